/*
 * Names a person by first-name and last-name strings plus a raw list of affiliations.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface PersonT
{


    java.lang.String getFirstName();


    void setFirstName(java.lang.String value);


    java.util.List getAffiliation();


    java.lang.String getLastName();


    void setLastName(java.lang.String value);

}
