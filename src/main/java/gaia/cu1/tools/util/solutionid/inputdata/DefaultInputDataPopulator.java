/*
 * Finds which solution ids exist in the tables of an input store, per mapped dm class, and keeps
 * them in one SolutionIdsPresentInStore record in an auxiliary store. The Store overloads cast to
 * DatabaseStore and lead into the array overload. That overload loads or creates the record,
 * merges each class's distinct ids through the private helper, then stores or updates the record.
 * getInputDataForSolutionId reads every such record back and turns each class and id pair into an
 * InputDataUsed stamped with the current time. A separate overload writes InputDataUsed rows
 * straight from paired class and id arrays.
 */
package gaia.cu1.tools.util.solutionid.inputdata;

import gaia.cu1.mdb.cu1.solutionid.dm.Dpc;
import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdsPresentInStore;
import gaia.cu1.mdb.cu1.solutionid.dmimpl.InputDataUsedImpl;
import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.DataModel;
import gaia.cu1.tools.dal.DataModelFactory;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.JdbcUtils;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.TimeFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultInputDataPopulator implements InputDataPopulator {
  private static Logger logger = LoggerFactory
      .getLogger(DefaultInputDataPopulator.class);

  public void updateInputData(DatabaseStore inputStore) throws GaiaException {
    // The single store serves as both the store that is scanned and the store that holds the
    // record.
    updateInputData(inputStore, inputStore);
  }

  public ArrayList<InputDataUsed> getInputDataForSolutionId(long solutionId,
      Store auxStore) throws GaiaException {
    // The Store overloads cast their arguments, so passing a Store that is not a DatabaseStore
    // throws ClassCastException.
    return getInputDataForSolutionId(solutionId, (DatabaseStore) auxStore);
  }

  public void updateInputData(Store inputStore, Store auxStore)
      throws GaiaException {
    updateInputData((DatabaseStore) inputStore, (DatabaseStore) auxStore);

  }

  public void updateInputData(Store inputStore) throws GaiaException {
    updateInputData((DatabaseStore) inputStore);
  }

  public void updateInputData(Store inputStore, Store auxStore,
      Class<?>[] dmClasses) throws GaiaException {
    updateInputData((DatabaseStore) inputStore, (DatabaseStore) auxStore,
        dmClasses);
  }

  public void updateInputData(DatabaseStore inputStore, DatabaseStore auxStore)
      throws GaiaException {

    // Get the tables present in the database
    ArrayList<String> tableList = JdbcUtils.getTableNames(((JdbcStore) inputStore)
        .getConnection());

    ArrayList<Class<?>> dmClasses = new ArrayList<>();
    DataModel dataModel = DataModelFactory.instance().getDefaultDataModel();
    // Collect the dm classes mapped to the tables
    for (String table : tableList) {
      try {
        // Table names are lowercased before the lookup. A null class means no dm class maps to the
        // table, and the table is skipped. An exception on one table is logged and the scan goes
        // on.
        Class<?> dmClass = dataModel.getClassFromTableName(table.toLowerCase());
        if (dmClass != null) {
          dmClasses.add(dmClass);
          logger.debug("Inspecting " + dmClass.getName());

        } else {
          logger.debug("Skipping table {}", table.toLowerCase());
        }
      } catch (Exception e) {
        logger.warn("Failed to process table " + table);
      }

    }

    // Converts the collected list to the raw array form that the array overload expects.
    Class[] dmClassArr = new Class[dmClasses.size()];
    dmClasses.toArray(dmClassArr);
    updateInputData(inputStore, auxStore, dmClassArr);

  }

  public void updateInputData(DatabaseStore inputStore, DatabaseStore auxStore,
      ArrayList<Class<?>> inputDmClasses) throws GaiaException {
    Class[] inputDClassesArr = new Class[inputDmClasses.size()];
    inputDmClasses.toArray(inputDClassesArr);
    updateInputData(inputStore, auxStore, inputDClassesArr);
  }

  public void updateInputData(DatabaseStore inputStore, DatabaseStore auxStore,
      Class<?>[] inputDmClasses) throws GaiaException {

    ObjectFactory<SolutionIdsPresentInStore> currSolFact = new ObjectFactory<>(
        SolutionIdsPresentInStore.class);
    // Creating the table first lets lookupRange run on a fresh store. The full Long range fetches
    // every record.
    auxStore.createTableIfMissing(SolutionIdsPresentInStore.class);
    SolutionIdsPresentInStore[] solutionIdsPresentInStore = currSolFact
        .lookupRange(auxStore, Long.MIN_VALUE, Long.MAX_VALUE);
    SolutionIdsPresentInStore currSolId;
    // With no record yet, a new one starts with an empty map and solution id 0. Otherwise only the
    // first record returned is updated.
    if (solutionIdsPresentInStore.length == 0) {
      currSolId = currSolFact.getObject();
      currSolId.setCurrentSolutions(new HashMap<Class, ArrayList<Long>>());
      currSolId.setSolutionId(0L);
    } else {
      currSolId = solutionIdsPresentInStore[0];
    }

    for (Class<?> dmClass : inputDmClasses) {
      try {
        // A failure for one class is logged at debug level and does not stop the remaining
        // classes. That class keeps whatever ids it already had.
        updateInputData(currSolId, inputStore, dmClass);
      } catch (Exception e) {
        logger.debug("Error extracting solutionIds for class {} ", dmClass
            .getName()
            + " " + e.getMessage());
      }
    }
    // A new record is stored. An existing one is updated and then committed explicitly.
    if (solutionIdsPresentInStore.length == 0) {
      auxStore.storeObject(currSolId);
    } else {
      auxStore.updateObject(currSolId);
      auxStore.commit();
    }

  }

  /**
   * Updates SolutionIdsPresentInStore object provided with the solutionIds
   * inside the inputStore for the corresponding class
   */
  private void updateInputData(SolutionIdsPresentInStore currSolId,
      DatabaseStore inputStore, Class<?> dmClass) throws GaiaDataAccessException {
    // The query yields each distinct solutionId once. Only ids missing from the class's list are
    // appended, so repeated runs only grow it. For example, stored [1, 2] and table ids 2, 3 give
    // [1, 2, 3].
    String tableName = AbstractStore.getMappedTable(dmClass);
    logger.debug("Inspecting " + dmClass.getName());
    String sqlQuery = "select distinct solutionId as solid from " + tableName;
    GaiaTable tab = inputStore.executeQueryGT(sqlQuery);
    ArrayList<Long> currentSolutionIds = new ArrayList<>();
    while (tab.next()) {
      currentSolutionIds.add(tab.getLong("solid"));
    }
    if (currSolId.getCurrentSolutions().get(dmClass) == null) {
      currSolId.getCurrentSolutions().put(dmClass, currentSolutionIds);
    } else {
      for (Long solId : currentSolutionIds) {
        if (!currSolId.getCurrentSolutions().get(dmClass).contains(solId)) {
          currSolId.getCurrentSolutions().get(dmClass).add(solId);
        }
      }
    }
  }

  public ArrayList<InputDataUsed> getInputDataForSolutionId(long solutionId,
      DatabaseStore auxStore) throws GaiaException {

    ObjectFactory<SolutionIdsPresentInStore> currSolFact = new ObjectFactory<>(
        SolutionIdsPresentInStore.class);
    auxStore.createTableIfMissing(SolutionIdsPresentInStore.class);
    SolutionIdsPresentInStore[] solutionIdsPresentInStore = currSolFact
        .lookupRange(auxStore, Long.MIN_VALUE, Long.MAX_VALUE);
    ArrayList<InputDataUsed> inputData = new ArrayList<>();
    // Each map entry expands to one InputDataUsed per id. For example, class A with [1, 2] and
    // class B with [5] give three objects. The generation time is read afresh for each object.
    for (SolutionIdsPresentInStore solIdInStore : solutionIdsPresentInStore) {
      for (Class<? extends GaiaRoot> dmClass : solIdInStore
          .getCurrentSolutions().keySet()) {
        Map<Class, ArrayList<Long>> solIdMap = solIdInStore
            .getCurrentSolutions();
        ArrayList<Long> solIds = solIdMap.get(dmClass);
        for (long solId : solIds) {
          InputDataUsed d = new InputDataUsedImpl();
          d.setInputDmType(dmClass.getName());
          d.setInputSolutionId(solId);
          d.setGenerationTime(TimeFactory.newEarthTime("now").getElapsedNanoSecs());
          inputData.add(d);
        }

      }
    }
    return inputData;

  }

  public void updateInputData(DatabaseStore auxStore,
      Class<? extends GaiaRoot> outDmClass, long solutionId,
      Class<? extends GaiaRoot>[] newInputDmClasses, long[] newInputSolutionIds,
      Dpc dpc) throws GaiaException {
    auxStore.createTableIfMissing(InputDataUsed.class);

    ObjectFactory<InputDataUsed> sf = new ObjectFactory<>(InputDataUsed.class);
    // One InputDataUsed object is reused. Each pass overwrites its type and input id and then adds
    // it. The arrays are paired by index, so newInputSolutionIds must be at least as long as
    // newInputDmClasses.
    InputDataUsed inputData = sf.getObject();
    inputData.setSolutionId(solutionId);
    inputData.setGenerationTime(TimeFactory.newEarthTime("now").getElapsedNanoSecs());

    inputData.setSolutionId(solutionId);

    for (int i = 0; i < newInputDmClasses.length; i++) {
      inputData.setInputDmType(newInputDmClasses[i].getName());
      inputData.setInputSolutionId(newInputSolutionIds[i]);
      auxStore.addObject(inputData);
    }
    // A single commit follows all the adds.
    auxStore.commit();

  }

}
