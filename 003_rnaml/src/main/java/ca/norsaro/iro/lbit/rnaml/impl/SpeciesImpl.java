/*
 * Binds an element named species, in no namespace, to a single text value, and converts between
 * that element and this object. Serializing writes the start tag with no attributes, then the
 * value as text, then the end tag. Unmarshalling runs through the inner Unmarshaller state
 * machine, which the context drives with SAX-style events: it accepts the start tag, stores the
 * text, accepts the end tag, and then passes later events back to the parent handler. Static
 * fields cache the interface class and the validation grammar on first use, and load the version
 * class when the class is initialized.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Species;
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
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SpeciesImpl implements Species, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

  /**
   * Returns the Species interface class, loading it by name on the first call and caching it in
   * speciesClass.
   */
  private static final Class PRIMARY_INTERFACE_CLASS()
  {
    return (SpeciesImpl.speciesClass == null ?(SpeciesImpl.speciesClass = SpeciesImpl.loadClass("ca.norsaro.iro.lbit.rnaml.Species" )):SpeciesImpl.speciesClass);
  }

  /**
   * Element text; null until a constructor, setValue or unmarshalling sets it.
   */
  protected String _Value;

  public SpeciesImpl()
  {
  }

  public SpeciesImpl( String member0_Value )
  {
    this._Value = member0_Value;
  }

  /**
   * Together with the local name below, this names the bound element: local name species with an
   * empty namespace URI, the same tag the serializer writes and the unmarshaller matches.
   */
  public String ____jaxb_ri____getNamespaceURI()
  {
    return  "";
  }

  public String ____jaxb_ri____getLocalName()
  {
    return  "species";
  }

  public String getValue()
  {
    return _Value;
  }

  public void setValue( String value )
  {
    _Value = value;
  }

  /**
   * Each call returns a fresh handler tied to this instance and starting in state 0, so parsed
   * text is written into this object.
   */
  public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context )
  {
    return new Unmarshaller( context);
  }

  /**
   * Ends the namespace-declaration and attribute phases before writing text. If writing the value
   * throws, the exception goes to Util.handlePrintConversionException instead of propagating
   * directly.
   */
  public void serializeElementBody( XMLSerializer _$ser )
      throws SAXException
  {
    _$ser .startElement("" , "species" );
    _$ser .endNamespaceDecls();
    _$ser .endAttributes();
    try {
      _$ser .text(_Value);
    }
    catch  ( Exception e) {
      Util.handlePrintConversionException(this , e, _$ser );
    }

    _$ser .endElement();
  }

  /**
   * No attributes or namespace URIs are emitted for this element.
   */
  public void serializeAttributes( XMLSerializer _$ser )
      throws SAXException
  {
  }

  /**
   * Emits the same whole element as serializeElementBody, tags included.
   */
  public void serializeAttributeBody( XMLSerializer _$ser )
      throws SAXException
  {
    _$ser .startElement("" , "species" );
    _$ser .endNamespaceDecls();
    _$ser .endAttributes();
    try {
      _$ser .text(_Value);
    }
    catch  ( Exception e) {
      Util.handlePrintConversionException(this , e, _$ser );
    }

    _$ser .endElement();
  }

  public void serializeURIs( XMLSerializer _$ser )
      throws SAXException
  {
  }

  public Class getPrimaryInterface()
  {
    return (SpeciesImpl.speciesClass == null ?(SpeciesImpl.speciesClass = SpeciesImpl.loadClass("ca.norsaro.iro.lbit.rnaml.Species" )):SpeciesImpl.speciesClass);
  }

  /**
   * The grammar is deserialized only once and cached in schemaFragment, but each call wraps it in
   * a new REDocumentDeclaration.
   */
  public DocumentDeclaration createRawValidator()
  {
    if ( SpeciesImpl.schemaFragment == null ) {
      SpeciesImpl.schemaFragment = (( Grammar) SchemaDeserializer.deserialize( "" ));
    }
    return new com.sun.msv.verifier.regexp.REDocumentDeclaration( SpeciesImpl.schemaFragment);
  }

  static Class jaxbVersionClass;
  /**
   * Resolved during class initialization, so a missing version class makes loading SpeciesImpl
   * itself fail.
   */
  public final static Class version = (SpeciesImpl.jaxbVersionClass == null ?(SpeciesImpl.jaxbVersionClass = SpeciesImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion" )):SpeciesImpl.jaxbVersionClass);
  private static Grammar schemaFragment;
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so that static initializers
   * and getters can call this without a throws clause.
   */
  static  Class loadClass( String className ) {
    try {
      return Class.forName(className);
    }
    catch  ( ClassNotFoundException e) {
      throw new NoClassDefFoundError(e .getMessage());
    }

  }

  static Class speciesClass;

  // States: 0 expects <species>, 1 expects its text, 2 expects </species>, 3 hands back to the parent.
  public class  Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
  {


    public Unmarshaller( UnmarshallingContext context )
    {
      super(context, "----" );
    }

    /**
     * Lets a caller resume mid-element, for example starting in state 1 to expect the text
     * directly.
     */
    protected Unmarshaller( UnmarshallingContext context, int startState )
    {
      this(context);
      state = startState;
    }

    public Object owner()
    {
      return SpeciesImpl.this ;
    }

    /**
     * Only state 0 accepts a start tag, and only species with an empty URI. Its attributes are
     * pushed so that popAttributes in leaveElement keeps the context stack balanced.
     */
    public void enterElement( String ___uri, String ___local, String ___qname, Attributes __atts )
        throws SAXException
    {
      switch (state) {
        case  0:
          if ((( "species"  == ___local)&&( ""  == ___uri)))
          {
            context.pushAttributes(__atts, true);
            state = 1;
            return;
          }
          break;
        case  3:
          revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
          return;
      }
      super .enterElement(___uri, ___local, ___qname, __atts);
    }

    /**
     * Trace for <species>abc</species>: the start tag moves 0 to 1, the text stores abc and moves
     * to 2, and this end tag pops the attributes and moves to 3.
     */
    public void leaveElement( String ___uri, String ___local, String ___qname )
        throws SAXException
    {
      switch (state) {
        case  2:
          if ((( "species"  == ___local)&&( ""  == ___uri)))
          {
            context.popAttributes();
            state = 3;
            return;
          }
          break;
        case  3:
          revertToParentFromLeaveElement(___uri, ___local, ___qname);
          return;
      }
      super .leaveElement(___uri, ___local, ___qname);
    }

    /**
     * No attributes are accepted. Only state 3 forwards them to the parent, and every other state
     * defers to the superclass.
     */
    public void enterAttribute( String ___uri, String ___local, String ___qname )
        throws SAXException
    {
      switch (state) {
        case  3:
          revertToParentFromEnterAttribute(___uri, ___local, ___qname);
          return;
      }
      super .enterAttribute(___uri, ___local, ___qname);
    }

    public void leaveAttribute( String ___uri, String ___local, String ___qname )
        throws SAXException
    {
      switch (state) {
        case  3:
          revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
          return;
      }
      super .leaveAttribute(___uri, ___local, ___qname);
    }

    /**
     * Text arriving in state 0 or 2 is dropped without error, because nothing follows the switch.
     * Runtime exceptions go to handleUnexpectedTextException.
     */
    public void handleText( String value )
        throws SAXException
    {
      try {
        switch (state) {
          case  1:
            eatText0(value);
            state = 2;
            return;
          case  3:
            revertToParentFromText(value);
            return;
        }
      }
      catch  ( RuntimeException e) {
        handleUnexpectedTextException(value, e);
      }
    }

    /**
     * Stores the raw string with no conversion, so an empty text gives an empty value rather than
     * null.
     */
    private void eatText0( String value )
        throws SAXException
    {
      try {
        SpeciesImpl .this ._Value = value;
      }
      catch  ( Exception e) {
        handleParseConversionException(e);
      }

    }

  }

}
