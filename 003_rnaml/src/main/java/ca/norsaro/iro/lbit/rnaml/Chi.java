/*
 * Carries a single primitive float as a JAXB element through setValue and getValue.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Chi extends javax.xml.bind.Element
{
	void setValue(float value);

	/**
	 * 
	 * @return
	 * 		returns float
	 */
	float getValue();

}
