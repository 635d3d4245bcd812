package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * Its parts come through getContent, a raw List; the compiler checks neither their type nor count,
 * so readers cast each item.
 */
public interface DistanceConstraintT
{

	/**
	 * Return the List of the analysisIds.
	 * 
	 * @return
	 * 		Returns a List of analysisIds.
	 */
	List getAnalysisIds();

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
	 * Return the List of the content.
	 * 
	 * @return
	 * 		Returns a List of content.
	 */
	List getContent();

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
