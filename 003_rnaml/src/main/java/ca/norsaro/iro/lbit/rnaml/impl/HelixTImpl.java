/*
 * Holds one helix record: its length, a 5' and a 3' base id, an optional id and comment, and three
 * lists of objects that it refers to by id. The object writes itself to an XMLSerializer in
 * separate passes for namespace URIs, attributes and body. The id, the three lists and the comment
 * go out as attributes, and the two base ids and the length go out as child elements. The nested
 * Unmarshaller reads the same shape back through a numbered state machine. It takes the optional
 * attributes in a fixed order, then requires base-id-5p, base-id-3p and length in that order, then
 * hands control back to its parent. Id references in the lists are resolved only when the context
 * runs the patchers registered during reading.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseId3PT;
import ca.norsaro.iro.lbit.rnaml.BaseId5PT;

import javax.xml.bind.Element;

/**
 * Implementation of <tt>HelixT</tt>.
 */
public class HelixTImpl implements ca.norsaro.iro.lbit.rnaml.HelixT, com.sun.xml.bind.JAXBObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject {

    /**
     * Holds the referenced objects themselves, not their id strings. serializeAttributes casts
     * each entry to IdentifiableObject, so every entry must implement it. While reading, the list
     * is filled only by the patchers that eatText5 registers.
     */
    protected com.sun.xml.bind.util.ListImpl _AnalysisIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    /**
     * A null value means serializeAttributes writes no comment attribute at all. When read back,
     * the text is stored exactly as received.
     */
    protected java.lang.String _Comment;
    /**
     * This list follows the same rules as _AnalysisIds. It is written as the database-ids
     * attribute and filled by the patchers that eatText3 registers.
     */
    protected com.sun.xml.bind.util.ListImpl _DatabaseIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    /**
     * Both body passes print this value with DatatypeConverter.printInteger as the text of the
     * length element. Reading parses it back with parseInteger after collapsing whitespace.
     */
    protected java.math.BigInteger _Length;
    /**
     * Every body pass writes this value, which the serializer casts to JAXBObject. While reading,
     * it is replaced by the child object created at state 19.
     */
    protected ca.norsaro.iro.lbit.rnaml.BaseId3PT _BaseId3P;
    /**
     * Every body pass writes this value before _BaseId3P, and the Unmarshaller requires that same
     * order. While reading, it is set from the child object created at state 16.
     */
    protected ca.norsaro.iro.lbit.rnaml.BaseId5PT _BaseId5P;
    /**
     * On reading, this value is also entered in the context's id table, so IDREF lists in other
     * objects can resolve to this instance. ____jaxb____getId returns it.
     */
    protected java.lang.String _Id;
    /**
     * This list follows the same rules as _AnalysisIds. It is written as the reference-ids
     * attribute and filled by the patchers that eatText6 registers.
     */
    protected com.sun.xml.bind.util.ListImpl _ReferenceIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    /** Version class of the generated JAXB code. */
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * This field is static, so every instance shares one grammar. It stays null until the first
     * call to createRawValidator builds it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.HelixT.class;
    }

    /**
     * Gets the value of the AnalysisIds property.
     *
     * Returns the live list; its elements are the objects referenced by the analysis ids.
     * 
     */
    public java.util.List getAnalysisIds() {
        // There is no setter, so callers change this property by editing the returned list.
        // Entries must implement IdentifiableObject, or serializeAttributes fails when it casts
        // them.
        return _AnalysisIds;
    }

    /**
     * Gets the value of the Comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public java.lang.String getComment() {
        return _Comment;
    }

    /**
     * Sets the value of the Comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(java.lang.String value) {
        _Comment = value;
    }

    /**
     * Gets the value of the DatabaseIds property.
     *
     * Returns the live list; its elements are the objects referenced by the database ids.
     * 
     */
    public java.util.List getDatabaseIds() {
        // Changes to the returned list show up in the database-ids attribute on the next
        // serialization. Entries must implement IdentifiableObject.
        return _DatabaseIds;
    }

    /**
     * Gets the value of the Length property.
     * 
     * @return
     *     possible object is
     *     {@link java.math.BigInteger }
     *     
     */
    public java.math.BigInteger getLength() {
        return _Length;
    }

    /**
     * Sets the value of the Length property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.math.BigInteger }
     *     
     */
    public void setLength(java.math.BigInteger value) {
        // The value is not checked here. It is printed with printInteger in both body passes, and
        // a print failure goes to Util.handlePrintConversionException.
        _Length = value;
    }

    /**
     * Gets the value of the BaseId3P property.
     * 
     * @return
     *     possible object is
     *     {@link BaseId3PT }
     *     
     */
    public BaseId3PT getBaseId3P() {
        return _BaseId3P;
    }

    /**
     * Sets the value of the BaseId3P property.
     * 
     * @param value
     *     allowed object is
     *     {@link BaseId3PT }
     *     
     */
    public void setBaseId3P(BaseId3PT value) {
        _BaseId3P = value;
    }

    /**
     * Gets the value of the BaseId5P property.
     * 
     * @return
     *     possible object is
     *     {@link BaseId5PT }
     *     
     */
    public BaseId5PT getBaseId5P() {
        return _BaseId5P;
    }

    /**
     * Sets the value of the BaseId5P property.
     * 
     * @param value
     *     allowed object is
     *     {@link BaseId5PT }
     *     
     */
    public void setBaseId5P(BaseId5PT value) {
        _BaseId5P = value;
    }

    /**
     * Gets the value of the Id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Sets the value of the Id property.
     * 
     * @param id
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(java.lang.String id) {
        // If this is set, serializeAttributes writes it through target.onID. Other objects that
        // list this one are written out using the value of ____jaxb____getId, which is this same
        // field.
        _Id = id;
    }

    /**
     * Gets the value of the ReferenceIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ReferenceIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReferenceIds().add(newItem);
     * </pre>
     * 
     */
    public java.util.List getReferenceIds() {
        return _ReferenceIds;
    }

    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        // Each call creates a fresh handler bound to this instance. Everything the handler reads
        // is stored straight into this object's fields.
        return new HelixTImpl.Unmarshaller(context);
    }

    /**
     * Serializes body other elements and text data.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target) throws org.xml.sax.SAXException {
        int idx_2 = 0;
        int len_5 = (_AnalysisIds.size());
        int idx_3 = 0;
        int len_6 = (_DatabaseIds.size());
        int idx_4 = 0;
        int len_7 = (_ReferenceIds.size());
        // An Element instance supplies its own tag, so only its body is requested here. Any other
        // value is wrapped in a base-id-5p element built below.
        if ((_BaseId5P instanceof Element)) {
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BaseId5P));
        } else {
            // The serializer needs these calls in this order: start tag, child's namespace URIs,
            // end of namespace declarations, child's attributes, end of attributes, child's body,
            // end tag.
            target.startElement("", "base-id-5p");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _BaseId5P));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _BaseId5P));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BaseId5P));
            target.endElement();
        }
        // The 3' base id is written after the 5' one. The Unmarshaller expects base-id-5p at state
        // 15 before base-id-3p at state 18.
        if ((_BaseId3P instanceof Element)) {
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BaseId3P));
        } else {
            target.startElement("", "base-id-3p");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _BaseId3P));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _BaseId3P));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BaseId3P));
            target.endElement();
        }
        // The length element has no namespaces or attributes of its own, so both end calls follow
        // the start tag immediately.
        target.startElement("", "length");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            // A conversion error is not thrown from here. It is passed with this object and the
            // target to Util.handlePrintConversionException, which decides what happens next.
            target.text(javax.xml.bind.DatatypeConverter.printInteger(_Length));
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * Serializes attributes.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target) throws org.xml.sax.SAXException {
        int idx_2 = 0;
        int len_5 = (_AnalysisIds.size());
        int idx_3 = 0;
        int len_6 = (_DatabaseIds.size());
        int idx_4 = 0;
        int len_7 = (_ReferenceIds.size());
        // The id attribute is written only when _Id is non-null. The serializer's onID call
        // supplies the text that is actually written.
        if (_Id!= null) {
            target.startAttribute("", "");
            try {
                target.text(target.onID(this, _Id));
            } catch (java.lang.Exception e) {
                ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        // A list attribute appears only when the list has at least one entry. Each entry adds its
        // own onIDREF text to the same attribute, so a list of two produces two text calls between
        // one startAttribute and one endAttribute.
        if ((_DatabaseIds.size()) >= 1) {
            target.startAttribute("", "database-ids");
            // len_6 was taken from the size at the start of the method. The loop therefore runs
            // from 0 up to that captured count.
            for (; idx_3!= len_6; idx_3 ++) {
                try {
                    // The cast requires every entry to be an IdentifiableObject. A failure inside
                    // onIDREF goes to the print-conversion handler, and the loop moves on to the
                    // next entry.
                    target.text(target.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _DatabaseIds.get(idx_3))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // The attributes go out in this order: id, database-ids, reference-ids, analysis-ids,
        // comment. This matches the order in which the Unmarshaller looks for them at states 0, 3,
        // 6, 9 and 12.
        if ((_ReferenceIds.size()) >= 1) {
            target.startAttribute("", "reference-ids");
            for (; idx_4!= len_7; idx_4 ++) {
                try {
                    target.text(target.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _ReferenceIds.get(idx_4))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // This block is written the same way as the database-ids block, using idx_2 and len_5 over
        // _AnalysisIds.
        if ((_AnalysisIds.size()) >= 1) {
            target.startAttribute("", "analysis-ids");
            for (; idx_2!= len_5; idx_2 ++) {
                try {
                    target.text(target.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _AnalysisIds.get(idx_2))));
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
            target.endAttribute();
        }
        // The comment is written as plain text, with no conversion and no whitespace processing.
        if (_Comment!= null) {
            target.startAttribute("", "comment");
            try {
                target.text(_Comment);
            } catch (java.lang.Exception e) {
                ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
    }

    /**
     * Serializes attributes that appear as element.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target) throws org.xml.sax.SAXException {
        // This pass matches serializeElementBody except for one thing: an Element base id is sent
        // through childAsAttributeBody instead of childAsElementBody. The non-Element wrappers and
        // the length element are written the same way in both passes.
        int idx_2 = 0;
        int len_5 = (_AnalysisIds.size());
        int idx_3 = 0;
        int len_6 = (_DatabaseIds.size());
        int idx_4 = 0;
        int len_7 = (_ReferenceIds.size());
        if ((_BaseId5P instanceof Element)) {
            target.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _BaseId5P));
        } else {
            target.startElement("", "base-id-5p");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _BaseId5P));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _BaseId5P));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BaseId5P));
            target.endElement();
        }
        if ((_BaseId3P instanceof Element)) {
            target.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _BaseId3P));
        } else {
            target.startElement("", "base-id-3p");
            target.childAsURIs(((com.sun.xml.bind.JAXBObject) _BaseId3P));
            target.endNamespaceDecls();
            target.childAsAttributes(((com.sun.xml.bind.JAXBObject) _BaseId3P));
            target.endAttributes();
            target.childAsElementBody(((com.sun.xml.bind.JAXBObject) _BaseId3P));
            target.endElement();
        }
        target.startElement("", "length");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printInteger(_Length));
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * Serializes URI namespace declarations.
     */
    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target) throws org.xml.sax.SAXException {
        // None of the loops below call target. They only advance their counters to the captured
        // sizes, so this method declares no namespace URIs.
        int idx_2 = 0;
        int len_5 = (_AnalysisIds.size());
        int idx_3 = 0;
        int len_6 = (_DatabaseIds.size());
        int idx_4 = 0;
        int len_7 = (_ReferenceIds.size());
        if ((_DatabaseIds.size()) >= 1) {
            // The counter is advanced inside the try block. An empty list skips the loop entirely,
            // because of the size check above.
            for (; idx_3!= len_6; ) {
                try {
                    idx_3 ++;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        if ((_ReferenceIds.size()) >= 1) {
            for (; idx_4!= len_7; ) {
                try {
                    idx_4 ++;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
        }
        if ((_AnalysisIds.size()) >= 1) {
            for (; idx_2!= len_5; ) {
                try {
                    idx_2 ++;
                } catch (java.lang.Exception e) {
                    ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, target);
                }
            }
        }
    }

    /** Returns a string that can be used as a unique identifier. */
    public java.lang.String ____jaxb____getId() {
        // This is the identifier that IdentifiableObject requires. It returns the same field as
        // getId.
        return _Id;
    }

    /** Returns the <tt>Class</tt> object that the marshaller uses to group-by. */
    public java.lang.Class getPrimaryInterface() {
        // Returns the same class as PRIMARY_INTERFACE_CLASS.
        return ca.norsaro.iro.lbit.rnaml.HelixT.class;
    }

    /**
     * Returns a <tt>com.sun.msv.verifier.DocumentDeclaration</tt> for
     * validation.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the shared field is still null. After that, every
        // call wraps the shared grammar in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The field state tracks progress through this element. States 0–14 handle the optional
     * attributes, in triples of check, text and close for each one. States 15–23 handle the three
     * child elements, and state 24 means the element is complete and events go back to the parent.
     */
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Sets the state after the normal constructor runs, so a handler can start partway through
         * the state machine instead of at 0.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // The handler writes into the enclosing HelixTImpl, so this is the object it reports
            // as its owner.
            return ca.norsaro.iro.lbit.rnaml.impl.HelixTImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // The loop lets one event fall through several optional-attribute states in a single
            // call, using continue LOOP, until some state consumes the event or the switch breaks
            // out.
            int idx = 0;
            LOOP:
            do {
                switch (state) {
                    case  0 :
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            // eatAttribute returns the attribute's text directly. The id is stored
                            // without passing through states 1 and 2, and the state jumps to 3.
                            eatText1(context.eatAttribute(idx));
                            state = 3;
                            continue LOOP;
                        }
                        state = 3;
                        continue LOOP;
                    case  3 :
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            // consumeAttribute passes the attribute to the current handler's
                            // attribute events, which advances this handler past states 4 and 5.
                            // The same element event is then sent again to whatever handler is
                            // current, so it is matched against the advanced state.
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue LOOP;
                    case  6 :
                        idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue LOOP;
                    case  9 :
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue LOOP;
                    // The comment attribute is eaten directly, like the id. Whether or not it is
                    // present, the machine then moves to state 15 to look for the elements.
                    case  12 :
                        idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText2(context.eatAttribute(idx));
                            state = 15;
                            continue LOOP;
                        }
                        state = 15;
                        continue LOOP;
                    case  15 :
                        // Names are compared with ==, which tests identity. A match therefore
                        // needs the same String instances as these literals, not just equal text.
                        if (("base-id-5p" == ___local)&&("" == ___uri)) {
                            // The wrapper's attributes are pushed here and popped when base-id-5p
                            // closes at state 17. Each push must have a matching pop.
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        break;
                    case  16 :
                        if (("base-id" == ___local)&&("" == ___uri)) {
                            // A BaseId5PTImpl handler is spawned and takes over the events. When
                            // it finishes, control returns here in state 17, and the new object is
                            // stored in _BaseId5P.
                            ca.norsaro.iro.lbit.rnaml.impl.HelixTImpl.this._BaseId5P = ((ca.norsaro.iro.lbit.rnaml.impl.BaseId5PTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseId5PTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  18 :
                        if (("base-id-3p" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        break;
                    case  19 :
                        if (("base-id" == ___local)&&("" == ___uri)) {
                            // This works like state 16. The BaseId3PTImpl child returns control in
                            // state 20, and the new object is stored in _BaseId3P.
                            ca.norsaro.iro.lbit.rnaml.impl.HelixTImpl.this._BaseId3P = ((ca.norsaro.iro.lbit.rnaml.impl.BaseId3PTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseId3PTImpl.class), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  21 :
                        if (("length" == ___local)&&("" == ___uri)) {
                            // The length element has no child object. Its text is read in state 22
                            // by eatText4.
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return ;
                        }
                        break;
                    case  24 :
                        // Once length has closed, any further element belongs to the parent, so
                        // this handler gives up control and passes the event on.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // This is reached only through a break, which happens when the current state
                // cannot accept this element. The event then gets the base class's handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx = 0;
            LOOP:
            do {
                switch (state) {
                    case  0 :
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            eatText1(context.eatAttribute(idx));
                            state = 3;
                            continue LOOP;
                        }
                        // With no pushed id attribute, the machine simply moves on to the next
                        // optional attribute. The same cascade as in enterElement runs before the
                        // closing tag is matched.
                        state = 3;
                        continue LOOP;
                    case  3 :
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue LOOP;
                    case  6 :
                        idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue LOOP;
                    case  9 :
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue LOOP;
                    case  12 :
                        idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText2(context.eatAttribute(idx));
                            state = 15;
                            continue LOOP;
                        }
                        state = 15;
                        continue LOOP;
                    case  17 :
                        if (("base-id-5p" == ___local)&&("" == ___uri)) {
                            // The closing base-id-5p tag pops the attributes pushed at state 15.
                            // State 18 then waits for base-id-3p.
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  20 :
                        if (("base-id-3p" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  23 :
                        if (("length" == ___local)&&("" == ___uri)) {
                            // Closing the length tag finishes the element. State 24 makes the next
                            // event go back to the parent.
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            LOOP:
            do {
                switch (state) {
                    case  0 :
                        // Each optional attribute has its own state, and an attribute name that
                        // does not match skips ahead. For example, a comment attribute arriving in
                        // state 0 walks 0, 3, 6, 9, 12 and lands in 13.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue LOOP;
                    case  3 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue LOOP;
                    case  6 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue LOOP;
                    case  9 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue LOOP;
                    case  12 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue LOOP;
                    case  24 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Attribute events in any state not listed, including the element states
                    // 15–23, go to the base class.
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while (true);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx = 0;
            LOOP:
            do {
                switch (state) {
                    case  0 :
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            eatText1(context.eatAttribute(idx));
                            state = 3;
                            continue LOOP;
                        }
                        state = 3;
                        continue LOOP;
                    // States 2, 5, 8, 11 and 14 close the id, database-ids, reference-ids,
                    // analysis-ids and comment attributes. Each one moves to the check state for
                    // the next attribute.
                    case  2 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue LOOP;
                    case  5 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue LOOP;
                    case  8 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue LOOP;
                    case  11 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText2(context.eatAttribute(idx));
                            state = 15;
                            continue LOOP;
                        }
                        state = 15;
                        continue LOOP;
                    case  14 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  24 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int idx = 0;
            try {
                LOOP:
                do {
                    switch (state) {
                        case  0 :
                            idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                eatText1(context.eatAttribute(idx));
                                state = 3;
                                continue LOOP;
                            }
                            state = 3;
                            continue LOOP;
                        case  1 :
                            // The id text is read in state 1. It is then closed in state 2 by
                            // leaveAttribute.
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue LOOP;
                        case  4 :
                            // The first text chunk of database-ids moves the state to 5. State 5
                            // accepts further chunks and registers one patcher for each chunk.
                            eatText3(value);
                            state = 5;
                            return ;
                        case  5 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  6 :
                            idx = context.getAttribute("", "reference-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue LOOP;
                        case  7 :
                            eatText6(value);
                            state = 8;
                            return ;
                        case  8 :
                            eatText6(value);
                            state = 8;
                            return ;
                        case  9 :
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue LOOP;
                        case  10 :
                            eatText5(value);
                            state = 11;
                            return ;
                        case  11 :
                            eatText5(value);
                            state = 11;
                            return ;
                        case  12 :
                            idx = context.getAttribute("", "comment");
                            if (idx >= 0) {
                                eatText2(context.eatAttribute(idx));
                                state = 15;
                                continue LOOP;
                            }
                            state = 15;
                            continue LOOP;
                        case  13 :
                            eatText2(value);
                            state = 14;
                            return ;
                        case  22 :
                            // The text of the length element is parsed once. After that, state 23
                            // waits for the closing tag.
                            eatText4(value);
                            state = 23;
                            return ;
                        case  24 :
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from any step above is not rethrown. It is passed with the
                // text to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before the id is registered, so " h1 " is stored as
                // "h1". The value returned by addToIdTable is what gets stored in _Id.
                ca.norsaro.iro.lbit.rnaml.impl.HelixTImpl.this._Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The comment is stored as given, with no whitespace collapsing.
                ca.norsaro.iro.lbit.rnaml.impl.HelixTImpl.this._Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The lookup is deferred to a patcher because the referenced object may appear
                // later in the document. The whole collapsed chunk is looked up as one id, and
                // _DatabaseIds fills only when the context runs its patchers.
                context.addPatcher(new java.lang.Runnable() {


                    public void run() {
                        ca.norsaro.iro.lbit.rnaml.impl.HelixTImpl.this._DatabaseIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed first, so " 12 " parses to 12. Text that is not an
                // integer goes to handleParseConversionException, and _Length keeps its previous
                // value.
                ca.norsaro.iro.lbit.rnaml.impl.HelixTImpl.this._Length = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // This works like eatText3. The patcher adds the object for the collapsed id to
                // _AnalysisIds when the context runs it.
                context.addPatcher(new java.lang.Runnable() {


                    public void run() {
                        ca.norsaro.iro.lbit.rnaml.impl.HelixTImpl.this._AnalysisIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // This works like eatText3. The patcher adds the object for the collapsed id to
                // _ReferenceIds when the context runs it.
                context.addPatcher(new java.lang.Runnable() {


                    public void run() {
                        ca.norsaro.iro.lbit.rnaml.impl.HelixTImpl.this._ReferenceIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
