/*
 * Keeps one String value as a JAXB element behind a plain setter and getter.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Family extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
