/*
 * Binds the model XML element, which has no namespace, to a ModelTImpl object that holds the
 * element's attributes and content. Writing goes through serializeElementBody, which opens the
 * model tag and has the parent class fill in namespaces, attributes and body, in that order.
 * Reading goes through the inner Unmarshaller, a small state machine driven by events from an
 * UnmarshallingContext. It accepts the model start tag and passes attributes, child elements and
 * text to a parent-class unmarshaller. It then waits for the model end tag and gives control back
 * to its parent handler. Validation builds one grammar and shares it across all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Model;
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

/**
 * Adds element identity, element-level serialization, validation and unmarshalling on top of the
 * data and content handling inherited from ModelTImpl.
 */
public class ModelImpl extends ModelTImpl implements Model, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    /**
     * With the local name below, this names the element the object stands for: local name model in
     * the empty namespace. The Unmarshaller checks and both serialize methods use the same pair.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "model";
    }

    /**
     * Each call returns a new handler bound to this instance, so the events it receives fill this
     * object rather than a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ca.norsaro.iro.lbit.rnaml.impl.ModelImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole model element: the start tag, then the parent's namespace declarations,
     * attributes and content, then the end tag.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "model");
        super.serializeURIs(target);
        // The serializer needs namespace declarations closed before attributes are written, and
        // attributes closed before body content, so these steps must stay in this order.
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Empty because this object's attributes are written inside its own model tag by
     * serializeElementBody. A caller asking for them while building an enclosing tag gets nothing
     * added there.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Emits the full model element using the same sequence of serializer calls as
     * serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "model");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace declarations are written inside
     * the model tag by serializeElementBody.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Reports the public Model interface as the type this implementation represents.
     */
    public Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.Model.class);
    }

    /**
     * Builds the grammar on the first call and caches it in the static field. Each call still
     * returns a new REDocumentDeclaration wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by every ModelImpl and null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.Model.class);
    }

    /**
     * States: 0 expects the model start tag; 1 is inside the tag with attributes still pending; 2
     * is after the content handler has finished and expects the model end tag; 3 means the element
     * is complete and later events belong to the parent. Any event not covered by a case falls
     * through to the base class methods.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start in a given state rather than the usual one, for example 2 to wait
         * only for the closing model tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ModelImpl, the object this handler fills.
         */
        public Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.ModelImpl.this;
        }

        /**
         * Names are compared with ==, so a match needs the caller to pass the same String
         * instances as these literals, such as interned names. An equal but distinct string does
         * not match.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    if (("model" == ___local)&&("" == ___uri)) {
                        // Stores the model tag's attributes on the context so that state 1 can
                        // look them up and consume them. leaveElement pops them in state 2, which
                        // keeps the context's attribute stack balanced.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // If a listed attribute is still unconsumed in the pushed set, it is marked
                    // consumed and the same event is re-sent to the handler the context now
                    // reports as current. Only one attribute is handled per pass, and attributes
                    // are handled before any child element.
                    if (((attIdx = context.getAttribute("", "comment"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "database-ids"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "analysis-ids"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "reference-ids"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", ""))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Each known child element goes to a new ModelTImpl unmarshaller working on
                    // this same object, with 2 passed as the state to continue in once that
                    // handler is done.
                    if (("model-info" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("base" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("str-annotation" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("secondary-structure-display" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                        // Any other element takes the same route, so it is not rejected at this
                        // level.
                        spawnHandlerFromEnterElement((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                // In state 3 the model element has already ended, so the event belongs to an
                // enclosing element and goes back to the parent handler.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached by state 0 with any element other than model, or by state 2 with any start
            // tag.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                // An end tag in state 1, such as for an empty model element with no attributes,
                // first clears pending attributes in the same order as enterElement. It is then
                // handed to the content handler with 2 as the state to continue in.
                case  1 :
                    if (((attIdx = context.getAttribute("", "comment"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "database-ids"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "analysis-ids"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "reference-ids"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", ""))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                        spawnHandlerFromLeaveElement((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                case  2 :
                    // Only the closing model tag finishes the element here. Popping the attributes
                    // pushed in state 0 restores the context's stack, and state 3 makes later
                    // events go to the parent.
                    if (("model" == ___local)&&("" == ___uri)) {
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

        /**
         * In state 1, each attribute event goes to the content handler, whether or not its name is
         * listed. This class keeps no attribute values of its own.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("comment" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("database-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("analysis-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("reference-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                        spawnHandlerFromEnterAttribute((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Follows the same pattern as leaveElement in state 1: pending attributes first, then the
         * content handler with continuation state 2.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    if (((attIdx = context.getAttribute("", "comment"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "database-ids"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "analysis-ids"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", "reference-ids"))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((attIdx = context.getAttribute("", ""))>= 0)) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                        spawnHandlerFromLeaveAttribute((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 goes first to pending attributes and then to the content handler, in the
         * same order used for element events.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                switch (state) {
                    case  1 :
                        if (((attIdx = context.getAttribute("", "comment"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "database-ids"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "analysis-ids"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", "reference-ids"))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        if (((attIdx = context.getAttribute("", ""))>= 0)) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                            spawnHandlerFromText((((ModelTImpl) ModelImpl.this).new Unmarshaller(context)), 2, value);
                            return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is passed, together with the
                // offending value, to the base class handler instead of propagating directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
