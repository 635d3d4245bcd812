/*
 * Binds the XML element named length to a single BigInteger value, in both directions.
 * Serialization writes the element with no attributes and with the value printed as its only text.
 * The inner Unmarshaller class rebuilds the value from SAX-style events by walking a small state
 * machine. That unmarshaller writes straight into the enclosing instance's _Value, so a LengthImpl
 * must exist before createUnmarshaller is called on it. Validation uses a grammar that is held in
 * a static field and built on first use.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Length;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.xml.bind.JAXBObject;

public class LengthImpl implements Length, JAXBObject, com.sun.xml.bind.RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The integer carried by the element; it stays null until a constructor, setValue or
     * unmarshalling assigns it.
     */
    protected java.math.BigInteger _Value;
    public static final java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    /**
     * Together with the local name below, identifies the element this class binds; both values
     * match what serialization writes and what the unmarshaller checks.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "length";
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.Length.class;
    }

    public LengthImpl() {
        super();
    }

    public LengthImpl(java.math.BigInteger value) {
        _Value = value;
    }

    public java.math.BigInteger getValue() {
        return _Value;
    }

    public void setValue(java.math.BigInteger value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LengthImpl.Unmarshaller(context);
    }

    /**
     * Emits the complete element: the start tag, then the closing of the namespace and attribute
     * sections that the serializer expects before content, then the value as text. A conversion
     * failure is passed to Util.handlePrintConversionException, and endElement still runs, so the
     * element is closed either way.
     */
    public void serializeElementBody(XMLSerializer target)
            throws org.xml.sax.SAXException {
        target.startElement("", "length");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printInteger(_Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * Left empty because the element carries no attributes.
     */
    public void serializeAttributes(XMLSerializer target)
            throws org.xml.sax.SAXException {
        ;
    }

    /**
     * Produces exactly the same output as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer target)
            throws org.xml.sax.SAXException {
        target.startElement("", "length");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printInteger(_Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * Left empty because this type adds no namespace declarations of its own.
     */
    public void serializeURIs(XMLSerializer target)
            throws org.xml.sax.SAXException {
        ;
    }

    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.Length.class);
    }

    /**
     * Builds the grammar only on the first call and keeps it in the static schemaFragment, so
     * later calls reuse it. Each call still wraps that grammar in a fresh document declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                        ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Moves through states 0 to 3. State 0 waits for the length start tag, 1 waits for its text,
     * and 2 waits for the end tag. State 3 means the element is finished, so every further event
     * is handed back to the parent handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller begin partway through the state machine instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return LengthImpl.this;
        }

        /**
         * Only state 0 accepts a start tag, and only one whose local name and namespace match this
         * element. Its attributes are pushed onto the context so that leaveElement can pop them,
         * and the state moves to 1. Any other element is left to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int action = -1;
            switch (state) {
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case 0:
                    if (("length" == ___local)&&("" == ___uri)) {
                        action = 0;
                    } else {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            switch (action) {
                case 0:
                    context.pushAttributes(__atts, true);
                    state = 1;
                    break;
            }
        }

        /**
         * Closes the element only from state 2, that is, after its text was read. Popping here
         * balances the push done in enterElement, and moving to state 3 hands control back to the
         * parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            int action = -1;
            switch (state) {
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case 2:
                    if (("length" == ___local)&&("" == ___uri)) {
                        action = 0;
                    } else {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
            }
            switch (action) {
                case 0:
                    context.popAttributes();
                    state = 3;
                    break;
            }
        }

        /**
         * Attributes are never consumed here: they go to the parent once the element is finished,
         * and to the superclass otherwise.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException {
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Text arriving in state 1 becomes the value and moves the handler to state 2. Text in any
         * state other than 1 or 3 is dropped without error. Runtime exceptions are routed to
         * handleUnexpectedTextException instead of escaping.
         */
        public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                int action = -1;
                switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        action = 0;
                        break;
                    default:
                        return;
                }
                switch (action) {
                    case 0:
                        eatText0(value);
                        state = 2;
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Whitespace is collapsed before parsing, so text such as "  42 " becomes the integer 42.
         * Unparsable text is reported through handleParseConversionException, and _Value keeps
         * whatever it held before.
         */
        private void eatText0(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                LengthImpl.this._Value = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
