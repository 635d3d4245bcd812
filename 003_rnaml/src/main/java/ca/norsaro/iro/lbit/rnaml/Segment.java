/*
 * Makes the SegmentT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Segment extends javax.xml.bind.Element, SegmentT
{

}
