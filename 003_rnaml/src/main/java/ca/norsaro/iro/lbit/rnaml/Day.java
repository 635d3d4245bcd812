package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

/**
 * Holds a BigInteger day; the type sets no range and allows null.
 */
public interface Day extends javax.xml.bind.Element

{
	/**
	 * get the value of property value
	 * 
	 * @return
	 * 		returns BigInteger
	 */
	BigInteger getValue();

	/**
	 * set the value of property value
	 * 
	 * @param value	allowed object is  {@link BigInteger }
	 *     
	 */
	void setValue(BigInteger value);

}
