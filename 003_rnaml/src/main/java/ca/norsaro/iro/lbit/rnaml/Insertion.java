/*
 * Carries one String value as a JAXB element via a plain setter and getter.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Insertion extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
