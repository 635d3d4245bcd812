/*
 * Makes the SsBaseCoordT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SsBaseCoord extends javax.xml.bind.Element, SsBaseCoordT
{

}
