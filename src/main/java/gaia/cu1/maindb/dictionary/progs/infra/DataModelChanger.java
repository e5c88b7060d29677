package gaia.cu1.maindb.dictionary.progs.infra;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.tools.exception.GaiaException;

/**
 * Provides objects that will attempt (without side effects) to apply one changes to a data model.
 *
 */
public interface DataModelChanger {

  /**
   * Apply changes to a copy of a data model. The intention of this method is to set up change(s)
   * objects that are applied with a sequence of calls.  the instance should be garbage collected
   * afterwards.
   *
   * @param dataModel session data model
   * @throws GaiaException in case of a problem
   */
  public abstract void applyChanges(DataModel dataModel) throws GaiaException;
}
