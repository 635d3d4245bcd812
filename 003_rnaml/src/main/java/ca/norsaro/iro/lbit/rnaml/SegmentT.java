/*
 * Describes a segment by name and integer length, bounded by a 5' base id and a 3' base id, plus a
 * comment and analysis, database and reference id lists. The two ends are separate properties with
 * their own types and setters, so each end is read and replaced on its own.
 */
package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

public interface SegmentT
{


    java.util.List getAnalysisIds();


    java.lang.String getSegName();


    void setSegName(java.lang.String value);


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    BigInteger getLength();


    void setLength(BigInteger value);


    BaseId3PT getBaseId3P();


    void setBaseId3P(BaseId3PT value);


    BaseId5PT getBaseId5P();


    void setBaseId5P(BaseId5PT value);


    java.util.List getReferenceIds();

}
