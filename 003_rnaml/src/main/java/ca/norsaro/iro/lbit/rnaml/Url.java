/*
 * JAXB element wrapping one string value, with a plain getter and setter.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Url
    extends javax.xml.bind.Element
{


    java.lang.String getValue();

    void setValue(java.lang.String value);

}
