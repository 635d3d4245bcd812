/*
 * Holds the data of one XML element made of an optional comment, three lists of objects referenced
 * by ID, a base identifier child and a coordinates child, and converts it to and from XML. Writing
 * goes through XMLSerializer: the serializeAttributes method emits the four attributes, and
 * serializeElementBody emits a base-id element followed by a coordinates element. Reading goes
 * through the inner Unmarshaller, a numbered state machine driven by enter/leave element,
 * enter/leave attribute and text events. The ID lists are not filled while reading; each ID is
 * queued as a patcher on the UnmarshallingContext and added to its list only when that patcher
 * runs. Class objects for related types are loaded by name on first use and cached in static
 * fields shared by all instances.
 */
package ca.norsaro.iro.lbit.rnaml.impl;

import ca.norsaro.iro.lbit.rnaml.BaseIdT;
import ca.norsaro.iro.lbit.rnaml.CoordinatesT;
import ca.norsaro.iro.lbit.rnaml.SsBaseCoordT;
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

/**
 * Serves the SsBaseCoordT interface with plain fields, and also implements the runtime's
 * marshalling, unmarshalling and validation callbacks.
 */
public class SsBaseCoordTImpl implements SsBaseCoordT, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
	/**
	 * Objects resolved from the analysis-ids attribute; on output each element is cast to
	 * IdentifiableObject to get its ID back, so anything else added here fails during
	 * serialization.
	 */
	protected ListImpl _AnalysisIds = new ListImpl(new ArrayList());
	protected CoordinatesT _Coordinates;
	protected String _Comment;
	protected BaseIdT _BaseId;
	/**
	 * Like _AnalysisIds, but filled from and written to the database-ids attribute.
	 */
	protected ListImpl _DatabaseIds = new ListImpl(new ArrayList());
	/**
	 * Like _AnalysisIds, but filled from and written to the reference-ids attribute.
	 */
	protected ListImpl _ReferenceIds = new ListImpl(new ArrayList());
	/**
	 * Set once in the static initializer to the loaded JAXBVersion class; class initialization
	 * fails with NoClassDefFoundError if that class cannot be found.
	 */
	public final static Class version;
	/**
	 * Grammar used for validation, deserialized on the first createRawValidator call and then
	 * reused by every instance.
	 */
	private static Grammar schemaFragment;
	/**
	 * Cached Class objects; each stays null until the first code path that needs it calls
	 * loadClass.
	 */
	static Class ssBaseCoordTClass;
	static Class jaxbVersionClass;
	static Class baseIdTImplClass;
	static Class coordinatesTImplClass;

	/**
	 * Returns the SsBaseCoordT interface class, loading and caching it on the first call; same
	 * logic as getPrimaryInterface.
	 */
	private final static Class PRIMARY_INTERFACE_CLASS() {
		if (ssBaseCoordTClass == null) {
			ssBaseCoordTClass = loadClass("ca.norsaro.iro.lbit.rnaml.SsBaseCoordT");
			return ssBaseCoordTClass;
		} else {
			return ssBaseCoordTClass;
		}
	}

	/**
	 * Returns the live list rather than a copy, so callers that add or remove items change what
	 * serializeAttributes writes.
	 */
	public List getAnalysisIds() {
		return _AnalysisIds;
	}

	public CoordinatesT getCoordinates() {
		return _Coordinates;
	}

	public void setCoordinates(CoordinatesT value) {
		_Coordinates = value;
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
		_BaseId = value;
	}

	public List getDatabaseIds() {
		return _DatabaseIds;
	}

	public List getReferenceIds() {
		return _ReferenceIds;
	}

	/**
	 * The returned handler writes every value it reads into this instance, not into a new object.
	 */
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new SsBaseCoordTImpl.Unmarshaller(context);
	}

	/**
	 * Writes base-id first and then coordinates, the same order the Unmarshaller expects. A child
	 * that is itself an Element writes its own tags, so only its body is delegated. Otherwise this
	 * method wraps the child in a named element, calling the serializer in its required order:
	 * namespace URIs, end of namespace declarations, attributes, end of attributes, body, and end
	 * of element.
	 */
	public void serializeElementBody(XMLSerializer context)
		throws SAXException
	{
		int idx_0 = 0;
		int len_0 = _AnalysisIds.size();
		int idx_1 = 0;
		int len_1 = _DatabaseIds.size();
		int idx_2 = 0;
		int len_2 = _ReferenceIds.size();
		if (_BaseId instanceof javax.xml.bind.Element) {
			context.childAsElementBody(((JAXBObject) _BaseId));
		} else {
			context.startElement("", "base-id");
			context.childAsURIs(((JAXBObject) _BaseId));
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject) _BaseId));
			context.endAttributes();
			context.childAsElementBody(((JAXBObject) _BaseId));
			context.endElement();
		}
		if (_Coordinates instanceof javax.xml.bind.Element) {
			context.childAsElementBody(((JAXBObject) _Coordinates));
		} else {
			context.startElement("", "coordinates");
			context.childAsURIs(((JAXBObject) _Coordinates));
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject) _Coordinates));
			context.endAttributes();
			context.childAsElementBody(((JAXBObject) _Coordinates));
			context.endElement();
		}
	}

	/**
	 * Writes analysis-ids, reference-ids, database-ids and then comment, the order in which the
	 * Unmarshaller's states 0, 3, 6 and 9 look for them. An empty list or a null comment leaves
	 * its attribute out entirely. Each list item's ID goes out as a separate text call inside a
	 * single attribute.
	 */
	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
		int idx_0 = 0;
		int len_0 = _AnalysisIds.size();
		int idx_1 = 0;
		int len_1 = _DatabaseIds.size();
		int idx_2 = 0;
		int len_2 = _ReferenceIds.size();
		if (_AnalysisIds.size() >= 1) {
			context.startAttribute("", "analysis-ids");
			while (idx_0!= len_0) {
				try {
					// The index is bumped inside the get call, before the cast or onIDREF can
					// throw. After Util.handlePrintConversionException reports a failure, the loop
					// therefore moves on to the next item instead of retrying the same one.
					context.text(context.onIDREF(((IdentifiableObject) _AnalysisIds.get(idx_0++))));
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
			context.endAttribute();
		}
		if (_ReferenceIds.size() >= 1) {
			context.startAttribute("", "reference-ids");
			while (idx_2!= len_2) {
				try {
					context.text(context.onIDREF(((IdentifiableObject) _ReferenceIds.get(idx_2++))));
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
			context.endAttribute();
		}
		if (_DatabaseIds.size() >= 1) {
			context.startAttribute("", "database-ids");
			while (idx_1!= len_1) {
				try {
					context.text(context.onIDREF(((IdentifiableObject) _DatabaseIds.get(idx_1++))));
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
			context.endAttribute();
		}
		// The comment is written exactly as stored, with no conversion step.
		if (_Comment!= null) {
			context.startAttribute("", "comment");
			try {
				context.text(_Comment);
			} catch (Exception e) {
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
	}

	/**
	 * Same child sequence as serializeElementBody; the only difference is that a child that is an
	 * Element is given childAsAttributeBody instead.
	 */
	public void serializeAttributeBody(XMLSerializer context)
		throws SAXException
	{
		int idx_0 = 0;
		int len_0 = _AnalysisIds.size();
		int idx_1 = 0;
		int len_1 = _DatabaseIds.size();
		int idx_2 = 0;
		int len_2 = _ReferenceIds.size();
		if (_BaseId instanceof javax.xml.bind.Element) {
			context.childAsAttributeBody(((JAXBObject) _BaseId));
		} else {
			context.startElement("", "base-id");
			context.childAsURIs(((JAXBObject) _BaseId));
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject) _BaseId));
			context.endAttributes();
			context.childAsElementBody(((JAXBObject) _BaseId));
			context.endElement();
		}
		if (_Coordinates instanceof javax.xml.bind.Element) {
			context.childAsAttributeBody(((JAXBObject) _Coordinates));
		} else {
			context.startElement("", "coordinates");
			context.childAsURIs(((JAXBObject) _Coordinates));
			context.endNamespaceDecls();
			context.childAsAttributes(((JAXBObject) _Coordinates));
			context.endAttributes();
			context.childAsElementBody(((JAXBObject) _Coordinates));
			context.endElement();
		}
	}

	/**
	 * No namespace URIs are declared for the ID lists here; each loop only steps its counter up to
	 * the list length.
	 */
	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
		int idx_0 = 0;
		int len_0 = _AnalysisIds.size();
		int idx_1 = 0;
		int len_1 = _DatabaseIds.size();
		int idx_2 = 0;
		int len_2 = _ReferenceIds.size();
		if (_AnalysisIds.size() >= 1) {
			while (idx_0!= len_0) {
				try {
					;
					idx_0 += 1;
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
		}
		if (_ReferenceIds.size() >= 1) {
			while (idx_2!= len_2) {
				try {
					;
					idx_2 += 1;
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
		}
		if (_DatabaseIds.size() >= 1) {
			while (idx_1!= len_1) {
				try {
					;
					idx_1 += 1;
				} catch (Exception e) {
					Util.handlePrintConversionException(this, e, context);
				}
			}
		}
	}

	/**
	 * Lazily loads and caches the interface class in the shared static field, so later calls
	 * return the same Class object.
	 */
	public Class getPrimaryInterface() {
		if (ssBaseCoordTClass == null) {
			ssBaseCoordTClass = loadClass("ca.norsaro.iro.lbit.rnaml.SsBaseCoordT");
			return ssBaseCoordTClass;
		} else {
			return ssBaseCoordTClass;
		}
	}

	/**
	 * Deserializes the grammar only while the cached field is still null, but wraps it in a new
	 * REDocumentDeclaration on every call.
	 */
	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = ((Grammar) SchemaDeserializer.deserialize(""));
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the many inline
	 * callers need no throws clause; the error keeps only the original message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// Both branches assign the final field version exactly once, as the compiler requires for
		// a blank static final.
		if (jaxbVersionClass == null) {
			jaxbVersionClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.JAXBVersion");
			version = jaxbVersionClass;
		} else {
			version = jaxbVersionClass;
		}
	}

	/**
	 * The state numbers are: 0, 3, 6 and 9 look for the analysis-ids, reference-ids, database-ids
	 * and comment attributes. States 1-2, 4-5, 7-8 and 10-11 are inside those attribute values.
	 * State 12 awaits the base-id start and 13 its first child; 14 awaits the base-id end and 15
	 * the coordinates start. State 16 takes the coordinates text, 17 awaits its end, and 18 means
	 * finished. Events no state accepts fall through to the superclass method.
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{


		public Unmarshaller(UnmarshallingContext context) {
			super(context, "");
		}

		/**
		 * Starts the handler at a given state rather than the one set by the main constructor.
		 */
		protected Unmarshaller(UnmarshallingContext context, int state) {
			this(context);
			this.state = state;
		}

		/**
		 * The object being filled is the enclosing SsBaseCoordTImpl instance.
		 */
		public Object owner() {
			return SsBaseCoordTImpl.this;
		}

		/**
		 * A single event can pass through several states via continue FREE. With no attributes, a
		 * base-id start moves 0 to 3, 6, 9 and 12, and is then accepted in state 12, which sets
		 * state 13.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException
		{
			int attIdx;
			FREE:
			do {
				switch (state) {
					case  13 :
						// Names are compared with ==, so they match only when the event supplies
						// the very same String instances as these literals.
						if (("molecule-id" == ___local)&&("" == ___uri)) {
							// Any of the four names opens a BaseIdTImpl child handler, which
							// receives this same event. Its result is stored in _BaseId, and 14 is
							// the state this handler resumes in once the child finishes.
							_BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((((baseIdTImplClass == null)?(baseIdTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl")):baseIdTImplClass)), 14, ___uri, ___local, ___qname, __atts));
							return ;
						} else {
							if (("model-id" == ___local)&&("" == ___uri)) {
								_BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((((baseIdTImplClass == null)?(baseIdTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl")):baseIdTImplClass)), 14, ___uri, ___local, ___qname, __atts));
								return ;
							} else {
								if (("strand" == ___local)&&("" == ___uri)) {
									_BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((((baseIdTImplClass == null)?(baseIdTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl")):baseIdTImplClass)), 14, ___uri, ___local, ___qname, __atts));
									return ;
								} else {
									if (("position" == ___local)&&("" == ___uri)) {
										_BaseId = ((BaseIdTImpl) spawnChildFromEnterElement((((baseIdTImplClass == null)?(baseIdTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.BaseIdTImpl")):baseIdTImplClass)), 14, ___uri, ___local, ___qname, __atts));
										return ;
									}
								}
							}
						}
						break;
					case  12 :
						if (("base-id" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, false);
							state = 13;
							return ;
						}
						break;
					case  0 :
						// If the attribute is among the pushed attributes, it is consumed, the
						// same event is replayed to context.getCurrentHandler(), and this call
						// returns. If it is absent, the next attribute state is tried.
						attIdx = context.getAttribute("", "analysis-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
							return ;
						}
						state = 3;
						continue FREE;
					case  3 :
						attIdx = context.getAttribute("", "reference-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
							return ;
						}
						state = 6;
						continue FREE;
					case  15 :
						if (("coordinates" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, true);
							state = 16;
							return ;
						}
						break;
					case  18 :
						// Once the coordinates element has closed, this object is complete and any
						// further event is handed back to the parent handler.
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return ;
					case  6 :
						attIdx = context.getAttribute("", "database-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
							return ;
						}
						state = 9;
						continue FREE;
					case  9 :
						// Unlike the ID attributes, the comment value is taken at once with
						// eatAttribute rather than replayed as events. Both branches then go on to
						// state 12.
						attIdx = context.getAttribute("", "comment");
						if (attIdx >= 0) {
							eatComment(context.eatAttribute(attIdx));
							state = 12;
							continue FREE;
						}
						state = 12;
						continue FREE;
				}
				break;
			} while (true);
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		/**
		 * Stores the raw attribute or text value without whitespace processing; any failure is
		 * routed to handleParseConversionException.
		 */
		private void eatComment(String value)
			throws SAXException
		{
			try {
				_Comment = value;
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Closing coordinates moves state 17 to 18, and closing base-id moves state 14 to 15.
		 * States 0, 3, 6 and 9 still drain any pending attributes first, the same way enterElement
		 * does.
		 */
		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			FREE:
			do {
				switch (state) {
					case  17 :
						if (("coordinates" == ___local)&&("" == ___uri)) {
							context.popAttributes();
							state = 18;
							return ;
						}
						break;
					case  0 :
						attIdx = context.getAttribute("", "analysis-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
							return ;
						}
						state = 3;
						continue FREE;
					case  3 :
						attIdx = context.getAttribute("", "reference-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
							return ;
						}
						state = 6;
						continue FREE;
					case  14 :
						if (("base-id" == ___local)&&("" == ___uri)) {
							context.popAttributes();
							state = 15;
							return ;
						}
						break;
					case  18 :
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
					case  6 :
						attIdx = context.getAttribute("", "database-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
							return ;
						}
						state = 9;
						continue FREE;
					case  9 :
						attIdx = context.getAttribute("", "comment");
						if (attIdx >= 0) {
							eatComment(context.eatAttribute(attIdx));
							state = 12;
							continue FREE;
						}
						state = 12;
						continue FREE;
				}
				break;
			} while (true);
			super.leaveElement(___uri, ___local, ___qname);
		}

		/**
		 * Attributes are optional but must come in a fixed order. For example, if reference-ids
		 * arrives first, state 0 skips to 3 and accepts it. A later analysis-ids would then be
		 * skipped past 6, 9 and 12 and handed to the superclass method.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			FREE:
			do {
				switch (state) {
					case  18 :
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
					case  0 :
						if (("analysis-ids" == ___local)&&("" == ___uri)) {
							state = 1;
							return ;
						}
						state = 3;
						continue FREE;
					case  3 :
						if (("reference-ids" == ___local)&&("" == ___uri)) {
							state = 4;
							return ;
						}
						state = 6;
						continue FREE;
					case  6 :
						if (("database-ids" == ___local)&&("" == ___uri)) {
							state = 7;
							return ;
						}
						state = 9;
						continue FREE;
					case  9 :
						if (("comment" == ___local)&&("" == ___uri)) {
							state = 10;
							return ;
						}
						state = 12;
						continue FREE;
				}
				break;
			} while (true);
			super.enterAttribute(___uri, ___local, ___qname);
		}

		/**
		 * The value states 2, 5, 8 and 11 close their attribute and move on to the next attribute
		 * state. An end event with any other name falls through to the superclass method.
		 */
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			int attIdx;
			FREE:
			do {
				switch (state) {
					case  2 :
						if (("analysis-ids" == ___local)&&("" == ___uri)) {
							state = 3;
							return ;
						}
						break;
					case  5 :
						if (("reference-ids" == ___local)&&("" == ___uri)) {
							state = 6;
							return ;
						}
						break;
					case  18 :
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
					case  0 :
						attIdx = context.getAttribute("", "analysis-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
							return ;
						}
						state = 3;
						continue FREE;
					case  11 :
						if (("comment" == ___local)&&("" == ___uri)) {
							state = 12;
							return ;
						}
						break;
					case  3 :
						attIdx = context.getAttribute("", "reference-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
							return ;
						}
						state = 6;
						continue FREE;
					case  8 :
						if (("database-ids" == ___local)&&("" == ___uri)) {
							state = 9;
							return ;
						}
						break;
					case  6 :
						attIdx = context.getAttribute("", "database-ids");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
							return ;
						}
						state = 9;
						continue FREE;
					case  9 :
						attIdx = context.getAttribute("", "comment");
						if (attIdx >= 0) {
							eatComment(context.eatAttribute(attIdx));
							state = 12;
							continue FREE;
						}
						state = 12;
						continue FREE;
				}
				break;
			} while (true);
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		/**
		 * Each ID attribute's value may arrive as several text events. The first event moves 1 to
		 * 2, 4 to 5 or 7 to 8, and each later one stays in that state and queues one more ID. A
		 * RuntimeException thrown while dispatching is passed to handleUnexpectedTextException
		 * instead of propagating.
		 */
		public void handleText(String value) throws SAXException {
			int attIdx;
			try {
				FREE:
				do {
					switch (state) {
						case  16 :
							// The coordinates text becomes a CoordinatesTImpl child handler,
							// stored in _Coordinates; this handler resumes in state 17 to await
							// the closing tag.
							_Coordinates = ((CoordinatesTImpl) spawnChildFromText((((coordinatesTImplClass == null)?(coordinatesTImplClass = loadClass("ca.norsaro.iro.lbit.rnaml.impl.CoordinatesTImpl")):coordinatesTImplClass)), 17, value));
							return ;
						case  7 :
							eatDatabaseId(value);
							state = 8;
							return ;
						case  2 :
							eatAnalysisId(value);
							state = 2;
							return ;
						case  4 :
							eatReferenceId(value);
							state = 5;
							return ;
						case  18 :
							revertToParentFromText(value);
							return ;
						case  0 :
							attIdx = context.getAttribute("", "analysis-ids");
							if (attIdx >= 0) {
								context.consumeAttribute(attIdx);
								context.getCurrentHandler().text(value);
								return ;
							}
							state = 3;
							continue FREE;
						case  8 :
							eatDatabaseId(value);
							state = 8;
							return ;
						case  5 :
							eatReferenceId(value);
							state = 5;
							return ;
						case  1 :
							eatAnalysisId(value);
							state = 2;
							return ;
						case  10 :
							eatComment(value);
							state = 11;
							return ;
						case  3 :
							attIdx = context.getAttribute("", "reference-ids");
							if (attIdx >= 0) {
								context.consumeAttribute(attIdx);
								context.getCurrentHandler().text(value);
								return ;
							}
							state = 6;
							continue FREE;
						case  6 :
							attIdx = context.getAttribute("", "database-ids");
							if (attIdx >= 0) {
								context.consumeAttribute(attIdx);
								context.getCurrentHandler().text(value);
								return ;
							}
							state = 9;
							continue FREE;
						case  9 :
							attIdx = context.getAttribute("", "comment");
							if (attIdx >= 0) {
								eatComment(context.eatAttribute(attIdx));
								state = 12;
								continue FREE;
							}
							state = 12;
							continue FREE;
					}
					break;
				} while (true);
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * The lookup is deferred to a patcher so that an ID can refer to an object the document
		 * defines later. When the patcher runs, the value is whitespace-collapsed first, so " d1 "
		 * is looked up as "d1", and the found object is appended to _DatabaseIds.
		 */
		private void eatDatabaseId(String value)
			throws SAXException
		{
			try {
				context.addPatcher(new Runnable() {


					public void run() {
						_DatabaseIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
					}

				});
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Same deferred lookup as eatDatabaseId, appending the resolved object to _AnalysisIds.
		 */
		private void eatAnalysisId(String value)
			throws SAXException
		{
			try {
				context.addPatcher(new Runnable() {


					public void run() {
						_AnalysisIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
					}

				});
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		/**
		 * Same deferred lookup as eatDatabaseId, appending the resolved object to _ReferenceIds.
		 */
		private void eatReferenceId(String value)
			throws SAXException
		{
			try {
				context.addPatcher(new Runnable() {


					public void run() {
						_ReferenceIds.add(context.getObjectFromId(WhiteSpaceProcessor.collapse(value)));
					}

				});
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
