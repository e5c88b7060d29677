/*
 * Base for reports produced as XML and turned into HTML. A subclass writes its content through an
 * XMLReportWriter and names the XSL file used for formatting. generateReport opens the writer,
 * runs writeReport, then completes and transforms the output. It returns the resulting file, and
 * any IOException is wrapped in a GaiaException. No parameters are asked for:
 * queryReportParameters returns true without prompting.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class XMLReport implements Report {

	private static final Logger logger = LoggerFactory.getLogger(XMLReport.class);
		
	public abstract void writeReport(XMLReportWriter writer, DataModel dataModel) throws IOException;
	public abstract String getXslFile();
	
	@Override
	public boolean queryReportParameters(DataModel dataModel, Component parentComponent)throws GaiaException{
		return true;
	}
	
	@Override
	public File generateReport(DataModel dataModel, Component parentComponent, HashMap<String, String> reportParams)throws GaiaException{
		
		XMLReportWriter writer = new XMLReportWriter();
		
		// beginOutput must run first so the XML declaration and <report> root exist before the
		// subclass writes anything.
		writer.beginOutput();
		try{
			writeReport(writer, dataModel);			
			return writer.completeReport(getXslFile());
		}catch(IOException e){
			throw new GaiaException("Exception writing XML report", e);
		}
	}

}
