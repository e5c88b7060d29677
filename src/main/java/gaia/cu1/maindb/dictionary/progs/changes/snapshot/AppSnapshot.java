package gaia.cu1.maindb.dictionary.progs.changes.snapshot;

import gaia.cu1.maindb.dictionary.server.DictionaryServer;
import gaia.cu1.maindb.dictionary.server.SoapProxyDictionaryServer;
import gaia.cu1.maindb.dictionary.util.Configuration;

import java.net.URL;

/**
 * Program for taking and restoring database snapshots.
 * 
 * 
 */
public class AppSnapshot {
	/**
	 * Only the restore runs. Taking a snapshot from the live server needs a call to
	 * takeSnapShotFromLiveServer.
	 */
	public static void main(String args[]) throws Exception {
		// load properties, if running from dev machine 
		Configuration.loadTestProperties();
		
		// restore a snapshot of the folder 
		restoreSnapshotToFolder();
	}
	
	/**
	 * Restores a database from a snapshot.
	 * @throws Exception
	 */
	public static void restoreSnapshotToFolder() throws Exception {
		// create new Snapshot instance 
		Snapshot sn = new Snapshot();

		// restore from the dump file into the restore JDBC folder 
		sn.restoreSnapshotToDatabase(Snapshot.dumpDataFolder, Snapshot.restoreJdbcFolder);
	}
	
	/**
	 * Takes a snapshot from the live server.
	 */
	public static void takeSnapShotFromLiveServer() throws Exception {
		// connect to the live dictionary server 
		String address = "https://mdb.example/maindb/mdbtools/services/DictionaryServer";
		// The snapshot is read through a SOAP proxy of the dictionary server.
		DictionaryServer server = SoapProxyDictionaryServer.newInstance(new URL(address));
		
		// create new snapshot tool from database 
		Snapshot sn = new Snapshot();
		
		// SmallSnapshotFilter limits which releases go into the dump in dumpDataFolder.
		sn.takeSnapshot(Snapshot.dumpDataFolder, server, new SmallSnapshotFilter());
	}

}
