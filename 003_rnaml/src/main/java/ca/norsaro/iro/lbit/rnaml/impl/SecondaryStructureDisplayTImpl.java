/*
 * Holds a secondary-structure display record and converts it to and from XML. The record has an
 * optional comment string, three lists of objects referred to by ID, and a list of ss-base-coord
 * child objects. The nested Unmarshaller is a state machine driven by callbacks from an
 * UnmarshallingContext. It reads the database-ids, analysis-ids, comment and reference-ids
 * attributes in that fixed order, then collects ss-base-coord children, each built by a spawned
 * child handler. ID values are queued as patchers that resolve and append the objects later. The
 * serialize methods write the comment and any non-empty ID lists as attributes and hand each
 * ss-base-coord child to the XMLSerializer.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.SecondaryStructureDisplayT;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Getters hand out the live ListImpl objects themselves, so callers, the unmarshaller and the
 * serialize methods all read and write the same lists.
 */
public class SecondaryStructureDisplayTImpl implements SecondaryStructureDisplayT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled by patchers from analysis-ids tokens; serializeAttributes casts each element to
     * IdentifiableObject and writes its ID, so every element must be identifiable when serialized.
     */
    protected ListImpl _AnalysisIds;
    /**
     * Null means the comment attribute is absent: serializeAttributes skips it and unmarshalling
     * leaves it null unless the attribute is present.
     */
    protected String _Comment;
    /**
     * Filled by patchers from database-ids tokens and written back through onIDREF, like the
     * analysis-ids list.
     */
    protected ListImpl _DatabaseIds;
    /**
     * Child objects built from nested ss-base-coord elements; unlike the ID lists, these are
     * serialized as content by delegating to each child.
     */
    protected ListImpl _SsBaseCoord;
    /**
     * Filled by patchers from reference-ids tokens and written back through onIDREF in the
     * reference-ids attribute.
     */
    protected ListImpl _ReferenceIds;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by every instance; set on the first createRawValidator call and reused after that.
     */
    private static Grammar schemaFragment;
    private static Class PRIMARY_INTERFACE_CLASS() {
        return SecondaryStructureDisplayT.class;
    }

    /**
     * All four lists are created here, so the getters never return null and the serialize methods
     * can call size() without null checks; _Comment starts null.
     */
    public SecondaryStructureDisplayTImpl() {
        _AnalysisIds = new ListImpl(new ArrayList());
        _DatabaseIds = new ListImpl(new ArrayList());
        _SsBaseCoord = new ListImpl(new ArrayList());
        _ReferenceIds = new ListImpl(new ArrayList());
    }

    /**
     * Returns the backing list, not a copy; anything added here is written by serializeAttributes
     * if it is an IdentifiableObject.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public String getComment() {
        return _Comment;
    }

    /**
     * Passing null removes the comment attribute from later serialization.
     */
    public void setComment(String value) {
        _Comment = value;
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public List getSsBaseCoord() {
        return _SsBaseCoord;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the fields it fills are this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecondaryStructureDisplayTImpl.Unmarshaller(context);
    }

    /**
     * Only ss-base-coord children produce element content; the comment and ID lists appear as
     * attributes only and are written by serializeAttributes.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        int idx_1 = 0;
        int len_1 = 0;
        int idx_2 = 0;
        int len_2 = 0;
        int idx_3 = 0;
        int len_3 = 0;
        len = _AnalysisIds.size();
        len_1 = _DatabaseIds.size();
        len_2 = _SsBaseCoord.size();
        len_3 = _ReferenceIds.size();
        // Walks _SsBaseCoord by index, so output order is list order: three children are passed at
        // indices 0, 1 and 2.
        while (idx_2!= len_2) {
            context.childAsElementBody(((JAXBObject) _SsBaseCoord.get(idx_2 ++)));
        }
    }

    /**
     * Attributes are written in the order database-ids, analysis-ids, comment, reference-ids,
     * matching the order the Unmarshaller reads them. Each list becomes a single attribute with
     * one text call per element, and afterwards each ss-base-coord child may add its own
     * attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx_1 = 0;
        int len_1 = _DatabaseIds.size();
        int idx_2 = 0;
        int len_2 = _SsBaseCoord.size();
        int idx_3 = 0;
        int len_3 = _ReferenceIds.size();
        // The size check means an empty list produces no attribute at all rather than an empty
        // one.
        if (_DatabaseIds.size()>= 1) {
            context.startAttribute("", "database-ids");
            while (idx_1!= len_1) {
                try {
                    // onIDREF turns the referenced object into its ID text. The index is
                    // incremented inside the get argument before the cast or conversion can throw,
                    // so a failing element is reported to handlePrintConversionException and the
                    // loop still moves on to the next one.
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx_1 ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_AnalysisIds.size()>= 1) {
            context.startAttribute("", "analysis-ids");
            while (idx!= len) {
                try {
                    // Same pattern as database-ids: a non-identifiable element makes the cast
                    // throw, and the exception goes to the handler while the loop continues.
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // The comment is written as-is, without IDREF conversion.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size()>= 1) {
            context.startAttribute("", "reference-ids");
            while (idx_3!= len_3) {
                try {
                    // Same per-element IDREF conversion and error handling as the other two ID
                    // lists.
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx_3 ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Children are asked for attributes only after this element's own four attributes have
        // been written.
        while (idx_2!= len_2) {
            context.childAsAttributes(((JAXBObject) _SsBaseCoord.get(idx_2 ++)));
        }
    }

    /**
     * Only the ss-base-coord children contribute here; this element's own attribute values are
     * written in serializeAttributes.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        int idx_1 = 0;
        int len_1 = 0;
        int idx_2 = 0;
        int len_2 = 0;
        int idx_3 = 0;
        int len_3 = 0;
        len = _AnalysisIds.size();
        len_1 = _DatabaseIds.size();
        len_2 = _SsBaseCoord.size();
        len_3 = _ReferenceIds.size();
        while (idx_2!= len_2) {
            context.childAsAttributeBody(((JAXBObject) _SsBaseCoord.get(idx_2 ++)));
        }
    }

    /**
     * Only the ss-base-coord children are passed to the serializer in this method, each through
     * childAsURIs in list order.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx_1 = 0;
        int len_1 = _DatabaseIds.size();
        int idx_2 = 0;
        int len_2 = _SsBaseCoord.size();
        int idx_3 = 0;
        int len_3 = _ReferenceIds.size();
        if (_DatabaseIds.size()>= 1) {
            try {
                while (idx_1!= len_1) {
                    idx_1 += 1;
                }
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        if (_AnalysisIds.size()>= 1) {
            try {
                while (idx!= len) {
                    idx += 1;
                }
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        if (_ReferenceIds.size()>= 1) {
            try {
                while (idx_3!= len_3) {
                    idx_3 += 1;
                }
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        while (idx_2!= len_2) {
            // Children are visited in the same index order as in the other serialize methods.
            context.childAsURIs(((JAXBObject) _SsBaseCoord.get(idx_2 ++)));
        }
    }

    /**
     * Reports the generated interface this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return SecondaryStructureDisplayT.class;
    }

    /**
     * The grammar is deserialized once and cached in the static field; each call wraps the shared
     * grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that reads the attributes database-ids, analysis-ids, comment and
     * reference-ids in that order, followed by any number of ss-base-coord children.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Delegates to the public constructor, then overrides the state so a handler can resume
         * from a chosen point in the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, not a new one.
         */
        public Object owner() {
            return SecondaryStructureDisplayTImpl.this;
        }

        /**
         * The loop lets a state fall through to the next with continue when its optional attribute
         * is absent, so one event can pass through several states. For example, an element with
         * only a comment goes 0, 3, 6 (comment stored), 9, then 12. When an ID attribute is still
         * pending in the context, it is consumed and the same event is re-sent to the context's
         * current handler, so processing carries on from the state that consuming the attribute
         * left behind.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0:
                        {
                            idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            state = 3;
                            continue;
                        }
                    case  3:
                        {
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            state = 6;
                            continue;
                        }
                    case  6:
                        {
                            idx = context.getAttribute("", "comment");
                            if (idx >= 0) {
                                // The comment is taken straight from the context as a string, and
                                // state jumps to 9 without passing through states 7 and 8.
                                eatComment(context.eatAttribute(idx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  9:
                        {
                            idx = context.getAttribute("", "reference-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            state = 12;
                            continue;
                        }
                    case  12:
                        // State 12 is the first point after the attributes; a non-matching element
                        // moves to 13, so zero ss-base-coord children is allowed.
                        if (("ss-base-coord" == ___local)&&("" == ___uri)) {
                            // The child handler is given 13, the state that accepts further
                            // ss-base-coord elements, so repeated siblings keep being added in
                            // document order.
                            _SsBaseCoord.add(((SsBaseCoordImpl) spawnChildFromEnterElement((SsBaseCoordImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 13;
                        continue;
                    case  13:
                        if (("ss-base-coord" == ___local)&&("" == ___uri)) {
                            _SsBaseCoord.add(((SsBaseCoordImpl) spawnChildFromEnterElement((SsBaseCoordImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Any other element in state 13 ends this object's content and is handed
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        // States 1, 2, 4, 5, 7, 8, 10 and 11 are inside an attribute; element
                        // events there go to the superclass.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
            }
        }

        /**
         * Stores the raw value with no whitespace processing, unlike the ID tokens, which are
         * collapsed before lookup.
         */
        private void eatComment(String value) throws SAXException {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute pre-pass as enterElement, so attributes still pending at the end
         * tag are processed first. An element with no children goes from 12 to 13 and then returns
         * the end event to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0:
                        {
                            idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            state = 3;
                            continue;
                        }
                    case  3:
                        {
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            state = 6;
                            continue;
                        }
                    case  6:
                        {
                            idx = context.getAttribute("", "comment");
                            if (idx >= 0) {
                                eatComment(context.eatAttribute(idx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  9:
                        {
                            idx = context.getAttribute("", "reference-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            state = 12;
                            continue;
                        }
                    case  12:
                        state = 13;
                        continue;
                    case  13:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Each attribute name matched in its slot moves to its reading state (1, 4, 7 or 10) and
         * returns to wait for text. A name that does not fit the current slot moves to the next
         * slot, so out-of-order attributes are skipped over. A name still unmatched at state 13 is
         * passed to the parent handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    case  9:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                    case  12:
                        state = 13;
                        continue;
                    case  13:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * States 2, 5, 8 and 11 follow the attribute text, and a matching end moves to the next
         * slot (3, 6, 9 or 12). A wrong name there, or an attribute that ended before any text
         * while still in 1, 4, 7 or 10, breaks out of the switch to super.leaveAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0:
                        {
                            idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            state = 3;
                            continue;
                        }
                    case  2:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3:
                        {
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            state = 6;
                            continue;
                        }
                    case  5:
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6:
                        {
                            idx = context.getAttribute("", "comment");
                            if (idx >= 0) {
                                eatComment(context.eatAttribute(idx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  8:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9:
                        {
                            idx = context.getAttribute("", "reference-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            state = 12;
                            continue;
                        }
                    case  11:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  12:
                        state = 13;
                        continue;
                    case  13:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Each text event while reading an ID attribute queues one lookup; states 2, 5 and 11 loop
         * to themselves, so three text events inside database-ids queue three entries. Text in
         * states with no case, such as 8, is ignored by the default branch, and a RuntimeException
         * from any branch goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            int idx;
            try {
                while (true) {
                    switch (state) {
                        case  0:
                            {
                                idx = context.getAttribute("", "database-ids");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                state = 3;
                                continue;
                            }
                        case  1:
                            // The first database-ids text moves from 1 to 2, the state
                            // leaveAttribute expects before it accepts the end of this attribute.
                            eatDatabaseId(value);
                            state = 2;
                            return;
                        case  2:
                            eatDatabaseId(value);
                            state = 2;
                            return;
                        case  3:
                            {
                                idx = context.getAttribute("", "analysis-ids");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                state = 6;
                                continue;
                            }
                        case  4:
                            eatAnalysisId(value);
                            state = 5;
                            return;
                        case  5:
                            eatAnalysisId(value);
                            state = 5;
                            return;
                        case  6:
                            {
                                idx = context.getAttribute("", "comment");
                                if (idx >= 0) {
                                    eatComment(context.eatAttribute(idx));
                                    state = 9;
                                    continue;
                                }
                                state = 9;
                                continue;
                            }
                        case  7:
                            // Only a single text event is taken for the comment: the move to state
                            // 8 means later text for this attribute reaches the default branch.
                            eatComment(value);
                            state = 8;
                            return;
                        case  9:
                            {
                                idx = context.getAttribute("", "reference-ids");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                state = 12;
                                continue;
                            }
                        case  10:
                            eatReferenceId(value);
                            state = 11;
                            return;
                        case  11:
                            eatReferenceId(value);
                            state = 11;
                            return;
                        case  12:
                            state = 13;
                            continue;
                        case  13:
                            // Text after the children ends this object and is passed back to the
                            // parent handler.
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The lookup is deferred through addPatcher because an IDREF can name an element that
         * appears later in the document. The value is final so the anonymous Runnable can capture
         * it.
         */
        private void eatReferenceId(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        // Whitespace is collapsed before lookup, so a token such as "  r1  " is
                        // looked up as "r1"; the resolved object is appended to _ReferenceIds in
                        // the order the patchers run.
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatReferenceId, appending to _AnalysisIds.
         */
        private void eatAnalysisId(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatReferenceId, appending to _DatabaseIds; until the patchers
         * run, the list stays empty even though the attribute was read.
         */
        private void eatDatabaseId(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
