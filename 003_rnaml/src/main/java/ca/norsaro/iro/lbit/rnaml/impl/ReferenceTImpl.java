/*
 * Holds one reference record (an optional comment, an identifier and an ordered list of mixed
 * child objects) and moves it between XML and objects through the JAXB runtime it implements.
 * Unmarshalling runs through the inner Unmarshaller, a state machine that consumes the comment
 * attribute first, then the identifier attribute (registering it in the context's ID table), and
 * then appends each recognised child element to the shared list. Marshalling goes the other way:
 * the serializer calls the serialize methods, which write the comment and identifier attributes
 * and pass each list entry, in list order, back to the serializer. Validation builds a document
 * declaration from a grammar kept in a static field once it has been loaded.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.ReferenceT;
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
 * Implements the generated interface plus the runtime contracts for unmarshalling, serialization,
 * ID lookup and validation, so one instance serves every one of those paths.
 */
public class ReferenceTImpl implements ReferenceT, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Null means the comment attribute is absent; serializeAttributes then writes no comment
     * attribute at all.
     */
    protected String _Comment;
    /**
     * Mixed child list, shared by the getter, the serialize methods and the unmarshaller, which
     * appends to it in document order; every entry must be a JAXBObject or the casts in the
     * serialize methods throw ClassCastException.
     */
    protected ListImpl _AuthorOrTitleOrJournal = new ListImpl(new ArrayList());
    /**
     * Set during unmarshalling only after the value has been whitespace-collapsed and passed
     * through the context's ID table; it is written back through context.onID when serializing.
     */
    protected String _Id;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Grammar shared by all instances, filled on the first createRawValidator call and reused
     * afterwards.
     */
    private static Grammar schemaFragment;
    // Child element classes, loaded on first use by the unmarshaller
    static java.lang.Class authorImplClass;
    static java.lang.Class titleImplClass;
    static java.lang.Class journalImplClass;
    static java.lang.Class dateImplClass;
    static java.lang.Class pubmedIdImplClass;
    static java.lang.Class bookTitleImplClass;
    static java.lang.Class editorImplClass;
    static java.lang.Class volumeImplClass;
    static java.lang.Class issueImplClass;
    static java.lang.Class pagesImplClass;
    static java.lang.Class pathImplClass;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ReferenceT.class;
    }

    /**
     * Obtains the value of the comment property.
     * 
     * @return
     * possible object is
     * {@link String}
     */
    public String getComment() {
        return _Comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     * allowed object is
     * {@link String}
     */
    public void setComment(String value) {
        _Comment = value;
    }

    /**
     * Returns the live field rather than a copy, so anything added through it is serialized and
     * must be one of the JAXBObject child types.
     */
    public List getAuthorOrTitleOrJournal() {
        return _AuthorOrTitleOrJournal;
    }

    /**
     * Obtains the value of the id property.
     * 
     * @return
     * possible object is
     * {@link String}
     */
    public String getId() {
        return _Id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     * allowed object is
     * {@link String}
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call builds a fresh handler bound to this instance, so unmarshalled attributes and
     * children land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReferenceTImpl.Unmarshaller(context);
    }

    /**
     * Element body is just the children: each list entry, from index 0 to size-1, is handed to the
     * serializer in turn; an empty list writes nothing.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The size is read once before the loop, so the list must not change while serialization
        // runs.
        int len = _AuthorOrTitleOrJournal.size();
        while (idx!= len) {
            context.childAsElementBody((JAXBObject)_AuthorOrTitleOrJournal.get(idx++));
        }
    }

    /**
     * Writes this element's own attributes first and only then lets each child add its attributes,
     * so the order is comment (if any), identifier, then children in list order.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AuthorOrTitleOrJournal.size();
        // The comment attribute is written only when non-null; an empty string is still written.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "");
        try {
            // Unlike the comment, this attribute is written on every call, using whatever text
            // context.onID returns for this object and its current _Id.
            context.text(context.onID(this, _Id));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Children follow this element's own attributes, walked in list order with the indices
        // fixed above.
        while (idx!= len) {
            context.childAsAttributes((JAXBObject)_AuthorOrTitleOrJournal.get(idx++));
        }
    }

    /**
     * Walks the children in order so each can contribute attribute-body content; this element has
     * none of its own.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AuthorOrTitleOrJournal.size();
        while (idx!= len) {
            context.childAsAttributeBody((JAXBObject)_AuthorOrTitleOrJournal.get(idx++));
        }
    }

    /**
     * Only lets the children declare namespace URIs; this element's own attributes use the empty
     * namespace, so it adds none itself.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AuthorOrTitleOrJournal.size();
        while (idx!= len) {
            context.childAsURIs((JAXBObject)_AuthorOrTitleOrJournal.get(idx++));
        }
    }

    /**
     * Satisfies IdentifiableObject by returning the same value as getId, the value registered in
     * the ID table when unmarshalling.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return ReferenceT.class;
    }

    /**
     * Loads the grammar once and stores it in the static field; each call still wraps it in a new
     * REDocumentDeclaration, so callers get separate validator objects sharing one grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so the unmarshalling methods need
     * not declare or catch ClassNotFoundException.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine over SAX-style events. States: 0 look for the comment attribute, 1 comment
     * text expected, 2 comment text read, 3 look for the identifier attribute, 4 identifier text
     * expected, 5 identifier text read, 6 ready for the first child, 7 after zero or more
     * children.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * The public constructor leaves state as the base class sets it; the string argument is
         * passed through to the base class unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Chains to the public constructor first and then overwrites state, so the start state
         * given here wins over any value the base class set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Objects built by this handler belong to the enclosing instance, the object whose fields
         * it fills.
         */
        public Object owner() {
            return ReferenceTImpl.this;
        }

        /**
         * An incoming child element first drives states 0 and 3, so both attributes are consumed
         * before any child is added. Example with a comment attribute, an identifier attribute and
         * an author element at state 0: the comment is eaten and state becomes 3, the identifier
         * is eaten and state becomes 6, then the author child is spawned and appended.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The labelled loop lets a state change be re-examined against the same event through
            // continue a without returning to the caller.
            a : do {
                switch (state) {
                    // The comment attribute is optional: whether or not it is found, control moves
                    // on to state 3.
                    case  0 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue a;
                        }
                        state = 3;
                        continue a;
                    // The identifier attribute is required here; without it the switch breaks and
                    // the event goes to the base class handling below.
                    case  3 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue a;
                        }
                        // Reached only when the identifier attribute is missing at state 3.
                        break;
                    case  6 :
                        // String == compares references, so a name matches only when the context
                        // passes the same String instance as the literal (for example an interned
                        // one); equal but distinct strings fall through to the next test.
                        if (("author" == ___local)&&("" == ___uri)) {
                            // Loads and caches the child class on first use, spawns a child
                            // handler for the element with 7 as the state argument, and appends
                            // the returned object to the list. State 7 is the one that accepts any
                            // further children.
                            _AuthorOrTitleOrJournal.add(((AuthorImpl) spawnChildFromEnterElement((authorImplClass == null)?(authorImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.AuthorImpl"))):authorImplClass, 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if (("title" == ___local)&&("" == ___uri)) {
                                _AuthorOrTitleOrJournal.add(((TitleImpl) spawnChildFromEnterElement((titleImplClass == null)?(titleImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.TitleImpl"))):titleImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                return;
                            } else {
                                if (("journal" == ___local)&&("" == ___uri)) {
                                    _AuthorOrTitleOrJournal.add(((JournalImpl) spawnChildFromEnterElement((journalImplClass == null)?(journalImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.JournalImpl"))):journalImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                    return;
                                } else {
                                    if (("date" == ___local)&&("" == ___uri)) {
                                        _AuthorOrTitleOrJournal.add(((DateImpl) spawnChildFromEnterElement((dateImplClass == null)?(dateImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.DateImpl"))):dateImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                        return;
                                    } else {
                                        if (("pubmed-id" == ___local)&&("" == ___uri)) {
                                            _AuthorOrTitleOrJournal.add(((PubmedIdImpl) spawnChildFromEnterElement((pubmedIdImplClass == null)?(pubmedIdImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.PubmedIdImpl"))):pubmedIdImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                            return;
                                        } else {
                                            if (("book-title" == ___local)&&("" == ___uri)) {
                                                _AuthorOrTitleOrJournal.add(((BookTitleImpl) spawnChildFromEnterElement((bookTitleImplClass == null)?(bookTitleImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.BookTitleImpl"))):bookTitleImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                return;
                                            } else {
                                                if (("editor" == ___local)&&("" == ___uri)) {
                                                    _AuthorOrTitleOrJournal.add(((EditorImpl) spawnChildFromEnterElement((editorImplClass == null)?(editorImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.EditorImpl"))):editorImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                    return;
                                                } else {
                                                    if (("volume" == ___local)&&("" == ___uri)) {
                                                        _AuthorOrTitleOrJournal.add(((VolumeImpl) spawnChildFromEnterElement((volumeImplClass == null)?(volumeImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.VolumeImpl"))):volumeImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                        return;
                                                    } else {
                                                        if (("issue" == ___local)&&("" == ___uri)) {
                                                            _AuthorOrTitleOrJournal.add(((IssueImpl) spawnChildFromEnterElement((issueImplClass == null)?(issueImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.IssueImpl"))):issueImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                            return;
                                                        } else {
                                                            if (("pages" == ___local)&&("" == ___uri)) {
                                                                _AuthorOrTitleOrJournal.add(((PagesImpl) spawnChildFromEnterElement((pagesImplClass == null)?(pagesImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.PagesImpl"))):pagesImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                                return;
                                                            } else {
                                                                if (("path" == ___local)&&("" == ___uri)) {
                                                                    _AuthorOrTitleOrJournal.add(((PathImpl) spawnChildFromEnterElement((pathImplClass == null)?(pathImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.PathImpl"))):pathImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                                    return;
                                                                } else {
                                                                    // An element that is not a known child at state 6
                                                                    // still counts as the end of this content: moving to
                                                                    // state 7 lets the same element be tested again
                                                                    // there and, failing that, handed back to the
                                                                    // parent.
                                                                    state = 7;
                                                                    continue a;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    // Same eleven child names as state 6; each accepted child leaves the machine
                    // in state 7, so any number of children can follow in any order.
                    case  7 :
                        if (("author" == ___local)&&("" == ___uri)) {
                            _AuthorOrTitleOrJournal.add(((AuthorImpl) spawnChildFromEnterElement((authorImplClass == null)?(authorImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.AuthorImpl"))):authorImplClass, 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if (("title" == ___local)&&("" == ___uri)) {
                                _AuthorOrTitleOrJournal.add(((TitleImpl) spawnChildFromEnterElement((titleImplClass == null)?(titleImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.TitleImpl"))):titleImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                return;
                            } else {
                                if (("journal" == ___local)&&("" == ___uri)) {
                                    _AuthorOrTitleOrJournal.add(((JournalImpl) spawnChildFromEnterElement((journalImplClass == null)?(journalImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.JournalImpl"))):journalImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                    return;
                                } else {
                                    if (("date" == ___local)&&("" == ___uri)) {
                                        _AuthorOrTitleOrJournal.add(((DateImpl) spawnChildFromEnterElement((dateImplClass == null)?(dateImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.DateImpl"))):dateImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                        return;
                                    } else {
                                        if (("pubmed-id" == ___local)&&("" == ___uri)) {
                                            _AuthorOrTitleOrJournal.add(((PubmedIdImpl) spawnChildFromEnterElement((pubmedIdImplClass == null)?(pubmedIdImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.PubmedIdImpl"))):pubmedIdImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                            return;
                                        } else {
                                            if (("book-title" == ___local)&&("" == ___uri)) {
                                                _AuthorOrTitleOrJournal.add(((BookTitleImpl) spawnChildFromEnterElement((bookTitleImplClass == null)?(bookTitleImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.BookTitleImpl"))):bookTitleImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                return;
                                            } else {
                                                if (("editor" == ___local)&&("" == ___uri)) {
                                                    _AuthorOrTitleOrJournal.add(((EditorImpl) spawnChildFromEnterElement((editorImplClass == null)?(editorImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.EditorImpl"))):editorImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                    return;
                                                } else {
                                                    if (("volume" == ___local)&&("" == ___uri)) {
                                                        _AuthorOrTitleOrJournal.add(((VolumeImpl) spawnChildFromEnterElement((volumeImplClass == null)?(volumeImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.VolumeImpl"))):volumeImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                        return;
                                                    } else {
                                                        if (("issue" == ___local)&&("" == ___uri)) {
                                                            _AuthorOrTitleOrJournal.add(((IssueImpl) spawnChildFromEnterElement((issueImplClass == null)?(issueImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.IssueImpl"))):issueImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                            return;
                                                        } else {
                                                            if (("pages" == ___local)&&("" == ___uri)) {
                                                                _AuthorOrTitleOrJournal.add(((PagesImpl) spawnChildFromEnterElement((pagesImplClass == null)?(pagesImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.PagesImpl"))):pagesImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                                return;
                                                            } else {
                                                                if (("path" == ___local)&&("" == ___uri)) {
                                                                    _AuthorOrTitleOrJournal.add(((PathImpl) spawnChildFromEnterElement((pathImplClass == null)?(pathImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.PathImpl"))):pathImplClass, 7, ___uri, ___local, ___qname, __atts)));
                                                                    return;
                                                                } else {
                                                                    // An unknown element ends this object's content and
                                                                    // is passed to the parent handler, which processes
                                                                    // it in its own state.
                                                                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                }
                // Reached only from states the switch does not finish, such as a missing
                // identifier at state 3 or states 1, 2, 4 and 5, which expect attribute events
                // rather than elements.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * Collapses runs of whitespace in the raw value and trims it, then stores whatever the
         * context's ID table returns for it. Parse failures go to handleParseConversionException
         * instead of propagating directly.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                // The cast assumes addToIdTable returns a String.
                _Id = ((String) context.addToIdTable(WhiteSpaceProcessor.collapse(value)));
            } catch (RuntimeException e) {
                handleParseConversionException(e);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the comment text exactly as received, with no whitespace processing.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Comment = value;
            } catch (RuntimeException e) {
                handleParseConversionException(e);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Closing the element also drives the attribute states first, so an element with
         * attributes but no children still gets its comment and identifier set before control
         * returns to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            a : do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue a;
                        }
                        state = 3;
                        continue a;
                    case  3 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue a;
                        }
                        break;
                    // No children were seen, and an empty child list is allowed, so move straight
                    // to state 7 and let that state end the element.
                    case  6 :
                        state = 7;
                        continue a;
                    case  7 :
                        // The closing tag belongs to this element, so control goes back to the
                        // parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Handles attributes delivered as separate events rather than read from the context's
         * attribute list; a matching name moves to the state that expects its text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            a : do {
                switch (state) {
                    case  0 :
                        // Any other attribute at state 0 means the optional comment is absent;
                        // move to state 3 and test the same attribute as the identifier.
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        } else {
                            state = 3;
                            continue a;
                        }
                    case  3 :
                        // Only the identifier attribute is accepted at state 3; anything else goes
                        // to the base class handling below.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  6 :
                        state = 7;
                        continue a;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Closes an attribute opened through enterAttribute: state 2 ends the comment and state 5
         * ends the identifier, each moving to the next stage only when the names match.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            a : do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue a;
                        }
                        state = 3;
                        continue a;
                    // Comment text has been read; only the matching close of the comment attribute
                    // advances to the identifier stage.
                    case  2 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue a;
                        }
                        break;
                    // Identifier text has been read; its close opens the child stage at state 6.
                    case  5 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        state = 7;
                        continue a;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Text goes to whichever attribute is open (state 1 for the comment, state 4 for the
         * identifier); in states 0 and 3 the context's attributes are consumed first, as in the
         * other event methods.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                a : do {
                    switch (state) {
                        case  0 :
                            int attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                continue a;
                            }
                            state = 3;
                            continue a;
                        // Comment attribute is open, so this text is its value; state 2 then waits
                        // for the attribute to close.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return;
                        case  3 :
                            int attIdx2 = context.getAttribute("", "");
                            if (attIdx2 >= 0) {
                                eatText0(context.eatAttribute(attIdx2));
                                state = 6;
                                continue a;
                            }
                            // A missing identifier here returns silently, leaving state at 3 and
                            // dropping the text, unlike enterElement, which passes the event on to
                            // the base class.
                            return;
                        // Identifier attribute is open, so this text becomes the identifier; state
                        // 5 then waits for the attribute to close.
                        case  4 :
                            eatText0(value);
                            state = 5;
                            return;
                        case  6 :
                            state = 7;
                            continue a;
                        // Text after the children does not belong to this object and is handed
                        // back to the parent.
                        case  7 :
                            revertToParentFromText(value);
                            return;
                    }
                    return;
                } while (true);
            } catch (RuntimeException e) {
                // Any RuntimeException from the steps above, including one from a child class
                // lookup or an ID table call, is reported together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
