/*
 * Joins the AliSequenceT accessors to the JAXB element marker and declares nothing more.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface AliSequence extends javax.xml.bind.Element, AliSequenceT
{

}
