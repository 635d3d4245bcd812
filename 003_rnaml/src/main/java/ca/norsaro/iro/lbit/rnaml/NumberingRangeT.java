/*
 * Describes a numbering range by start, end and length integers, plus a comment and analysis,
 * database and reference id lists. The start, end and length are independent BigInteger
 * properties, each with its own setter, so a caller who changes one must update the others to keep
 * them consistent.
 */
package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

public interface NumberingRangeT
{


    java.util.List getAnalysisIds();


    BigInteger getStart();


    void setStart(BigInteger value);


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    BigInteger getLength();


    void setLength(BigInteger value);


    BigInteger getEnd();


    void setEnd(BigInteger value);


    java.util.List getReferenceIds();

}
