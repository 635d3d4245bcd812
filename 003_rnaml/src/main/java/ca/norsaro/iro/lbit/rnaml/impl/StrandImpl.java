/*
 * Binds the strand XML element, in no namespace, to one String value that getValue and setValue
 * read and write. Serialization writes a start tag with no attributes or namespace declarations,
 * then the value as text, then the end tag. Unmarshalling runs through the inner Unmarshaller, a
 * state machine: the strand start tag moves it from 0 to 1, its text from 1 to 2, and its end tag
 * from 2 to 3. In state 3 it hands every later event back to the parent handler. The Unmarshaller
 * writes straight into the enclosing instance's _Value, so the two share that field.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Strand;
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
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of the strand element.
 */
@SuppressWarnings("all")
public class StrandImpl implements Strand, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Element text as a plain String, with no type conversion; null until a constructor, setValue
	 * or the unmarshaller sets it.
	 */
	protected String _Value;
	public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);

	private static com.sun.msv.grammar.Grammar schemaFragment;
	/**
	 * Built on the first call and cached in a static field, so every instance and validator shares
	 * one grammar.
	 */
	private static final com.sun.msv.grammar.Grammar schemaFragment() {
		if (schemaFragment == null)
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
		return schemaFragment;
	}

	public StrandImpl() {
		super();
	}

	public StrandImpl(String value) {
		this._Value = value;
	}

	public DocumentDeclaration createRawValidator() {
		return new REDocumentDeclaration(schemaFragment());
	}

	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public String ____jaxb_ri____getLocalName() {
		return "strand";
	}

	public String getValue() {
		return _Value;
	}

	public void setValue(String value) {
		_Value = value;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new StrandImpl.Unmarshaller(context);
	}

	/**
	 * Namespace declarations and attributes are closed at once, with nothing in them, because the
	 * element carries only text. A failure while printing the value goes to Util instead of
	 * escaping, and the end tag is still written.
	 */
	public void serializeElementBody(XMLSerializer context) throws SAXException {	
		context.startElement("", "strand");
		context.endNamespaceDecls();
		context.endAttributes();
		
		try {
			context.text(_Value);
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
		
	}

	/**
	 * Left empty because strand has no attributes.
	 */
	public void serializeAttributes(XMLSerializer contex) throws SAXException {
	}

	/**
	 * Writes the same output as serializeElementBody, a full strand element wrapping the value.
	 */
	public void serializeAttributeBody(XMLSerializer context) throws SAXException {	
		context.startElement("", "strand");
		context.endNamespaceDecls();
		context.endAttributes();
		
		try {
			context.text(_Value);
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
		
	}

	public void serializeURIs(XMLSerializer contex) throws SAXException {	
	}

	public Class getPrimaryInterface() {
		return (ca.norsaro.iro.lbit.rnaml.Strand.class);
	}

	private static Class strandClass;

	private final static Class PRIMARY_INTERFACE_CLASS() {
		if (strandClass == null) {		
			strandClass = (ca.norsaro.iro.lbit.rnaml.Strand.class);
		}
		return strandClass;
	}

	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Runs the normal constructor, then replaces the state it set with startState, so parsing
		 * can resume partway through the element.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return StrandImpl.this;
		}

		/**
		 * The == tests compare String references, so a match needs the exact instances of the
		 * "strand" and "" literals, not just equal text. The pushed attributes stay on the context
		 * until leaveElement pops them in state 2.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)throws SAXException {
			switch (state) {
			case 0:
				if (("strand" == ___local)&&("" == ___uri)) {
					context.pushAttributes(__atts, true);
					state = 1;
					return;
				}
				break;
			case 3:
				revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
				return;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		/**
		 * State 1 has no case here, so a strand element with no text event reaches the base
		 * handler instead of moving to state 3.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)throws SAXException {
			switch (state) {
			case 2:
				if (("strand" == ___local)&&("" == ___uri)) {
					context.popAttributes();
					state = 3;
					return;
				}
				break;
			case 3:
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)throws SAXException {
			switch (state) {
			case 3:
				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				return;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)throws SAXException {
			switch (state) {
			case 3:
				revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				return;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		/**
		 * Text in state 0 or 2 matches no case and is dropped without error. A RuntimeException
		 * from either step goes to handleUnexpectedTextException.
		 */
		public void handleText(String value)throws SAXException {
			try {
				switch (state) {
				case 1:
					eatText0(value);
					state = 2;
					break;
				case 3:
					revertToParentFromText(value);
					return;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * The text is stored as is, with no parsing. Any failure goes to
		 * handleParseConversionException.
		 */
		private void eatText0(String value)throws SAXException {
			try {
				_Value = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

	}



}
