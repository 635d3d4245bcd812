/*
 * Carries a float resolution value with a comment and analysis, database and reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ResolutionT
{


    java.util.List getAnalysisIds();


    float getValue();


    void setValue(float value);


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    java.util.List getReferenceIds();

}
