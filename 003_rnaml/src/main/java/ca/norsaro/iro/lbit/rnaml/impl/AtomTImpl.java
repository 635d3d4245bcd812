/*
 * Holds one atom record with scalar fields, three ID-reference lists and an optional coordinates
 * child, and converts it to and from XML. To write it, a serializer calls the serialize methods,
 * which emit the record's attributes and then its child elements in the same fixed order the
 * reader expects. To read it, the inner Unmarshaller receives SAX-style callbacks and advances a
 * shared numbered state, storing each parsed value straight into the enclosing object's fields.
 * ID-list entries are not resolved while parsing; each is queued as a deferred lookup on the
 * unmarshalling context. The two float fields each have a has_ flag, because a float cannot be
 * null and the flag is what marks the value as present.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.AtomT;
import ca.norsaro.iro.lbit.rnaml.CoordinatesT;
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

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Data holder plus JAXB runtime hooks. The public getters and setters are the AtomT view,
 * createUnmarshaller and the serialize methods are used by the marshalling runtime, and
 * createRawValidator supplies a schema for validation.
 */
public class AtomTImpl implements AtomT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Backing list for analysis-ids. The getter returns this live list, so callers edit it in
     * place. The serializer casts each entry to IdentifiableObject, so entries must be objects
     * that have an XML ID.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    protected String _Charge;
    protected CoordinatesT _Coordinates;
    protected BigInteger _Serial;
    protected String _Comment;
    /**
     * Set by setOccupancy and by parseOccupancy. Once true, it is never cleared in this class.
     * Only when it is true is an occupancy element written, so a fresh atom whose getOccupancy
     * returns 0.0 emits nothing, while setOccupancy(0.0f) makes "0.0" appear in the output.
     */
    protected boolean has_Occupancy;
    protected float _Occupancy;
    protected String _AtomType;
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    protected String _SegId;
    protected String _Element;
    /**
     * Plays the same role for _TempFactor that has_Occupancy plays for _Occupancy: it is what
     * decides whether temp-factor is serialized.
     */
    protected boolean has_TempFactor;
    protected float _TempFactor;
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    /** <tt>JAXBVersion</tt> object to which this class belongs. */
    public static final Class version;

    static {
        // The class lookup is cached in jaxbVersionClass, and classForName turns a missing class
        // into NoClassDefFoundError. A failure here therefore surfaces while AtomTImpl itself is
        // being initialized.
        version = (AtomTImpl.jaxbVersionClass == null ? (AtomTImpl.jaxbVersionClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")) : AtomTImpl.jaxbVersionClass);
    }

    /**
     * Uses the same lazy cache in atomTClass as getPrimaryInterface, so both return the one Class
     * object found by the first lookup.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return atomTClass == null ? (atomTClass = classForName("ca.norsaro.iro.lbit.rnaml.AtomT")) : atomTClass;
    }

    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public String getCharge() {
        return _Charge;
    }

    public void setCharge(String value) {
        _Charge = value;
    }

    public CoordinatesT getCoordinates() {
        return _Coordinates;
    }

    public void setCoordinates(CoordinatesT value) {
        _Coordinates = value;
    }

    public BigInteger getSerial() {
        return _Serial;
    }

    public void setSerial(BigInteger value) {
        _Serial = value;
    }

    public String getComment() {
        return _Comment;
    }

    public void setComment(String value) {
        _Comment = value;
    }

    public float getOccupancy() {
        return _Occupancy;
    }

    /**
     * Setting any value, including 0, also marks occupancy as present. After that,
     * serializeElementBody writes it.
     */
    public void setOccupancy(float value) {
        _Occupancy = value;
        has_Occupancy = true;
    }

    public String getAtomType() {
        return _AtomType;
    }

    public void setAtomType(String value) {
        _AtomType = value;
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public String getSegId() {
        return _SegId;
    }

    public void setSegId(String value) {
        _SegId = value;
    }

    public String getElement() {
        return _Element;
    }

    public void setElement(String value) {
        _Element = value;
    }

    public float getTempFactor() {
        return _TempFactor;
    }

    /**
     * Marks temp-factor as present in the same way setOccupancy does, so the value is written even
     * when it is 0.
     */
    public void setTempFactor(float value) {
        _TempFactor = value;
        has_TempFactor = true;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call builds a new handler bound to this object, starting at state 0, which is the first
     * attribute check. Parsed values land in this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order the Unmarshaller accepts them: atom-type,
     * coordinates, occupancy, temp-factor, the seg-id element, element, then charge. Changing this
     * order would produce output the state machine cannot read back, because each state only looks
     * forward.
     */
    public void serializeElementBody(XMLSerializer target) throws SAXException {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        len = _DatabaseIds.size();
        idx = 0;
        len = _ReferenceIds.size();
        // atom-type has no presence check, unlike every later child. It is written whatever
        // _AtomType holds, which matches the unmarshaller treating it as the one element it cannot
        // skip.
        target.startElement("", "atom-type");
        target.endNamespaceDecls();
        target.endAttributes();
        // A failure while writing the text is handed to Util.handlePrintConversionException
        // instead of being thrown from here. The element is still closed by the endElement call
        // after the try.
        try {
            target.text(_AtomType);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        // When _Coordinates is null, nothing is written for it. On reading, an absent coordinates
        // element is skipped by moving from state 18 to state 21.
        if (_Coordinates != null) {
            // When the child implements javax.xml.bind.Element, only its body is requested and no
            // coordinates start or end tag is written here. Otherwise this method wraps the child
            // in a coordinates element and asks the child, in turn, for its namespace URIs, its
            // attributes and its body, which is the order the serializer needs between
            // startElement and endElement.
            if (_Coordinates instanceof Element) {
                target.childAsElementBody(((JAXBObject) _Coordinates));
            } else {
                target.startElement("", "coordinates");
                target.childAsURIs(((JAXBObject) _Coordinates));
                target.endNamespaceDecls();
                target.childAsAttributes(((JAXBObject) _Coordinates));
                target.endAttributes();
                target.childAsElementBody(((JAXBObject) _Coordinates));
                target.endElement();
            }
        }
        // Presence is decided by the flag, not the value. For example, _Occupancy of 0.5 with
        // has_Occupancy false writes nothing, and on reading, a missing occupancy leaves both
        // fields untouched.
        if (has_Occupancy) {
            target.startElement("", "occupancy");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                // printFloat produces the lexical float form that parseOccupancy reads back with
                // parseFloat, so values round-trip through this element.
                target.text(DatatypeConverter.printFloat(_Occupancy));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
        if (has_TempFactor) {
            target.startElement("", "temp-factor");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                target.text(DatatypeConverter.printFloat(_TempFactor));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
        if (_SegId != null) {
            target.startElement("", "");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                target.text(_SegId);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
        if (_Element != null) {
            target.startElement("", "element");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                target.text(_Element);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
        if (_Charge != null) {
            target.startElement("", "charge");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                target.text(_Charge);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
    }

    /**
     * Emits the atom's own attributes in the same order the unmarshaller checks them:
     * reference-ids, analysis-ids, serial, database-ids, comment. Each list becomes a single
     * attribute holding every entry's ID, and empty lists and null scalars produce no attribute at
     * all.
     */
    public void serializeAttributes(XMLSerializer target) throws SAXException {
        int analysisIdx = 0;
        int analysisLen = _AnalysisIds.size();
        int databaseIdx = 0;
        int databaseLen = _DatabaseIds.size();
        int referenceIdx = 0;
        int referenceLen = _ReferenceIds.size();
        // A list of three referenced objects yields one reference-ids attribute with three text
        // calls inside it. The index is advanced inside the get call, so the loop ends once it
        // reaches the size captured before the loop.
        if (_ReferenceIds.size() >= 1) {
            target.startAttribute("", "reference-ids");
            while (referenceIdx != referenceLen) {
                try {
                    // onIDREF turns the referenced object into its ID text. An entry that is not
                    // an IdentifiableObject throws ClassCastException inside the try, so it goes
                    // to handlePrintConversionException with the other conversion failures.
                    target.text(target.onIDREF(((IdentifiableObject) _ReferenceIds.get(referenceIdx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        if (_AnalysisIds.size() >= 1) {
            target.startAttribute("", "analysis-ids");
            while (analysisIdx != analysisLen) {
                try {
                    target.text(target.onIDREF(((IdentifiableObject) _AnalysisIds.get(analysisIdx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // The serial is printed with printInteger, the inverse of the parseInteger call in
        // parseSerial. A serial of 42 is therefore written as "42" and read back as the same
        // BigInteger.
        if (_Serial != null) {
            target.startAttribute("", "serial");
            try {
                target.text(DatatypeConverter.printInteger(_Serial));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if (_DatabaseIds.size() >= 1) {
            target.startAttribute("", "database-ids");
            while (databaseIdx != databaseLen) {
                try {
                    target.text(target.onIDREF(((IdentifiableObject) _DatabaseIds.get(databaseIdx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        if (_Comment != null) {
            target.startAttribute("", "comment");
            try {
                target.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
    }

    /**
     * Repeats serializeElementBody step for step. The one difference is an Element-typed
     * coordinates child: here it is asked for its attribute body instead of its element body. Both
     * methods must stay in step with the unmarshaller's element order.
     */
    public void serializeAttributeBody(XMLSerializer target) throws SAXException {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        len = _DatabaseIds.size();
        idx = 0;
        len = _ReferenceIds.size();
        target.startElement("", "atom-type");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(_AtomType);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        if (_Coordinates != null) {
            // This is the only branch where this method and serializeElementBody differ. The
            // non-Element branch below still writes a full coordinates element.
            if (_Coordinates instanceof Element) {
                target.childAsAttributeBody(((JAXBObject) _Coordinates));
            } else {
                target.startElement("", "coordinates");
                target.childAsURIs(((JAXBObject) _Coordinates));
                target.endNamespaceDecls();
                target.childAsAttributes(((JAXBObject) _Coordinates));
                target.endAttributes();
                target.childAsElementBody(((JAXBObject) _Coordinates));
                target.endElement();
            }
        }
        if (has_Occupancy) {
            target.startElement("", "occupancy");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                target.text(DatatypeConverter.printFloat(_Occupancy));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
        if (has_TempFactor) {
            target.startElement("", "temp-factor");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                target.text(DatatypeConverter.printFloat(_TempFactor));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
        if (_SegId != null) {
            target.startElement("", "");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                target.text(_SegId);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
        if (_Element != null) {
            target.startElement("", "element");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                target.text(_Element);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
        if (_Charge != null) {
            target.startElement("", "charge");
            target.endNamespaceDecls();
            target.endAttributes();
            try {
                target.text(_Charge);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endElement();
        }
    }

    public void serializeURIs(XMLSerializer target) throws SAXException {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        len = _DatabaseIds.size();
        idx = 0;
        len = _ReferenceIds.size();
        if (_ReferenceIds.size() >= 1) {
            while (idx != len) {
                try {
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
                idx++;
            }
        }
        if (_AnalysisIds.size() >= 1) {
            while (idx != len) {
                try {
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
                idx++;
            }
        }
        if (_DatabaseIds.size() >= 1) {
            while (idx != len) {
                try {
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
                idx++;
            }
        }
    }

    /**
     * Returns the AtomT interface rather than this implementation class, loaded once and then
     * served from the shared static cache.
     */
    public Class getPrimaryInterface() {
        return atomTClass == null ? (atomTClass = classForName("ca.norsaro.iro.lbit.rnaml.AtomT")) : atomTClass;
    }
    private static Grammar schemaFragment;

    /**
     * The Grammar is deserialized only on the first call and kept in a static field. Every call
     * then wraps the shared grammar in a new REDocumentDeclaration, so each validator gets its own
     * declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    /**
     * Lazily filled Class caches. Each one is assigned the first time its class is needed and
     * reused after that, both by the static initializer and by the unmarshaller's child creation.
     */
    static Class jaxbVersionClass;
    static Class atomTClass;
    static Class coordinatesTImplClass;

    /**
     * Wraps Class.forName so callers, including the static initializer and inline cache
     * expressions, do not have to handle the checked ClassNotFoundException.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Rethrows as an Error carrying the original message, so a missing class stops loading
            // or unmarshalling instead of returning null into one of the caches.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine driven by SAX events; each state number is a position in the atom content model.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * A new handler starts at state 0, the first attribute check. The superclass holds the
         * context and the state field used by every callback below.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a handler begin at an arbitrary state, for resuming part-way through the atom
         * content model. The public constructor runs first, and then the state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The enclosing AtomTImpl is the object every parse method writes into, so one handler
         * fills exactly one atom.
         */
        public Object owner() {
            return AtomTImpl.this;
        }

        /**
         * States 0 to 14 check the five attributes, 15 to 35 cover the seven child elements, and
         * 36 means the atom's content is complete. For example, on <atom serial="5"><atom-type>,
         * state 0 finds no reference-ids and moves to 3, state 3 finds no analysis-ids and moves
         * to 6, state 6 parses serial 5 and moves to 9, state 9 moves to 12, state 12 moves to 15,
         * and state 15 matches atom-type, pushes its attributes and ends in state 16.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            // Cases that skip an absent optional item change the state and continue, re-running
            // the switch on the same event. A case returns once it has used the event. Reaching
            // the break after the switch hands the event to the superclass.
            do {
                switch (state) {
                    case 9:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // After consumeAttribute, the event is redelivered to whatever handler
                            // the context now reports as current, and this call returns without
                            // changing the state here.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 12;
                        continue;

                    case 27:
                        // Tag names are compared with ==, which matches only when the strings
                        // passed in are the same instances as these literals, not merely equal
                        // text.
                        if (("" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 28;
                            return;
                        }
                        state = 30;
                        continue;

                    case 18:
                        if (("coordinates" == ___local) && ("" == ___uri)) {
                            // Attributes of each accepted child element are pushed here and popped
                            // in the matching leaveElement case, so every push must have a later
                            // pop for the attribute stack to stay aligned.
                            context.pushAttributes(__atts, true);
                            state = 19;
                            return;
                        }
                        state = 21;
                        continue;

                    case 24:
                        if (("temp-factor" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 25;
                            return;
                        }
                        state = 27;
                        continue;

                    case 33:
                        if (("charge" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 34;
                            return;
                        }
                        state = 36;
                        continue;

                    case 12:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            parseComment(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;

                    case 3:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 6;
                        continue;

                    case 21:
                        if (("occupancy" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return;
                        }
                        state = 24;
                        continue;

                    case 0:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 3;
                        continue;

                    // Once all optional children have been passed, any further element belongs to
                    // the parent, so the event is given back to it.
                    case 36:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;

                    // atom-type is the one element state with no fallback to a later state. If
                    // another tag arrives here, the loop falls to super.enterElement instead of
                    // skipping ahead.
                    case 15:
                        if (("atom-type" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return;
                        }
                        break;

                    case 30:
                        if (("element" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 31;
                            return;
                        }
                        state = 33;
                        continue;

                    case 6:
                        attIdx = context.getAttribute("", "serial");
                        if (attIdx >= 0) {
                            // eatAttribute returns the raw attribute value, which is parsed
                            // immediately. Serial and comment are single values, unlike the
                            // ID-list attributes that go through consumeAttribute.
                            parseSerial(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * A plain string assignment. The try only routes any failure to
         * handleParseConversionException, in the same shape as the other parse methods.
         */
        private void parseComment(String value)
                throws SAXException {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Whitespace is collapsed before parsing, so an attribute value of " 42 " becomes the
         * BigInteger 42. Text that is not an integer is passed to handleParseConversionException,
         * and _Serial keeps its previous value.
         */
        private void parseSerial(String value)
                throws SAXException {
            try {
                _Serial = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The end-state cases (17, 20, 23, 26, 29, 32 and 35) pop the attributes pushed when that
         * child was entered, and then move to the next child's state. Skippable states move
         * forward on any end tag, so the atom's own closing tag walks from, for example, state 18
         * through 21, 24, 27, 30 and 33 to 36, and then reverts to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    case 9:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 12;
                        continue;

                    case 27:
                        state = 30;
                        continue;

                    case 29:
                        if (("" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return;
                        }
                        break;

                    case 18:
                        state = 21;
                        continue;

                    case 20:
                        if (("coordinates" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return;
                        }
                        break;

                    case 24:
                        state = 27;
                        continue;

                    case 26:
                        if (("temp-factor" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return;
                        }
                        break;

                    case 33:
                        state = 36;
                        continue;

                    case 35:
                        if (("charge" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 36;
                            return;
                        }
                        break;

                    case 12:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            parseComment(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;

                    case 3:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 6;
                        continue;

                    case 21:
                        state = 24;
                        continue;

                    case 23:
                        if (("occupancy" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return;
                        }
                        break;

                    case 0:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 3;
                        continue;

                    // Ending the atom is reported to the parent handler, which takes over from
                    // this one.
                    case 36:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;

                    // The end of atom-type moves to state 18, where every remaining child is
                    // optional.
                    case 17:
                        if (("atom-type" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;

                    case 30:
                        state = 33;
                        continue;

                    case 32:
                        if (("element" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return;
                        }
                        break;

                    case 6:
                        attIdx = context.getAttribute("", "serial");
                        if (attIdx >= 0) {
                            parseSerial(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * An attribute that arrives while an element state is waiting skips the remaining optional
         * children, because the attribute belongs to an enclosing context. State 15 is not listed,
         * so an attribute before atom-type goes to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case 33:
                        state = 36;
                        continue;

                    case 27:
                        state = 30;
                        continue;

                    case 18:
                        state = 21;
                        continue;

                    case 24:
                        state = 27;
                        continue;

                    case 21:
                        state = 24;
                        continue;

                    case 30:
                        state = 33;
                        continue;

                    // Each attribute name match moves to its value state: 1 for reference-ids, 4
                    // for analysis-ids, 7 for serial, 10 for database-ids and 13 for comment. Text
                    // for that attribute then arrives through handleText.
                    case 9:
                        if (("database-ids" == ___local) && ("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;

                    case 36:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;

                    case 12:
                        if (("comment" == ___local) && ("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        state = 15;
                        continue;

                    case 3:
                        if (("analysis-ids" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;

                    case 0:
                        if (("reference-ids" == ___local) && ("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;

                    case 6:
                        if (("serial" == ___local) && ("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Closing an attribute is accepted only in that attribute's after-value state: 2, 5, 8, 11
         * or 14. If no text came in between, the state is still the value state, which is not
         * listed here, and the event goes to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    case 9:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 12;
                        continue;

                    // After one or more database-ids tokens, the matching end moves on to the
                    // comment check at state 12.
                    case 11:
                        if (("database-ids" == ___local) && ("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;

                    case 27:
                        state = 30;
                        continue;

                    case 18:
                        state = 21;
                        continue;

                    case 24:
                        state = 27;
                        continue;

                    case 3:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 6;
                        continue;

                    case 5:
                        if (("analysis-ids" == ___local) && ("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;

                    case 21:
                        state = 24;
                        continue;

                    case 30:
                        state = 33;
                        continue;

                    case 0:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 3;
                        continue;

                    case 33:
                        state = 36;
                        continue;

                    case 2:
                        if (("reference-ids" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;

                    case 36:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;

                    case 12:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            parseComment(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;

                    case 14:
                        if (("comment" == ___local) && ("" == ___uri)) {
                            state = 15;
                            return;
                        }
                        break;

                    case 6:
                        attIdx = context.getAttribute("", "serial");
                        if (attIdx >= 0) {
                            parseSerial(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;

                    case 8:
                        if (("serial" == ___local) && ("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Text is routed by state. Attribute value states parse a token, element content states
         * parse that element's text, and skippable states move forward. Text arriving in any state
         * not listed leaves the loop through the break and is dropped without a call to the
         * superclass.
         */
        public void handleText(String value)
                throws SAXException {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case 9:
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // As in enterElement, the attribute is consumed and the text is
                                // redelivered to the current handler, which may differ from this
                                // one.
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 12;
                            continue;

                        case 27:
                            state = 30;
                            continue;

                        // Content of the element matched at state 27 is stored as the seg id.
                        // State 29 then waits for that element's end tag.
                        case 28:
                            parseSegId(value);
                            state = 29;
                            return;

                        case 18:
                            state = 21;
                            continue;

                        case 10:
                            parseDatabaseId(value);
                            state = 11;
                            return;

                        case 24:
                            state = 27;
                            continue;

                        case 33:
                            state = 36;
                            continue;

                        case 34:
                            parseCharge(value);
                            state = 35;
                            return;

                        case 13:
                            parseComment(value);
                            state = 14;
                            return;

                        // States 11, 2 and 5 loop on themselves, so a list attribute delivered as
                        // several text tokens, for example three IDs, queues three lookups. The
                        // first token of each list is handled by states 10, 1 and 4.
                        case 11:
                            parseDatabaseId(value);
                            state = 11;
                            return;

                        case 1:
                            parseReferenceId(value);
                            state = 2;
                            return;

                        // Further reference IDs stay in state 2 until leaveAttribute sees
                        // reference-ids end.
                        case 2:
                            parseReferenceId(value);
                            state = 2;
                            return;

                        case 12:
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                parseComment(context.eatAttribute(attIdx));
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;

                        case 7:
                            parseSerial(value);
                            state = 8;
                            return;

                        case 3:
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 6;
                            continue;

                        case 21:
                            state = 24;
                            continue;

                        case 0:
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 3;
                            continue;

                        case 36:
                            revertToParentFromText(value);
                            return;

                        case 30:
                            state = 33;
                            continue;

                        case 31:
                            parseElement(value);
                            state = 32;
                            return;

                        // The coordinates content is handed to a newly spawned CoordinatesTImpl
                        // handler, which is given state 20 to use when it finishes, and the result
                        // is stored in _Coordinates. This case does not change the state itself.
                        case 19:
                            _Coordinates = ((CoordinatesTImpl) spawnChildFromText((coordinatesTImplClass == null ? (coordinatesTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.CoordinatesTImpl")) : coordinatesTImplClass), 20, value));
                            return;

                        case 25:
                            parseTempFactor(value);
                            state = 26;
                            return;

                        case 22:
                            parseOccupancy(value);
                            state = 23;
                            return;

                        // atom-type text is stored as given. No whitespace collapsing is done
                        // here, unlike in the numeric parsers.
                        case 16:
                            parseAtomType(value);
                            state = 17;
                            return;

                        case 4:
                            parseAnalysisId(value);
                            state = 5;
                            return;

                        case 5:
                            parseAnalysisId(value);
                            state = 5;
                            return;

                        case 6:
                            attIdx = context.getAttribute("", "serial");
                            if (attIdx >= 0) {
                                parseSerial(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Any RuntimeException raised while routing text, including one from a parse call
                // or a child spawn, is reported together with the offending text instead of being
                // thrown out.
                handleUnexpectedTextException(value, e);
            }
        }

        private void parseAtomType(String value)
                throws SAXException {
            try {
                _AtomType = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The flag is set only after parseFloat succeeds. Text such as "abc" leaves has_Occupancy
         * as it was, so the element is not written back out unless it was already present.
         */
        private void parseOccupancy(String value)
                throws SAXException {
            try {
                _Occupancy = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_Occupancy = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The ID text is not looked up now. A Runnable is registered with context.addPatcher, and
         * when that Runnable runs, it collapses the whitespace, fetches the object for the ID and
         * appends it to _DatabaseIds, so list order follows the order in which the patchers run.
         */
        private void parseDatabaseId(final String value)
                throws SAXException {
            try {
                // value is declared final because the anonymous Runnable captures it for the
                // deferred lookup.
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
         * Works in the same deferred way as parseDatabaseId, but appends to _ReferenceIds. These
         * are the same objects serializeAttributes later turns back into IDs through onIDREF.
         */
        private void parseReferenceId(final String value)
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

        /**
         * Stores the element text as given. serializeElementBody writes it back only when the
         * field is non-null.
         */
        private void parseElement(String value)
                throws SAXException {
            try {
                _Element = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void parseSegId(String value)
                throws SAXException {
            try {
                _SegId = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Queues the analysis ID lookup through a patcher, like the other two list parsers.
         * _AnalysisIds is filled only when that Runnable runs, not during this call.
         */
        private void parseAnalysisId(final String value)
                throws SAXException {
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
         * Collapses whitespace, parses the float, and only then sets has_TempFactor. For example,
         * " 12.5 " stores 12.5 and marks temp-factor as present for later serialization.
         */
        private void parseTempFactor(String value)
                throws SAXException {
            try {
                _TempFactor = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_TempFactor = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Charge is kept as raw text, not converted to a number. Whatever string arrived is what
         * serializeElementBody writes back.
         */
        private void parseCharge(String value)
                throws SAXException {
            try {
                _Charge = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
