/*
 * Maps the no-namespace "distance-constraint" element onto the DistanceConstraintTImpl content it
 * extends, and adds element naming, serialization and a SAX-driven unmarshaller. Serialization
 * wraps the superclass's namespace URIs, attributes and body in one start/end element pair. The
 * inner Unmarshaller is a small state machine. State 0 waits for the opening tag and state 1
 * passes the four attributes and the base-id child to a superclass Unmarshaller. State 2 waits for
 * the closing tag, and state 3 hands every later event back to the parent handler.
 * getPrimaryInterface and createRawValidator fill static caches on their first call.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.DistanceConstraint;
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

public class DistanceConstraintImpl
    extends ca.norsaro.iro.lbit.rnaml.impl.DistanceConstraintTImpl
    implements DistanceConstraint, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Shared by all instances; left null until the first createRawValidator call deserializes it.
     */
    private static Grammar schemaFragment;
    /**
     * Cache for getPrimaryInterface; null until that method first loads the class by name.
     */
    private static java.lang.Class distanceConstraintClass;

    /**
     * Together with the local name below, this gives the same empty-namespace pair that
     * serialization writes and the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
            return "";
    }

    public String ____jaxb_ri____getLocalName() {
            return "distance-constraint";
    }

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (DistanceConstraint.class);
    }

    /**
     * Each call returns a new handler whose owner is this instance, so the parsed content lands in
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ca.norsaro.iro.lbit.rnaml.impl.DistanceConstraintImpl.Unmarshaller(context);
    }

    /**
     * The order matters: namespace declarations must end before attributes, and attributes must
     * end before content. The super versions are called explicitly because this class overrides
     * serializeURIs and serializeAttributes with empty bodies.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "distance-constraint");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Left empty so that a parent serializing this object as a child puts nothing on its own tag.
     * The inherited attributes are written inside this element's start tag by
     * serializeElementBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the same complete element as serializeElementBody, including start and end tags.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "distance-constraint");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Left empty for the same reason as serializeAttributes: the inherited URIs are emitted from
     * inside serializeElementBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public DistanceConstraintImpl() {
        super();
    }

    /**
     * Loads the interface through loadClass on the first call and returns the cached Class
     * afterwards.
     */
    public java.lang.Class getPrimaryInterface() {
        return (distanceConstraintClass == null)?(distanceConstraintClass = loadClass("ca.norsaro.iro.lbit.rnaml.DistanceConstraint")):distanceConstraintClass;
    }

    /**
     * Deserializes the schema fragment once and reuses it, but wraps it in a new
     * REDocumentDeclaration on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * so callers such as getPrimaryInterface declare no exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A non-static inner class: each instance is tied to the enclosing DistanceConstraintImpl,
     * which owner() returns.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler start in a given state instead of the one the public constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Holds the index the context returns for a pending attribute; a negative value means
            // the attribute is absent or already consumed.
            int ___cookie;
            switch (state) {
                case  0 :
                    // The names are compared with ==, so this matches only when the parser passes
                    // the same String instances as these literals.
                    if ((("distance-constraint" == ___local)&&("" == ___uri))) {
                        // Pushes the tag's attributes so the getAttribute lookups in state 1 can
                        // find them; the matching pop happens at the closing tag in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // Pending attributes are handled before any child event. One attribute is
                    // consumed, which may change the current handler, and then the same event is
                    // re-sent to whichever handler is current. The checks run in a fixed order:
                    // comment, analysis-ids, reference-ids, database-ids.
                    if (((___cookie = context.getAttribute("", "comment"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___cookie = context.getAttribute("", "analysis-ids"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___cookie = context.getAttribute("", "reference-ids"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (((___cookie = context.getAttribute("", "database-ids"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // The base-id child goes to a superclass Unmarshaller, and this handler
                    // resumes in state 2 once that one returns.
                    if ((("base-id" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterElement((((DistanceConstraintTImpl) DistanceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // After the closing tag this element is finished, so any further event belongs
                    // to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that no case matched go to the base class's default handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___cookie;
            switch (state) {
                case  2 :
                    // Popping here balances the push made in state 0 and keeps the context's
                    // attribute stack aligned for the enclosing elements.
                    if ((("distance-constraint" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                // Example: for <distance-constraint comment="x"/> the closing tag arrives in state
                // 1. The comment attribute is consumed and the event is re-sent. Since attribute
                // handling moves this handler to state 2, the re-sent event then matches the
                // closing tag.
                case  1 :
                    if (((___cookie = context.getAttribute("", "comment"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((___cookie = context.getAttribute("", "analysis-ids"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((___cookie = context.getAttribute("", "reference-ids"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((___cookie = context.getAttribute("", "database-ids"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // Each of the four recognized attributes starts a superclass Unmarshaller, and
                    // this handler resumes in state 2 afterwards.
                    if ((("comment" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterAttribute((((DistanceConstraintTImpl) DistanceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterAttribute((((DistanceConstraintTImpl) DistanceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if ((("reference-ids" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterAttribute((((DistanceConstraintTImpl) DistanceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if ((("database-ids" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterAttribute((((DistanceConstraintTImpl) DistanceConstraintImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            // Attributes that no case matched go to the base class's default handling.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___cookie;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // Uses the same consume-then-re-send pattern as enterElement, so a pending
                    // attribute is processed before the leave event.
                    if (((___cookie = context.getAttribute("", "comment"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((___cookie = context.getAttribute("", "analysis-ids"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((___cookie = context.getAttribute("", "reference-ids"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    if (((___cookie = context.getAttribute("", "database-ids"))>= 0)) {
                        context.consumeAttribute(___cookie);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            // Unmatched attribute ends fall through to the base class's default handling.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Any RuntimeException is caught and passed, with the text, to
            // handleUnexpectedTextException instead of leaving this method unchecked.
            try {
                {
                    int ___cookie;
                    // Unlike the other event methods, this switch has no fallback call to super.
                    // Text in states 0 or 2, or in state 1 with no pending attribute, is therefore
                    // ignored.
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            break;
                        case  1 :
                            // Text also goes through the consume-then-re-send pattern when
                            // attributes are still pending.
                            if (((___cookie = context.getAttribute("", "comment"))>= 0)) {
                                context.consumeAttribute(___cookie);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((___cookie = context.getAttribute("", "analysis-ids"))>= 0)) {
                                context.consumeAttribute(___cookie);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((___cookie = context.getAttribute("", "reference-ids"))>= 0)) {
                                context.consumeAttribute(___cookie);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if (((___cookie = context.getAttribute("", "database-ids"))>= 0)) {
                                context.consumeAttribute(___cookie);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Returns the enclosing instance, the object this handler fills.
         */
        public Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.DistanceConstraintImpl.this;
        }

    }

}
