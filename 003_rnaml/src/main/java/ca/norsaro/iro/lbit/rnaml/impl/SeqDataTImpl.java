/*
 * Holds a sequence-data value with an optional comment and three lists of referenced objects, and
 * converts it to and from XML through the JAXB runtime. The string value becomes element text and
 * the comment becomes a plain attribute. The database, analysis and reference lists become
 * attributes that list the ids of the objects they refer to. The inner Unmarshaller is a state
 * machine driven by SAX-style events: it reads comment, database-ids, analysis-ids and
 * reference-ids in that fixed order, then the text. The id lists are filled only later, when the
 * context runs the patchers queued for them, and the serializer writes attributes in the same
 * order.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

/**
 * Implements SeqDataT along with the runtime interfaces for unmarshalling, serializing and
 * validating. All state lives in the five fields below, and the inner Unmarshaller writes those
 * fields directly instead of using the setters.
 */
public class SeqDataTImpl implements ca.norsaro.iro.lbit.rnaml.SeqDataT, com.sun.xml.bind.JAXBObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject {

    /**
     * Objects referenced through the analysis-ids attribute; serializeAttributes casts each entry
     * to IdentifiableObject, so anything added must implement that type.
     */
    protected com.sun.xml.bind.util.ListImpl _AnalysisIds;
    /**
     * Element text content, written by both body serializers and set by the unmarshaller from the
     * text that follows the attributes.
     */
    protected java.lang.String _Value;
    /**
     * Optional comment attribute; null means serializeAttributes omits it.
     */
    protected java.lang.String _Comment;
    /**
     * Objects referenced through database-ids, with the same IdentifiableObject requirement as the
     * analysis list.
     */
    protected com.sun.xml.bind.util.ListImpl _DatabaseIds;
    protected com.sun.xml.bind.util.ListImpl _ReferenceIds;

    /**
     * Creates the three lists empty and never null, so the serializers can call size() on them
     * without checks; the value and comment start null.
     */
    public SeqDataTImpl() {
        super();
        _AnalysisIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _DatabaseIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        _ReferenceIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    /**
     * Returns the internal list itself, so adding to it changes what serializeAttributes writes.
     */
    public java.util.List getAnalysisIds() {
        return _AnalysisIds;
    }

    public java.lang.String getValue() {
        return _Value;
    }

    /**
     * Stores the reference with no checks.
     */
    public void setValue(java.lang.String value) {
        _Value = ((java.lang.String) value);
    }

    public java.lang.String getComment() {
        return _Comment;
    }

    /**
     * Passing null makes serializeAttributes leave the comment attribute out.
     */
    public void setComment(java.lang.String value) {
        _Comment = ((java.lang.String) value);
    }

    public java.util.List getDatabaseIds() {
        return _DatabaseIds;
    }

    public java.util.List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Gives the runtime a new event handler bound to this instance, which that handler fills as
     * events arrive.
     */
    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl.Unmarshaller(context);
    }

    /**
     * Writes the value as element text. Any exception from context.text, SAXException included, is
     * caught and passed to Util.handlePrintConversionException along with this object.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len;
        len = _AnalysisIds.size();
        int idx_0 = 0;
        int len_0;
        len_0 = _DatabaseIds.size();
        int idx_1 = 0;
        int len_1;
        len_1 = _ReferenceIds.size();
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * Emits attributes in the order comment, database-ids, analysis-ids, reference-ids, which is
     * the same order the Unmarshaller expects them.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len;
        len = _AnalysisIds.size();
        int idx_0 = 0;
        int len_0;
        len_0 = _DatabaseIds.size();
        int idx_1 = 0;
        int len_1;
        len_1 = _ReferenceIds.size();
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (java.lang.Exception e) {
                ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // An empty list produces no attribute at all. For a list of two objects with ids a and b,
        // the loop calls context.text twice inside one attribute, once for each id returned by
        // onIDREF.
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            while (idx_0!= len_0) {
                try {
                    // The post-increment runs before the cast and onIDREF. If either of those
                    // throws, the exception is reported and the loop still moves on to the next
                    // entry.
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _DatabaseIds.get(idx_0 ++))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Same pattern as database-ids, applied to _AnalysisIds.
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            while (idx!= len) {
                try {
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _AnalysisIds.get(idx ++))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Same pattern again, applied to _ReferenceIds.
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            while (idx_1 != len_1) {
                try {
                    context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _ReferenceIds.get(idx_1 ++))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
    }

    /**
     * Produces the same output as serializeElementBody: the value is the only content written when
     * this object serves as an attribute's text.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len;
        len = _AnalysisIds.size();
        int idx_0 = 0;
        int len_0;
        len_0 = _DatabaseIds.size();
        int idx_1 = 0;
        int len_1;
        len_1 = _ReferenceIds.size();
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * The loops only advance their counters up to each list's size and make no call on the
     * context, so nothing is declared.
     */
    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len;
        len = _AnalysisIds.size();
        int idx_2 = 0;
        int len_2;
        len_2 = _DatabaseIds.size();
        int idx_3 = 0;
        int len_3;
        len_3 = _ReferenceIds.size();
        if (_DatabaseIds.size() >= 1) {
            while (idx_2 != len_2) {
                try {
                    idx_2 += 1;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_AnalysisIds.size() >= 1) {
            while (idx!= len) {
                try {
                    idx += 1;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_ReferenceIds.size() >= 1) {
            while (idx_3 != len_3) {
                try {
                    idx_3 += 1;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
            }
        }
    }

    /**
     * Reports SeqDataT as the interface this implementation stands for, loading it on first use.
     */
    public java.lang.Class getPrimaryInterface() {
        return ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Parses the grammar once into the static schemaFragment and reuses it afterwards; each call
     * still returns a new REDocumentDeclaration over that grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves the interface by name on first call and caches it in seqDataTClass, so later calls
     * skip Class.forName.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (seqDataTClass = ((seqDataTClass)==null?((seqDataTClass = ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl.class$("ca.norsaro.iro.lbit.rnaml.SeqDataT"))):seqDataTClass));
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
     * callers such as field initializers need no try block.
     */
    static java.lang.Class class$(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Resolved during static initialization, so loading this class fails with NoClassDefFoundError
     * if JAXBVersion can't be found. jaxbVersionClass is still null here because static fields
     * start out null.
     */
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl.jaxbVersionClass = ((ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl.jaxbVersionClass)==null?((ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl.jaxbVersionClass = ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl.class$("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion"))):ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl.jaxbVersionClass));
    /**
     * Grammar shared by all instances, filled by the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class seqDataTClass;

    /**
     * State map: 0, 3, 6 and 9 look for comment, database-ids, analysis-ids and reference-ids in
     * turn. The pairs 1-2, 4-5, 7-8 and 10-11 are inside each of those attributes, first expecting
     * text and then its end. State 12 waits for the element text, and 13 means done, with control
     * going back to the parent handler.
     */
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a handler start partway through the sequence; state is overwritten after the public
         * constructor has run.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing SeqDataTImpl, the object being filled.
         */
        public java.lang.Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl.this;
        }

        /**
         * Each pass either handles one pending attribute and returns, or advances to the next
         * lookup state with continue, until some case returns.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0:
                        // If the context still holds the comment attribute, it is read directly
                        // with eatAttribute, which skips states 1 and 2.
                        idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3:
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            // consumeAttribute hands the attribute to the context. The same
                            // element event is then passed to whichever handler is current, so it
                            // is processed again after that attribute.
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // State 12 has no case in this switch, so the next pass falls to default
                        // and the super class deals with an element arriving where text is
                        // expected.
                        state = 12;
                        continue;
                    // Once the text has been read, a new element belongs to the parent, and
                    // revertToParentFromEnterElement passes it up.
                    case  13:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Comment = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Drains pending attributes the same way enterElement does. For an element with a comment
         * but no text, state 0 reads the comment, states 3, 6 and 9 find nothing, and state 12
         * falls through to super.leaveElement.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0:
                        idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3:
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    // In state 13 the value has already been read, so the end tag closes this
                    // object and control returns to the parent.
                    case  13:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Skips forward over absent optional attributes until the named one matches. An attribute
         * out of order, such as comment arriving in state 6, matches nowhere, reaches state 12 and
         * is deferred to the super class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared with ==, which matches only when the caller passes
                        // the same String instances as these literals, such as interned names.
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  13:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * States 2, 5, 8 and 11 close the attribute whose text was just read and move on to the
         * next lookup state. A name mismatch breaks out of the switch to the super class call.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0:
                        idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        // break leaves the switch but not the loop, so control reaches the super
                        // call after the switch.
                        break;
                    case  3:
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  5:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  8:
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  11:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  13:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                // Reached by every break; cases that advance use continue and cases that finish
                // return, so they skip this call.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text either fills the current attribute (states 1, 4-5, 7-8 and 10-11) or, once the
         * attributes are done, becomes the value in state 12. Example: with comment x, text ACGU
         * and no id lists, state 0 eats the comment, states 3, 6 and 9 find nothing, and state 12
         * stores ACGU as _Value and moves to 13.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int idx;
                while (true) {
                    switch (state) {
                        case  0:
                            idx = context.getAttribute("", "comment");
                            if (idx >= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1:
                            eatText0(((java.lang.String) value));
                            state = 2;
                            return ;
                        case  3:
                            idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue;
                        case  4:
                            eatText4(((java.lang.String) value));
                            state = 5;
                            return ;
                        // Further text chunks stay in state 5, and each one queues its own
                        // patcher, so every chunk becomes a separate entry in _DatabaseIds.
                        case  5:
                            eatText4(((java.lang.String) value));
                            state = 5;
                            return ;
                        case  6:
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        case  7:
                            eatText2(((java.lang.String) value));
                            state = 8;
                            return ;
                        case  8:
                            eatText2(((java.lang.String) value));
                            state = 8;
                            return ;
                        case  9:
                            idx = context.getAttribute("", "reference-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue;
                        case  10:
                            eatText1(((java.lang.String) value));
                            state = 11;
                            return ;
                        case  11:
                            eatText1(((java.lang.String) value));
                            state = 11;
                            return ;
                        case  12:
                            eatText3(((java.lang.String) value));
                            state = 13;
                            return ;
                        case  13:
                            revertToParentFromText(value);
                            return ;
                        // Text in any other state, such as 2 right after the comment's text, is
                        // dropped without error.
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Queues a Runnable on the context instead of resolving the id now. When the context runs
         * it, the runnable collapses whitespace in the text, looks the object up with
         * getObjectFromId and appends the result to _ReferenceIds.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new java.lang.Runnable() {


                    public void run() {
                        // Runs later, from the context, so a failed lookup surfaces there and not
                        // in the catch below, which only covers queuing the patcher.
                        _ReferenceIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, but the result is appended to _AnalysisIds.
         */
        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new java.lang.Runnable() {


                    public void run() {
                        _AnalysisIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the raw text as the value without collapsing whitespace, unlike the id entries.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Value = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, but the result is appended to _DatabaseIds.
         */
        private void eatText4(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new java.lang.Runnable() {


                    public void run() {
                        _DatabaseIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
