/*
 * Holds one primitive float as a JAXB element; a float value cannot be null.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Beta extends javax.xml.bind.Element
{
	void setValue(float value);

	/**
	 * 
	 * @return
	 * 		returns float
	 */
	float getValue();

}
