/*
 * Collects per-base display coordinates in a raw list, plus a comment and analysis, database and
 * reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SecondaryStructureDisplayT
{


    java.util.List getAnalysisIds();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    java.util.List getSsBaseCoord();


    java.util.List getReferenceIds();

}
