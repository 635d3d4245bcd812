/*
 * Maps an identity record between Java objects and XML: a required name element, an optional
 * taxonomy child, an optional comment attribute and three lists of references written as
 * reference-ids, database-ids and analysis-ids attributes. Serialization writes the attributes
 * through serializeAttributes and the name and taxonomy through serializeElementBody. Parsing goes
 * the other way through the inner Unmarshaller, a numbered-state handler fed by SAX-style enter,
 * leave and text events. The handler fills the same fields that serialization reads. The reference
 * lists are filled only later, by patchers that run once every ID in the document is known.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.IdentityT;
import ca.norsaro.iro.lbit.rnaml.TaxonomyT;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The public getters and setters, the serializer callbacks and the nested unmarshaller all read
 * and write the protected fields below, so those fields are the only state the XML round trip
 * depends on.
 */
public class IdentityTImpl implements IdentityT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the objects named by the analysis-ids attribute. During parsing it starts empty and is
     * appended to by patchers after the document's IDs are registered.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    /**
     * The optional taxonomy child. When it is null, no taxonomy element is written. It is set when
     * the unmarshaller spawns a TaxonomyTImpl in state 16.
     */
    protected TaxonomyT _Taxonomy;
    /**
     * Optional; when it is null, serializeAttributes writes no comment attribute. When parsing,
     * eatText0 sets it from the comment attribute.
     */
    protected String _Comment;
    /**
     * Objects named by the database-ids attribute. Like the other ID lists, it is filled by
     * deferred patchers, not while the attribute text is being read.
     */
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * Text of the required name element. serializeElementBody writes the name element even when
     * this is null; it never checks for null.
     */
    protected String _Name;
    /**
     * Objects named by the reference-ids attribute. Each entry must be an IdentifiableObject,
     * because serializeAttributes casts every entry to IdentifiableObject in order to write its
     * ID.
     */
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    /**
     * Assigned once, in the static initializer at the end of the class.
     */
    public final static Class version;

    /**
     * Returns the same class as getPrimaryInterface, but as a private static method, so it can be
     * called without an instance.
     */
    private static Class PRIMARY_INTERFACE_CLASS() {
        return IdentityT.class;
    }

    /**
     * Returns the field itself, not a copy. Callers add to this list directly, and the serializer
     * writes whatever it holds at that moment.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public TaxonomyT getTaxonomy() {
        return _Taxonomy;
    }

    public void setTaxonomy(TaxonomyT value) {
        _Taxonomy = value;
    }

    public String getComment() {
        return _Comment;
    }

    public void setComment(String value) {
        _Comment = value;
    }

    /**
     * Returns the live database-ids list; changes made through it appear in the next
     * serialization.
     */
    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * Returns the live reference-ids list; every entry must be an IdentifiableObject for
     * serialization to succeed.
     */
    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call makes a new inner Unmarshaller bound to this instance, so the parsed values land
     * in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return ((UnmarshallingEventHandler) new IdentityTImpl.Unmarshaller(context));
    }

    /**
     * Writes the element content in schema order: first the name element, then the taxonomy when
     * it is present. The attributes are written separately by serializeAttributes.
     */
    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        {
            int idx = 0;
            int len = _AnalysisIds.size();
        }
        {
            int idx = 0;
            int len = _DatabaseIds.size();
        }
        {
            int idx = 0;
            int len = _ReferenceIds.size();
        }
        // The name element takes no namespace URI and no attributes, so both the namespace and the
        // attribute phases are closed at once, before its text.
        context.startElement("", "name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A failure to convert the text goes to Util.handlePrintConversionException and does
            // not propagate directly, so the element is still closed by the endElement call below.
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // The taxonomy is optional; when it is null, nothing after the name element is written.
        if (_Taxonomy != null) {
            // A taxonomy that is itself an Element writes its own tag, so only its body is
            // requested. Any other implementation is wrapped here in a taxonomy tag built from its
            // URIs, its attributes and its body, in that order.
            if (_Taxonomy instanceof Element) {
                context.childAsElementBody(((JAXBObject) _Taxonomy));
            } else {
                context.startElement("", "taxonomy");
                context.childAsURIs(((JAXBObject) _Taxonomy));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Taxonomy));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Taxonomy));
                context.endElement();
            }
        }
    }

    /**
     * Writes the optional attributes in the same order the unmarshaller expects them:
     * reference-ids, database-ids, analysis-ids, comment. An empty list or a null comment leaves
     * its attribute out entirely.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        {
            int idx = 0;
            int len = _AnalysisIds.size();
        }
        {
            int idx = 0;
            int len = _DatabaseIds.size();
        }
        {
            int idx = 0;
            int len = _ReferenceIds.size();
        }
        // The size check skips the attribute for an empty list. For example, a list of two objects
        // gives one reference-ids attribute whose value carries the two IDs returned by onIDREF,
        // in list order.
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            int idx = 0;
            int len = _ReferenceIds.size();
            while (idx != len) {
                try {
                    // The index is incremented inside the get call, so the loop still advances
                    // when onIDREF or text throws and the exception is passed to the
                    // print-conversion handler.
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Same pattern as reference-ids, applied to the database-ids list.
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            int idx = 0;
            int len = _DatabaseIds.size();
            while (idx != len) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Same pattern as reference-ids, applied to the analysis-ids list.
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            int idx = 0;
            int len = _AnalysisIds.size();
            while (idx != len) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // The comment attribute is written only when the field is non-null; an empty string still
        // produces the attribute.
        if (_Comment != null) {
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
     * Mirrors serializeElementBody. The one difference: a taxonomy that is an Element is asked for
     * its attribute body instead of its element body. A taxonomy that is not an Element is still
     * wrapped in a full taxonomy element.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        {
            int idx = 0;
            int len = _AnalysisIds.size();
        }
        {
            int idx = 0;
            int len = _DatabaseIds.size();
        }
        {
            int idx = 0;
            int len = _ReferenceIds.size();
        }
        context.startElement("", "name");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_Taxonomy != null) {
            if (_Taxonomy instanceof Element) {
                context.childAsAttributeBody(((JAXBObject) _Taxonomy));
            } else {
                context.startElement("", "taxonomy");
                context.childAsURIs(((JAXBObject) _Taxonomy));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Taxonomy));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Taxonomy));
                context.endElement();
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        {
            int idx = 0;
            int len = _AnalysisIds.size();
        }
        {
            int idx = 0;
            int len = _DatabaseIds.size();
        }
        {
            int idx = 0;
            int len = _ReferenceIds.size();
        }
        if (_ReferenceIds.size() >= 1) {
            int idx = 0;
            int len = _ReferenceIds.size();
            while (idx != len) {
                try {
                    ++idx;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_DatabaseIds.size() >= 1) {
            int idx = 0;
            int len = _DatabaseIds.size();
            while (idx != len) {
                try {
                    ++idx;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_AnalysisIds.size() >= 1) {
            int idx = 0;
            int len = _AnalysisIds.size();
            while (idx != len) {
                try {
                    ++idx;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
    }

    /**
     * Used by the JAXB runtime to learn which public interface this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return IdentityT.class;
    }

    /**
     * The grammar is built only on the first call and cached in the static field, so every
     * instance shares it. Each call still returns a new REDocumentDeclaration wrapped around that
     * shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Starts null and is set lazily by createRawValidator. Because it is static, it is shared by
     * every IdentityTImpl.
     */
    private static Grammar schemaFragment;

    static {
        // Runs when the class is loaded, so the final static field has its value before any
        // instance exists.
        version = ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class;
    }

    /**
     * State machine driven by SAX events: the optional attributes are read first,
     * then the name element and finally the optional taxonomy element.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * A new handler starts in state 0, the first attribute check. It takes its context from
         * the caller.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Allows the caller to resume parsing at a given state instead of at state 0. The public
         * constructor runs first, and then the state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Names the IdentityTImpl whose fields this handler fills. It is the enclosing instance,
         * not a new object.
         */
        public Object owner() {
            return IdentityTImpl.this;
        }

        /**
         * Loops over states until one of them handles the event or returns. A case that only moves
         * forward sets state and continues, so a single element event can pass through the checks
         * for all four optional attributes before it reaches name.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // Once the attribute is consumed, the same event is sent again to the
                            // current handler. For reference-ids, the consumption runs
                            // enterAttribute (state 0 to 1), handleText (1 to 2) and
                            // leaveAttribute (2 to 3), so the event that is sent again resumes
                            // from state 3.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // When the attribute is missing, the handler goes on to the next optional
                        // attribute without waiting for another event.
                        state = 3;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        state = 9;
                        continue;
                    // The comment is read in one step: eatAttribute returns its value, which goes
                    // straight to eatText0. It does not pass through the enterAttribute, text and
                    // leaveAttribute states 10 and 11.
                    case  9:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            // State 12 is set whether the comment is present or not, because the
                            // attribute is optional.
                            eatText0(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        // name is required. Any other element here breaks out of the switch and
                        // goes to the base handler's enterElement.
                        if (("name" == ___local) && ("" == ___uri)) {
                            // Saves the name element's attributes on the context's stack.
                            // leaveElement pops them again in state 14.
                            context.pushAttributes(__atts, true);
                            state = 13;
                            return;
                        }
                        break;
                    // taxonomy is optional. Any other element moves the handler to state 18, and
                    // the loop then sends the event back to the parent handler.
                    case  15:
                        if (("taxonomy" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return;
                        }
                        // After name, an element other than taxonomy ends this record; the loop
                        // continues into state 18.
                        state = 18;
                        continue;
                    // Inside the taxonomy element. If it carries one of the four attributes tested
                    // below, that attribute is consumed first. enterAttribute in state 16 spawns
                    // the TaxonomyTImpl child for such an attribute, and the event is then sent
                    // again to whichever handler is current.
                    case  16:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // Every rank name tested below, and the fallback after them, spawns the
                        // same TaxonomyTImpl child with return state 17. Any child element of
                        // taxonomy therefore starts the taxonomy handler the same way.
                        if (("domain" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("kingdom" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("phylum" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("class" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("order" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("family" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("genus" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("species" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("strain" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // An element with any other name also hands control to a new
                        // TaxonomyTImpl, which then deals with it.
                        _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                        return;
                    case  18:
                        // Parsing of this record is over, so the element event is passed on to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached only through a break, when the state expected a specific element that
                // did not arrive. The base handler deals with the unexpected event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores the comment text. Any exception during the assignment goes to
         * handleParseConversionException and does not escape directly.
         */
        private void eatText0(final String value)
                throws SAXException {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same pending-attribute checks as enterElement. Leaving an element is what
         * closes name (state 14) and taxonomy (state 17), and each close pops the attributes
         * pushed when that element was entered.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    // An element can close before any of the optional attributes are seen. The
                    // checks in states 0 through 9 still consume attributes that are present, so
                    // their values are not lost.
                    case  0:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 3;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        state = 9;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // Reached after the name text has been read in state 13. Any other closing tag
                    // goes to the base handler.
                    case  14:
                        if (("name" == ___local) && ("" == ___uri)) {
                            // Pops the attributes pushed in enterElement state 12, which keeps the
                            // context's attribute stack balanced.
                            context.popAttributes();
                            state = 15;
                            return;
                        }
                        break;
                    // With no taxonomy, a closing tag after name means the record is finished, so
                    // the handler moves straight to state 18.
                    case  15:
                        state = 18;
                        continue;
                    // A taxonomy element that closes with no content still spawns a TaxonomyTImpl,
                    // so _Taxonomy is not null after an empty taxonomy tag.
                    case  16:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        // The child returns control in state 17, where the closing taxonomy tag is
                        // matched.
                        _Taxonomy = ((TaxonomyTImpl) spawnChildFromLeaveElement((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname));
                        return;
                    // Matches the end of the taxonomy element after the spawned child has
                    // returned. It pops the attributes pushed in state 15.
                    case  17:
                        if (("taxonomy" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return;
                        }
                        break;
                    // The record is complete; the closing tag belongs to the parent, so it is
                    // forwarded there.
                    case  18:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                // Reached through a break when the closing tag did not match the element expected
                // in that state.
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Moves into the states that read the attribute's text: reference-ids goes to 1,
         * database-ids to 4, analysis-ids to 7 and comment to 10. Any other attribute makes the
         * handler skip past each optional one in turn.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    // If the attribute is not reference-ids, it is tested against the next
                    // optional attribute in the same call, so the attributes are accepted only in
                    // the fixed order the serializer writes them.
                    case  0:
                        if (("reference-ids" == ___local) && ("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if (("database-ids" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if (("analysis-ids" == ___local) && ("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    // An attribute that matches none of the four moves the handler to state 12. No
                    // case handles attribute events there, so it goes to the base handler.
                    case  9:
                        if (("comment" == ___local) && ("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                    // An attribute event after name means this record is finished; the handler
                    // moves to state 18 and the parent receives the event.
                    case  15:
                        state = 18;
                        continue;
                    // Any attribute seen inside taxonomy, named or not, spawns the TaxonomyTImpl
                    // child with the attribute event. The child then owns the attribute.
                    case  16:
                        if (("analysis-ids" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterAttribute((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname));
                            return;
                        }
                        if (("comment" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterAttribute((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname));
                            return;
                        }
                        if (("database-ids" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterAttribute((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname));
                            return;
                        }
                        if (("reference-ids" == ___local) && ("" == ___uri)) {
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterAttribute((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname));
                            return;
                        }
                        // An attribute with a name other than the four above is handed to a new
                        // TaxonomyTImpl as well.
                        _Taxonomy = ((TaxonomyTImpl) spawnChildFromEnterAttribute((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname));
                        return;
                    // Attribute events after the record is complete go back to the parent handler.
                    case  18:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Ending an attribute moves out of the text state that attribute opened: 2 to 3, 5 to 6, 8
         * to 9 and 11 to 12. Each move is made only when the attribute name matches the one that
         * was opened.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 3;
                        continue;
                    // State 2 is reached only after at least one text event of reference-ids. An
                    // attribute with no text would still be in state 1, which is not handled here
                    // and so goes to the base handler.
                    case  2:
                        if (("reference-ids" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 6;
                        continue;
                    // Ends database-ids after its text was read in states 4 and 5.
                    case  5:
                        if (("database-ids" == ___local) && ("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        state = 9;
                        continue;
                    // Ends analysis-ids after its text was read in states 7 and 8.
                    case  8:
                        if (("analysis-ids" == ___local) && ("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    // As in the other event methods, a comment that is present is read in one step
                    // before moving on to state 12.
                    case  9:
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    // Ends the comment after eatText0 stored its text in state 10.
                    case  11:
                        if (("comment" == ___local) && ("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  15:
                        state = 18;
                        continue;
                    case  16:
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        _Taxonomy = ((TaxonomyTImpl) spawnChildFromLeaveAttribute((TaxonomyTImpl.class), 17, ___uri, ___local, ___qname));
                        return;
                    case  18:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text goes to the field that matches the open attribute or element. Text that arrives in
         * a state without a case, such as text between elements in states 12, 14 or 17, is
         * ignored. A RuntimeException thrown while the text is handled goes to
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        // Text can arrive before the attributes have been processed. The pending
                        // attributes are consumed first, and the text is then sent again to the
                        // current handler.
                        case  0:
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 3;
                            continue;
                        // The first text of reference-ids is recorded and the state moves to 2,
                        // which is the state leaveAttribute expects.
                        case  1:
                            eatText3(value);
                            state = 2;
                            return;
                        // Later texts of the same attribute stay in state 2, and each one
                        // registers another patcher. The list gains one entry per text value.
                        case  2:
                            eatText3(value);
                            state = 2;
                            return;
                        case  3:
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 6;
                            continue;
                        // database-ids text goes through eatText2; states 4 and 5 match the
                        // pattern of states 1 and 2.
                        case  4:
                            eatText2(value);
                            state = 5;
                            return;
                        case  5:
                            eatText2(value);
                            state = 5;
                            return;
                        case  6:
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            state = 9;
                            continue;
                        // analysis-ids text goes through eatText4; states 7 and 8 match the
                        // pattern of states 1 and 2.
                        case  7:
                            eatText4(value);
                            state = 8;
                            return;
                        case  8:
                            eatText4(value);
                            state = 8;
                            return;
                        // The comment is pulled from the attribute set directly here, so the
                        // record can go on to state 12 without waiting for attribute events.
                        case  9:
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        // Only the first text of the comment is handled in state 10. A second text
                        // event in state 11 has no case and is ignored.
                        case  10:
                            eatText0(value);
                            state = 11;
                            return;
                        // The name element's text becomes _Name. Moving to state 14 lets
                        // leaveElement close name.
                        case  13:
                            eatText1(value);
                            state = 14;
                            return;
                        // Text after name ends this record, and the parent receives it through
                        // state 18.
                        case  15:
                            state = 18;
                            continue;
                        // Text directly inside taxonomy is handled like the other events: pending
                        // attributes are consumed first, and then a TaxonomyTImpl is spawned with
                        // the text.
                        case  16:
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Passes the text to a new TaxonomyTImpl. When it finishes, control
                            // comes back here in state 17.
                            _Taxonomy = ((TaxonomyTImpl) spawnChildFromText((TaxonomyTImpl.class), 17, value));
                            return;
                        case  18:
                            revertToParentFromText(value);
                            return;
                    }
                    // Reached only for states that have no case; the text is ignored and no error
                    // is reported.
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the name element's text. Any exception is handled the same way as in eatText0.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        // IDREF values are resolved by a patcher once the referenced objects are known.
        private void eatText2(final String value)
                throws SAXException {
            try {
                // The lookup cannot run yet, because the referenced object may appear later in the
                // document. The Runnable is queued with the context and runs after the IDs are
                // registered.
                context.addPatcher(new Runnable() {

                    public void run() {
                        // The value's whitespace is collapsed before the lookup, so an ID with
                        // leading, trailing or repeated spaces still matches its registered form.
                        // The object found is appended, not inserted.
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String value)
                throws SAXException {
            try {
                // Same deferred lookup as eatText2, but the result is appended to the
                // reference-ids list.
                context.addPatcher(new Runnable() {

                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String value)
                throws SAXException {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        // Same deferred lookup, appending to the analysis-ids list. All three
                        // lists are filled only after parsing, when the context runs its patchers.
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }
                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
