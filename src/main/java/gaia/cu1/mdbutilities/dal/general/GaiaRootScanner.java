package gaia.cu1.mdbutilities.dal.general;

import gaia.cu1.mdbutilities.dal.DataModelUtil;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import gnu.trove.set.hash.TLongHashSet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Contains the list of solution ids and classes represented in the supplied objects.
 * Optimised to prevent repeated lookups of methods.
 * Not threadsafe.
 */
public class GaiaRootScanner {
    /**
     * Holds each solution id once, however many objects share it.
     */
    private final TLongHashSet observedSolutionIds = new TLongHashSet();

    /** Stores the getSolutionId methods, or null if the method does not exist */
    private final HashMap<Class< ? >, Method> solutionIdMap = new HashMap<>();

    /**
     * Counts every scanned object, including repeats of a class or solution id.
     */
    private long counter = 0;

    /** Clear results, returning the object to its original state */
    public void reset() {
        counter = 0;
        // The method cache is cleared too, so the observed class names start empty again.
        solutionIdMap.clear();
        observedSolutionIds.clear();
    }

    /**
     * Scan the supplied List.
     * 
     * @param list of GaiaRoot
     * @throws GaiaDataAccessException
     */
    public void scanObjectList(final List<GaiaRoot> list) throws GaiaDataAccessException {
        for (GaiaRoot gr : list) {
            scanObject(gr);
        }
    }

    /**
     * Observe the supplied GaiaRoot.
     * 
     * @param object
     * @throws GaiaDataAccessException
     */
    public void scanObject(GaiaRoot object) throws GaiaDataAccessException {
        counter++;
        Class< ? > clazz = object.getClass();

        Method method;
        // containsKey is used rather than a null check on get, because null is a valid cached
        // value.
        if (!solutionIdMap.containsKey(clazz)) {
            String solutionIdGetterName = DataModelUtil.getSolutionIdGetterName(clazz.getName());

            try {
                // getMethod also finds inherited public methods, hence the declaring-class check
                // below. A missing getter is an error, not "no solution id".
                method = clazz.getMethod(solutionIdGetterName);

            } catch (NoSuchMethodException | SecurityException e) {
                throw new GaiaDataAccessException("Failed to get getSolutionId method for class " + clazz, e);
            }

            // If the class is directly GaiaRoot or GaiaRootImpl then we say it has
            // no solutionId method.
            if (method.getDeclaringClass().equals(GaiaRoot.class) || method.getDeclaringClass().equals(GaiaRootImpl.class)) {
                method = null;
            }

            // this handles the case where the class has no getSolutionId method
            // method now contains either
            // null
            // the method of a subclass of GaiaRoot or GaiaRootImpl
            solutionIdMap.put(clazz, method);

        } else {

            // Map entry exists, retrieve (possibly null)
            method = solutionIdMap.get(clazz);
        }

        // Did we find a suitable method?
        if (method != null) {
            Long solutionId;
            try {
                // The getter must return a Long; a null value fails when unboxed into the
                // primitive set.
                solutionId = (Long) method.invoke(object);

            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                throw new GaiaDataAccessException("Failed to invoke getSolutionId method for class " + clazz, e);
            }

            observedSolutionIds.add(solutionId);
        }
        // This is not an error, if there is no method then the class has no solutionId.
    }

    /**
     * Returns the distinct ids in ascending order.
     */
    public long[] getSolutionIds() {
        long[] solutionIds = observedSolutionIds.toArray();
        Arrays.sort(solutionIds);
        return solutionIds;
    }

    public long getCounter() {
        return counter;
    }

    /**
     * Lists every scanned class, including those without a solution id, sorted by name.
     */
    public String[] getObservedClassNames() {
        ArrayList<String> observedClasses = new ArrayList<>();

        for (Class< ? > clazz : solutionIdMap.keySet()) {
            observedClasses.add(clazz.getName());
        }

        Collections.sort(observedClasses);

        return observedClasses.toArray(new String[observedClasses.size()]);
    }
}
