package gaia.cu1.tools.util.solutionid.inputdata;

import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.ClassPath;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base implementation of GenericRecordedData. It provides several helper methods
 * that can be used by subclasses. One of these is
 * {@link #createInputDataUsed(Class, Long)} that can be used to create an
 * {@link InputDataUsed} object from a dm class and solution Id. This method
 * already initialises the required attributes and it calls
 * {@link #getDmInterface(Class)} to get the name of the interface of the dm
 * class. This name is also used by {@link #shouldRecord(Class, boolean)}.
 * 
 */
public abstract class BaseRecordedData implements GenericRecordedData {

  /**
   * Create an {@link InputDataUsed} object from the given dm class and solution
   * Id. Automatically sets the input solution Id and the name of the given dm
   * class interface on the new object returned by the method. No other
   * attributes are initialised in this method.
   * @param dmClass A dm class.
   * @param inputSolutionId A solution id.
   * @throws GaiaException Wrapper class for all exceptions.
   * @return An {@link InputDataUsed} object with the attributes set as
   * mentioned above.
   */
  protected InputDataUsed createInputDataUsed(Class<?> dmClass,
      Long inputSolutionId) throws GaiaException {

    // The instance comes from the tracker's configured InputDataUsed class, so subclasses always
    // get that implementation. Only the dm type and the input solution id are set here. Everything
    // else, including the task's own solution id, is filled in later.
    InputDataUsed item = InputDataTracker.getEmptyInputDataUsed();
    item.setInputDmType(getDmInterface(dmClass));
    item.setInputSolutionId(inputSolutionId);
    return item;
  }

  /**
   * Get the name of the interface of the given dm class.
   * @param dmClass a dm class
   * @return the name of the interface of dmClass
   * @throws GaiaException Wrapper class for all exceptions.
   */
  protected String getDmInterface(Class<?> dmClass) throws GaiaException {
    try {
      // Stores the name of the dm interface that the class map defines for the class, not the
      // implementation class name. shouldRecord compares this same name against the skip set.
      return GaiaFactory.getClassMap().getDefinition(dmClass).getName();
    } catch (ClassNotFoundException e) {
      // A class the class map cannot resolve is reported as a configuration error.
      throw new GaiaConfigurationException(e);
    }
  }

  private final static Logger logger = LoggerFactory
      .getLogger(BaseRecordedData.class);
  /**
   * These caches are shared by all instances and threads. A class lands in exactly one of them
   * after its first lookup, and stays there until reset.
   */
  private static final Map<Class<?>, Method> getSolutionIdMap = new ConcurrentHashMap<>();
  private static final Set<Class<?>> noSolutionIdSet = Collections
      .synchronizedSet(new HashSet<Class<?>>());
  private static Set<String> skipClasses;

  protected static Lock lock = new ReentrantLock();

  protected Method getGetSolutionIdMethod(Class<?> dataClass) {
    // The negative cache is checked first, so reflection runs at most once per class between
    // resets.
    if (noSolutionIdSet.contains(dataClass)) {
      return null;
    } else if (getSolutionIdMap.containsKey(dataClass)) {
      return getSolutionIdMap.get(dataClass);
    }

    Method solIdMethod = null;
    try {
      // getMethod finds public methods only, including inherited ones. That is why the declaring
      // class is checked below.
      solIdMethod = dataClass.getMethod("getSolutionId", (Class<?>[]) null);

      // Check if return type is as expected and that the getSolutionId method
      // is not merely inherited from GaiaRootImpl.
      Class<?> returnType = solIdMethod.getReturnType();
      boolean returnTypeAsExpected = returnType.equals(Long.class)
          || returnType.equals(long.class);
      // A getSolutionId inherited unchanged from GaiaRootImpl counts as absent without a warning.
      // A wrong return type is logged, and the class is then treated as absent.
      if (!returnTypeAsExpected
          || solIdMethod.getDeclaringClass() == GaiaRootImpl.class) {
        if (!returnTypeAsExpected)
          logger.warn(dataClass.getName()
              + " has a getSolutionId() method returning "
              + solIdMethod.getReturnType().getName());
        noSolutionIdSet.add(dataClass);
        solIdMethod = null;
      } else {
        getSolutionIdMap.put(dataClass, solIdMethod);
      }

    } catch (NoSuchMethodException e) {
      noSolutionIdSet.add(dataClass);
    }

    return solIdMethod;
  }

  /**
   * The set is built lazily under the shared lock. The second null check keeps two threads from
   * both building it.
   */
  protected Set<String> getSkipClasses() {
    if (skipClasses == null) {
      lock.lock();
      try {
        if (skipClasses == null) {
          skipClasses = initSkipClasses();
        }
      } finally {
        lock.unlock();
      }
    }
    return skipClasses;
  }

  protected long getSolutionId(Object data) {
    // Long.MIN_VALUE means no solution id. It is returned when the class has no usable
    // getSolutionId, or when the call fails.
    long solutionId = Long.MIN_VALUE;
    Method getSolutionIdMethod = getGetSolutionIdMethod(data.getClass());
    if (getSolutionIdMethod != null) {
      try {
        // Method.invoke boxes a primitive long result, so this single cast covers both accepted
        // return types.
        solutionId = (Long) getSolutionIdMethod.invoke(data);
      } catch (Exception e) {
        logger.error(e.getClass().getSimpleName()
            + " getting solutionId for object of class "
            + data.getClass().getName(), e);
      }
    }
    return solutionId;
  }

  private Set<String> initSkipClasses() {
    Set<String> classNameSet = new HashSet<>();
    // The property is a space separated list of class or interface names. ClassPath expands each
    // entry to classes, and their names are kept. An entry that cannot be resolved is logged and
    // skipped, so the other entries still apply.
    String[] classNames = PropertyLoader.getArray(SKIP_CLASSES_PROPERTY, " ");
    ClassPath cp = new ClassPath();
    for (String className : classNames) {
      try {
        for (Class<?> c : cp.getClasses(className)) {
          classNameSet.add(c.getName());
        }
      } catch (ClassNotFoundException e) {
        logger
            .error(
                "Configuration error in property "
                    + GenericRecordedData.SKIP_CLASSES_PROPERTY
                    + ". Class not found: " + e.getMessage(), e);
      }
    }
    return classNameSet;
  }

  /**
   * The next lookups redo reflection and reread the skip property.
   */
  public static void reset() {
    getSolutionIdMap.clear();
    noSolutionIdSet.clear();
    skipClasses = null;
  }

  public boolean shouldRecord(Class<?> dmClass, boolean automatic)
      throws GaiaException {

    // Manual recordings are never skipped. Automatic ones are skipped when the dm interface name
    // is in the skip set.
    return !automatic || !getSkipClasses().contains(getDmInterface(dmClass));
  }

}
