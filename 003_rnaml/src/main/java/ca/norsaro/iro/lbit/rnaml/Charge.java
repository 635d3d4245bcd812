/*
 * Stores one String, not a number, as a JAXB element through value accessors.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Charge extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
