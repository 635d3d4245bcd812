/*
 * Element form of a surface constraint, joining the JAXB element marker with the
 * SurfaceConstraintT content.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SurfaceConstraint
    extends javax.xml.bind.Element, ca.norsaro.iro.lbit.rnaml.SurfaceConstraintT
{


}
