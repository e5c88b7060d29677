/*
 * Splits the CU9 DPC trunk's latest software files into three new per-subpath trunk releases and
 * writes the moved files and the new releases to the database in one transaction. main first loads
 * the files of the highest run id on the CU9 trunk's path, then moves each file into the DpcTrunk
 * whose subpath prefixes its name. If any file is left over, it logs their names and throws before
 * anything is built or written. Each new release gets a free release path but keeps the revision
 * of the loaded solution id, and every moved file is re-stamped with that release's solution id
 * before it is added.
 */
package gaia.cu1.maindb.dictionary.progs.from1700;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.FileSwEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dmimpl.ReleaseImpl;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MigrateCu9Trunks {

	private static final Logger logger = LoggerFactory.getLogger(MigrateCu9Trunks.class);

	public static void main(String[] args) throws GaiaException, RemoteException {
		// These SOCKS properties are set before the server connection is made, so the sockets it
		// opens go through a proxy on localhost.
		System.setProperty("socksProxyHost", "localhost");
		System.setProperty("socksProxyPort", "57779");

		DictionaryServerImpl server = ProgCommon.getLiveServer();
		ArrayList<DpcTrunk> list = new ArrayList<DpcTrunk>();
		
		list.add(new DpcTrunk("DPC/CU9/Archive"));
		list.add(new DpcTrunk("DPC/CU9/Validation"));
		list.add(new DpcTrunk("DPC/CU9/Visualization"));

		Release[] relases = server.getStartupData(new PreAuthenticatedRequest()).getReleases();
		Release cu9Release = ReleaseUtil.getDpcTrunkFromList(relases, "DPC/CU9");
		// Throws NullPointerException if no DPC/CU9 trunk is in the release list; the max run id
		// is taken over the FileSwEntry rows on that trunk's path.
		long latestFullDpcSolutionId = server.getRepository().getMaxRunidForPath(FileSwEntry.class, ReleaseUtil.getPathFromSolutionId(Objects.requireNonNull(cu9Release).getFilesSolutionId()));
		int rev = ReleaseUtil.getRevisionNumber(latestFullDpcSolutionId);
		logger.info("Identified max DPC solutionId as {}", latestFullDpcSolutionId);
		FileSwEntry[] dpcFromServer = server.getRepository().loadFiles(FileSwEntry.class, latestFullDpcSolutionId);
		
		ArrayList<FileSwEntry> dpcFiles = new ArrayList<FileSwEntry>(Arrays.asList(dpcFromServer));
		logger.info("Loaded {} DPC files", dpcFiles.size());
		
		
		for (DpcTrunk dpcTrunk : list) {
			for (Iterator<FileSwEntry> i = dpcFiles.iterator();i.hasNext();) {
				FileSwEntry file = i.next();
				// The trailing slash keeps a name such as DPC/CU9/ArchiveOld/x out of
				// DPC/CU9/Archive. Removing through the iterator lets a file join only the first
				// matching trunk and leaves unmatched files in dpcFiles.
				if (file.getName().startsWith(dpcTrunk.subpath + "/")) {
					logger.info("Move {} to DPC trunk {}", file.getName(), dpcTrunk.subpath);
					i.remove();
					dpcTrunk.filesList.add(file);
				}
			}

		}
		for (DpcTrunk dpcTrunk : list)
			if (dpcTrunk.filesList.size() == 0) {
				logger.warn("No files for {}", dpcTrunk.subpath);
			}
		
		logger.info("Unaccounted for DPC files: {}\n\n\n", dpcFiles.size());
		for (FileSwEntry file : dpcFiles) {
			logger.info("{}", file.getName());
		}
		// Any unassigned file aborts the run before releases are built or the database is touched.
		if (dpcFiles.size() > 0)
			throw new GaiaException();
		
		for (DpcTrunk dpcTrunk : list) {
			int newPath = server.getRepository().getFreeReleasePath();
			ReleaseImpl dpcSubPathTrunk = new ReleaseImpl();
			dpcSubPathTrunk.setDate(new Date().toString());
			
			dpcSubPathTrunk.setDescription(dpcTrunk.subpath + " Trunk");
			// The solution id combines the fresh path with the revision rev read from the source
			// solution id.
			dpcSubPathTrunk.setFilesSolutionId(ReleaseUtil.makeSolutionId(newPath, rev));
			dpcSubPathTrunk.setGaiaToolsVersion("15.0.0");
			dpcSubPathTrunk.setGpdbVersion("10.0.0");
			dpcSubPathTrunk.setName("Trunk");
			dpcSubPathTrunk.setSubPath(dpcTrunk.subpath);
			dpcSubPathTrunk.setMdbReferenceReleaseName("Trunk");
			if (dpcTrunk.subpath.equals("DPC/CU3/IDTFL"))
				dpcSubPathTrunk.setExtraDependencies("DPC/CU1/GaiaTools-17.1.0");
			dpcSubPathTrunk.setTargetJvmVersion("1.7");
			dpcTrunk.trunkRelease = dpcSubPathTrunk;
		}
		
		DatabaseStore dbStore = StorePools.getDefaultPool().borrowObject();
        try {
            ((JdbcStore) dbStore).setAutoCommit(false);
    		for (DpcTrunk dpcTrunk : list) {
    			for (FileEntry file : dpcTrunk.filesList) {
    				file.setSolutionId(dpcTrunk.trunkRelease.getFilesSolutionId());
    				dbStore.addObject(file);
    			}
    			dbStore.addObject(dpcTrunk.trunkRelease);
    		}

            dbStore.commit();
        }
        catch (Exception ex) {
            // Any failure, including one in commit, undoes every insert of this run and is then
            // rethrown.
            logger.warn("Rolling back transaction");
            dbStore.rollback();
            throw ex;
        } finally {
            // The store goes back to the pool whether the commit succeeded or not.
            StorePools.getDefaultPool().returnObject(dbStore);
            
        }
		
	}

	
	
	/**
	 * Holds one target subpath, the files moved into it and, once built, its new trunk release.
	 */
	public static class DpcTrunk {
		protected final String subpath;
		protected Release trunkRelease;

		public DpcTrunk(String subpath) {
			this.subpath = subpath;
		}
		
		protected ArrayList<FileEntry> filesList = new ArrayList<FileEntry>();
	}
	}
