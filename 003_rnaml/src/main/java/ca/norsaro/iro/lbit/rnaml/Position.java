/*
 * Binds a position XML element holding one arbitrary-precision integer.
 */
package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

public interface Position extends javax.xml.bind.Element
{


    BigInteger getValue();


    void setValue(BigInteger value);

}
