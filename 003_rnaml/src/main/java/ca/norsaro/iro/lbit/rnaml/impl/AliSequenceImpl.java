/*
 * Reads and writes an ali-sequence element by wrapping the content handled by AliSequenceTImpl in
 * its own start and end tags. The inner Unmarshaller is a state machine fed by SAX-style events:
 * state 0 waits for the ali-sequence start tag, state 1 deals with its attributes and a
 * molecule-id child, state 2 waits for the end tag, and state 3 hands every later event back to
 * the parent handler. Attribute and molecule-id content is parsed by an AliSequenceTImpl handler
 * spawned from state 1, which resumes this handler in state 2. The serialize methods emit the same
 * tag around what the superclass writes, and createRawValidator builds a validator from one
 * grammar held in a static field.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.AliSequence;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds only the element name and wrapping to the content model inherited from AliSequenceTImpl;
 * all fields and attribute values live in the superclass.
 */
public class AliSequenceImpl extends AliSequenceTImpl implements AliSequence, RIElement, JAXBObject, XMLSerializable, ValidatableObject, UnmarshallableObject
{

    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Handler for one ali-sequence element; the inherited state field selects which branch of each
     * event method applies.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume partway through an element by starting at a given state instead of
         * the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Tells the runtime which object this handler fills: the enclosing AliSequenceImpl, not a
         * new one.
         */
        public Object owner() {
            return AliSequenceImpl.this;
        }

        /**
         * Each event method tries the branch for the current state and returns if it handled the
         * event; otherwise it breaks out of the loop and falls through to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // The == comparisons match only when the caller passes interned strings,
                        // since the literals here are interned; an equal but distinct string would
                        // not match.
                        if (("ali-sequence" == ___local)&&("" == ___uri)) {
                            // Keeps this tag's attributes on the context so getAttribute can find
                            // them in state 1; they stay there until the matching pop in
                            // leaveElement.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        // Once the element is closed, any further event belongs to the enclosing
                        // content, so it is passed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // Before a child element is handled, any of the four attributes still
                        // pending on the tag is consumed first, checked in this fixed order; the
                        // same event is then replayed to the context's current handler, because
                        // consuming may have changed which handler is current.
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("molecule-id" == ___local)&&("" == ___uri)) {
                            // A molecule-id child is handed to a new AliSequenceTImpl handler; the
                            // 2 is the state this handler returns to when that handler finishes,
                            // so only the end tag is expected afterward.
                            spawnHandlerFromEnterElement((((AliSequenceTImpl) AliSequenceImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                break;
            }
            // Events no branch accepted, such as an unexpected element in state 0 or 2, go to the
            // inherited handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The same pending-attribute check runs here so that an element whose end tag arrives
         * straight after its attributes, e.g. an empty ali-sequence with only a comment attribute,
         * still has that attribute processed before closing.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("ali-sequence" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in enterElement, keeping the context's
                            // attribute stack balanced; moving to state 3 makes any further event
                            // go to the parent.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Each of the four attributes, met while in state 1, is parsed by the same kind of spawned
         * AliSequenceTImpl handler, with this handler resuming in state 2 when it is done.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((AliSequenceTImpl) AliSequenceImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((AliSequenceTImpl) AliSequenceImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("comment" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((AliSequenceTImpl) AliSequenceImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((AliSequenceTImpl) AliSequenceImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors leaveElement: in state 1 a pending attribute is consumed and the event replayed
         * to the current handler before any other handling.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text gets the same pending-attribute treatment; runtime exceptions raised while handling
         * it are passed to handleUnexpectedTextException instead of propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        // Unlike the other event methods, state 1 returns even when none of the
                        // four attributes is pending, so such text is not passed to the
                        // superclass.
                        case  1 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                final UnmarshallingEventHandler h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                final UnmarshallingEventHandler h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                final UnmarshallingEventHandler h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                final UnmarshallingEventHandler h = context.getCurrentHandler();
                                h.text(value);
                            }
                            // Reached both after the reference-ids replay and when no attribute
                            // matched.
                            return ;
                    }
                    // States 0 and 2 have no text branch and leave the loop without further
                    // handling.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
    /**
     * Shared by every instance and filled lazily by createRawValidator on its first call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the namespace URI that enterElement and leaveElement compare against, so lookup by
     * name and parsing agree.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Same element name that the unmarshaller matches and the serializer writes.
     */
    public String ____jaxb_ri____getLocalName() {
        return "ali-sequence";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.AliSequence.class);
    }

    /**
     * Each call returns a fresh handler bound to this object, so one instance is filled per
     * element parsed.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AliSequenceImpl.Unmarshaller(context);
    }

    /**
     * The order is required by the serializer: namespace declarations must be closed before
     * attributes are written, and attributes closed before body content; the superclass supplies
     * all three parts inside this tag.
     */
    public void serializeElementBody(XMLSerializer ___xs)
        throws SAXException
    {
        ___xs.startElement("", "ali-sequence");
        super.serializeURIs(___xs);
        ___xs.endNamespaceDecls();
        super.serializeAttributes(___xs);
        ___xs.endAttributes();
        super.serializeElementBody(___xs);
        ___xs.endElement();
    }

    /**
     * Left empty because this class's attributes are written inside its own start tag by
     * serializeElementBody, so nothing should be added to an enclosing element's tag.
     */
    public void serializeAttributes(XMLSerializer ___xs)
        throws SAXException
    {
    }

    /**
     * Writes the whole element exactly as serializeElementBody does.
     */
    public void serializeAttributeBody(XMLSerializer ___xs)
        throws SAXException
    {
        ___xs.startElement("", "ali-sequence");
        super.serializeURIs(___xs);
        ___xs.endNamespaceDecls();
        super.serializeAttributes(___xs);
        ___xs.endAttributes();
        super.serializeElementBody(___xs);
        ___xs.endElement();
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace URIs are declared within this
     * element's own tag.
     */
    public void serializeURIs(XMLSerializer ___xs)
        throws SAXException
    {
    }

    /**
     * Returns the public AliSequence interface, the type callers see for this implementation.
     */
    public Class getPrimaryInterface() {
        return (AliSequence.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call; later calls reuse the cached one and
        // only wrap it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
