/*
 * Lets IdentityT act as a JAXB element; every accessor is inherited from IdentityT.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Identity extends javax.xml.bind.Element, IdentityT
{

}
