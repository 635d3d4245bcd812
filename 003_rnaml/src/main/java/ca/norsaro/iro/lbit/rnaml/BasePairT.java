package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * One base pair, given by a 5' end (BaseId5PT) and a 3' end (BaseId3PT), each wrapping a BaseIdT.
 * edge5P and edge3P are Strings set through their own setters, apart from the end objects. The
 * edges, strandOrientation and bondOrientation have no allowed set fixed by this type. The
 * analysis, database and reference id getters return raw Lists.
 */
public interface BasePairT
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
	 * get the value of property edge3P
	 * 
	 * @return
	 * 		returns String
	 */
	String getEdge3P();

	/**
	 * set the value of property edge3P
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setEdge3P(String value);

	/**
	 * Return the List of the databaseIds.
	 * 
	 * @return
	 * 		Returns a List of databaseIds.
	 */
	List getDatabaseIds();

	/**
	 * get the value of property strandOrientation
	 * 
	 * @return
	 * 		returns String
	 */
	String getStrandOrientation();

	/**
	 * set the value of property strandOrientation
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setStrandOrientation(String value);

	/**
	 * get the value of property bondOrientation
	 * 
	 * @return
	 * 		returns String
	 */
	String getBondOrientation();

	/**
	 * set the value of property bondOrientation
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setBondOrientation(String value);

	/**
	 * 
	 * @return
	 * 		returns BaseId3PT
	 */
	BaseId3PT getBaseId3P();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link BaseId3PT }
	 *     
	 */
	void setBaseId3P(BaseId3PT value);

	/**
	 * get the value of property edge5P
	 * 
	 * @return
	 * 		returns String
	 */
	String getEdge5P();

	/**
	 * set the value of property edge5P
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setEdge5P(String value);

	/**
	 * 
	 * @return
	 * 		returns BaseId5PT
	 */
	BaseId5PT getBaseId5P();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link BaseId5PT }
	 *     
	 */
	void setBaseId5P(BaseId5PT value);

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
