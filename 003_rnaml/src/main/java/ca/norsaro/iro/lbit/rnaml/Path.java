/*
 * Makes the PathT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Path extends javax.xml.bind.Element, PathT
{

}
