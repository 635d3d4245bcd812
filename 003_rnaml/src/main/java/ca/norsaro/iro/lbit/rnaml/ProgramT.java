/*
 * Describes a program through one raw list that mixes name, version and reference entries.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface ProgramT
{


    java.util.List getProgNameOrProgVersionOrReference();

}
