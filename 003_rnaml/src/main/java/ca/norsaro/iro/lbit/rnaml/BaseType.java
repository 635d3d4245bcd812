/*
 * Carries one String value as a JAXB element, set and read through value accessors.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BaseType extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
