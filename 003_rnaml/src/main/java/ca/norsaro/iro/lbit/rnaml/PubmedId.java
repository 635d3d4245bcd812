/*
 * Binds a PubMed-id XML element whose value is kept as a string.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface PubmedId extends javax.xml.bind.Element
{


    java.lang.String getValue();


    void setValue(java.lang.String value);

}
