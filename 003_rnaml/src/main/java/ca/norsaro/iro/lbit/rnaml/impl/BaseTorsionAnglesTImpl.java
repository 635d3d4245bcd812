/*
 * Holds one set of base torsion angles as twelve optional float values, an optional comment and
 * three lists of referenced objects, and converts them to and from XML. Each float has a has_ flag
 * that its setter raises, and the serializers write an angle as a child element only when that
 * flag is set, while the comment and any non-empty list become attributes. The inner Unmarshaller
 * is a state machine fed element, attribute and text events by an UnmarshallingContext: it first
 * takes the four attributes, then accepts the angle elements one by one in a fixed order, writing
 * parsed values straight into the enclosing object's fields. The id lists are filled only when the
 * context runs the patchers queued during parsing, and once the machine reaches its last state it
 * hands each further event back to the parent handler.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseTorsionAnglesT;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.grammar.Grammar;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;

/**
 * Plain data holder plus the runtime hooks for marshalling, unmarshalling and validation; every
 * field is protected, so subclasses in the package share the same has_ flag convention.
 */
public class BaseTorsionAnglesTImpl
    implements BaseTorsionAnglesT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Presence flag for _Nu4; serialization tests this flag rather than the value, so a stored
     * 0.0f is written only when the flag is true.
     */
    protected boolean has_Nu4;
    protected float _Nu4;

    /**
     * Returns 0.0f, the field default, when no value was ever set or parsed; callers cannot tell
     * "unset" from zero through this getter alone.
     */
    public float getNu4() {
        return _Nu4;
    }

    /**
     * Storing the value also marks it present, and nothing in this class clears the flag again, so
     * once set the angle is always serialized.
     */
    public void setNu4(final float value) {
        _Nu4 = value;
        has_Nu4 = true;
    }

    /**
     * References named by the analysis-ids attribute, resolved by id during unmarshalling and
     * written back through onIDREF when serializing.
     */
    protected com.sun.xml.bind.util.ListImpl _AnalysisIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());

    /**
     * Returns the field itself, not a copy, so adding or removing items through it directly
     * changes what serializeAttributes writes.
     */
    public java.util.List getAnalysisIds() {
        return _AnalysisIds;
    }

    /**
     * Same pattern as _Nu4: the flag records whether _Zeta holds a real value.
     */
    protected boolean has_Zeta;
    protected float _Zeta;

    public float getZeta() {
        return _Zeta;
    }

    public void setZeta(final float value) {
        _Zeta = value;
        has_Zeta = true;
    }

    /**
     * Same pattern as _Nu4, for _Nu1.
     */
    protected boolean has_Nu1;
    protected float _Nu1;

    public float getNu1() {
        return _Nu1;
    }

    public void setNu1(final float value) {
        _Nu1 = value;
        has_Nu1 = true;
    }

    /**
     * Has no presence flag; null means the comment attribute is absent and is skipped when
     * serializing.
     */
    protected String _Comment;

    public String getComment() {
        return _Comment;
    }

    /**
     * Passing null here removes the comment attribute from the next serialization.
     */
    public void setComment(final String value) {
        _Comment = value;
    }

    /**
     * Same pattern as _Nu4, for _Alpha, the first angle element written and read.
     */
    protected boolean has_Alpha;
    protected float _Alpha;

    public float getAlpha() {
        return _Alpha;
    }

    public void setAlpha(final float value) {
        _Alpha = value;
        has_Alpha = true;
    }

    /**
     * Same pattern as _Nu4, for _Chi, which is written and read right after _Zeta.
     */
    protected boolean has_Chi;
    protected float _Chi;

    public float getChi() {
        return _Chi;
    }

    public void setChi(final float value) {
        _Chi = value;
        has_Chi = true;
    }

    /**
     * Same pattern as _Nu4, for _Epsilon.
     */
    protected boolean has_Epsilon;
    protected float _Epsilon;

    public float getEpsilon() {
        return _Epsilon;
    }

    public void setEpsilon(final float value) {
        _Epsilon = value;
        has_Epsilon = true;
    }

    /**
     * References named by the database-ids attribute; filled by patchers during unmarshalling, in
     * the order their id tokens arrived.
     */
    protected com.sun.xml.bind.util.ListImpl _DatabaseIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());

    /**
     * Live list, as with getAnalysisIds; items must be IdentifiableObject instances for
     * serialization to print them.
     */
    public java.util.List getDatabaseIds() {
        return _DatabaseIds;
    }

    /**
     * Same pattern as _Nu4, for _Nu2.
     */
    protected boolean has_Nu2;
    protected float _Nu2;

    public float getNu2() {
        return _Nu2;
    }

    public void setNu2(final float value) {
        _Nu2 = value;
        has_Nu2 = true;
    }

    /**
     * Same pattern as _Nu4, for _Beta.
     */
    protected boolean has_Beta;
    protected float _Beta;

    public float getBeta() {
        return _Beta;
    }

    public void setBeta(final float value) {
        _Beta = value;
        has_Beta = true;
    }

    /**
     * Same pattern as _Nu4, for _Delta.
     */
    protected boolean has_Delta;
    protected float _Delta;

    public float getDelta() {
        return _Delta;
    }

    public void setDelta(final float value) {
        _Delta = value;
        has_Delta = true;
    }

    /**
     * Same pattern as _Nu4, for _Gamma.
     */
    protected boolean has_Gamma;
    protected float _Gamma;

    public float getGamma() {
        return _Gamma;
    }

    public void setGamma(final float value) {
        _Gamma = value;
        has_Gamma = true;
    }

    /**
     * Same pattern as _Nu4, for _Nu0, the first of the Nu values in element order.
     */
    protected boolean has_Nu0;
    protected float _Nu0;

    public float getNu0() {
        return _Nu0;
    }

    public void setNu0(final float value) {
        _Nu0 = value;
        has_Nu0 = true;
    }

    /**
     * Same pattern as _Nu4, for _Nu3.
     */
    protected boolean has_Nu3;
    protected float _Nu3;

    public float getNu3() {
        return _Nu3;
    }

    public void setNu3(final float value) {
        _Nu3 = value;
        has_Nu3 = true;
    }

    /**
     * References named by the reference-ids attribute, the first attribute the unmarshaller looks
     * for.
     */
    protected com.sun.xml.bind.util.ListImpl _ReferenceIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());

    public java.util.List getReferenceIds() {
        return _ReferenceIds;
    }

    public static final Class version = JAXBVersion.class;
    /**
     * Static, so one parsed grammar is shared by all instances once createRawValidator has built
     * it.
     */
    private static Grammar schemaFragment;

    /**
     * The new handler is an inner-class instance bound to this object, so everything it parses
     * lands in this object's fields rather than in a fresh one.
     */
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new BaseTorsionAnglesTImpl.Unmarshaller(context);
    }

    /**
     * Writes one child element per angle whose has_ flag is set, in the order Alpha, Beta, Gamma,
     * Delta, Epsilon, Zeta, Chi, Nu0 to Nu4; this is the same order the Unmarshaller accepts, so
     * output read back fills the same fields.
     */
    public void serializeElementBody(final XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        final int len1 = _AnalysisIds.size();
        int idx2 = 0;
        final int len2 = _DatabaseIds.size();
        int idx3 = 0;
        final int len3 = _ReferenceIds.size();
        // Unset angles produce no element at all; for example with only Beta and Nu2 set, exactly
        // two elements are written, Beta first.
        if (has_Alpha) {
            // The serializer expects this sequence for each element: open it, close namespace
            // declarations, close attributes, then write text and end it.
            context.startElement("", "alpha");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // printFloat produces the xsd:float lexical form of the value, for example 12.5f
                // is written as 12.5.
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Alpha));
            } catch (java.lang.Exception e) {
                // A conversion failure is passed to the shared handler instead of escaping, and
                // endElement still runs afterward so the element stays balanced.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Beta) {
            context.startElement("", "beta");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Beta));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Gamma) {
            context.startElement("", "gamma");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Gamma));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Delta) {
            context.startElement("", "delta");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Delta));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Epsilon) {
            context.startElement("", "epsilon");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Epsilon));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Zeta) {
            context.startElement("", "zeta");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Zeta));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Chi and the Nu values follow Zeta with the same open, text, close steps as the angles
        // above.
        if (has_Chi) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Chi));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Nu0) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Nu0));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Nu1) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Nu1));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Nu2) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Nu2));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Nu3) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Nu3));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Nu4) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Nu4));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Emits up to four attributes: reference-ids, comment, database-ids, analysis-ids, each only
     * when it has content; the idx and len pairs are cursors over the three lists.
     */
    public void serializeAttributes(final XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The lengths are captured before writing, so each loop below runs exactly over the items
        // present at the start of the call.
        int idx1 = 0;
        final int len1 = _AnalysisIds.size();
        int idx2 = 0;
        final int len2 = _DatabaseIds.size();
        int idx3 = 0;
        final int len3 = _ReferenceIds.size();
        // An empty list writes no attribute; a list of three items writes one attribute with three
        // text parts.
        if ((_ReferenceIds.size() >= 1)) {
            context.startAttribute("", "reference-ids");
            while (idx3 != len3) {
                try {
                    // Each item is cast to IdentifiableObject and turned into its id string by
                    // onIDREF; an item of another type throws here and is routed to the conversion
                    // handler, and the loop still advances because idx3 was incremented inside the
                    // call.
                    context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx3++))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Null skips the attribute; an empty string still writes an empty comment attribute.
        if (_Comment != null) {
            context.startAttribute("", "comment");
            try {
                context.text(_Comment);
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Same as reference-ids, walking the database list with the idx2 cursor.
        if ((_DatabaseIds.size() >= 1)) {
            context.startAttribute("", "database-ids");
            while (idx2 != len2) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx2++))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Same again for the analysis list, written last.
        if ((_AnalysisIds.size() >= 1)) {
            context.startAttribute("", "analysis-ids");
            while (idx1 != len1) {
                try {
                    context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx1++))));
                } catch (java.lang.Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
    }

    /**
     * Writes the same child elements, in the same order and under the same has_ flags, as
     * serializeElementBody.
     */
    public void serializeAttributeBody(final XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        final int len1 = _AnalysisIds.size();
        int idx2 = 0;
        final int len2 = _DatabaseIds.size();
        int idx3 = 0;
        final int len3 = _ReferenceIds.size();
        if (has_Alpha) {
            context.startElement("", "alpha");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Alpha));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Beta) {
            context.startElement("", "beta");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Beta));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Gamma) {
            context.startElement("", "gamma");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Gamma));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Delta) {
            context.startElement("", "delta");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Delta));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Epsilon) {
            context.startElement("", "epsilon");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Epsilon));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Zeta) {
            context.startElement("", "zeta");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Zeta));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Chi) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Chi));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Nu0) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Nu0));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Nu1) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Nu1));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Nu2) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Nu2));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Nu3) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Nu3));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Nu4) {
            context.startElement("", "");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printFloat(_Nu4));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeURIs(final XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        final int len1 = _AnalysisIds.size();
        int idx2 = 0;
        final int len2 = _DatabaseIds.size();
        int idx3 = 0;
        final int len3 = _ReferenceIds.size();
        if ((_ReferenceIds.size() >= 1)) {
            try {
                while (idx3 != len3) {
                    idx3 += 1;
                }
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        if ((_DatabaseIds.size() >= 1)) {
            try {
                while (idx2 != len2) {
                    idx2 += 1;
                }
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
        if ((_AnalysisIds.size() >= 1)) {
            try {
                while (idx1 != len1) {
                    idx1 += 1;
                }
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Reports the interface this implementation stands for, which the binding runtime uses to
     * relate this class to BaseTorsionAnglesT.
     */
    public Class getPrimaryInterface() {
        return BaseTorsionAnglesT.class;
    }

    /**
     * Builds a validator declaration over the shared grammar, so validation checks this object
     * against its schema fragment.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and then reused from the static field
        // by every later call.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // A new declaration is made on each call, though all of them wrap the same cached grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return BaseTorsionAnglesT.class;
    }

    /**
     * State machine that reads the attributes and then the angle elements in schema order.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts the machine in state 0, where it first looks for the reference-ids attribute.
         */
        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "");
        }

        /**
         * Lets a caller begin the machine at a given state instead of 0, after the normal setup
         * has run.
         */
        protected Unmarshaller(final UnmarshallingContext context, final int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled, which is the enclosing instance that created this handler.
         */
        public Object owner() {
            return (BaseTorsionAnglesTImpl.this);
        }

        /**
         * States 0 to 11 cover the four attributes in the order reference-ids, comment,
         * database-ids, analysis-ids, and states 12 to 47 cover the twelve angle elements in
         * groups of three: expecting the start tag, reading its text, expecting its end tag.
         */
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int idx;
            // Each case either handles the event and returns, or moves the state forward and
            // loops, so one event can skip over several optional items before it is consumed.
            while (true) {
                switch (state) {
                    // Attributes not yet seen as attribute events are still waiting on the
                    // context, so each element event first checks for them.
                    case  0:
                        idx = context.getAttribute("", "reference-ids");
                        if ((idx >= 0)) {
                            // Consuming the attribute feeds it through this handler's attribute
                            // methods, moving the state past it, and then the original element
                            // event is replayed on whichever handler is current so it is processed
                            // in the new state.
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 3;
                        continue;
                    // The comment is a plain string, so its value is taken directly and stored,
                    // with no events to replay, and the loop goes on to database-ids.
                    case  3:
                        idx = context.getAttribute("", "comment");
                        if ((idx >= 0)) {
                            eatText0(context.eatAttribute(idx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        idx = context.getAttribute("", "database-ids");
                        if ((idx >= 0)) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        idx = context.getAttribute("", "analysis-ids");
                        if ((idx >= 0)) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // All attributes are done, so from here only angle elements are accepted.
                        state = 12;
                        continue;
                    // If the element is alpha, its attributes are pushed and the state waits for
                    // its text in 13; any other name skips alpha and tries beta in state 15.
                    case  12:
                        // These tests compare strings by reference with ==, so they only match
                        // when the context supplies interned names; a name built at run time with
                        // equal characters would not match.
                        if ((("alpha" == ___local)&&("" == ___uri))) {
                            // The push is balanced by popAttributes in leaveElement when this
                            // element closes.
                            context.pushAttributes(__atts, true);
                            state = 13;
                            return ;
                        }
                        // Skipping means an angle missing from the input leaves its has_ flag
                        // false, and the order is strict: after gamma is read, a later alpha start
                        // tag falls past every case to state 48.
                        state = 15;
                        continue;
                    case  15:
                        if ((("beta" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18:
                        if ((("gamma" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  21:
                        if ((("delta" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  24:
                        if ((("epsilon" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  27:
                        if ((("zeta" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    // States 30, 33, 36, 39, 42 and 45 expect the Chi, Nu0, Nu1, Nu2, Nu3 and Nu4
                    // elements in that order, each paired with the text state one above it.
                    case  30:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  33:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 34;
                            return ;
                        }
                        state = 36;
                        continue;
                    case  36:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 37;
                            return ;
                        }
                        state = 39;
                        continue;
                    case  39:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 40;
                            return ;
                        }
                        state = 42;
                        continue;
                    case  42:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 43;
                            return ;
                        }
                        state = 45;
                        continue;
                    case  45:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 46;
                            return ;
                        }
                        state = 48;
                        continue;
                    // No further content belongs to this object, so the event is returned to the
                    // parent handler to deal with.
                    case  48:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // States meant for text or end tags, such as 13, cannot take a start tag and
                    // are passed to the base class.
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        /**
         * Stores the comment unchanged, with no whitespace collapsing, unlike the float and id
         * readers.
         */
        private void eatText0(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Comment = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags: the attribute states still drain pending attributes, the skip states
         * pass over absent angles, and states 14, 17 and so on up to 47 close the angle element
         * just read.
         */
        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    // An end tag can arrive while attributes are pending, for example an element
                    // with a reference-ids attribute and no children ends in state 0; the
                    // attribute is consumed, the state moves on, and the end tag is replayed.
                    case  0:
                        idx = context.getAttribute("", "reference-ids");
                        if ((idx >= 0)) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        idx = context.getAttribute("", "comment");
                        if ((idx >= 0)) {
                            eatText0(context.eatAttribute(idx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        idx = context.getAttribute("", "database-ids");
                        if ((idx >= 0)) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        idx = context.getAttribute("", "analysis-ids");
                        if ((idx >= 0)) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    // No angle is open here, so the end tag belongs to the enclosing element and
                    // the loop skips ahead toward state 48.
                    case  12:
                        state = 15;
                        continue;
                    // Only the matching alpha end tag closes the element; it pops the attributes
                    // pushed in enterElement and moves to the beta check.
                    case  14:
                        if ((("alpha" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        // Any other end tag in this state falls through to the base class after
                        // the switch.
                        break;
                    case  15:
                        state = 18;
                        continue;
                    case  17:
                        if ((("beta" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  18:
                        state = 21;
                        continue;
                    case  20:
                        if ((("gamma" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  21:
                        state = 24;
                        continue;
                    case  23:
                        if ((("delta" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  24:
                        state = 27;
                        continue;
                    case  26:
                        if ((("epsilon" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break;
                    case  27:
                        state = 30;
                        continue;
                    case  29:
                        if ((("zeta" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                    // The same skip chain continues for Chi and the Nu values until state 48.
                    case  30:
                        state = 33;
                        continue;
                    case  32:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        }
                        break;
                    case  33:
                        state = 36;
                        continue;
                    case  35:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 36;
                            return ;
                        }
                        break;
                    case  36:
                        state = 39;
                        continue;
                    case  38:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 39;
                            return ;
                        }
                        break;
                    case  39:
                        state = 42;
                        continue;
                    case  41:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 42;
                            return ;
                        }
                        break;
                    case  42:
                        state = 45;
                        continue;
                    case  44:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 45;
                            return ;
                        }
                        break;
                    case  45:
                        state = 48;
                        continue;
                    case  47:
                        if ((("" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 48;
                            return ;
                        }
                        break;
                    // Reached once all optional angles have been passed; the end tag belongs to
                    // the parent, so control reverts to it.
                    case  48:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // States that cannot take an end tag, such as 13 when an angle element closed
                    // with no text, end up here and are handed to the base class.
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Moves into an attribute's reading state when its name is expected, so the following text
         * event is routed to the right reader.
         */
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    // reference-ids goes to state 1; any other name skips to the comment check, so
                    // attributes are accepted only in this order.
                    case  0:
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9:
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    // Once the element states are reached no attribute belongs to this object, so
                    // the chain skips straight to state 48 and reverts to the parent.
                    case  12:
                        state = 15;
                        continue;
                    case  15:
                        state = 18;
                        continue;
                    case  18:
                        state = 21;
                        continue;
                    case  21:
                        state = 24;
                        continue;
                    case  24:
                        state = 27;
                        continue;
                    case  27:
                        state = 30;
                        continue;
                    case  30:
                        state = 33;
                        continue;
                    case  33:
                        state = 36;
                        continue;
                    case  36:
                        state = 39;
                        continue;
                    case  39:
                        state = 42;
                        continue;
                    case  42:
                        state = 45;
                        continue;
                    case  45:
                        state = 48;
                        continue;
                    case  48:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Text or end-tag states, for example 1 while reference-ids is still being
                    // read, pass the attribute event to the base class.
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * States 2, 5, 8 and 11 close the attribute just read and advance to the next one; the
         * states 0, 3, 6 and 9 still drain pending attributes as in enterElement.
         */
        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws org.xml.sax.SAXException
        {
            int idx;
            while (true) {
                switch (state) {
                    case  0:
                        idx = context.getAttribute("", "reference-ids");
                        if ((idx >= 0)) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue;
                    // Reached after at least one reference-ids text event; the matching end moves
                    // on to the comment check.
                    case  2:
                        if ((("reference-ids" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        idx = context.getAttribute("", "comment");
                        if ((idx >= 0)) {
                            eatText0(context.eatAttribute(idx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    // The comment end tag is accepted only after its text was stored in state 4.
                    case  5:
                        if ((("comment" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        idx = context.getAttribute("", "database-ids");
                        if ((idx >= 0)) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue;
                    // Closes database-ids after one or more id tokens were queued.
                    case  8:
                        if ((("database-ids" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        idx = context.getAttribute("", "analysis-ids");
                        if ((idx >= 0)) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue;
                    // Closing analysis-ids ends the attribute phase and moves to state 12.
                    case  11:
                        if ((("analysis-ids" == ___local)&&("" == ___uri))) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12:
                        state = 15;
                        continue;
                    case  15:
                        state = 18;
                        continue;
                    case  18:
                        state = 21;
                        continue;
                    case  21:
                        state = 24;
                        continue;
                    case  24:
                        state = 27;
                        continue;
                    case  27:
                        state = 30;
                        continue;
                    case  30:
                        state = 33;
                        continue;
                    case  33:
                        state = 36;
                        continue;
                    case  36:
                        state = 39;
                        continue;
                    case  39:
                        state = 42;
                        continue;
                    case  42:
                        state = 45;
                        continue;
                    case  45:
                        state = 48;
                        continue;
                    case  48:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // States with no attribute end expected, such as 1 when reference-ids had no
                    // text, go to the base class.
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Routes text to the reader for the current attribute or element, and lets the skip states
         * pass text through to the parent at state 48.
         */
        public void handleText(final String value)
            throws org.xml.sax.SAXException
        {
            int idx;
            try {
                while (true) {
                    switch (state) {
                        case  0:
                            idx = context.getAttribute("", "reference-ids");
                            if ((idx >= 0)) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue;
                        // The first reference-ids token queues one patcher and moves to state 2,
                        // which loops on itself so every further text event appends another
                        // reference.
                        case  1:
                            eatText3(value);
                            state = 2;
                            return ;
                        case  2:
                            eatText3(value);
                            state = 2;
                            return ;
                        case  3:
                            idx = context.getAttribute("", "comment");
                            if ((idx >= 0)) {
                                eatText0(context.eatAttribute(idx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        // The comment takes a single text event, then waits in state 5 for the
                        // attribute end.
                        case  4:
                            eatText0(value);
                            state = 5;
                            return ;
                        case  6:
                            idx = context.getAttribute("", "database-ids");
                            if ((idx >= 0)) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue;
                        // database-ids works like reference-ids: state 7 for the first token,
                        // state 8 for the rest.
                        case  7:
                            eatText11(value);
                            state = 8;
                            return ;
                        case  8:
                            eatText11(value);
                            state = 8;
                            return ;
                        case  9:
                            idx = context.getAttribute("", "analysis-ids");
                            if ((idx >= 0)) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue;
                        // analysis-ids follows the same two-state pattern, in states 10 and 11.
                        case  10:
                            eatText6(value);
                            state = 11;
                            return ;
                        case  11:
                            eatText6(value);
                            state = 11;
                            return ;
                        case  12:
                            state = 15;
                            continue;
                        // Text inside alpha is parsed into _Alpha and the state waits for the end
                        // tag in 14.
                        case  13:
                            eatText10(value);
                            state = 14;
                            return ;
                        case  15:
                            state = 18;
                            continue;
                        case  16:
                            eatText12(value);
                            state = 17;
                            return ;
                        case  18:
                            state = 21;
                            continue;
                        case  19:
                            eatText1(value);
                            state = 20;
                            return ;
                        case  21:
                            state = 24;
                            continue;
                        case  22:
                            eatText14(value);
                            state = 23;
                            return ;
                        case  24:
                            state = 27;
                            continue;
                        case  25:
                            eatText15(value);
                            state = 26;
                            return ;
                        case  27:
                            state = 30;
                            continue;
                        case  28:
                            eatText8(value);
                            state = 29;
                            return ;
                        case  30:
                            state = 33;
                            continue;
                        // The Chi value is read by eatText2, and the Nu values by eatText13,
                        // eatText4, eatText7, eatText9 and eatText5 in the states below.
                        case  31:
                            eatText2(value);
                            state = 32;
                            return ;
                        case  33:
                            state = 36;
                            continue;
                        case  34:
                            eatText13(value);
                            state = 35;
                            return ;
                        case  36:
                            state = 39;
                            continue;
                        case  37:
                            eatText4(value);
                            state = 38;
                            return ;
                        case  39:
                            state = 42;
                            continue;
                        case  40:
                            eatText7(value);
                            state = 41;
                            return ;
                        case  42:
                            state = 45;
                            continue;
                        case  43:
                            eatText9(value);
                            state = 44;
                            return ;
                        case  45:
                            state = 48;
                            continue;
                        case  46:
                            eatText5(value);
                            state = 47;
                            return ;
                        // Text outside any known item is given to the parent handler.
                        case  48:
                            revertToParentFromText(value);
                            return ;
                        // Text in states with no reader, such as 14 after an angle value was
                        // already read, is returned from without effect.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure while dispatching is reported through the base class with the
                // offending text instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Reads the Gamma element text; the reader name does not follow element order, so the
         * mapping is fixed by the states in handleText.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " 12.5 " becomes 12.5f; if parsing
                // throws, the assignment never completes and has_Gamma keeps its earlier value.
                _Gamma = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Gamma = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Chi, in state 31.
         */
        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Chi = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Chi = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Queues a reference-ids lookup instead of resolving it now, so the id can name an element
         * that appears later in the document.
         */
        private void eatText3(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new java.lang.Runnable() {
                            public void run() {
                                // Runs only when the context executes its patchers; the collapsed
                                // id is looked up then and the result appended, so list order
                                // follows token order.
                                _ReferenceIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                            }

                        });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Nu1, in state 37.
         */
        private void eatText4(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Nu1 = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Nu1 = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Nu4, the last angle, in state 46.
         */
        private void eatText5(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Nu4 = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Nu4 = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Queues an analysis-ids lookup the same way as eatText3.
         */
        private void eatText6(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new java.lang.Runnable() {
                            public void run() {
                                _AnalysisIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                            }

                        });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Nu2, in state 40.
         */
        private void eatText7(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Nu2 = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Nu2 = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Zeta, in state 28.
         */
        private void eatText8(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Zeta = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Zeta = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Nu3, in state 43.
         */
        private void eatText9(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Nu3 = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Nu3 = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Alpha, in state 13.
         */
        private void eatText10(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Alpha = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Alpha = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Queues a database-ids lookup; the id is collapsed inside the patcher, when it runs.
         */
        private void eatText11(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new java.lang.Runnable() {
                            public void run() {
                                _DatabaseIds.add(context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                            }

                        });
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Beta, in state 16.
         */
        private void eatText12(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Beta = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Beta = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Nu0, in state 34.
         */
        private void eatText13(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Nu0 = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Nu0 = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Delta, in state 22.
         */
        private void eatText14(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Delta = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Delta = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Reads Epsilon, in state 25; like the other float readers, a parse failure goes to
         * handleParseConversionException and leaves the field and flag unchanged.
         */
        private void eatText15(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Epsilon = javax.xml.bind.DatatypeConverter.parseFloat(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Epsilon = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
