package ca.norsaro.iro.lbit.rnaml;

/**
 * The ref is typed Object, so callers must cast what getRef returns.
 */
public interface AlignmentIdT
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
