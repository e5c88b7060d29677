/*
 * Holds a mutable, insertion-ordered list of GaiaRoot records and looks them up by class, by a
 * BasicMatcher, or by class plus source id, optionally removing the matches. Each lookup walks the
 * list with an iterator, so matching records can be removed in the same pass. Single-record
 * getters return null when nothing matches and throw IllegalStateException when more than one
 * record matches. Source-id lookups call getSourceId by reflection, so they work for any matched
 * class that has that public method.
 */
package gaia.cu1.maindb.utilities.generate;

import gaia.cu1.maindb.utilities.object.BasicMatcher;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu3.id.dm.Match;
import gaia.cu1.tools.dm.GaiaRoot;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang3.reflect.MethodUtils;

public class GaiaRootList {

    /**
     * getAll returns this list itself, so changes made by callers alter the contents here.
     */
    private ArrayList<GaiaRoot> data = new ArrayList<GaiaRoot>();

    public GaiaRootList(ArrayList<GaiaRoot> allDataAsList) {
        // Copies the elements; later changes to the argument list do not affect this one.
        this.data.addAll(allDataAsList);
    }

    public GaiaRootList() {
    }

    public void add(GaiaRoot... records) {
        for (GaiaRoot gr : records) {
            data.add(gr);
        }
    }

    public ArrayList<GaiaRoot> getAll() {
        return data;
    }

    /**
     * Matching uses isInstance, so instances of subclasses count too.
     */
    public <E extends GaiaRoot> E getRecord(Class<E> class1) {
        ArrayList<E> list = getRecords(class1);
        return getSingleRecordFromList(list);
    }

    public <E extends GaiaRoot> E getRecordByClass(Class<E> clazz) {
        return getRecord(new ClassMatcher<E>(clazz));
    }

    public <E extends GaiaRoot> E getRecord(BasicMatcher<E> matcher) {
        ArrayList<E> list = fetchRecords(matcher, false);
        return getSingleRecordFromList(list);
    }

    /**
     * An empty list gives null, one element gives that element, and more than one element throws.
     */
    private <E> E getSingleRecordFromList(ArrayList<E> list) {
        if(list.size() == 0){
            return null;
        }
        if (list.size() > 1) {
            throw new IllegalStateException("Expecting to find just one record.");
        }
        return list.get(0);
    }

    public <E extends GaiaRoot> ArrayList<E> getRecords(Class<E> class1) {
        return fetchRecords(new ClassMatcher<E>(class1), false);
    }

    public ArrayList<GaiaRoot> removeRecords(BasicMatcher<GaiaRoot> matcher){
        return fetchRecords(matcher, true);
    }

    public <E extends GaiaRoot> ArrayList<E> getRecords(BasicMatcher<E> matcher) {
        return fetchRecords(matcher, false);
    }

    public <E extends GaiaRoot> ArrayList<E> getRecords(Class<E> clazz, long sourceId) {
        return collectFromList(clazz, sourceId, false);
    }

    @SafeVarargs
    public final ArrayList<GaiaRoot> getMultipleRecords(Class<? extends GaiaRoot>... classes) {
        ArrayList<GaiaRoot> list = new ArrayList<GaiaRoot>();
        // There is no break after a match, so a record that is an instance of two of the given
        // classes is added twice.
        for (GaiaRoot gr : this.data) {
            for (Class<? extends GaiaRoot> cl : classes) {
                if (cl.isInstance(gr))
                    list.add(gr);
            }
        }
        return list;
    }

    public <E extends GaiaRoot> ArrayList<E> removeRecords(Class<E> clazz) {
        return fetchRecords(new ClassMatcher<E>(clazz), true);
    }

    /**
     * A record is removed once if it is an instance of any listed class; removal goes through the
     * iterator to avoid ConcurrentModificationException.
     */
    public ArrayList<GaiaRoot> removeFromList(Class<?>... clazzList) {
        ArrayList<GaiaRoot> removed = new ArrayList<GaiaRoot>();
        Iterator<GaiaRoot> it = data.iterator();
        while (it.hasNext()) {
            boolean remove = false;
            GaiaRoot gr = it.next();
            for (Class<?> removeClass : clazzList) {
                if (removeClass.isInstance(gr)) {
                    remove = true;
                }
            }
            if (remove) {
                removed.add(gr);
                it.remove();
            }
        }
        return removed;
    }

    public <E extends GaiaRoot> ArrayList<E> removeFromList(Class<E> clazz, long sourceId) {
        return collectFromList(clazz, sourceId, true);
    }

    public <E extends GaiaRoot> E getRecord(Class<E> clazz, long sourceId) {
        ArrayList<E> collected = collectFromList(clazz, sourceId, false);
        return getSingleRecordFromList(collected);
    }

    /**
     * Find records by class and source id, optionally removing them from the list.
     */
    private <E extends GaiaRoot> ArrayList<E> collectFromList(Class<E> clazz, long sourceId, boolean remove) {
        ArrayList<E> collected = new ArrayList<E>();
        Iterator<GaiaRoot> it = this.data.iterator();
        while (it.hasNext()) {
            GaiaRoot gr = it.next();
            if (clazz.isInstance(gr)) {
                long loopSourceId;
                try {
                    // invokeExactMethod needs a public no-argument getSourceId. A primitive long
                    // result comes back boxed, then it is cast to Long and unboxed for the
                    // comparison.
                    loopSourceId = (Long) MethodUtils.invokeExactMethod(gr, "getSourceId");
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                    throw new UndeclaredThrowableException(e);
                }
                if (loopSourceId == sourceId) {
                    collected.add(clazz.cast(gr));
                    if (remove) {
                        it.remove();
                    }
                }
            }
        }
        return collected;
    }

    private <E extends GaiaRoot> ArrayList<E> fetchRecords(BasicMatcher<E> matcher, boolean remove) {
        ArrayList<E> collected = new ArrayList<E>();
        Iterator<GaiaRoot> it = this.data.iterator();
        while (it.hasNext()) {
            GaiaRoot next = it.next();
            // E is erased, so the cast checks nothing and every record reaches the matcher. The
            // matcher itself must filter by type, as ClassMatcher does with isInstance.
            if (matcher.matches((E) next)) {
                if (remove) {
                    it.remove();
                }
                collected.add((E) next);
            }
        }
        return collected;
    }

    /**
     * Matches records that are instances of the given class or of its subclasses.
     */
    public static class ClassMatcher<E extends GaiaRoot> implements BasicMatcher<E> {
        private Class<E> clazz;

        public ClassMatcher(Class<E> clazz) {
            this.clazz = clazz;
        }

        @Override
        public boolean matches(E object) {
            return clazz.isInstance(object);
        }
    }

    /**
     * Iterate through source to find these elements in matchlist.
     */
    public ArrayList<GaiaRoot> selectMatchesForSources(ArrayList<GaiaRoot> source, Class<? extends Match> clazz) {
        ArrayList<GaiaRoot> output = new ArrayList<GaiaRoot>();
        for (GaiaRoot gr : source) {
            // Every source element must be an AstrometricSource, or a ClassCastException is
            // thrown. Output is grouped in source order, and a Match is added again for each
            // source that shares its source id.
            AstrometricSource newSource = (AstrometricSource) gr;
            Iterator<GaiaRoot> it = this.data.iterator();
            while (it.hasNext()) {
                GaiaRoot next = it.next();
                if ((clazz.isInstance(next) && clazz.cast(next).getSourceId() == newSource.getSourceId())) {
                    output.add(next);
                }
            }
        }
        return output;
    }
    
    public void addAll(ArrayList<GaiaRoot> newRecords) {
        data.addAll(newRecords);
    }

    public void addAll(GaiaRootList recordList) {
        data.addAll(recordList.getAll());
    }
}
