/*
 * Holds one PersonT value for an author and converts it to and from XML. Serializing writes the
 * person either through its own element handling or wrapped in a "person" tag. Unmarshalling runs
 * an inner state machine: state 0 accepts the "person" start tag and moves to 1. In state 1 a
 * "first-name" start tag hands parsing to a PersonTImpl child handler, and the closing "person"
 * tag is then expected in state 2. State 3 returns every later event to the parent handler.
 * Validation builds its grammar once, stores it in a static field shared by all instances, and
 * reuses it.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.AuthorT;
import ca.norsaro.iro.lbit.rnaml.PersonT;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AuthorTImpl
    implements AuthorT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null until set or unmarshalled; serialization casts it to JAXBObject, so any value stored
     * here must implement that interface.
     */
    protected PersonT _Person;
    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AuthorT.class;
    }

    public PersonT getPerson() {
        return _Person;
    }

    public void setPerson(PersonT value) {
        _Person = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call makes a new handler bound to this instance, so the person it parses is written
        // into this object's _Person.
        return new AuthorTImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // An Element writes its own tag, so only its body is delegated here; any other person gets
        // an explicit "person" wrapper.
        if (_Person instanceof Element) {
            context.childAsElementBody(((JAXBObject) _Person));
        } else {
            // The steps must run in this order: start tag, namespace URIs, end of namespace
            // declarations, attributes, end of attributes, body, end tag.
            context.startElement("", "person");
            context.childAsURIs(((JAXBObject) _Person));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Person));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Person));
            context.endElement();
        }
    }

    /**
     * An author has no attributes or namespace URIs of its own, so this method and serializeURIs
     * write nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        // Follows serializeElementBody, but the Element branch delegates the attribute body
        // instead of the element body.
        if (_Person instanceof Element) {
            context.childAsAttributeBody(((JAXBObject) _Person));
        } else {
            context.startElement("", "person");
            context.childAsURIs(((JAXBObject) _Person));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Person));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Person));
            context.endElement();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return AuthorT.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call; each call still returns a new
        // declaration that wraps the cached grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The handler's current position is kept in the inherited state field; events that no case
     * here matches go to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler start in a given state instead of the one set by the public constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return AuthorTImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Names are compared with ==, which matches only identical String instances,
                    // so the parser must supply interned names.
                    if (("person" == ___local)&&("" == ___uri)) {
                        // These attributes stay pushed while the person's content is parsed and
                        // are popped when the closing "person" tag arrives in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("first-name" == ___local)&&("" == ___uri)) {
                        // The child handler is passed state 2 and receives this same start tag, so
                        // it builds the PersonTImpl from the person's content.
                        _Person = ((PersonTImpl) spawnChildFromEnterElement((PersonTImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  3 :
                    // State 3 means the author is complete, so the event and control go back to
                    // the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("person" == ___local)&&("" == ___uri)) {
                        // Pops the attributes pushed in state 0, keeping pushes and pops paired.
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
                default:
                    // Attributes outside state 3 are not handled here and go to the superclass.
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

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        // Text in any state other than 3 is dropped without error.
                        return ;
                    }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is passed, with the text, to the shared
                // handler for unexpected text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
