/*
 * Holds one single-strand record, made of a comment, a segment child and three lists of objects
 * referenced by id, and converts it to and from XML through the JAXB 1.0 runtime. On output,
 * serializeAttributes writes the comment and each non-empty list as an attribute of id references,
 * and serializeElementBody writes the segment as a child element. On input, the inner Unmarshaller
 * is a state machine driven by enter, leave and text events. It checks the four optional
 * attributes in the order analysis-ids, comment, database-ids, reference-ids, then reads a segment
 * element through a spawned SegmentTImpl handler, then returns control to the parent handler. Id
 * references are not resolved while they are read: each one is queued as a patcher on the context
 * and is added to its list only when that patcher runs.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.SegmentT;
import ca.norsaro.iro.lbit.rnaml.SingleStrandT;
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
 * Implements the SingleStrandT interface together with the runtime contracts for unmarshalling
 * (createUnmarshaller), serialization (the serialize methods) and validation (createRawValidator);
 * all per-instance state lives in the five underscore fields below.
 */
public class SingleStrandTImpl
    implements SingleStrandT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Entries are the objects resolved from analysis-ids references, not the id strings;
     * serializeAttributes casts each one to IdentifiableObject and turns it back into an id with
     * onIDREF, so an entry of any other type fails conversion on output.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    /**
     * Optional; null means no comment attribute is written.
     */
    protected String _Comment;
    /**
     * Same contract as _AnalysisIds, for the database-ids attribute.
     */
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * The single segment child; serializeElementBody writes it every time, choosing the wrapping
     * by whether it is an Element.
     */
    protected SegmentT _Segment;
    /**
     * Same contract as _AnalysisIds, for the reference-ids attribute.
     */
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    /**
     * Set once in the static block to the JAXBVersion class of this package.
     */
    public final static Class version;
    /**
     * Shared by all instances; createRawValidator deserializes it while it is still null and
     * reuses it afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * Lazily filled Class caches; each use checks for null before calling classForName.
     */
    static Class jaxbVersionClass;
    static Class singleStrandTClass;
    static Class segmentTImplClass;

    /**
     * Loads and caches the SingleStrandT interface class on first use, with the same logic as
     * getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (singleStrandTClass == null) {
            singleStrandTClass = (singleStrandTClass = classForName("ca.norsaro.iro.lbit.rnaml.SingleStrandT"));
        }
        return singleStrandTClass;
    }

    /**
     * Returns the list field itself, so callers add or remove entries in place; there is no setter
     * for this list.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public String getComment() {
        return _Comment;
    }

    /**
     * Stores the value unchanged; null drops the comment attribute from the next serialization.
     */
    public void setComment(String value) {
        _Comment = value;
    }

    /**
     * Returns the live database-ids list, the same object that serialization and unmarshalling
     * use.
     */
    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public SegmentT getSegment() {
        return _Segment;
    }

    /**
     * Does no type check; serialization casts the value to JAXBObject, and unmarshalling stores a
     * SegmentTImpl here.
     */
    public void setSegment(SegmentT value) {
        _Segment = value;
    }

    /**
     * Returns the live reference-ids list, filled by eatText2 during unmarshalling.
     */
    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call creates a new inner handler whose events write into this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SingleStrandTImpl.Unmarshaller(context);
    }

    /**
     * Writes only the segment as element content; the comment and the three id lists are
     * attributes and go through serializeAttributes instead.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int idx1max = _AnalysisIds.size();
        int idx2 = 0;
        int idx2max = _DatabaseIds.size();
        int idx3 = 0;
        int idx3max = _ReferenceIds.size();
        // An Element segment carries its own tag name, so its body call covers it; otherwise this
        // method opens a segment tag and writes namespace declarations, endNamespaceDecls,
        // attributes, endAttributes, body and endElement, in the order the serializer expects.
        if (_Segment instanceof Element) {
            context.childAsElementBody(((JAXBObject) _Segment));
        } else {
            context.startElement("", "segment");
            context.childAsURIs(((JAXBObject) _Segment));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Segment));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Segment));
            context.endElement();
        }
    }

    /**
     * Writes up to four attributes in the order analysis-ids, comment, database-ids,
     * reference-ids. All entries of one list go into a single attribute as consecutive text calls:
     * two analysis objects give one startAttribute, two text calls and one endAttribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int idx1max = _AnalysisIds.size();
        int idx2 = 0;
        int idx2max = _DatabaseIds.size();
        int idx3 = 0;
        int idx3max = _ReferenceIds.size();
        // An empty list writes no attribute at all, not an empty one.
        if (_AnalysisIds.size()>= 1) {
            context.startAttribute("", "analysis-ids");
            // Loops until idx1 reaches the size read on entry; because idx1 is post-incremented
            // inside the get call, a failing entry is skipped rather than retried.
            do {
                if (idx1 == idx1max) {
                    break;
                }
                try {
                    // onIDREF maps the object to the id string that is written; a failed cast or
                    // conversion is caught and passed to handlePrintConversionException, and the
                    // loop goes on with the next entry.
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx1++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } while (true);
            context.endAttribute();
        }
        // Only null suppresses the attribute; otherwise the text is written as stored.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same pattern as analysis-ids, using idx2 over _DatabaseIds.
        if (_DatabaseIds.size()>= 1) {
            context.startAttribute("", "database-ids");
            do {
                if (idx2 == idx2max) {
                    break;
                }
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx2++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } while (true);
            context.endAttribute();
        }
        // Same pattern with idx3 over _ReferenceIds; this is the last attribute written.
        if (_ReferenceIds.size()>= 1) {
            context.startAttribute("", "reference-ids");
            do {
                if (idx3 == idx3max) {
                    break;
                }
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx3++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } while (true);
            context.endAttribute();
        }
    }

    /**
     * Mirrors serializeElementBody, except that an Element segment is asked for its attribute
     * body; the non-Element branch is identical and writes a full segment element.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int idx1max = _AnalysisIds.size();
        int idx2 = 0;
        int idx2max = _DatabaseIds.size();
        int idx3 = 0;
        int idx3max = _ReferenceIds.size();
        if (_Segment instanceof Element) {
            context.childAsAttributeBody(((JAXBObject) _Segment));
        } else {
            context.startElement("", "segment");
            context.childAsURIs(((JAXBObject) _Segment));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Segment));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Segment));
            context.endElement();
        }
    }

    /**
     * Each loop only steps its index across a non-empty list; the try blocks pass nothing to the
     * context, so no namespace URI is declared for these attributes.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int idx1max = _AnalysisIds.size();
        int idx2 = 0;
        int idx2max = _DatabaseIds.size();
        int idx3 = 0;
        int idx3max = _ReferenceIds.size();
        if (_AnalysisIds.size()>= 1) {
            do {
                if (idx1 == idx1max) {
                    break;
                }
                try {
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                idx1 += 1;
            } while (true);
        }
        if (_DatabaseIds.size()>= 1) {
            do {
                if (idx2 == idx2max) {
                    break;
                }
                try {
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                idx2 += 1;
            } while (true);
        }
        if (_ReferenceIds.size()>= 1) {
            do {
                if (idx3 == idx3max) {
                    break;
                }
                try {
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                idx3 += 1;
            } while (true);
        }
    }

    /**
     * Resolves the SingleStrandT interface class through classForName while the cache is null,
     * then returns the cached Class.
     */
    public Class getPrimaryInterface() {
        if (singleStrandTClass == null) {
            singleStrandTClass = (singleStrandTClass = classForName("ca.norsaro.iro.lbit.rnaml.SingleStrandT"));
        }
        return singleStrandTClass;
    }

    /**
     * Deserializes the shared schema fragment only while the static field is null, then wraps it
     * in a new REDocumentDeclaration on every call, so each caller gets its own declaration over
     * one shared Grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment =SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
     * the static block and the lazy lookups need no try/catch.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs at class initialization; if JAXBVersion cannot be loaded, the NoClassDefFoundError
        // propagates and this class fails to initialize.
        version = (jaxbVersionClass == null?(jaxbVersionClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")):jaxbVersionClass);
    }

    /**
     * Reads one single-strand element. The inherited state field records progress: 0, 3, 6 and 9
     * wait for analysis-ids, comment, database-ids and reference-ids; 1 and 2, 4 and 5, 7 and 8,
     * and 10 and 11 are inside those attributes; 12 waits for the segment start tag; 13 and 14 are
     * inside segment; 15 means finished. Each callback advances the state, re-sends the event to
     * another handler, or falls through to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Leaves the state as the superclass sets it; the second argument is passed through
         * unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller resume reading at a given state instead of the default start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the SingleStrandTImpl whose fields this handler fills.
         */
        public Object owner() {
            return SingleStrandTImpl.this;
        }

        /**
         * Dispatches a start tag by state. Attribute-waiting states look their attribute up among
         * the context's pending attributes: if it is found they consume it and re-send this same
         * start tag, otherwise they step to the next state and loop within the same call. Only a
         * segment tag in 12, a segment child in 13 or any tag in 15 is accepted directly.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Example: with analysis-ids pending, it is consumed and the tag re-sent; with
                    // none, the loop moves to state 3 and checks comment in the same call.
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // The tag goes to whatever handler the context reports as current
                            // after the attribute is consumed.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        state = 3;
                        continue;
                    // Unlike the list attributes, comment is read in one step: eatAttribute
                    // returns its text, eatText0 stores it, and the loop goes on at state 6.
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        // Compares with ==, not equals, so this matches only when the incoming
                        // strings are the same instances as these literals.
                        if (("segment" == ___local)&&("" == ___uri)) {
                            // Pushes the segment's attributes so states 13 and 14 can look them
                            // up; leaveElement pops them when segment closes.
                            context.pushAttributes(attrs, false);
                            state = 13;
                            return ;
                        }
                        break;
                    // Inside segment: any of the four known attribute names still pending is
                    // consumed and the tag re-sent; a child start with an empty local name or
                    // base-id-5p spawns a SegmentTImpl handler, with 14 as the next state, and
                    // stores it in _Segment.
                    case  13 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        if (("" == ___local)&&("" == ___uri)) {
                            // classForName runs only while the cached segmentTImplClass is still
                            // null.
                            _Segment = ((SegmentTImpl) spawnChildFromEnterElement((segmentTImplClass == null?(segmentTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SegmentTImpl")):segmentTImplClass), 14, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        if (("base-id-5p" == ___local)&&("" == ___uri)) {
                            _Segment = ((SegmentTImpl) spawnChildFromEnterElement((segmentTImplClass == null?(segmentTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SegmentTImpl")):segmentTImplClass), 14, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        break;
                    // After segment has closed, the start tag is handed back to the parent
                    // handler.
                    case  15 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                // Reached by every case that breaks out of the switch and by any state without a
                // case.
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        /**
         * Stores the comment text unchanged; unlike the id lists, no whitespace collapsing is
         * applied.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute look-ahead as enterElement for states 0 to 13, re-sending the
         * end tag instead of a start tag; state 14 accepts only the end of segment, and state 15
         * hands the end tag to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  14 :
                        if (("segment" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call made in state 12, keeping the
                            // context's attribute stack aligned.
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    // Before segment content has been spawned, an end tag is re-sent only after a
                    // pending segment attribute is consumed; with none, it goes to
                    // super.leaveElement.
                    case  13 :
                        attIdx = context.getAttribute("", "analysis-ids");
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
                        break;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attributes reported one at a time are matched only in the order analysis-ids, comment,
         * database-ids, reference-ids: each waiting state either enters its own attribute (state
         * 1, 4, 7 or 10) or skips ahead. For example, a comment arriving in state 0 skips through
         * 3 into 4, after which an analysis-ids attribute can no longer match.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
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
                    // A known attribute arriving in state 13 belongs to the segment element, so a
                    // SegmentTImpl handler is spawned to read it and stored in _Segment.
                    case  13 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            _Segment = ((SegmentTImpl) spawnChildFromEnterAttribute((segmentTImplClass == null?(segmentTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SegmentTImpl")):segmentTImplClass), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            _Segment = ((SegmentTImpl) spawnChildFromEnterAttribute((segmentTImplClass == null?(segmentTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SegmentTImpl")):segmentTImplClass), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            _Segment = ((SegmentTImpl) spawnChildFromEnterAttribute((segmentTImplClass == null?(segmentTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SegmentTImpl")):segmentTImplClass), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("comment" == ___local)&&("" == ___uri)) {
                            _Segment = ((SegmentTImpl) spawnChildFromEnterAttribute((segmentTImplClass == null?(segmentTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.SegmentTImpl")):segmentTImplClass), 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes an attribute: states 2, 5, 8 and 11 accept only the end of the matching attribute
         * and move to the next waiting state. Reaching 2, 8 or 11 needs at least one text event,
         * and 5 is reached only through text in 4, so an attribute with no text ends in the
         * superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            // As in enterElement, a pending comment is read in one step, without
                            // states 4 and 5.
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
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
                    case  2 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  11 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            // Ending reference-ids leads to state 12, where only the segment start
                            // tag is accepted next.
                            state = 12;
                            return ;
                        }
                        break;
                    case  13 :
                        attIdx = context.getAttribute("", "analysis-ids");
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
                        break;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Routes character data by state. Text in 1 or 2, 7 or 8, and 10 or 11 queues one id
         * lookup per event for analysis-ids, database-ids and reference-ids and stays in the
         * after-text state, so several text events each add one entry; text in 4 becomes the
         * comment. A RuntimeException goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            // The patcher keeps the raw text; nothing is added to the list at this
                            // point.
                            eatText3(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText3(value);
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
                            eatText1(value);
                            state = 8;
                            return ;
                        case  8 :
                            eatText1(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            eatText2(value);
                            state = 11;
                            return ;
                        case  11 :
                            eatText2(value);
                            state = 11;
                            return ;
                        case  13 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // With no pending segment attribute, text inside segment is dropped.
                            return ;
                        case  15 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // States without a case, such as 5, 12 or 14, end here, and the text is
                    // discarded without reaching the superclass.
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Does not resolve the id now: it registers a Runnable with the context, and when the
         * context runs it, the text is whitespace-collapsed, looked up with getObjectFromId, and
         * the result appended to _DatabaseIds. For example, the text ' db1 ' is looked up as
         * 'db1'.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                // Only a failure while registering the patcher is caught here; the lookup itself
                // runs later, outside this try.
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, appending to _ReferenceIds.
         */
        private void eatText2(final String value)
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

        /**
         * Same deferred lookup, appending to _AnalysisIds; these are the objects that
         * serializeAttributes later casts to IdentifiableObject.
         */
        private void eatText3(final String value)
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

    }

}
