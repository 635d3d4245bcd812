/*
 * Gives BasePairT's properties JAXB element status, adding no members beyond that interface.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BasePair extends javax.xml.bind.Element, BasePairT
{

}
