/*
 * Binds an element with an optional comment, a length integer, three optional lists of ID
 * references and a body of whitespace-separated integers to Java fields, and turns those fields
 * back into XML. The serialize methods read the fields and emit attributes and text through an
 * XMLSerializer. The inner Unmarshaller is a state machine that receives parse events from an
 * UnmarshallingContext and fills the same fields. Reference lists are not filled at once: each ID
 * text is queued on the context as a patcher and is added to its list only when that patcher runs.
 * The constructor creates the list fields and the getters hand them out live, so callers and the
 * unmarshaller share the same lists.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.NumberingTableT;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import org.xml.sax.SAXException;

/**
 * Implements the generated interface together with the runtime hooks for unmarshalling,
 * serialization and validation. The outer fields hold the data, and the inner Unmarshaller writes
 * them directly through the enclosing instance.
 */
public class NumberingTableTImpl implements NumberingTableT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Returns the same interface class as getPrimaryInterface, in static form.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (NumberingTableT.class);
    }

    /**
     * Holds the objects resolved from analysis-ids references. Entries are added by deferred
     * patchers, and the serializer casts each one to IdentifiableObject to print its ID.
     */
    protected ListImpl _AnalysisIds;
    /**
     * Holds the integers parsed from the element text, one BigInteger per whitespace-separated
     * word, and serialized back as body text.
     */
    protected ListImpl _Value;
    protected java.lang.String _Comment;
    protected ListImpl _DatabaseIds;
    /**
     * Parsed from the length attribute. It stays null until it is set or unmarshalled, yet
     * serializeAttributes writes the attribute regardless.
     */
    protected java.math.BigInteger _Length;
    protected ListImpl _ReferenceIds;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Grammar cached for all instances; it is built on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Creates the four lists up front, so the list getters never return null and callers or the
     * unmarshaller can add to them immediately. Comment and length start as null.
     */
    public NumberingTableTImpl() {
        super();
        this._AnalysisIds = new ListImpl(new java.util.ArrayList());
        this._Value = new ListImpl(new java.util.ArrayList());
        this._DatabaseIds = new ListImpl(new java.util.ArrayList());
        this._ReferenceIds = new ListImpl(new java.util.ArrayList());
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes show up in later serialization.
     */
    public java.util.List getAnalysisIds() {
        return this._AnalysisIds;
    }

    public java.util.List getValue() {
        return this._Value;
    }

    public java.lang.String getComment() {
        return this._Comment;
    }

    public void setComment(java.lang.String value) {
        this._Comment = value;
    }

    public java.util.List getDatabaseIds() {
        return this._DatabaseIds;
    }

    public java.math.BigInteger getLength() {
        return this._Length;
    }

    public void setLength(java.math.BigInteger value) {
        this._Length = value;
    }

    public java.util.List getReferenceIds() {
        return this._ReferenceIds;
    }

    /**
     * Each call gives a new handler bound to this instance and starting in state 0, so its events
     * write into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NumberingTableTImpl.Unmarshaller(context);
    }

    /**
     * Writes every Value entry as integer text in list order; an empty list writes nothing. A
     * conversion failure on one entry goes to Util.handlePrintConversionException and the loop
     * moves on to the next entry, because idx_0 is already incremented inside the get call before
     * printing can throw.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = (this._AnalysisIds.size());
        int idx_0 = 0;
        final int len_0 = this._Value.size();
        int idx_1 = 0;
        final int len_1 = (this._DatabaseIds.size());
        int idx_2 = 0;
        final int len_2 = (this._ReferenceIds.size());
        while (idx_0 != len_0) {
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(((java.math.BigInteger) this._Value.get(idx_0++))));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Emits attributes in a fixed order: comment, length, database-ids, analysis-ids,
     * reference-ids. Each reference list becomes one attribute, and its text is built from the ID
     * of every referenced object, obtained through context.onIDREF.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = (this._AnalysisIds.size());
        int idx_0 = 0;
        final int len_0 = this._Value.size();
        int idx_1 = 0;
        final int len_1 = (this._DatabaseIds.size());
        int idx_2 = 0;
        final int len_2 = (this._ReferenceIds.size());
        // The comment attribute is left out entirely when the field is null.
        if (this._Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(this._Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Unlike comment, length is written every time, with no null check on _Length.
        context.startAttribute("", "length");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInteger(this._Length));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // An empty reference list produces no attribute at all, not an empty one.
        if ((this._DatabaseIds.size() >= 1)) {
            context.startAttribute("", "database-ids");
            while (idx_1 != len_1) {
                try {
                    // Each entry is cast to IdentifiableObject. A ClassCastException from any
                    // other type is caught below and reported like a print conversion failure, and
                    // the loop carries on because the index has already advanced.
                    context.text(context.onIDREF(((IdentifiableObject) this._DatabaseIds.get(idx_1++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if ((this._AnalysisIds.size() >= 1)) {
            context.startAttribute("", "analysis-ids");
            while (idx != len) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) this._AnalysisIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if ((this._ReferenceIds.size() >= 1)) {
            context.startAttribute("", "reference-ids");
            while (idx_2 != len_2) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) this._ReferenceIds.get(idx_2++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        while (idx_0 != len_0) {
            try {
                idx_0++;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Produces the same integer text as serializeElementBody, for the attribute-body path of
     * XMLSerializable.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = (this._AnalysisIds.size());
        int idx_0 = 0;
        final int len_0 = this._Value.size();
        int idx_1 = 0;
        final int len_1 = (this._DatabaseIds.size());
        int idx_2 = 0;
        final int len_2 = (this._ReferenceIds.size());
        while (idx_0 != len_0) {
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(((java.math.BigInteger) this._Value.get(idx_0++))));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = (this._AnalysisIds.size());
        int idx_0 = 0;
        final int len_0 = this._Value.size();
        int idx_1 = 0;
        final int len_1 = (this._DatabaseIds.size());
        int idx_2 = 0;
        final int len_2 = (this._ReferenceIds.size());
        if ((this._DatabaseIds.size() >= 1)) {
            while (idx_1 != len_1) {
                try {
                    idx_1++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if ((this._AnalysisIds.size() >= 1)) {
            while (idx != len) {
                try {
                    idx++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if ((this._ReferenceIds.size() >= 1)) {
            while (idx_2 != len_2) {
                try {
                    idx_2++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        while (idx_0 != len_0) {
            try {
                idx_0++;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (NumberingTableT.class);
    }

    /**
     * Builds the grammar only while the static cache is empty, then wraps it in a fresh
     * REDocumentDeclaration on every call. Each validator therefore gets its own declaration over
     * the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // Walks the optional comment, the length, the three IDREF list attributes, then the integer text values.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Starts in state 0, where the comment attribute has not yet been checked.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, (""));
        }

        /**
         * Lets a caller resume the machine from a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance.
         */
        public java.lang.Object owner() {
            return NumberingTableTImpl.this;
        }

        /**
         * Drives the machine through the attributes held on the context when a child element
         * starts. States 0, 3, 6, 9 and 12 mean "before this attribute". States 15 and 16 mean all
         * attributes are done, and the event then belongs to the parent handler.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int attIdx;
            loop :
            while (true) {
                switch (state) {
                    case  0 :
                        // If the comment attribute is present, its value is taken and stored at
                        // once. Either way the machine moves to state 3 and loops again on the
                        // same event.
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            final java.lang.String ___value = context.eatAttribute(attIdx);
                            eatComment(___value);
                            state = 3;
                            continue loop;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // Length is required here. Without it the switch breaks out, and the event
                        // goes to the base class enterElement instead of advancing.
                        attIdx = context.getAttribute("", "length");
                        if (attIdx >= 0) {
                            final java.lang.String ___value = context.eatAttribute(attIdx);
                            eatLength(___value);
                            state = 6;
                            continue loop;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx>= 0) {
                            // consumeAttribute feeds this attribute through the attribute
                            // callbacks, which move the state past it. The event is then re-sent
                            // to the context's current handler so it continues from the new state,
                            // and this call returns so the event is not handled twice.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx>= 0) {
                            // Same hand-off as for database-ids; the analysis-ids attribute passes
                            // through states 10 and 11.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx>= 0) {
                            // Same hand-off again; the reference-ids attribute passes through
                            // states 13 and 14 and leaves the machine at 15.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 15;
                        continue;
                    // There is no break, so state 15 becomes 16 and falls into the revert.
                    // Reaching either state hands the event to the parent.
                    case  15 :
                        state = 16;
                    case  16 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached only when a required step fails, such as length missing in state 3.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapses whitespace before parsing, so " 42 " becomes "42" and yields BigInteger 42. A
         * non-integer such as "4a" makes parseInteger throw; the exception goes to
         * handleParseConversionException and _Length keeps its previous value.
         */
        private void eatLength(java.lang.String value)
            throws SAXException
        {
            try {
                NumberingTableTImpl.this._Length = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the string as it is, with no whitespace collapsing, unlike length and the IDs.
         */
        private void eatComment(java.lang.String value)
            throws SAXException
        {
            try {
                NumberingTableTImpl.this._Comment = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Walks the same attribute states as enterElement when the element closes. For example,
         * with only length="5" present: state 0 finds no comment and goes to 3; 3 eats "5" and
         * goes to 6; 6, 9 and 12 find no lists and step on to 15; 15 falls into 16 and returns
         * control to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            loop :
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            final java.lang.String ___value = context.eatAttribute(attIdx);
                            eatComment(___value);
                            state = 3;
                            continue loop;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "length");
                        if (attIdx >= 0) {
                            final java.lang.String ___value = context.eatAttribute(attIdx);
                            eatLength(___value);
                            state = 6;
                            continue loop;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Matches an attribute start against the name expected in the current state. For optional
         * attributes the state first moves to the "inside" value (1, 7, 10 or 13). If the name
         * does not match, the state skips to the next "before" state and the check repeats, so
         * absent optional attributes are passed over.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            loop :
            while (true) {
                switch (state) {
                    case  6 :
                        state = 7;
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Length has no fallback. Any other attribute arriving here goes to the base
                    // class.
                    case  3 :
                        if (("length" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  0 :
                        state = 1;
                        if (("comment" == ___local)&&("" == ___uri)) {
                            return ;
                        }
                        state = 3;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute whose text has been read. States 2, 5, 8, 11 and 14 each expect
         * their own name and move to the next "before" state (3, 6, 9, 12 and 15 in that order).
         * The remaining cases repeat the attribute scan from enterElement, so an attribute end
         * that arrives before the scan has finished still moves the scan forward.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            loop :
            while (true) {
                switch (state) {
                    case  2 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  11 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  14 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("length" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            final java.lang.String ___value = context.eatAttribute(attIdx);
                            eatComment(___value);
                            state = 3;
                            continue loop;
                        }
                        state = 3;
                        continue;
                    case  15 :
                        state = 16;
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "length");
                        if (attIdx >= 0) {
                            final java.lang.String ___value = context.eatAttribute(attIdx);
                            eatLength(___value);
                            state = 6;
                            continue loop;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 15;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Routes text by state. In states 1 and 4 it is the comment or length value. In 7/8, 10/11
         * and 13/14 it is one more reference ID. In 15/16 it is element content parsed as
         * integers. The repeating states 8, 11, 14 and 16 keep their own number, so several text
         * chunks for one attribute or for the body all accumulate.
         */
        public void handleText(java.lang.String value) throws SAXException {
            try {
                int attIdx;
                loop :
                while (true) {
                    switch (state) {
                        case  1 :
                            eatComment(value);
                            // Stores the comment text; state 2 then waits for the matching
                            // leaveAttribute.
                            state = 2;
                            return ;
                        case  4 :
                            eatLength(value);
                            state = 5;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatComment(___value);
                                state = 3;
                                continue loop;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "length");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatLength(___value);
                                state = 6;
                                continue loop;
                            }
                            return ;
                        case  10 :
                            eatAnalysisId(value);
                            state = 11;
                            return ;
                        case  16 :
                            eatValue(value);
                            state = 16;
                            return ;
                        case  13 :
                            eatReferenceId(value);
                            state = 14;
                            return ;
                        case  14 :
                            eatReferenceId(value);
                            state = 14;
                            return ;
                        case  7 :
                            eatDatabaseId(value);
                            state = 8;
                            return ;
                        case  8 :
                            eatDatabaseId(value);
                            state = 8;
                            return ;
                        // The first body text moves the state to 16, and later chunks keep
                        // appending to the same Value list.
                        case  15 :
                            eatValue(value);
                            state = 16;
                            return ;
                        case  11 :
                            eatAnalysisId(value);
                            state = 11;
                            return ;
                        case  6 :
                            // Same hand-off as in enterElement, but the re-sent event is this
                            // text, which then lands in state 7 and is queued as a database ID.
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        case  9 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue;
                        case  12 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 15;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException during routing is reported through
                // handleUnexpectedTextException instead of propagating raw. SAXExceptions thrown
                // by the eat methods pass straight through.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Defers the ID lookup. The Runnable captures the text, and when the context runs it, it
         * collapses whitespace, asks the context for the object with that ID and appends the
         * result. The lookup therefore happens when the patcher runs, not when the text arrives,
         * and the list stays unchanged until then.
         */
        private void eatDatabaseId(final java.lang.String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        NumberingTableTImpl.this._DatabaseIds.add(Unmarshaller.this.context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * For example, "10 20\n30" appends three entries, 10, 20 and 30, after any entries already
         * there. For "1 x 3", 1 is added, then "x" makes parseInteger throw, so the rest is
         * skipped and the error goes to handleParseConversionException. The list keeps the partial
         * 1.
         */
        private void eatValue(final java.lang.String value)
            throws SAXException
        {
            try {
                // the text comes whole: each of its words is an item of the list
                for (java.util.StringTokenizer items = new java.util.StringTokenizer(value); items.hasMoreTokens(); ) {
                    NumberingTableTImpl.this._Value.add(javax.xml.bind.DatatypeConverter.parseInteger(items.nextToken()));
                }
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Follows the same deferred pattern as eatDatabaseId, targeting the reference-ids list.
         */
        private void eatReferenceId(final java.lang.String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        NumberingTableTImpl.this._ReferenceIds.add(Unmarshaller.this.context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Follows the same deferred pattern again, targeting the analysis-ids list.
         */
        private void eatAnalysisId(final java.lang.String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        NumberingTableTImpl.this._AnalysisIds.add(Unmarshaller.this.context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
