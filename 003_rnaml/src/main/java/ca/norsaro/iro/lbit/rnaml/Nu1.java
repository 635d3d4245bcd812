/*
 * Binds the Nu1 XML element, which carries a single float value.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Nu1 extends javax.xml.bind.Element
{


    float getValue();


    void setValue(float value);

}
