/*
 * Carries one String as a JAXB element, written by setValue and read by getValue.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Affiliation extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
