/*
 * Makes the PersonT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Person extends javax.xml.bind.Element, PersonT
{

}
