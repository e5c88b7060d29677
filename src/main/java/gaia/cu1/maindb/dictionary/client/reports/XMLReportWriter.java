/*
 * Builds a report as an XML temporary file under a <report> root, then transforms it with a named
 * XSL resource into a temporary HTML file. The order is fixed. beginOutput creates the file and
 * opens the root. Content is then added with addSimple or directly through getWriter.
 * completeReport closes the root and the writer, then runs transformReport, which streams the XML
 * and XSL through a JAXP Transformer into the HTML file it returns.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is designed to make writing reports in XML simpler.
 * It will output the XML as well as accept an XSL file and output
 * the final result as html.
 */
public class XMLReportWriter {
	
	private static final Logger logger = LoggerFactory.getLogger(XMLReportWriter.class);
	
	private Writer writer;
	private File file;
	
	public XMLReportWriter(){
		
	}
	
	public void beginOutput(){
		try {
			
			file = File.createTempFile("report", ".xml");
			
			logger.debug("Writing report to " + file.getAbsolutePath());
		
			writer = new BufferedWriter(new FileWriter(file));		
			writer.append("<?xml version=\"1.0\"?>\n");
			writer.append("<report>\n");
			
		} catch (IOException e) {				
			// TODO Exception handling
		}		
	}
	
	/**
	 * Returns the same buffered writer that addSimple uses. Anything appended through it lands
	 * inside <report> only if it is written before completeReport.
	 */
	public Writer getWriter(){
		return writer;
	}
	
	/**
	 * The value is written through String.valueOf, so a null value becomes "null". For example,
	 * addSimple("count", 3) writes "<count>3</count>".
	 */
	public void addSimple(String tag, Object value) throws IOException{
		writer.append("<"+tag+">");
		writer.append(String.valueOf(value));
		writer.append("</"+tag+">\n");
	}
	
	public File completeReport(String xslFileName)throws IOException{
		// The root must be closed, and the buffered writer closed so it flushes, before
		// transformReport reads the file. Otherwise the transformer could see incomplete XML.
		writer.append("</report>\n");
		writer.close();
			
		return transformReport(file, xslFileName);				
	}
	
	private File transformReport(File xmlFile, String xslFileName)throws IOException{
				
		File outputFile;
		
		try {
			outputFile = File.createTempFile("report-formatted", ".html");
		} catch (IOException e) {			
			throw e;
		}
		
		// The HTML output stream is closed in the outer finally block, even when the XSL lookup or
		// the transform fails.
		OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
				
		try{
		
			// The stylesheet is loaded by name through ResourceFactory, not from the file system.
			InputStream xslInputStream = ResourceFactory.getXslAsStream(xslFileName);			
			InputStream xmlInputStream = new BufferedInputStream(new FileInputStream(xmlFile));
			
			try{
				transform(xmlInputStream, xslInputStream, outputStream);
			}catch(TransformerException e){
				throw new IOException("Exception formatting report", e);
			}finally{						
				// Both input streams are closed after the transform whether it succeeds or fails.
				// A TransformerException is rethrown as IOException.
				xmlInputStream.close();				
				xslInputStream.close();
			}
			
		}finally{
			outputStream.close();
		}
		
		return outputFile;
	}
	
	private void transform(InputStream xmlInputStream, InputStream xslInputStream, OutputStream outputStream) throws TransformerException{
		
		Source xmlSource = new StreamSource(xmlInputStream);
		Source xsltSource = new StreamSource(xslInputStream);
		
		// A new factory and transformer are created for every report. Nothing is cached between
		// calls.
		TransformerFactory transFact  =TransformerFactory.newInstance();
		Transformer trans = transFact.newTransformer(xsltSource);
			
		// Each listener method only logs at info level and none rethrows. Only the fatal-error
		// case logs the exception's stack trace.
		trans.setErrorListener(new ErrorListener(){

			@Override
			public void warning(TransformerException exception)throws TransformerException {
				logger.info("Trans warning: "+exception.toString());
			}

			@Override
			public void fatalError(TransformerException exception) throws TransformerException {
				logger.info("Trans fatal: "+exception.toString(), exception);
			}

			@Override
			public void error(TransformerException exception)throws TransformerException {
				logger.info("Trans error: "+exception.toString());
			}
			
		});
		
		trans.transform(xmlSource, new StreamResult(outputStream));
		
	}
}
