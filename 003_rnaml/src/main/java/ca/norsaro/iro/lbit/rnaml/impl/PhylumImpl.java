/*
 * Binds the XML element phylum, with an empty namespace and only text content, to a Java object
 * holding that text as one string. Serialization writes the element back from the stored string.
 * The inner Unmarshaller is a small state machine that fills the same field from SAX events. It
 * then hands later events back to its parent handler. The class object of the Phylum interface is
 * looked up lazily and cached in a static field shared by all instances. The validator grammar is
 * cached the same way.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PhylumImpl implements ca.norsaro.iro.lbit.rnaml.Phylum, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Text content of the element; stays null until set through the constructor, setValue or
     * unmarshalling.
     */
    protected java.lang.String _Value;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Deserialized on the first createRawValidator call and reused by every later validator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cache shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface, so the name lookup runs
     * only while it is still null.
     */
    private static java.lang.Class phylumClass;

    public PhylumImpl() {
        super();
    }

    public PhylumImpl(java.lang.String _Value) {
        super();
        this._Value = _Value;
    }

    /**
     * Together with the local name below, this must match the pair that the serializer writes and
     * that the Unmarshaller checks.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "phylum";
    }

    static private final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (phylumClass == null) {
            phylumClass = classForName("ca.norsaro.iro.lbit.rnaml.Phylum");
        }
        return phylumClass;
    }

    public java.lang.String getValue() {
        return (java.lang.String) _Value;
    }

    public void setValue(java.lang.String _Value) {
        this._Value = (java.lang.String) _Value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PhylumImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        // The serializer expects namespace declarations and then attributes to be closed, in this
        // order, before any text is written.
        context.startElement("", "phylum");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            // A failed text conversion is passed to the utility handler instead of propagating; if
            // the handler returns, the element is still closed.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The element has no attributes, so there is nothing to write here.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Writes exactly the same output as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "phylum");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        if (phylumClass == null) {
            phylumClass = classForName("ca.norsaro.iro.lbit.rnaml.Phylum");
        }
        return phylumClass;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so callers need no catch block.
     */
    private static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // States: 0 = before <phylum>, 1 = inside start tag, 2 = text read, 3 = element finished
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing object, whose _Value field receives the parsed text.
         */
        public Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.PhylumImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            switch (state) {
                case 0:
                    // Only a phylum start tag with an empty namespace URI is accepted, and only in
                    // state 0; anything else goes to the base class handling.
                    if ((("phylum" == ___local)&&("" == ___uri))) {
                        // Balanced by popAttributes in leaveElement.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case 3:
                    // Once the element is finished, the event belongs to the enclosing content, so
                    // control returns to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case 2:
                    // The end tag is matched only after text was read; for
                    // <phylum>Bacteria</phylum> the states run 0, 1, 2, then 3 with _Value
                    // "Bacteria". An empty <phylum/> sends no text, stays in state 1 and reaches
                    // the base class here.
                    if ((("phylum" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                // Attribute events are handled here only after the element ends; in every other
                // state they go to the base class.
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
                throws SAXException {
            try {
                switch (state) {
                    // The first text inside the start tag is stored, and state 2 makes any further
                    // text fall into the default branch, where it is dropped.
                    case 1:
                        eatText0(value);
                        state = 2;
                        return ;
                    case 3:
                        revertToParentFromText(value);
                        break;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures during text handling are reported through the base class
                // instead of escaping the SAX callback.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(java.lang.String value)
                throws SAXException {
            try {
                // The text is stored unchanged; any exception raised is routed to the parse
                // conversion handler.
                _Value = (java.lang.String) value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
    }

}
