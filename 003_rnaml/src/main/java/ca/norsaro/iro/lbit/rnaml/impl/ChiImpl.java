/*
 * Holds a float value for an element and converts it between an object and XML, using the XML
 * Schema float form through DatatypeConverter. Serializing writes one element with no attributes,
 * whose content is the printed float. The inner Unmarshaller fills the enclosing instance through
 * states 0, 1, 2 and 3: start tag, text, end tag, then done. After state 3 each event goes to a
 * revertToParentFrom method. A has_Value flag records whether the float was ever assigned, and
 * createRawValidator reuses a grammar cached in a static field.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Chi;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ChiImpl implements Chi, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The no-argument constructor leaves this false with _Value at 0.0f. The float constructor,
     * setValue and a successful parse set it true. Serialization prints _Value whatever this flag
     * holds.
     */
    protected boolean has_Value;
    protected float _Value;
    public static final java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public ChiImpl()
    {
        super();
    }

    /**
     * Presets the value and marks it as present, unlike the no-argument constructor.
     */
    public ChiImpl(float _Value)
    {
        super();
        this._Value = _Value;
        this.has_Value = true;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    /**
     * This local name and the empty namespace above are the pair that the Unmarshaller compares
     * against and the serializers write, so they must change together.
     */
    public java.lang.String ____jaxb_ri____getLocalName()
    {
        return "";
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (ca.norsaro.iro.lbit.rnaml.Chi.class);
    }

    public float getValue()
    {
        return _Value;
    }

    /**
     * Also sets has_Value, so the flag stays true once any value has been assigned.
     */
    public void setValue(float value)
    {
        _Value = value;
        has_Value = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new ChiImpl.Unmarshaller(context);
    }

    /**
     * Calls the serializer in the order start tag, end of namespace declarations, end of
     * attributes, content, end tag.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printFloat gives the lexical form, so 2.5f is written as 2.5. Any exception is
            // caught and passed to Util.handlePrintConversionException with this object.
            context.text(DatatypeConverter.printFloat(_Value));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing, because this element has no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Produces the same output as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printFloat(_Value));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface()
    {
        return (ca.norsaro.iro.lbit.rnaml.Chi.class);
    }

    /**
     * The grammar is deserialized only while the static field is still null. Every later call,
     * from any instance, wraps the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                 (""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Delegates to the normal constructor, then replaces state with the given starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ChiImpl, whose _Value and has_Value fields eatText0 assigns.
         */
        public java.lang.Object owner() {
            return ChiImpl.this;
        }

        public void enterElement(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname, final Attributes __atts)
            throws SAXException
        {
            // Start tags are handled only in states 0 and 3; the rest go to the base class.
            switch (state) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // These are reference comparisons, so the match depends on the parser
                    // supplying the same interned instances as the literals. A match pushes the
                    // attributes so that leaveElement can pop them.
                    if (("" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // The end tag is accepted only after the text has been read in state 1. It
                    // pops the attributes pushed in enterElement and moves to state 3.
                    if (("" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
            throws SAXException
        {
            // No attribute is handled except in state 3, after which events go to
            // revertToParentFromEnterAttribute.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
                // State 1 parses the text and advances to state 2. Text arriving in state 0 or 2
                // matches no case and changes nothing.
                switch (state) {
                    case  1 :
                        eatText0(value);
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions raised while parsing or reverting are handed over together
                // with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(final java.lang.String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed first, so " 2.5 " becomes "2.5" and parses to 2.5f. The
                // flag is set only after parseFloat returns, so a failed parse such as "abc"
                // leaves both fields as they were and the exception goes to
                // handleParseConversionException.
                _Value = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_Value = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
