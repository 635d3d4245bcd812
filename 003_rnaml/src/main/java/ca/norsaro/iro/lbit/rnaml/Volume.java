/*
 * JAXB element wrapping one BigInteger value, so no fixed int range limits it.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Volume
    extends javax.xml.bind.Element
{


    java.math.BigInteger getValue();

    void setValue(java.math.BigInteger value);

}
