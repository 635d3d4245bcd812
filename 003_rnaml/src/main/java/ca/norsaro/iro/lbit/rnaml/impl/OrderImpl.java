/*
 * Holds one string carried as the text of an unqualified order element, and moves it between XML
 * and Java. The nested Unmarshaller steps through four states. The opening tag pushes its
 * attributes and moves 0 to 1. The first text chunk is stored verbatim into the enclosing object
 * and moves 1 to 2. The closing tag pops the attributes and moves to 3, after which every event
 * returns to the parent handler. The serializers write the stored string back as the element text,
 * and createRawValidator wraps a grammar built on first use and shared.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Order;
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

public class OrderImpl implements Order, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * There is no has-value flag here: a null passed to the constructor or setValue is stored as
     * is, and a fresh instance holds null.
     */
    protected String _Value;

    public OrderImpl() {
        super();
    }

    public OrderImpl(String value) {
        this._Value = value;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "order";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Order.class;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        this._Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new OrderImpl.Unmarshaller(context);
    }

    /**
     * Writes _Value unchanged as the text of a complete element with no attributes; if the
     * print-conversion handler returns after a failure, the closing tag is still written.
     */
    public void serializeElementBody(XMLSerializer context) throws SAXException {
        context.startElement("", "order");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    /**
     * Emits the same full element as serializeElementBody, not bare attribute text.
     */
    public void serializeAttributeBody(XMLSerializer context) throws SAXException {
        context.startElement("", "order");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (Order.class);
    }

    /**
     * Deserialized on the first call and cached statically; later calls reuse the grammar but each
     * returns a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;

    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing OrderImpl, whose _Value eatText0 assigns.
         */
        public Object owner() {
            return OrderImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            // Runs once; each path returns.
            while (true) {
                switch (state) {
                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 0:
                        // The == comparison needs interned name strings from the caller; any other
                        // tag, and any tag in states 1 and 2, goes to the base class.
                        if (("order" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    // An element with no text leaves the state at 1, so its closing tag is handed
                    // to the base class instead of matching here.
                    case 2:
                        if (("order" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        // After the closing tag, events belong to the parent content, so control
                        // passes back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    // No attributes are declared, so only state 3 returns attribute events to the
                    // parent; other states defer to the base class.
                    case 3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    case 3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Only the first chunk in state 1 becomes the value; further text in state 2 is dropped,
         * and text in state 0 is ignored with no call.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        eatText0(value);
                        state = 2;
                        return;
                    case 2:
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(final String value) throws SAXException {
            try {
                // Stored without whitespace processing, so "  abc " keeps its spaces and is
                // written back the same way.
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
    /**
     * jaxbVersionClass is still null when this runs, because static initializers go in textual
     * order; this expression assigns it, and its declaration has no initializer to overwrite it.
     */
    public static final Class version = (OrderImpl.jaxbVersionClass == null ? (OrderImpl.jaxbVersionClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")) : OrderImpl.jaxbVersionClass);
    /** java.lang.Class object for the runtime version */
    static Class jaxbVersionClass;

    /**
     * A missing class becomes NoClassDefFoundError, so class initialization fails immediately
     * rather than leaving version null.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
