/*
 * Checks that loading a table through the DatabaseStore follows the per-class ".order" property.
 * Each test fills a fresh in-memory table with 1000 random TcAstroElementary rows, sets the order
 * property, loads the table, collects the transitId of every row in load order, and asserts
 * whether that sequence is ascending. startDb clears the property and rebuilds the database before
 * every test, so the order chosen by one test does not carry into the next.
 */
package gaia.cu1.mdbutilities.dal.sort.test;

import gaia.cu1.mdbtest.dm.TcAstroElementary;
import gaia.cu1.mdbtest.dmimpl.TcAstroElementaryImpl;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.JdbcObjectUpdater;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SortTest {

	protected TestDatabase tDatabase;
	protected DatabaseStore cacheStore;
	
	protected Class<? extends GaiaRoot> clazz = TcAstroElementary.class;
	
	@BeforeClass
	public static void loadProps() {
		PropertyLoader.load();
		// Sets the JDBC updater's changeAutoCommit property to false once, before any test runs;
		// randomPopulate ends with an explicit commit.
		PropertyLoader.setProperty(JdbcObjectUpdater.class.getName() + ".changeAutoCommit", ""+false);
	}
	
	@Before
	public void startDb() throws GaiaException {
		// Removes any order left by an earlier test, so each test starts unordered until it sets
		// its own order.
		PropertyLoader.clearProperty(clazz.getName() + ".order");
		tDatabase = TestDatabase.inMemoryDatabase().withEmptyTable(clazz);
		cacheStore = tDatabase.databaseStore();
	}
	
	@Test
	public void testNoSorting() throws GaiaException {
		
		randomPopulate(1000);
		
		PropertyLoader.setProperty(clazz.getName() + ".order", "healPixFov");
		
		GaiaTable gt = cacheStore.load(clazz);
		ArrayList<Long> list = loadIds(gt, clazz);
		
		// With random values and rows ordered by a different field, the transitIds are expected to
		// come back out of ascending order; an ascending result fails this test.
		Assert.assertFalse("The list should not be sorted because we sorted by another field", isSorted(list));
	}
	
	@Test
	public void testWithSorting() throws GaiaException {
		
		randomPopulate(1000);
		
		PropertyLoader.setProperty(clazz.getName() + ".order", "transitId");
		
		GaiaTable gt = cacheStore.load(clazz);
		ArrayList<Long> list = loadIds(gt, clazz);
		
		Assert.assertTrue("The list should be sorted because we set a sort order", isSorted(list));
	}
	
	/**
	 * Check if the List is sorted.
	 *
	 * @param list the list
	 * @return true, if is sorted
	 */
	protected boolean isSorted(List<Long> list) {
		
		// Sorts a copy and compares it with the original, so the caller's list is left untouched.
		// An empty or one-element list counts as sorted, and equal neighbours are allowed: [3, 5,
		// 5] sorts to itself and gives true, while [5, 3] becomes [3, 5] and gives false.
		ArrayList<Long> compare = new ArrayList<Long>(list);
		Collections.sort(compare);
		return compare.equals(list);
	}
	
	/**
	 * Inserts a designated number of TcAstroElementary objects with random values.
	 * 
	 * @param count
	 * @throws GaiaDataAccessException
	 */
	protected void randomPopulate(int count) throws GaiaDataAccessException {
		ArrayList<TcAstroElementary> list = new ArrayList<TcAstroElementary>();
		for (int i = 0; i < count; i++) {
			TcAstroElementary elem = new TcAstroElementaryImpl();
			elem.fillWithRandomValues();
			list.add(elem);
		}
		// All objects are added in one call and then committed, so the rows are committed before
		// the test loads them.
		cacheStore.addAllObjects(clazz, list, false);
		cacheStore.commit();
	}
	
	/**
	 * Load the ids on the provided GaiaTable for the designated class type.
	 * 
	 * @param gt
	 * @param clazz
	 * @return the ArrayList with the loaded id values.
	 * @throws GaiaException
	 */
	public <E extends GaiaRoot> ArrayList<Long> loadIds(GaiaTable gt, Class<E> clazz) throws GaiaException {
		List<E> dataList = loadData(gt, clazz);
		return collectIds(dataList);
	}

	/**
	 * Collect the ids into a list following the same order as they are in the data list.
	 * 
	 * @param dataList
	 * @return
	 */
	public <E extends GaiaRoot> ArrayList<Long> collectIds(List<E> dataList) {
		ArrayList<Long> list = new ArrayList<Long>();
		for (E item : dataList) {
			list.add(Long.valueOf(getId(item)));
		}
		return list;
	}
	
	/**
	 * Load all objects of the given class from the table, then close the table.
	 * 
	 * @param gt
	 * @param clazz
	 * @return the loaded objects in table order.
	 * @throws GaiaException
	 */
	public <E extends GaiaRoot> List<E> loadData(GaiaTable gt, Class<E> clazz) throws GaiaException {
		ObjectFactory<E> factory = new ObjectFactory<E>(clazz);
		List<E> list = new ArrayList<E>();
		// Reads every row to the end and then closes the table, so the given table is consumed by
		// this call; a null object from the factory fails the test.
		while (gt.next()) {
			E bt = factory.getObject(gt);
			Assert.assertNotNull(bt);
			list.add(bt);
		}
		gt.close();
		return list;
	}
	
	/**
	 * Get the id value for the provided object. 
	 * This method requires that the object has a unique long key.
	 * 
	 * @param object
	 * @return
	 */
	public long getId(GaiaRoot object) {
		// The cast throws ClassCastException for any object that is not a TcAstroElementary, so
		// this helper only serves the clazz set in this test.
		return((TcAstroElementary) object).getTransitId();
	}
}
