package gaia.cu1.tools.util;

import gaia.cu1.gaiatools.wb.dm.DataRange;
import gaia.cu1.gaiatools.wb.dmimpl.DataSpecImpl;

import gnu.trove.TLongArrayList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A class that can be used to keep and compare large sets of long ranges.
 * 
 * <p>This class keeps its data by holding layers of ranges in the form:
 * <code>start, end, start, end, start, end...</code> such that the full range of the class is
 * simply the sum of all these sets.</p>
 * 
 * <p>This class implements {@link DataRange} so that its capabilities are known, however
 * currently this class is a cataloguing implementation and should not be used for writing data.</p>
 * 
 */
public class MultipleDataRange extends DataSpecImpl implements DataRange, Comparable<DataRange> {

    private static final long serialVersionUID = 1L;
    
    /**
     * Multiplier used by hashCode.
     */
    private static final int PRIME = 17;
    /**
     * A flat, ascending list of inclusive bounds. Even indices hold starts and odd indices hold
     * the matching ends, so [10, 19, 31, 40] means 10..19 and 31..40. addRange merges overlapping
     * and touching ranges, so two neighbouring ranges always leave at least one id between them.
     * An odd length only arises from setFromId or setToId on an empty list.
     */
    private TLongArrayList ranges;
    private Class<?> dataClass;
    
    /**
     * Creates an empty data range object.
     */
    public MultipleDataRange() {
        this.ranges = new TLongArrayList();
    }
 
    /**
     * Adds a range.
     * 
     * @param range
     *            a long range
     */
    public void addRange(ExtendedDataRange range) {
        if (range != null) {
            addRange(range.getStart(), range.getEnd());
        }
    }
 
    /**
     * Adds a group of ranges.
     * 
     * @param addedRanges
     *            collection to be added
     */
    public void addRanges(Collection<ExtendedDataRange> addedRanges) {
        for (ExtendedDataRange range : addedRanges) {
            addRange(range);
        }
    }
    
    /**
     * Adds a range to the array
     * 
     * @param range
     *            range to be added
     */
    public void addRange(DataRange range) {
        if (range != null) {
            addRange(range.getFromId(), range.getToId());
        }
    }
    
    /**
     * Adds a range to the data range store. If the range is already contained,
     * within some other range, then nothing will occur. If the low value
     * is higher than high, then the two values are swapped.
     * 
     * @param lowParam
     *            a start value for the range
     * @param highParam
     *            an end value for the range
     */
    public final synchronized void addRange(long lowParam, long highParam) {
        int size = ranges.size();
        long high, low;
        // The bounds may arrive in either order and are swapped so that low <= high.
        if (lowParam > highParam) {
            high = lowParam;
            low = highParam;
        } else {
            low = lowParam;
            high = highParam;
        }
        
        if (size > 0) {
            // Finds the first bound >= low. If that bound sits at an even index, low lies outside
            // every range. If it sits at an odd index, low lies inside the range that this end
            // closes. A low above every bound falls back to the last index.
            int index = ranges.binarySearch(low);
            if (index < 0) {
                index = -(index + 1);
                if (index == ranges.size()) {
                    index--;
                }
            }
            // Because of the post-increment, index is always > 0 here. It therefore returns to the
            // found position, except when low lies beyond the last end; in that case it stays at
            // size, which is the append position.
            long current = ranges.get(index++);
            if ((index > 0 && index != size) || (index == size && low <= current)) {
                index--;
            }
            // Adding [21, 25] to [10, 20] merges into [10, 25]. Adding [15, 35] to [10, 20, 30,
            // 40] gives [10, 40].
            if (index % 2 == 0) { // we need to insert low
                // low equals an existing start, so that start is reused and index moves on to its
                // end.
                if (current == low) {
                    index++;
                } else {
                    // low directly follows the previous end (inclusive bounds), so the new range
                    // extends that range instead of starting a new one.
                    if (index > 0 && low - 1 == ranges.get(index-1)) {
                        index--;
                    } else {
                        // size is tracked by hand, because its parity decides below whether an end
                        // still has to be placed.
                        ranges.insert(index++, low);
                        size++;
                    }
                }
            }
            if (index < size) {
                current = ranges.get(index);
                // Drops every bound up to high that is now swallowed, always keeping at least one
                // element at or after index.
                while (high >= current && index + 1 < size) {
                    ranges.remove(index);
                    size--;
                    current = ranges.get(index);
                }
            }
            // An odd size means a start is waiting for its end. If the next start is high + 1,
            // removing that start joins the two ranges. For example, [22, 25] added to [10, 20,
            // 26, 30] gives [10, 20, 22, 30].
            if (size % 2 != 0) { // we need to insert high at the end
                if (high + 1 == current) { // the two ranges should be joined
                    ranges.remove(index);
                } else {
                    ranges.insert(index, high);
                }
            } else if (current < high) {
                // high lies beyond the last stored end, so that end is replaced by high.
                ranges.remove(index);
                ranges.add(high);
            }
      } else { // simply append
          // An empty store takes the pair as it is.
          ranges.add(low);
          ranges.add(high);
      }
    }

    /**
     * Adds all values to this given data range from another
     * 
     * @param range the data range to add
     */
    public synchronized void addRange(MultipleDataRange range) {
        int i = 0;
        int size = range.ranges.size();
        while (i < size) {
            // Java evaluates the arguments left to right, so the start is read before the end.
            // Only this object's lock is held while range is read.
            addRange(range.ranges.get(i++), range.ranges.get(i++));
        }
    }
    
    /**
     * This range removes all values from the range in the given
     * MultipleDataRange object. To remove only the lower and upper bounds
     * of the given range, use {@link #setFromId(long)} and
     * {@link #setToId(long)}.
     * 
     * @param range
     *            the ranges to remove
     */
    public synchronized void removeRange(MultipleDataRange range) {
        int index = 0;
        // size() counts pairs, so twice that is the number of stored bounds.
        while (index < range.size() * 2) {
            removeRange(range.ranges.get(index++), range.ranges.get(index++));
        }
    }
    
    /**
     * Removes a set range.
     * 
     * @param range
     *            ExtendedDataRange to removed
     */
    public synchronized void removeRange(ExtendedDataRange range) {
        removeRange(range.getStart(), range.getEnd());
    }
    
    /**
     * Removes a range.
     * 
     * @param lowParam
     *            a start value for the range
     * @param highParam
     *            an end value for the range
     */
    public synchronized void removeRange(long lowParam, long highParam) {
        // first off, see whether the given range is actually empty
        // in that case we have nothing to do.
        int size = ranges.size();        
        if (size == 0) {
            return;
        }
        
        long high, low;
        if (lowParam > highParam) {
            high = lowParam;
            low = highParam;
        } else {
            low = lowParam;
            high = highParam;
        }

        // we need to handle special cases where we reach the limits of long
        // - we can't subtract 1 from low if it is min or add 1 to high if it is max
        // since there is a danger of an overflow that will create seemingly buggy behavior.
        boolean limitLow = false;
        // If both the removal and the stored data start at Long.MIN_VALUE, nothing is left below
        // the removal. The low scan is then skipped, so lowIndex stays at 0.
        if (low == Long.MIN_VALUE && ranges.get(0) == Long.MIN_VALUE) {
            limitLow = true;
        }
        boolean limitHigh = false;
        if (high == Long.MAX_VALUE && ranges.get(ranges.size() - 1) == Long.MAX_VALUE) {  
            limitHigh = true;
        }
        // Widened by one, low and high become the inclusive bounds of the parts that survive.
        // Removing [20, 30] from [10, 40] gives 19 and 31, and the result is [10, 19, 31, 40].
        low = (low > Long.MIN_VALUE) ? low - 1 : low;
        high = (high < Long.MAX_VALUE) ? high + 1 : high;
        
        // first pass
        // delete all that are inside the range
        int lowIndex = 0;
        if (!limitLow) { 
            // lowIndex is the first bound >= low, or size if there is none.
            while (ranges.get(lowIndex) < low && ++lowIndex < size) { }
        }
     
        int highIndex = 0;
        if (!limitHigh) {
            // highIndex is the first bound >= high. When the removal reaches the top of the stored
            // data, everything to the end is dropped.
            while (ranges.get(highIndex) < high && ++highIndex < size){ }
        } else {
            highIndex = ranges.size();
        }
        
        if (lowIndex < ranges.size()) {
          ranges.remove(lowIndex, highIndex - lowIndex);
        }
        // second pass
        // check whether to the new high and low values should be entered or dropped
        if (lowIndex % 2 != 0) {
            // An odd lowIndex means the cut starts inside a range, so that range is given low as
            // its new end.
            ranges.insert(lowIndex++, low);
        }
        // An odd highIndex means a range continues past the cut, so it is given high as its new
        // start.
        if (highIndex % 2 != 0) {
            ranges.insert(lowIndex, high);
        }
    }
    
    /**
     * Returns a copy of the ranges contained in this multiple range, each as a
     * simple range.
     * 
     * @return the list of ranges
     */
    public synchronized List<ExtendedDataRange> getRanges() {
        int size = ranges.size();
        // One element per stored pair.
        List<ExtendedDataRange> result = new ArrayList<ExtendedDataRange>(size/2);
        int i = 0;
        while (i < size) {
            result.add(new ExtendedDataRange(ranges.get(i++), ranges.get(i++)));
        }
        return result;
    }
    
    /**
     * Checks whether the object overlaps in anyway with any other object
     * 
     * @param dataRanges
     *            the collection data ranges to check with
     * @return true if it overlaps with at least one of the provided ranges
     */
    public boolean overlaps(Collection<DataRange> dataRanges) {
        for (DataRange dataRange : dataRanges) {
            if ((dataRange != null) && overlaps(dataRange.getFromId(), dataRange.getToId())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Checks whether the object overlaps in anyway with any other object
     * 
     * @param other
     *            the other range to check with
     * @return true if it covers even one value of the other range
     */
    public boolean overlaps(DataRange other) {
        return overlaps(other.getFromId(), other.getToId());
    }
    
    /**
     * Checks whether the object overlaps in anyway with any other object
     * 
     * @param otherStart
     *            the start value to check
     * @param otherEnd
     *            the end value to check
     * @return true if it covers even one value of the other range
     */
    public boolean overlaps(long otherStart, long otherEnd) {
        boolean overlaps = false;
        int index = 0;
        // Ranges are in ascending order, so once a start exceeds otherEnd, no later range can
        // overlap.
        while (index < ranges.size() && ranges.get(index) <= otherEnd) {
            if (ExtendedDataRange.overlaps(ranges.get(index), ranges.get(index + 1), otherStart, otherEnd)) {
                overlaps = true;
                break;
            }
            index += 2;
        }
        return overlaps;
    }

    /**
     * Checks whether this object completely covers all of the range provided
     * 
     * @param range
     *            the range to check with
     * @return true if the entire range is covered by this multiple range
     */
    public synchronized boolean covers(DataRange range) {
        return covers(range.getFromId(), range.getToId());
    }
    
    /**
     * Checks whether this given object completely covers all of the range provided
     * 
     * @param start
     *            the start id
     * @param end
     *            the end id
     * @return true if the entire range is covered by this simple range
     */
    public synchronized boolean covers(long start, long end) {
        boolean covers = false;
        int index = 0;
        // Touching ranges are always merged, so a covered span must lie within a single stored
        // range. Only ranges starting at or before start can contain it.
        while (index < ranges.size() && ranges.get(index) <= start) {
            if (ranges.get(index + 1) >= end) {
                covers = true;
                break;
            }
            index += 2;
        }
        return covers;
    }
    
    /**
     * Checks whether all of the ranges of a multiple data range object are covered
     * @param targetRange the range to check
     * @return true if all of the ranges are covered
     */
    public boolean covers(MultipleDataRange targetRange) {
        Iterator<ExtendedDataRange> iter = targetRange.getRanges().iterator();
        while (iter.hasNext()) {
            ExtendedDataRange longRange = iter.next();
            if (!covers(longRange)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks whether the end of the provided range is covered by this one
     * 
     * @param range the range to check
     * @return true if the end id lies within one of the ranges
     */
    public boolean coversToEnd(ExtendedDataRange range) {
        return coversToEnd(range.getStart(), range.getEnd());
    }
    
    /**
     * Checks whether the given end id is covered by this one; the start id is not
     * taken into account
     * 
     * @param start
     *            the start id
     * @param end
     *            the end id
     * @return true if the end id lies within one of the ranges
     */
    public synchronized boolean coversToEnd(long start, long end) {
        boolean covers = false;
        if (ranges.size() > 0) {
            int index = 1;
            while (index < ranges.size() && ranges.get(index - 1) <= end) {
                if (ranges.get(index) >= end) {
                    covers = true;
                    break;
                }
                index += 2;
            }
        }
        return covers;
    }

    /**
     * Checks whether this is empty or not
     * @return true if it has no number ranges
     */
    public boolean isEmpty() {
        return ranges.isEmpty();
    }
    
    /**
     * Returns the size of this structure
     * @return 0 if empty, 1 if it is a simple range, or any more if its a multiple range
     */
    public int size() {
        // The number of start/end pairs, not of ids.
        return ranges.size() / 2;
    }
    
    /**
     * Resets the object and removes all ranges
     */
    public void clear() {
        ranges.clear();
        // dataClass is reset as well, so a cleared object equals a new one.
        dataClass = null;
    }
    
    /** 
     * Checks whether this object is equal to the given structure
     * @param obj the object to compare with
     * @return true if the two objects are equal
     */
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof MultipleDataRange) {
            try {
            MultipleDataRange mr = (MultipleDataRange)obj;
            result = equals(mr);
            } catch (ClassCastException e) {
            }
        }
        return result;
     }
    
    /**
     * Checks whether this object is equal to the given structure
     * @param mr the object to compare with
     * @return true if the two objects are equal
     */
    public boolean equals(MultipleDataRange mr) {
        // Equality needs both the same bound list and the same dataClass.
        return mr != null &&
            ((this.ranges == null) ? mr.ranges == null : this.ranges.equals(mr.ranges)) &&
            ((this.dataClass == null) ? mr.dataClass == null : this.dataClass.equals(mr.dataClass));
    }
    
    /** 
     * Calculates the hash code based on all the values within this structure
     * @return the hash code integer
     */
    public int hashCode() {
        // Folds every bound in order: [1, 2] gives (5 * 17 + 1) * 17 + 2 = 1464 before the cast to
        // int. dataClass is left out; objects that are equal still hash alike, because their lists
        // match.
        long result = 5;
        for (int i = 0; i < ranges.size(); i++) {
            long range = ranges.get(i);
            result = result * PRIME + range;
        }
        return (int)result;
    }
    
    /**
     * Returns a string representation of this object
     */
    public String toString() {
        int size = ranges.size();
        // size >> 1 is the number of pairs. The output reads, for example, "Ranges[2]: 10 to 19,
        // 31 to 40".
        StringBuffer sb = new StringBuffer("Ranges["+(size >> 1)+"]");
        if (ranges.size() > 0) {
            sb.append(": ");
            int i = 0;
            while (i < size) {
                sb.append(ranges.get(i++)).append(" to ").append(ranges.get(i++)).append(", ");
            }
            // Strips the trailing ", " after the last pair.
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.toString();
    }
    
    /**
     * Return the first id in this range
     * @throws IllegalStateException
     *             if the range is empty
     * @returns the first id in this range
     */
    public long getFromId() throws IllegalStateException {
        if (ranges.size() > 0) {
            return ranges.get(0);
        } else {
            throw new IllegalStateException("Range is empty, no from id can be returned.");
        }
    }
    
    /**
     * Return the last id for this range
     * @throws IllegalStateException
     *             if the range is empty
     * @returns the last id for this range
     */
    public long getToId() throws IllegalStateException {
        if (ranges.size() > 0) {
            return ranges.get(ranges.size() - 1);
        } else {
            throw new IllegalStateException("Range is empty, no to id can be returned.");
        }
    }

    /**
     * Gives the difference between the last and the first id, an indicative assessment of size
     * @return -1 if the structure is empty, otherwise some long value
     */
    public long getDifference() {
        if (ranges.size() > 0) {
            // A single-id range gives 0, so -1 is what marks an empty object. The result is one
            // less than the id count of an unbroken span.
            return ranges.get(ranges.size() - 1) - ranges.get(0);
        } else {
            return -1;
        }
    }
    
    /**
     * Returns an array of the long differences where each range start is subtracted from
     * its end and the size of the array is size/2.
     * @return an array of the full ranges
     */
    public long[] getDifferences() {
        long[] differences = new long[ranges.size()/2];
        for (int i = 0; i < ranges.size(); i+=2) {
            // Each entry is end minus start, so a range of one id contributes 0.
            differences[i/2] = ranges.get(i + 1) - ranges.get(i);
        }
        return differences;
    }
    
    /**
     * Returns the sum of differences for all of the ranges
     * @return the sum of all the ranges
     */
    public long getDifferencesSum() {
        long diffSum = 0;        
        for (int i = 0; i < ranges.size(); i+=2) {
            diffSum += ranges.get(i + 1) - ranges.get(i);
        }
        return diffSum;
    }
    
    /**
     * Sets the start id for this range. If this range holds an incomplete
     * (odd) number of ids, the id is inserted before the first larger id,
     * which must exist.
     * 
     * @param fromId
     *            the from id
     */
    public void setFromId(long fromId) {
        if (ranges.size() > 0) {
            // An odd count holds a lone bound left by an earlier setFromId or setToId on an empty
            // list.
            if (ranges.size() % 2 != 0) {
                boolean inserted = false;
                for (int i = 0; i < ranges.size(); i++) {
                    if (ranges.get(i) > fromId) {
                        ranges.insert(i, fromId);
                        inserted = true;
                        break;
                    }
                }
                if (!inserted) {
                    throw new IllegalArgumentException("Provided value as start id \"" + fromId
                            + "\" to incomplete long range set is larger than the last " + "value in the set \"" + ranges.get(ranges.size() - 1) + "\".");
                }
            } else { // we can just insert a range
                long rangeLow = ranges.get(0);
                if (rangeLow > fromId) {
                    // A start below the first start extends the first range down to fromId.
                    addRange(fromId, rangeLow);
                } else if (rangeLow < fromId) {
                    removeRange(rangeLow, fromId - 1);
                }
            }
        } else {
            // The lone value waits for setToId to complete the pair.
            ranges.add(fromId);
        }
    }
    
    /**
     * Sets the end id for this range. If this range holds an incomplete
     * (odd) number of ids, the id is inserted after the last smaller id,
     * which must exist.
     * 
     * @param toId
     *            the to id
     */
    public void setToId(long toId) {
        if (ranges.size() > 0) {
            if (ranges.size() % 2 != 0) {
                boolean inserted = false;
                // Searches from the end for the last bound below toId.
                for (int i = ranges.size(); i > 0; i--) {
                    if (ranges.get(i - 1) < toId) {
                        ranges.insert(i, toId);
                        inserted = true;
                        break;
                    }
                }
                if (!inserted) {
                    throw new IllegalArgumentException("Provided value as end id \"" + toId
                            + "\" to incomplete long range set is larger than the last " + "value in the set \"" + ranges.get(ranges.size() - 1) + "\".");
                }
            } else { // we can just insert a range
                long rangeHigh = ranges.get(ranges.size() - 1);
                if (rangeHigh < toId) {
                    // An end above the last end extends the last range up to toId.
                    addRange(rangeHigh, toId);
                } else if (rangeHigh > toId) {
                    removeRange(toId + 1, rangeHigh);
                }
            }
        } else {
            // The lone value waits for setFromId to complete the pair.
            ranges.add(toId);
        }
    }

    /**
     * Clears out any gaps that are not larger than the given size between
     * ranges in this given multiple range.
     * @param gapSize the largest gap to clear out
     */
    public void eliminateGaps(long gapSize) {
        if (gapSize > 0 && ranges.size() > 2) {
            int index = 1;
            int nextIndex = index + 1;
            while (nextIndex < ranges.size()) {
                // The gap is the next start minus the previous end. With gapSize 3, [10, 20, 23,
                // 30] becomes [10, 30].
                if (ranges.get(nextIndex) - ranges.get(index) <= gapSize) {
                    // The higher index is removed first so that index stays valid. index does not
                    // advance, so the merged range can absorb further neighbours.
                    ranges.remove(nextIndex);
                    ranges.remove(index);                    
                } else {
                    index += 2;
                    nextIndex += 2;
                }
            }
        }
    }
    
    /**
     * Transforms the range by the ratio factor given. Useful in case the data range
     * is mapped to another different set of row keys. All of the data ranges are
     * transformed by the rule: newValue = oldValue * factor
     * 
     * @param factor the ratio to transform the data range by 
     */
    public void transform(double factor) {
        for (int i = 0; i < ranges.size(); i++) {
            // The cast truncates, so 15 with factor 0.5 becomes 7.
            long newValue = (long)(ranges.get(i) * factor);
            ranges.set(i, newValue);
        }
    }
    
    /**
     * Shifts all of the values of this multiple data range object by some given value.
     * The resulting operation is: rangeVal = rangeVal + shift
     * 
     * @param shift the value to shift by
     */
    public void shift(long shift) {
        for (int i = 0; i < ranges.size(); i++) {
            long newValue = ranges.get(i) + shift;
            ranges.set(i, newValue);
        }
    }

    /**
     * Returns a range containing only the intersection of this range and the other range provided
     * @param lr the range to check for overlaps
     * @return the intersection, or null if there is no overlap
     */
    public MultipleDataRange overlap(ExtendedDataRange lr) {
        MultipleDataRange result = null;
        // Returns null, not an empty object, when nothing overlaps.
        if (overlaps(lr)) {
            result = new MultipleDataRange();
            overlap(lr, result);
        }
        return result;
    }

    private void overlap(ExtendedDataRange lr, MultipleDataRange result) {        
        int i = 0;
        int size = ranges.size();
        while (i < size) {
            ExtendedDataRange overlap = lr.overlap(ranges.get(i++), ranges.get(i++));
            if (overlap != null) {
                result.addRange(overlap);
            }
        }
    }
    
    /**
     * Returns a range containing only the intersection of this range and another
     * multiple range
     * @param mlr the range to check for overlaps
     */
    public MultipleDataRange overlap(MultipleDataRange mlr) {
        return overlap(this, mlr);
    }
    
    /**
     * Returns only the ranges that are part of the two provided multiple data ranges
     * @param one first range
     * @param two second range
     * @return the intersection of both ranges
     */
    public static MultipleDataRange overlap(MultipleDataRange one, MultipleDataRange two) {
        MultipleDataRange result = new MultipleDataRange();
        
        int oneSize = one.ranges.size();
        int twoSize = two.ranges.size();
        
        // we need to check all combinations
        int i = 0;
        // Every pair of one is tested against every pair of two, so the cost is the product of
        // both pair counts.
        while (i < oneSize) {
            long oneStart = one.ranges.get(i++);
            long oneEnd = one.ranges.get(i++);
            int j = 0;
            while (j < twoSize) {
                long twoStart = two.ranges.get(j++);
                long twoEnd = two.ranges.get(j++);
                if (ExtendedDataRange.overlaps(oneStart, oneEnd, twoStart, twoEnd)) {
                    // The intersection runs from the larger start to the smaller end, so [10, 20]
                    // and [15, 30] give [15, 20]. addRange merges the pieces as they are added.
                    result.addRange(oneStart > twoStart ? oneStart : twoStart,
                            oneEnd < twoEnd ? oneEnd : twoEnd);
                }
            }
        }
        return result;
    }
    
    /**
     * Compares two DataRanges
     */
    public int compareTo(DataRange other) {
        // Ordered by id, then job id, then first id, then last id. An empty range throws
        // IllegalStateException once id and job id are equal.
        long result = getId() - other.getId();
        if (result == 0) {
            result = getJobId() - other.getJobId();
            if (result == 0) {
                result = getFromId() - other.getFromId();
                if (result == 0) {
                    result = getToId() - other.getToId();
                }
            }
        }
        // Clamped so that the sign survives the cast: a difference of 4294967296 would cast to 0
        // without it.
        if (result != 0) {
            if (result > Integer.MAX_VALUE) {
                result = Integer.MAX_VALUE;
            } else if (result < Integer.MIN_VALUE) {
                result = Integer.MIN_VALUE;
            }
        }
        return (int)result;
    }
    
    /**
     * Creates a clone of this object
     */
    public MultipleDataRange clone() {
        MultipleDataRange clone = new MultipleDataRange();
        // The clone gets its own list, built from a snapshot of the current bounds.
        clone.ranges = new TLongArrayList(ranges.toNativeArray());
        clone.dataClass = this.dataClass;
        return clone;
    }
    
    /**
     * Returns the whole range of this current multiple data range in one simple
     * data range. For example a multiple data range <code>16 - 20, 54 - 60</code>
     * will give a result <code>16 - 60</code>
     * @return the range
     */
    public ExtendedDataRange toRange() {
        ExtendedDataRange totalRange = null;
        if (!ranges.isEmpty()) {
            // Gaps are included, and the result is null when the object is empty.
            totalRange = new ExtendedDataRange(ranges.get(0), ranges.get(ranges.size() - 1));
        }
        return totalRange;
    }
}
