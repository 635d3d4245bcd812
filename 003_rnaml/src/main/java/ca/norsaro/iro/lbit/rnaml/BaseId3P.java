/*
 * Wraps BaseId3PT, which holds one BaseIdT, as a JAXB element without extra methods.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BaseId3P extends javax.xml.bind.Element, BaseId3PT
{

}
