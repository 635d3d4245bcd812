/*
 * Holds one sequence record, with its attribute values (database, analysis and reference ID lists,
 * length, strand, comment and circular flag) and up to three kinds of child content: numbering
 * systems, sequence data and a sequence annotation. The inner Unmarshaller fills an instance from
 * parse events, walking a single integer state from 0 to 30. It first takes the attributes in a
 * fixed order, then repeated numbering-system elements, an optional seq-data element and an
 * optional seq-annotation element, and finally hands control back to the parent handler. ID-list
 * attributes are not resolved while parsing; each value queues a patcher that later looks up the
 * referenced object and appends it to the live list. The serialize methods write the same
 * attributes and children back out in the order the unmarshaller reads them, and static Class
 * fields cache classes that are loaded on first use.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.SeqAnnotationT;
import ca.norsaro.iro.lbit.rnaml.SeqDataT;
import ca.norsaro.iro.lbit.rnaml.SequenceT;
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

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>
 * Java content class for the sequenceT type.
 * <p>
 * It holds the numbering-system, seq-data and seq-annotation child elements
 * and the database-ids, length, analysis-ids, strand, reference-ids, comment
 * and circular attributes.
 */
public class SequenceTImpl implements SequenceT, JAXBObject,
		UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Live list of objects found by ID from the analysis-ids attribute; entries are appended by
	 * the patchers that eatText4 queues, not during the parse itself.
	 */
	protected ListImpl _AnalysisIds;
	protected String _Strand;
	protected String _Comment;
	protected SeqDataT _SeqData;
	protected ListImpl _DatabaseIds;
	/**
	 * Null means the length attribute was absent; serializeAttributes writes the attribute only
	 * when this is non-null.
	 */
	protected BigInteger _Length;
	protected SeqAnnotationT _SeqAnnotation;
	protected ListImpl _NumberingSystem;
	/**
	 * A primitive boolean cannot be null, so this flag records whether circular was ever set,
	 * either by setCircular or by a successful parse in eatText0; without it a false value could
	 * not be told apart from a missing attribute.
	 */
	protected boolean has_Circular;
	protected boolean _Circular;
	protected ListImpl _ReferenceIds;

	/**
	 * All four list fields are created here so that they are never null; the getters, the patchers
	 * and the serializers call add and size on them without null checks.
	 */
	public SequenceTImpl() {
		super();
		_AnalysisIds = new ListImpl(new ArrayList());
		_DatabaseIds = new ListImpl(new ArrayList());
		_NumberingSystem = new ListImpl(new ArrayList());
		_ReferenceIds = new ListImpl(new ArrayList());
	}

	/**
	 * Gets the value of the analysisIds property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the analysisIds property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAnalysisIds().add(newItem);
	 * </pre>
	 */
	public List getAnalysisIds() {
		return _AnalysisIds;
	}

	/**
	 * Gets the value of the strand property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStrand() {
		return _Strand;
	}

	/**
	 * Sets the value of the strand property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStrand(String value) {
		_Strand = value;
	}

	/**
	 * Gets the value of the comment property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComment() {
		return _Comment;
	}

	/**
	 * Sets the value of the comment property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComment(String value) {
		_Comment = value;
	}

	/**
	 * Gets the value of the seqData property.
	 * 
	 * @return possible object is {@link SeqDataT }
	 * 
	 */
	public SeqDataT getSeqData() {
		return _SeqData;
	}

	/**
	 * Sets the value of the seqData property.
	 * 
	 * @param value
	 *            allowed object is {@link SeqDataT }
	 * 
	 */
	public void setSeqData(SeqDataT value) {
		_SeqData = value;
	}

	/**
	 * Gets the value of the databaseIds property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the databaseIds property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDatabaseIds().add(newItem);
	 * </pre>
	 */
	public List getDatabaseIds() {
		return _DatabaseIds;
	}

	/**
	 * Gets the value of the length property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getLength() {
		return _Length;
	}

	/**
	 * Sets the value of the length property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setLength(BigInteger value) {
		_Length = value;
	}

	/**
	 * Gets the value of the seqAnnotation property.
	 * 
	 * @return possible object is {@link SeqAnnotationT }
	 * 
	 */
	public SeqAnnotationT getSeqAnnotation() {
		return _SeqAnnotation;
	}

	/**
	 * Sets the value of the seqAnnotation property.
	 * 
	 * @param value
	 *            allowed object is {@link SeqAnnotationT }
	 * 
	 */
	public void setSeqAnnotation(SeqAnnotationT value) {
		_SeqAnnotation = value;
	}

	/**
	 * Gets the value of the numberingSystem property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the numberingSystem property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNumberingSystem().add(newItem);
	 * </pre>
	 */
	public List getNumberingSystem() {
		return _NumberingSystem;
	}

	/**
	 * Gets the value of the circular property.
	 * 
	 */
	public boolean isCircular() {
		return _Circular;
	}

	/**
	 * Sets the value of the circular property.
	 * 
	 */
	public void setCircular(boolean value) {
		_Circular = value;
		// Setting the flag makes serializeAttributes emit circular even when the value is false.
		has_Circular = true;
	}

	/**
	 * Gets the value of the referenceIds property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the referenceIds property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getReferenceIds().add(newItem);
	 * </pre>
	 */
	public List getReferenceIds() {
		return _ReferenceIds;
	}

	/**
	 * Each call returns a fresh handler bound to this instance, starting in state 0 with the
	 * attribute checks.
	 */
	public UnmarshallingEventHandler createUnmarshaller(
			UnmarshallingContext context) {
		return new SequenceTImpl.Unmarshaller(context);
	}

	/**
	 * Event handler whose state field drives every callback. Even states 0 to 18 each look for one
	 * attribute of the sequence element. The states just after them (1, 4, 7 and so on) take that
	 * attribute's text, and 2, 5, 8 and so on wait for its end. States 21 to 29 cover the child
	 * elements, and 30 means the content is complete. Every callback runs a while(true) switch: a
	 * case either handles the event and returns, or moves state forward and continues so that the
	 * same event is tried in the next state.
	 */
	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "");
		}

		/**
		 * Lets a handler resume at a given state instead of 0, for example when it is created
		 * partway through an element.
		 */
		protected Unmarshaller(UnmarshallingContext context, int state) {
			this(context);
			this.state = state;
		}

		@Override
		public Object owner() {
			// The enclosing SequenceTImpl is the object this handler fills in; the eat methods and
			// spawned children write straight into its fields.
			return ((SequenceTImpl.this));
		}

		/**
		 * Start tags reach this method. The attribute states run first: a pending ID-list
		 * attribute is consumed and the start tag is then re-sent to context.getCurrentHandler(),
		 * so it is handled in whatever state the attribute processing leaves. Simple attributes
		 * are parsed in place. For example, with only length="120" present, the state goes 0 to 3,
		 * eatText2 stores 120, and the state then steps through 6, 9, 12, 15 and 18 to 21, where
		 * the tag name is finally tested.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname,
				Attributes __atts) throws SAXException {
			while (true) {
				switch (this.state) {
				case 0: {
					int idx = context.getAttribute("", "database-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						// The return is needed because the re-sent event has already been
						// processed by the current handler; continuing here would handle the same
						// start tag twice.
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					state = 3;
					continue;
				}
				case 3: {
					int idx = context.getAttribute("", "length");
					if (idx >= 0) {
						// eatAttribute yields the attribute text directly, so length is parsed now
						// and the state skips over the text states 4 and 5 to 6.
						this.eatText2(context.eatAttribute(idx));
						state = 6;
						continue;
					}
					state = 6;
					continue;
				}
				case 6: {
					int idx = context.getAttribute("", "analysis-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					state = 9;
					continue;
				}
				case 9: {
					int idx = context.getAttribute("", "strand");
					if (idx >= 0) {
						this.eatText3(context.eatAttribute(idx));
						state = 12;
						continue;
					}
					state = 12;
					continue;
				}
				case 12: {
					int idx = context.getAttribute("", "reference-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					state = 15;
					continue;
				}
				case 15: {
					int idx = context.getAttribute("", "comment");
					if (idx >= 0) {
						this.eatText1(context.eatAttribute(idx));
						state = 18;
						continue;
					}
					state = 18;
					continue;
				}
				case 18: {
					int idx = context.getAttribute("", "circular");
					if (idx >= 0) {
						this.eatText0(context.eatAttribute(idx));
						state = 21;
						continue;
					}
					state = 21;
					continue;
				}
				case 21:
					// Names are compared by reference with ==, so these matches hold only when the
					// context delivers interned strings equal to the literals; an empty namespace
					// URI means the element is unqualified.
					if (("numbering-system" == ___local) && ("" == ___uri)) {
						// The child's attributes are pushed so that state 22 can query them
						// through context.getAttribute, just as states 0 to 18 query the sequence
						// element's own attributes.
						context.pushAttributes(__atts, false);
						state = 22;
						return;
					}
					state = 24;
					continue;
				// Inside a numbering-system start tag. A pending database-ids or reference-ids
				// attribute is consumed and the event re-sent; enterAttribute state 22 then
				// creates the NumberingSystemTImpl child. If nothing matches, the break hands the
				// event to the base handler.
				case 22: {
					int idx1 = context.getAttribute("", "database-ids");
					if (idx1 >= 0) {
						context.consumeAttribute(idx1);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					int idx2 = context.getAttribute("", "reference-ids");
					if (idx2 >= 0) {
						context.consumeAttribute(idx2);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					int idx3 = context.getAttribute("", "");
					if (idx3 >= 0) {
						context.consumeAttribute(idx3);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					break;
				}
				// Reached after a numbering-system element closes, or directly from 21. Another
				// numbering-system returns to 22, so any number of them may follow one another.
				// seq-data leads to 25, and anything else moves on to the optional seq-annotation
				// check in 27.
				case 24:
					if (("numbering-system" == ___local) && ("" == ___uri)) {
						context.pushAttributes(__atts, false);
						state = 22;
						return;
					}
					if (("seq-data" == ___local) && ("" == ___uri)) {
						context.pushAttributes(__atts, true);
						state = 25;
						return;
					}
					state = 27;
					continue;
				// Inside a seq-data start tag: whichever of the four listed attributes is pending
				// first is consumed, and the event is re-sent so that enterAttribute state 25
				// creates the SeqDataTImpl child.
				case 25: {
					int idx1 = context.getAttribute("", "comment");
					if (idx1 >= 0) {
						context.consumeAttribute(idx1);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					int idx2 = context.getAttribute("", "database-ids");
					if (idx2 >= 0) {
						context.consumeAttribute(idx2);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					int idx3 = context.getAttribute("", "analysis-ids");
					if (idx3 >= 0) {
						context.consumeAttribute(idx3);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					int idx4 = context.getAttribute("", "reference-ids");
					if (idx4 >= 0) {
						context.consumeAttribute(idx4);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					break;
				}
				// seq-annotation is optional; any other tag skips to 30, which passes the event to
				// the parent.
				case 27:
					if (("seq-annotation" == ___local) && ("" == ___uri)) {
						context.pushAttributes(__atts, false);
						state = 28;
						return;
					}
					state = 30;
					continue;
				// Inside seq-annotation. After the same attribute forwarding as state 25, a
				// modification tag, a segment tag and any other tag all spawn a SeqAnnotationTImpl
				// child into _SeqAnnotation, passing 29, the state where leaveElement matches the
				// closing seq-annotation tag.
				case 28: {
					int idx1 = context.getAttribute("", "database-ids");
					if (idx1 >= 0) {
						context.consumeAttribute(idx1);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					int idx2 = context.getAttribute("", "analysis-ids");
					if (idx2 >= 0) {
						context.consumeAttribute(idx2);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					int idx3 = context.getAttribute("", "reference-ids");
					if (idx3 >= 0) {
						context.consumeAttribute(idx3);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					int idx4 = context.getAttribute("", "comment");
					if (idx4 >= 0) {
						context.consumeAttribute(idx4);
						context.getCurrentHandler().enterElement(___uri, ___local,
								___qname, __atts);
						return;
					}
					if (("modification" == ___local) && ("" == ___uri)) {
						// The Class is loaded once on first use and cached in the static field, so
						// later spawns skip Class.forName.
						_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromEnterElement(
								((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
										: SequenceTImpl.seqAnnotationTImplClass),
								29, ___uri, ___local, ___qname, __atts));
						return;
					}
					if (("segment" == ___local) && ("" == ___uri)) {
						_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromEnterElement(
								((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
										: SequenceTImpl.seqAnnotationTImplClass),
								29, ___uri, ___local, ___qname, __atts));
						return;
					}
					_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromEnterElement(
							((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
									: SequenceTImpl.seqAnnotationTImplClass),
							29, ___uri, ___local, ___qname, __atts));
					return;
				}
				// The sequence content is complete, so this start tag belongs to the enclosing
				// element and the event is returned to the parent handler.
				case 30:
					revertToParentFromEnterElement(___uri, ___local, ___qname,
							__atts);
					return;
				default:
					break;
				}
				// Cases that break out of the switch, including any state with no case of its own,
				// reach the base class handler with the unmatched event.
				super.enterElement(___uri, ___local, ___qname, __atts);
				return;
			}
		}

		/**
		 * End tags reach this method. The attribute states work as in enterElement. States 21, 24
		 * and 27 only advance, because an end tag at that point means the optional children are
		 * absent; an empty sequence element goes from 21 to 24 to 27 to 30 and returns to its
		 * parent.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			while (true) {
				switch (this.state) {
				case 0: {
					int idx = context.getAttribute("", "database-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					state = 3;
					continue;
				}
				case 3: {
					int idx = context.getAttribute("", "length");
					if (idx >= 0) {
						this.eatText2(context.eatAttribute(idx));
						state = 6;
						continue;
					}
					state = 6;
					continue;
				}
				case 6: {
					int idx = context.getAttribute("", "analysis-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					state = 9;
					continue;
				}
				case 9: {
					int idx = context.getAttribute("", "strand");
					if (idx >= 0) {
						this.eatText3(context.eatAttribute(idx));
						state = 12;
						continue;
					}
					state = 12;
					continue;
				}
				case 12: {
					int idx = context.getAttribute("", "reference-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					state = 15;
					continue;
				}
				case 15: {
					int idx = context.getAttribute("", "comment");
					if (idx >= 0) {
						this.eatText1(context.eatAttribute(idx));
						state = 18;
						continue;
					}
					state = 18;
					continue;
				}
				case 18: {
					int idx = context.getAttribute("", "circular");
					if (idx >= 0) {
						this.eatText0(context.eatAttribute(idx));
						state = 21;
						continue;
					}
					state = 21;
					continue;
				}
				case 21:
					state = 24;
					continue;
				case 22: {
					int idx1 = context.getAttribute("", "database-ids");
					if (idx1 >= 0) {
						context.consumeAttribute(idx1);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					int idx2 = context.getAttribute("", "reference-ids");
					if (idx2 >= 0) {
						context.consumeAttribute(idx2);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					int idx3 = context.getAttribute("", "");
					if (idx3 >= 0) {
						context.consumeAttribute(idx3);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					break;
				}
				// State 23 is the resume state given to each NumberingSystemTImpl child. The
				// closing numbering-system tag pops the attributes pushed when it opened and goes
				// back to 24, so another numbering-system or seq-data may follow.
				case 23:
					if (("numbering-system" == ___local) && ("" == ___uri)) {
						context.popAttributes();
						state = 24;
						return;
					}
					break;
				case 24:
					state = 27;
					continue;
				case 25: {
					int idx1 = context.getAttribute("", "comment");
					if (idx1 >= 0) {
						context.consumeAttribute(idx1);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					int idx2 = context.getAttribute("", "database-ids");
					if (idx2 >= 0) {
						context.consumeAttribute(idx2);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					int idx3 = context.getAttribute("", "analysis-ids");
					if (idx3 >= 0) {
						context.consumeAttribute(idx3);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					int idx4 = context.getAttribute("", "reference-ids");
					if (idx4 >= 0) {
						context.consumeAttribute(idx4);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					break;
				}
				// State 26 is the resume state after a SeqDataTImpl child; its end tag pops the
				// seq-data attributes and moves on to the seq-annotation check.
				case 26:
					if (("seq-data" == ___local) && ("" == ___uri)) {
						context.popAttributes();
						state = 27;
						return;
					}
					break;
				case 27:
					state = 30;
					continue;
				case 28: {
					int idx1 = context.getAttribute("", "database-ids");
					if (idx1 >= 0) {
						context.consumeAttribute(idx1);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					int idx2 = context.getAttribute("", "analysis-ids");
					if (idx2 >= 0) {
						context.consumeAttribute(idx2);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					int idx3 = context.getAttribute("", "reference-ids");
					if (idx3 >= 0) {
						context.consumeAttribute(idx3);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					int idx4 = context.getAttribute("", "comment");
					if (idx4 >= 0) {
						context.consumeAttribute(idx4);
						context.getCurrentHandler().leaveElement(___uri, ___local,
								___qname);
						return;
					}
					// An end tag arriving while still in 28 means seq-annotation had no child
					// elements. A SeqAnnotationTImpl child is still created from this event, so
					// _SeqAnnotation is non-null for an empty seq-annotation element.
					_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromLeaveElement(
							((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
									: SequenceTImpl.seqAnnotationTImplClass),
							29, ___uri, ___local, ___qname));
					return;
				}
				// Matches the closing seq-annotation tag after its child returns; popping the
				// attributes balances the push made in state 27.
				case 29:
					if (("seq-annotation" == ___local) && ("" == ___uri)) {
						context.popAttributes();
						state = 30;
						return;
					}
					break;
				case 30:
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
		 * Attribute starts reach this method. In states 0 to 18 a matching name moves to the text
		 * state for that attribute (1, 4, 7, 10, 13, 16 or 19), and a mismatch skips to the next
		 * attribute's check. The check order is database-ids, length, analysis-ids, strand,
		 * reference-ids, comment, circular. For example, strand arriving in state 0 fails four
		 * checks and reaches 9, then 10.
		 */
		public void enterAttribute(String ___uri, String ___local,
				String ___qname) throws SAXException {
			while (true) {
				switch (this.state) {
				case 0:
					if (("database-ids" == ___local) && ("" == ___uri)) {
						state = 1;
						return;
					}
					state = 3;
					continue;
				case 3:
					if (("length" == ___local) && ("" == ___uri)) {
						state = 4;
						return;
					}
					state = 6;
					continue;
				case 6:
					if (("analysis-ids" == ___local) && ("" == ___uri)) {
						state = 7;
						return;
					}
					state = 9;
					continue;
				case 9:
					if (("strand" == ___local) && ("" == ___uri)) {
						state = 10;
						return;
					}
					state = 12;
					continue;
				case 12:
					if (("reference-ids" == ___local) && ("" == ___uri)) {
						state = 13;
						return;
					}
					state = 15;
					continue;
				case 15:
					if (("comment" == ___local) && ("" == ___uri)) {
						state = 16;
						return;
					}
					state = 18;
					continue;
				case 18:
					if (("circular" == ___local) && ("" == ___uri)) {
						state = 19;
						return;
					}
					state = 21;
					continue;
				case 21:
					state = 24;
					continue;
				// An attribute on a numbering-system element creates a new NumberingSystemTImpl
				// and appends it to _NumberingSystem, so each numbering-system element adds
				// exactly one list entry. 23 is passed as the state for the closing tag.
				case 22:
					if (("database-ids" == ___local) && ("" == ___uri)) {
						_NumberingSystem
								.add((NumberingSystemTImpl) spawnChildFromEnterAttribute(
										((SequenceTImpl.numberingSystemTImplClass == null) ? (SequenceTImpl.numberingSystemTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.NumberingSystemTImpl"))
												: SequenceTImpl.numberingSystemTImplClass),
										23, ___uri, ___local, ___qname));
						return;
					}
					if (("reference-ids" == ___local) && ("" == ___uri)) {
						_NumberingSystem
								.add((NumberingSystemTImpl) spawnChildFromEnterAttribute(
										((SequenceTImpl.numberingSystemTImplClass == null) ? (SequenceTImpl.numberingSystemTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.NumberingSystemTImpl"))
												: SequenceTImpl.numberingSystemTImplClass),
										23, ___uri, ___local, ___qname));
						return;
					}
					if (("" == ___local) && ("" == ___uri)) {
						_NumberingSystem
								.add((NumberingSystemTImpl) spawnChildFromEnterAttribute(
										((SequenceTImpl.numberingSystemTImplClass == null) ? (SequenceTImpl.numberingSystemTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.NumberingSystemTImpl"))
												: SequenceTImpl.numberingSystemTImplClass),
										23, ___uri, ___local, ___qname));
						return;
					}
					break;
				case 24:
					state = 27;
					continue;
				// Each listed attribute on seq-data creates a SeqDataTImpl child into _SeqData; 26
				// is passed as the state that later matches the closing seq-data tag.
				case 25:
					if (("comment" == ___local) && ("" == ___uri)) {
						_SeqData = ((SeqDataTImpl) spawnChildFromEnterAttribute(
								((SequenceTImpl.seqDataTImplClass == null) ? (SequenceTImpl.seqDataTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl"))
										: SequenceTImpl.seqDataTImplClass),
								26, ___uri, ___local, ___qname));
						return;
					}
					if (("database-ids" == ___local) && ("" == ___uri)) {
						_SeqData = ((SeqDataTImpl) spawnChildFromEnterAttribute(
								((SequenceTImpl.seqDataTImplClass == null) ? (SequenceTImpl.seqDataTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl"))
										: SequenceTImpl.seqDataTImplClass),
								26, ___uri, ___local, ___qname));
						return;
					}
					if (("analysis-ids" == ___local) && ("" == ___uri)) {
						_SeqData = ((SeqDataTImpl) spawnChildFromEnterAttribute(
								((SequenceTImpl.seqDataTImplClass == null) ? (SequenceTImpl.seqDataTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl"))
										: SequenceTImpl.seqDataTImplClass),
								26, ___uri, ___local, ___qname));
						return;
					}
					if (("reference-ids" == ___local) && ("" == ___uri)) {
						_SeqData = ((SeqDataTImpl) spawnChildFromEnterAttribute(
								((SequenceTImpl.seqDataTImplClass == null) ? (SequenceTImpl.seqDataTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl"))
										: SequenceTImpl.seqDataTImplClass),
								26, ___uri, ___local, ___qname));
						return;
					}
					break;
				case 27:
					state = 30;
					continue;
				// The four listed attributes, and any other attribute, all create a
				// SeqAnnotationTImpl child into _SeqAnnotation with resume state 29.
				case 28:
					if (("database-ids" == ___local) && ("" == ___uri)) {
						_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromEnterAttribute(
								((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
										: SequenceTImpl.seqAnnotationTImplClass),
								29, ___uri, ___local, ___qname));
						return;
					}
					if (("analysis-ids" == ___local) && ("" == ___uri)) {
						_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromEnterAttribute(
								((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
										: SequenceTImpl.seqAnnotationTImplClass),
								29, ___uri, ___local, ___qname));
						return;
					}
					if (("reference-ids" == ___local) && ("" == ___uri)) {
						_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromEnterAttribute(
								((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
										: SequenceTImpl.seqAnnotationTImplClass),
								29, ___uri, ___local, ___qname));
						return;
					}
					if (("comment" == ___local) && ("" == ___uri)) {
						_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromEnterAttribute(
								((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
										: SequenceTImpl.seqAnnotationTImplClass),
								29, ___uri, ___local, ___qname));
						return;
					}
					_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromEnterAttribute(
							((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
									: SequenceTImpl.seqAnnotationTImplClass),
							29, ___uri, ___local, ___qname));
					return;
				case 30:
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
		 * Attribute ends reach this method. The states just after each text state (2, 5, 8, 11,
		 * 14, 17, 20) match the end of that attribute and advance to the next attribute's check.
		 * For example, length goes from 3 to 4 in enterAttribute, from 4 to 5 in handleText (via
		 * eatText2), and from 5 to 6 here.
		 */
		public void leaveAttribute(String ___uri, String ___local,
				String ___qname) throws SAXException {
			while (true) {
				switch (this.state) {
				case 0: {
					int idx = context.getAttribute("", "database-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					state = 3;
					continue;
				}
				case 2:
					if (("database-ids" == ___local) && ("" == ___uri)) {
						state = 3;
						return;
					}
					break;
				case 3: {
					int idx = context.getAttribute("", "length");
					if (idx >= 0) {
						this.eatText2(context.eatAttribute(idx));
						state = 6;
						continue;
					}
					state = 6;
					continue;
				}
				case 5:
					if (("length" == ___local) && ("" == ___uri)) {
						state = 6;
						return;
					}
					break;
				case 6: {
					int idx = context.getAttribute("", "analysis-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					state = 9;
					continue;
				}
				case 8:
					if (("analysis-ids" == ___local) && ("" == ___uri)) {
						state = 9;
						return;
					}
					break;
				case 9: {
					int idx = context.getAttribute("", "strand");
					if (idx >= 0) {
						this.eatText3(context.eatAttribute(idx));
						state = 12;
						continue;
					}
					state = 12;
					continue;
				}
				case 11:
					if (("strand" == ___local) && ("" == ___uri)) {
						state = 12;
						return;
					}
					break;
				case 12: {
					int idx = context.getAttribute("", "reference-ids");
					if (idx >= 0) {
						context.consumeAttribute(idx);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					state = 15;
					continue;
				}
				case 14:
					if (("reference-ids" == ___local) && ("" == ___uri)) {
						state = 15;
						return;
					}
					break;
				case 15: {
					int idx = context.getAttribute("", "comment");
					if (idx >= 0) {
						this.eatText1(context.eatAttribute(idx));
						state = 18;
						continue;
					}
					state = 18;
					continue;
				}
				case 17:
					if (("comment" == ___local) && ("" == ___uri)) {
						state = 18;
						return;
					}
					break;
				case 18: {
					int idx = context.getAttribute("", "circular");
					if (idx >= 0) {
						this.eatText0(context.eatAttribute(idx));
						state = 21;
						continue;
					}
					state = 21;
					continue;
				}
				case 20:
					if (("circular" == ___local) && ("" == ___uri)) {
						state = 21;
						return;
					}
					break;
				case 21:
					state = 24;
					continue;
				case 22: {
					int idx1 = context.getAttribute("", "database-ids");
					if (idx1 >= 0) {
						context.consumeAttribute(idx1);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					int idx2 = context.getAttribute("", "reference-ids");
					if (idx2 >= 0) {
						context.consumeAttribute(idx2);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					int idx3 = context.getAttribute("", "");
					if (idx3 >= 0) {
						context.consumeAttribute(idx3);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					break;
				}
				case 24:
					state = 27;
					continue;
				case 25: {
					int idx1 = context.getAttribute("", "comment");
					if (idx1 >= 0) {
						context.consumeAttribute(idx1);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					int idx2 = context.getAttribute("", "database-ids");
					if (idx2 >= 0) {
						context.consumeAttribute(idx2);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					int idx3 = context.getAttribute("", "analysis-ids");
					if (idx3 >= 0) {
						context.consumeAttribute(idx3);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					int idx4 = context.getAttribute("", "reference-ids");
					if (idx4 >= 0) {
						context.consumeAttribute(idx4);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					break;
				}
				case 27:
					state = 30;
					continue;
				case 28: {
					int idx1 = context.getAttribute("", "database-ids");
					if (idx1 >= 0) {
						context.consumeAttribute(idx1);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					int idx2 = context.getAttribute("", "analysis-ids");
					if (idx2 >= 0) {
						context.consumeAttribute(idx2);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					int idx3 = context.getAttribute("", "reference-ids");
					if (idx3 >= 0) {
						context.consumeAttribute(idx3);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					int idx4 = context.getAttribute("", "comment");
					if (idx4 >= 0) {
						context.consumeAttribute(idx4);
						context.getCurrentHandler().leaveAttribute(___uri, ___local,
								___qname);
						return;
					}
					_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromLeaveAttribute(
							((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
									: SequenceTImpl.seqAnnotationTImplClass),
							29, ___uri, ___local, ___qname));
					return;
				}
				case 30:
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
				default:
					break;
				}
				// Unmatched attribute ends, including states 1, 4, 7 and so on when an attribute
				// had no text event, go to the base handler.
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		/**
		 * Text reaches this method. The single-valued attributes take one chunk and move to their
		 * end state: 4 to 5, 10 to 11, 16 to 17, 19 to 20. The ID-list states 1/2, 7/8 and 13/14
		 * stay in state 2, 8 or 14, so every further text chunk queues one more patcher and list
		 * entry.
		 */
		public void handleText(final String value) throws SAXException {
			try {
				while (true) {
					switch (this.state) {
					case 0: {
						int idx = context.getAttribute("", "database-ids");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().text(value);
							return;
						}
						state = 3;
						continue;
					}
					case 1:
						this.eatText5(value);
						state = 2;
						return;
					case 2:
						this.eatText5(value);
						state = 2;
						return;
					case 3: {
						int idx = context.getAttribute("", "length");
						if (idx >= 0) {
							this.eatText2(context.eatAttribute(idx));
							state = 6;
							continue;
						}
						state = 6;
						continue;
					}
					case 4:
						this.eatText2(value);
						state = 5;
						return;
					case 6: {
						int idx = context.getAttribute("", "analysis-ids");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().text(value);
							return;
						}
						state = 9;
						continue;
					}
					case 7:
						this.eatText4(value);
						state = 8;
						return;
					case 8:
						this.eatText4(value);
						state = 8;
						return;
					case 9: {
						int idx = context.getAttribute("", "strand");
						if (idx >= 0) {
							this.eatText3(context.eatAttribute(idx));
							state = 12;
							continue;
						}
						state = 12;
						continue;
					}
					case 10:
						this.eatText3(value);
						state = 11;
						return;
					case 12: {
						int idx = context.getAttribute("", "reference-ids");
						if (idx >= 0) {
							context.consumeAttribute(idx);
							context.getCurrentHandler().text(value);
							return;
						}
						state = 15;
						continue;
					}
					case 13:
						this.eatText6(value);
						state = 14;
						return;
					case 14:
						this.eatText6(value);
						state = 14;
						return;
					case 15: {
						int idx = context.getAttribute("", "comment");
						if (idx >= 0) {
							this.eatText1(context.eatAttribute(idx));
							state = 18;
							continue;
						}
						state = 18;
						continue;
					}
					case 16:
						this.eatText1(value);
						state = 17;
						return;
					case 18: {
						int idx = context.getAttribute("", "circular");
						if (idx >= 0) {
							this.eatText0(context.eatAttribute(idx));
							state = 21;
							continue;
						}
						state = 21;
						continue;
					}
					case 19:
						this.eatText0(value);
						state = 20;
						return;
					case 21:
						state = 24;
						continue;
					case 22: {
						int idx1 = context.getAttribute("", "database-ids");
						if (idx1 >= 0) {
							context.consumeAttribute(idx1);
							context.getCurrentHandler().text(value);
							return;
						}
						int idx2 = context.getAttribute("", "reference-ids");
						if (idx2 >= 0) {
							context.consumeAttribute(idx2);
							context.getCurrentHandler().text(value);
							return;
						}
						int idx3 = context.getAttribute("", "");
						if (idx3 >= 0) {
							context.consumeAttribute(idx3);
							context.getCurrentHandler().text(value);
							return;
						}
						// Text inside numbering-system with none of the listed attributes pending
						// is dropped, not passed to the base handler.
						return;
					}
					case 24:
						state = 27;
						continue;
					case 25: {
						int idx1 = context.getAttribute("", "comment");
						if (idx1 >= 0) {
							context.consumeAttribute(idx1);
							context.getCurrentHandler().text(value);
							return;
						}
						int idx2 = context.getAttribute("", "database-ids");
						if (idx2 >= 0) {
							context.consumeAttribute(idx2);
							context.getCurrentHandler().text(value);
							return;
						}
						int idx3 = context.getAttribute("", "analysis-ids");
						if (idx3 >= 0) {
							context.consumeAttribute(idx3);
							context.getCurrentHandler().text(value);
							return;
						}
						int idx4 = context.getAttribute("", "reference-ids");
						if (idx4 >= 0) {
							context.consumeAttribute(idx4);
							context.getCurrentHandler().text(value);
							return;
						}
						// Text directly inside seq-data, with no forwarded attribute, creates the
						// SeqDataTImpl child from the text itself.
						_SeqData = ((SeqDataTImpl) spawnChildFromText(
								((SequenceTImpl.seqDataTImplClass == null) ? (SequenceTImpl.seqDataTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqDataTImpl"))
										: SequenceTImpl.seqDataTImplClass),
								26, value));
						return;
					}
					case 27:
						state = 30;
						continue;
					case 28: {
						int idx1 = context.getAttribute("", "database-ids");
						if (idx1 >= 0) {
							context.consumeAttribute(idx1);
							context.getCurrentHandler().text(value);
							return;
						}
						int idx2 = context.getAttribute("", "analysis-ids");
						if (idx2 >= 0) {
							context.consumeAttribute(idx2);
							context.getCurrentHandler().text(value);
							return;
						}
						int idx3 = context.getAttribute("", "reference-ids");
						if (idx3 >= 0) {
							context.consumeAttribute(idx3);
							context.getCurrentHandler().text(value);
							return;
						}
						int idx4 = context.getAttribute("", "comment");
						if (idx4 >= 0) {
							context.consumeAttribute(idx4);
							context.getCurrentHandler().text(value);
							return;
						}
						_SeqAnnotation = ((SeqAnnotationTImpl) spawnChildFromText(
								((SequenceTImpl.seqAnnotationTImplClass == null) ? (SequenceTImpl.seqAnnotationTImplClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.SeqAnnotationTImpl"))
										: SequenceTImpl.seqAnnotationTImplClass),
								29, value));
						return;
					}
					case 30:
						revertToParentFromText(value);
						return;
					default:
						// Text in any state without a case, such as 2, 5 or 23, is ignored.
						return;
					}
				}
			} catch (RuntimeException e) {
				// A RuntimeException raised while handling the text, such as a ClassCastException
				// from a spawned child, is passed to handleUnexpectedTextException together with
				// the text.
				handleUnexpectedTextException(value, e);
			}
		}

		// ID references are resolved once the whole document has been read
		private void eatText4(final String value) throws SAXException {
			try {
				this.context.addPatcher(new Runnable() {
					public void run() {
						_AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
					}
				});
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Queues one lookup for database-ids. The value's whitespace is collapsed when the patcher
		 * runs, and the object found for that ID is appended to _DatabaseIds; nothing is added
		 * before the context runs its patchers.
		 */
		private void eatText5(final String value) throws SAXException {
			try {
				this.context.addPatcher(new Runnable() {
					public void run() {
						_DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
					}
				});
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Same deferred lookup as eatText5, but the resolved object goes into _ReferenceIds.
		 */
		private void eatText6(final String value) throws SAXException {
			try {
				this.context.addPatcher(new Runnable() {
					public void run() {
						_ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
					}
				});
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Collapses whitespace and parses an xsd:integer, so " 120 " becomes BigInteger 120. A
		 * non-numeric value such as "12a" throws inside parseInteger, _Length is left unchanged,
		 * and the exception goes to handleParseConversionException.
		 */
		private void eatText2(String value) throws SAXException {
			try {
				_Length = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * strand is stored exactly as given, with no whitespace collapsing, unlike length and
		 * circular.
		 */
		private void eatText3(String value) throws SAXException {
			try {
				_Strand = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * comment is stored verbatim, with surrounding whitespace kept.
		 */
		private void eatText1(String value) throws SAXException {
			try {
				_Comment = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * parseBoolean runs before the flag is set, so a value that fails to convert leaves
		 * has_Circular unchanged; "true" or "1" yields true after collapsing.
		 */
		private void eatText0(String value) throws SAXException {
			try {
				_Circular = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
				has_Circular = true;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

	}// end of Unmarshaller

	/**
	 * Evaluated when the class is initialised, so JAXBVersion is loaded then and a missing class
	 * fails at that point with NoClassDefFoundError from loadClass.
	 */
	public final static Class version = (SequenceTImpl.jaxbVersionClass == null) ? (SequenceTImpl.jaxbVersionClass = SequenceTImpl.loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion"))
			: SequenceTImpl.jaxbVersionClass;

	/**
	 * Writes the child elements in the order the unmarshaller accepts them: every numbering-system
	 * entry, then seq-data, then seq-annotation, skipping null singles. An entry that is itself an
	 * Element writes its own tag, so only its body is requested. Any other entry gets a wrapper
	 * here in the order the serializer expects: start tag, URIs, end of namespace declarations,
	 * attributes, end of attributes, body, end tag.
	 */
	public void serializeElementBody(XMLSerializer serializer)
			throws SAXException {
		int idx3 = 0;
		int len3 = this._NumberingSystem.size();
		while (idx3 != len3) {
			if (((this._NumberingSystem.get(idx3)) instanceof Element)) {
				serializer.childAsElementBody(((JAXBObject) this._NumberingSystem.get(idx3++)));
				continue;
			}
			serializer.startElement("", "numbering-system");
			// Copies of idx3 let the same entry be fetched for its URIs and its attributes without
			// moving on; only the final childAsElementBody call advances idx3, so each entry is
			// written once.
			int idx_3 = idx3;
			serializer.childAsURIs(((JAXBObject) this._NumberingSystem.get(idx_3++)));
			serializer.endNamespaceDecls();
			int idx_4 = idx3;
			serializer.childAsAttributes(((JAXBObject) this._NumberingSystem.get(idx_4++)));
			serializer.endAttributes();
			serializer.childAsElementBody(((JAXBObject) this._NumberingSystem.get(idx3++)));
			serializer.endElement();
		}
		if (_SeqData != null) {
			if ((_SeqData instanceof Element)) {
				serializer.childAsElementBody(((JAXBObject) _SeqData));
			} else {
				serializer.startElement("", "seq-data");
				serializer.childAsURIs(((JAXBObject) _SeqData));
				serializer.endNamespaceDecls();
				serializer.childAsAttributes(((JAXBObject) _SeqData));
				serializer.endAttributes();
				serializer.childAsElementBody(((JAXBObject) _SeqData));
				serializer.endElement();
			}
		}
		if (_SeqAnnotation != null) {
			if ((_SeqAnnotation instanceof Element)) {
				serializer.childAsElementBody(((JAXBObject) _SeqAnnotation));
			} else {
				serializer.startElement("", "seq-annotation");
				serializer.childAsURIs(((JAXBObject) _SeqAnnotation));
				serializer.endNamespaceDecls();
				serializer.childAsAttributes(((JAXBObject) _SeqAnnotation));
				serializer.endAttributes();
				serializer.childAsElementBody(((JAXBObject) _SeqAnnotation));
				serializer.endElement();
			}
		}
	}

	/**
	 * Attributes are written in the same order the unmarshaller checks them. List attributes are
	 * written only when non-empty, so an empty list leaves out the attribute instead of writing an
	 * empty one. Each list entry is turned into its ID text by onIDREF. Because idx2++ is
	 * evaluated inside get before the cast and onIDREF run, a failing entry is still passed over
	 * and reported through Util, and the loop cannot repeat it forever.
	 */
	public void serializeAttributes(XMLSerializer serializer)
			throws SAXException {
		int idx1 = 0;
		int len1 = this._AnalysisIds.size();
		int idx2 = 0;
		int len2 = this._DatabaseIds.size();
		int idx4 = 0;
		int len4 = this._ReferenceIds.size();
		if (this._DatabaseIds.size() >= 1) {
			serializer.startAttribute("", "database-ids");
			while (idx2 != len2) {
				try {
					serializer
							.text(serializer
									.onIDREF(((IdentifiableObject) this._DatabaseIds
											.get(idx2++))));
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, serializer);
				}
			}
			serializer.endAttribute();
		}
		// Null length omits the attribute; printInteger gives the canonical decimal form, so a
		// parsed " 120 " is written back as "120".
		if (_Length != null) {
			serializer.startAttribute("", "length");
			try {
				serializer.text(DatatypeConverter.printInteger(_Length));
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, serializer);
			}
			serializer.endAttribute();
		}
		if (this._AnalysisIds.size() >= 1) {
			serializer.startAttribute("", "analysis-ids");
			while (idx1 != len1) {
				try {
					serializer
							.text(serializer
									.onIDREF(((IdentifiableObject) this._AnalysisIds
											.get(idx1++))));
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, serializer);
				}
			}
			serializer.endAttribute();
		}
		if (_Strand != null) {
			serializer.startAttribute("", "strand");
			try {
				serializer.text(_Strand);
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, serializer);
			}
			serializer.endAttribute();
		}
		if (this._ReferenceIds.size() >= 1) {
			serializer.startAttribute("", "reference-ids");
			while (idx4 != len4) {
				try {
					serializer
							.text(serializer
									.onIDREF(((IdentifiableObject) this._ReferenceIds
											.get(idx4++))));
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, serializer);
				}
			}
			serializer.endAttribute();
		}
		if (_Comment != null) {
			serializer.startAttribute("", "comment");
			try {
				serializer.text(_Comment);
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, serializer);
			}
			serializer.endAttribute();
		}
		// The flag rather than the value decides, so circular="false" is written after
		// setCircular(false) and omitted if circular was never set.
		if (has_Circular) {
			serializer.startAttribute("", "circular");
			try {
				serializer.text(DatatypeConverter.printBoolean(_Circular));
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, serializer);
			}
			serializer.endAttribute();
		}
	}

	/**
	 * Follows the same child order and wrapper sequence as serializeElementBody; the only
	 * difference is that entries which are Element instances go through childAsAttributeBody
	 * instead of childAsElementBody.
	 */
	public void serializeAttributeBody(XMLSerializer serializer)
			throws SAXException {
		int idx3 = 0;
		int len3 = this._NumberingSystem.size();
		while (idx3 != len3) {
			if (((this._NumberingSystem.get(idx3)) instanceof Element)) {
				serializer
						.childAsAttributeBody(((JAXBObject) this._NumberingSystem
								.get(idx3++)));
				continue;
			}
			serializer.startElement("", "numbering-system");
			int idx_6 = idx3;
			serializer
					.childAsURIs(((JAXBObject) this._NumberingSystem
							.get(idx_6++)));
			serializer.endNamespaceDecls();
			int idx_7 = idx3;
			serializer
					.childAsAttributes(((JAXBObject) this._NumberingSystem
							.get(idx_7++)));
			serializer.endAttributes();
			serializer
					.childAsElementBody(((JAXBObject) this._NumberingSystem
							.get(idx3++)));
			serializer.endElement();
		}
		if (_SeqData != null) {
			if ((_SeqData instanceof Element)) {
				serializer.childAsAttributeBody(((JAXBObject) _SeqData));
			} else {
				serializer.startElement("", "seq-data");
				serializer.childAsURIs(((JAXBObject) _SeqData));
				serializer.endNamespaceDecls();
				serializer.childAsAttributes(((JAXBObject) _SeqData));
				serializer.endAttributes();
				serializer.childAsElementBody(((JAXBObject) _SeqData));
				serializer.endElement();
			}
		}
		if (_SeqAnnotation != null) {
			if ((_SeqAnnotation instanceof Element)) {
				serializer.childAsAttributeBody(((JAXBObject) _SeqAnnotation));
			} else {
				serializer.startElement("", "seq-annotation");
				serializer.childAsURIs(((JAXBObject) _SeqAnnotation));
				serializer.endNamespaceDecls();
				serializer.childAsAttributes(((JAXBObject) _SeqAnnotation));
				serializer.endAttributes();
				serializer.childAsElementBody(((JAXBObject) _SeqAnnotation));
				serializer.endElement();
			}
		}
	}

	public void serializeURIs(XMLSerializer serializer) throws SAXException {
		int idx1 = 0;
		int len1 = this._AnalysisIds.size();
		int idx2 = 0;
		int len2 = this._DatabaseIds.size();
		int idx4 = 0;
		int len4 = this._ReferenceIds.size();
		if (this._DatabaseIds.size() >= 1) {
			while (idx2 != len2) {
				try {
					idx2++;
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, serializer);
				}
			}
		}
		if (this._AnalysisIds.size() >= 1) {
			while (idx1 != len1) {
				try {
					idx1++;
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, serializer);
				}
			}
		}
		if (this._ReferenceIds.size() >= 1) {
			while (idx4 != len4) {
				try {
					idx4++;
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, serializer);
				}
			}
		}
	}

	private static final Class PRIMARY_INTERFACE_CLASS() {
		return (sequenceTClass == null) ? (sequenceTClass = loadClass("ca.norsaro.iro.lbit.rnaml.SequenceT"))
				: sequenceTClass;
	}

	/**
	 * Returns the SequenceT interface class, loading it on the first call and serving the cached
	 * copy after that.
	 */
	public Class getPrimaryInterface() {
		return (sequenceTClass == null) ? (sequenceTClass = loadClass("ca.norsaro.iro.lbit.rnaml.SequenceT"))
				: sequenceTClass;
	}

	/**
	 * The grammar is deserialized once and kept in the static field; every call returns a new
	 * REDocumentDeclaration built over that shared grammar.
	 */
	public DocumentDeclaration createRawValidator() {
		if (SequenceTImpl.schemaFragment == null) {
			SequenceTImpl.schemaFragment = SchemaDeserializer
					.deserialize((""));
		}
		return new REDocumentDeclaration(
				SequenceTImpl.schemaFragment);
	}

	private static Grammar schemaFragment;
	/**
	 * Class caches, null until the first lazy load through loadClass fills them.
	 */
	static java.lang.Class jaxbVersionClass;
	static java.lang.Class sequenceTClass;
	static java.lang.Class seqAnnotationTImplClass;
	static java.lang.Class numberingSystemTImplClass;
	static java.lang.Class seqDataTImplClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
	 * lazy-load expressions and the static initialiser can call this without declaring or catching
	 * a checked exception.
	 */
	static java.lang.Class loadClass(java.lang.String className) {
		java.lang.Class result = null;
		try {
			result = java.lang.Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return result;
	}

}
