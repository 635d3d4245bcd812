/*
 * Holds one distance constraint (an optional comment, three lists of objects referenced by id, and
 * a content list of child elements) and moves it to and from XML. Writing goes through
 * XMLSerializer callbacks: the attributes go out in the order comment, analysis-ids,
 * reference-ids, database-ids, then each content child follows. Reading is driven by the inner
 * Unmarshaller. Its numbered states walk the same attributes in the same order and then the child
 * sequence base-id, atom-type, base-id, atom-type, mean, optional range, optional weight. The id
 * lists are filled late: each id text registers a Runnable with the unmarshalling context, and
 * that Runnable looks the object up by id when run.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.DistanceConstraintT;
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

public class DistanceConstraintTImpl implements DistanceConstraintT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Objects named by the analysis-ids attribute. On write, each entry is cast to
     * IdentifiableObject and written as its id; on read, entries are appended by the patchers
     * queued in eatText1.
     */
    protected ListImpl _AnalysisIds;
    /**
     * Optional; while null, serializeAttributes writes no comment attribute.
     */
    protected String _Comment;
    /**
     * Objects named by the database-ids attribute, written as ids on output and appended by the
     * patchers from eatText2 on input.
     */
    protected ListImpl _DatabaseIds;
    /**
     * Child element objects in document order. Every serialize method casts each entry to
     * JAXBObject outside any try, so an entry of another type throws ClassCastException straight
     * out of the call.
     */
    protected ListImpl _Content;
    /**
     * Objects named by the reference-ids attribute, written as ids on output and appended by the
     * patchers from eatText3 on input.
     */
    protected ListImpl _ReferenceIds;
    public static final Class version;
    /**
     * Parsed validation grammar, built on the first createRawValidator call and then shared by
     * every instance of this class.
     */
    private static Grammar schemaFragment;

    static {
        version = (JAXBVersion.class);
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return DistanceConstraintT.class;
    }

    /**
     * The four lists start empty and are never replaced, so every size() and get() below runs
     * without null checks; only _Comment starts out null.
     */
    public DistanceConstraintTImpl() {
        this._AnalysisIds = new ListImpl(new ArrayList());
        this._DatabaseIds = new ListImpl(new ArrayList());
        this._Content = new ListImpl(new ArrayList());
        this._ReferenceIds = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself rather than a copy, so adding or removing entries through it
     * changes what serializeAttributes writes.
     */
    public List getAnalysisIds() {
        return this._AnalysisIds;
    }

    public String getComment() {
        return this._Comment;
    }

    public void setComment(String value) {
        this._Comment = value;
    }

    public List getDatabaseIds() {
        return this._DatabaseIds;
    }

    public List getContent() {
        return this._Content;
    }

    public List getReferenceIds() {
        return this._ReferenceIds;
    }

    /**
     * Each call gives a new handler for this instance; what it parses is written straight into
     * this object's fields and lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DistanceConstraintTImpl.Unmarshaller(context);
    }

    /**
     * Writes only the content children as elements, in list order; the comment and id lists are
     * attributes and belong to serializeAttributes. To be read back by the Unmarshaller, the list
     * must follow its sequence, e.g. [base-id, atom-type, base-id, atom-type, mean], with range
     * and weight optional at the end.
     */
    public void serializeElementBody(XMLSerializer target)
            throws SAXException {
        int idx = 0;
        int len = this._AnalysisIds.size();
        int idx1 = 0;
        int len1 = this._DatabaseIds.size();
        int idx2 = 0;
        int len2 = this._Content.size();
        int idx3 = 0;
        int len3 = this._ReferenceIds.size();
        while (idx2!= len2) {
            target.childAsElementBody(((JAXBObject) this._Content.get(idx2++)));
        }
    }

    /**
     * Emits attributes in the same order the Unmarshaller looks for them (comment, analysis-ids,
     * reference-ids, database-ids), then lets each content child add its own.
     */
    public void serializeAttributes(XMLSerializer target)
            throws SAXException {
        int idx = 0;
        int len = this._AnalysisIds.size();
        int idx1 = 0;
        int len1 = this._DatabaseIds.size();
        int idx2 = 0;
        int len2 = this._Content.size();
        int idx3 = 0;
        int len3 = this._ReferenceIds.size();
        // A null comment writes nothing; a conversion failure is passed to
        // Util.handlePrintConversionException instead of ending the write.
        if (this._Comment!= null) {
            target.startAttribute("", "comment");
            try {
                target.text(this._Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        // The size check keeps an empty list from producing an empty attribute. Each entry goes
        // through onIDREF inside the try, so an entry that is not an IdentifiableObject fails the
        // cast there and is reported as a print conversion error. For example, two entries give
        // two text calls within one attribute.
        if (this._AnalysisIds.size()>= 1) {
            target.startAttribute("", "analysis-ids");
            while (idx!= len) {
                try {
                    target.text(target.onIDREF(((IdentifiableObject) this._AnalysisIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // Same pattern as analysis-ids. It is written before database-ids to match the reading
        // order, states 6 then 9.
        if (this._ReferenceIds.size()>= 1) {
            target.startAttribute("", "reference-ids");
            while (idx3!= len3) {
                try {
                    target.text(target.onIDREF(((IdentifiableObject) this._ReferenceIds.get(idx3++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        if (this._DatabaseIds.size()>= 1) {
            target.startAttribute("", "database-ids");
            while (idx1!= len1) {
                try {
                    target.text(target.onIDREF(((IdentifiableObject) this._DatabaseIds.get(idx1++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // Content children come last, so their attributes follow this element's own.
        while (idx2!= len2) {
            target.childAsAttributes(((JAXBObject) this._Content.get(idx2++)));
        }
    }

    /**
     * Adds no attribute text of its own; it only forwards to each content child in list order.
     */
    public void serializeAttributeBody(XMLSerializer target)
            throws SAXException {
        int idx = 0;
        int len = this._AnalysisIds.size();
        int idx1 = 0;
        int len1 = this._DatabaseIds.size();
        int idx2 = 0;
        int len2 = this._Content.size();
        int idx3 = 0;
        int len3 = this._ReferenceIds.size();
        while (idx2!= len2) {
            target.childAsAttributeBody(((JAXBObject) this._Content.get(idx2++)));
        }
    }

    /**
     * Namespace URIs are collected only from the content children, each forwarded through
     * childAsURIs at the end.
     */
    public void serializeURIs(XMLSerializer target)
            throws SAXException {
        int idx = 0;
        int len = this._AnalysisIds.size();
        int idx1 = 0;
        int len1 = this._DatabaseIds.size();
        int idx2 = 0;
        int len2 = this._Content.size();
        int idx3 = 0;
        int len3 = this._ReferenceIds.size();
        if (this._AnalysisIds.size()>= 1) {
            while (idx!= len) {
                try {
                    idx++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        if (this._ReferenceIds.size()>= 1) {
            while (idx3!= len3) {
                try {
                    idx3++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        if (this._DatabaseIds.size()>= 1) {
            while (idx1!= len1) {
                try {
                    idx1++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        while (idx2!= len2) {
            target.childAsURIs(((JAXBObject) this._Content.get(idx2++)));
        }
    }

    public Class getPrimaryInterface() {
        return DistanceConstraintT.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static schemaFragment; every
     * call still returns a new REDocumentDeclaration wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                    (""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine reading the comment and id-reference attributes, then the content elements.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a handler start mid-sequence: it delegates to the public constructor and then
         * overrides state. For example, state 12 would expect the first base-id child at once.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Hands the base handler the enclosing DistanceConstraintTImpl, whose fields the eatText
         * methods and spawned children fill.
         */
        public Object owner() {
            return DistanceConstraintTImpl.this;
        }

        /**
         * Each loop turn handles one state. A continue re-runs the switch after a move that
         * consumes no input; a break falls to super.enterElement for an element the state cannot
         * take. Trace for an element with comment c whose first child is base-id: state 0 stores c
         * and goes to 3; 3 finds no analysis-ids and goes to 6, then 9, then 12; there base-id
         * spawns a BaseIdImpl with 13 as the state that follows it.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int id0;
            int id1;
            while (true) {
                switch (this.state) {
                    case  0 :
                        // The comment value is taken from the element's attribute list through the
                        // context, without waiting for attribute events; with or without it, the
                        // next state is 3.
                        id0 = this.context.getAttribute("", "comment");
                        if (id0 >= 0) {
                            eatText0(this.context.eatAttribute(id0));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  18 :
                        // weight is optional: any other element moves to 19 without consuming the
                        // event, and 19 hands it to the parent.
                        if ((("weight" == ___local)&&("" == ___uri))) {
                            // Each spawned child is appended to _Content as its start tag is seen,
                            // so _Content keeps document order.
                            _Content.add(((WeightImpl) spawnChildFromEnterElement(WeightImpl.class, 19, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 19;
                        continue;
                    case  16 :
                        // After the second atom-type only mean is accepted; any other element
                        // breaks out to super.enterElement.
                        if ((("mean" == ___local)&&("" == ___uri))) {
                            _Content.add(((MeanImpl) spawnChildFromEnterElement(MeanImpl.class, 17, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  14 :
                        if ((("base-id" == ___local)&&("" == ___uri))) {
                            _Content.add(((BaseIdImpl) spawnChildFromEnterElement(BaseIdImpl.class, 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  15 :
                        if ((("atom-type" == ___local)&&("" == ___uri))) {
                            _Content.add(((AtomTypeImpl) spawnChildFromEnterElement(AtomTypeImpl.class, 16, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  12 :
                        // base-id appears twice in the sequence: state 12 leads to 13 and state 14
                        // to 15, which keeps the two base-id and atom-type pairs in order.
                        if ((("base-id" == ___local)&&("" == ___uri))) {
                            _Content.add(((BaseIdImpl) spawnChildFromEnterElement(BaseIdImpl.class, 13, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  9 :
                        // If database-ids is still pending on the element, it is consumed and the
                        // same element event is delivered again to the context's current handler.
                        // Parsing then goes on from whatever state consuming the attribute left.
                        // Without the attribute, the element content starts at state 12.
                        id1 = this.context.getAttribute("", "database-ids");
                        if (id1 >= 0) {
                            this.context.consumeAttribute(id1);
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  3 :
                        // Same consume-and-redeliver step for analysis-ids; if it is absent, the
                        // search moves on to reference-ids at state 6.
                        id1 = this.context.getAttribute("", "analysis-ids");
                        if (id1 >= 0) {
                            this.context.consumeAttribute(id1);
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  19 :
                        // The sequence is complete, so this event belongs to the parent element
                        // and is handed back to it.
                        this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  13 :
                        if ((("atom-type" == ___local)&&("" == ___uri))) {
                            _Content.add(((AtomTypeImpl) spawnChildFromEnterElement(AtomTypeImpl.class, 14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  6 :
                        id1 = this.context.getAttribute("", "reference-ids");
                        if (id1 >= 0) {
                            this.context.consumeAttribute(id1);
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  17 :
                        // range is optional; if the element is not range, the state moves to 18 to
                        // try weight.
                        if ((("range" == ___local)&&("" == ___uri))) {
                            _Content.add(((RangeImpl) spawnChildFromEnterElement(RangeImpl.class, 18, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 18;
                        continue;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores the comment text as given, without whitespace processing; a later call overwrites
         * an earlier value.
         */
        private void eatText0(final String value)
                throws SAXException {
            try {
                _Comment = value;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * States 0, 3, 6 and 9 first settle any pending attributes, as in enterElement. States 17
         * and 18 skip the optional range and weight: an end tag right after mean goes 17 to 18 to
         * 19 and returns control to the parent. States 12 to 16, where a required child is still
         * missing, reach super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int id2;
            while (true) {
                switch (this.state) {
                    case  0 :
                        id2 = this.context.getAttribute("", "comment");
                        if (id2 >= 0) {
                            eatText0(this.context.eatAttribute(id2));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  18 :
                        state = 19;
                        continue;
                    case  17 :
                        state = 18;
                        continue;
                    case  9 :
                        id2 = this.context.getAttribute("", "database-ids");
                        if (id2 >= 0) {
                            this.context.consumeAttribute(id2);
                            this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  3 :
                        id2 = this.context.getAttribute("", "analysis-ids");
                        if (id2 >= 0) {
                            this.context.consumeAttribute(id2);
                            this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  19 :
                        this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        id2 = this.context.getAttribute("", "reference-ids");
                        if (id2 >= 0) {
                            this.context.consumeAttribute(id2);
                            this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 9;
                            continue;
                        }
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Matches attribute events against the expected order: comment at 0, analysis-ids at 3,
         * reference-ids at 6, database-ids at 9. A match moves to the state that waits for its
         * text (1, 4, 7 or 10). A mismatch skips that optional slot and tries the next, so an
         * unknown attribute slides down to state 12 and reaches super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (this.state) {
                    case  18 :
                        state = 19;
                        continue;
                    case  9 :
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            state = 10;
                            return;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  3 :
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  19 :
                        this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  17 :
                        state = 18;
                        continue;
                    case  6 :
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  0 :
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return;
                        } else {
                            state = 3;
                            continue;
                        }
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * States 2, 5, 8 and 11 close the attribute whose text was just read and move to the next
         * slot (3, 6, 9 or 12). A name that does not match breaks out to super.leaveAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int id3;
            while (true) {
                switch (this.state) {
                    case  0 :
                        id3 = this.context.getAttribute("", "comment");
                        if (id3 >= 0) {
                            eatText0(this.context.eatAttribute(id3));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  18 :
                        state = 19;
                        continue;
                    case  9 :
                        id3 = this.context.getAttribute("", "database-ids");
                        if (id3 >= 0) {
                            this.context.consumeAttribute(id3);
                            this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  3 :
                        id3 = this.context.getAttribute("", "analysis-ids");
                        if (id3 >= 0) {
                            this.context.consumeAttribute(id3);
                            this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  19 :
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  17 :
                        state = 18;
                        continue;
                    case  6 :
                        id3 = this.context.getAttribute("", "reference-ids");
                        if (id3 >= 0) {
                            this.context.consumeAttribute(id3);
                            this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  8 :
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return;
                        }
                        break;
                    case  5 :
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return;
                        }
                        break;
                    case  2 :
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return;
                        }
                        break;
                    case  11 :
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            state = 12;
                            return;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in states 1, 4, 7 and 10 is the first value of an attribute and moves the state to
         * 2, 5, 8 or 11. States 5, 8 and 11 accept further text and stay put, each chunk queuing
         * its own patcher. Text in any unlisted state, such as 2 or 12 to 16, is dropped through
         * default. A RuntimeException raised on the way goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
                throws SAXException {
            int id4;
            try {
                while (true) {
                    switch (this.state) {
                        case  18 :
                            state = 19;
                            continue;
                        case  9 :
                            id4 = this.context.getAttribute("", "database-ids");
                            if (id4 >= 0) {
                                this.context.consumeAttribute(id4);
                                this.context.getCurrentHandler().text(value);
                                return;
                            } else {
                                state = 12;
                                continue;
                            }
                        case  3 :
                            id4 = this.context.getAttribute("", "analysis-ids");
                            if (id4 >= 0) {
                                this.context.consumeAttribute(id4);
                                this.context.getCurrentHandler().text(value);
                                return;
                            } else {
                                state = 6;
                                continue;
                            }
                        case  19 :
                            this.revertToParentFromText(value);
                            return;
                        case  17 :
                            state = 18;
                            continue;
                        case  6 :
                            id4 = this.context.getAttribute("", "reference-ids");
                            if (id4 >= 0) {
                                this.context.consumeAttribute(id4);
                                this.context.getCurrentHandler().text(value);
                                return;
                            } else {
                                state = 9;
                                continue;
                            }
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return;
                        case  0 :
                            id4 = this.context.getAttribute("", "comment");
                            if (id4 >= 0) {
                                eatText0(this.context.eatAttribute(id4));
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return;
                        case  10 :
                            eatText2(value);
                            state = 11;
                            return;
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return;
                        case  5 :
                            eatText1(value);
                            state = 5;
                            return;
                        case  8 :
                            eatText3(value);
                            state = 8;
                            return;
                        case  11 :
                            eatText2(value);
                            state = 11;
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
         * Defers the lookup: the Runnable is only queued with the context, and the object is
         * appended to _AnalysisIds when the context runs it. The whole text is collapsed and
         * looked up as one id, so "  a1  " is looked up as "a1".
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                this.context.addPatcher(new Runnable() {

                    public void run() {
                        // context is read when the Runnable runs, and whatever getObjectFromId
                        // returns for the collapsed text is appended.
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, appending to _DatabaseIds; entries arrive in the order
         * the queued patchers run.
         */
        private void eatText2(final String value)
                throws SAXException {
            try {
                this.context.addPatcher(new Runnable() {

                    public void run() {
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup for the reference-ids text, appending to _ReferenceIds when the
         * context runs the Runnable.
         */
        private void eatText3(final String value)
                throws SAXException {
            try {
                this.context.addPatcher(new Runnable() {

                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

    }

}
