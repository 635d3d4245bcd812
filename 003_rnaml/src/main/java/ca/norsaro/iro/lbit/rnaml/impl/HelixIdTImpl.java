/*
 * Holds a helix reference and moves it to and from XML attributes. It has one required ref IDREF,
 * an optional comment, and three IDREF lists: analysis, database and reference ids. Marshalling
 * writes each non-empty list as one attribute, then the comment if set, then ref. The inner
 * Unmarshaller walks a numbered state machine over the attributes in the fixed order analysis-ids,
 * database-ids, reference-ids, comment, ref. IDREF values are not resolved on the spot but queued
 * as patchers on the context, and those patchers later assign to the fields of the enclosing
 * instance.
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

import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.SAXException;

public class HelixIdTImpl implements ca.norsaro.iro.lbit.rnaml.HelixIdT, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
	
	/**
	 * Typed as Object, but serializeAttributes casts it to IdentifiableObject and writes it with
	 * no null check. A value of any other type raises ClassCastException there, which goes to
	 * Util.handlePrintConversionException.
	 */
	protected java.lang.Object _Ref;
	/**
	 * The three lists are created with the object, so their getters never return null.
	 * Serialization casts each element to IdentifiableObject.
	 */
	protected com.sun.xml.bind.util.ListImpl _AnalysisIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
	protected java.lang.String _Comment;
	protected com.sun.xml.bind.util.ListImpl _DatabaseIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
	protected com.sun.xml.bind.util.ListImpl _ReferenceIds = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
	public final static java.lang.Class version = (ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion.class);
	/**
	 * Built on the first call to createRawValidator and then shared by every instance through this
	 * static field.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;
	
	private static java.lang.Class primaryInterfaceClass() {
		return ca.norsaro.iro.lbit.rnaml.HelixIdT.class;
	}
	
	public java.lang.Object getRef() {
		return _Ref;
	}
	
	public void setRef(java.lang.Object value) {
		_Ref = value;
	}
	
	/**
	 * Returns the field itself, not a copy, so elements added through this list are exactly what
	 * serializeAttributes writes.
	 */
	public java.util.List getAnalysisIds() {
		return _AnalysisIds;
	}
	
	public java.lang.String getComment() {
		return _Comment;
	}
	
	public void setComment(java.lang.String value) {
		_Comment = value;
	}
	
	public java.util.List getDatabaseIds() {
		return _DatabaseIds;
	}
	
	public java.util.List getReferenceIds() {
		return _ReferenceIds;
	}
	
	/**
	 * Each call makes a new inner handler, and its eatText methods write into this instance's
	 * fields.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new HelixIdTImpl.Unmarshaller(context);
	}
	
	/**
	 * Each loop only steps an index up to the list's length and makes no call on context, so this
	 * method writes nothing for any of the three lists.
	 */
	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
		int idx1 = 0;
		int len1 = _AnalysisIds.size();
		int idx2 = 0;
		int len2 = _DatabaseIds.size();
		int idx3 = 0;
		int len3 = _ReferenceIds.size();
		if (_AnalysisIds.size() >= 1) {
			while (idx1!= len1) {
				try {
					idx1 += 1;
				} catch (java.lang.Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
		}
		if (_DatabaseIds.size() >= 1) {
			while (idx2!= len2) {
				try {
					idx2 += 1;
				} catch (java.lang.Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
		}
		if (_ReferenceIds.size() >= 1) {
			while (idx3!= len3) {
				try {
					idx3 += 1;
				} catch (java.lang.Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
		}
	}
	
	/**
	 * Only sizes are read here and no child content is produced, since every property of this type
	 * is carried by attributes.
	 */
	public void serializeElementBody(XMLSerializer context)
		throws SAXException
	{
		int idx1 = 0;
		int len1 = _AnalysisIds.size();
		int idx2 = 0;
		int len2 = _DatabaseIds.size();
		int idx3 = 0;
		int len3 = _ReferenceIds.size();
	}
	
	/**
	 * An empty list is skipped entirely, so it yields no attribute rather than an empty one. For
	 * two analysis objects, startAttribute("analysis-ids") is followed by two text calls, one per
	 * element's IDREF, and then endAttribute.
	 */
	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
		int idx1 = 0;
		int len1 = _AnalysisIds.size();
		int idx2 = 0;
		int len2 = _DatabaseIds.size();
		int idx3 = 0;
		int len3 = _ReferenceIds.size();
		if (_AnalysisIds.size() >= 1) {
			context.startAttribute("", "analysis-ids");
			while (idx1!= len1) {
				try {
					// The index is advanced inside the get argument, before the cast and onIDREF
					// run, so an element that throws still moves the loop on and cannot make it
					// spin.
					context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _AnalysisIds.get(idx1++))));
				} catch (java.lang.Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
			context.endAttribute();
		}
		if (_DatabaseIds.size() >= 1) {
			context.startAttribute("", "database-ids");
			while (idx2!= len2) {
				try {
					context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _DatabaseIds.get(idx2++))));
				} catch (java.lang.Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
			context.endAttribute();
		}
		if (_ReferenceIds.size() >= 1) {
			context.startAttribute("", "reference-ids");
			while (idx3!= len3) {
				try {
					context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _ReferenceIds.get(idx3++))));
				} catch (java.lang.Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
			context.endAttribute();
		}
		// The comment is optional and written only when non-null. Its text is emitted as-is, with
		// no IDREF lookup.
		if (_Comment!= null) {
			context.startAttribute("", "comment");
			try {
				context.text(((java.lang.String) _Comment));
			} catch (java.lang.Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		// ref has no null or presence check and is always written last, matching the
		// unmarshaller's treatment of ref as required.
		context.startAttribute("", "ref");
		try {
			context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _Ref)));
		} catch (java.lang.Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endAttribute();
	}
	
	/**
	 * Like serializeElementBody, this only reads list sizes and emits nothing.
	 */
	public void serializeAttributeBody(XMLSerializer context)
		throws SAXException
	{
		int idx1 = 0;
		int len1 = _AnalysisIds.size();
		int idx2 = 0;
		int len2 = _DatabaseIds.size();
		int idx3 = 0;
		int len3 = _ReferenceIds.size();
	}
	
	public java.lang.Class getPrimaryInterface() {
		return ca.norsaro.iro.lbit.rnaml.HelixIdT.class;
	}
	
	/**
	 * Each call wraps the cached grammar in a fresh REDocumentDeclaration. Only the grammar load
	 * is done once.
	 */
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}
		return new REDocumentDeclaration(schemaFragment);
	}
	
	/**
	 * A non-static inner class, so the patchers and eatText methods assign directly to the
	 * enclosing HelixIdTImpl fields. States 0, 3, 6, 9 and 12 wait for analysis-ids, database-ids,
	 * reference-ids, comment and ref. The two states after each of these cover
	 * inside-the-attribute and after-its-text, and 15 means done.
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{
		
		
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "");
		}
		
		/**
		 * Lets a caller resume the machine at a given state instead of the one the superclass
		 * sets.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			this.state = startState;
		}
		
		public java.lang.Object owner() {
			return HelixIdTImpl.this;
		}
		
		/**
		 * While attributes are still pending, an element event makes the handler look ahead with
		 * context.getAttribute. If the awaited attribute exists, it is handed to consumeAttribute
		 * and the same event is re-sent to whichever handler is now current. Example with only
		 * ref="h1": state 0 → 3 → 6 → 9 with nothing found, then 12 finds ref, eatText0 queues it,
		 * the state becomes 15, and the loop returns control to the parent.
		 */
		public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
			throws org.xml.sax.SAXException
		{
			int attIdx;
			do {
				switch (state) {
				// State 15 means every attribute is handled, so the event belongs to the enclosing
				// content.
				case  15 :
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return;
				case  3 :
					attIdx = context.getAttribute("", "database-ids");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}
					state = 6;
					break;
				// ref has no skip path: when it is absent the event goes to super.enterElement
				// instead of advancing.
				case  12 :
					attIdx = context.getAttribute("", "ref");
					if (attIdx >= 0) {
						eatText0(context.eatAttribute(attIdx));
						state = 15;
					} else {
						super.enterElement(___uri, ___local, ___qname, __atts);
						return;
					}
					break;
				case  6 :
					attIdx = context.getAttribute("", "reference-ids");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}
					state = 9;
					break;
				case  0 :
					attIdx = context.getAttribute("", "analysis-ids");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
						return;
					}
					state = 3;
					break;
				// comment is optional, so both branches lead to state 12.
				case  9 :
					attIdx = context.getAttribute("", "comment");
					if (attIdx >= 0) {
						eatText1(context.eatAttribute(attIdx));
						state = 12;
					} else {
						state = 12;
					}
					break;
				default:
					super.enterElement(___uri, ___local, ___qname, __atts);
					return;
				}
			} while (true);
		}
		
		/**
		 * value is final so the patcher can capture it. Collapsing whitespace before the id lookup
		 * makes " h1 " resolve the same as "h1".
		 */
		private void eatText0(final java.lang.String value)
			throws SAXException
		{
			try {
				// IDREFs are resolved once the whole document has been read
				context.addPatcher(new Runnable() {
					public void run() {
						_Ref = ((java.lang.Object) Unmarshaller.this.context.getObjectFromId(((java.lang.String) WhiteSpaceProcessor.collapse(value))));; 
					}
				});;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}
		
		/**
		 * Unlike the IDREF properties, the comment is stored at once and kept verbatim, with no
		 * whitespace processing.
		 */
		private void eatText1(final java.lang.String value)
			throws SAXException
		{
			try {
				_Comment = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}
		
		/**
		 * Uses the same look-ahead and state walk as enterElement, applied to the end of an
		 * element.
		 */
		public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws org.xml.sax.SAXException
		{
			int attIdx;
			do {
				switch (state) {
				case  15 :
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
				case  3 :
					attIdx = context.getAttribute("", "database-ids");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}
					state = 6;
					break;
				case  12 :
					attIdx = context.getAttribute("", "ref");
					if (attIdx >= 0) {
						eatText0(context.eatAttribute(attIdx));
						state = 15;
					} else {
						super.leaveElement(___uri, ___local, ___qname);
						return;
					}
					break;
				case  6 :
					attIdx = context.getAttribute("", "reference-ids");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}
					state = 9;
					break;
				case  0 :
					attIdx = context.getAttribute("", "analysis-ids");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
						return;
					}
					state = 3;
					break;
				case  9 :
					attIdx = context.getAttribute("", "comment");
					if (attIdx >= 0) {
						eatText1(context.eatAttribute(attIdx));
						state = 12;
					} else {
						state = 12;
					}
					break;
				default:
					super.leaveElement(___uri, ___local, ___qname);
					return;
				}
			} while (true);
		}
		
		/**
		 * The == tests compare String references, so a match needs the same instance as the
		 * literal, not just equal text. A non-matching attribute in an optional state moves on to
		 * the next state and loops. At state 12 it goes to super instead, because ref is required.
		 */
		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws org.xml.sax.SAXException
		{
			do {
				switch (state) {
				case  15 :
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
				case  12 :
					if (("ref" == ___local)&&("" == ___uri)) {
						state = 13;
						return;
					}
					super.enterAttribute(___uri, ___local, ___qname);
					return;
				case  6 :
					if (("reference-ids" == ___local)&&("" == ___uri)) {
						state = 7;
						return;
					}
					state = 9;
					break;
				case  3 :
					if (("database-ids" == ___local)&&("" == ___uri)) {
						state = 4;
						return;
					}
					state = 6;
					break;
				case  0 :
					if (("analysis-ids" == ___local)&&("" == ___uri)) {
						state = 1;
						return;
					}
					state = 3;
					break;
				case  9 :
					if (("comment" == ___local)&&("" == ___uri)) {
						state = 10;
						return;
					}
					state = 12;
					break;
				default:
					super.enterAttribute(___uri, ___local, ___qname);
					return;
				}
			} while (true);
		}
		
		/**
		 * States 2, 5, 8, 11 and 14 follow an attribute's text. Leaving the matching attribute
		 * advances to the next group: 2→3, 5→6, 8→9, 11→12, 14→15.
		 */
		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws org.xml.sax.SAXException
		{
			int attIdx;
			do {
				switch (state) {
				case  15 :
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				case  14 :
					if (("ref" == ___local)&&("" == ___uri)) {
						state = 15;
						return;
					}
					super.leaveAttribute(___uri, ___local, ___qname);
					return;
				case  3 :
					attIdx = context.getAttribute("", "database-ids");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}
					state = 6;
					break;
				case  5 :
					if (("database-ids" == ___local)&&("" == ___uri)) {
						state = 6;
						return;
					}
					super.leaveAttribute(___uri, ___local, ___qname);
					return;
				case  8 :
					if (("reference-ids" == ___local)&&("" == ___uri)) {
						state = 9;
						return;
					}
					super.leaveAttribute(___uri, ___local, ___qname);
					return;
				case  11 :
					if (("comment" == ___local)&&("" == ___uri)) {
						state = 12;
						return;
					}
					super.leaveAttribute(___uri, ___local, ___qname);
					return;
				case  6 :
					attIdx = context.getAttribute("", "reference-ids");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}
					state = 9;
					break;
				case  2 :
					if (("analysis-ids" == ___local)&&("" == ___uri)) {
						state = 3;
						return;
					}
					super.leaveAttribute(___uri, ___local, ___qname);
					return;
				case  0 :
					attIdx = context.getAttribute("", "analysis-ids");
					if (attIdx >= 0) {
						context.consumeAttribute(attIdx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
						return;
					}
					state = 3;
					break;
				case  9 :
					attIdx = context.getAttribute("", "comment");
					if (attIdx >= 0) {
						eatText1(context.eatAttribute(attIdx));
						state = 12;
					} else {
						state = 12;
					}
					break;
				case  12 :
					attIdx = context.getAttribute("", "ref");
					if (attIdx >= 0) {
						eatText0(context.eatAttribute(attIdx));
						state = 15;
					} else {
						super.leaveAttribute(___uri, ___local, ___qname);
						return;
					}
					break;
				default:
					super.leaveAttribute(___uri, ___local, ___qname);
					return;
				}
			} while (true);
		}
		
		/**
		 * The first text inside a list attribute (states 1, 4, 7) queues one patcher and moves to
		 * 2, 5 or 8. Each further text event there queues another patcher, so a list gets one
		 * element per text event. States 11 and 14 have no case, so extra comment or ref text
		 * falls to default and is dropped.
		 */
		public void handleText(final java.lang.String value)
			throws org.xml.sax.SAXException
		{
			int attIdx;
			do {
				try {
					switch (state) {
					case  5 :
						eatText4(value);
						state = 5;
						return;
					case  8 :
						eatText3(value);
						state = 8;
						return;
					case  2 :
						eatText2(value);
						state = 2;
						return;
					case  15 :
						revertToParentFromText(value);
						return;
					case  3 :
						attIdx = context.getAttribute("", "database-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().text(value);
							return;
						}
						state = 6;
						break;
					case  6 :
						attIdx = context.getAttribute("", "reference-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().text(value);
							return;
						}
						state = 9;
						break;
					case  1 :
						eatText2(value);
						state = 2;
						return;
					case  7 :
						eatText3(value);
						state = 8;
						return;
					case  0 :
						attIdx = context.getAttribute("", "analysis-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().text(value);
							return;
						}
						state = 3;
						break;
					case  10 :
						eatText1(value);
						state = 11;
						return;
					case  13 :
						eatText0(value);
						state = 14;
						return;
					// When ref is missing, text returns quietly here, whereas element and
					// attribute events at this state go to the superclass.
					case  12 :
						attIdx = context.getAttribute("", "ref");
						if (attIdx >= 0) {
							eatText0(context.eatAttribute(attIdx));
							state = 15;
						} else {
							return;
						}
						break;
					case  9 :
						attIdx = context.getAttribute("", "comment");
						if (attIdx >= 0) {
							eatText1(context.eatAttribute(attIdx));
							state = 12;
						} else {
							state = 12;
						}
						break;
					case  4 :
						eatText4(value);
						state = 5;
						return;
					default:
						return;
					}
				} catch (java.lang.RuntimeException e) {
					handleUnexpectedTextException(value, e);
					return;
				}
			} while (true);
		}
		
		/**
		 * Appends the resolved object to _AnalysisIds when the patcher runs. Each call adds one
		 * element, so the list grows by one per text event.
		 */
		private void eatText2(final java.lang.String value)
			throws SAXException
		{
			try {
				context.addPatcher(new Runnable() {
					public void run() {
						_AnalysisIds.add(((java.lang.Object) Unmarshaller.this.context.getObjectFromId(((java.lang.String) WhiteSpaceProcessor.collapse(value)))));; 
					}
				});;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}
		
		/**
		 * Despite the numbering, eatText3 feeds _ReferenceIds and eatText4 feeds _DatabaseIds. The
		 * suffixes do not follow the attribute order.
		 */
		private void eatText3(final java.lang.String value)
			throws SAXException
		{
			try {
				context.addPatcher(new Runnable() {
					public void run() {
						_ReferenceIds.add(((java.lang.Object) Unmarshaller.this.context.getObjectFromId(((java.lang.String) WhiteSpaceProcessor.collapse(value)))));; 
					}
				});;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}
		
		/**
		 * Called from states 4 and 5, that is, for text inside the database-ids attribute. Like
		 * the other list patchers, it adds one looked-up object per call.
		 */
		private void eatText4(final java.lang.String value)
			throws SAXException
		{
			try {
				context.addPatcher(new Runnable() {
					public void run() {
						_DatabaseIds.add(((java.lang.Object) Unmarshaller.this.context.getObjectFromId(((java.lang.String) WhiteSpaceProcessor.collapse(value)))));; 
					}
				});;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}
		
	}
	
}
