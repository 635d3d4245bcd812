/*
 * Binds a segment-name XML element whose content is one string.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SegName extends javax.xml.bind.Element
{


    java.lang.String getValue();


    void setValue(java.lang.String value);

}
