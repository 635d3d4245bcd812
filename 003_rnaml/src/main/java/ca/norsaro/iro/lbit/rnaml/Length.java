/*
 * Binds a length XML element holding one arbitrary-precision integer value.
 */
package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

public interface Length extends javax.xml.bind.Element
{


    BigInteger getValue();


    void setValue(BigInteger value);

}
