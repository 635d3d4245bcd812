/*
 * Binds one analysis record between XML and Java objects. The nested Unmarshaller is a state
 * machine that SAX-style element, attribute and text events drive. It reads the analysis-ids,
 * comment, database-ids and reference-ids attributes and an attribute with an empty name that
 * holds the record's id, then collects program, date, author and reference child elements into one
 * list. The three ID-reference lists are filled by patchers queued on the unmarshalling context,
 * so they hold resolved objects and not raw strings. The serialize methods walk the same fields to
 * write attributes and child elements back out, and createRawValidator supplies a validator built
 * from a schema fragment.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.AnalysisT;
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
 * Implements the runtime interfaces that JAXB-style unmarshalling, marshalling, ID handling and
 * validation need. All state lives in the protected fields below, and both the Unmarshaller and
 * the serialize methods read and write those fields directly or through the private accessors.
 */
public class AnalysisTImpl implements AnalysisT, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Objects that analysis-ids references resolve to. Entries are added by a patcher in the
     * Unmarshaller and written back through onIDREF, so each entry must be an IdentifiableObject.
     */
    protected ListImpl _AnalysisIds;
    /**
     * Holds ProgramImpl, DateImpl, AuthorImpl and ReferenceImpl children in document order. Every
     * serialize method casts each entry to JAXBObject.
     */
    protected ListImpl _ProgramOrDateOrAuthor;
    /**
     * Stays null until a comment attribute is read or setComment is called; serializeAttributes
     * writes the attribute only when this is non-null.
     */
    protected String _Comment;
    /**
     * Resolved targets of the database-ids attribute, filled through deferred patchers the same
     * way as _AnalysisIds.
     */
    protected ListImpl _DatabaseIds;
    /**
     * Id string after whitespace collapsing; the Unmarshaller also registers it in the context's
     * id table.
     */
    protected String _Id;
    /**
     * Resolved targets of the reference-ids attribute. Entries must be IdentifiableObject, because
     * serializeAttributes casts them for onIDREF.
     */
    protected ListImpl _ReferenceIds;
    /**
     * Loads the JAXBVersion class when this class initializes, and reuses the cached
     * jaxbVersionClass if it is already set. A missing class turns into NoClassDefFoundError
     * through classForName.
     */
    public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.jaxbVersionClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.jaxbVersionClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.jaxbVersionClass;
    /**
     * Filled lazily by createRawValidator on first use and then shared by all instances. The check
     * and the assignment are not synchronized.
     */
    private static Grammar schemaFragment;
    /**
     * Lazily cached Class objects. Each use site checks for null, loads the class through
     * classForName and stores it, so a lookup happens at most once per field unless threads race
     * on the first access.
     */
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class analysisTClass;
    static java.lang.Class programImplClass;
    static java.lang.Class dateImplClass;
    static java.lang.Class authorImplClass;
    static java.lang.Class referenceImplClass;

    /**
     * Unmarshalling state machine for one analysis element. States 0, 3, 6, 9 and 12 each look for
     * one attribute in turn (analysis-ids, comment, database-ids, reference-ids, then the
     * empty-named id). The two states after each of these track being inside that attribute and
     * having read its text. State 15 expects the first child element, and state 16 takes further
     * children or hands control back to the parent.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Starts in state 0, so attribute checks begin with analysis-ids.
            super(context, "");
        }

        /**
         * Lets a caller resume the machine at a later state, for example 16 once children have
         * been spawned.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Returns the enclosing instance, which is the object being filled.
            return ((Object) AnalysisTImpl.this);
        }

        /**
         * Runs attribute-phase states first, because attributes are checked on the first event
         * that reaches this handler. For example, with analysis-ids present in state 0 the
         * attribute is consumed and the element event is re-sent to whichever handler is current,
         * so it is processed again from the state the consumption left behind.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Index of a matching attribute in the context, or negative when the attribute is
            // absent.
            int attIdx;
            // The labelled loop lets each case move to the next state and re-run the switch on the
            // same event without returning.
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids" );
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // analysis-ids is optional, so the machine skips straight to the comment
                        // check.
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "comment" );
                        if (attIdx >= 0) {
                            // The comment value is read directly with eatAttribute instead of
                            // being replayed as events, and then the machine moves on to
                            // database-ids.
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids" );
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids" );
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        // Looks up the attribute with an empty local name. In this machine it is
                        // the only attribute without a fallback state.
                        attIdx = context.getAttribute("", "" );
                        if (attIdx >= 0) {
                            // Registers the value as an id before any child elements are read.
                            eatText1(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        // With no id attribute, the break leaves the switch and passes the event
                        // to the base handler.
                        break;
                    case  15 :
                        // Names are compared by reference (==), so the caller must pass name
                        // strings that are the same instances as these literals. An equal but
                        // distinct string would not match.
                        if (("program" == ___local)&&("" == ___uri)) {
                            // Spawns a child handler for the element and appends the returned
                            // object at once; the child returns to this machine in state 16. For
                            // example, program then author gives a list of [ProgramImpl,
                            // AuthorImpl] in that order.
                            __AnalysisTImpl_getProgramOrDateOrAuthor().add(((ProgramImpl) spawnChildFromEnterElement(((ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.programImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.programImplClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.ProgramImpl"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.programImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("date" == ___local)&&("" == ___uri)) {
                            __AnalysisTImpl_getProgramOrDateOrAuthor().add(((DateImpl) spawnChildFromEnterElement(((ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.dateImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.dateImplClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.DateImpl"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.dateImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("author" == ___local)&&("" == ___uri)) {
                            __AnalysisTImpl_getProgramOrDateOrAuthor().add(((AuthorImpl) spawnChildFromEnterElement(((ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.authorImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.authorImplClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.AuthorImpl"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.authorImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("reference" == ___local)&&("" == ___uri)) {
                            __AnalysisTImpl_getProgramOrDateOrAuthor().add(((ReferenceImpl) spawnChildFromEnterElement(((ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.referenceImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.referenceImplClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.ReferenceImpl"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.referenceImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // State 15 accepts the same children as state 16. An element that matches
                        // none of them moves the machine to 16, where the same check fails again
                        // and control returns to the parent.
                        state = 16;
                        continue outer;
                    case  16 :
                        if (("program" == ___local)&&("" == ___uri)) {
                            __AnalysisTImpl_getProgramOrDateOrAuthor().add(((ProgramImpl) spawnChildFromEnterElement(((ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.programImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.programImplClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.ProgramImpl"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.programImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("date" == ___local)&&("" == ___uri)) {
                            __AnalysisTImpl_getProgramOrDateOrAuthor().add(((DateImpl) spawnChildFromEnterElement(((ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.dateImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.dateImplClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.DateImpl"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.dateImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("author" == ___local)&&("" == ___uri)) {
                            __AnalysisTImpl_getProgramOrDateOrAuthor().add(((AuthorImpl) spawnChildFromEnterElement(((ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.authorImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.authorImplClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.AuthorImpl"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.authorImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("reference" == ___local)&&("" == ___uri)) {
                            __AnalysisTImpl_getProgramOrDateOrAuthor().add(((ReferenceImpl) spawnChildFromEnterElement(((ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.referenceImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.referenceImplClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.impl.ReferenceImpl"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.referenceImplClass), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element ends this analysis, so control and the event go back
                        // to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only from the break in state 12 or from a state with no case here. The
                // base class decides how to report the unexpected element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the comment text as given, with no whitespace processing. Any conversion failure
         * is routed to handleParseConversionException instead of propagating directly.
         */
        private void eatText0(final String value)
            throws SAXException
        {
            try {
                __AnalysisTImpl_setComment(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace in the id and registers it through context.addToIdTable, then
         * stores the string that method returns. This is how later IDREF lookups in other objects
         * can find this instance.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                __AnalysisTImpl_setId(context.addToIdTable(WhiteSpaceProcessor.collapse(value)));
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement for the attribute states, so attributes are still processed when
         * the element closes right after opening. In states 15 and 16, closing the element hands
         * control back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids" );
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "comment" );
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids" );
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids" );
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        // As in enterElement, a missing empty-named attribute leaves the switch
                        // and falls to the base handler.
                        attIdx = context.getAttribute("", "" );
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  15 :
                        // Closing with no child elements is allowed: state 15 moves to 16, which
                        // exits to the parent.
                        state = 16;
                        continue outer;
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Called when an attribute starts. A matching name moves to that attribute's inside state
         * (1, 4, 7, 10 or 13), and a non-matching name skips to the next attribute check. For
         * example, a comment attribute arriving in state 0 is not analysis-ids, so it goes to 3,
         * matches, and sets 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  0 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            state = 6;
                            continue outer;
                        }
                    case  6 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        } else {
                            state = 9;
                            continue outer;
                        }
                    case  9 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        } else {
                            state = 12;
                            continue outer;
                        }
                    case  12 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        } else {
                            // Any attribute that reaches state 12 without an empty local name
                            // falls through to the base handler.
                            break;
                        }
                    case  15 :
                        // An attribute seen after the id attribute moves past the element-start
                        // state, so 16 returns it to the parent.
                        state = 16;
                        continue outer;
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Closes the current attribute. States 2, 5, 8, 11 and 14 match the attribute being left
         * and move to the next check state. The look-ahead states repeat the same attribute
         * consumption as the other event methods.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "analysis-ids" );
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 3;
                        continue outer;
                    // Only reached after analysis-ids text was read. A mismatched name breaks to
                    // the base handler.
                    case  2 :
                        if (("analysis-ids" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        } else {
                            break;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "comment" );
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  5 :
                        if (("comment" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        } else {
                            break;
                        }
                    case  6 :
                        attIdx = context.getAttribute("", "database-ids" );
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  8 :
                        if (("database-ids" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        } else {
                            break;
                        }
                    case  9 :
                        attIdx = context.getAttribute("", "reference-ids" );
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  11 :
                        if (("reference-ids" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        } else {
                            break;
                        }
                    case  12 :
                        attIdx = context.getAttribute("", "" );
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        } else {
                            // A leaveAttribute with no id attribute available passes to the base
                            // handler.
                            break;
                        }
                    case  14 :
                        // State 14 is reached only after the id text is eaten in state 13.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        } else {
                            break;
                        }
                    case  15 :
                        state = 16;
                        continue outer;
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Routes text to the store method that matches the attribute currently open. Any
         * RuntimeException from that path is passed to handleUnexpectedTextException with the
         * offending text.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer : while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "analysis-ids" );
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            // First text of analysis-ids. State 2 loops on itself, so every
                            // further text event before leaveAttribute adds one more deferred
                            // reference.
                            eatText3(value);
                            state = 2;
                            return ;
                        case  2 :
                            eatText3(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "comment" );
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  4 :
                            // Comment text moves from 4 to 5 with no loop state, so a second text
                            // event in state 5 has no case and is ignored.
                            eatText0(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "database-ids" );
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 9;
                            continue outer;
                        case  7 :
                            // database-ids text works like analysis-ids: one queued patcher per
                            // text event, with state 8 looping.
                            eatText4(value);
                            state = 8;
                            return ;
                        case  8 :
                            eatText4(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "reference-ids" );
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            state = 12;
                            continue outer;
                        case  10 :
                            // reference-ids text goes to eatText2, with state 11 looping for more
                            // values.
                            eatText2(value);
                            state = 11;
                            return ;
                        case  11 :
                            eatText2(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "" );
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 15;
                                continue outer;
                            } else {
                                // Text with no id attribute available is dropped silently here,
                                // unlike the other event methods, which fall to the base handler.
                                return ;
                            }
                        case  13 :
                            // The id value seen as attribute text follows the same path as the
                            // look-ahead read in eatText1.
                            eatText1(value);
                            state = 14;
                            return ;
                        case  15 :
                            state = 16;
                            continue outer;
                        case  16 :
                            // Text after the children belongs to the parent, so it is handed back.
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            }
            catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Does not resolve the reference right away. It queues a Runnable on the context that
         * later collapses whitespace, looks the id up with getObjectFromId and appends the result
         * to _ReferenceIds. Deferring it lets a reference point at an element that appears later
         * in the document.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                class Unmarshaller_patcher4 implements Runnable {

                    /**
                     * A copy of the raw text, kept so the patcher does not depend on the caller's
                     * variable once it runs.
                     */
                    String value;

                    public void run() {
                        __AnalysisTImpl_getReferenceIds().add(Unmarshaller.this.context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                    Unmarshaller_patcher4(String v) {
                        super();
                        value = v;
                    }

                }

                // Errors thrown while queuing go to handleParseConversionException. Errors inside
                // run() happen later and are not caught here.
                context.addPatcher(new Unmarshaller_patcher4(value));
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText2, but results go to _AnalysisIds.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                class Unmarshaller_patcher6 implements Runnable {

                    String value;

                    public void run() {
                        // Whatever getObjectFromId returns is appended without a type check.
                        // serializeAttributes later casts it to IdentifiableObject.
                        __AnalysisTImpl_getAnalysisIds().add(Unmarshaller.this.context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                    Unmarshaller_patcher6(String v) {
                        super();
                        value = v;
                    }

                }

                context.addPatcher(new Unmarshaller_patcher6(value));
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText2, but results go to _DatabaseIds.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                class Unmarshaller_patcher8 implements Runnable {

                    String value;

                    public void run() {
                        __AnalysisTImpl_getDatabaseIds().add(Unmarshaller.this.context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                    Unmarshaller_patcher8(String v) {
                        super();
                        value = v;
                    }

                }

                context.addPatcher(new Unmarshaller_patcher8(value));
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }


    /**
     * Each list starts empty and non-null, which the getters and every serialize method rely on
     * when they call size() without null checks. _Comment and _Id stay null.
     */
    public AnalysisTImpl() {
        _AnalysisIds = new ListImpl(new ArrayList());
        _ProgramOrDateOrAuthor = new ListImpl(new ArrayList());
        _DatabaseIds = new ListImpl(new ArrayList());
        _ReferenceIds = new ListImpl(new ArrayList());
    }

    /**
     * Same lazy lookup as getPrimaryInterface, cached in analysisTClass.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.analysisTClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.analysisTClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.AnalysisT"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.analysisTClass);
    }

    /**
     * Returns the live backing list, so changes made by callers change what is serialized. There
     * is no setter; callers edit the list in place.
     */
    public List getAnalysisIds() {
        return __AnalysisTImpl_getAnalysisIds();
    }

    private List __AnalysisTImpl_getAnalysisIds() {
        return _AnalysisIds;
    }

    /**
     * Live list of mixed child types. Callers must add only objects that can be cast to
     * JAXBObject, or serialization will fail with a ClassCastException.
     */
    public List getProgramOrDateOrAuthor() {
        return __AnalysisTImpl_getProgramOrDateOrAuthor();
    }

    private List __AnalysisTImpl_getProgramOrDateOrAuthor() {
        return _ProgramOrDateOrAuthor;
    }

    public String getComment() {
        return __AnalysisTImpl_getComment();
    }

    /**
     * Stores the value as given. Passing null means serializeAttributes leaves the comment
     * attribute out.
     */
    public void setComment(String value) {
        __AnalysisTImpl_setComment(value);
    }

    private String __AnalysisTImpl_getComment() {
        return _Comment;
    }

    private void __AnalysisTImpl_setComment(String value) {
        _Comment = value;
    }

    public List getDatabaseIds() {
        return __AnalysisTImpl_getDatabaseIds();
    }

    private List __AnalysisTImpl_getDatabaseIds() {
        return _DatabaseIds;
    }

    public String getId() {
        return __AnalysisTImpl_getId();
    }

    /**
     * Does not register the id in any id table; only the unmarshalling path does that.
     */
    public void setId(String value) {
        __AnalysisTImpl_setId(value);
    }

    private String __AnalysisTImpl_getId() {
        return _Id;
    }

    private void __AnalysisTImpl_setId(String value) {
        _Id = value;
    }

    public List getReferenceIds() {
        return __AnalysisTImpl_getReferenceIds();
    }

    private List __AnalysisTImpl_getReferenceIds() {
        return _ReferenceIds;
    }

    /**
     * Each call returns a new handler in state 0 bound to this instance, so events fill this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AnalysisTImpl.Unmarshaller(context);
    }

    /**
     * Writes only the child elements' bodies, in list order. The id and reference lists appear
     * only as attributes. Only idx1 and len1 are used here.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx1 = 0;
        int len1 = _ProgramOrDateOrAuthor.size();
        int idx2 = 0;
        int len2 = _DatabaseIds.size();
        int idx3 = 0;
        int len3 = _ReferenceIds.size();
        for (; idx1 != len1; idx1 += 1) {
            context.childAsElementBody(((JAXBObject) _ProgramOrDateOrAuthor.get(idx1)));
        }
    }

    /**
     * Writes attributes in a fixed order: analysis-ids, comment, database-ids, reference-ids, the
     * empty-named id, and then each child's attributes. Each list is written only when it has at
     * least one entry, as one attribute whose text is one onIDREF value per entry.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx1 = 0;
        int len1 = _ProgramOrDateOrAuthor.size();
        int idx2 = 0;
        int len2 = _DatabaseIds.size();
        int idx3 = 0;
        int len3 = _ReferenceIds.size();
        if (__AnalysisTImpl_getAnalysisIds().size() >= 1) {
            context.startAttribute("", "analysis-ids");
            for (; idx != len; idx += 1) {
                try {
                    // onIDREF gives the id string of the referenced object. A conversion failure
                    // is reported through Util.handlePrintConversionException and the loop moves
                    // on to the next entry.
                    context.text(context.onIDREF((IdentifiableObject) _AnalysisIds.get(idx)));
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (__AnalysisTImpl_getComment()!= null) {
            context.startAttribute("", "comment");
            try {
                context.text(__AnalysisTImpl_getComment());
            }
            catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (__AnalysisTImpl_getDatabaseIds().size() >= 1) {
            context.startAttribute("", "database-ids");
            for (; idx2 != len2; idx2 += 1) {
                try {
                    context.text(context.onIDREF((IdentifiableObject) _DatabaseIds.get(idx2)));
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        if (__AnalysisTImpl_getReferenceIds().size() >= 1) {
            context.startAttribute("", "reference-ids");
            for (; idx3 != len3; idx3 += 1) {
                try {
                    context.text(context.onIDREF((IdentifiableObject) _ReferenceIds.get(idx3)));
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
        // Written unconditionally, even when _Id is null. The value goes through onID together
        // with this object.
        context.startAttribute("", "");
        try {
            context.text(context.onID(this, __AnalysisTImpl_getId()));
        }
        catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // idx1 still starts at 0 here because nothing earlier in this method advances it.
        for (; idx1 != len1; idx1 += 1) {
            context.childAsAttributes(((JAXBObject) _ProgramOrDateOrAuthor.get(idx1)));
        }
    }

    /**
     * Delegates attribute-body output to each child in list order. This object's own fields add
     * nothing here.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx1 = 0;
        int len1 = _ProgramOrDateOrAuthor.size();
        int idx2 = 0;
        int len2 = _DatabaseIds.size();
        int idx3 = 0;
        int len3 = _ReferenceIds.size();
        for (; idx1 != len1; idx1 += 1) {
            context.childAsAttributeBody(((JAXBObject) _ProgramOrDateOrAuthor.get(idx1)));
        }
    }

    /**
     * Passes the namespace-URI pass to each child. The loops over the three reference lists only
     * handle conversion exceptions and write nothing.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        int idx1 = 0;
        int len1 = _ProgramOrDateOrAuthor.size();
        int idx2 = 0;
        int len2 = _DatabaseIds.size();
        int idx3 = 0;
        int len3 = _ReferenceIds.size();
        if (__AnalysisTImpl_getAnalysisIds().size() >= 1) {
            for (; idx != len; idx += 1) {
                try {
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (__AnalysisTImpl_getDatabaseIds().size() >= 1) {
            for (; idx2 != len2; idx2 += 1) {
                try {
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        if (__AnalysisTImpl_getReferenceIds().size() >= 1) {
            for (; idx3 != len3; idx3 += 1) {
                try {
                }
                catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
        }
        for (; idx1 != len1; idx1 += 1) {
            context.childAsURIs(((JAXBObject) _ProgramOrDateOrAuthor.get(idx1)));
        }
    }

    /**
     * Supplies the id through the IdentifiableObject contract. It is the same value getId returns.
     */
    public String ____jaxb____getId() {
        return __AnalysisTImpl_getId();
    }

    /**
     * Reports the public interface this object implements and caches the Class in analysisTClass.
     */
    public Class getPrimaryInterface() {
        return ((ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.analysisTClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.analysisTClass = (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.classForName("ca.norsaro.iro.lbit.rnaml.AnalysisT"))):ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.analysisTClass);
    }

    /**
     * Deserializes the schema fragment once and caches it in the static field. Every call still
     * wraps it in a new REDocumentDeclaration, so each validator has its own state.
     */
    public DocumentDeclaration createRawValidator() {
        if (ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.schemaFragment == null) {
            ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.schemaFragment = (SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(ca.norsaro.iro.lbit.rnaml.impl.AnalysisTImpl.schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error. This lets the
     * static initializer and the lazy Class lookups call it without declaring exceptions.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
