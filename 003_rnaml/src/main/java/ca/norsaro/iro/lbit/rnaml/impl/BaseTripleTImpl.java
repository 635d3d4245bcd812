/*
 * Holds one base triple and converts it to and from XML through the JAXB runtime. The triple is
 * made of three base-pair or base-pair-id children kept in Content, three lists of objects
 * referenced by ID (database, analysis and reference) and an optional comment. On output,
 * serializeAttributes writes each non-empty ID list and the comment as attributes, and
 * serializeElementBody writes the Content children. On input, the inner Unmarshaller is a state
 * machine over element, attribute and text events. It walks the four optional attributes in a
 * fixed order and then takes exactly three child elements before handing control back to its
 * parent. ID references are not resolved while parsing; each one is queued as a patch that fills
 * the matching list only when the context runs it.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseTripleT;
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
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Every list field below is created once and handed out directly by its getter, so callers and the
 * Unmarshaller add to the same list objects that serialization later reads.
 */
public class BaseTripleTImpl implements BaseTripleT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Objects found by ID from the analysis-ids attribute; entries are cast to IdentifiableObject
     * when written, so anything added here must implement it.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    /**
     * Stays null unless a comment attribute was read or set; null suppresses the comment attribute
     * on output.
     */
    protected String _Comment;
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * Child elements of the triple; the Unmarshaller fills it with BasePairImpl or BasePairIdImpl
     * objects, and every entry is cast to JAXBObject during serialization.
     */
    protected ListImpl _Content = new ListImpl(new ArrayList());
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return BaseTripleT.class;
    }

    /**
     * Returns the live list, not a copy, so additions here show up in the next serialization.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public String getComment() {
        return _Comment;
    }

    public void setComment(String data) {
        _Comment = data;
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    /**
     * Returns the live child list; the unmarshaller adds exactly three entries, but nothing here
     * stops a caller from changing that count.
     */
    public List getContent() {
        return _Content;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call builds a fresh handler bound to this instance, which writes parsed values straight
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Only the Content children become element body; the comment and the three ID lists are
     * written solely as attributes by serializeAttributes.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len1 = _AnalysisIds.size();
        int idx3 = 0;
        final int len3 = _DatabaseIds.size();
        int idx4 = 0;
        final int len4 = _Content.size();
        int idx5 = 0;
        final int len5 = _ReferenceIds.size();
        // Children are written in list order, so the order in which they were unmarshalled or
        // added is kept in the output.
        while (idx4 != len4) {
            context.childAsElementBody(((JAXBObject) _Content.get(idx4++)));
        }
    }

    /**
     * Writes attributes in the order database-ids, analysis-ids, comment, reference-ids, and then
     * lets each child contribute attributes. An empty list or a null comment produces no attribute
     * at all rather than an empty one.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len1 = _AnalysisIds.size();
        int idx3 = 0;
        final int len3 = _DatabaseIds.size();
        int idx4 = 0;
        final int len4 = _Content.size();
        int idx5 = 0;
        final int len5 = _ReferenceIds.size();
        // One attribute holds the whole list; each referenced object is turned into its ID text by
        // onIDREF and appended as a separate text call. For example, two entries give one start,
        // two text calls and one end.
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            while (idx3 != len3) {
                try {
                    // The index is advanced inside get before onIDREF runs, so a conversion
                    // failure reported by the handler below still moves on to the next entry
                    // instead of retrying the same one.
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx3++))));
                } catch (Exception _x) {
                    Util.handlePrintConversionException(this, _x, context);
                }
            }
            context.endAttribute();
        }
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            while (idx != len1) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx++))));
                } catch (Exception _x) {
                    Util.handlePrintConversionException(this, _x, context);
                }
            }
            context.endAttribute();
        }
        // The comment is written as is, with no conversion, unlike the ID lists.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            while (idx5 != len5) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx5++))));
                } catch (Exception _x) {
                    Util.handlePrintConversionException(this, _x, context);
                }
            }
            context.endAttribute();
        }
        // Each child receives the same serializer in list order; its own attributes are its
        // responsibility.
        while (idx4 != len4) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx4++)));
        }
    }

    /**
     * Only Content children are visited; this object itself contributes nothing to an attribute
     * body.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len1 = _AnalysisIds.size();
        int idx3 = 0;
        final int len3 = _DatabaseIds.size();
        int idx4 = 0;
        final int len4 = _Content.size();
        int idx5 = 0;
        final int len5 = _ReferenceIds.size();
        while (idx4 != len4) {
            context.childAsAttributeBody(((JAXBObject) _Content.get(idx4++)));
        }
    }

    /**
     * The three ID lists have no URI contribution here, so only the Content children are passed on
     * to childAsURIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len1 = _AnalysisIds.size();
        int idx3 = 0;
        final int len3 = _DatabaseIds.size();
        int idx4 = 0;
        final int len4 = _Content.size();
        int idx5 = 0;
        final int len5 = _ReferenceIds.size();
        if (_DatabaseIds.size() >= 1) {
            while (idx3 != len3) {
                try {
                    idx3 += 1;
                } catch (Exception _x) {
                    Util.handlePrintConversionException(this, _x, context);
                }
            }
        }
        if (_AnalysisIds.size() >= 1) {
            while (idx != len1) {
                try {
                    idx += 1;
                } catch (Exception _x) {
                    Util.handlePrintConversionException(this, _x, context);
                }
            }
        }
        if (_ReferenceIds.size() >= 1) {
            while (idx5 != len5) {
                try {
                    idx5 += 1;
                } catch (Exception _x) {
                    Util.handlePrintConversionException(this, _x, context);
                }
            }
        }
        // The children are visited in the same order as in the other serialize methods.
        while (idx4 != len4) {
            context.childAsURIs(((JAXBObject) _Content.get(idx4++)));
        }
    }

    /**
     * Identifies this object by the BaseTripleT interface rather than by this implementation
     * class.
     */
    public Class getPrimaryInterface() {
        return BaseTripleT.class;
    }

    /**
     * The grammar is kept in a static field, so it is deserialized on the first call and then
     * reused by every instance; each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Non-static inner class: every field it assigns belongs to the enclosing BaseTripleTImpl
     * returned by owner(). States 0, 3, 6 and 9 look for database-ids, analysis-ids, comment and
     * reference-ids. States 1-2, 4-5, 7-8 and 10-11 are inside those attributes. States 12, 13 and
     * 14 wait for the first, second and third child, and state 15 hands control back to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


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
         * Points at the enclosing instance, the object being filled by this handler.
         */
        public Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.BaseTripleTImpl.this;
        }

        /**
         * The attribute states are tried in order, and a missing attribute falls through to the
         * next with continue. For example, an element carrying only comment goes 0 to 3 to 6,
         * reads the comment, then goes 9 to 12 and takes the first child. Unmatched events leave
         * the loop and go to the superclass handler.
         */
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // All three children have been read, so this start tag belongs to the parent,
                    // and the event is passed back to it.
                    case 15:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // First child: either allowed element is created as a child handler that
                    // resumes this machine in state 13 when it finishes.
                    case 12:
                        if (("base-pair" == ___local)&&("" == ___uri)) {
                            _Content.add(((BasePairImpl) spawnChildFromEnterElement((BasePairImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("base-pair-id" == ___local)&&("" == ___uri)) {
                            _Content.add(((BasePairIdImpl) spawnChildFromEnterElement((BasePairIdImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // The attribute is handed to consumeAttribute, and the same start-element
                    // event is then replayed on the context's current handler, so processing
                    // continues from whatever state that leaves.
                    case 9:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 12;
                        continue;
                    // Third child: after it completes the machine reaches 15 and accepts nothing
                    // more of its own.
                    case 14:
                        if (("base-pair" == ___local)&&("" == ___uri)) {
                            _Content.add(((BasePairImpl) spawnChildFromEnterElement((BasePairImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("base-pair-id" == ___local)&&("" == ___uri)) {
                            _Content.add(((BasePairIdImpl) spawnChildFromEnterElement((BasePairIdImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // Unlike the ID attributes, the comment value is read directly with
                    // eatAttribute and stored at once, then the machine moves on to reference-ids
                    // without a replay.
                    case 6:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // Second child; the next child handler resumes in state 14.
                    case 13:
                        if (("base-pair" == ___local)&&("" == ___uri)) {
                            _Content.add(((BasePairImpl) spawnChildFromEnterElement((BasePairImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("base-pair-id" == ___local)&&("" == ___uri)) {
                            _Content.add(((BasePairIdImpl) spawnChildFromEnterElement((BasePairIdImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 6;
                        continue;
                    case 0:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 3;
                        continue;
                }
                break;
            }
            // Reached when a start tag is not one of the allowed children in states 12-14, or
            // arrives in an attribute state.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the raw attribute text as the comment, with no whitespace processing.
         */
        private void eatText0(final String value)
            throws SAXException
        {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The same attribute look-ups run here, so an element with no children still has its
         * attributes read before the end tag is examined. States 12, 13 and 14 are not handled, so
         * an end tag before the third child falls through to the superclass.
         */
        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // With all three children done, the end tag is the parent's, so control
                    // returns to it.
                    case 15:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 9:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 12;
                        continue;
                    case 6:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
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
                    case 0:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 3;
                        continue;
                }
                break;
            }
            // Covers an end tag that arrives while fewer than three children have been read, or in
            // any unlisted state.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * A matching attribute name moves into that attribute's text state; a non-matching one
         * skips the current slot. Once a later attribute has been taken, an earlier one can
         * therefore no longer be matched here. A name matching none of the four ends in state 12
         * and goes to the superclass.
         */
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 15:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 9:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                    case 6:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    case 3:
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case 0:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                }
                break;
            }
            // Reached from state 12 onward, or from any state not listed, such as the middle of
            // another attribute.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5, 8 and 11 close an attribute whose text has been seen. An attribute left
         * with no text event (state 1, 4, 7 or 10) is not handled and goes to the superclass.
         */
        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case 15:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // Ends reference-ids; the machine now expects the first child.
                    case 11:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    // Same consume-and-replay step as in enterElement, this time replaying the
                    // end-of-attribute event.
                    case 9:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 12;
                        continue;
                    case 8:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 5:
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 6;
                        continue;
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
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 3;
                        continue;
                }
                break;
            }
            // Covers a mismatched attribute name in a closing state and any state not listed.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text inside an ID attribute queues one lookup per text event. Text in a state not
         * listed, such as between children, leaves the loop without any call and is dropped.
         * Runtime failures are reported through handleUnexpectedTextException with the offending
         * text.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                String value_ = ((String) value);
                while (true) {
                    int attIdx;
                    switch (state) {
                        case 15:
                            revertToParentFromText(value_);
                            return;
                        // Both the first and later text events for reference-ids add an entry;
                        // state 11 is kept so further text keeps appending until the attribute
                        // closes.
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
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 12;
                            continue;
                        // Comment text is stored and the state moves to 8, where only the closing
                        // comment attribute is accepted.
                        case 7:
                            eatText0(value);
                            state = 8;
                            return;
                        case 6:
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case 5:
                            eatText2(value);
                            state = 5;
                            return;
                        case 4:
                            eatText2(value);
                            state = 5;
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
                        // As with state 11, repeated text events each queue their own database
                        // lookup.
                        case 2:
                            eatText1(value);
                            state = 2;
                            return;
                        case 1:
                            eatText1(value);
                            state = 2;
                            return;
                        case 0:
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 3;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The ID lookup is wrapped in a Runnable handed to the context instead of being done now,
         * so the target is found whenever the context runs its patchers and not at the time of
         * this text event.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        // Whitespace is collapsed before the lookup, so surrounding or repeated
                        // spaces in the ID text don't change which object is found; whatever
                        // getObjectFromId returns is appended, in patch order.
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, but the result goes into the analysis list.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup again, appending to the reference list.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Shared by all instances and filled lazily by createRawValidator; it stays null until the
     * first validator is requested.
     */
    private static Grammar schemaFragment;

}
