/*
 * Describes a single-stranded region through one optional segment, a comment, and analysis,
 * database and reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SingleStrandT
{


    java.util.List getAnalysisIds();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    SegmentT getSegment();


    void setSegment(SegmentT value);


    java.util.List getReferenceIds();

}
