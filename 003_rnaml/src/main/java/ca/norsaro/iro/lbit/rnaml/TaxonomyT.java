/*
 * Content of a taxonomy entry: one string per rank, from domain and kingdom through phylum, class,
 * order, family and genus to species and strain. It also holds a comment and analysis, database
 * and reference id lists.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface TaxonomyT {

    java.util.List getAnalysisIds();

    java.lang.String getSpecies();

    void setSpecies(java.lang.String value);

    java.lang.String getFamily();

    void setFamily(java.lang.String value);

    java.lang.String getDomain();

    void setDomain(java.lang.String value);

    java.lang.String getComment();

    void setComment(java.lang.String value);

    java.lang.String getStrain();

    void setStrain(java.lang.String value);

    java.lang.String getGenus();

    void setGenus(java.lang.String value);

    java.lang.String getKingdom();

    void setKingdom(java.lang.String value);

    java.lang.String getOrder();

    void setOrder(java.lang.String value);

    java.lang.String getPhylum();

    void setPhylum(java.lang.String value);

    java.util.List getDatabaseIds();

    /**
     * The class rank is exposed as clazz because class is a reserved word in Java.
     */
    java.lang.String getClazz();

    void setClazz(java.lang.String value);

    java.util.List getReferenceIds();
}
