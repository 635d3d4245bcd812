/*
 * Holds a list of float values that is filled from whitespace-separated XML text and written back
 * out as text. During unmarshalling, the inner Unmarshaller turns every text chunk into Float
 * items on the shared list. After the first chunk it moves to state 1, and from there any element
 * or attribute event is handed back to the parent handler. Serialization prints each list item
 * with DatatypeConverter.printFloat and passes conversion failures to Util. Validation uses a
 * grammar that is built once and cached in a static field shared by all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.CoordinatesT;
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

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CoordinatesTImpl implements CoordinatesT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
    /**
     * Backing list shared by getValue, the serializers and the unmarshaller. getValue returns this
     * same object, so items a caller adds are what gets serialized. Items are cast to Float when
     * printed, so a non-Float item fails there and goes to the conversion handler.
     */
    protected com.sun.xml.bind.util.ListImpl _Value = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);


    public java.util.List getValue() {
        return _Value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CoordinatesTImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        // The length is read once, and idx is advanced inside the get call before any conversion.
        // If one item fails, the loop still moves past it. For example, [1.5, 2.0] gives two text
        // calls, "1.5" then "2.0".
        for (int len = _Value.size(); idx!= len; ) {
            try {
                target.text(javax.xml.bind.DatatypeConverter.printFloat(((Float) _Value.get((idx++)))));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
        }
    }

    public void serializeAttributes(XMLSerializer extraAttributes)
        throws SAXException
    {
        int idx = 0;
        for (int len = _Value.size(); idx!= len; ) {
            try {
                idx++;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, extraAttributes);
            }
        }
    }

    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        // Same walk as serializeElementBody, used when this list is written as an attribute value
        // rather than element content.
        int idx = 0;
        for (int len = _Value.size(); idx!= len; ) {
            try {
                target.text(javax.xml.bind.DatatypeConverter.printFloat(((Float) _Value.get((idx++)))));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
        }
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        for (int len = _Value.size(); idx!= len; ) {
            try {
                idx++;
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.CoordinatesT.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call only. Because the field is static, every later
        // call on any instance reuses it, and each call still gets a fresh REDocumentDeclaration
        // around it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.CoordinatesT.class);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller start the handler in a given state instead of the default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.CoordinatesTImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            // State 0 means no text has been read yet, and the event falls through to the base
            // handler. State 1 means the list text is done, so the event belongs to the enclosing
            // content and is replayed on the parent.
            switch (state) {
                case  0 :
                    break;
                case  1 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    break;
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    break;
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    break;
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                // Both states accept text and both end in state 1. Several text chunks add to the
                // list rather than replace it, so "1 2" followed by "3" gives three items.
                switch (state) {
                    case  0 :
                        eatText0(value);
                        state = 1;
                        return ;
                    case  1 :
                        eatText0(value);
                        state = 1;
                        return ;
                }
            } catch (RuntimeException re) {
                // A runtime failure while handling the text is reported as unexpected text instead
                // of propagating.
                handleUnexpectedTextException(value, re);
            }
        }

        private void eatText0(final String value)
            throws SAXException
        {
            try {
                // the text comes whole: each of its words is an item of the list
                for (java.util.StringTokenizer items = new java.util.StringTokenizer(value); items.hasMoreTokens(); ) {
                    _Value.add(new Float(javax.xml.bind.DatatypeConverter.parseFloat(items.nextToken())));
                }
            } catch (java.lang.Exception e) {
                // A token that is not a valid float stops the loop here. Items already parsed from
                // the same chunk stay on the list, and the remaining tokens are not read.
                handleParseConversionException(e);
            }
            return ;
        }

    }

}
