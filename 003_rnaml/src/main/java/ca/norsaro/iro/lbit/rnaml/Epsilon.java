/*
 * Holds one primitive float as a JAXB element, set and read through value accessors.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Epsilon extends javax.xml.bind.Element
{
	void setValue(float value);

	/**
	 * 
	 * @return
	 * 		returns float
	 */
	float getValue();

}
