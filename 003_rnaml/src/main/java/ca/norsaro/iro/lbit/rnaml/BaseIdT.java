package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

/**
 * Locates one base. position is a BigInteger, so it may be null and has no fixed range; zero or
 * negative values are not rejected by the type. strand is a plain String, and the molecule and
 * model ids are separate objects.
 */
public interface BaseIdT
{

	/**
	 * get the value of property strand
	 * 
	 * @return
	 * 		returns String
	 */
	String getStrand();

	/**
	 * set the value of property strand
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setStrand(String value);

	/**
	 * 
	 * @return
	 * 		returns MoleculeIdT
	 */
	MoleculeIdT getMoleculeId();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link MoleculeIdT }
	 *     
	 */
	void setMoleculeId(MoleculeIdT value);

	/**
	 * get the value of property position
	 * 
	 * @return
	 * 		returns BigInteger
	 */
	BigInteger getPosition();

	/**
	 * set the value of property position
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link BigInteger }
	 *     
	 */
	void setPosition(BigInteger value);

	/**
	 * 
	 * @return
	 * 		returns ModelIdT
	 */
	ModelIdT getModelId();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link ModelIdT }
	 *     
	 */
	void setModelId(ModelIdT value);

}
