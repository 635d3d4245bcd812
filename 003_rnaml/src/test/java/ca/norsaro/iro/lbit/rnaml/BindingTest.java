/*
 * Exercises the RNAML binding through a JAXBContext built for the package. It unmarshals documents
 * from resources and strings, marshals changed objects and compares the round trip, and checks
 * that whitespace-separated list content becomes one item per word. It also expects refusal, both
 * of inputs the binding will not read and of any request to validate.
 */
package ca.norsaro.iro.lbit.rnaml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.xml.sax.InputSource;

public class BindingTest {

    /**
     * Created anew for each test, since JUnit makes one instance per test method; newInstance may
     * throw, which is why the constructor declares JAXBException.
     */
    private final JAXBContext context = JAXBContext.newInstance("ca.norsaro.iro.lbit.rnaml");

    public BindingTest() throws JAXBException {
    }

    /**
     * Parses an inline document; the cast to the expected root type is left to the caller, which
     * gets a ClassCastException if another root is read.
     */
    private Object read(String xml) throws JAXBException {
        return context.createUnmarshaller().unmarshal(new InputSource(new StringReader(xml)));
    }

    @Test
    public void readsChangesWritesAndReadsBack() throws Exception {
        // The resource author.xml is looked up beside this class on the test classpath.
        Author author = (Author) context.createUnmarshaller().unmarshal(getClass().getResource("author.xml"));
        assertEquals("Rosalind", author.getPerson().getFirstName());
        assertEquals("Franklin", author.getPerson().getLastName());
        assertEquals("King's College London", author.getPerson().getAffiliation().get(0));

        // A new value containing a space checks that a plain string element keeps its inner space
        // through writing and reading.
        author.getPerson().setLastName("Elsie Franklin");
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(author, xml);
        // A result that names only its file is written there.
        File file = File.createTempFile("author", ".xml");
        file.deleteOnExit();
        context.createMarshaller().marshal(author, new StreamResult(file));
        // Both marshals of the same object must give the same text once the file is decoded as
        // UTF-8, the marshaller's default encoding.
        assertEquals(xml.toString(), new String(Files.readAllBytes(file.toPath()), "UTF-8"));

        PersonT person = ((Author) read(xml.toString())).getPerson();
        assertEquals("Rosalind", person.getFirstName());
        assertEquals("Elsie Franklin", person.getLastName());
        assertEquals("King's College London", person.getAffiliation().get(0));
    }

    @Test
    public void listsHoldAnItemForEachWord() throws Exception {
        // The newline and the space both act as separators, so this content gives the three
        // BigInteger items 1, 2 and 3.
        NumberingTable table = (NumberingTable) read("<numbering-table length=\"3\">1\n2 3</numbering-table>");
        // Copied into an ArrayList so that equality compares the elements whatever list class
        // getValue returns.
        assertEquals(Arrays.asList(BigInteger.ONE, BigInteger.valueOf(2), BigInteger.valueOf(3)), new ArrayList<Object>(table.getValue()));
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(table, xml);
        // Written back, the items are joined by single spaces and read again as three.
        assertEquals(3, ((NumberingTable) read(xml.toString())).getValue().size());
        Coordinates coordinates = (Coordinates) read("<coordinates>1.5 2 -3</coordinates>");
        // Float items; the minus sign of -3 stays part of its word.
        assertEquals(Arrays.asList(1.5f, 2f, -3f), new ArrayList<Object>(coordinates.getValue()));
    }

    @Test
    public void refusesWhatTheDocumentMayNotHold() throws JAXBException {
        String[] wrong = {
            "<author><person><first-name>R</first-name><title>X</title></person></author>",
            "<mean>ten</mean>",
            "<rnaml-document/>",
        };
        // fail sits inside the try, but its AssertionError is not an UnmarshalException, so an
        // accepted input still fails the test, named by its text.
        for (String xml : wrong) {
            try {
                read(xml);
                fail(xml);
            } catch (UnmarshalException e) {
            }
        }
    }

    @Test
    public void cannotValidate() {
        // Both routes to validation must throw JAXBException, in line with content objects whose
        // schema fragments are empty.
        try {
            context.createValidator();
            fail();
        } catch (JAXBException e) {
        }
        try {
            context.createUnmarshaller().setValidating(true);
            fail();
        } catch (JAXBException e) {
        }
    }
}
