/*
 * Binds a strand-orientation XML element whose content is one string.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface StrandOrientation extends javax.xml.bind.Element
{


    java.lang.String getValue();


    void setValue(java.lang.String value);

}
