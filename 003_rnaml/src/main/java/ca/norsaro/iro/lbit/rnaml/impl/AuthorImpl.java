/*
 * Wraps the content handled by AuthorTImpl in an RNAML author element, for JAXB. Serialization
 * opens the author tag and then lets the inherited AuthorTImpl methods write namespace URIs,
 * attributes and body, in that order, before closing it. Unmarshalling uses four states. The
 * author start tag moves state 0 to 1, and a person child is handed to AuthorTImpl's own
 * Unmarshaller bound to this same object. The author end tag moves state 2 to 3, and in state 3
 * every later event returns to the parent handler.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Author;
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

/**
 * Implementation of an author entry in RNAML
 */
public class AuthorImpl
    extends AuthorTImpl
    implements Author, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    public AuthorImpl() {
        super();
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "author";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.Author.class);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AuthorImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        // subelement/attribute serialization
        target.startElement("", "author");
        // These calls go explicitly to AuthorTImpl's versions because this class's own
        // serializeURIs and serializeAttributes are empty. The serializer needs namespace URIs
        // before endNamespaceDecls and attributes before endAttributes.
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        // body serialization
        super.serializeElementBody(target);
        // subelement/attribute serialization
        target.endElement();
    }

    /**
     * Empty: the inherited attributes are written only through the super call in
     * serializeElementBody, inside the author start tag.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        // subelement/attribute serialization
    }

    /**
     * Produces the same whole author element as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        // subelement/attribute serialization
        target.startElement("", "author");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        // body serialization
        super.serializeElementBody(target);
        // subelement/attribute serialization
        target.endElement();
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.Author.class);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Caches the grammar in a static field on first use; each call wraps it in a new declaration
     * object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return AuthorImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Tag names are compared with ==, so a match needs the same String instances as these
            // literals.
            switch (state) {
                case 0:
                    if (("author" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case 1:
                    if (("person" == ___local)&&("" == ___uri)) {
                        // The cast to AuthorTImpl makes the name Unmarshaller resolve to the
                        // superclass's inner handler, which AuthorImpl.Unmarshaller otherwise
                        // hides. That handler is bound to this object, so the person content fills
                        // the inherited fields. Nothing else here sets state 2, and leaveElement
                        // needs state 2 to accept the closing tag.
                        spawnHandlerFromEnterElement((((AuthorTImpl) AuthorImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // Matches only after the person child has been handled; an author end tag
                    // reached in state 1 falls through to the base handler.
                    if (("author" == ___local)&&("" == ___uri)) {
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

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text is handled only in state 3, where it goes back to the parent. In other
                // states the method returns without effect, and runtime exceptions from reverting
                // go to handleUnexpectedTextException.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
