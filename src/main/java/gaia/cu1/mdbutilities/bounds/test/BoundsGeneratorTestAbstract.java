/*
 * Shared JUnit tests for bounds generators. Before every test, setup() fills the store from
 * createStore() with 20000 TcSource rows, sourceId 0 to 19999, all with solution 0. getGenerator()
 * builds the id-ordered query that createGenerator() turns into a generator. Each test drains the
 * generator through hasNext() and next(), then logs the bounds, persists them or compares them
 * with expected low/high pairs.
 */
package gaia.cu1.mdbutilities.bounds.test;

import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.mdbtest.dm.TcSource;
import gaia.cu1.mdbtest.dmimpl.TcSourceImpl;
import gaia.cu1.mdbutilities.bounds.AbstractBoundsGenerator;
import gaia.cu1.mdbutilities.bounds.BoundsPersister;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;
import java.util.Comparator;

import org.fest.assertions.api.Assertions;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tests bounds generators. Subclasses supply the store and the generator.
 */
public abstract class BoundsGeneratorTestAbstract {

    private static final Logger logger = LoggerFactory.getLogger(BoundsGeneratorTestAbstract.class);

    protected JdbcStore store;

    /**
     * Runs once per test class, before setup() creates any store; the property is set before
     * PropertyLoader.load() is called.
     */
    @BeforeClass
    public static void setupProps() {
        PropertyLoader.setProperty("gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.automatic", "false");
        PropertyLoader.load();
    }

    @Before
    public void setup() throws GaiaException {

        store = createStore();

        store.createTableIfMissing(TcSource.class);

        int count = 20000;

        for (int i = 0; i < count; i++) {
            long sourceId = i;
            TcSource as = new TcSourceImpl();
            as.fillWithRandomValues();
            as.setSourceId(sourceId);
            as.setSolutionId(0L);
            // intField runs the opposite way to sourceId: i = 0 gets 20000 and i = 19999 gets 1.
            as.setIntField(count - i);

            store.addObject(as);
        }
        store.commit();
        logger.info("Added " + count + " Source");

    }

    protected abstract JdbcStore createStore() throws GaiaException;

    protected abstract AbstractBoundsGenerator createGenerator(JdbcStore store, long objectsPerRange, String sql,
            Object[] params) throws GaiaDataAccessException;

    /**
     * Adds one row without committing; callers such as testRepeatedIds() commit once after all
     * their adds.
     */
    public void addSource(long sourceId, long solutionId, int nOutlier) throws GaiaDataAccessException {
        TcSource as = new TcSourceImpl();
        as.fillWithRandomValues();
        as.setSourceId(sourceId);
        as.setSolutionId(solutionId);
        as.setIntField(nOutlier);

        store.addObject(as);
    }

    @Test
    public void testGen() throws GaiaException {
        AbstractBoundsGenerator bgt = getGenerator(1000);
        while (bgt.hasNext()) {
            Bound b = bgt.next();
            logger.info("From: " + b.getLow() + " to " + b.getHigh());
        }
        bgt.close();
    }

    private AbstractBoundsGenerator getGenerator(long objectsPerRange) throws GaiaException {
        String tableName = store.getTableName(TcSource.class);
        String whereRange = "sourceId between ? and ? and solutionId = ?";
        String rangeIdField = "sourceId";
        String sql = "select " + rangeIdField + " from " + tableName + " where " + whereRange + " order by sourceId";
        // With the full long range and solution 0, the query selects every row this class writes,
        // because setup() and addSource() callers all use solution 0; ordering by sourceId hands
        // ids to the generator in ascending order.
        Object[] params = new Object[] {
                Long.MIN_VALUE, Long.MAX_VALUE, 0
        };
        return createGenerator(store, objectsPerRange, sql, params);
    }

    @Test
    public void testStore() throws GaiaException {
        AbstractBoundsGenerator bgt = getGenerator(1000);
        BoundsPersister bp = new BoundsPersister(store);
        bp.initialise();
        bp.removeExistingBounds(TcSource.class.getName());

        while (bgt.hasNext()) {
            bp.addBound(bgt.next());
        }

        bp.commit();

    }

    /**
     * A comparator that orders bounds by their {@code low} value, then by their {@code high} value.
     */
    public static class BoundsComparator implements Comparator<Bound> {
        @Override
        public int compare(Bound o1, Bound o2) {
            int val = Long.compare(o1.getLow(), o2.getLow());
            if (val == 0) {
                val = Long.compare(o1.getHigh(), o2.getHigh());
            }
            return val;
        }
    }

    /**
     * Checks the bounds generated when some source ids appear more than once and the ids have a gap.
     */
    @Test
    public void testRepeatedIds() throws GaiaException, InterruptedException {
        // Truncating drops the 20000 rows from setup(), so only the ids added below are present.
        store.truncate(TcSource.class);

        for (int i = 0; i < 100; i++) {
            addSource(i, 0, 0);
        }
        // Each extra addSource for an id already added makes a duplicate row: 99 appears twice,
        // 125 four times (the loop stops at 124) and 197 five times; ids 260 to 279 are never
        // added.
        addSource(99, 0, 0);

        for (int i = 100; i < 125; i++) {
            addSource(i, 0, 0);
        }
        addSource(125, 0, 0);
        addSource(125, 0, 0);
        addSource(125, 0, 0);
        addSource(125, 0, 0);

        for (int i = 126; i < 197; i++) {
            addSource(i, 0, 0);
        }
        addSource(197, 0, 0);
        addSource(197, 0, 0);
        addSource(197, 0, 0);
        addSource(197, 0, 0);
        addSource(197, 0, 0);

        for (int i = 198; i < 260; i++) {
            addSource(i, 0, 0);
        }

        for (int i = 280; i < 350; i++) {
            addSource(i, 0, 0);
        }

        store.commit();

        AbstractBoundsGenerator generator = getGenerator(50);
        ArrayList<Bound> list = new ArrayList<>();
        while (generator.hasNext()) {
            list.add(generator.next());
        }
        generator.close();

        // The expected pairs count rows, 50 per bound. Ids 50 to 98 plus the first 99 make 50
        // rows, and the test expects the second 99 to stay in that bound, so the next bound starts
        // at 100. 100 to 146 is 25 + 4 + 21 rows and 197 to 242 is 5 + 45. 243 to 312 is 17 rows
        // up to 259 plus 33 from 280, spanning the gap. The last bound, 313 to 349, holds only 37.
        Assertions.assertThat(unpackBoundsToArray(list)).isEqualTo(new long[] {
                0, 49,
                50, 99,
                100, 146,
                147, 196,
                197, 242,
                243, 312,
                313, 349 });
    }

    /**
     * Flattens bounds into low/high pairs, with bound i at indexes 2i and 2i+1; e.g.
     * (0,49),(50,99) gives {0, 49, 50, 99}, and an empty list gives an empty array.
     */
    private long[] unpackBoundsToArray(ArrayList<Bound> bounds) throws GaiaException {

        long[] boundArray = new long[bounds.size() * 2];
        for (int i = 0; i < bounds.size(); i++) {
            boundArray[0 + 2 * i] = bounds.get(i).getLow();
            boundArray[1 + 2 * i] = bounds.get(i).getHigh();
        }
        return boundArray;
    }
}
