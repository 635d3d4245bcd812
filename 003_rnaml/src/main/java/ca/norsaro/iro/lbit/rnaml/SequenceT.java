/*
 * Describes a sequence: a strand string, an integer length, a circular flag, optional sequence
 * data and annotation, a list of numbering systems, a comment, and analysis, database and
 * reference id lists. Circularity is a primitive boolean, so reading it never yields null. The
 * length and the sequence data are separate properties, each with its own setter, so changing one
 * does not update the other.
 */
package ca.norsaro.iro.lbit.rnaml;

import java.math.BigInteger;

public interface SequenceT
{


    java.util.List getAnalysisIds();


    java.lang.String getStrand();


    void setStrand(java.lang.String value);


    java.lang.String getComment();


    void setComment(java.lang.String value);


    SeqDataT getSeqData();


    void setSeqData(SeqDataT value);


    java.util.List getDatabaseIds();


    BigInteger getLength();


    void setLength(BigInteger value);


    SeqAnnotationT getSeqAnnotation();


    void setSeqAnnotation(SeqAnnotationT value);


    java.util.List getNumberingSystem();


    boolean isCircular();


    void setCircular(boolean value);


    java.util.List getReferenceIds();

}
