/*
 * Binds an XML element named editor, in no namespace, to one String value held in _Value.
 * Serialization writes that value as the text of a single element with no attributes or namespace
 * declarations. Unmarshalling goes through the inner Unmarshaller: a context obtains it from
 * createUnmarshaller, and it stores the element's text into the enclosing object. The Class
 * objects for the Editor interface and for JAXBVersion are resolved by name and cached in static
 * fields. The validation grammar is likewise built once and shared by every instance.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Editor;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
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

public class EditorImpl
    implements Editor, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Text content of the element. It is null after the no-argument constructor until setValue or
     * unmarshalling sets it, and it is passed to the serializer as is.
     */
    protected String _Value;
    /**
     * Loads JAXBVersion when this class initializes. If that class is absent, classForName throws
     * NoClassDefFoundError and initialization of this class fails. The result stays in
     * jaxbVersionClass because that field, declared below, has no initializer that would reset it
     * to null.
     */
    public final static Class version =
        (EditorImpl.jaxbVersionClass == null?(EditorImpl.jaxbVersionClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")):EditorImpl.jaxbVersionClass);
    /**
     * Validation grammar, built on the first createRawValidator call and then reused by all
     * instances.
     */
    private static Grammar schemaFragment;
    /**
     * Cached ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion class.
     */
    static Class jaxbVersionClass;
    /**
     * Cached ca.norsaro.iro.lbit.rnaml.Editor class.
     */
    static Class editorClass;

    public EditorImpl() {
    }

    public EditorImpl(String _Value) {
        this._Value = _Value;
    }

    /**
     * 
     * @return
     *     returns {@link String}
     */
    public String ____jaxb_ri____getNamespaceURI() {
        // An empty URI, matching the empty namespace passed to startElement and checked by the
        // Unmarshaller.
        return "";
    }

    /**
     * 
     * @return
     *     returns {@link String}
     */
    public String ____jaxb_ri____getLocalName() {
        return "editor";
    }

    /**
     * 
     * @return
     *     returns {@link Class}
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        // Lazy, unsynchronized cache, shared with getPrimaryInterface: concurrent first callers
        // may each resolve the name and write the field.
        return (editorClass == null?(editorClass = classForName("ca.norsaro.iro.lbit.rnaml.Editor")):editorClass);
    }

    /**
     * 
     * @return
     *     returns {@link String}
     */
    public String getValue() {
        return this._Value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setValue(String value) {
        this._Value = value;
    }

    /**
     * 
     * @param context
     * @return
     *     returns {@link UnmarshallingEventHandler}
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a new handler bound to this object, so text parsed through it lands in
        // this instance's _Value.
        return new ca.norsaro.iro.lbit.rnaml.impl.EditorImpl.Unmarshaller(context);
    }

    /**
     * 
     * @param context
     *     the XMLSerializer to which the object writes SAX events to.
     * @throws SAXException
     *     if this object cannot be well-formed
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // The order startElement, endNamespaceDecls, endAttributes, content, endElement tells the
        // serializer when the start tag is complete. Nothing is emitted between these calls, so
        // the tag has no namespace declarations and no attributes.
        context.startElement("", "editor");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A failure while writing the text goes to Util.handlePrintConversionException instead
            // of propagating. Unless that handler throws, endElement still runs and the element is
            // closed.
            context.text(this._Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * 
     * @param context
     *     The XMLSerializer to which the object writes SAX events to.
     * @throws SAXException
     *     if this object cannot be well-formed
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * 
     * @param context
     *     The XMLSerializer to which the object writes SAX events to.
     * @throws SAXException
     *     if this object cannot be well-formed
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        // Emits the same event sequence as serializeElementBody, so here too the value is written
        // as a whole editor element.
        context.startElement("", "editor");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * 
     * @param context
     *     The XMLSerializer to which the object writes SAX events to.
     * @throws SAXException
     *     if this object cannot be well-formed
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * 
     * @return
     *     returns {@link Class}
     */
    public Class getPrimaryInterface() {
        // Returns the Editor interface, through the same lazy cache that PRIMARY_INTERFACE_CLASS
        // uses.
        return (editorClass == null?(editorClass = classForName("ca.norsaro.iro.lbit.rnaml.Editor")):editorClass);
    }

    /**
     * 
     * @return
     *     returns {@link DocumentDeclaration}
     */
    public DocumentDeclaration createRawValidator() {
        // Unsynchronized lazy initialization. The grammar is kept for later calls, but every call
        // wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so static
     * initializers and methods can call this without a throws clause. The message is kept, but the
     * original exception is not attached as a cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine that fills _Value from parse callbacks. In state 0, the start of editor in no
     * namespace pushes its attributes and moves to state 1. In state 1, the text is taken and the
     * state becomes 2. In state 2, the matching end tag pops the attributes and the state becomes
     * 3. In state 3, every event is handed back to the parent handler. Other events go to the
     * superclass methods.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Constructor.
         * 
         * @param context 
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Constructor.
         * 
         * @param context 
         * @param startState 
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // The delegated constructor runs first, so this assignment overrides whatever state it
            // set and lets parsing resume part way through.
            state = startState;
        }

        /**
         * 
         * @return
         *     returns {@link Object}
         */
        public Object owner() {
            // The enclosing EditorImpl, which receives the parsed value.
            return EditorImpl.this;
        }

        /**
         * 
         * @param ___uri
         * @param ___local
         * @param ___qname
         * @param __atts
         * @throws SAXException
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Names are compared with ==, which compares references. A match therefore
                    // needs the context to deliver the same String instances as these literals,
                    // such as interned strings. An equal but distinct string falls through to the
                    // superclass.
                    if (("editor" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is complete, the next start tag belongs to the parent, so
                    // the event is passed back together with control.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * 
         * @param ___uri
         * @param ___local
         * @param ___qname
         * @throws SAXException
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // Only the matching end tag, arriving after the text was read, completes the
                    // element, and popAttributes balances the push made on entry. An end tag in
                    // state 1, for an element that produced no text event, is not handled here and
                    // goes to the superclass.
                    if (("editor" == ___local)&&("" == ___uri)) {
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
         * 
         * @param ___uri
         * @param ___local
         * @param ___qname
         * @throws SAXException
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    // After completion, attribute events return to the parent. Before that, they
                    // all go to the superclass, since this element handles none itself.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * 
         * @param ___uri
         * @param ___local
         * @param ___qname
         * @throws SAXException
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    // Mirrors enterAttribute: hand the event back after completion, otherwise
                    // defer to the superclass.
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * 
         * @param value
         * @throws SAXException
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text in state 0 or 2 matches no case and is dropped without any call. State 1
                // takes one text event whole, so a second text event arrives in state 2 and is
                // ignored.
                switch (state) {
                    case  1 :
                        eatText0(value);
                        state = 2;
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from storing the text or from reverting to the parent is
                // reported here along with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // Stores the raw text, with no trimming and no conversion. Any exception raised
                // here is routed to handleParseConversionException.
                _Value = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
