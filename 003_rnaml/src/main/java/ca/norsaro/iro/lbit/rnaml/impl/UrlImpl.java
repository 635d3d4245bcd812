/*
 * Binds a url element whose only content is text to an object that stores that text unchanged as a
 * String. The inner Unmarshaller consumes parser events in a fixed order. The start tag takes it
 * from state 0 to 1, the text from 1 to 2, and the end tag from 2 to 3. Once it reaches 3, any
 * later event is passed back to the parent handler. serializeElementBody writes the same shape
 * back out: start tag, stored text, end tag. Class objects needed for reflection are resolved by
 * name through classForName and cached in static fields.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Url;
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

public class UrlImpl implements Url, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Value;
    /**
     * Evaluated when the class initializes. The assignment caches the class in jaxbVersionClass,
     * which has no initializer to overwrite it. A missing class makes classForName throw
     * NoClassDefFoundError, so UrlImpl fails to load.
     */
    public static final Class version = (UrlImpl.jaxbVersionClass == null ? (UrlImpl.jaxbVersionClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")) : UrlImpl.jaxbVersionClass);
    static Class jaxbVersionClass;
    static Class urlClass;
    /**
     * Created by the first createRawValidator call and shared by every instance afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * These two values are also hard-coded in the Unmarshaller's comparisons and in both serialize
     * methods, so all of them must agree.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "url";
    }

    public UrlImpl() {
        super();
    }

    public UrlImpl(String _Value) {
        super();
        this._Value = _Value;
    }

    /**
     * Same lazy lookup and same urlClass cache as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (urlClass == null ? (urlClass = classForName("ca.norsaro.iro.lbit.rnaml.Url")) : urlClass);
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String _Value) {
        this._Value = _Value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new UrlImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // Namespace declarations and attributes, none here, must be closed before the serializer
        // will take text content.
        context.startElement("", "url");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // Print failures are handed to the shared handler. endElement still follows, so the
            // element is closed unless that handler throws.
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
            
        }
        context.endElement();
    }

    /**
     * No attributes exist on this element, so nothing is emitted.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Emits the same output as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "url");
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
        return (urlClass == null ? (urlClass = classForName("ca.norsaro.iro.lbit.rnaml.Url")) : urlClass);
    }

    /**
     * The grammar is deserialized on first use only, and each call wraps it in a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rethrows the checked ClassNotFoundException as an unchecked error, so static initializers
     * and methods with no throws clause can call it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A non-static inner class, so eatText0 assigns the enclosing instance's _Value. The states
     * are 0 before the start tag, 1 waiting for text, 2 after the text and 3 after the end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * The state assignment runs after this(context), so the given start state replaces the one
         * set there.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing UrlImpl, which is the object being filled.
         */
        public Object owner() {
            return UrlImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attributes)
            throws SAXException
        {
            int state = this.state;
            // In state 3 the element is finished, so a new start tag is handed to the parent
            // without checking its name.
            if (state!= 3) {
                if (state == 0) {
                    // The url start tag counts only in state 0. Any other start tag, or this one
                    // in another state, falls through to the base class.
                    if ((("url" == ___local)&&("" == ___uri))) {
                        // Balanced by popAttributes in leaveElement once the matching end tag
                        // arrives.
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

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            if (state!= 3) {
                // The end tag is accepted only after text moved the state to 2. If no text event
                // came, the state stays 1 and the end tag falls through to the base class.
                if (state == 2) {
                    if ((("url" == ___local)&&("" == ___uri))) {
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
            // With no attributes defined, only state 3 gets special handling, by returning the
            // event to the parent. All other states go to the base class.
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

        public void handleText(String value) throws SAXException {
            try {
                int state = this.state;
                // Text arriving in state 0 or 2 matches no case and is ignored.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        break;
                    case  1 :
                        // After the first text event the state becomes 2, so any further text for
                        // this element is ignored rather than appended.
                        eatText0(value);
                        this.state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // The raw text is stored exactly as given, whitespace included.
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
