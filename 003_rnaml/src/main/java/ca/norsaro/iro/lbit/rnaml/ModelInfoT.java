/*
 * Groups model details: free-energy entries in a list, an optional method and resolution, a
 * comment, and analysis, database and reference id lists. Method and resolution are typed as the
 * content interfaces, so any MethodT or ResolutionT can be set.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ModelInfoT
{


    java.util.List getAnalysisIds();


    java.util.List getFreeEnergy();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    MethodT getMethod();


    void setMethod(MethodT value);


    ResolutionT getResolution();


    void setResolution(ResolutionT value);


    java.util.List getReferenceIds();

}
