/*
 * Makes the RnamlT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Rnaml extends javax.xml.bind.Element, RnamlT
{

}
