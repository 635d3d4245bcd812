/*
 * Holds the text of an unnamespaced "insertion" XML element and converts it in both directions.
 * The inner Unmarshaller steps through states 0 to 3 as SAX events arrive and writes the text into
 * _Value. serializeElementBody writes that value back out through an XMLSerializer. Because the
 * unmarshaller writes to the enclosing instance's field, it must be obtained from
 * createUnmarshaller on the object meant to receive the value. Class lookups are cached lazily in
 * static fields.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Insertion;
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
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InsertionImpl implements Insertion, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {


	// -- CONTENT --
	protected String _Value;


	// -- CONSTRUCTOR --
	public InsertionImpl() {

	}

	/**
	 * Stores the argument as given, without any check, so null is kept as null.
	 */
	public InsertionImpl(String value) {
		this._Value = value;
	}

	// -- MARSHALLER METHODS (RIElement) --
	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public String ____jaxb_ri____getLocalName() {
		return "insertion";
	}

	/**
	 * Loads the Insertion interface on first use and caches it in insertionClass;
	 * getPrimaryInterface repeats the same lookup.
	 */
	private static final Class PRIMARY_INTERFACE_CLASS() {
		return insertionClass == null ? (insertionClass = loadClass("ca.norsaro.iro.lbit.rnaml.Insertion")) : insertionClass;
	}


	public String getValue() {
		return _Value;
	}

	public void setValue(String value) {
		this._Value = value;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext __context) {
		return new InsertionImpl.Unmarshaller(__context);
	}

	/**
	 * Writes the start tag, then ends namespace declarations and attributes before any text. If
	 * converting _Value fails, the error goes to Util.handlePrintConversionException instead of
	 * being thrown out of this method.
	 */
	public void serializeElementBody(XMLSerializer target) throws SAXException {
		// Start element
		target.startElement("", "insertion");

		// End attributes
		target.endNamespaceDecls();
		target.endAttributes();

		// Write content
		try { target.text(_Value); } 
		catch (Exception e) { Util.handlePrintConversionException(this, e, target); };

		// End element
		target.endElement();
	}

	public void serializeAttributes(XMLSerializer target) throws SAXException { }

	/**
	 * Produces exactly the same output as serializeElementBody, so a full insertion element is
	 * written here too.
	 */
	public void serializeAttributeBody(XMLSerializer target) throws SAXException {
		// Start element
		target.startElement("", "insertion");

		// End attributes
		target.endNamespaceDecls();
		target.endAttributes();

		// Write content
		try { target.text(_Value); } 
		catch (Exception e) { Util.handlePrintConversionException(this, e, target); };

		// End element
		target.endElement();
	}

	public void serializeURIs(XMLSerializer target) throws SAXException { }

	public Class getPrimaryInterface() {
		return insertionClass == null ? (insertionClass = loadClass("ca.norsaro.iro.lbit.rnaml.Insertion")) : insertionClass;
	}

	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}


	   /**
	    * Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so static
	    * initializers such as the version field can call this without a try block.
	    */
	   static Class loadClass(String className) {
	       try {
	           return Class.forName(className);
	       } catch (java.lang.ClassNotFoundException e) {
	           throw new java.lang.NoClassDefFoundError( e.getMessage() );
	       }
	   }

	// -- Unmarshaller CLASS --
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


		// -- CONSTRUCTOR --
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Delegates to the public constructor, then overwrites the state it set with the given
		 * one.
		 */
		protected Unmarshaller(UnmarshallingContext context, int state) {
			this(context);
			this.state = state;
		}

		/**
		 * Returns the enclosing InsertionImpl, which is the object whose _Value this handler
		 * fills.
		 */
		public Object owner() {
			return InsertionImpl.this;
		}

		// -- EVENT HANDLING --
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
			// Only state 0 accepts the opening tag; it saves the attributes and moves to state 1.
			// State 3 hands the event to the parent, and any other case falls through to the base
			// class.
			switch(state) {
			case 0:
				if (("insertion" == ___local)&&("" == ___uri)) {
					context.pushAttributes(__atts, true);
					state = 1;
					return ;
				}
				break;
			case 3:
				revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
				return ;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		/**
		 * Only state 2 accepts the closing tag, so text must have been read first. For example,
		 * <insertion>A</insertion> runs through states 0, 1, 2 and then 3.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
			switch(state) {
			case 2:
				if (("insertion" == ___local)&&("" == ___uri)) {
					context.popAttributes();
					state = 3;
					return ;
				}
				break;
			case 3:
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return ;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		/**
		 * No attribute is ever consumed here; only state 3 passes the event to the parent.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
			switch(state) {
			case 3:
				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				return ;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
			switch(state) {
			case 3:
				revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				return ;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		/**
		 * Text in state 1 is stored and the state moves to 2. Text in states 0 or 2 matches no
		 * case and is passed over. A RuntimeException is routed to handleUnexpectedTextException.
		 */
		public void handleText(String value) throws SAXException {
			try {
				switch(state) {
				case 1:
					eatText0(value);
					state = 2;
					return ;
				case 3:
					revertToParentFromText(value);
					return ;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		// -- TEXT EXTRACTION Methods --
		private void eatText0(String value) throws SAXException {
			try {
				// Keeps the raw text unchanged, with no trimming or parsing.
				InsertionImpl.this._Value = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			};
		}


	}


	// -- STATIC CONTENT --
	static java.lang.Class jaxbVersionClass;
	/**
	 * Runs when the class is initialized; if JAXBVersion cannot be loaded, initializing
	 * InsertionImpl fails with NoClassDefFoundError.
	 */
	public static final Class version = jaxbVersionClass == null ? (jaxbVersionClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")) : jaxbVersionClass;
	private static com.sun.msv.grammar.Grammar schemaFragment;
	static java.lang.Class insertionClass;

}
