package ca.norsaro.iro.lbit.rnaml;

/**
 * Holds a single PersonT; setPerson takes that interface type, not a String.
 */
public interface AuthorT
{

	/**
	 * 
	 * @return
	 * 		returns PersonT
	 */
	PersonT getPerson();

	/**
	 * 
	 * @param value
	 * 		allowed object is
	 *        {@link PersonT }
	 *     
	 */
	void setPerson(PersonT value);

}
