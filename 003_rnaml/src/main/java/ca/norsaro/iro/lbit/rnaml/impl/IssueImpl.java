/*
 * Holds one integer value bound to an XML element named issue and converts it in both directions.
 * Writing goes through serializeElementBody, which emits the element with the value as its text.
 * Reading goes through the inner Unmarshaller, a state machine that accepts the opening tag, then
 * the text, then the closing tag, in that order, and stores the parsed number in the enclosing
 * object's field. createRawValidator supplies a validator built from a grammar cached in a static
 * field shared by every instance.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Issue;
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

import java.math.BigInteger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <CODE>Issue</CODE>.
 */
public class IssueImpl implements Issue, com.sun.xml.bind.JAXBObject, com.sun.xml.bind.RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null until it is set by the value constructor, by setValue or by unmarshalling; both
     * serializers print it as element text.
     */
    protected BigInteger _Value;
    /**
     * Points at JAXBVersion, the class that holds the binding version string.
     */
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public IssueImpl() {
        super();
    }

    public IssueImpl(BigInteger value) {
        _Value = value;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return  "";
    }

    public String ____jaxb_ri____getLocalName() {
        return  "issue";
    }

    public BigInteger getValue() {
        return _Value;
    }

    public void setValue(BigInteger value) {
        _Value = value;
    }

    /**
     * Each call makes a new handler starting at state 0 that writes into this instance; no new
     * IssueImpl is created.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IssueImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        XMLSerializer _ctx = context;
        // The element start, the end of namespace declarations and the end of attributes must come
        // in this order before any text is written.
        _ctx.startElement("", "issue");
        _ctx.endNamespaceDecls();
        _ctx.endAttributes();
        try {
            // For example, a value of 42 prints as the text 42; any conversion exception goes to
            // Util instead of propagating.
            _ctx.text(javax.xml.bind.DatatypeConverter.printInteger(_Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, _ctx);
        }
        _ctx.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        XMLSerializer _ctx = context;
        _ctx.startElement("", "issue");
        _ctx.endNamespaceDecls();
        _ctx.endAttributes();
        try {
            _ctx.text(javax.xml.bind.DatatypeConverter.printInteger(_Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, _ctx);
        }
        _ctx.endElement();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (Issue.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Deserialized on the first call only, then reused by later calls and by every instance,
        // since the field is static.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Issue.class);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return IssueImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Stays -1 unless a transition fired; -1 means the event did not fit the current
            // state, so it is passed to the superclass.
            int else1 = -1;
            switch (state) {
                case  (0):
                    // The strings are compared with ==, by reference rather than with equals.
                    if (("issue" == ___local)&&("" == ___uri)) {
                        // The attributes pushed here are popped in leaveElement at state 2, which
                        // keeps the context's stack balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        else1 = state;
                    }
                    break;
                // State 3 means this element is finished, so the event belongs to the parent
                // handler.
                case  (3):
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            if (else1 == -1) {
                super.enterElement(___uri, ___local, ___qname, __atts);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int else2 = -1;
            switch (state) {
                case  (2):
                    if (("issue" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        else2 = state;
                    }
                    break;
                case  (3):
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            if (else2 == -1) {
                super.leaveElement(___uri, ___local, ___qname);
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute events are only passed on: state 3 hands them to the parent, and every
            // other state hands them to the superclass.
            switch (state) {
                case  (3):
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
            switch (state) {
                case  (3):
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text is accepted only at state 1; in states 0 and 2 no case matches, so the text
                // is dropped without any error.
                switch (state) {
                    case  (1):
                        eatText0(value);
                        // Moves on to wait for the closing tag; this line is also reached when
                        // eatText0 caught a parse failure and its handler returned normally.
                        state = 2;
                        break;
                    case  (3):
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so text such as " 42 " yields 42; a
                // failed parse goes to handleParseConversionException and leaves _Value unchanged.
                _Value = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

            /**
             * Set lazily by createRawValidator; it is null until the first call.
             */
            private static Grammar schemaFragment;

}
