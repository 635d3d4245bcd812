package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * Content of an alignment. getAliSequence and the id getters return raw Lists; nothing here fixes
 * their element types, so every read needs a cast. The id is a plain String with no format imposed
 * by the type.
 */
public interface AlignmentT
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
	 * Return the List of the AliSequence.
	 * 
	 * @return
	 * 		Returns a List of AliSequence.
	 */
	List getAliSequence();

	/**
	 * get the value of property id
	 * 
	 * @return
	 * 		returns String
	 */
	String getId();

	/**
	 * set the value of property id
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setId(String value);

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
