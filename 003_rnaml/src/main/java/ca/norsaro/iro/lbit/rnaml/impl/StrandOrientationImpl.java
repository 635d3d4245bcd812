/*
 * Holds the text content of an unnamespaced strand-orientation element as one String and converts
 * it between XML and object form. Serialization writes the element with no attributes and the
 * stored value as its only text, sending any text-writing failure to Util. Unmarshalling runs
 * through the inner Unmarshaller, a small state machine that accepts the start tag, one text event
 * and the end tag in that order, and stores the text directly in the enclosing object's field.
 * Once the end tag has been read, it hands every further event back to its parent handler.
 * Validation builds a grammar on first use and caches it in a static field that all instances
 * share.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.StrandOrientation;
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

public class StrandOrientationImpl implements StrandOrientation, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    /**
     * Element text exactly as read or set, with no parsing or trimming; it stays null after the
     * no-argument constructor until set.
     */
    protected String _Value;
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    /**
     * The empty namespace and this local name must agree with the literal checks in the
     * Unmarshaller's enterElement and leaveElement.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "strand-orientation";
    }


    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.StrandOrientation.class;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Ends the namespace and attribute phases before writing any text, in the order the serializer
     * expects. A failure while writing the value goes to Util.handlePrintConversionException, and
     * the end tag is written once that call returns.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "strand-orientation");
        
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * Left empty because the element carries no attributes.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        
    }

    /**
     * Produces the same output as serializeElementBody, start and end tags included.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "strand-orientation");
        
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(_Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        
    }

    public Class getPrimaryInterface() {
        return ca.norsaro.iro.lbit.rnaml.StrandOrientation.class;
    }

    public StrandOrientationImpl() {
        super();
    }

    public StrandOrientationImpl(String _Value) {
        super();
        this._Value = _Value;
    }

    /**
     * Builds the grammar only while schemaFragment is null, so later calls and other instances
     * reuse it; each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                  ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 is before the start tag, 1 is inside it awaiting text, 2 is after the text awaiting
     * the end tag, and 3 is finished. Any event that the current state does not handle goes to the
     * superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume at any of the states above instead of the one set by the
         * superclass.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return StrandOrientationImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The labeled loop runs at most once; each case either returns or breaks out to the
            // superclass fallback below.
            outer : while (true) {
                switch (state) {
                    case  3 :
                        // Once this element is finished, any following element belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // Compares by reference, so it matches only when the context passes the
                        // same String instances as these literals. Pushing the attributes here
                        // pairs with the pop in leaveElement.
                        if (("strand-orientation" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  2 :
                        // The end tag is accepted only after text has been read. An empty element
                        // such as <strand-orientation/> arrives here in state 1 and falls through
                        // to the superclass.
                        if (("strand-orientation" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // In states 0 and 2 no case matches, so the text is neither stored nor passed on. A
            // RuntimeException from storing or reverting goes to handleUnexpectedTextException.
            try {
                outer : while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        case  1 :
                            eatText0(value);
                            // After this, any further text event for the same element finds state
                            // 2 and is not stored.
                            state = 2;
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Because Unmarshaller is an inner class, this writes straight into the enclosing
         * instance's _Value.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Shared by every instance and filled lazily by createRawValidator.
     */
    private static Grammar schemaFragment;

}
