/*
 * Turns size variable definitions read from a properties resource into SizeVar objects, each
 * holding one SizeVarRecord per formula. All of them are tied to a single initial SizeVarRevision
 * built in the constructor, and process adds an "[A]" entry to that revision for each variable it
 * creates. The main method runs MdbSizeVarCreate on a fixed resource, writes its variables and
 * revisions as gbin files under the snapshot dump folder, and submits the variables.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRecord;
import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;
import gaia.cu1.maindb.dictionary.progs.changes.snapshot.Snapshot;
import gaia.cu1.maindb.dictionary.progs.sizeestimation.MdbSizeVarCreate;
import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class AddInitialSizeVars {
	
	private ObjectFactory<SizeVarRevision> revObjFac; 
	private ObjectFactory<SizeVar> varObjFac; 
	private ObjectFactory<SizeVarRecord> varSizeVarRecord; 
	private Properties prop;
	
	private SizeVarRevision rev;
	private String propsFileName;
	
	public static void main(String[] args) throws Exception {
		
		ProgCommon pg = new ProgCommon();
		pg.loadTest();
		 
		GbinWriter writer = GbinFactory.getGbinWriter();
		
		String file = "gaia/cu1/maindb/dictionary/progs/sizeestimation/initialsizevars.properties";
		MdbSizeVarCreate creator = new MdbSizeVarCreate(file);
		List<SizeVar> result = creator.process();
		
		// Each gbin file is named after the table mapped to its class, so the variables and the
		// revisions go to separate files.
		writer.writeToFile(new File(Snapshot.dumpDataFolder + File.separator +  AbstractStore.getMappedTable(SizeVar.class) + ".gbin"), result, false); 	
		writer.writeToFile(new File(Snapshot.dumpDataFolder + File.separator +  AbstractStore.getMappedTable(SizeVarRevision.class) + ".gbin"), creator.getRevisions(), false); 

		pg.submitSizeVars("Initial revision for size vars.", result);

	}
	

	/**
	 * The revision is number 1, stamped with the current time, and is shared by every SizeVar that
	 * process creates. Its modification list starts empty and is filled during process.
	 */
	public AddInitialSizeVars(String propsFileName) throws GaiaException { 
		revObjFac = new ObjectFactory<SizeVarRevision>( SizeVarRevision.class );
		varObjFac = new ObjectFactory<SizeVar>( SizeVar.class );
		varSizeVarRecord = new ObjectFactory<SizeVarRecord>( SizeVarRecord.class );
		prop = new Properties();
		
		this.propsFileName = propsFileName;
		rev =revObjFac.getObject();
		rev.setComment("Initial revision for size vars.");
		rev.setDate(System.currentTimeMillis() );
		rev.setRevision(1L);
		rev.setUsername("mdbdict");
		rev.setModifications(new ArrayList<String>() );
		
	}
	
	/**
	 * Builds a new one-element list around the single shared revision on each call.
	 */
	public List<SizeVarRevision> getRevisions() {
		List<SizeVarRevision> dummy = new ArrayList<SizeVarRevision>();
		dummy.add(rev);
		return dummy;
	}
	
	/**
	 * Keys have the form "var.<name>", "var.<name>.default" or "var.<name>.description", and each
	 * distinct name becomes one SizeVar. An IOException while loading is ignored and leaves the
	 * properties empty, which gives an empty result.
	 */
	public List<SizeVar> process() { 
		
		List<SizeVar> result = new ArrayList<SizeVar>(); 
		InputStream inputStream = MdbSizeVarCreate.class.getClassLoader().getResourceAsStream(propsFileName);
		try {
			prop.load(inputStream);
		} catch (IOException e) { 
			
		}
				
		// firstly identify the root names of the variables ( without ".0","default", etc )
		List<String> processedVars = new ArrayList<String>(); 
		for (Object var : prop.keySet() ){ 
			String key = (String)var;
			if ( key.startsWith("var.")) {
				// The pattern is a regex whose "." matches any character, but since the key starts
				// with "var." the first match is that prefix.
				String aux = key.replaceFirst("var.", "");
				// "var.nRows.default" gives aux "nRows.default" and root "nRows", while
				// "var.nRows" gives "nRows".
				String varname = aux.substring(0, aux.indexOf(".")==-1 ? aux.length(): aux.indexOf(".")); 
				// A root is marked processed only after it is built, so if it fails a later key
				// with the same root tries it again.
				if ( !processedVars.contains(varname) ) { 
					try {
						result.add(processSizeVar(varname));
						rev.getModifications().add("[A] " + varname); 
						processedVars.add(varname);
					} catch (GaiaException e) { 
						e.printStackTrace();
					}
				}
			}			
		}
		 
		return result;
		
	}


	/**
	 * The ".default" formula goes into a record with the default segment id. The plain
	 * "var.<name>" value is a bracketed, comma-separated list of per-segment formulas.
	 */
	private SizeVar processSizeVar(String varname) throws GaiaException { 
		
		SizeVar result = varObjFac.getObject(); 
		
		result.setVarName(varname);
		result.setRevision(rev.getRevision());
		result.setDescription(prop.getProperty("var." + varname + ".description"));
		result.setStatus(true);
		
		if ( prop.getProperty("var." + varname + ".default") != null ) { 
			SizeVarRecord rec = varSizeVarRecord.getObject();
			rec.setSegmentId(SizeCalcUtils.defaultSegmentId);
			rec.setFormula(prop.getProperty("var." + varname + ".default"));
			result.getSizeVarRecords().add(rec);			
		}
		
		if (prop.getProperty("var." + varname)!=null) 
		{  
			// For example "[10, 2*x]" gives records for segment 0 with "10" and segment 1 with
			// "2*x", each trimmed.
			String[] values = prop.getProperty("var." + varname).replace("[", "").replace("]","").split(",");
			// one formula per segment, numbered from 0
			int segmentId=0; 
			for (String formula:values ) {
				SizeVarRecord rec = varSizeVarRecord.getObject(); 
				rec.setSegmentId(segmentId);
				rec.setFormula(formula.trim());
				result.getSizeVarRecords().add(rec);
				++segmentId;			
			}
 
		}  
		
		return result;
		
	}
}
