package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.exception.GaiaDataAccessException;

/**
 * The bounds generator is a class containing the basic functionality required to
 * create Bounds objects. It needs a GaiaTable object on which it iterates and
 * creates bounds. It is to be used as an Iterator, without having
 * any functionality to reset itself. The generator is not to be used as a
 * Thread-safe object. The objects are
 * built from a basic jdbc table with a single column. The column is the class'
 * id and based on the objectsPerRange size the generator creates a Bound which
 * contains the scan class, the low and the high of a range.
 * 
 * The bounds are built considering that for the duplicates ids the
 * low is selected based on the first consecutive element. This means that
 * duplicate ids are never split across two ranges.
 * 
 * The column which has to be iterated is on the first (0) position.
 * 
 */
public class BoundsGenerator extends AbstractBoundsGenerator {

	private GaiaTable queryTable = null;
	private long nextNumber = 0L;
	private boolean hasNextNumber = false;

	/**
	 * Constructs a bounds generator with the basic minimum requirements to build
	 * and measure the generation. defines the size of the bounds.
	 * 
	 * @param gaiaTable
	 *            the table with results from the query
	 * @param objectsPerRange
	 *            the desired maximum size of the range
	 */
	public BoundsGenerator(GaiaTable gaiaTable, long objectsPerRange) throws GaiaDataAccessException {
	  super(objectsPerRange);
		this.queryTable = gaiaTable;
	}

	/**
	 * @return the next Bounds object or <code>null</code> if there are no more
	 *         bounds to be generated
	 */
	@Override
	public Bound generateNextBound() throws GaiaDataAccessException {
		// Worked example, objectsPerRange 3, ids 1,2,3,3,3,4,5: the first call yields [1,3], skips
		// the extra 3s and keeps 4 pending; the second yields [4,5].
		long low = 0;
		long high = 0;
		boolean inRange = false;
		int count = 0;
		long readOne = 0;

		// A value read ahead by the previous call opens this range and counts as its first
		// element.
		if (hasNextNumber) {
			hasNextNumber = false;
			inRange = true;
			low = nextNumber;
			high = nextNumber;
			count = 1;
		}

		// Equal ids stay in one range only when they are adjacent, so the query is expected to
		// return ids in order.
		while (queryTable.next()) {
			high = queryTable.getLong(0);
      recordMinMax(high);
			if (!inRange) {
				inRange = true;
				low = high;
				count = 0;
			}

			count++;
			// Ranges close on the element count; with objectsPerRange of 1 or less every range
			// closes at its first counted id.
			if (count >= objectsPerRange) {
				inRange = false;

				// after we calculate and store the bounds object we check if
				// the consecutive records will be equal to the last one
				// added to the bounds. We need to adjust accordingly.
				Bound nextBound = makeBound(low, high);
				readOne = high;
				// Consumes every row equal to high so duplicates end up inside this bound; the
				// first different id is kept for the next call.
				while (readOne == high && queryTable.next()) {
					readOne = queryTable.getLong(0);
					recordMinMax(readOne);
				}

				// If the table ended during the skip, nothing is pending and the next call starts
				// from a fresh row.
				if (readOne != high) {
					nextNumber = readOne;
					hasNextNumber = true;
				}

				return nextBound;

			}

		}

		// A final range smaller than objectsPerRange is still returned; null only when no rows
		// remained.
		if (inRange) {
			return makeBound(low, high);
		} else {
			return null;
		}
	}

	/**
	 * Closes the underlying queryTable.
	 */
	@Override
	public void close() throws GaiaDataAccessException {
		if (queryTable != null) {
			queryTable.close();
		}
	}

}
