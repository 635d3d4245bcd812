/*
 * Supplies the JAXBContext for the rnaml binding: createContext installs the datatype converter
 * and returns a context whose unmarshallers and marshallers are the classes of this package, while
 * validation is refused because no schema is available.
 */
package ca.norsaro.iro.lbit.rnaml.impl.runtime;

import com.sun.xml.bind.DatatypeConverterImpl;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;

/**
 * The JAXBContext of package ca.norsaro.iro.lbit.rnaml; its jaxb.properties names this class.
 */
public class JAXBContextImpl extends JAXBContext {

    static final String NO_SCHEMA = "no schema is available: the schema fragments of the RNAML binding are empty";

    /**
     * Called by {@link JAXBContext#newInstance(String)}.
     */
    public static JAXBContext createContext(String contextPath, ClassLoader classLoader) {
        // Installs the global converter that ZetaImpl's printFloat and parseFloat calls go
        // through, before any marshaller or unmarshaller exists.
        DatatypeConverter.setDatatypeConverter(DatatypeConverterImpl.theInstance);
        return new JAXBContextImpl();
    }

    public Unmarshaller createUnmarshaller() {
        return new UnmarshallerImpl();
    }

    public Marshaller createMarshaller() {
        return new MarshallerImpl();
    }

    public Validator createValidator() throws JAXBException {
        throw new JAXBException(NO_SCHEMA);
    }
}
