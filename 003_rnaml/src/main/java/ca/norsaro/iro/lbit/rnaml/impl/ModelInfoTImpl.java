/*
 * Holds one model-info record: an optional method child, an optional resolution child, a list of
 * free-energy children, a comment string, and three lists of objects referenced by ID. The
 * serialize methods write the record through an XMLSerializer. Attributes come first: the three ID
 * lists, then the comment. Child elements follow in the order method, resolution, free-energy. The
 * inner Unmarshaller rebuilds the record from SAX-style events as a numbered state machine: it
 * takes the attributes in a fixed order, then the child elements, creates a child handler for each
 * nested object, and returns control to its parent handler when an event arrives that it cannot
 * take. ID references are not resolved while reading; each one is queued as a patcher for the
 * context to run later.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.MethodT;
import ca.norsaro.iro.lbit.rnaml.ModelInfoT;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the public ModelInfoT view together with the runtime contracts for unmarshalling,
 * serialization and validation. The list getters return the stored ListImpl fields themselves, so
 * callers that add or remove entries change exactly what the serialize methods will write.
 */
public class ModelInfoTImpl
    implements ModelInfoT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Objects named by the analysis-ids attribute, appended by deferred patchers during
     * unmarshalling. On output each entry is cast to IdentifiableObject and written as its ID. An
     * entry that fails that cast is passed to the print-conversion handler instead of being
     * written.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    /**
     * free-energy children in document order. Unmarshalling appends one FreeEnergyTImpl per
     * free-energy element. Serialization writes them after method and resolution, one element per
     * entry.
     */
    protected ListImpl _FreeEnergy = new ListImpl(new ArrayList());
    /**
     * Text of the comment attribute; while null, serializeAttributes writes no comment attribute
     * at all.
     */
    protected String _Comment;
    /**
     * Objects named by the database-ids attribute. The same deferred fill and ID output rules
     * apply as for _AnalysisIds.
     */
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * Optional method child; null means no method element is written. Set either by setMethod or
     * by the handler created during unmarshalling.
     */
    protected MethodT _Method;
    /**
     * Optional resolution child; null means no resolution element is written.
     */
    protected ResolutionT _Resolution;
    /**
     * Objects named by the reference-ids attribute. It is the first attribute written and the
     * first one the unmarshaller looks for.
     */
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    /**
     * Set once during class initialization and never reassigned, because the field is final.
     */
    public final static Class version;

    static {
        // jaxbVersionClass is declared further down with no initializer, so it is still null when
        // this block runs. The class is loaded here, and the later declaration does not reset it.
        // If the class is missing, loadClass throws NoClassDefFoundError, and ModelInfoTImpl then
        // fails to initialize.
        version = (ModelInfoTImpl.jaxbVersionClass == null?ModelInfoTImpl.jaxbVersionClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion"):ModelInfoTImpl.jaxbVersionClass);
    }

    /**
     * Loads the ModelInfoT interface on first call and caches it in modelInfoTClass. It shares
     * that cache with getPrimaryInterface, so both return the same Class object.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (modelInfoTClass == null? modelInfoTClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.ModelInfoT"):modelInfoTClass) ;
    }

    /**
     * Returns the live list, not a copy. An object added here must be an IdentifiableObject for
     * serializeAttributes to print its ID.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    public List getFreeEnergy() {
        return _FreeEnergy;
    }

    public String getComment() {
        return _Comment;
    }

    /**
     * Passing null drops the comment attribute from output. Any non-null string, the empty string
     * included, is written exactly as given.
     */
    public void setComment(String value) {
        this._Comment = value;
    }

    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public MethodT getMethod() {
        return _Method;
    }

    /**
     * Declared as MethodT, but both serialize methods cast the value to JAXBObject. A value that
     * does not also implement JAXBObject therefore makes serialization throw ClassCastException.
     */
    public void setMethod(MethodT value) {
        this._Method = value;
    }

    public ResolutionT getResolution() {
        return _Resolution;
    }

    /**
     * Same rule as setMethod: the value is cast to JAXBObject when written, so it must implement
     * that interface as well as ResolutionT.
     */
    public void setResolution(ResolutionT value) {
        this._Resolution = value;
    }

    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call builds a new handler bound to this instance, so everything it parses lands in this
     * object's fields rather than in a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ModelInfoTImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in a fixed order: method, then resolution, then every free-energy
     * entry. A null child or an empty list is simply skipped.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        int len_AnalysisIds = _AnalysisIds.size();
        int idx_FreeEnergy = 0;
        int len_FreeEnergy = _FreeEnergy.size();
        int idx_DatabaseIds = 0;
        int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        int len_ReferenceIds = _ReferenceIds.size();
        // An object that is itself an Element carries its own tag, so only its body is requested.
        // Any other object is wrapped in an unqualified method tag. The calls run in this
        // sequence: open the tag, declare namespaces, end the namespace declarations, write
        // attributes, end the attributes, write the body, close the tag.
        if (_Method!= null) {
            if (_Method instanceof Element) {
                context.childAsElementBody(((JAXBObject) _Method));
            } else {
                context.startElement("", "method");
                context.childAsURIs(((JAXBObject) _Method));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Method));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Method));
                context.endElement();
            }
        }
        // Written only after method, which keeps the same child order the unmarshaller expects
        // when it reads states 12, 15 and 18.
        if (_Resolution!= null) {
            if (_Resolution instanceof Element) {
                context.childAsElementBody(((JAXBObject) _Resolution));
            } else {
                context.startElement("", "resolution");
                context.childAsURIs(((JAXBObject) _Resolution));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Resolution));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Resolution));
                context.endElement();
            }
        }
        // Each pass advances idx_FreeEnergy exactly once, inside the last get of either branch.
        // idx_2 and idx_3 are copies used so the URI and attribute calls read the same entry
        // without moving the index. With two entries the loop writes two free-energy elements and
        // stops when the index equals len_FreeEnergy, which is 2. An empty list writes nothing.
        while (idx_FreeEnergy!= len_FreeEnergy) {
            if (_FreeEnergy.get(idx_FreeEnergy) instanceof Element) {
                context.childAsElementBody(((JAXBObject) _FreeEnergy.get((idx_FreeEnergy ++))));
            } else {
                context.startElement("", "free-energy");
                int idx_2 = idx_FreeEnergy;
                context.childAsURIs(((JAXBObject) _FreeEnergy.get((idx_2 ++))));
                context.endNamespaceDecls();
                int idx_3 = idx_FreeEnergy;
                context.childAsAttributes(((JAXBObject) _FreeEnergy.get((idx_3 ++))));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _FreeEnergy.get((idx_FreeEnergy ++))));
                context.endElement();
            }
        }
    }

    /**
     * Writes the attributes in the order reference-ids, database-ids, analysis-ids, comment. An ID
     * list with no entries produces no attribute, and neither does a null comment.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        int len_AnalysisIds = _AnalysisIds.size();
        int idx_FreeEnergy = 0;
        int len_FreeEnergy = _FreeEnergy.size();
        int idx_DatabaseIds = 0;
        int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        int len_ReferenceIds = _ReferenceIds.size();
        // For a non-empty list, one attribute is opened and receives one text call per entry. For
        // example, two referenced objects with IDs a and b give two text calls inside a single
        // reference-ids attribute.
        if (_ReferenceIds.size()>= 1) {
            context.startAttribute("", "reference-ids");
            while (idx_ReferenceIds!= len_ReferenceIds) {
                try {
                    // The index moves forward inside the get call, before the cast and onIDREF
                    // run. If either of those fails for one entry, the failure goes to
                    // handlePrintConversionException and the loop continues with the next entry
                    // rather than repeating this one.
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get((idx_ReferenceIds ++)))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_DatabaseIds.size()>= 1) {
            context.startAttribute("", "database-ids");
            while (idx_DatabaseIds!= len_DatabaseIds) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get((idx_DatabaseIds ++)))));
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
        // The comment is written as plain text, with no ID lookup, unlike the three list
        // attributes above.
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(((String) _Comment));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Follows the same path as serializeElementBody, except that an Element child is asked for its
     * attribute body. A non-Element child is still written out as a full element with its own tag.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        int len_AnalysisIds = _AnalysisIds.size();
        int idx_FreeEnergy = 0;
        int len_FreeEnergy = _FreeEnergy.size();
        int idx_DatabaseIds = 0;
        int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        int len_ReferenceIds = _ReferenceIds.size();
        if (_Method!= null) {
            if (_Method instanceof Element) {
                context.childAsAttributeBody(((JAXBObject) _Method));
            } else {
                context.startElement("", "method");
                context.childAsURIs(((JAXBObject) _Method));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Method));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Method));
                context.endElement();
            }
        }
        if (_Resolution!= null) {
            if (_Resolution instanceof Element) {
                context.childAsAttributeBody(((JAXBObject) _Resolution));
            } else {
                context.startElement("", "resolution");
                context.childAsURIs(((JAXBObject) _Resolution));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Resolution));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Resolution));
                context.endElement();
            }
        }
        // The same single-advance loop as in serializeElementBody. Only the last get in each
        // branch moves idx_FreeEnergy, so every entry is visited exactly once.
        while (idx_FreeEnergy!= len_FreeEnergy) {
            if (_FreeEnergy.get(idx_FreeEnergy) instanceof Element) {
                context.childAsAttributeBody(((JAXBObject) _FreeEnergy.get(idx_FreeEnergy ++)));
            } else {
                context.startElement("", "free-energy");
                int idx_2 = idx_FreeEnergy;
                context.childAsURIs(((JAXBObject) _FreeEnergy.get((idx_2 ++))));
                context.endNamespaceDecls();
                int idx_3 = idx_FreeEnergy;
                context.childAsAttributes(((JAXBObject) _FreeEnergy.get((idx_3 ++))));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _FreeEnergy.get((idx_FreeEnergy ++))));
                context.endElement();
            }
        }
    }

    /**
     * Steps each index through its non-empty list without calling the serializer. This record
     * therefore declares no namespace URIs of its own. The children's declarations are emitted by
     * the body methods through childAsURIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_AnalysisIds = 0;
        int len_AnalysisIds = _AnalysisIds.size();
        int idx_FreeEnergy = 0;
        int len_FreeEnergy = _FreeEnergy.size();
        int idx_DatabaseIds = 0;
        int len_DatabaseIds = _DatabaseIds.size();
        int idx_ReferenceIds = 0;
        int len_ReferenceIds = _ReferenceIds.size();
        if (_ReferenceIds.size()>= 1) {
            while (idx_ReferenceIds!= len_ReferenceIds) {
                try {
                    idx_ReferenceIds ++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_DatabaseIds.size()>= 1) {
            while (idx_DatabaseIds!= len_DatabaseIds) {
                try {
                    idx_DatabaseIds ++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_AnalysisIds.size()>= 1) {
            while (idx_AnalysisIds!= len_AnalysisIds) {
                try {
                    idx_AnalysisIds ++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
    }

    /**
     * Uses the same lazily filled modelInfoTClass cache as PRIMARY_INTERFACE_CLASS. After the
     * first call, no further class loading takes place.
     */
    public Class getPrimaryInterface() {
        return (modelInfoTClass == null? modelInfoTClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.ModelInfoT"):modelInfoTClass) ;
    }

    /**
     * Deserializes the grammar on the first call and stores it in the static schemaFragment, which
     * every instance then shares. Each call still wraps that grammar in a new
     * REDocumentDeclaration, so separate validators keep separate state over the one grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Keeps its progress in the inherited state field. States 0, 3, 6 and 9 look for
     * reference-ids, database-ids, analysis-ids and comment. States 1–2, 4–5, 7–8 and 10–11 read
     * inside those attributes. States 12, 15 and 18 wait for method, resolution and free-energy.
     * States 13, 16 and 19 sit just inside one of those elements, and 14, 17 and 20 wait for its
     * end tag. State 21 allows another free-energy or returns control to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Allows parsing to resume partway through the machine. For example, a start state of 21
         * would accept only further free-energy elements before handing control back.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing record, which is the object this handler fills in.
         */
        public Object owner() {
            return ModelInfoTImpl.this;
        }

        /**
         * Loops because many states only skip an absent optional part. Each continue re-runs the
         * switch with the new state until one branch consumes the event, hands it to another
         * handler, or falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx_1;
            int idx_0;
            int idx_3;
            int idx_2;
            int idx_5;
            int idx_4;
            int idx_7;
            int idx_6;
            while (true) {
                switch (state) {
                    case  0:
                        // If the attribute set left pending by the parent holds reference-ids,
                        // consumeAttribute hands it to the context. The same start-element event
                        // is then replayed on whichever handler is now current, so the attribute
                        // is processed before the element. If it is absent, the optional attribute
                        // is skipped and state 3 is tried.
                        idx_0 = context.getAttribute("", "reference-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        // Same pattern as state 0, for the next attribute in the fixed order.
                        idx_0 = context.getAttribute("", "database-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        idx_0 = context.getAttribute("", "analysis-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        // comment is read in one step. eatAttribute returns its value, which
                        // eatText0 stores directly, with no patcher because it is plain text
                        // rather than an ID. State 12 follows whether or not the attribute was
                        // present.
                        idx_0 = context.getAttribute("", "comment");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        // Names are compared with ==, so a match requires the very string instance
                        // of the literal. This relies on the context passing interned names.
                        // pushAttributes saves the method element's attributes for states 13–14 to
                        // look up, and the event is finished once state 13 is set.
                        if (("method" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15:
                        // resolution is optional. When it is absent the machine moves to 18 and
                        // tests the same event as a free-energy start tag.
                        if (("resolution" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18:
                        // The first free-energy start tag, handled exactly like the repeats
                        // accepted in state 21.
                        if (("free-energy" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 19;
                            return ;
                        }
                        // No free-energy here, so state 21 re-tests the event before handing it
                        // back to the parent.
                        state = 21;
                        continue;
                    // Just inside method, the names checked are the attributes the method child
                    // itself may carry. Any one found is consumed and the event replayed, so that
                    // enterAttribute in state 13 can create the MethodTImpl handler. If none is
                    // pending, a nested start tag is not accepted here and falls to
                    // super.enterElement.
                    case  13:
                        idx_2 = context.getAttribute("", "database-ids");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "reference-ids");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_4 = context.getAttribute("", "comment");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_5 = context.getAttribute("", "analysis-ids");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Same role as state 13 for resolution. Only the lookup order of the four
                    // names differs.
                    case  16:
                        idx_2 = context.getAttribute("", "reference-ids");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "database-ids");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_4 = context.getAttribute("", "analysis-ids");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_5 = context.getAttribute("", "comment");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Loops back to 19 for each further free-energy element, so any number of them
                    // are accepted. Any other start tag belongs to the parent, and
                    // revertToParentFromEnterElement hands both control and this event back to it.
                    case  21:
                        if (("free-energy" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 19;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Inside a free-energy element: any pending child attribute is consumed and
                    // replayed so that the FreeEnergyTImpl handler is created in enterAttribute.
                    case  19:
                        idx_6 = context.getAttribute("", "database-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_7 = context.getAttribute("", "reference-ids");
                        if (idx_7 >= 0) {
                            context.consumeAttribute(idx_7);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_0 = context.getAttribute("", "analysis-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "comment");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * End tags let states 12, 15 and 18 skip absent optional children forward to 21, where the
         * parent's own end tag is passed back up. In states 14, 17 and 20, the matching end tag
         * pops the attributes pushed at the start tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  18:
                        state = 21;
                        continue;
                    // popAttributes balances the pushAttributes done at the free-energy start tag.
                    // Moving to state 21 lets another free-energy element follow.
                    case  20:
                        if (("free-energy" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    // End of method; the popped attributes are the ones pushed in state 12.
                    // Parsing continues at the optional resolution in state 15.
                    case  14:
                        if (("method" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    // An end tag arriving inside free-energy first flushes any pending child
                    // attribute. With none pending, the event leaves the switch and goes to
                    // super.leaveElement.
                    case  19:
                        int idx_0 = context.getAttribute("", "database-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_1 = context.getAttribute("", "reference-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_2 = context.getAttribute("", "analysis-ids");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_3 = context.getAttribute("", "comment");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  15:
                        state = 18;
                        continue;
                    // The same attribute pass as in enterElement. An element with no children
                    // still has its attributes read before its end tag is handled.
                    case  0:
                        idx_0 = context.getAttribute("", "reference-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  16:
                        idx_0 = context.getAttribute("", "reference-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "database-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "analysis-ids");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "comment");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // The comment can still be taken at the end tag, which matters for an element
                    // that has no children at all.
                    case  9:
                        idx_0 = context.getAttribute("", "comment");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        state = 15;
                        continue;
                    case  6:
                        idx_0 = context.getAttribute("", "analysis-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  3:
                        idx_0 = context.getAttribute("", "database-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  13:
                        idx_0 = context.getAttribute("", "database-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "reference-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "comment");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "analysis-ids");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // End of this record: revertToParentFromLeaveElement returns control and the
                    // end tag to the parent handler.
                    case  21:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // End of resolution pops its attributes and moves on to free-energy in state
                    // 18.
                    case  17:
                        if (("resolution" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * An attribute of this record's own moves into its reading state: 1, 4, 7 or 10. When a
         * child's attribute starts inside method, resolution or free-energy, the matching child
         * object is created. Once the machine has passed a state, an attribute event with that
         * state's name is no longer matched here.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  15:
                        state = 18;
                        continue;
                    case  18:
                        state = 21;
                        continue;
                    // All four names lead to the same step: create a MethodTImpl, which then reads
                    // the attribute itself. State 14 is passed in, which is the state that waits
                    // for the method end tag. The class is loaded on first use and cached in
                    // methodTImplClass.
                    case  13:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._Method = ((MethodTImpl) spawnChildFromEnterAttribute((methodTImplClass == null? methodTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.MethodTImpl"):methodTImplClass) , 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._Method = ((MethodTImpl) spawnChildFromEnterAttribute((methodTImplClass == null? methodTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.MethodTImpl"):methodTImplClass) , 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("comment" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._Method = ((MethodTImpl) spawnChildFromEnterAttribute((methodTImplClass == null? methodTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.MethodTImpl"):methodTImplClass) , 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._Method = ((MethodTImpl) spawnChildFromEnterAttribute((methodTImplClass == null? methodTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.MethodTImpl"):methodTImplClass) , 14, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  9:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12:
                        state = 15;
                        continue;
                    // Appends rather than replaces, so each free-energy element adds one entry, in
                    // document order. State 20 is passed in, the state that waits for the
                    // free-energy end tag.
                    case  19:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._FreeEnergy.add(((FreeEnergyTImpl) spawnChildFromEnterAttribute((freeEnergyTImplClass == null? freeEnergyTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.FreeEnergyTImpl"):freeEnergyTImplClass) , 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._FreeEnergy.add(((FreeEnergyTImpl) spawnChildFromEnterAttribute((freeEnergyTImplClass == null? freeEnergyTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.FreeEnergyTImpl"):freeEnergyTImplClass) , 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._FreeEnergy.add(((FreeEnergyTImpl) spawnChildFromEnterAttribute((freeEnergyTImplClass == null? freeEnergyTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.FreeEnergyTImpl"):freeEnergyTImplClass) , 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("comment" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._FreeEnergy.add(((FreeEnergyTImpl) spawnChildFromEnterAttribute((freeEnergyTImplClass == null? freeEnergyTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.FreeEnergyTImpl"):freeEnergyTImplClass) , 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    // Replaces _Resolution with a new ResolutionTImpl. State 17 is the state that
                    // waits for the resolution end tag.
                    case  16:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._Resolution = ((ResolutionTImpl) spawnChildFromEnterAttribute((resolutionTImplClass == null? resolutionTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ResolutionTImpl"):resolutionTImplClass) , 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._Resolution = ((ResolutionTImpl) spawnChildFromEnterAttribute((resolutionTImplClass == null? resolutionTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ResolutionTImpl"):resolutionTImplClass) , 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._Resolution = ((ResolutionTImpl) spawnChildFromEnterAttribute((resolutionTImplClass == null? resolutionTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ResolutionTImpl"):resolutionTImplClass) , 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("comment" == ___local)&&("" == ___uri)) {
                            ModelInfoTImpl.this._Resolution = ((ResolutionTImpl) spawnChildFromEnterAttribute((resolutionTImplClass == null? resolutionTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ResolutionTImpl"):resolutionTImplClass) , 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    // reference-ids moves to state 1, where its text is read. Any other name skips
                    // on through states 3, 6, 9 and later until a branch matches or state 21 hands
                    // the event back.
                    case  0:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  6:
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  3:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    // No attribute is accepted after the children, so the event goes back to the
                    // parent.
                    case  21:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5, 8 and 11 follow an attribute's text. When the matching name ends, they
         * advance to the next attribute's state. The remaining cases repeat the attribute pass
         * used for the other events.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // Closing database-ids leads to analysis-ids in state 6.
                    case  5:
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  2:
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  15:
                        state = 18;
                        continue;
                    case  18:
                        state = 21;
                        continue;
                    case  0:
                        int idx_0 = context.getAttribute("", "reference-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        idx_0 = context.getAttribute("", "database-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        idx_0 = context.getAttribute("", "analysis-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    // Closing comment leads to the child elements, starting at state 12.
                    case  11:
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  16:
                        idx_0 = context.getAttribute("", "reference-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_1 = context.getAttribute("", "database-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_2 = context.getAttribute("", "analysis-ids");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_3 = context.getAttribute("", "comment");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9:
                        idx_0 = context.getAttribute("", "comment");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        state = 15;
                        continue;
                    case  19:
                        idx_0 = context.getAttribute("", "database-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "reference-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "analysis-ids");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "comment");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  8:
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  13:
                        idx_0 = context.getAttribute("", "database-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "reference-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "comment");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "analysis-ids");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  21:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text goes to the attribute readers, to the comment, or, inside a child element with no
         * attributes pending, creates the child from that text. A RuntimeException from any step
         * is passed, with the text, to handleUnexpectedTextException instead of propagating.
         */
        public void handleText(String value) throws SAXException {
            try {
                while (true) {
                    int idx_1;
                    int idx_0;
                    int idx_3;
                    int idx_2;
                    switch (state) {
                        case  15:
                            state = 18;
                            continue;
                        case  0:
                            idx_0 = context.getAttribute("", "reference-ids");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue;
                        case  12:
                            state = 15;
                            continue;
                        case  6:
                            idx_0 = context.getAttribute("", "analysis-ids");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        // The first analysis-ids text queues one lookup and moves to 8. Each
                        // further text event in state 8 queues one more lookup and stays in 8.
                        case  7:
                            String value_1 = value;
                            eatText2(value_1);
                            state = 8;
                            return ;
                        // Same as state 7 for database-ids; state 5 then takes any further text.
                        case  4:
                            String value_0 = value;
                            eatText3(value_0);
                            state = 5;
                            return ;
                        case  18:
                            state = 21;
                            continue;
                        // Comment text is stored and the machine moves to 11, which only waits for
                        // the attribute to end.
                        case  10:
                            String value_3 = value;
                            eatText0(value_3);
                            state = 11;
                            return ;
                        case  8:
                            eatText2(value);
                            state = 8;
                            return ;
                        // Reference-ids text queues a lookup through eatText1; state 2 takes any
                        // further text.
                        case  1:
                            eatText1(value);
                            state = 2;
                            return ;
                        case  9:
                            idx_0 = context.getAttribute("", "comment");
                            if (idx_0 >= 0) {
                                eatText0(context.eatAttribute(idx_0));
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  3:
                            idx_0 = context.getAttribute("", "database-ids");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue;
                        case  13:
                            idx_0 = context.getAttribute("", "database-ids");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_1 = context.getAttribute("", "reference-ids");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_2 = context.getAttribute("", "comment");
                            if (idx_2 >= 0) {
                                context.consumeAttribute(idx_2);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_3 = context.getAttribute("", "analysis-ids");
                            if (idx_3 >= 0) {
                                context.consumeAttribute(idx_3);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Inside method with no child attribute pending, the text itself
                            // starts the MethodTImpl handler. Parsing resumes at state 14 when
                            // that handler finishes.
                            String value_6 = value;
                            ModelInfoTImpl.this._Method = ((MethodTImpl) spawnChildFromText((methodTImplClass == null? methodTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.MethodTImpl"):methodTImplClass) , 14, value_6));
                            return ;
                        // Text after the children belongs to the parent handler.
                        case  21:
                            revertToParentFromText(value);
                            return ;
                        case  5:
                            eatText3(value);
                            state = 5;
                            return ;
                        case  2:
                            eatText1(value);
                            state = 2;
                            return ;
                        case  16:
                            idx_0 = context.getAttribute("", "reference-ids");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_1 = context.getAttribute("", "database-ids");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_2 = context.getAttribute("", "analysis-ids");
                            if (idx_2 >= 0) {
                                context.consumeAttribute(idx_2);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_3 = context.getAttribute("", "comment");
                            if (idx_3 >= 0) {
                                context.consumeAttribute(idx_3);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Same as state 13, for resolution, resuming at 17.
                            String value_7 = value;
                            ModelInfoTImpl.this._Resolution = ((ResolutionTImpl) spawnChildFromText((resolutionTImplClass == null? resolutionTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ResolutionTImpl"):resolutionTImplClass) , 17, value_7));
                            return ;
                        case  19:
                            idx_0 = context.getAttribute("", "database-ids");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_1 = context.getAttribute("", "reference-ids");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_2 = context.getAttribute("", "analysis-ids");
                            if (idx_2 >= 0) {
                                context.consumeAttribute(idx_2);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_3 = context.getAttribute("", "comment");
                            if (idx_3 >= 0) {
                                context.consumeAttribute(idx_3);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Same as state 13, but the new FreeEnergyTImpl is appended to the
                            // list and parsing resumes at 20.
                            String value_8 = value;
                            ModelInfoTImpl.this._FreeEnergy.add(((FreeEnergyTImpl) spawnChildFromText((freeEnergyTImplClass == null? freeEnergyTImplClass = ModelInfoTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.FreeEnergyTImpl"):freeEnergyTImplClass) , 20, value_8)));
                            return ;
                    }
                    // Text in a state this switch does not list, such as 11, 14 or 20, ends here
                    // without any effect.
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Queues the lookup instead of doing it now, so a value may name an object whose ID
         * appears later in the document. When the context runs the patcher, the value is
         * whitespace-collapsed (for example "  n1 " becomes "n1") and the object found for it is
         * appended to _ReferenceIds. The try covers only the queuing; a failure inside run is not
         * caught here.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        ModelInfoTImpl.this._ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, appending to _AnalysisIds.
         */
        private void eatText2(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        ModelInfoTImpl.this._AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText1, appending to _DatabaseIds.
         */
        private void eatText3(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        ModelInfoTImpl.this._DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the raw value with no whitespace processing and no deferral; a later call
         * overwrites an earlier one.
         */
        private void eatText0(final String value) throws SAXException {
            try {
                ModelInfoTImpl.this._Comment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * A single grammar shared by all instances, built on the first call to createRawValidator.
     */
    private static Grammar schemaFragment;
    /**
     * Class caches that stay null until their first use assigns the loaded Class.
     */
    static Class jaxbVersionClass;
    static Class modelInfoTClass;
    static Class resolutionTImplClass;
    static Class freeEnergyTImplClass;
    static Class methodTImplClass;

    /**
     * Class.forName resolves the name through the loader that defined this class. A missing class
     * is rethrown as NoClassDefFoundError carrying the original message, so callers handle no
     * checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
