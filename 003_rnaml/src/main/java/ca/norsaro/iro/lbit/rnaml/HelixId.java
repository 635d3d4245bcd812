/*
 * Marks HelixIdT, with its Object ref and id lists, as a JAXB element only.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface HelixId extends javax.xml.bind.Element, HelixIdT
{

}
