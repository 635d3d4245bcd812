package ca.norsaro.iro.lbit.rnaml;

/**
 * Same shape as BaseId3PT: a single BaseIdT and nothing else.
 */
public interface BaseId5PT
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
