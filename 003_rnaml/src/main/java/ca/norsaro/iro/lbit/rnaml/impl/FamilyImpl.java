/*
 * Holds one string value for the unqualified "family" XML element and moves it to and from XML.
 * Serialization writes the start tag, then the value as text, then the end tag. Unmarshalling goes
 * through the inner Unmarshaller, a four-state machine. It accepts the start tag, stores the first
 * text event into the enclosing object's value, accepts the end tag, and then passes every later
 * event back to its parent handler. The interface class, the version class and the validation
 * grammar are loaded lazily into static fields that all instances share.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

public class FamilyImpl implements ca.norsaro.iro.lbit.rnaml.Family, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject {


    /**
     * Element text content. It stays null with the no-argument constructor until setValue or
     * unmarshalling sets it, and the serialize methods write it out unchanged.
     */
    protected java.lang.String _Value;
    /**
     * Resolved during class initialization, while jaxbVersionClass still holds its default null,
     * so loadClass runs here; a missing version class makes initialization of this class fail with
     * NoClassDefFoundError.
     */
    public static final java.lang.Class version = ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.jaxbVersionClass == null ? (ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.jaxbVersionClass = ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")) : ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.jaxbVersionClass;
    /**
     * Grammar shared by every instance; filled on the first createRawValidator call and reused
     * after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    /**
     * Cache for the Family interface class, filled on first use by PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface.
     */
    static java.lang.Class familyClass;

    public FamilyImpl() {
        super();
    }

    public FamilyImpl(java.lang.String _Value) {
        super();
        this._Value = _Value;
    }

    /**
     * Together with the local name below, names the element this object maps to: an element called
     * family with no namespace.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "family";
    }

    /**
     * Loads the interface class on the first call and returns the cached value afterwards;
     * getPrimaryInterface performs the same lookup.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.familyClass == null) ? (ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.familyClass = ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.loadClass("ca.norsaro.iro.lbit.rnaml.Family")) : ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.familyClass;
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        _Value = value;
    }

    /**
     * Each call builds a fresh handler bound to this instance, so text read by that handler is
     * stored in this object's _Value.
     */
    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new FamilyImpl.Unmarshaller(context);
    }

    /**
     * Writes the element with no namespace declarations and no attributes, closing both sections
     * before the text so the serializer can finish the start tag.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer $serializer)
        throws org.xml.sax.SAXException
    {
        ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer $context = $serializer;
        $context.startElement("", "family");
        $context.endNamespaceDecls();
        $context.endAttributes();
        // A failure while writing the text goes to Util.handlePrintConversionException; if that
        // call returns, the end tag is still written.
        try {
            $context.text(_Value);
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, $context);
        }
        $context.endElement();
    }

    /**
     * Empty because the element carries no attributes.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer $serializer)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Produces the same start tag, text and end tag as serializeElementBody.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer $serializer)
        throws org.xml.sax.SAXException
    {
        ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer $context = $serializer;
        $context.startElement("", "family");
        $context.endNamespaceDecls();
        $context.endAttributes();
        try {
            $context.text(_Value);
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, $context);
        }
        $context.endElement();
    }

    /**
     * Nothing to declare, since the element and its content use no namespace.
     */
    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer $serializer)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.familyClass == null) ? (ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.familyClass = ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.loadClass("ca.norsaro.iro.lbit.rnaml.Family")) : ca.norsaro.iro.lbit.rnaml.impl.FamilyImpl.familyClass;
    }

    /**
     * The grammar is deserialized only while the shared field is null; every call wraps it in a
     * new validator declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads the named class, reporting a missing class as a NoClassDefFoundError.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Event handler for one family element. State 0 waits for the start tag, state 1 waits for its
     * text, state 2 waits for the end tag, and state 3 means the element is complete.
     */
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of the one the single-argument
         * constructor leaves.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return FamilyImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                // Once the element is complete, any new element belongs to the parent, so the
                // event is handed back.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // Only an unqualified family start tag moves the machine out of state 0. Its
                // attributes are pushed so the matching end tag can pop them.
                case  0 :
                    if ("family" == ___local) {
                        if ("" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                    }
                    break;
            }
            // Anything not matched above goes to the superclass handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                // The end tag is matched only in state 2, after text has been stored. Popping here
                // balances the push made in enterElement.
                case  2 :
                    if ("family" == ___local) {
                        if ("" == ___uri) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Attribute events are handed to the parent only after the element is complete; in
            // every other state the superclass handles them.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    // For <family>tRNA</family>, the start tag moves 0 to 1, "tRNA" is stored and
                    // the state becomes 2, and the end tag moves it to 3. Text arriving in state 0
                    // or 2 falls to the default case and is ignored.
                    case  1 :
                        eatText0(value);
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text as-is with no type conversion; any exception is passed to
         * handleParseConversionException.
         */
        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                FamilyImpl.this._Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
