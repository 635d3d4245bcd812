/*
 * Binds a range XML element whose content is one float.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Range extends javax.xml.bind.Element
{


    float getValue();


    void setValue(float value);

}
