/*
 * Makes the ModelT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Model extends javax.xml.bind.Element, ModelT
{

}
