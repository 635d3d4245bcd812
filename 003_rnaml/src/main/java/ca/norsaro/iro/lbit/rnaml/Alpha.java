/*
 * Holds a single primitive float as a JAXB element, so the value is never null.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Alpha extends javax.xml.bind.Element
{
	void setValue(float value);

	/**
	 * 
	 * @return
	 * 		returns float
	 */
	float getValue();

}
