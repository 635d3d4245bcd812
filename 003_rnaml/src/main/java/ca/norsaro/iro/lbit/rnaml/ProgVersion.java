/*
 * Binds a program-version XML element whose content is one string.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ProgVersion extends javax.xml.bind.Element
{


    java.lang.String getValue();


    void setValue(java.lang.String value);

}
