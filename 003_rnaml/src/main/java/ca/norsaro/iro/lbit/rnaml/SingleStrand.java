/*
 * Makes the SingleStrandT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SingleStrand extends javax.xml.bind.Element, SingleStrandT
{

}
