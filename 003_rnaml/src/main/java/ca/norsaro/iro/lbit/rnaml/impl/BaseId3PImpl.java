/*
 * Binds the element named base-id-3p, in the empty namespace, to its base type BaseId3PTImpl.
 * Serialization wraps the inherited URIs, attributes and body in a start and end tag for that
 * name. The inner Unmarshaller recognises the same tag, hands its base-id child to the base type's
 * unmarshaller, and then returns control to its parent. Interface and version classes are looked
 * up by name on first use through classForName and cached in static fields. Validators share one
 * grammar that is deserialized once and kept for later calls.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseId3P;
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

public class BaseId3PImpl extends BaseId3PTImpl implements BaseId3P, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Resolved while the class initialises, so a missing JAXBVersion class makes loading fail with
     * NoClassDefFoundError; the result is also cached in jaxbVersionClass.
     */
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.jaxbVersionClass == null ? (ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.jaxbVersionClass = ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")) : ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.jaxbVersionClass);
    /**
     * Shared by all instances; null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class baseId3PClass;

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "base-id-3p";
    }

    /**
     * Loads the BaseId3P interface only on the first call; later calls return the class cached in
     * baseId3PClass.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.baseId3PClass == null ? (ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.baseId3PClass = ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.classForName("ca.norsaro.iro.lbit.rnaml.BaseId3P")) : ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.baseId3PClass);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        // Emits the tag, then namespace declarations, then attributes, then the body, closing each
        // phase before the next begins.
        context.startElement("", "base-id-3p");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Writes nothing here; the inherited attributes are written inside serializeElementBody, after
     * this element's start tag.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        // Writes the same complete element as serializeElementBody, from start tag through end
        // tag.
        context.startElement("", "base-id-3p");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Writes nothing here; the inherited namespace URIs are emitted inside serializeElementBody.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.baseId3PClass == null ? (ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.baseId3PClass = ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.classForName("ca.norsaro.iro.lbit.rnaml.BaseId3P")) : ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.baseId3PClass);
    }

    public DocumentDeclaration createRawValidator() {
        // Deserialized only while still null, so later calls reuse the cached grammar; each call
        // still returns a new REDocumentDeclaration over it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so the lookup can be used inside field initialisers and expressions.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine for reading the element: 0 waits for the base-id-3p start tag, 1 is inside it
     * waiting for base-id, 2 follows that child and waits for the end tag, and 3 means done, so
     * further events go back to the parent.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the normal constructor, then overrides its state with startState so reading can
         * resume partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            super.state = startState;
        }

        public Object owner() {
            return ca.norsaro.iro.lbit.rnaml.impl.BaseId3PImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // -1 means no transition matched; the do/while(false) only gives the switch a block to
            // break out of.
            int ___found = -1;
            do {
                switch (super.state) {
                    case  1 :
                        // Names are compared by reference with ==, so a match needs the very same
                        // String instance as the literal.
                        if (("base-id" == ___local)&&("" == ___uri)) {
                            ___found = 2;
                            break;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        if (("base-id-3p" == ___local)&&("" == ___uri)) {
                            ___found = 1;
                        }
                        break;
                }
                break;
            } while (false);
            switch (___found) {
                case  2 :
                    // The base type's unmarshaller reads the base-id subtree; when it finishes,
                    // this handler continues in state 2.
                    spawnHandlerFromEnterElement((((BaseId3PTImpl) BaseId3PImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return;
                case  1 :
                    // Pushed so that inner handlers can read this element's attributes;
                    // leaveElement pops them at the end tag, keeping push and pop paired.
                    context.pushAttributes(__atts, false);
                    super.state = 1;
                    return;
            }
            // No transition matched, so the base handler deals with the unexpected start tag.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int ___found = -1;
            do {
                switch (super.state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  2 :
                        if (("base-id-3p" == ___local)&&("" == ___uri)) {
                            ___found = 3;
                        }
                        break;
                }
                break;
            } while (false);
            switch (___found) {
                case  3 :
                    context.popAttributes();
                    super.state = 3;
                    return;
            }
            // No transition matched, so the base handler deals with the unexpected end tag.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // An attribute event is handed back to the parent only after the element is complete;
            // in every other state the base class handles it.
            switch (super.state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (super.state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException {
            // Text passes to the parent only in state 3; in other states this switch does nothing
            // with it, and a RuntimeException from the parent goes to
            // handleUnexpectedTextException.
            try {
                switch (super.state) {
                    case  3 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
