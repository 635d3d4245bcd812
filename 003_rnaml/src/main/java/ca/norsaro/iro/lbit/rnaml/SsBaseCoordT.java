/*
 * Places one base in a secondary-structure drawing by pairing a base id with a coordinates object,
 * plus a comment and analysis, database and reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SsBaseCoordT
{


    java.util.List getAnalysisIds();


    CoordinatesT getCoordinates();


    void setCoordinates(CoordinatesT value);


    java.lang.String getComment();


    void setComment(java.lang.String value);


    BaseIdT getBaseId();


    void setBaseId(BaseIdT value);


    java.util.List getDatabaseIds();


    java.util.List getReferenceIds();

}
