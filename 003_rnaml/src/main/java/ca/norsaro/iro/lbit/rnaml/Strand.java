/*
 * Binds a strand XML element holding a single string value.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Strand extends javax.xml.bind.Element
{


    java.lang.String getValue();


    void setValue(java.lang.String value);

}
