/*
 * Maps a "reference" element with no namespace onto an object whose fields and content handling
 * come from ReferenceTImpl. For output, it wraps the parent's namespace, attribute and body output
 * in one start and end tag. For validation, it wraps a grammar that is deserialized once and
 * cached. For input, the inner Unmarshaller is a state machine fed element, attribute and text
 * events: state 0 waits for the start tag, state 1 hands the "comment" attribute to a
 * ReferenceTImpl handler, state 2 waits for the end tag, and state 3 sends all later events back
 * to the parent handler.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Reference;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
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

public class ReferenceImpl extends ReferenceTImpl implements Reference, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Grammar shared by all instances; it stays null until the first createRawValidator call fills
     * it.
     */
    private static Grammar schemaFragment;

    /**
     * Together with the next method this gives the element name: an empty namespace and the local
     * name "reference", the same pair the Unmarshaller matches in states 0 and 2.
     */
    public String ____jaxb_ri____getNamespaceURI() {

        return "";
    }

    public String ____jaxb_ri____getLocalName() {

        return "reference";
    }

    /**
     * Returns the same class as getPrimaryInterface, but is private and static.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {

        return (ca.norsaro.iro.lbit.rnaml.Reference.class);
    }

    /**
     * Each call returns a new handler that fills this same instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {

        return new ReferenceImpl.Unmarshaller(context);
    }

    /**
     * The order is required: namespace declarations must be closed before attributes are written,
     * and attributes closed before content. The super versions are named on purpose, because this
     * class overrides serializeURIs and serializeAttributes with empty bodies, which would write
     * nothing.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "reference");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Empty so that, when this object is written inside another element, it adds no attributes to
     * that element; its own attributes go only into the start tag built in serializeElementBody.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Writes the complete element, exactly as serializeElementBody does.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "reference");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {

        return (ca.norsaro.iro.lbit.rnaml.Reference.class);
    }

    /**
     * Deserializes the grammar only on the first call, but returns a new declaration each time, so
     * each validator keeps its own state over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {

        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the enclosing ReferenceImpl; the field state records how far the
     * element has been read.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {

            super(context, "----");
        }

        /**
         * Lets a handler resume at a given state instead of the state set by the base constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {

            this(context);
            state = startState;
        }

        public Object owner() {

            return ReferenceImpl.this;
        }

        public void enterElement(String namespaceURI, String localName, String qName, Attributes atts)
            throws SAXException
        {
            // In state 1 the element's attributes are still pending. If a child element starts
            // first, the pending attribute is consumed, and the event is re-sent to whatever
            // handler is then current.
            switch (state) {
                case  1 :
                    {
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "comment"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(namespaceURI, localName, qName, atts);
                            return ;
                        }
                        if ((attIdx = context.getAttribute("", ""))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(namespaceURI, localName, qName, atts);
                            return ;
                        }
                    }
                    break;
                case  0 :
                    // The names are compared with ==, so a match requires the identical string
                    // instances; strings that are equal but different objects fall through to the
                    // base handler.
                    if ((("reference" == localName)&&("" == namespaceURI))) {
                        // Saves this element's attributes so that getAttribute in state 1 can find
                        // them; leaveElement pops them in state 2.
                        context.pushAttributes(atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // After the end tag nothing more belongs to this element, so the event is given
                // back to the parent handler.
                case  3 :
                    super.revertToParentFromEnterElement(namespaceURI, localName, qName, atts);
                    return ;
            }
            // Any event that no state handles goes to the base implementation.
            super.enterElement(namespaceURI, localName, qName, atts);
        }

        public void leaveElement(String namespaceURI, String localName, String qName)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    {
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "comment"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(namespaceURI, localName, qName);
                            return ;
                        }
                        if ((attIdx = context.getAttribute("", ""))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(namespaceURI, localName, qName);
                            return ;
                        }
                    }
                    break;
                case  2 :
                    // The end tag restores the attribute stack that was pushed at the start tag,
                    // then enters the final state 3.
                    if ((("reference" == localName)&&("" == namespaceURI))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    super.revertToParentFromLeaveElement(namespaceURI, localName, qName);
                    return ;
            }
            super.leaveElement(namespaceURI, localName, qName);
        }

        public void enterAttribute(String namespaceURI, String localName, String qName)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if ((("comment" == localName)&&("" == namespaceURI))) {
                        // The cast picks ReferenceTImpl's own inner Unmarshaller rather than this
                        // class's, so the parent type reads the attribute into the same object.
                        // The 2 is passed as the state this handler continues in.
                        spawnHandlerFromEnterAttribute((((ReferenceTImpl) ReferenceImpl.this).new Unmarshaller(context)), 2, namespaceURI, localName, qName);
                        return ;
                    }
                    if ((("" == localName)&&("" == namespaceURI))) {
                        spawnHandlerFromEnterAttribute((((ReferenceTImpl) ReferenceImpl.this).new Unmarshaller(context)), 2, namespaceURI, localName, qName);
                        return ;
                    }
                    break;
                case  3 :
                    super.revertToParentFromEnterAttribute(namespaceURI, localName, qName);
                    return ;
            }
            super.enterAttribute(namespaceURI, localName, qName);
        }

        /**
         * State 1 uses the same consume-then-re-send rule as enterElement.
         */
        public void leaveAttribute(String namespaceURI, String localName, String qName)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    {
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "comment"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(namespaceURI, localName, qName);
                            return ;
                        }
                        if ((attIdx = context.getAttribute("", ""))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(namespaceURI, localName, qName);
                            return ;
                        }
                    }
                    break;
                case  3 :
                    super.revertToParentFromLeaveAttribute(namespaceURI, localName, qName);
                    return ;
            }
            super.leaveAttribute(namespaceURI, localName, qName);
        }

        /**
         * In state 1 the text goes to a pending attribute's handler; if none is pending, the text
         * is dropped. In states 0 and 2 the switch does nothing, so the text is not passed on.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch (state) {
                    case  1 :
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "comment"))>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if ((attIdx = context.getAttribute("", ""))>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            }
                        }
                        return ;
                    case  3 :
                        super.revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from a handler is reported, together with the text that
                // caused it, instead of being thrown.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
