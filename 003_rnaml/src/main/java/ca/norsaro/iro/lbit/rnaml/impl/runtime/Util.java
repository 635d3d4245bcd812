package ca.norsaro.iro.lbit.rnaml.impl.runtime;

import org.xml.sax.SAXException;

public class Util {

    /**
     * Reports a value that could not be written as text; the marshalling ends.
     */
    public static void handlePrintConversionException(Object caller, Exception e, XMLSerializer serializer) throws SAXException {
        throw new SAXException("cannot write a value of " + caller.getClass().getName() + ": " + e.getMessage(), e);
    }
}
