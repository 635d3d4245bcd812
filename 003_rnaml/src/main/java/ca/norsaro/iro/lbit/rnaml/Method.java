/*
 * Makes the MethodT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Method extends javax.xml.bind.Element, MethodT
{

}
