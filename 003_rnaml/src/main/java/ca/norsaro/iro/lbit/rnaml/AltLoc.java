/*
 * Wraps one String value in a JAXB element, with a matching setter and getter.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface AltLoc extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
