package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * getStrAnnotation returns a raw List, so the kind of each annotation is not checked at compile
 * time; readers cast each item.
 */
public interface InteractionsT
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
	 * Return the List of the strAnnotation.
	 * 
	 * @return
	 * 		Returns a List of strAnnotation.
	 */
	List getStrAnnotation();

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
