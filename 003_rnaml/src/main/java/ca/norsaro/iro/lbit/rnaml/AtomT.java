package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;
import java.util.List;

/**
 * Content of one atom. occupancy and tempFactor are primitive floats, so their getters always
 * return a number and an unset value cannot be told from a set one by the return type; 0.0f is an
 * ordinary value, not a marker. serial is a BigInteger, so it has no overflow limit and may be
 * null. charge, atomType, element and segId are plain Strings with no format checked here.
 * Coordinates come through CoordinatesT, whose getValue returns a raw List.
 */
public interface AtomT
{

	/**
	 * Return the List of the analysisIds.
	 * 
	 * @return
	 * 		Returns a List of analysisIds.
	 */
	List getAnalysisIds();

	/**
	 * get the value of property charge
	 * 
	 * @return
	 * 		returns String
	 */
	String getCharge();

	/**
	 * set the value of property charge
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setCharge(String value);

	/**
	 * 
	 * @return
	 * 		returns CoordinatesT
	 */
	CoordinatesT getCoordinates();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link CoordinatesT }
	 *     
	 */
	void setCoordinates(CoordinatesT value);

	/**
	 * get the value of property serial
	 * 
	 * @return
	 * 		returns BigInteger
	 */
	BigInteger getSerial();

	/**
	 * set the value of property serial
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link BigInteger }
	 *     
	 */
	void setSerial(BigInteger value);

	/**
	 * get the value of property comment
	 * 
	 * @return
	 * 		returns String
	 */
	String getComment();

	/**
	 * set the value of property comment
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setComment(String value);

	/**
	 * get the value of property occupancy
	 * 
	 * @return
	 * 		returns float
	 */
	float getOccupancy();

	/**
	 * set the value of property occupancy
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setOccupancy(float value);

	/**
	 * get the value of property atomType
	 * 
	 * @return
	 * 		returns String
	 */
	String getAtomType();

	/**
	 * set the value of property atomType
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setAtomType(String value);

	/**
	 * Return the List of the databaseIds.
	 * 
	 * @return
	 * 		Returns a List of databaseIds.
	 */
	List getDatabaseIds();

	/**
	 * get the value of property segId
	 * 
	 * @return
	 * 		returns String
	 */
	String getSegId();

	/**
	 * set the value of property segId
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setSegId(String value);

	/**
	 * get the value of property element
	 * 
	 * @return
	 * 		returns String
	 */
	String getElement();

	/**
	 * set the value of property element
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setElement(String value);

	/**
	 * get the value of property tempFactor
	 * 
	 * @return
	 * 		returns float
	 */
	float getTempFactor();

	/**
	 * set the value of property tempFactor
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setTempFactor(float value);

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
