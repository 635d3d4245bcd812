package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * One database entry. database, entry and id are separate Strings with no format fixed by this
 * type, and this interface does not stop two entries from sharing an id. The location is a PathT
 * object rather than a String. The analysis, database and reference id getters return raw Lists.
 */
public interface DatabaseEntryT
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
	 * get the value of property database
	 * 
	 * @return
	 * 		returns String
	 */
	String getDatabase();

	/**
	 * set the value of property database
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setDatabase(String value);

	/**
	 * Return the List of the databaseIds.
	 * 
	 * @return
	 * 		Returns a List of databaseIds.
	 */
	List getDatabaseIds();

	/**
	 * 
	 * @return
	 * 		returns PathT
	 */
	PathT getPath();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link PathT }
	 *     
	 */
	void setPath(PathT value);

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
	 * get the value of property entry
	 * 
	 * @return
	 * 		returns String
	 */
	String getEntry();

	/**
	 * set the value of property entry
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setEntry(String value);

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
