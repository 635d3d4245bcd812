/*
 * Holds one String as a JAXB element; the parent is fully qualified because bare Element names
 * this interface.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Element extends javax.xml.bind.Element
{
	void setValue(String value);

	/**
	 * 
	 * @return
	 * 		returns String
	 */
	String getValue();

}
