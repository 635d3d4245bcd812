/*
 * Maps the no-namespace element base to and from an object whose content and attributes are
 * defined by BaseTImpl. Serialization writes the opening tag and then lets the BaseTImpl
 * serializer methods fill in namespace declarations, attributes and body before closing the tag.
 * Unmarshalling runs through the inner Unmarshaller, a state machine that takes SAX-style events.
 * It matches the base tag itself and hands the reference-ids, analysis-ids, database-ids and
 * comment attributes and any strand or position children to a BaseTImpl unmarshaller. Validation
 * builds a document declaration from a schema fragment that is cached in a static field.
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

public class BaseImpl extends ca.norsaro.iro.lbit.rnaml.impl.BaseTImpl implements ca.norsaro.iro.lbit.rnaml.Base, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Lazily set by createRawValidator on first use and then shared by every instance, so the
     * fragment is deserialized only once per class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Together with ____jaxb_ri____getLocalName this gives the empty namespace and the local name
     * base, the same pair the serializer writes and the unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "base";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.Base.class;
    }

    /**
     * Each call builds a fresh Unmarshaller in state 0 that fills this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BaseImpl.Unmarshaller(context);
    }

    /**
     * The inherited calls must run in this order: namespace declarations, then endNamespaceDecls,
     * then attributes, then endAttributes, then body. The serializer needs all declarations and
     * attributes before it takes any content.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        final ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context = target;
        context.startElement("", "base");
        // The super calls are required here, because this class overrides serializeURIs and
        // serializeAttributes to do nothing.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Emits nothing, so that BaseTImpl attributes are written only inside the element started by
     * serializeElementBody and never a second time by a caller.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the same complete element, with the same steps, as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        final ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer context = target;
        context.startElement("", "base");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace declarations are written inside
     * the element by serializeElementBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ca.norsaro.iro.lbit.rnaml.Base.class;
    }

    /**
     * Each call returns a new REDocumentDeclaration, but all of them wrap the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 = before <base>, 1 = inside <base>, 2 = awaiting </base>, 3 = done.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, the inherited default. The string passed to super is kept as given.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume unmarshalling from a state other than 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing BaseImpl as the object being filled, so handlers spawned from here
         * write into that same instance.
         */
        public Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.BaseImpl.this;
        }

        /**
         * Each handler method first picks an action in a one-pass labelled loop. A break outer
         * keeps the action just chosen, while a plain break out of the switch falls through to the
         * default action. The second switch then carries the action out.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int action = -1;
            int $attIdx = -1;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // Tags are accepted only when both the local name and the namespace URI
                        // match.
                        if (("base" == ___local)&&("" == ___uri)) {
                            action = 0;
                            break outer;
                        }
                        break;
                    // After the closing tag, any further start tag belongs to the parent, so
                    // control is handed back with the event.
                    case  3 :
                        action = 2;
                        break outer;
                    case  1 :
                        // The four attribute names checked here are the same ones enterAttribute
                        // hands to a BaseTImpl unmarshaller. Only the first one found, in this
                        // fixed order, is acted on per event.
                        $attIdx = context.getAttribute("", "reference-ids");
                        if ($attIdx >= 0) {
                            action = 1;
                            break outer;
                        }
                        $attIdx = context.getAttribute("", "analysis-ids");
                        if ($attIdx >= 0) {
                            action = 1;
                            break outer;
                        }
                        $attIdx = context.getAttribute("", "database-ids");
                        if ($attIdx >= 0) {
                            action = 1;
                            break outer;
                        }
                        $attIdx = context.getAttribute("", "comment");
                        if ($attIdx >= 0) {
                            action = 1;
                            break outer;
                        }
                        // Once no listed attribute is left, a strand or position child starts the
                        // BaseTImpl content. For <base reference-ids="x"><position/></base>, the
                        // first pass over position consumes reference-ids, and a later pass
                        // reaches this test.
                        if (("strand" == ___local)&&("" == ___uri)) {
                            action = 3;
                            break outer;
                        }
                        if (("position" == ___local)&&("" == ___uri)) {
                            action = 3;
                            break outer;
                        }
                        break;
                }
                // Default for unmatched tags, including any tag in state 2: the inherited
                // enterElement deals with it.
                action = 4;
                break;
            }
            switch (action) {
                case  4 :
                    super.enterElement(___uri, ___local, ___qname, attrs);
                    break;
                case  0 :
                    // Saves the tag's attributes in the context so that state 1 can look them up
                    // and consume them, and then enters state 1.
                    context.pushAttributes(attrs, false);
                    state = 1;
                    break;
                case  1 :
                    // Marks the attribute as used and sends the same start tag to whatever handler
                    // the context now reports as current, so attributes are dealt with before the
                    // child element.
                    context.consumeAttribute($attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                    break;
                case  3 :
                    // Delegates the children to a BaseTImpl unmarshaller for this same object. The
                    // 2 names state 2 in the table above, where the closing </base> is expected.
                    spawnHandlerFromEnterElement((((BaseTImpl) BaseImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                    break;
                case  2 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    break;
            }
        }

        /**
         * Mirrors enterElement: leftover attributes are consumed first, </base> is accepted only
         * in state 2, and in state 3 the event goes to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action = -1;
            int $attIdx = -1;
            outer: while (true) {
                switch (state) {
                    case  3 :
                        action = 1;
                        break outer;
                    case  1 :
                        $attIdx = context.getAttribute("", "reference-ids");
                        if ($attIdx >= 0) {
                            action = 2;
                            break outer;
                        }
                        $attIdx = context.getAttribute("", "analysis-ids");
                        if ($attIdx >= 0) {
                            action = 2;
                            break outer;
                        }
                        $attIdx = context.getAttribute("", "database-ids");
                        if ($attIdx >= 0) {
                            action = 2;
                            break outer;
                        }
                        $attIdx = context.getAttribute("", "comment");
                        if ($attIdx >= 0) {
                            action = 2;
                            break outer;
                        }
                        break;
                    case  2 :
                        // Only the closing tag of base moves the machine to state 3.
                        if (("base" == ___local)&&("" == ___uri)) {
                            action = 0;
                            break outer;
                        }
                        break;
                }
                // An end tag in state 0, or any other tag in state 2, goes to the inherited
                // leaveElement.
                action = 3;
                break;
            }
            switch (action) {
                case  3 :
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    break;
                case  0 :
                    // Discards the attribute set pushed at the opening tag, keeping the context's
                    // attribute stack balanced.
                    context.popAttributes();
                    state = 3;
                    break;
                case  2 :
                    // Same consume-then-redispatch step as in enterElement, applied to an end tag
                    // that comes before the listed attributes have been read.
                    context.consumeAttribute($attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * In state 1, the four named attributes are not stored here but passed to a BaseTImpl
         * unmarshaller.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action = -1;
            outer: while (true) {
                switch (state) {
                    case  3 :
                        action = 2;
                        break outer;
                    case  1 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            action = 0;
                            break outer;
                        }
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            action = 0;
                            break outer;
                        }
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            action = 0;
                            break outer;
                        }
                        if (("comment" == ___local)&&("" == ___uri)) {
                            action = 0;
                            break outer;
                        }
                        break;
                }
                // Attributes with other names, and attributes seen in states 0 or 2, go to the
                // inherited enterAttribute.
                action = 1;
                break;
            }
            switch (action) {
                case  1 :
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                case  0 :
                    // Uses the same child handler type and return state as a strand or position
                    // child.
                    spawnHandlerFromEnterAttribute((((BaseTImpl) BaseImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
                case  2 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Follows the same pattern as leaveElement: unread listed attributes are consumed first,
         * and after the element is done the event goes to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action = -1;
            int $attIdx = -1;
            outer: while (true) {
                switch (state) {
                    case  3 :
                        action = 1;
                        break outer;
                    case  1 :
                        $attIdx = context.getAttribute("", "reference-ids");
                        if ($attIdx >= 0) {
                            action = 2;
                            break outer;
                        }
                        $attIdx = context.getAttribute("", "analysis-ids");
                        if ($attIdx >= 0) {
                            action = 2;
                            break outer;
                        }
                        $attIdx = context.getAttribute("", "database-ids");
                        if ($attIdx >= 0) {
                            action = 2;
                            break outer;
                        }
                        $attIdx = context.getAttribute("", "comment");
                        if ($attIdx >= 0) {
                            action = 2;
                            break outer;
                        }
                        break;
                }
                action = 3;
                break;
            }
            switch (action) {
                case  3 :
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                case  2 :
                    context.consumeAttribute($attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Text runs through the same action-selection pattern, but unmatched text needs no
         * inherited fallback.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action = -1;
                int $attIdx = -1;
                outer: while (true) {
                    // Text is never matched in states 0 or 2, so it falls through to action -1 and
                    // is dropped.
                    switch (state) {
                        case  1 :
                            $attIdx = context.getAttribute("", "reference-ids");
                            if ($attIdx >= 0) {
                                action = 1;
                                break outer;
                            }
                            $attIdx = context.getAttribute("", "analysis-ids");
                            if ($attIdx >= 0) {
                                action = 1;
                                break outer;
                            }
                            $attIdx = context.getAttribute("", "database-ids");
                            if ($attIdx >= 0) {
                                action = 1;
                                break outer;
                            }
                            $attIdx = context.getAttribute("", "comment");
                            if ($attIdx >= 0) {
                                action = 1;
                                break outer;
                            }
                            break;
                        case  3 :
                            action = 0;
                            break outer;
                    }
                    action = -1;
                    break;
                }
                switch (action) {
                    case  0 :
                        // Text after </base> belongs to the parent, so the handler gives up
                        // control together with the text.
                        revertToParentFromText(value);
                        break;
                    case  1 :
                        // Text arriving while a listed attribute is still unread consumes that
                        // attribute first and then goes to the current handler.
                        context.consumeAttribute($attIdx);
                        context.getCurrentHandler().text(value);
                        break;
                    default:
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while the text is handled is passed, together with the
                // text, to the inherited handler rather than raised from here.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
