/*
 * Locates a resource by two settable strings, a URL and a file.
 */
package ca.norsaro.iro.lbit.rnaml;

public interface PathT
{


    java.lang.String getUrl();


    void setUrl(java.lang.String value);


    java.lang.String getFile();


    void setFile(java.lang.String value);

}
