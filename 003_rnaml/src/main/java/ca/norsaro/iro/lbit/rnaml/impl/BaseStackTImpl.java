/*
 * Holds one base-stack record bound to XML and converts it in both directions. Reading goes
 * through the inner Unmarshaller, a numbered state machine that the unmarshalling context drives
 * with element, attribute and text events. It stores the comment at once, queues patchers that
 * later turn id strings into objects for the three id lists, and adds base-id children to the
 * content list. Writing is split across serializeAttributes, serializeURIs, serializeElementBody
 * and serializeAttributeBody, which an XMLSerializer calls and which all read the same five
 * fields. The getters hand out the live lists, so whatever a caller adds to them is what gets
 * written.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseStackT;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BaseStackTImpl implements BaseStackT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Objects resolved from analysis-ids tokens; reading fills it through deferred patchers, and
     * writing turns each entry back into its id.
     */
    protected ListImpl _AnalysisIds = ((com.sun.xml.bind.util.ListImpl)new com.sun.xml.bind.util.ListImpl(((java.util.List) (new java.util.ArrayList()))));
    /**
     * Null means the comment attribute is left out when writing.
     */
    protected String _Comment;
    protected ListImpl _DatabaseIds = ((com.sun.xml.bind.util.ListImpl)new com.sun.xml.bind.util.ListImpl(((java.util.List) (new java.util.ArrayList()))));
    /**
     * Base-id children in document order; reading adds one per base-id element accepted in states
     * 12 and 13.
     */
    protected ListImpl _Content = ((com.sun.xml.bind.util.ListImpl)new com.sun.xml.bind.util.ListImpl(((java.util.List) (new java.util.ArrayList()))));
    protected ListImpl _ReferenceIds = ((com.sun.xml.bind.util.ListImpl)new com.sun.xml.bind.util.ListImpl(((java.util.List) (new java.util.ArrayList()))));
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Shared by every instance of the class and built lazily by createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the backing list itself; there is no setter, so callers change the ids by editing
     * this list in place.
     */
    public java.util.List getAnalysisIds()
    {
        return _AnalysisIds;
    }

    public java.lang.String getComment()
    {
        return _Comment;
    }

    public void setComment(java.lang.String value)
    {
        _Comment = value;
    }

    public java.util.List getDatabaseIds()
    {
        return _DatabaseIds;
    }

    public java.util.List getContent()
    {
        return _Content;
    }

    public java.util.List getReferenceIds()
    {
        return _ReferenceIds;
    }

    /**
     * The new handler writes into this instance, which its owner method returns.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new BaseStackTImpl.Unmarshaller(context);
    }

    /**
     * Writes each content child's element body in list order; the cast to JAXBObject is outside
     * any try, so a foreign entry ends the call with ClassCastException.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        len = _DatabaseIds.size();
        idx = 0;
        len = _Content.size();
        idx = 0;
        len = _ReferenceIds.size();
        idx = 0;
        len = _Content.size();
        while (idx!=len) {
            context.childAsElementBody(((JAXBObject) _Content.get(idx++)));
        }
    }

    /**
     * Attributes are written in the order database-ids, analysis-ids, comment, reference-ids, and
     * each is written only when its list is non-empty or the comment is non-null.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        len = _DatabaseIds.size();
        idx = 0;
        len = _Content.size();
        idx = 0;
        len = _ReferenceIds.size();
        // Example: two database objects with ids s1 and s2 produce one database-ids attribute with
        // text called twice, once per id, before endAttribute; an empty list writes nothing.
        if (_DatabaseIds.size() >= (1)) {
            context.startAttribute("", "database-ids");
            idx = 0;
            len = _DatabaseIds.size();
            while (idx!=len) {
                try {
                    // idx is advanced inside the get call before the cast, so an entry that is not
                    // an IdentifiableObject is caught, passed to handlePrintConversionException,
                    // and the loop still moves on to the next entry.
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx++))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_AnalysisIds.size() >= (1)) {
            context.startAttribute("", "analysis-ids");
            idx = 0;
            len = _AnalysisIds.size();
            while (idx!=len) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx++))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size() >= (1)) {
            context.startAttribute("", "reference-ids");
            idx = 0;
            len = _ReferenceIds.size();
            while (idx!=len) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx++))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // After this object's own attributes, each content child may add attributes to the same
        // start tag.
        idx = 0;
        len = _Content.size();
        while (idx!=len) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx++)));
        }
    }

    /**
     * Only the content children contribute here; this object has no attribute body of its own.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        len = _DatabaseIds.size();
        idx = 0;
        len = _Content.size();
        idx = 0;
        len = _ReferenceIds.size();
        idx = 0;
        len = _Content.size();
        while (idx!=len) {
            context.childAsAttributeBody(((JAXBObject) _Content.get(idx++)));
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        len = _DatabaseIds.size();
        idx = 0;
        len = _Content.size();
        idx = 0;
        len = _ReferenceIds.size();
        if (_DatabaseIds.size() >= (1)) {
            idx = 0;
            len = _DatabaseIds.size();
            while (idx!=len) {
                try {
                    idx = (idx+1);
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_AnalysisIds.size() >= (1)) {
            idx = 0;
            len = _AnalysisIds.size();
            while (idx!=len) {
                try {
                    idx = (idx+1);
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_ReferenceIds.size() >= (1)) {
            idx = 0;
            len = _ReferenceIds.size();
            while (idx!=len) {
                try {
                    idx = (idx+1);
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        // Content children are asked for their namespace URIs in list order.
        idx = 0;
        len = _Content.size();
        while (idx!=len) {
            context.childAsURIs(((JAXBObject) _Content.get(idx++)));
        }
    }

    /**
     * Reports BaseStackT as the interface this class implements for binding.
     */
    public java.lang.Class getPrimaryInterface()
    {
        return (ca.norsaro.iro.lbit.rnaml.BaseStackT.class);
    }

    /**
     * The grammar is deserialized only on the first call and then reused; each call still wraps it
     * in a fresh REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine reading the id-list and comment attributes, then up to two base-id children
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Used to resume the state machine at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Ties the handler to the enclosing instance, so parsed values land in its fields.
         */
        public java.lang.Object owner() {
            return BaseStackTImpl.this;
        }

        /**
         * States 0, 3, 6 and 9 each check for one pending attribute and, if it is absent, continue
         * to the next, so optional attributes are skipped. Example: an element with only a
         * comment, at its first base-id child, goes 0 to 3 to 6 (comment stored) to 9 to 12, where
         * the child is spawned.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    default:
                        break;
                    // The first base-id child is accepted only here; any other element in state 12
                    // falls to the superclass.
                    case  12 :
                        if ((("base-id" == ___local)&&("" == ___uri))) {
                            // The 13 passed here is the state this handler resumes in after the
                            // child, since nothing else sets it.
                            _Content.add(((BaseIdImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  0 :
                        // consumeAttribute hands the pending id-list attribute to the context
                        // instead of reading it here, because id lists need per-token text
                        // handling in states 1 and 2.
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= (0)) {
                            context.consumeAttribute(attIdx);
                            // The same event is re-sent to the context's current handler so it is
                            // processed afresh once the attribute has been consumed.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  14 :
                        // State 14 is reached only after two base-id children, and any further
                        // event is passed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  6 :
                        // The comment needs no splitting, so eatAttribute returns its text and it
                        // is stored directly, with no pass through states 7 and 8.
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= (0)) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= (0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  13 :
                        // Second base-id child; after it the handler resumes in state 14.
                        if ((("base-id" == ___local)&&("" == ___uri))) {
                            _Content.add(((BaseIdImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= (0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue outer;
                }
                // Reached from the default case or when state 12 or 13 sees anything but a base-id
                // element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Plain assignment; the catch routes any failure to the superclass's parse-conversion
         * handling.
         */
        private void eatText0(final java.lang.String value)
            throws SAXException
        {
            try {
                _Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Closing the element drains pending attributes the same way as enterElement, but states
         * 12 and 13 have no case here, so ending before two base-id children goes to the
         * superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= (0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= (0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  14 :
                        // With both children read, the end tag belongs to the parent, which takes
                        // over from here.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= (0)) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= (0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue outer;
                }
            }
        }

        /**
         * Attributes must arrive in the order database-ids, analysis-ids, comment, reference-ids.
         * Example: a comment seen in state 0 moves through 3 and 6 to 7, and a database-ids
         * arriving after it then runs from 9 to 12 and reaches the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  6 :
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  3 :
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  0 :
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    // Attribute events after the two children belong to the parent handler.
                    case  14 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * States 2, 5, 8 and 11 close the attribute opened in 1, 4, 7 and 10 and move on to the
         * next group; a mismatched name breaks out to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // Only state 5, reached after at least one analysis-ids text, can close that
                    // attribute; state 4 has no case here.
                    case  5 :
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  2 :
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  8 :
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= (0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  11 :
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= (0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  14 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= (0)) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= (0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue outer;
                }
                // Reached when a closing attribute name does not match the one its state expects.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Dispatches text by state: 1, 2, 4, 5, 10 and 11 take id tokens, 7 takes the comment, and
         * 0, 3, 6 and 9 drain pending attributes first. A RuntimeException from any branch is
         * passed to handleUnexpectedTextException with the text.
         */
        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= (0)) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue outer;
                        // The first database-ids text moves to state 2, which accepts further text
                        // events and adds one queued id per event.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  14 :
                            revertToParentFromText(value);
                            return ;
                        case  5 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= (0)) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue outer;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        // Further reference-ids text stays in 11, so each event adds another
                        // queued id.
                        case  11 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= (0)) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        // Comment text arriving as an attribute event; state 8 then waits for the
                        // attribute to close.
                        case  7 :
                            eatText0(value);
                            state = 8;
                            return ;
                        case  10 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= (0)) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue outer;
                    }
                    // Text in states with no case here, such as 8, 12 and 13, is dropped without
                    // error.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The id is not looked up now; a patcher is queued on the context and does the lookup when
         * the context runs its patchers, so an id may name an object defined later in the
         * document.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // collapse trims the value and turns each run of whitespace into one
                        // space, so a token such as "  s1 " is looked up as "s1".
                        _DatabaseIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, adding the resolved object to the analysis-ids list.
         */
        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _AnalysisIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup, adding the resolved object to the reference-ids list.
         */
        private void eatText3(final java.lang.String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
