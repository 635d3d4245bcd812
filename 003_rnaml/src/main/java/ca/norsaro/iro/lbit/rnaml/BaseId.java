/*
 * Marks BaseIdT as a JAXB element, so its strand, position and ids travel together.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BaseId extends javax.xml.bind.Element, BaseIdT
{

}
