/*
 * Exercises MultipleDataRange, a collection of inclusive long id ranges kept as disjoint
 * ExtendedDataRange pieces in ascending order. Each test adds, removes, merges or measures ranges,
 * then checks getRanges, getFromId, getToId or size. setUp gives every test a fresh instance
 * holding only 100-200, and each fixture range is placed so that it touches, overlaps, fills or
 * just misses one of those ends. The assertions show four rules: overlapping or adjacent ranges
 * merge into one piece, removal cuts out both given ends inclusively, getFromId and getToId report
 * the overall span even when the pieces are split, and the bounds may reach Long.MIN_VALUE and
 * Long.MAX_VALUE.
 */
package gaia.cu1.tools.util.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gaia.cu1.tools.util.ExtendedDataRange;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.MultipleDataRange;

import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class MultipleDataRangeTest extends GaiaJunit4TestCase {
	/**
	 * Base range that setUp adds before every test; the other fixtures are placed against its
	 * ends, 100 and 200.
	 */
	private ExtendedDataRange startingRange = new ExtendedDataRange(100L, 200L);
	/**
	 * Reaches one id past each end of startingRange, so adding it swallows startingRange and
	 * becomes the single piece.
	 */
	private ExtendedDataRange bareExtraStartingRange = new ExtendedDataRange(99L, 201L);
	/**
	 * Disjoint from 99-201, leaving ids 202-299 uncovered, so a second separate piece appears.
	 */
	private ExtendedDataRange extraRange = new ExtendedDataRange(300L, 400L);
	/**
	 * Overlaps extraRange from 350 to 400; merged with it, the result is sumOverlapRange, 300-450.
	 */
	private ExtendedDataRange overlapRange = new ExtendedDataRange(350L, 450L);
	/**
	 * Starts on the last id of 99-201 and ends right before 300, so it bridges the gap by touching
	 * one side and abutting the other.
	 */
	private ExtendedDataRange gapRange = new ExtendedDataRange(201L, 299L);
	/**
	 * Overlaps each side of the gap by one id, 200 and 300.
	 */
	private ExtendedDataRange overlapGapRange = new ExtendedDataRange(200L, 300L);
	/**
	 * Reaches deep into both neighbours, covering 150-200 and 300-350.
	 */
	private ExtendedDataRange bigOverlapGapRange = new ExtendedDataRange(150L, 350L);
	/**
	 * Expected union of extraRange and overlapRange.
	 */
	private ExtendedDataRange sumOverlapRange = new ExtendedDataRange(300L, 450L);
	/**
	 * Expected single piece once 99-201 and 300-450 are joined.
	 */
	private ExtendedDataRange fullRange = new ExtendedDataRange(99L, 450L);

	/**
	 * Lies strictly inside 100-200, so covers accepts it.
	 */
	private ExtendedDataRange coveredRange = new ExtendedDataRange(120L, 180L);
	/**
	 * Starts below 100; covers rejects it, but coversToEnd accepts it.
	 */
	private ExtendedDataRange uncoveredRange = new ExtendedDataRange(80L, 120L);
	/**
	 * Misses covers by the single id 99 below the start.
	 */
	private ExtendedDataRange uncoveredLowerLimitRange = new ExtendedDataRange(99L, 120L);
	/**
	 * Misses covers by the single id 201 past the end.
	 */
	private ExtendedDataRange uncoveredUpperLimitRange = new ExtendedDataRange(180L, 201L);

	/**
	 * Recreated by setUp for each test; some tests replace or clear it partway through.
	 */
	private MultipleDataRange multipleRange;

	/**
	 * JUnit runs this before each test, so changes made in one test never carry into another.
	 */
	@Before
	public void setUp() throws Exception {
		this.multipleRange = new MultipleDataRange();
		multipleRange.addRange(this.startingRange);
	}

	@Test
	public void testAddRangeLongRange() {
		// First checks the state left by setUp: exactly startingRange.
		List<ExtendedDataRange> ranges = this.multipleRange.getRanges();
		assertNotNull(ranges);
		assertEquals(1, ranges.size());
		assertEquals(this.startingRange, ranges.get(0));

		// Adding a range that encloses the only piece replaces it rather than adding a second one.
		this.multipleRange.addRange(this.bareExtraStartingRange);
		ranges = this.multipleRange.getRanges();
		assertNotNull(ranges);
		assertEquals(1, ranges.size());
		assertEquals(this.bareExtraStartingRange, ranges.get(0));

		// extraRange is disjoint, so a second piece follows the first in ascending order.
		this.multipleRange.addRange(this.extraRange);
		ranges = this.multipleRange.getRanges();
		assertNotNull(ranges);
		assertEquals(2, ranges.size());
		assertEquals(this.bareExtraStartingRange, ranges.get(0));
		assertEquals(this.extraRange, ranges.get(1));

		// overlapRange overlaps only the second piece, which grows to 300-450 while the first
		// stays as it is.
		this.multipleRange.addRange(this.overlapRange);
		ranges = this.multipleRange.getRanges();
		assertNotNull(ranges);
		assertEquals(2, ranges.size());
		assertEquals(this.bareExtraStartingRange, ranges.get(0));
		assertEquals(this.sumOverlapRange, ranges.get(1));

		// 201-299 touches 201 and abuts 300, so everything collapses into 99-450.
		this.multipleRange.addRange(this.gapRange);

		this.assertFullRange();

		// Rebuilds the two-piece state 99-201 and 300-450, so each bridging variant starts from
		// the same gap.
		this.prepareGapRange();

		this.multipleRange.addRange(this.overlapGapRange);

		this.assertFullRange();
		
		this.prepareGapRange();
		
		// Even a range reaching deep into both pieces yields just the one merged piece.
		this.multipleRange.addRange(this.bigOverlapGapRange);

		this.assertFullRange();
	}

	/**
	 * Builds from scratch, not through setUp, the pieces 99-201 and 300-450; extraRange and
	 * overlapRange merge on the way.
	 */
	private void prepareGapRange() {
		this.multipleRange = new MultipleDataRange();
		this.multipleRange.addRange(this.bareExtraStartingRange);
		
		this.multipleRange.addRange(this.extraRange);
		
		this.multipleRange.addRange(this.overlapRange);
	}

	/**
	 * Asserts exactly one piece, equal to fullRange, 99-450.
	 */
	private void assertFullRange() {
		List<ExtendedDataRange> ranges;
		ranges = this.multipleRange.getRanges();
		assertNotNull(ranges);
		assertEquals(1, ranges.size());
		assertEquals(this.fullRange, ranges.get(0));
	}
	@Test
	public void testAddRangeMultipleLongRange(){
		// target ends at 1711625639349456 and range starts at 1711625659349456, 20000000 ids
		// later, so the two are disjoint.
		MultipleDataRange target = new MultipleDataRange();
		
		target.addRange(1711584229484664L, 1711625639349456L);
		ExtendedDataRange range = new ExtendedDataRange(1711625659349456L, 1711636064186819L);

		// close a small gap between target and range before adding it
		if (!target.overlaps(range))
		{
			// This branch would run only if range lay below target; then range's end would be
			// compared with target's start. It is not taken here.
			if (range.getFromId() < target.getFromId())
			{
				if (target.getFromId() - range.getToId() <= 1000000000L)
				{
					target.setFromId(range.getToId());
				}
			}
			else
			{
				// range starts after target, so this branch runs: the gap of 20000000 is within
				// the 1000000000 limit, and target's end is moved up to range's start.
				if (range.getFromId() - target.getToId() <= 1000000000L)
				{
					target.setToId(range.getFromId());
				}
			}
		}
		// The assertions expect addRange then to give one piece, running from target's start to
		// range's end.
		target.addRange(range);
		List<ExtendedDataRange> ranges = target.getRanges();
		Assert.assertEquals("Wrong number of resulting ranges.", 1, ranges.size());
		Assert.assertEquals("Wrong resulting range.", new ExtendedDataRange (1711584229484664L, 1711636064186819L), ranges.get(0));
	}
	
	@Test
	public void testAddRange2() {
		// Adds 99-201, which swallows 100-200, and 300-400, leaving the gap 202-299.
		this.multipleRange.addRange(this.bareExtraStartingRange);
		this.multipleRange.addRange(this.extraRange);
		// The second instance holds 201-299 and 300-450; together they fill the gap and extend
		// past 400.
		MultipleDataRange secondMultipleRange = new MultipleDataRange();
		secondMultipleRange.addRange(this.gapRange);
		secondMultipleRange.addRange(this.sumOverlapRange);
		// Adding a whole MultipleDataRange merges in all of its pieces; the result is checked to
		// be 99-450.
		this.multipleRange.addRange(secondMultipleRange);
	this.assertFullRange();
	}

	@Test
	public void testEliminateGaps() {
		MultipleDataRange mlr = new MultipleDataRange();
		// 8-9 and 10-12 are adjacent, so, as testAddRangeMerge shows for abutting ranges, they
		// already form 8-12; together with 15-17 and 21-22 there are three pieces.
		mlr.addRange(8,9);
		mlr.addRange(10,12);

		mlr.addRange(15,17);
		mlr.addRange(21,22);
		
		// Next start minus previous end is 3 between 8-12 and 15-17 and 4 between 15-17 and 21-22;
		// a threshold of 1 reaches neither gap.
		mlr.eliminateGaps(1);
		List<ExtendedDataRange> ranges = mlr.getRanges();
		assertEquals("No gaps eliminated.", 3, ranges.size());
		assertEquals("Wrong range from gap elimination", new ExtendedDataRange(8, 12), ranges.get(0));
		
		// Repeating the same threshold changes nothing.
		mlr.eliminateGaps(1);
		assertEquals("Gaps eliminated unexpectedly.", 3, mlr.getRanges().size());
		
		// A threshold of 3 joins 8-12 with 15-17, where the difference is 3, but not 15-17 with
		// 21-22, where it is 4; this gives 8-17 and 21-22.
		mlr.eliminateGaps(3);
		ranges = mlr.getRanges();
		assertEquals("No gaps eliminated.", 2, ranges.size());
		assertEquals("Wrong range from gap elimination", new ExtendedDataRange(8, 17), ranges.get(0));

		// A threshold of 4 closes the last gap, leaving 8-22.
		mlr.eliminateGaps(4);
		ranges = mlr.getRanges();
		assertEquals("No gaps eliminated.", 1, ranges.size());
		assertEquals("Wrong range from gap elimination", new ExtendedDataRange(8, 22), ranges.get(0));
	}

	@Test
	public void testCovers() {
		// Ends are inclusive, so startingRange itself is covered; each of the last three ranges
		// sticks out of 100-200 by at least one id.
		assertTrue(this.multipleRange.covers(this.coveredRange));
		assertTrue(this.multipleRange.covers(this.startingRange));
		assertFalse(this.multipleRange.covers(this.uncoveredLowerLimitRange));
		assertFalse(this.multipleRange.covers(this.uncoveredUpperLimitRange));
		assertFalse(this.multipleRange.covers(this.uncoveredRange));
	}

	@Test
	public void testRemoveRange() {
		// Removing ranges that lie wholly outside 100-200, on either side, leaves both ends
		// unchanged.
		this.multipleRange.removeRange(50, 75);
		Assert.assertEquals(this.startingRange.getStart(), this.multipleRange.getFromId());
		Assert.assertEquals(this.startingRange.getEnd(), this.multipleRange.getToId());

		this.multipleRange.removeRange(250, 275);
		Assert.assertEquals(this.startingRange.getStart(), this.multipleRange.getFromId());
		Assert.assertEquals(this.startingRange.getEnd(), this.multipleRange.getToId());
		
		this.multipleRange.clear();
		this.multipleRange.addRange(this.startingRange);
		
		// Removal is inclusive: cutting 50-150 leaves 151-200, hence start + 51.
		this.multipleRange.removeRange(50, 150);
		Assert.assertEquals(this.startingRange.getStart()+51, this.multipleRange.getFromId());
		Assert.assertEquals(this.startingRange.getEnd(), this.multipleRange.getToId());
		
		this.multipleRange.clear();
		this.multipleRange.addRange(this.startingRange);
		
		// The same result follows when the cut starts exactly at 100.
		this.multipleRange.removeRange(100, 150);
		Assert.assertEquals(this.startingRange.getStart()+51, this.multipleRange.getFromId());
		Assert.assertEquals(this.startingRange.getEnd(), this.multipleRange.getToId());
		
		this.multipleRange.clear();
		this.multipleRange.addRange(this.startingRange);

		// Cutting up to 100 removes only the id 100, so the start becomes 101.
		this.multipleRange.removeRange(50, 100);
		Assert.assertEquals(this.startingRange.getStart()+1, this.multipleRange.getFromId());
		Assert.assertEquals(this.startingRange.getEnd(), this.multipleRange.getToId());
		
		this.multipleRange.clear();
		this.multipleRange.addRange(this.startingRange);
		// The upper side works the same way: cutting 150-250 leaves 100-149.
		this.multipleRange.removeRange(150, 250);
		Assert.assertEquals(this.startingRange.getStart(), this.multipleRange.getFromId());
		Assert.assertEquals(this.startingRange.getEnd()-51, this.multipleRange.getToId());
		
		this.multipleRange.clear();
		this.multipleRange.addRange(this.startingRange);
		this.multipleRange.removeRange(150, 200);
		Assert.assertEquals(this.startingRange.getStart(), this.multipleRange.getFromId());
		Assert.assertEquals(this.startingRange.getEnd()-51, this.multipleRange.getToId());
		
		this.multipleRange.clear();
		this.multipleRange.addRange(this.startingRange);
		// A cut that touches only 200 removes just that id, leaving 100-199.
		this.multipleRange.removeRange(200, 250);
		Assert.assertEquals(this.startingRange.getStart(), this.multipleRange.getFromId());
		Assert.assertEquals(this.startingRange.getEnd()-1, this.multipleRange.getToId());

		this.multipleRange.clear();
		this.multipleRange.addRange(this.startingRange);
		// A cut that covers or equals 100-200 leaves no pieces at all.
		this.multipleRange.removeRange(50, 250);
		Assert.assertTrue(this.multipleRange.getRanges().isEmpty());

		this.multipleRange.clear();
		this.multipleRange.addRange(this.startingRange);
		this.multipleRange.removeRange(100, 200);
		Assert.assertTrue(this.multipleRange.getRanges().isEmpty());

		this.multipleRange.clear();
		this.multipleRange.addRange(this.startingRange);
		// A cut strictly inside splits the piece into 100-124 and 176-200, while getFromId and
		// getToId still report the overall span 100-200.
		this.multipleRange.removeRange(125, 175);
		Assert.assertEquals(100, this.multipleRange.getFromId());
		Assert.assertEquals(200, this.multipleRange.getToId());
		List<ExtendedDataRange> rangeList = this.multipleRange.getRanges();
		Assert.assertEquals(2, rangeList.size());
		Assert.assertEquals(100, rangeList.get(0).getFromId());
		Assert.assertEquals(124, rangeList.get(0).getToId());
		Assert.assertEquals(176, rangeList.get(1).getFromId());
		Assert.assertEquals(200, rangeList.get(1).getToId());
	
		this.multipleRange.clear();
		// 225-375 and 300-400 overlap and merge, giving the pieces 100-200 and 225-400.
		this.multipleRange.addRange(100, 200);
		this.multipleRange.addRange(225, 375);
		this.multipleRange.addRange(300, 400);
		
		// The cut trims 100-200 to 100-174 and 225-400 to 326-400; the identical second call finds
		// nothing left in 175-325 and changes nothing.
		this.multipleRange.removeRange(175, 325);
		this.multipleRange.removeRange(175, 325);
		
		
		Assert.assertEquals(100, this.multipleRange.getFromId());
		Assert.assertEquals(400, this.multipleRange.getToId());
		rangeList = this.multipleRange.getRanges();
		Assert.assertEquals(2, rangeList.size());
		Assert.assertEquals(100, rangeList.get(0).getFromId());
		Assert.assertEquals(174, rangeList.get(0).getToId());
		Assert.assertEquals(326, rangeList.get(1).getFromId());
		Assert.assertEquals(400, rangeList.get(1).getToId());

		/**
		 * Tests for removing data ranges non-contained in the DataRanges.
		 */
		this.multipleRange.clear();
		// Removing from an empty instance leaves it empty without failing.
		this.multipleRange.removeRange(50, 75);
		rangeList = this.multipleRange.getRanges();
		Assert.assertEquals(0, rangeList.size());
		
		this.multipleRange.clear();
		this.multipleRange.addRange(100, 200);
		this.multipleRange.addRange(225, 375);
		
		// Removing exactly one whole piece drops it, and the span shrinks to the remaining
		// 100-200.
		this.multipleRange.removeRange(225, 375);
		Assert.assertEquals(100, this.multipleRange.getFromId());
		Assert.assertEquals(200, this.multipleRange.getToId());
		
		this.multipleRange.clear();
		this.multipleRange.addRange(100, 140);
		this.multipleRange.addRange(160, 200);
		
		// The cut starts on 140, the last id of the first piece, so that piece becomes 100-139 and
		// 160-200 disappears; size counts pieces.
		this.multipleRange.removeRange(140, 300);
		Assert.assertEquals(1, this.multipleRange.size());
		Assert.assertEquals(100, this.multipleRange.getFromId());
		Assert.assertEquals(139, this.multipleRange.getToId());
		
		this.multipleRange.clear();

		this.multipleRange.clear();
		this.multipleRange.addRange(100, 140);
		this.multipleRange.addRange(160, 200);
		
		// Long.MAX_VALUE as the upper bound gives the same result as 300 did.
		this.multipleRange.removeRange(140, Long.MAX_VALUE);
		Assert.assertEquals(1, this.multipleRange.size());
		Assert.assertEquals(100, this.multipleRange.getFromId());
		Assert.assertEquals(139, this.multipleRange.getToId());

		// There is no clear here: the current 100-139 grows back to 100-140, a piece reaching
		// Long.MAX_VALUE is added, and the same cut again leaves only 100-139.
		this.multipleRange.addRange(100, 140);
		this.multipleRange.addRange(160, Long.MAX_VALUE);
		
		this.multipleRange.removeRange(140, Long.MAX_VALUE);
		Assert.assertEquals(1, this.multipleRange.size());
		Assert.assertEquals(100, this.multipleRange.getFromId());
		Assert.assertEquals(139, this.multipleRange.getToId());

		this.multipleRange.clear();
		// With a piece starting at Long.MIN_VALUE, cutting up to 120 leaves 121-140 and
		// 160-Long.MAX_VALUE, two pieces.
		this.multipleRange.addRange(Long.MIN_VALUE, 140);
		this.multipleRange.addRange(160, Long.MAX_VALUE);
		this.multipleRange.removeRange(Long.MIN_VALUE, 120);
		Assert.assertEquals(2, this.multipleRange.size());
		Assert.assertEquals(121, this.multipleRange.getFromId());
		Assert.assertEquals(Long.MAX_VALUE, this.multipleRange.getToId());
		
		this.multipleRange.clear();
		this.multipleRange.addRange(Long.MIN_VALUE, 140);
		this.multipleRange.addRange(160, Long.MAX_VALUE);
		// Cutting up to 160 removes the first piece whole and the first id of the second, leaving
		// 161-Long.MAX_VALUE.
		this.multipleRange.removeRange(Long.MIN_VALUE, 160);
		Assert.assertEquals(1, this.multipleRange.size());
		Assert.assertEquals(161, this.multipleRange.getFromId());
		Assert.assertEquals(Long.MAX_VALUE, this.multipleRange.getToId());
		
		this.multipleRange.clear();
		// A piece spanning every long value is cut the same way, leaving 161-Long.MAX_VALUE.
		this.multipleRange.addRange(Long.MIN_VALUE, Long.MAX_VALUE);
		this.multipleRange.removeRange(Long.MIN_VALUE, 160);
		Assert.assertEquals(1, this.multipleRange.size());
		Assert.assertEquals(161, this.multipleRange.getFromId());
		Assert.assertEquals(Long.MAX_VALUE, this.multipleRange.getToId());
	}

	@Test
	public void testCoversToEnd() {
		// Against 100-200, ranges ending at or below 200 pass even if they start below 100, as
		// 80-120 does; 180-201 and 99-450 end past 200 and fail.
		assertTrue(this.multipleRange.coversToEnd(this.startingRange));
		assertTrue(this.multipleRange.coversToEnd(this.uncoveredRange));
		assertTrue(this.multipleRange.coversToEnd(this.coveredRange));
		assertFalse(this.multipleRange.coversToEnd(this.uncoveredUpperLimitRange));
		assertFalse(this.multipleRange.coversToEnd(this.fullRange));
	}

	@Test
	public void testGetDifference() {
		// The expected values are overall end minus start: 200 - 100 = 100, then 201 - 99 = 102,
		// then 400 - 99 = 301 once 300-400 is added; filling the gap leaves 301 unchanged.
		Assert.assertEquals(100, this.multipleRange.getDifference());
		this.multipleRange.addRange(this.bareExtraStartingRange);
		Assert.assertEquals(102, this.multipleRange.getDifference());
		this.multipleRange.addRange(this.extraRange);
		Assert.assertEquals(301, this.multipleRange.getDifference());
		this.multipleRange.addRange(this.gapRange);
		Assert.assertEquals(301, this.multipleRange.getDifference());
	}

	@Test
	public void testGetDifferences() {
		// The expected arrays hold end minus start for each piece, in order: [100], then [102],
		// then [102, 100] with 300-400, then [301] after 201-299 merges everything into 99-400.
		long[] diffs = this.multipleRange.getDifferences();
		Assert.assertEquals(1, diffs.length);
		Assert.assertEquals(100, diffs[0]);
		this.multipleRange.addRange(this.bareExtraStartingRange);
		diffs = this.multipleRange.getDifferences();
		Assert.assertEquals(1, diffs.length);
		Assert.assertEquals(102, diffs[0]);
		this.multipleRange.addRange(this.extraRange);
		diffs = this.multipleRange.getDifferences();
		Assert.assertEquals(2, diffs.length);
		Assert.assertEquals(102, diffs[0]);
		Assert.assertEquals(100, diffs[1]);
		this.multipleRange.addRange(this.gapRange);
		diffs = this.multipleRange.getDifferences();
		Assert.assertEquals(1, diffs.length);
		Assert.assertEquals(301, diffs[0]);
	}

	@Test
	public void testGetDifferencesSum() {
		// The expected values add the per-piece differences, so the gap counts only once it is
		// filled: 102 + 100 = 202 with two pieces, and 301 after merging.
		Assert.assertEquals(100, this.multipleRange.getDifferencesSum());
		this.multipleRange.addRange(this.bareExtraStartingRange);
		Assert.assertEquals(102, this.multipleRange.getDifferencesSum());
		this.multipleRange.addRange(this.extraRange);
		Assert.assertEquals(202, this.multipleRange.getDifferencesSum());
		this.multipleRange.addRange(this.gapRange);
		Assert.assertEquals(301, this.multipleRange.getDifferencesSum());
	}
	
	@Test
	public void testAddRangeMerge() {
		/*
		first data range:
		fromId = 6625898694935951
		toId = 6626172672303250
		second data range:
		fromId = 6626172672303251
		toId = 6626446649670550
		third data range:
		fromId = 6626446649670551
		toId = 6626720627037850
		fourth data range:
		fromId = 6626720627037851
		toId = 6626994604405150
		fifth data range:
		fromId = 6626994604405151
		toId = 6627265190375350
		*/
		ExtendedDataRange one = new ExtendedDataRange(6625898694935951L, 6626172672303250L);
		ExtendedDataRange two = new ExtendedDataRange(6626172672303251L, 6626446649670550L);
		ExtendedDataRange three = new ExtendedDataRange(6626446649670551L, 6626720627037850L);
		ExtendedDataRange four = new ExtendedDataRange(6626720627037851L, 6626994604405150L);
		ExtendedDataRange five = new ExtendedDataRange(6626994604405151L, 6627265190375350L);
		// Each range ends one id before the next starts, so neighbours abut without overlapping.
		MultipleDataRange mdr = new MultipleDataRange();
		mdr.addRange(two);
		assertEquals("Wrong number of ranges after adding just one range.", 1, mdr.getRanges().size());
		assertEquals("Wrong start after adding just one range.", two.getFromId(), mdr.getFromId());
		assertEquals("Wrong end after adding just one range.", two.getToId(), mdr.getToId());
		
		// An abutting range added below the existing piece merges into it.
		mdr.addRange(one);
		assertEquals("Wrong number of ranges after adding two ranges.", 1, mdr.getRanges().size());
		assertEquals("Wrong start after adding just two ranges.", one.getFromId(), mdr.getFromId());
		assertEquals("Wrong end after adding just two ranges.", two.getToId(), mdr.getToId());

		// four leaves three's ids uncovered, so a second piece appears, while getToId already
		// reports four's end.
		mdr.addRange(four);
		assertEquals("Wrong number of ranges after adding three ranges.", 2, mdr.getRanges().size());
		assertEquals("Wrong start after adding just three ranges.", one.getFromId(), mdr.getFromId());
		assertEquals("Wrong end after adding just three ranges.", four.getToId(), mdr.getToId());

		// three abuts both pieces and joins them into one.
		mdr.addRange(three);
		assertEquals("Wrong number of ranges after adding four ranges.", 1, mdr.getRanges().size());
		assertEquals("Wrong start after adding just four ranges.", one.getFromId(), mdr.getFromId());
		assertEquals("Wrong end after adding just four ranges.", four.getToId(), mdr.getToId());
		
		mdr.addRange(five);
		assertEquals("Wrong number of ranges after adding five ranges.", 1, mdr.getRanges().size());
		assertEquals("Wrong start after adding just five ranges.", one.getFromId(), mdr.getFromId());
		assertEquals("Wrong end after adding just five ranges.", five.getToId(), mdr.getToId());
		
		// Moving each start up by one leaves a one-id hole before two, three, four and five, so
		// after clear none of them merge and every add gives one more piece.
		two.setStart(two.getStart() + 1);
		three.setStart(three.getStart() + 1);
		four.setStart(four.getStart() + 1);
		five.setStart(five.getStart() + 1);
		
		mdr.clear();
		mdr.addRange(two);
		assertEquals("Wrong number of ranges after adding just one range.", 1, mdr.getRanges().size());
		assertEquals("Wrong start after adding just one range.", two.getFromId(), mdr.getFromId());
		assertEquals("Wrong end after adding just one range.", two.getToId(), mdr.getToId());
		
		mdr.addRange(one);
		assertEquals("Wrong number of ranges after adding two ranges.", 2, mdr.getRanges().size());
		assertEquals("Wrong start after adding just two ranges.", one.getFromId(), mdr.getFromId());
		assertEquals("Wrong end after adding just two ranges.", two.getToId(), mdr.getToId());

		mdr.addRange(four);
		assertEquals("Wrong number of ranges after adding three ranges.", 3, mdr.getRanges().size());
		assertEquals("Wrong start after adding just three ranges.", one.getFromId(), mdr.getFromId());
		assertEquals("Wrong end after adding just three ranges.", four.getToId(), mdr.getToId());

		mdr.addRange(three);
		assertEquals("Wrong number of ranges after adding four ranges.", 4, mdr.getRanges().size());
		assertEquals("Wrong start after adding just four ranges.", one.getFromId(), mdr.getFromId());
		assertEquals("Wrong end after adding just four ranges.", four.getToId(), mdr.getToId());
		
		mdr.addRange(five);
		assertEquals("Wrong number of ranges after adding five ranges.", 5, mdr.getRanges().size());
		assertEquals("Wrong start after adding just five ranges.", one.getFromId(), mdr.getFromId());
		assertEquals("Wrong end after adding just five ranges.", five.getToId(), mdr.getToId());		
	}
	
	@Test
	public void testNewPerformance() {
		MultipleDataRange mdr = new MultipleDataRange();
		
		// Builds 400000 ranges of 9 ids each, from i*10 to i*10+8, leaving the id i*10+9 uncovered
		// between neighbours so none merge; every value stays below 4000000, within int
		// arithmetic.
		final int max = 400000;
		final int size = 10;
		final long several = 200;
		final long step = 1000;
		final long sizeAfterRemoval = max-several;
		for (int i = 0; i < max; i++) {
			mdr.addRange(i*size, (i+1)*size-2);
		}
		
		Assert.assertEquals(max, mdr.size());
		Assert.assertEquals(max, mdr.getRanges().size());
		
		// Each cut, i*1000 to i*1000+8, equals exactly the range with index i*100, so 200 whole
		// pieces vanish and 399800 remain; only counts are checked, and no time is measured.
		for (int i = 0; i < several; i++) {
			mdr.removeRange(i*step, i*step+size-2);
		}
		Assert.assertEquals(sizeAfterRemoval, mdr.size());
		Assert.assertEquals(sizeAfterRemoval, mdr.getRanges().size());
	}
}
