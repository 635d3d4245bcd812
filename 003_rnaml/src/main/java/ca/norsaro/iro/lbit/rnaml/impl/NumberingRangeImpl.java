/*
 * Binds the numbering-range element to the NumberingRangeTImpl content it extends, so the
 * element's own start and end tags are handled here and the tag's attributes and body are left to
 * the superclass. Writing goes through serializeElementBody, which opens the tag, lets the
 * superclass emit namespace declarations, attributes and content in that order, and closes it.
 * Reading goes through the inner Unmarshaller, a state machine driven by SAX-style events from an
 * UnmarshallingContext. It hands each known attribute and the start child element to a superclass
 * unmarshaller and returns to its parent handler once the closing tag has been seen. Class objects
 * and the validation grammar are loaded lazily and cached in static fields shared by all
 * instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.NumberingRange;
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

/**
 * Implementation of <code>numbering-range</code> element.
 */
public class NumberingRangeImpl extends NumberingRangeTImpl implements NumberingRange, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /** Creates a new <code>NumberingRangeImpl</code>. */
    public NumberingRangeImpl() { super(); }

    /** The JAXB version class of the implementation. */
    public static final Class version = (NumberingRangeImpl.jaxbVersionClass!=null)?
        NumberingRangeImpl.jaxbVersionClass : (jaxbVersionClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion"));

    /**
     * Pairs with the local name below to identify this element as numbering-range with an empty
     * namespace URI; the same pair is written by the serializer and matched by the unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() { return "";};
    
    public String ____jaxb_ri____getLocalName() { return "numbering-range";};

    /** The interface implemented by this implementation. */
    private final static Class PRIMARY_INTERFACE_CLASS() { return (numberingRangeClass!=null)?numberingRangeClass : (numberingRangeClass = loadClass("ca.norsaro.iro.lbit.rnaml.NumberingRange")); }

    /**
     * Each call builds a fresh handler tied to this instance, starting in state 0 and waiting for
     * the opening tag, so the parsed values are stored on this object.
     */
    public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context ) {
        return new NumberingRangeImpl.Unmarshaller( context );
    }

    /**
     * The order is fixed: namespace declarations must be closed before attributes, and attributes
     * before the body. The superclass methods are called explicitly because this class overrides
     * serializeAttributes and serializeURIs with empty bodies.
     */
    public void serializeElementBody( XMLSerializer context )
        throws SAXException {
        context.startElement("", "numbering-range");
        super.serializeURIs( context );
        context.endNamespaceDecls();
        super.serializeAttributes( context );
        context.endAttributes();
        super.serializeElementBody( context );
        context.endElement();
    }
    
    /**
     * Left empty so that a caller asking for this element's attributes gets nothing; the tag's
     * attributes are written only from serializeElementBody through the superclass.
     */
    public void serializeAttributes( XMLSerializer context )
        throws SAXException {
    }
    
    /**
     * Does the same as serializeElementBody, writing the whole element with its own tag rather
     * than an attribute value.
     */
    public void serializeAttributeBody( XMLSerializer context )
        throws SAXException {
        context.startElement("", "numbering-range");
        super.serializeURIs( context );
        context.endNamespaceDecls();
        super.serializeAttributes( context );
        context.endAttributes();
        super.serializeElementBody( context );
        context.endElement();
    }
    
    /**
     * Left empty for the same reason as serializeAttributes: namespace declarations for this tag
     * come from the superclass inside serializeElementBody.
     */
    public void serializeURIs( XMLSerializer context )
        throws SAXException {
    }
    // exposed to user
    public Class getPrimaryInterface() {
        // Shares the lazily filled numberingRangeClass cache with PRIMARY_INTERFACE_CLASS, so
        // whichever runs first loads the interface and later calls reuse it.
        return (numberingRangeClass!=null)?numberingRangeClass : (numberingRangeClass = loadClass("ca.norsaro.iro.lbit.rnaml.NumberingRange"));
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and kept in the static field; each
        // later call still wraps it in a new REDocumentDeclaration, so validators are not shared.
        if(schemaFragment==null){
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration( schemaFragment );
    }
    private static Grammar schemaFragment;

    static Class jaxbVersionClass;
    static Class numberingRangeClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so the static initializer and the
     * lazy getters need no checked exception handling.
     */
    static Class loadClass( String className ) {
        try {
            return Class.forName( className );
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * States: 0 waits for the opening numbering-range tag; 1 is inside it with its attributes
     * pushed; 2 is reached after a child handler finishes; 3 means the closing tag was consumed
     * and every further event is handed back to the parent.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
    
        public Unmarshaller( UnmarshallingContext context ) {
            // Starts in state 0 by default; the string argument is passed to the base handler
            // unchanged.
            super(context, "----");
        }

        /**
         * Lets a caller resume at a given state instead of 0, for example 1 when the opening tag
         * was already consumed elsewhere.
         */
        protected Unmarshaller( UnmarshallingContext context, int startState ) {
            this( context );
            state = startState;
        }

        public Object owner() {
            return NumberingRangeImpl.this;
        }
        /**
         * In state 1, any attribute still waiting in the pushed set is consumed first and the same
         * event is re-sent to the context's current handler. That way the attributes are processed
         * before the start child element is matched.
         */
        public void enterElement( java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts )
            throws SAXException {
            switch(state) {
            case 0:
                // Pushing the attributes makes them available to the getAttribute and
                // consumeAttribute calls in state 1; the matching popAttributes happens when the
                // closing tag is seen in leaveElement.
                if ("numbering-range" == ___local &&"" == ___uri) {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
                break;
            case 1:
                int idx6 = context.getAttribute("", "analysis-ids");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                idx6 = context.getAttribute("", "database-ids");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                idx6 = context.getAttribute("", "reference-ids");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                idx6 = context.getAttribute("", "comment");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                // The start child is parsed by a superclass unmarshaller for this same object;
                // when that handler finishes, control returns here in state 2.
                if ("start" == ___local &&"" == ___uri) {
                    spawnHandlerFromEnterElement((((NumberingRangeTImpl) NumberingRangeImpl.this).new Unmarshaller(context)),2,___uri,___local,___qname,__atts);
                    return;
                }
                break;
            case 3:
                // After the closing tag, a following sibling's start belongs to the parent, so the
                // event is passed back rather than rejected.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        /**
         * State 1 repeats the attribute check from enterElement. If the element closes while
         * attributes are still pending, they are consumed and the closing event is re-sent to the
         * current handler.
         */
        public void leaveElement( java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname )
            throws SAXException {
            switch(state) {
            case 1:
                int idx6 = context.getAttribute("", "analysis-ids");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                idx6 = context.getAttribute("", "database-ids");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                idx6 = context.getAttribute("", "reference-ids");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                idx6 = context.getAttribute("", "comment");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;
            case 2:
                // Closing numbering-range in state 2 ends this element. The attribute frame pushed
                // in state 0 is popped so the parent's attributes are visible again.
                if ("numbering-range" == ___local &&"" == ___uri) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        /**
         * Each of the four known attributes spawns a superclass unmarshaller that reads its value
         * and then resumes this handler in state 2. An unknown attribute falls through to the base
         * handler.
         */
        public void enterAttribute( java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname )
            throws SAXException {
            switch(state) {
            case 1:
                if ("analysis-ids" == ___local &&"" == ___uri) {
                    spawnHandlerFromEnterAttribute((((NumberingRangeTImpl) NumberingRangeImpl.this).new Unmarshaller(context)),2,___uri,___local,___qname);
                    return;
                }
                if ("database-ids" == ___local &&"" == ___uri) {
                    spawnHandlerFromEnterAttribute((((NumberingRangeTImpl) NumberingRangeImpl.this).new Unmarshaller(context)),2,___uri,___local,___qname);
                    return;
                }
                if ("reference-ids" == ___local &&"" == ___uri) {
                    spawnHandlerFromEnterAttribute((((NumberingRangeTImpl) NumberingRangeImpl.this).new Unmarshaller(context)),2,___uri,___local,___qname);
                    return;
                }
                if ("comment" == ___local &&"" == ___uri) {
                    spawnHandlerFromEnterAttribute((((NumberingRangeTImpl) NumberingRangeImpl.this).new Unmarshaller(context)),2,___uri,___local,___qname);
                    return;
                }
                break;
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        /**
         * This mirrors leaveElement: pending attributes are consumed before the leave event is
         * forwarded to the current handler.
         */
        public void leaveAttribute( java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname )
            throws SAXException {
            switch(state) {
            case 1:
                int idx6 = context.getAttribute("", "analysis-ids");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                idx6 = context.getAttribute("", "database-ids");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                idx6 = context.getAttribute("", "reference-ids");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                idx6 = context.getAttribute("", "comment");
                if (idx6 >= 0) {
                    context.consumeAttribute(idx6);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        /**
         * Text in state 1 is forwarded after consuming a pending attribute. In state 3 it goes
         * back to the parent. In other states it falls out of the switch with no further call. A
         * RuntimeException raised while handling the text is passed, together with the text, to
         * handleUnexpectedTextException.
         */
        public void handleText( java.lang.String value )
            throws SAXException {
            try {
                switch(state) {
                case 1:
                    int idx6 = context.getAttribute("", "analysis-ids");
                    if (idx6 >= 0) {
                        context.consumeAttribute(idx6);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    idx6 = context.getAttribute("", "database-ids");
                    if (idx6 >= 0) {
                        context.consumeAttribute(idx6);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    idx6 = context.getAttribute("", "reference-ids");
                    if (idx6 >= 0) {
                        context.consumeAttribute(idx6);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    idx6 = context.getAttribute("", "comment");
                    if (idx6 >= 0) {
                        context.consumeAttribute(idx6);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromText(value);
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
