/*
 * Combines InteractionsT and its strAnnotation list with the JAXB element marker, adding nothing.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Interactions extends javax.xml.bind.Element, InteractionsT
{

}
