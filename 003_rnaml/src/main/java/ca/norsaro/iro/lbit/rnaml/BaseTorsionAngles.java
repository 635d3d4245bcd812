/*
 * Makes the BaseTorsionAnglesT float angle properties a JAXB element, declaring nothing new.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BaseTorsionAngles extends javax.xml.bind.Element, BaseTorsionAnglesT
{

}
