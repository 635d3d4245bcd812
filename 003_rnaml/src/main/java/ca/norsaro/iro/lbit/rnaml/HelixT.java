package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;
import java.util.List;

/**
 * One helix, with a 5' end (BaseId5PT) and a 3' end (BaseId3PT). length is a separate BigInteger
 * with its own setter, so this type does not keep it consistent with the two ends; it may also be
 * null or zero. The id is a free String; the id getters return raw Lists.
 */
public interface HelixT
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
	 * get the value of property length
	 * 
	 * @return
	 * 		returns BigInteger
	 */
	BigInteger getLength();

	/**
	 * set the value of property length
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link BigInteger }
	 *     
	 */
	void setLength(BigInteger value);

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
