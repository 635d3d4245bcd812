package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * value is a primitive float, so it is always present and cannot be null; 0.0f is a real value,
 * not a marker for missing data. The id getters return raw Lists.
 */
public interface FreeEnergyT
{

	/**
	 * Return the List of the analysisIds.
	 * 
	 * @return
	 * 		Returns a List of analysisIds.
	 */
	List getAnalysisIds();

	/**
	 * get the value of property value
	 * 
	 * @return
	 * 		returns float
	 */
	float getValue();

	/**
	 * set the value of property value
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link float }
	 *     
	 */
	void setValue(float value);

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
	 * Return the List of the databaseIds.
	 * 
	 * @return
	 * 		Returns a List of databaseIds.
	 */
	List getDatabaseIds();

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
