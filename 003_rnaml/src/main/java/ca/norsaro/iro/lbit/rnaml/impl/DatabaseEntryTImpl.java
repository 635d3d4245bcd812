/*
 * Holds one database entry record (a database name, an entry string, an optional path, a comment,
 * an identifier and three lists of references to other objects) and converts it between XML and
 * objects. On output, serializeAttributes writes the identifier, the comment and the reference
 * lists as attributes, and serializeElementBody writes database, entry and path as child elements.
 * On input, the inner Unmarshaller receives SAX-style events and uses its int state to take the
 * attributes in a fixed order and then the child elements, filling the fields as it goes. The
 * identifier is registered in the context's id table so other objects can point at this one, while
 * the three reference lists are filled by deferred patchers and stay empty until those run. Static
 * fields lazily cache loaded classes and the schema grammar used for validation.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.DatabaseEntryT;
import ca.norsaro.iro.lbit.rnaml.PathT;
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

public class DatabaseEntryTImpl
    implements DatabaseEntryT, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * References to other identifiable objects. The unmarshaller fills this list through patchers,
     * and serializeAttributes writes each element back as the id it references; the getter hands
     * out this same list, so changes made through it show up on output.
     */
    protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
    protected String _Comment;
    protected String _Database;
    protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
    /**
     * Optional child; a null value means serialization writes no path element. The unmarshaller
     * sets it to a PathTImpl built from a url or file child.
     */
    protected PathT _Path;
    /**
     * Identifier registered in the unmarshalling context's id table by eatText0, and returned by
     * ____jaxb____getId so IDREFs elsewhere can resolve to this entry.
     */
    protected String _Id;
    protected String _Entry;
    protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
    /**
     * Set once in the static initializer to the JAXBVersion class of this package.
     */
    public static final Class version;
    /**
     * Grammar deserialized on the first createRawValidator call and reused by every later call.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    /**
     * Lazily filled cache for the DatabaseEntryT interface class, shared by
     * PRIMARY_INTERFACE_CLASS and getPrimaryInterface.
     */
    static Class databaseEntryTClass;
    static Class pathTImplClass;

    /**
     * Resolves the DatabaseEntryT interface through loadClass on first use and returns the cached
     * class afterwards.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if(databaseEntryTClass == null)
        {
            databaseEntryTClass = loadClass("ca.norsaro.iro.lbit.rnaml.DatabaseEntryT");
            return databaseEntryTClass;
        } else
        {
            return databaseEntryTClass;
        }
    }

    /**
     * Returns the live backing list rather than a copy; the other two reference-list getters
     * behave the same way.
     */
    public List getAnalysisIds()
    {
        return _AnalysisIds;
    }

    public String getComment()
    {
        return _Comment;
    }

    public void setComment(String value)
    {
        _Comment = value;
    }

    public String getDatabase()
    {
        return _Database;
    }

    public void setDatabase(String value)
    {
        _Database = value;
    }

    public List getDatabaseIds()
    {
        return _DatabaseIds;
    }

    public PathT getPath()
    {
        return _Path;
    }

    public void setPath(PathT value)
    {
        _Path = value;
    }

    public String getId()
    {
        return _Id;
    }

    public void setId(String value)
    {
        _Id = value;
    }

    public String getEntry()
    {
        return _Entry;
    }

    public void setEntry(String value)
    {
        _Entry = value;
    }

    public List getReferenceIds()
    {
        return _ReferenceIds;
    }

    /**
     * Each call builds a fresh state-machine handler bound to this object, so every unmarshal of
     * this element starts with its own state.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order database, entry, then path. A conversion failure on
     * either text value is reported through Util.handlePrintConversionException instead of being
     * thrown from here.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        len = _DatabaseIds.size();
        idx = 0;
        len = _ReferenceIds.size();
        // The serializer requires namespace declarations, then attributes, then content, so
        // endNamespaceDecls and endAttributes are called even though these elements carry neither.
        context.startElement("", "database");
        context.endNamespaceDecls();
        context.endAttributes();
        try
        {
            context.text(_Database);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "entry");
        context.endNamespaceDecls();
        context.endAttributes();
        try
        {
            context.text(_Entry);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // When the path object is itself an Element, it writes its own enclosing tag and only its
        // body is requested; otherwise this method supplies the path tag and drives the child's
        // URIs, attributes and body in the order the serializer expects.
        if(_Path != null)
            if(_Path instanceof Element)
            {
                context.childAsElementBody((JAXBObject)_Path);
            } else
            {
                context.startElement("", "path");
                context.childAsURIs((JAXBObject)_Path);
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_Path);
                context.endAttributes();
                context.childAsElementBody((JAXBObject)_Path);
                context.endElement();
            }
    }

    /**
     * Writes the attributes of this record's element. Each reference list is written only when it
     * holds at least one element, the comment only when it is non-null, and the identifier
     * attribute always.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int analysisIdx = 0;
        int analysisLen = _AnalysisIds.size();
        int databaseIdx = 0;
        int databaseLen = _DatabaseIds.size();
        int referenceIdx = 0;
        int referenceLen = _ReferenceIds.size();
        // Every list element is cast to IdentifiableObject and written as the id onIDREF returns
        // for it, one text token per element. For a list of three objects this emits three tokens
        // inside one attribute.
        if(_DatabaseIds.size() >= 1)
        {
            context.startAttribute("", "database-ids");
            while(databaseIdx != databaseLen) 
                try
                {
                    // The index moves forward inside the try, so a failing element is reported and
                    // the loop still reaches the end of the list.
                    context.text(context.onIDREF((IdentifiableObject)_DatabaseIds.get(databaseIdx++)));
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            context.endAttribute();
        }
        // This attribute carries _Id. onID receives this object along with the value, linking the
        // written id to this entry.
        context.startAttribute("", "");
        try
        {
            context.text(context.onID(this, _Id));
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if(_ReferenceIds.size() >= 1)
        {
            context.startAttribute("", "reference-ids");
            while(referenceIdx != referenceLen) 
                try
                {
                    context.text(context.onIDREF((IdentifiableObject)_ReferenceIds.get(referenceIdx++)));
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            context.endAttribute();
        }
        if(_AnalysisIds.size() >= 1)
        {
            context.startAttribute("", "analysis-ids");
            while(analysisIdx != analysisLen) 
                try
                {
                    context.text(context.onIDREF((IdentifiableObject)_AnalysisIds.get(analysisIdx++)));
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            context.endAttribute();
        }
        // The comment is written as plain text with no whitespace processing, matching how
        // eatText1 reads it back.
        if(_Comment != null)
        {
            context.startAttribute("", "comment");
            try
            {
                context.text(_Comment);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Mirrors serializeElementBody: database and entry are written as elements, and a path that is
     * not an Element gets its own path tag. The only difference is that an Element path is asked
     * for its attribute body instead of its element body.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _AnalysisIds.size();
        idx = 0;
        len = _DatabaseIds.size();
        idx = 0;
        len = _ReferenceIds.size();
        context.startElement("", "database");
        context.endNamespaceDecls();
        context.endAttributes();
        try
        {
            context.text(_Database);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "entry");
        context.endNamespaceDecls();
        context.endAttributes();
        try
        {
            context.text(_Entry);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if(_Path != null)
            if(_Path instanceof Element)
            {
                // The Element case delegates to the child's attribute-body form; the other branch
                // below is the same as in serializeElementBody.
                context.childAsAttributeBody((JAXBObject)_Path);
            } else
            {
                context.startElement("", "path");
                context.childAsURIs((JAXBObject)_Path);
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_Path);
                context.endAttributes();
                context.childAsElementBody((JAXBObject)_Path);
                context.endElement();
            }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int analysisIdx = 0;
        int analysisLen = _AnalysisIds.size();
        int databaseIdx = 0;
        int databaseLen = _DatabaseIds.size();
        int referenceIdx = 0;
        int referenceLen = _ReferenceIds.size();
        if(_DatabaseIds.size() >= 1)
            while(databaseIdx != databaseLen) 
                try
                {
                    databaseIdx++;
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
        if(_ReferenceIds.size() >= 1)
            while(referenceIdx != referenceLen) 
                try
                {
                    referenceIdx++;
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
        if(_AnalysisIds.size() >= 1)
            while(analysisIdx != analysisLen) 
                try
                {
                    analysisIdx++;
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
        else
            return;
    }

    /**
     * Supplies the id used by IdentifiableObject; it is the same value as getId and is null until
     * an id is set or unmarshalled.
     */
    public String ____jaxb____getId()
    {
        return _Id;
    }

    /**
     * Same lazy lookup and cache as PRIMARY_INTERFACE_CLASS, both using the databaseEntryTClass
     * field.
     */
    public Class getPrimaryInterface()
    {
        if(databaseEntryTClass == null)
        {
            databaseEntryTClass = loadClass("ca.norsaro.iro.lbit.rnaml.DatabaseEntryT");
            return databaseEntryTClass;
        } else
        {
            return databaseEntryTClass;
        }
    }

    /**
     * Deserializes the grammar only on the first call; every call then wraps the cached grammar in
     * a new REDocumentDeclaration, so each validator has its own state.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, which lets the static
     * initializer and the class getters use it without declaring a checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static 
    {
        // Runs when the class is initialized; a JAXBVersion class that cannot be found ends
        // initialization with NoClassDefFoundError from loadClass.
        version = jaxbVersionClass != null ? jaxbVersionClass : (jaxbVersionClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion"));
    }

    // State machine: reads the attributes first, then the database, entry and optional path elements.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Gives the unmarshalling framework the record this handler fills in.
         */
        public Object owner()
        {
            return DatabaseEntryTImpl.this;
        }

        /**
         * Each case either handles the element and returns, moves to a later state and continues
         * the loop, or breaks to the superclass handler for an element that does not fit the
         * current state.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx;
            while(true)
            {
                switch(state)
                {
                case 0:
                    // An attribute that is present is consumed through the context, which moves
                    // this handler's state past that attribute; the same element event is then
                    // re-sent to the current handler, so processing picks up from the new state.
                    idx = context.getAttribute("", "database-ids");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    state = 3;
                    continue;

                case 3:
                    // The identifier attribute has no fallback state: when it is absent the case
                    // breaks and the element goes to the superclass handler.
                    idx = context.getAttribute("", "");
                    if(idx >= 0)
                    {
                        eatText0(context.eatAttribute(idx));
                        state = 6;
                        continue;
                    }
                    break;

                case 6:
                    idx = context.getAttribute("", "reference-ids");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    state = 9;
                    continue;

                case 9:
                    idx = context.getAttribute("", "analysis-ids");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    state = 12;
                    continue;

                // The comment is optional; whether it is read here or not, the machine moves on to
                // expecting the database element.
                case 12:
                    idx = context.getAttribute("", "comment");
                    if(idx >= 0)
                    {
                        eatText1(context.eatAttribute(idx));
                        state = 15;
                        continue;
                    }
                    state = 15;
                    continue;

                case 15:
                    // States 15, 18 and 21 each accept exactly one child element with an empty
                    // namespace. Entering database or entry pushes the element's attributes, and
                    // the matching leaveElement case pops them.
                    if("database" == ___local && ("" == ___uri))
                    {
                        context.pushAttributes(__atts, true);
                        state = 16;
                        return;
                    }
                    break;

                case 18:
                    if("entry" == ___local && ("" == ___uri))
                    {
                        context.pushAttributes(__atts, true);
                        state = 19;
                        return;
                    }
                    break;

                case 21:
                    if("path" == ___local && ("" == ___uri))
                    {
                        // The path element is optional: any other element in state 21 moves to
                        // state 24 so the parent handler can take it.
                        context.pushAttributes(__atts, false);
                        state = 22;
                        return;
                    }
                    state = 24;
                    continue;

                case 22:
                    if("url" == ___local && ("" == ___uri))
                    {
                        // A url or file child starts a PathTImpl handler on this same event; when
                        // the child is finished, control returns here in state 23, where the
                        // closing path tag is expected. The PathTImpl class is loaded once and
                        // cached in pathTImplClass.
                        _Path = (PathTImpl)spawnChildFromEnterElement((pathTImplClass != null) ? pathTImplClass : (pathTImplClass = DatabaseEntryTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.PathTImpl")), 23, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if("file" == ___local && ("" == ___uri))
                    {
                        _Path = (PathTImpl)spawnChildFromEnterElement((pathTImplClass != null) ? pathTImplClass : (pathTImplClass = DatabaseEntryTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.PathTImpl")), 23, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                case 24:
                    // State 24 means this record is complete, so the event goes back to the parent
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                default:
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Collapses whitespace and registers the value in the id table, keeping the string the
         * context returns as _Id. For the value "  e1 " the stored id is "e1".
         */
        private void eatText0(String value)
            throws SAXException
        {
            try
            {
                // Registration lets patchers from other objects find this entry through
                // getObjectFromId; a conversion failure is reported through
                // handleParseConversionException instead of escaping.
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the comment exactly as received, without collapsing or trimming.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _Comment = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Closes the database, entry and path elements, popping the attributes pushed when each
         * was entered. The attribute states 0 to 12 repeat the same lookahead as enterElement, so
         * attributes are handled before the first leave event is matched.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while(true)
            {
                switch(state)
                {
                case 0:
                    idx = context.getAttribute("", "database-ids");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    state = 3;
                    continue;

                case 3:
                    idx = context.getAttribute("", "");
                    if(idx >= 0)
                    {
                        eatText0(context.eatAttribute(idx));
                        state = 6;
                        continue;
                    }
                    break;

                case 6:
                    idx = context.getAttribute("", "reference-ids");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    state = 9;
                    continue;

                case 9:
                    idx = context.getAttribute("", "analysis-ids");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    state = 12;
                    continue;

                case 12:
                    idx = context.getAttribute("", "comment");
                    if(idx >= 0)
                    {
                        eatText1(context.eatAttribute(idx));
                        state = 15;
                        continue;
                    }
                    state = 15;
                    continue;

                // State 17 is reached only after the database text is read in state 16, so an
                // empty database element with no text event does not match here.
                case 17:
                    if("database" == ___local && ("" == ___uri))
                    {
                        context.popAttributes();
                        state = 18;
                        return;
                    }
                    break;

                case 20:
                    if("entry" == ___local && ("" == ___uri))
                    {
                        context.popAttributes();
                        state = 21;
                        return;
                    }
                    break;

                // Leaving an element while still waiting for the optional path means no path was
                // given; the record is complete and the event goes to the parent.
                case 21:
                    state = 24;
                    continue;

                // Reached once the PathTImpl child returns control; closing the path tag pops its
                // attributes and finishes the record.
                case 23:
                    if("path" == ___local && ("" == ___uri))
                    {
                        context.popAttributes();
                        state = 24;
                        return;
                    }
                    break;

                case 24:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Attribute starts move the machine into a reading state (1, 4, 7, 10 or 13) whose text
         * event is then stored. An optional attribute that does not match falls through to the
         * next expected attribute in the fixed order.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                // database-ids is optional, so a different attribute name sends the machine on to
                // the identifier state.
                case 0:
                    if("database-ids" == ___local && ("" == ___uri))
                    {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;

                case 3:
                    if("" == ___local && ("" == ___uri))
                    {
                        state = 4;
                        return;
                    }
                    break;

                case 6:
                    if("reference-ids" == ___local && ("" == ___uri))
                    {
                        state = 7;
                        return;
                    }
                    state = 9;
                    continue;

                case 9:
                    if("analysis-ids" == ___local && ("" == ___uri))
                    {
                        state = 10;
                        return;
                    }
                    state = 12;
                    continue;

                case 12:
                    if("comment" == ___local && ("" == ___uri))
                    {
                        state = 13;
                        return;
                    }
                    state = 15;
                    continue;

                // In state 21 the record has all its required parts, so an attribute event means
                // the parent owns it.
                case 21:
                    state = 24;
                    continue;

                case 24:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 2, 5, 8, 11 and 14 are the ones reached after an attribute's text; leaving the
         * matching attribute moves on to the next expected attribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while(true)
            {
                switch(state)
                {
                case 0:
                    idx = context.getAttribute("", "database-ids");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    state = 3;
                    continue;

                // State 2 is entered from state 1 after the first token of database-ids, so
                // leaving that attribute ends the list.
                case 2:
                    if("database-ids" == ___local && ("" == ___uri))
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 3:
                    idx = context.getAttribute("", "");
                    if(idx >= 0)
                    {
                        eatText0(context.eatAttribute(idx));
                        state = 6;
                        continue;
                    }
                    break;

                case 5:
                    if("" == ___local && ("" == ___uri))
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 6:
                    idx = context.getAttribute("", "reference-ids");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    state = 9;
                    continue;

                case 8:
                    if("reference-ids" == ___local && ("" == ___uri))
                    {
                        state = 9;
                        return;
                    }
                    break;

                case 9:
                    idx = context.getAttribute("", "analysis-ids");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    state = 12;
                    continue;

                case 11:
                    if("analysis-ids" == ___local && ("" == ___uri))
                    {
                        state = 12;
                        return;
                    }
                    break;

                case 12:
                    idx = context.getAttribute("", "comment");
                    if(idx >= 0)
                    {
                        eatText1(context.eatAttribute(idx));
                        state = 15;
                        continue;
                    }
                    state = 15;
                    continue;

                case 14:
                    if("comment" == ___local && ("" == ___uri))
                    {
                        state = 15;
                        return;
                    }
                    break;

                case 21:
                    state = 24;
                    continue;

                case 24:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Routes text by state: attribute values and the database and entry contents go to their
         * eatText methods. A RuntimeException from any step is reported through
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                int idx;
                while(true)
                {
                    switch(state)
                    {
                    // A pending database-ids attribute is consumed before the text is handled, as
                    // in enterElement.
                    case 0:
                        idx = context.getAttribute("", "database-ids");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        state = 3;
                        continue;

                    // States 1 and 2 both queue one reference per text event and then stay in
                    // state 2, so several tokens of the list accumulate in order; states 7/8 and
                    // 10/11 follow the same pattern.
                    case 1:
                        eatText6(value);
                        state = 2;
                        return;

                    case 2:
                        eatText6(value);
                        state = 2;
                        return;

                    case 3:
                        idx = context.getAttribute("", "");
                        if(idx >= 0)
                        {
                            eatText0(context.eatAttribute(idx));
                            state = 6;
                            continue;
                        }
                        // Unlike enterElement, text while the identifier is still missing is
                        // dropped without reaching the superclass handler.
                        return;

                    case 4:
                        eatText0(value);
                        state = 5;
                        return;

                    case 6:
                        idx = context.getAttribute("", "reference-ids");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        state = 9;
                        continue;

                    case 7:
                        eatText2(value);
                        state = 8;
                        return;

                    case 8:
                        eatText2(value);
                        state = 8;
                        return;

                    case 9:
                        idx = context.getAttribute("", "analysis-ids");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        state = 12;
                        continue;

                    case 10:
                        eatText4(value);
                        state = 11;
                        return;

                    case 11:
                        eatText4(value);
                        state = 11;
                        return;

                    case 12:
                        idx = context.getAttribute("", "comment");
                        if(idx >= 0)
                        {
                            eatText1(context.eatAttribute(idx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;

                    case 13:
                        eatText1(value);
                        state = 14;
                        return;

                    // The text content of database and entry is stored in states 16 and 19, which
                    // moves them to the states where their closing tags are accepted.
                    case 16:
                        eatText5(value);
                        state = 17;
                        return;

                    case 19:
                        eatText3(value);
                        state = 20;
                        return;

                    case 21:
                        state = 24;
                        continue;

                    case 24:
                        revertToParentFromText(value);
                        return;

                    // Text in any other state, such as whitespace between child elements, is
                    // ignored.
                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The reference is not resolved now: a patcher is queued that collapses whitespace and
         * looks up the object by id later, so an id defined further on in the document can still
         * be found.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try
            {
                // When the patcher runs, the looked-up object is appended to _ReferenceIds,
                // keeping the order in which the tokens were read.
                context.addPatcher(new Runnable() {

                    public void run()
                    {
                        _ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try
            {
                _Entry = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText2, appending to _AnalysisIds when the patcher runs.
         */
        private void eatText4(final String value)
            throws SAXException
        {
            try
            {
                context.addPatcher(new Runnable() {

                    public void run()
                    {
                        _AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try
            {
                _Database = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Same deferred lookup as eatText2, appending to _DatabaseIds; the states 1 and 2 of the
         * database-ids attribute call it.
         */
        private void eatText6(final String value)
            throws SAXException
        {
            try
            {
                context.addPatcher(new Runnable() {

                    public void run()
                    {
                        _DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
                    }

                });
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Starts the handler at a given state instead of the initial one, so unmarshalling can
         * resume partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            this.state = state;
        }

        /**
         * Binds the handler to the context; the state field, held in the superclass, starts out at
         * its initial value.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "");
        }
    }


}
