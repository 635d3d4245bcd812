/*
 * Holds a person's first name, last name and a list of affiliation strings, and converts them to
 * and from XML through an event-driven runtime. Serialization writes first-name, then last-name,
 * then one affiliation element per list entry. The inner Unmarshaller consumes start, end,
 * attribute and text callbacks through a numbered state machine that expects that same order and
 * fills the same fields. Both directions work on the three fields directly, so the list returned
 * by getAffiliation is the very list that gets written and appended to. Validation uses a grammar
 * cached in a static field on first use.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.PersonT;

import java.util.List;

/**
 * Interface implementation.
 * 
 * At runtime, variable of the type PersonT is instantiated
 * by PersonTImpl.
 * 
 */
public class PersonTImpl
    implements PersonT,com.sun.xml.bind.JAXBObject,ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject,ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable,ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject
{

    /**
     * Filled by eatText1 during unmarshalling and written as the text of the first-name element.
     */
    protected java.lang.String _FirstName;
    /**
     * Each entry is cast to String when written, so a non-String entry added through
     * getAffiliation fails inside the try block and is passed to the print-conversion handler
     * rather than thrown directly.
     */
    protected com.sun.xml.bind.util.ListImpl _Affiliation = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    protected java.lang.String _LastName;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public java.lang.String getFirstName() {
        return _FirstName;
    }

    public void setFirstName(java.lang.String value) {
        _FirstName = value;
    }

    /**
     * Returns the field itself rather than a copy, so changes made by the caller show up in later
     * serialization.
     */
    public List getAffiliation() {
        return _Affiliation;
    }

    public java.lang.String getLastName() {
        return _LastName;
    }

    public void setLastName(java.lang.String value) {
        _LastName = value;
    }

    /**
     * Each call creates a new handler bound to this instance, so parsed values are stored in this
     * object's fields.
     */
    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new PersonTImpl.Unmarshaller(context);
    }

    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The list size is read once before any output, and the loop runs until the index equals
        // that size; with two affiliations, two affiliation elements follow last-name.
        int idx_3 = 0;
        int len_2 = _Affiliation.size();
        // Every element is written with the empty namespace URI and the same steps: start, end
        // namespace declarations, end attributes, text, end element.
        context.startElement("", "first-name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // If the conversion fails, the exception goes to the handler and execution continues,
            // so the element is still closed below.
            context.text(((java.lang.String) _FirstName));
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "last-name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((java.lang.String) _LastName));
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Affiliations are written in list order, which matches the order in which the
        // Unmarshaller appended them.
        for (; idx_3 != len_2; ++ idx_3) {
            context.startElement("", "affiliation");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((java.lang.String)(_Affiliation).get(idx_3)));
            } catch (java.lang.Exception e) {
                ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Writes no attributes; a person's data is carried only in child elements.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_3 = 0;
        int len_2 = _Affiliation.size();
    }

    /**
     * Emits the same first-name, last-name and affiliation sequence as serializeElementBody.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_3 = 0;
        int len_2 = _Affiliation.size();
        context.startElement("", "first-name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((java.lang.String) _FirstName));
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "last-name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((java.lang.String) _LastName));
        } catch (java.lang.Exception e) {
            ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        for (; idx_3 != len_2; ++ idx_3) {
            context.startElement("", "affiliation");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((java.lang.String)(_Affiliation).get(idx_3)));
            } catch (java.lang.Exception e) {
                ca.norsaro.iro.lbit.rnaml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Declares no namespace URIs, consistent with every element using the empty URI.
     */
    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_3 = 0;
        int len_2 = _Affiliation.size();
    }

    /**
     * States run 0 to 9. Example trace for a person with two affiliations: enter first-name 0 to
     * 1, text 1 to 2, leave 2 to 3, enter last-name 3 to 4, text 4 to 5, leave 5 to 6, enter
     * affiliation 6 to 7, text 7 to 8, leave 8 to 9, then 9 to 7 to 8 to 9 again; in state 9 the
     * next event is handed back to the parent.
     */
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * The state is set after the one-argument constructor runs, so it replaces any state left
         * there and the handler starts from startState.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing PersonTImpl whose fields this handler fills.
         */
        public java.lang.Object owner() {
            return PersonTImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            if (state == 0) {
                // Names are compared with ==, so a match happens only when the caller passes the
                // same String instances as these literals.
                if (("first-name" == ___local)&&("" == ___uri)) {
                    // Attributes pushed here are popped in leaveElement when the matching end tag
                    // arrives, which keeps the context's attribute stack balanced.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
            }
            if (state == 3) {
                if (("last-name" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 4;
                    return ;
                }
            }
            if (state == 6) {
                if (("affiliation" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 7;
                    return ;
                }
                // In state 6, any element other than affiliation means no affiliations follow, so
                // the state moves to 9 and the check below hands the element to the parent.
                state = 9;
            }
            if (state == 9) {
                if (("affiliation" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 7;
                    return ;
                }
                // Once at least the names have been read, an element that is not affiliation ends
                // this person and is replayed to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Elements that do not fit the current state go to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            if (state == 2) {
                if (("first-name" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            if (state == 5) {
                if (("last-name" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 6;
                    return ;
                }
            }
            // An end tag right after last-name means the affiliation list is empty; moving to 9
            // lets the parent receive that end tag.
            if (state == 6) {
                state = 9;
            }
            if (state == 8) {
                if (("affiliation" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 9;
                    return ;
                }
            }
            if (state == 9) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // An attribute seen after last-name belongs to the enclosing element, so control
            // returns to the parent.
            if (state == 6) {
                state = 9;
            }
            if (state == 9) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Handled the same way as enterAttribute: states 6 and 9 hand the event to the parent.
            if (state == 6) {
                state = 9;
            }
            if (state == 9) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text stores a value only in states 1, 4 and 7, and each of these steps to the following
         * state; in states 0, 2, 3, 5 and 8 the method returns without effect.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                if (state == 1) {
                    eatText1(value);
                    state = 2;
                    return ;
                }
                if (state == 4) {
                    eatText2(value);
                    state = 5;
                    return ;
                }
                // Text after last-name with no affiliation element ends this person, so the state
                // falls through to 9 and the text is replayed to the parent.
                if (state == 6) {
                    state = 9;
                }
                if (state == 7) {
                    eatText0(value);
                    state = 8;
                    return ;
                }
                if (state == 9) {
                    revertToParentFromText(value);
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while storing text are routed to the runtime's
                // unexpected-text handler.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Appends in document order, so repeated affiliation elements keep their sequence.
                _Affiliation.add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The cast cannot fail on a String argument; any exception still goes to the
                // parse-conversion handler.
                _FirstName = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _LastName = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Returns the PersonT interface, the same value that getPrimaryInterface returns.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.PersonT.class);
    }

    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.PersonT.class);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call and stored in the static field, so later calls
     * and all instances reuse it; each call still wraps it in a new document declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Looks up a class by name and converts a ClassNotFoundException into a NoClassDefFoundError
     * carrying the same message.
     */
    static java.lang.Class class$(java.lang.String typeName) {
        try {
            return java.lang.Class.forName(typeName);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
