/*
 * Carries a single String value as a JAXB element behind a setter and getter.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Domain extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
