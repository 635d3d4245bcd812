/*
 * Holds a taxonomy record and converts it to and from XML. The record has nine optional text child
 * elements, from domain through strain, a comment attribute, and three attributes whose values are
 * lists of references to other identified objects. Writing walks the fields in a fixed order and
 * skips nulls and empty lists: serializeAttributes writes the attributes and serializeElementBody
 * writes the children. Reading goes through the inner Unmarshaller, a numbered state machine that
 * first checks the four attributes and then expects the child elements in the same fixed order,
 * storing their text straight into the outer object's fields. Reference values are not resolved
 * while reading; each is queued as a patcher that later looks the id up in the context and appends
 * the object it finds to the matching list.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements TaxonomyT and the runtime interfaces that the marshaller, unmarshaller and validator
 * call. All fields are protected, and the inner Unmarshaller writes them directly through
 * TaxonomyTImpl.this rather than through the setters.
 */
public class TaxonomyTImpl
    implements TaxonomyT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Objects referenced by the analysis-ids attribute. The list is created empty here, so the
     * size checks in the serializers never meet null. During unmarshalling, entries come from
     * patchers queued in eatText4; callers can also change the list through getAnalysisIds, and
     * serializeAttributes casts each entry to IdentifiableObject.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    /**
     * Each String field below holds one optional piece of text: the nine element fields map to
     * child elements, and _Comment maps to the comment attribute. A null value means absent and
     * makes the serializer skip that item entirely, while an empty string is still written.
     */
    protected String _Species;
    protected String _Family;
    protected String _Domain;
    protected String _Comment;
    protected String _Strain;
    protected String _Genus;
    protected String _Kingdom;
    protected String _Order;
    protected String _Phylum;
    /**
     * Objects referenced by the database-ids attribute, filled by eatText8 patchers; the same
     * rules as _AnalysisIds apply.
     */
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * Text of the child element named class; the field and its accessors use a different spelling,
     * but serialization and unmarshalling both use the element name class.
     */
    protected String _Clazz;
    /**
     * Objects referenced by the reference-ids attribute, filled by eatText3 patchers.
     */
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance, loaded on the first createRawValidator call and reused
     * after that.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ca.norsaro.iro.lbit.rnaml.TaxonomyT.class;
    }

    /**
     * Returns the list held in the field itself, not a copy. There is no setter, so callers add or
     * remove referenced objects through this list, and those changes appear in the next
     * serializeAttributes call.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public String getSpecies() {
        return _Species;
    }

    /**
     * Stores the value as given, with no checks; passing null removes the species element from
     * serialized output. The other setters behave the same way for their own fields.
     */
    public void setSpecies(String value) {
        _Species = value;
    }

    public String getFamily() {
        return _Family;
    }

    public void setFamily(String value) {
        _Family = value;
    }

    public String getDomain() {
        return _Domain;
    }

    public void setDomain(String value) {
        _Domain = value;
    }

    public String getComment() {
        return _Comment;
    }

    public void setComment(String value) {
        _Comment = value;
    }

    public String getStrain() {
        return _Strain;
    }

    public void setStrain(String value) {
        _Strain = value;
    }

    public String getGenus() {
        return _Genus;
    }

    public void setGenus(String value) {
        _Genus = value;
    }

    public String getKingdom() {
        return _Kingdom;
    }

    public void setKingdom(String value) {
        _Kingdom = value;
    }

    public String getOrder() {
        return _Order;
    }

    public void setOrder(String value) {
        _Order = value;
    }

    public String getPhylum() {
        return _Phylum;
    }

    public void setPhylum(String value) {
        _Phylum = value;
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public String getClazz() {
        return _Clazz;
    }

    public void setClazz(String value) {
        _Clazz = value;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call returns a fresh state machine bound to this instance, so the text it reads lands
     * in this object's fields and lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TaxonomyTImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the fixed order domain, kingdom, phylum, class, order, family,
     * genus, species, strain, which is the order the Unmarshaller expects. Each element is written
     * only when its field is non-null. For example, with only _Genus and _Species set, the output
     * is a genus element followed by a species element.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx0 = 0;
        int len0 = _DatabaseIds.size();
        int idx1 = 0;
        int len1 = _ReferenceIds.size();
        if (_Domain != null) {
            // Every element follows the same sequence: start it in the empty namespace, declare
            // that no namespace declarations and no attributes follow, write the text, then end
            // the element.
            context.startElement("", "domain");
            context.endNamespaceDecls();
            context.endAttributes();
            // A failure while writing the text goes to handlePrintConversionException. If that
            // call returns normally, endElement still runs, so start and end calls stay paired.
            try {
                context.text(_Domain);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Kingdom != null) {
            context.startElement("", "kingdom");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Kingdom);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Phylum != null) {
            context.startElement("", "phylum");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Phylum);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Clazz != null) {
            // The _Clazz field is written under the element name class.
            context.startElement("", "class");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Clazz);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Order != null) {
            context.startElement("", "order");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Order);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Family != null) {
            context.startElement("", "family");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Family);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Genus != null) {
            context.startElement("", "genus");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Genus);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Species != null) {
            context.startElement("", "species");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Species);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Strain != null) {
            context.startElement("", "strain");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Strain);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Writes the four attributes in the order analysis-ids, comment, database-ids, reference-ids.
     * A list attribute is written only when its list holds at least one entry, and the comment
     * only when it is non-null, so an object with nothing set produces no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx0 = 0;
        int len0 = _DatabaseIds.size();
        int idx1 = 0;
        int len1 = _ReferenceIds.size();
        if (_AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            // Each entry becomes one text call inside the same attribute, carrying the id that
            // onIDREF returns for the referenced object. With two entries, the loop makes two text
            // calls before endAttribute.
            while (idx!= len) {
                try {
                    // The index advances before get and the cast run. An entry that is not an
                    // IdentifiableObject raises ClassCastException inside the try, is reported,
                    // and the loop moves past it instead of retrying the same index.
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_Comment != null) {
            // The comment is written as a plain attribute with its text unchanged.
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            while (idx0 != len0) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx0 ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            while (idx1 != len1) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx1 ++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
    }

    /**
     * Emits the same optional child elements, in the same order and with the same null checks, as
     * serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx0 = 0;
        int len0 = _DatabaseIds.size();
        int idx1 = 0;
        int len1 = _ReferenceIds.size();
        if (_Domain != null) {
            context.startElement("", "domain");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Domain);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Kingdom != null) {
            context.startElement("", "kingdom");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Kingdom);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Phylum != null) {
            context.startElement("", "phylum");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Phylum);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Clazz != null) {
            context.startElement("", "class");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Clazz);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Order != null) {
            context.startElement("", "order");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Order);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Family != null) {
            context.startElement("", "family");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Family);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Genus != null) {
            context.startElement("", "genus");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Genus);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Species != null) {
            context.startElement("", "species");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Species);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Strain != null) {
            context.startElement("", "strain");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Strain);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx0 = 0;
        int len0 = _DatabaseIds.size();
        int idx1 = 0;
        int len1 = _ReferenceIds.size();
        if (_AnalysisIds.size() >= 1) {
            while (idx!= len) {
                try {
                    {
                        idx++;
                    }
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_DatabaseIds.size() >= 1) {
            while (idx0 != len0) {
                try {
                    {
                        idx0++;
                    }
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_ReferenceIds.size() >= 1) {
            while (idx1 != len1) {
                try {
                    {
                        idx1++;
                    }
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
    }

    /**
     * Reports TaxonomyT as the interface this object stands for.
     */
    public java.lang.Class getPrimaryInterface() {
        return ca.norsaro.iro.lbit.rnaml.TaxonomyT.class;
    }

    /**
     * Returns a new REDocumentDeclaration on every call, each one wrapping the single cached
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the static cache is still null; after the first
        // call, every instance reuses it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshalling handler whose int state field, inherited from
     * AbstractUnmarshallingEventHandlerImpl, records how far through this type's content the parse
     * has got. States 0 to 11 cover the four attributes, three states each, in the order
     * analysis-ids, comment, database-ids, reference-ids. States 12 to 38 cover the nine child
     * elements, three states each: expect the start tag, expect the text, expect the end tag.
     * State 39 means the content is finished and further events belong to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The starting state is left to the superclass; the protected constructor below sets one
         * explicitly.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller start the state machine at a chosen state; passing 12, for instance, skips
         * the attribute phase and begins with the child elements.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer TaxonomyTImpl that all the eatText methods write into.
         */
        public Object owner() {
            return TaxonomyTImpl.this;
        }

        /**
         * Handles the start of a child element. The switch either matches the element against the
         * one expected at the current state, or advances to the next state and loops, so every
         * child element is optional but they must appear in order. Example: with state 12, a genus
         * element fails the domain test, then kingdom, phylum, class, order and family, and
         * matches at state 30, which moves to 31 to await its text.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Each continue re-runs the switch with the new state without consuming the event;
            // only a return or the fallback to the superclass ends the loop.
            while (true) {
                switch (state) {
                    case  12 :
                        // Names are compared with ==, so a match needs the strings passed in to be
                        // the same instances as these literals, which holds for interned strings.
                        if (("domain" == ___local)&&("" == ___uri)) {
                            // The child's attributes are pushed so the context tracks them while
                            // inside the element. The matching popAttributes call happens in
                            // leaveElement when the same element ends.
                            context.pushAttributes(__atts, true);
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    // All content has been seen, so the event is handed back to the parent
                    // handler, which decides whether it belongs there.
                    case  39 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  18 :
                        if (("phylum" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    // Before any child element is handled, the attribute phase runs. If the
                    // element carries analysis-ids, that attribute goes to consumeAttribute, and
                    // the same start-element event is then delivered again to whichever handler
                    // the context now reports as current, so the event is processed after the
                    // attribute has been taken in. Without the attribute, the machine moves to
                    // state 3 and checks the next one.
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  15 :
                        if (("kingdom" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  24 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  21 :
                        if (("class" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  36 :
                        if (("strain" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 37;
                            return ;
                        }
                        // After strain, the last element, state 39 is reached, so an element
                        // unmatched there is passed to the parent. Example: genus followed by
                        // domain leaves domain unmatched from state 33 onward, through 36 to 39,
                        // and it goes up.
                        state = 39;
                        continue;
                    case  9 :
                        // Same re-delivery pattern as state 0, for reference-ids; without that
                        // attribute the machine moves to 12 and the element phase begins.
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  33 :
                        if (("species" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 34;
                            return ;
                        }
                        state = 36;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    // The comment attribute is read in one step: eatAttribute returns its text,
                    // eatText0 stores it, and the machine moves to 6 whether or not the attribute
                    // was present.
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  30 :
                        if (("genus" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  27 :
                        if (("family" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                }
                // Reached only when the state has no case here, such as 13 while the domain text
                // is still expected; the superclass then deals with the unexpected element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the comment attribute text unchanged in the outer object. It is called both from
         * the one-step eatAttribute path and from handleText in state 4.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                TaxonomyTImpl.this._Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles the end of an element. States that wait for a child's end tag (14, 17, 20, 23,
         * 26, 29, 32, 35, 38) pop the attributes pushed at its start and step to the next
         * element's start state. States that expect a start tag just advance and loop. So closing
         * the taxonomy element after only a genus child walks through 33 and 36 to 39, which hands
         * the end event to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  12 :
                        state = 15;
                        continue;
                    case  39 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  18 :
                        state = 21;
                        continue;
                    case  0 :
                        // An end tag can arrive while the attributes are still unchecked, as when
                        // the taxonomy element has no children; the same attribute checks then run
                        // here before the end tag is handled.
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  14 :
                        // Only the end of the domain element is accepted here, and any other end
                        // tag breaks out to the superclass. The state becomes 15, so the next
                        // event starts by looking for kingdom.
                        if (("domain" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        state = 18;
                        continue;
                    case  24 :
                        state = 27;
                        continue;
                    case  26 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break;
                    case  21 :
                        state = 24;
                        continue;
                    case  23 :
                        if (("class" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  36 :
                        state = 39;
                        continue;
                    case  38 :
                        if (("strain" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 39;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  33 :
                        state = 36;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  30 :
                        state = 33;
                        continue;
                    case  35 :
                        if (("species" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 36;
                            return ;
                        }
                        break;
                    case  27 :
                        state = 30;
                        continue;
                    case  29 :
                        if (("family" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                    case  32 :
                        if (("genus" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        }
                        break;
                    case  17 :
                        if (("kingdom" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  20 :
                        if (("phylum" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the start of an attribute. Attribute states accept only their own name and move
         * to the state that awaits its text; any other name skips forward. Element states just
         * advance, so an attribute event that arrives after the attribute states have been passed
         * walks through to 39 and is handed to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  12 :
                        state = 15;
                        continue;
                    case  39 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  18 :
                        state = 21;
                        continue;
                    case  0 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  15 :
                        state = 18;
                        continue;
                    case  24 :
                        state = 27;
                        continue;
                    case  21 :
                        state = 24;
                        continue;
                    case  36 :
                        state = 39;
                        continue;
                    case  9 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  33 :
                        state = 36;
                        continue;
                    case  6 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  3 :
                        // A comment attribute reported as an event goes to state 4, where
                        // handleText stores it; state 5 then waits for its end.
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  30 :
                        state = 33;
                        continue;
                    case  27 :
                        state = 30;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the end of an attribute. States 2, 5, 8 and 11 close analysis-ids, comment,
         * database-ids and reference-ids and move on to the next attribute's state. In those
         * states, any other name falls through to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  12 :
                        state = 15;
                        continue;
                    case  39 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  18 :
                        state = 21;
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    // State 2 is reached after the first text chunk of analysis-ids; leaving that
                    // attribute moves on to the comment check at state 3.
                    case  2 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  15 :
                        state = 18;
                        continue;
                    case  24 :
                        state = 27;
                        continue;
                    case  21 :
                        state = 24;
                        continue;
                    case  36 :
                        state = 39;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  11 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  33 :
                        state = 36;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  8 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  5 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  30 :
                        state = 33;
                        continue;
                    case  27 :
                        state = 30;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Routes character data according to the state. In a state that awaits text, the text goes
         * to the matching eatText method and the state advances to await the end. In states with
         * no case, such as 14 after the domain text, the text is dropped without error. Any
         * RuntimeException thrown while routing is reported through handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        // The first analysis-ids text queues a patcher and moves to state 2.
                        case  1 :
                            eatText4(value);
                            state = 2;
                            return ;
                        case  18 :
                            state = 21;
                            continue;
                        case  15 :
                            state = 18;
                            continue;
                        case  0 :
                            // Text that arrives before the attributes are handled triggers the
                            // same attribute checks, so the attributes are read first even when
                            // the content is text only.
                            int attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                state = 3;
                                continue;
                            }
                        case  7 :
                            eatText8(value);
                            state = 8;
                            return ;
                        case  9 :
                            int attIdx0 = context.getAttribute("", "reference-ids");
                            if (attIdx0 >= 0) {
                                context.consumeAttribute(attIdx0);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                state = 12;
                                continue;
                            }
                        // State 2 accepts further text for the same attribute and stays at 2, so
                        // each chunk queues its own patcher; two chunks give two lookups and two
                        // list entries.
                        case  2 :
                            eatText4(value);
                            state = 2;
                            return ;
                        case  24 :
                            state = 27;
                            continue;
                        case  21 :
                            state = 24;
                            continue;
                        case  10 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  12 :
                            state = 15;
                            continue;
                        case  3 :
                            {
                                // Same one-step comment read as in enterElement; the loop then
                                // continues at state 6 with the same text.
                                int attIdx1 = context.getAttribute("", "comment");
                                if (attIdx1 >= 0) {
                                    eatText0(context.eatAttribute(attIdx1));
                                    state = 6;
                                    continue;
                                } else {
                                    state = 6;
                                    continue;
                                }
                            }
                        case  8 :
                            eatText8(value);
                            state = 8;
                            return ;
                        case  22 :
                            eatText7(value);
                            state = 23;
                            return ;
                        case  11 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  16 :
                            eatText2(value);
                            state = 17;
                            return ;
                        case  36 :
                            state = 39;
                            continue;
                        case  6 :
                            int attIdx2 = context.getAttribute("", "database-ids");
                            if (attIdx2 >= 0) {
                                context.consumeAttribute(attIdx2);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                state = 9;
                                continue;
                            }
                        case  13 :
                            eatText11(value);
                            state = 14;
                            return ;
                        case  19 :
                            eatText12(value);
                            state = 20;
                            return ;
                        case  37 :
                            eatText1(value);
                            state = 38;
                            return ;
                        case  34 :
                            eatText6(value);
                            state = 35;
                            return ;
                        case  4 :
                            eatText0(value);
                            state = 5;
                            return ;
                        case  33 :
                            state = 36;
                            continue;
                        case  27 :
                            state = 30;
                            continue;
                        case  31 :
                            eatText10(value);
                            state = 32;
                            return ;
                        case  25 :
                            eatText5(value);
                            state = 26;
                            return ;
                        case  30 :
                            state = 33;
                            continue;
                        case  28 :
                            eatText9(value);
                            state = 29;
                            return ;
                        case  39 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in a state with no case ends here and is ignored; unlike the other
                    // handlers, this method does not call the superclass.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Like the other String eatText methods, stores the element text exactly as received, with
         * no trimming or whitespace collapsing; the try only routes a failure to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                TaxonomyTImpl.this._Strain = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                TaxonomyTImpl.this._Kingdom = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Does not resolve the id now. It queues a patcher on the context, and the lookup runs
         * only when the context runs its patchers, so an id whose object appears later in the
         * document can still be found.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {



                    public void run() {
                        // The text is whitespace-collapsed before the lookup, so a value of two
                        // spaces, r1, then one space becomes r1. Whatever getObjectFromId returns
                        // is appended as is.
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText3, feeding _AnalysisIds; the parameter is final so the
         * patcher can read it after this call returns.
         */
        private void eatText4(final String value)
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

        private void eatText5(String value)
            throws SAXException
        {
            try {
                TaxonomyTImpl.this._Order = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                TaxonomyTImpl.this._Species = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                TaxonomyTImpl.this._Clazz = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup again, feeding _DatabaseIds for the database-ids attribute.
         */
        private void eatText8(final String value)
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

        private void eatText9(String value)
            throws SAXException
        {
            try {
                TaxonomyTImpl.this._Family = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try {
                TaxonomyTImpl.this._Genus = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Called in state 13, after the domain start tag; the text is stored, and state 14 then
         * waits for the domain end tag.
         */
        private void eatText11(String value)
            throws SAXException
        {
            try {
                TaxonomyTImpl.this._Domain = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(String value)
            throws SAXException
        {
            try {
                TaxonomyTImpl.this._Phylum = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
