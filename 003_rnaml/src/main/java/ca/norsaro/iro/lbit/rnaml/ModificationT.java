/*
 * Records a base modification: a modified-type string, the id of the affected base, a comment, and
 * analysis, database and reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ModificationT
{


    java.lang.String getModifiedType();


    void setModifiedType(java.lang.String value);


    java.util.List getAnalysisIds();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    BaseIdT getBaseId();


    void setBaseId(BaseIdT value);


    java.util.List getDatabaseIds();


    java.util.List getReferenceIds();

}
