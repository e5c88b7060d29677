/*
 * Builds an XML export of table and parameter documentation from a data model, then reformats,
 * schema-validates and UTF-8-checks it. generateReport has writeXmlContent write raw XML into an
 * intermediate temporary file. formatReport then re-indents it into the output file with an
 * identity transform, docExportValidation checks that file against the XSD on the classpath, and
 * isValidUTF8 decodes its bytes. writeXmlContent emits one table element per accepted file entry,
 * with its description, indexes, primary key and parameters, and passes each parameter to
 * writeParameter. Failures at each stage surface as GaiaException.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.client.gui.file.UnitManager;
import gaia.cu1.maindb.dictionary.datamodel.AcceptAllFilter;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.DataModelFilter;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ParameterEntryListUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.IndexEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.constraints.PrimaryKeyConstraint;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParseException;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParser;
import gaia.cu1.maindb.dictionary.generators.table.DmTableDefGenerator;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * Extract all the available data model info related to documentation in order
 * to validate it.
 *
 */
public class DocumentationExport implements Report {
    /**
     * Used only to log multiplicity values that fail to parse in writeParameter.
     */
    private static final Logger logger = LoggerFactory.getLogger(DocumentationExport.class);

    /**
     * Classpath location of the schema used to validate the export.
     */
    public static final String docExportValidation = "gaia/cu1/maindb/dictionary/client/reports/documentation_export.xsd";

    /**
     * @see Report#queryReportParameters(DataModel, Component)
     */
    @Override
    public boolean queryReportParameters(DataModel dataModel, Component parentComponent) throws GaiaException {
        // queries report parameters. However the documentation report has no
        // such option so it returns always true
        return true;
    }

    /**
     * @see Report#generateReport(DataModel, Component, HashMap)
     */
    @Override
    public File generateReport(DataModel dataModel, Component parentComponent, HashMap<String, String> reportParams)
            throws GaiaException {
        File outputFile;
        try {
            // The final export goes into a fresh file in the default temporary directory, and that
            // file is returned to the caller.
            outputFile = File.createTempFile("documentation-export", ".xml");
        } catch (IOException e) {
            throw new GaiaException("Failed to create temporary file to write export to", e);
        }

        // The three-argument overload passes a null subset folder, so this report exports every
        // file entry in the chosen set with no filtering.
        generateReport(dataModel, AcceptAllFilter.ACCEPT_ALL_FILTER, outputFile);
        return outputFile;
    }

    /**
     * Method that performs the documentation export.
     * 
     * @param dataModel
     * @param filter
     * @param outputFile
     * @throws GaiaException
     */
    public void generateReport(DataModel dataModel, DataModelFilter filter, File outputFile, String subsetFolder)
            throws GaiaException {

        File intermediateFile;
        try {
            // Holds the unindented writer output; formatReport reads it back and writes the
            // indented version to outputFile.
            intermediateFile = File.createTempFile("documentation-export-tmp", ".xml");
        } catch (IOException e) {
            throw new GaiaException("Failed to create temporary file to write export to", e);
        }

        // XMLStreamWriter.close does not close the underlying stream, so this try-with-resources
        // is what flushes and closes the intermediate file before formatReport reads it.
        try (
             BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(intermediateFile))) {
            XMLOutputFactory xmlof = XMLOutputFactory.newInstance();
            XMLStreamWriter writer;
            try {
                // The encoding given here matches the UTF-8 declared by writeStartDocument in
                // writeXmlContent, so the bytes agree with the XML declaration.
                writer = xmlof.createXMLStreamWriter(bos, StandardCharsets.UTF_8.name());
            } catch (XMLStreamException e) {
                throw new GaiaDataAccessException("Failed to create XML stream writer: " + e.getMessage(), e);
            }

            try {
                // A null subsetFolder means entries are not restricted by name prefix.
                writeXmlContent(writer, dataModel, filter, subsetFolder);
            } catch (XMLStreamException ex) {
                throw new GaiaDataAccessException("Failed to write XML: " + ex.getMessage(), ex);
            }
        } catch (IOException e) {
            throw new GaiaException("Failed to access temporary file for export", e);
        }

        // Runs only after the stream above is closed; the indented result overwrites outputFile.
        formatReport(intermediateFile, outputFile);

        try {
            // Validation reads the formatted output file, not the intermediate one, against the
            // schema resource resolved through this class's class loader.
            docExportValidation(outputFile, DocumentationExport.class.getClassLoader().getResource(docExportValidation));
        } catch (SAXException | IOException e) {
            throw new GaiaException("Error validating documentation export.", e);
        }

        try {
            Path path = Paths.get(outputFile.getAbsolutePath());
            // The whole file is read into memory; a malformed sequence raises
            // CharacterCodingException, an IOException, which is reported here as a non-UTF-8 data
            // error.
            isValidUTF8(Files.readAllBytes(path));
        } catch (IOException e) {
            throw new GaiaException("Some characters in the data are not UTF-8.", e);
        }

        // Reached only when formatting, validation and the UTF-8 check all succeed.
        intermediateFile.delete();
    }

    /**
     * Method that performs the documentation export.
     * 
     * @param dataModel
     * @param filter
     * @param outputFile
     * @throws GaiaException
     */
    public void generateReport(DataModel dataModel, DataModelFilter filter, File outputFile) throws GaiaException {
        // Passing null as the subset folder leaves only the filter to select entries.
        generateReport(dataModel, filter, outputFile, null);
    }

    public void docExportValidation(File xmlFile, URL schemaFile) throws SAXException, IOException {
        Source xmlSource = new StreamSource(xmlFile);
        // This constant selects W3C XML Schema as the schema language.
        SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
        Schema schema = schemaFactory.newSchema(schemaFile);
        Validator validator = schema.newValidator();
        // Without a custom error handler, the first schema error is thrown as a SAXException.
        validator.validate(xmlSource);
    }

    /**
     * Writes a complete document and closes the writer at the end, so the caller must pass a fresh
     * writer and must not write to it afterwards.
     */
    public void writeXmlContent(XMLStreamWriter writer, DataModel dataModel, DataModelFilter filter, String subsetFolder)
            throws XMLStreamException, GaiaException {
        TreeSet<FileEntry> tree;
        // MDB releases export the MDB file set; any other release exports the SW file set.
        if (ReleaseUtil.isMdbRelease(dataModel.getRelease())) {
            tree = dataModel.getMdbFiles();
        } else {
            tree = dataModel.getSwFiles();
        }

        ParameterEntryListUtility pEntryListUtils = new ParameterEntryListUtility(dataModel);

        // The declaration names XML version 1.1 along with UTF-8.
        writer.writeStartDocument(StandardCharsets.UTF_8.name(), "1.1");

        writer.writeStartElement("documentation-export");

        // write table/enumerations
        DmTableDefGenerator generator = new DmTableDefGenerator();
        for (FileEntry fEntry : tree) {
            // An entry must pass the filter and, when subsetFolder is set, its name must start
            // with it. For example, with subsetFolder "abc" the name "abcTable" is kept and
            // "xyzTable" is skipped.
            if (filter.accept(fEntry) && (subsetFolder == null || fEntry.getName().startsWith(subsetFolder))) {
                writer.writeStartElement("table");
                writer.writeAttribute("name", fEntry.getName());

                String type = "file";
                if (fEntry.getEnumeration()) {
                    type = "enumeration";
                }

                writer.writeAttribute("type", type);

                // The parent-name attribute is written only when the data model reports a parent.
                FileEntry parent = dataModel.getParentEntryWithCheck(fEntry);
                if (parent != null) {
                    writer.writeAttribute("parent-name", parent.getName());
                }

                // Table descriptions are tagged with format "latex" and written as CDATA.
                writeDescriptionHtmlAndAscii(writer, "description", fEntry.getDescription());

                // indexes
                List<IndexEntry> indexes = generator.getAllIndexes(fEntry, dataModel);
                // The indexes element is omitted entirely when there are no indexes, rather than
                // written empty.
                if (indexes != null && !indexes.isEmpty()) {
                    writer.writeStartElement("indexes");

                    for (IndexEntry entry : indexes) {
                        writer.writeStartElement("index");

                        writer.writeAttribute("name", entry.getIndexName());

                        // An index with no index definition or no constraint list is written as an
                        // element that holds only its name.
                        if (entry.getIndex() != null) {
                            if (entry.getIndex().getConstraints() != null) {
                                writer.writeStartElement("parameters");
                                for (String field : entry.getIndex().getConstraints()) {
                                    writer.writeStartElement("parameter");
                                    writer.writeAttribute("name", field);
                                    writer.writeEndElement();
                                }
                                writer.writeEndElement();
                            }
                        }
                        writer.writeEndElement();
                    }
                    writer.writeEndElement();
                }

                // primary key
                PrimaryKeyConstraint pk = FileEntryUtility.getPkConstraint(fEntry);
                // Tables without a primary key constraint get no primary-key element.
                if (pk != null) {
                    writer.writeStartElement("primary-key");

                    writer.writeAttribute("name", pk.getConstraintName());

                    if (pk.getParamNames() != null) {
                        writer.writeStartElement("parameters");
                        for (String field : pk.getParamNames()) {
                            writer.writeStartElement("parameter");
                            writer.writeAttribute("name", field);
                            writer.writeEndElement();
                        }
                        writer.writeEndElement();
                    }

                    writer.writeEndElement();
                }

                // The parameters element is always written, even when the table ends up with no
                // parameters.
                writer.writeStartElement("parameters");
                // first write the parents parameters, then this table
                // parameters

                // only collect the parent's parameters when there is a parent
                FileEntry parentEntry = dataModel.getParentEntryWithCheck(fEntry);
                if (parentEntry != null) {
                    // The parent's full list comes from the utility, which applies the filter
                    // itself. These entries are marked inherited, so a child table C of P lists
                    // P's parameters (inherited="true") before C's own (inherited="false").
                    for (ParameterEntry pEntry : pEntryListUtils.getFullParameterListParentFirst(parentEntry, filter)) {
                        writeParameter(writer, dataModel, pEntry, true, fEntry.getEnumeration());
                    }
                }

                for (ParameterEntry pEntry : fEntry.getParameterList()) {
                    // Only the table's own parameters are filtered here, because the parent list
                    // was already filtered above.
                    if (filter.accept(pEntry)) {
                        writeParameter(writer, dataModel, pEntry, false, fEntry.getEnumeration());
                    }
                }

                // Closes parameters; the next call closes table.
                writer.writeEndElement();

                writer.writeEndElement();
            }
        }
        // Closes the root element, ends the document and closes the writer. The underlying stream
        // stays open for generateReport to close.
        writer.writeEndElement();
        writer.writeEndDocument();
        writer.close();
    }

    public void writeParameter(XMLStreamWriter writer, DataModel dataModel, ParameterEntry pEntry, boolean inherited,
            boolean isEnumeration) throws XMLStreamException {
        // Enumeration parameters get only name, description and detailed-description. Other
        // parameters also get unit, type, range, symbol, inherited, UCDs, utype and default value.
        writer.writeStartElement("parameter");
        writer.writeAttribute("name", pEntry.getName());

        // do not write unit, vounit, multiplicity, type, or inherited for
        // enumeration
        if (!isEnumeration) {
            // The unit attribute is always present for non-enumerations, as an empty string when
            // the units are null.
            writer.writeAttribute("unit", StringUtils.defaultString(pEntry.getUnits()));

            if (!StringUtils.isBlank(pEntry.getUnits())) {
                // The VO unit is looked up only for non-blank units, with a new UnitManager
                // created for each such parameter.
                writer.writeAttribute("vounit",
                        StringUtils.defaultString(new UnitManager(dataModel).getVoUnit(pEntry.getUnits())));
            }

            if (!StringUtils.isBlank(pEntry.getMultiplicity())) {
                try {
                    // When parsing fails, the multiplicity attribute is left out and the error is
                    // logged without the offending value.
                    writer.writeAttribute("multiplicity",
                            MultiplicityParser.getResolvedMultiplicityForDisplay(pEntry.getMultiplicity()));
                } catch (MultiplicityParseException e) {
                    logger.error("Error parsing multiplicity ... setting to empty");
                }
            }
            
            // Type is always written, as an empty string when it is null.
            writer.writeAttribute("type", StringUtils.defaultString(pEntry.getType()));


            // Min, max and symbol are trimmed and written only when not blank.
            if (!StringUtils.isBlank(pEntry.getMinValue())) {
                writer.writeAttribute("min", StringUtils.trimToEmpty(pEntry.getMinValue()));
            }

            if (!StringUtils.isBlank(pEntry.getMaxValue())) {
                writer.writeAttribute("max", StringUtils.trimToEmpty(pEntry.getMaxValue()));
            }

            if (!StringUtils.isBlank(pEntry.getSymbol())) {
                writer.writeAttribute("symbol", StringUtils.trimToEmpty(pEntry.getSymbol()));
            }

            
            // Non-enumeration parameters always carry an inherited flag of true or false.
            writer.writeAttribute("inherited", Boolean.toString(inherited));
        }

        // for the rest of the elements just write them regardless of enumeration;
        // it is ok to leave elements blank
        writer.writeStartElement("description");
        // The description element always exists; its CDATA is added only when the text is not
        // blank.
        if (!StringUtils.isBlank(pEntry.getDescription())){
            writer.writeCData(pEntry.getDescription());
        }
        writer.writeEndElement();

        // Form-feed characters are removed from the detailed description before writing. A null
        // detailed description stays null and yields an empty element.
        writeDescriptionHtmlAndAscii(writer, "detailed-description",
                StringUtils.replaceChars(pEntry.getDetailedDescription(), "\f", ""));
        
        if (!isEnumeration) {
            writer.writeStartElement("ucd-list");

            if (!StringUtils.isBlank(pEntry.getUcd1p())) {
                // UCDs are split on ";" and the pieces are not trimmed. "a;b" gives two ucd
                // elements, and "a;;b" gives three, the middle one with an empty name.
                String[] bits = pEntry.getUcd1p().split(";");

                for (String b : bits) {
                    writer.writeStartElement("ucd");
                    writer.writeAttribute("name", b);
                    writer.writeEndElement();
                }
            }

            writer.writeEndElement();

            // The utype element is always written, with value and group attributes only when they
            // are not blank.
            writer.writeStartElement("utype");

            if (!StringUtils.isBlank(pEntry.getUtype())) {
                writer.writeAttribute("value", pEntry.getUtype());
            }

            if (!StringUtils.isBlank(pEntry.getUtypeGroup())) {
                writer.writeAttribute("group", pEntry.getUtypeGroup());
            }

            writer.writeEndElement();

            // The default-value element is always written for non-enumerations, and its value
            // attribute only when not blank.
            writer.writeStartElement("default-value");

            if (!StringUtils.isBlank(pEntry.getDefaultValue())) {
                writer.writeAttribute("value", pEntry.getDefaultValue());
            }
            writer.writeEndElement();
        }


        // parameter
        writer.writeEndElement();
    }

    /**
     * @param writer
     * @param nodeName
     * @param text
     * @throws XMLStreamException
     */
    private void writeDescriptionHtmlAndAscii(XMLStreamWriter writer, String nodeName, String text)
            throws XMLStreamException {
        // The format is always "latex", and the CDATA body is written only for non-blank text, so
        // blank input gives an empty element that still carries the attribute.
        writer.writeStartElement(nodeName);
        writer.writeAttribute("format", "latex");
        if (!StringUtils.isBlank(text)) {
            writer.writeCData(text);
        }
        writer.writeEndElement();
    }

    public void formatReport(File inputFile, File outputFile) throws GaiaException {
        // factory for creating a SAXParser
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // The parser behind the identity transform is namespace aware.
        factory.setNamespaceAware(true);

        XMLReader xmlReader;
        try {
            SAXParser parser = factory.newSAXParser();
            xmlReader = parser.getXMLReader();
        } catch (ParserConfigurationException | SAXException e) {
            throw new GaiaException(e);
        }

        final ArrayList<SAXParseException> errorList = new ArrayList<SAXParseException>();
        // The handler collects warnings and errors instead of throwing, so problems are gathered
        // and reported together after the transform finishes.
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

        try (
             BufferedInputStream bis = new BufferedInputStream(new FileInputStream(inputFile))) {

            try (
                 BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outputFile))) {

                InputSource inputSource = new InputSource(bis);
                StreamResult streamResult = new StreamResult(bos);

                SAXSource saxSource;
                saxSource = new SAXSource(xmlReader, inputSource);

                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                // A transformer with no stylesheet copies the input unchanged, apart from the
                // output settings below.
                Transformer transformer = transformerFactory.newTransformer();

                transformer.setOutputProperty(OutputKeys.INDENT, "yes");

                // This Apache-namespaced output property sets two spaces of indentation per
                // nesting level.
                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

                transformer.transform(saxSource, streamResult);
            }

        } catch (IOException e) {
            // Only the message of the I/O failure is kept; its cause is not attached.
            throw new GaiaException(e.getMessage());
        } catch (TransformerException e) {
            throw new GaiaException("Failed to format the xml file", e);
        }

        // Collected parse problems fail the call even when the transform completed and outputFile
        // was written.
        if (errorList.size() > 0) {
            StringBuilder errors = new StringBuilder();
            for (SAXParseException ex : errorList) {
                errors.append(formatSaxException(ex));
            }
            throw new GaiaException("Failed to format the xml file:\n" + errors.toString());
        }
    }

    /**
     * @param ex
     */
    public static String formatSaxException(SAXException ex) {
        StringBuilder buf = new StringBuilder();
        if (ex instanceof SAXParseException) {
            SAXParseException spe = (SAXParseException) ex;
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
     * Validity is signalled only by the absence of an exception; nothing is returned.
     */
    public static void isValidUTF8(byte[] input) throws CharacterCodingException {

        Charset cs = Charset.forName("UTF-8");
        // A fresh decoder reports malformed and unmappable input by default, so decode throws
        // instead of substituting replacement characters.
        CharsetDecoder decoder = cs.newDecoder();

        // Throws a CharacterCodingException if an invalid sequence is found in the byte array

        decoder.decode(ByteBuffer.wrap(input));
    }

}
