/*
 * Holds one primitive float as a JAXB element via setValue and getValue.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Delta extends javax.xml.bind.Element
{
	void setValue(float value);

	/**
	 * 
	 * @return
	 * 		returns float
	 */
	float getValue();

}
