/*
 * Binds the "path" element with no namespace to the Path interface, adding element identity, tag
 * wrapping, validation and unmarshalling on top of the content that PathTImpl handles.
 * Serialization opens the path tag, lets the superclass write namespace declarations, attributes
 * and body, and then closes the tag. Unmarshalling runs through the inner Unmarshaller state
 * machine, which hands the url or file child to a PathTImpl handler for this same object.
 * Validation deserializes a grammar into a static field once and reuses it across all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Path;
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

public class PathImpl extends PathTImpl implements Path, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public PathImpl() {
        }

    /**
     * The element is identified by an empty namespace URI and the local name returned below.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "path";
    }

    /**
     * Fills the shared pathClass cache on first use, so it returns the same Class as
     * getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return PathImpl.pathClass == null ? (PathImpl.pathClass = PathImpl.classForName("ca.norsaro.iro.lbit.rnaml.Path")) : PathImpl.pathClass;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PathImpl.Unmarshaller(context);
    }

    /**
     * Order of steps: start tag, namespace declarations, end of declarations, attributes, end of
     * attributes, body, end tag; the superclass hooks fill each stage.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "path");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes are written by super.serializeAttributes inside
     * the element body, so an outer caller gets nothing here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the complete path element, exactly as serializeElementBody does.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "path");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Left empty; the namespace declarations come from super.serializeURIs inside the element
     * body.
     */
    public void serializeURIs(XMLSerializer contenthandler)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (pathClass == null ? (pathClass = classForName("ca.norsaro.iro.lbit.rnaml.Path")) : pathClass);
    }

    /**
     * Only the first call deserializes the grammar, because schemaFragment is static; every call
     * still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static version
     * field makes class initialization fail with an Error when the named class is absent.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States: 0 expects the opening path tag; 1 is inside it and expects a url or file child; 2
     * follows the child and expects the closing tag; 3 is finished, and any further event goes
     * back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return PathImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int state = this.state;
            if (state!= 3) {
                if (state!= 0) {
                    if (state!= 1) {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                    } else {
                        if (("url" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((PathTImpl) PathImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("file" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((PathTImpl) PathImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        super.enterElement(___uri, ___local, ___qname, __atts);
                    }
                } else {
                    if (("path" == ___local)&&("" == ___uri)) {
                        // Pushes the path tag's attributes so the handler can read them;
                        // leaveElement pops them when the tag closes.
                        context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }
            } else {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            if (state!= 2) {
                if (state!= 3) {
                    super.leaveElement(___uri, ___local, ___qname);
                } else {
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                }
            } else {
                // Only the closing path tag ends the element, and popAttributes balances the push
                // made in state 0.
                if (("path" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    this.state = 3;
                    return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            // Attributes seen before state 3 go to the base handling.
            if (state!= 3) {
                super.enterAttribute(___uri, ___local, ___qname);
            } else {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            if (state!= 3) {
                super.leaveAttribute(___uri, ___local, ___qname);
            } else {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int state = this.state;
                // Text inside path is dropped silently; once in state 3 it belongs to the parent
                // handler. A RuntimeException here is passed to handleUnexpectedTextException.
                if (state!= 3) {
                    return ;
                } else {
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Resolved during class initialization through classForName and cached in jaxbVersionClass.
     */
    public final static Class version = (PathImpl.jaxbVersionClass == null ? (PathImpl.jaxbVersionClass = PathImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")) : PathImpl.jaxbVersionClass);
    /**
     * Shared by all instances; null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    /**
     * Cache used by both PRIMARY_INTERFACE_CLASS and getPrimaryInterface; null until one of them
     * runs.
     */
    static Class pathClass;

}
