/*
 * Holds a numbering table as a raw list of values with an integer length, a comment, and analysis,
 * database and reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

public interface NumberingTableT
{


    java.util.List getAnalysisIds();


    java.util.List getValue();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getDatabaseIds();


    BigInteger getLength();


    void setLength(BigInteger value);


    java.util.List getReferenceIds();

}
