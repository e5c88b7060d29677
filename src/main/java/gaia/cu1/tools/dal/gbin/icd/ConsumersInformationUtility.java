/*
 * Writes the dictionary names of MDB data model classes consumed by one DPC under one transfer
 * kind, one name per line. runMain parses the options and gathers class names from system property
 * keys that carry the table prefix. It sorts them, filters them against the consumers file loaded
 * by ConsumersInformation, and converts each remaining name with DictionaryNameConverter. main
 * configures logging and loads properties before runMain, and collectMdbClassNames reads only
 * System properties.
 */
package gaia.cu1.tools.dal.gbin.icd;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPResult;
import com.martiansoftware.jsap.Switch;
import com.martiansoftware.jsap.stringparsers.EnumeratedStringParser;
import com.martiansoftware.jsap.stringparsers.FileStringParser;

import gaia.cu1.mdb.cu1.deliveryform.dm.TransferKind;
import gaia.cu1.mdb.cu1.solutionid.dm.Dpc;
import gaia.cu1.tools.dal.DataModelFactory;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.DefaultLoggerConfiguration;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Enumeration;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConsumersInformationUtility {
	private static final Logger logger = LoggerFactory.getLogger(ConsumersInformationUtility.class);
	
	private ConsumersInformationUtility() {
	}
	
	public static void main(String[] args) throws Exception {
		DefaultLoggerConfiguration.configureProperty();
		PropertyLoader.load();
		
		runMain(args);
	}
	
	public static void runMain(String[] args) throws Exception {
		JSAP jsap = new JSAP();
		
	    // Declare flags with defaults and enumerated values
	    FileStringParser outputFileFlag = FileStringParser.getParser();
	    outputFileFlag.setMustBeFile(true);
	    outputFileFlag.setMustExist(false);
	    jsap.registerParameter(new FlaggedOption( "outputFile",outputFileFlag,JSAP.NO_DEFAULT,false,'o',"outputFile",
	    		"The file to write the list of Dictionary Tool entries.  Default is <transferkind>_tables_<dpcx>.txt."));
	    
	    jsap.registerParameter(new Switch( "help",'h',"help","Show help for command line options."));
	    
	    // The parser accepts only the Dpc constant names joined by ';', and the false flag makes
	    // the match case-insensitive.
	    EnumeratedStringParser dpcParser = EnumeratedStringParser.getParser(StringUtils.join(Dpc.values(),';'), false);
	    jsap.registerParameter(new FlaggedOption( "dpc",dpcParser,JSAP.NO_DEFAULT,true,'d',"dpc",
	    		"The DPC consumer."));

	    EnumeratedStringParser kindParser = EnumeratedStringParser.getParser(StringUtils.join(TransferKind.values(),';'), false);
	    jsap.registerParameter(new FlaggedOption( "transferKind",kindParser,JSAP.NO_DEFAULT,true,'k',"transferKind",
	    		"The kind of transfer Daily or DRC."));
	    
	    // A null result ends the run before any file is named or written.
	    JSAPResult result = DeliveryFormUtility.parseArguments(jsap, args, ConsumersInformationUtility.class.getSimpleName());
	    if (result==null) {
	    	return;
	    }
	    
	    // findConstant compares names ignoring case, so a value accepted in any case maps back to
	    // its enum constant. Both options are required, so neither lookup receives a null name.
	    Dpc dpc = ConsumersInformation.findConstant(Dpc.class,result.getString("dpc"));
	    TransferKind tk = ConsumersInformation.findConstant(TransferKind.class,result.getString("transferKind"));
	    
	    File outputFile = result.getFile("outputFile");
	    if (outputFile==null) {
	    	// For example, kind DRC gives "drc_tables_" followed by the lower-cased DPC name and
	    	// ".txt", written relative to the working directory.
	    	String name = tk.name().toLowerCase()+"_tables_"+dpc.name().toLowerCase()+".txt";
	    	outputFile = new File(name);
	    }
	    
	    logger.info("Writing consumed items for {} / {} to {}...",dpc,tk,outputFile);
	    
	    ArrayList<String>mdbClassNames = collectMdbClassNames();
	    Collections.sort(mdbClassNames);
	    
	    ArrayList<String>filteredList = filterClassesByConsumers(mdbClassNames, dpc, tk);
	    DictionaryNameConverter converter = GaiaFactory.getInstance(DictionaryNameConverter.class);
	    // PrintWriter(File) truncates an existing file, and try-with-resources closes it even if a
	    // name conversion throws.
	    try (PrintWriter printWriter = new PrintWriter(outputFile)) {
	    for (String className : filteredList) {
	    	String dictName = converter.dictionaryNameFromClassName(className);
	    	printWriter.println(dictName);
	    }
	    }
	    logger.info("Wrote {} classes", filteredList.size());
	}
	
	/**
	 * Get all of the classes of the form gaia.cu1.mdb... 
	 * that have a table entry in the system properties
	 * 
	 * @return list of names
	 * @throws GaiaDataAccessException
	 */
	public static ArrayList<String> collectMdbClassNames() throws GaiaDataAccessException {
		ArrayList<String>output = new ArrayList<>();
		DataModelFactory.instance().getDefaultDataModel().initClassMap();
		
        Enumeration<?> names = System.getProperties().propertyNames();
        String fullKeyStart = "gaia.cu1.tools.table.gaia.cu1.mdb.";
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            if (name.startsWith(fullKeyStart)) {
            	// Only the table prefix is stripped, so a key
            	// "gaia.cu1.tools.table.gaia.cu1.mdb.X" yields "gaia.cu1.mdb.X", which passes the
            	// MDB prefix check in ConsumersInformation.
            	String className = name.substring("gaia.cu1.tools.table.".length());
            	output.add(className);
            }
        }
        return output;
	}
	
	public static ArrayList<String> filterClassesByConsumers( ArrayList<String>mdbClassNames, Dpc dpcConsumer, TransferKind tKind ) throws GaiaException {
		
		ArrayList<String>output = new ArrayList<>();
		ConsumersInformation consInfo = ConsumersInformation.getMdbConsumersInformation();
		
		for (String className : mdbClassNames) {
			// A class with no frequency entry in the consumers file throws GaiaException and
			// aborts the whole run. A null set means the class is abstract or has no consumers,
			// and it is skipped.
			EnumSet<Dpc> dpcs = consInfo.getConsumingDpcsAsEnumSet(className);
			if (dpcs == null) {
				continue;
			}
			boolean keepFlag=false;
			// Only Daily and DRC are handled; any other TransferKind constant throws
			// IllegalStateException.
			switch (tKind) {
			case Daily:
				if (consInfo.isDailyData(className)) {
					keepFlag=true;
				}
				break;
			case DRC:
				if (consInfo.isDrcData(className)) {
					keepFlag=true;
				}
				break;
			default:
				throw new IllegalStateException("Unknown type "+tKind.name());
			}
	
			// A class is kept only if it has the requested transfer kind and the requested DPC is
			// among its consumers.
			if ((keepFlag) && (dpcs.contains(dpcConsumer))) {
				output.add(className);
			}
		}
		
		return output;
	}
	
}
