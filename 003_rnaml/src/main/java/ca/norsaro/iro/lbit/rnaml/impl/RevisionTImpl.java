/*
 * Holds one revision record (an optional comment, three lists of objects found by ID, and mixed
 * content of date children and text) and converts it to and from XML. Reading runs through the
 * inner Unmarshaller, a state machine driven by element, attribute and text callbacks. States 0 to
 * 11 check and read the comment, database-ids, analysis-ids and reference-ids attributes in that
 * fixed order, and state 12 takes date children and text into the content list. ID tokens are not
 * resolved while reading: each one registers a patcher that later looks up the object and appends
 * it to its list. Writing is split into passes (URIs, attributes, element body, attribute body)
 * that an XMLSerializer calls, and each pass walks the same fields in list order.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.RevisionT;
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
 * Implements the public RevisionT interface plus the runtime interfaces through which marshalling,
 * unmarshalling and validation reach this object.
 */
public class RevisionTImpl
    implements RevisionT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Filled only by the patchers that eatText1 registers, one resolved object per analysis-ids
     * token. serializeAttributes casts each element to IdentifiableObject inside a try, so an
     * element of another type is passed to Util.handlePrintConversionException.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    /**
     * A null value means the comment attribute is absent, and serializeAttributes then writes no
     * comment attribute at all.
     */
    protected String _Comment;
    /**
     * Filled only by the patchers from eatText2 with objects resolved from database-ids tokens;
     * each element is written back through onIDREF.
     */
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * A mixed, ordered list: DateImpl children and String text during reading. Every serialize
     * pass accepts only JAXBObject and String items, and any other type ends that pass with a
     * "type mismatch error" SAXException.
     */
    protected ListImpl _Content = new ListImpl(new ArrayList());
    /**
     * Filled only by the patchers from eatText3 with objects resolved from reference-ids tokens,
     * and written back like the other ID lists.
     */
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());

    /**
     * Does the same lazy lookup as getPrimaryInterface and shares the revisionTClass cache, so the
     * class is loaded by name only on the first call that finds the cache empty.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (RevisionTImpl.revisionTClass == null)?(RevisionTImpl.revisionTClass = RevisionTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.RevisionT")):RevisionTImpl.revisionTClass;
    }

    /**
     * Returns the stored list itself rather than a copy. There are no setters for the lists, so
     * callers change them by editing the returned list.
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

    public List getContent() {
        return _Content;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call creates a new handler bound to this instance, so whatever it reads is written
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RevisionTImpl.Unmarshaller(context);
    }

    /**
     * Writes the element's children: a JAXBObject item becomes a child element through
     * childAsElementBody, and a String becomes text. For example, content [DateImpl, "x"] writes
     * the date element and then the text "x". An empty list writes nothing. The comment and the ID
     * lists are not written here because they are attributes.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        int idx_analysisIds = 0;
        int len_analysisIds = _AnalysisIds.size();
        int idx_databaseIds = 0;
        int len_databaseIds = _DatabaseIds.size();
        int idx_content = 0;
        int len_content = _Content.size();
        int idx_referenceIds = 0;
        int len_referenceIds = _ReferenceIds.size();
        // The index is advanced inside the get, before the target is called. A failing item is
        // therefore skipped on the next pass of the loop and never retried forever.
        while (idx_content!= len_content) {
            if (_Content.get(idx_content) instanceof JAXBObject) {
                JAXBObject obj_Content = ((JAXBObject) _Content.get(idx_content++));
                target.childAsElementBody(obj_Content);
                continue;
            }
            if (_Content.get(idx_content) instanceof String) {
                try {
                    String v_Content = ((String) _Content.get(idx_content++));
                    target.text(v_Content);
                } catch (Exception pe) {
                    // A conversion failure is reported through the runtime helper, and the loop
                    // goes on with the next item.
                    Util.handlePrintConversionException(this, pe, target);
                }
                continue;
            }
            // Reached only for an item that is neither a JAXBObject nor a String, and it stops the
            // whole pass.
            throw new SAXException("type mismatch error");
        }
    }

    /**
     * Writes attributes in the order comment, database-ids, analysis-ids, reference-ids, which is
     * the same order the Unmarshaller checks them. Content children then add their own attributes.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        int idx_analysisIds = 0;
        int len_analysisIds = _AnalysisIds.size();
        int idx_databaseIds = 0;
        int len_databaseIds = _DatabaseIds.size();
        int idx_content = 0;
        int len_content = _Content.size();
        int idx_referenceIds = 0;
        int len_referenceIds = _ReferenceIds.size();
        if (null!= _Comment) {
            target.startAttribute("", "comment");
            try {
                target.text(_Comment);
            } catch (Exception pe) {
                Util.handlePrintConversionException(this, pe, target);
            }
            target.endAttribute();
        }
        // An empty list omits the attribute entirely. A list of two objects opens one database-ids
        // attribute and emits the onIDREF result of each object as a separate text call inside it.
        if (_DatabaseIds.size()>= 1) {
            target.startAttribute("", "database-ids");
            while (idx_databaseIds!= len_databaseIds) {
                try {
                    target.text(target.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx_databaseIds++))));
                } catch (Exception pe) {
                    Util.handlePrintConversionException(this, pe, target);
                }
            }
            target.endAttribute();
        }
        if (_AnalysisIds.size()>= 1) {
            target.startAttribute("", "analysis-ids");
            while (idx_analysisIds!= len_analysisIds) {
                try {
                    target.text(target.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx_analysisIds++))));
                } catch (Exception pe) {
                    Util.handlePrintConversionException(this, pe, target);
                }
            }
            target.endAttribute();
        }
        if (_ReferenceIds.size()>= 1) {
            target.startAttribute("", "reference-ids");
            while (idx_referenceIds!= len_referenceIds) {
                try {
                    target.text(target.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx_referenceIds++))));
                } catch (Exception pe) {
                    Util.handlePrintConversionException(this, pe, target);
                }
            }
            target.endAttribute();
        }
        // Text items carry no attributes, so only JAXBObject children are asked for theirs and
        // String items are just stepped over.
        while (idx_content!= len_content) {
            if (_Content.get(idx_content) instanceof JAXBObject) {
                JAXBObject obj_Content = ((JAXBObject) _Content.get(idx_content++));
                target.childAsAttributes(obj_Content);
                continue;
            }
            if (_Content.get(idx_content) instanceof String) {
                try {
                    idx_content++;
                } catch (Exception pe) {
                    Util.handlePrintConversionException(this, pe, target);
                }
                continue;
            }
            throw new SAXException("type mismatch error");
        }
    }

    /**
     * Walks the content the same way as serializeElementBody, but hands children to
     * childAsAttributeBody. Text items are still emitted as text.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        int idx_analysisIds = 0;
        int len_analysisIds = _AnalysisIds.size();
        int idx_databaseIds = 0;
        int len_databaseIds = _DatabaseIds.size();
        int idx_content = 0;
        int len_content = _Content.size();
        int idx_referenceIds = 0;
        int len_referenceIds = _ReferenceIds.size();
        while (idx_content!= len_content) {
            if (_Content.get(idx_content) instanceof JAXBObject) {
                JAXBObject obj_Content = ((JAXBObject) _Content.get(idx_content++));
                target.childAsAttributeBody(obj_Content);
                continue;
            }
            if (_Content.get(idx_content) instanceof String) {
                try {
                    String v_Content = ((String) _Content.get(idx_content++));
                    target.text(v_Content);
                } catch (Exception pe) {
                    Util.handlePrintConversionException(this, pe, target);
                }
                continue;
            }
            throw new SAXException("type mismatch error");
        }
    }

    /**
     * The ID lists and text items add no namespace URIs here, so their loops only move the index
     * forward. Only JAXBObject content children are asked through childAsURIs.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        int idx_analysisIds = 0;
        int len_analysisIds = _AnalysisIds.size();
        int idx_databaseIds = 0;
        int len_databaseIds = _DatabaseIds.size();
        int idx_content = 0;
        int len_content = _Content.size();
        int idx_referenceIds = 0;
        int len_referenceIds = _ReferenceIds.size();
        if (_DatabaseIds.size()>= 1) {
            while (idx_databaseIds!= len_databaseIds) {
                try {
                    idx_databaseIds++;
                } catch (Exception pe) {
                    Util.handlePrintConversionException(this, pe, target);
                }
            }
        }
        if (_AnalysisIds.size()>= 1) {
            while (idx_analysisIds!= len_analysisIds) {
                try {
                    idx_analysisIds++;
                } catch (Exception pe) {
                    Util.handlePrintConversionException(this, pe, target);
                }
            }
        }
        if (_ReferenceIds.size()>= 1) {
            while (idx_referenceIds!= len_referenceIds) {
                try {
                    idx_referenceIds++;
                } catch (Exception pe) {
                    Util.handlePrintConversionException(this, pe, target);
                }
            }
        }
        while (idx_content!= len_content) {
            if (_Content.get(idx_content) instanceof JAXBObject) {
                JAXBObject obj_Content = ((JAXBObject) _Content.get(idx_content++));
                target.childAsURIs(obj_Content);
                continue;
            }
            if (_Content.get(idx_content) instanceof String) {
                try {
                    idx_content++;
                } catch (Exception pe) {
                    Util.handlePrintConversionException(this, pe, target);
                }
                continue;
            }
            throw new SAXException("type mismatch error");
        }
    }

    /**
     * Loads RevisionT by name on the first call and caches it in the static revisionTClass. Later
     * calls return the cached Class.
     */
    public Class getPrimaryInterface() {
        return (RevisionTImpl.revisionTClass == null)?(RevisionTImpl.revisionTClass = RevisionTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.RevisionT")):RevisionTImpl.revisionTClass;
    }

    /**
     * Deserializes the schema grammar once and keeps it in the static schemaFragment. Each call
     * still builds a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (RevisionTImpl.schemaFragment == null) {
            RevisionTImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(RevisionTImpl.schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. A missing class
     * therefore fails the lookup with an Error instead of yielding null, and in the static field
     * initializer it fails class initialization.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * A non-static inner class, so it writes into the enclosing instance's fields. States: 0
     * checks comment, 1 and 2 read it; 3 checks database-ids, 4 and 5 read it; 6 checks
     * analysis-ids, 7 and 8 read it; 9 checks reference-ids, 10 and 11 read it; 12 accepts
     * content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a handler start at a given state instead of the initial one. For example, state 12
         * makes it accept only content.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            super.state = state;
        }

        /**
         * Returns the revision being filled, the enclosing instance.
         */
        public Object owner() {
            return RevisionTImpl.this;
        }

        /**
         * The loop lets a check state that finds no matching attribute move on to the next state
         * and test the same event again. For example, a date start tag arriving in state 0 with no
         * attributes walks 0, 3, 6, 9, 12 and is then accepted as a child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                int rf0 = state;
                switch (rf0) {
                    default: {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    case  12: {
                        // A date element in no namespace spawns a DateImpl handler. The child's
                        // result is added to _Content and the handler comes back to state 12, so
                        // more dates or text can follow.
                        if (("date" == ___local)&&("" == ___uri)) {
                            _Content.add(((DateImpl) spawnChildFromEnterElement(((RevisionTImpl.dateImplClass == null)?(RevisionTImpl.dateImplClass = RevisionTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.DateImpl")):RevisionTImpl.dateImplClass), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element ends this revision's content, and the event is handed
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    case  6: {
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            // After consuming the pending attribute, the start-tag event is sent
                            // again to whichever handler is current. The element is therefore
                            // processed only after the attribute has been read.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        break;
                    }
                    case  0: {
                        // The comment value is taken directly with eatAttribute rather than
                        // replayed. Either way the handler moves on to the database-ids check in
                        // state 3.
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            break;
                        }
                        state = 3;
                        break;
                    }
                    case  9: {
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        break;
                    }
                    case  3: {
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        break;
                    }
                }
            }
        }

        /**
         * Stores the comment text exactly as given, without the whitespace collapsing applied to
         * ID tokens.
         */
        private void eatText0(final String value)
            throws SAXException
        {
            try {
                _Comment = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Drains pending attributes in the same order before the end tag is handled. For an empty
         * revision with no attributes, the end tag walks 0, 3, 6, 9 to 12 and is then passed back
         * to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                int rf1 = state;
                switch (rf1) {
                    default: {
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    case  12: {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    case  6: {
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        break;
                    }
                    case  0: {
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            break;
                        }
                        state = 3;
                        break;
                    }
                    case  9: {
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        break;
                    }
                    case  3: {
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        break;
                    }
                }
            }
        }

        /**
         * Each check state either recognizes its own attribute and moves into that attribute's
         * reading state (1, 4, 7 or 10), or skips forward. An attribute that is not matched by the
         * time state 12 is reached is handed to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                int rf2 = state;
                switch (rf2) {
                    default: {
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    case  12: {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    case  6: {
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        break;
                    }
                    case  0: {
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        break;
                    }
                    case  9: {
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        break;
                    }
                    case  3: {
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        break;
                    }
                }
            }
        }

        /**
         * States 2, 5, 8 and 11 close the attribute being read and advance to the next check
         * state. An end-of-attribute event with a different name in those states goes to the base
         * class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                int rf3 = state;
                switch (rf3) {
                    default: {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    case  12: {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    case  6: {
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        break;
                    }
                    case  0: {
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            break;
                        }
                        state = 3;
                        break;
                    }
                    case  9: {
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        break;
                    }
                    case  3: {
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        break;
                    }
                    case  2: {
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    case  5: {
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    case  8: {
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    case  11: {
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                }
            }
        }

        /**
         * Routes text by state. The comment takes one text event (1 to 2), while each ID attribute
         * accepts repeated text events (4 to 5 then 5 to 5, and likewise 7/8 and 10/11), one
         * patcher per event. A RuntimeException from any branch goes to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    int rf4 = state;
                    switch (rf4) {
                        default: {
                            // States without a text case, such as 2 after the comment value,
                            // return without using the text.
                            return ;
                        }
                        case  9: {
                            int attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // As with elements, the text is re-sent to the current handler
                                // once the pending attribute has been consumed.
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            break;
                        }
                        case  12: {
                            // In the content state, each text event is appended to _Content as its
                            // own String.
                            eatText4(value);
                            state = 12;
                            return ;
                        }
                        case  5: {
                            eatText2(value);
                            state = 5;
                            return ;
                        }
                        case  8: {
                            eatText1(value);
                            state = 8;
                            return ;
                        }
                        case  3: {
                            int attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            break;
                        }
                        case  0: {
                            int attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                break;
                            }
                            state = 3;
                            break;
                        }
                        case  6: {
                            int attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            break;
                        }
                        case  10: {
                            eatText3(value);
                            state = 11;
                            return ;
                        }
                        case  1: {
                            eatText0(value);
                            state = 2;
                            return ;
                        }
                        case  4: {
                            // The first database-ids token moves to state 5, and state 5 keeps
                            // accepting further tokens until leaveAttribute closes the attribute.
                            eatText2(value);
                            state = 5;
                            return ;
                        }
                        case  7: {
                            eatText1(value);
                            state = 8;
                            return ;
                        }
                        case  11: {
                            eatText3(value);
                            state = 11;
                            return ;
                        }
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Registers a patcher instead of looking the ID up now. When it runs, it collapses
         * whitespace in the token, so " a1 " becomes "a1", and appends the object found for that
         * ID to _AnalysisIds.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // IDREFs are resolved once the whole document has been read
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
         * Registers a deferred lookup that collapses whitespace in the token and appends the
         * object found for that ID to _DatabaseIds.
         */
        private void eatText2(final String value)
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
         * Registers a deferred lookup that collapses whitespace in the token and appends the
         * object found for that ID to _ReferenceIds.
         */
        private void eatText3(final String value)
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
         * Appends text unchanged. Two separate text events therefore become two String entries in
         * _Content, and serialization emits them in the same order.
         */
        private void eatText4(final String value)
            throws SAXException
        {
            try {
                _Content.add(((String) value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Loaded when the class is initialized. If the named class cannot be found, loadClass's
     * NoClassDefFoundError makes that initialization fail.
     */
    public final static Class version = (RevisionTImpl.jaxbVersionClass == null)?(RevisionTImpl.jaxbVersionClass = RevisionTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")):RevisionTImpl.jaxbVersionClass ;
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    /**
     * Caches for the lazy class lookups above. Each is filled the first time the lookup finds it
     * null.
     */
    static Class jaxbVersionClass;
    static Class revisionTClass;
    static Class dateImplClass;

}
