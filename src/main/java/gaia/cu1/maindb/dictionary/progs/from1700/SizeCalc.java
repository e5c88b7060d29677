/*
 * Loads the test data model, checks that an MDB trunk release exists, and writes two properties
 * files in the working directory. rows.properties holds each MDB file's expected row count, and
 * first-entry.properties holds each MDB file's first MDB version entry. Both are keyed by the
 * file's interface-qualified class name plus a suffix.
 */
package gaia.cu1.maindb.dictionary.progs.from1700;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SizeCalc {

	private static final Logger logger = LoggerFactory.getLogger(SizeCalc.class);

	public static void main(String[] args) throws Exception {
		ProgCommon pg = new ProgCommon();
		
		pg.loadTest();
		StartupData startupData = pg.getDm().getStartupData();
		        
		Release trunkRelease = ReleaseUtil.getMdbTrunkFromList(startupData.getReleases());
		// This is only a check; the trunk release itself is not used further.
		if (trunkRelease == null)
			throw new GaiaException("No trunk release was found - has it been added to the Releases table?");
		
		DataModel dataModel = pg.getDm();
		PropertiesConfiguration rowInfo = calculateNumRows(dataModel);
		rowInfo.save(new File("rows.properties"));

		PropertiesConfiguration entryInfo = getFirstMdbEntry(dataModel);
		entryInfo.save(new File("first-entry.properties"));
	}


	/**
	 * Files whose first MDB version entry is null get no property.
	 */
	public static PropertiesConfiguration getFirstMdbEntry(DataModel dataModel) throws Exception {
		PropertiesConfiguration output = new PropertiesConfiguration();

		for (FileEntry fEntry : dataModel.getMdbFiles()) {
			String value = fEntry.getFirstMdbVersionEntry();
			if (value != null)
				output.addProperty(GeneratorUtility.getInterfaceQualifiedClassName(fEntry) + ".firstMdbEntry", value);
		}
		
		return output;
	}
	
	

	/**
	 * Every MDB file gets one numRows property. If two files map to the same class name,
	 * PropertiesConfiguration keeps both values under that key as a list.
	 */
	public static PropertiesConfiguration calculateNumRows(DataModel dataModel) throws Exception {
		PropertiesConfiguration output = new PropertiesConfiguration();

		for (FileEntry fEntry : dataModel.getMdbFiles()) {
			long nRows = fEntry.getNrecords();
			String value;
			// Well-known sizes are written symbolically instead of as numbers
			if (nRows == 80000000000L)
				value = "totalTransits";
			else 
				if (nRows == 1000000000L)
					value = "totalSources";
				else
					value = Long.toString(nRows);

			// For example, a file with 5000 records yields numRows 5000, and one with 1000000000
			// yields totalSources.
			output.addProperty(GeneratorUtility.getInterfaceQualifiedClassName(fEntry) + ".numRows", value);
		}
		
		return output;
	}

	

}
