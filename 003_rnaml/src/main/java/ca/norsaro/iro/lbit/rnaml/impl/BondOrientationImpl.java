/*
 * Holds the text of a bond-orientation element as a single string and moves it between XML and
 * this object. Writing goes through serializeElementBody, which emits the element with _Value as
 * its only content. Reading goes through the inner Unmarshaller, which createUnmarshaller binds to
 * this instance; it steps through states 0 to 3 as parse events arrive and stores the element's
 * text into the enclosing object's _Value. To fill the value, the unmarshaller must see the start
 * tag, then the text, then the end tag, in that order. createRawValidator wraps a grammar kept in
 * a static field that every instance shares.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BondOrientation;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.SAXException;

public class BondOrientationImpl implements BondOrientation, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Character content of the element; null until a constructor, setValue or the unmarshaller
     * sets it, and written out unchanged by serialization.
     */
    protected String _Value;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public BondOrientationImpl() {
    }

    public BondOrientationImpl(String _Value) {
        this._Value = _Value;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Must stay equal to the literal used in serialization and in enterElement/leaveElement, or a
     * written object would not be read back into this class.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "bond-orientation";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (BondOrientation.class);
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String _Value) {
        this._Value = _Value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a new handler bound to this instance, so parsed text lands in this
        // object's _Value rather than in a new one.
        return new BondOrientationImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // Alias passed to the conversion-error handler so it reports against the same serializer
        // that was writing.
        final XMLSerializer _props = context;
        context.startElement("", "bond-orientation");
        context.endNamespaceDecls();
        context.endAttributes();
        // endElement sits outside the try, so if writing the text fails and the handler returns,
        // the element is still closed and the output stays balanced.
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, _props);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Emits the same complete element as serializeElementBody, start tag and end tag included, not
     * only the text.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        final XMLSerializer _props = context;
        context.startElement("", "bond-orientation");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value);
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, _props);
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (BondOrientation.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and cached statically; later calls on any
        // instance reuse it and only wrap it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Resumes at a chosen state instead of the base default; for example, startState 1 makes
         * the next text event go straight into _Value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return BondOrientationImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            // States: 0 awaits the start tag, 1 awaits text, 2 awaits the end tag, 3 is finished.
            // In state 3 every event type is handed back to the parent handler; any event not
            // matched here goes to the base class.
            switch (state) {
                case  0 :
                    // == compares references, so a match needs the caller to pass the same String
                    // instances as these literals (e.g. interned); an equal but distinct string
                    // falls through to super.
                    if (("bond-orientation" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // An element with no text leaves the state at 1 when its end tag arrives, so
                    // this case is skipped, the event goes to the base class, and _Value is left
                    // unchanged.
                    if (("bond-orientation" == ___local)&&("" == ___uri)) {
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

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                // Text in state 0 or 2 matches no case and is dropped without error; runtime
                // exceptions are passed to handleUnexpectedTextException.
                switch (state) {
                    case  1 :
                        eatText0(value);
                        // Only the first text event is kept: if the content arrives in two calls,
                        // the second one finds state 2 and is ignored.
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the raw string with no trimming or type conversion.
         */
        private void eatText0(java.lang.String value) throws SAXException {
            try {
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
