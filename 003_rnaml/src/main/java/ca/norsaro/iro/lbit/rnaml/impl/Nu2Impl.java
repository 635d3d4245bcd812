/*
 * Binds one float to an XML element as its text content. The constructor or setValue stores the
 * number and raises has_Value. serializeElementBody and serializeAttributeBody both print it
 * through DatatypeConverter. The inner Unmarshaller is a four-state SAX handler that parses
 * element text back into the fields of the instance that created it. createRawValidator builds the
 * class-wide grammar on first use, and the Nu2 interface class is cached in a static field the
 * same way.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Nu2;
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

public class Nu2Impl implements Nu2, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Tells a stored 0.0f apart from "never set": the no-argument constructor leaves this false
     * and _Value at 0.0f, while every other write path turns it true.
     */
    protected boolean has_Value;
    protected float _Value;
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled only by the first createRawValidator call; later calls
     * reuse the same Grammar.
     */
    private static Grammar schemaFragment;
    /**
     * Filled by loadClass the first time either PRIMARY_INTERFACE_CLASS or getPrimaryInterface
     * runs; both read and write it the same way.
     */
    private static java.lang.Class nu2Class;

    // Constructors

    public Nu2Impl()
    {
        super();
    }

    /**
     * Marks the value present even when it is 0.0f, unlike the no-argument constructor.
     */
    public Nu2Impl(float _Value)
    {
        this._Value = _Value;
        this.has_Value = true;
    }

    public String ____jaxb_ri____getNamespaceURI()
    {

        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {

        return "";
    }

    // Accessors

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return ((nu2Class == null) ? (nu2Class = loadClass("ca.norsaro.iro.lbit.rnaml.Nu2")) : nu2Class);
    }

    public float getValue()
    {
        return this._Value;
    }

    /**
     * There is no path here that clears has_Value once set.
     */
    public void setValue(float v)
    {
        this._Value = v;
        this.has_Value = true;
    }

    /**
     * Each call returns a fresh handler tied to this instance, so parsed text overwrites this
     * object's _Value rather than creating a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Nu2Impl.Unmarshaller(context);
    }

    // Serializers

    public void serializeElementBody(XMLSerializer _serializer)
            throws SAXException
    {
        // Calls follow the serializer's sequence: element start, end of namespace declarations,
        // end of attributes, then text, then element end.
        _serializer.startElement("", "");
        _serializer.endNamespaceDecls();
        _serializer.endAttributes();
        try {
            // printFloat yields the xsd:float lexical form, for example 1.5f prints as "1.5". A
            // conversion failure goes to Util instead of propagating, so endElement below still
            // runs.
            _serializer.text(DatatypeConverter.printFloat(this._Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, _serializer);
        }
        _serializer.endElement();
    }

    public void serializeAttributes(XMLSerializer _serializer)
            throws SAXException
    {
    }

    /**
     * Emits the same element-with-text sequence as serializeElementBody, not bare attribute text.
     */
    public void serializeAttributeBody(XMLSerializer _serializer)
            throws SAXException
    {
        _serializer.startElement("", "");
        _serializer.endNamespaceDecls();
        _serializer.endAttributes();
        try {
            _serializer.text(DatatypeConverter.printFloat(this._Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, _serializer);
        }
        _serializer.endElement();
    }

    public void serializeURIs(XMLSerializer serializer)
            throws SAXException
    {
    }

    // Type methods

    public java.lang.Class getPrimaryInterface()
    {
        return ((nu2Class == null) ? (nu2Class = loadClass("ca.norsaro.iro.lbit.rnaml.Nu2")) : nu2Class);
    }

    /**
     * Creates a validator for this object's content.
     *
     * @return A RE-based validator for this content.
     */
    public DocumentDeclaration createRawValidator()
    {
        // The check makes deserialization happen once per class. Each call still wraps the grammar
        // in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                    "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need not
     * declare it and a missing interface surfaces as an Error.
     */
    static java.lang.Class loadClass(String className)
    {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State 0 waits for the start tag, 1 expects the text, 2 waits for the end tag, and 3 means
     * the element is complete. In state 3 every event is handed back to the parent handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }

        /**
         * Overrides the state only after the base constructor has run, so the machine can start at
         * any of 0 to 3 instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public java.lang.Object owner()
        {

            return Nu2Impl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws org.xml.sax.SAXException
        {
            switch (state) {
                case 0:
                    // The == test compares references, so a match needs the very String instances
                    // of these literals, as with interned names. The pushed attributes must be
                    // popped in leaveElement.
                    if (("" == ___local) && ("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case 3:
                    // After the element is closed, a following sibling belongs to the parent, so
                    // control is reverted together with this event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            // Any other state and name pair falls to the base class's handling of an unexpected
            // element.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException
        {
            switch (state) {
                case 2:
                    if (("" == ___local) && ("" == ___uri)) {
                        // Balances the pushAttributes done in enterElement before marking the
                        // element finished.
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException
        {
            switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    // No attribute is ever consumed here before state 3.
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws org.xml.sax.SAXException
        {
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(String value)
                throws org.xml.sax.SAXException
        {
            try {
                // Text arriving in state 0 or 2 matches no case and is dropped without error.
                switch (state) {
                    case 1:
                        eatText0(value);
                        // Reached only when eatText0 returns. If its error handler returns instead
                        // of throwing, the state still advances and _Value keeps its previous
                        // number.
                        state = 2;
                        return;
                    case 3:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from parsing or from reverting to the parent is reported here
                // as unexpected text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
                throws SAXException
        {
            try {
                // collapse trims and folds whitespace, so "  2.5\n" becomes "2.5" and parses to
                // 2.5f. has_Value is set only if parsing succeeds.
                Nu2Impl.this._Value = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                Nu2Impl.this.has_Value = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }


}
