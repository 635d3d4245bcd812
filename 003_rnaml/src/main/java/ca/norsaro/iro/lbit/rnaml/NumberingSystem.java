/*
 * Makes the NumberingSystemT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface NumberingSystem extends javax.xml.bind.Element, NumberingSystemT
{

}
