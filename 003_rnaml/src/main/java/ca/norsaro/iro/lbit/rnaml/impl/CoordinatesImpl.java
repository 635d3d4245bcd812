/*
 * Maps the coordinates XML element, with no namespace, to and from a Coordinates object whose
 * content handling is inherited from CoordinatesTImpl. Serialization wraps the superclass's
 * namespace declarations, attributes and body in a coordinates start and end tag. Unmarshalling
 * runs a small state machine in the inner Unmarshaller: state 0 waits for the start tag, state 1
 * hands the text to the superclass unmarshaller, state 2 waits for the end tag, and state 3 gives
 * every later event back to the parent handler.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CoordinatesImpl extends ca.norsaro.iro.lbit.rnaml.impl.CoordinatesTImpl implements ca.norsaro.iro.lbit.rnaml.Coordinates, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Built on first use by createRawValidator, then shared by all instances of the class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "coordinates";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.Coordinates.class;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ca.norsaro.iro.lbit.rnaml.impl.CoordinatesImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs this order: the start tag, then namespace declarations closed by
     * endNamespaceDecls, then attributes closed by endAttributes, then content. The superclass's
     * own attributes therefore go inside this element's tag.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "coordinates");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Left empty, so a parent that asks for this object's attributes gets none; they are written
     * inside the element by serializeElementBody instead.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "coordinates");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Left empty for the same reason as serializeAttributes: namespace declarations are emitted
     * only inside this element's own tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ca.norsaro.iro.lbit.rnaml.Coordinates.class;
    }

    /**
     * The grammar is deserialized once and cached, but a new declaration object wrapping it is
     * built on each call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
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
         * Starts the handler part-way through, at state startState, rather than at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.CoordinatesImpl.this;
        }

        /**
         * Only state 0 accepts a start tag, and only a coordinates tag. Its attributes are pushed
         * so that the nested handler can read them, and the state moves to 1. In state 3 the event
         * belongs to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    if (("coordinates" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * In state 2 the matching coordinates end tag pops the attributes pushed in enterElement
         * and finishes the element by moving to state 3. Any other case falls through to the base
         * class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("coordinates" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are handled by the base class unless the element is already finished.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * In state 1 the text is parsed by the superclass unmarshaller for this same object, and
         * control comes back here in state 2. Text in states 0 and 2 is ignored.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        spawnHandlerFromText((((CoordinatesTImpl) CoordinatesImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
