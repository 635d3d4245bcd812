/*
 * Maps one sequence annotation element to an object and back: four attributes (three lists of ID
 * references and a comment) plus an ordered list of modification or segment child elements.
 * Reading goes through the inner Unmarshaller, a state machine fed SAX-style events. It visits the
 * attributes in a fixed order (database-ids, analysis-ids, reference-ids, comment), then accepts
 * any number of child elements before handing control back to the parent handler. ID references
 * are not resolved during that pass; each text value queues a patcher that later looks the object
 * up by ID and appends it to the matching list. Writing runs the serialize methods, which emit the
 * same attributes in the same order and pass each child to the serializer, reading the same live
 * lists the getters expose.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.SeqAnnotationT;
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
 * Implements the public interface together with the runtime's unmarshal, serialize and validate
 * contracts. All instance state lives in the five protected fields below, which the inner
 * Unmarshaller writes directly.
 */
public class SeqAnnotationTImpl implements SeqAnnotationT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Objects named by the analysis-ids attribute. The list is filled only when the context runs
     * the patchers queued by eatText1. It is written back through onIDREF, so every element must
     * be an IdentifiableObject or the cast in serializeAttributes fails.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    /**
     * Null means the comment attribute is absent, and serializeAttributes then omits it; an empty
     * string still produces the attribute.
     */
    protected String _Comment;
    /**
     * Objects named by database-ids, filled by the patchers eatText3 queues; the same
     * IdentifiableObject requirement applies when writing.
     */
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * Modification and segment children in document order, sharing one list. Every element must be
     * a JAXBObject, since each serialize method casts to it.
     */
    protected ListImpl _ModificationOrSegment = new ListImpl(new ArrayList());
    /**
     * Objects named by reference-ids, filled by the patchers eatText2 queues.
     */
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    /**
     * Resolved when the class initializes; if the named class cannot be found, loadClass throws
     * NoClassDefFoundError and this class fails to initialize.
     */
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.jaxbVersionClass == null) ? (ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.jaxbVersionClass = ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")) : ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.jaxbVersionClass;
    private static Grammar schemaFragment;
    /**
     * These Class caches start null and are filled on first use by the ternary expressions below,
     * so later uses skip Class.forName.
     */
    static Class jaxbVersionClass;
    static Class seqAnnotationTClass;
    static Class modificationImplClass;
    static Class segmentImplClass;

    /**
     * Returns the cached interface class, loading it on the first call; it uses the same cache
     * field as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.seqAnnotationTClass == null) ? (ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.seqAnnotationTClass = ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.SeqAnnotationT")) : ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.seqAnnotationTClass);
    }

    /**
     * Returns the backing list itself, so adding or removing here changes what serializeAttributes
     * writes next.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public String getComment() {
        return _Comment;
    }

    /**
     * Setting null drops the comment attribute from the next serialization.
     */
    public void setComment(String value) {
        _Comment = value;
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    /**
     * Returns the live mixed list; anything added must be a JAXBObject for the serialize methods
     * to accept it.
     */
    public List getModificationOrSegment() {
        return _ModificationOrSegment;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call builds a new state machine whose owner() is this instance, so the events it
     * receives fill these fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SeqAnnotationTImpl.Unmarshaller(context);
    }

    /**
     * Element content comes only from the child list; the three ID lists and the comment are
     * written solely as attributes by serializeAttributes.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx1 = 0;
        int len1 = _DatabaseIds.size();
        int idx2 = 0;
        int len2 = _ModificationOrSegment.size();
        int idx3 = 0;
        int len3 = _ReferenceIds.size();
        // Children are written in list order, so reordering the list reorders the output.
        while (idx2!= len2) {
            context.childAsElementBody(((JAXBObject) _ModificationOrSegment.get(idx2++)));
        }
    }

    /**
     * The attribute order is fixed: database-ids, analysis-ids, reference-ids, comment, then any
     * attributes the children contribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx1 = 0;
        int len1 = _DatabaseIds.size();
        int idx2 = 0;
        int len2 = _ModificationOrSegment.size();
        int idx3 = 0;
        int len3 = _ReferenceIds.size();
        // An empty list writes no attribute at all rather than an empty one.
        if (_DatabaseIds.size()>= 1) {
            context.startAttribute("", "database-ids");
            while (idx1!= len1) {
                try {
                    // Each referenced object is turned into its ID string by onIDREF and written
                    // as its own text call inside the one attribute; a list of two objects gives
                    // two text calls.
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx1++))));
                } catch (Exception e) {
                    // Each item has its own try block. A conversion failure goes to the shared
                    // handler with this object, and the loop moves to the next item unless the
                    // handler throws.
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_AnalysisIds.size()>= 1) {
            context.startAttribute("", "analysis-ids");
            while (idx!= len) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size()>= 1) {
            context.startAttribute("", "reference-ids");
            while (idx3!= len3) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx3++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // The comment is written as stored, with no conversion step such as onIDREF.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx2!= len2) {
            // Children may carry attributes of their own; they are asked for them after this
            // element's four.
            context.childAsAttributes(((JAXBObject) _ModificationOrSegment.get(idx2++)));
        }
    }

    /**
     * Attribute-body output comes only from the children, in list order.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx1 = 0;
        int len1 = _DatabaseIds.size();
        int idx2 = 0;
        int len2 = _ModificationOrSegment.size();
        int idx3 = 0;
        int len3 = _ReferenceIds.size();
        while (idx2!= len2) {
            context.childAsAttributeBody(((JAXBObject) _ModificationOrSegment.get(idx2++)));
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx1 = 0;
        int len1 = _DatabaseIds.size();
        int idx2 = 0;
        int len2 = _ModificationOrSegment.size();
        int idx3 = 0;
        int len3 = _ReferenceIds.size();
        if (_DatabaseIds.size()>= 1) {
            while (idx1!= len1) {
                try {
                    idx1 += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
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
            while (idx3!= len3) {
                try {
                    idx3 += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        while (idx2!= len2) {
            // Each child is asked, in list order, for the namespace URIs it uses.
            context.childAsURIs(((JAXBObject) _ModificationOrSegment.get(idx2++)));
        }
    }

    /**
     * Public form of PRIMARY_INTERFACE_CLASS, sharing the same cache field.
     */
    public Class getPrimaryInterface() {
        return ((ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.seqAnnotationTClass == null) ? (ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.seqAnnotationTClass = ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.SeqAnnotationT")) : ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.seqAnnotationTClass);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in a static field, so later calls from
        // any instance only wrap the cached grammar in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = ((Grammar) SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so lookups can run inside field
     * initializers and ternary expressions that have no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States 0, 3, 6 and 9 look for database-ids, analysis-ids, reference-ids and comment, in that
     * order. States 1-2, 4-5, 7-8 and 10-11 are inside those attributes. State 12 expects the
     * first child, and 13 accepts further children or returns control to the parent. No transition
     * ever lowers the state, so an attribute skipped once is never looked for again by this
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Starts in the base class's initial state; the protected constructor below replaces
            // it.
            super(context, "");
        }

        /**
         * Lets a caller resume the machine at a chosen state, set after the public constructor has
         * run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the base handler the enclosing SeqAnnotationTImpl, the object being filled.
         */
        public Object owner() {
            return SeqAnnotationTImpl.this;
        }

        /**
         * Attribute states are checked before the element name, so pending attributes are handled
         * before the first child. When one is pending, this method consumes it and re-sends the
         * same event to the context's current handler instead of looping on. That handler then
         * resumes from whatever state the attribute left. Example: with only comment set and a
         * segment child, states 0, 3 and 6 find nothing and skip ahead, 9 stores the comment, and
         * 12 spawns a SegmentImpl and returns.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // Returning here, rather than continuing the loop, lets the re-sent
                            // event start over from the state reached after the attribute.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            // The comment value is read in one step through eatAttribute and
                            // stored directly, without passing through states 10 and 11.
                            eatText0(context.eatAttribute(attIdx));
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        // Names are compared with ==, so the match holds only when the context
                        // supplies interned strings; an equal but distinct String fails the test.
                        if (("modification" == ___local)&&("" == ___uri)) {
                            ListImpl listImpl = _ModificationOrSegment;
                            // Passes 13 as the state to resume in. The new child object is
                            // appended at once, before any of its own content arrives in later
                            // events.
                            listImpl.add(((ModificationImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.modificationImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.modificationImplClass = ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ModificationImpl")):ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.modificationImplClass, 13, ___uri, ___local, ___qname, attrs)));
                            return ;
                        } else {
                            // A segment takes the same path as a modification and goes into the
                            // same list, so the relative order of the two kinds is kept.
                            if (("segment" == ___local)&&("" == ___uri)) {
                                ListImpl listImpl = _ModificationOrSegment;
                                listImpl.add(((SegmentImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.segmentImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.segmentImplClass = ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SegmentImpl")):ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.segmentImplClass, 13, ___uri, ___local, ___qname, attrs)));
                                return ;
                            }
                        }
                        // Any other element means there are no children so far; moving to 13 lets
                        // that state hand it to the parent.
                        state = 13;
                        continue outer;
                    case  13 :
                        if (("modification" == ___local)&&("" == ___uri)) {
                            ListImpl listImpl = _ModificationOrSegment;
                            listImpl.add(((ModificationImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.modificationImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.modificationImplClass = ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ModificationImpl")):ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.modificationImplClass, 13, ___uri, ___local, ___qname, attrs)));
                            return ;
                        } else {
                            if (("segment" == ___local)&&("" == ___uri)) {
                                ListImpl listImpl = _ModificationOrSegment;
                                listImpl.add(((SegmentImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.segmentImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.segmentImplClass = ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SegmentImpl")):ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl.segmentImplClass, 13, ___uri, ___local, ___qname, attrs)));
                                return ;
                            }
                        }
                        // An element that is neither kind ends this annotation and is handed back
                        // to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                // Reached only from a state with no case here, such as 1 or 2; the base class
                // decides what an element start means there.
                super.enterElement(___uri, ___local, ___qname, attrs);
                break;
            }
        }

        /**
         * Stores the comment text as given, with none of the whitespace collapsing applied to ID
         * tokens.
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
         * An end tag right after the start still runs the attribute states, so attributes are read
         * even for an element with no children. State 12 then falls into 13, and a close at 13
         * goes to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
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
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Accepts an attribute only if it is the one expected at the current step; otherwise it
         * skips to later steps. So an attribute arriving after a later one has already been passed
         * runs through to 13 and is handed to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * States 2, 5, 8 and 11 close the matching attribute and step to the next group; a name
         * mismatch there breaks out to the base class. States 1, 4, 7 and 10 have no case, so an
         * attribute closed before any text arrives also goes to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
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
                        continue outer;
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
                        continue outer;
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
                        continue outer;
                    case  8 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                        }
                        state = 12;
                        continue outer;
                    case  11 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in states 1, 4 and 7 moves to 2, 5 and 8, which keep accepting further text events,
         * each queued as its own lookup. The comment takes a single text event, moving from 10 to
         * 11. Any RuntimeException raised in the body is passed to handleUnexpectedTextException
         * along with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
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
                            continue outer;
                        case  1 :
                            eatText3(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText3(value);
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
                            continue outer;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  5 :
                            eatText1(value);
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
                            continue outer;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  8 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                            }
                            state = 12;
                            continue outer;
                        case  10 :
                            eatText0(value);
                            state = 11;
                            return ;
                        case  12 :
                            state = 13;
                            continue outer;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // States without a case, such as 11, leave the loop here and the text is not
                    // used.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Queues a patcher instead of resolving the ID now, so the lookup happens only when the
         * context runs its patchers. The value is whitespace-collapsed first, so " a1 " is looked
         * up as "a1".
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        // The anonymous class captures value, which is why the parameter is final.
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                // Only failures while queuing are caught here; an exception thrown later inside
                // run() is outside this try.
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, appending to the reference-ids list instead.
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
         * Same deferred lookup, for database-ids; the numbering of these helpers does not follow
         * attribute order, since database-ids is read first.
         */
        private void eatText3(final String value)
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
                handleParseConversionException(e);
            }
        }

    }

}
