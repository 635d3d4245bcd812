/*
 * Groups entries under one optional identity, using a single raw list that mixes molecules,
 * molecule ids and numbering systems. Callers must check each entry's type, beside the comment and
 * the analysis, database and reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface MoleculeClassT
{


    java.util.List getAnalysisIds();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    IdentityT getIdentity();


    void setIdentity(IdentityT value);


    java.util.List getDatabaseIds();


    java.util.List getMoleculeOrMoleculeIdOrNumberingSystem();


    java.util.List getReferenceIds();

}
