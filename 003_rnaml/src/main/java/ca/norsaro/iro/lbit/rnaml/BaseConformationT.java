package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * Conformation of one base, pointed to by a BaseIdT. glycosyl and pucker are free Strings; no set
 * of allowed values is enforced by this interface. Torsion angles sit in a separate
 * BaseTorsionAnglesT object rather than as fields here. The id getters return raw Lists that need
 * casts.
 */
public interface BaseConformationT
{

	/**
	 * Return the List of the analysisIds.
	 * 
	 * @return
	 * 		Returns a List of analysisIds.
	 */
	List getAnalysisIds();

	/**
	 * get the value of property glycosyl
	 * 
	 * @return
	 * 		returns String
	 */
	String getGlycosyl();

	/**
	 * set the value of property glycosyl
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setGlycosyl(String value);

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
	 * 
	 * @return
	 * 		returns BaseTorsionAnglesT
	 */
	BaseTorsionAnglesT getBaseTorsionAngles();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link BaseTorsionAnglesT }
	 *     
	 */
	void setBaseTorsionAngles(BaseTorsionAnglesT value);

	/**
	 * 
	 * @return
	 * 		returns BaseIdT
	 */
	BaseIdT getBaseId();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link BaseIdT }
	 *     
	 */
	void setBaseId(BaseIdT value);

	/**
	 * Return the List of the databaseIds.
	 * 
	 * @return
	 * 		Returns a List of databaseIds.
	 */
	List getDatabaseIds();

	/**
	 * get the value of property pucker
	 * 
	 * @return
	 * 		returns String
	 */
	String getPucker();

	/**
	 * set the value of property pucker
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setPucker(String value);

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
