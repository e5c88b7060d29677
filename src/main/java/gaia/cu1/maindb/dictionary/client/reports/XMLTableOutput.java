/*
 * Implements the table-output interface by writing each table as XML elements into an
 * XMLReportWriter's report. endFile formats that report into HTML. Each table becomes a <list>
 * containing a <title>, a <header> of <col> elements and one <row> of <item> elements per row.
 * startFile must run first: it creates the report writer and takes its underlying Writer, which
 * every other method appends to.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Writes tables as XML through an XMLReportWriter and formats the
 * result with generalreport.xsl.
 */
public class XMLTableOutput implements TableOutput {

	/**
	 * This is the XMLReportWriter's own buffered writer, taken in startFile, so these elements
	 * land inside its <report> root.
	 */
	private Writer writer;
	private XMLReportWriter xmlWriter;
	
	public XMLTableOutput() {

	}	

	@Override
	public void addHeaders(ArrayList<String> headerStrings) throws IOException {
				
		writer.append("<header>\n");
		
		for(String s : headerStrings){
			// Every header, cell and title is XML-escaped before writing, so characters such as
			// "<" and "&" cannot break the document.
			String escaped = StringEscapeUtils.escapeXml(s);
			writer.append("<col>"+escaped + "</col>\n");
		}
		
		writer.append("</header>\n");
		
	}

	@Override
	public void addRow(ArrayList<String> values) throws IOException{
		writeRow(values);		
	}
	
	private void writeRow(List<String> values)throws IOException{			
		
		writer.append("<row>\n");
		
		for(String s : values){
			String escaped = StringEscapeUtils.escapeXml(s);
			writer.append("<item>" + escaped + "</item>\n");
		}
		
		writer.append("</row>\n");
	}
	
	@Override
	public void addRow(String... strings) throws IOException {
		writeRow(Arrays.asList(strings));
	}

	@Override
	public void startTable(String title) throws IOException {
		writer.append("<list>\n");
		String escaped = StringEscapeUtils.escapeXml(title);
		writer.append("<title>"+escaped+"</title>\n");
	}

	@Override
	public void endTable() throws IOException {		
		writer.append("</list>\n");
	}

	@Override
	public File endFile() throws IOException {
		// Closes the report and formats it with the generalreport.xsl resource. Returns the HTML
		// file, not the XML.
		return xmlWriter.completeReport("generalreport.xsl");
	}

	@Override
	public void startFile() throws IOException {
		xmlWriter = new XMLReportWriter();
		xmlWriter.beginOutput();
		writer = xmlWriter.getWriter();
	}

	@Override
	public void suggestColumnSizes(ArrayList<Double> sizes) throws IOException {
		//ignored
	}

}
