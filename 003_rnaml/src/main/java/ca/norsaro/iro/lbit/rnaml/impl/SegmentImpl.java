/*
 * Maps the segment element, which has no namespace, onto an object whose content model comes from
 * SegmentTImpl. Writing to XML wraps the superclass's namespace declarations, attributes and body
 * in a segment start and end tag. Reading from XML runs a small state machine over SAX-style
 * events. The Unmarshaller inner class opens the element in state 0 and drains pending attributes
 * in state 1, handing each to the inherited SegmentTImpl Unmarshaller. It closes the element in
 * state 2 and returns control to its parent in state 3. The validator grammar is built lazily and
 * shared by all instances through a static field.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

/**
 * Adds only the element name and its start/end wrapper to the fields and logic inherited from
 * SegmentTImpl; the local name and namespace returned below match the pair that the unmarshaller
 * tests for.
 */
public class SegmentImpl extends SegmentTImpl implements com.sun.xml.bind.JAXBObject, ca.norsaro.iro.lbit.rnaml.Segment, com.sun.xml.bind.RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    /**
     * With the local name below, this names the element the runtime binds to this class: local
     * name segment with an empty namespace URI, so it takes no prefix.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "segment";
    }

    /**
     * Parses the grammar only when schemaFragment is still null and stores it in the static field,
     * so later calls and other instances reuse one Grammar; each call still returns a new
     * REDocumentDeclaration wrapping it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if ((schemaFragment) == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by the whole class rather than one object; stays null until createRawValidator first
     * runs.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.Segment.class;
    }

    /**
     * Reports the Segment interface, not this implementation class, as the type this object stands
     * for.
     */
    public java.lang.Class getPrimaryInterface() {
        return ca.norsaro.iro.lbit.rnaml.Segment.class;
    }

    /**
     * Each call builds a new handler tied to this instance, so the values it reads are stored in
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SegmentImpl.Unmarshaller(context);
    }

    /**
     * Steps must run in this order: namespace declarations before endNamespaceDecls, attributes
     * before endAttributes, then child content. The super versions are called because this class's
     * own serializeURIs and serializeAttributes write nothing.
     */
    public void serializeElementBody(XMLSerializer context)
        throws org.xml.sax.SAXException {
        context.startElement("", "segment");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Left empty so that a parent serializing this object as a child does not put the superclass
     * attributes on its own tag; serializeElementBody writes them inside the segment tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace declarations are emitted only
     * inside this element's own start tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    /**
     * Runs the same sequence as serializeElementBody, so a request for an attribute body still
     * produces a whole segment element.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws org.xml.sax.SAXException {
        context.startElement("", "segment");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Non-static, so owner() and the SegmentTImpl handlers it spawns all refer to the enclosing
     * SegmentImpl.
     */
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume partway, for example with startState 1 when the segment start tag
         * has already been seen and its attributes pushed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return SegmentImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            int ___idx;
            // States: 0 waits for the segment start tag, 1 is inside it with attributes possibly
            // pending, 2 follows the inherited content, 3 means the element is done.
            switch (state) {
                case  0 :
                    // Pushing the start tag's attributes lets state 1 look them up and consume
                    // them; leaveElement pops them again in state 2.
                    if (("segment" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // Once the element has closed, every further event belongs to the parent handler.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // Any of the four known attributes still pending is consumed before a child
                // element is handled. The same element event is then re-sent to whichever handler
                // is current after consumption, so the event is not dropped.
                case  1 :
                    if ((___idx = context.getAttribute("", "analysis-ids"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___idx = context.getAttribute("", "reference-ids"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___idx = context.getAttribute("", "database-ids"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___idx = context.getAttribute("", "comment"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((SegmentTImpl) SegmentImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // A base-id-5p child starts the inherited content: a SegmentTImpl Unmarshaller
                    // on this same object takes over, and this handler is set to resume in state
                    // 2.
                    if (("base-id-5p" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((SegmentTImpl) SegmentImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            // Events that match nothing in the current state go to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int ___idx;
            switch (state) {
                // The same attribute draining runs before an end tag, so a segment with attributes
                // and no children still has its attributes handled before it closes.
                case  1 :
                    if ((___idx = context.getAttribute("", "analysis-ids"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___idx = context.getAttribute("", "reference-ids"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___idx = context.getAttribute("", "database-ids"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___idx = context.getAttribute("", "comment"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the closing segment tag ends state 2; the pop balances the push made in
                    // state 0.
                    if (("segment" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * In state 1, an attribute event for analysis-ids, reference-ids, database-ids or comment
         * spawns the inherited handler to read its value, and this handler resumes in state 2.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("analysis-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((SegmentTImpl) SegmentImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    } else {
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((SegmentTImpl) SegmentImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        } else {
                            if (("database-ids" == ___local)&&("" == ___uri)) {
                                spawnHandlerFromEnterAttribute((((SegmentTImpl) SegmentImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                return ;
                            } else {
                                if (("comment" == ___local)&&("" == ___uri)) {
                                    spawnHandlerFromEnterAttribute((((SegmentTImpl) SegmentImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                                    return ;
                                }
                            }
                        }
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Drains pending attributes in the same fixed order as the other events, then forwards the
         * leave event to the handler that is now current.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            int ___idx;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if ((___idx = context.getAttribute("", "analysis-ids"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___idx = context.getAttribute("", "reference-ids"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___idx = context.getAttribute("", "database-ids"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___idx = context.getAttribute("", "comment"))>= 0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * A RuntimeException raised while text is routed is passed to
         * handleUnexpectedTextException instead of being thrown on. Text arriving in state 0 or 2
         * matches no case and is not forwarded.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException {
            int ___idx;
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        if ((___idx = context.getAttribute("", "analysis-ids"))>= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((___idx = context.getAttribute("", "reference-ids"))>= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((___idx = context.getAttribute("", "database-ids"))>= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((___idx = context.getAttribute("", "comment"))>= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
