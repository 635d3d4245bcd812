/*
 * Content of a surface constraint: a float surface value, an atom type, a base id and a comment,
 * plus analysis, database and reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SurfaceConstraintT {

    /**
     * List properties have getters only, so nothing in this interface replaces a list as a whole.
     */
    java.util.List getAnalysisIds();

    java.lang.String getComment();

    void setComment(java.lang.String value);

    float getSurfaceValue();

    void setSurfaceValue(float value);

    java.lang.String getAtomType();

    void setAtomType(java.lang.String value);

    ca.norsaro.iro.lbit.rnaml.BaseIdT getBaseId();

    void setBaseId(ca.norsaro.iro.lbit.rnaml.BaseIdT value);

    java.util.List getDatabaseIds();

    java.util.List getReferenceIds();
}
