/*
 * Declares a remove method reporting success as a boolean, plus a nested one-method interface.
 */
package ca.norsaro.iro.evolution.malin;

public interface Removable {
 
    boolean remove();
    public interface maki{
        boolean makika();
        
    }
}
