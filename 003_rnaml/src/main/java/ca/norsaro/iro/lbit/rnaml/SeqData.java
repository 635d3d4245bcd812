/*
 * Makes the SeqDataT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SeqData extends javax.xml.bind.Element, SeqDataT
{

}
