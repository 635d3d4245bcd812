/*
 * Holds one base-id value for the base-id-5p content and moves it to and from XML.
 * serializeElementBody writes _BaseId directly when it is a javax.xml.bind.Element, which writes
 * its own tag. Any other value is wrapped in a <base-id> element built from its URIs, attributes
 * and body. The inner Unmarshaller reads <base-id>, creates a BaseIdTImpl from the first child
 * named molecule-id, model-id, strand or position, stores it in _BaseId, and then waits for
 * </base-id>. BaseId5PImpl reuses both paths and adds the outer tag.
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BaseId5PTImpl implements ca.norsaro.iro.lbit.rnaml.BaseId5PT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject{

    /**
     * The only content, which is null until set or unmarshalled. Unmarshalling stores a
     * BaseIdTImpl here, while setBaseId accepts any BaseIdT.
     */
    protected ca.norsaro.iro.lbit.rnaml.BaseIdT _BaseId;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Cached grammar for this class alone, filled on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public ca.norsaro.iro.lbit.rnaml.BaseIdT getBaseId() {
        return _BaseId;
    }

    /**
     * No check is made; a null value is stored as is.
     */
    public void setBaseId(ca.norsaro.iro.lbit.rnaml.BaseIdT value) {
        _BaseId = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BaseId5PTImpl.Unmarshaller(context);
    }

    /**
     * A value that is a javax.xml.bind.Element already writes its own start and end tags, so only
     * its body is requested. Any other value gets a <base-id> element around it, with its
     * namespace declarations, attributes and body written in that order.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        if (_BaseId instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((JAXBObject) _BaseId));
        } else {
            context.startElement("", "base-id");
            context.childAsURIs(((JAXBObject) _BaseId));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _BaseId));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _BaseId));
            context.endElement();
        }
    }

    /**
     * Empty because all output lives inside the body, so nothing is added to the start tag of the
     * element that contains this content.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Mirrors serializeElementBody, except that an Element value is asked for its attribute body
     * instead of its element body.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        if (_BaseId instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((JAXBObject) _BaseId));
        } else {
            context.startElement("", "base-id");
            context.childAsURIs(((JAXBObject) _BaseId));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _BaseId));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _BaseId));
            context.endElement();
        }
    }

    /**
     * No namespace declarations are contributed; the tags written here all use the empty
     * namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.BaseId5PT.class);
    }

    /**
     * The grammar is loaded once and then reused; each call returns a new declaration wrapping it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 = before <base-id>, 1 = inside <base-id>, 2 = child read, 3 = done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * A new handler begins before <base-id>; BaseId5PImpl creates one of these, bound to its
         * own instance, when it reaches its content.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return BaseId5PTImpl.this;
        }

        /**
         * State 0 accepts only <base-id> with an empty namespace and pushes its attributes for
         * nested handlers.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if ((("base-id" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // In state 1 the first child decides the content. Any of the four names
                    // creates a new BaseIdTImpl, which receives this same element event, and this
                    // handler resumes in state 2 afterwards. For example,
                    // <base-id><strand>…</strand></base-id> stores one BaseIdTImpl in _BaseId. Any
                    // other name falls through to the base class.
                    if ((("molecule-id" == ___local)&&("" == ___uri))) {
                        _BaseId = ((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if ((("model-id" == ___local)&&("" == ___uri))) {
                        _BaseId = ((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if ((("strand" == ___local)&&("" == ___uri))) {
                        _BaseId = ((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if ((("position" == ___local)&&("" == ___uri))) {
                        _BaseId = ((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  3 :
                    // Once </base-id> has been read, any further event belongs to the parent, so
                    // it is handed back there.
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
                    // Only </base-id> after a child closes this content; popping matches the push
                    // in state 0.
                    if ((("base-id" == ___local)&&("" == ___uri))) {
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
         * Attributes are forwarded to the parent only after the content ends; in every other state
         * the base class handles them.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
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

        /**
         * Text is handed back to the parent in state 3 and ignored in all other states; a
         * RuntimeException raised while handing it back goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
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
