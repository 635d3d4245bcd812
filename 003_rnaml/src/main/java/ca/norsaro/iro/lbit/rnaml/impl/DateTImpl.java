/*
 * Holds a date made of day, month and year integers and converts it to and from XML as child
 * elements named day, month and year in no namespace. Serialization writes day and month only when
 * they are set, then always writes year. Unmarshalling goes the other way through the inner
 * Unmarshaller, a numbered-state machine driven by SAX-style element, attribute and text events
 * that fills the three fields as each element's text arrives. Element order is fixed: day, then
 * month, then year. createRawValidator supplies a grammar-based validator from a schema fragment
 * held in a static field shared by all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.DateT;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.math.BigInteger;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DateTImpl implements DateT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static Class version = JAXBVersion.class;
    /**
     * Day and month may stay null, in which case serialization skips their elements; year is
     * emitted on every serialization.
     */
    protected BigInteger _Day;
    protected BigInteger _Year;
    protected BigInteger _Month;

    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return DateT.class;
    }

    public BigInteger getDay() {
        return _Day;
    }

    public void setDay(BigInteger value) {
        _Day = value;
    }

    public BigInteger getYear() {
        return _Year;
    }

    public void setYear(BigInteger value) {
        _Year = value;
    }

    public BigInteger getMonth() {
        return _Month;
    }

    public void setMonth(BigInteger value) {
        _Month = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DateTImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order day, month, year, each as a start tag, closed
     * namespace and attribute sections, integer text, and an end tag. A failed integer conversion
     * is passed to Util.handlePrintConversionException instead of propagating from here, and the
     * element is still closed afterwards.
     */
    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        if (_Day != null) {
            context.startElement("", "day");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInteger(_Day));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Month != null) {
            context.startElement("", "month");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInteger(_Month));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Year has no null check, so it is always written as the last element.
        context.startElement("", "year");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInteger(_Year));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No attributes belong to this type, so nothing is written.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Emits the same day, month, year element sequence as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        if (_Day != null) {
            context.startElement("", "day");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInteger(_Day));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Month != null) {
            context.startElement("", "month");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInteger(_Month));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("", "year");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInteger(_Year));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return DateT.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on a call that finds the static field empty and is kept
        // there, so later calls from any instance only wrap it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine reading the optional day, optional month and required year elements
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Runs the public constructor first, then overwrites the state it set, so a caller can
         * resume the machine at a chosen state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing DateTImpl, the object whose fields this handler fills.
         */
        public Object owner() {
            return DateTImpl.this;
        }

        /**
         * States: 0 start, 3 after day, 6 before year, 1/4/7 inside day/month/year waiting for
         * text, 2/5/8 text read and waiting for the end tag, 9 finished. A mismatched element in
         * state 0 or 3 moves forward and is re-checked through continue, so the optional elements
         * can be skipped. Example: a month element arriving in state 0 fails the day test, state
         * becomes 3, it matches month, its attributes are pushed and state becomes 4.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 9:
                        // In state 9 all three elements are done, so the event belongs to the
                        // parent and is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 0:
                        if (("day" == ___local) && ("" == ___uri)) {
                            // Each push here is paired with the popAttributes in leaveElement when
                            // the matching end tag arrives.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case 3:
                        if (("month" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case 6:
                        if (("year" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return;
                        }
                        break;
                }
                // Reached from state 6 when the element is not year, or from a state where no
                // start tag is expected; the superclass decides how to treat it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * End tags close only an element whose text has been read (states 2, 5, 8). In states 0
         * and 3 the optional elements are skipped to state 6 first, and since state 6 has no case
         * here, the event then goes to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 2:
                        if (("day" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case 0:
                        state = 3;
                        continue;
                    case 3:
                        state = 6;
                        continue;
                    case 5:
                        if (("month" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 8:
                        if (("year" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            // State 9 makes every later event revert to the parent handler.
                            state = 9;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * No attributes are expected here; states 0 and 3 advance past the optional elements to
         * state 6, and every attribute event outside state 9 is then given to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 0:
                        state = 3;
                        continue;
                    case 3:
                        state = 6;
                        continue;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 0:
                        state = 3;
                        continue;
                    case 3:
                        state = 6;
                        continue;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is consumed only in the inside states 1, 4 and 7, each storing one field and moving
         * to the matching wait-for-end state. States 0 and 3 skip forward to 6, and in states 2,
         * 5, 6 and 8 the loop ends without using the text.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 1:
                            eatText0(value);
                            state = 2;
                            return;
                        case 0:
                            state = 3;
                            continue;
                        case 3:
                            state = 6;
                            continue;
                        case 4:
                            eatText2(value);
                            state = 5;
                            return;
                        case 9:
                            revertToParentFromText(value);
                            return;
                        case 7:
                            eatText1(value);
                            state = 8;
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while storing the text is reported through
                // handleUnexpectedTextException rather than thrown to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Collapses whitespace before parsing, so leading, trailing and repeated spaces around the
         * number are accepted. On a parse failure the assignment never happens, so _Day keeps its
         * previous value, and the error goes to handleParseConversionException.
         */
        private void eatText0(String value)
                throws SAXException {
            try {
                _Day = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Works like eatText0 but stores the year, reached from state 7.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Year = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Works like eatText0 but stores the month, reached from state 4.
         */
        private void eatText2(String value)
                throws SAXException {
            try {
                _Month = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }
}
