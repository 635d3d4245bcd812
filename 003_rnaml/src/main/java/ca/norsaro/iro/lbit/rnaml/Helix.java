/*
 * Gives HelixT's properties JAXB element status without declaring any members of its own.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Helix extends javax.xml.bind.Element, HelixT
{

}
