package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * Holds a String name and a separate TaxonomyT object, each with its own setter, so one can be set
 * without the other. The analysis, database and reference id getters return raw Lists.
 */
public interface IdentityT
{

	/**
	 * Return the List of the analysisIds.
	 * 
	 * @return
	 * 		Returns a List of analysisIds.
	 */
	List getAnalysisIds();

	/**
	 * 
	 * @return
	 * 		returns TaxonomyT
	 */
	TaxonomyT getTaxonomy();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link TaxonomyT }
	 *     
	 */
	void setTaxonomy(TaxonomyT value);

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
	 * get the value of property name
	 * 
	 * @return
	 * 		returns String
	 */
	String getName();

	/**
	 * set the value of property name
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setName(String value);

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
