/*
 * Holds one alignment record (an id, an optional comment, three lists of references to other
 * identified objects, and a list of ali-sequence children) and converts it to and from XML.
 * Reading is done by the inner Unmarshaller, a SAX-driven state machine. It walks the attributes
 * in a fixed order (analysis-ids, the id, comment, reference-ids, database-ids), then reads any
 * number of ali-sequence elements, filling the fields of the enclosing instance. The reference
 * lists are filled by lookups deferred through the unmarshalling context, so they end up holding
 * resolved objects rather than id strings. Writing goes the other way: serializeAttributes emits
 * the attributes in that same order, and serializeElementBody emits each ali-sequence child. The
 * four lists are created once in the constructor and handed out as the same objects by the
 * getters.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.AlignmentT;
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

public class AlignmentTImpl implements AlignmentT, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Objects named by the analysis-ids attribute. Entries are the resolved objects, and
     * serializeAttributes casts each one to IdentifiableObject, so an entry of another type ends
     * up in handlePrintConversionException when written.
     */
    protected ListImpl _AnalysisIds;
    /**
     * Optional: while null, serializeAttributes leaves the comment attribute out. Parsing stores
     * the attribute text without any whitespace processing.
     */
    protected String _Comment;
    /**
     * Objects named by the database-ids attribute, filled on read by deferred lookups in eatText3
     * and cast to IdentifiableObject on write.
     */
    protected ListImpl _DatabaseIds;
    /**
     * Child sequences in document order. Every entry is cast to JAXBObject on write, and entries
     * that are also an Element are written without an extra ali-sequence wrapper.
     */
    protected ListImpl _AliSequence;
    /**
     * Identifier passed through addToIdTable on read and through onID on write.
     */
    protected String _Id;
    /**
     * Objects named by the reference-ids attribute, filled on read by deferred lookups in
     * eatText2.
     */
    protected ListImpl _ReferenceIds;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances, built on the first createRawValidator call and reused after
     * that.
     */
    private static Grammar schemaFragment;

    /**
     * Static helper returning the same interface class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AlignmentT.class;
    }

    /**
     * All four lists start empty rather than null, so the getters and the serializer can call
     * size() and get() without null checks. The id and comment start null.
     */
    public AlignmentTImpl() {
        _AnalysisIds = new ListImpl(new ArrayList());
        _DatabaseIds = new ListImpl(new ArrayList());
        _AliSequence = new ListImpl(new ArrayList());
        _ReferenceIds = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field's list itself, not a copy, so whatever a caller adds or removes is exactly
     * what serializeAttributes writes.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public String getComment() {
        return _Comment;
    }

    /**
     * Sets the value of the '_Comment' property. This field must be either a
     * String instance or a String instance. The implementation of this method
     * doesn't do any validation.
     */
    public void setComment(String value) {
        // Setting null makes serializeAttributes omit the comment attribute.
        _Comment = ((String) value);
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    /**
     * The same list object the Unmarshaller appends children to and serializeElementBody walks.
     */
    public List getAliSequence() {
        return _AliSequence;
    }

    public String getId() {
        return _Id;
    }

    /**
     * Sets the value of the '_Id' property. This field must be either a String
     * instance or a String instance. The implementation of this method doesn't
     * do any validation.
     */
    public void setId(String value) {
        // Whatever is stored here, including null, is handed to context.onID by
        // serializeAttributes, because the id attribute is written without a presence check.
        _Id = ((String) value);
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call returns a new state machine bound to this instance and the given context, so the
     * events the context routes to it fill this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlignmentTImpl.Unmarshaller(context);
    }

    /**
     * Writes only the ali-sequence children, in list order. The reference lists and scalars are
     * written as attributes by serializeAttributes, so their counters here are not used.
     */
    public void serializeElementBody(XMLSerializer context) throws SAXException {
        int idx_0 = 0;
        int len_0 = _AnalysisIds.size();
        int idx_1 = 0;
        int len_1 = _DatabaseIds.size();
        int idx_2 = 0;
        int len_2 = _AliSequence.size();
        int idx_3 = 0;
        int len_3 = _ReferenceIds.size();
        for (;(idx_2 != len_2); idx_2 += 1) {
            // An Element child carries its own tag name, so only its body is written. Wrapping it
            // as well would emit a second, nested tag.
            if (_AliSequence.get(idx_2) instanceof Element) {
                context.childAsElementBody(((JAXBObject) _AliSequence.get(idx_2)));
            } else {
                // Any other child gets an ali-sequence wrapper. The serializer calls follow the
                // sequence XMLSerializer expects: start tag, the child's namespace URIs, end of
                // namespace declarations, the child's attributes, end of attributes, body, end
                // tag.
                context.startElement("", "ali-sequence");
                int idx_7 = idx_2;
                context.childAsURIs(((JAXBObject) _AliSequence.get(idx_7)));
                idx_7 = idx_2;
                context.endNamespaceDecls();
                idx_7 = idx_2;
                context.childAsAttributes(((JAXBObject) _AliSequence.get(idx_7)));
                idx_7 = idx_2;
                context.endAttributes();
                idx_7 = idx_2;
                context.childAsElementBody(((JAXBObject) _AliSequence.get(idx_7)));
                idx_7 = idx_2;
                context.endElement();
            }
        }
    }

    /**
     * Writes attributes in the order the Unmarshaller reads them. Each reference list is written
     * only when it has at least one entry, so an empty list omits its attribute entirely, while
     * the id attribute is always written.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx_0 = 0;
        int len_0 = _AnalysisIds.size();
        int idx_1 = 0;
        int len_1 = _DatabaseIds.size();
        int idx_2 = 0;
        int len_2 = _AliSequence.size();
        int idx_3 = 0;
        int len_3 = _ReferenceIds.size();
        // Example: two analysis objects whose ids are a1 and a2 produce one analysis-ids attribute
        // that receives two text values, one per entry, each obtained from onIDREF for that entry.
        if (_AnalysisIds.size()>= 1) {
            context.startAttribute("", "analysis-ids");
            for (;(idx_0 != len_0); idx_0 += 1) {
                String text;
                try {
                    // A failure on one entry goes to handlePrintConversionException inside the
                    // loop, so the remaining entries are still attempted if that handler returns
                    // normally.
                    text = context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx_0)));
                    context.text(text);
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        {
            // No null or presence check: onID receives this object together with _Id, and the
            // attribute is opened and closed around it.
            String text;
            context.startAttribute("", "");
            try {
                text = context.onID(this, _Id);
                context.text(text);
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Comment!= null) {
            String text;
            context.startAttribute("", "comment");
            try {
                text = _Comment;
                context.text(text);
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same per-entry pattern as analysis-ids, applied to _ReferenceIds; it comes after the
        // comment, matching the read order.
        if (_ReferenceIds.size()>= 1) {
            context.startAttribute("", "reference-ids");
            for (;(idx_3 != len_3); idx_3 += 1) {
                String text;
                try {
                    text = context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx_3)));
                    context.text(text);
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Written last, matching state 12 of the Unmarshaller, which looks for database-ids after
        // reference-ids.
        if (_DatabaseIds.size()>= 1) {
            context.startAttribute("", "database-ids");
            for (;(idx_1 != len_1); idx_1 += 1) {
                String text;
                try {
                    text = context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx_1)));
                    context.text(text);
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
    }

    /**
     * Same walk as serializeElementBody, except that an Element child is written with
     * childAsAttributeBody. The other branch still emits a complete ali-sequence element.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _AnalysisIds.size();
        int idx_1 = 0;
        int len_1 = _DatabaseIds.size();
        int idx_2 = 0;
        int len_2 = _AliSequence.size();
        int idx_3 = 0;
        int len_3 = _ReferenceIds.size();
        for (;(idx_2 != len_2); idx_2 += 1) {
            if (_AliSequence.get(idx_2) instanceof Element) {
                context.childAsAttributeBody(((JAXBObject) _AliSequence.get(idx_2)));
            } else {
                context.startElement("", "ali-sequence");
                int idx_7 = idx_2;
                context.childAsURIs(((JAXBObject) _AliSequence.get(idx_7)));
                idx_7 = idx_2;
                context.endNamespaceDecls();
                idx_7 = idx_2;
                context.childAsAttributes(((JAXBObject) _AliSequence.get(idx_7)));
                idx_7 = idx_2;
                context.endAttributes();
                idx_7 = idx_2;
                context.childAsElementBody(((JAXBObject) _AliSequence.get(idx_7)));
                idx_7 = idx_2;
                context.endElement();
            }
        }
    }

    /**
     * Adds no namespace URIs of its own: the loops over the three reference lists do nothing per
     * entry. The children's URIs are emitted inside serializeElementBody through childAsURIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _AnalysisIds.size();
        int idx_1 = 0;
        int len_1 = _DatabaseIds.size();
        int idx_2 = 0;
        int len_2 = _AliSequence.size();
        int idx_3 = 0;
        int len_3 = _ReferenceIds.size();
        if (_AnalysisIds.size()>= 1) {
            for (;(idx_0 != len_0); idx_0 += 1) {
                try {
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_ReferenceIds.size()>= 1) {
            for (;(idx_3 != len_3); idx_3 += 1) {
                try {
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_DatabaseIds.size()>= 1) {
            for (;(idx_1 != len_1); idx_1 += 1) {
                try {
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
    }

    /**
     * Returns the same _Id value as getId, through the IdentifiableObject interface.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return AlignmentT.class;
    }

    /**
     * The grammar is deserialized once and kept in the static field. Every call still wraps it in
     * a new REDocumentDeclaration, so each validator gets its own declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rethrows the checked ClassNotFoundException as NoClassDefFoundError with the same message,
     * so callers need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * SAX-driven state machine; each state marks a position in the
     * alignment's attributes and ali-sequence children.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets the machine start at a given state instead of the default set by the base
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing AlignmentTImpl, whose fields all the eatText methods and child spawns
         * fill.
         */
        public Object owner() {
            return AlignmentTImpl.this;
        }

        /**
         * Each event is matched against the current state. A state that cannot use the event
         * advances to the next state and loops with continue, and a state with nothing left to try
         * breaks out to super.enterElement. Names are compared with ==, which only matches when
         * the context passes the very String instances used as literals here.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // State 15: all attributes are done. An ali-sequence start tag pushes that
                    // element's attributes and moves to 16; anything else falls through to 18.
                    case  15 :
                        if (("ali-sequence" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    // State 18 follows each finished ali-sequence and also accepts another one, so
                    // zero or more children may appear. Any other start tag belongs to the parent,
                    // and control is handed back.
                    case  18 :
                        if (("ali-sequence" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // State 12: a database-ids attribute still pending is consumed, and the same
                    // start tag is delivered again to whatever handler the context now reports as
                    // current. Without one, the machine goes on to the elements.
                    case  12 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 15;
                        continue;
                    // State 16 is inside an ali-sequence element, so these lookups search the
                    // attributes pushed for that element. Whichever of the four is found first is
                    // consumed, and the start tag is redelivered.
                    case  16 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // A molecule-id start tag inside ali-sequence spawns an AliSequenceTImpl
                        // child to take over the events, passing 17 as the state to return to. The
                        // child is appended to _AliSequence at once, before it has read anything.
                        if (("molecule-id" == ___local)&&("" == ___uri)) {
                            _AliSequence.add(((AliSequenceTImpl) spawnChildFromEnterElement(AliSequenceTImpl.class, 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // State 9: same consume-and-redeliver step for a pending reference-ids
                    // attribute, otherwise on to state 12.
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue;
                    // State 6: the comment is optional. When it is present, its value is taken
                    // straight from the attribute list by eatAttribute, and either way the loop
                    // continues in state 9.
                    case  6 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // State 3: the id attribute has no skip path. If it is missing, the loop
                    // breaks and the base class receives the event.
                    case  3 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    // State 0 is where a fresh machine begins its walk: a pending analysis-ids
                    // attribute is consumed and the event redelivered, otherwise the machine goes
                    // on to the id.
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 3;
                        continue;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapses whitespace (for example " x1 " becomes "x1"), passes the result to
         * addToIdTable and stores the String that call returns as _Id. Conversion failures go to
         * handleParseConversionException.
         */
        private void eatText0(final String $text)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(WhiteSpaceProcessor.collapse($text)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the comment exactly as received, without the whitespace collapsing applied to the
         * id and to every reference.
         */
        private void eatText1(final String $text)
            throws SAXException
        {
            try {
                _Comment = $text;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same state walk as enterElement, applied to an end tag, so any pending attributes are
         * consumed before the element closes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // State 17: the end of the ali-sequence element pops the attributes pushed
                    // when it opened, which keeps the context's attribute stack balanced, and
                    // returns to 18.
                    case  17 :
                        if (("ali-sequence" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    // With no ali-sequence child at all, state 15 passes to 18, and this end tag,
                    // which closes the alignment itself, returns control to the parent.
                    case  15 :
                        state = 18;
                        continue;
                    case  18 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 15;
                        continue;
                    case  16 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Entering an attribute moves a waiting state (0, 3, 6, 9, 12) to its reading state (1, 4,
         * 7, 10, 13). An optional attribute that does not match lets the loop skip to the next
         * waiting state.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // Inside ali-sequence, any of these four attributes spawns an AliSequenceTImpl
                    // child that reads it. The child is appended to _AliSequence, with 17 as the
                    // return state.
                    case  16 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            _AliSequence.add(((AliSequenceTImpl) spawnChildFromEnterAttribute(AliSequenceTImpl.class, 17, ___uri, ___local, ___qname)));
                            return ;
                        } else {
                            if (("database-ids" == ___local)&&("" == ___uri)) {
                                _AliSequence.add(((AliSequenceTImpl) spawnChildFromEnterAttribute(AliSequenceTImpl.class, 17, ___uri, ___local, ___qname)));
                                return ;
                            } else {
                                if (("comment" == ___local)&&("" == ___uri)) {
                                    _AliSequence.add(((AliSequenceTImpl) spawnChildFromEnterAttribute(AliSequenceTImpl.class, 17, ___uri, ___local, ___qname)));
                                    return ;
                                } else {
                                    if (("reference-ids" == ___local)&&("" == ___uri)) {
                                        _AliSequence.add(((AliSequenceTImpl) spawnChildFromEnterAttribute(AliSequenceTImpl.class, 17, ___uri, ___local, ___qname)));
                                        return ;
                                    }
                                }
                            }
                        }
                        break;
                    case  15 :
                        state = 18;
                        continue;
                    case  18 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    // The id attribute is required: a different attribute breaks to
                    // super.enterAttribute instead of advancing.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  0 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  12 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Leaving an attribute moves each closing state on to the waiting state for the next
         * attribute. For example, analysis-ids goes 0 to 1 on enter, 1 to 2 on its first text,
         * stays in 2 for further text, and goes 2 to 3 here.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  15 :
                        state = 18;
                        continue;
                    case  18 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 15;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    // State 5 is reached only after the id text; closing the id attribute leads to
                    // the optional comment at 6.
                    case  5 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  14 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  2 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  16 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  8 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  11 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text events carry attribute values. States 1/2, 10/11 and 13/14 append references, while
         * 4 and 7 take the single id and comment values. A RuntimeException from any step goes to
         * handleUnexpectedTextException along with the text.
         */
        public void handleText(final String $value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  15 :
                            state = 18;
                            continue;
                        case  18 :
                            revertToParentFromText($value);
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            state = 15;
                            continue;
                        case  9 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            state = 12;
                            continue;
                        // The comment takes one text event. State 8 has no text case, so a second
                        // event in the same attribute reaches default and is dropped.
                        case  7 :
                            eatText1($value);
                            state = 8;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        // One text event sets the id. State 5 has no text case either, so further
                        // text inside the id attribute is dropped.
                        case  4 :
                            eatText0($value);
                            state = 5;
                            return ;
                        // If the id attribute is missing, the text is dropped and the method
                        // returns without error.
                        case  3 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            state = 3;
                            continue;
                        // Each text event inside analysis-ids becomes one list entry: state 1
                        // takes the first and state 2 repeats for each later one. Values delivered
                        // as "a1" and then "a2" give two entries, in that order.
                        case  1 :
                            eatText4($value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText4($value);
                            state = 2;
                            return ;
                        // reference-ids follows the same two-state pattern, with 11 looping on
                        // itself for each further value.
                        case  10 :
                            eatText2($value);
                            state = 11;
                            return ;
                        case  11 :
                            eatText2($value);
                            state = 11;
                            return ;
                        case  14 :
                            eatText3($value);
                            state = 14;
                            return ;
                        case  13 :
                            eatText3($value);
                            state = 14;
                            return ;
                        // Inside ali-sequence, text only serves to flush a pending attribute to
                        // the current handler. Otherwise it is ignored.
                        case  16 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text($value);
                                return ;
                            }
                            return ;
                        default:
                            break;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Does not look the id up now. It registers a Runnable with addPatcher, and when the
         * context runs it, it collapses whitespace, resolves the id through getObjectFromId and
         * appends the result to _ReferenceIds. Until then the list lacks this entry.
         */
        private void eatText2(final String $text)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse($text)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText2, appending to _DatabaseIds. Entries keep the order in
         * which the patchers run.
         */
        private void eatText3(final String $text)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse($text)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup for analysis-ids, appending to _AnalysisIds. Only exceptions thrown
         * while registering reach handleParseConversionException here, not those thrown later
         * inside run.
         */
        private void eatText4(final String $text)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse($text)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
