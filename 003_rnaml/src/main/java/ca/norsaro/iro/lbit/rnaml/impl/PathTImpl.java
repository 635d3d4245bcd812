/*
 * Holds a choice between a URL string and a file string, which are read from and written as a
 * single url or file child element; the class writes no element tag of its own. The Unmarshaller
 * follows whichever child appears first and copies its text verbatim into _Url or _File. After
 * that child's end tag it hands every later event to the revertToParent methods.
 * serializeElementBody writes url when _Url is set and file otherwise, and the validation grammar
 * is deserialized on first use and cached for all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PathTImpl implements ca.norsaro.iro.lbit.rnaml.PathT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject{

    /**
     * Both fields may be set, but only _Url is written while it is non-null; unmarshalling assigns
     * one field and leaves the other as it was.
     */
    protected java.lang.String _Url;
    protected java.lang.String _File;
    /**
     * A class literal, so no lookup by name is done.
     */
    public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public java.lang.String getUrl() {
        return _Url;
    }

    public void setUrl(java.lang.String value) {
        _Url = value;
    }

    public java.lang.String getFile() {
        return _File;
    }

    public void setFile(java.lang.String value) {
        _File = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PathTImpl.Unmarshaller(context);
    }

    /**
     * The choice depends on _Url alone: a non-null URL wins even if _File is also set, and when
     * _Url is null the file element is written with whatever _File holds, including null. No tag
     * for this type itself is written around the child.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        if (_Url!= null) {
            context.startElement("", "url");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Url);
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        } else {
            context.startElement("", "file");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_File);
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Emits nothing, because this type has no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty: unlike serializeElementBody, it writes no child element.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ca.norsaro.iro.lbit.rnaml.PathT.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 = before <url> or <file>, 1 = inside <url>, 2 = url read, 3 = inside <file>, 4 = file read, 5 = done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, expecting either child.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return PathTImpl.this;
        }

        /**
         * State 0 takes a url start tag to 1 or a file start tag to 3, matched by reference, so
         * the names must be interned. In state 5 a start tag, such as one for a second child, goes
         * to revertToParentFromEnterElement, and any other case falls through to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if ((("url" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    if ((("file" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End tags are accepted only after text has been read: url in state 2 and file in state 4.
         * Both move the handler to 5 and pop the attributes pushed at the start tag. If no text
         * event arrived, the end tag meets state 1 or 3 and falls through to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if ((("url" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  4 :
                    if ((("file" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Neither child carries attributes, so only state 5 handles the event here.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Text is stored unchanged, whitespace included. Text in state 0, 2 or 4 matches no case
         * and is dropped, and a RuntimeException goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        _Url = value;
                        state = 2;
                        return ;
                    case  3 :
                        _File = value;
                        state = 4;
                        return ;
                    case  5 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
