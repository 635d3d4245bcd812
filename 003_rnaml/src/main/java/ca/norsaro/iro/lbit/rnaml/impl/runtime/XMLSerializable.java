package ca.norsaro.iro.lbit.rnaml.impl.runtime;

import org.xml.sax.SAXException;

/**
 * An object that can write itself as XML, in the order the {@link XMLSerializer} asks for.
 */
public interface XMLSerializable {

    /**
     * Writes the element (or, for a type, the child elements and text) of this object.
     */
    void serializeElementBody(XMLSerializer target) throws SAXException;

    /**
     * Writes the attributes this object puts on the element being started.
     */
    void serializeAttributes(XMLSerializer target) throws SAXException;

    /**
     * Writes what {@link #serializeElementBody} writes, handing this same pass on to the children.
     */
    void serializeAttributeBody(XMLSerializer target) throws SAXException;

    /**
     * Declares the namespaces this object uses on the element being started.
     */
    void serializeURIs(XMLSerializer target) throws SAXException;
}
