/*
 * Represents one base pair of an RNA structure as a data object and converts it to and from XML.
 * On the write side, the serializer calls serializeURIs, serializeAttributes and the two body
 * methods. They emit a comment attribute and three id-reference list attributes, then a base-id-5p
 * element and a base-id-3p element, then four optional text elements. On the read side, the inner
 * Unmarshaller is a state machine driven by SAX-style enter, leave and text events; it fills the
 * same fields in the same order. Id references are resolved later through patchers that the
 * unmarshalling context runs.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseId3PT;
import ca.norsaro.iro.lbit.rnaml.BaseId5PT;
import ca.norsaro.iro.lbit.rnaml.BasePairT;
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

/**
 * Plain bean state plus the callbacks the JAXB runtime needs to marshal, unmarshal and validate
 * one base-pair element.
 */
public class BasePairTImpl implements BasePairT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds objects resolved from the analysis-ids attribute; serializeAttributes expects each
     * entry to be an IdentifiableObject.
     */
    protected ListImpl _AnalysisIds;
    protected String _Comment;
    protected String _Edge3P;
    /**
     * Filled with objects resolved from database-ids during unmarshalling, one entry per
     * whitespace-separated token.
     */
    protected ListImpl _DatabaseIds;
    protected String _StrandOrientation;
    protected String _BondOrientation;
    protected BaseId3PT _BaseId3P;
    protected String _Edge5P;
    protected BaseId5PT _BaseId5P;
    /**
     * Filled from reference-ids the same way; written back as a single reference-ids attribute.
     */
    protected ListImpl _ReferenceIds;
    /**
     * Set once in the static initializer below to the loaded JAXBVersion class.
     */
    public final static Class version;
    /**
     * Built lazily by createRawValidator on first use, then reused by every instance.
     */
    private static Grammar schemaFragment;
    /**
     * These Class fields cache loadClass results; each is filled the first time it is needed and
     * read from the cache afterwards.
     */
    static Class classJAXBVersion;
    static Class classBasePairT;
    static Class classBaseId3PTImpl;
    static Class classBaseId5PTImpl;

    /**
     * Returns the live list object held in the field, so callers add or remove ids in place rather
     * than through a setter.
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

    public String getEdge3P() {
        return _Edge3P;
    }

    public void setEdge3P(String value) {
        _Edge3P = value;
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public String getStrandOrientation() {
        return _StrandOrientation;
    }

    public void setStrandOrientation(String value) {
        _StrandOrientation = value;
    }

    public String getBondOrientation() {
        return _BondOrientation;
    }

    public void setBondOrientation(String value) {
        _BondOrientation = value;
    }

    public BaseId3PT getBaseId3P() {
        return _BaseId3P;
    }

    public void setBaseId3P(BaseId3PT value) {
        _BaseId3P = value;
    }

    public String getEdge5P() {
        return _Edge5P;
    }

    public void setEdge5P(String value) {
        _Edge5P = value;
    }

    public BaseId5PT getBaseId5P() {
        return _BaseId5P;
    }

    public void setBaseId5P(BaseId5PT value) {
        _BaseId5P = value;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * The three id lists are created here, so they are non-null for any instance built through
     * this constructor, and the size checks in the serializer methods can rely on that.
     */
    public BasePairTImpl() {
        _AnalysisIds = new ListImpl(new ArrayList());
        _DatabaseIds = new ListImpl(new ArrayList());
        _ReferenceIds = new ListImpl(new ArrayList());
    }

    /**
     * Each call gives a fresh state machine that starts in state 0 and writes into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BasePairTImpl.Unmarshaller(context);
    }

    /**
     * Writes the child content in the order the unmarshaller expects: base-id-5p, base-id-3p, then
     * edge-5p, edge-3p, bond-orientation and strand-orientation, each of the last four only when
     * non-null.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _AnalysisIds.size();
        int idx_1 = 0;
        final int len_1 = _DatabaseIds.size();
        int idx_2 = 0;
        final int len_2 = _ReferenceIds.size();
        // A child that is itself an Element writes its own tag, so only its body is emitted here.
        // Otherwise this method opens the base-id-5p wrapper and fills it with the child's
        // namespaces, attributes and body.
        if (_BaseId5P instanceof Element) {
            context.childAsElementBody(((JAXBObject) _BaseId5P));
        } else {
            context.startElement("", "base-id-5p");
            context.childAsURIs(((JAXBObject) _BaseId5P));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _BaseId5P));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _BaseId5P));
            context.endElement();
        }
        // Same wrapping rule as for the 5' side, with the base-id-3p tag.
        if (_BaseId3P instanceof Element) {
            context.childAsElementBody(((JAXBObject) _BaseId3P));
        } else {
            context.startElement("", "base-id-3p");
            context.childAsURIs(((JAXBObject) _BaseId3P));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _BaseId3P));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _BaseId3P));
            context.endElement();
        }
        // Optional text element: it is skipped entirely when null, so an empty string still
        // produces an empty edge-5p element. A failure while writing the text goes to
        // handlePrintConversionException instead of escaping.
        if (_Edge5P!= null) {
            context.startElement("", "edge-5p");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Edge5P);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Edge3P!= null) {
            context.startElement("", "edge-3p");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Edge3P);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_BondOrientation!= null) {
            context.startElement("", "bond-orientation");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_BondOrientation);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_StrandOrientation!= null) {
            context.startElement("", "strand-orientation");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_StrandOrientation);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Emits the attributes in the order comment, analysis-ids, reference-ids, database-ids. This
     * matches unmarshaller states 0, 3, 6 and 9.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _AnalysisIds.size();
        int idx_1 = 0;
        final int len_1 = _DatabaseIds.size();
        int idx_2 = 0;
        final int len_2 = _ReferenceIds.size();
        // Comment is written only when non-null; an absent comment produces no attribute at all.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // An empty list produces no attribute. Otherwise every entry becomes one text token of a
        // single attribute, so a list of two objects gives one analysis-ids attribute with two id
        // values.
        if (_AnalysisIds.size()>= 1) {
            context.startAttribute("", "analysis-ids");
            while (idx!= len) {
                try {
                    // The index is advanced inside get(idx++) before the cast runs. If an entry is
                    // not an IdentifiableObject, the exception is reported and the loop still
                    // moves on to the next entry.
                    context.text(context.onIDREF(((IdentifiableObject)_AnalysisIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Reference ids use their own counter, idx_2, so the three loops do not interfere.
        if (_ReferenceIds.size()>= 1) {
            context.startAttribute("", "reference-ids");
            while (idx_2!= len_2) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject)_ReferenceIds.get(idx_2++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Database ids use idx_1 and len_1; len_1 is read once at entry, so the list must not
        // change size while this runs.
        if (_DatabaseIds.size()>= 1) {
            context.startAttribute("", "database-ids");
            while (idx_1!= len_1) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject)_DatabaseIds.get(idx_1++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
    }

    /**
     * Mirrors serializeElementBody, except that children which are Elements are written through
     * childAsAttributeBody; the non-Element path and the four optional text elements are
     * identical.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _AnalysisIds.size();
        int idx_1 = 0;
        final int len_1 = _DatabaseIds.size();
        int idx_2 = 0;
        final int len_2 = _ReferenceIds.size();
        // Same branch as in serializeElementBody; only the Element case calls the attribute-body
        // variant.
        if (_BaseId5P instanceof Element) {
            context.childAsAttributeBody(((JAXBObject) _BaseId5P));
        } else {
            context.startElement("", "base-id-5p");
            context.childAsURIs(((JAXBObject) _BaseId5P));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _BaseId5P));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _BaseId5P));
            context.endElement();
        }
        if (_BaseId3P instanceof Element) {
            context.childAsAttributeBody(((JAXBObject) _BaseId3P));
        } else {
            context.startElement("", "base-id-3p");
            context.childAsURIs(((JAXBObject) _BaseId3P));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _BaseId3P));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _BaseId3P));
            context.endElement();
        }
        if (_Edge5P!= null) {
            context.startElement("", "edge-5p");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Edge5P);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Edge3P!= null) {
            context.startElement("", "edge-3p");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Edge3P);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_BondOrientation!= null) {
            context.startElement("", "bond-orientation");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_BondOrientation);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_StrandOrientation!= null) {
            context.startElement("", "strand-orientation");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_StrandOrientation);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Walks each non-empty id list to its end. No namespace URI is declared for any entry.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _AnalysisIds.size();
        int idx_1 = 0;
        final int len_1 = _DatabaseIds.size();
        int idx_2 = 0;
        final int len_2 = _ReferenceIds.size();
        if (_AnalysisIds.size()>= 1) {
            while (idx!= len) {
                try {
                    idx += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_ReferenceIds.size()>= 1) {
            while (idx_2!= len_2) {
                try {
                    idx_2 += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_DatabaseIds.size()>= 1) {
            while (idx_1!= len_1) {
                try {
                    idx_1 += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
    }

    /**
     * Loads the BasePairT interface by name on the first call and caches it in classBasePairT for
     * later calls.
     */
    public Class getPrimaryInterface() {
        if (classBasePairT == null) {
            classBasePairT = loadClass("ca.norsaro.iro.lbit.rnaml.BasePairT");
        }
        return classBasePairT;
    }

    /**
     * The grammar is deserialized once and cached in schemaFragment; every call still wraps it in
     * a new REDocumentDeclaration, so callers do not share verifier state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once when the class is initialized, so version is set before any instance exists; a
        // missing class surfaces here as NoClassDefFoundError.
        if (classJAXBVersion == null) {
            classJAXBVersion = loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion");
        }
        version = classJAXBVersion;
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, keeping its message,
     * so callers such as the static initializer need no throws clause.
     */
    static Class loadClass(final String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Same lazy lookup as getPrimaryInterface, sharing the classBasePairT cache, but static and
     * private.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (classBasePairT == null) {
            classBasePairT = loadClass("ca.norsaro.iro.lbit.rnaml.BasePairT");
        }
        return classBasePairT;
    }

    /**
     * Inner class so it can assign the outer instance's fields directly. The single state field
     * records how far through the element's attributes and children parsing has got. States run 0
     * comment, 3 analysis-ids, 6 reference-ids, 9 database-ids, 12 to 17 the two base-id wrappers,
     * 18 to 29 the four optional elements, and 30 done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0 with the given context.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller resume parsing at a chosen state rather than 0; the state is set after the
         * main constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the BasePairTImpl being filled, not this handler.
         */
        public Object owner() {
            return BasePairTImpl.this;
        }

        /**
         * The loop lets a case change state and continue, so one event can fall through several
         * states in a single call. For example, an element with no attributes that opens
         * base-id-5p goes 0, 3, 6, 9, 12 and is accepted at 12.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attributes)
            throws SAXException
        {
            // A case that breaks out of the switch reaches super.enterElement, which receives any
            // element not accepted in the current state.
            while (true) {
                switch (state) {
                    // The comment is taken straight from the pending attribute list through
                    // eatAttribute; whether or not it is present, parsing moves on to state 3.
                    case  0 : {
                        int idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    // If analysis-ids is still pending, it is consumed through the context. The
                    // same element event is then sent to the context's current handler rather than
                    // handled in this loop, so it is processed against whatever state that
                    // consumption left.
                    case  3 : {
                        int idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attributes);
                            return ;
                        }
                        state = 6;
                        continue;
                    }
                    case  6 : {
                        int idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attributes);
                            return ;
                        }
                        state = 9;
                        continue;
                    }
                    case  9 : {
                        int idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attributes);
                            return ;
                        }
                        state = 12;
                        continue;
                    }
                    // Names are compared with ==, which in Java tests reference identity. This
                    // only matches when the incoming local name and URI are the same String
                    // instances as these literals.
                    case  12 : {
                        if (("base-id-5p" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attributes, false);
                            state = 13;
                            return ;
                        }
                        break;
                    }
                    // Inside base-id-5p, only a base-id child is accepted; it is parsed by a new
                    // BaseId5PTImpl handler.
                    case  13 : {
                        if (("base-id" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement is given 14 as the state to resume in.
                            // The returned object is stored in _BaseId5P at once, and the child
                            // handler fills it as its events arrive.
                            _BaseId5P = ((BaseId5PTImpl) spawnChildFromEnterElement(((classBaseId5PTImpl == null)?(classBaseId5PTImpl = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseId5PTImpl")):classBaseId5PTImpl), 14, ___uri, ___local, ___qname, attributes));
                            return ;
                        }
                        break;
                    }
                    // Mandatory wrapper, so there is no fall-through: any other element here goes
                    // to super.enterElement.
                    case  15 : {
                        if (("base-id-3p" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attributes, false);
                            state = 16;
                            return ;
                        }
                        break;
                    }
                    // As for the 5' side, except that the child is a BaseId3PTImpl and the return
                    // state is 17.
                    case  16 : {
                        if (("base-id" == ___local)&&("" == ___uri)) {
                            _BaseId3P = ((BaseId3PTImpl) spawnChildFromEnterElement(((classBaseId3PTImpl == null)?(classBaseId3PTImpl = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseId3PTImpl")):classBaseId3PTImpl), 17, ___uri, ___local, ___qname, attributes));
                            return ;
                        }
                        break;
                    }
                    // Optional element: if the element is not edge-5p, state 18 falls through to
                    // 21. A document may therefore skip edge-5p and go straight to edge-3p.
                    case  18 : {
                        if (("edge-5p" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 19;
                            return ;
                        }
                        // Each optional element's miss path leads to the next, so the order
                        // edge-5p, edge-3p, bond-orientation, strand-orientation is required. An
                        // out-of-order element reaches state 30 and is handed to the parent.
                        state = 21;
                        continue;
                    }
                    case  21 : {
                        if (("edge-3p" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    }
                    case  24 : {
                        if (("bond-orientation" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    }
                    case  27 : {
                        if (("strand-orientation" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attributes, true);
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    }
                    // Everything this element can contain has been seen, so the event belongs to
                    // an enclosing element and is returned to the parent handler.
                    case  30 : {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attributes);
                        return ;
                    }
                }
                // Reached only through a break, when the current state does not accept this
                // element.
                super.enterElement(___uri, ___local, ___qname, attributes);
                break;
            }
        }

        /**
         * Stores the comment text as given; any exception is routed to
         * handleParseConversionException.
         */
        private void eatText0(final java.lang.String value)
            throws SAXException
        {
            try {
                _Comment = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 14 and 17 close the base-id wrappers after the child handlers return. States 20,
         * 23, 26 and 29 close the optional text elements.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 : {
                        int idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    case  3 : {
                        int idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    }
                    case  6 : {
                        int idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    }
                    case  9 : {
                        int idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    }
                    // Closing base-id-5p pops the attributes pushed when it opened, so the push in
                    // state 12 and the pop here must stay paired.
                    case  14 : {
                        if (("base-id-5p" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    }
                    // Pairs with the push in state 15. After it, parsing moves to the optional
                    // elements at 18.
                    case  17 : {
                        if (("base-id-3p" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    }
                    // The parent is closing with no optional element present. States 18, 21, 24
                    // and 27 chain through to 30, which then reverts to the parent.
                    case  18 : {
                        state = 21;
                        continue;
                    }
                    // Reached after the edge-5p text has been stored in state 19.
                    case  20 : {
                        if (("edge-5p" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    }
                    case  21 : {
                        state = 24;
                        continue;
                    }
                    case  23 : {
                        if (("edge-3p" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    }
                    case  24 : {
                        state = 27;
                        continue;
                    }
                    case  26 : {
                        if (("bond-orientation" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break;
                    }
                    case  27 : {
                        state = 30;
                        continue;
                    }
                    case  29 : {
                        if (("strand-orientation" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                    }
                    // All content is done, so the end tag belongs to the parent and the event is
                    // forwarded there.
                    case  30 : {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                }
                // Reached only for an end tag that does not match the open element in the current
                // state.
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Moves into an attribute-reading state when the named attribute begins: comment 1,
         * analysis-ids 4, reference-ids 7, database-ids 10. An attribute not named in the current
         * state falls through to the next check.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 : {
                        // When the attribute is not comment, state 0 moves to 3 and the loop
                        // retries the same attribute against analysis-ids, and so on down to 12.
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    }
                    case  3 : {
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    }
                    case  6 : {
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    }
                    case  9 : {
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    }
                    // After the base-id wrappers no attribute is expected, so the optional states
                    // skip ahead to 30 and the attribute is handed to the parent.
                    case  18 : {
                        state = 21;
                        continue;
                    }
                    case  21 : {
                        state = 24;
                        continue;
                    }
                    case  24 : {
                        state = 27;
                        continue;
                    }
                    case  27 : {
                        state = 30;
                        continue;
                    }
                    case  30 : {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * States 2, 5, 8 and 11 close the four attributes and advance to the next group, at 3, 6,
         * 9 and 12.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // The comment is again checked in the pending attribute list, so it is stored
                    // however the first event arrives.
                    case  0 : {
                        int idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    }
                    // Ends the comment attribute after handleText stored its value in state 1.
                    case  2 : {
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    case  3 : {
                        int idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    }
                    // Ends analysis-ids. Only state 5 is accepted, which handleText reaches once
                    // at least one token has been read.
                    case  5 : {
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    }
                    case  6 : {
                        int idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    }
                    case  8 : {
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    }
                    case  9 : {
                        int idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    }
                    case  11 : {
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    }
                    case  18 : {
                        state = 21;
                        continue;
                    }
                    case  21 : {
                        state = 24;
                        continue;
                    }
                    case  24 : {
                        state = 27;
                        continue;
                    }
                    case  27 : {
                        state = 30;
                        continue;
                    }
                    case  30 : {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Routes text by state. States 1, 19, 22, 25 and 28 store a single string field. States
         * 4/5, 7/8 and 10/11 queue one id resolution per text call. Any RuntimeException is passed
         * to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 : {
                            int idx = context.getAttribute("", "comment");
                            if (idx >= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                        // The comment value arrives as attribute text; storing it and moving to
                        // state 2 lets leaveAttribute close the attribute.
                        case  1 : {
                            eatText0(value);
                            state = 2;
                            return ;
                        }
                        case  3 : {
                            int idx = context.getAttribute("", "analysis-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue;
                        }
                        // The first token of analysis-ids moves to state 5, and state 5 loops on
                        // itself. Two text calls such as "a1" and "a2" therefore queue two
                        // patchers and add two list entries.
                        case  4 : {
                            eatText7(value);
                            state = 5;
                            return ;
                        }
                        // Repeated tokens stay in state 5 until leaveAttribute moves on to 6.
                        case  5 : {
                            eatText7(value);
                            state = 5;
                            return ;
                        }
                        case  6 : {
                            int idx = context.getAttribute("", "reference-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        }
                        case  7 : {
                            eatText4(value);
                            state = 8;
                            return ;
                        }
                        case  8 : {
                            eatText4(value);
                            state = 8;
                            return ;
                        }
                        case  9 : {
                            int idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue;
                        }
                        case  10 : {
                            eatText2(value);
                            state = 11;
                            return ;
                        }
                        case  11 : {
                            eatText2(value);
                            state = 11;
                            return ;
                        }
                        // Text seen between optional elements skips the missing ones, so it ends
                        // up at state 30 and is given to the parent.
                        case  18 : {
                            state = 21;
                            continue;
                        }
                        // Stores the edge-5p content. State 20 then waits for the matching end
                        // tag.
                        case  19 : {
                            eatText5(value);
                            state = 20;
                            return ;
                        }
                        case  21 : {
                            state = 24;
                            continue;
                        }
                        case  22 : {
                            eatText1(value);
                            state = 23;
                            return ;
                        }
                        case  24 : {
                            state = 27;
                            continue;
                        }
                        case  25 : {
                            eatText6(value);
                            state = 26;
                            return ;
                        }
                        case  27 : {
                            state = 30;
                            continue;
                        }
                        case  28 : {
                            eatText3(value);
                            state = 29;
                            return ;
                        }
                        case  30 : {
                            revertToParentFromText(value);
                            return ;
                        }
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the edge-3p content; eatText3, 5 and 6 do the same for strand orientation,
         * edge-5p and bond orientation.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                _Edge3P = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Database ids are not looked up now. A patcher is registered and the lookup happens only
         * when the context runs it.
         */
        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                // The Runnable captures value and the outer lists, so the final parameter is what
                // it reads when it runs later.
                context.addPatcher(new Runnable() {


                    public void run() {
                        // WhiteSpaceProcessor.collapse trims the token and folds inner whitespace
                        // runs to one space, so " db1 " is looked up as "db1". Whatever
                        // getObjectFromId returns is appended to the list.
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final java.lang.String value)
            throws SAXException
        {
            try {
                _StrandOrientation = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Queues reference-ids resolution the same way as eatText2, appending to _ReferenceIds.
         */
        private void eatText4(final java.lang.String value)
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

        private void eatText5(final java.lang.String value)
            throws SAXException
        {
            try {
                _Edge5P = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final java.lang.String value)
            throws SAXException
        {
            try {
                _BondOrientation = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles the analysis-ids tokens from states 4 and 5. As with the other id lists, the
         * lookup is deferred.
         */
        private void eatText7(final java.lang.String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // Entries are appended in the order the patchers run, one per token passed
                        // to eatText7.
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
