/*
 * Makes the MoleculeT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Molecule extends javax.xml.bind.Element, MoleculeT
{

}
