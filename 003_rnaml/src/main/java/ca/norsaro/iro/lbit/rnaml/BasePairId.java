/*
 * Marks BasePairIdT, carrying an untyped Object ref, as a JAXB element with nothing added.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BasePairId extends javax.xml.bind.Element, BasePairIdT
{

}
