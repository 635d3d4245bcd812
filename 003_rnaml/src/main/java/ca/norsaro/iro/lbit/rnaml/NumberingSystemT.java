/*
 * Defines a numbering system: an id, a used-in-file flag, an optional numbering table, a list of
 * numbering ranges, a comment, and analysis, database and reference id lists. The flag is a
 * primitive boolean, so reading it never yields null.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface NumberingSystemT
{


    java.util.List getAnalysisIds();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    NumberingTableT getNumberingTable();


    void setNumberingTable(NumberingTableT value);


    java.util.List getDatabaseIds();


    java.util.List getNumberingRange();


    boolean isUsedInFile();


    void setUsedInFile(boolean value);


    java.lang.String getId();


    void setId(java.lang.String value);


    java.util.List getReferenceIds();

}
