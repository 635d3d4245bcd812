/*
 * Maps one XML element to Java: a text value, an optional comment attribute and three attributes
 * named database-ids, reference-ids and analysis-ids, each holding a list of ID references. The
 * serialize methods write the attributes in a fixed order and then the value as text. The nested
 * Unmarshaller reads them back through a state machine that checks the same attributes in the same
 * order before it takes the text. Both paths share the three list fields. Serialization reads each
 * entry's ID back from the stored object. Unmarshalling fills the lists through patchers
 * registered with the context, and these resolve each ID later rather than while the element is
 * being read.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.MethodT;

/**
 * Implements the interface reported by getPrimaryInterface and the runtime's unmarshalling,
 * serializing and validation contracts. Each instance owns its own three lists, while the
 * validation grammar is held once for the whole class.
 */
public class MethodTImpl implements MethodT, com.sun.xml.bind.JAXBObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject
{

    /**
     * The three list fields hold referenced objects, not ID strings. serializeAttributes casts
     * every entry to IdentifiableObject to get its ID back, so an entry that does not implement it
     * ends in Util.handlePrintConversionException.
     */
    protected com.sun.xml.bind.util.ListImpl _AnalysisIds;
    /**
     * Element text content; it stays null until setValue is called or the unmarshaller reaches its
     * text state.
     */
    protected java.lang.String _Value;
    /**
     * Optional: when null, serializeAttributes writes no comment attribute at all.
     */
    protected java.lang.String _Comment;
    protected com.sun.xml.bind.util.ListImpl _DatabaseIds;
    protected com.sun.xml.bind.util.ListImpl _ReferenceIds;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Shared by all instances; it is built on the first createRawValidator call and reused after
     * that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same class object as getPrimaryInterface, as a static helper.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.MethodT.class);
    }

    /**
     * All three lists start empty, so the list getters never return null. The lists have no
     * setters, so callers add and remove items on the returned list.
     */
    public MethodTImpl() {
        super();
        _AnalysisIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList() );
        _DatabaseIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList() );
        _ReferenceIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList() );
    }

    /**
     * Returns the field itself, so whatever a caller adds to it is what serializeAttributes writes
     * as analysis-ids.
     */
    public java.util.List getAnalysisIds() {
        return _AnalysisIds;
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        _Value = value;
    }

    public java.lang.String getComment() {
        return _Comment;
    }

    public void setComment(java.lang.String value) {
        _Comment = value;
    }

    /**
     * Same live list that the database-ids patchers append to during unmarshalling.
     */
    public java.util.List getDatabaseIds() {
        return _DatabaseIds;
    }

    public java.util.List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call builds a new handler bound to this instance, so the data it unmarshals lands in
     * this object's fields.
     */
    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new MethodTImpl.Unmarshaller(context);
    }

    /**
     * Element content is only _Value, written as text; a conversion failure is passed to
     * Util.handlePrintConversionException and does not propagate.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____jaxb_index = 0;
        int ____jaxb_length = _AnalysisIds.size();
        ____jaxb_index = 0;
        ____jaxb_length = _DatabaseIds.size();
        ____jaxb_index = 0;
        ____jaxb_length = _ReferenceIds.size();
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * Writes up to four attributes in the order database-ids, reference-ids, comment,
     * analysis-ids, the same order in which the Unmarshaller looks for them. Each ID list becomes
     * one attribute, built from one text call per entry. An empty list produces no attribute, and
     * unmarshalling an element without that attribute leaves the list empty, so the round trip
     * matches.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____jaxb_index = 0;
        int ____jaxb_length = _AnalysisIds.size();
        int ____jaxb_index1 = 0;
        int ____jaxb_length1 = _DatabaseIds.size();
        int ____jaxb_index2 = 0;
        int ____jaxb_length2 = _ReferenceIds.size();
        // The size check guarantees at least one entry, so the loop below always runs at least
        // once before its exit test.
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            ____jaxb_index1 = 0;
            if ((____jaxb_index1 != ____jaxb_length1)) {
                // Example: with two entries the loop calls get(0) and then get(1); the index then
                // equals the captured length 2 and the loop breaks.
                while (true) {
                    try {
                        // onIDREF turns the referenced object back into its ID string. Because the
                        // index is advanced inside the get call, a failing entry is reported and
                        // the loop still moves on to the next one.
                        context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _DatabaseIds.get(____jaxb_index1++))));
                    } catch (java.lang.Exception e) {
                        ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                    if ((____jaxb_index1 == ____jaxb_length1)) {
                        break;
                    }
                }
            }
            context.endAttribute();
        }
        // Same one-attribute-per-list pattern for reference-ids, written only when the list has at
        // least one entry.
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            ____jaxb_index2 = 0;
            if ((____jaxb_index2 != ____jaxb_length2)) {
                while (true) {
                    try {
                        context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _ReferenceIds.get(____jaxb_index2++))));
                    } catch (java.lang.Exception e) {
                        ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                    if ((____jaxb_index2 == ____jaxb_length2)) {
                        break;
                    }
                }
            }
            context.endAttribute();
        }
        // The comment is written as a single text value, with no ID lookup.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (java.lang.Exception e) {
                ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // analysis-ids is written last, matching state 9, the last attribute check in the
        // Unmarshaller.
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            ____jaxb_index = 0;
            if ((____jaxb_index!= ____jaxb_length)) {
                while (true) {
                    try {
                        context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _AnalysisIds.get(____jaxb_index++))));
                    } catch (java.lang.Exception e) {
                        ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                    if ((____jaxb_index == ____jaxb_length)) {
                        break;
                    }
                }
            }
            context.endAttribute();
        }
    }

    /**
     * Produces the same text output as serializeElementBody, for the case where this object is
     * written as an attribute's body.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____jaxb_index = 0;
        int ____jaxb_length = _AnalysisIds.size();
        ____jaxb_index = 0;
        ____jaxb_length = _DatabaseIds.size();
        ____jaxb_index = 0;
        ____jaxb_length = _ReferenceIds.size();
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * Steps once through each non-empty list, one index at a time. Outside the catch blocks it
     * makes no calls on the context, so no namespace URIs are declared for these attributes.
     */
    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int ____jaxb_index = 0;
        int ____jaxb_length = _AnalysisIds.size();
        int ____jaxb_index1 = 0;
        int ____jaxb_length1 = _DatabaseIds.size();
        int ____jaxb_index2 = 0;
        int ____jaxb_length2 = _ReferenceIds.size();
        if (_DatabaseIds.size() >= 1) {
            ____jaxb_index1 = 0;
            if ((____jaxb_index1 != ____jaxb_length1)) {
                while (true) {
                    try {
                        ____jaxb_index1 += 1;
                    } catch (java.lang.Exception e) {
                        ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                    if ((____jaxb_index1 == ____jaxb_length1)) {
                        break;
                    }
                }
            }
        }
        if (_ReferenceIds.size() >= 1) {
            ____jaxb_index2 = 0;
            if ((____jaxb_index2 != ____jaxb_length2)) {
                while (true) {
                    try {
                        ____jaxb_index2 += 1;
                    } catch (java.lang.Exception e) {
                        ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                    if ((____jaxb_index2 == ____jaxb_length2)) {
                        break;
                    }
                }
            }
        }
        if (_AnalysisIds.size() >= 1) {
            ____jaxb_index = 0;
            if ((____jaxb_index!= ____jaxb_length)) {
                while (true) {
                    try {
                        ____jaxb_index += 1;
                    } catch (java.lang.Exception e) {
                        ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                    if ((____jaxb_index == ____jaxb_length)) {
                        break;
                    }
                }
            }
        }
    }


    /**
     * Names MethodT as the interface that callers see for this implementation.
     */
    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.MethodT.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on first use and then kept in the static field. Every
        // call still wraps it in a new REDocumentDeclaration, so each caller gets its own
        // validator object.
        if ((schemaFragment == null)) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven state machine. States 0, 3, 6 and 9 look for database-ids, reference-ids,
     * comment and analysis-ids in turn. The pairs 1/2, 4/5, 7/8 and 10/11 mean the machine is
     * inside each of those attributes. State 12 waits for the text value, and 13 means the element
     * is finished and events go back to the parent.
     */
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller resume the machine at a given state. For example, passing 12 makes the
         * next text event go straight to eatText1 without any attribute checks.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields the eatText methods write.
         */
        public java.lang.Object owner() {
            return (ca.norsaro.iro.lbit.rnaml.impl.MethodTImpl.this);
        }

        /**
         * A child element is not part of this content. Each attribute state therefore first
         * consumes any pending attribute of its name and then passes the same start event again to
         * the context's current handler instead of handling it here.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int ____jaxb_attIdx;
            state: 
            do {
                switch (state) {
                    case  0 :
                        ____jaxb_attIdx = context.getAttribute("", "database-ids");
                        if ((____jaxb_attIdx >= 0)) {
                            context.consumeAttribute(____jaxb_attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // When the attribute is absent, the machine moves to the next check.
                        // continue state re-runs the switch with the new state without returning.
                        state = 3;
                        continue state;
                    case  3 :
                        ____jaxb_attIdx = context.getAttribute("", "reference-ids");
                        if ((____jaxb_attIdx >= 0)) {
                            context.consumeAttribute(____jaxb_attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue state;
                    case  6 :
                        // The comment attribute is read in one step with eatAttribute and stored
                        // through eatText0, so on this path it never passes through states 7 and
                        // 8. Whether it is present or not, the next state is 9.
                        ____jaxb_attIdx = context.getAttribute("", "comment");
                        if ((____jaxb_attIdx >= 0)) {
                            eatText0(context.eatAttribute(____jaxb_attIdx));
                            state = 9;
                            continue state;
                        }
                        state = 9;
                        continue state;
                    case  9 :
                        ____jaxb_attIdx = context.getAttribute("", "analysis-ids");
                        if ((____jaxb_attIdx >= 0)) {
                            context.consumeAttribute(____jaxb_attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // After the last attribute check the machine expects text in state 12,
                        // which has no case here.
                        state = 12;
                        continue state;
                    // The element's text has already been read, so this event belongs to the
                    // parent and is handed back.
                    case  13 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached for states that have no case in this switch, such as 12, or 1 while
                // inside an attribute.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while(true);
        }

        /**
         * Stores the comment string exactly as given, with none of the whitespace collapsing that
         * the ID attributes get.
         */
        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: pending attributes are consumed first and the end event is then
         * passed again to the current handler. In state 12 the end event falls to
         * super.leaveElement.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ____jaxb_attIdx;
            state: 
            do {
                switch (state) {
                    case  0 :
                        ____jaxb_attIdx = context.getAttribute("", "database-ids");
                        if ((____jaxb_attIdx >= 0)) {
                            context.consumeAttribute(____jaxb_attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue state;
                    case  3 :
                        ____jaxb_attIdx = context.getAttribute("", "reference-ids");
                        if ((____jaxb_attIdx >= 0)) {
                            context.consumeAttribute(____jaxb_attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue state;
                    case  6 :
                        ____jaxb_attIdx = context.getAttribute("", "comment");
                        if ((____jaxb_attIdx >= 0)) {
                            eatText0(context.eatAttribute(____jaxb_attIdx));
                            state = 9;
                            continue state;
                        }
                        state = 9;
                        continue state;
                    case  9 :
                        ____jaxb_attIdx = context.getAttribute("", "analysis-ids");
                        if ((____jaxb_attIdx >= 0)) {
                            context.consumeAttribute(____jaxb_attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue state;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * Moves into the in-attribute state (1, 4, 7 or 10) for the attribute named by the event.
         * Names are compared with == against literals, so this depends on the names arriving as
         * interned strings.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            state: 
            do {
                switch (state) {
                    case  0 :
                        // Example: entering database-ids in state 0 sets state 1, so the text that
                        // follows goes to eatText2. Any other name moves on to state 3, where it
                        // is tested against reference-ids.
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue state;
                    case  3 :
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue state;
                    case  6 :
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue state;
                    case  9 :
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue state;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * Closes an attribute. States 2, 5, 8 and 11 move to the next check state (3, 6, 9 or 12)
         * only when the name matches. A mismatch breaks out of the switch to super.leaveAttribute.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ____jaxb_attIdx;
            state: 
            do {
                switch (state) {
                    case  0 :
                        ____jaxb_attIdx = context.getAttribute("", "database-ids");
                        if ((____jaxb_attIdx >= 0)) {
                            context.consumeAttribute(____jaxb_attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue state;
                    // State 2 is reached only after at least one text event. An ID attribute with
                    // no text event stays in state 1, which has no case here and goes to the
                    // superclass.
                    case  2 :
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        ____jaxb_attIdx = context.getAttribute("", "reference-ids");
                        if ((____jaxb_attIdx >= 0)) {
                            context.consumeAttribute(____jaxb_attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue state;
                    case  5 :
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        ____jaxb_attIdx = context.getAttribute("", "comment");
                        if ((____jaxb_attIdx >= 0)) {
                            eatText0(context.eatAttribute(____jaxb_attIdx));
                            state = 9;
                            continue state;
                        }
                        state = 9;
                        continue state;
                    case  8 :
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        ____jaxb_attIdx = context.getAttribute("", "analysis-ids");
                        if ((____jaxb_attIdx >= 0)) {
                            context.consumeAttribute(____jaxb_attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue state;
                    case  11 :
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * Routes character data by state. In states 1/2, 4/5 and 10/11 each event adds one ID
         * patcher; in state 7 the text becomes the comment; in state 12 it becomes _Value and ends
         * the element. States with no case return without using the text.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int ____jaxb_attIdx;
                state: 
                do {
                    switch (state) {
                        case  0 :
                            ____jaxb_attIdx = context.getAttribute("", "database-ids");
                            if ((____jaxb_attIdx >= 0)) {
                                context.consumeAttribute(____jaxb_attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue state;
                        // The first event moves state 1 to 2, and later events stay in 2. So an
                        // attribute value that arrives in several text events registers one
                        // patcher per event.
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3 :
                            ____jaxb_attIdx = context.getAttribute("", "reference-ids");
                            if ((____jaxb_attIdx >= 0)) {
                                context.consumeAttribute(____jaxb_attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue state;
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  5 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  6 :
                            ____jaxb_attIdx = context.getAttribute("", "comment");
                            if ((____jaxb_attIdx >= 0)) {
                                eatText0(context.eatAttribute(____jaxb_attIdx));
                                state = 9;
                                continue state;
                            }
                            state = 9;
                            continue state;
                        // Text inside the comment attribute is stored directly, and the machine
                        // then waits in state 8 for the attribute's end.
                        case  7 :
                            eatText0(value);
                            state = 8;
                            return ;
                        case  9 :
                            ____jaxb_attIdx = context.getAttribute("", "analysis-ids");
                            if ((____jaxb_attIdx >= 0)) {
                                context.consumeAttribute(____jaxb_attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue state;
                        case  10 :
                            eatText4(value);
                            state = 11;
                            return ;
                        case  11 :
                            eatText4(value);
                            state = 11;
                            return ;
                        // Stores the text content as _Value and moves to 13, so the next event of
                        // any kind goes back to the parent.
                        case  12 :
                            eatText1(value);
                            state = 13;
                            return ;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                } while(true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the element text unchanged as _Value, with no whitespace processing.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        // IDREFs are resolved by patchers once all IDs of the document are known
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Only registering the patcher happens inside this try; anything thrown later inside
            // run is outside its reach. The text itself is captured now, and only the lookup is
            // delayed.
            try {
                context.addPatcher(
                    new Runnable() {


                        public void run() {
                            // Collapsing whitespace first means an ID sent as " m1 " is looked up
                            // as "m1". Whatever getObjectFromId returns is appended, one entry per
                            // text event, in the order the patchers run.
                            _DatabaseIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                        }

                    }
                );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Same delayed lookup as for database-ids, here filling _ReferenceIds from the
            // reference-ids attribute.
            try {
                context.addPatcher(
                    new Runnable() {


                        public void run() {
                            _ReferenceIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                        }

                    }
                );
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Same delayed lookup, here filling _AnalysisIds from the analysis-ids attribute
            // reached through states 10 and 11.
            try {
                context.addPatcher(
                    new Runnable() {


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
