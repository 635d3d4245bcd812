/*
 * JAXB element wrapping one float value, with a plain getter and setter.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface TempFactor
    extends javax.xml.bind.Element
{


    float getValue();

    void setValue(float value);

}
