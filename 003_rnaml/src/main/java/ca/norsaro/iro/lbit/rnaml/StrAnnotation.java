/*
 * Makes the StrAnnotationT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface StrAnnotation extends javax.xml.bind.Element, StrAnnotationT
{

}
