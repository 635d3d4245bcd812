/*
 * Makes the AtomT properties a JAXB element without declaring any further methods.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Atom extends javax.xml.bind.Element, AtomT
{

}
