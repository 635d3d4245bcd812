/*
 * Makes the MoleculeIdT reference usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface MoleculeId extends javax.xml.bind.Element, MoleculeIdT
{

}
