/*
 * Holds a model identifier whose only data is a reference to another object, and converts it to
 * and from XML through the JAXB runtime. Writing emits one ref attribute carrying the referenced
 * object's ID, with an empty element body. Reading runs the inner Unmarshaller, a small state
 * machine driven by element, attribute and text events, which picks up the ref attribute and
 * queues the lookup of its ID with the context, storing the resolved object in _Ref. Validation
 * builds a verifier from a schema fragment cached once for the class.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.ModelIdT;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ModelIdTImpl
    implements ModelIdT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Referenced object, or null when no ref attribute was read; serialization expects it to be an
     * IdentifiableObject.
     */
    protected Object _Ref;
    public static final Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Shared by every instance and filled on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ModelIdTImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // A null reference omits the attribute entirely. The cast and the ID lookup sit inside the
        // try, so a referent that is not an IdentifiableObject is reported through
        // handlePrintConversionException, and the attribute is still closed.
        if (_Ref!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(context.onIDREF(((IdentifiableObject) _Ref)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Object getRef() {
        return _Ref;
    }

    public void setRef(Object value) {
        _Ref = value;
    }

    public Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.ModelIdT.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Deserialized lazily once, then reused for every later validator.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used here: 0 before the attribute, 1 inside ref waiting for its text, 2 after that
     * text, 3 finished, where any event is handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ModelIdTImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            String value;
L:
            while(true) {
                switch (state) {
                    case 0: {
                        // In state 0 an element event means ref, if present, sits in the context's
                        // attribute list rather than arriving as attribute events. It is consumed
                        // here, and then state 3 loops round to revert to the parent with this
                        // same element event.
                        int idx = context.getAttribute("", "ref");
                        if (idx >= 0) {
                            value = context.eatAttribute(idx);
                            eatText0(value);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    }
                    case 3:
                        break L;
                }
                // Reached for states 1 and 2, which expect no element, so the event goes to the
                // base-class handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText0(final String value)
            throws SAXException
        {
            try {
                // Resolution is queued as a patcher rather than done at once, so the ID is looked
                // up when the context runs its patchers. Whitespace is collapsed first, so " m1  "
                // is looked up as "m1".
                context.addPatcher(new Runnable() {


                    public void run() {
                        _Ref = ((Object) context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            String value;
L:
            while(true) {
                switch (state) {
                    case 0: {
                        // Same attribute pickup as in enterElement, for an element that ends while
                        // ref is still unread.
                        int idx = context.getAttribute("", "ref");
                        if (idx >= 0) {
                            value = context.eatAttribute(idx);
                            eatText0(value);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    }
                    case 3:
                        break L;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
L:
            while (true) {
                switch (state) {
                    case 0:
                        // Compares by reference, so only a local name and URI that are the same
                        // String instances as these literals match. Any other attribute moves to
                        // state 3, and the loop then reverts to the parent.
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                        }
                        break;
                    case 3:
                        break L;
                    default:
                        // States 1 and 2 expect no new attribute, so the base class receives it.
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
L:
            while (true) {
                switch (state) {
                    case 0: {
                        int idx = context.getAttribute("", "ref");
                        if (idx >= 0) {
                            String value = context.eatAttribute(idx);
                            eatText0(value);
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    }
                    // Closing ref after its text completes the object.
                    case 2:
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case 3:
                        break L;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
L:
                while(true) {
                    switch (state) {
                        case 0: {
                            // Text arriving before any attribute event triggers the same pickup
                            // from the attribute list, then reverts to the parent with this text.
                            int idx = context.getAttribute("", "ref");
                            if (idx >= 0) {
                                String attributeValue = context.eatAttribute(idx);
                                eatText0(attributeValue);
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue;
                        }
                        // Text of the ref attribute: queue its resolution and wait for
                        // leaveAttribute.
                        case 1:
                            eatText0(value);
                            state = 2;
                            return ;
                        case 3:
                            break;
                        // Only state 2 lands here, where further text is ignored.
                        default:
                            return ;
                    }
                    break;
                }
                revertToParentFromText(value);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
