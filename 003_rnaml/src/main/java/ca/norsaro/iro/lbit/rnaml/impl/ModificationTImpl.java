/*
 * Binds a modification record to XML in both directions: a base id, a modified-type text, an
 * optional comment and three lists of id references. Serialization writes the reference and
 * comment attributes from serializeAttributes, and the base-id and modified-type children from
 * serializeElementBody, with each list entry written as the id of the object it refers to. Parsing
 * runs through the inner Unmarshaller, a numbered state machine that moves through the optional
 * attributes, then the base-id child (parsed by a spawned BaseIdTImpl handler), then
 * modified-type, and then hands control back to its parent. The id lists are filled only when the
 * patchers queued during parsing run.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseIdT;
import ca.norsaro.iro.lbit.rnaml.ModificationT;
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
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.SAXException;

/**
 * The mutable fields below are both what the getters expose and what the Unmarshaller writes into
 * while parsing.
 */
public class ModificationTImpl implements ModificationT, JAXBObject,
		UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Text of the modified-type child element, stored by the Unmarshaller in state 16.
	 */
	protected String _ModifiedType;
	/**
	 * Holds the referenced objects rather than their id strings, and the getter returns this list
	 * itself, so callers change the record through it.
	 */
	protected com.sun.xml.bind.util.ListImpl _AnalysisIds = new com.sun.xml.bind.util.ListImpl(
			new java.util.ArrayList());
	/**
	 * Null means the comment attribute is left out by serializeAttributes.
	 */
	protected String _Comment;
	/**
	 * Set by the Unmarshaller to the BaseIdTImpl it spawns for the base-id content.
	 */
	protected BaseIdT _BaseId;
	protected com.sun.xml.bind.util.ListImpl _DatabaseIds = new com.sun.xml.bind.util.ListImpl(
			new java.util.ArrayList());
	protected com.sun.xml.bind.util.ListImpl _ReferenceIds = new com.sun.xml.bind.util.ListImpl(
			new java.util.ArrayList());

	public static final java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
	/**
	 * Built on the first createRawValidator call and then shared by every instance.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;

	/**
	 * Returns the same class as getPrimaryInterface.
	 */
	private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return ca.norsaro.iro.lbit.rnaml.ModificationT.class;
	}

	public String getModifiedType() {
		return _ModifiedType;
	}

	public void setModifiedType(String value) {
		_ModifiedType = value;
	}

	/**
	 * Returns the field itself, not a copy.
	 */
	public java.util.List getAnalysisIds() {
		return _AnalysisIds;
	}

	public String getComment() {
		return _Comment;
	}

	public void setComment(String value) {
		_Comment = value;
	}

	public BaseIdT getBaseId() {
		return _BaseId;
	}

	public void setBaseId(BaseIdT value) {
		_BaseId = ((BaseIdT) value);

	}

	public java.util.List getDatabaseIds() {
		return _DatabaseIds;
	}

	public java.util.List getReferenceIds() {
		return _ReferenceIds;
	}

	/**
	 * Each call builds a new handler that starts in state 0 and writes into this instance.
	 */
	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context) {
		return new ModificationTImpl.Unmarshaller(context);
	}

	public void serializeElementBody(XMLSerializer target) throws SAXException {
		int idx = 0;
		final int len = _AnalysisIds.size();
		idx = 0;
		final int len1 = _DatabaseIds.size();
		idx = 0;
		final int len2 = _ReferenceIds.size();
		// An Element value writes its own tags, so only its body is delegated; otherwise it is
		// wrapped in a base-id element written in this order: URIs, end of namespace declarations,
		// attributes, end of attributes, body.
		if (_BaseId instanceof javax.xml.bind.Element)
			target.childAsElementBody(((JAXBObject) _BaseId));
		else {
			target.startElement("", "base-id");
			target.childAsURIs(((JAXBObject) _BaseId));
			target.endNamespaceDecls();
			target.childAsAttributes(((JAXBObject) _BaseId));
			target.endAttributes();
			target.childAsElementBody(((JAXBObject) _BaseId));
			target.endElement();
		}
		// modified-type is written unconditionally, and a failed text conversion is passed to
		// Util.handlePrintConversionException.
		target.startElement("", "modified-type");
		target.endNamespaceDecls();
		target.endAttributes();
		try {
			target.text(_ModifiedType);
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, target);
		}
		target.endElement();
	}

	/**
	 * Attributes go out in the order analysis-ids, reference-ids, comment, database-ids, and a
	 * list attribute is written only when its list has at least one entry.
	 */
	public void serializeAttributes(XMLSerializer target) throws SAXException {
		int idx = 0;
		final int len = _AnalysisIds.size();
		idx = 0;
		final int len1 = _DatabaseIds.size();
		idx = 0;
		final int len2 = _ReferenceIds.size();
		if (_AnalysisIds.size() >= 1) {
			target.startAttribute("", "analysis-ids");
			idx = 0;
			while (idx != len) {
				try {
					// Each entry is cast to IdentifiableObject and turned into its id text by
					// onIDREF; a list of two objects gives two text calls inside one attribute,
					// and an entry that fails the cast lands in the catch below.
					target.text(target.onIDREF((IdentifiableObject) _AnalysisIds.get(idx++)));
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, target);
				}
			}
			target.endAttribute();
		}
		if (_ReferenceIds.size() >= 1) {
			target.startAttribute("", "reference-ids");
			idx = 0;
			while (idx != len2) {
				try {
					target.text(target.onIDREF((IdentifiableObject) _ReferenceIds.get(idx++)));
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, target);
				}
			}
			target.endAttribute();
		}
		if (_Comment != null) {
			target.startAttribute("", "comment");
			try {
				target.text(_Comment);
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, target);
			}
			target.endAttribute();
		}
		if (_DatabaseIds.size() >= 1) {
			target.startAttribute("", "database-ids");
			idx = 0;
			while (idx != len1) {
				try {
					target.text(target.onIDREF((IdentifiableObject) _DatabaseIds.get(idx++)));
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, target);
				}
			}
			target.endAttribute();
		}
	}

	/**
	 * Same element sequence as serializeElementBody, except that an Element-valued base id
	 * contributes its attribute body instead of its element body.
	 */
	public void serializeAttributeBody(XMLSerializer target)
			throws SAXException {
		int idx = 0;
		final int len = _AnalysisIds.size();
		idx = 0;
		final int len1 = _DatabaseIds.size();
		idx = 0;
		final int len2 = _ReferenceIds.size();
		if (_BaseId instanceof javax.xml.bind.Element)
			target.childAsAttributeBody(((JAXBObject) _BaseId));
		else {
			target.startElement("", "base-id");
			target.childAsURIs(((JAXBObject) _BaseId));
			target.endNamespaceDecls();
			target.childAsAttributes(((JAXBObject) _BaseId));
			target.endAttributes();
			target.childAsElementBody(((JAXBObject) _BaseId));
			target.endElement();
		}
		target.startElement("", "modified-type");
		target.endNamespaceDecls();
		target.endAttributes();
		try {
			target.text(_ModifiedType);
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, target);
		}
		target.endElement();
	}

	/**
	 * Walks each non-empty list to its size without calling target, so nothing is declared here.
	 */
	public void serializeURIs(XMLSerializer target) throws SAXException {
		int idx = 0;
		final int len = _AnalysisIds.size();
		idx = 0;
		final int len1 = _DatabaseIds.size();
		idx = 0;
		final int len2 = _ReferenceIds.size();
		if (_AnalysisIds.size() >= 1) {
			idx = 0;
			while (idx != len) {
				try {
					idx++;
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, target);
				}
			}
		}
		if (_ReferenceIds.size() >= 1) {
			idx = 0;
			while (idx != len2) {
				try {
					idx++;
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, target);
				}
			}
		}
		if (_DatabaseIds.size() >= 1) {
			idx = 0;
			while (idx != len1) {
				try {
					idx++;
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, target);
				}
			}
		}
	}

	public java.lang.Class getPrimaryInterface() {
		return ca.norsaro.iro.lbit.rnaml.ModificationT.class;
	}

	/**
	 * Each call returns a new declaration over the cached grammar.
	 */
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer
					.deserialize("");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(
				schemaFragment);
	}

	/**
	 * Turns a missing class into NoClassDefFoundError with the same message, so callers have no
	 * checked exception to handle.
	 */
	static java.lang.Class classForName(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Filled on first use by the Unmarshaller when it spawns the base-id handler.
	 */
	static java.lang.Class baseIdTImplClass;

	/**
	 * States 0, 3, 6 and 9 look for the analysis-ids, reference-ids, comment and database-ids
	 * attributes in turn; 1–2, 4–5, 7–8 and 10–11 are inside them; 12 expects base-id, 13 its
	 * first child and 14 its end; 15 to 17 cover modified-type; 18 means the element is complete.
	 */
	public class Unmarshaller extends
			AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "");
		}

		/**
		 * Lets a handler resume at a chosen state instead of 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public java.lang.Object owner() {
			return ModificationTImpl.this;
		}

		public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
				throws SAXException {
			int idx;
			outer: while (true) {
				switch (state) {
				case 0:
					idx = context.getAttribute("", "analysis-ids");
					// The attribute is consumed through the context first, and the element event
					// is then re-sent to the context's current handler rather than handled here.
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}
					// An absent attribute only advances the state and loops, so one call can skip
					// several optional attributes.
					state = 3;
					continue outer;
				case 3:
					idx = context.getAttribute("", "reference-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}
					state = 6;
					continue outer;
				case 6:
					idx = context.getAttribute("", "comment");
					if (idx >= 0) {
						// eatAttribute yields the value directly, so the comment is stored without
						// passing through states 7 and 8.
						eatComment(context.eatAttribute(idx));
						state = 9;
						continue outer;
					}
					state = 9;
					continue outer;
				case 9:
					idx = context.getAttribute("", "database-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}
					state = 12;
					continue outer;
				case 12:
					// The == tests compare with literals, so they match only when the names passed
					// in are interned strings.
					if (("base-id" == ___local) && ("" == ___uri)) {
						// The base-id attributes are pushed onto the context so the child handler
						// started in state 13 can read them.
						context.pushAttributes(__atts, false);
						state = 13;
						return;
					}
					break;
				case 13:
					// Any of these four names starts the base-id content; a BaseIdTImpl handler
					// parses it and this handler resumes in state 14, so for a base-id whose first
					// child is position the flow is 12, 13, then 14 and 15 when base-id closes.
					if (("molecule-id" == ___local) && ("" == ___uri)) {
						ModificationTImpl.this._BaseId = ((BaseIdTImpl) spawnChildFromEnterElement(
								(baseIdTImplClass == null) ? (baseIdTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl"))
										: baseIdTImplClass, (14), ___uri, ___local,
								___qname, __atts));
						return;
					}
					if (("model-id" == ___local) && ("" == ___uri)) {
						ModificationTImpl.this._BaseId = ((BaseIdTImpl) spawnChildFromEnterElement(
								(baseIdTImplClass == null) ? (baseIdTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl"))
										: baseIdTImplClass, (14), ___uri, ___local,
								___qname, __atts));
						return;
					}
					if (("strand" == ___local) && ("" == ___uri)) {
						ModificationTImpl.this._BaseId = ((BaseIdTImpl) spawnChildFromEnterElement(
								(baseIdTImplClass == null) ? (baseIdTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl"))
										: baseIdTImplClass, (14), ___uri, ___local,
								___qname, __atts));
						return;
					}
					if (("position" == ___local) && ("" == ___uri)) {
						ModificationTImpl.this._BaseId = ((BaseIdTImpl) spawnChildFromEnterElement(
								(baseIdTImplClass == null) ? (baseIdTImplClass = classForName("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl"))
										: baseIdTImplClass, (14), ___uri, ___local,
								___qname, __atts));
						return;
					}
					break;
				case 15:
					if (("modified-type" == ___local) && ("" == ___uri)) {
						context.pushAttributes(__atts, true);
						state = 16;
						return;
					}
					break;
				// The modification is finished, so the event belongs to the enclosing element and
				// is returned to the parent handler.
				case (18):
					revertToParentFromEnterElement(___uri, ___local, ___qname,
							__atts);
					return;
				}
				// Reached by break when no state accepted the element; the superclass deals with
				// it.
				super.enterElement(___uri, ___local, ___qname, __atts);
				return;
			}
		}

		/**
		 * Stores the comment text as given, with no whitespace processing.
		 */
		private void eatComment(String value) throws SAXException {
			try {
				ModificationTImpl.this._Comment = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws SAXException {
			int idx;
			outer: while (true) {
				switch (state) {
				case 0:
					// Same pattern as in enterElement: a pending attribute is consumed, then the
					// end event is re-sent to the current handler.
					idx = context.getAttribute("", "analysis-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}
					state = 3;
					continue outer;
				case 3:
					idx = context.getAttribute("", "reference-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}
					state = 6;
					continue outer;
				case 6:
					idx = context.getAttribute("", "comment");
					if (idx >= 0) {
						eatComment(context.eatAttribute(idx));
						state = 9;
						continue outer;
					}
					state = 9;
					continue outer;
				case 9:
					idx = context.getAttribute("", "database-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}
					state = 12;
					continue outer;
				case 14:
					// Closing base-id pops the attributes pushed in state 12 and moves on to
					// expect modified-type.
					if (("base-id" == ___local) && ("" == ___uri)) {
						context.popAttributes();
						state = 15;
						return;
					}
					break;
				case 17:
					// Closing modified-type pops its attributes and marks the whole element
					// complete.
					if (("modified-type" == ___local) && ("" == ___uri)) {
						context.popAttributes();
						state = (18);
						return;
					}
					break;
				case (18):
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return;
			}
		}

		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws SAXException {
			// Only notes which attribute has opened; its value arrives through handleText, and a
			// name that does not match in states 0, 3, 6 or 9 moves the state forward before the
			// next check.
			outer: while (true) {
				switch (state) {
				case (18):
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
				case 0:
					if (("analysis-ids" == ___local) && ("" == ___uri)) {
						state = 1;
						return;
					}
					state = 3;
					continue outer;
				case 3:
					if (("reference-ids" == ___local) && ("" == ___uri)) {
						state = 4;
						return;
					}
					state = 6;
					continue outer;
				case 6:
					if (("comment" == ___local) && ("" == ___uri)) {
						state = 7;
						return;
					}
					state = 9;
					continue outer;
				case 9:
					if (("database-ids" == ___local) && ("" == ___uri)) {
						state = 10;
						return;
					}
					state = 12;
					continue outer;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
				throws SAXException {
			int idx;
			outer: while (true) {
				switch (state) {
				case 0:
					idx = context.getAttribute("", "analysis-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}
					state = 3;
					continue outer;
				case 3:
					idx = context.getAttribute("", "reference-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}
					state = 6;
					continue outer;
				case 6:
					idx = context.getAttribute("", "comment");
					if (idx >= 0) {
						eatComment(context.eatAttribute(idx));
						state = 9;
						continue outer;
					}
					state = 9;
					continue outer;
				case 9:
					idx = context.getAttribute("", "database-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}
					state = 12;
					continue outer;
				case (18):
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				// States 2, 5, 8 and 11 are left only when the matching attribute closes, which
				// advances to the check for the next attribute.
				case 2:
					if (("analysis-ids" == ___local) && ("" == ___uri)) {
						state = 3;
						return;
					}
					break;
				case 8:
					if (("comment" == ___local) && ("" == ___uri)) {
						state = 9;
						return;
					}
					break;
				case 5:
					if (("reference-ids" == ___local) && ("" == ___uri)) {
						state = 6;
						return;
					}
					break;
				case 11:
					if (("database-ids" == ___local) && ("" == ___uri)) {
						state = 12;
						return;
					}
					break;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		public void handleText(final java.lang.String value)
				throws SAXException {
			int idx;
			try {
				outer: while (true) {
					switch (state) {
					case (18):
						revertToParentFromText(value);
						return;
					// States 1, 4 and 10 take the first token of a list attribute, and 2, 5 and 11
					// repeat for every further token, so each text call queues one more reference.
					case 1:
						eatAnalysisId(value);
						state = 2;
						return;
					case 2:
						eatAnalysisId(value);
						state = 2;
						return;
					case 0:
						idx = context
								.getAttribute("", "analysis-ids");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().text(value);
							return;
						}
						state = 3;
						continue outer;
					// The comment value arrives here when the attribute was opened through
					// enterAttribute rather than eaten in state 6.
					case 7:
						eatComment(value);
						state = 8;
						return;
					case 6:
						idx = context
								.getAttribute("", "comment");
						if (idx >= 0) {
							eatComment(context.eatAttribute(idx));
							state = 9;
							continue outer;
						}
						state = 9;
						continue outer;
					case 4:
						eatReferenceId(value);
						state = 5;
						return;
					case 5:
						eatReferenceId(value);
						state = 5;
						return;
					case 3:
						idx = context
								.getAttribute("", "reference-ids");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().text(value);
							return;
						}
						state = 6;
						continue outer;
					case 10:
						eatDatabaseId(value);
						state = 11;
						return;
					case 11:
						eatDatabaseId(value);
						state = 11;
						return;
					case 9:
						idx = context
								.getAttribute("", "database-ids");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().text(value);
							return;
						}
						state = 12;
						continue outer;
					// Text inside modified-type is stored and the handler waits for its end tag in
					// state 17.
					case 16:
						eatModifiedType(value);
						state = 17;
						return;
					}
					// Text in any state not listed falls out of the loop and is dropped.
					break;
				}
			} catch (RuntimeException e) {
				// A runtime failure while handling text is reported with the offending value.
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * The id is not looked up now: a patcher is queued on the context, and when it runs it
		 * collapses the whitespace (a value of " r1 " becomes "r1"), looks the object up by that
		 * id and appends it to the list.
		 */
		private void eatReferenceId(final String value) throws SAXException {
			try {
				context.addPatcher(new Runnable() {
					public void run() {
						_ReferenceIds.add(context
								.getObjectFromId(WhiteSpaceProcessor
										.collapse(value)));
					}
				});
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Same deferred lookup as eatReferenceId, filling the analysis-ids list.
		 */
		private void eatAnalysisId(final String value) throws SAXException {
			try {
				context.addPatcher(new Runnable() {
					public void run() {
						_AnalysisIds.add(context
								.getObjectFromId(WhiteSpaceProcessor
										.collapse(value)));
					}
				});
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Stores the modified-type text as received.
		 */
		private void eatModifiedType(String value) throws SAXException {
			try {
				ModificationTImpl.this._ModifiedType = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Same deferred lookup as eatReferenceId, filling the database-ids list.
		 */
		private void eatDatabaseId(final String value) throws SAXException {
			try {
				context.addPatcher(new Runnable() {
					public void run() {
						_DatabaseIds.add(context
								.getObjectFromId(WhiteSpaceProcessor
										.collapse(value)));
					}
				});
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
