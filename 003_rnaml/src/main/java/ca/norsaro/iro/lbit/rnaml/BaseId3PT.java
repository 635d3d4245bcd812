package ca.norsaro.iro.lbit.rnaml;

/**
 * Wraps one BaseIdT, which carries the molecule, model, strand and position.
 */
public interface BaseId3PT
{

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

}
