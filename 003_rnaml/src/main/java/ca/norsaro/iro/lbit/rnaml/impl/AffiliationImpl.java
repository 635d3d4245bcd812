/*
 * Backs the affiliation element, which sits in the empty namespace and holds one string as its
 * whole content. Writing goes through serializeElementBody, which emits the start tag, closes
 * namespace declarations and attributes, then writes the text and the end tag. Reading goes
 * through createUnmarshaller, whose inner Unmarshaller is a small state machine driven by
 * SAX-style events. It matches the start tag, stores the text in _Value, matches the end tag, and
 * then hands every later event back to its parent handler. The handler writes directly into its
 * enclosing instance's _Value, so each handler is tied to one object.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Affiliation;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AffiliationImpl
    implements Affiliation, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Element text. It is null until the constructor, setValue or the unmarshaller assigns it.
     */
    protected String _Value;
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Grammar built on the first call to createRawValidator and shared by all instances after
     * that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cache for PRIMARY_INTERFACE_CLASS, filled on first use.
     */
    private static java.lang.Class affiliationClass;

    public AffiliationImpl() {
    }

    public AffiliationImpl(String _Value) {
        this._Value = _Value;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "affiliation";
    }

    /**
     * Loads the Affiliation interface by name on the first call and returns the cached Class on
     * later calls.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (affiliationClass == null) {
            affiliationClass = loadClass("ca.norsaro.iro.lbit.rnaml.Affiliation");
            return affiliationClass;
        } else {
            return affiliationClass;
        }
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * A conversion failure while writing the text goes to Util.handlePrintConversionException
     * instead of leaving the method. If that handler returns, endElement still runs and the tag is
     * closed.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "affiliation");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) this._Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Nothing is written here because the element carries only text.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "affiliation");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) this._Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No namespace URI is declared, since the element uses the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.Affiliation.class);
    }

    /**
     * Each call builds a new validator over the shared cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so callers need not handle a checked
     * exception.
     */
    private static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State 0 waits for the start tag, 1 for the text, 2 for the end tag, and 3 means done. In
     * state 3 every event is passed back to the parent handler. Events that match nothing for the
     * current state fall through to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler start at a given state, which is set after the public constructor has
         * run.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return AffiliationImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (this.state) {
                case  0 :
                    // On the affiliation start tag in the empty namespace, the attributes are
                    // pushed so that leaveElement can pop them. The push and the pop must stay
                    // paired.
                    if ((("affiliation" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  2 :
                    // Reached only after text moved the state from 1 to 2. An empty element whose
                    // end tag arrives while still in state 1 matches nothing here and goes to the
                    // base class.
                    if ((("affiliation" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 0 or 2 matches no case and has no effect. A RuntimeException raised while
         * handling text goes to handleUnexpectedTextException.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch (this.state) {
                    case  1 :
                        eatText0(value);
                        // Only one text chunk is taken. After it the state is 2, so any further
                        // chunk before the end tag falls into no case and is dropped.
                        state = 2;
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value) throws SAXException {
            try {
                // Stores the text as given, with no trimming or parsing. Any exception here is
                // routed to handleParseConversionException.
                _Value = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
