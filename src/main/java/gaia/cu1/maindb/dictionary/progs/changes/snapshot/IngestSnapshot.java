package gaia.cu1.maindb.dictionary.progs.changes.snapshot;

import gaia.cu1.maindb.dictionary.util.Configuration;

/**
 * Script for restoring the database from a snapshot.
 * 
 * 
 */
public class IngestSnapshot {
    /**
     * Runs the same steps as AppSnapshot.main: it loads the test properties and then restores the
     * dump.
     */
    public static void main(String args[]) throws Exception {
    	// load properties, if running from dev machine
    	Configuration.loadTestProperties();
    	
    	// populate JDBC server from the snapshot file 
    	AppSnapshot.restoreSnapshotToFolder();
    }
}
