/*
 * Binds one XML element named "database" to a single string held in _Value, and converts it in
 * both directions. Serialization writes that element with the string as its only text, with no
 * attributes and no namespace URIs. Parsing goes through the inner Unmarshaller, a small state
 * machine that an UnmarshallingContext feeds with SAX-style events. It accepts the start tag,
 * copies the text into the enclosing object's _Value, accepts the end tag, and then hands any
 * later event back to the parent handler. createRawValidator supplies a validator built from a
 * schema fragment that all instances share.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Database;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binding for the "database" element, which holds a single string value.
 */
public class DatabaseImpl implements Database, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the element's text. It stays null until the constructor, setValue or unmarshalling
     * sets it, and in that case serialization passes null to context.text.
     */
    protected String _Value;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Shared by all instances; it is filled on the first createRawValidator call and reused after
     * that.
     */
    private static Grammar schemaFragment;

    public DatabaseImpl() {
    }

    public DatabaseImpl(String value) {
        _Value = value;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "database";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Database.class);
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DatabaseImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag, closes namespace declarations, closes attributes, writes the text,
     * then writes the end tag. If converting _Value to text throws,
     * Util.handlePrintConversionException receives the exception and the end tag is still written,
     * so start and end stay paired unless that handler itself throws.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "database");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because the element has no attributes to write.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Gives the same output as serializeElementBody, call for call.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "database");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Declares no namespace URIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (Database.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Deserializes the fragment only on the first call; later calls wrap the cached grammar in
        // a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The states work as follows: 0 waits for the start tag, 1 waits for text, 2 waits for the end
     * tag, and 3 means the element is finished, so every event goes back to the parent. Events
     * that fit no state go to the superclass handlers.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Resumes the machine at startState. The field is set after this(context), so it replaces
         * whatever the one-argument constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing DatabaseImpl, which is the object eatText0 fills.
         */
        public java.lang.Object owner() {
            return DatabaseImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0;
            switch (state) {
                case  0 :
                    // Only the database start tag moves the machine out of state 0. Its attributes
                    // are pushed onto the context so that the popAttributes in leaveElement can
                    // remove them again.
                    if (("database" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    action0 = 0;
                    break;
                // The element is already closed, so a following start tag belongs to the parent
                // and control reverts to it.
                case  3 :
                    action0 = 2;
                    break;
                default:
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  2 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int action1 = 0;
            switch (state) {
                case  2 :
                    // This is the end tag after the text was read, and popping undoes the push
                    // made in enterElement. If no text event arrived, state is still 1, so the
                    // default branch sends the tag to super.leaveElement.
                    if (("database" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    action1 = 0;
                    break;
                case  3 :
                    action1 = 2;
                    break;
                default:
                    action1 = 0;
                    break;
            }
            switch (action1) {
                case  2 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int action2 = 0;
            // No attribute is ever consumed here. In state 3 it goes to the parent, and in every
            // other state it goes to the superclass.
            switch (state) {
                case  3 :
                    action2 = 2;
                    break;
                default:
                    action2 = 0;
                    break;
            }
            switch (action2) {
                case  0 :
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                case  2 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int action3 = 0;
            // Mirrors enterAttribute: state 3 reverts to the parent and every other state defers
            // to the superclass.
            switch (state) {
                case  3 :
                    action3 = 2;
                    break;
                default:
                    action3 = 0;
                    break;
            }
            switch (action3) {
                case  0 :
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                case  2 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int action4 = 0;
                // Text in state 1 is stored and moves the machine to state 2, and text in state 3
                // goes to the parent. In any other state action4 is -1, which matches no case, so
                // the text is dropped; a second text chunk arriving in state 2, for example, is
                // not stored.
                switch (state) {
                    case  3 :
                        action4 = 2;
                        break;
                    case  1 :
                        action4 = 1;
                        break;
                    default:
                        action4 = -1;
                        break;
                }
                switch (action4) {
                    case  2 :
                        revertToParentFromText(value);
                        break;
                    case  1 :
                        eatText0(value);
                        state = 2;
                        break;
                }
                return ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text exactly as received. Any exception is passed to
         * handleParseConversionException.
         */
        private void eatText0(java.lang.String value ) throws SAXException {
            try {
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
