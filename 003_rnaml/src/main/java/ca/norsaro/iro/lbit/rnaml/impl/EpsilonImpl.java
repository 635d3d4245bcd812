/*
 * Holds the float content of one epsilon element together with a flag that records whether a value
 * was ever assigned, and converts it to and from XML events. Serialization writes a start tag with
 * no attributes, the float formatted by DatatypeConverter.printFloat, then the end tag. The inner
 * Unmarshaller is a four-state machine fed by an UnmarshallingContext. It accepts the start tag,
 * parses the first text event into the enclosing object's fields, accepts the end tag and then
 * passes every later event to its parent handler. The constructor with a value, setValue and a
 * successful parse each set has_Value to true.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Epsilon;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class EpsilonImpl
    implements Epsilon, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public static final java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * The float content, which is 0.0f until it is assigned; has_Value tells an assigned zero
     * apart from the default.
     */
    protected float _Value;
    /**
     * has a value been assigned to _Value?
     * 
     */
    protected boolean has_Value;

    /**
     * Leaves has_Value false. The serializers still write _Value, which is 0.0f at this point.
     */
    public EpsilonImpl() {
        super();
    }

    public EpsilonImpl(float value) {
        super();
        _Value = value;
        has_Value = true;
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "epsilon";
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.Class getPrimaryInterface() {
        return Epsilon.class;
    }

    public float getValue() {
        return _Value;
    }

    /**
     * Also marks the value as assigned. No code in this class sets has_Value back to false.
     */
    public void setValue(float value) {
        _Value = value;
        has_Value = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EpsilonImpl.Unmarshaller(context);
    }

    public void serializeAttributes(XMLSerializer object_serializer)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer object_serializer)
        throws org.xml.sax.SAXException
    {
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Epsilon.class;
    }

    /**
     * The float is turned into text by DatatypeConverter.printFloat. A failure is handed to
     * Util.handlePrintConversionException before the end tag is written.
     */
    public void serializeElementBody(XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("", "epsilon");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printFloat(_Value));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * Emits the same full element as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("", "epsilon");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printFloat(_Value));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * The static grammar is built on the first call only and is shared by every instance
     * afterwards. Each call returns a new REDocumentDeclaration around it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Writes into the enclosing EpsilonImpl. State 0 waits for the start tag, 1 for text, 2 for
     * the end tag, and 3 means finished, where each callback is returned to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Overrides the state set by the normal constructor so that parsing can resume at a chosen
         * point.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return EpsilonImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                case  0:
                    // Accepts only an epsilon start tag in state 0 and pushes its attributes until
                    // the matching end tag. Other tags go to the superclass handler.
                    if ((("epsilon" == ___local)&&("" == ___uri))) {
                        action0 = 0;
                        break;
                    }
                    break;
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            switch (action0) {
                case  0:
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            switch (state) {
                case  2:
                    // The end tag is matched only in state 2, after text has been parsed. An end
                    // tag that arrives in state 1 is left to the superclass handler.
                    if ((("epsilon" == ___local)&&("" == ___uri))) {
                        action0 = 0;
                        break;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            switch (action0) {
                case  0:
                    // Pops the attributes pushed at the start tag, keeping the context's push and
                    // pop calls paired.
                    context.popAttributes();
                    state = 3;
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // This class reads no attributes of its own. Only in the final state are attribute
            // events sent back to the parent.
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action0 = -1;
                // Only state 1 consumes text. Text in states 0 and 2 is ignored, so a second text
                // event cannot overwrite the value.
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    case  1:
                        action0 = 0;
                        break;
                    default:
                        return ;
                }
                switch (action0) {
                    case  0:
                        eatText0(value);
                        state = 2;
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures from parsing or handling text are reported through
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so "  2.5\n" becomes "2.5" and is stored
                // as 2.5f. If parsing throws, neither field changes, because has_Value is set only
                // after a successful assignment.
                _Value = ((float) javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_Value = true;
            } catch (java.lang.Exception e) {
                // The parse failure is reported here, and the state machine still moves on to
                // state 2.
                handleParseConversionException(e);
            }
        }

    }

}
