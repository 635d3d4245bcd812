/*
 * Maps the unqualified "database-entry" element to an object built on DatabaseEntryTImpl, which
 * supplies the element's URIs, attributes and body. Serialization wraps those superclass parts in
 * one start/end element pair. The inner Unmarshaller is a state machine over SAX-style events:
 * state 0 waits for the start tag, state 1 looks for the database-ids attribute and hands it to
 * the superclass's unmarshaller, state 2 waits for the end tag, and state 3 passes events back to
 * the parent handler. Validation builds a grammar once, keeps it in a static field and wraps it in
 * a new declaration per call.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.DatabaseEntry;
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

public class DatabaseEntryImpl extends DatabaseEntryTImpl implements DatabaseEntry, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * The empty namespace and the local name "database-entry" returned by these two methods are
     * the same literals the Unmarshaller compares against, so changing one without the other
     * breaks reading.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "database-entry";
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsing one element never
     * shares state with another.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer needs each phase closed in this order: namespace declarations, then
        // attributes, then body content. Skipping endNamespaceDecls or endAttributes would leave
        // it in the wrong phase for the next write.
        context.startElement("", "database-entry");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes are written inside serializeElementBody after
     * startElement; writing them here would put them on whatever element encloses this one.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the complete element, with the same steps as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "database-entry");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Empty for the same reason as serializeAttributes: the superclass URIs are written after this
     * element's start tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (DatabaseEntry.class);
    }

    /**
     * The grammar is deserialized only on the first call and reused afterwards; every call still
     * returns a new REDocumentDeclaration wrapping it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (DatabaseEntry.class);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no
     * try/catch.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
         catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets state after the public constructor has run, so the handler can begin partway
         * through the element instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Values read by this handler belong to the enclosing DatabaseEntryImpl instance.
            return DatabaseEntryImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            home: 
            while (true) {
                // In state 1, a remaining matching attribute is consumed. This fires attribute
                // events that move this handler on through enterAttribute. The loop is then left
                // and the original event is sent again to whichever handler is now current.
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            break home;
                        }
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            break home;
                        }
                        break;
                    case  0 :
                        // The == tests compare string identity, so they match only when the
                        // context supplies interned names; an equal but distinct string would fall
                        // through to the superclass.
                        if (("database-entry" == ___local)&&("" == ___uri)) {
                            // Pushing the start tag's attributes is what lets getAttribute find
                            // database-ids while in state 1.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Events no case claimed, such as an unexpected tag in state 0, go to the
                // superclass's handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Reached only after an attribute was consumed; the event goes to the current handler,
            // which may now be a different one.
            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            home: 
            while (true) {
                switch (state) {
                    case  2 :
                        if (("database-entry" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed at the start tag, keeping the context's
                            // attribute stack balanced. State 3 then marks the element as
                            // complete.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            break home;
                        }
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            break home;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1:
                    if (("database-ids" == ___local)&&("" == ___uri)) {
                        // Reads the attribute with the superclass's unmarshaller for this same
                        // instance, passing 2 as the state this handler continues in. Both
                        // accepted names take the same path.
                        spawnHandlerFromEnterAttribute((((DatabaseEntryTImpl) DatabaseEntryImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((DatabaseEntryTImpl) DatabaseEntryImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3:
                    // In state 3 the element is finished, so every further event belongs to the
                    // parent handler.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            home: 
            while (true) {
                switch (state) {
                    case  1 :
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            break home;
                        }
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            break home;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            // As in the other event methods, after consuming an attribute the event is re-sent
            // through the context to the current handler.
            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int idx;
            try {
                home: 
                while (true) {
                    switch (state) {
                        case  1 :
                            idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                break home;
                            }
                            idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                break home;
                            }
                            // Text seen in state 1 with no matching attribute left is dropped
                            // rather than passed to the superclass.
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        // Text in states 0 and 2 is ignored here.
                        default:
                            return ;
                    }
                }
                context.getCurrentHandler().text(value);
            }
             catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
