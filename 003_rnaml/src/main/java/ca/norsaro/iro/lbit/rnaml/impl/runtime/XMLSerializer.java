package ca.norsaro.iro.lbit.rnaml.impl.runtime;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import java.util.ArrayDeque;
import java.util.Deque;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Turns the serialize calls of the content objects into SAX events.
 * An element is written as startElement, its namespace declarations, endNamespaceDecls,
 * its attributes (startAttribute, text, endAttribute), endAttributes, its content, endElement.
 * Consecutive text calls are joined by a space (list values).
 */
public class XMLSerializer {

    private final ContentHandler out;
    private final Deque<String[]> openElements = new ArrayDeque<String[]>();
    private final AttributesImpl attributes = new AttributesImpl();
    private final StringBuilder text = new StringBuilder();
    private String attributeUri;
    private String attributeLocal;

    public XMLSerializer(ContentHandler out) {
        this.out = out;
    }

    public void startElement(String uri, String local) throws SAXException {
        flushText();
        openElements.push(new String[] {uri, local});
    }

    /**
     * All elements of the package stand in no namespace: there is nothing to declare.
     */
    public void endNamespaceDecls() {
    }

    public void startAttribute(String uri, String local) {
        attributeUri = uri;
        attributeLocal = local;
    }

    public void endAttribute() {
        attributes.addAttribute(attributeUri, attributeLocal, attributeLocal, "CDATA", text.toString());
        text.setLength(0);
    }

    public void endAttributes() throws SAXException {
        String[] element = openElements.peek();
        out.startElement(element[0], element[1], element[1], attributes);
        attributes.clear();
    }

    public void text(String value) throws SAXException {
        if (value == null)
            throw new SAXException("missing value");
        if (text.length() > 0)
            text.append(' ');
        text.append(value);
    }

    public void endElement() throws SAXException {
        flushText();
        String[] element = openElements.pop();
        out.endElement(element[0], element[1], element[1]);
    }

    public void childAsElementBody(JAXBObject child) throws SAXException {
        ((XMLSerializable) child).serializeElementBody(this);
    }

    public void childAsAttributes(JAXBObject child) throws SAXException {
        ((XMLSerializable) child).serializeAttributes(this);
    }

    public void childAsAttributeBody(JAXBObject child) throws SAXException {
        ((XMLSerializable) child).serializeAttributeBody(this);
    }

    public void childAsURIs(JAXBObject child) throws SAXException {
        ((XMLSerializable) child).serializeURIs(this);
    }

    /**
     * @return the text of the ID that owner carries
     */
    public String onID(Object owner, String value) {
        return value;
    }

    /**
     * @return the text of a reference to the object
     */
    public String onIDREF(IdentifiableObject referee) {
        return referee.____jaxb____getId();
    }

    private void flushText() throws SAXException {
        if (text.length() > 0) {
            out.characters(text.toString().toCharArray(), 0, text.length());
            text.setLength(0);
        }
    }
}
