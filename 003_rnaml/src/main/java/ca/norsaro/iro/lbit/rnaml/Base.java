/*
 * Lets BaseT act as a JAXB element; all its accessors are inherited from BaseT.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Base extends javax.xml.bind.Element, BaseT
{

}
