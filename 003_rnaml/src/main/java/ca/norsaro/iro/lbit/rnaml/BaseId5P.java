/*
 * Wraps BaseId5PT, which holds one BaseIdT, as a JAXB element without extra methods.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BaseId5P extends javax.xml.bind.Element, BaseId5PT
{

}
