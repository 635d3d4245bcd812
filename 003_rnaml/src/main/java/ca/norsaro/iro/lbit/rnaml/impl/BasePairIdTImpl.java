/*
 * Holds one reference to another object that has an id, and reads and writes it as the ref
 * attribute of an XML element. Reading runs through the inner Unmarshaller, a small state machine
 * driven by SAX events. It takes the ref text and registers a patcher that looks up the object by
 * id later and stores it in _Ref. Writing emits that attribute by asking the serializer for the
 * referenced object's id; there is no element body and no namespace output. Validation wraps a
 * schema grammar that is cached in a static field.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BasePairIdT;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BasePairIdTImpl implements BasePairIdT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The referenced object. It is set directly by setRef or, after reading, by the patcher
     * registered in eatText0. It must be an IdentifiableObject when written, or the cast in
     * serializeAttributes fails.
     */
    protected Object _Ref;

    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public java.lang.Object getRef() {
        return _Ref;
    }

    public void setRef(java.lang.Object value) {
        _Ref = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BasePairIdTImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The attribute is opened before the conversion is tried. Any conversion failure,
        // including a ClassCastException when _Ref is not an IdentifiableObject, goes to
        // Util.handlePrintConversionException. endAttribute then runs, unless that handler throws.
        context.startAttribute("", "ref");
        try {
            context.text(context.onIDREF(((IdentifiableObject) _Ref)));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.BasePairIdT.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call and kept in the static schemaFragment.
        // Later calls only wrap the same grammar in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    private static Class basePairIdTClass = null;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        // The interface class is loaded by name on the first call and cached in basePairIdTClass
        // for later calls.
        if (basePairIdTClass == null) {
            basePairIdTClass = classForName("ca.norsaro.iro.lbit.rnaml.BasePairIdT");
        }
        return basePairIdTClass;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States: 0 waits for ref, 1 is inside the ref attribute, 2 has read the value and waits for
     * the attribute to end, and 3 is finished. In state 3 every further event is handed back to
     * the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts the handler at the given state instead of 0, after the public constructor has
         * run.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return BasePairIdTImpl.this;
        }

        public void enterElement(final String ___uri, final String ___local, final String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // When state 0 finds ref among the current attributes, it consumes it and moves to 3.
            // The break only leaves the switch, so the loop runs again and state 3 passes this
            // same event to the parent. If ref is absent, control falls through to the default and
            // the superclass handles the event.
            do {
                switch (this.state) {
                    case  3 :
                        this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        attIdx = this.context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(this.context.eatAttribute(attIdx));
                            this.state = 3;
                            break ;
                        }
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
            while (true) ;
        }

        private void eatText0(final String ref)
            throws SAXException
        {
            try {
                // the IDREF is resolved once the whole document has been read
                this.context.addPatcher(new Runnable() {

                    public void run() {
                        // Whitespace in the raw text is collapsed before the id lookup, so " bp1 "
                        // finds the object whose id is "bp1". The result is stored in the
                        // enclosing object's _Ref.
                        _Ref = ((Object) context.getObjectFromId(WhiteSpaceProcessor.collapse(ref)));
                    }

                });
            } catch (Exception e) {
                // A failure while registering the patcher is reported as a parse conversion error,
                // not thrown from here.
                this.handleParseConversionException(e);
            }
        }

        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            int attIdx;
            // Same pattern as enterElement: if an element ends while still in state 0, ref can
            // still be taken from its attributes before control returns to the parent.
            do {
                switch (this.state) {
                    case  3 :
                        this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = this.context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(this.context.eatAttribute(attIdx));
                            this.state = 3;
                            break ;
                        }
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
            while (true) ;
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // A ref attribute seen from state 0 moves the handler to 1, so the next text
                    // event is read as its value. Any other attribute falls through to the
                    // superclass.
                    if (("ref" == ___local)&&("" == ___uri)) {
                        this.state = 1;
                        return ;
                    }
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (this.state) {
                    case  3 :
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // In state 2 only the end of ref finishes the object. The end of any other
                    // attribute is passed to the superclass without a change of state.
                    case  2 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            this.state = 3;
                            return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = this.context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(this.context.eatAttribute(attIdx));
                            this.state = 3;
                            break ;
                        }
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
            while (true) ;
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (this.state) {
                        case  3 :
                            this.revertToParentFromText(value);
                            return ;
                        case  1 :
                            // Text in state 1 is the ref value. Moving to 2 makes leaveAttribute
                            // wait for the end of ref.
                            eatText0(value);
                            this.state = 2;
                            return ;
                        case  0 :
                            attIdx = this.context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText0(this.context.eatAttribute(attIdx));
                                this.state = 3;
                                break ;
                            }
                        // Text in state 2, or in any state not listed, is dropped without an
                        // error.
                        default:
                            return ;
                    }
                }
                while (true) ;
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from any step is reported together with the text that caused
                // it.
                this.handleUnexpectedTextException(value, e);
            }
        }

    }

}
