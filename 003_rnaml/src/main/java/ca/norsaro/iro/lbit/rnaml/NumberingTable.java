/*
 * Makes the NumberingTableT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface NumberingTable extends javax.xml.bind.Element, NumberingTableT
{

}
