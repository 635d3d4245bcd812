/*
 * Wraps one String value in a JAXB element, reached through setValue and getValue.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Edge3P extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
