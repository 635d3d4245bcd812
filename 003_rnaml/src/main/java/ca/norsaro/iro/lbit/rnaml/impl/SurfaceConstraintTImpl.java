/*
 * Represents one surface constraint and moves it between objects and XML. Serialization writes it
 * as four optional attributes (database-ids, analysis-ids, comment, reference-ids), then a base-id
 * element, an atom-type element and an optional surface-value element. The inner Unmarshaller is a
 * state machine that reads the same layout back from SAX-style events in the same order. ID lists
 * are filled only after the document is read, through patchers registered with the unmarshalling
 * context. The has_SurfaceValue flag is shared by both directions to tell an absent surface value
 * from a stored 0.0.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseIdT;
import ca.norsaro.iro.lbit.rnaml.SurfaceConstraintT;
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
import com.sun.xml.bind.util.ListImpl;

import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One object serves as the data holder, its own XML writer through the serialize methods, and the
 * factory for its reader through createUnmarshaller.
 */
public class SurfaceConstraintTImpl implements SurfaceConstraintT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Holds the objects that the analysis-ids IDREFs resolve to, not the ID strings;
     * serializeAttributes casts each item to IdentifiableObject when writing it back out.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new java.util.ArrayList());
    protected java.lang.String _Comment;
    /**
     * Set by both setSurfaceValue and eatText4, and nothing shown here clears it. It is the only
     * thing that decides whether a surface-value element is written, so a stored 0.0 with the flag
     * false is never emitted.
     */
    protected boolean has_SurfaceValue = false;
    protected float _SurfaceValue;
    protected java.lang.String _AtomType;
    protected ca.norsaro.iro.lbit.rnaml.BaseIdT _BaseId;
    /**
     * Same role as _AnalysisIds, for the database-ids attribute.
     */
    protected ListImpl _DatabaseIds = new ListImpl(new java.util.ArrayList());
    /**
     * Same role as _AnalysisIds, for the reference-ids attribute.
     */
    protected ListImpl _ReferenceIds = new ListImpl(new java.util.ArrayList());
    public static final Class version = ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class;
    /**
     * Static, so it is shared by every instance once createRawValidator has filled it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.SurfaceConstraintT.class;
    }


    /**
     * Returns the field itself, so items a caller adds or removes here are exactly what
     * serializeAttributes writes later.
     */
    public List getAnalysisIds() {
        return this._AnalysisIds;
    }

    public String getComment() {
        return this._Comment;
    }

    /**
     * A null comment makes serializeAttributes skip the comment attribute entirely.
     */
    public void setComment(String value) {
        _Comment = value;
    }

    public float getSurfaceValue() {
        return this._SurfaceValue;
    }

    /**
     * Storing any value, 0.0 included, also marks it present, so it will be serialized.
     */
    public void setSurfaceValue(float value) {
        _SurfaceValue = value;
        has_SurfaceValue = true;
    }

    public String getAtomType() {
        return this._AtomType;
    }

    /**
     * The atom-type element is written whether or not this was ever called.
     */
    public void setAtomType(String value) {
        _AtomType = value;
    }

    public BaseIdT getBaseId() {
        return this._BaseId;
    }

    /**
     * The value must also be a JAXBObject, because every serialize path casts it to one.
     */
    public void setBaseId(BaseIdT value) {
        _BaseId = value;
    }

    public List getDatabaseIds() {
        return this._DatabaseIds;
    }

    public List getReferenceIds() {
        return this._ReferenceIds;
    }

    /**
     * The handler writes into this instance, so one object can be filled by only one unmarshalling
     * pass at a time.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SurfaceConstraintTImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order the Unmarshaller expects them: base-id, atom-type,
     * then surface-value. The index and length locals set up here are not read in this method.
     */
    public void serializeElementBody(XMLSerializer target)
            throws SAXException {
        int idx4 = 0;
        int len4 = _AnalysisIds.size();
        int idx5 = 0;
        int len5 = _DatabaseIds.size();
        int idx6 = 0;
        int len6 = _ReferenceIds.size();
        // A base id that is not an Element carries no tag of its own, so a base-id wrapper is
        // built around it: its namespace URIs, then its attributes, then its body.
        if (!(_BaseId instanceof Element)) {
            target.startElement("", "base-id");
            target.childAsURIs(((JAXBObject) _BaseId));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) _BaseId));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) _BaseId));
            target.endElement();
        } else {
            // An Element base id supplies its own tag, so only its body is written here, with no
            // base-id wrapper.
            target.childAsElementBody(((JAXBObject) _BaseId));
        }
        // Always written, so a null _AtomType still produces an atom-type element; any failure
        // converting the text is passed to Util.handlePrintConversionException instead of stopping
        // serialization.
        target.startElement("", "atom-type");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(_AtomType);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        // Skipped unless a value was set or read, so an object built without one round-trips
        // without a surface-value element.
        if (has_SurfaceValue) {
            target.startElement("", "surface-value");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                // printFloat renders the float in its XML Schema lexical form, the same form
                // parseFloat in eatText4 reads back.
                target.text(DatatypeConverter.printFloat(_SurfaceValue));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
    }

    /**
     * Emits attributes in the order database-ids, analysis-ids, comment, reference-ids, which
     * matches the order of the Unmarshaller's attribute states 0, 3, 6 and 9. Empty lists and a
     * null comment produce no attribute.
     */
    public void serializeAttributes(XMLSerializer target)
            throws SAXException {
        int idx4 = 0;
        int len4 = _AnalysisIds.size();
        int idx5 = 0;
        int len5 = _DatabaseIds.size();
        int idx6 = 0;
        int len6 = _ReferenceIds.size();
        // Every item of the list is written inside one database-ids attribute, each one as the ID
        // text the serializer returns from onIDREF.
        if (_DatabaseIds.size() >= 1) {
            target.startAttribute("", "database-ids");
            while (idx5 != len5) {
                try {
                    // The index is advanced inside get before the cast, so an item that is not an
                    // IdentifiableObject, or whose ID cannot be printed, is reported and the loop
                    // still moves on; for three items with the second bad, items one and three are
                    // still written.
                    target.text(target.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _DatabaseIds.get(idx5++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        if (_AnalysisIds.size() >= 1) {
            target.startAttribute("", "analysis-ids");
            while (idx4 != len4) {
                try {
                    target.text(target.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _AnalysisIds.get(idx4++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // Written only when a comment is set; an empty string still produces the attribute,
        // because only null is tested.
        if (_Comment != null) {
            target.startAttribute("", "comment");
            try {
                target.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if (_ReferenceIds.size() >= 1) {
            target.startAttribute("", "reference-ids");
            while (idx6 != len6) {
                try {
                    target.text(target.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _ReferenceIds.get(idx6++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
    }

    /**
     * Matches serializeElementBody except when the base id is an Element, where the base id's
     * attribute body is written instead of its element body.
     */
    public void serializeAttributeBody(XMLSerializer target)
            throws SAXException {
        int idx4 = 0;
        int len4 = _AnalysisIds.size();
        int idx5 = 0;
        int len5 = _DatabaseIds.size();
        int idx6 = 0;
        int len6 = _ReferenceIds.size();
        if (!(_BaseId instanceof Element)) {
            target.startElement("", "base-id");
            target.childAsURIs(((JAXBObject) _BaseId));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) _BaseId));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) _BaseId));
            target.endElement();
        } else {
            target.childAsAttributeBody(((JAXBObject) _BaseId));
        }
        target.startElement("", "atom-type");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(_AtomType);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        if (has_SurfaceValue) {
            target.startElement("", "surface-value");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                target.text(DatatypeConverter.printFloat(_SurfaceValue));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
    }

    /**
     * Produces no output: each loop only moves its index up to the list size, and nothing is
     * declared for the referenced IDs.
     */
    public void serializeURIs(XMLSerializer target)
            throws SAXException {
        int idx4 = 0;
        int len4 = _AnalysisIds.size();
        int idx5 = 0;
        int len5 = _DatabaseIds.size();
        int idx6 = 0;
        int len6 = _ReferenceIds.size();
        if (_DatabaseIds.size() >= 1) {
            while (idx5 != len5) {
                try {
                    idx5 += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        if (_AnalysisIds.size() >= 1) {
            while (idx4 != len4) {
                try {
                    idx4 += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        if (_ReferenceIds.size() >= 1) {
            while (idx6 != len6) {
                try {
                    idx6 += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        return ca.norsaro.iro.lbit.rnaml.SurfaceConstraintT.class;
    }

    /**
     * The schema fragment is built on the first call and kept in the static field; every call, the
     * first included, wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }


    // State machine that rebuilds this object from SAX events.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


        /**
         * A new handler starts in state 0, where it first looks for the database-ids attribute.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Every eatText method writes to this enclosing instance, which is the object this handler
         * returns as its owner.
         */
        public Object owner() {
            return SurfaceConstraintTImpl.this;
        }

        /**
         * Moves through the states in document order: attributes at 0, 3, 6 and 9, base-id at 12
         * to 14, atom-type at 15 to 17, and the optional surface-value at 18 to 20. State 21 hands
         * control back to the parent. An attribute state with nothing to read moves on through
         * continue OUTER, so one element event can run through several states in a single call.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            UnmarshallingEventHandler h;
            OUTER:
            while (true) {
                switch (state) {
                    // Inside base-id, any of these four child elements starts a BaseIdTImpl child
                    // handler that reads the base id and returns control in state 14. Any other
                    // element falls through to the base class handling.
                    case 13:
                        if (("molecule-id" == ___local)&&("" == ___uri)) {
                            _BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("model-id" == ___local)&&("" == ___uri)) {
                            _BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("strand" == ___local)&&("" == ___uri)) {
                            _BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("position" == ___local)&&("" == ___uri)) {
                            _BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    // Only a base-id start is accepted once the attributes are done. Its
                    // attributes are pushed so the base id handler can see them.
                    case 12:
                        if (("base-id" == ___local)&&("" == ___uri)) {
                            // The base-id wrapper's attributes are pushed with false here, while
                            // atom-type and surface-value pass true.
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return;
                        }
                        break;
                    // surface-value is optional, so any other element ends this object: state 21
                    // gives the event to the parent handler.
                    case 18:
                        if (("surface-value" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 19;
                            return;
                        }
                        state = 21;
                        continue OUTER;
                    // atom-type must come right after base-id; its text is taken in state 16 by
                    // eatText5.
                    case 15:
                        if (("atom-type" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return;
                        }
                        break;
                    // If database-ids is still pending when an element starts, it is consumed
                    // through the context, so its value goes through the attribute states 1 and 2.
                    // The pending event is then passed to whichever handler is current.
                    case 0:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 3;
                        continue OUTER;
                    // The comment is a plain string, so it is read with eatAttribute and stored at
                    // once, and the same event carries on into state 9 without being passed on
                    // again.
                    case 6:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue OUTER;
                        }
                        state = 9;
                        continue OUTER;
                    // Same pattern as state 0, for reference-ids; with nothing pending, element
                    // handling moves to state 12.
                    case 9:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 12;
                        continue OUTER;
                    // Same pattern as state 0, for analysis-ids, moving on to the comment in state
                    // 6.
                    case 3:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 6;
                        continue OUTER;
                    // The object is complete, so this handler steps aside and the parent handles
                    // the element.
                    case 21:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            // Reached only when the current state accepts no element here; the base class decides
            // how to report it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the comment text exactly as given, without collapsing whitespace. Any conversion
         * failure goes through handleParseConversionException.
         */
        private void eatText0(final java.lang.String value)
                throws SAXException {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Closes base-id (14 to 15), atom-type (17 to 18) and surface-value (20 to 21). A close
         * seen in state 18 means there is no surface-value, so this object ends. Pending
         * attributes are drained as in enterElement before the close is handled.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            UnmarshallingEventHandler h;
            OUTER:
            while (true) {
                switch (state) {
                    case 13:
                        break;
                    // Reached after the BaseIdTImpl child handler returns. Only the matching
                    // base-id close pops its attributes and moves on to atom-type.
                    case 14:
                        if (("base-id" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return;
                        }
                        break;
                    case 21:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 20:
                        if (("surface-value" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return;
                        }
                        break;
                    // The parent element closing with no surface-value read finishes this object
                    // and hands the event to the parent.
                    case 18:
                        state = 21;
                        continue OUTER;
                    case 17:
                        if (("atom-type" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;
                    case 0:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 3;
                        continue OUTER;
                    case 6:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue OUTER;
                        }
                        state = 9;
                        continue OUTER;
                    case 9:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 12;
                        continue OUTER;
                    case 3:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 6;
                        continue OUTER;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute states are tried in a fixed order: database-ids, analysis-ids, comment,
         * reference-ids. A name that does not match the current state skips it, so an attribute
         * that comes in an earlier state's slot after a later one is not matched by its own state.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            OUTER:
            while (true) {
                switch (state) {
                    case 13:
                        break;
                    case 15:
                        break;
                    case 21:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    // Once atom-type is closed, any attribute event means this object is finished.
                    case 18:
                        state = 21;
                        continue OUTER;
                    case 0:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue OUTER;
                    case 6:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue OUTER;
                    case 9:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue OUTER;
                    case 3:
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue OUTER;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Each close returns the machine to the next attribute slot: 2 to 3, 5 to 6, 8 to 9 and 11
         * to 12, but only when the name matches the attribute that was opened.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            UnmarshallingEventHandler h;
            OUTER:
            while (true) {
                switch (state) {
                    case 13:
                        break;
                    case 15:
                        break;
                    case 21:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 18:
                        state = 21;
                        continue OUTER;
                    // Leaving database-ids after at least one value has been read.
                    case 2:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 0:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 3;
                        continue OUTER;
                    case 5:
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue OUTER;
                        }
                        state = 9;
                        continue OUTER;
                    case 9:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 12;
                        continue OUTER;
                    case 8:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case 11:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 6;
                        continue OUTER;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Routes text by state: 16 gives atom-type, 19 gives surface-value, 7 gives the comment.
         * States 1, 2, 4, 5, 10 and 11 are ID lists, where each text event registers one more
         * patcher and the state stays the same for further values.
         */
        public void handleText(final java.lang.String value)
                throws SAXException {
            try {
                int attIdx;
                UnmarshallingEventHandler h;
                OUTER:
                while (true) {
                    switch (state) {
                        case 13:
                            break;
                        case 16:
                            eatText5(value);
                            state = 17;
                            return;
                        case 21:
                            revertToParentFromText(value);
                            return;
                        case 18:
                            state = 21;
                            continue OUTER;
                        // Further reference-ids text keeps the state at 11, so values build up in
                        // the order they arrive.
                        case 11:
                            eatText3(value);
                            state = 11;
                            return;
                        case 10:
                            eatText3(value);
                            state = 11;
                            return;
                        case 9:
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return;
                            }
                            state = 12;
                            continue OUTER;
                        // Surface-value text is parsed at once, unlike ID lists, which wait for
                        // patchers.
                        case 19:
                            eatText4(value);
                            state = 20;
                            return;
                        case 7:
                            eatText0(value);
                            state = 8;
                            return;
                        case 6:
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 9;
                                continue OUTER;
                            }
                            state = 9;
                            continue OUTER;
                        case 5:
                            eatText1(value);
                            state = 5;
                            return;
                        case 4:
                            eatText1(value);
                            state = 5;
                            return;
                        case 3:
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return;
                            }
                            state = 6;
                            continue OUTER;
                        // Further database-ids text stays in state 2 and appends another deferred
                        // lookup.
                        case 2:
                            eatText2(value);
                            state = 2;
                            return;
                        case 1:
                            eatText2(value);
                            state = 2;
                            return;
                        case 0:
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return;
                            }
                            state = 3;
                            continue OUTER;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A runtime failure anywhere in the text dispatch is reported together with the
                // offending text instead of escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }

        // IDREFs are resolved by patchers once the whole document is read.
        private void eatText1(final java.lang.String value)
                throws SAXException {
            try {
                context.addPatcher(new Runnable() {
                    public void run() {
                        // The ID is collapsed before lookup, so text such as " a1 " is looked up
                        // as "a1". Whatever getObjectFromId returns is added as is.
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Each call queues one lookup. Patchers run later, so _DatabaseIds stays empty until they
         * do, and its final order follows the order of the text events.
         */
        private void eatText2(final java.lang.String value)
                throws SAXException {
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

        /**
         * Stores atom-type text as it arrives, with no whitespace collapsing.
         */
        private void eatText5(final java.lang.String value)
                throws SAXException {
            try {
                _AtomType = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The text is collapsed and then parsed: " 1.5 " becomes "1.5" and then 1.5f, and the flag
         * is set. If parsing throws, the flag line is not reached, so the value stays absent
         * unless it was set before.
         */
        private void eatText4(final java.lang.String value)
                throws SAXException {
            try {
                _SurfaceValue = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_SurfaceValue = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText2, filling _ReferenceIds.
         */
        private void eatText3(final java.lang.String value)
                throws SAXException {
            try {
                context.addPatcher(new Runnable() {
                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }


    }

}
