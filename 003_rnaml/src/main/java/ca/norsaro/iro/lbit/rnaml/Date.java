/*
 * Gives DateT's BigInteger day, month and year properties JAXB element status, adding nothing.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Date extends javax.xml.bind.Element, DateT
{

}
