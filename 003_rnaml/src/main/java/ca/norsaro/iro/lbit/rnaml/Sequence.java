/*
 * Makes the SequenceT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Sequence extends javax.xml.bind.Element, SequenceT
{

}
