/*
 * Describes one molecule by id and type strings, with a list of sequences, an optional identity
 * and structure, a comment, and analysis, database and reference id lists. Sequences come back as
 * a raw List, so each entry needs a cast.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface MoleculeT
{


    java.util.List getAnalysisIds();


    java.lang.String getType();


    void setType(java.lang.String value);


    java.lang.String getComment();


    void setComment(java.lang.String value);


    java.util.List getSequence();


    IdentityT getIdentity();


    void setIdentity(IdentityT value);


    java.util.List getDatabaseIds();


    StructureT getStructure();


    void setStructure(StructureT value);


    java.lang.String getId();


    void setId(java.lang.String value);


    java.util.List getReferenceIds();

}
