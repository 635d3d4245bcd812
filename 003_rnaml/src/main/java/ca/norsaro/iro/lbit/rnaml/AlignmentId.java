/*
 * Marks an AlignmentIdT, with its Object ref, as a JAXB element and adds nothing.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface AlignmentId extends javax.xml.bind.Element, AlignmentIdT
{

}
