/*
 * Maps a program element's content to and from one ordered list that holds ProgName, ProgVersion
 * and Reference children, mixed in document order. During unmarshalling, the inner Unmarshaller
 * receives SAX-style events and moves between states 0 and 1. A matching child element with an
 * empty namespace spawns a child handler, and the result is appended to the list. Any other event
 * hands control back to the parent handler. Each of the four serialize passes walks that same list
 * from index 0, so list order is output order. Class objects and the validation grammar are loaded
 * lazily into static fields on first use.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.ProgramT;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ProgramTImpl
    implements ProgramT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Unmarshalling appends to this list and every serialize pass reads it. It starts empty, so a
     * program with no children serializes nothing and the serialize loops never run.
     */
    protected ListImpl _ProgNameOrProgVersionOrReference = new ListImpl(new ArrayList());
    /**
     * This is resolved during class initialization through loadClass, so a missing version class
     * makes initializing ProgramTImpl fail with NoClassDefFoundError.
     */
    public final static Class version = (ProgramTImpl.jaxbVersionClass == null)?(ProgramTImpl.jaxbVersionClass = ProgramTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")):ProgramTImpl.jaxbVersionClass;
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    /**
     * These Class caches start null and are filled by loadClass the first time each is needed; a
     * repeated load only rewrites the same reference.
     */
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class programTClass;
    static java.lang.Class progNameImplClass;
    static java.lang.Class progVersionImplClass;
    static java.lang.Class referenceImplClass;

    /**
     * Shares the programTClass cache with getPrimaryInterface, so whichever runs first performs
     * the load.
     */
    private static java.lang.Class primaryInterfaceClass() {
        return (programTClass == null)?(programTClass = ProgramTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.ProgramT")):programTClass;
    }

    /**
     * Returns the field itself, not a copy, so anything the caller adds or removes changes what
     * this object serializes.
     */
    public List getProgNameOrProgVersionOrReference() {
        return this._ProgNameOrProgVersionOrReference;
    }

    /**
     * Each call makes a fresh handler bound to this instance, so the children it reads are
     * appended to this object's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ProgramTImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // The size is read once before the loop, and each element is cast to JAXBObject. Every
        // list entry must implement JAXBObject, or this pass throws ClassCastException.
        int idx = 0;
        int len = this._ProgNameOrProgVersionOrReference.size();
        while (idx!= len) {
            context.childAsElementBody(((JAXBObject) this._ProgNameOrProgVersionOrReference.get(idx++)));
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Hands the attribute pass to each child in list order, using the same single-size
        // traversal as the element body.
        int idx = 0;
        int len = this._ProgNameOrProgVersionOrReference.size();
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject) this._ProgNameOrProgVersionOrReference.get(idx++)));
        }
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._ProgNameOrProgVersionOrReference.size();
        while (idx!= len) {
            context.childAsAttributeBody(((JAXBObject) this._ProgNameOrProgVersionOrReference.get(idx++)));
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._ProgNameOrProgVersionOrReference.size();
        while (idx!= len) {
            context.childAsURIs(((JAXBObject) this._ProgNameOrProgVersionOrReference.get(idx++)));
        }
    }

    public Class getPrimaryInterface() {
        return (programTClass == null)?(programTClass = ProgramTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.ProgramT")):programTClass;
    }

    /**
     * The grammar is built once and kept in the static field, but the check is not synchronized.
     * Two threads may both build it, and the last write wins. Each call still returns a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the lazy lookups above need no
     * try block. A missing class surfaces as NoClassDefFoundError.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * In state 0 and state 1 this handler accepts the same three child elements, and every spawned
     * child is given 1 as the next state. Any other event in state 0 moves to state 1 and is
     * dispatched again.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Sets the state after the public constructor runs, so parsing can resume at a chosen
         * state instead of the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Names the enclosing instance being filled as the object this handler builds.
         */
        public Object owner() {
            return ProgramTImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            // The loop with continue lets a state change re-dispatch the same event. For example,
            // an unknown element in state 0 sets state 1, loops, and is then passed to the parent.
            while (true) {
                switch (state) {
                    case  0 :
                        // The strings are compared with ==, so a match needs the very same String
                        // instances as these literals, not just equal text.
                        if (("prog-name" == ___local)&&("" == ___uri)) {
                            // The handler spawned for ProgNameImpl is given 1 as the state to
                            // return to, and its result goes at the end of the list.
                            ProgramTImpl.this._ProgNameOrProgVersionOrReference.add(((ProgNameImpl) spawnChildFromEnterElement((ProgramTImpl.progNameImplClass == null)?(ProgramTImpl.progNameImplClass = ProgramTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ProgNameImpl")):ProgramTImpl.progNameImplClass, 1, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("prog-version" == ___local)&&("" == ___uri)) {
                            ProgramTImpl.this._ProgNameOrProgVersionOrReference.add(((ProgVersionImpl) spawnChildFromEnterElement((ProgramTImpl.progVersionImplClass == null)?(ProgramTImpl.progVersionImplClass = ProgramTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ProgVersionImpl")):ProgramTImpl.progVersionImplClass, 1, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("reference" == ___local)&&("" == ___uri)) {
                            ProgramTImpl.this._ProgNameOrProgVersionOrReference.add(((ReferenceImpl) spawnChildFromEnterElement((ProgramTImpl.referenceImplClass == null)?(ProgramTImpl.referenceImplClass = ProgramTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ReferenceImpl")):ProgramTImpl.referenceImplClass, 1, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // None of the three children matched, so content may be over; retry the
                        // event in state 1.
                        state = 1;
                        continue;
                    case  1 :
                        if (("prog-name" == ___local)&&("" == ___uri)) {
                            ProgramTImpl.this._ProgNameOrProgVersionOrReference.add(((ProgNameImpl) spawnChildFromEnterElement((ProgramTImpl.progNameImplClass == null)?(ProgramTImpl.progNameImplClass = ProgramTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ProgNameImpl")):ProgramTImpl.progNameImplClass, 1, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("prog-version" == ___local)&&("" == ___uri)) {
                            ProgramTImpl.this._ProgNameOrProgVersionOrReference.add(((ProgVersionImpl) spawnChildFromEnterElement((ProgramTImpl.progVersionImplClass == null)?(ProgramTImpl.progVersionImplClass = ProgramTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ProgVersionImpl")):ProgramTImpl.progVersionImplClass, 1, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("reference" == ___local)&&("" == ___uri)) {
                            ProgramTImpl.this._ProgNameOrProgVersionOrReference.add(((ReferenceImpl) spawnChildFromEnterElement((ProgramTImpl.referenceImplClass == null)?(ProgramTImpl.referenceImplClass = ProgramTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ReferenceImpl")):ProgramTImpl.referenceImplClass, 1, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // An element that is not one of the three children ends this program's
                        // content, and the parent handler now receives the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                // Reached only when state is neither 0 nor 1, as can happen through the protected
                // constructor.
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An end tag ends the content in either state. For an empty element, state 0 moves to
            // 1 and then reverts, leaving the list empty.
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // This handler has no attribute cases, so any attribute event moves to state 1 and is
            // handed to the parent.
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Same path as enterAttribute: the attribute's end is passed up to the parent after
            // state 1 is reached.
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text is not kept here. It moves state 0 to 1 and is passed to the parent in the same
         * way.
         */
        public void handleText(String value) throws SAXException {
            while (true) {
                try {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue;
                        case  1 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
                return ;
            }
        }

    }

}
