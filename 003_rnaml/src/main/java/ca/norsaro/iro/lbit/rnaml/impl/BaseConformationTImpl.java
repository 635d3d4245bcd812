/*
 * Holds one base conformation (a base id, optional pucker, glycosyl and torsion angles, a comment,
 * and three lists of referenced objects) and converts it to and from XML. Writing goes through the
 * serialize methods, which feed an XMLSerializer the base-id, pucker, glycosyl and
 * base-torsion-angles child elements plus the comment, database-ids, reference-ids and
 * analysis-ids attributes. Reading goes through the inner Unmarshaller, a state machine driven by
 * the UnmarshallingContext's element, attribute and text events, which writes straight into the
 * enclosing instance's fields. The four id lists are filled later by patchers that turn collapsed
 * id strings into objects, and both directions expect the same order: attributes first, then
 * base-id, pucker, glycosyl and base-torsion-angles.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseConformationT;
import ca.norsaro.iro.lbit.rnaml.BaseIdT;
import ca.norsaro.iro.lbit.rnaml.BaseTorsionAnglesT;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each instance carries one set of property values. The static Class and grammar fields below are
 * caches shared by every instance and filled on first use.
 */
public class BaseConformationTImpl implements BaseConformationT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Entries are resolved objects, not id strings: the unmarshaller's patchers add whatever
     * getObjectFromId returns, and serializeAttributes casts each entry to IdentifiableObject and
     * writes its id through onIDREF. The same holds for _DatabaseIds and _ReferenceIds.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    protected String _Glycosyl;
    protected String _Comment;
    /**
     * Filled by the unmarshaller with the BaseTorsionAnglesTImpl child it spawns while inside
     * base-torsion-angles; the serializers skip it when it is null.
     */
    protected BaseTorsionAnglesT _BaseTorsionAngles;
    /**
     * Unlike the other three child properties, the serializers write this one without a null test.
     * The unmarshaller sets it to the BaseIdTImpl child spawned inside base-id.
     */
    protected BaseIdT _BaseId;
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    protected String _Pucker;
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Built at most once by createRawValidator and then reused by every instance's validator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class primaryInterfaceClass;
    /**
     * Filled by loadClass the first time the unmarshaller needs to spawn a torsion-angles child.
     * Later spawns reuse the cached value, and baseIdTImplClass works the same way for base-id
     * children.
     */
    static java.lang.Class baseTorsionAnglesTImplClass;
    static java.lang.Class baseIdTImplClass;

    /**
     * Performs the same lazy lookup as getPrimaryInterface and shares the primaryInterfaceClass
     * cache with it, so whichever runs first does the Class.forName call.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = loadClass("ca.norsaro.iro.lbit.rnaml.BaseConformationT");
        }
        return primaryInterfaceClass;
    }

    /**
     * Returns the live list itself rather than a copy, so callers add or remove entries directly;
     * there is no setter. An empty list makes serializeAttributes leave out the analysis-ids
     * attribute.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    /**
     * Gets the value of the glycosyl property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getGlycosyl() {
        return _Glycosyl;
    }

    /**
     * Sets the value of the glycosyl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setGlycosyl(String value) {
        // A null value makes both element-body serializers leave out the glycosyl element
        // entirely.
        _Glycosyl = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getComment() {
        return _Comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setComment(String value) {
        // Null makes serializeAttributes leave out the comment attribute. When reading, the
        // unmarshaller stores the attribute text here unchanged, without trimming.
        _Comment = value;
    }

    /**
     * Gets the value of the baseTorsionAngles property.
     * 
     * @return
     *     possible object is
     *     {@link BaseTorsionAnglesT }
     */
    public BaseTorsionAnglesT getBaseTorsionAngles() {
        return _BaseTorsionAngles;
    }

    /**
     * Sets the value of the baseTorsionAngles property.
     * 
     * @param value
     *     allowed object is
     *     {@link BaseTorsionAnglesT }
     */
    public void setBaseTorsionAngles(BaseTorsionAnglesT value) {
        // Null makes the serializers skip the base-torsion-angles element. A non-null value is
        // cast to JAXBObject when written, so it must be one.
        _BaseTorsionAngles = value;
    }

    /**
     * Gets the value of the baseId property.
     * 
     * @return
     *     possible object is
     *     {@link BaseIdT }
     */
    public BaseIdT getBaseId() {
        return _BaseId;
    }

    /**
     * Sets the value of the baseId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BaseIdT }
     */
    public void setBaseId(BaseIdT value) {
        // The value is cast to JAXBObject during serialization and is written even when it is
        // null.
        _BaseId = value;
    }

    /**
     * Live list, as with getAnalysisIds; an empty list omits the database-ids attribute.
     */
    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    /**
     * Gets the value of the pucker property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getPucker() {
        return _Pucker;
    }

    /**
     * Sets the value of the pucker property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setPucker(String value) {
        // Null omits the pucker element. When reading, the element's text is stored as-is, without
        // whitespace processing.
        _Pucker = value;
    }

    /**
     * Live list, as with getAnalysisIds; an empty list omits the reference-ids attribute.
     */
    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call returns a fresh handler starting in state 0 and bound to this instance, so the
     * handler writes into this object's fields rather than building a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new BaseConformationTImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the fixed order base-id, pucker, glycosyl, base-torsion-angles.
     * This is the same order the Unmarshaller's states 12 through 24 accept, so reordering here
     * would produce XML this class cannot read back.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        int len_AnalysisIds = _AnalysisIds.size();
        int idx_DatabaseIds = 0;
        int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        int len_ReferenceIds = _ReferenceIds.size();
        // A child that is itself an Element writes its own start and end tags, so only its body is
        // requested. Otherwise this method supplies the base-id wrapper tags around the child's
        // content.
        if (_BaseId instanceof Element) {
            context.childAsElementBody(((JAXBObject) _BaseId));
        } else {
            // The calls run in the order the serializer needs: start tag, the child's namespace
            // URIs, endNamespaceDecls, the child's attributes, endAttributes, the child's body,
            // then endElement. Swapping them would put attributes or declarations after content.
            context.startElement("", "base-id");
            context.childAsURIs(((JAXBObject) _BaseId));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _BaseId));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _BaseId));
            context.endElement();
        }
        // A conversion failure inside text is passed to Util.handlePrintConversionException
        // instead of propagating, and endElement still runs afterwards, so the element is always
        // closed.
        if (_Pucker!= null) {
            context.startElement("", "pucker");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Pucker);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Glycosyl!= null) {
            context.startElement("", "glycosyl");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Glycosyl);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Optional: nothing at all is written when no torsion angles are set. Otherwise the same
        // Element or wrapper choice as for base-id applies.
        if (_BaseTorsionAngles!= null) {
            if (_BaseTorsionAngles instanceof Element) {
                context.childAsElementBody(((JAXBObject) _BaseTorsionAngles));
            } else {
                context.startElement("", "base-torsion-angles");
                context.childAsURIs(((JAXBObject) _BaseTorsionAngles));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _BaseTorsionAngles));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _BaseTorsionAngles));
                context.endElement();
            }
        }
    }

    /**
     * Writes the attributes in the order database-ids, comment, reference-ids, analysis-ids. Each
     * list becomes a single attribute holding one text call per entry; for example, two database
     * ids give one database-ids attribute with two text calls.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        int len_AnalysisIds = _AnalysisIds.size();
        int idx_DatabaseIds = 0;
        int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        int len_ReferenceIds = _ReferenceIds.size();
        // An empty list writes no attribute at all rather than an empty one.
        if (_DatabaseIds.size()>= 1) {
            context.startAttribute("", "database-ids");
            while (idx_DatabaseIds!= len_DatabaseIds) {
                try {
                    // The cast to IdentifiableObject sits inside the try, so an entry of the wrong
                    // type is reported through handlePrintConversionException. The loop then
                    // continues with the next entry, because the index was already advanced inside
                    // the get call.
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get((idx_DatabaseIds ++)))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Written as plain text without conversion; a failure is reported and the attribute is
        // still closed.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size()>= 1) {
            context.startAttribute("", "reference-ids");
            while (idx_ReferenceIds!= len_ReferenceIds) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get((idx_ReferenceIds ++)))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_AnalysisIds.size()>= 1) {
            context.startAttribute("", "analysis-ids");
            while (idx_AnalysisIds!= len_AnalysisIds) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get((idx_AnalysisIds ++)))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
    }

    /**
     * Same steps and order as serializeElementBody, except that an Element child is asked for its
     * attribute body through childAsAttributeBody instead of its element body.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        int len_AnalysisIds = _AnalysisIds.size();
        int idx_DatabaseIds = 0;
        int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        int len_ReferenceIds = _ReferenceIds.size();
        if (_BaseId instanceof Element) {
            context.childAsAttributeBody(((JAXBObject) _BaseId));
        } else {
            context.startElement("", "base-id");
            context.childAsURIs(((JAXBObject) _BaseId));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _BaseId));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _BaseId));
            context.endElement();
        }
        if (_Pucker!= null) {
            context.startElement("", "pucker");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Pucker);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Glycosyl!= null) {
            context.startElement("", "glycosyl");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Glycosyl);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_BaseTorsionAngles!= null) {
            if (_BaseTorsionAngles instanceof Element) {
                context.childAsAttributeBody(((JAXBObject) _BaseTorsionAngles));
            } else {
                context.startElement("", "base-torsion-angles");
                context.childAsURIs(((JAXBObject) _BaseTorsionAngles));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _BaseTorsionAngles));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _BaseTorsionAngles));
                context.endElement();
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        int len_AnalysisIds = _AnalysisIds.size();
        int idx_DatabaseIds = 0;
        int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        int len_ReferenceIds = _ReferenceIds.size();
        if (_DatabaseIds.size()>= 1) {
            try {
                while (idx_DatabaseIds!= len_DatabaseIds) {
                    idx_DatabaseIds += 1;
                }
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        if (_ReferenceIds.size()>= 1) {
            try {
                while (idx_ReferenceIds!= len_ReferenceIds) {
                    idx_ReferenceIds += 1;
                }
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        if (_AnalysisIds.size()>= 1) {
            try {
                while (idx_AnalysisIds!= len_AnalysisIds) {
                    idx_AnalysisIds += 1;
                }
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Lazily resolves and caches the BaseConformationT interface; a missing class surfaces as
     * NoClassDefFoundError from loadClass.
     */
    public Class getPrimaryInterface() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = loadClass("ca.norsaro.iro.lbit.rnaml.BaseConformationT");
        }
        return primaryInterfaceClass;
    }

    /**
     * The grammar is deserialized only on the first call and kept in the static schemaFragment.
     * Every call wraps it in a new REDocumentDeclaration, so validators share the grammar but not
     * their verification state.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, an Error, so the lazy
     * lookups in getters and the unmarshaller need no throws clause or try block.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Each field of the enclosing object is read in a chain of numbered states. The attributes use
     * 0 to 11 (database-ids 0-2, comment 3-5, reference-ids 6-8, analysis-ids 9-11). The elements
     * use 12 to 14 for base-id, 15 to 17 for pucker, 18 to 20 for glycosyl and 21 to 23 for
     * base-torsion-angles. State 24 means the content is complete.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller start the machine part-way through, at any of the numbered states, instead
         * of at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the enclosing BaseConformationTImpl, the object this handler is filling.
         */
        public Object owner() {
            return BaseConformationTImpl.this;
        }

        /**
         * Handles a start tag according to the current state. Attribute states first check the
         * context for pending attributes of the enclosing element, and element states match the
         * expected child name or fall through to the next optional one.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop lets a state hand the same event to the next state: continue re-examines
            // the new state, return ends handling, and break leaves the switch and then the loop,
            // passing the event to the superclass.
            while (true) {
                switch (state) {
                    // Example: with only comment="x" pending and a base-id start tag arriving,
                    // state 0 finds no database-ids and moves to 3. State 3 stores "x" and moves
                    // to 6, 6 and 9 find nothing, and 12 matches base-id.
                    case  0 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // Consuming the attribute may change which handler is current, so the
                            // same start tag is re-sent through getCurrentHandler() instead of
                            // being processed here.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            // The comment is read in one step with eatAttribute and stored at
                            // once. The three id lists instead go through consumeAttribute and the
                            // attribute-event states.
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        // The names are compared with == against literals, so they match only when
                        // the context supplies the same interned String instances.
                        if (("base-id" == ___local)&&("" == ___uri)) {
                            // After the base-id start tag, the handler waits in state 13 for that
                            // element's first child.
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        if (("molecule-id" == ___local)&&("" == ___uri)) {
                            // Any of the four possible first children of base-id starts a
                            // BaseIdTImpl child handler, which takes over the events and gives
                            // control back in state 14. There the base-id end tag is expected.
                            _BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((baseIdTImplClass == null)?(baseIdTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl")):baseIdTImplClass, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("model-id" == ___local)&&("" == ___uri)) {
                            _BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((baseIdTImplClass == null)?(baseIdTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl")):baseIdTImplClass, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("strand" == ___local)&&("" == ___uri)) {
                            _BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((baseIdTImplClass == null)?(baseIdTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl")):baseIdTImplClass, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("position" == ___local)&&("" == ___uri)) {
                            _BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((baseIdTImplClass == null)?(baseIdTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl")):baseIdTImplClass, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // Pucker is optional. Example: after </base-id> the next start tag is
                    // glycosyl, so state 15 moves to 18, which matches glycosyl and waits in 19
                    // for its text.
                    case  15 :
                        if (("pucker" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        if (("glycosyl" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        if (("base-torsion-angles" == ___local)&&("" == ___uri)) {
                            // The same pushAttributes call and flag as base-id are used, so
                            // attributes on base-torsion-angles are held for the checks in state
                            // 22.
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    // Inside base-torsion-angles: attributes pending on that element are consumed
                    // and the event re-sent, and the torsion-angle start tags spawn a
                    // BaseTorsionAnglesTImpl child that resumes this handler in state 23.
                    case  22 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("alpha" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("beta" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("gamma" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("delta" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("epsilon" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("zeta" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any start tag not matched above also reaches this line and spawns the
                        // same torsion-angles child.
                        _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname, __atts));
                        return ;
                    // All content of this object has been read, so the event is handed back to the
                    // parent handler.
                    case  24 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached only through break, when no state accepted the start tag.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the comment attribute's text exactly as received.
         */
        private void eatText0(final String value)
            throws SAXException
        {
            try {
                _Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. The optional-element states 15, 18 and 21 step forward without
         * consuming anything, so an end tag can close the enclosing element even when pucker,
         * glycosyl or torsion angles are absent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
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
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    // Reached after the BaseIdTImpl child gives control back. Only the base-id end
                    // tag is accepted here, and it releases the attributes pushed in state 12.
                    case  14 :
                        if (("base-id" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    // Example: the enclosing end tag arrives right after </base-id>. The state
                    // walks 15, 18, 21, 24, and in state 24 the end tag is returned to the parent.
                    case  15 :
                        state = 18;
                        continue;
                    case  17 :
                        if (("pucker" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        state = 21;
                        continue;
                    case  20 :
                        if (("glycosyl" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        state = 24;
                        continue;
                    case  22 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An end tag while still in state 22 means base-torsion-angles had no
                        // child element. The end tag goes to a new child handler, and
                        // _BaseTorsionAngles still receives an object.
                        _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromLeaveElement((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname));
                        return ;
                    // Closes base-torsion-angles after its child handler returns and marks the
                    // content complete.
                    case  23 :
                        if (("base-torsion-angles" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Moves into the text-reading state for a matching attribute. A non-matching attribute
         * makes the attribute states skip ahead, each to the next in line.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Entering database-ids selects state 1, whose text events add database
                        // ids.
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  15 :
                        state = 18;
                        continue;
                    case  18 :
                        state = 21;
                        continue;
                    case  21 :
                        state = 24;
                        continue;
                    // Attributes seen while inside base-torsion-angles belong to that element, so
                    // they start the torsion-angles child instead of being read here.
                    case  22 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterAttribute((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("comment" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterAttribute((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterAttribute((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterAttribute((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromEnterAttribute((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname));
                        return ;
                    case  24 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5, 8 and 11 accept the end of the attribute they were reading and move to the
         * next attribute group. The other states repeat the pending-attribute checks from
         * enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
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
                        continue;
                    // Only the matching name ends the database-ids attribute; any other falls to
                    // the superclass.
                    case  2 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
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
                        continue;
                    case  11 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  15 :
                        state = 18;
                        continue;
                    case  18 :
                        state = 21;
                        continue;
                    case  21 :
                        state = 24;
                        continue;
                    case  22 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromLeaveAttribute((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, ___uri, ___local, ___qname));
                        return ;
                    case  24 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Routes text either to an attribute being read, to a pucker or glycosyl element, or to a
         * torsion-angles child.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue;
                        // Each text event inside database-ids adds one deferred entry. State 2
                        // keeps accepting further text events, so an attribute delivered as three
                        // text events yields three entries.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        // A single text event fills the comment. Further text in state 5 reaches
                        // the default branch and is ignored.
                        case  4 :
                            eatText0(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  8 :
                            eatText3(value);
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
                            continue;
                        case  10 :
                            eatText2(value);
                            state = 11;
                            return ;
                        case  11 :
                            eatText2(value);
                            state = 11;
                            return ;
                        case  15 :
                            state = 18;
                            continue;
                        // Only the first text event of pucker is stored. A second one in state 17
                        // falls to the default branch and is dropped, and glycosyl behaves the
                        // same way in states 19 and 20.
                        case  16 :
                            eatText4(value);
                            state = 17;
                            return ;
                        case  18 :
                            state = 21;
                            continue;
                        case  19 :
                            eatText5(value);
                            state = 20;
                            return ;
                        case  21 :
                            state = 24;
                            continue;
                        case  22 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _BaseTorsionAngles = ((BaseTorsionAnglesTImpl) spawnChildFromText((baseTorsionAnglesTImplClass == null)?(baseTorsionAnglesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseTorsionAnglesTImpl")):baseTorsionAnglesTImplClass, 23, value));
                            return ;
                        case  24 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any state not listed, for example between child elements in
                        // state 15 or 21's successors, is ignored without error.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any branch, including a spawned child, is reported
                // through handleUnexpectedTextException instead of escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Does not look the id up now. It registers a patcher with the context, so the lookup
         * happens when the context runs its patchers rather than at this point in the parse.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // The id text is whitespace-collapsed before the lookup. For example, "
                        // b1 " becomes "b1", and the object found for it is appended to
                        // _DatabaseIds.
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, appending to _AnalysisIds.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, appending to _ReferenceIds.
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
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the pucker element's text as received, so surrounding whitespace is kept.
         */
        private void eatText4(final String value)
            throws SAXException
        {
            try {
                _Pucker = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the glycosyl element's text as received, with no whitespace collapsing.
         */
        private void eatText5(final String value)
            throws SAXException
        {
            try {
                _Glycosyl = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
