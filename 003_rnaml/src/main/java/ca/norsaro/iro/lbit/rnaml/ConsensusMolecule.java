/*
 * Lets ConsensusMoleculeT act as a JAXB element; all members are inherited from it.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ConsensusMolecule extends javax.xml.bind.Element, ConsensusMoleculeT
{

}
