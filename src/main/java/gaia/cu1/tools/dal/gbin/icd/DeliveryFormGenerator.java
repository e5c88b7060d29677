package gaia.cu1.tools.dal.gbin.icd;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Objects;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility class to write a delivery form.
 *
 */
public class DeliveryFormGenerator implements AutoCloseable {

	/** The XML writer, */
	private XMLStreamWriter writer;

	/** The output stream, may be wrapped by the writer, may be null */
	private OutputStream outputStream;

	/** True if the start of delivery form has been written */
	private boolean isHeaderWritten = false;

	/***************************************/
	/*****     STARTING THE FORM       *****/
	/***************************************/

	/**
	 * Start writing a delivery form to file.
	 *
	 * @param outputFile
	 *            The file to write to.
	 * @param header
	 *            The header section to write out.
	 * @throws GaiaDataAccessException
	 *             If an error occurs configuring the writer to write to the
	 *             file, or writing the delivery form start.
	 * @throws NullPointerException
	 *             If the header is null.
	 */
	public void startForm(File outputFile, DeliveryFormHeader header) throws GaiaDataAccessException {

		// The writer must be configured before the start is written, because
		// writeDeliveryFormStart writes through the writer field.
		configureWriterForFile(outputFile);
		writeDeliveryFormStart(header);
	}

	/**
	 * Start writing a delivery form to an output stream.
	 *
	 * @param os
	 *            The output stream to write to.
	 * @param header
	 *            The header section to write out.
	 * @throws GaiaDataAccessException
	 *             If an error occurs configuring the writer to write to the
	 *             output stream, or writing the delivery form start.
	 * @throws NullPointerException
	 *             If the header is null.
	 */
	public void startForm(OutputStream os, DeliveryFormHeader header) throws GaiaDataAccessException {

		configureWriterForOutputStream(os);
		writeDeliveryFormStart(header);
	}

	/**
	 * Configures the XML writer to write to the given file.
	 *
	 * @param file
	 *            The file to write XML to.
	 * @throws GaiaDataAccessException
	 *             If the file cannot be opened for writing, or the XML writer
	 *             cannot be created.
	 */
	public void configureWriterForFile(File file) throws GaiaDataAccessException {

		FileOutputStream fos;
		try {
			// This creates the file, or truncates it if it exists. The stream is kept in
			// outputStream, so close() releases it along with the writer.
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			throw new GaiaDataAccessException(
					"Could not open the file " + file.getPath() + " to write the delivery form: " + e.getMessage(), e);
		}
		configureWriterForOutputStream(fos);
	}

	/**
	 * Configures the XML writer to write to the specified output stream.
	 *
	 * @param os
	 *            The output stream.
	 * @throws GaiaDataAccessException
	 *             If the XML stream writer cannot be created.
	 */
	public void configureWriterForOutputStream(OutputStream os) throws GaiaDataAccessException {

		XMLOutputFactory xmlof = XMLOutputFactory.newInstance();

		final OutputStream osCC = os;

		// The stream is recorded before the writer is created, so close() still closes it if
		// writer creation fails below.
		outputStream = osCC;
		XMLStreamWriter xsw;
		try {
			// This encoding must match the one declared by writeStartDocument in
			// writeDeliveryFormStart.
			xsw = xmlof.createXMLStreamWriter(osCC, StandardCharsets.UTF_8.name());
		} catch (XMLStreamException e) {
			throw new GaiaDataAccessException("Failed to create XML stream writer: " + e.getMessage(), e);
		}
		configureWriterForXMLStreamWriter(xsw);
	}

	/**
	 * Use the specified stream writer to write the XML.
	 *
	 * @param xsw
	 *            The stream writer.
	 * @throws IllegalArgumentException
	 *             If the stream writer is null.
	 */
	public void configureWriterForXMLStreamWriter(XMLStreamWriter xsw) {

		// Rejecting null here means every later write can assume a writer exists. This path does
		// not set outputStream, so the underlying stream stays the caller's to close.
		if (xsw == null) {
			throw new IllegalArgumentException("xsw cannot be null!");
		}

		this.writer = xsw;
	}

	/**
	 * Writes the start of the delivery form i.e. the contents of the header.
	 *
	 * @param deliveryFormHeader
	 *            The delivery form header section.
	 * @throws GaiaDataAccessException
	 *             If the header values are not valid, or a failure occurs
	 *             attempting the write.
	 * @throws NullPointerException
	 *             If the header is null.
	 */
	public void writeDeliveryFormStart(DeliveryFormHeader deliveryFormHeader) throws GaiaDataAccessException {

		// The null check runs before checkValues, so a missing header fails with this message
		// rather than an unlabelled NullPointerException.
		Objects.requireNonNull(deliveryFormHeader, "The delivery form must be supplied.");
		deliveryFormHeader.checkValues();

		try {
			writer.writeStartDocument(StandardCharsets.UTF_8.name(), "1.0");

			// setPrefix only binds the prefix in the writer's namespace context. writeNamespace
			// below is what emits the xmlns:dpac declaration on the root element.
			writer.setPrefix("dpac", "http://rssd.esa.int/dpac");
			writer.setDefaultNamespace("http://rssd.esa.int/dpac");

			writer.writeStartElement("dpac", "delivery", "http://rssd.esa.int/dpac");
			writer.writeNamespace("dpac", "http://rssd.esa.int/dpac");
			writer.writeNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
			// This is written as a literal qualified name. It relies on the xsi declaration
			// written just above.
			writer.writeAttribute("xsi:schemaLocation", "http://rssd.esa.int/dpac Delivery.xsd");

			// StAX only accepts namespaces and attributes straight after a start element. All root
			// attributes must therefore come before the fileSummaries child below.
			writer.writeAttribute("sender", String.valueOf(deliveryFormHeader.getDpcId()));
			writer.writeAttribute("kind", String.valueOf(deliveryFormHeader.getDeliveryType()));
			writer.writeAttribute("version", "1.1");
			writer.writeAttribute("mdbDataModelVersion", deliveryFormHeader.getMdbVersion());

			writer.writeAttribute("cycleNumber", deliveryFormHeader.getCycleNumber());

			// fileSummaries and delivery are left open here. writeDeliveryFormEnd closes both.
			writer.writeStartElement("fileSummaries");

			// This is set only after every header write has succeeded, so a failed start leaves it
			// false.
			isHeaderWritten = true;
		} catch (XMLStreamException e) {
			throw new GaiaDataAccessException("Exception writing delivery form start: " + e.getMessage(), e);
		}
	}

	/**
	 * Writes the summary at the beginning of a file summary section. The
	 * delivery form start must have already been written for this to succeed.
	 * Following this, some files may be written, followed by
	 * writeSummaryEnd.
	 * 
	 * @param dictionaryToolName
	 *            The name of the dictionary tool for the files in this summary.
	 * @throws GaiaDataAccessException
	 *             If the name is not an MDB name, or a failure occurs
	 *             attempting the write.
	 */
	public void writeSummaryStart(String dictionaryToolName) throws GaiaDataAccessException {

		// StringUtils.startsWith is null-safe, so a null name is rejected here rather than failing
		// later. The match is case-sensitive, so "mdb/..." is refused.
		if (!StringUtils.startsWith(dictionaryToolName, "MDB/")) {
			throw new GaiaDataAccessException(
					"The dictionaryToolName should be an MDB name like MDB/CU1/BasicTypes/BSplineAttitude");
		}

		try {
			// The fileSummary element stays open so file elements can be nested inside it.
			// writeSummaryEnd closes it.
			writer.writeStartElement("fileSummary");
			writer.writeAttribute("dictionaryName", dictionaryToolName);
		} catch (XMLStreamException e) {
			throw new GaiaDataAccessException("Failed to write start element for summary");
		}
	}

	/**
	 * Writes the end of the file summary section, assuming any files have been
	 * written correctly.
	 *
	 * @throws GaiaDataAccessException
	 *             If a failure occurs attempting the write.
	 */
	public void writeSummaryEnd() throws GaiaDataAccessException {

		try {
			// This closes whichever element is innermost. It is only correct when every file
			// element opened since writeSummaryStart has been closed.
			writer.writeEndElement();
		} catch (XMLStreamException e) {
			throw new GaiaDataAccessException("Failed to write end element for summary");
		}
	}

	/**
	 * Write a summary of a list of files to a delivery form section.
	 *
	 * @param dictionaryToolName
	 *            The name of the dictionary tool for the files.
	 * @param fileDataList
	 *            The list of data for each file.
	 * @throws GaiaDataAccessException
	 *             If a failure occurs attempting the write.
	 */
	public void addFileSummary(String dictionaryToolName, Collection<GbinFileData> fileDataList)
			throws GaiaDataAccessException {

		// The order is fixed: open the fileSummary, write each file inside it, then close it.
		writeSummaryStart(dictionaryToolName);

		addFiles(fileDataList);

		writeSummaryEnd();
	}

	/**
	 * Add the specified file data objects to a file summary in a delivery form.
	 * 
	 * @param fileDataList
	 *            The list of data for each file.
	 * @throws GaiaDataAccessException
	 *             If a failure occurs attempting the write.
	 */
	public void addFiles(Collection<GbinFileData> fileDataList) throws GaiaDataAccessException {

		// An empty collection still produces a fileSummary with no file elements. A null
		// collection throws NullPointerException.
		for (GbinFileData file : fileDataList) {
			addFile(file);
		}
	}

	/**
	 * Add the specified file data object to a file summary in a delivery form.
	 * 
	 * @param fileData
	 *            The file data.
	 * @throws GaiaDataAccessException
	 *             If a failure occurs attempting the write.
	 */
	public void addFile(GbinFileData fileData) throws GaiaDataAccessException {

		addFile(fileData.getPath(), fileData.getObjectCount(), fileData.getFileSize(), fileData.getSolutionIds());
	}

	/**
	 * Writes the summary of a single file to a delivery form section. This
	 * configures a single file entry.
	 *
	 * @param relativePath
	 *            The relative path of the file from the top directory.
	 * @param objectCount
	 *            The number of objects in the delivered file.
	 * @param fileSize
	 *            The size of the file on disk (in bytes)
	 * @param solutionIdList
	 *            The solution IDs for the objects in the delivered file. This
	 *            can be null.
	 * @throws GaiaDataAccessException
	 *             If a failure occurs attempting the write.
	 */
	public void addFile(String relativePath, long objectCount, long fileSize, long[] solutionIdList)
			throws GaiaDataAccessException {

		try {
			// For path "a/b.gbin", 3 objects, 100 bytes and IDs {7}, this produces file(path,
			// objectCount, fileSize, solutionIds(solutionId 7)). writeCharacters escapes markup
			// characters in the path.
			writer.writeStartElement("file");

			writer.writeStartElement("path");
			writer.writeCharacters(relativePath);
			writer.writeEndElement();

			writer.writeStartElement("objectCount");
			writer.writeCharacters(Long.toString(objectCount));
			writer.writeEndElement();

			writer.writeStartElement("fileSize");
			writer.writeCharacters(Long.toString(fileSize));
			writer.writeEndElement();

			// The solutionIds element is always written. It is empty when the list is null or has
			// no entries.
			writer.writeStartElement("solutionIds");
			if (solutionIdList != null) {
				for (long val : solutionIdList) {
					writer.writeStartElement("solutionId");
					writer.writeCharacters(Long.toString(val));
					writer.writeEndElement();
				}
			}
			writer.writeEndElement();

			writer.writeEndElement();
		} catch (XMLStreamException e) {
			throw new GaiaDataAccessException(
					"Exception writing file section for file " + relativePath + ": " + e.getMessage(), e);
		}
	}

	/**
	 * Writes the end of the delivery form.
	 *
	 * @throws GaiaDataAccessException
	 *             If a failure occurs attempting the write.
	 */
	public void writeDeliveryFormEnd() throws GaiaDataAccessException {

		// This closes exactly two elements. It assumes no fileSummary is still open; otherwise the
		// wrong elements get closed.
		try {
			// close fileSummaries
			writer.writeEndElement();

			// close delivery
			writer.writeEndElement();
		} catch (XMLStreamException e) {
			throw new GaiaDataAccessException("Failed to write end elements for delivery form: " + e.getMessage(), e);
		}
	}

	/**
	 * Write the end of the form (warning this will close the stream, so
	 * addition calls to addFileSummary will throw null pointer exceptions).
	 *
	 * @throws GaiaDataAccessException
	 *             If any errors occur writing the end or closing the writer
	 */
	public void endForm() throws GaiaDataAccessException {

		try {
			writeDeliveryFormEnd();

			// Buffered XML is flushed before close() releases the writer and stream.
			writer.flush();
		} catch (XMLStreamException e) {
			throw new GaiaDataAccessException("Failed to write end elements for delivery form: " + e.getMessage(), e);
		}

		// After close() the writer is null, so any further write on this instance throws
		// NullPointerException.
		close();
	}

	/**
	 * Getter for the XML stream writer that can be used for custom output.
	 *
	 * @return The XML stream writer.
	 */
	public XMLStreamWriter getWriter() {
		// This is null before a writer is configured and after close(). Custom output must leave
		// element nesting balanced for the end methods to close the right elements.
		return writer;
	}

	@Override
	public void close() throws GaiaDataAccessException {
		// The writer is closed first, and the stream in the finally block. The stream is therefore
		// closed even when closing the writer throws. If both throw, the stream's exception is the
		// one propagated.
		try {
			if (writer != null) {
				try {
					writer.close();
				} catch (XMLStreamException e) {
					throw new GaiaDataAccessException("Failed to close the XML writer", e);
				}
				writer = null;
			}
		} finally {
			// XMLStreamWriter.close does not close the underlying output, so the stream opened by
			// configureWriterForFile or configureWriterForOutputStream has to be closed here.
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					throw new GaiaDataAccessException("Failed to close the output stream", e);
				}
				// Nulling both fields makes a repeated close() a no-op.
				outputStream = null;
			}
		}
	}

	/**
	 * Returns true if the start has been written.
	 * 
	 * @return True if the start of the delivery form has been written.
	 */
	public boolean isHeaderWritten() {
		// close() does not reset this flag.
		return isHeaderWritten;
	}

}
