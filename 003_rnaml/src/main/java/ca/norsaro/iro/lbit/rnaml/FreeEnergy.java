/*
 * Joins FreeEnergyT, with its float value and id lists, to the JAXB element marker.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface FreeEnergy extends javax.xml.bind.Element, FreeEnergyT
{

}
