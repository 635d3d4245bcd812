/*
 * Describes a method as a string value, an optional comment, and lists of analysis, database and
 * reference ids.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface MethodT
{


    java.util.List getAnalysisIds();


    java.lang.String getValue();


    void setValue(java.lang.String value);


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    java.util.List getReferenceIds();

}
