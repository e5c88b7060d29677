/*
 * Emits XML elements that the stylesheet named by getXslFile renders, listing for each system the
 * tables it consumes and the tables it produces. A SystemWalker first drives a
 * SystemUsageCollector over the whole data model. The collected map is then read twice: names that
 * do not end in "/Unknown" are written first and those that do are written last. Within each pass
 * the order is the collector's sorted key order.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * A systems report listing each systems input/output information.
 */
public class SystemInputOutput extends XMLReport  {

    @Override
	public String getXslFile() {
		return "systems-input-output-report.xsl";
	}

	@Override
    public void writeReport(XMLReportWriter xmlWriter, DataModel dataModel) throws IOException {
		Writer writer = xmlWriter.getWriter();

		SystemUsageCollector collector = new SystemUsageCollector();
        new SystemWalker(collector).walkDm(dataModel);
        
        // Output known systems first
        for (Map.Entry<String, SystemUsageCollector.SystemData> entry : collector.map.entrySet()) {
            if ( entry.getKey().endsWith("/Unknown")) {
                // skip systems with "Unknown"
                continue;
            }
            outputEntry(writer, entry.getKey(), entry.getValue());
        }

        // Last, output what regards to strange systems
        for (Map.Entry<String, SystemUsageCollector.SystemData> entry : collector.map.entrySet()) {
            if ( !entry.getKey().endsWith("/Unknown")) {
                continue;
            }
            outputEntry(writer, entry.getKey(), entry.getValue());
        }
    }

	private void outputEntry(Writer writer, String systemName, SystemUsageCollector.SystemData sData) throws IOException {
		writer.append("   <system>\n");
		// The system name goes into the element text as is; no line break follows it.
		writer.append("   <name>" + systemName + "</name>");
		
		writer.append("   <input-tables>\n");
	    // Consumed tables become the system's input tables, and produced tables, below, become its
	    // output tables.
	    for (FileEntry fEntry : sData.consumers) {
	        writer.append("   <table>");
	        writer.append(fEntry.getName());
	        writer.append("</table>\n");
	    }
		writer.append("   </input-tables>\n");

		writer.append("   <output-tables>\n");
		for (FileEntry fEntry : sData.producers) {
		    writer.append("   <table>");
            writer.append(fEntry.getName());
            writer.append("</table>\n");
		}
		writer.append("   </output-tables>\n");
		
		writer.append("   </system>\n");
	}

}
