/*
 * Makes the PseudoknotT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Pseudoknot extends javax.xml.bind.Element, PseudoknotT
{

}
