/*
 * Binds the modification XML element to an object and back. serializeElementBody writes the
 * element with the inherited namespace declarations, attributes and body, in that order. The inner
 * Unmarshaller reads the element as a small state machine driven by events from an
 * UnmarshallingContext. It moves from state 0 (awaiting the start tag) to 1 (attributes and the
 * base-id child), then 2 (content read, awaiting the end tag), then 3 (finished, every event goes
 * back to the parent handler). The attributes and the base-id child are read by the superclass's
 * own Unmarshaller, so this class adds only the element wrapper and its name.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Modification;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class ModificationImpl extends ModificationTImpl implements Modification, JAXBObject, RIElement,
        UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    /**
     * Returns a new handler tied to this instance, so an unmarshal run fills in this object rather
     * than creating another.
     */
    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(
            ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new ca.norsaro.iro.lbit.rnaml.impl.ModificationImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element in the serializer's phases: start tag, superclass namespace
     * declarations, then attributes, then body. Each phase is closed with endNamespaceDecls or
     * endAttributes before the next one begins, so this order must be kept.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        context.startElement("", "modification");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Empty because this object's attributes are written inside its own start tag by
     * serializeElementBody. A parent running its attribute pass therefore gets no output from this
     * object.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {}

    /**
     * Produces exactly the same output as serializeElementBody: a complete modification element
     * with its declarations, attributes and body.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        context.startElement("", "modification");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Empty for the same reason as serializeAttributes: the superclass URIs are declared inside
     * this element's own start tag.
     */
    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {}

    /**
     * Together with the local name below, identifies the element this object stands for; the same
     * names are written in serializeElementBody and tested in the Unmarshaller.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "modification";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.Modification.class);
    }

    /**
     * Reports the Modification interface as the public type of this object.
     */
    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.Modification.class);
    }

    /**
     * The grammar is built on the first call and kept in the static schemaFragment, so all
     * instances and later calls reuse it. Each call still wraps it in a new REDocumentDeclaration,
     * so one validator is never shared between calls.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads one modification element from the event stream. The state field records the position;
     * each event method checks it, handles what it can, and otherwise passes the event to the
     * superclass handler.
     */
    public class Unmarshaller extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume partway through the element; for example, a start state of 1 skips
         * the start-tag check made in state 0.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing ModificationImpl, not this handler.
         */
        public java.lang.Object owner() {
            return ModificationImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local,
                java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int idx;
            int idx_0;
            int idx_1;
            int idx_2;
            switch (state) {
                case  0:
                    // Only the modification start tag is accepted here. Its attributes are pushed
                    // onto the context so that state 1 can find and consume them.
                    if (("modification" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    // Before a child element is handled, any of the four known attributes still
                    // pending is consumed, one per pass. The same start event is then given to the
                    // context's current handler, which may be a different handler after
                    // consumption. The test order (analysis-ids, reference-ids, comment,
                    // database-ids) fixes the order in which attributes are consumed.
                    idx_0 = context.getAttribute("", "analysis-ids");
                    if (idx_0 >= 0) {
                        context.consumeAttribute(idx_0);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    idx_1 = context.getAttribute("", "reference-ids");
                    if (idx_1 >= 0) {
                        context.consumeAttribute(idx_1);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    idx_2 = context.getAttribute("", "comment");
                    if (idx_2 >= 0) {
                        context.consumeAttribute(idx_2);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    idx = context.getAttribute("", "database-ids");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // The base-id child is read by the superclass's handler. When that handler
                    // finishes, this one resumes in state 2, waiting for the end tag.
                    if (("base-id" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((ModificationTImpl) ModificationImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3:
                    // In state 3 the element is complete, so the event belongs to the parent and
                    // is handed back to it.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local,
                java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int idx_0;
            int idx_1;
            int idx_2;
            int idx_3;
            switch (state) {
                case  1:
                    // An end tag that arrives in state 1 first drains the remaining known
                    // attributes, in the same order and the same way as enterElement.
                    idx_0 = context.getAttribute("", "analysis-ids");
                    if (idx_0 >= 0) {
                        context.consumeAttribute(idx_0);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    idx_1 = context.getAttribute("", "reference-ids");
                    if (idx_1 >= 0) {
                        context.consumeAttribute(idx_1);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    idx_2 = context.getAttribute("", "comment");
                    if (idx_2 >= 0) {
                        context.consumeAttribute(idx_2);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    idx_3 = context.getAttribute("", "database-ids");
                    if (idx_3 >= 0) {
                        context.consumeAttribute(idx_3);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  2:
                    // The closing modification tag pops the attribute frame pushed in state 0,
                    // which keeps pushes and pops paired. The handler then moves to the finished
                    // state.
                    if (("modification" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                // Any end tag after the element has closed belongs to the parent handler.
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local,
                java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            switch (state) {
                case  1:
                    // Each known attribute is parsed by the superclass's handler. Once that
                    // handler is done, this handler continues in state 2.
                    if (("analysis-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ModificationTImpl) ModificationImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("reference-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ModificationTImpl) ModificationImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("comment" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ModificationTImpl) ModificationImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("database-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ModificationTImpl) ModificationImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3:
                    // Attributes seen after the element is finished are returned to the parent
                    // handler.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local,
                java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int idx_0;
            int idx_1;
            int idx_2;
            int idx_3;
            switch (state) {
                case  1:
                    // Pending known attributes are consumed before the leave event is replayed, so
                    // none is lost if the event stream ends the attribute here.
                    idx_0 = context.getAttribute("", "analysis-ids");
                    if (idx_0 >= 0) {
                        context.consumeAttribute(idx_0);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    idx_1 = context.getAttribute("", "reference-ids");
                    if (idx_1 >= 0) {
                        context.consumeAttribute(idx_1);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    idx_2 = context.getAttribute("", "comment");
                    if (idx_2 >= 0) {
                        context.consumeAttribute(idx_2);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    idx_3 = context.getAttribute("", "database-ids");
                    if (idx_3 >= 0) {
                        context.consumeAttribute(idx_3);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                int idx;
                int idx_0;
                int idx_1;
                int idx_2;
                switch (state) {
                    case  1:
                        // Text arriving in state 1 is held back until every pending known
                        // attribute has been consumed; it is then passed to the current handler's
                        // text method.
                        idx_0 = context.getAttribute("", "analysis-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "reference-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "comment");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    case  3:
                        // Text after the element is finished belongs to the parent handler.
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Any RuntimeException raised while handling text is passed to
                // handleUnexpectedTextException instead of leaving this method directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Shared by all instances and set on demand in createRawValidator; it stays null until the
     * first validator is requested.
     */
    static private com.sun.msv.grammar.Grammar schemaFragment;

}
