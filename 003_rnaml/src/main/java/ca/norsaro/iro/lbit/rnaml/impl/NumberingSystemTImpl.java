/*
 * Holds one numbering system and converts it to and from XML through the runtime's serializer and
 * unmarshalling-event interfaces. Its data is three lists of objects referenced by id (analysis,
 * database and reference), an optional comment, a used-in-file flag, an id, and either a list of
 * numbering ranges or a single numbering table. Writing is split over serializeURIs,
 * serializeAttributes and serializeElementBody. Each of these emits the ranges only when at least
 * one range exists and no table is set, and serializeElementBody emits the table only when there
 * are no ranges. Reading goes through the inner Unmarshaller, a state machine that reads
 * attributes in a fixed order and then child elements. Id-reference lists are filled later by
 * patchers that the context runs, not while the attribute text is read.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.NumberingSystemT;
import ca.norsaro.iro.lbit.rnaml.NumberingTableT;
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
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the public NumberingSystemT view plus the runtime hooks for unmarshalling,
 * serialization, id identity and validation. The list getters return the backing ListImpl objects
 * themselves, so callers edit those lists in place and the next serialization sees the changes.
 */
public class NumberingSystemTImpl implements NumberingSystemT, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Objects named by the analysis-ids attribute. The patchers queued in eatText5 append to it,
     * and serializeAttributes writes each entry back as an id through onIDREF, so every entry must
     * be an IdentifiableObject.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    protected String _Comment;
    /**
     * Single numbering table, the alternative to _NumberingRange. Serialization writes it only
     * when _NumberingRange is empty. Unmarshalling sets it once a numbering-table element shows a
     * comment or length attribute.
     */
    protected NumberingTableT _NumberingTable;
    /**
     * Objects named by database-ids. The patchers from eatText4 fill it, and serializeAttributes
     * writes it as id references.
     */
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * Child numbering ranges, filled by spawnChildFromEnterElement in states 18 and 19. Non-empty
     * together with a null table is the only case in which the serialize methods emit ranges.
     */
    protected ListImpl _NumberingRange = new ListImpl(new ArrayList());
    /**
     * Records whether _UsedInFile holds a real value, which tells an explicit false apart from an
     * absent attribute. setUsedInFile and eatText0 set it. isUsedInFile uses it to pick the
     * default, and serializeAttributes writes used-in-file only when it is true.
     */
    protected boolean has_UsedInFile;
    protected boolean _UsedInFile;
    protected String _Id;
    /**
     * Objects named by reference-ids, filled by the patchers from eatText3 and written as id
     * references.
     */
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    /**
     * Assigned once in the static initializer to the JAXBVersion class loaded by name.
     */
    public final static Class version;
    /**
     * Validation grammar, built on the first createRawValidator call and then shared by every
     * instance of this class.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    /**
     * Lazily filled cache behind PRIMARY_INTERFACE_CLASS.
     */
    static Class numberingSystemTClass;
    static Class numberingRangeImplClass;
    static Class numberingTableTImplClass;

    /**
     * Loads the NumberingSystemT interface by name on first use and then returns the cached Class.
     * A missing class surfaces as NoClassDefFoundError from classForName.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (numberingSystemTClass == null) {
            numberingSystemTClass = classForName("ca.norsaro.iro.lbit.rnaml.NumberingSystemT");
        }
        return numberingSystemTClass;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public String getComment() {
        return _Comment;
    }

    public void setComment(String value) {
        _Comment = value;
    }

    public NumberingTableT getNumberingTable() {
        return _NumberingTable;
    }

    public void setNumberingTable(NumberingTableT value) {
        _NumberingTable = value;
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public List getNumberingRange() {
        return _NumberingRange;
    }

    /**
     * Gives the default only while no value has been set or parsed. The literal "false" is passed
     * through the converter hook and parsed, so the result is false. After setUsedInFile(false)
     * the stored false is returned instead, and the attribute is then also serialized.
     */
    public boolean isUsedInFile() {
        if (!has_UsedInFile) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _UsedInFile;
        }
    }

    /**
     * Setting the flag means even a false value counts as explicit, so serializeAttributes will
     * write used-in-file="false".
     */
    public void setUsedInFile(boolean value) {
        _UsedInFile = value;
        has_UsedInFile = true;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call builds a fresh state machine. It writes straight into this instance's fields,
     * which is why it is an inner, non-static class.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the child content by choosing between ranges and table. For example, two ranges and a
     * null table emit both range bodies, while zero ranges and a set table emit the table. If both
     * are populated, or neither is, nothing is written here.
     */
    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        int ____jaxb____i = 0;
        int ____jaxb____len = 0;
        ____jaxb____len = _AnalysisIds.size();
        ____jaxb____i = 0;
        ____jaxb____len = _DatabaseIds.size();
        ____jaxb____i = 0;
        ____jaxb____len = _NumberingRange.size();
        ____jaxb____i = 0;
        ____jaxb____len = _ReferenceIds.size();
        if ((_NumberingRange.size() >= 1) && (_NumberingTable == null)) {
            ____jaxb____i = 0;
            ____jaxb____len = _NumberingRange.size();
            while (____jaxb____i!= ____jaxb____len) {
                // The index advances inside the get call, so the loop stops when it equals the
                // length taken just above. Each entry must be a JAXBObject, or the cast throws.
                context.childAsElementBody(((JAXBObject) _NumberingRange.get(____jaxb____i++)));
            }
        } else {
            if ((_NumberingRange.size() == 0) && (_NumberingTable!= null)) {
                // A table that is an Element supplies its own tag, so only its body is requested.
                // Otherwise this method opens a numbering-table wrapper itself.
                if (_NumberingTable instanceof Element) {
                    context.childAsElementBody(((JAXBObject) _NumberingTable));
                } else {
                    // The wrapper follows the serializer's fixed order: start tag, namespace URIs,
                    // end of namespace declarations, attributes, end of attributes, body, end tag.
                    // Reordering these calls breaks the serializer's protocol.
                    context.startElement("", "numbering-table");
                    context.childAsURIs(((JAXBObject) _NumberingTable));
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _NumberingTable));
                    context.endAttributes();
                    context.childAsElementBody(((JAXBObject) _NumberingTable));
                    context.endElement();
                }
            }
        }
    }

    /**
     * Emits this element's attributes in the same order the Unmarshaller looks for them:
     * database-ids, reference-ids, the id, analysis-ids, comment, used-in-file. Range attributes
     * come last. Empty lists and unset optional values produce no attribute.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int ____jaxb____i = 0;
        int ____jaxb____len = _AnalysisIds.size();
        ____jaxb____i = 0;
        ____jaxb____len = _DatabaseIds.size();
        ____jaxb____i = 0;
        ____jaxb____len = _NumberingRange.size();
        ____jaxb____i = 0;
        ____jaxb____len = _ReferenceIds.size();
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            ____jaxb____i = 0;
            ____jaxb____len = _DatabaseIds.size();
            while (____jaxb____i!= ____jaxb____len) {
                try {
                    // onIDREF turns the referenced object into its id text. The cast and the
                    // lookup both sit inside the try, so a wrong element type or a failed
                    // conversion goes to Util.handlePrintConversionException, and the loop then
                    // continues with the next entry.
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(____jaxb____i++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            ____jaxb____i = 0;
            ____jaxb____len = _ReferenceIds.size();
            while (____jaxb____i!= ____jaxb____len) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(____jaxb____i++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Unlike the other attributes, the id attribute is written with no null or emptiness
        // check.
        context.startAttribute("", "");
        try {
            // The id is passed to onID together with this object rather than written as plain
            // text.
            context.text(context.onID(this, _Id));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            ____jaxb____i = 0;
            ____jaxb____len = _AnalysisIds.size();
            while (____jaxb____i!= ____jaxb____len) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(____jaxb____i++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                // The comment is written as stored; the reading side, eatText2, does not collapse
                // its whitespace either.
                context.text(((String) _Comment));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // An unset flag writes nothing, even though isUsedInFile would report false.
        if (has_UsedInFile) {
            context.startAttribute("", "used-in-file");
            try {
                context.text(DatatypeConverter.printBoolean(_UsedInFile));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Ranges contribute attributes only when they are the chosen alternative. The table needs
        // nothing here, because serializeElementBody writes its attributes inside its own wrapper.
        if ((_NumberingRange.size() >= 1) && (_NumberingTable == null)) {
            ____jaxb____i = 0;
            ____jaxb____len = _NumberingRange.size();
            while (____jaxb____i!= ____jaxb____len) {
                context.childAsAttributes(((JAXBObject) _NumberingRange.get(____jaxb____i++)));
            }
        } else {
            return;
        }
    }

    /**
     * Mirrors serializeElementBody but asks the ranges, or an Element table, for attribute-body
     * output. A table that is not an Element is still written as a complete numbering-table
     * element.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        int ____jaxb____i = 0;
        int ____jaxb____len = 0;
        ____jaxb____len = _AnalysisIds.size();
        ____jaxb____i = 0;
        ____jaxb____len = _DatabaseIds.size();
        ____jaxb____i = 0;
        ____jaxb____len = _NumberingRange.size();
        ____jaxb____i = 0;
        ____jaxb____len = _ReferenceIds.size();
        if ((_NumberingRange.size() >= 1) && (_NumberingTable == null)) {
            ____jaxb____i = 0;
            ____jaxb____len = _NumberingRange.size();
            while (____jaxb____i!= ____jaxb____len) {
                context.childAsAttributeBody(((JAXBObject) _NumberingRange.get(____jaxb____i++)));
            }
        } else {
            if ((_NumberingRange.size() == 0) && (_NumberingTable!= null)) {
                if (_NumberingTable instanceof Element) {
                    context.childAsAttributeBody(((JAXBObject) _NumberingTable));
                } else {
                    context.startElement("", "numbering-table");
                    context.childAsURIs(((JAXBObject) _NumberingTable));
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _NumberingTable));
                    context.endAttributes();
                    context.childAsElementBody(((JAXBObject) _NumberingTable));
                    context.endElement();
                }
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int ____jaxb____i = 0;
        int ____jaxb____len = _AnalysisIds.size();
        ____jaxb____i = 0;
        ____jaxb____len = _DatabaseIds.size();
        ____jaxb____i = 0;
        ____jaxb____len = _NumberingRange.size();
        ____jaxb____i = 0;
        ____jaxb____len = _ReferenceIds.size();
        if (_DatabaseIds.size() >= 1) {
            ____jaxb____i = 0;
            ____jaxb____len = _DatabaseIds.size();
            try {
                while (____jaxb____i!= ____jaxb____len) {
                    ____jaxb____i += 1;
                }
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        if (_ReferenceIds.size() >= 1) {
            ____jaxb____i = 0;
            ____jaxb____len = _ReferenceIds.size();
            try {
                while (____jaxb____i!= ____jaxb____len) {
                    ____jaxb____i += 1;
                }
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        if (_AnalysisIds.size() >= 1) {
            ____jaxb____i = 0;
            ____jaxb____len = _AnalysisIds.size();
            try {
                while (____jaxb____i!= ____jaxb____len) {
                    ____jaxb____i += 1;
                }
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        // Only the ranges, under the same condition used in the other serialize methods, are asked
        // for namespace URIs.
        if ((_NumberingRange.size() >= 1) && (_NumberingTable == null)) {
            ____jaxb____i = 0;
            ____jaxb____len = _NumberingRange.size();
            while (____jaxb____i!= ____jaxb____len) {
                context.childAsURIs(((JAXBObject) _NumberingRange.get(____jaxb____i++)));
            }
        } else {
            return;
        }
    }

    /**
     * Supplies the id that other objects' onIDREF calls resolve to when this object appears in
     * their id-reference lists.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return NumberingSystemTImpl .PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Deserializes the schema fragment once, then wraps it in a new REDocumentDeclaration on every
     * call. The check-then-assign has no synchronization.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error. Callers such
     * as the static initializer therefore need no try block, and a missing class fails the first
     * use.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className) ;
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs at class initialization. Because NoClassDefFoundError is an Error, a missing
        // JAXBVersion class propagates as is and prevents this class from initializing.
        if (jaxbVersionClass == null) {
            jaxbVersionClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion");
        }
         version = jaxbVersionClass;
    }

    /**
     * Event-driven reader for one numbering-system element. The state field moves through
     * attribute states in order: 0 database-ids, 3 reference-ids, 6 the id, 9 analysis-ids, 12
     * comment, 15 used-in-file. The states just after each one (1, 2, 4, 5 and so on) mean the
     * reader is inside that attribute. State 18 expects the first child element, 19 further ranges
     * or the end of the element, 20 an open numbering-table, and 21 the return from the table
     * child.
     */
    public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller begin the machine at a chosen state instead of the one the public
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object under construction; the runtime receives it as this handler's result.
         */
        public Object owner() {
            return NumberingSystemTImpl.this;
        }

        /**
         * Before a child element can be handled, every attribute not yet read is taken from the
         * context's current attribute set. For the id-list attributes, consumeAttribute replays
         * the attribute as events, moving the state past it, and the element event is then re-sent
         * to the current handler. For example, with only the id attribute and one numbering-range
         * child, the state goes 0, 3, 6, eatText1, 9, 12, 15, 18, and a range child is spawned
         * that returns in state 19.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // A match returns at once after re-dispatch, because the consumed
                        // attribute has already moved the state on. The loop then resumes from the
                        // new state on the re-sent event.
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // The attribute is optional, so its absence simply advances to the next
                        // attribute state.
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        // eatAttribute hands the raw value straight to eatText1, so no
                        // per-attribute events are needed for the id.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        // The id is the one attribute without a skip to state 9. When it is
                        // missing, the switch breaks to super.enterElement rather than continuing.
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            // The comment and used-in-file values are read directly like the id.
                            // Both the found and the missing case go on to the next state.
                            eatText2(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        attIdx = context.getAttribute("", "used-in-file");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        // Names are compared with ==, by reference, so a match needs the very
                        // string instance the runtime passes in, not just equal text.
                        if (("numbering-range" == ___local)&&("" == ___uri)) {
                            // The spawned range child handles the events until it finishes, then
                            // hands control back in state 19. Only further ranges are accepted
                            // there, so a table cannot follow a range.
                            _NumberingRange.add(((NumberingRangeImpl) spawnChildFromEnterElement((NumberingRangeImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("numbering-table" == ___local)&&("" == ___uri)) {
                            // Makes the numbering-table's attributes the current set so that state
                            // 20 can find them. The matching popAttributes happens in leaveElement
                            // state 21.
                            context.pushAttributes(__atts, true);
                            state = 20;
                            return ;
                        }
                        // No child element matched, so state 19 decides whether to take a range or
                        // hand the event back to the parent.
                        state = 19;
                        continue outer;
                    case  19 :
                        if (("numbering-range" == ___local)&&("" == ___uri)) {
                            _NumberingRange.add(((NumberingRangeImpl) spawnChildFromEnterElement((NumberingRangeImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  20 :
                        // The table object is created only through one of its attributes.
                        // Consuming comment or length fires enterAttribute in state 20, which
                        // spawns the table child.
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "length");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // A numbering-table with neither attribute, or any event state 20 cannot
                        // take, ends in super.enterElement.
                        break;
                }
                // Reached whenever the current state cannot accept this element, leaving the
                // outcome to the base handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText0(final String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing. has_UsedInFile is set only after a
                // successful parse, so a bad value leaves the flag as it was and goes to
                // handleParseConversionException.
                _UsedInFile = DatatypeConverter.parseBoolean(((String) WhiteSpaceProcessor.collapse(value)));
                has_UsedInFile = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // The collapsed id is registered in the context's id table so that other objects'
                // deferred id lookups can find this instance. The value the table returns is what
                // gets stored.
                _Id = ((String) context.addToIdTable(WhiteSpaceProcessor.collapse(value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // Stored verbatim, without whitespace collapsing, unlike the id and the boolean.
                _Comment = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The element may end before any attribute was read, as in an element with no children, so
         * the same attribute draining as in enterElement runs first. The end of the element then
         * moves from 18 to 19 and is passed to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        attIdx = context.getAttribute("", "used-in-file");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        // Child elements are optional at this point, so an end tag in state 18 is
                        // treated as having no ranges or table and handled by state 19.
                        state = 19;
                        continue outer;
                    case  19 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  20 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "length");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  21 :
                        // Closing the numbering-table wrapper restores the attribute set pushed in
                        // state 20 and returns to state 19. The table is then complete and is set
                        // in _NumberingTable.
                        if (("numbering-table" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 19;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Called for attributes delivered as events, for example those replayed by
         * consumeAttribute. A matching name moves into that attribute's inside state: 0 to 1, 3 to
         * 4, 6 to 7, 9 to 10, 12 to 13, 15 to 16. A non-matching optional attribute skips forward
         * and retries.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  18 :
                        state = 19;
                        continue outer;
                    case  19 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        // The id attribute has no skip. Any other attribute in state 6 breaks to
                        // super.enterAttribute.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  12 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue outer;
                    case  9 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  0 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  20 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            // Either table attribute creates the NumberingTableTImpl child, which
                            // handles the attribute and its siblings. It returns in state 21,
                            // where leaveElement closes the wrapper.
                            _NumberingTable = ((NumberingTableTImpl) spawnChildFromEnterAttribute((NumberingTableTImpl.class), 21, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("length" == ___local)&&("" == ___uri)) {
                            _NumberingTable = ((NumberingTableTImpl) spawnChildFromEnterAttribute((NumberingTableTImpl.class), 21, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  15 :
                        if (("used-in-file" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closing states 2, 5, 8, 11, 14 and 17 each move to the next attribute's starting state
         * once the matching name ends. Starting states drain pending attributes as in
         * enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        // State 2 is reached only after at least one text event inside
                        // database-ids, so the attribute's end is accepted there.
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  5 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                    case  8 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  11 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  14 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  18 :
                        state = 19;
                        continue outer;
                    case  15 :
                        attIdx = context.getAttribute("", "used-in-file");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  19 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  17 :
                        if (("used-in-file" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  20 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "length");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text inside an attribute goes to that attribute's converter: states 1 and 2
         * database-ids, 4 and 5 reference-ids, 7 the id, 10 and 11 analysis-ids, 13 comment, 16
         * used-in-file. The list states stay in their second state, so each further text chunk
         * queues one more lookup. Text in any state not listed leaves the loop without calling
         * super.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            // The first chunk moves from 1 to 2. Only state 2 accepts the end of
                            // database-ids in leaveAttribute.
                            eatText4(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText4(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue outer;
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  5 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            break;
                        case  7 :
                            eatText1(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue outer;
                        case  10 :
                            eatText5(value);
                            state = 11;
                            return ;
                        case  11 :
                            eatText5(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 15;
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        case  13 :
                            eatText2(value);
                            state = 14;
                            return ;
                        case  18 :
                            state = 19;
                            continue outer;
                        case  19 :
                            // Text after the attributes, where no child element has been taken,
                            // belongs to the parent and is handed back.
                            revertToParentFromText(value);
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "used-in-file");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 18;
                                continue outer;
                            }
                            state = 18;
                            continue outer;
                        case  16 :
                            eatText0(value);
                            state = 17;
                            return ;
                        case  20 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "length");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling the text are reported through
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The lookup is deferred to a patcher because the referenced id may not be in the id table
         * yet while reading. When the context runs the patcher, the collapsed text is resolved
         * with getObjectFromId and appended to _ReferenceIds. The order of the list follows the
         * order in which the patchers run.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText3, appending to _DatabaseIds.
         */
        private void eatText4(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup, appending to _AnalysisIds.
         */
        private void eatText5(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
