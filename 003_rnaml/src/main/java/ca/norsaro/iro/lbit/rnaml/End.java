/*
 * Carries one arbitrary-precision BigInteger as a JAXB element, so the value may be null.
 */
package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

public interface End extends javax.xml.bind.Element
{
	void setValue(BigInteger value);

	/**
	 * 
	 * @return
	 * 		returns BigInteger
	 */
	BigInteger getValue();

}
