/*
 * Marshals one element object by turning the Result into a SAX ContentHandler and having the
 * element emit its events into an XMLSerializer around it. A SAXResult is used as is, a DOMResult
 * gets a handler that builds nodes under its node, and any other Result is treated as a
 * StreamResult and written as text, indented when formatted output is on. Only a writer this
 * method opened on a file is closed afterwards.
 */
package ca.norsaro.iro.lbit.rnaml.impl.runtime;

import com.sun.xml.bind.marshaller.DataWriter;
import com.sun.xml.bind.marshaller.SAX2DOMEx;
import com.sun.xml.bind.marshaller.XMLWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URI;

import javax.xml.bind.JAXBException;
import javax.xml.bind.MarshalException;
import javax.xml.bind.helpers.AbstractMarshallerImpl;
import javax.xml.transform.Result;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * Writes a content tree (an element object) as XML.
 */
public class MarshallerImpl extends AbstractMarshallerImpl {

    public void marshal(Object element, Result result) throws JAXBException {
        ContentHandler out;
        Writer opened = null;
        if (result instanceof SAXResult) {
            out = ((SAXResult) result).getHandler();
        } else if (result instanceof DOMResult) {
            out = new SAX2DOMEx(((DOMResult) result).getNode());
        } else {
            StreamResult stream = (StreamResult) result;
            try {
                OutputStream os = stream.getOutputStream();
                // With neither a writer nor a stream, the system ID names the file to write.
                boolean toFile = stream.getWriter() == null && os == null;
                if (toFile) {
                    String id = stream.getSystemId();
                    // A "file:" ID is read as a URI, anything else as a plain path.
                    os = new FileOutputStream(id.startsWith("file:") ? new File(URI.create(id)) : new File(id));
                }
                Writer writer = stream.getWriter() != null ? stream.getWriter()
                    : new OutputStreamWriter(os, getJavaEncoding(getEncoding()));
                // Only a writer opened here is closed; writers and streams the caller supplied
                // stay open.
                if (toFile)
                    opened = writer;
                if (isFormattedOutput()) {
                    DataWriter indenting = new DataWriter(writer, getEncoding());
                    indenting.setIndentStep(4);
                    out = indenting;
                } else
                    out = new XMLWriter(writer, getEncoding());
            } catch (IOException e) {
                throw new MarshalException(e);
            }
        }
        try {
            out.startDocument();
            ((XMLSerializable) element).serializeElementBody(new XMLSerializer(out));
            out.endDocument();
        } catch (SAXException e) {
            throw new MarshalException(e);
        } finally {
            // Runs on success and on failure, so the file is closed even when serialization
            // throws.
            if (opened != null) {
                try {
                    opened.close();
                } catch (IOException e) {
                    throw new MarshalException(e);
                }
            }
        }
    }
}
