/*
 * Annotates structure through one raw list mixing base conformations, base pairs and base triples,
 * plus a comment and id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface StrAnnotationT
{


    java.util.List getAnalysisIds();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    java.util.List getBaseConformationOrBasePairOrBaseTriple();


    java.util.List getReferenceIds();

}
