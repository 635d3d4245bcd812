/*
 * Holds a single primitive float as a JAXB element through setValue and getValue.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Gamma extends javax.xml.bind.Element
{
	void setValue(float value);

	/**
	 * 
	 * @return
	 * 		returns float
	 */
	float getValue();

}
