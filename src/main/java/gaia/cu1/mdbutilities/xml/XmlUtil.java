/*
 * Parses an XML URL into a DOM while validating it against a compiled XML Schema, gathering every
 * parser report and failing with all of them at once. A LocationFilter sits between the parser and
 * the DOM builder and stamps each element with a tab-separated location attribute made by
 * locator2String. Code that walks the DOM later, through loopExpecting and checkAllowedAttributes,
 * can rebuild that position with string2Locator so its errors point at the source line and column.
 */
package gaia.cu1.mdbutilities.xml;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.Attributes2Impl;
import org.xml.sax.helpers.LocatorImpl;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * This utility class provides methods for reading and validating XML files.
 */
public class XmlUtil {

	public static String locator2String(Locator locator) {
	    StringBuilder sb = new StringBuilder();
	    sb.append(locator.getPublicId()).append("\t");
        sb.append(locator.getSystemId()).append("\t");
	    sb.append(locator.getLineNumber()).append("\t");
        sb.append(locator.getColumnNumber());
	    return sb.toString();
	}

	/**
	 * Reverses locator2String, so the input must hold four tab-separated fields with an integer
	 * line and column. The text null in either id field turns back into null.
	 */
	public static LocatorImpl string2Locator(String string) {
	    String[] bits = string.split("\t");
	    
	    // protect against nulls
	    if ("null".equals(bits[0]))
	        bits[0] = null;
        if ("null".equals(bits[1]))
            bits[1] = null;
        
	    int line = Integer.parseInt(bits[2]);
	    int col = Integer.parseInt(bits[3]);
	    LocatorImpl loc = new LocatorImpl();
	    loc.setPublicId(bits[0]);
        loc.setSystemId(bits[1]);
        loc.setLineNumber(line);
        loc.setColumnNumber(col);
	    return loc;
	}

    /**
     * Validates the specified XML file against an XML Schema definition, and returns the XML contents.
     * 
     * @param source
     *            - the URL pointing to the XML source.
     * @param xsdFile
     *            - the URL pointing to the XML schema definition.
     * @return the XML contents in the form of an XML document.
     * @throws TransformerException
     */
    public static Document readAndValidateAgainstSchema(URL source, URL xsdFile) throws TransformerException {

        
        if (xsdFile == null) {
            throw new NullPointerException("A null value has been supplied for the schema definition url!");
        }
        
        // create a schema factory
        SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
        
        // compile the schema
        Schema schema;
        // Schema compile failures are rewrapped with the schema path and the line and column from
        // formatSaxException.
        try {
            schema = schemaFactory.newSchema(xsdFile);
        } catch (SAXException e) {
            throw new TransformerException("Failed to read the schema file '"
                    + xsdFile.getPath() + "'.\n\n" + formatSaxException(e), e);
        }
        
        // schema available! Create a validating sax parser
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        // Setting the schema on the factory makes the parser validate while it parses, before
        // events reach the LocationFilter. As a result, the added location attribute is never
        // checked against the schema.
        factory.setSchema(schema);

        // get an xml reader
        XMLReader xmlReader;
        try {
            // do not resolve external entities
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser parser = factory.newSAXParser();
            xmlReader = parser.getXMLReader();
        } catch (ParserConfigurationException | SAXException e) {
            throw new TransformerException(e);
        }

        // collect errors produced by the parser
        final List<SAXParseException> errorList = new ArrayList<SAXParseException>();
        // The handler only records warnings, errors and fatal errors instead of throwing, so
        // parsing goes on and all problems can be reported together below.
        xmlReader.setErrorHandler(new ErrorHandler() {
            @Override
            public void warning(SAXParseException exception) throws SAXException {
                errorList.add(exception);
            }

            @Override
            public void fatalError(SAXParseException exception) throws SAXException {
                errorList.add(exception);
            }

            @Override
            public void error(SAXParseException exception) throws SAXException {
                errorList.add(exception);
            }
        });
        
        // create a filter to add location as an attribute of each XML element
        LocationFilter locationFilter = new LocationFilter(xmlReader);
        // XMLFilterImpl makes itself the parent's error handler when parsing starts and forwards
        // reports to its own handler. Without this line the reports would not reach errorList.
        locationFilter.setErrorHandler(xmlReader.getErrorHandler());
        
		// get an input source from the xml file
        InputSource inputSource;
        try {
            inputSource = new InputSource(source.openStream());
        } catch (IOException e) {
            throw new TransformerException(e.getMessage());
        }
        // The system id lets the locator, and so each location attribute, name the source path.
        inputSource.setSystemId(source.getPath());
        SAXSource saxSource = new SAXSource(locationFilter, inputSource);
		   
        // create a Dom transformer
        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        // A transformer with no stylesheet copies the filtered SAX events unchanged into the
        // DOMResult.
        Transformer transformer = transformerFactory.newTransformer();
        DOMResult domResult = new DOMResult();

        // transform the XML into a DOM
        try {
        	transformer.transform(saxSource, domResult);
        } catch (TransformerException e) {
            // A SAX exception escaping the parse, such as the rejected location attribute from
            // LocationFilter, is rewrapped with its line and column. Other failures pass through
            // unchanged.
            if (e.getCause() instanceof SAXException)
                throw new TransformerException(formatSaxException((SAXException)e.getCause()), e);
            throw e;
        }
              
        // check if there is any error
        if (errorList.size() > 0) {
            // Any recorded report, even a warning, rejects the document, and the message puts each
            // report on its own line.
            StringBuilder errors = new StringBuilder();
            for (SAXParseException ex: errorList) {
                errors.append(formatSaxException(ex)).append("\n");
            }
            throw new TransformerException(errors.toString());
        }
        
        // otherwise, return the resulting document
        return (Document)domResult.getNode();
	}

    public static String formatSaxException(SAXException ex) {
        StringBuilder buf = new StringBuilder();
        if (ex instanceof SAXParseException) {
            SAXParseException spe = (SAXParseException)ex;
            buf.append("Line ").append(spe.getLineNumber());
            buf.append(", column ").append(spe.getColumnNumber());
            buf.append(": ");
            buf.append(spe.getMessage()).append("\n");
        } else {
            buf.append(ex.getMessage());
        }
        return buf.toString();
    }

    /**
     * Returns an iterator over the element children of node that skips text, comments and other
     * node types. hasNext throws IllegalStateException when an element's name is not one of
     * elements.
     */
    public static Iterator<Element> loopExpecting(Node node, final String... elements) {
        final NodeList classSetNodes = node.getChildNodes();
        Iterator<Element> it = new Iterator<Element>() {
            // Starting at -1 lets the first pre-increment in hasNext look at child 0.
            private int index = -1;
            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
            @Override
            public Element next() {
                // next does not advance; it returns the child that hasNext stopped on, so each
                // next call must follow exactly one hasNext call.
                return (Element)classSetNodes.item(index);
            }
            @Override
            public boolean hasNext() {
                while (++index < classSetNodes.getLength()) {
                    Node clNode =  classSetNodes.item(index);
                    if (clNode.getNodeType() == Node.ELEMENT_NODE) {
                        // With an empty elements list, any element child fails this check.
                        if (!ArrayUtils.contains(elements, clNode.getNodeName())) {
                            throw new IllegalStateException("Child elements of " + clNode.getParentNode().getNodeName() + " should only be " + StringUtils.join(elements, ',') + ", but instead '" + clNode.getNodeName() + "' was found.");
                        }
                        return true;
                    }
                }
                return false;
            }
        };
        return it;
    }

    /**
     * Throws IllegalArgumentException wrapping a SAXParseException that names every attribute of
     * element outside allowed, positioned by the element's location attribute.
     */
    public static void checkAllowedAttributes(Element element, String ... allowed) {
        List<String> list = Arrays.asList(allowed);
        ArrayList<String> notAllowed = new ArrayList<String>();
        NamedNodeMap attrs = element.getAttributes();
        for (int i=0; i<attrs.getLength(); i++) {
            String attrName = attrs.item(i).getNodeName();
            if (!list.contains(attrName)) {
                // location is always accepted because LocationFilter adds it to every parsed
                // element.
                if (!("location".equals(attrName))) {
                    notAllowed.add(attrName);
                }
            }
        }
        if (notAllowed.size()>0) {
            // Needs the location attribute, so the element must come from a document read through
            // readAndValidateAgainstSchema.
            SAXParseException spe = new SAXParseException(
                    "The attributes: " + StringUtils.join(notAllowed, ",") + " are not valid for a " + element.getNodeName() + " element.",
                    string2Locator(attrs.getNamedItem("location").getNodeValue()));
            throw new IllegalArgumentException(spe);
        }
    }

    /**
     * Filters SAX events between the validating reader and the DOM builder, adding the parser's
     * position at each element start as a location attribute.
     */
    static class LocationFilter extends XMLFilterImpl {
        private Locator locator = null;

        LocationFilter(XMLReader xmlReader) {
            super(xmlReader);
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            super.setDocumentLocator(locator);
            // The parser keeps updating this same locator, so reading it in startElement gives the
            // position of that element's start event.
            this.locator = locator;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            Attributes2Impl attrs = new Attributes2Impl(attributes);
            // An input element that already has a location attribute is rejected, so the attribute
            // in the DOM always comes from this filter.
            if (attrs.getValue("location") != null) {
                throw new SAXParseException("locator attribute is forbidden", locator);
            }
            // Appending to the copy leaves the parser's own attribute list untouched.
            attrs.addAttribute("", "location", "location", "CDATA", locator2String(locator));
            super.startElement(uri, localName, qName, attrs);
        }
    }
    
}
