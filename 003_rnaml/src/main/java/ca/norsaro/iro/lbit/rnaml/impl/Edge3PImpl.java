/*
 * Holds the single text value of an edge-3p element in the empty namespace. It converts that value
 * to XML through an XMLSerializer and rebuilds it from parse events through the inner
 * Unmarshaller. Unmarshaller is a small state machine that writes straight into the enclosing
 * instance's _Value. It expects, in order, the start tag, the text and the end tag. Once the
 * element is finished, every later event is handed back to the parent handler. The interface class
 * and the schema grammar are loaded lazily into static fields shared by all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Edge3P;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Edge3PImpl implements Edge3P, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Element text. It is null until the constructor, setValue or the unmarshaller's text step
     * sets it, and it is written unchanged as the element's content.
     */
    protected String _Value;
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cache for the Edge3P interface class, filled on the first call to getPrimaryInterface and
     * reused afterwards.
     */
    static java.lang.Class edge3PClass = null;

    public Edge3PImpl() {
        super();
    }

    public Edge3PImpl(String _Value) {
        super();
        this._Value = _Value;
    }

    /**
     * This namespace and local-name pair identifies the element. The unmarshaller matches the same
     * pair on the start tag and the end tag.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "edge-3p";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (edge3PClass == null) {
            edge3PClass = loadClass("ca.norsaro.iro.lbit.rnaml.Edge3P");
        }
        return edge3PClass;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String _Value) {
        this._Value = _Value;
    }

    /**
     * Each call builds a new handler bound to this instance, so text parsed by that handler lands
     * in this object's _Value.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes a whole element. Namespace declarations and attributes are closed at once because
     * there are none, then the value is written as text. If writing the text throws,
     * Util.handlePrintConversionException reports it against this object, and endElement still
     * closes the element.
     */
    public void serializeElementBody(XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("", "edge-3p");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(this._Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * There are no attributes to write, because serializeElementBody emits the complete element.
     */
    public void serializeAttributes(XMLSerializer target)
        throws org.xml.sax.SAXException
    {}

    public void serializeAttributeBody(XMLSerializer target)
        throws org.xml.sax.SAXException
    {
        target.startElement("", "edge-3p");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(this._Value);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
    }

    /**
     * The element is written in the empty namespace, so there are no URIs to declare.
     */
    public void serializeURIs(XMLSerializer target)
        throws org.xml.sax.SAXException
    {}

    /**
     * Looks the class up by name through loadClass only when the cache is empty, then returns the
     * cached value on later calls.
     */
    public Class getPrimaryInterface() {
        if (edge3PClass == null) {
            edge3PClass = loadClass("ca.norsaro.iro.lbit.rnaml.Edge3P");
        }
        return edge3PClass;
    }

    /**
     * The grammar is deserialized on the first call and kept in schemaFragment. Each call then
     * wraps that shared grammar in a new validator declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, which is unchecked, so callers need no
     * checked-exception handling.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // States: 0 = before the element, 1 = expecting its text, 2 = after the text, 3 = element done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets the state after normal construction so parsing can resume mid-element. For example,
         * a startState of 1 skips the start-tag match and treats the next text as the value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return Edge3PImpl.this;
        }

        /**
         * In state 0 only an edge-3p start tag with an empty URI is consumed: its attributes are
         * pushed on the context and the state moves to 1. In state 3 the event belongs to the
         * parent. Every other combination, such as a different tag in state 0 or any start tag in
         * state 1 or 2, goes to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case  0:
                    if ((("edge-3p" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        action0 = 0;
                        state = 1;
                    }
                    break;
                case  3:
                    action0 = 3;
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
            switch (action0) {
                case  0:
                case  3:
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The matching end tag is accepted only in state 2. It pops the attributes pushed on entry
         * and marks the element done. An end tag in state 1, which means the element had no text
         * event, is left to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action1 = -1;
            switch (state) {
                case  2:
                    if ((("edge-3p" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        action1 = 0;
                        state = 3;
                    }
                    break;
                case  3:
                    action1 = 3;
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    break;
            }
            switch (action1) {
                case  0:
                case  3:
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This element never consumes attributes. In state 3 they go back to the parent, and in
         * every other state to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action2 = -1;
            switch (state) {
                case  3:
                    action2 = 0;
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
            }
            switch (action2) {
                case  0:
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action3 = -1;
            switch (state) {
                case  3:
                    action3 = 0;
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
            }
            switch (action3) {
                case  0:
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Trace for an edge-3p element containing ACG: the start tag moves 0 to 1, then the text
         * ACG sets _Value and moves 1 to 2, then the end tag moves 2 to 3. Text arriving in state
         * 0 or 2 is ignored, because the last return skips the base class. A RuntimeException is
         * passed on with the offending text.
         */
        public void handleText(String value)
            throws SAXException
        {
            int action4 = -1;
            try {
                switch (state) {
                    case  1:
                        eatText0(value);
                        action4 = 1;
                        state = 2;
                        break;
                    case  3:
                        action4 = 3;
                        revertToParentFromText(value);
                        break;
                }
                switch (action4) {
                    case  1:
                    case  3:
                        return ;
                }
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text as-is. The value is a String, so no parsing or conversion takes place.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
