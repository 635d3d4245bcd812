/*
 * Holds a float value with an optional comment and three lists of referenced objects, and converts
 * it between XML and Java objects. Serialization writes the three lists and the comment as
 * attributes named reference-ids, database-ids, analysis-ids and comment, and writes the float as
 * text content. Unmarshalling runs through the inner Unmarshaller state machine, which checks
 * those four attributes in that fixed order, then reads the float text and hands control back to
 * its parent. ID references are not looked up while parsing; each one becomes a patcher on the
 * unmarshalling context, and the lists fill only when those patchers run. Validation uses a schema
 * grammar that is decoded once and cached in a static field.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.ResolutionT;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ResolutionTImpl implements ResolutionT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Objects named by the analysis-ids attribute. Patchers from eatText3 fill it, and
     * serializeAttributes writes each entry back as an IDREF, so every entry must be an
     * IdentifiableObject.
     */
    protected ListImpl _AnalysisIds;
    /**
     * Becomes true when _Value is assigned by setValue or by parsing element text. After
     * construction it stays false, even though _Value already reads as 0.
     */
    protected boolean has_Value;
    /**
     * The float written as this element's text content, by serializeElementBody and
     * serializeAttributeBody.
     */
    protected float _Value;
    /**
     * Optional comment attribute; null means serializeAttributes leaves the attribute out
     * entirely.
     */
    protected String _Comment;
    /**
     * Objects named by the database-ids attribute; eatText1 fills it through deferred patchers.
     */
    protected ListImpl _DatabaseIds;
    /**
     * Objects named by the reference-ids attribute; eatText2 fills it through deferred patchers.
     */
    protected ListImpl _ReferenceIds;
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Grammar shared by all instances. It is null until the first call to createRawValidator and
     * is reused after that.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.ResolutionT.class;
    }

    /**
     * Returns the field itself rather than a copy, so callers' additions and removals change what
     * gets serialized.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public float getValue() {
        return _Value;
    }

    /**
     * Sets has_Value as well as the number. A caller that assigns _Value directly leaves has_Value
     * unchanged.
     */
    public void setValue(float value) {
        _Value = value;
        has_Value = true;
    }

    public String getComment() {
        return _Comment;
    }

    public void setComment(String value) {
        _Comment = value;
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * The three lists start empty and are never null after construction. This lets the serialize
     * methods call size() with no null checks; the comment stays null and the value stays 0.
     */
    public ResolutionTImpl() {
        super();
        _AnalysisIds = new ListImpl(new ArrayList());
        _DatabaseIds = new ListImpl(new ArrayList());
        _ReferenceIds = new ListImpl(new ArrayList());
    }

    /**
     * Each call returns a new handler bound to this instance through the inner-class outer
     * reference, so parsed values are written straight into this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ResolutionTImpl.Unmarshaller(context);
    }

    /**
     * Writes only the float, using the XML Schema float lexical form. A conversion failure goes to
     * Util.handlePrintConversionException instead of escaping as an exception.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        final int len_AnalysisIds = _AnalysisIds.size();
        int idx_DatabaseIds = 0;
        final int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        final int len_ReferenceIds = _ReferenceIds.size();
        try {
            context.text(DatatypeConverter.printFloat(_Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * Writes attributes in the order reference-ids, database-ids, analysis-ids, comment. A list
     * attribute is written only if its list has entries, and each entry becomes one text call
     * inside that single attribute. For example, two entries in _DatabaseIds give one database-ids
     * attribute with two IDREF values.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        final int len_AnalysisIds = _AnalysisIds.size();
        int idx_DatabaseIds = 0;
        final int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        final int len_ReferenceIds = _ReferenceIds.size();
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            // Runs exactly len_ReferenceIds times, because the index is bumped inside get and
            // compared with the length taken at method start.
            do {
                if (idx_ReferenceIds == len_ReferenceIds) {
                    break;
                }
                try {
                    // The cast needs an IdentifiableObject. A ClassCastException is an Exception,
                    // so the catch below reports it the same way as a conversion error.
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx_ReferenceIds ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } while (true);
            context.endAttribute();
        }
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            do {
                if (idx_DatabaseIds == len_DatabaseIds) {
                    break;
                }
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx_DatabaseIds ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } while (true);
            context.endAttribute();
        }
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            do {
                if (idx_AnalysisIds == len_AnalysisIds) {
                    break;
                }
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx_AnalysisIds ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } while (true);
            context.endAttribute();
        }
        // Only null suppresses the attribute; an empty string is still written as an empty comment
        // attribute.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Same output as serializeElementBody. The float is the only content, whether it is written as
     * element text or as an attribute value.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        final int len_AnalysisIds = _AnalysisIds.size();
        int idx_DatabaseIds = 0;
        final int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        final int len_ReferenceIds = _ReferenceIds.size();
        try {
            context.text(DatatypeConverter.printFloat(_Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * Walks each non-empty list up to its length but makes no calls on the context, so this type
     * declares no namespace URIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        final int len_AnalysisIds = _AnalysisIds.size();
        int idx_DatabaseIds = 0;
        final int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        final int len_ReferenceIds = _ReferenceIds.size();
        if (_ReferenceIds.size() >= 1) {
            do {
                if (idx_ReferenceIds == len_ReferenceIds) {
                    break;
                }
                try {
                    idx_ReferenceIds += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } while (true);
        }
        if (_DatabaseIds.size() >= 1) {
            do {
                if (idx_DatabaseIds == len_DatabaseIds) {
                    break;
                }
                try {
                    idx_DatabaseIds += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } while (true);
        }
        if (_AnalysisIds.size() >= 1) {
            do {
                if (idx_AnalysisIds == len_AnalysisIds) {
                    break;
                }
                try {
                    idx_AnalysisIds += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } while (true);
        }
    }

    /**
     * Reports ResolutionT as the interface this implementation stands for, the same class that
     * PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return ca.norsaro.iro.lbit.rnaml.ResolutionT.class;
    }

    /**
     * The first call decodes the grammar into the static field. Later calls, from any instance,
     * only wrap the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-driven state machine. State 0 checks for reference-ids, 1–2 read it, 3 checks
     * database-ids, 4–5 read it, 6 checks analysis-ids, 7–8 read it, 9 checks comment, 10–11 read
     * it, 12 expects the float text, and 13 is finished and returns control to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the context; the second argument is passed as it stands to the base
         * handler.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller start the machine at any state, for example 12 to skip the attribute
         * checks and read only the float text.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, not a new one.
         */
        public Object owner() {
            return ResolutionTImpl.this;
        }

        /**
         * A child element arriving in states 0, 3, 6 or 9 means pending attributes must be handled
         * first. Each check state either pulls its attribute or moves to the next state. For an
         * element with only a comment attribute, the trace is 0 → 3 → 6 → 9, the comment is eaten,
         * then 12, and the default branch hands the element to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx;
            do {
                switch (state) {
                    case  9 :
                        idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        state = 12;
                        continue;
                    case  6 :
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            // Consuming the attribute changes which handler is current. The same
                            // event is then passed again to that handler, so the element is
                            // processed only after the attribute.
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  3 :
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  0 :
                        idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  13 :
                        // The float is already read, so the element belongs to an enclosing type
                        // and the event goes back to the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            } while (true);
        }

        /**
         * Stores the comment exactly as given; unlike the other eatText methods, whitespace is not
         * collapsed.
         */
        private void eatText0(final String value) throws SAXException {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement. For an element that closes straight after its attributes, the
         * pending attributes are still pulled in the same order before the close is handled.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            do {
                switch (state) {
                    case  9 :
                        idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        state = 12;
                        continue;
                    case  6 :
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  3 :
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  0 :
                        idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            } while (true);
        }

        /**
         * Each check state accepts only its own attribute name with an empty namespace and moves
         * to the matching read state (1, 4, 7 or 10). Any other name skips ahead, so an attribute
         * whose check state has passed ends up at the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  9 :
                        // Strings are compared by reference, so this matches only when the caller
                        // passes the identical String instance, such as an interned name.
                        if ("comment" == ___local) {
                            if ("" == ___uri) {
                                state = 10;
                                return ;
                            }
                        }
                        state = 12;
                        continue;
                    case  6 :
                        if ("analysis-ids" == ___local) {
                            if ("" == ___uri) {
                                state = 7;
                                return ;
                            }
                        }
                        state = 9;
                        continue;
                    case  3 :
                        if ("database-ids" == ___local) {
                            if ("" == ___uri) {
                                state = 4;
                                return ;
                            }
                        }
                        state = 6;
                        continue;
                    case  0 :
                        if ("reference-ids" == ___local) {
                            if ("" == ___uri) {
                                state = 1;
                                return ;
                            }
                        }
                        state = 3;
                        continue;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while (true);
        }

        /**
         * States 2, 5, 8 and 11 close an attribute whose name matches and move to the next check
         * state (3, 6, 9 or 12). A mismatch breaks out of the switch to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            do {
                switch (state) {
                    // State 8 is reached only after at least one text chunk. State 7 is not
                    // listed, so leaving an analysis-ids attribute with no text falls through to
                    // the base class; the same holds for states 1, 4 and 10.
                    case  8 :
                        if ("analysis-ids" == ___local) {
                            if ("" == ___uri) {
                                state = 9;
                                return ;
                            }
                        }
                        break;
                    case  6 :
                        idx = context.getAttribute("", "analysis-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  5 :
                        if ("database-ids" == ___local) {
                            if ("" == ___uri) {
                                state = 6;
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        idx = context.getAttribute("", "database-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  2 :
                        if ("reference-ids" == ___local) {
                            if ("" == ___uri) {
                                state = 3;
                                return ;
                            }
                        }
                        break;
                    case  0 :
                        idx = context.getAttribute("", "reference-ids");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  11 :
                        if ("comment" == ___local) {
                            if ("" == ___uri) {
                                state = 12;
                                return ;
                            }
                        }
                        break;
                    // A close arriving while the comment is still unchecked eats the comment from
                    // the pending attributes, then reruns the switch at state 12.
                    case  9 :
                        idx = context.getAttribute("", "comment");
                        if (idx >= 0) {
                            eatText0(context.eatAttribute(idx));
                        }
                        state = 12;
                        continue;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Text chunks in the read states turn into values. Each ID chunk in states 1–2, 4–5 or 7–8
         * queues one patcher and stays in the chunk state, so several chunks add several
         * references. A state with no case, such as 11, leaves the loop and drops the text without
         * error.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int idx;
            try {
                do {
                    switch (state) {
                        case  10 :
                            // Only the first comment chunk is stored; state 11 has no case here,
                            // so any later chunk is ignored.
                            eatText0(value);
                            state = 11;
                            return ;
                        case  9 :
                            idx = context.getAttribute("", "comment");
                            if (idx >= 0) {
                                eatText0(context.eatAttribute(idx));
                            }
                            state = 12;
                            continue;
                        case  8 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  6 :
                            idx = context.getAttribute("", "analysis-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        case  5 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  3 :
                            idx = context.getAttribute("", "database-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue;
                        case  2 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  0 :
                            idx = context.getAttribute("", "reference-ids");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue;
                        case  13 :
                            // Text after the float belongs to the parent, so it is handed back
                            // along with control.
                            revertToParentFromText(value);
                            return ;
                        case  12 :
                            // One text event sets the value and finishes the machine. For example,
                            // " 2.5 " at state 12 sets _Value to 2.5 and moves to state 13.
                            eatText4(value);
                            state = 13;
                            return ;
                    }
                    break;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Does not look up the ID now. It registers a patcher, and the ID is collapsed and
         * resolved through getObjectFromId only when the context runs its patchers.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, filling _ReferenceIds; the value is captured in a
         * final parameter so the patcher can read it later.
         */
        private void eatText2(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup for analysis-ids. Entries are added in patcher run order, one per
         * text chunk.
         */
        private void eatText3(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Whitespace is collapsed before parsing, so " 3.0 " gives 3.0. If parseFloat throws, the
         * exception comes before the assignment, so _Value and has_Value keep their old values and
         * the error goes to handleParseConversionException.
         */
        private void eatText4(final String value) throws SAXException {
            try {
                _Value = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                ResolutionTImpl.this.has_Value = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
