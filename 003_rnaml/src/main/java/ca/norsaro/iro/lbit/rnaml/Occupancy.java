/*
 * Binds an occupancy XML element whose content is one float.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Occupancy extends javax.xml.bind.Element
{


    float getValue();


    void setValue(float value);

}
