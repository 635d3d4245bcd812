/*
 * Binds the "alignment-id" element in the empty namespace to a Java object by wrapping the content
 * type inherited from AlignmentIdTImpl in an element. Serializing writes the start tag and
 * delegates namespace declarations, attributes and body to the superclass before closing the tag.
 * Unmarshalling runs the nested Unmarshaller state machine: it pushes the element's attributes on
 * entry, hands the "ref" attribute to the superclass's own unmarshaller, and pops the attributes
 * at the end tag. Two static fields lazily cache the interface class and the validator grammar,
 * and all instances share them.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;

import org.xml.sax.Attributes;

public class AlignmentIdImpl
    extends ca.norsaro.iro.lbit.rnaml.impl.AlignmentIdTImpl
    implements ca.norsaro.iro.lbit.rnaml.AlignmentId, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject
{


    /**
     * Together with the local name below, this is the qualified name matched during unmarshalling
     * and written during serialization.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "alignment-id";
    }

    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Shared cache for the interface class, filled on first use by PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface, which do the same thing.
     */
    private static Class alignmentIdClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (alignmentIdClass == null) {
            alignmentIdClass = (ca.norsaro.iro.lbit.rnaml.AlignmentId.class);
        }
        return alignmentIdClass;
    }

    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new AlignmentIdImpl.Unmarshaller(context);
    }

    /**
     * The serializer calls must come in this order: start tag, namespace declarations closed by
     * endNamespaceDecls, attributes closed by endAttributes, then content. The super calls are
     * used because this class's own serializeURIs and serializeAttributes are empty and would drop
     * the inherited output.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "alignment-id");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Left empty because the element's attributes are written inside serializeElementBody, so a
     * parent that asks for attributes gets nothing from this element.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Produces exactly the same output as serializeElementBody, a complete wrapped element.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "alignment-id");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        if (alignmentIdClass == null) {
            alignmentIdClass = (ca.norsaro.iro.lbit.rnaml.AlignmentId.class);
        }
        return alignmentIdClass;
    }

    /**
     * The grammar is deserialized once and cached in the static field, but each call returns a new
     * declaration that wraps it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine: 0 = before the element, 1 = inside it (attributes pending),
    // 2 = after the "ref" attribute, 3 = element finished.
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the state machine at a chosen state instead of the one set by the
         * public constructor.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AlignmentIdImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // On a match the element's attributes are pushed, so that state 1 can later
                    // look up "ref" with context.getAttribute.
                    if (("alignment-id" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is finished, every further event is handed back to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    // A child element arrived while "ref" was still unread. Consuming it first
                    // lets the attribute be processed, then the same event is re-sent to whichever
                    // handler is current after that.
                    attIdx = context.getAttribute("", "ref");
                    if (attIdx>= 0) {
                        final int idx = attIdx;
                        context.consumeAttribute(idx);
                        UnmarshallingEventHandler s = context.getCurrentHandler();
                        s.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            // Events that no case handles fall through to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    // Same as in enterElement: an end tag with "ref" still pending consumes it
                    // first and then re-sends the event to the current handler.
                    attIdx = context.getAttribute("", "ref");
                    if (attIdx>= 0) {
                        final int idx = attIdx;
                        context.consumeAttribute(idx);
                        UnmarshallingEventHandler s = context.getCurrentHandler();
                        s.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // The end tag in state 2 pops the attributes pushed in state 0, which keeps
                    // the push and pop balanced, and then marks the element finished.
                    if (("alignment-id" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("ref" == ___local)&&("" == ___uri)) {
                        // The superclass's unmarshaller reads the attribute value into this same
                        // object. The argument 2 is the state this handler resumes in once that
                        // child handler returns.
                        spawnHandlerFromEnterAttribute((((AlignmentIdTImpl) AlignmentIdImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // The pattern is the same as for elements: consume the pending "ref", then
                    // pass the leave event on to the current handler.
                    attIdx = context.getAttribute("", "ref");
                    if (attIdx>= 0) {
                        final int idx = attIdx;
                        context.consumeAttribute(idx);
                        UnmarshallingEventHandler s = context.getCurrentHandler();
                        s.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                // Text in states 0 and 2 matches no case and is ignored without error.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        // If "ref" is present, it is consumed and the text goes to the current
                        // handler. Without it the text is dropped, because the return below runs
                        // either way.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx>= 0) {
                            final int idx = attIdx;
                            context.consumeAttribute(idx);
                            UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.text(value);
                        }
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime exception from any handler during text processing is passed here
                // together with the text that caused it, instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
