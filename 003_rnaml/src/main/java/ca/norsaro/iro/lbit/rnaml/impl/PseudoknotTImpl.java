/*
 * Holds one pseudoknot record, made of a comment, three lists of objects referenced by ID and a
 * content list of helix-id children, and converts it to and from XML through the JAXB runtime.
 * Reading runs through the inner Unmarshaller, a numbered state machine that takes the optional
 * attributes in a fixed order (reference-ids, comment, database-ids, analysis-ids) and then the
 * helix-id child elements, filling the enclosing object's fields. ID values are not resolved on
 * the spot: each is queued as a patcher on the shared UnmarshallingContext and turned into an
 * object later. Writing emits the same attributes in the same order and then passes each content
 * child to the XMLSerializer.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.PseudoknotT;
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
 * Each instance is both the data holder and the owner of its Unmarshaller, so the handler writes
 * straight into these protected fields while a document is read.
 */
public class PseudoknotTImpl
    implements PseudoknotT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the objects resolved from the analysis-ids attribute. Entries arrive only when the
     * context runs the patchers queued by eatText3, not while the attribute is read.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    protected String _Comment;
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * Holds the HelixIdImpl children added by enterElement in states 12 and 13. Serialization
     * casts each entry to JAXBObject, so anything placed here by hand must implement that
     * interface.
     */
    protected ListImpl _Content = new ListImpl(new ArrayList());
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    /**
     * Exposes the JAXBVersion class as a public constant.
     */
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Holds the grammar that createRawValidator deserializes on first use. It is shared by all
     * instances and then reused for every later validator.
     */
    private static Grammar schemaFragment;
	/**
	 * Cache for the PseudoknotT interface class. It starts null and is filled on the first call to
	 * PRIMARY_INTERFACE_CLASS or getPrimaryInterface.
	 */
	static Class primaryInterfaceClass;
	/**
	 * Cache for the HelixIdImpl class. enterElement fills it the first time a helix-id element is
	 * seen and reuses it after that.
	 */
	static Class helixIdImplClass;

    /**
     * Loads the PseudoknotT interface by name on the first call and caches it in
     * primaryInterfaceClass. Later calls skip the lookup and return the cached value. A missing
     * class surfaces as NoClassDefFoundError from classForName.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = classForName("ca.norsaro.iro.lbit.rnaml.PseudoknotT");
        } else {
            return primaryInterfaceClass;
        }
        return primaryInterfaceClass;
    }

    /**
     * Returns the live backing list rather than a copy, so callers add and remove referenced
     * objects through it. The same holds for the other list getters.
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
     * Gives the runtime a new state-machine handler bound to this instance. The handler starts in
     * state 0 and fills this object's fields as events arrive.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PseudoknotTImpl.Unmarshaller(context);
    }

    /**
     * Only content children have element bodies. The ID lists and the comment are written as
     * attributes by serializeAttributes instead.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _AnalysisIds.size();
        int idx2 = 0;
        int len2 = _DatabaseIds.size();
        int idx3 = 0;
        int len3 = _Content.size();
        int idx4 = 0;
        int len4 = _ReferenceIds.size();
        // Each child writes its own element body in list order, so the order of _Content is the
        // order of helix-id elements in the output.
        while (idx3 != len3) {
            target.childAsElementBody(((JAXBObject) _Content.get(idx3++)));
        }
    }

    /**
     * Writes the attributes in the same order that the Unmarshaller expects them: reference-ids,
     * comment, database-ids, analysis-ids. Attributes whose values are absent are skipped
     * entirely: an ID list of size zero or a null comment writes nothing.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _AnalysisIds.size();
        int idx2 = 0;
        int len2 = _DatabaseIds.size();
        int idx3 = 0;
        int len3 = _Content.size();
        int idx4 = 0;
        int len4 = _ReferenceIds.size();
        // All entries of a list go into one attribute. Each entry is converted to its ID text by
        // onIDREF, and the serializer places the separate text calls in the single attribute
        // value.
        if (_ReferenceIds.size() >= 1) {
            target.startAttribute("", "reference-ids");
            while (idx4 != len4) {
                try {
                    // The index is advanced inside the get call before the cast or the onIDREF
                    // call can fail. So when an entry is not an IdentifiableObject, the error goes
                    // to handlePrintConversionException and the loop still moves on to the next
                    // entry rather than repeating it.
                    target.text(target.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx4 ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // A null comment means the attribute is absent. An empty string is still written, as an
        // empty comment attribute.
        if (this._Comment!= null) {
            target.startAttribute("", "comment");
            try {
                target.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if (_DatabaseIds.size() >= 1) {
            target.startAttribute("", "database-ids");
            while (idx2 != len2) {
                try {
                    target.text(target.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx2 ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        if (_AnalysisIds.size() >= 1) {
            target.startAttribute("", "analysis-ids");
            while (idx1 != len1) {
                try {
                    target.text(target.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx1 ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // Content children may add attributes of their own. They are asked after this element's
        // own four attributes have been written.
        while (idx3 != len3) {
            target.childAsAttributes(((JAXBObject) _Content.get(idx3++)));
        }
    }

    /**
     * Only the content children contribute to an attribute body. This class adds nothing of its
     * own.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _AnalysisIds.size();
        int idx2 = 0;
        int len2 = _DatabaseIds.size();
        int idx3 = 0;
        int len3 = _Content.size();
        int idx4 = 0;
        int len4 = _ReferenceIds.size();
        while (idx3 != len3) {
            target.childAsAttributeBody(((JAXBObject) _Content.get(idx3++)));
        }
    }

    /**
     * Collects namespace URIs for the serializer. The attributes here are all in the empty
     * namespace, so only the content children are asked for URIs.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _AnalysisIds.size();
        int idx2 = 0;
        int len2 = _DatabaseIds.size();
        int idx3 = 0;
        int len3 = _Content.size();
        int idx4 = 0;
        int len4 = _ReferenceIds.size();
        // These loops step the counters through the ID lists without calling the serializer.
        if (_ReferenceIds.size() >= 1) {
            while (idx4 != len4) {
                try {
                    idx4 ++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        if (_DatabaseIds.size() >= 1) {
            while (idx2 != len2) {
                try {
                    idx2 ++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        if (_AnalysisIds.size() >= 1) {
            while (idx1 != len1) {
                try {
                    idx1 ++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        // Each helix-id child reports its own URIs, in list order.
        while (idx3 != len3) {
            target.childAsURIs(((JAXBObject) _Content.get(idx3++)));
        }
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the same cache field, so whichever runs
     * first does the class load.
     */
    public java.lang.Class getPrimaryInterface() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = classForName("ca.norsaro.iro.lbit.rnaml.PseudoknotT");
        } else {
            return primaryInterfaceClass;
        }
        return primaryInterfaceClass;
    }

    /**
     * The grammar is deserialized only once and held in schemaFragment. Each call still returns a
     * new REDocumentDeclaration wrapped around that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError. This lets
     * the lazy class caches be filled inside expressions and methods that declare no checked
     * exceptions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Inner class, so every handler reaches the fields of the PseudoknotTImpl that created it. The
     * numbered states follow the document order: states 0 to 2 handle reference-ids, 3 to 5
     * comment, 6 to 8 database-ids, 9 to 11 analysis-ids, 12 and 13 wait for helix-id children,
     * and 14 hands control back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The handler begins in state 0, before any attribute has been read.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a handler resume in a given state. The state is set after the main constructor has
         * run its own setup.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The runtime uses this to find the object under construction: the enclosing instance, not
         * the handler itself.
         */
        public Object owner() {
            return PseudoknotTImpl.this;
        }

        /**
         * An element start first lets any pending attributes be consumed in schema order, then
         * matches helix-id children. Names are compared with ==, so a match needs the incoming
         * strings to be the same instances as these literals, as with interned names.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    // If reference-ids is still unread, consuming it replays its attribute events.
                    // The same element start is then delivered again to the current handler, which
                    // by then has moved past the attribute. If the attribute is absent, the loop
                    // falls through to state 3.
                    case  0 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // The event is redelivered through getCurrentHandler rather than
                            // handled here, because consuming the attribute can change which
                            // handler is current.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    // The comment is read in one step with eatAttribute, which yields its text
                    // directly. Present or not, the machine then moves on to state 6.
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    // The first helix-id is required here. Any other element leaves the loop and
                    // goes to the base class handler.
                    case  12 :
                        if (("helix-id" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement hands this element to a new HelixIdImpl
                            // child. The value 13 is the state this handler resumes in once that
                            // child finishes, and the child is appended to _Content.
                            _Content.add(((HelixIdImpl) spawnChildFromEnterElement((((helixIdImplClass == null)?(helixIdImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.HelixIdImpl")):helixIdImplClass)), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // A second helix-id moves the machine to 14. So the end state is reached only
                    // after two helix-id children; in state 13 any other element goes to the base
                    // class handler.
                    case  13 :
                        if (("helix-id" == ___local)&&("" == ___uri)) {
                            _Content.add(((HelixIdImpl) spawnChildFromEnterElement((((helixIdImplClass == null)?(helixIdImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.HelixIdImpl")):helixIdImplClass)), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // With both children read, any further element belongs to the parent, so
                    // control and the event are passed back up.
                    case  14 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached for any state or element this machine does not match, including states 1 to
            // 11 and unexpected names in 12 and 13.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the comment text exactly as given, with no whitespace processing. A conversion
         * failure goes to handleParseConversionException.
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
         * Closing the element also flushes unread attributes in order. Only state 14 gives control
         * back to the parent, so a close in state 12 or 13, with fewer than two helix-id children,
         * falls through to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    // The normal end: both helix-id children have been read and the parent takes
                    // over the closing event.
                    case  14 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            // Handles closes in every state not matched above.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Moves into the text-reading state of whichever attribute is opening. An attribute that
         * does not match makes the machine skip that slot, so for example analysis-ids arriving in
         * state 0 passes through states 3, 6 and 9 before landing in 10.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // An attribute may appear in only one slot: once the machine has passed
                        // state 0, a later reference-ids is no longer matched here.
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    // After both helix-id children, attribute events belong to the parent.
                    case  14 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closing an attribute is accepted only in the state after its text, such as 2 for
         * reference-ids. That return to the next slot's start state (3, 6, 9 or 12) lets the
         * following attribute be matched.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    // State 2 is reached after at least one text chunk of reference-ids, so an
                    // attribute closed with no text at all does not match here.
                    case  2 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    // The comment closes from state 5, which eatText0 leads to via handleText
                    // state 4.
                    case  5 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  8 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  11 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  14 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text for the list attributes may arrive in several chunks: states 2, 8 and 11 loop on
         * themselves, so each chunk becomes its own deferred ID lookup. A RuntimeException from
         * any step is reported through handleUnexpectedTextException instead of propagating.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            // attIdx is declared in this case, but a switch body is one block, so
                            // the later cases reuse the same variable.
                            int attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue;
                        // First chunk of reference-ids. Later chunks reach state 2 and are queued
                        // the same way.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        // The comment arrives as one text event here. A second event would find
                        // the machine in state 5, which has no text case, and fall out of the
                        // switch.
                        case  4 :
                            eatText0(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  8 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  11 :
                            eatText3(value);
                            state = 11;
                            return ;
                        // Text after both helix-id children belongs to the parent element.
                        case  14 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Defers resolution because the referenced object may appear later in the document. The
         * patcher runs when the context applies its patchers and appends whatever getObjectFromId
         * returns for the whitespace-collapsed value.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {
                    public void run() {
                        // value is final so the anonymous Runnable can capture it. Collapsing
                        // trims leading and trailing whitespace and reduces inner runs to single
                        // spaces, so " h1 " is looked up as "h1".
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, filling _DatabaseIds from database-ids text.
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
         * Same deferred lookup as eatText1, filling _AnalysisIds from analysis-ids text.
         */
        private void eatText3(final String value)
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

    }

}
