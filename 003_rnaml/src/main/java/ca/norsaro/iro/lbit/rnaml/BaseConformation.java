/*
 * Joins BaseConformationT to the JAXB element marker, declaring nothing of its own.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface BaseConformation extends javax.xml.bind.Element, BaseConformationT
{

}
