/*
 * Binds a start XML element holding one arbitrary-precision integer.
 */
package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

public interface Start extends javax.xml.bind.Element
{


    BigInteger getValue();


    void setValue(BigInteger value);

}
