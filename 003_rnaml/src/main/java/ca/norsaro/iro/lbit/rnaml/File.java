/*
 * Wraps a single String value in a JAXB element with paired value accessors.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface File extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
