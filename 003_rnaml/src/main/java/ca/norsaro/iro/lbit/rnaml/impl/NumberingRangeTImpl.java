/*
 * Holds one numbering range and converts it to and from XML through the binding runtime. The range
 * has a start integer, an optional end or length integer, an optional comment, and three lists of
 * references to identifiable objects. Serialization writes the lists and the comment as attributes
 * and writes start, end or length as child elements. The inner Unmarshaller is a state machine
 * driven by SAX-style events, and its state numbers encode the order it expects: the analysis,
 * database and reference id attributes, then comment, then the start element, then end or length.
 * After that it hands control back to the parent handler. Integers and the comment are stored as
 * soon as their text arrives, while id entries are resolved later through patchers registered on
 * the unmarshalling context.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.NumberingRangeT;

/**
 * Implements the public NumberingRangeT interface together with the runtime contracts for
 * unmarshalling, XML serialization and validation; the field values are plain protected state
 * shared by the getters, the serializer methods and the inner Unmarshaller.
 */
public class NumberingRangeTImpl implements NumberingRangeT, com.sun.xml.bind.JAXBObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject
{

    /**
     * Id lists hold resolved objects, not id strings; the serializer casts each entry to
     * IdentifiableObject and asks the context for its id text, so entries of other types fail at
     * write time.
     */
    protected com.sun.xml.bind.util.ListImpl _AnalysisIds;
    /**
     * Parsed from the start element's text and always written back as a start element, even when
     * it has never been set.
     */
    protected java.math.BigInteger _Start;
    /**
     * Kept as the raw attribute string; it is written only when non-null and is never
     * whitespace-collapsed, unlike the integer values.
     */
    protected java.lang.String _Comment;
    protected com.sun.xml.bind.util.ListImpl _DatabaseIds;
    /**
     * Length and end act as alternatives: the serializer writes length only when end is null and
     * end only when length is null, so setting both suppresses both.
     */
    protected java.math.BigInteger _Length;
    protected java.math.BigInteger _End;
    protected com.sun.xml.bind.util.ListImpl _ReferenceIds;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return NumberingRangeT.class;
    }

    /**
     * Returns the live list object held by this instance, so callers add and remove ids through
     * it; the id lists have no setters and are never null after construction.
     */
    public java.util.List getAnalysisIds() {
        return _AnalysisIds;
    }

    public java.math.BigInteger getStart() {
        return _Start;
    }

    public void setStart(java.math.BigInteger value) {
        _Start = value;
    }

    public java.lang.String getComment() {
        return _Comment;
    }

    public void setComment(java.lang.String value) {
        _Comment = value;
    }

    public java.util.List getDatabaseIds() {
        return _DatabaseIds;
    }

    public java.math.BigInteger getLength() {
        return _Length;
    }

    public void setLength(java.math.BigInteger value) {
        _Length = value;
    }

    public java.math.BigInteger getEnd() {
        return _End;
    }

    public void setEnd(java.math.BigInteger value) {
        _End = value;
    }

    public java.util.List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each of the three id lists starts as an empty ListImpl over a fresh ArrayList, so the
     * getters, the serializer's size checks and the patchers can rely on a non-null list.
     */
    public NumberingRangeTImpl() {
        super();
        _AnalysisIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _DatabaseIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _ReferenceIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    /**
     * Each call returns a new state machine bound to this instance and starting in state 0, so one
     * unmarshalling pass fills exactly this object's fields.
     */
    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new NumberingRangeTImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in a fixed order: start, which is always emitted, then at most one
     * of end or length. For example, start 5, end null and length 10 produce a start element with
     * text 5 followed by a length element with text 10. With both end and length set, or both
     * null, only start is written. Conversion failures are reported to
     * Util.handlePrintConversionException together with this object and the context, and writing
     * continues.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_8 = 0;
        int len_8 = _AnalysisIds.size();
        int idx_9 = 0;
        int len_9 = _DatabaseIds.size();
        int idx_10 = 0;
        int len_10 = _ReferenceIds.size();
        // Each element follows the same sequence of start tag, closing namespace declarations,
        // closing attributes, text, then end tag; the serializer needs the namespace and attribute
        // phases closed before text can be written.
        context.startElement("", "start");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInteger(_Start));
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // The end element is chosen only when length is absent, which mirrors the reader, where
        // end and length are alternative branches after start.
        if ((_Length == null)&&(_End != null)) {
            context.startElement("", "end");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_End));
            } catch (java.lang.Exception e) {
                ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        } else {
            // Reached when end is null or when both values are set; the length element is written
            // only in the first case.
            if ((_Length != null)&&(_End == null)) {
                context.startElement("", "length");
                context.endNamespaceDecls();
                context.endAttributes();
                try {
                    context.text(javax.xml.bind.DatatypeConverter.printInteger(_Length));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }
        }
    }

    /**
     * Emits up to four attributes in the same order the Unmarshaller checks them: analysis-ids,
     * database-ids, reference-ids, then comment. Each id attribute is written only when its list
     * has at least one entry, and every entry is added to the same attribute's text in list order.
     * An empty list yields no attribute rather than an empty one.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_8 = 0;
        int len_8 = _AnalysisIds.size();
        int idx_9 = 0;
        int len_9 = _DatabaseIds.size();
        int idx_10 = 0;
        int len_10 = _ReferenceIds.size();
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            // The index runs from 0 to the size captured before the loop, so each entry is visited
            // once; the index advances inside the get call, so a failing entry is still skipped
            // past instead of retried.
            while (idx_8!= len_8) {
                try {
                    // The cast and the id lookup both sit inside the try block, so an entry that
                    // is not an IdentifiableObject is passed to the conversion-error handler like
                    // a print failure.
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _AnalysisIds.get(idx_8++))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            while (idx_9!= len_9) {
                try {
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _DatabaseIds.get(idx_9++))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            while (idx_10!= len_10) {
                try {
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _ReferenceIds.get(idx_10++))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // The comment attribute is emitted only when non-null, and its text is written as stored,
        // with no conversion step.
        if (_Comment != null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (java.lang.Exception e) {
                ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes the same start, end and length child elements under the same choice rules as
     * serializeElementBody.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_8 = 0;
        int len_8 = _AnalysisIds.size();
        int idx_9 = 0;
        int len_9 = _DatabaseIds.size();
        int idx_10 = 0;
        int len_10 = _ReferenceIds.size();
        context.startElement("", "start");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInteger(_Start));
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if ((_Length == null)&&(_End != null)) {
            context.startElement("", "end");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_End));
            } catch (java.lang.Exception e) {
                ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        } else {
            if ((_Length != null)&&(_End == null)) {
                context.startElement("", "length");
                context.endNamespaceDecls();
                context.endAttributes();
                try {
                    context.text(javax.xml.bind.DatatypeConverter.printInteger(_Length));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }
        }
    }

    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_8 = 0;
        int len_8 = _AnalysisIds.size();
        int idx_9 = 0;
        int len_9 = _DatabaseIds.size();
        int idx_10 = 0;
        int len_10 = _ReferenceIds.size();
        if (_AnalysisIds.size() >= 1) {
            while (idx_8!= len_8) {
                try {
                    idx_8 += 1;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_DatabaseIds.size() >= 1) {
            while (idx_9!= len_9) {
                try {
                    idx_9 += 1;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_ReferenceIds.size() >= 1) {
            while (idx_10!= len_10) {
                try {
                    idx_10 += 1;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
            return ;
        }
    }

    /**
     * Reports NumberingRangeT as the interface this implementation stands for, which the runtime
     * uses when it needs the bound type rather than the implementation class.
     */
    public java.lang.Class getPrimaryInterface() {
        return (NumberingRangeT.class);
    }

    /**
     * Builds the schema grammar only on the first call and caches it in the static schemaFragment
     * field, so later calls reuse it; each call still returns a new REDocumentDeclaration over
     * that shared grammar. The lazy check is not synchronized.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" +
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances and filled lazily by createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * An event handler whose int state field, inherited from the base class, records how far the
     * element has been read. States 1 to 11 cover the attributes, 13 and 14 cover start, 16 and 17
     * cover end, 19 and 20 cover length, and state 18 means the element is complete. Any event
     * that does not fit the current state falls through to the base class method of the same name.
     */
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller resume the machine at a given state instead of 0; the public constructor
         * runs first, so the context is set before the state is overwritten.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the outer NumberingRangeTImpl that this handler fills.
         */
        public java.lang.Object owner() {
            return (NumberingRangeTImpl.this);
        }

        /**
         * On a child element, the machine first drains the parent's pending attributes (states 0,
         * 3, 6, 9) and then matches start in state 12, or end or length in state 15. Element names
         * are compared with ==, so the context must pass interned strings. State 18 means this
         * element is finished, so the event goes back to the parent handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                if (true) {
                    switch (state) {
                        case  0 :
                            // When the parent still holds an analysis-ids attribute,
                            // consumeAttribute feeds it through the attribute states, and the
                            // element event is re-sent to whichever handler is current afterwards.
                            // The state then reflects the consumed attribute.
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            // No such attribute, so the machine moves on to the next attribute
                            // check without returning, through the continue.
                            state = 3;
                            continue;
                        case  3 :
                            idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            idx = context.getAttribute("", "reference-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            state = 9;
                            continue;
                        case  8 :
                        case  10 :
                        case  11 :
                            break;
                        case  9 :
                            // The comment is read directly as a string with eatAttribute instead
                            // of through attribute events, so it needs no intermediate state and
                            // goes straight to 12, where start is expected.
                            idx = context.getAttribute("", "comment");
                            if (idx >= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  12 :
                            // Saves this element's attributes on the context stack so the matching
                            // pop in leaveElement restores them; state 13 then waits for start's
                            // text.
                            if (("start" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 13;
                                return ;
                            }
                            break;
                        case  13 :
                        case  14 :
                            break;
                        case  15 :
                            // After start, end leads to state 16 and length to state 19; both
                            // branches later reach state 18.
                            if (("end" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 16;
                                return ;
                            }
                            if (("length" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 19;
                                return ;
                            }
                            break;
                        case  18 :
                            // Once end or length has closed, a further sibling element belongs to
                            // the parent, so the event is passed back to the parent handler.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        case  17 :
                        case  19 :
                        case  16 :
                            break;
                    }
                    break;
                }
            }
            // The breaks lead here when the event is not valid in the current state, so the base
            // class handles it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the comment exactly as given; the try block only routes an unexpected exception
         * to the parse-conversion handler.
         */
        private void eatText0(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                NumberingRangeTImpl.this._Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Closes the child elements: state 14 with start moves to 15, and state 17 with end or
         * state 20 with length moves to 18. Each match pops the attributes pushed in enterElement.
         * As in enterElement, states 0 to 9 first drain the parent's pending attributes, and state
         * 18 returns the event to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                if (true) {
                    switch (state) {
                        case  0 :
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            idx = context.getAttribute("", "reference-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            state = 9;
                            continue;
                        case  8 :
                        case  10 :
                        case  11 :
                            break;
                        case  9 :
                            idx = context.getAttribute("", "comment");
                            if (idx >= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  12 :
                        case  13 :
                            break;
                        case  14 :
                            // The pop balances the push done when start was entered in state 12;
                            // without it the attribute stack would stay one level too deep.
                            if (("start" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 15;
                                return ;
                            }
                            break;
                        case  18 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        case  15 :
                            break;
                        case  17 :
                            // End and length both lead to state 18, so from there the next event
                            // is passed back to the parent.
                            if (("end" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 18;
                                return ;
                            }
                            break;
                        case  20 :
                            if (("length" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 18;
                                return ;
                            }
                            break;
                        case  16 :
                        case  19 :
                            break;
                    }
                    break;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute names are matched in a fixed order. If the attribute at state 0 is not
         * analysis-ids, the machine skips ahead to 3, then 6, then 9, and finally lands in 12. A
         * matching name enters its text state (1, 4, 7 or 10), and its value then arrives through
         * handleText.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                if (true) {
                    switch (state) {
                        case  0 :
                            if (("analysis-ids" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            if (("database-ids" == ___local)&&("" == ___uri)) {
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
                            // A comment reached through attribute events goes to state 10, where
                            // handleText stores it with eatText0.
                            if (("comment" == ___local)&&("" == ___uri)) {
                                state = 10;
                                return ;
                            }
                            state = 12;
                            continue;
                        case  18 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        case  1 :
                        case  2 :
                        case  4 :
                        case  5 :
                        case  7 :
                        case  8 :
                        case  10 :
                        case  11 :
                        case  12 :
                        case  13 :
                        case  14 :
                        case  15 :
                        case  16 :
                        case  17 :
                        case  19 :
                        case  20 :
                        // Every other state, including those inside a child element, treats the
                        // attribute as unexpected and hands it to the base class.
                        default :
                            super.enterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                }
            }
        }

        /**
         * Each id attribute closes only from its after-text state (2, 5 or 8), and the comment
         * only from 11. Closing moves the machine to the next attribute check. States 1, 4, 7 and
         * 10 mean the attribute had no text, so a close there falls through to the base class.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                if (true) {
                    switch (state) {
                        case  0 :
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            state = 3;
                            continue;
                        case  2 :
                            // Matching the name ensures that only the analysis-ids close, and no
                            // other attribute's close, moves the machine past state 2.
                            if (("analysis-ids" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  1 :
                            break;
                        case  3 :
                            idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            state = 6;
                            continue;
                        case  5 :
                            if (("database-ids" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return ;
                            }
                            break;
                        case  4 :
                            break;
                        case  6 :
                            idx = context.getAttribute("", "reference-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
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
                        case  7 :
                            break;
                        case  9 :
                            // The same direct comment read as in enterElement, so a pending
                            // comment is taken whichever event first reaches state 9.
                            idx = context.getAttribute("", "comment");
                            if (idx >= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  11 :
                            if (("comment" == ___local)&&("" == ___uri)) {
                                state = 12;
                                return ;
                            }
                            break;
                        case  10 :
                        case  12 :
                            break;
                        case  18 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        case  13 :
                        case  14 :
                        case  15 :
                        case  16 :
                        case  17 :
                        case  19 :
                        case  20 :
                            break;
                    }
                    break;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Routes text by state. Id attributes register one patcher per text event, and staying in
         * states 2, 5 or 8 lets several text events add several entries. Start, end and length
         * text is parsed at once in states 13, 16 and 19. Text in any other state falls through to
         * the base class. A RuntimeException from this routing, or from the base class, is
         * reported through handleUnexpectedTextException with the offending value.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try
            {
                int idx;
                while (true) {
                    if (true) {
                        switch (state) {
                            case  0 :
                                idx = context.getAttribute("", "analysis-ids");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                state = 3;
                                continue;
                            // The first analysis-ids text moves the machine from 1 to 2, which
                            // allows leaveAttribute to match. Later text keeps it in 2 and adds
                            // further entries.
                            case  1 :
                                eatText2(value);
                                state = 2;
                                return ;
                            case  2 :
                                eatText2(value);
                                state = 2;
                                return ;
                            case  3 :
                                idx = context.getAttribute("", "database-ids");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                state = 6;
                                continue;
                            case  4 :
                                eatText4(value);
                                state = 5;
                                return ;
                            case  5 :
                                eatText4(value);
                                state = 5;
                                return ;
                            case  6 :
                                idx = context.getAttribute("", "reference-ids");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                state = 9;
                                continue;
                            case  7 :
                                eatText1(value);
                                state = 8;
                                return ;
                            case  8 :
                                eatText1(value);
                                state = 8;
                                return ;
                            case  9 :
                                idx = context.getAttribute("", "comment");
                                if (idx >= 0) {
                                    eatText0(context.eatAttribute(idx));
                                    state = 12;
                                    continue;
                                }
                                state = 12;
                                continue;
                            // The comment text is stored as given, and state 11 then waits for the
                            // comment attribute to close.
                            case  10 :
                                eatText0(value);
                                state = 11;
                                return ;
                            case  11 :
                            case  12 :
                                break;
                            // State 13 is reached only after start opened, so the text is start's
                            // value. State 14 then allows only the closing start tag.
                            case  13 :
                                eatText3(value);
                                state = 14;
                                return ;
                            case  14 :
                                break;
                            case  15 :
                                break;
                            case  16 :
                                eatText6(value);
                                state = 17;
                                return ;
                            case  17 :
                                break;
                            // Text after end or length closed belongs to the parent element, so it
                            // is passed back.
                            case  18 :
                                revertToParentFromText(value);
                                return ;
                            case  19 :
                                eatText5(value);
                                state = 20;
                                return ;
                            case  20 :
                                break;
                        }
                        break;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // The original runtime exception is given together with the text that caused it,
                // so the handler can report which value failed.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The lookup is deferred through a patcher, so the referenced object only has to exist by
         * the time the context runs its patchers. The text is whitespace-collapsed before the
         * lookup, so padded ids resolve the same as trimmed ones. Each patcher appends one entry
         * to the reference list.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(
                    new java.lang.Runnable() {
                        public void run() {
                            NumberingRangeTImpl.this._ReferenceIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                        }

                    }
                    );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Works like eatText1 but appends to the analysis id list; the value is captured as final
         * so the patcher can read it later.
         */
        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(
                    new java.lang.Runnable() {
                        public void run() {
                            NumberingRangeTImpl.this._AnalysisIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                        }

                    }
                    );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace and parses the text as an integer, so text like " 12 " becomes 12.
         * A parse failure goes to handleParseConversionException, and _Start is left as it was.
         */
        private void eatText3(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                NumberingRangeTImpl.this._Start = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Works like eatText1 but appends the resolved object to the database id list.
         */
        private void eatText4(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(
                    new java.lang.Runnable() {
                        public void run() {
                            NumberingRangeTImpl.this._DatabaseIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                        }

                    }
                    );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses the length element's text the same way as start. A failure leaves _Length
         * unchanged, so a serialization of this object may then write end instead.
         */
        private void eatText5(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                NumberingRangeTImpl.this._Length = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses the end element's text the same way as start, with failures reported and not
         * stored.
         */
        private void eatText6(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                NumberingRangeTImpl.this._End = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
