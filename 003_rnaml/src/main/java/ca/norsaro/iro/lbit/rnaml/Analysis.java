/*
 * Combines AnalysisT with the JAXB element marker; every member comes from AnalysisT.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface Analysis extends javax.xml.bind.Element, AnalysisT
{

}
