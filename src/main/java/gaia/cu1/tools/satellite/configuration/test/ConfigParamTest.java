/*
 * Unit tests for ConfigParam, which gathers enabled GsConfigParamImpl rows that share one name and
 * resolves a value for an (OBMT, actual time) pair through getValue. The tests add rows with
 * addRawParam and compare the results of getValue with expected strings. Before each test, setUp
 * resets the solution-id counter and the InputDataTracker. One test then checks which rows the
 * tracker recorded as input data. The assertions require the third constructor argument to be the
 * lower bound on actual time and the fourth to be the lower bound on OBMT, both inclusive.
 */
package gaia.cu1.tools.satellite.configuration.test;

import gaia.cu1.mdb.cu1.basictypes.dm.GsConfigParam;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.GsConfigParamImpl;
import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.dal.jdbc.test.TestDatabase;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.configuration.ConfigParam;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test functionality of configuration parameter
 */
public class ConfigParamTest extends GaiaJunit4TestCase
{

	private static final Logger LOG = LoggerFactory.getLogger(ConfigParamTest.class.getName());
	private String name = "X";
	/**
	 * Starts from 0 for each test because setUp resets it. Tests with ++solutionId therefore use
	 * the ids 1, 2, 3 and 4 in that order.
	 */
	private long solutionId;

	/**
	 * Manual run of the staggered case from testGetValue_staggeredOverlap. For (11, 11) both rows
	 * apply, and that test expects "100" to be printed.
	 */
	public static void main(String[] args)
	{
		String name = "X";
		ConfigParam p = new ConfigParam(name);

		int solutionId = 0, configId = 0;
		p.addRawParam(new GsConfigParamImpl(solutionId++, configId++, 10, 2, true, name, "100", "descr"));
		p.addRawParam(new GsConfigParamImpl(solutionId++, configId++, 2, 10, true, name, "120", "descr"));

		System.out.println("value=" + p.getValue(11, 11));

	}
	

	@Before
	public void setUp() throws GaiaException
	{
		solutionId = 0;
		TestDatabase.inMemoryDatabase().withDefaultPropertiesSet();
		// The tracker is reset so that tests which ran earlier leave no recorded entries in the
		// list that testRecordInputDataUsed inspects.
		InputDataTracker.reset();
	}
	
	@Test
	public void testRecordInputDataUsed() throws GaiaException {
		
		// Only logged. The assertions use the list fetched again after both parameters have been
		// resolved.
		ArrayList<InputDataUsed> d = InputDataTracker.getRecordedInputDataUsed();
		logger.info("array length="+d.size());
		
		ConfigParam p;
		int configId;
		p = new ConfigParam(name);

		configId = 0;
		// With the shared counter reset to 0, these two rows get solution ids 1 and 2. They have
		// equal bounds, so the second row, "120", is expected to win.
		p.addRawParam(new GsConfigParamImpl(++solutionId, configId++, 10, 10, true, name, "100", "descr"));
		p.addRawParam(new GsConfigParamImpl(++solutionId, configId++, 10, 10, true, name, "120", "descr"));

		Assert.assertEquals("120", p.getValue(100, 100));
		
		// Holds 2, the id of the winning "120" row. The losing row (id 1) must not appear among
		// the recorded ids.
		long expectedSolutionId1 = solutionId;
		
		// repeat the same for Y
		
		String name2 = "Y";
		p = new ConfigParam(name2);
		
		configId = 0;
		p.addRawParam(new GsConfigParamImpl(++solutionId, configId++, 10, 10, true, name2, "100", "descr"));
		p.addRawParam(new GsConfigParamImpl(++solutionId, configId++, 10, 10, true, name2, "130", "descr"));

		// Holds 4, the id of the winning "130" row for parameter Y.
		long expectedSolutionId2 = solutionId;
		Assert.assertEquals("130", p.getValue(100, 100));
		
		/*
		 * Check that we've recorded what we think we have
		 */

		ArrayList<InputDataUsed> data = InputDataTracker.getRecordedInputDataUsed();
		List<Long> recordedIds = new ArrayList<Long>();
		
		String inputDmType = GsConfigParam.class.getName();

		// Filters by data-model type so that entries of other types recorded during the test do
		// not affect the id comparison.
		for (InputDataUsed item : data) {
			if (inputDmType.equals(item.getInputDmType())) {
				logger.info("Adding ID "+item.getInputSolutionId());				
				recordedIds.add(item.getInputSolutionId());
				// Every recorded configuration-parameter entry is expected to carry the flag
				// false.
				Assert.assertFalse(item.getAutomaticallyGenerated());
			}
		}
		// Sorting makes the comparison independent of the order in which the tracker returns
		// entries. The expected array is ascending: {2, 4}.
		Collections.sort(recordedIds);
		
		LOG.info("Recorded IDs: " + Arrays.deepToString(recordedIds.toArray()));

		// Exactly two ids may be recorded, one per resolved parameter. An extra recording of a
		// superseded row, or a duplicate, makes the arrays differ.
		Assert.assertArrayEquals(new Long[] {expectedSolutionId1, expectedSolutionId2 }, recordedIds.toArray());
	}

	@Test
	public void testDefaultConstructor()
	{
		String name = "X";
		ConfigParam p = new ConfigParam(name);
		Assert.assertEquals(name, p.getName());
	}

	@Test(expected = IllegalArgumentException.class)
	public void testConstructorExceptionName()
	{
		new ConfigParam("");
	}

	@Test(expected = IllegalArgumentException.class)
	public void testConstructorExceptionParams1()
	{
		String name = "X";
		new ConfigParam(name, null);
	}

	/**
	 * A constructor collection that mixes rows named X and Y must be rejected with
	 * IllegalArgumentException.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void testConstructorExceptionParams2()
	{
		String name = "X";
		String otherName = "Y";
		String str = "str";
		Collection<GsConfigParam> list = new ArrayList<GsConfigParam>();
		list.add(new GsConfigParamImpl(solutionId++, 0, 0, 0, true, name, str, str));
		list.add(new GsConfigParamImpl(solutionId++, 0, 0, 0, true, otherName, str, str));

		new ConfigParam(name, list);
	}

	@Test(expected = IllegalArgumentException.class)
	public void testAddParams_WrongName()
	{
		String name = "X";
		String otherName = "Y";
		String str = "str";
		Collection<GsConfigParam> list = new ArrayList<GsConfigParam>();
		list.add(new GsConfigParamImpl(solutionId++, 0, 0, 0, true, name, str, str));
		list.add(new GsConfigParamImpl(solutionId++, 0, 0, 0, true, otherName, str, str));

		ConfigParam p = new ConfigParam(name);
		for (GsConfigParam rawParam : list)
		{
			// The first row matches the name and is accepted. Only the second row, named Y, is
			// expected to throw.
			p.addRawParam(rawParam);
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void testAddParams_DisabledParam()
	{
		String name = "X";
		String str = "str";
		Collection<GsConfigParam> list = new ArrayList<GsConfigParam>();
		list.add(new GsConfigParamImpl(solutionId++, 0, 0, 0, true, name, str, str));
		// The fifth argument false marks the row as disabled, and addRawParam is expected to
		// reject it.
		list.add(new GsConfigParamImpl(solutionId++, 0, 0, 0, false, name, str, str));

		ConfigParam p = new ConfigParam(name);
		for (GsConfigParam rawParam : list)
		{
			p.addRawParam(rawParam);
		}
	}

	@Test
	public void testGetValue_equivalentParams()
	{
		String name = "X";
		ConfigParam p = new ConfigParam(name);

		int configId = 0;
		p.addRawParam(new GsConfigParamImpl(solutionId++, configId++, 2, 2, true, name, "100", "descr"));
		// When two rows have identical bounds, the row added later replaces the earlier one.
		p.addRawParam(new GsConfigParamImpl(solutionId++, configId++, 2, 2, true, name, "120",
				"oops -- previous one was a mistake"));
		Assert.assertEquals("120", p.getValue(2, 2));
	}

	/**
	 * The bounds are inclusive. A row starting at (2, 2) already applies at exactly 2 in either
	 * coordinate.
	 */
	@Test
	public void testGetValue_boundaries()
	{
		String name = "X";
		ConfigParam p = new ConfigParam(name);

		int configId = 0;
		p.addRawParam(new GsConfigParamImpl(solutionId++, configId++, 2, 2, true, name, "100", "descr"));
		Assert.assertEquals("100", p.getValue(2, 2));
		Assert.assertEquals("100", p.getValue(2, 3));
		Assert.assertEquals("100", p.getValue(3, 2));
	}

	@Test
	public void testGetValue_simpleOverlap()
	{
		String name = "X";
		ConfigParam p = new ConfigParam(name);

		int configId = 0;
		p.addRawParam(new GsConfigParamImpl(solutionId++, configId++, 2, 2, true, name, "100", "descr"));

		List<ImmutablePair<Long, Long>> coordinates = new ArrayList<ImmutablePair<Long, Long>>();
		List<String> expectedValues = new ArrayList<String>();

		coordinates.add(new ImmutablePair<Long, Long>(1L, 1L));
		expectedValues.add(null);
		coordinates.add(new ImmutablePair<Long, Long>(2L, 1L));
		expectedValues.add(null);
		coordinates.add(new ImmutablePair<Long, Long>(1L, 2L));
		expectedValues.add(null);
		coordinates.add(new ImmutablePair<Long, Long>(2L, 2L));
		expectedValues.add("100");
		checkValues(p, coordinates, expectedValues);

		// The coordinate lists are not cleared here. The second checkValues call rechecks the
		// first four points, proving that the new (10, 10) row does not change their results.
		p.addRawParam(new GsConfigParamImpl(solutionId++, configId++, 10, 10, true, name, "120", "descr"));

		// (9, 9) lies below both bounds of the new row, so the older "100" still applies. Only
		// (11, 11) reaches the "120" row.
		coordinates.add(new ImmutablePair<Long, Long>(9L, 9L));
		expectedValues.add("100");
		coordinates.add(new ImmutablePair<Long, Long>(9L, 11L));
		expectedValues.add("100");
		coordinates.add(new ImmutablePair<Long, Long>(11L, 9L));
		expectedValues.add("100");
		coordinates.add(new ImmutablePair<Long, Long>(11L, 11L));
		expectedValues.add("120");
		checkValues(p, coordinates, expectedValues);

	}

	@Test
	public void testGetValue_staggeredOverlap()
	{
		String name = "X";
		ConfigParam p = new ConfigParam(name);

		int configId = 0;
		// Row "100" needs actual time of at least 10 and OBMT of at least 2. Row "120" needs
		// actual time of at least 2 and OBMT of at least 10.
		p.addRawParam(new GsConfigParamImpl(solutionId++, configId++, 10, 2, true, name, "100", "descr"));
		p.addRawParam(new GsConfigParamImpl(solutionId++, configId++, 2, 10, true, name, "120", "descr"));

		List<ImmutablePair<Long, Long>> coordinates = new ArrayList<ImmutablePair<Long, Long>>();
		List<String> expectedValues = new ArrayList<String>();

		// Above valid range of "100", below valid range of "120"
		coordinates.add(new ImmutablePair<Long, Long>(1L, 9L));
		expectedValues.add(null);
		coordinates.add(new ImmutablePair<Long, Long>(3L, 9L));
		expectedValues.add(null);
		coordinates.add(new ImmutablePair<Long, Long>(1L, 11L));
		expectedValues.add(null);
		// OBMT 3 is at least 2 and actual time 11 is at least 10, so only "100" applies. "120" is
		// excluded because OBMT 3 is below 10.
		coordinates.add(new ImmutablePair<Long, Long>(3L, 11L));
		expectedValues.add("100");
		checkValues(p, coordinates, expectedValues);

		// Below valid range of "100", above valid range of "120"
		coordinates.clear();
		expectedValues.clear();

		coordinates.add(new ImmutablePair<Long, Long>(9L, 1L));
		expectedValues.add(null);
		coordinates.add(new ImmutablePair<Long, Long>(9L, 3L));
		expectedValues.add(null);
		coordinates.add(new ImmutablePair<Long, Long>(11L, 1L));
		expectedValues.add(null);
		coordinates.add(new ImmutablePair<Long, Long>(11L, 3L));
		expectedValues.add("120");
		checkValues(p, coordinates, expectedValues);

		coordinates.clear();
		expectedValues.clear();

		coordinates.add(new ImmutablePair<Long, Long>(9L, 9L));
		expectedValues.add(null);
		coordinates.add(new ImmutablePair<Long, Long>(11L, 9L));
		expectedValues.add("120");
		coordinates.add(new ImmutablePair<Long, Long>(9L, 11L));
		expectedValues.add("100");
		coordinates.add(new ImmutablePair<Long, Long>(11L, 11L));
		// Both rows apply at (11, 11), yet "100" is expected. The row with the higher actual-time
		// bound wins here over the row added later.
		expectedValues.add("100");
		checkValues(p, coordinates, expectedValues);
	}

	/**
	 * The two lists are read in parallel, so they must have the same length. A shorter expected
	 * list makes valIter.next() throw NoSuchElementException.
	 */
	private void checkValues(ConfigParam param, List<ImmutablePair<Long, Long>> coordinates, List<String> expectedValues)
	{
		Iterator<String> valIter = expectedValues.iterator();
		for (ImmutablePair<Long, Long> coords : coordinates)
		{
			// The left element of each pair is the OBMT and the right element is the actual time,
			// matching the argument order of getValue.
			long obmt = coords.left;
			long actTime = coords.right;
			String expected = valIter.next();
			Assert.assertEquals("For OBMT=" + obmt + " and actTime=" + actTime, expected, param.getValue(obmt, actTime));
		}
	}

}
