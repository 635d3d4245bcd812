/*
 * Joins DatabaseEntryT to the JAXB element marker and declares no further methods.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface DatabaseEntry extends javax.xml.bind.Element, DatabaseEntryT
{

}
