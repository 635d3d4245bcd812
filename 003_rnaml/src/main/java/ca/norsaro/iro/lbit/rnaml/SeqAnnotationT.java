/*
 * Annotates a sequence through one raw list mixing modifications and segments, plus a comment and
 * analysis, database and reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SeqAnnotationT
{


    java.util.List getAnalysisIds();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    java.util.List getModificationOrSegment();


    java.util.List getReferenceIds();

}
