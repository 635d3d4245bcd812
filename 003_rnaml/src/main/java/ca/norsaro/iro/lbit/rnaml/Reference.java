/*
 * Makes the ReferenceT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Reference extends javax.xml.bind.Element, ReferenceT
{

}
