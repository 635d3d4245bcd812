/*
 * Stores a single String value as a JAXB element through setValue and getValue.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Entry extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
