package ca.norsaro.iro.lbit.rnaml.impl.runtime;

/**
 * An object that can be read from XML.
 */
public interface UnmarshallableObject {

    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
