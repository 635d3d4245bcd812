/*
 * Makes the ModificationT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Modification extends javax.xml.bind.Element, ModificationT
{

}
