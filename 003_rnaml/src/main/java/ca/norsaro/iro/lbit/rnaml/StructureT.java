/*
 * Content type for a structure: model entries, analysis, database and reference id lists, and a
 * free-text comment.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface StructureT {

    java.util.List getAnalysisIds();

    java.util.List getModel();

    java.lang.String getComment();

    void setComment(java.lang.String value);

    java.util.List getDatabaseIds();

    java.util.List getReferenceIds();
}
