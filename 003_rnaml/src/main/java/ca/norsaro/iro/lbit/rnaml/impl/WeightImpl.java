/*
 * Maps a float-valued element named weight, in the empty namespace, to and from XML. The value
 * lives in _Value, and has_Value marks that it was assigned by the value constructor, setValue or
 * a successful parse. Serialization writes a start tag with no attributes, the float as text and
 * an end tag. The inner Unmarshaller is a state machine fed parsing events: it accepts the weight
 * start tag, parses one text chunk into the enclosing object, accepts the end tag, and after that
 * hands further events back to its parent handler.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Weight;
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

public class WeightImpl implements Weight, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject{

    /**
     * Nothing in this class resets this flag to false once it is set.
     */
    protected boolean has_Value;
    protected float _Value;
    /**
     * Resolved when the class initializes, so if the class cannot be found the
     * NoClassDefFoundError from loadClass stops WeightImpl itself from initializing.
     */
    public final static java.lang.Class version = loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion");
    /**
     * Filled lazily by createRawValidator and shared by all instances.
     */
    private static Grammar schemaFragment;
    /**
     * Lazy cache shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface, which fill it the same
     * way.
     */
    private static java.lang.Class weightClass;

    /**
     * Leaves _Value at 0.0f with has_Value false, so it can be told apart from an explicitly set
     * zero.
     */
    public WeightImpl() {
    }

    public WeightImpl(float _Value) {
        this._Value = _Value;
        has_Value = true;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "weight";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (weightClass == null) {
            weightClass = loadClass("ca.norsaro.iro.lbit.rnaml.Weight");
        }
        return weightClass ;
    }

    public float getValue() {
        return _Value;
    }

    public void setValue(float value) {
        _Value = value;
        has_Value = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WeightImpl.Unmarshaller(context);
    }

    /**
     * The element has no namespace declarations and no attributes, so both of those phases are
     * closed at once before the text; for example 1.5f is written as 1.5 between the tags.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "weight");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printFloat(_Value));
        } catch (java.lang.Exception e) {
            // A failed conversion is reported through Util instead of being thrown, and endElement
            // below still runs, so the element is always closed.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the same output as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "weight");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printFloat(_Value));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        if (weightClass == null) {
            weightClass = loadClass("ca.norsaro.iro.lbit.rnaml.Weight");
        }
        return weightClass ;
    }

    /**
     * Builds a new validator on each call over the cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the static initializer and the
     * lazy getters need no throws clause.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // States: 0 = before <weight>, 1 = inside, awaiting text, 2 = text read, 3 = done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller begin partway through the sequence, for example at state 1 when the weight
         * start tag has already been consumed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing WeightImpl, which is the object eatText0 writes into.
         */
        public java.lang.Object owner() {
            return WeightImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                // In state 3 this element is finished, so a following start tag belongs to the
                // parent and is handed back to it.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // Only a weight tag in the empty namespace is accepted here; any other tag falls
                // through to the superclass.
                case  0 :
                    if (("weight" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri,___local,___qname,__atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                // The end tag is accepted only after text was read, and popAttributes balances the
                // push done in enterElement.
                case  2 :
                    if (("weight" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri,___local,___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                // Attributes are only handled once the element is done, by reverting to the
                // parent; every other state delegates.
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri,___local,___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri,___local,___qname);
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    // Only state 1 parses text and then moves to state 2, so only the first chunk
                    // after the start tag is parsed.
                    case  1 :
                        eatText0(value);
                        state = 2;
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(final java.lang.String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 2.5 " becomes "2.5" and parses to
                // 2.5f; if parsing fails, has_Value keeps its earlier value and the error goes to
                // handleParseConversionException.
                _Value = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_Value = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
