/*
 * Holds revision content as a raw list, with a comment and analysis, database and reference id
 * lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface RevisionT
{


    java.util.List getAnalysisIds();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    java.util.List getContent();


    java.util.List getReferenceIds();

}
