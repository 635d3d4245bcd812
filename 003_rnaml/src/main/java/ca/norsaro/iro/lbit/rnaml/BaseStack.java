/*
 * Joins BaseStackT, including its untyped content list, to the JAXB element marker.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BaseStack extends javax.xml.bind.Element, BaseStackT
{

}
