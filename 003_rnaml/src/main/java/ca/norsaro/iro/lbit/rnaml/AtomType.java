/*
 * Keeps one String value as a JAXB element behind paired value accessors.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface AtomType extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
