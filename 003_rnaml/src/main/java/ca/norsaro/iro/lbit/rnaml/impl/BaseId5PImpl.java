/*
 * Binds the base-id-5p element onto the BaseId5PTImpl content type. It adds the element's empty
 * namespace and local name, and writes or reads the <base-id-5p> tags around whatever the
 * superclass handles. On output, serializeElementBody opens the tag and then calls the superclass
 * methods for URIs, attributes and body. For example, a filled object yields
 * <base-id-5p><base-id>…</base-id></base-id-5p>. On input, the inner Unmarshaller consumes the
 * opening tag, hands the content to the superclass's unmarshaller bound to this same object, and
 * then consumes the closing tag.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseId5P;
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

public class BaseId5PImpl extends BaseId5PTImpl implements BaseId5P, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar used for validation, shared by every instance of this class and loaded by
     * createRawValidator on first use; BaseId5PTImpl keeps its own separate static field of the
     * same name.
     */
    private static Grammar schemaFragment;

    /**
     * Together with ____jaxb_ri____getLocalName this gives the element's name: no namespace and
     * local name base-id-5p, the same pair the unmarshaller checks in state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "base-id-5p";
    }

    /**
     * Each call returns a new handler that fills this object rather than a new one, expecting the
     * opening <base-id-5p> tag first.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BaseId5PImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // Writes the whole element: start tag, then namespace declarations and attributes from the
        // superclass, then the superclass body, which emits the nested <base-id> element. The
        // endNamespaceDecls and endAttributes calls must come in this order before any child
        // content.
        context.startElement("", "base-id-5p");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Empty because this object's own element carries everything; a parent asking for this child's
     * attributes adds none to its own start tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the same markup as serializeElementBody, so this object renders as a full
     * <base-id-5p> element either way.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "base-id-5p");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports BaseId5P rather than the content interface BaseId5PT, so this object is identified
     * by its element interface.
     */
    public Class getPrimaryInterface() {
        return BaseId5P.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is loaded only on the first call and kept in the static field; every call
        // still wraps it in a new REDocumentDeclaration, so validators are not shared.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // States: 0 = before <base-id-5p>, 1 = inside it, 2 = content read by the BaseId5PTImpl handler, 3 = done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Builds a handler that begins in startState instead of the default state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return BaseId5PImpl.this;
        }

        /**
         * Routes each event by state. In state 0 only <base-id-5p> with an empty namespace is
         * accepted; its attributes are pushed so nested handlers can look them up, and they stay
         * pushed until the matching end tag pops them.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("base-id-5p" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // Any child element in state 1 goes to BaseId5PTImpl's handler. The cast makes
                    // the qualified new pick the superclass's Unmarshaller, which this class's own
                    // Unmarshaller hides, and that handler is bound to this same object so its
                    // fields are set here; 2 is the state to resume in.
                    spawnHandlerFromEnterElement((((BaseId5PTImpl) BaseId5PImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                case  3 :
                    // After the closing tag the event belongs to the enclosing element, so control
                    // returns to the parent handler together with the same event.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events not matched above, such as any other element in state 0 or any element in
            // state 2, go to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // An end tag in state 1 means the element closed with no child. It is still
                    // passed to a fresh superclass handler, so that handler decides how the empty
                    // content is treated.
                    spawnHandlerFromLeaveElement((((BaseId5PTImpl) BaseId5PImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the matching </base-id-5p> ends the element; popping here balances the
                    // push made on entry.
                    if (("base-id-5p" == ___local)&&("" == ___uri)) {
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

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 0 and 2 is dropped without error; in state 1 it starts the superclass
         * handler, and in state 3 it goes back to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        spawnHandlerFromText((((BaseId5PTImpl) BaseId5PImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while passing the text on is reported through
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
