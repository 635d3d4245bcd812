/*
 * Holds one arbitrary-precision integer and maps it to and from an unqualified volume element.
 * Serializing writes the element with no attributes and the integer as its text. Unmarshalling is
 * done by the inner Unmarshaller, a state machine driven by events from an UnmarshallingContext,
 * which parses the whitespace-collapsed text into the same field. Once it reaches state 3, every
 * later event is handed back to the parent handler. Validation uses a grammar loaded on first use
 * and cached in a static field shared by all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.Volume;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.math.BigInteger;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class VolumeImpl implements Volume, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Starts as null with the no-argument constructor; it is read by both serialize methods and
     * written by setValue and eatText0.
     */
    protected BigInteger _Value;
    public final static Class version = (VolumeImpl.jaxbVersionClass == null) ? VolumeImpl.jaxbVersionClass = VolumeImpl.class$("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion") : VolumeImpl.jaxbVersionClass;
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class volumeClass;

    /**
     * Looks up a class by name and turns a missing class into NoClassDefFoundError, so the lazily
     * cached static Class fields need no checked exception.
     */
    static Class class$(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public VolumeImpl() {
    }

    public VolumeImpl(BigInteger _Value) {
	super();
	this._Value = _Value;
    }

    /**
     * This empty namespace and the local name below must match the values checked by the
     * Unmarshaller and written by the serializers.
     */
    public String ____jaxb_ri____getNamespaceURI() {
	return "";
    }

    public String ____jaxb_ri____getLocalName() {
	return "volume";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
	return (VolumeImpl.volumeClass == null) ? VolumeImpl.volumeClass = VolumeImpl.class$("ca.norsaro.iro.lbit.rnaml.Volume") : VolumeImpl.volumeClass;
    }

    public BigInteger getValue() {
	return this._Value;
    }

    public void setValue(BigInteger value) {
	this._Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
	return new VolumeImpl.Unmarshaller(context);
    }

    /**
     * The calls must come in this order: start tag, end of namespace declarations, end of
     * attributes, text, end tag. A print failure goes to the handler instead of being thrown, and
     * the end tag is still written, so a value of 42 gives volume text "42" inside a balanced
     * element.
     */
    public void serializeElementBody(XMLSerializer context) throws SAXException {
	context.startElement("", "volume");
	context.endNamespaceDecls();
	context.endAttributes();

	try {
	    context.text(DatatypeConverter.printInteger(this._Value));
	} catch (Exception e) {
	    Util.handlePrintConversionException(this, e, context);
	}

	context.endElement();
    }

    /**
     * Does nothing because the element carries no attributes.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeAttributeBody(XMLSerializer context) throws SAXException {
	context.startElement("", "volume");
	context.endNamespaceDecls();
	context.endAttributes();

	try {
	    context.text(DatatypeConverter.printInteger(this._Value));
	} catch (Exception e) {
	    Util.handlePrintConversionException(this, e, context);
	}

	context.endElement();
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public Class getPrimaryInterface() {
	return (VolumeImpl.volumeClass == null) ? VolumeImpl.volumeClass = VolumeImpl.class$("ca.norsaro.iro.lbit.rnaml.Volume") : VolumeImpl.volumeClass;
    }

    public DocumentDeclaration createRawValidator() {
	// The grammar is deserialized only on the first call and then reused, while each call returns
	// a new declaration.
	if (VolumeImpl.schemaFragment == null) {
	    VolumeImpl.schemaFragment = SchemaDeserializer.deserialize((
		""));
	}

	return new REDocumentDeclaration(VolumeImpl.schemaFragment);
    }

    // States: 0 = before <volume>, 1 = expecting text, 2 = expecting </volume>, 3 = done
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

	public Unmarshaller(UnmarshallingContext context) {
	    super(context, "----");
	}

	/**
	 * Lets a caller start the machine in a state other than 0.
	 */
	protected Unmarshaller(UnmarshallingContext context, int startState) {
	    this(context);
	    state = startState;
	}

	public Object owner() {
	    return VolumeImpl.this;
	}

	public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
	    switch (state) {
	    case 0:
		if (("volume" == ___local) && ("" == ___uri)) {
		    // The attributes pushed here are popped when the matching end tag moves the state to
		    // 3, so pushes and pops stay paired.
		    context.pushAttributes(__atts, true);
		    state = 1;
		    return;
		}

		break;

	    case 3:
		// The element is complete, so the event belongs to the enclosing handler.
		revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
		return;

	    default:
		break;
	    }

	    super.enterElement(___uri, ___local, ___qname, __atts);
	}

	public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
	    // Holds the target state of a matched end tag, and -1 means nothing matched, so the base
	    // class handles the event.
	    int action0 = -1;

	    switch (state) {
	    case 2:
		if (("volume" == ___local) && ("" == ___uri)) {
		    action0 = 3;
		}

		break;

	    case 3:
		revertToParentFromLeaveElement(___uri, ___local, ___qname);
		return;
	    }

	    if (action0 != -1) {
		state = action0;
		context.popAttributes();
		return;
	    }

	    super.leaveElement(___uri, ___local, ___qname);
	}

	public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
	    switch (state) {
	    case 3:
		revertToParentFromEnterAttribute(___uri, ___local, ___qname);
		return;

	    default:
		super.enterAttribute(___uri, ___local, ___qname);
		return;
	    }
	}

	public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
	    switch (state) {
	    case 3:
		revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
		return;

	    default:
		super.leaveAttribute(___uri, ___local, ___qname);
		return;
	    }
	}

	/**
	 * Text in state 1 is parsed and moves the state to 2, and text in states 0 or 2 is ignored. A
	 * RuntimeException is reported through handleUnexpectedTextException.
	 */
	public void handleText(String value) throws SAXException {
	    try {
		switch (state) {
		case 1:
		    eatText0(value);
		    state = 2;
		    return;

		case 3:
		    revertToParentFromText(value);
		    return;

		default:
		    return;
		}
	    } catch (RuntimeException e) {
		handleUnexpectedTextException(value, e);
	    }
	}

	private void eatText0(String value) throws SAXException {
	    try {
		// Collapsing whitespace lets text such as " 12 " parse to 12. If parsing throws, the
		// assignment is skipped, so the field keeps its old value, and the error goes to
		// handleParseConversionException.
		_Value = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
	    } catch (Exception e) {
		handleParseConversionException(e);
	    }
	}
    }
}
