/*
 * Marks CoordinatesT, whose only accessor returns a value list, as a JAXB element.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Coordinates extends javax.xml.bind.Element, CoordinatesT
{

}
