/*
 * Binds the numbering-table element with the empty namespace to NumberingTable, adding
 * element-level behaviour on top of NumberingTableTImpl, which holds the content. Serializing
 * writes the start tag and end tag itself and takes namespace declarations, attributes and body
 * from the superclass. Unmarshalling runs through the inner Unmarshaller state machine: state 0
 * waits for the start tag, state 1 passes the comment and length attributes to a superclass
 * handler, state 2 waits for the end tag, and state 3 hands events back to the parent handler.
 * Validation builds its grammar lazily into a static field shared by every instance.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.NumberingTable;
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

public class NumberingTableImpl
    extends ca.norsaro.iro.lbit.rnaml.impl.NumberingTableTImpl
    implements NumberingTable, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

    /**
     * Together with the local name below, this names the element that this object stands for; the
     * empty string is the no-namespace URI.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "numbering-table";
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (NumberingTable.class);
    }

    /**
     * Each call returns a new handler tied to this instance, so the values it parses are stored in
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NumberingTableImpl.Unmarshaller(context);
    }

    /**
     * The order is required: namespace declarations must end before attributes are written, and
     * attributes must end before child content. This class supplies only the tag, and the
     * superclass supplies everything inside it.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "numbering-table");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Adds no attributes to an enclosing element; this element's own attributes are written inside
     * serializeElementBody through super.serializeAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Emits the same sequence as serializeElementBody, so this path also writes the whole element,
     * tags included.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "numbering-table");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * Declares nothing at the enclosing level; this element's own URIs are written through
     * super.serializeURIs within the body.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (NumberingTable.class);
    }

    /**
     * The first call deserializes the grammar into the static field, and later calls from any
     * instance only wrap the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances and filled on first use by createRawValidator.
     */
    private static Grammar schemaFragment = null;

    /**
     * As an inner class it reaches the enclosing NumberingTableImpl, which owner() returns as the
     * target of the parsed values.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts at the given state instead of the default, so a caller can resume, for example at
         * 1, without matching the start tag again.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return NumberingTableImpl.this;
        }

        public void enterElement(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname, final Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // The names are compared with ==, which checks reference identity. A match
                    // needs the same string instance as the literal, and an equal but distinct
                    // string falls through to super.enterElement.
                    if (("numbering-table" == ___local)&&("" == ___uri)) {
                        // Saves the element's attributes so that state 1 can consume comment and
                        // length one at a time.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // Every event in state 1 first looks for an unconsumed comment attribute, then
                    // for length. After consuming one, it forwards the same event to
                    // context.getCurrentHandler() rather than handling it here, because the
                    // current handler may have changed.
                    attIdx = context.getAttribute("", "comment");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        final UnmarshallingEventHandler h = context.getCurrentHandler();
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "length");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        final UnmarshallingEventHandler h = context.getCurrentHandler();
                        h.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // State 3 means the element has closed, so any further event belongs to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that no state matches fall through to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "comment");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        final UnmarshallingEventHandler h = context.getCurrentHandler();
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "length");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        final UnmarshallingEventHandler h = context.getCurrentHandler();
                        h.leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  2 :
                    // State 2 follows the spawned attribute handler. The matching end tag pops the
                    // attributes pushed at the start tag and moves to state 3, which balances the
                    // push in enterElement.
                    if (("numbering-table" == ___local)&&("" == ___uri)) {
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

        public void enterAttribute(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("comment" == ___local)&&("" == ___uri)) {
                        // The cast selects NumberingTableTImpl's inner Unmarshaller rather than
                        // this one, so the superclass parses the attribute into this same object.
                        // The 2 is the state this handler resumes in once that child is done.
                        spawnHandlerFromEnterAttribute((((NumberingTableTImpl) NumberingTableImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    // length follows the same path as comment, with the same superclass handler
                    // and resume state 2.
                    if (("length" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((NumberingTableTImpl) NumberingTableImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    // Same check-consume-forward pattern as enterElement, with comment checked
                    // before length.
                    attIdx = context.getAttribute("", "comment");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        final UnmarshallingEventHandler h = context.getCurrentHandler();
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "length");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        final UnmarshallingEventHandler h = context.getCurrentHandler();
                        h.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            int attIdx;
            // A RuntimeException raised while text is being processed is caught and passed to
            // handleUnexpectedTextException together with the text that caused it.
            try {
                switch (state) {
                    // Text before the start tag is dropped.
                    case  0 :
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "length");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.text(value);
                            return ;
                        }
                        // With no attribute left to consume, text in state 1 is dropped.
                        return ;
                    // Text while waiting for the end tag, such as whitespace, is ignored.
                    case  2 :
                        return ;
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
