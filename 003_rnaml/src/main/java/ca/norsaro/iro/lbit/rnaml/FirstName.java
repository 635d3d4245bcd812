/*
 * Carries one String value as a JAXB element, written by setValue, read by getValue.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface FirstName extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
