package ca.norsaro.iro.lbit.rnaml.impl;

/**
 * A synthetic class that records the version of JAXB used to obtain this artifact
 * 
 */
public class JAXBVersion {

    public final static String version = "1.0.1";

}
