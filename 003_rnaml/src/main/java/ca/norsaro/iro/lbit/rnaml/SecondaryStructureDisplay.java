/*
 * Makes the SecondaryStructureDisplayT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SecondaryStructureDisplay extends javax.xml.bind.Element, SecondaryStructureDisplayT
{

}
