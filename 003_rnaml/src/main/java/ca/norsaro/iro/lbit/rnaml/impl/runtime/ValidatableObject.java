package ca.norsaro.iro.lbit.rnaml.impl.runtime;

/**
 * Marks the content objects; their schema fragments are empty, so nothing validates them.
 */
public interface ValidatableObject extends XMLSerializable {
}
