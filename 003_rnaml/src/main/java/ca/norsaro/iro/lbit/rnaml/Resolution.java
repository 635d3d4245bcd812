/*
 * Makes the ResolutionT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Resolution extends javax.xml.bind.Element, ResolutionT
{

}
