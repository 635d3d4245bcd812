/*
 * Holds one model's data (a ModelInfoT child, a list of base children, a StrAnnotationT, a
 * secondary-structure display, a comment, an id and three lists of objects referenced by id) and
 * converts it to and from XML. On output, serializeAttributes writes the comment, the three
 * id-reference lists and the id. serializeElementBody writes the child elements in a fixed order.
 * On input, the inner Unmarshaller is a numbered state machine driven by element, attribute and
 * text events from an UnmarshallingContext. It fills the same fields, spawns handlers for nested
 * objects and defers id lookups through patchers. Getters return the live lists, so callers edit
 * the list contents in place.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.ModelInfoT;
import ca.norsaro.iro.lbit.rnaml.ModelT;
import ca.norsaro.iro.lbit.rnaml.SecondaryStructureDisplayT;
import ca.norsaro.iro.lbit.rnaml.StrAnnotationT;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Model object that the runtime can both read and write. UnmarshallableObject supplies
 * createUnmarshaller, and XMLSerializable supplies the serialize methods. IdentifiableObject
 * exposes the id through ____jaxb____getId, and ValidatableObject supplies createRawValidator and
 * getPrimaryInterface. All state lives in the protected fields below, which the inner Unmarshaller
 * writes directly through the enclosing instance.
 */
public class ModelTImpl implements ModelT, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject , ValidatableObject
{

    /**
     * Objects referenced by the analysis-ids attribute. While reading, entries are appended only
     * when a deferred patcher from eatText2 runs. While writing, each entry is cast to
     * IdentifiableObject and passed to onIDREF, so an entry of any other type makes
     * serializeAttributes report a conversion error for that entry.
     */
    protected ListImpl _AnalysisIds;
    /**
     * Optional child. When null, neither serializeElementBody nor serializeAttributeBody writes a
     * secondary-structure-display element.
     */
    protected SecondaryStructureDisplayT _SecondaryStructureDisplay;
    /**
     * Base children in document order. The unmarshaller appends one BaseTImpl per base element it
     * reads, and the serializers write one base element per entry, in list order. Each entry is
     * cast to JAXBObject when written, so every entry must implement it.
     */
    protected ListImpl _Base;
    /**
     * Text of the comment attribute. It is stored exactly as read, without whitespace collapsing,
     * and it is written only when non-null.
     */
    protected String _Comment;
    /**
     * Optional child. When null, no str-annotation element is written.
     */
    protected StrAnnotationT _StrAnnotation;
    /**
     * Objects referenced by the database-ids attribute, filled by the patchers from eatText4. The
     * same IdentifiableObject rule applies as for the analysis list.
     */
    protected ListImpl _DatabaseIds;
    /**
     * Optional first child. When null, no model-info element is written.
     */
    protected ModelInfoT _ModelInfo;
    /**
     * Id of this model. When read, it is collapsed and registered in the context's id table by
     * eatText1. When written, it goes through context.onID together with this object.
     */
    protected String _Id;
    /**
     * Objects referenced by the reference-ids attribute, filled by the patchers from eatText3. The
     * same IdentifiableObject rule applies as for the analysis list.
     */
    protected ListImpl _ReferenceIds;
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance of this class. It is built on the first createRawValidator
     * call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns ModelT.class, which is the same value getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (ModelT.class);
    }

    /**
     * The four lists start empty rather than null. The getters therefore never return null, and
     * the serializers can call size() on them without checks. The scalar and child fields start
     * null, which the serializers treat as absent.
     */
    public ModelTImpl() {
        _AnalysisIds = new ListImpl(new ArrayList());
        _Base = new ListImpl(new ArrayList());
        _DatabaseIds = new ListImpl(new ArrayList());
        _ReferenceIds = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself rather than a copy, so additions and removals change what
     * serializeAttributes writes next.
     */
    public List getAnalysisIds() {
        return _AnalysisIds;
    }

    /**
     * Null means the model has no secondary-structure display.
     */
    public SecondaryStructureDisplayT getSecondaryStructureDisplay() {
        return _SecondaryStructureDisplay;
    }

    /**
     * Setting null removes the element from later output.
     */
    public void setSecondaryStructureDisplay(SecondaryStructureDisplayT value) {
        _SecondaryStructureDisplay = value;
    }

    /**
     * Returns the live list. Since the serializers cast every entry to JAXBObject, only such
     * objects should be added.
     */
    public List getBase() {
        return _Base;
    }

    /**
     * Null means the comment attribute is absent.
     */
    public String getComment() {
        return _Comment;
    }

    /**
     * Setting null stops the comment attribute from being written.
     */
    public void setComment(String value) {
        _Comment = value;
    }

    public StrAnnotationT getStrAnnotation() {
        return _StrAnnotation;
    }

    public void setStrAnnotation(StrAnnotationT value) {
        _StrAnnotation = value;
    }

    /**
     * Returns the live list behind the database-ids attribute. An empty list means the attribute
     * is omitted on output.
     */
    public List getDatabaseIds() {
        return _DatabaseIds;
    }

    public ModelInfoT getModelInfo() {
        return _ModelInfo;
    }

    /**
     * Setting null removes the model-info element from output.
     */
    public void setModelInfo(ModelInfoT value) {
        _ModelInfo = value;
    }

    /**
     * Returns the same value as ____jaxb____getId.
     */
    public String getId() {
        return _Id;
    }

    /**
     * This only assigns the field and does not register the value in any id table. Only the
     * unmarshaller's eatText1 does that through addToIdTable.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Returns the live list behind the reference-ids attribute. An empty list means the attribute
     * is omitted.
     */
    public List getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * The handler is an inner-class instance bound to this object, so every field it fills while
     * reading belongs to this ModelTImpl.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ModelTImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in this order: model-info, each base, str-annotation,
     * secondary-structure-display. A null child is skipped and an empty base list writes nothing,
     * so an object with no children produces an empty body.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx_10 = 0;
        int len_10 = _AnalysisIds.size();
        int idx_1 = 0;
        int len_1 = _Base.size();
        int idx_8 = 0;
        int len_8 = _DatabaseIds.size();
        int idx_9 = 0;
        int len_9 = _ReferenceIds.size();
        if (_ModelInfo!= null) {
            // A child that is a javax.xml.bind.Element writes its own tag, so only its body is
            // requested. Any other child gets the model-info tag written around it by this method.
            if (_ModelInfo instanceof javax.xml.bind.Element) {
                context.childAsElementBody(((JAXBObject) _ModelInfo));
            } else {
                // The call order is fixed. First the start tag, then the child's namespace URIs
                // closed by endNamespaceDecls, then its attributes closed by endAttributes, then
                // its body and the end tag. Declarations must precede attributes, and attributes
                // must precede content.
                context.startElement("", "model-info");
                context.childAsURIs(((JAXBObject) _ModelInfo));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _ModelInfo));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _ModelInfo));
                context.endElement();
            }
        }
        // Walks the base list once. For example, with two entries idx_1 goes 0, 1, 2 and the loop
        // stops when it equals len_1, which is 2. The length is read before the loop, so entries
        // added during serialization are not written.
        while (idx_1!= len_1) {
            if (_Base.get(idx_1) instanceof javax.xml.bind.Element) {
                context.childAsElementBody(((JAXBObject) _Base.get(idx_1++)));
            } else {
                context.startElement("", "base");
                // idx and idx_0 are throwaway copies of idx_1. The URI and attribute calls
                // therefore read the same entry as the body call, and only the final get advances
                // idx_1 to the next base.
                int idx = idx_1;
                context.childAsURIs(((JAXBObject) _Base.get(idx++)));
                context.endNamespaceDecls();
                int idx_0 = idx_1;
                context.childAsAttributes(((JAXBObject) _Base.get(idx_0++)));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Base.get(idx_1++)));
                context.endElement();
            }
        }
        // Same wrapping pattern as model-info, with the str-annotation tag.
        if (_StrAnnotation!= null) {
            if (_StrAnnotation instanceof javax.xml.bind.Element) {
                context.childAsElementBody(((JAXBObject) _StrAnnotation));
            } else {
                context.startElement("", "str-annotation");
                context.childAsURIs(((JAXBObject) _StrAnnotation));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _StrAnnotation));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _StrAnnotation));
                context.endElement();
            }
        }
        // Same wrapping pattern, with the secondary-structure-display tag. It is always the last
        // child written.
        if (_SecondaryStructureDisplay!= null) {
            if (_SecondaryStructureDisplay instanceof javax.xml.bind.Element) {
                context.childAsElementBody(((JAXBObject) _SecondaryStructureDisplay));
            } else {
                context.startElement("", "secondary-structure-display");
                context.childAsURIs(((JAXBObject) _SecondaryStructureDisplay));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _SecondaryStructureDisplay));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _SecondaryStructureDisplay));
                context.endElement();
            }
        }
    }

    /**
     * Writes up to five attributes in this order: comment, database-ids, analysis-ids,
     * reference-ids, then the id. Each is skipped when its field is null or its list is empty.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_10 = 0;
        int len_10 = _AnalysisIds.size();
        int idx_1 = 0;
        int len_1 = _Base.size();
        int idx_8 = 0;
        int len_8 = _DatabaseIds.size();
        int idx_9 = 0;
        int len_9 = _ReferenceIds.size();
        if (_Comment!= null) {
            context.startAttribute("", "comment");
            // A failure while converting the text is passed to
            // Util.handlePrintConversionException. If that call returns normally, endAttribute
            // still runs, so the attribute is closed.
            try {
                context.text(_Comment);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // An empty list writes no attribute at all. Otherwise a single attribute is opened and
        // receives one context.text call per entry.
        if (_DatabaseIds.size() >= 1) {
            context.startAttribute("", "database-ids");
            while (idx_8!= len_8) {
                try {
                    // idx_8 is incremented inside the get argument, before the cast and before
                    // onIDREF can fail. A failing entry is therefore still passed over: with three
                    // entries where the second fails, idx_8 still reaches 3 and the loop ends.
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx_8++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_AnalysisIds.size() >= 1) {
            // Same rules as database-ids: written only when non-empty, with one onIDREF text per
            // entry.
            context.startAttribute("", "analysis-ids");
            while (idx_10!= len_10) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx_10++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (_ReferenceIds.size() >= 1) {
            // Same rules for the reference list. It is always written after analysis-ids.
            context.startAttribute("", "reference-ids");
            while (idx_9!= len_9) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx_9++))));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Written last, and only when an id is set. onID receives both this object and the value,
        // which lets the serializer associate the id with this object.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Visits the same children in the same order as serializeElementBody. The only difference is
     * that Element children are asked for their attribute body instead of their element body.
     * Non-Element children are still written as complete wrapped elements.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_10 = 0;
        int len_10 = _AnalysisIds.size();
        int idx_1 = 0;
        int len_1 = _Base.size();
        int idx_8 = 0;
        int len_8 = _DatabaseIds.size();
        int idx_9 = 0;
        int len_9 = _ReferenceIds.size();
        if (_ModelInfo!= null) {
            if (_ModelInfo instanceof javax.xml.bind.Element) {
                context.childAsAttributeBody(((JAXBObject) _ModelInfo));
            } else {
                context.startElement("", "model-info");
                context.childAsURIs(((JAXBObject) _ModelInfo));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _ModelInfo));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _ModelInfo));
                context.endElement();
            }
        }
        while (idx_1!= len_1) {
            // For an Element entry, idx_1 advances inside this call, so the loop moves to the next
            // base exactly as in the wrapped branch.
            if (_Base.get(idx_1) instanceof javax.xml.bind.Element) {
                context.childAsAttributeBody(((JAXBObject) _Base.get(idx_1++)));
            } else {
                context.startElement("", "base");
                int idx = idx_1;
                context.childAsURIs(((JAXBObject) _Base.get(idx++)));
                context.endNamespaceDecls();
                int idx_0 = idx_1;
                context.childAsAttributes(((JAXBObject) _Base.get(idx_0++)));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Base.get(idx_1++)));
                context.endElement();
            }
        }
        if (_StrAnnotation!= null) {
            if (_StrAnnotation instanceof javax.xml.bind.Element) {
                context.childAsAttributeBody(((JAXBObject) _StrAnnotation));
            } else {
                context.startElement("", "str-annotation");
                context.childAsURIs(((JAXBObject) _StrAnnotation));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _StrAnnotation));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _StrAnnotation));
                context.endElement();
            }
        }
        if (_SecondaryStructureDisplay!= null) {
            if (_SecondaryStructureDisplay instanceof javax.xml.bind.Element) {
                context.childAsAttributeBody(((JAXBObject) _SecondaryStructureDisplay));
            } else {
                context.startElement("", "secondary-structure-display");
                context.childAsURIs(((JAXBObject) _SecondaryStructureDisplay));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _SecondaryStructureDisplay));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _SecondaryStructureDisplay));
                context.endElement();
            }
        }
    }

    /**
     * Declares no namespace URIs of its own. Each of the three loops only advances its index up to
     * the list length, with the increment inside the try block, and makes no call on the context.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_10 = 0;
        int len_10 = _AnalysisIds.size();
        int idx_1 = 0;
        int len_1 = _Base.size();
        int idx_8 = 0;
        int len_8 = _DatabaseIds.size();
        int idx_9 = 0;
        int len_9 = _ReferenceIds.size();
        if (_DatabaseIds.size() >= 1) {
            while (idx_8!= len_8) {
                try {
                    idx_8++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_AnalysisIds.size() >= 1) {
            while (idx_10!= len_10) {
                try {
                    idx_10++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (_ReferenceIds.size() >= 1) {
            while (idx_9!= len_9) {
                try {
                    idx_9++;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
    }

    /**
     * Backs the IdentifiableObject contract and returns the same _Id as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports ModelT as the interface this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return (ModelT.class);
    }

    /**
     * Builds the grammar on first use and stores it in the static field, so later calls on any
     * instance skip deserialization.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Each call returns a new REDocumentDeclaration that wraps the shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that reads one model element. States 0 to 14 read the start tag's attributes
     * in order: comment (1-2), database-ids (4-5), analysis-ids (7-8), reference-ids (10-11) and
     * the attribute that becomes _Id (13-14). States 15-17 handle model-info, 18-21 the base
     * elements, 22-23 str-annotation and 24-26 secondary-structure-display. State 27 returns
     * control to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The second argument is passed unchanged to the base class.
            super(context, "");
        }

        /**
         * Starts the machine at a given state instead of the default, so parsing can resume
         * partway through the sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing ModelTImpl is the object this handler fills.
         */
        public Object owner() {
            return ModelTImpl.this;
        }

        /**
         * Handles a start tag seen while reading this model. Inside the loop, continue re-runs the
         * same event under the new state, for steps that consume no input. Return means the event
         * was handled here or handed off. Break, or a state with no case, falls through to
         * super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx_0;
            int idx_1;
            int idx_2;
            int idx_3;
            int idx_4;
            int idx_5;
            int idx_6;
            int idx_7;
            Unmarshaller outer = this;
            while (true) {
                switch (state) {
                    // State 27 is the end of the sequence: the element is not part of this model,
                    // so the parent handler takes over and receives the same event.
                    case  27 :
                        outer.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  15 :
                        // Names are compared with ==, which matches only when the context passes
                        // the same String instances as these literals. model-info is optional, and
                        // if it is absent the machine skips straight to the base states.
                        if ((("model-info" == ___local)&&("" == ___uri))) {
                            // The child's start-tag attributes are pushed so later states can look
                            // them up. The matching popAttributes happens in leaveElement state
                            // 17.
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    // Inside model-info, its reference-ids, database-ids, analysis-ids or comment
                    // attribute is consumed first. The event is then passed again to the context's
                    // current handler. The enterAttribute case for this state spawns the
                    // ModelInfoTImpl child for such attributes.
                    case  16 :
                        idx_0 = context.getAttribute("", "reference-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "database-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "analysis-ids");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "comment");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if ((("method" == ___local)&&("" == ___uri))) {
                            // Every branch here, including the fallback below, spawns the same
                            // ModelInfoTImpl with return state 17. Any first child of model-info
                            // therefore starts that object, and the child receives this start tag.
                            _ModelInfo = ((ModelInfoTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("resolution" == ___local)&&("" == ___uri))) {
                            _ModelInfo = ((ModelInfoTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("free-energy" == ___local)&&("" == ___uri))) {
                            _ModelInfo = ((ModelInfoTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _ModelInfo = ((ModelInfoTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Base elements are optional. If the next element is not base, the machine
                    // moves on to state 21, which also admits str-annotation.
                    case  18 :
                        if ((("base" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    // Inside a base start tag. Its four shared attributes are consumed and passed
                    // again, as in state 16. A strand or position child spawns a BaseTImpl with
                    // return state 20. Any other element breaks to super.enterElement.
                    case  19 :
                        idx_3 = context.getAttribute("", "reference-ids");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "analysis-ids");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "database-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_0 = context.getAttribute("", "comment");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if ((("strand" == ___local)&&("" == ___uri))) {
                            // Each base element appends exactly one BaseTImpl, so _Base keeps
                            // document order.
                            _Base.add(((BaseTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseTImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("position" == ___local)&&("" == ___uri))) {
                            _Base.add(((BaseTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseTImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // After a base, another base loops back to 19, which allows any number of
                    // bases. For example, with base, base, str-annotation the states go 18, 19,
                    // 20, 21, 19, 20, 21, 22. Anything else moves on to 24.
                    case  21 :
                        if ((("base" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        if ((("str-annotation" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    // Inside str-annotation. Its attributes are handled as in state 16. Each of
                    // the nine named child elements, and the fallback, spawns a StrAnnotationTImpl
                    // with return state 23.
                    case  22 :
                        idx_4 = context.getAttribute("", "comment");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "reference-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_5 = context.getAttribute("", "database-ids");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "analysis-ids");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if ((("base-conformation" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("base-pair" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("base-triple" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("base-stack" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("helix" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("pseudoknot" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("single-strand" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("distance-constraint" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("surface-constraint" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname, __atts));
                        return ;
                    // secondary-structure-display is the last optional child. If it is absent,
                    // state 27 hands the event to the parent.
                    case  24 :
                        if ((("secondary-structure-display" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    // Inside secondary-structure-display. After attribute consumption,
                    // ss-base-coord and the fallback both spawn a SecondaryStructureDisplayTImpl
                    // with return state 26.
                    case  25 :
                        idx_6 = context.getAttribute("", "database-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_2 = context.getAttribute("", "analysis-ids");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "comment");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        idx_4 = context.getAttribute("", "reference-ids");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if ((("ss-base-coord" == ___local)&&("" == ___uri))) {
                            _SecondaryStructureDisplay = ((SecondaryStructureDisplayTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.SecondaryStructureDisplayTImpl.class), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _SecondaryStructureDisplay = ((SecondaryStructureDisplayTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.SecondaryStructureDisplayTImpl.class), 26, ___uri, ___local, ___qname, __atts));
                        return ;
                    // A child start tag arriving here means the model's own start tag is finished,
                    // so its attributes are fetched from the context. The comment is read at once
                    // with eatAttribute into eatText0, and the machine then continues to the
                    // database-ids check.
                    case  0 :
                        idx_3 = context.getAttribute("", "comment");
                        if (idx_3 >= 0) {
                            eatText0(context.eatAttribute(idx_3));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // database-ids holds a list of references, so it is not read directly. It is
                    // consumed and the event is passed again, which runs the attribute states 4
                    // and 5 that queue one lookup per text value before returning to 6.
                    case  3 :
                        idx_1 = context.getAttribute("", "database-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        // analysis-ids is handled like database-ids, through attribute states 7
                        // and 8.
                        idx_2 = context.getAttribute("", "analysis-ids");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        // reference-ids is handled the same way, through states 10 and 11.
                        idx_0 = context.getAttribute("", "reference-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        // The value of this attribute is read at once and sent to eatText1, which
                        // collapses and registers it as _Id. Reading then proceeds to the child
                        // elements at state 15.
                        idx_7 = context.getAttribute("", "");
                        if (idx_7 >= 0) {
                            eatText1(context.eatAttribute(idx_7));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                }
                // Reached when a case breaks, or when the state has no case here, such as states
                // 17, 20, 23 and 26, which wait for an end tag.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Handles an end tag under the same loop rules as enterElement. States 17, 20, 23 and 26
         * close a child element. The skip states cascade forward, so a model can end after any
         * optional part.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx_0;
            int idx_1;
            int idx_2;
            int idx_3;
            int idx_4;
            int idx_5;
            int idx_6;
            int idx_7;
            int idx_8;
            int idx_9;
            Unmarshaller outer = this;
            while (true) {
                switch (state) {
                    case  27 :
                        // The end tag belongs to the enclosing content, so the parent handler
                        // takes over with this event.
                        outer.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  17 :
                        // Closes model-info and pops the attributes pushed when it began, keeping
                        // the context's attribute stack balanced.
                        if ((("model-info" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  15 :
                        // With no model-info, an end tag here cascades 15, 18, 21, 24, 27 and is
                        // then handed to the parent. For example, a model with attributes but no
                        // children ends this way.
                        state = 18;
                        continue;
                    // An empty model-info with no child elements still spawns a ModelInfoTImpl,
                    // through spawnChildFromLeaveElement, once its attributes are consumed.
                    case  16 :
                        idx_5 = context.getAttribute("", "reference-ids");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_6 = context.getAttribute("", "database-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_7 = context.getAttribute("", "analysis-ids");
                        if (idx_7 >= 0) {
                            context.consumeAttribute(idx_7);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_8 = context.getAttribute("", "comment");
                        if (idx_8 >= 0) {
                            context.consumeAttribute(idx_8);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _ModelInfo = ((ModelInfoTImpl) spawnChildFromLeaveElement((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    case  18 :
                        state = 21;
                        continue;
                    // An end tag inside a base start tag with none of the four attributes left
                    // breaks to super.leaveElement, because the base content requires a strand or
                    // position child.
                    case  19 :
                        idx_4 = context.getAttribute("", "reference-ids");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_7 = context.getAttribute("", "analysis-ids");
                        if (idx_7 >= 0) {
                            context.consumeAttribute(idx_7);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_6 = context.getAttribute("", "database-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_5 = context.getAttribute("", "comment");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    // Closes a base element, pops its attributes and goes to 21, where another
                    // base may follow.
                    case  20 :
                        if ((("base" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        state = 24;
                        continue;
                    // An empty str-annotation still produces a StrAnnotationTImpl after its
                    // attributes are consumed.
                    case  22 :
                        idx_5 = context.getAttribute("", "comment");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_4 = context.getAttribute("", "reference-ids");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_6 = context.getAttribute("", "database-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_7 = context.getAttribute("", "analysis-ids");
                        if (idx_7 >= 0) {
                            context.consumeAttribute(idx_7);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromLeaveElement((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname));
                        return ;
                    case  23 :
                        // Closes str-annotation and continues with the optional display element.
                        if ((("str-annotation" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        state = 27;
                        continue;
                    // An empty secondary-structure-display still produces a
                    // SecondaryStructureDisplayTImpl.
                    case  25 :
                        idx_6 = context.getAttribute("", "database-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_7 = context.getAttribute("", "analysis-ids");
                        if (idx_7 >= 0) {
                            context.consumeAttribute(idx_7);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_8 = context.getAttribute("", "comment");
                        if (idx_8 >= 0) {
                            context.consumeAttribute(idx_8);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_4 = context.getAttribute("", "reference-ids");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _SecondaryStructureDisplay = ((SecondaryStructureDisplayTImpl) spawnChildFromLeaveElement((ca.norsaro.iro.lbit.rnaml.impl.SecondaryStructureDisplayTImpl.class), 26, ___uri, ___local, ___qname));
                        return ;
                    case  26 :
                        // Closes the display element. Because state 27 comes next, any later event
                        // goes to the parent.
                        if ((("secondary-structure-display" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break;
                    case  0 :
                        // An end tag while still in the attribute states, as for an element with
                        // no children, processes the model's attributes here. The cascade then
                        // reaches 27 and returns to the parent.
                        idx_8 = context.getAttribute("", "comment");
                        if (idx_8 >= 0) {
                            eatText0(context.eatAttribute(idx_8));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        idx_6 = context.getAttribute("", "database-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        idx_7 = context.getAttribute("", "analysis-ids");
                        if (idx_7 >= 0) {
                            context.consumeAttribute(idx_7);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        idx_5 = context.getAttribute("", "reference-ids");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        // The attribute that becomes _Id is taken here when the model has no child
                        // elements.
                        idx_9 = context.getAttribute("", "");
                        if (idx_9 >= 0) {
                            eatText1(context.eatAttribute(idx_9));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                }
                // Reached for states with no case, such as 1, 4 or 13, or when a case breaks.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the start of an attribute. States 0, 3, 6, 9 and 12 test for their attribute: a
         * match moves to its value state and returns, and a mismatch skips to the next check.
         * States 16, 19, 22 and 25 spawn the child object that owns the attribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            Unmarshaller outer = this;
            while (true) {
                switch (state) {
                    case  27 :
                        outer.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  15 :
                        state = 18;
                        continue;
                    case  16 :
                        // An attribute of the model-info element starts the ModelInfoTImpl child.
                        // All branches, including the fallback, create it with return state 17.
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            _ModelInfo = ((ModelInfoTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            _ModelInfo = ((ModelInfoTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            _ModelInfo = ((ModelInfoTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            _ModelInfo = ((ModelInfoTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        }
                        _ModelInfo = ((ModelInfoTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    case  18 :
                        state = 21;
                        continue;
                    case  19 :
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            // Each of the four named attributes on a base starts one BaseTImpl
                            // appended to _Base. Any other attribute name breaks to
                            // super.enterAttribute.
                            _Base.add(((BaseTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.BaseTImpl.class), 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            _Base.add(((BaseTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.BaseTImpl.class), 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            _Base.add(((BaseTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.BaseTImpl.class), 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            _Base.add(((BaseTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.BaseTImpl.class), 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  21 :
                        state = 24;
                        continue;
                    case  22 :
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            // Attributes on str-annotation start the StrAnnotationTImpl child,
                            // with return state 23 in every branch.
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname));
                        return ;
                    case  24 :
                        state = 27;
                        continue;
                    case  25 :
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            // Attributes on secondary-structure-display start its child object,
                            // with return state 26 in every branch.
                            _SecondaryStructureDisplay = ((SecondaryStructureDisplayTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.SecondaryStructureDisplayTImpl.class), 26, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            _SecondaryStructureDisplay = ((SecondaryStructureDisplayTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.SecondaryStructureDisplayTImpl.class), 26, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            _SecondaryStructureDisplay = ((SecondaryStructureDisplayTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.SecondaryStructureDisplayTImpl.class), 26, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            _SecondaryStructureDisplay = ((SecondaryStructureDisplayTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.SecondaryStructureDisplayTImpl.class), 26, ___uri, ___local, ___qname));
                            return ;
                        }
                        _SecondaryStructureDisplay = ((SecondaryStructureDisplayTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.SecondaryStructureDisplayTImpl.class), 26, ___uri, ___local, ___qname));
                        return ;
                    case  0 :
                        // The comment attribute moves to state 1, whose text case stores the
                        // value. Any other name skips to the database-ids check.
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // database-ids moves to state 4, where text events queue reference
                        // lookups.
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        // analysis-ids moves to state 7.
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        // reference-ids moves to state 10.
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        // The attribute tested here moves to state 13, whose text becomes _Id. A
                        // mismatch moves on to the child-element states.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the end of an attribute. States 2, 5, 8, 11 and 14 accept the end of the
         * attribute whose text was just read and move to the next check. The other cases mirror
         * leaveElement: consume and pass again, or spawn a child.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx_1;
            int idx_0;
            int idx_4;
            int idx_2;
            int idx_5;
            int idx_3;
            int idx_6;
            int idx_8;
            Unmarshaller outer = this;
            while (true) {
                switch (state) {
                    case  27 :
                        outer.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  15 :
                        state = 18;
                        continue;
                    case  16 :
                        idx_3 = context.getAttribute("", "reference-ids");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_5 = context.getAttribute("", "database-ids");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_4 = context.getAttribute("", "analysis-ids");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "comment");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // An attribute end reaching state 16 with no shared attribute left spawns
                        // the ModelInfoTImpl through spawnChildFromLeaveAttribute.
                        _ModelInfo = ((ModelInfoTImpl) spawnChildFromLeaveAttribute((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, ___uri, ___local, ___qname));
                        return ;
                    case  18 :
                        state = 21;
                        continue;
                    case  19 :
                        idx_6 = context.getAttribute("", "reference-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_1 = context.getAttribute("", "analysis-ids");
                        if (idx_1 >= 0) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_5 = context.getAttribute("", "database-ids");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_3 = context.getAttribute("", "comment");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // With none of the four attributes present, an attribute end inside a base
                        // start tag breaks to super.leaveAttribute.
                        break;
                    case  21 :
                        state = 24;
                        continue;
                    case  22 :
                        idx_2 = context.getAttribute("", "comment");
                        if (idx_2 >= 0) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_6 = context.getAttribute("", "reference-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_5 = context.getAttribute("", "database-ids");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        idx_4 = context.getAttribute("", "analysis-ids");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromLeaveAttribute((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, ___uri, ___local, ___qname));
                        return ;
                    case  24 :
                        state = 27;
                        continue;
                    case  25 :
                        idx_0 = context.getAttribute("", "database-ids");
                        if (idx_0 >= 0) {
                            context.consumeAttribute(idx_0);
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
                        idx_6 = context.getAttribute("", "reference-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _SecondaryStructureDisplay = ((SecondaryStructureDisplayTImpl) spawnChildFromLeaveAttribute((ca.norsaro.iro.lbit.rnaml.impl.SecondaryStructureDisplayTImpl.class), 26, ___uri, ___local, ___qname));
                        return ;
                    case  0 :
                        idx_2 = context.getAttribute("", "comment");
                        if (idx_2 >= 0) {
                            eatText0(context.eatAttribute(idx_2));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        idx_5 = context.getAttribute("", "database-ids");
                        if (idx_5 >= 0) {
                            context.consumeAttribute(idx_5);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        idx_4 = context.getAttribute("", "analysis-ids");
                        if (idx_4 >= 0) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        idx_6 = context.getAttribute("", "reference-ids");
                        if (idx_6 >= 0) {
                            context.consumeAttribute(idx_6);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        idx_8 = context.getAttribute("", "");
                        if (idx_8 >= 0) {
                            eatText1(context.eatAttribute(idx_8));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  2 :
                        // The comment value has been stored, so reading resumes at the
                        // database-ids check. An end for any other name breaks to
                        // super.leaveAttribute.
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        // Ends database-ids after one or more values were queued in states 4 and
                        // 5.
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        // Ends analysis-ids and moves to the reference-ids check.
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  11 :
                        // Ends reference-ids and moves to the id check.
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  14 :
                        // Ends the id attribute. Element content is read from state 15 on.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 15;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles text. Value states 1, 4, 7, 10 and 13 store or queue the value. States 5, 8 and
         * 11 accept further chunks for the list attributes. A RuntimeException from any step goes
         * to handleUnexpectedTextException, while a SAXException propagates to the caller.
         */
        public void handleText(String value)
            throws SAXException
        {
            int idx_6;
            int idx_4;
            int idx_2;
            int idx_5;
            int idx_0;
            int idx_3;
            int idx_7;
            int idx_8;
            int idx_1;
            Unmarshaller outer = this;
            try {
                while (true) {
                    switch (state) {
                        case  27 :
                            outer.revertToParentFromText(value);
                            return ;
                        // Text at any of these skip points cascades to 27 and is handed to the
                        // parent.
                        case  15 :
                            state = 18;
                            continue;
                        case  18 :
                            state = 21;
                            continue;
                        case  21 :
                            state = 24;
                            continue;
                        case  24 :
                            state = 27;
                            continue;
                        // Text directly inside str-annotation, with no attribute left to consume,
                        // starts a StrAnnotationTImpl, which receives the text.
                        case  22 :
                            idx_1 = context.getAttribute("", "comment");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_2 = context.getAttribute("", "reference-ids");
                            if (idx_2 >= 0) {
                                context.consumeAttribute(idx_2);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_0 = context.getAttribute("", "database-ids");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_4 = context.getAttribute("", "analysis-ids");
                            if (idx_4 >= 0) {
                                context.consumeAttribute(idx_4);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _StrAnnotation = ((StrAnnotationTImpl) spawnChildFromText((ca.norsaro.iro.lbit.rnaml.impl.StrAnnotationTImpl.class), 23, value));
                            return ;
                        // The id's text is registered through eatText1. State 14 then waits for
                        // the end of the attribute and has no text case.
                        case  13 :
                            eatText1(value);
                            state = 14;
                            return ;
                        case  25 :
                            idx_0 = context.getAttribute("", "database-ids");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_2 = context.getAttribute("", "analysis-ids");
                            if (idx_2 >= 0) {
                                context.consumeAttribute(idx_2);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_1 = context.getAttribute("", "comment");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_7 = context.getAttribute("", "reference-ids");
                            if (idx_7 >= 0) {
                                context.consumeAttribute(idx_7);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _SecondaryStructureDisplay = ((SecondaryStructureDisplayTImpl) spawnChildFromText((ca.norsaro.iro.lbit.rnaml.impl.SecondaryStructureDisplayTImpl.class), 26, value));
                            return ;
                        // The first analysis-ids value queues one lookup. State 8 loops on itself,
                        // so each further text event queues another. For example, two events
                        // carrying a1 and b2 give two entries once the patchers run.
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  8 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  16 :
                            idx_5 = context.getAttribute("", "reference-ids");
                            if (idx_5 >= 0) {
                                context.consumeAttribute(idx_5);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_6 = context.getAttribute("", "database-ids");
                            if (idx_6 >= 0) {
                                context.consumeAttribute(idx_6);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_4 = context.getAttribute("", "analysis-ids");
                            if (idx_4 >= 0) {
                                context.consumeAttribute(idx_4);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_1 = context.getAttribute("", "comment");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _ModelInfo = ((ModelInfoTImpl) spawnChildFromText((ca.norsaro.iro.lbit.rnaml.impl.ModelInfoTImpl.class), 17, value));
                            return ;
                        // Text inside a base start tag, with no attribute to consume, returns
                        // without changing state or storing anything.
                        case  19 :
                            idx_3 = context.getAttribute("", "reference-ids");
                            if (idx_3 >= 0) {
                                context.consumeAttribute(idx_3);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_4 = context.getAttribute("", "analysis-ids");
                            if (idx_4 >= 0) {
                                context.consumeAttribute(idx_4);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_0 = context.getAttribute("", "database-ids");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            idx_1 = context.getAttribute("", "comment");
                            if (idx_1 >= 0) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        // First reference-ids value. State 11 accepts more values, one lookup
                        // each.
                        case  10 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  11 :
                            eatText3(value);
                            state = 11;
                            return ;
                        case  3 :
                            idx_0 = context.getAttribute("", "database-ids");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 6;
                            continue;
                        // Further database-ids values, each queuing its own lookup.
                        case  5 :
                            eatText4(value);
                            state = 5;
                            return ;
                        case  6 :
                            idx_2 = context.getAttribute("", "analysis-ids");
                            if (idx_2 >= 0) {
                                context.consumeAttribute(idx_2);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        case  9 :
                            idx_3 = context.getAttribute("", "reference-ids");
                            if (idx_3 >= 0) {
                                context.consumeAttribute(idx_3);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue;
                        case  12 :
                            idx_8 = context.getAttribute("", "");
                            if (idx_8 >= 0) {
                                eatText1(context.eatAttribute(idx_8));
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        // Text while still in the attribute states first fetches the model's own
                        // attributes, starting with comment, as enterElement state 0 does.
                        case  0 :
                            idx_1 = context.getAttribute("", "comment");
                            if (idx_1 >= 0) {
                                eatText0(context.eatAttribute(idx_1));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // First database-ids value. State 5 takes any further ones.
                        case  4 :
                            eatText4(value);
                            state = 5;
                            return ;
                        // Stores the comment. State 2 has no text case, so a second text event for
                        // the comment falls to default and is not stored.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return ;
                        // States without a text case, such as 2, 14, 17 and 20, return without
                        // acting on the text.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Queues a lookup instead of resolving now. The Runnable registered through addPatcher
         * runs only when the context runs its patchers, and then appends the object found for the
         * id to _AnalysisIds.
         */
        private void eatText2(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // collapse trims the value and turns each run of whitespace into one
                        // space, so "  a1 " is looked up as "a1".
                        _AnalysisIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                // Only a failure while registering the patcher is caught here. A failure during
                // the later lookup happens when the patcher runs, not in this method.
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText2, but the resolved object is appended to _ReferenceIds.
         */
        private void eatText3(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _ReferenceIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup, appending to _DatabaseIds.
         */
        private void eatText4(final String value) throws SAXException {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        _DatabaseIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the comment exactly as received, so surrounding spaces are kept, unlike the
         * collapsed id values.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _Comment = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses the value, registers it through addToIdTable and stores the returned string as
         * _Id. For example, " m1 " is registered and stored as "m1", which later id lookups match.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
