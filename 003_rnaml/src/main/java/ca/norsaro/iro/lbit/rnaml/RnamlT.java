/*
 * Holds a version string, a comment, analysis, database and reference id lists, and one raw list
 * mixing molecules, molecule classes and interactions. Callers must check each entry's type in
 * that list.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface RnamlT
{


    java.util.List getAnalysisIds();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.lang.String getVersion();


    void setVersion(java.lang.String value);


    java.util.List getDatabaseIds();


    java.util.List getMoleculeOrMoleculeClassOrInteractions();


    java.util.List getReferenceIds();

}
