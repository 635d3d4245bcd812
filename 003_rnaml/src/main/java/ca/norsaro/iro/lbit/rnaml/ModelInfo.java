/*
 * Makes the ModelInfoT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ModelInfo extends javax.xml.bind.Element, ModelInfoT
{

}
