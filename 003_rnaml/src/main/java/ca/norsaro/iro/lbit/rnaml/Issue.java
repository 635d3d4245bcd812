/*
 * Wraps one arbitrary-precision BigInteger as a JAXB element, read and written through value
 * accessors.
 */
package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

public interface Issue extends javax.xml.bind.Element
{
	void setValue(BigInteger value);

	/**
	 * 
	 * @return
	 * 		returns BigInteger
	 */
	BigInteger getValue();

}
