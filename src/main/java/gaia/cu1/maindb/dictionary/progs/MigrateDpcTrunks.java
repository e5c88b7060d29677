/*
 * Splits the latest full DPC file set into one trunk release for each listed DPC subpath, then
 * writes the regrouped files and the new releases in a single transaction. Files are loaded for
 * the highest run id and bucketed by name prefix into DpcTrunk holders. The run aborts before any
 * write if a file matches no subpath. Each bucket then gets a new ReleaseImpl on a freshly
 * allocated release path with the shared revision number, and each file is stamped with its
 * release's solution id before it is stored.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.FileSwEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dmimpl.ReleaseImpl;
import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.pool.StorePools;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Split the DPC files into one trunk release per DPC subpath.
 */
public class MigrateDpcTrunks {

  private final static Logger logger = LoggerFactory.getLogger(MigrateDpcTrunks.class);

  public static void main(String[] args) throws GaiaException {

    DictionaryServerImpl server = ProgCommon.getLocalTestServer();

    // Order matters, because a file goes to the first subpath whose prefix it matches.
    // DPC/CU5/DU10 must come before DPC/CU5, or DU10 files would fall into the general CU5 bucket.
    ArrayList<DpcTrunk> list = new ArrayList<>();
    list.add(new DpcTrunk("DPC/CU1/DCS"));
    list.add(new DpcTrunk("DPC/CU1/GaiaTools"));
    list.add(new DpcTrunk("DPC/CU1/MdbIntegrator"));
    list.add(new DpcTrunk("DPC/CU1/MdbDataManager"));
    list.add(new DpcTrunk("DPC/CU1/MdbTest"));
    list.add(new DpcTrunk("DPC/CU1/MdbIngExt"));
    list.add(new DpcTrunk("DPC/CU1/DmBenchmark"));
    list.add(new DpcTrunk("DPC/CU1/TestDm"));
    list.add(new DpcTrunk("DPC/CU1/POS"));
    list.add(new DpcTrunk("DPC/CU1/GOST"));
    list.add(new DpcTrunk("DPC/CU1/MIT"));
    list.add(new DpcTrunk("DPC/CU1/ScanLaw"));
    list.add(new DpcTrunk("DPC/CDB"));
    list.add(new DpcTrunk("DPC/CU2"));
    list.add(new DpcTrunk("DPC/CU3/AGIS"));
    list.add(new DpcTrunk("DPC/CU3/DPCT"));
    list.add(new DpcTrunk("DPC/CU3/IDTFL"));
    list.add(new DpcTrunk("DPC/CU3/IDTools"));
    list.add(new DpcTrunk("DPC/CU4"));
    list.add(new DpcTrunk("DPC/CU5/DU10"));
    list.add(new DpcTrunk("DPC/CU5"));
    list.add(new DpcTrunk("DPC/CU6"));
    list.add(new DpcTrunk("DPC/CU7"));
    list.add(new DpcTrunk("DPC/CU8"));
    list.add(new DpcTrunk("DPC/CU9"));
    list.add(new DpcTrunk("DPC/DPCB"));
    list.add(new DpcTrunk("DPC/DPCC"));
    list.add(new DpcTrunk("DPC/DPCE"));
    list.add(new DpcTrunk("DPC/DPCG"));
    list.add(new DpcTrunk("DPC/DPCI"));
    list.add(new DpcTrunk("DPC/DPCT"));

    // The revision taken from this id is reused for every new trunk, so all new releases share the
    // revision of the source file set.
    long latestFullDpcSolutionId = server.getRepository().getMaxRunidForPath(FileSwEntry.class, 0);
    int rev = ReleaseUtil.getRevisionNumber(latestFullDpcSolutionId);

    logger.info("Identified max DPC solutionId as {}", latestFullDpcSolutionId);

    FileSwEntry[] dpcFromServer = server.getRepository().loadFiles(FileSwEntry.class, latestFullDpcSolutionId);
    ArrayList<FileSwEntry> dpcFiles = new ArrayList<>(Arrays.asList(dpcFromServer));

    logger.info("Loaded {} DPC files", dpcFiles.size());

    // Bucket the files
    for (DpcTrunk dpcTrunk : list) {
      Iterator<FileSwEntry> it = dpcFiles.iterator();
      while (it.hasNext()) {
        FileSwEntry file = it.next();
        // The trailing slash stops a subpath from matching a longer sibling; DPC/CU1/POS does not
        // take DPC/CU1/POSX/a.
        if (file.getName().startsWith(dpcTrunk.subpath + "/")) {
          logger.info("Move {} to DPC trunk {}", file.getName(), dpcTrunk.subpath);
          // Removing each matched file puts it in exactly one bucket, and whatever is left in
          // dpcFiles matched no subpath.
          it.remove();
          dpcTrunk.filesList.add(file);
        }
      }
    }

    // Check buckets are not empty
    for (DpcTrunk dpcTrunk : list) {
      // An empty bucket only logs a warning; its trunk release is still created below.
      if (dpcTrunk.filesList.size() == 0) {
        logger.warn("No files for {}", dpcTrunk.subpath);
      }
    }

    logger.info("Unaccounted for DPC files: {}\n\n\n", dpcFiles.size());
    for (FileSwEntry file : dpcFiles) {
      logger.info("{}", file.getName());
    }

    // Any file left unbucketed aborts the migration before any release or file is written.
    if (dpcFiles.size() > 0) {
      throw new GaiaException();
    }

    // Create a trunk release per subpath
    for (DpcTrunk dpcTrunk : list) {
      int newPath = server.getRepository().getFreeReleasePath();

      ReleaseImpl dpcSubPathTrunk = new ReleaseImpl();
      dpcSubPathTrunk.setDate(new Date().toString());
      dpcSubPathTrunk.setDescription(dpcTrunk.subpath + " Trunk");
      // The id combines the new path with the shared revision, and the bucket's files are stamped
      // with this same id in the write loop below.
      dpcSubPathTrunk.setFilesSolutionId(ReleaseUtil.makeSolutionId(newPath, rev));
      dpcSubPathTrunk.setGaiaToolsVersion("15.0.0");
      dpcSubPathTrunk.setGpdbVersion("10.0.0");
      dpcSubPathTrunk.setName("Trunk");
      dpcSubPathTrunk.setSubPath(dpcTrunk.subpath);
      dpcSubPathTrunk.setMdbReferenceReleaseName("Trunk");

      // Extra dependency for IDTFL
      if (dpcTrunk.subpath.equals("DPC/CU3/IDTFL")) {
        dpcSubPathTrunk.setExtraDependencies("DPC/CU1/GaiaTools-17.1.0");
      }
      dpcSubPathTrunk.setTargetJvmVersion("1.7");

      dpcTrunk.trunkRelease = dpcSubPathTrunk;
    }

    DatabaseStore dbStore = StorePools.getDefaultPool().borrowObject();

    try {

      ((JdbcStore) dbStore).setAutoCommit(false);

      // All files and releases are added inside one transaction, so a failure on any object rolls
      // back every write and rethrows the exception.
      for (DpcTrunk dpcTrunk : list) {
        for (FileEntry file : dpcTrunk.filesList) {
          file.setSolutionId(dpcTrunk.trunkRelease.getFilesSolutionId());
          dbStore.addObject(file);
        }

        dbStore.addObject(dpcTrunk.trunkRelease);
      }

      dbStore.commit();

    } catch (Exception ex) {
      logger.warn("Rolling back transaction");
      dbStore.rollback();
      throw ex;
    } finally {
      StorePools.getDefaultPool().returnObject(dbStore);
    }

  }

  /**
   * Holds one subpath: filesList is filled during bucketing, and trunkRelease is set once its
   * release is built, before the write loop reads both.
   */
  public static class DpcTrunk {

    protected final String subpath;
    protected Release trunkRelease;
    protected ArrayList<FileEntry> filesList = new ArrayList<>();

    public DpcTrunk(String subpath) {
      this.subpath = subpath;
    }

  }

}
