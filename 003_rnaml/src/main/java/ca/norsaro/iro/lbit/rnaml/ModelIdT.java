/*
 * Refers to a model through one untyped reference object, read and replaced as a whole.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ModelIdT
{


    java.lang.Object getRef();


    void setRef(java.lang.Object value);

}
