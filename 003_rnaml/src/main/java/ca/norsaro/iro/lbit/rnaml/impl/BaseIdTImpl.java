/*
 * Holds the four parts of a base identifier (an optional molecule reference, an optional model
 * reference, optional strand text and a position integer) and moves them to and from XML through
 * the JAXB runtime. Serialization writes child elements in a fixed order: molecule-id, model-id,
 * strand, then position. The inner Unmarshaller reads the same order as a state machine driven by
 * SAX-style events. It fills the enclosing object's fields and hands nested molecule-id and
 * model-id content to child handlers. Class objects it needs are looked up by name once and cached
 * in static fields.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseIdT;
import ca.norsaro.iro.lbit.rnaml.ModelIdT;
import ca.norsaro.iro.lbit.rnaml.MoleculeIdT;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingContext;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.UnmarshallingEventHandler;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.Util;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.ValidatableObject;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializable;
import ca.norsaro.iro.lbit.rnaml.impl.runtime.XMLSerializer;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import java.math.BigInteger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class BaseIdTImpl implements BaseIdT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Text of the strand element; a null value means no strand element is written on output.
	 */
	protected String _Strand;
	protected MoleculeIdT _MoleculeId;
	/**
	 * Parsed from whitespace-collapsed element text. It is serialized unconditionally, unlike the
	 * other three fields.
	 */
	protected BigInteger _Position;
	protected ModelIdT _ModelId;
	/**
	 * Resolved during class initialization through loadClass, so a missing version class makes
	 * loading this class fail with NoClassDefFoundError.
	 */
	public final static Class version = (ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.jaxbVersionClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.jaxbVersionClass = ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion")):ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.jaxbVersionClass;
	/**
	 * Built on the first createRawValidator call and shared by all instances afterwards.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;
	/**
	 * Class caches filled on first use by loadClass; a null value means the class has not been
	 * looked up yet.
	 */
	static Class jaxbVersionClass;
	static Class baseIdTClass;
	static Class modelIdTImplClass;
	static Class moleculeIdTImplClass;

	/**
	 * Returns the BaseIdT interface class, loading and caching it on the first call;
	 * getPrimaryInterface uses the same cache field.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.baseIdTClass = (ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.baseIdTClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.baseIdTClass = ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.BaseIdT")):ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.baseIdTClass;
	}

	public String getStrand() {
		return _Strand;
	}

	public void setStrand(String value) {
		_Strand = value;
	}

	public MoleculeIdT getMoleculeId() {
		return _MoleculeId;
	}

	public void setMoleculeId(MoleculeIdT value) {
		_MoleculeId = value;
	}

	public BigInteger getPosition() {
		return _Position;
	}

	public void setPosition(BigInteger value) {
		_Position = value;
	}

	public ModelIdT getModelId() {
		return _ModelId;
	}

	public void setModelId(ModelIdT value) {
		_ModelId = value;
	}

	/**
	 * Each call returns a fresh handler bound to this object, so unmarshalled values are written
	 * straight into this instance's fields.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.Unmarshaller(context);
	}

	public void serializeElementBody(XMLSerializer context)
		throws SAXException
	{
		// A child that is itself an element writes its own start and end tags. Any other child is
		// wrapped here in an unqualified molecule-id element.
		if (_MoleculeId instanceof javax.xml.bind.Element) {
			context.childAsElementBody(((JAXBObject) _MoleculeId));
		} else {
			if (_MoleculeId!= null) {
				// Namespace declarations must be closed before attributes, and attributes before
				// body content, so the child's URIs, attributes and body are emitted in that
				// order.
				context.startElement("", "molecule-id");
				context.childAsURIs(((JAXBObject) _MoleculeId));
				context.endNamespaceDecls();
				context.childAsAttributes(((JAXBObject) _MoleculeId));
				context.endAttributes();
				context.childAsElementBody(((JAXBObject) _MoleculeId));
				context.endElement();
			}
		}
		if (_ModelId instanceof javax.xml.bind.Element) {
			context.childAsElementBody(((JAXBObject) _ModelId));
		} else {
			if (_ModelId!= null) {
				context.startElement("", "model-id");
				context.childAsURIs(((JAXBObject) _ModelId));
				context.endNamespaceDecls();
				context.childAsAttributes(((JAXBObject) _ModelId));
				context.endAttributes();
				context.childAsElementBody(((JAXBObject) _ModelId));
				context.endElement();
			}
		}
		// Strand is written only when set, as plain text with no attributes.
		if (_Strand!= null) {
			context.startElement("", "strand");
			context.endNamespaceDecls();
			context.endAttributes();
			try {
				context.text(_Strand);
			} catch (java.lang.Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endElement();
		}
		// Position has no null check. A failure from printInteger is reported through
		// Util.handlePrintConversionException and the element is still closed, keeping start and
		// end tags balanced; a value of 42 is written as position text 42.
		context.startElement("", "position");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(javax.xml.bind.DatatypeConverter.printInteger(_Position));
		} catch (java.lang.Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}

	/**
	 * This type carries no XML attributes of its own, so nothing is written.
	 */
	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
	}

	/**
	 * Produces the same output as serializeElementBody, except that element-typed children are
	 * delegated through childAsAttributeBody.
	 */
	public void serializeAttributeBody(XMLSerializer context)
		throws SAXException
	{
		if (_MoleculeId instanceof javax.xml.bind.Element) {
			context.childAsAttributeBody(((JAXBObject) _MoleculeId));
		} else {
			if (_MoleculeId!= null) {
				context.startElement("", "molecule-id");
				context.childAsURIs(((JAXBObject) _MoleculeId));
				context.endNamespaceDecls();
				context.childAsAttributes(((JAXBObject) _MoleculeId));
				context.endAttributes();
				context.childAsElementBody(((JAXBObject) _MoleculeId));
				context.endElement();
			}
		}
		if (_ModelId instanceof javax.xml.bind.Element) {
			context.childAsAttributeBody(((JAXBObject) _ModelId));
		} else {
			if (_ModelId!= null) {
				context.startElement("", "model-id");
				context.childAsURIs(((JAXBObject) _ModelId));
				context.endNamespaceDecls();
				context.childAsAttributes(((JAXBObject) _ModelId));
				context.endAttributes();
				context.childAsElementBody(((JAXBObject) _ModelId));
				context.endElement();
			}
		}
		if (_Strand!= null) {
			context.startElement("", "strand");
			context.endNamespaceDecls();
			context.endAttributes();
			try {
				context.text(_Strand);
			} catch (java.lang.Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endElement();
		}
		context.startElement("", "position");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(javax.xml.bind.DatatypeConverter.printInteger(_Position));
		} catch (java.lang.Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}

	/**
	 * Every element this class starts itself uses the empty namespace, so it declares no URIs of
	 * its own.
	 */
	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
	}

	public Class getPrimaryInterface() {
		return ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.baseIdTClass = (ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.baseIdTClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.baseIdTClass = ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.BaseIdT")):ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.baseIdTClass;
	}

	/**
	 * The grammar is deserialized once and cached in schemaFragment; each call wraps it in a new
	 * REDocumentDeclaration.
	 */
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
				""
			);
		}
		return  new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * lazy class lookups inside field initializers and expressions need no try blocks.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * State machine over the child sequence: states 0-2 cover the optional molecule-id, 3-5 the
	 * optional model-id, 6-8 the optional strand, 9-11 the position, and 12 means finished.
	 * Optional states skip forward when their element is absent, and the do-while loop
	 * re-dispatches the same event in the new state.
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-------------");
		}

		/**
		 * Lets a handler start mid-sequence instead of at the state the base constructor sets.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		/**
		 * Returns the enclosing BaseIdTImpl, which every text and child-spawning step writes into.
		 */
		public Object owner() {
			return ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException
		{
			int attIdx;
			// Element names are compared with ==, which matches only when the incoming strings are
			// the same instances as these literals, such as interned names.
			do {
				switch (state) {
					case  0 :
						if (("molecule-id" == ___local)&&("" == ___uri)) {
							// Pushing the element's attributes lets state 1 look up and consume
							// its ref attribute.
							context.pushAttributes(__atts, false);
							state = 1;
							return ;
						}
						// molecule-id is optional, so any other element moves to state 3 and the
						// loop retries the same event there.
						state = 3;
						continue;
					case  1 :
						// When ref is present, it is consumed and the same event is replayed to
						// whichever handler is now current. With no ref, the event falls through
						// to the base class.
						attIdx = context.getAttribute("", "ref");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
							return ;
						}
						break;
					case  3 :
						if (("model-id" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, false);
							state = 4;
							return ;
						}
						state = 6;
						continue;
					case  4 :
						attIdx = context.getAttribute("", "ref");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
							return ;
						}
						// Without a ref attribute, the whole model-id element is handed to a new
						// ModelIdTImpl child. That child returns control in state 5, where the
						// model-id end tag is expected.
						ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.this._ModelId = ((ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl) spawnChildFromEnterElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = (ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl")):ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass), 5, ___uri, ___local, ___qname, __atts));
						return ;
					case  6 :
						if (("strand" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, true);
							state = 7;
							return ;
						}
						state = 9;
						continue;
					case  9 :
						if (("position" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, true);
							state = 10;
							return ;
						}
						// position is required, so any other element in state 9 is passed to the
						// base class.
						break;
					case  12 :
						// After position closes, any further event belongs to the parent, so it is
						// handed back with the event intact.
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				break;
			} while (true);
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			do {
				switch (state) {
					case  0 :
						state = 3;
						continue;
					case  1 :
						attIdx = context.getAttribute("", "ref");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
							return ;
						}
						break;
					case  2 :
						// State 2 is reached when the MoleculeIdTImpl child spawned from the ref
						// attribute returns. The matching end tag pops the attributes pushed on
						// entry.
						if (("molecule-id" == ___local)&&("" == ___uri)) {
							context.popAttributes();
							state = 3;
							return ;
						}
						break;
					case  3 :
						state = 6;
						continue;
					case  4 :
						attIdx = context.getAttribute("", "ref");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
							return ;
						}
						ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.this._ModelId = ((ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl) spawnChildFromLeaveElement((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = (ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl")):ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass), 5, ___uri, ___local, ___qname));
						return ;
					case  5 :
						if (("model-id" == ___local)&&("" == ___uri)) {
							context.popAttributes();
							state = 6;
							return ;
						}
						break;
					case  6 :
						state = 9;
						continue;
					case  8 :
						if (("strand" == ___local)&&("" == ___uri)) {
							context.popAttributes();
							state = 9;
							return ;
						}
						break;
					case  11 :
						// Closing position finishes the sequence; state 12 sends later events to
						// the parent.
						if (("position" == ___local)&&("" == ___uri)) {
							context.popAttributes();
							state = 12;
							return ;
						}
						break;
					case  12 :
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
				}
				super.leaveElement(___uri, ___local, ___qname);
				break;
			} while (true);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			do {
				switch (state) {
					case  0 :
						state = 3;
						continue;
					case  1 :
						if (("ref" == ___local)&&("" == ___uri)) {
							// The ref attribute becomes a MoleculeIdTImpl child that resumes this
							// handler in state 2.
							ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.this._MoleculeId = ((ca.norsaro.iro.lbit.rnaml.impl.MoleculeIdTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.moleculeIdTImplClass = (ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.moleculeIdTImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.moleculeIdTImplClass = ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.MoleculeIdTImpl")):ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.moleculeIdTImplClass), 2, ___uri, ___local, ___qname));
							return ;
						}
						break;
					case  3 :
						state = 6;
						continue;
					case  4 :
						if (("ref" == ___local)&&("" == ___uri)) {
							ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.this._ModelId = ((ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = (ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl")):ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass), 5, ___uri, ___local, ___qname));
							return ;
						}
						// In state 4 any attribute, ref or not, starts a ModelIdTImpl child that
						// returns in state 5.
						ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.this._ModelId = ((ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl) spawnChildFromEnterAttribute((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = (ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl")):ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass), 5, ___uri, ___local, ___qname));
						return ;
					case  6 :
						state = 9;
						continue;
					case  12 :
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				break;
			} while (true);
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			do {
				switch (state) {
					case  0 :
						state = 3;
						continue;
					case  1 :
						attIdx = context.getAttribute("", "ref");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
							return ;
						}
						break;
					case  3 :
						state = 6;
						continue;
					case  4 :
						attIdx = context.getAttribute("", "ref");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
							return ;
						}
						ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.this._ModelId = ((ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl) spawnChildFromLeaveAttribute((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = (ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl")):ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass), 5, ___uri, ___local, ___qname));
						return ;
					case  6 :
						state = 9;
						continue;
					case  12 :
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				break;
			} while (true);
		}

		/**
		 * Text is stored only in states 7 and 10. In states 2, 5, 8, 9 and 11 it reaches the final
		 * return and is dropped. Runtime failures are routed to handleUnexpectedTextException.
		 */
		public void handleText(String value)
			throws SAXException
		{
			int attIdx;
			try {
				do {
					switch (state) {
						case  0 :
							state = 3;
							continue;
						case  1 :
							attIdx = context.getAttribute("", "ref");
							if (attIdx >= 0) {
								context.consumeAttribute(attIdx);
								context.getCurrentHandler().text(value);
								return ;
							}
							// With no ref attribute, text inside molecule-id is dropped.
							return ;
						case  3 :
							state = 6;
							continue;
						case  4 :
							attIdx = context.getAttribute("", "ref");
							if (attIdx >= 0) {
								context.consumeAttribute(attIdx);
								context.getCurrentHandler().text(value);
								return ;
							}
							ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.this._ModelId = ((ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl) spawnChildFromText((ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = (ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass == null)?(ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass = ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.ModelIdTImpl")):ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.modelIdTImplClass), 5, value));
							return ;
						case  6 :
							state = 9;
							continue;
						case  7 :
							// Strand text is stored as given, with no whitespace processing. The
							// next expected event is the strand end tag in state 8.
							eatText0(value);
							state = 8;
							break;
						case  10 :
							eatText1(value);
							state = 11;
							break;
						case  12 :
							revertToParentFromText(value);
							return ;
					}
					return ;
				} while (true);
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * Assigns the raw text to the enclosing object's strand field.
		 */
		private void eatText0(java.lang.String value)
			throws SAXException
		{
			try {
				ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.this._Strand = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText1(java.lang.String value)
			throws SAXException
		{
			try {
				// Whitespace is collapsed before parsing, so text such as " 42 " yields BigInteger
				// 42. Text that is not an integer raises an exception, which is reported through
				// handleParseConversionException.
				ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl.this._Position = javax.xml.bind.DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
