package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * Unlike BasePairIdT, this id also carries a comment and id lists. getRef returns Object, so
 * callers must cast; the raw Lists need casts too.
 */
public interface HelixIdT
{

	/**
	 * 
	 * @return
	 * 		returns Object
	 */
	Object getRef();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link Object }
	 *     
	 */
	void setRef(Object value);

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
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
