package ca.norsaro.iro.lbit.rnaml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.xml.sax.InputSource;

public class BindingTest {

    private final JAXBContext context = JAXBContext.newInstance("ca.norsaro.iro.lbit.rnaml");

    public BindingTest() throws JAXBException {
    }

    private Object read(String xml) throws JAXBException {
        return context.createUnmarshaller().unmarshal(new InputSource(new StringReader(xml)));
    }

    @Test
    public void readsChangesWritesAndReadsBack() throws Exception {
        Author author = (Author) context.createUnmarshaller().unmarshal(getClass().getResource("author.xml"));
        assertEquals("Rosalind", author.getPerson().getFirstName());
        assertEquals("Franklin", author.getPerson().getLastName());
        assertEquals("King's College London", author.getPerson().getAffiliation().get(0));

        author.getPerson().setLastName("Elsie Franklin");
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(author, xml);
        // A result that names only its file is written there.
        File file = File.createTempFile("author", ".xml");
        file.deleteOnExit();
        context.createMarshaller().marshal(author, new StreamResult(file));
        assertEquals(xml.toString(), new String(Files.readAllBytes(file.toPath()), "UTF-8"));

        PersonT person = ((Author) read(xml.toString())).getPerson();
        assertEquals("Rosalind", person.getFirstName());
        assertEquals("Elsie Franklin", person.getLastName());
        assertEquals("King's College London", person.getAffiliation().get(0));
    }

    @Test
    public void refusesWhatTheDocumentMayNotHold() throws JAXBException {
        String[] wrong = {
            "<author><person><first-name>R</first-name><title>X</title></person></author>",
            "<mean>ten</mean>",
            "<rnaml-document/>",
        };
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
