/*
 * Makes the SeqAnnotationT content model usable as an XML element type.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SeqAnnotation extends javax.xml.bind.Element, SeqAnnotationT
{

}
