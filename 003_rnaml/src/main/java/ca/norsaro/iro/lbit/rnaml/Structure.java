/*
 * Makes the StructureT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Structure extends javax.xml.bind.Element, StructureT
{

}
