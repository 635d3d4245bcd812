/*
 * Binds one structure record to and from XML. It holds a comment attribute, three lists of objects
 * referenced by ID, and a list of model children. The serialize methods write the three ID lists
 * and the comment as attributes, and write each model as a child. The inner Unmarshaller is a
 * state machine that reads the attributes in a fixed order (database-ids, analysis-ids,
 * reference-ids, comment), then zero or more model elements, then returns control to its parent.
 * ID text is not resolved while reading: each value registers a patcher with the context, so the
 * ID lists are filled only when those patchers run.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.StructureT;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

/**
 * Plays every binding role on one object: the data interface, a marshallable and unmarshallable
 * JAXB object, and a validatable one. All its lists are built in the constructor, so they are
 * never null.
 */
public class StructureTImpl
    implements StructureT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Objects that the analysis-ids attribute refers to. They are written out through the
     * serializer's onIDREF and filled back in by deferred ID lookup.
     */
    protected com.sun.xml.bind.util.ListImpl _AnalysisIds;
    /**
     * The model child objects, in document order. Each entry is cast to ModelImpl when read and to
     * JAXBObject when written, so other element types must not be added.
     */
    protected com.sun.xml.bind.util.ListImpl _Model;
    /**
     * Null means the comment attribute is left out when writing. Reading sets it only when the
     * attribute is present.
     */
    protected java.lang.String _Comment;
    protected com.sun.xml.bind.util.ListImpl _DatabaseIds;
    protected com.sun.xml.bind.util.ListImpl _ReferenceIds;
    /**
     * Class token exposed as a public constant; the code shown never reads it.
     */
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled lazily by createRawValidator, so it stays null until the
     * first validation.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS = ca.norsaro.iro.lbit.rnaml.StructureT.class;

    /**
     * Each list wraps a fresh ArrayList. The getters can therefore hand out live, mutable lists
     * without null checks.
     */
    public StructureTImpl() {
        _AnalysisIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _Model = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _DatabaseIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _ReferenceIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries changes what
     * serializeAttributes will write.
     */
    public java.util.List getAnalysisIds() {
        return _AnalysisIds;
    }

    public java.util.List getModel() {
        return _Model;
    }

    public java.lang.String getComment() {
        return _Comment;
    }

    /**
     * Accepts null. That clears the comment, so no comment attribute is written.
     */
    public void setComment(java.lang.String value) {
        _Comment = value;
    }

    public java.util.List getDatabaseIds() {
        return _DatabaseIds;
    }

    public java.util.List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call returns a new handler starting in state 0, bound to this instance. Parsed values
     * land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StructureTImpl.Unmarshaller(context);
    }

    /**
     * Element-body pass: only models produce content here. The ID lists and comment are attributes
     * and are written in serializeAttributes instead.
     */
    public void serializeElementBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        int len0 = _AnalysisIds.size();
        int idx3 = 0;
        int len3 = _Model.size();
        int idx8 = 0;
        int len8 = _DatabaseIds.size();
        int idx10 = 0;
        int len10 = _ReferenceIds.size();
        // Writes the models in list order. An empty list writes no child content.
        while (idx3!= len3) {
            context.childAsElementBody(((JAXBObject) _Model.get(idx3++)));
        }
    }

    /**
     * Writes the attributes in the same order the Unmarshaller expects them: database-ids,
     * analysis-ids, reference-ids, comment. An empty list or a null comment omits that attribute
     * entirely.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        int len0 = _AnalysisIds.size();
        int idx3 = 0;
        int len3 = _Model.size();
        int idx8 = 0;
        int len8 = _DatabaseIds.size();
        int idx10 = 0;
        int len10 = _ReferenceIds.size();
        // Each referenced object is cast to IdentifiableObject and turned into its ID string by
        // onIDREF. All of a list's IDs go into a single attribute, one text call each.
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            while (idx8 != len8) {
                try {
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _DatabaseIds.get(idx8++))));
                } catch (java.lang.Exception e) {
                    // A failed conversion is reported through Util instead of aborting. The loop
                    // index has already advanced, so the next ID is still written.
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            while (idx0 != len0) {
                try {
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _AnalysisIds.get(idx0++))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            while (idx10 != len10) {
                try {
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _ReferenceIds.get(idx10++))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // The comment is written verbatim, with no whitespace processing. Reading stores the
        // attribute value as the context delivers it.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Lets each model take part in the attribute pass as well, keeping the models in step with
        // the other serializer passes.
        while (idx3 != len3) {
            context.childAsAttributes(((JAXBObject) _Model.get(idx3++)));
        }
    }

    /**
     * Attribute-body pass: only the models are forwarded here, in list order.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        int len0 = _AnalysisIds.size();
        int idx3 = 0;
        int len3 = _Model.size();
        int idx8 = 0;
        int len8 = _DatabaseIds.size();
        int idx10 = 0;
        int len10 = _ReferenceIds.size();
        while (idx3 != len3) {
            context.childAsAttributeBody(((JAXBObject) _Model.get(idx3++)));
        }
    }

    /**
     * URI pass: only the models emit anything, via childAsURIs. The three ID loops just step their
     * indexes to the list sizes without writing.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        int len0 = _AnalysisIds.size();
        int idx3 = 0;
        int len3 = _Model.size();
        int idx8 = 0;
        int len8 = _DatabaseIds.size();
        int idx10 = 0;
        int len10 = _ReferenceIds.size();
        if (_DatabaseIds.size() >= 1) {
            while (idx8 != len8) {
                try {
                    idx8++;
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_AnalysisIds.size() >= 1) {
            while (idx0 != len0) {
                try {
                    idx0++;
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_ReferenceIds.size() >= 1) {
            while (idx10 != len10) {
                try {
                    idx10++;
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        // Forwards each model so its own namespace URIs are declared before anything is written.
        while (idx3 != len3) {
            context.childAsURIs(((JAXBObject) _Model.get(idx3++)));
        }
    }

    /**
     * Returns the StructureT interface literal. Binding code can then identify this object by its
     * interface type rather than by this implementation class.
     */
    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.StructureT.class);
    }

    /**
     * Builds the schema grammar on the first call and caches it in the static field. Each later
     * call only wraps the cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-driven reader whose state field tracks progress through the element. States 0, 3, 6 and
     * 9 probe for each attribute in turn. States 1, 4, 7 and 10 mean that attribute was entered,
     * and 2, 5, 8 and 11 mean its text was read. State 12 comes before the models and 13 after at
     * least one model or once the attributes are done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Resumes reading at a given state instead of 0; the caller must pass one of the states
         * handled below.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing StructureTImpl, so everything parsed goes into that object's
         * fields.
         */
        public java.lang.Object owner() {
            return StructureTImpl.this;
        }

        /**
         * Handles a start tag. It first drains any pending attributes in order, then accepts model
         * children. Any other element hands control back to the parent handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // When the attribute is present, it is consumed through the context, which
                        // drives this handler's attribute callbacks and advances the state. The
                        // same start tag is then replayed to the current handler so processing
                        // resumes from the new state.
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // When an attribute is missing, the state falls through to probe the next
                        // one. For example, with only comment present, state goes 0 to 3 to 6 to 9
                        // within one call.
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        // The comment is read straight from the attribute value instead of through
                        // attribute callbacks, so state jumps directly to 12.
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatComment(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        // The first model starts a ModelImpl child handler, with 13 as the state
                        // to return to. The child is added to _Model at once, even before its own
                        // content is read.
                        if (("model" == ___local)&&("" == ___uri)) {
                            _Model.add(((ModelImpl) spawnChildFromEnterElement((ModelImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        // Further model elements repeat the same spawn, so any number of
                        // consecutive models is accepted. For example, two model tags both pass
                        // through state 13.
                        if (("model" == ___local)&&("" == ___uri)) {
                            _Model.add(((ModelImpl) spawnChildFromEnterElement((ModelImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element means this structure has no more content. Control and
                        // the event go back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            }
            // Reached only from an unlisted state. The superclass decides how to treat the
            // unexpected start tag.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the comment text as given, without whitespace collapsing, unlike the ID values.
         */
        private void eatComment(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. It still drains any unread attributes first, because a structure
         * with no models can end right after its attributes. The end tag then returns control to
         * the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatComment(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // Zero models is allowed: state 12 moves straight to 13, and the end tag is
                    // handed back.
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Matches an attribute start against the expected order. A match records which attribute
         * is open (state 1, 4, 7 or 10) so handleText knows which list to fill.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // The name and namespace are compared with ==, so this matches only when
                        // the context passes the same String instances as these literals.
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    // An attribute arriving after all expected ones is not this element's, so
                    // control goes to the parent.
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an open attribute. Only states 2, 5, 8 and 11, which are reached after its text
         * was read, accept the matching name and advance to the next probe state. An attribute
         * that produced no text is still in state 1, 4, 7 or 10, which has no case here, so the
         * event falls to the superclass.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    // After database-ids text, its closing event moves on to the analysis-ids
                    // probe. A mismatched name breaks out to the superclass.
                    case  2 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatComment(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    // An attribute end after all probes is handed back to the parent handler.
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Closing the comment attribute moves to state 12, where model elements may
                    // follow.
                    case  11 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            // Unmatched ends from states 2, 5, 8 and 11 and unknown states end up here for the
            // superclass to handle.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character data. Inside an open ID attribute, each piece of text becomes one
         * deferred lookup. Runtime failures are reported through handleUnexpectedTextException
         * instead of propagating.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue;
                        // The first database-ids text moves to state 2. State 2 keeps accepting
                        // text, so a value delivered in several pieces adds one entry per piece.
                        case  1 :
                            eatDatabaseId(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatDatabaseId(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatAnalysisId(value);
                            state = 5;
                            return ;
                        case  5 :
                            eatAnalysisId(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatReferenceId(value);
                            state = 8;
                            return ;
                        case  8 :
                            eatReferenceId(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatComment(context.eatAttribute(attIdx));
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        // Comment text delivered through attribute callbacks is stored as is, and
                        // state 11 then waits for the attribute end.
                        case  10 :
                            eatComment(value);
                            state = 11;
                            return ;
                        case  12 :
                            state = 13;
                            continue;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any unlisted state is silently dropped, unlike the other
                        // callbacks, which defer to the superclass.
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Does not resolve the ID now. It queues a patcher, so IDs that point at objects defined
         * later in the document can still resolve.
         */
        private void eatReferenceId(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Failures while registering the patcher go to handleParseConversionException.
                // Lookup failures happen later, when the patcher runs, outside this try.
                context.addPatcher(new Runnable() {


                    public void run() {
                        // Collapses whitespace before the lookup, so " r1 " resolves as "r1". The
                        // resolved object is appended in the order the patchers run.
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDatabaseId(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // Same deferred lookup as for reference IDs, appending to _DatabaseIds.
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatAnalysisId(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // Same deferred lookup, appending to _AnalysisIds. The list stays empty
                        // until the context runs its patchers.
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
