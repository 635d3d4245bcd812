/*
 * Holds one string value for an element with local name "last-name" in the empty namespace, and
 * converts it to and from XML. Serialization writes the value as the element's only text content.
 * Reading runs the other way through the nested Unmarshaller, a state machine that is fed
 * SAX-style events and stores the element's text into the enclosing instance's _Value. Validation
 * wraps a grammar that is built once and kept in a static field shared by all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.LastName;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LastNameImpl implements LastName, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * May be null when the no-argument constructor is used; the serialize methods pass it
     * unchanged to context.text.
     */
    protected String _Value;
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public LastNameImpl() {
    }

    public LastNameImpl(String value) {
        _Value = value;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "last-name";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return LastName.class;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so text read by that handler is
     * stored in this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LastNameImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        // The order is start tag, end of namespace declarations, end of attributes, then text and
        // the end tag; the element has no attributes, so both lists are closed at once.
        context.startElement("", "last-name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            // A failure while writing the value goes to Util instead of being thrown here, so the
            // end tag on the next line is still written.
            Util.handlePrintConversionException(this, e, context);
        }
        ;
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Writes exactly the same output as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "last-name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        ;
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return LastName.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The first call builds the grammar and caches it in the static field; later calls reuse
        // it, and every call returns a new declaration wrapping that shared grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        ;
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    // states: 0 = expecting <last-name>, 1 = expecting text, 2 = expecting </last-name>, 3 = done
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets the caller start the handler in a state other than 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return LastNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // In state 3 the element is done, so the event is handed back to the parent handler;
            // in state 0 only the matching start tag is accepted.
            switch (state) {
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  0:
                    // The == operator compares references, so this matches only when the parser
                    // passes strings identical to these literals.
                    if (("last-name" == ___local) && ("" == ___uri)) {
                        // Pushed here and popped when the matching end tag arrives in state 2,
                        // which keeps the context's attribute stack balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
            }
            // Any other element in any other state goes to the base class handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  2:
                    // For example, <last-name>Smith</last-name> moves the state from 0 to 1 on the
                    // start tag, from 1 to 2 on the text, and from 2 to 3 here.
                    if (("last-name" == ___local) && ("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String uri, String local, String qname)
                throws SAXException {
            switch (state) {
                // Attributes are never expected before state 3; in every other state they go to
                // the base class handler.
                case  3:
                    revertToParentFromEnterAttribute(uri, local, qname);
                    return;
            }
            super.enterAttribute(uri, local, qname);
        }

        public void leaveAttribute(String uri, String local, String qname)
                throws SAXException {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(uri, local, qname);
                    return;
            }
            super.leaveAttribute(uri, local, qname);
        }

        public void handleText(String value)
                throws SAXException {
            try {
                // Text arriving in state 0 or 2 matches no case and is dropped without error.
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return;
                    case  1:
                        eatText0(value);
                        state = 2;
                        return;
                }
            } catch (RuntimeException e) {
                // A runtime failure while storing text is reported through the base class with the
                // text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
                throws SAXException {
            try {
                // The value is already a String, so this only stores it; any failure goes to the
                // conversion handler.
                _Value = ((java.lang.String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
