/*
 * Finds the one release with subpath DPC/CU1/GaiaTools and name 15.0.branch through the dictionary
 * server and loads its data model. It then changes the type of the wlSamples parameter of the
 * SpssRefValDt entry to the GVectorNd type and adds a user comment on that entry. The changed
 * entry is collected into a list of changes.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ParameterEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dm.StartupData;
import gaia.cu1.maindb.dictionary.server.DictionaryServer;
import gaia.cu1.maindb.dictionary.server.ServerRequest;
import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.util.Configuration;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Change the type of a CU5 parameter.
 */
public class FixCu5Class {

  private static final Logger logger = LoggerFactory.getLogger(FixCu5Class.class);

  /**
   * Program entry point.
   *
   * @param args cmd line args
   *
   * @throws Exception
   */
  public static void main(String[] args) throws Exception {

    Configuration.loadRuntimeProperties();

    DictionaryServer server = ServerRequest.getServer();
    StartupData st = server.getStartupData(new PreAuthenticatedRequest());

    Release found = null;
    // Counts every match instead of stopping at the first, so a duplicated name and subpath pair
    // is caught rather than one copy being picked silently.
    int c = 0;
    for (Release r : st.getReleases()) {
      if ("DPC/CU1/GaiaTools".equals(r.getSubPath()) && ("15.0.branch".equals(r.getName()))) {
        logger.info("Found {}", r);
        found = r;
        c++;
      }
    }
    // No match and more than one match both abort, and the message carries the count; for example,
    // a missing release gives "is 0".
    if (c != 1) {
      throw new IllegalStateException("is " + c);
    }

    DataModel dm = DataModelUtility.getReleaseDataModel(server, st, found);

    FileEntry entry = dm.getEntry("DPC/CU5/DM/DU13/SpssRefValDt");

    ParameterEntry param = ParameterEntryUtility.getParameterForName(entry.getParameterList(), "wlSamples");
    // Logs the current type before it is overwritten, which leaves a record of the old value.
    logger.info(param.getType());
    param.setType("gaia/cu1/tools/numeric/algebra/GVectorNd");

    entry.setUserComments("Change type to fix compilation error with GaiaTools");

    ArrayList<FileEntry> changes = new ArrayList<>();
    changes.add(entry);
  }

}
