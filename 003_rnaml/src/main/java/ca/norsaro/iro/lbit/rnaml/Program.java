/*
 * Makes the ProgramT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Program extends javax.xml.bind.Element, ProgramT
{

}
