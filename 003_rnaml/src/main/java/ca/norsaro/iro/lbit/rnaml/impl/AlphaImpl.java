/*
 * Binds the alpha element, whose text is a single float, to an object: the nested Unmarshaller
 * reads it from parsing events and the serialize methods write it back. Parsing moves through
 * states 0 (before the start tag), 1 (inside, awaiting text), 2 (text read) and 3 (end tag seen).
 * It stores the whitespace-collapsed, parsed text in _Value and sets has_Value. Serializing prints
 * _Value between start and end tags, with no attributes or namespace declarations.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Alpha;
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

public class AlphaImpl implements Alpha, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the element's number; 0.0f until set by the one-argument constructor, setValue or a
     * parse that succeeds.
     */
    protected float _Value;
    /**
     * True once _Value was assigned through the constructor, setValue or a parse that did not
     * throw; the no-argument constructor leaves it false.
     */
    protected boolean has_Value;
    /**
     * Static initializers run in textual order, so jaxbVersionClass is still null here and
     * classForName always does the lookup, caching the result in jaxbVersionClass as well.
     */
    public static final Class version = (AlphaImpl.jaxbVersionClass == null ? (AlphaImpl.jaxbVersionClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")) : AlphaImpl.jaxbVersionClass);
    static Class jaxbVersionClass;
    /**
     * Cache for the Alpha interface class, filled on first use by getPrimaryInterface or
     * PRIMARY_INTERFACE_CLASS.
     */
    static Class alphaClass;
    /**
     * Shared by every instance; built on the first createRawValidator call and reused afterwards.
     */
    private static Grammar schemaFragment;

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "alpha";
    }

    public AlphaImpl() {
        super();
    }

    public AlphaImpl(float _Value) {
        super();
        this._Value = _Value;
        this.has_Value = true;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (alphaClass == null ? (alphaClass = classForName("ca.norsaro.iro.lbit.rnaml.Alpha")) : alphaClass);
    }

    public float getValue() {
        return _Value;
    }

    public void setValue(float _Value) {
        this._Value = _Value;
        this.has_Value = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlphaImpl.Unmarshaller(context);
    }

    /**
     * Writes a complete alpha element: start tag, then the empty namespace and attribute sections
     * closed in that order, then the printed float (1.5f gives "1.5"), then the end tag. A print
     * failure goes to Util.handlePrintConversionException, after which the end tag is still
     * written.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "alpha");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printFloat(_Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
            
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Produces the same full alpha element as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "alpha");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printFloat(_Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
            
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (alphaClass == null ? (alphaClass = classForName("ca.norsaro.iro.lbit.rnaml.Alpha")) : alphaClass);
    }

    /**
     * Each call returns a new REDocumentDeclaration, but all of them wrap the one grammar kept in
     * the static field.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError, an Error, so a failed lookup during
     * static initialization stops this class from loading.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Bound to the enclosing AlphaImpl, so parsed values land in that object's fields.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts at a given state instead of 0; the chained constructor runs first, then the state
         * is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return AlphaImpl.this;
        }

        /**
         * State 0 accepts only the alpha start tag in the empty namespace, pushing its attributes
         * and moving to 1; state 3 hands the event back to the parent; every other case goes to
         * the base class. The == tests match only when the caller passes the same String instances
         * as the literals, such as interned names.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attributes)
            throws SAXException
        {
            int state = this.state;
            if (state!= 3) {
                if (state == 0) {
                    if ((("alpha" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(attributes, true);
                        this.state = 1;
                        return ;
                    }
                }
            } else {
                revertToParentFromEnterElement(___uri, ___local, ___qname, attributes);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, attributes);
        }

        /**
         * The end tag is accepted only in state 2, after text was read; popping here pairs with
         * the push in enterElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            if (state!= 3) {
                if (state == 2) {
                    if ((("alpha" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                }
            } else {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * State 1 parses the text and moves to 2; state 3 returns it to the parent; states 0 and 2
         * drop it, as the switch has no default. A RuntimeException goes to
         * handleUnexpectedTextException.
         */
        public void handleText(String value) throws SAXException {
            try {
                int state = this.state;
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        break;
                    case  1 :
                        eatText0(value);
                        this.state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Collapses whitespace first, so " 0.25\n" becomes "0.25" and then 0.25f. On a conversion
         * failure neither field changes and handleParseConversionException is called.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _Value = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_Value = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
