/*
 * Reads and writes the "surface-constraint" element, whose content model is inherited from
 * SurfaceConstraintTImpl. The inner Unmarshaller moves through four states: it waits for the
 * opening tag, then lets the superclass's handler take four listed attributes and a "base-id"
 * child, then waits for the closing tag, then returns every later event to its parent.
 * Serialization writes one surface-constraint element around the superclass's namespaces,
 * attributes and body. A validation grammar is deserialized lazily into a static field that all
 * instances share.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

/**
 * 
 * Implementation of {@link ca.norsaro.iro.lbit.rnaml.SurfaceConstraint}.
 * Also implements {@link com.sun.xml.bind.RIElement}.
*/
public class SurfaceConstraintImpl
	extends ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintTImpl
	implements ca.norsaro.iro.lbit.rnaml.SurfaceConstraint,com.sun.xml.bind.JAXBObject,com.sun.xml.bind.RIElement,ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject,ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable,ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject
{

    /**
     * This namespace accessor and the local-name accessor below give the element's identity; the
     * handler's name checks use the same literals.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "surface-constraint";
    }

    /**
     * Yields the same interface class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {return ca.norsaro.iro.lbit.rnaml.SurfaceConstraint.class;}

    /**
     * Returns a new handler tied to this instance, so values it reads are set on this object and
     * not on a copy.
     */
    public ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
        return new ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintImpl.Unmarshaller(context);
    }

    /**
     * A state machine whose position is the inherited field state. In state 0 it expects the start
     * tag, in 1 it reads attributes and content, in 2 it expects the end tag, and in 3 it defers
     * to the parent.
     */
    public class Unmarshaller
        extends ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Delegating to the one-argument constructor keeps the base initialisation in one place;
         * only the state is then replaced by startState.
         */
        protected Unmarshaller(ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Points back to the SurfaceConstraintImpl this handler is filling.
         */
        public java.lang.Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                // Four attributes are checked in this order: database-ids, analysis-ids, comment,
                // reference-ids. When one is present it is consumed, and the start-tag event is
                // re-sent to the handler that is current afterwards. A pending attribute is
                // therefore processed before the base-id child is considered.
                case  1 :
                    attIdx = context.getAttribute("", "database-ids");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "analysis-ids");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "comment");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "reference-ids");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Matching is by reference, so it works only when the parser's strings are the
                    // identical instances of these literals.
                    if (("base-id" == ___local)&&("" == ___uri)) {
                        // Casting to SurfaceConstraintTImpl selects the superclass's inner
                        // Unmarshaller, since the bare name here would mean this nested class. The
                        // 2 is the state to come back to after that handler has read the child.
                        spawnHandlerFromEnterElement((((ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintTImpl) ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // Once the closing tag has been seen, any event belongs to an outer element,
                    // so it is handed back to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // The element's attributes are pushed onto the context here and are popped
                    // again at the matching end tag in state 2.
                    if (("surface-constraint" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Popping here undoes the push made at the start tag; only this element's own
                    // closing tag ends state 2.
                    if (("surface-constraint" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  1 :
                    // Pending attributes are consumed in the same order as for start tags before
                    // the end-tag event is replayed.
                    attIdx = context.getAttribute("", "database-ids");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "analysis-ids");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "comment");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "reference-ids");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    // With nothing pending, the end tag is not handed to the type's handler and
                    // falls through to the base handler's leaveElement.
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // Runs for attribute events raised during consumption. Each of the four names
                    // hands the attribute to the type's handler, which returns control in state 2;
                    // unknown names go to the base class.
                    if (("database-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintTImpl) ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("analysis-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintTImpl) ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("comment" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintTImpl) ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("reference-ids" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintTImpl) ca.norsaro.iro.lbit.rnaml.impl.SurfaceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // The same four names, in the same order, are consumed before the
                    // attribute-end event is passed on.
                    attIdx = context.getAttribute("", "database-ids");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "analysis-ids");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "comment");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "reference-ids");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Runtime exceptions from the text path are converted by handleUnexpectedTextException
            // instead of propagating directly.
            try {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        // Text seen in state 1 with no pending attribute is ignored, as is text in
                        // states 0 and 2, which match no case.
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Static link to this package's JAXBVersion class.
     */
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    /**
     * The order of calls matters to the serializer. Namespace declarations must be closed before
     * attributes, and attributes before the body. The superclass supplies the content for each
     * step, because this class's own URI and attribute writers are empty.
     */
    public void serializeElementBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("", "surface-constraint");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Returns nothing so that an enclosing element never picks up these attributes; they appear
     * only inside this element's start tag.
     */
    public void serializeAttributes(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Identical in effect to serializeElementBody: it writes a full surface-constraint element.
     */
    public void serializeAttributeBody(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("", "surface-constraint");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Kept empty so that namespace declarations are emitted only from within serializeElementBody.
     */
    public void serializeURIs(ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer target)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.SurfaceConstraint.class);
    }

    /**
     * A single grammar for the whole class, filled lazily by createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Only the first call pays for deserialization; later calls wrap the cached grammar in a
        // new declaration object.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
