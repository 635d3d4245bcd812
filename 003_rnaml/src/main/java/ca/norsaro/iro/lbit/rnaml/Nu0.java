/*
 * Binds the Nu0 XML element, which carries a single float value.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Nu0 extends javax.xml.bind.Element
{


    float getValue();


    void setValue(float value);

}
