package gaia.cu1.tools.util.solutionid.inputdata;

import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;

/**
 * Interface for classes that implement functionality to keep track of
 * {@link InputDataUsed} given some input data model objects and the associated
 * solution Id. This object is loaded dynamically by the main system class
 * {@link InputDataTracker}. Thus, any concrete implementation of this
 * interface is possible.
 * 
 */
public interface GenericRecordedData {

  /**
   * The name of the gaia system property containing the names of (concrete) dm
   * classes or dm interfaces for which the automatic input data tracking should
   * be skipped. Only concrete dm classes are automatically tracked.
   */
  public static final String SKIP_CLASSES_PROPERTY = "gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.skipClasses";

  /**
   * Static interface methods are not inherited and cannot be overridden. Calling
   * GenericRecordedData.reset() therefore always runs this empty body. It never reaches
   * BaseRecordedData.reset(), which is a separate static method and has to be called on that
   * class. Implementations that keep shared caches need their own reset, and callers must invoke
   * it by class name.
   */
  static void reset() {
  }

  /**
   * Clear all records that have been stored by calls to
   * {@link #recordInputDataUsed(Class, long, boolean)} and
   * {@link #recordInputDataUsed(Object, boolean)}.
   * @throws GaiaException Wrapper class for all exceptions.
   */
  void clearRecords() throws GaiaException;

  /**
   * Get a collection of the previously recorded input data items
   * @return A collection of the previously recorded input data items
   * @throws GaiaException Wrapper class for all exceptions.
   */
  ArrayList<InputDataUsed> getRecordedInputDataUsed() throws GaiaException;

  /**
   * Record a data model class and an associated solution Id. Do nothing if the
   * concrete data model class is the same as the designated input data class.
   * @param dmClass a concrete data model class
   * @param solutionId a solution Id
   * @param automatic true if the call is the result of automatic tracking;
   * false otherwise
   * @throws GaiaException Wrapper class for all exceptions.
   */
  void recordInputDataUsed(Class<? extends GaiaRoot> dmClass, long solutionId,
      boolean automatic) throws GaiaException;

  /**
   * Record a data model object.
   * @param dmObj a data model object
   * @param automatic true if the call is the result of automatic tracking;
   * false otherwise
   * @throws GaiaException Wrapper class for all exceptions.
   */
  void recordInputDataUsed(Object dmObj, boolean automatic)
      throws GaiaException;
}
