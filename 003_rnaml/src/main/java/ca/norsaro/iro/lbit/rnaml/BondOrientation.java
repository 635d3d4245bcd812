/*
 * Keeps a single String value as a JAXB element behind setValue and getValue.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BondOrientation extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
