/*
 * Wraps a single string and moves it between XML and objects: it is written as the text content of
 * one attribute-free element and read back by the nested Unmarshaller. The Unmarshaller steps
 * through states 0 to 3. Opening the expected element pushes its attributes (0 to 1), the first
 * text is saved into _Value (1 to 2), and closing the element pops the attributes (2 to 3). After
 * that, every SAX event is returned to the parent handler. A validator grammar is deserialized
 * once into a static field and shared across instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.SegName;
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
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SegNameImpl implements SegName, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The only content of this object; it is null until the constructor, setValue or unmarshalling
     * assigns it.
     */
    protected String _Value;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "";
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    /**
     * Every call creates a new handler tied to this instance, so unmarshalled text is written into
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SegNameImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // Opens the element, then closes the namespace-declaration and attribute phases in the
        // required order before the text is written.
        context.startElement("", "");
        context.endNamespaceDecls();
        context.endAttributes();
        // A conversion failure is handed to Util.handlePrintConversionException rather than
        // propagated, and endElement still runs afterwards.
        try {
            context.text(_Value);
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
     * Produces output identical to serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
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
        return (ca.norsaro.iro.lbit.rnaml.SegName.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is created on the first call only, while each call wraps it in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * Resolves the SegName interface by name once and keeps it in the static field below for later
     * calls.
     */
    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (class$ca$umontreal$iro$lbit$rnaml$SegName == null) {
            return class$ca$umontreal$iro$lbit$rnaml$SegName = SegNameImpl.class$("ca.norsaro.iro.lbit.rnaml.SegName");
        } else {
            return class$ca$umontreal$iro$lbit$rnaml$SegName;
        }
    }
    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message.
     */
    static java.lang.Class class$(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    public SegNameImpl() {
        super();
    }
    static java.lang.Class class$ca$umontreal$iro$lbit$rnaml$SegName;

    public SegNameImpl(String value) {
        super();
        _Value = value;
    }

    /**
     * Non-static, so eatText1 assigns the enclosing object's _Value. Trace for an element
     * containing "abc": enterElement takes 0 to 1, handleText("abc") sets _Value to "abc" and
     * takes 1 to 2, leaveElement takes 2 to 3, and any further event is reverted to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of the beginning.
         */
        protected Unmarshaller(UnmarshallingContext context, int start) {
            this(context);
            state = start;
        }

        public Object owner() {
            return SegNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The attributes pushed here stay on the context until popAttributes runs when
                    // the element is left.
                    if (("" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once in state 3 this element is complete, and the event is redirected to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that no case handles fall through to the base-class implementation.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("" == ___local)&&("" == ___uri)) {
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
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text arriving in a state other than 1 or 3 hits no case and is ignored.
            if (true) {
                try {
                    switch (state) {
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (java.lang.RuntimeException e) {
                    // A RuntimeException thrown while storing the text or passing it to the parent
                    // is reported along with that text.
                    handleUnexpectedTextException(value, e);
                }
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value is kept verbatim; any exception raised here goes to
                // handleParseConversionException.
                _Value = (java.lang.String) value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
