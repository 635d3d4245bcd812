/*
 * Binds a phylum XML element holding a single string value.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Phylum extends javax.xml.bind.Element
{


    java.lang.String getValue();


    void setValue(java.lang.String value);

}
