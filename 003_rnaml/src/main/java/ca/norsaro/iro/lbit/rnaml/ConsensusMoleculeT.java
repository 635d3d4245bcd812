package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * Ties one MoleculeT to an alignment through an AlignmentIdT, whose ref is typed Object; nothing
 * in this interface checks that the referenced alignment exists. The id getters return raw Lists
 * that need casts on read.
 */
public interface ConsensusMoleculeT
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
	 * 
	 * @return
	 * 		returns AlignmentIdT
	 */
	AlignmentIdT getAlignmentId();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link AlignmentIdT }
	 *     
	 */
	void setAlignmentId(AlignmentIdT value);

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
	 * 		returns MoleculeT
	 */
	MoleculeT getMolecule();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link MoleculeT }
	 *     
	 */
	void setMolecule(MoleculeT value);

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
