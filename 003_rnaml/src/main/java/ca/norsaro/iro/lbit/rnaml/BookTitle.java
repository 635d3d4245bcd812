/*
 * Wraps one String value in a JAXB element with a plain setter and getter.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BookTitle extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
