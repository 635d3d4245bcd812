/*
 * Gives the AlignmentT properties JAXB element status, adding no members of its own.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Alignment extends javax.xml.bind.Element, AlignmentT
{

}
