/*
 * Binds a mean XML element whose content is one float.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Mean extends javax.xml.bind.Element
{


    float getValue();


    void setValue(float value);

}
