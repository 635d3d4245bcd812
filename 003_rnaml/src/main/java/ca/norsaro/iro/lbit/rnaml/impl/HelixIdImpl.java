/*
 * Maps the helix-id XML element to and from a HelixIdImpl object. The element's attributes and
 * content come from the inherited HelixIdTImpl code. Serialization wraps the superclass's
 * namespace, attribute and body output in a helix-id start and end tag. Unmarshalling runs through
 * the inner Unmarshaller, a state machine that claims the helix-id start tag and hands attribute
 * processing to a HelixIdTImpl handler when one of five known attributes is present. It then waits
 * for the end tag and returns control to its parent handler. Validation wraps one schema grammar,
 * held in a static field and shared by all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.HelixId;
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

public class HelixIdImpl
    extends ca.norsaro.iro.lbit.rnaml.impl.HelixIdTImpl
    implements HelixId, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Shared by every instance; stays null until the first createRawValidator call fills it, and
     * is reused after that.
     */
    private static Grammar schemaFragment;
    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return HelixId.class;
    }

    /**
     * This namespace URI and the local name below are the pair the Unmarshaller matches and both
     * serializers write.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "helix-id";
    }

    /**
     * Each call returns a fresh handler bound to this object; the two-argument constructor can
     * start such a handler in a chosen state.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new HelixIdImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // The calls follow the serializer's sequence: open tag, namespace declarations closed by
        // endNamespaceDecls, attributes closed by endAttributes, then body and end tag.
        context.startElement("", "helix-id");
        // The super calls are needed because this class's own serializeURIs and
        // serializeAttributes are empty; the inherited declarations and attributes land inside
        // this tag.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Empty, so a parent that asks this object for attributes gets none; all of them are written
     * inside the helix-id tag by serializeElementBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Emits the whole helix-id element, with the same calls in the same order as
     * serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "helix-id");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace declarations are written within
     * this element's own tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return HelixId.class;
    }

    /**
     * On the first call schemaFragment is null, so the grammar is deserialized and stored; a
     * second call skips that step and reuses it. Each call still returns a new
     * REDocumentDeclaration around the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 expects the helix-id start tag; 1 is inside it with attributes not yet handed off;
     * 2 waits for the end tag; 3 means the element is done and every event goes back to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            // The string is passed unchanged to the superclass constructor.
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Assigned after the public constructor has run, so it overrides whatever state that
            // constructor left.
            state = startState;
        }

        /**
         * The enclosing instance, so the object being filled is the one whose createUnmarshaller
         * made this handler.
         */
        public Object owner() {
            return HelixIdImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___attIdx;
            switch (state) {
                case  0 :
                    // pushAttributes saves the start tag's attributes so state 1 can look them up
                    // with getAttribute; the matching popAttributes happens at the end tag in
                    // state 2. Any other element in state 0 falls through to super.enterElement.
                    if (("helix-id" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // State 3: this element is finished, so the event is passed to the parent
                    // handler to deal with.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    // A child element in state 1 means an attribute is still pending. The first of
                    // the five names found, checked in this order, is consumed and the event is
                    // re-sent to whatever handler the context now reports as current. If none is
                    // present, the event falls through to super.enterElement.
                    if ((___attIdx = context.getAttribute("", "analysis-ids"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "database-ids"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "reference-ids"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "comment"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "ref"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___attIdx;
            switch (state) {
                case  2 :
                    // Only the helix-id end tag completes the element: it pops the attributes
                    // pushed on entry and moves to state 3.
                    if (("helix-id" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  1 :
                    // Same pattern as enterElement: an end tag in state 1 first hands off a
                    // pending attribute and re-sends the event to the current handler.
                    if ((___attIdx = context.getAttribute("", "analysis-ids"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "database-ids"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "reference-ids"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "comment"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "ref"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // State 2 has no attribute of its own to handle, so the event goes straight to
                    // super.enterAttribute.
                    break;
                case  1 :
                    // Each of the five names spawns a new HelixIdTImpl.Unmarshaller for the same
                    // object, with 2 as the state to resume when that handler returns. For
                    // example, an attribute named ref spawns the handler, control comes back in
                    // state 2, and the helix-id end tag then moves this handler to state 3.
                    if (("analysis-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((HelixIdTImpl) HelixIdImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("database-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((HelixIdTImpl) HelixIdImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("reference-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((HelixIdTImpl) HelixIdImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("comment" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((HelixIdTImpl) HelixIdImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("ref" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((HelixIdTImpl) HelixIdImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    // State 3 forwards the attribute event to the parent, just as the element
                    // events do.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___attIdx;
            switch (state) {
                case  1 :
                    // Same hand-off as in enterElement, applied to the end of an attribute.
                    if ((___attIdx = context.getAttribute("", "analysis-ids"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "database-ids"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "reference-ids"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "comment"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if ((___attIdx = context.getAttribute("", "ref"))>= 0) {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value) throws SAXException {
            // Any RuntimeException raised while handling the text is passed to
            // handleUnexpectedTextException along with the text.
            try {
                int ___attIdx;
                // States 0 and 2 have no case here and there is no super call after the switch, so
                // text arriving in those states is dropped.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        // Text in state 1 hands off the first pending attribute in the usual
                        // order, then re-sends the text to the current handler.
                        if ((___attIdx = context.getAttribute("", "analysis-ids"))>= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((___attIdx = context.getAttribute("", "database-ids"))>= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((___attIdx = context.getAttribute("", "reference-ids"))>= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((___attIdx = context.getAttribute("", "comment"))>= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if ((___attIdx = context.getAttribute("", "ref"))>= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
