/*
 * Binds a month XML element whose value is an arbitrary-precision integer.
 */
package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

public interface Month extends javax.xml.bind.Element
{


    BigInteger getValue();


    void setValue(BigInteger value);

}
