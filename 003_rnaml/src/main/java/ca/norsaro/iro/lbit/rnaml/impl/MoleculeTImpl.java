/*
 * Holds a molecule's content and converts it to and from XML: three lists of objects referenced by
 * ID, the comment, type and id strings, an identity, a list of sequences and a structure. On
 * output, serializeAttributes writes the attributes that are present, and serializeElementBody
 * writes identity, each sequence, then structure in that order. On input, the Unmarshaller first
 * scans attributes from the set its parent pushed onto the context (states 0 to 17). It then
 * accepts child elements (states 18 to 20) and hands control back to its parent at state 21.
 * Referenced objects are not looked up during parsing: each ID queues a patcher on the context, so
 * the three lists fill only when the context runs those patchers, while the id is entered in the
 * id table at once.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.MoleculeT;
import ca.norsaro.iro.lbit.rnaml.IdentityT;
import ca.norsaro.iro.lbit.rnaml.StructureT;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MoleculeTImpl implements MoleculeT, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Each of the three lists holds resolved objects, not ID strings; they are written back as IDs
     * through onIDREF.
     */
    protected ListImpl _DatabaseIds;
    protected ListImpl _AnalysisIds;
    protected ListImpl _ReferenceIds;
    /**
     * A null value means the attribute is absent, and serializeAttributes then omits it entirely.
     */
    protected String _Comment;
    protected String _Type;
    protected String _Id;
    /**
     * A null identity or structure is skipped on output, while _Sequence can hold any number of
     * entries, including none.
     */
    protected IdentityT _Identity;
    protected ListImpl _Sequence;
    protected StructureT _Structure;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar cached for all instances; it is built on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * The lists start empty and the shown code never reassigns them, so the getters and
     * serializeAttributes can use them without null checks.
     */
    public MoleculeTImpl() {
        _DatabaseIds = new ListImpl(new ArrayList());
        _AnalysisIds = new ListImpl(new ArrayList());
        _ReferenceIds = new ListImpl(new ArrayList());
        _Sequence = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself, so additions by a caller appear in the next serialization.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public String getComment() {
        return _Comment;
    }

    public void setComment(String value) {
        _Comment = value;
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getId() {
        return _Id;
    }

    /**
     * Setting the id here does not enter it in any id table; only eatId does that during
     * unmarshalling, and output passes it through onID.
     */
    public void setId(String value) {
        _Id = value;
    }

    public IdentityT getIdentity() {
        return _Identity;
    }

    public void setIdentity(IdentityT value) {
        _Identity = value;
    }

    public List getSequence() {
        return _Sequence;
    }

    public StructureT getStructure() {
        return _Structure;
    }

    public void setStructure(StructureT value) {
        _Structure = value;
    }

    /**
     * Each call makes a handler bound to this instance; MoleculeImpl's handler spawns one as soon
     * as it sees content inside molecule.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MoleculeTImpl.Unmarshaller(context);
    }

    /**
     * Children are written in the same order the unmarshaller accepts them (states 18, 19, 20). A
     * child that is already an Element writes its own tag through childAsElementBody. Any other
     * child is wrapped here in a tag named for its role.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // Each child is cast to JAXBObject, so a value not implementing it fails with a
        // ClassCastException here.
        if (_Identity!= null) {
            if (_Identity instanceof Element) {
                context.childAsElementBody(((JAXBObject) _Identity));
            } else {
                context.startElement("", "identity");
                context.childAsURIs(((JAXBObject) _Identity));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Identity));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Identity));
                context.endElement();
            }
        }
        // Repeats the identity pattern for every entry; an empty list writes no sequence element.
        for (int idx = 0; idx!= _Sequence.size(); idx ++) {
            if (_Sequence.get(idx) instanceof Element) {
                context.childAsElementBody(((JAXBObject) _Sequence.get(idx)));
            } else {
                context.startElement("", "sequence");
                context.childAsURIs(((JAXBObject) _Sequence.get(idx)));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Sequence.get(idx)));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Sequence.get(idx)));
                context.endElement();
            }
        }
        if (_Structure!= null) {
            if (_Structure instanceof Element) {
                context.childAsElementBody(((JAXBObject) _Structure));
            } else {
                context.startElement("", "structure");
                context.childAsURIs(((JAXBObject) _Structure));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Structure));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Structure));
                context.endElement();
            }
        }
    }

    /**
     * Attributes come out in the order database-ids, analysis-ids, reference-ids, comment, type,
     * id, the same order the unmarshaller scans them. A failed conversion is passed to
     * Util.handlePrintConversionException, and writing goes on with the next value unless that
     * call throws.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // An empty list writes no attribute at all, rather than an empty one.
        if (_DatabaseIds.size()>= 1) {
            context.startAttribute("", "database-ids");
            for (int idx = 0; idx!= _DatabaseIds.size(); idx ++) {
                try {
                    // Each entry must be an IdentifiableObject; onIDREF turns it into the ID text
                    // written for it.
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_AnalysisIds.size()>= 1) {
            context.startAttribute("", "analysis-ids");
            for (int idx = 0; idx!= _AnalysisIds.size(); idx ++) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size()>= 1) {
            context.startAttribute("", "reference-ids");
            for (int idx = 0; idx!= _ReferenceIds.size(); idx ++) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                // The id goes through onID with this object, so the serializer sees which object
                // owns the ID.
                context.text(context.onID(this, _Id));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Supplies the ID under which other objects reference this one; it is the same _Id field that
     * getId returns.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return MoleculeT.class;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-driven state machine: 6 attributes (three states each), then the content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Handler states: 0, 3, 6, 9, 12 and 15 each look for one attribute, and 1 to 17 between
         * them are inside that attribute. 18, 19 and 20 expect identity, sequence and structure,
         * and 21 returns to the parent.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Sets the state after the normal constructor, so a handler can begin part-way through the
         * states.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MoleculeTImpl.this;
        }

        /**
         * The loop lets one event pass through several states: each attribute state checks the
         * pushed attributes, then either returns or moves on with continue. The break after the
         * switch is reached only for a state with no case.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // For an ID-list attribute, consumeAttribute is followed by redelivering
                        // the original event to whatever handler is now current. The attribute's
                        // events move this handler from 0 through 1 and 2 to 3, and the replayed
                        // event then resumes the scan from there.
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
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
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            // Single-valued attributes use eatAttribute, which returns the value
                            // directly, so the scan stays in this call and continues to the next
                            // slot.
                            eatComment(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            eatType(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatId(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        // Trace for <molecule
                        // id="m1"><sequence/><sequence/><structure/></molecule>: scanning eats id
                        // and reaches 18; sequence is not identity, so 19. Each sequence is
                        // spawned with return state 19. Structure at 19 moves to 20 and is spawned
                        // with return 21. The end tag at 21 reverts to the parent.
                        if (("identity" == ___local)&&("" == ___uri)) {
                            _Identity = ((IdentityImpl) spawnChildFromEnterElement(IdentityImpl.class, 19, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        if (("sequence" == ___local)&&("" == ___uri)) {
                            // Spawning with return state 19 brings control back here, so
                            // consecutive sequence elements each add one entry.
                            _Sequence.add(((SequenceImpl) spawnChildFromEnterElement(SequenceImpl.class, 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 20;
                        continue;
                    case  20 :
                        if (("structure" == ___local)&&("" == ___uri)) {
                            _Structure = ((StructureImpl) spawnChildFromEnterElement(StructureImpl.class, 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 21;
                        continue;
                    // An element in the wrong order, such as a sequence after structure, also
                    // reaches 21 and is handed back to the parent handler.
                    case  21 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Follows the same attribute scan as enterElement, so an element with no children still
         * records its attributes. States 18 to 20 then skip straight to 21, because no child is
         * required.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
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
                    case  12 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            eatType(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatId(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        state = 19;
                        continue;
                    case  19 :
                        state = 20;
                        continue;
                    case  20 :
                        state = 21;
                        continue;
                    case  21 :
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
         * A matching attribute name moves to its inside state (1, 4, 7, 10, 13 or 16). A
         * non-matching one skips to the next slot, so an attribute out of the scanned order moves
         * past the slots before it.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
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
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        state = 19;
                        continue;
                    case  19 :
                        state = 20;
                        continue;
                    case  20 :
                        state = 21;
                        continue;
                    case  21 :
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
         * States 2, 5, 8, 11, 14 and 17 close the current attribute and move to the next slot. The
         * slot states repeat the pending scan used by the other events.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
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
                    // State 2 is reached only after at least one text value; an attribute with no
                    // text stays in 1, which has no case here.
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
                    case  11 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            eatType(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  14 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatId(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  17 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        state = 19;
                        continue;
                    case  19 :
                        state = 20;
                        continue;
                    case  20 :
                        state = 21;
                        continue;
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is the value carried by an attribute while inside one of the inside states, or it
         * triggers the same pending scan. Inside states 11, 14 and 17 it hits default and is
         * ignored.
         */
        public void handleText(final String value)
            throws SAXException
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
                        // States 1 and 2 both accept text and stay in 2, so each further text
                        // event for database-ids queues one more lookup.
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
                        // Comment, type and id take only their first text event; the next state
                        // has no case, so later chunks are ignored.
                        case  10 :
                            eatComment(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                eatType(context.eatAttribute(attIdx));
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        case  13 :
                            eatType(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                eatId(context.eatAttribute(attIdx));
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case  16 :
                            eatId(value);
                            state = 17;
                            return ;
                        // Text found at the child-element stage runs through to 21 and is given
                        // back to the parent.
                        case  18 :
                            state = 19;
                            continue;
                        case  19 :
                            state = 20;
                            continue;
                        case  20 :
                            state = 21;
                            continue;
                        case  21 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling the text is reported through
                // handleUnexpectedTextException instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The lookup is deferred in a patcher because the referenced ID may be declared later in
         * the document. The value is captured now, with its whitespace collapsed, and resolved
         * with getObjectFromId when the context runs the patcher. The try covers only the
         * registration, not the later run.
         */
        private void eatDatabaseId(final String value)
            throws SAXException
        {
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
         * Same deferred lookup as eatDatabaseId, filling _AnalysisIds.
         */
        private void eatAnalysisId(final String value)
            throws SAXException
        {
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
         * Same deferred lookup as eatDatabaseId, filling _ReferenceIds.
         */
        private void eatReferenceId(final String value)
            throws SAXException
        {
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
         * The comment is stored exactly as received, with no whitespace processing, unlike the id.
         */
        private void eatComment(final String value)
            throws SAXException
        {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The type is also stored unchanged.
         */
        private void eatType(final String value)
            throws SAXException
        {
            try {
                _Type = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace before entering the ID into the table, so " m1 " is stored and
         * registered as "m1". The stored value is whatever addToIdTable returns.
         */
        private void eatId(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
