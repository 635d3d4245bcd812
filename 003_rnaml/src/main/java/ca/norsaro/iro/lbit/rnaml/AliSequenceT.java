package ca.norsaro.iro.lbit.rnaml;

import java.util.List;

/**
 * Content of an aligned sequence entry. The three id getters return raw Lists, so the compiler
 * checks no element type and readers must cast each item. MoleculeIdT and SeqDataT are single
 * values, each with its own setter.
 */
public interface AliSequenceT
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
	 * 		returns SeqDataT
	 */
	SeqDataT getSeqData();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link SeqDataT }
	 *     
	 */
	void setSeqData(SeqDataT value);

	/**
	 * Return the List of the databaseIds.
	 * 
	 * @return
	 * 		Returns a List of databaseIds.
	 */
	List getDatabaseIds();

	/**
	 * Return the List of the referenceIds.
	 * 
	 * @return
	 * 		Returns a List of referenceIds.
	 */
	List getReferenceIds();

}
