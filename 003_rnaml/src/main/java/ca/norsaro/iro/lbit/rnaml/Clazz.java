/*
 * Holds one String value as a JAXB element, exposed through paired value accessors.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Clazz extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
