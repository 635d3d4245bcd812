/*
 * Holds one float value for the Nu4 element and carries it between XML and Java through the JAXB
 * runtime interfaces. The constructor with an argument or setValue stores the float and sets
 * has_Value, while serializeElementBody and serializeAttributeBody write it out as text through
 * DatatypeConverter.printFloat. The inner Unmarshaller is a state machine fed by SAX-style events:
 * state 0 accepts the start tag, 1 takes the text and parses it into _Value, 2 accepts the end
 * tag, and 3 passes every later event back to the parent handler. createRawValidator builds a
 * grammar on first use and keeps it in a static field shared by all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Nu4;

public class Nu4Impl implements Nu4, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject
{

    /**
     * Tells whether _Value was ever assigned, because the float's default of 0 looks the same as a
     * real zero.
     */
    protected boolean has_Value;
    protected float _Value;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public Nu4Impl() {
    }

    /**
     * Sets has_Value exactly as setValue does, so both paths leave the object in the same state.
     */
    public Nu4Impl(float value) {
        _Value = value;
        has_Value = true;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.Nu4 .class;
    }

    public float getValue() {
        return _Value;
    }

    public void setValue(float value) {
        _Value = value;
        has_Value = true;
    }

    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new Nu4Impl.Unmarshaller(context);
    }

    /**
     * Writes the start tag, closes the namespace and attribute sections empty, writes the float as
     * text, then writes the end tag; a print failure goes to Util.handlePrintConversionException
     * rather than propagating, and the element is still closed afterwards.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printFloat(_Value));
        } catch (Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because this element writes no attributes of its own.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Produces the same output as serializeElementBody.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printFloat(_Value));
        } catch (Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.Nu4 .class);
    }

    /**
     * Because schemaFragment is static, the grammar is deserialized once and reused; each later
     * call only wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {



        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a given state instead of the one the superclass
         * constructor sets.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return Nu4Impl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // State 3 means this element has been fully read, so any new element belongs to the
            // parent and is handed back through revertToParentFromEnterElement.
            switch (state) {
                case  3 :
                    super.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // The names are compared with ==, so a match depends on them arriving as the
                    // same String instances as the literals.
                    if (("" == ___local)&&("" == ___uri)) {
                        // The attributes pushed here are popped again in leaveElement when state 2
                        // closes the element.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                default:
                    break;
            }
            // Any unmatched state or name falls through to the superclass handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  2 :
                    // Reachable only after handleText has consumed the value and moved the machine
                    // from 1 to 2.
                    if (("" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    super.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Attributes are handed to the parent only once the element is finished; in every
            // other state the superclass deals with them.
            switch (state) {
                case  3 :
                    super.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    super.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Text in state 1 is parsed once and the machine moves to 2; text in states 0 or 2
            // matches no case and is dropped, because the switch has no default.
            try {
                switch (state) {
                    case  1 :
                        eatText0(value);
                        state = 2;
                        return ;
                    case  3 :
                        super.revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures from the state handling, for example while handing text back to
                // the parent, are reported here instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so "  1.5 " becomes "1.5" and yields
                // 1.5f; if parsing throws, has_Value is left unchanged and
                // handleParseConversionException reports the error.
                Nu4Impl.this._Value = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                Nu4Impl.this.has_Value = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
