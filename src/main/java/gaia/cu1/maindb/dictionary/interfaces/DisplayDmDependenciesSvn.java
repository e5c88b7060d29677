/*
 * For every data model file, or only those whose names contain one of the arguments, the program
 * resolves its interface class name and searches SVN for it. It turns each matching path into a
 * system tag and records the file under that system in two maps, one with plain file names and one
 * with the matching path added. Both maps are then printed grouped by CU0 to CU8. It also prints
 * one summary line per interface while it searches.
 */
package gaia.cu1.maindb.dictionary.interfaces;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.testinfra.DictionaryTestSetup;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.maindb.dictionary.util.SvnSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// searches SVN for uses of each data model interface and prints the dependencies per system to standard output

public class DisplayDmDependenciesSvn {

	private static final Logger logger = LoggerFactory.getLogger(DisplayDmDependenciesSvn.class);

    /**
     * Runtime properties are loaded before any argument check. An argument containing "help"
     * prints usage and exits, and any exception is printed rather than passed on.
     */
    public static void main(String[] args) {

        try {
        	Configuration.loadRuntimeProperties();
        	if ( args.length > 0 && args[0].trim().contains("help")) {
        		System.out.println("java -jar dist/GaiaMdbDictTool.jar [DmType1]  [DmType2]...");
        		System.exit(0);
        	}
            DataModel dataModel = DictionaryTestSetup.getDataModel();
            new DisplayDmDependenciesSvn().displayResults(dataModel, args);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each argument is a substring filter on file names: a file is processed if its name contains
     * any of them, and with no arguments every file is processed.
     */
    private void displayResults(DataModel dataModel, String args[]) throws Exception {
    	// key= System name - system dependencies
        Map<String, ArrayList<String>> systDep = new HashMap<String, ArrayList<String>>();
        // Uses the same keys as systDep, since both lists are created together below, so the gets
        // that follow never return null for a key seen once.
        Map<String, ArrayList<String>> systDetDep = new HashMap<String, ArrayList<String>>();
        int k=0;
        for (FileEntry f: dataModel.getMdbFiles()) {
        	boolean processFile = true;
        	if (args.length > 0) {
        		processFile = false;
            	for (String s : args) {
            		if (f.getName().contains(s)) {
            			processFile = true;
            			break;
            		}
            	}
        	}
        	if (processFile) {
	 		   ArrayList <String> fileDep = processFile(f, dataModel);
	 		   for (String system:fileDep) {
					// processFile returns entries of the form "system#path", so index 0 is the
					// system and index 1 the path of the match.
					String[] dependency = system.split("#");
					if (systDep.get(dependency[0])==null) {
						systDep.put(dependency[0], new ArrayList<String>());
						systDetDep.put(dependency[0], new ArrayList<String>());
					}
					// The contains checks keep each file listed once per system, and each file and
					// path pair once, even when the search gives repeated matches.
					if (!systDep.get(dependency[0]).contains(f.getName())) {
						systDep.get(dependency[0]).add(f.getName());
					}
					if (!systDetDep.get(dependency[0]).contains(f.getName() + " (" + dependency[1]+ ")")) {
						systDetDep.get(dependency[0]).add(f.getName() + " (" + dependency[1]+ ")");
					}
	      		}	 		   
        	}
        }
        
        // Systems are printed grouped by the first CU digit 0 to 8. Within a group the order is
        // the HashMap's. A system whose name holds none of CU0 to CU8 is never printed, and one
        // holding two of them is printed twice.
        for (int cu=0; cu <9; cu++) {
        	for (String system : systDep.keySet()) {
        		if (system.contains("CU"+cu)) {
        		System.out.println("DM Dependencies for system : " + system);
        		System.out.println("---------------------------------------------------------------------------------------------------");
 				for (String f : systDep.get(system)) {
 					System.out.println(f);
	 			}
        		System.out.println("---------------------------------------------------------------------------------------------------");
        	}
        	}	
        }
        
        for (int cu=0; cu <9; cu++) {
        	for (String system : systDetDep.keySet()) {
        		if (system.contains("CU"+cu)) {
        		System.out.println("DM Detailed Dependencies for system : " + system);
        		System.out.println("====================================================================================================");
 				for (String f : systDetDep.get(system)) {
 					System.out.println(f);
	 			}
        		System.out.println("====================================================================================================");
        	}
        	}	
        }
        
        return;
    }
    
    
    /**
     * Returns one "system#path" entry per kept SVN match for the file's interface, and prints the
     * interface name with the distinct systems found.
     */
    private ArrayList<String> processFile(FileEntry f, DataModel dataModel) throws Exception {

		  // DM File in the format package and the class name
	      String dmInterface = GeneratorUtility.getInterfaceQualifiedClassName(f);
	      // SVN Search 
	      ArrayList<String> matches = new SvnSearch().process(dmInterface);
	      // Group results into systems
	      ArrayList<String> soft = new ArrayList<String>();
	      ArrayList<String> systemsCoded = new ArrayList<String>();
	      // Property files under mdb and test classes are dropped before the path is classified.
	      for (String s : matches) {
	    	  // disregard the matches in the properties files
	    	  if ((s.contains("mdb") && s.contains(".properties")) || s.contains("Test.java") )
	    		  continue;
	    	  String comp[] = s.split("/");
	    	  // comp0 enough for the systems matches list
	    	  //correct:
	    	  // CUnn trunk/src/main/java/gaia/cuunn/....
	    	  // Otherwise:
	    	  // CUnn 21.0.branch/software/ardag/src/main/java/gaia/cuunn/...
	    	  // or
	    	  // CUxx trunk/src/main/java/gaia/cuunn/...
	    	  
	    	  String tag; 
	    	  int i=0;
	    	  // For a path like "CUnn trunk/src/main/java/..." the split gives "CUnn trunk" and
	    	  // "src", so the tag is "CUnn trunk SW". The "/src/" check guarantees that "src" is a
	    	  // component with at least one component before it.
	    	  if (s.contains("/src/")) {
	    		  while (!comp[i].equals("src"))
	    		  	++i;
	    		  
	    		  tag = comp[i-1] + " SW";
	    	  }
	    	  else if (s.contains("software")) {
	    		  while (!comp[i].equals("software"))
		  		  	++i;
	    		  tag =  comp[i+1] + " SW";
	    	  }
	    	  else {
	    		  	// non-software matches are skipped
	    		  	tag =  comp.length > 3 ? comp[2] + "/" + comp[3] + " nonSW" : s + " nonSW";
	    		  	continue;
	    	  }
	    	  // The tag is qualified with the first path component, e.g. "CUnn trunk SW(CUnn
	    	  // trunk)".
	    	  String system = tag + "(" + comp[0] + ")";
	    	  if (!soft.contains(system)) {
	    		  soft.add((system) + "#" + s);
	    		  }
	    	  
	      }
	      // A system is appended unless its name already occurs as a substring of the text built
	      // so far, giving a space-separated list for the printed line.
	      String matchSystems = "";
	      for (String s: soft) {
	    	  if (!matchSystems.contains(s.split("#")[0]))
	    		  matchSystems += s.split("#")[0] + " ";
	      }
	      System.out.println(dmInterface + ": " + matchSystems);
	      // The full "system#path" entries are returned, not the short names printed above.
	      return soft;
    }
    

}
