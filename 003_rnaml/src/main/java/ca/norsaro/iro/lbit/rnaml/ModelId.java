/*
 * Makes the ModelIdT reference usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ModelId extends javax.xml.bind.Element, ModelIdT
{

}
