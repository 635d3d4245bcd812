/*
 * Binds a program element to an object: output wraps the superclass's namespace URIs, attributes
 * and body in one program start/end tag pair, and input runs through the inner Unmarshaller state
 * machine. That machine waits for the program start tag (state 0), hands all content to a
 * ProgramTImpl handler that returns into state 2, accepts the closing tag there and moves to state
 * 3, after which every further event goes back to the parent handler. The grammar used for
 * validation is built lazily into one static field shared by all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

public class ProgramImpl
    extends ca.norsaro.iro.lbit.rnaml.impl.ProgramTImpl
    implements ca.norsaro.iro.lbit.rnaml.Program, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject
{

    public static final java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        // Must stay equal to the tag name written in serializeElementBody and matched in
        // enterElement and leaveElement.
        return "program";
    }

    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        // Each call makes a fresh handler bound to this instance, so parsed content fills this
        // object.
        return new ProgramImpl.Unmarshaller(context);
    }

    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer _p)
        throws org.xml.sax.SAXException
    {
        // The order is required by the serializer: namespace declarations, then endNamespaceDecls,
        // attributes, endAttributes, and only then the body and the closing tag.
        _p.startElement("", "program");
        super.serializeURIs(_p);
        _p.endNamespaceDecls();
        super.serializeAttributes(_p);
        _p.endAttributes();
        super.serializeElementBody(_p);
        _p.endElement();
    }

    /**
     * Writes nothing; the superclass attributes are emitted only inside serializeElementBody,
     * after startElement for program.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer _p)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer _p)
        throws org.xml.sax.SAXException
    {
        // Emits the same complete element as serializeElementBody.
        _p.startElement("", "program");
        super.serializeURIs(_p);
        _p.endNamespaceDecls();
        super.serializeAttributes(_p);
        _p.endAttributes();
        super.serializeElementBody(_p);
        _p.endElement();
    }

    /**
     * Writes nothing; namespace URIs are emitted only from inside the element in
     * serializeElementBody.
     */
    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer _p)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.Program.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only and kept in the static field, while
        // each call still returns a new declaration wrapping it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.Program.class);
    }

    /**
     * Tracks progress through one program element in the inherited state field, with the values 0
     * to 3 described at the top of the file.
     */
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            // Runs the normal setup first, then overrides the start state so a handler can resume
            // partway through.
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Lets the runtime reach the object being filled, which is the enclosing ProgramImpl.
            return ProgramImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    if (("program" == ___local)&&("" == ___uri)) {
                        // The attributes stay pushed for the whole element so the superclass
                        // handler can read them; they are popped when the closing tag arrives in
                        // state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // prog-name, prog-version, reference and any other element all take the same
                    // path: a ProgramTImpl handler is spawned with this event and return state 2.
                    if (("prog-name" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProgramTImpl) ProgramImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("prog-version" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProgramTImpl) ProgramImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("reference" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((ProgramTImpl) ProgramImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    spawnHandlerFromEnterElement((((ProgramTImpl) ProgramImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case  3 :
                    // Once the element is closed, any new element belongs to the parent, so
                    // control is handed back with the event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    // An end tag in state 1 means the element had no child content; the superclass
                    // handler is still spawned with this event so it sees an empty body, returning
                    // to state 2.
                    spawnHandlerFromLeaveElement((((ProgramTImpl) ProgramImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the closing program tag moves state 2 to 3; any other end tag falls
                    // through to the base class.
                    if (("program" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            // Events that no case consumes are passed to the base class handler.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    // Attributes seen in state 1 are also left to the superclass handler.
                    spawnHandlerFromEnterAttribute((((ProgramTImpl) ProgramImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    spawnHandlerFromLeaveAttribute((((ProgramTImpl) ProgramImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Text in states 0 and 2, for example whitespace around the element, is dropped by
                // the default case.
                switch (state) {
                    case  1 :
                        spawnHandlerFromText((((ProgramTImpl) ProgramImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from spawning or handing back control is reported together
                // with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
