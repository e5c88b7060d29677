package gaia.cu1.mdbutilities.xml;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;

/**
 * This class is the super class for generic XML file readers. To implement a specific XML file reader, it is necessary to define the
 * assembleObjects(Document xmlDoc) and validateObjects(T data) abstract methods.
 * 
 * @param <T>
 *            - type of object generated from the XML file.
 */
public abstract class GeneralXmlReader<T> {
    /**
     * Resolved through getClass().getResource, so a relative name is looked up in the concrete
     * subclass's package, and a leading '/' makes it absolute on the classpath.
     */
    protected String xsdName;

    public GeneralXmlReader(String in_xsdName) {
        xsdName = in_xsdName;
    }

    /** Reads and validates an XML source provided in a file. */
    public T readXmlFile(File file) throws TransformerException {
        URL fileUrl;
        try {
            // Going through toURI escapes characters such as spaces in the path before the URL is
            // formed.
            fileUrl = file.toURI().toURL();
        } catch (MalformedURLException e) {
            // Wrapped so callers only handle TransformerException.
            throw new TransformerException(e.getMessage(), e);
        }
        return readXmlFile(fileUrl);
    }

    /** Reads and validates an XML source provided in a URL. */
    public T readXmlFile(URL url) throws TransformerException {
        // Order matters: schema validation, then assembly, then the extra checks, so
        // validateObjects only ever sees data built from a schema-valid document.
        Document xmlDoc = readAndValidateXmlFile(url);
        T data = assembleObjects(xmlDoc);
        validateObjects(data);
        return data;
    }

    protected Document readAndValidateXmlFile(URL xmlSource) throws TransformerException {

        URL xsdUrl = getClass().getResource(xsdName);
        if (xsdUrl == null) {
            // This path is built only for the error message.
            String expectedPath = getClass().getPackage().getName().replace('.', '/') + '/' + xsdName;
            throw new TransformerException("The schema definition file '" + expectedPath
                    + "' could not be loaded as a resource from the classpath.");
        }

        return XmlUtil.readAndValidateAgainstSchema(
                xmlSource, getClass().getResource(xsdName));
    }

    /**
     * Each reader interprets the XML contents specifically, i.e. each XML file contains it's own type of Java objects. We here define the
     * conversion from the XML document to the set of Java objects as Java logic.
     * 
     * @return contents as Java objects.
     * @throws TransformerException
     */
    protected abstract T assembleObjects(Document xmlDoc) throws TransformerException;

    /**
     * Some of the XML files contain more complex information such that some checks cannot be done with a simple XSD file. We here define
     * such more complex tests. If any of the checks fails, a TransformerException exception should be raised.
     * 
     * @param data
     * 
     * @throws TransformerException
     */
    protected abstract void validateObjects(T data) throws TransformerException;

}
