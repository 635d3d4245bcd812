package ca.norsaro.iro.lbit.rnaml;

/**
 * getRef returns Object, so callers cast to the type they expect.
 */
public interface BasePairIdT
{

	/**
	 * 
	 * @return
	 * 		returns Object
	 */
	Object getRef();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link Object }
	 *     
	 */
	void setRef(Object value);

}
