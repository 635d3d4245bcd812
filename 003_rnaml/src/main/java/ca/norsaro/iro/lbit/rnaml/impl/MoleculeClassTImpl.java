/*
 * Holds molecule-class content: three lists of objects referenced by ID, an optional comment, an
 * optional identity child, and an ordered list of molecule, molecule-id and numbering-system
 * children. serializeAttributes and serializeElementBody write these out, and the nested
 * Unmarshaller reads them back in the same order. Its states come in blocks: 0–2 database-ids, 3–5
 * analysis-ids, 6–8 reference-ids, 9–11 comment, 12 the identity child, and 13 the repeating
 * children. ID values are not resolved while parsing; each one registers a patcher with the
 * context, and the lookup happens when the context runs it.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.MoleculeClassT;
import ca.norsaro.iro.lbit.rnaml.IdentityT;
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

public class MoleculeClassTImpl implements MoleculeClassT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The three ID lists hold the referenced objects themselves. They are written out as IDs
     * through onIDREF and filled back through patchers that call getObjectFromId.
     */
    protected ListImpl _DatabaseIds;
    protected ListImpl _AnalysisIds;
    protected ListImpl _ReferenceIds;
    /**
     * Null means the comment attribute is neither written nor was read.
     */
    protected String _Comment;
    protected IdentityT _Identity;
    /**
     * Keeps molecule, molecule-id and numbering-system children mixed in document order, as
     * MoleculeImpl, MoleculeIdImpl and NumberingSystemImpl objects.
     */
    protected ListImpl _MoleculeOrMoleculeIdOrNumberingSystem;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by all instances and null until createRawValidator first fills it.
     */
    private static Grammar schemaFragment;

    /**
     * All four lists start empty rather than null, so the getters and the size checks in
     * serializeAttributes never see null; _Comment and _Identity start null.
     */
    public MoleculeClassTImpl() {
        _DatabaseIds = new ListImpl(new ArrayList());
        _AnalysisIds = new ListImpl(new ArrayList());
        _ReferenceIds = new ListImpl(new ArrayList());
        _MoleculeOrMoleculeIdOrNumberingSystem = new ListImpl(new ArrayList());
    }

    /**
     * The list getters return the fields themselves, so a caller's additions or removals change
     * this object directly.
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

    public IdentityT getIdentity() {
        return _Identity;
    }

    public void setIdentity(IdentityT value) {
        _Identity = value;
    }

    public List getMoleculeOrMoleculeIdOrNumberingSystem() {
        return _MoleculeOrMoleculeIdOrNumberingSystem;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MoleculeClassTImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // A missing identity writes nothing. An identity that implements javax.xml.bind.Element
        // writes its own tag, so only its body call is needed; any other identity is wrapped here
        // in an identity tag with its namespaces and attributes.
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
        // Each child is written with childAsElementBody alone, so every list item has to produce
        // its own enclosing tag.
        for (int idx = 0; idx!= _MoleculeOrMoleculeIdOrNumberingSystem.size(); idx ++) {
            context.childAsElementBody(((JAXBObject) _MoleculeOrMoleculeIdOrNumberingSystem.get(idx)));
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // An empty list omits the attribute. Otherwise all of that list's IDs go into one
        // attribute, one text call per item, in the same database-ids, analysis-ids,
        // reference-ids, comment order the unmarshaller checks.
        if (_DatabaseIds.size()>= 1) {
            context.startAttribute("", "database-ids");
            for (int idx = 0; idx!= _DatabaseIds.size(); idx ++) {
                // Failures are caught per item, including a ClassCastException when an item is not
                // an IdentifiableObject, and passed to Util.handlePrintConversionException; the
                // loop then moves on to the next item.
                try {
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
        // The comment is written as given, and only when it is non-null.
        if (_Comment!= null) {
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
     * Writes nothing: this type's attributes are written by serializeAttributes, not here.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * This type adds no namespace declarations of its own.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return MoleculeClassT.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Deserialized on the first call and reused; each call returns a new REDocumentDeclaration
        // around it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-driven state machine: 4 attributes (three states each), then the content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Runs the public constructor's setup first, then overrides the starting state with the
         * one given.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MoleculeClassTImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop lets one event skip every absent optional part in a single call. For
            // example, a molecule start tag with no attributes goes 0→3→6→9→12→13 through the
            // continue statements and is then matched in state 13.
            while (true) {
                switch (state) {
                    case  0 :
                        // Each attribute block either finds its attribute still pending, consumes
                        // it and replays this event on the current handler, or moves on to the
                        // next block.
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
                        // The comment is read differently from the ID lists: eatAttribute hands
                        // over its value directly, so it is stored at once and processing carries
                        // on to state 12 with the same event.
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatComment(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if (("identity" == ___local)&&("" == ___uri)) {
                            // The identity child is optional and appears at most once; after it,
                            // state 13 takes the repeating children.
                            _Identity = ((IdentityImpl) spawnChildFromEnterElement(IdentityImpl.class, 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        if (("molecule" == ___local)&&("" == ___uri)) {
                            // Each of these children spawns its own handler and returns to state
                            // 13, so they may repeat in any order and any number; the cast objects
                            // are added to the mixed list in document order.
                            _MoleculeOrMoleculeIdOrNumberingSystem.add(((MoleculeImpl) spawnChildFromEnterElement(MoleculeImpl.class, 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("molecule-id" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeIdOrNumberingSystem.add(((MoleculeIdImpl) spawnChildFromEnterElement(MoleculeIdImpl.class, 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("numbering-system" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeIdOrNumberingSystem.add(((NumberingSystemImpl) spawnChildFromEnterElement(NumberingSystemImpl.class, 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other tag ends this type's content and goes back to the handler that
                        // spawned this one, for example the MoleculeClassImpl handler waiting in
                        // state 2.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            }
            // Only the unlisted states, which are mid-attribute, reach the superclass.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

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
                        // An end tag means there is no identity child, so it skips straight to the
                        // content state.
                        state = 13;
                        continue;
                    case  13 :
                        // In state 13 an end tag closes this content and is handed back to the
                        // spawning handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // An attribute name walks through the blocks until one matches. For
                        // example, comment in state 0 fails the checks in 0, 3 and 6 and then sets
                        // state 10 in block 9.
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
                        // An attribute event after the comment block ends this content and is
                        // handed back to the spawning handler.
                        state = 13;
                        continue;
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
                    // States 2, 5, 8 and 11 close an attribute whose value has been read; a
                    // mismatched name breaks out of the loop to the superclass.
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
                            // As in enterElement, a pending comment is taken whole and the event
                            // continues in state 12.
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
                        state = 13;
                        continue;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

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
                        case  1 :
                            // The first text of an ID attribute moves from state 1 to 2, and each
                            // further text stays in 2, so every text event adds one ID. For
                            // example, texts "a1" and " b2 " queue lookups of "a1" and "b2", in
                            // that order.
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
                        case  10 :
                            // The comment's text is stored and the state becomes 11, where
                            // leaveAttribute expects the closing comment attribute.
                            eatComment(value);
                            state = 11;
                            return ;
                        case  12 :
                            state = 13;
                            continue;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Unlisted states, including 11 after the comment value, drop the text
                            // without error.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from any state are reported through
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatDatabaseId(final String value)
            throws SAXException
        {
            try {
                // The lookup is not done here: a patcher is registered with the context, and
                // _DatabaseIds gains the object only when the context runs it. The value is final
                // so the Runnable can capture it.
                context.addPatcher(new Runnable() {


                    public void run() {
                        // Whitespace is collapsed before the ID lookup, so " b2 " is looked up as
                        // "b2".
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                // This catch only covers registering the patcher; exceptions thrown later when the
                // Runnable runs do not pass through here.
                handleParseConversionException(e);
            }
        }

        private void eatAnalysisId(final String value)
            throws SAXException
        {
            try {
                // Same deferred lookup as eatDatabaseId, filling _AnalysisIds when the context
                // runs the patcher.
                context.addPatcher(new Runnable() {


                    public void run() {
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatReferenceId(final String value)
            throws SAXException
        {
            try {
                // Same deferred lookup as eatDatabaseId, filling _ReferenceIds when the context
                // runs the patcher.
                context.addPatcher(new Runnable() {


                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatComment(final String value)
            throws SAXException
        {
            try {
                // The comment is stored as received, without collapsing whitespace, and a later
                // call replaces an earlier value.
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
