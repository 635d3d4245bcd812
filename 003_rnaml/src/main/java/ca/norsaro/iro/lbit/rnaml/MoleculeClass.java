/*
 * Makes the MoleculeClassT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface MoleculeClass extends javax.xml.bind.Element, MoleculeClassT
{

}
