package gaia.cu1.maindb.dictionary.progs.changes.snapshot;

import gaia.cu1.maindb.dictionary.testinfra.DictionaryTestSetup;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.FileUtils;

/** 
 * Deletes the restore JDBC folder and sets up the test environment again.
 */
public class RepopulateTestDatabase {

    public static void main(String[] args) throws GaiaException {

        // delete the restore Jdbc folder
    	if (Snapshot.restoreJdbcFolder.exists()) {
    		// The old folder is removed so that setup starts from nothing. If the folder is
    		// missing, this step is skipped.
    		FileUtils.deleteFile(Snapshot.restoreJdbcFolder);
    	}      
    	
    	// re-populate Jdbc folder
    	DictionaryTestSetup.setupTestEnvironment();
    }
}
