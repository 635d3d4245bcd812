/*
 * Combines BaseTripleT and its content list with the JAXB element marker, adding nothing.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BaseTriple extends javax.xml.bind.Element, BaseTripleT
{

}
