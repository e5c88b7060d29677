/*
 * Contract for filling a store-wide record of solution ids per dm class by scanning an input
 * store, and for reading it back as InputDataUsed items. auxStore is the store that holds the
 * record.
 */
package gaia.cu1.tools.util.solutionid.inputdata;

import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;

public interface InputDataPopulator {

  public void updateInputData(Store inputStore, Store auxStore)
      throws GaiaException;

  public void updateInputData(Store inputStore) throws GaiaException;

  public void updateInputData(Store inputStore, Store auxStore, Class<?>[] dmClasses)
      throws GaiaException;

  public ArrayList<InputDataUsed> getInputDataForSolutionId(long solutionId,
      Store auxStore) throws GaiaException;

}
