/*
 * Binds the glycosyl element, which has no namespace, to a single string value. The element is
 * written with no namespace declarations or attributes and its text is the stored value. Reading
 * is done by the inner Unmarshaller, a state machine driven by SAX-style events: state 0 accepts
 * the opening tag, state 1 takes the text, state 2 accepts the closing tag, and state 3 hands
 * every further event back to the parent handler. Class objects and the validation grammar are
 * held in static fields, each filled on first use.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Glycosyl;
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
 * Implementation of the JAXB binding of the &lt;glycosyl&gt; element.
 */
public class GlycosylImpl implements Glycosyl, JAXBObject, RIElement,
        UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the element's text content; it is null until it is set by the value constructor, by
     * setValue or by the unmarshaller.
     */
    protected String _Value;

    public GlycosylImpl() {
    }

    // qualified access avoids an illegal forward reference to the cache field
    public static final Class version = (GlycosylImpl.jaxbVersionClass == null ?
            (GlycosylImpl.jaxbVersionClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")) :
                    GlycosylImpl.jaxbVersionClass
    );

    public GlycosylImpl(String value) {
        this._Value = value;
    }
    /**
     * An empty namespace URI together with the local name below identifies the element that the
     * unmarshaller matches in enterElement.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "glycosyl";
    }
    private static Grammar schemaFragment;

    /**
     * Cache for the JAXBVersion class, filled by the version initialiser.
     */
    static Class jaxbVersionClass;

    /**
     * Same lazy lookup as getPrimaryInterface, sharing the glycosylClass cache.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (glycosylClass == null ?
                (glycosylClass = loadClass("ca.norsaro.iro.lbit.rnaml.Glycosyl")) :
                        glycosylClass
        );
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        this._Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(
            UnmarshallingContext context) {
        return new GlycosylImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element. Because there are no namespace declarations or attributes, both
     * sections are closed straight away, before the text. endElement is still called after a
     * failed text conversion, once the handler returns.
     */
    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "glycosyl");


        context.endNamespaceDecls();

        context.endAttributes();
        try {
            context.text(this._Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Writes the same output as serializeElementBody, call for call.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "glycosyl");


        context.endNamespaceDecls();

        context.endAttributes();
        try {
            context.text(this._Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (glycosylClass == null ? (glycosylClass = loadClass("ca.norsaro.iro.lbit.rnaml.Glycosyl")) :
                glycosylClass);
    }

    /**
     * The grammar is deserialised on the first call and then kept in the static schemaFragment.
     * Each call still returns a new declaration wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer
                    .deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked Error, so that callers in static
     * initialisers and getters need not declare it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled cache for the Glycosyl interface class, read by getPrimaryInterface and
     * PRIMARY_INTERFACE_CLASS.
     */
    static Class glycosylClass;

    //
    //
    // Unmarshaller implementation
    //
    //
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the normal construction first and then overrides the state, so parsing can resume
         * partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object that eatText0 fills.
         */
        public Object owner() {
            return GlycosylImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            switch (state) {
                case 0:
                    // In state 0, only an opening glycosyl tag with an empty namespace is taken.
                    // Its attributes are pushed so that the matching popAttributes in leaveElement
                    // can remove them. Any other element falls through to the base class.
                    if (("glycosyl" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case 2:
                    // The closing tag is accepted only after the text has been read, in state 2.
                    // After that, state 3 passes the next event to the parent handler.
                    if (("glycosyl" == ___local)&&("" == ___uri)) {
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
                throws SAXException {
            switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Text is stored only in state 1 and then moves the machine to state 2. In states 0 and 2,
         * text is ignored. A RuntimeException raised here is passed to
         * handleUnexpectedTextException.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch (state) {
                    case 1:
                        eatText0(value);
                        state = 2;
                        break;
                    case 3:
                        revertToParentFromText(value);
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The raw text is stored as it is, with no parsing or trimming.
         */
        private void eatText0(String value) throws SAXException {
            try {
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
