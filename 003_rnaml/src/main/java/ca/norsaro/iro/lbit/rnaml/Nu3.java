/*
 * Binds the Nu3 XML element, which carries a single float value.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Nu3 extends javax.xml.bind.Element
{


    float getValue();


    void setValue(float value);

}
