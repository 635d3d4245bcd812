/*
 * JAXB element wrapping one float value, read and written through getValue and setValue.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SurfaceValue
    extends javax.xml.bind.Element
{


    float getValue();

    void setValue(float value);

}
