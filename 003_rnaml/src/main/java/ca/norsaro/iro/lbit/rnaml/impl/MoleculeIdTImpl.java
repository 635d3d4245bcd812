/*
 * Holds the target of a ref IDREF as a plain object reference and converts it to and from XML.
 * Serialization writes only a "ref" attribute, asking the serializer for the referenced object's
 * id. Unmarshalling accepts the value two ways. It can take it from the attribute set pushed by
 * the enclosing element, checked in state 0 by every event method. It can also take it from
 * separate attribute events: enterAttribute moves to 1, text to 2, leaveAttribute to 3. Both ways
 * register a patcher, so _Ref is assigned only when the context runs its patchers, after the ids
 * are known. State 3 replays every event to the parent handler.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.MoleculeIdT;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MoleculeIdTImpl implements MoleculeIdT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Set either by setRef or by a patcher during unmarshalling, so it stays unset until the
     * patchers run. It must be an IdentifiableObject when serialized.
     */
    protected Object _Ref;
    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    public Object getRef() {
        return _Ref;
    }

    public void setRef(Object value) {
        _Ref = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MoleculeIdTImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context) throws SAXException {
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        context.startAttribute("", "ref");
        try {
            // If _Ref is not an IdentifiableObject, the cast throws. The catch below then hands
            // the failure to handlePrintConversionException, and the attribute is still closed
            // afterward.
            context.text(context.onIDREF(((IdentifiableObject) _Ref)));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return MoleculeIdT.class;
    }

    /**
     * The grammar is deserialized once into the static field. Each call returns a new declaration
     * over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return MoleculeIdTImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // In state 0 the handler first looks for "ref" among the attributes pushed
                        // by the enclosing element. A negative index means it is absent, and the
                        // event goes to the base class.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            {
                                final String vv = context.eatAttribute(attIdx);
                                try {
                                    context.addPatcher(new Runnable() {
                                        public void run() {
                                            // The patcher runs later. collapse trims the id and
                                            // folds inner whitespace runs to single spaces, so "
                                            // m1 " looks up "m1".
                                            _Ref = context.getObjectFromId(WhiteSpaceProcessor.collapse(vv));
                                        }

                                    }
                                    );
                                } catch (Exception e) {
                                    // A failure to register the patcher is reported as a parse
                                    // conversion error, but the state still advances to 3.
                                    handleParseConversionException(e);
                                }
                            }
                            ;
                            state = 3;
                            // Looping with state 3 replays this same event to the parent within
                            // the current call, which ends this handler's part.
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // This has the same attribute lookup as enterElement, because an empty
                        // element reaches the handler first through its leave event.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            {
                                final String vv = context.eatAttribute(attIdx);
                                try {
                                    context.addPatcher(new Runnable() {
                                        public void run() {
                                            _Ref = context.getObjectFromId(WhiteSpaceProcessor.collapse(vv));
                                        }

                                    }
                                    );
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            ;
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The attribute-event path begins here. When "ref" arrives as its own
                    // attribute event, the handler waits in state 1 for its value text.
                    if (("ref" == __local)&&("" == __uri)) {
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return;
            }
            super.enterAttribute(__uri, __local, __qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // This has the same pushed-attribute lookup as the other event methods, so
                        // the value is taken whichever event arrives first in state 0.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            {
                                final String vv = context.eatAttribute(attIdx);
                                try {
                                    context.addPatcher(new Runnable() {
                                        public void run() {
                                            _Ref = context.getObjectFromId(WhiteSpaceProcessor.collapse(vv));
                                        }

                                    }
                                    );
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            ;
                            state = 3;
                            continue;
                        }
                        break;
                    // State 2 means the ref text has already been handled. The closing "ref" event
                    // completes the value without replaying it to the parent. A leave in state 1
                    // with no text falls to the base class.
                    case  2 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        case  1 :
                            // The text of a ref attribute event carries the id. Storing it and
                            // moving to 2 lets leaveAttribute finish.
                            _doHandleText0(value);
                            state = 2;
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                try {
                                    context.addPatcher(new Runnable() {
                                        public void run() {
                                            _Ref = context.getObjectFromId(WhiteSpaceProcessor.collapse(vv));
                                        }

                                    }
                                    );
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                                state = 3;
                                continue;
                            }
                            // Text in state 0 with no pushed "ref" attribute is dropped, and the
                            // state does not change.
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures from any branch, including the lookup and patcher code, are
                // routed to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only the text path uses this method. It defers resolving the id in the same way as the
         * attribute lookups above, reporting a registration failure as a parse conversion error.
         */
        private void _doHandleText0(String value)
            throws SAXException
        {
            final String vv = value;
            try {
                // the IDREF is resolved later, once all ids of the document are known
                context.addPatcher(new Runnable() {
                    public void run() {
                        _Ref = context.getObjectFromId(WhiteSpaceProcessor.collapse(vv));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
