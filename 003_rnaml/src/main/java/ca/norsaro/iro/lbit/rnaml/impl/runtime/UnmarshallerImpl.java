/*
 * Reads documents into content trees by giving each parse a new UnmarshallingContext as the SAX
 * handler and returning the root it built; a DOM node is replayed to the context as SAX events
 * instead. Validation cannot be switched on.
 */
package ca.norsaro.iro.lbit.rnaml.impl.runtime;

import com.sun.xml.bind.unmarshaller.DOMScanner;

import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.helpers.AbstractUnmarshallerImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reads RNAML documents into content trees; it cannot validate.
 */
public class UnmarshallerImpl extends AbstractUnmarshallerImpl {

    protected Object unmarshal(XMLReader reader, InputSource source) throws JAXBException {
        // A fresh context per call keeps handler stacks, IDs and patchers from leaking between
        // documents.
        UnmarshallingContext context = new UnmarshallingContext();
        reader.setContentHandler(context);
        try {
            reader.parse(source);
        } catch (SAXException | IOException e) {
            throw new UnmarshalException(e);
        }
        // getResult throws IllegalStateException if no root element was read.
        return context.getResult();
    }

    public Object unmarshal(Node node) throws JAXBException {
        UnmarshallingContext context = new UnmarshallingContext();
        try {
            // A Document is scanned from its document element; any other node must be an Element.
            new DOMScanner().parse(node instanceof Document ? ((Document) node).getDocumentElement() : (Element) node, context);
        } catch (SAXException e) {
            throw new UnmarshalException(e);
        }
        return context.getResult();
    }

    public UnmarshallerHandler getUnmarshallerHandler() {
        return new UnmarshallingContext();
    }

    /**
     * Turning validation off is accepted; turning it on throws, since no schema exists.
     */
    public void setValidating(boolean validating) throws JAXBException {
        if (validating)
            throw new JAXBException(JAXBContextImpl.NO_SCHEMA);
    }
}
