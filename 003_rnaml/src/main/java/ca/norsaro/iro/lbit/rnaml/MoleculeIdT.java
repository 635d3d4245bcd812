/*
 * Refers to a molecule through one untyped reference object with get and set access.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface MoleculeIdT
{


    java.lang.Object getRef();


    void setRef(java.lang.Object value);

}
