/*
 * Binds the RNAML atom-type element, whose only content is a text value, to a Java object for
 * JAXB. The outer class keeps that text in _Value and writes it back as a single atom-type element
 * with no attributes or namespace declarations. The inner Unmarshaller takes SAX-style events and
 * moves through states 0 to 3: the opening tag, then one text event stored unchanged into _Value,
 * then the closing tag. After that, every further event is handed back to the parent handler.
 * Events that a state does not expect go to the base handler.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.AtomType;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AtomTypeImpl implements AtomType, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Raw element text, kept as a String with no parsing or conversion. It is null until it is set
     * by the value constructor, setValue or unmarshalling.
     */
    protected String _Value;
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public AtomTypeImpl() {
        super();
    }

    public AtomTypeImpl(String value) {
        super();
        this._Value = value;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "atom-type";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.AtomType.class);
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return _Value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AtomTypeImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        // subelement/attribute serialization
        target.startElement("", "atom-type");
        target.endNamespaceDecls();
        target.endAttributes();
        // body serialization
        try {
            // A failure while writing the text goes to Util.handlePrintConversionException instead
            // of propagating here, and endElement below still closes the element.
            target.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        // subelement/attribute serialization
        target.endElement();
    }

    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        // subelement/attribute serialization
    }

    /**
     * Writes the same complete atom-type element as serializeElementBody, start tag included, so
     * the output is identical whichever of the two is called.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        // subelement/attribute serialization
        target.startElement("", "atom-type");
        target.endNamespaceDecls();
        target.endAttributes();
        // body serialization
        try {
            target.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        // subelement/attribute serialization
        target.endElement();
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.AtomType.class);
    }

    /**
     * Shared by all instances and filled on the first createRawValidator call; later calls reuse
     * it instead of deserializing again.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Each call returns a new declaration object built over the one cached grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler in a chosen state instead of the one the base
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return AtomTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // State 0 accepts only the atom-type start tag. The names are compared with ==, so a
            // match needs the same String instances as these literals. State 3 means this element
            // is complete, so the event belongs to the parent.
            switch (state) {
                case 0:
                    if (("atom-type" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // The closing tag is accepted only in state 2, which is reached after one text
                    // event. In state 1, where no text has been seen, it falls through to the base
                    // handler.
                    if (("atom-type" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Only states 1 and 3 react to text; in state 0 or 2 the method returns without
                // passing the text to the base handler. Runtime exceptions from storing or
                // reverting go to handleUnexpectedTextException.
                switch (state) {
                    case  1 :
                        eatText0(value);
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // The text is assigned exactly as received, so surrounding whitespace or an empty
                // string is kept as it is.
                AtomTypeImpl.this._Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
