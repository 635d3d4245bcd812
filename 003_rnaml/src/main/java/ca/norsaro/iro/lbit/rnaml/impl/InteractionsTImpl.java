/*
 * Holds an interactions record as a comment string and four lists, and moves it to and from XML.
 * Three lists hold objects reached through ID references (analysis, database and reference); the
 * fourth holds str-annotation child objects. Writing runs through serializeURIs,
 * serializeAttributes, serializeElementBody and serializeAttributeBody, and each of them also
 * forwards the matching call to every str-annotation child so nested content joins the same
 * output. Reading runs through the inner Unmarshaller, a state machine that takes the four
 * attributes in a fixed order, then any number of str-annotation elements, then hands control back
 * to the parent handler. ID references are not resolved when read: each is queued as a patcher on
 * the unmarshalling context and added to its list only when that patcher runs.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import com.sun.xml.bind.WhiteSpaceProcessor;

public class InteractionsTImpl implements ca.norsaro.iro.lbit.rnaml.InteractionsT, com.sun.xml.bind.JAXBObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject
{

    /**
     * Filled from the analysis-ids attribute. serializeAttributes casts each element to
     * IdentifiableObject, so an element of another type fails inside the try block and is passed
     * to handlePrintConversionException.
     */
    protected com.sun.xml.bind.util.ListImpl _AnalysisIds;
    /**
     * A null value means the comment attribute is left out when marshalling.
     */
    protected java.lang.String _Comment;
    /**
     * Each element is cast to StrAnnotationImpl when it is added during unmarshalling and to
     * JAXBObject when it is serialized.
     */
    protected com.sun.xml.bind.util.ListImpl _StrAnnotation;
    protected com.sun.xml.bind.util.ListImpl _DatabaseIds;
    protected com.sun.xml.bind.util.ListImpl _ReferenceIds;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and shared by every instance afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Filled on first use by PRIMARY_INTERFACE_CLASS or getPrimaryInterface; both write it without
     * locking.
     */
    static java.lang.Class interactionsTClass;
    /**
     * Filled on the first str-annotation element that the Unmarshaller meets, then reused for
     * later children.
     */
    static java.lang.Class strAnnotationImplClass;

    /**
     * Does the same lazy lookup as getPrimaryInterface, sharing the cached interactionsTClass.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (interactionsTClass == null) {
            interactionsTClass = (loadClass("ca.norsaro.iro.lbit.rnaml.InteractionsT"));
        }
        return interactionsTClass;
    }

    /**
     * The four lists start empty rather than null, so the serializers can call size() on them
     * without null checks; the comment field stays null until set or read.
     */
    public InteractionsTImpl() {
        super();
        _AnalysisIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _StrAnnotation = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _DatabaseIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _ReferenceIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    /**
     * Returns the live list rather than a copy, so entries a caller adds here are the ones written
     * to analysis-ids on the next marshal.
     */
    public java.util.List getAnalysisIds() {
        return this._AnalysisIds;
    }

    public java.lang.String getComment() {
        return this._Comment;
    }

    /**
     * Passing null removes the comment attribute from later output, because serializeAttributes
     * writes it only when the field is non-null.
     */
    public void setComment(java.lang.String value) {
        this._Comment = value;
    }

    public java.util.List getStrAnnotation() {
        return this._StrAnnotation;
    }

    public java.util.List getDatabaseIds() {
        return this._DatabaseIds;
    }

    public java.util.List getReferenceIds() {
        return this._ReferenceIds;
    }

    /**
     * The returned handler writes straight into this instance's fields, so unmarshalling fills
     * this object in place.
     */
    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new InteractionsTImpl.Unmarshaller(context);
    }

    /**
     * All of this type's own values are attributes, so the element body consists only of the
     * str-annotation children, written in list order.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1 = this._AnalysisIds.size();
        int idx2 = 0;
        int len2 = this._StrAnnotation.size();
        int idx3 = 0;
        int len3 = this._DatabaseIds.size();
        int idx4 = 0;
        int len4 = this._ReferenceIds.size();
        // With an empty list, len2 is 0 and nothing is written.
        while (idx2 != len2) {
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) this._StrAnnotation.get(idx2++)));
        }
    }

    /**
     * Writes analysis-ids, database-ids, comment and reference-ids in that order, then the
     * children's attributes. A list attribute is opened only when its list is non-empty, and each
     * entry adds one text call inside that single attribute. For example, two analysis objects
     * give one analysis-ids attribute with two text calls.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1 = this._AnalysisIds.size();
        int idx2 = 0;
        int len2 = this._StrAnnotation.size();
        int idx3 = 0;
        int len3 = this._DatabaseIds.size();
        int idx4 = 0;
        int len4 = this._ReferenceIds.size();
        if (this._AnalysisIds.size() >= 1) {
            target.startAttribute("", "analysis-ids");
            while (idx1 != len1) {
                try {
                    // idx1 is advanced inside the get call, before the cast or onIDREF can throw,
                    // so a failed entry is reported and the loop moves on to the next one.
                    target.text(target.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) this._AnalysisIds.get(idx1++))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        if (this._DatabaseIds.size() >= 1) {
            target.startAttribute("", "database-ids");
            while (idx3 != len3) {
                try {
                    target.text(target.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) this._DatabaseIds.get(idx3++))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // The comment is written as is, with no whitespace change. An empty string still yields an
        // attribute, since only null suppresses it.
        if (this._Comment!= null) {
            target.startAttribute("", "comment");
            try {
                target.text(this._Comment);
            } catch (java.lang.Exception e) {
                ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if (this._ReferenceIds.size() >= 1) {
            target.startAttribute("", "reference-ids");
            while (idx4 != len4) {
                try {
                    target.text(target.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) this._ReferenceIds.get(idx4++))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // Children's attributes come after this element's own attributes, so they land on the same
        // start tag.
        while (idx2 != len2) {
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) this._StrAnnotation.get(idx2++)));
        }
    }

    /**
     * No attribute-body text of its own; only the str-annotation children take part.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1 = this._AnalysisIds.size();
        int idx2 = 0;
        int len2 = this._StrAnnotation.size();
        int idx3 = 0;
        int len3 = this._DatabaseIds.size();
        int idx4 = 0;
        int len4 = this._ReferenceIds.size();
        while (idx2 != len2) {
            target.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) this._StrAnnotation.get(idx2++)));
        }
    }

    /**
     * The three ID-list loops only move their counters to the end of their lists and pass nothing
     * to target; the only calls to target are the childAsURIs calls for str-annotation children.
     */
    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1 = this._AnalysisIds.size();
        int idx2 = 0;
        int len2 = this._StrAnnotation.size();
        int idx3 = 0;
        int len3 = this._DatabaseIds.size();
        int idx4 = 0;
        int len4 = this._ReferenceIds.size();
        if (this._AnalysisIds.size() >= 1) {
            while (idx1 != len1) {
                try {
                    idx1 += 1;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        if (this._DatabaseIds.size() >= 1) {
            while (idx3 != len3) {
                try {
                    idx3 += 1;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        if (this._ReferenceIds.size() >= 1) {
            while (idx4 != len4) {
                try {
                    idx4 += 1;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        // Each child declares whatever namespace URIs its own content needs.
        while (idx2 != len2) {
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) this._StrAnnotation.get(idx2++)));
        }
    }

    /**
     * Loads the interface class on the first call and returns the cached Class on later calls.
     */
    public java.lang.Class getPrimaryInterface() {
        if (interactionsTClass == null) {
            interactionsTClass = (loadClass("ca.norsaro.iro.lbit.rnaml.InteractionsT"));
        }
        return interactionsTClass;
    }

    /**
     * The grammar is deserialized only once per class; each call wraps that shared grammar in a
     * new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
     * class caches can call this without declaring exceptions.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine: attributes analysis-ids, database-ids, comment, reference-ids, then str-annotation children.
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The context given here is the one every state below reads attributes from and queues ID
         * patchers on.
         */
        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a handler resume at a given state instead of starting from the first attribute
         * check.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Links the handler to the outer instance whose fields it fills.
         */
        public java.lang.Object owner() {
            return (InteractionsTImpl.this);
        }

        /**
         * States 0, 3, 6 and 9 check, in order, whether the context still holds the analysis-ids,
         * database-ids, comment or reference-ids attribute. A pending list attribute is consumed,
         * and the same element event is sent again to the context's current handler. Then this
         * call returns.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // An absent attribute moves the machine to the next slot without consuming
                        // any input.
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            // Unlike the ID lists, the comment is read straight from the context
                            // and stored at once, so the loop goes on to state 9 in the same call.
                            eatText0(context.eatAttribute(attIdx));
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        // State 12 accepts the first str-annotation child.
                        // spawnChildFromEnterElement gets 13 as the state to resume in once the
                        // child ends.
                        if (("str-annotation" == ___local)&&("" == ___uri)) {
                            _StrAnnotation.add(((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationImpl) spawnChildFromEnterElement((InteractionsTImpl.strAnnotationImplClass == null)?(InteractionsTImpl.strAnnotationImplClass = InteractionsTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationImpl")):InteractionsTImpl.strAnnotationImplClass, 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        // State 13 repeats the check of state 12, so any number of str-annotation
                        // children are accepted one after another, including none.
                        if (("str-annotation" == ___local)&&("" == ___uri)) {
                            _StrAnnotation.add(((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationImpl) spawnChildFromEnterElement((InteractionsTImpl.strAnnotationImplClass == null)?(InteractionsTImpl.strAnnotationImplClass = InteractionsTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationImpl")):InteractionsTImpl.strAnnotationImplClass, 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element ends this one's content, and the event is passed to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while(true);
            // Reached only from states with no case above: 1–2, 4–5, 7–8 and 10–11, where the
            // machine is inside an attribute value.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the comment exactly as received; unlike the ID values, it gets no whitespace
         * collapsing.
         */
        private void eatText0(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same pending-attribute scan as enterElement. With no children left, state 12
         * steps to 13, and closing the element there returns control to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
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
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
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
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Maps each expected attribute to its inside-value state: analysis-ids to 1, database-ids
         * to 4, comment to 7 and reference-ids to 10. A name that does not fit the current slot
         * skips forward. For example, analysis-ids seen in state 9 runs through 12 and 13 and is
         * handed to the parent.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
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
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5, 8 and 11 mean that text has been read for the open attribute, and closing
         * that attribute moves to the next slot. If no text arrived, the state is still 1, 4, 7 or
         * 10, none of which has a case here, so the event goes to the base handler.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  2 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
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
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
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
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 1, 4, 7 and 10 take the value of the open attribute. The ID states move to 2, 5
         * or 11 and stay there, so each further text event for the same attribute queues one more
         * ID. For example, "a1" then "a2" in state 1 queue two analysis patchers.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                try {
                    switch (state) {
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  5 :
                            eatText1(value);
                            state = 5;
                            return ;
                        // The comment takes a single text event: state 8 has no case here, so text
                        // that arrives there falls out of the switch and is dropped.
                        case  7 :
                            eatText0(value);
                            state = 8;
                            return ;
                        case  10 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  11 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue;
                        case  6 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                            }
                            state = 9;
                            continue;
                        case  9 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue;
                        // State 12 has no text of its own, so it moves to 13, where the text goes
                        // to the parent handler.
                        case  12 :
                            state = 13;
                            continue;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (java.lang.RuntimeException e) {
                    // A RuntimeException from any state is reported through
                    // handleUnexpectedTextException, and the method then returns without retrying.
                    handleUnexpectedTextException(value, e);
                }
                return ;
            } while (true);
        }

        /**
         * Queues a patcher instead of resolving now, so the database-ids entry appears in
         * _DatabaseIds only after the context runs its patchers; a parse failure goes to
         * handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // Collapsing whitespace first means a value such as "  db1 " is looked up
                        // as "db1".
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferral as eatText1, but its results go to _AnalysisIds.
         */
        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // Entries are added in the order in which the patchers run.
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferral as eatText1, but its results go to _ReferenceIds.
         */
        private void eatText3(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // The looked-up object is added as returned by getObjectFromId, with no
                        // cast at this point.
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
