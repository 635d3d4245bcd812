/*
 * Holds the text of a first-name XML element in one String and moves it between Java objects and
 * XML. Writing goes through serializeElementBody, which opens the element, emits the value as its
 * only text and closes it. The attribute and namespace-URI passes write nothing. Reading goes
 * through createUnmarshaller, whose inner Unmarshaller steps through SAX-style events with a small
 * state machine and stores the element text into the outer object's _Value. createRawValidator
 * builds a validator from a schema grammar that is built once and cached in a static field shared
 * by all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

public class FirstNameImpl implements ca.norsaro.iro.lbit.rnaml.FirstName, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject
{

    /**
     * The element's text content. It is null until the constructor, setValue or unmarshalling sets
     * it, and it is passed unchanged to context.text during serialization.
     */
    protected java.lang.String _Value;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public FirstNameImpl() {
        super();
    }

    /**
     * Stores the given text directly with no check, so a null argument is kept as null.
     */
    public FirstNameImpl(java.lang.String _Value) {
        super();
        this._Value = _Value;
    }

    /**
     * The namespace URI and the local name first-name identify this object's element to the
     * runtime.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "first-name";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.FirstName.class;
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String _Value) {
        this._Value = _Value;
    }

    /**
     * Each call returns a new handler tied to this instance through the inner-class outer
     * reference, so parsing fills this object's _Value rather than creating another object.
     */
    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new ca.norsaro.iro.lbit.rnaml.impl.FirstNameImpl.Unmarshaller(context);
    }

    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The serializer needs this order: open the element, then close the namespace declarations
        // and the attributes, and only then write text.
        context.startElement("", "first-name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            // A failure to turn the value into text is not rethrown here but handed to
            // Util.handlePrintConversionException. If that returns normally, endElement still
            // closes the element.
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The element has no attributes, so nothing is written in the attribute phase.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Writes the same complete element as serializeElementBody, including the start tag, text and
     * end tag.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "first-name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports the FirstName interface as the type this implementation stands for.
     */
    public java.lang.Class getPrimaryInterface() {
        return ca.norsaro.iro.lbit.rnaml.FirstName.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in the static schemaFragment, so later
        // calls and other instances reuse it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Each call still wraps the cached grammar in a new REDocumentDeclaration.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    // States: 0 = before <first-name>, 1 = inside, awaiting text, 2 = text read, 3 = element done (events go back to the parent)
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler at a chosen state. For example, passing 1 skips waiting
         * for the start tag and goes straight to waiting for text.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing FirstNameImpl, which is the object this handler fills.
         */
        public java.lang.Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.FirstNameImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // action0 records the chosen transition: 1 means the expected start tag arrived, and 0
            // means no rule matched.
            int action0 = 0;
            // Once the element is finished (state 3), any further start tag belongs to the parent
            // handler, and control is handed back together with the event.
            if (state == 3) {
                {
                    switch (state) {
                        default:
                            {
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                    }
                }
            } else {
                switch (state) {
                    case  0:
                        {
                            // The start tag is accepted only in state 0, and only for local name
                            // first-name with the expected namespace URI. Anything else leaves
                            // action0 at 0.
                            if (("first-name" == ___local)&&("" == ___uri)) {
                                action0 = 1;
                                break;
                            }
                            break;
                        }
                }
            }
            switch (action0) {
                case  1:
                    {
                        // The attributes pushed here are popped by the matching end tag in
                        // leaveElement, which keeps the context's attribute stack balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                case  0:
                    {
                        // Unmatched start tags are passed on to the base-class handler.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            if (state == 3) {
                {
                    switch (state) {
                        default:
                            {
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                    }
                }
            } else {
                switch (state) {
                    case  2:
                        {
                            // The end tag is matched only after text has been read (state 2). An
                            // end tag that arrives while still in state 1 matches no rule here and
                            // goes to the base class.
                            if (("first-name" == ___local)&&("" == ___uri)) {
                                action0 = 1;
                                break;
                            }
                            break;
                        }
                }
            }
            switch (action0) {
                case  1:
                    {
                        // Pops the attributes pushed at the start tag and marks the element as
                        // complete.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                case  0:
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            if (state == 3) {
                {
                    switch (state) {
                        default:
                            {
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                    }
                }
            } else {
                // This element expects no attributes, so every attribute event outside state 3
                // leaves action0 at 0 and goes to the base class.
                switch (state) {
                }
            }
            switch (action0) {
                case  0:
                    {
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            if (state == 3) {
                {
                    switch (state) {
                        default:
                            {
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                    }
                }
            } else {
                // Likewise, attribute ends before completion all fall to the base class.
                switch (state) {
                }
            }
            switch (action0) {
                case  0:
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Text after the element has ended is handed back to the parent. This branch has
                // no return, so control leaves the try normally.
                if (state == 3) {
                    {
                        switch (state) {
                            default:
                                {
                                    revertToParentFromText(value);
                                }
                        }
                    }
                } else {
                    switch (state) {
                        // Only text in state 1 is stored, and storing it moves the state to 2.
                        // Text arriving in state 0 or 2 matches no case, and the method returns
                        // with no effect.
                        case  1:
                            {
                                eatText0(value);
                                state = 2;
                                return ;
                            }
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Any RuntimeException raised above, including one from the handoff to the parent,
                // is reported together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The raw text is assigned with no conversion. Any exception caught here goes to
                // handleParseConversionException.
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
