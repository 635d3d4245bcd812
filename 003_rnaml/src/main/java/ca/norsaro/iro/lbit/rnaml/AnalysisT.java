package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * Content of an analysis record. getProgramOrDateOrAuthor returns a single raw List, so nothing in
 * the type says which kind each item is; readers must check with instanceof before casting. The id
 * lists are raw too.
 */
public interface AnalysisT
{

	/**
	 * Return the List of the analysisIds.
	 * 
	 * @return
	 * 		Returns a List of analysisIds.
	 */
	List getAnalysisIds();

	/**
	 * Return the List of the programOrDateOrAuthor.
	 * 
	 * @return
	 * 		Returns a List of programOrDateOrAuthor.
	 */
	List getProgramOrDateOrAuthor();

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
