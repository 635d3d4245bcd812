/*
 * Holds a single float bound to the XML element surface-value in the empty namespace, and converts
 * it in both directions. For writing, serializeElementBody sends the start tag, then the float as
 * text, then the end tag. For reading, createUnmarshaller returns the inner Unmarshaller, which is
 * driven by parse events and stores the parsed float directly in the enclosing object's _Value and
 * has_Value fields. createRawValidator builds its validator from a grammar cached in a static
 * field that all instances share.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

public class SurfaceValueImpl implements com.sun.xml.bind.JAXBObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject, com.sun.xml.bind.RIElement, ca.norsaro.iro.lbit.rnaml.SurfaceValue
{

    /**
     * has_Value is set to true with every assignment of _Value in the constructor, setValue and
     * eatText0. The serialize methods write _Value without checking this flag.
     */
    protected boolean has_Value;
    protected float _Value;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.SurfaceValue.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "surface-value";
    }

    public SurfaceValueImpl() {
        super();
    }

    /**
     * Marks the value as present. The no-argument constructor instead leaves _Value at 0 and
     * has_Value false.
     */
    public SurfaceValueImpl(float value) {
        this._Value = value;
        has_Value = true;
    }

    public float getValue() {
        return _Value;
    }

    public void setValue(float value) {
        this._Value = value;
        has_Value = true;
    }

    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new SurfaceValueImpl.Unmarshaller(context);
    }

    /**
     * The serializer expects events in this order: start tag, end of namespace declarations, end
     * of attributes, text, end tag. The element has no attributes, so both end calls come right
     * after the start tag. For example, a value of 2.5f is written as a surface-value element
     * whose text is 2.5.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "surface-value");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printFloat(_Value));
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "surface-value");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printFloat(_Value));
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.SurfaceValue.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in a static field, so later calls from
        // any instance reuse it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 = before the element, 1 = inside it, 2 = text read, 3 = element closed.
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the state machine at a given state instead of state 0.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Parsed data goes into this enclosing instance, so the object being read and its
            // handler are the same pair.
            return ca.norsaro.iro.lbit.rnaml.impl.SurfaceValueImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // After the element has closed, every further event belongs to the parent handler and
            // is handed back to it.
            if ((state == 3)) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Only a surface-value start tag with an empty namespace URI, seen in state 0, opens
            // the element. Every other element is passed to the superclass.
            if (((state == 0)&&("surface-value" == ___local)&&("" == ___uri))) {
                context.pushAttributes(__atts, true);
                state = 1;
            } else {
                super.enterElement(___uri, ___local, ___qname, __atts);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            if ((state == 3)) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            // The end tag is accepted only after text has been read (state 2). An element with no
            // text reaches leaveElement in state 1 and goes to the superclass. Popping here
            // balances the attribute push made in enterElement.
            if (((state == 2)&&("surface-value" == ___local)&&("" == ___uri))) {
                context.popAttributes();
                state = 3;
            } else {
                super.leaveElement(___uri, ___local, ___qname);
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            if ((state == 3)) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            if ((state == 3)) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            } else {
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                if ((state == 3)) {
                    revertToParentFromText(value);
                    return ;
                }
                // Text in state 1 is parsed once and moves the machine to state 2. Text arriving
                // in state 0 or state 2 changes nothing.
                if ((state == 1)) {
                    eatText0(value);
                    state = 2;
                }
            } catch (java.lang.RuntimeException e) {
                // RuntimeExceptions raised while reverting or parsing are routed here instead of
                // escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 1.5\n" becomes "1.5" and then 1.5f.
                // If parsing throws, _Value and has_Value keep their earlier values and the error
                // goes to handleParseConversionException.
                _Value = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Value = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
