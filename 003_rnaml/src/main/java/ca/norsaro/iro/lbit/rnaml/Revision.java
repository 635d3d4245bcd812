/*
 * Makes the RevisionT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Revision extends javax.xml.bind.Element, RevisionT
{

}
