/*
 * Combines DistanceConstraintT and its content list with the JAXB element marker only.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface DistanceConstraint extends javax.xml.bind.Element, DistanceConstraintT
{

}
