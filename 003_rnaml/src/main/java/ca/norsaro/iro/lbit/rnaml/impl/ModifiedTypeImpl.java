/*
 * Holds the text of a modified-type element and moves it between XML and a String field.
 * Serialization writes the element with that text as its only content and passes conversion
 * failures to Util. Unmarshalling runs through the inner Unmarshaller, a small state machine
 * driven by SAX-style events from an UnmarshallingContext. It accepts the start tag, stores the
 * text, accepts the end tag, then hands any later event back to its parent handler. Class
 * references and the validation grammar are loaded lazily into static fields and reused.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.ModifiedType;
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

public class ModifiedTypeImpl
    implements ModifiedType, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Text content of the element; null after the no-argument constructor until setValue or
     * unmarshalling sets it.
     */
    protected String _Value;
    /**
     * Assigned once in the static initializer to the JAXBVersion class, loaded through loadClass.
     */
    public final static Class version;

    public ModifiedTypeImpl() {
    }

    public ModifiedTypeImpl(final String _Value) {
        this._Value = _Value;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "modified-type";
    }

    /**
     * Loads ModifiedType only when the cached modifiedTypeClass is still null; later calls return
     * the cached Class. The logic is the same as in getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.modifiedTypeClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.modifiedTypeClass = loadClass("ca.norsaro.iro.lbit.rnaml.ModifiedType")):ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.modifiedTypeClass);
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(final String value) {
        _Value = value;
    }

    /**
     * Each call returns a fresh handler bound to this object, so the parsed text lands in this
     * instance's _Value.
     */
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new ModifiedTypeImpl.Unmarshaller(context);
    }

    /**
     * The serializer receives startElement, endNamespaceDecls, endAttributes, text and endElement
     * in that order, with nothing between the start tag and the text. A failure inside text goes
     * to Util instead of escaping the catch.
     */
    public void serializeElementBody(final XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "modified-type");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the element carries no attributes.
     */
    public void serializeAttributes(final XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBody(final XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "modified-type");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(final XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ((ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.modifiedTypeClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.modifiedTypeClass = loadClass("ca.norsaro.iro.lbit.rnaml.ModifiedType")):ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.modifiedTypeClass);
    }

    /**
     * Builds the grammar only on the first call and caches it in schemaFragment. Each call still
     * wraps it in a new REDocumentDeclaration, so every caller gets its own declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.schemaFragment == null) {
            ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.schemaFragment);
    }

    static {
        // Runs when the class loads. A missing JAXBVersion class becomes a NoClassDefFoundError
        // from loadClass, so ModifiedTypeImpl itself fails to load.
        version = ((ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.jaxbVersionClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.jaxbVersionClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")):ca.norsaro.iro.lbit.rnaml.impl.ModifiedTypeImpl.jaxbVersionClass);
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked error, so the method can be called
     * from the static initializer and from inline ternary expressions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    // Lazily loaded class references
    static Class jaxbVersionClass;
    static Class modifiedTypeClass;

    /**
     * A non-static inner class, so each handler writes into its enclosing ModifiedTypeImpl. State
     * 0 is before the start tag, 1 is inside it awaiting text, 2 is after the text and 3 is after
     * the end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * The this(context) call runs first, and startState then overrides the state it leaves.
         */
        protected Unmarshaller(final UnmarshallingContext context, final int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ModifiedTypeImpl.this;
        }

        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
            throws SAXException
        {
            // Only state 0 accepts the start tag. In state 3 the element is finished, so the event
            // goes to the parent handler, and every other case falls to the superclass.
            switch (state) {
                case  0:
                    // Reference comparison matches only when the parser passes the same String
                    // instances as these literals, as it does with interned names.
                    if (("modified-type" == ___local)&&("" == ___uri)) {
                        // Pushing the attributes here pairs with popAttributes in leaveElement and
                        // keeps the context's attribute stack balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2:
                    // The end tag is accepted only after a text event has moved the state to 2.
                    if (("modified-type" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            // A RuntimeException from either branch is handed to handleUnexpectedTextException
            // instead of propagating.
            try {
                switch (state) {
                    case  1:
                        eatText0(value);
                        // Moving to 2 is what lets leaveElement accept the closing tag.
                        state = 2;
                        return ;
                    case  3:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the raw text unchanged with no parsing, and any exception in the assignment goes
         * to handleParseConversionException.
         */
        private void eatText0(final String value)
            throws SAXException
        {
            try {
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
