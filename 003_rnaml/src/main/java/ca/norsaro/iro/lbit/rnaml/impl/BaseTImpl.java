/*
 * Binds one object's data to and from XML: the fields and four lists hold the values, the
 * serialize methods write them out through an XMLSerializer, and the inner Unmarshaller fills them
 * back in from SAX-style events. Output is split between serializeAttributes (the three ID lists
 * and comment) and serializeElementBody (strand, position, base-type, the _AltLoc element,
 * insertion, then the atoms). The Unmarshaller walks one integer state through the same order:
 * attributes first, then child elements in a fixed sequence, then any number of atoms. ID-list
 * entries are resolved later through patchers queued on the context, while plain text fields are
 * stored at once.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseT;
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
import com.sun.xml.bind.util.ListImpl;

import java.math.BigInteger;
import java.util.ArrayList;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the bound interface plus the runtime contracts the marshaller, unmarshaller and
 * validator call back into. The fields are shared state: the serialize methods only read them, and
 * the inner Unmarshaller, tied to its enclosing instance, writes them.
 */
public class BaseTImpl implements BaseT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Entries are objects resolved from IDs during unmarshalling. When marshalling, each entry
     * must be an IdentifiableObject, because serializeAttributes casts it to get its ID through
     * onIDREF.
     */
    protected ListImpl _AnalysisIds;
    protected String _Strand;
    protected String _Insertion;
    protected String _Comment;
    /**
     * Same contract as _AnalysisIds: filled by deferred ID lookups and written back as the
     * database-ids attribute.
     */
    protected ListImpl _DatabaseIds;
    protected String _BaseType;
    /**
     * Written as the text of the position element with printInteger and read back with
     * parseInteger after whitespace collapse. The serializers write it without a null check, which
     * matches the unmarshaller, where position is the one child element that cannot be skipped.
     */
    protected BigInteger _Position;
    /**
     * Holds atom entries. The unmarshaller adds AtomTImpl children, and the serializer also
     * accepts entries that are Element, which it writes without an extra atom wrapper.
     */
    protected ListImpl _Atom;
    protected String _AltLoc;
    /**
     * Filled by deferred lookups of reference-ids values and written first among the attributes.
     */
    protected ListImpl _ReferenceIds;

    /**
     * All four lists start empty rather than null, so on a fresh object the getters return a
     * usable list and the serializers can call size() with no null checks.
     */
    public BaseTImpl() {
        _AnalysisIds = new ListImpl(new ArrayList());
        _DatabaseIds = new ListImpl(new ArrayList());
        _Atom = new ListImpl(new ArrayList());
        _ReferenceIds = new ListImpl(new ArrayList());
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.BaseT.class);
    }

    /**
     * Returns the backing list itself, not a copy, so entries a caller adds or removes here are
     * exactly what serializeAttributes later writes.
     */
    public java.util.List getAnalysisIds() {
        return _AnalysisIds;
    }

    public String getStrand() {
        return _Strand;
    }

    /**
     * A null value clears the strand, and a null strand is left out entirely when serialized.
     */
    public void setStrand(String value) {
        _Strand = value;
    }

    public String getInsertion() {
        return _Insertion;
    }

    public void setInsertion(String value) {
        _Insertion = value;
    }

    public String getComment() {
        return _Comment;
    }

    public void setComment(String value) {
        _Comment = value;
    }

    public java.util.List getDatabaseIds() {
        return _DatabaseIds;
    }

    public String getBaseType() {
        return _BaseType;
    }

    public void setBaseType(String value) {
        _BaseType = value;
    }

    public java.math.BigInteger getPosition() {
        return _Position;
    }

    public void setPosition(java.math.BigInteger value) {
        _Position = value;
    }

    public java.util.List getAtom() {
        return _Atom;
    }

    public String getAltLoc() {
        return _AltLoc;
    }

    public void setAltLoc(String value) {
        _AltLoc = value;
    }

    public java.util.List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call builds a new Unmarshaller bound to this instance, so the events it receives fill
     * this object's fields rather than a new object's.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the child elements in the fixed order strand, position, base-type, the _AltLoc
     * element, insertion, then each atom. Optional string fields are skipped when null, so a null
     * field yields no empty element. Every element goes through the same sequence of calls:
     * startElement, endNamespaceDecls, endAttributes, text, endElement.
     */
    public void serializeElementBody(XMLSerializer context) throws SAXException {
        int idx;
        idx = 0;
        final int len$;
        len$ = _AnalysisIds.size();
        int idx_0;
        idx_0 = 0;
        final int len$_0;
        len$_0 = _DatabaseIds.size();
        int idx_2;
        idx_2 = 0;
        final int len$_2;
        len$_2 = _Atom.size();
        int idx_4;
        idx_4 = 0;
        final int len$_4;
        len$_4 = _ReferenceIds.size();
        if (_Strand != null) {
            context.startElement("", "strand");
            context.endNamespaceDecls();
            context.endAttributes();
            // A failed conversion goes to handlePrintConversionException instead of escaping this
            // block, so the remaining fields can still be written if that handler returns
            // normally.
            try {
                context.text(_Strand);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("", "position");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInteger gives the decimal lexical form, so a position of 42 is written as the
            // text 42.
            context.text(javax.xml.bind.DatatypeConverter.printInteger(_Position));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_BaseType != null) {
            context.startElement("", "base-type");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_BaseType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // The _AltLoc element takes the slot between base-type and insertion, the same slot the
        // unmarshaller reads it from in state 21.
        if (_AltLoc != null) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_AltLoc);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Insertion != null) {
            context.startElement("", "insertion");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Insertion);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Walks the atoms by index. idx_2 advances exactly once per entry in either branch, so the
        // loop ends after len$_2 entries.
        while (idx_2 != len$_2) {
            // An entry that is itself an Element carries its own tag, so only its body is
            // delegated. Any other entry is wrapped in an atom element written here.
            if (_Atom.get(idx_2) instanceof Element) {
                context.childAsElementBody(((JAXBObject) _Atom.get(idx_2++)));
            } else {
                context.startElement("", "atom");
                // idx_10 and idx_12 are copies of idx_2, so the URI pass and the attribute pass
                // read the same entry without moving the loop index. Only the body call below
                // advances idx_2.
                int idx_10;
                idx_10 = idx_2;
                context.childAsURIs(((JAXBObject) _Atom.get(idx_10++)));
                context.endNamespaceDecls();
                int idx_12;
                idx_12 = idx_2;
                context.childAsAttributes(((JAXBObject) _Atom.get(idx_12++)));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Atom.get(idx_2++)));
                context.endElement();
            }
        }
    }

    /**
     * Writes the attributes in the order reference-ids, analysis-ids, database-ids, comment, which
     * is also the order in which the unmarshaller checks for them. Each ID list becomes one
     * attribute built from one text call per entry, each call carrying the ID the serializer
     * reports for that object.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx;
        idx = 0;
        final int len$;
        len$ = _AnalysisIds.size();
        int idx_0;
        idx_0 = 0;
        final int len$_0;
        len$_0 = _DatabaseIds.size();
        int idx_2;
        idx_2 = 0;
        final int len$_2;
        len$_2 = _Atom.size();
        int idx_4;
        idx_4 = 0;
        final int len$_4;
        len$_4 = _ReferenceIds.size();
        // Only a non-empty list emits the attribute, so a list with zero entries never produces an
        // empty reference-ids value. For example, two entries give one reference-ids attribute
        // with two text calls.
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            while (idx_4 != len$_4) {
                try {
                    // onIDREF maps the object to its ID string. The cast fails for an entry that
                    // is not an IdentifiableObject, and that ClassCastException is caught below
                    // like any other conversion error.
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _ReferenceIds.get(idx_4++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Same pattern as reference-ids, using its own counter idx so the lists are walked
        // independently.
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            while (idx != len$) {
                try {
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _AnalysisIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            while (idx_0 != len$_0) {
                try {
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _DatabaseIds.get(idx_0++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // comment is a plain string attribute, written only when it is set.
        if (_Comment != null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Same layout and order as serializeElementBody. The one difference is that an atom entry that
     * is an Element goes through childAsAttributeBody, while wrapped atoms still use the URI,
     * attribute and element-body passes.
     */
    public void serializeAttributeBody(XMLSerializer context) throws SAXException {
        int idx;
        idx = 0;
        final int len$;
        len$ = _AnalysisIds.size();
        int idx_0;
        idx_0 = 0;
        final int len$_0;
        len$_0 = _DatabaseIds.size();
        int idx_2;
        idx_2 = 0;
        final int len$_2;
        len$_2 = _Atom.size();
        int idx_4;
        idx_4 = 0;
        final int len$_4;
        len$_4 = _ReferenceIds.size();
        if (_Strand != null) {
            context.startElement("", "strand");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Strand);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("", "position");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInteger(_Position));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_BaseType != null) {
            context.startElement("", "base-type");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_BaseType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_AltLoc != null) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_AltLoc);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Insertion != null) {
            context.startElement("", "insertion");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Insertion);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        while (idx_2 != len$_2) {
            // This is the only branch whose call differs from the element-body version.
            if (_Atom.get(idx_2) instanceof Element) {
                context.childAsAttributeBody(((JAXBObject) _Atom.get(idx_2++)));
            } else {
                context.startElement("", "atom");
                int idx_10;
                idx_10 = idx_2;
                context.childAsURIs(((JAXBObject) _Atom.get(idx_10++)));
                context.endNamespaceDecls();
                int idx_12;
                idx_12 = idx_2;
                context.childAsAttributes(((JAXBObject) _Atom.get(idx_12++)));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Atom.get(idx_2++)));
                context.endElement();
            }
        }
    }

    /**
     * Sends nothing to the serializer. The loops only advance their own counters over each ID
     * list.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx;
        idx = 0;
        final int len$;
        len$ = _AnalysisIds.size();
        int idx_0;
        idx_0 = 0;
        final int len$_0;
        len$_0 = _DatabaseIds.size();
        int idx_2;
        idx_2 = 0;
        final int len$_2;
        len$_2 = _Atom.size();
        int idx_4;
        idx_4 = 0;
        final int len$_4;
        len$_4 = _ReferenceIds.size();
        if (_ReferenceIds.size() >= 1) {
            while (idx_4 != len$_4) {
                try {
                    idx_4++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_AnalysisIds.size() >= 1) {
            while (idx != len$) {
                try {
                    idx++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_DatabaseIds.size() >= 1) {
            while (idx_0 != len$_0) {
                try {
                    idx_0++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
    }

    /**
     * Returns the BaseT interface class that this implementation is registered under.
     */
    public Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.BaseT.class);
    }

    /**
     * Grammar shared by every instance, filled on the first createRawValidator call that finds it
     * null and reused afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * Each call wraps the cached grammar in a new REDocumentDeclaration, so callers get separate
     * verifier declarations, while the grammar itself is deserialized only when the cache is still
     * null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public static final Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    /**
     * State machine that fills this object from SAX events.
     **/
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * The owner whose fields this handler fills is always the enclosing BaseTImpl, as owner()
         * reports.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller start the machine at a given state instead of the initial one. The
         * delegated constructor runs first, and then state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object that every eatText method and every atom
         * spawn writes into.
         */
        public Object owner() {
            return BaseTImpl.this;
        }

        /**
         * Advances the state machine on an element start. Each case either consumes the event and
         * returns, or moves state forward and loops with continue so the same event is tried again
         * in the next state. A break falls through to super.enterElement, which deals with an
         * element the current state does not accept. States 0 to 11 cover attributes, 12 to 27 the
         * child elements in order, 28 and 29 the inside of an atom, and 30 the point after an
         * atom.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            while (true) {
                switch(state) {
                    case (0):
                        // An attribute still pending on the context must be read before any child
                        // element. It is consumed first, and this start event is then replayed to
                        // the context's current handler, which sees it in the state reached after
                        // the attribute.
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // No reference-ids is pending, so the event moves on to the analysis-ids
                        // check without being consumed.
                        state = 3;
                        continue;
                    case (3):
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 6;
                        continue;
                    case (6):
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 9;
                        continue;
                    case (9):
                        // comment is a plain string, so its value is taken in one step with
                        // eatAttribute and stored by eatText0, instead of passing through
                        // attribute states 10 and 11.
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case (12):
                        // Names are compared with ==, which matches only when the incoming strings
                        // are the same String instances as these interned literals. strand is
                        // optional, so a mismatch skips on to state 15.
                        if ("strand" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 13;
                            return;
                        }
                        state = 15;
                        continue;
                    case (15):
                        // position has no skip branch: any other element here breaks out to
                        // super.enterElement, so position is the one required child element.
                        if ("position" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return;
                        }
                        break;
                    case (18):
                        // base-type is optional; without it the event is retried at state 21.
                        if ("base-type" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 19;
                            return;
                        }
                        state = 21;
                        continue;
                    case (21):
                        // The element that fills _AltLoc. It is optional like strand and
                        // base-type, so a mismatch moves on to state 24.
                        if ("" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return;
                        }
                        state = 24;
                        continue;
                    case (24):
                        if ("insertion" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, true);
                            state = 25;
                            return;
                        }
                        state = 27;
                        continue;
                    case (27):
                        // An atom element is handled in two steps. Here only its attributes are
                        // pushed, and the machine waits in state 28 until an attribute or an
                        // atom-type child shows that an AtomTImpl must be built.
                        if ("atom" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return;
                        }
                        state = 30;
                        continue;
                    case (28):
                        // Inside an atom, any of the atom's own attributes is consumed and the
                        // event replayed. The attribute then reaches enterAttribute in this state,
                        // which creates the child object.
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "serial");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        if ("atom-type" == ___local && "" == ___uri) {
                            // An atom-type child starts a new AtomTImpl, which is added to _Atom
                            // at once and handles the rest of the atom. State 29 is where control
                            // comes back when that child finishes.
                            BaseTImpl.this._Atom.add(((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl.class), 29, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case (30):
                        // After an atom, another atom element loops back to state 28. Any other
                        // element ends this object and is passed to the parent handler.
                        if ("atom" == ___local && "" == ___uri) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Mirrors enterElement for element ends. States 14, 17, 20, 23 and 26 close the matching
         * text element and pop the attributes pushed on entry. The skip states 12, 18, 21, 24 and
         * 27 carry an end event forward, so the optional elements may be absent. For example, an
         * end event in state 27 moves to 30 and reverts to the parent, ending this object after
         * zero atoms.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            while (true) {
                switch(state) {
                    case (0):
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 3;
                        continue;
                    case (3):
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 6;
                        continue;
                    case (6):
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 9;
                        continue;
                    case (9):
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case (12):
                        // No leaveElement case exists for state 15, so an end event that arrives
                        // before position has been read ends up in super.leaveElement.
                        state = 15;
                        continue;
                    case (14):
                        if ("strand" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 15;
                            return;
                        }
                        break;
                    case (17):
                        // Closing position moves to state 18, where the optional elements after it
                        // are checked.
                        if ("position" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;
                    case (18):
                        state = 21;
                        continue;
                    case (20):
                        if ("base-type" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 21;
                            return;
                        }
                        break;
                    case (21):
                        state = 24;
                        continue;
                    case (23):
                        if ("" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 24;
                            return;
                        }
                        break;
                    case (24):
                        state = 27;
                        continue;
                    case (26):
                        if ("insertion" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 27;
                            return;
                        }
                        break;
                    case (27):
                        state = 30;
                        continue;
                    case (28):
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "serial");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    // Closing the atom element returns to state 30, ready for another atom or for
                    // the end of this object.
                    case (29):
                        if ("atom" == ___local && "" == ___uri) {
                            context.popAttributes();
                            state = 30;
                            return;
                        }
                        break;
                    case (30):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles the start of an attribute delivered through consumeAttribute. In states 0, 3, 6
         * and 9 a matching name moves into the state whose handleText reads that attribute's
         * value. Otherwise the state steps past it, since each of these attributes is optional.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch(state) {
                    case (0):
                        if ("reference-ids" == ___local && "" == ___uri) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case (3):
                        if ("analysis-ids" == ___local && "" == ___uri) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case (6):
                        if ("database-ids" == ___local && "" == ___uri) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    case (9):
                        if ("comment" == ___local && "" == ___uri) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                    case (12):
                        state = 15;
                        continue;
                    case (18):
                        state = 21;
                        continue;
                    case (21):
                        state = 24;
                        continue;
                    case (24):
                        state = 27;
                        continue;
                    case (27):
                        state = 30;
                        continue;
                    case (28):
                        // Each atom attribute name creates a new AtomTImpl, adds it to _Atom and
                        // sets state 29 as the return point. The spawn call is given this
                        // attribute's names, so the child starts from this attribute.
                        if ("reference-ids" == ___local && "" == ___uri) {
                            BaseTImpl.this._Atom.add(((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl.class), 29, ___uri, ___local, ___qname)));
                            return;
                        }
                        if ("analysis-ids" == ___local && "" == ___uri) {
                            BaseTImpl.this._Atom.add(((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl.class), 29, ___uri, ___local, ___qname)));
                            return;
                        }
                        if ("serial" == ___local && "" == ___uri) {
                            BaseTImpl.this._Atom.add(((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl.class), 29, ___uri, ___local, ___qname)));
                            return;
                        }
                        if ("database-ids" == ___local && "" == ___uri) {
                            BaseTImpl.this._Atom.add(((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl.class), 29, ___uri, ___local, ___qname)));
                            return;
                        }
                        if ("comment" == ___local && "" == ___uri) {
                            BaseTImpl.this._Atom.add(((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.AtomTImpl.class), 29, ___uri, ___local, ___qname)));
                            return;
                        }
                        break;
                    case (30):
                        // In state 30 an attribute start belongs to the parent, so control reverts
                        // there.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Closes attributes. States 2, 5, 8 and 11 accept only the end of the attribute they were
         * reading and then move to the next attribute check, so one value is complete before the
         * next attribute is looked at.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            while (true) {
                switch(state) {
                    case (0):
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 3;
                        continue;
                    case (2):
                        if ("reference-ids" == ___local && "" == ___uri) {
                            state = 3;
                            return;
                        }
                        break;
                    case (3):
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 6;
                        continue;
                    case (5):
                        if ("analysis-ids" == ___local && "" == ___uri) {
                            state = 6;
                            return;
                        }
                        break;
                    case (6):
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 9;
                        continue;
                    case (8):
                        if ("database-ids" == ___local && "" == ___uri) {
                            state = 9;
                            return;
                        }
                        break;
                    case (9):
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            // As in the other handlers, comment is read in one step here rather
                            // than through states 10 and 11.
                            eatText0(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case (11):
                        if ("comment" == ___local && "" == ___uri) {
                            state = 12;
                            return;
                        }
                        break;
                    case (12):
                        state = 15;
                        continue;
                    case (18):
                        state = 21;
                        continue;
                    case (21):
                        state = 24;
                        continue;
                    case (24):
                        state = 27;
                        continue;
                    case (27):
                        state = 30;
                        continue;
                    case (28):
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "serial");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case (30):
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
         * Routes character data by state. States 1 and 2, 4 and 5, and 7 and 8 read the three
         * ID-list attribute values, and state 10 reads the comment. States 13, 16, 19, 22 and 25
         * read the text of strand, position, base-type, the _AltLoc element and insertion. Text in
         * a state with no case is dropped without error by the default return, and any
         * RuntimeException goes to handleUnexpectedTextException.
         */
        public void handleText(String val) throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch(state) {
                        case (0):
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(val);
                                return;
                            }
                            state = 3;
                            continue;
                        case (1):
                            // The first text chunk of reference-ids moves to state 2, and state 2
                            // keeps accepting chunks. A value split across several text events
                            // therefore queues one lookup per event.
                            eatText2(val);
                            state = 2;
                            return;
                        case (2):
                            eatText2(val);
                            state = 2;
                            return;
                        case (3):
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(val);
                                return;
                            }
                            state = 6;
                            continue;
                        case (4):
                            eatText3(val);
                            state = 5;
                            return;
                        case (5):
                            eatText3(val);
                            state = 5;
                            return;
                        case (6):
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(val);
                                return;
                            }
                            state = 9;
                            continue;
                        case (7):
                            eatText1(val);
                            state = 8;
                            return;
                        case (8):
                            eatText1(val);
                            state = 8;
                            return;
                        case (9):
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case (10):
                            eatText0(val);
                            state = 11;
                            return;
                        case (12):
                            state = 15;
                            continue;
                        case (13):
                            // Each element text state stores one value and moves to the closing
                            // state. A second text event for the same element finds no case there
                            // and is dropped, so the first chunk wins.
                            eatText6(val);
                            state = 14;
                            return;
                        case (16):
                            eatText7(val);
                            state = 17;
                            return;
                        case (18):
                            state = 21;
                            continue;
                        case (19):
                            eatText4(val);
                            state = 20;
                            return;
                        case (21):
                            state = 24;
                            continue;
                        case (22):
                            eatText8(val);
                            state = 23;
                            return;
                        case (24):
                            state = 27;
                            continue;
                        case (25):
                            eatText5(val);
                            state = 26;
                            return;
                        case (27):
                            state = 30;
                            continue;
                        case (28):
                            // Inside an atom, pending atom attributes are consumed so that their
                            // events reach the child. With none pending, the text is ignored.
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(val);
                                return;
                            }
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(val);
                                return;
                            }
                            attIdx = context.getAttribute("", "serial");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(val);
                                return;
                            }
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(val);
                                return;
                            }
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(val);
                                return;
                            }
                            return;
                        case (30):
                            // Text after the atoms belongs to the parent, so control reverts to it
                            // with this value.
                            revertToParentFromText(val);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(val, e);
            }
        }

        /**
         * Resolves a database-ids value. The lookup is queued with addPatcher rather than run now,
         * so the ID becomes an object only when the context runs its patchers. The value is
         * whitespace-collapsed first, so a value with spaces around db1 is looked up as db1.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        BaseTImpl.this._DatabaseIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred, whitespace-collapsed lookup as eatText1, adding the resolved object to
         * _ReferenceIds.
         */
        private void eatText2(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        BaseTImpl.this._ReferenceIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the insertion text exactly as received, with no whitespace processing. The try
         * block only routes a conversion exception to handleParseConversionException.
         */
        private void eatText5(final String value) throws SAXException {
            try {
                BaseTImpl.this._Insertion = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the text of the _AltLoc element as received. An earlier value is overwritten if
         * the element is read again.
         */
        private void eatText8(final String value) throws SAXException {
            try {
                BaseTImpl.this._AltLoc = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the strand text as received, without trimming.
         */
        private void eatText6(final String value) throws SAXException {
            try {
                BaseTImpl.this._Strand = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, filling _AnalysisIds from analysis-ids values.
         */
        private void eatText3(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        BaseTImpl.this._AnalysisIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the base-type text as received.
         */
        private void eatText4(final String value) throws SAXException {
            try {
                BaseTImpl.this._BaseType = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the comment attribute value. It is reached through eatAttribute in state 9 or
         * through text in state 10.
         */
        private void eatText0(final String value) throws SAXException {
            try {
                BaseTImpl.this._Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace before parsing, so a newline, 42 and a space become the BigInteger
         * 42. A non-integer value such as 4x makes parseInteger throw,
         * handleParseConversionException deals with it, and since the assignment never happens
         * _Position keeps its previous value.
         */
        private void eatText7(final String value) throws SAXException {
            try {
                BaseTImpl.this._Position = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
