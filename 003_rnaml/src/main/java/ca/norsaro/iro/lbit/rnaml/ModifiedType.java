/*
 * Binds a modified-type XML element holding one string value.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ModifiedType extends javax.xml.bind.Element
{


    java.lang.String getValue();


    void setValue(java.lang.String value);

}
