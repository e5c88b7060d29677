/*
 * Reads size variables from a classpath properties file, groups keys of the form var.<name> or
 * var.<name>.<suffix> by name, and builds one SizeVar with its SizeVarRecord formulas for each
 * name. Every SizeVar points to the single SizeVarRevision created in the constructor, and process
 * adds an "[A] <name>" modification to that revision for each variable it builds. main runs
 * process before getRevisions, so the written revision already lists the modifications, then
 * writes both lists as gbin files in the snapshot dump folder.
 */
package gaia.cu1.maindb.dictionary.progs.sizeestimation;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRecord;
import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;
import gaia.cu1.maindb.dictionary.progs.changes.snapshot.Snapshot;
import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 *
 * Reads the size variables from a properties file and creates the equivalent
 * SizeVar and SizeVarRevision objects, which are written out in gbin format.
 *
 */
public class MdbSizeVarCreate {

    private ObjectFactory<SizeVarRevision> revObjFac;
    private ObjectFactory<SizeVar> varObjFac;
    private ObjectFactory<SizeVarRecord> varSizeVarRecord;
    
    /**
     * Set by process and read by processSizeVar, so processSizeVar only works after process has
     * loaded it.
     */
    private Properties prop;
    /**
     * The shared revision, with revision number 1, whose modification list process extends.
     */
    private SizeVarRevision rev;

    private String propsFileName;

    public static void main(String[] args) throws GaiaException {

        PropertyLoader.load();
        PropertyLoader.load("mdbdict.dm.properties");

        GbinWriter writer = GbinFactory.getGbinWriter();

        String file = "gaia/cu1/maindb/dictionary/progs/sizeestimation/initialsizevars.properties";
        MdbSizeVarCreate creator = new MdbSizeVarCreate(file);
        List<SizeVar> result = creator.process();

        // Each list goes to <dump folder>/<mapped table name>.gbin, with the table name taken from
        // the class mapping.
        writer.writeToFile(new File(
            Snapshot.dumpDataFolder + File.separator
                + AbstractStore.getMappedTable(SizeVar.class) + ".gbin"), result, false);
        
        writer.writeToFile(new File(
            Snapshot.dumpDataFolder + File.separator
                + AbstractStore.getMappedTable(SizeVarRevision.class) + ".gbin"), creator.getRevisions(), false);
        

    }

    public MdbSizeVarCreate(String propsFileName) throws GaiaException{
        this.revObjFac = new ObjectFactory<SizeVarRevision>(
            SizeVarRevision.class);
        this.varObjFac = new ObjectFactory<SizeVar>(SizeVar.class);
        this.varSizeVarRecord = new ObjectFactory<SizeVarRecord>(SizeVarRecord.class);
        
        this.propsFileName = propsFileName;
        rev = revObjFac.getObject();
        rev.setComment("Initial revision for size vars.");
        rev.setDate(System.currentTimeMillis());
        rev.setRevision(1);
        rev.setUsername("mdbdict");
        // A mutable empty list is needed here because process appends to it through
        // getModifications.
        rev.setModifications(new ArrayList<String>());
        
    }

    
    /**
     * Wraps the one shared revision in a new list on every call.
     */
    public List<SizeVarRevision> getRevisions(){
        List<SizeVarRevision> dummy = new ArrayList<>();
        dummy.add(rev);
        return dummy;
    }
    
    
    public List<SizeVar> process() {
        List<SizeVar> result = new ArrayList<SizeVar>();
        
        // The file name is resolved against the classpath root through the class loader.
        InputStream inputStream = MdbSizeVarCreate.class.getClassLoader().getResourceAsStream(propsFileName);

        prop = new Properties();
        
        try {
            prop.load(inputStream);
        }
        catch (IOException e2) {
        }
        
        List<String> processedVars = new ArrayList<String>();
        
        // Properties is hash-based, so the keys, and with them the SizeVars in the result, do not
        // follow the order of the file.
        for (Object var:prop.keySet()){
            String key = (String)var;
            if (key.startsWith("var.")){
                // The key starts with "var.", so the first match of this pattern is that prefix;
                // the name then ends at the next dot, so "var.foo.description" and "var.foo" both
                // give "foo".
                String aux = key.replaceFirst("var.", ""); //remove the "var." prefix

                //remove all the .xxx
                String varname = aux.substring(0, aux.indexOf(".") == -1 ? aux.length():aux.indexOf("."));
                
                
                // One SizeVar per name: keys such as var.foo, var.foo.default and
                // var.foo.description all lead here, and only the first one builds it.
                if (!processedVars.contains(varname)){
                    try {
                        result.add(processSizeVar(varname));
                        rev.getModifications().add("[A] "+varname);
                        processedVars.add(varname);
                    }
                    catch (GaiaException e) {
                        // A failed variable is not recorded as processed, so a later key with the
                        // same name tries to build it again.
                        e.printStackTrace();
                    }
                }
            }
        }
        
        
        return result;
    }
    
    private SizeVar processSizeVar(String varname) throws GaiaException{
        
        SizeVar result = varObjFac.getObject();
        result.setVarName(varname);
        result.setRevision(rev.getRevision());
        result.setDescription(prop.getProperty("var."+varname+".description"));
        result.setStatus(true);

        
        SizeVarRecord rec = null;
        
        
        // A .default value becomes a record under the default segment id, added before any
        // per-segment records.
        if (prop.getProperty("var."+varname+".default") != null){
            
            rec = varSizeVarRecord.getObject();
            
            //DEFAULT
            rec.setSegmentId(SizeCalcUtils.defaultSegmentId);
            rec.setFormula(prop.getProperty("var."+varname+".default"));

            result.getSizeVarRecords().add(rec);
        }


        if (prop.getProperty("var."+varname) != null){

            // A value such as "[a, b, c]" loses its brackets and is split on commas into the
            // trimmed formulas "a", "b" and "c", which get segment ids 0, 1 and 2.
            String[] values = prop.getProperty("var."+varname).replace("[", "").replace("]", "").split(",");
            int segmentId = 0; 
            for (String formula:values){

                rec = varSizeVarRecord.getObject();
                
                rec.setSegmentId(segmentId);
                
                rec.setFormula(formula.trim());

                result.getSizeVarRecords().add(rec);
                
                segmentId++;
            }
        }
        
        


        // A variable with neither a plain nor a .default key is returned with no records.
        return result;
    }
    
}
