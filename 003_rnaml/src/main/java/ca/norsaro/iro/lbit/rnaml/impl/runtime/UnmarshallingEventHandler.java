package ca.norsaro.iro.lbit.rnaml.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Receives the events of the document part that one object (its owner) reads.
 */
public interface UnmarshallingEventHandler {

    /**
     * The object this handler fills.
     */
    Object owner();

    void enterElement(String uri, String local, String qname, Attributes atts) throws SAXException;

    void leaveElement(String uri, String local, String qname) throws SAXException;

    void enterAttribute(String uri, String local, String qname) throws SAXException;

    void leaveAttribute(String uri, String local, String qname) throws SAXException;

    void text(String value) throws SAXException;

    /**
     * Called when a child handler spawned by this one hands control back.
     *
     * @param nextState the state this handler goes on from
     */
    void leaveChild(int nextState) throws SAXException;
}
