/*
 * Holds the data of a SegmentT: a name, a comment, a length, base-id-5p and base-id-3p children,
 * and three lists of referenced objects. It writes that data out through an XMLSerializer and
 * rebuilds it from SAX-style events with the inner Unmarshaller state machine. Output comes in
 * separate URI, attribute and body passes. The attribute pass writes the three ID lists and the
 * comment in the same order that the Unmarshaller probes for them. The Unmarshaller reads
 * attributes first, then the name element, then base-id-5p, then either base-id-3p or length, and
 * state 21 hands control back to the parent handler.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseId3PT;
import ca.norsaro.iro.lbit.rnaml.BaseId5PT;
import ca.norsaro.iro.lbit.rnaml.SegmentT;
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

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Instances are mutable. The list getters return the ListImpl fields themselves, so callers change
 * the references by editing those lists in place.
 */
public class SegmentTImpl implements SegmentT,
        JAXBObject,
        UnmarshallableObject,
        XMLSerializable,
        ValidatableObject {

    /**
     * Entries are referenced objects, not ID strings. serializeAttributes casts each entry to
     * IdentifiableObject and writes its ID. The unmarshaller fills this list later, through a
     * patcher that looks each object up by ID.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    protected String _SegName;
    protected String _Comment;
    /**
     * Filled and written the same way as _AnalysisIds, under the database-ids attribute.
     */
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * Together with _BaseId3P this forms a choice on output. The body gets a length element only
     * when _Length is set and _BaseId3P is null, gets base-id-3p only in the opposite case, and
     * gets neither when both or none are set.
     */
    protected BigInteger _Length;
    protected BaseId3PT _BaseId3P;
    protected BaseId5PT _BaseId5P;
    /**
     * Filled and written the same way as _AnalysisIds, under the reference-ids attribute.
     */
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    /**
     * Referencing JAXBVersion.class means this class can only be loaded when that class is
     * present.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * Set once by createRawValidator and then shared by all instances.
     */
    private static Grammar schemaFragment;
    /**
     * Class caches filled on first use. The two impl-class caches are set inside enterElement
     * through loadClass.
     */
    private static Class segmentTClass = null;
    private static Class baseId3PTImplClass = null;
    private static Class baseId5PTImplClass = null;

    /**
     * Returns SegmentT.class and stores it in segmentTClass on the first call, so later calls skip
     * the assignment.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (segmentTClass == null) {
            segmentTClass = (SegmentT.class);
        }
        return segmentTClass;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#getAnalysisIds()
	 */
    public List getAnalysisIds() {
        // Returns the live list without copying it, so additions made by a caller are what
        // serializeAttributes later writes.
        return _AnalysisIds;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#getSegName()
	 */
    public String getSegName() {
        return _SegName;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#setSegName(java.lang.String)
	 */
    public void setSegName(String value) {
        _SegName = value;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#getComment()
	 */
    public String getComment() {
        return _Comment;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#setComment(java.lang.String)
	 */
    public void setComment(String value) {
        _Comment = value;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#getDatabaseIds()
	 */
    public List getDatabaseIds() {
        // Returns the live list, with the same in-place semantics as getAnalysisIds.
        return _DatabaseIds;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#getLength()
	 */
    public BigInteger getLength() {
        return _Length;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#setLength(java.math.BigInteger)
	 */
    public void setLength(BigInteger value) {
        _Length = value;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#getBaseId3P()
	 */
    public BaseId3PT getBaseId3P() {
        return _BaseId3P;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#setBaseId3P(ca.norsaro.iro.lbit.rnaml.BaseId3PT)
	 */
    public void setBaseId3P(BaseId3PT value) {
        _BaseId3P = value;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#getBaseId5P()
	 */
    public BaseId5PT getBaseId5P() {
        return _BaseId5P;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#setBaseId5P(ca.norsaro.iro.lbit.rnaml.BaseId5PT)
	 */
    public void setBaseId5P(BaseId5PT value) {
        _BaseId5P = value;
    }

    
    /* (non-Javadoc)
	 * @see ca.norsaro.iro.lbit.rnaml.SegmentT#getReferenceIds()
	 */
    public List getReferenceIds() {
        // Returns the live list, with the same in-place semantics as getAnalysisIds.
        return _ReferenceIds;
    }

    /**
     * Each call builds a new Unmarshaller bound to this instance, so parsed values are written
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SegmentTImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in a fixed order: the name element if _SegName is set, then
     * base-id-5p, then the length or base-id-3p choice. This is the same order in which the
     * Unmarshaller accepts them.
     */
    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx1 = 0;
        int len1 = _DatabaseIds.size();
        int idx2 = 0;
        int len2 = _ReferenceIds.size();
        {
            if (_SegName != null) {
                context.startElement("", "");
                context.endNamespaceDecls();
                context.endAttributes();
                try {
                    // Writes the name verbatim. A conversion failure is reported through
                    // Util.handlePrintConversionException instead of escaping, and the element is
                    // still closed.
                    context.text(((String) _SegName));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }
        }
        {
            // An Element child writes its own start and end tags, so only its body is requested.
            // Otherwise this method supplies the base-id-5p wrapper and asks the child for its
            // URIs, its attributes and its body in that order, each before the matching
            // endNamespaceDecls or endAttributes call.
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
        }
        {
            // Example: with _BaseId3P set and _Length null this branch writes base-id-3p. With
            // both set, neither this test nor the inner else test matches, so nothing is written
            // for the choice.
            if (_BaseId3P != null && _Length == null) {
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
            } else {
                // Only reached with both fields null, or with both set. Only the first of those
                // cases passes this test, and it writes nothing either.
                if (_BaseId3P == null && _Length != null) {
                    context.startElement("", "length");
                    context.endNamespaceDecls();
                    context.endAttributes();
                    try {
                        // printInteger gives the decimal lexical form, so a _Length of 120 is
                        // written as the text 120.
                        context.text(DatatypeConverter.printInteger(((BigInteger) _Length)));
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endElement();
                }
            }
        }
    }

    /**
     * Writes the attributes in the order analysis-ids, reference-ids, database-ids, comment,
     * matching the order in which Unmarshaller states 0, 3, 6 and 9 look for them. A list
     * attribute is written only when its list has at least one entry. Each entry becomes a
     * separate text call inside one attribute, so two referenced objects give one analysis-ids
     * attribute holding both IDs.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _AnalysisIds.size();
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            while (idx != len) {
                try {
                    // onIDREF turns the referenced object into its ID string. Because idx is
                    // advanced inside the get call, a failed cast or lookup is reported and the
                    // loop still moves on to the next entry.
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        int idx2 = 0;
        int len2 = _ReferenceIds.size();
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            while (idx2 != len2) {
                try {
                    // Same per-entry ID writing as for analysis-ids. idx2 advances even when an
                    // entry fails.
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx2++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        int idx1 = 0;
        int len1 = _DatabaseIds.size();
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            while (idx1 != len1) {
                try {
                    // Same per-entry ID writing as for analysis-ids. idx1 advances even when an
                    // entry fails.
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx1++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // The comment is written verbatim as a single attribute, and a null comment leaves it out.
        if (_Comment != null) {
            context.startAttribute("", "comment");
            try {
                context.text(((String) _Comment));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Produces the same elements as serializeElementBody, except that an Element child is asked
     * for its attribute body instead of its element body. A child that is not an Element still
     * gets the full base-id-5p or base-id-3p wrapper.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx1 = 0;
        int len1 = _DatabaseIds.size();
        int idx2 = 0;
        int len2 = _ReferenceIds.size();
        {
            if (_SegName != null) {
                context.startElement("", "");
                context.endNamespaceDecls();
                context.endAttributes();
                try {
                    context.text(((String) _SegName));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }
        }
        {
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
        }
        {
            // Same length or base-id-3p choice as in serializeElementBody: exactly one of the two
            // fields must be set for anything to be written.
            if (_BaseId3P != null && _Length == null) {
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
            } else {
                if (_BaseId3P == null && _Length != null) {
                    context.startElement("", "length");
                    context.endNamespaceDecls();
                    context.endAttributes();
                    try {
                        context.text(DatatypeConverter.printInteger(((BigInteger) _Length)));
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endElement();
                }
            }
        }
    }

    /**
     * Steps through the positions of each list without emitting anything, so this object adds no
     * namespace URIs of its own.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _AnalysisIds.size();
        if (_AnalysisIds.size() >= 1) {
            while (idx != len) {
                try {
                    idx++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        int idx2 = 0;
        int len2 = _ReferenceIds.size();
        if (_ReferenceIds.size() >= 1) {
            while (idx2 != len2) {
                try {
                    idx2++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        int idx1 = 0;
        int len1 = _DatabaseIds.size();
        if (_DatabaseIds.size() >= 1) {
            while (idx1 != len1) {
                try {
                    idx1++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
    }

    /**
     * Returns the interface directly, without going through the PRIMARY_INTERFACE_CLASS cache.
     */
    public Class getPrimaryInterface() {
        return (SegmentT.class);
    }

    /**
     * Deserializes the schema grammar on the first call and keeps it in schemaFragment. Every call
     * then returns a new REDocumentDeclaration built over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, which is unchecked. This lets the
     * class-cache expressions in enterElement call it inline, inside a conditional expression.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine fed by element, attribute and text callbacks. States 0, 3, 6 and 9 probe for
     * the analysis-ids, reference-ids, database-ids and comment attributes, and 1, 2, 4, 5, 7, 8,
     * 10 and 11 are inside those attributes. States 13 and 14 cover the name element, 15 to 17
     * cover base-id-5p, and 18 to 20 and 22 to 23 cover the length or base-id-3p choice. State 21
     * is the end, where every event is passed back to the parent. Events that match no case go to
     * the superclass methods.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Starts from a given state instead of 0, so a caller can resume partway through the
         * machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled, which is the enclosing SegmentTImpl.
         */
        public Object owner() {
            return SegmentTImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int action0 = 0;
            int action1 = 0;
            int action2 = 0;
            int action3 = 0;
            // The cases fall through on purpose: when an attribute is absent the state advances
            // and the same event is tested against the next state. For example, with only a
            // comment attribute, state 0 moves to 3, 6 and 9, the comment is stored, and the
            // element is then matched at state 12.
            switch (state) {
            case 0:
                action0 = context.getAttribute("", "analysis-ids");
                if (action0 >= 0) {
                    // consumeAttribute hands the pending attribute to the handlers, which moves
                    // this machine into that attribute's states. The element event is then re-sent
                    // to the current handler, so it is processed again against the updated state.
                    context.consumeAttribute(action0);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                } else {
                    if (true) {
                        state = 3;
                    }
                }
            case 3:
                action1 = context.getAttribute("", "reference-ids");
                if (action1 >= 0) {
                    context.consumeAttribute(action1);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                } else {
                    if (true) {
                        state = 6;
                    }
                }
            case 6:
                action2 = context.getAttribute("", "database-ids");
                if (action2 >= 0) {
                    context.consumeAttribute(action2);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                } else {
                    if (true) {
                        state = 9;
                    }
                }
            case 9:
                action3 = context.getAttribute("", "comment");
                if (action3 >= 0) {
                    // The comment is a plain string, so its value is taken directly with
                    // eatAttribute instead of being fed through the attribute callbacks, and the
                    // state moves past it.
                    eatComment(context.eatAttribute(action3));
                    state = 12;
                } else {
                    if (true) {
                        state = 12;
                    }
                }
            case 12:
                // Start of the name element: its text is read at state 13 and its end tag at state
                // 14. Any other element falls through to the base-id-5p test at state 15.
                if ((("" == ___local) && ("" == ___uri))) {
                    context.pushAttributes(__atts, true);
                    state = 13;
                    return;
                } else {
                    state = 15;
                }
            case 15:
                // A missing base-id-5p breaks out of the switch, so the event goes to
                // super.enterElement.
                if ((("base-id-5p" == ___local) && ("" == ___uri))) {
                    context.pushAttributes(__atts, false);
                    state = 16;
                    return;
                }
                break;
            case 16:
                if ((("base-id" == ___local) && ("" == ___uri))) {
                    // The base-id element spawns a BaseId5PTImpl child handler, and this machine
                    // resumes at state 17 once the child is done. The impl class is loaded by name
                    // once and kept in baseId5PTImplClass.
                    _BaseId5P = ((BaseId5PTImpl) spawnChildFromEnterElement(((baseId5PTImplClass == null) ? (baseId5PTImplClass = SegmentTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseId5PTImpl")) : baseId5PTImplClass), 17, ___uri, ___local, ___qname, __atts));
                    return;
                }
                break;
            case 18:
                // State 18 is the choice point: base-id-3p leads to state 22 and its child, and
                // length leads to state 19 to read its text.
                if ((("base-id-3p" == ___local) && ("" == ___uri))) {
                    context.pushAttributes(__atts, false);
                    state = 22;
                    return;
                } else {
                    if ((("length" == ___local) && ("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 19;
                        return;
                    }
                }
                break;
            case 21:
                // After the choice element has closed, the event belongs to the enclosing element,
                // so control is handed back to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            case 22:
                if ((("base-id" == ___local) && ("" == ___uri))) {
                    // Same spawning as for base-id-5p, but with a BaseId3PTImpl child and
                    // resumption at state 23.
                    _BaseId3P = ((BaseId3PTImpl) spawnChildFromEnterElement(((baseId3PTImplClass == null) ? (baseId3PTImplClass = SegmentTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseId3PTImpl")) : baseId3PTImplClass), 23, ___uri, ___local, ___qname, __atts));
                    return;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the comment as received, with no whitespace collapsing. Any failure is routed to
         * handleParseConversionException.
         */
        private void eatComment(String value)
                throws SAXException {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int action0 = 0;
            int action1 = 0;
            int action2 = 0;
            int action3 = 0;
            // Probes for the attributes the same way enterElement does. An end tag that reaches
            // state 12 moves to 15 and is passed to super.leaveElement, because base-id-5p has not
            // been read yet.
            switch (state) {
            case 0:
                action0 = context.getAttribute("", "analysis-ids");
                if (action0 >= 0) {
                    context.consumeAttribute(action0);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                } else {
                    if (true) {
                        state = 3;
                    }
                }
            case 3:
                action1 = context.getAttribute("", "reference-ids");
                if (action1 >= 0) {
                    context.consumeAttribute(action1);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                } else {
                    if (true) {
                        state = 6;
                    }
                }
            case 6:
                action2 = context.getAttribute("", "database-ids");
                if (action2 >= 0) {
                    context.consumeAttribute(action2);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                } else {
                    if (true) {
                        state = 9;
                    }
                }
            case 9:
                action3 = context.getAttribute("", "comment");
                if (action3 >= 0) {
                    eatComment(context.eatAttribute(action3));
                    state = 12;
                } else {
                    if (true) {
                        state = 12;
                    }
                }
            case 12:
                state = 15;
                break;
            case 14:
                // End of the name element, which leads to the base-id-5p test.
                if ((("" == ___local) && ("" == ___uri))) {
                    context.popAttributes();
                    state = 15;
                    return;
                }
                break;
            case 17:
                // State 17 is reached when the BaseId5PTImpl child returns control. Closing
                // base-id-5p moves to the choice at state 18.
                if ((("base-id-5p" == ___local) && ("" == ___uri))) {
                    context.popAttributes();
                    state = 18;
                    return;
                }
                break;
            case 20:
                // Both length, here, and base-id-3p, at state 23, end in state 21.
                if ((("length" == ___local) && ("" == ___uri))) {
                    context.popAttributes();
                    state = 21;
                    return;
                }
                break;
            case 21:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            case 23:
                if ((("base-id-3p" == ___local) && ("" == ___uri))) {
                    context.popAttributes();
                    state = 21;
                    return;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // Selects the attribute being read. A matching name jumps into that attribute's text
            // state (1, 4, 7 or 10). Any other name falls through to test the next expected
            // attribute.
            switch (state) {
            case 0:
                if ((("analysis-ids" == ___local) && ("" == ___uri))) {
                    state = 1;
                    return;
                } else {
                    state = 3;
                }
            case 3:
                if ((("reference-ids" == ___local) && ("" == ___uri))) {
                    state = 4;
                    return;
                } else {
                    state = 6;
                }
            case 6:
                if ((("database-ids" == ___local) && ("" == ___uri))) {
                    state = 7;
                    return;
                } else {
                    state = 9;
                }
            case 9:
                if ((("comment" == ___local) && ("" == ___uri))) {
                    state = 10;
                    return;
                } else {
                    state = 12;
                }
            case 12:
                // Past the attribute states, the state moves to 15 and the event is passed to
                // super.enterAttribute.
                state = 15;
                break;
            case 21:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int action0 = 0;
            int action1 = 0;
            int action2 = 0;
            int action3 = 0;
            // each "continue" re-dispatches on the updated state
            while (true) {
                switch (state) {
                case 0:
                    action0 = context.getAttribute("", "analysis-ids");
                    if (action0 >= 0) {
                        context.consumeAttribute(action0);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    } else {
                        if (true) {
                            state = 3;
                        }
                    }
                    continue;
                case 2:
                    // State 2 is reached after at least one analysis-ids value has been read.
                    // Closing the attribute returns to state 3 to look for the next attribute.
                    if ((("analysis-ids" == ___local) && ("" == ___uri))) {
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    action1 = context.getAttribute("", "reference-ids");
                    if (action1 >= 0) {
                        context.consumeAttribute(action1);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    } else {
                        if (true) {
                            state = 6;
                        }
                    }
                    continue;
                case 5:
                    // Closing reference-ids after its values continues the probing at state 6.
                    if ((("reference-ids" == ___local) && ("" == ___uri))) {
                        state = 6;
                        return;
                    }
                    break;
                case 6:
                    action2 = context.getAttribute("", "database-ids");
                    if (action2 >= 0) {
                        context.consumeAttribute(action2);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    } else {
                        if (true) {
                            state = 9;
                        }
                    }
                    continue;
                case 8:
                    // Closing database-ids after its values continues the probing at state 9.
                    if ((("database-ids" == ___local) && ("" == ___uri))) {
                        state = 9;
                        return;
                    }
                    break;
                case 9:
                    action3 = context.getAttribute("", "comment");
                    if (action3 >= 0) {
                        eatComment(context.eatAttribute(action3));
                        state = 12;
                    } else {
                        if (true) {
                            state = 12;
                        }
                    }
                    continue;
                case 11:
                    // Closing the comment attribute after its text leads to the element states.
                    if ((("comment" == ___local) && ("" == ___uri))) {
                        state = 12;
                        return;
                    }
                    break;
                case 12:
                    state = 15;
                    break;
                case 21:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Routes text by state. Inside an ID-list attribute each chunk is registered as one ID;
         * inside the comment attribute, the name element or the length element it is stored. Text
         * in any state that has no case here is dropped by the final return. A RuntimeException is
         * passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                int action0 = 0;
                int action1 = 0;
                int action2 = 0;
                int action3 = 0;
                // each "continue" re-dispatches on the updated state
                while (true) {
                    switch (state) {
                    case 0:
                        action0 = context.getAttribute("", "analysis-ids");
                        if (action0 >= 0) {
                            context.consumeAttribute(action0);
                            context.getCurrentHandler().text(value);
                            return;
                        } else {
                            if (true) {
                                state = 3;
                            }
                        }
                        continue;
                    case 1:
                        // States 1 and 2 both register the text as an ID and stay at 2, so several
                        // text calls inside one analysis-ids attribute add several entries.
                        eatAnalysisId(value);
                        state = 2;
                        return;
                    case 2:
                        eatAnalysisId(value);
                        state = 2;
                        return;
                    case 3:
                        action1 = context.getAttribute("", "reference-ids");
                        if (action1 >= 0) {
                            context.consumeAttribute(action1);
                            context.getCurrentHandler().text(value);
                            return;
                        } else {
                            if (true) {
                                state = 6;
                            }
                        }
                        continue;
                    case 4:
                        // Same repeated-entry handling as for analysis-ids, staying at state 5.
                        eatReferenceId(value);
                        state = 5;
                        return;
                    case 5:
                        eatReferenceId(value);
                        state = 5;
                        return;
                    case 6:
                        action2 = context.getAttribute("", "database-ids");
                        if (action2 >= 0) {
                            context.consumeAttribute(action2);
                            context.getCurrentHandler().text(value);
                            return;
                        } else {
                            if (true) {
                                state = 9;
                            }
                        }
                        continue;
                    case 7:
                        // Same repeated-entry handling as for analysis-ids, staying at state 8.
                        eatDatabaseId(value);
                        state = 8;
                        return;
                    case 8:
                        eatDatabaseId(value);
                        state = 8;
                        return;
                    case 9:
                        action3 = context.getAttribute("", "comment");
                        if (action3 >= 0) {
                            eatComment(context.eatAttribute(action3));
                            state = 12;
                        } else {
                            if (true) {
                                state = 12;
                            }
                        }
                        continue;
                    case 10:
                        // Moves to 11 so that leaveAttribute can close the comment attribute.
                        eatComment(value);
                        state = 11;
                        return;
                    case 12:
                        state = 15;
                        // There is no case 15 here, so the next pass returns and the text is
                        // dropped.
                        continue;
                    case 13:
                        // The name element's text is taken once, and the move to 14 waits for its
                        // end tag.
                        eatSegName(value);
                        state = 14;
                        return;
                    case 19:
                        // Moving to 20 waits for the length end tag in leaveElement.
                        eatLength(value);
                        state = 20;
                        return;
                    case 21:
                        revertToParentFromText(value);
                        return;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the name as received, with no whitespace collapsing.
         */
        private void eatSegName(String value)
                throws SAXException {
            try {
                _SegName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Queues a patcher instead of resolving the ID now. The lookup and the add to
         * _ReferenceIds happen later, when the context runs its patchers, so an ID whose object
         * appears later in the document can still be found. The value is whitespace-collapsed
         * first, so the text " seg1 " is looked up as seg1.
         */
        private void eatReferenceId(final String value)
                throws SAXException {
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
         * Same deferred, whitespace-collapsed lookup as eatReferenceId, filling _AnalysisIds
         * instead.
         */
        private void eatAnalysisId(final String value)
                throws SAXException {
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
         * Same deferred, whitespace-collapsed lookup as eatReferenceId, filling _DatabaseIds
         * instead.
         */
        private void eatDatabaseId(final String value)
                throws SAXException {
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
         * Collapses whitespace before parsing, so the text " 42 " becomes BigInteger 42. Text that
         * cannot be parsed goes to handleParseConversionException and leaves _Length unchanged.
         */
        private void eatLength(String value)
                throws SAXException {
            try {
                _Length = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
