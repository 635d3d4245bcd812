/*
 * Describes one model: its id, a list of bases, an optional structure annotation,
 * secondary-structure display and model info, a comment, and analysis, database and reference id
 * lists. Single children have getter and setter pairs, while repeated children such as bases have
 * only a getter returning a raw List, so they can only be changed through that list and each entry
 * must be cast by the caller.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ModelT
{


    java.util.List getAnalysisIds();


    SecondaryStructureDisplayT getSecondaryStructureDisplay();


    void setSecondaryStructureDisplay(SecondaryStructureDisplayT value);


    java.util.List getBase();


    java.lang.String getComment();


    void setComment(java.lang.String value);


    StrAnnotationT getStrAnnotation();


    void setStrAnnotation(StrAnnotationT value);


    java.util.List getDatabaseIds();


    ModelInfoT getModelInfo();


    void setModelInfo(ModelInfoT value);


    java.lang.String getId();


    void setId(java.lang.String value);


    java.util.List getReferenceIds();

}
