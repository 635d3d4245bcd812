/*
 * Binds an XML element with the attributes analysis-ids, reference-ids, version, comment and
 * database-ids and with a repeating choice of molecule, molecule-class, interactions, reference,
 * database-entry, analysis and revision child elements. The outer object holds the values. The
 * inner Unmarshaller is a state machine driven by element, attribute and text events, and it
 * writes the parsed values straight into the outer object's fields. The serialize methods write
 * those same fields back out through an XMLSerializer. The three id lists are filled late: each id
 * is queued as a patcher and resolved to an object only when the context runs it.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.RnamlT;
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
 * Value object for the bound type. Two plain string attributes sit alongside three lists of
 * referenced objects and one ordered list of child objects. The lists are created once in the
 * constructor and exposed directly, so there are no setters for them.
 */
public class RnamlTImpl
    implements RnamlT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Objects named by the analysis-ids attribute. Patchers fill it while reading, and
     * serializeAttributes casts every entry to IdentifiableObject to write its id.
     */
    protected ListImpl _AnalysisIds;
    /**
     * Raw comment attribute text with no whitespace processing. When null, the comment attribute
     * is left out on output.
     */
    protected String _Comment;
    /**
     * Raw version attribute text. It is written on every serialization, and the Unmarshaller will
     * not move past state 6 without it.
     */
    protected String _Version;
    /**
     * Objects named by database-ids. The reading and writing rules are the same as for
     * _AnalysisIds.
     */
    protected ListImpl _DatabaseIds;
    /**
     * Child objects in document order. All seven allowed child kinds go into this one list, and
     * each entry must be a JAXBObject because every serialize method casts to that type.
     */
    protected ListImpl _MoleculeOrMoleculeClassOrInteractions;
    /**
     * Objects named by reference-ids. The reading and writing rules are the same as for
     * _AnalysisIds.
     */
    protected ListImpl _ReferenceIds;
    /**
     * Loaded eagerly when this class initializes. The field jaxbVersionClass has no initializer of
     * its own, so the value assigned here is not reset afterwards.
     */
    public final static Class version = ((RnamlTImpl.jaxbVersionClass == null)?(RnamlTImpl.jaxbVersionClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")):RnamlTImpl.jaxbVersionClass);
    /**
     * Grammar shared by every instance and created on the first createRawValidator call. Later
     * calls reuse it.
     */
    private static Grammar schemaFragment;
    private static Class jaxbVersionClass;
    /**
     * Converts a missing class into NoClassDefFoundError, an unchecked error. The lazy class
     * lookups below can therefore run inside methods and expressions that do not declare
     * ClassNotFoundException.
     */
    static Class classForName(String className) {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    /**
     * Looks up the RnamlT interface on first use and caches it in rnamlTClass. getPrimaryInterface
     * then returns that same Class object on every call.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if ((rnamlTClass == null)) {
            rnamlTClass = classForName("ca.norsaro.iro.lbit.rnaml.RnamlT");
        }
        return rnamlTClass;
    }

    static private Class rnamlTClass = null;
    /**
     * Per-kind child class caches. enterElement fills each one the first time that child element
     * name is seen and reuses it on later matches.
     */
    private static Class moleculeImplClass = null;
    private static Class moleculeClassImplClass = null;
    private static Class interactionsImplClass = null;
    private static Class referenceImplClass = null;
    private static Class databaseEntryImplClass = null;
    private static Class analysisImplClass = null;
    private static Class revisionImplClass = null;

    /**
     * Gives each list field an empty backing ArrayList, so the getters never return null. Comment
     * and version start as null.
     */
    public RnamlTImpl() {
        _AnalysisIds = new ListImpl(new ArrayList());
        _DatabaseIds = new ListImpl(new ArrayList());
        _MoleculeOrMoleculeClassOrInteractions = new ListImpl(new ArrayList());
        _ReferenceIds = new ListImpl(new ArrayList());
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries here changes what
     * serializeAttributes writes.
     */
    public List getAnalysisIds() {
        return this._AnalysisIds;
    }

    public String getComment() {
        return _Comment;
    }

    /**
     * Passing null drops the comment attribute from serialized output.
     */
    public void setComment(String value) {
        _Comment = value;
    }

    public String getVersion() {
        return _Version;
    }

    /**
     * Unlike the comment, the version is emitted even when it is null, so a caller building an
     * instance by hand should set it.
     */
    public void setVersion(String value) {
        _Version = value;
    }

    public List getDatabaseIds() {
        return this._DatabaseIds;
    }

    /**
     * Returns the live mixed child list. Entries must be JAXBObject instances, or serialization
     * fails with a ClassCastException.
     */
    public List getMoleculeOrMoleculeClassOrInteractions() {
        return this._MoleculeOrMoleculeClassOrInteractions;
    }

    public List getReferenceIds() {
        return this._ReferenceIds;
    }

    /**
     * Each call builds a fresh Unmarshaller that starts in state 0 and writes into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RnamlTImpl.Unmarshaller(context);
    }

    /**
     * Element content consists only of the child objects, visited in list order. The id lists,
     * version and comment go out as attributes in serializeAttributes and never as content.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._AnalysisIds.size();
        idx = 0;
        len = this._DatabaseIds.size();
        idx = 0;
        len = this._MoleculeOrMoleculeClassOrInteractions.size();
        idx = 0;
        len = this._ReferenceIds.size();
        idx = 0;
        len = this._MoleculeOrMoleculeClassOrInteractions.size();
        // Delegates each child to the serializer. An empty list writes no content, because idx
        // starts equal to len at zero.
        while (idx!= len) {
            context.childAsElementBody(((JAXBObject) this._MoleculeOrMoleculeClassOrInteractions.get(idx++)));
        }
    }

    /**
     * Writes this element's own attributes and then lets each child contribute attributes. Each id
     * list becomes a single attribute holding one id text per referenced object, and an empty list
     * produces no attribute at all.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._AnalysisIds.size();
        idx = 0;
        len = this._DatabaseIds.size();
        idx = 0;
        len = this._MoleculeOrMoleculeClassOrInteractions.size();
        idx = 0;
        len = this._ReferenceIds.size();
        // The size check omits an empty list completely rather than writing an empty analysis-ids
        // attribute.
        if (this._AnalysisIds.size() >= 1) {
            context.startAttribute("", "analysis-ids");
            idx = 0;
            len = this._AnalysisIds.size();
            while (idx!= len) {
                try {
                    // idx++ is evaluated as the argument, before get, the cast and onIDREF run, so
                    // a failure on one entry still advances the loop. For example, with three
                    // entries where the second fails, the handler is called once and entries one
                    // and three are still written.
                    context.text(context.onIDREF(((IdentifiableObject) this._AnalysisIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (this._ReferenceIds.size() >= 1) {
            context.startAttribute("", "reference-ids");
            idx = 0;
            len = this._ReferenceIds.size();
            while (idx!= len) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) this._ReferenceIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // There is no null check, unlike the comment below, so a version attribute is always
        // started.
        context.startAttribute("", "version");
        try {
            context.text(this._Version);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The comment is optional: a null field skips the whole attribute.
        if (this._Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(this._Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written after version and comment, the same order in which the Unmarshaller expects
        // database-ids.
        if (this._DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            idx = 0;
            len = this._DatabaseIds.size();
            while (idx!= len) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) this._DatabaseIds.get(idx++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Children are asked for attributes too, each delegated in list order through
        // childAsAttributes.
        idx = 0;
        len = this._MoleculeOrMoleculeClassOrInteractions.size();
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject) this._MoleculeOrMoleculeClassOrInteractions.get(idx++)));
        }
    }

    /**
     * No attribute of this element has a body of its own, so the call is only forwarded to each
     * child in list order.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._AnalysisIds.size();
        idx = 0;
        len = this._DatabaseIds.size();
        idx = 0;
        len = this._MoleculeOrMoleculeClassOrInteractions.size();
        idx = 0;
        len = this._ReferenceIds.size();
        idx = 0;
        len = this._MoleculeOrMoleculeClassOrInteractions.size();
        while (idx!= len) {
            context.childAsAttributeBody(((JAXBObject) this._MoleculeOrMoleculeClassOrInteractions.get(idx++)));
        }
    }

    /**
     * Gathers namespace URIs for serialization. This element contributes none of its own, since
     * every name it writes is in the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._AnalysisIds.size();
        idx = 0;
        len = this._DatabaseIds.size();
        idx = 0;
        len = this._MoleculeOrMoleculeClassOrInteractions.size();
        idx = 0;
        len = this._ReferenceIds.size();
        // These three id loops only step the index and emit nothing. The URIs come only from the
        // child objects in the final loop.
        if (this._AnalysisIds.size() >= 1) {
            idx = 0;
            len = this._AnalysisIds.size();
            while (idx!= len) {
                try {
                    idx += 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (this._ReferenceIds.size() >= 1) {
            idx = 0;
            len = this._ReferenceIds.size();
            while (idx!= len) {
                try {
                    idx = (idx + 1);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (this._DatabaseIds.size() >= 1) {
            idx = 0;
            len = this._DatabaseIds.size();
            while (idx!= len) {
                try {
                    idx = (idx + 1);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        // Each child object is visited in list order.
        idx = 0;
        len = this._MoleculeOrMoleculeClassOrInteractions.size();
        while (idx!= len) {
            context.childAsURIs(((JAXBObject) this._MoleculeOrMoleculeClassOrInteractions.get(idx++)));
        }
    }

    /**
     * Reports RnamlT as the interface this object implements, through the lazily cached lookup.
     */
    public Class getPrimaryInterface() {
        return (RnamlTImpl.PRIMARY_INTERFACE_CLASS());
    }

    /**
     * Every call returns a new declaration object, but all of them share the single static grammar
     * built on the first call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader for one instance. State 0 checks for analysis-ids, 1 and 2 read its ids,
     * and 3 to 5 do the same for reference-ids. States 6 to 8 read the required version, 9 to 11
     * the optional comment and 12 to 14 database-ids. State 15 expects the first child and 16 any
     * further child or the end.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in the base class's initial state, which is 0 for every switch below.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Resumes reading at a chosen state instead of 0, for instance 16 to accept only further
         * children.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Names the instance being filled, which is the enclosing RnamlTImpl whose fields every
         * eat method writes.
         */
        public Object owner() {
            return RnamlTImpl.this;
        }

        /**
         * Called for each child start tag. Attribute states first drain any attributes this
         * element still holds, in the fixed order analysis-ids, reference-ids, version, comment,
         * database-ids. For example, with only version present, a molecule start tag walks the
         * states 0, 3, 6, 9, 12 and 15, eats the version on the way, then spawns the child and
         * sets state 16.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // continue re-runs the switch with the new state against the same event, and return
            // means the event has been fully handled.
            while (true) {
                switch (state) {
                    // The comment attribute is optional: whether it is found or not, the state
                    // moves on to 12.
                    case  9 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatComment(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                            continue;
                        }
                    // The version attribute is required. If it is absent the switch breaks, and
                    // the event goes to the base-class enterElement.
                    case  6 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            eatVersion(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        break;
                    // If analysis-ids is present, the attribute is handed to the context and the
                    // event is replayed on whatever handler the context reports as current. This
                    // handler's state is left for the attribute events to advance through 1, 2 and
                    // 3.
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
                    case  3 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    // First-child position. Each matching name appends a new child object and
                    // passes 16 to spawnChildFromEnterElement as the state to resume in.
                    case  15 :
                        // Names are compared with ==, which matches only when the incoming strings
                        // are the same instances as these literals.
                        if (("molecule" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((MoleculeImpl) spawnChildFromEnterElement(((moleculeImplClass == null)?(moleculeImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.MoleculeImpl")):moleculeImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("molecule-class" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((MoleculeClassImpl) spawnChildFromEnterElement(((moleculeClassImplClass == null)?(moleculeClassImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.MoleculeClassImpl")):moleculeClassImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("interactions" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((InteractionsImpl) spawnChildFromEnterElement(((interactionsImplClass == null)?(interactionsImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.InteractionsImpl")):interactionsImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("reference" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((ReferenceImpl) spawnChildFromEnterElement(((referenceImplClass == null)?(referenceImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.ReferenceImpl")):referenceImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("database-entry" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((DatabaseEntryImpl) spawnChildFromEnterElement(((databaseEntryImplClass == null)?(databaseEntryImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.DatabaseEntryImpl")):databaseEntryImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("analysis" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((AnalysisImpl) spawnChildFromEnterElement(((analysisImplClass == null)?(analysisImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.AnalysisImpl")):analysisImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("revision" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((RevisionImpl) spawnChildFromEnterElement(((revisionImplClass == null)?(revisionImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.RevisionImpl")):revisionImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // An unrecognised name here is not rejected. State 16 is retried, and
                        // there it causes a return to the parent handler.
                        state = 16;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 15;
                            continue;
                        }
                    // Repeating child position, with the same seven names as state 15. Each child
                    // is appended to the list in arrival order, and duplicates of a kind are
                    // allowed.
                    case  16 :
                        if (("molecule" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((MoleculeImpl) spawnChildFromEnterElement(((moleculeImplClass == null)?(moleculeImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.MoleculeImpl")):moleculeImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("molecule-class" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((MoleculeClassImpl) spawnChildFromEnterElement(((moleculeClassImplClass == null)?(moleculeClassImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.MoleculeClassImpl")):moleculeClassImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("interactions" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((InteractionsImpl) spawnChildFromEnterElement(((interactionsImplClass == null)?(interactionsImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.InteractionsImpl")):interactionsImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("reference" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((ReferenceImpl) spawnChildFromEnterElement(((referenceImplClass == null)?(referenceImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.ReferenceImpl")):referenceImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("database-entry" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((DatabaseEntryImpl) spawnChildFromEnterElement(((databaseEntryImplClass == null)?(databaseEntryImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.DatabaseEntryImpl")):databaseEntryImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("analysis" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((AnalysisImpl) spawnChildFromEnterElement(((analysisImplClass == null)?(analysisImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.AnalysisImpl")):analysisImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("revision" == ___local)&&("" == ___uri)) {
                            _MoleculeOrMoleculeClassOrInteractions.add(((RevisionImpl) spawnChildFromEnterElement(((revisionImplClass == null)?(revisionImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.RevisionImpl")):revisionImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element ends this object, and the event is handed back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only by a break, which is state 6 without a version or a state this
                // method has no case for.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the text as given. The try block only routes failures through
         * handleParseConversionException, and eatVersion has the same shape.
         */
        private void eatComment(String value)
            throws SAXException
        {
            try {
                _Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatVersion(String value)
            throws SAXException
        {
            try {
                _Version = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Called on the end tag. The attribute states drain the same way as in enterElement, so an
         * element with no children still eats its version and comment before it finishes.
         */
        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  9 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatComment(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  6 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            eatVersion(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    // Ending right after the attributes is allowed. Zero children is valid,
                    // because state 16 then returns to the parent.
                    case  15 :
                        state = 16;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                            return ;
                        } else {
                            state = 15;
                            continue;
                        }
                    // The end tag of this element hands control back to the parent handler.
                    case  16 :
                        revertToParentFromLeaveElement(__uri, __local, __qname);
                        return ;
                }
                super.leaveElement(__uri, __local, __qname);
                return ;
            }
        }

        /**
         * Advances through the attribute order until the named attribute matches, then waits for
         * its text in state 1, 4, 7, 10 or 13. Optional attributes that do not match are skipped,
         * but a mismatch at version breaks out to the base class.
         */
        public void enterAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // A name other than comment skips ahead to the database-ids check at state 12.
                    case  9 :
                        if (("comment" == __local)&&("" == __uri)) {
                            state = 10;
                            return ;
                        } else {
                            state = 12;
                            continue;
                        }
                    // Only version is accepted here. Any other attribute falls to the base-class
                    // enterAttribute, because version is mandatory.
                    case  6 :
                        if (("version" == __local)&&("" == __uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  0 :
                        if (("analysis-ids" == __local)&&("" == __uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  3 :
                        if (("reference-ids" == __local)&&("" == __uri)) {
                            state = 4;
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    // Attributes are not expected once children may start, so the handler moves to
                    // state 16, which returns to the parent.
                    case  15 :
                        state = 16;
                        continue;
                    case  12 :
                        if (("database-ids" == __local)&&("" == __uri)) {
                            state = 13;
                            return ;
                        } else {
                            state = 15;
                            continue;
                        }
                    case  16 :
                        revertToParentFromEnterAttribute(__uri, __local, __qname);
                        return ;
                }
                super.enterAttribute(__uri, __local, __qname);
                return ;
            }
        }

        /**
         * Closes an attribute that has been read. States 2, 5, 8, 11 and 14 are the after-text
         * states, and each one moves to the first state of the next attribute in the order.
         */
        public void leaveAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // After the version text: the close must be for version, or the event falls to
                    // the base class.
                    case  8 :
                        if (("version" == __local)&&("" == __uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            eatVersion(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    // After at least one analysis id, closing the attribute moves on to the
                    // reference-ids check.
                    case  2 :
                        if (("analysis-ids" == __local)&&("" == __uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "comment");
                        if (attIdx >= 0) {
                            eatComment(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  11 :
                        if (("comment" == __local)&&("" == __uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "reference-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  5 :
                        if (("reference-ids" == __local)&&("" == __uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  15 :
                        state = 16;
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "database-ids");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                            return ;
                        } else {
                            state = 15;
                            continue;
                        }
                    case  14 :
                        if (("database-ids" == __local)&&("" == __uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  16 :
                        revertToParentFromLeaveAttribute(__uri, __local, __qname);
                        return ;
                }
                super.leaveAttribute(__uri, __local, __qname);
                return ;
            }
        }

        /**
         * Receives attribute values and element text. States 1, 4, 7, 10 and 13 take the first
         * value of an open attribute, and states 2, 5 and 14 accept further id values while the
         * attribute stays open.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  9 :
                            attIdx = context.getAttribute("", "comment");
                            if (attIdx >= 0) {
                                eatComment(context.eatAttribute(attIdx));
                                state = 12;
                                continue;
                            } else {
                                state = 12;
                                continue;
                            }
                        // Comment text is stored directly, and state 11 then waits for the
                        // attribute close.
                        case  10 :
                            eatComment(value);
                            state = 11;
                            return ;
                        // Text that arrives while version is still missing returns without any
                        // change of state or error.
                        case  6 :
                            attIdx = context.getAttribute("", "version");
                            if (attIdx >= 0) {
                                eatVersion(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                            return ;
                        // Version text is stored directly, and state 8 then waits for the
                        // attribute close.
                        case  7 :
                            eatVersion(value);
                            state = 8;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "analysis-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                state = 3;
                                continue;
                            }
                        // The first analysis id is queued, and state 2 accepts more.
                        case  1 :
                            eatAnalysisId(value);
                            state = 2;
                            return ;
                        // Each further text event while analysis-ids is open queues one more id.
                        // They are appended in arrival order, and duplicates are kept.
                        case  2 :
                            eatAnalysisId(value);
                            state = 2;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "database-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                state = 15;
                                continue;
                            }
                        case  16 :
                            revertToParentFromText(value);
                            return ;
                        case  13 :
                            eatDatabaseId(value);
                            state = 14;
                            return ;
                        case  14 :
                            eatDatabaseId(value);
                            state = 14;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "reference-ids");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                state = 6;
                                continue;
                            }
                        case  4 :
                            eatReferenceId(value);
                            state = 5;
                            return ;
                        case  5 :
                            eatReferenceId(value);
                            state = 5;
                            return ;
                        case  15 :
                            state = 16;
                            continue;
                    }
                    // States with no case here fall out of the loop, and the text is ignored
                    // without error.
                    break;
                }
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Turns one database id into a referenced object. The lookup is queued rather than done
         * now, so an id whose object appears later in the document can still resolve.
         */
        private void eatDatabaseId(final String value)
            throws SAXException
        {
            try {
                // The runnable captures value and the outer instance. The list grows only when the
                // context runs the patcher, so it stays empty until then.
                context.addPatcher(new Runnable() {

                    public void run() {
                        // Whitespace is collapsed before the lookup. For example, "  db  7 "
                        // becomes "db 7". Whatever getObjectFromId returns, including null, is
                        // added.
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatDatabaseId, appending to _ReferenceIds when the patcher runs.
         */
        private void eatReferenceId(final String value)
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
         * Same deferred lookup as eatDatabaseId, appending to _AnalysisIds. The order of entries
         * follows the order in which the patchers are queued.
         */
        private void eatAnalysisId(final String value)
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
