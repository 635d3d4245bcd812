/*
 * Holds an object made of three lists of ID-referenced objects, an optional comment string, a
 * molecule-id child and a seq-data child, and moves it between Java and XML. On output,
 * serializeAttributes writes the lists and the comment as attributes, and serializeElementBody
 * writes the two children as nested elements. On input, the inner Unmarshaller walks states 0 to
 * 18 in a fixed order: its own attributes, then molecule-id, then seq-data. It hands each child
 * element to a spawned handler and gives control back to the parent at state 18. List entries are
 * only queued during parsing and are added to the lists when the context runs its patchers; the
 * handler writes straight into the enclosing instance's fields.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.AliSequenceT;
import ca.norsaro.iro.lbit.rnaml.MoleculeIdT;
import ca.norsaro.iro.lbit.rnaml.SeqDataT;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import javax.xml.bind.Element;

import org.xml.sax.SAXException;

public class AliSequenceTImpl implements AliSequenceT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Objects referenced by ID, written as the analysis-ids attribute through onIDREF. While
     * parsing, entries are appended only when the patchers queued by eatText1 run, not when the
     * text arrives.
     */
    protected ListImpl _AnalysisIds;
    /**
     * Child written as the molecule-id element; while parsing it is created in state 13, once the
     * ref attribute has been seen.
     */
    protected MoleculeIdT _MoleculeId;
    /**
     * Raw comment attribute text, stored without whitespace collapsing; null means the attribute
     * is left out on output.
     */
    protected java.lang.String _Comment;
    /**
     * Child written as the seq-data element; while parsing it is created in state 16, either from
     * one of four attributes or from text.
     */
    protected SeqDataT _SeqData;
    /**
     * Filled by eatText3 patchers from the database-ids attribute and written back out under that
     * same attribute name.
     */
    protected ListImpl _DatabaseIds;
    /**
     * Filled by eatText2 patchers from the reference-ids attribute; entries must implement
     * IdentifiableObject or serialization reports a conversion error.
     */
    protected ListImpl _ReferenceIds;
    /**
     * Class object for JAXBVersion, resolved when this class is initialised; if that class cannot
     * be found, initialisation fails with NoClassDefFoundError from classForName.
     */
    public final static Class version;

    static {
        // The qualified name AliSequenceTImpl.jaxbVersionClass is what allows this block to use a
        // field declared further down. Because that field has no initializer, the value stored
        // here is not reset afterwards.
        version = (AliSequenceTImpl.jaxbVersionClass == null)?(AliSequenceTImpl.jaxbVersionClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")):AliSequenceTImpl.jaxbVersionClass;
    }

    /**
     * Grammar built on the first createRawValidator call and reused by every later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Class caches start null and are filled on first use by the null-check-then-classForName
     * pattern used throughout this file.
     */
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class aliSequenceTClass;
    static java.lang.Class seqDataTImplClass;
    static java.lang.Class moleculeIdTImplClass;

    /**
     * Shares the aliSequenceTClass cache with getPrimaryInterface, so whichever runs first loads
     * the interface and the other reuses it.
     */
    private final static java.lang.Class primaryInterfaceClass() {
        return (aliSequenceTClass == null)?(aliSequenceTClass = classForName("ca.norsaro.iro.lbit.rnaml.AliSequenceT")):aliSequenceTClass;
    }

    /**
     * After construction the three lists are never null, while the molecule id, comment and seq
     * data stay null until they are set or parsed.
     */
    public AliSequenceTImpl() {
        super();
        // Each list is a ListImpl over a fresh ArrayList, so two instances never share list
        // storage.
        _AnalysisIds = new ListImpl(new java.util.ArrayList());
        _DatabaseIds = new ListImpl(new java.util.ArrayList());
        _ReferenceIds = new ListImpl(new java.util.ArrayList());
    }

    /**
     * Returns the live list, not a copy: anything the caller adds is serialized, and every element
     * must be an IdentifiableObject for serializeAttributes to write it.
     */
    public java.util.List getAnalysisIds() {
        return _AnalysisIds;
    }

    public MoleculeIdT getMoleculeId() {
        return _MoleculeId;
    }

    /**
     * Stores the value as given with no checks; null is accepted here, although both serialize
     * methods go on to cast and pass the field to the serializer.
     */
    public void setMoleculeId(MoleculeIdT value) {
        _MoleculeId = value;
    }

    public java.lang.String getComment() {
        return _Comment;
    }

    public void setComment(java.lang.String value) {
        _Comment = value;
    }

    public SeqDataT getSeqData() {
        return _SeqData;
    }

    public void setSeqData(SeqDataT value) {
        _SeqData = value;
    }

    public java.util.List getDatabaseIds() {
        return _DatabaseIds;
    }

    public java.util.List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * The new handler is an inner instance bound to this object, so every value it parses is
     * written into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AliSequenceTImpl.Unmarshaller(context);
    }

    /**
     * Writes molecule-id before seq-data, which is the order the unmarshaller expects in states 12
     * to 17.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        int len0 = _DatabaseIds.size();
        idx = 0;
        int len1 = _ReferenceIds.size();
        // No molecule-id tag is emitted here for a child that implements Element; only its body
        // call is made.
        if (_MoleculeId instanceof Element) {
            target.childAsElementBody(((JAXBObject)_MoleculeId));
        } else {
            target.startElement("", "molecule-id");
            target.childAsURIs(((JAXBObject)_MoleculeId));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject)_MoleculeId));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject)_MoleculeId));
            target.endElement();
        }
        // The same Element-or-wrapper choice as for molecule-id, applied to the seq-data child.
        if (_SeqData instanceof Element) {
            target.childAsElementBody(((JAXBObject)_SeqData));
        } else {
            target.startElement("", "seq-data");
            target.childAsURIs(((JAXBObject)_SeqData));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject)_SeqData));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject)_SeqData));
            target.endElement();
        }
    }

    /**
     * Attributes are written in the order analysis-ids, database-ids, comment, reference-ids,
     * which matches unmarshaller states 0, 3, 6 and 9.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx0 = 0;
        int len0 = _DatabaseIds.size();
        int idx1 = 0;
        int len1 = _ReferenceIds.size();
        // An empty list leaves the attribute out entirely. On reparse that attribute is then
        // absent and the list stays empty, so the round trip holds.
        if (_AnalysisIds.size()>= 1) {
            target.startAttribute("", "analysis-ids");
            // Each entry becomes its own text() call inside one attribute; two entries produce two
            // calls between startAttribute and endAttribute.
            while (idx!= len) {
                try {
                    // The post-increment inside get() advances idx even when the cast or onIDREF
                    // throws. The exception is reported through handlePrintConversionException and
                    // the loop moves on to the next entry.
                    target.text(((String) target.onIDREF(((IdentifiableObject)_AnalysisIds.get(idx++)))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // Same pattern for database-ids, using its own idx0 and len0 counters.
        if (_DatabaseIds.size()>= 1) {
            target.startAttribute("", "database-ids");
            while (idx0!= len0) {
                try {
                    target.text(((String) target.onIDREF(((IdentifiableObject)_DatabaseIds.get(idx0++)))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // Only null suppresses the attribute; an empty string is still written as an attribute
        // with no text.
        if (_Comment!= null) {
            target.startAttribute("", "comment");
            try {
                target.text(_Comment);
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        // Same pattern for reference-ids, using its own idx1 and len1 counters.
        if (_ReferenceIds.size()>= 1) {
            target.startAttribute("", "reference-ids");
            while (idx1!= len1) {
                try {
                    target.text(((String) target.onIDREF(((IdentifiableObject)_ReferenceIds.get(idx1++)))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
    }

    /**
     * Mirrors serializeElementBody, except that a child implementing Element is asked for its
     * attribute body instead of its element body.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        int len0 = _DatabaseIds.size();
        idx = 0;
        int len1 = _ReferenceIds.size();
        // The extra cast to MoleculeIdT before JAXBObject has no effect on which object is passed.
        if (_MoleculeId instanceof Element) {
            target.childAsAttributeBody(((JAXBObject)((MoleculeIdT) _MoleculeId)));
        } else {
            target.startElement("", "molecule-id");
            target.childAsURIs(((JAXBObject)_MoleculeId));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject)_MoleculeId));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject)_MoleculeId));
            target.endElement();
        }
        // For seq-data, the Element branch likewise uses childAsAttributeBody, and the other
        // branch writes the full wrapped element.
        if (_SeqData instanceof Element) {
            target.childAsAttributeBody(((JAXBObject)((SeqDataT) _SeqData)));
        } else {
            target.startElement("", "seq-data");
            target.childAsURIs(((JAXBObject)_SeqData));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject)_SeqData));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject)_SeqData));
            target.endElement();
        }
    }

    /**
     * Nothing is passed to target here: each loop only steps its counter up to the length of its
     * list.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx0 = 0;
        int len0 = _DatabaseIds.size();
        int idx1 = 0;
        int len1 = _ReferenceIds.size();
        if (_AnalysisIds.size()>= 1) {
            try {
                while (idx!= len) {
                    idx++;
                }
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
        }
        if (_DatabaseIds.size()>= 1) {
            try {
                while (idx0!= len0) {
                    idx0++;
                }
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
        }
        if (_ReferenceIds.size()>= 1) {
            try {
                while (idx1!= len1) {
                    idx1++;
                }
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
        }
    }

    /**
     * Same cached lookup as primaryInterfaceClass, exposed publicly.
     */
    public java.lang.Class getPrimaryInterface() {
        return (aliSequenceTClass == null)?(aliSequenceTClass = classForName("ca.norsaro.iro.lbit.rnaml.AliSequenceT")):aliSequenceTClass;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error.
     * Static initializers and event handlers can therefore call it without a throws clause, and a
     * missing class shows up at its first use.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The grammar is deserialized once and cached, but each call returns a new
     * REDocumentDeclaration built on it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine over the SAX events; optional attributes (states 0-11) are
    // skipped by moving on to the next state and re-dispatching the same event.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Used by createUnmarshaller; the protected overload below also moves the handler to a
         * chosen state.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a handler begin partway through the state machine instead of at the base class's
         * initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, so the object the context sees as being built is the one
         * whose fields these handlers fill.
         */
        public java.lang.Object owner() {
            return AliSequenceTImpl.this;
        }

        /**
         * Each pass of the loop either consumes the event and returns, moves to a later state and
         * re-dispatches with continue, or breaks out to the base class as an unexpected event.
         * Names are compared with ==, so matching relies on the local names and URIs arriving
         * interned.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    // After all optional attributes, only molecule-id is accepted; anything else
                    // breaks out to the base class.
                    case  12 :
                        if (("molecule-id" == ___local)&&("" == ___uri)) {
                            // The molecule-id element's attributes are pushed so that state 13 can
                            // find its ref attribute through context.getAttribute.
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        // consumeAttribute feeds ref through enterAttribute, whose state-13 branch
                        // spawns the MoleculeIdTImpl child. The same start event is then replayed
                        // to the current handler, now the child, so that child sees its own
                        // element.
                        idx = context.getAttribute("", "ref");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  14 :
                        break;
                    case  15 :
                        // seq-data must directly follow the closed molecule-id (state 15); its
                        // attributes are pushed so that state 16 can inspect them.
                        if (("seq-data" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return ;
                        }
                        break;
                    case  16 :
                        // The four attributes are checked in a fixed order. Whichever is found
                        // first is consumed, which spawns the SeqDataTImpl child, and the event is
                        // then replayed to that child.
                        idx = context.getAttribute("", "comment");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx = context.getAttribute("", "database-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx = context.getAttribute("", "reference-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  7 :
                        break;
                    case  10 :
                        break;
                    case  11 :
                        break;
                    case  4 :
                        break;
                    case  5 :
                        break;
                    case  1 :
                        break;
                    case  2 :
                        break;
                    case  9 :
                        // Worked skip chain: for an element carrying only comment, state 0 finds
                        // no analysis-ids and moves to 3, finds no database-ids and moves to 6,
                        // eats comment and moves to 9, finds no reference-ids and moves to 12, and
                        // molecule-id is then accepted.
                        idx = context.getAttribute("", "reference-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  6 :
                        // Unlike the list attributes, comment is read directly with eatAttribute
                        // and stored with no attribute events, then the state moves to 9.
                        idx = context.getAttribute("", "comment");
                        if (idx>= 0) {
                            eatText0(context.eatAttribute(idx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  3 :
                        idx = context.getAttribute("", "database-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  0 :
                        // Consuming analysis-ids fires the attribute events that carry its text
                        // into states 1 and 2. Replaying the original event afterwards lets this
                        // handler, now back at state 3, continue the skip chain.
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  8 :
                        break;
                    case  18 :
                        // Once seq-data has closed, the next start tag belongs to the parent, so
                        // control is given back.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only through break; the base class handles the unexpected event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the value exactly as received, with no whitespace collapsing and no conversion;
         * it is reached from both eatAttribute and attribute text.
         */
        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e); 
            }
        }

        /**
         * Same loop-and-skip dispatch as enterElement, applied to end tags; states 14 and 17 are
         * where the two child elements close.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  15 :
                        break;
                    case  12 :
                        break;
                    case  13 :
                        // While molecule-id still has an unconsumed ref, the end event is replayed
                        // to the child that consuming it creates.
                        idx = context.getAttribute("", "ref");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  14 :
                        // Reached after the MoleculeIdTImpl child hands control back at state 14;
                        // popAttributes balances the push made in state 12.
                        if (("molecule-id" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  16 :
                        // An empty seq-data element that carries one of these attributes still
                        // gets a SeqDataTImpl child through consumption, and the end tag is
                        // replayed to that child.
                        idx = context.getAttribute("", "comment");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "database-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "reference-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9 :
                        idx = context.getAttribute("", "reference-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  6 :
                        idx = context.getAttribute("", "comment");
                        if (idx>= 0) {
                            eatText0(context.eatAttribute(idx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  3 :
                        idx = context.getAttribute("", "database-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  0 :
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  17 :
                        // popAttributes balances the push made for seq-data, and state 18 makes
                        // the next event go back to the parent.
                        if (("seq-data" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        // The end event for this handler's own element is passed up to the parent
                        // handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 0, 3, 6 and 9 accept their expected attribute and move to a text-collecting
         * state; any other attribute name makes them skip forward and re-dispatch.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  13 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            // Spawns the child with return state 14, so this handler resumes at 14
                            // when the molecule-id handler finishes. A non-ref attribute in state
                            // 13 falls through to case 14's break and goes to the base class.
                            _MoleculeId = ((MoleculeIdTImpl) spawnChildFromEnterAttribute((((moleculeIdTImplClass == null)?(moleculeIdTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.MoleculeIdTImpl")):moleculeIdTImplClass)), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  14 :
                        break;
                    case  16 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            // Each of the four attribute names creates the same SeqDataTImpl child
                            // with return state 17; the child then handles the attribute itself.
                            _SeqData = ((SeqDataTImpl) spawnChildFromEnterAttribute((((seqDataTImplClass == null)?(seqDataTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl")):seqDataTImplClass)), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            _SeqData = ((SeqDataTImpl) spawnChildFromEnterAttribute((((seqDataTImplClass == null)?(seqDataTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl")):seqDataTImplClass)), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            _SeqData = ((SeqDataTImpl) spawnChildFromEnterAttribute((((seqDataTImplClass == null)?(seqDataTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl")):seqDataTImplClass)), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            _SeqData = ((SeqDataTImpl) spawnChildFromEnterAttribute((((seqDataTImplClass == null)?(seqDataTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl")):seqDataTImplClass)), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  9 :
                        // Moves to 10 so that the attribute's text is queued through eatText2.
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  6 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            // Moves to 7 so that the attribute's text is stored through eatText0.
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  3 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            // Moves to 4 so that the attribute's text is queued through eatText3.
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  0 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            // Moves to 1 so that the attribute's text is queued through eatText1.
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  18 :
                        // An attribute that arrives after seq-data has closed belongs to the
                        // parent, so control returns there.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5, 8 and 11 close an attribute and advance to the next group; 0, 3, 6 and 9
         * repeat the skip chain used by the other events.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  13 :
                        // As in enterAttribute, case 13 falls through into case 14's break when no
                        // ref is pending.
                        idx = context.getAttribute("", "ref");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  14 :
                        break;
                    case  17 :
                        break;
                    case  16 :
                        idx = context.getAttribute("", "comment");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "database-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx = context.getAttribute("", "reference-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9 :
                        idx = context.getAttribute("", "reference-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  11 :
                        // Closing reference-ids finishes the attribute phase; 12 then waits for
                        // molecule-id.
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        break;
                    case  6 :
                        idx = context.getAttribute("", "comment");
                        if (idx>= 0) {
                            eatText0(context.eatAttribute(idx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        // Closing comment moves on to the reference-ids check in state 9.
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  3 :
                        idx = context.getAttribute("", "database-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        // Closing database-ids moves on to the comment check in state 6.
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  0 :
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        // Closing analysis-ids moves on to the database-ids check in state 3.
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  18 :
                        // Leaving an attribute after seq-data is passed back to the parent
                        // handler.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text is collected in states 1, 2, 4, 5, 7, 10 and 11; states 0, 3, 6, 9, 13 and 16 pass
         * it through the skip and consume pattern; 18 passes it to the parent.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int idx;
                while (true) {
                    switch (state) {
                        case  12 :
                            break;
                        case  13 :
                            // Text inside molecule-id while ref is unconsumed is replayed to the
                            // child created by consuming it.
                            idx = context.getAttribute("", "ref");
                            if (idx>= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  14 :
                            break;
                        case  17 :
                            break;
                        case  16 :
                            idx = context.getAttribute("", "comment");
                            if (idx>= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx = context.getAttribute("", "database-ids");
                            if (idx>= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx>= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx = context.getAttribute("", "reference-ids");
                            if (idx>= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // seq-data with none of the four attributes still gets its child here:
                            // the text spawns SeqDataTImpl and is passed to it, with return state
                            // 17.
                            _SeqData = ((SeqDataTImpl) spawnChildFromText((((seqDataTImplClass == null)?(seqDataTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl")):seqDataTImplClass)), 17, value));
                            return ;
                        case  9 :
                            idx = context.getAttribute("", "reference-ids");
                            if (idx>= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            // Every text chunk queues its own patcher, so an attribute value split
                            // across chunks adds one lookup for each chunk.
                            eatText2(value);
                            state = 11;
                            return ;
                        case  11 :
                            // Remaining in 11 lets later chunks of the same attribute value keep
                            // queueing lookups until leaveAttribute moves to 12.
                            eatText2(value);
                            state = 11;
                            return ;
                        case  6 :
                            idx = context.getAttribute("", "comment");
                            if (idx>= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            // Stores the comment text and moves to 8, where only the closing
                            // comment attribute is accepted.
                            eatText0(value);
                            state = 8;
                            return ;
                        case  3 :
                            idx = context.getAttribute("", "database-ids");
                            if (idx>= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            // Queues a database-ids lookup, then remains at 5 for any further
                            // chunks.
                            eatText3(value);
                            state = 5;
                            return ;
                        case  5 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  0 :
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx>= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            // Queues an analysis-ids lookup, then remains at 2 for any further
                            // chunks.
                            eatText1(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  18 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // In a state with no case here, the text is dropped with no error and without
                    // calling the base class.
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        // ID references are resolved by patchers once the whole document is read.
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // value is final so that the anonymous Runnable can capture it; no lookup happens
            // until the context runs the patcher.
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // For example, text "  m1 " collapses to "m1", and the object registered
                        // under "m1" is appended. Entries land in the list in the order the
                        // patchers run.
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e); 
            }
        }

        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Same deferred pattern as eatText1, but the resolved object goes into _ReferenceIds.
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // Runs after parsing, so a reference-ids value may name an object whose
                        // element appears later in the document.
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e); 
            }
        }

        private void eatText3(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Same deferred pattern, feeding _DatabaseIds from database-ids text.
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // The lookup key is the collapsed text; whatever getObjectFromId returns
                        // for it is appended as is.
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e); 
            }
        }

    }

}
