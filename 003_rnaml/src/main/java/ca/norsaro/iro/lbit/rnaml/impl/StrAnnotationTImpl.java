/*
 * Holds one annotation element of the RNAML binding: an optional comment attribute, three
 * ID-reference lists (reference-ids, database-ids, analysis-ids) and an ordered list of child
 * structure elements such as base-pair, helix or distance-constraint. The serialize methods write
 * this content back out through XMLSerializer, attributes first and then each child. The inner
 * Unmarshaller rebuilds it from SAX-style events with an integer state machine that reads the
 * attributes in a fixed order before it accepts child elements. Referenced ids are not resolved
 * while parsing; each is wrapped in a patcher Runnable that the unmarshalling context runs later,
 * and the resolved objects land in the same lists the getters expose. The static Class fields are
 * lazily filled caches shared by every instance and by the Unmarshaller.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

public class StrAnnotationTImpl
    implements ca.norsaro.iro.lbit.rnaml.StrAnnotationT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the objects referred to by the analysis-ids attribute, not id strings: unmarshalling
     * adds whatever context.getObjectFromId returns, and serializeAttributes turns each entry back
     * into an id through onIDREF, so anything added here must be an IdentifiableObject.
     */
    protected com.sun.xml.bind.util.ListImpl _AnalysisIds;
    /**
     * Null means the comment attribute is absent; serializeAttributes writes the attribute only
     * when this is non-null.
     */
    protected java.lang.String _Comment;
    /**
     * Same rules as _AnalysisIds, for the database-ids attribute.
     */
    protected com.sun.xml.bind.util.ListImpl _DatabaseIds;
    /**
     * Children of up to nine element kinds, from base-conformation through surface-constraint, in
     * document order; every serializer casts each entry to JAXBObject and delegates to it, so the
     * order here is the order written out.
     */
    protected com.sun.xml.bind.util.ListImpl _BaseConformationOrBasePairOrBaseTriple;
    /**
     * Same rules as _AnalysisIds, for the reference-ids attribute, which is serialized first of
     * the three lists.
     */
    protected com.sun.xml.bind.util.ListImpl _ReferenceIds;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Grammar built by createRawValidator on its first call and reused by every later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Lazily loaded Class caches: each starts null and is filled by loadClass the first time it is
     * needed, and the value is then reused by every instance and every Unmarshaller.
     */
    static Class strAnnotationTClass;
    static Class baseConformationImplClass;
    static Class basePairImplClass;
    static Class baseTripleImplClass;
    static Class baseStackImplClass;
    static Class helixImplClass;
    static Class pseudoknotImplClass;
    static Class singleStrandImplClass;
    static Class distanceConstraintImplClass;
    static Class surfaceConstraintImplClass;

    /**
     * Loads the interface class by name on the first call and returns the cached value afterwards;
     * it shares its cache field with getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (strAnnotationTClass == null) {
            strAnnotationTClass = loadClass("ca.norsaro.iro.lbit.rnaml.StrAnnotationT");
        }
        return strAnnotationTClass;
    }

    /**
     * Every list starts empty rather than null, so the getters never return null and the
     * serializers can call size() without checks; an instance with nothing set serializes with no
     * attributes and no children.
     */
    public StrAnnotationTImpl() {
        super();
        _AnalysisIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _DatabaseIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _BaseConformationOrBasePairOrBaseTriple = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _ReferenceIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    /**
     * Returns the field itself, so entries a caller adds or removes here are exactly what
     * serializeAttributes later writes out.
     */
    public java.util.List getAnalysisIds() {
        return _AnalysisIds;
    }

    public java.lang.String getComment() {
        return _Comment;
    }

    /**
     * Setting null drops the comment attribute from the next serialization.
     */
    public void setComment(java.lang.String value) {
        _Comment = value;
    }

    public java.util.List getDatabaseIds() {
        return _DatabaseIds;
    }

    /**
     * Mixed-kind list; callers must add only objects that the serializers can cast to JAXBObject.
     */
    public java.util.List getBaseConformationOrBasePairOrBaseTriple() {
        return _BaseConformationOrBasePairOrBaseTriple;
    }

    public java.util.List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call creates a fresh Unmarshaller bound to this instance and starting at state 0, so
     * parsed values are written straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext unmarshallingContext) {
        return new ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.Unmarshaller(unmarshallingContext);
    }

    /**
     * Writes only the child elements, in list order; the comment and the three id lists are
     * attributes and are written by serializeAttributes instead.
     */
    public void serializeElementBody(XMLSerializer xMLSerializer)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _AnalysisIds.size();
        int idx_2 = 0;
        int len_2 = _DatabaseIds.size();
        int idx_4 = 0;
        int len_4 = _BaseConformationOrBasePairOrBaseTriple.size();
        int idx_5 = 0;
        int len_5 = _ReferenceIds.size();
        for (; idx_4!= len_4; idx_4 += 1) {
            xMLSerializer.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BaseConformationOrBasePairOrBaseTriple.get(idx_4)));
        }
    }

    /**
     * Writes attributes in a fixed order (comment, reference-ids, database-ids, analysis-ids) and
     * then asks each child for its own attributes. An empty id list produces no attribute at all,
     * while a list of two referenced objects produces one reference-ids attribute fed by two text
     * calls.
     */
    public void serializeAttributes(XMLSerializer xMLSerializer)
        throws SAXException
    {
        int idx_1 = 0;
        final int len_1 = _AnalysisIds.size();
        int idx_2 = 0;
        final int len_2 = _DatabaseIds.size();
        int idx_4 = 0;
        final int len_4 = _BaseConformationOrBasePairOrBaseTriple.size();
        int idx_5 = 0;
        final int len_5 = _ReferenceIds.size();
        if (this._Comment!= null) {
            xMLSerializer.startAttribute("", "comment");
            try {
                xMLSerializer.text(this._Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, xMLSerializer);
            }
            xMLSerializer.endAttribute();
        }
        // The size check keeps an empty list from emitting an attribute with no value.
        if (this._ReferenceIds.size()>= 1) {
            xMLSerializer.startAttribute("", "reference-ids");
            // The index advances inside the get argument, before the cast and onIDREF run, so an
            // entry that throws, such as one that is not an IdentifiableObject, is reported once
            // and the loop moves on to the next entry instead of retrying it.
            for (; idx_5 != len_5; ) {
                try {
                    xMLSerializer.text(xMLSerializer.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _ReferenceIds.get(idx_5 ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, xMLSerializer);
                }
            }
            xMLSerializer.endAttribute();
        }
        // Written after reference-ids and before analysis-ids, the same order the Unmarshaller
        // expects.
        if (this._DatabaseIds.size()>= 1) {
            xMLSerializer.startAttribute("", "database-ids");
            for (; idx_2 != len_2; ) {
                try {
                    xMLSerializer.text(xMLSerializer.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _DatabaseIds.get(idx_2 ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, xMLSerializer);
                }
            }
            xMLSerializer.endAttribute();
        }
        if (this._AnalysisIds.size()>= 1) {
            xMLSerializer.startAttribute("", "analysis-ids");
            for (; idx_1 != len_1; ) {
                try {
                    xMLSerializer.text(xMLSerializer.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _AnalysisIds.get(idx_1 ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, xMLSerializer);
                }
            }
            xMLSerializer.endAttribute();
        }
        // Children add their attributes after this element's own attributes, visited in list
        // order.
        for (; idx_4 != len_4; idx_4 += 1) {
            xMLSerializer.childAsAttributes(((com.sun.xml.bind.JAXBObject) _BaseConformationOrBasePairOrBaseTriple.get(idx_4)));
        }
    }

    /**
     * Only the children contribute here; the comment and id lists take no part in the attribute
     * body.
     */
    public void serializeAttributeBody(XMLSerializer xMLSerializer)
        throws SAXException
    {
        int idx_1 = 0;
        final int len_1 = _AnalysisIds.size();
        int idx_2 = 0;
        final int len_2 = _DatabaseIds.size();
        int idx_4 = 0;
        final int len_4 = _BaseConformationOrBasePairOrBaseTriple.size();
        int idx_5 = 0;
        final int len_5 = _ReferenceIds.size();
        for (; idx_4 != len_4; idx_4 += 1) {
            xMLSerializer.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _BaseConformationOrBasePairOrBaseTriple.get(idx_4)));
        }
    }

    public void serializeURIs(XMLSerializer xMLSerializer)
        throws SAXException
    {
        int idx_1 = 0;
        final int len_1 = _AnalysisIds.size();
        int idx_2 = 0;
        final int len_2 = _DatabaseIds.size();
        int idx_4 = 0;
        final int len_4 = _BaseConformationOrBasePairOrBaseTriple.size();
        int idx_5 = 0;
        final int len_5 = _ReferenceIds.size();
        if (this._ReferenceIds.size()>= 1) {
            for (; idx_5 != len_5; ) {
                try {
                    idx_5 += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, xMLSerializer);
                }
            }
        }
        if (this._DatabaseIds.size()>= 1) {
            for (; idx_2 != len_2; ) {
                try {
                    idx_2 += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, xMLSerializer);
                }
            }
        }
        if (this._AnalysisIds.size()>= 1) {
            for (; idx_1 != len_1; ) {
                try {
                    idx_1 += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, xMLSerializer);
                }
            }
        }
        // Namespace URIs are collected from each child in list order.
        for (; idx_4 != len_4; idx_4 += 1) {
            xMLSerializer.childAsURIs(((com.sun.xml.bind.JAXBObject) _BaseConformationOrBasePairOrBaseTriple.get(idx_4)));
        }
    }

    /**
     * Public form of PRIMARY_INTERFACE_CLASS; the assignment inside the conditional fills the
     * shared cache on the first call.
     */
    public Class getPrimaryInterface() {
        return strAnnotationTClass == null?(strAnnotationTClass = loadClass("ca.norsaro.iro.lbit.rnaml.StrAnnotationT")):strAnnotationTClass;
    }

    /**
     * The grammar is deserialized only on the first call and kept in schemaFragment; each call
     * still returns a new declaration object over that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
     * class lookups can be written as plain expressions without throws clauses; the original
     * message is kept.
     */
    static Class loadClass(java.lang.String className) {
        try {
            return (java.lang.Class.forName(className));
        } catch (java.lang.ClassNotFoundException e) {
            throw (new java.lang.NoClassDefFoundError(e.getMessage()));
        }
    }

    /**
     * Inner class rather than static, so its eat methods write into the enclosing instance's
     * fields. States: 0 checks comment, 1 and 2 are inside it; 3 checks reference-ids, 4 and 5
     * inside; 6 database-ids with 7 and 8 inside; 9 analysis-ids with 10 and 11 inside; 12 leads
     * to 13, where child elements are taken until something else arrives and control returns to
     * the parent.
     */
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Returns the enclosing instance, the object this handler fills.
         */
        public java.lang.Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.this;
        }

        public Unmarshaller(UnmarshallingContext unmarshallingContext) {
            super(unmarshallingContext, "");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of 0, for example 13 to accept
         * only child elements.
         */
        protected Unmarshaller(UnmarshallingContext unmarshallingContext, int startState) {
            this(unmarshallingContext);
            state = startState;
        }

        /**
         * Each case either handles the event and returns, or moves to the next state and loops
         * with continue, so one event can walk through several states; states with no case here,
         * such as those inside an attribute, break out and hand the event to the base class.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // If reference-ids is still pending among the current attributes, it is
                    // consumed through the context and the same start-element event is re-sent to
                    // whichever handler is now current, so the attribute is dealt with before the
                    // element; otherwise the attribute is absent and the machine skips to 6.
                    case  3 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue;
                    // The comment is read straight from the attribute set rather than through
                    // attribute events: eatAttribute yields its text, which is stored, and the
                    // machine moves to 3 whether or not a comment was present.
                    case  0 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue;
                    // State 12 does no work of its own; it only leads to 13 so that every pass
                    // reaches the child-element check.
                    case  12 :
                        state = 13;
                        continue;
                    // Each recognised name with an empty namespace creates the matching Impl
                    // through spawnChildFromEnterElement with 13 as the state to return to, so any
                    // number of children in any mix can follow; the new object is appended at
                    // once, keeping list order equal to document order.
                    case  13 :
                        if (("base-conformation" == ___local)&&("" == ___uri)) {
                            _BaseConformationOrBasePairOrBaseTriple.add(((BaseConformationImpl) spawnChildFromEnterElement(((baseConformationImplClass == null)?(baseConformationImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseConformationImpl"))):baseConformationImplClass), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("base-pair" == ___local)&&("" == ___uri)) {
                            _BaseConformationOrBasePairOrBaseTriple.add(((BasePairImpl) spawnChildFromEnterElement(((basePairImplClass == null)?(basePairImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.BasePairImpl"))):basePairImplClass), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("base-triple" == ___local)&&("" == ___uri)) {
                            _BaseConformationOrBasePairOrBaseTriple.add(((BaseTripleImpl) spawnChildFromEnterElement(((baseTripleImplClass == null)?(baseTripleImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTripleImpl"))):baseTripleImplClass), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("base-stack" == ___local)&&("" == ___uri)) {
                            _BaseConformationOrBasePairOrBaseTriple.add(((BaseStackImpl) spawnChildFromEnterElement(((baseStackImplClass == null)?(baseStackImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseStackImpl"))):baseStackImplClass), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("helix" == ___local)&&("" == ___uri)) {
                            _BaseConformationOrBasePairOrBaseTriple.add(((HelixImpl) spawnChildFromEnterElement(((helixImplClass == null)?(helixImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.HelixImpl"))):helixImplClass), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("pseudoknot" == ___local)&&("" == ___uri)) {
                            _BaseConformationOrBasePairOrBaseTriple.add(((PseudoknotImpl) spawnChildFromEnterElement(((pseudoknotImplClass == null)?(pseudoknotImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.PseudoknotImpl"))):pseudoknotImplClass), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("single-strand" == ___local)&&("" == ___uri)) {
                            _BaseConformationOrBasePairOrBaseTriple.add(((SingleStrandImpl) spawnChildFromEnterElement(((singleStrandImplClass == null)?(singleStrandImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.SingleStrandImpl"))):singleStrandImplClass), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("distance-constraint" == ___local)&&("" == ___uri)) {
                            _BaseConformationOrBasePairOrBaseTriple.add(((DistanceConstraintImpl) spawnChildFromEnterElement(((distanceConstraintImplClass == null)?(distanceConstraintImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.DistanceConstraintImpl"))):distanceConstraintImplClass), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("surface-constraint" == ___local)&&("" == ___uri)) {
                            _BaseConformationOrBasePairOrBaseTriple.add(((SurfaceConstraintImpl) spawnChildFromEnterElement(((surfaceConstraintImplClass == null)?(surfaceConstraintImplClass = (loadClass("ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintImpl"))):surfaceConstraintImplClass), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element ends this object's content, and the event is handed
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  6 :
                        // Same pattern as state 3, one attribute later; when absent, the machine
                        // moves on to analysis-ids.
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Mirrors enterElement for an end tag: pending attributes are still processed first, and
         * in state 13 the end tag goes back to the parent. For an element with no attributes and
         * no children, the loop walks 0, 3, 6, 9, 12, 13 and then reverts.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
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
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events move into the inside-attribute states: comment to 1, reference-ids to
         * 4, database-ids to 7, analysis-ids to 10. A name that does not match the current state's
         * attribute makes the machine skip forward, so attributes are accepted only in that order.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  0 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  9 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  6 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    // An attribute arriving after all four attribute states have been passed
                    // belongs to the parent and is handed back.
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closing an attribute moves past it: 2 to 3, 5 to 6, 8 to 9, 11 to 12. If the name does
         * not match the open attribute, the break leaves the loop and the base class receives the
         * event.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // State 2 is reached only after the comment text arrived in state 1.
                    case  2 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 3;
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
                        continue;
                    case  8 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  12 :
                        state = 13;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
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
                        continue;
                    case  11 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text events carry attribute values. States 1, 4, 7 and 10 take the first value and
         * advance; 5, 8 and 11 stay where they are, so every further text event inside an id
         * attribute queues another reference. For example, texts r1 then r2 inside reference-ids
         * move 4 to 5 and stay at 5, queuing two patchers.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  7 :
                            eatText1(value);
                            state = 8;
                            return ;
                        case  1 :
                            eatText0(value);
                            state = 2;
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
                        case  12 :
                            state = 13;
                            continue;
                        case  6 :
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue;
                        case  10 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  5 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  11 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  8 :
                            eatText1(value);
                            state = 8;
                            return ;
                        // State 2, after the comment value, has no case, so extra text there is
                        // dropped without error.
                        default :
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

        /**
         * Stores the comment text exactly as received; unlike the id values it is not
         * whitespace-collapsed.
         */
        private void eatText0(java.lang.String value)
            throws SAXException
        {
            try {
                _Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Registers a patcher instead of resolving the id now. When the context runs it, the value
         * is whitespace-collapsed (for example "  d1 " becomes "d1"), looked up by id, and the
         * returned object is appended to _DatabaseIds. The parameter is final because the
         * anonymous Runnable captures it.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _DatabaseIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, for reference-ids into _ReferenceIds; states 4 and 5 both call it.
         */
        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, for analysis-ids into _AnalysisIds; states 10 and 11 both call it.
         */
        private void eatText3(final java.lang.String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _AnalysisIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
