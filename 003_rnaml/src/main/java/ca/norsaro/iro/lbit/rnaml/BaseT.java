package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;
import java.util.List;

/**
 * One base of a molecule. position is a BigInteger with no range limit, and insertion and altLoc
 * are Strings set separately, so this type does not stop two bases from having the same position.
 * baseType is free text. getAtom returns a raw List; callers cast each item, and the compiler does
 * not catch a wrong kind being added.
 */
public interface BaseT
{

	/**
	 * Return the List of the analysisIds.
	 * 
	 * @return
	 * 		Returns a List of analysisIds.
	 */
	List getAnalysisIds();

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
	 * get the value of property insertion
	 * 
	 * @return
	 * 		returns String
	 */
	String getInsertion();

	/**
	 * set the value of property insertion
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setInsertion(String value);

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
	 * get the value of property baseType
	 * 
	 * @return
	 * 		returns String
	 */
	String getBaseType();

	/**
	 * set the value of property baseType
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setBaseType(String value);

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
	 * Return the List of the atom.
	 * 
	 * @return
	 * 		Returns a List of atom.
	 */
	List getAtom();

	/**
	 * get the value of property altLoc
	 * 
	 * @return
	 * 		returns String
	 */
	String getAltLoc();

	/**
	 * set the value of property altLoc
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link String }
	 *     
	 */
	void setAltLoc(String value);

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
