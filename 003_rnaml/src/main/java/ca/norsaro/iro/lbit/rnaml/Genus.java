/*
 * Stores one String value as a JAXB element with matching value accessors.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Genus extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
