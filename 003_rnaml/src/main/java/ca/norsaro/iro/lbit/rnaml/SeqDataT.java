/*
 * Holds sequence data as one string value, alongside a comment and analysis, database and
 * reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface SeqDataT
{


    java.util.List getAnalysisIds();


    java.lang.String getValue();


    void setValue(java.lang.String value);


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    java.util.List getReferenceIds();

}
