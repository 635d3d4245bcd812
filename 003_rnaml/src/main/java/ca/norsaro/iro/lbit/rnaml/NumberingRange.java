/*
 * Makes the NumberingRangeT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface NumberingRange extends javax.xml.bind.Element, NumberingRangeT
{

}
