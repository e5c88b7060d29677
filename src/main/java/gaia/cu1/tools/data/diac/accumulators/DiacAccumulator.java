package gaia.cu1.tools.data.diac.accumulators;

import gaia.cu1.tools.data.diac.DiacDataUtility;
import gaia.cu1.tools.data.diac.models.DiacBasicItem;
import gaia.cu1.tools.data.diac.models.DiacCacheKey;
import gaia.cu1.tools.time.NanoSecs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a base abstract class to be able to accumulate statistics or track-changes on data objects.
 * This base class is able to collect in a map the needed item to produce a diac trace/data packet.
 *
 */
public abstract class DiacAccumulator {
	
	private static final Logger logger = LoggerFactory.getLogger(DiacAccumulator.class);

	
	/** Cache to accumulate diac data */
	private Map<DiacCacheKey, DiacBasicItem> diacLocalCache;
	
	protected DiacAccumulator () {
		// Initialize the cache
		diacLocalCache = createDiacCache();
	}
	
	/**
	 * Called from the base constructor, so an override runs before the subclass's own field
	 * initializers. The default map makes each merge atomic per key.
	 */
	protected Map<DiacCacheKey, DiacBasicItem> createDiacCache() {
		return new ConcurrentHashMap<DiacCacheKey, DiacBasicItem>();
	}

	/**
	 * Register an DPC data object.
	 * The main objective is to be able to record primitive data, useful at DPCS, DPCP levels
	 * The abstract classes from level higher should provide specific Diac records from data objects like
	 * AstrometricLocalSolutionHeader or IntegralSC.
	 * 
	 * Increases the 'count' and 'totalCounts' of the item for this label, obmt second, solution id and misc.
	 *   
	 * The label is the class name, e.g. gaia.data.dpc.PslLocalSolutionHeader
	 * 
	 * @param clazz
	 * 	the class of the data object.
	 * @param obmt
	 *  the obmt
	 * @param solutionId
	 *  the solution id
	 * @param miscs
	 *  miscs comma separated elements for the given label
	 */
	protected final void recordObject(Class<?> clazz, long obmt, long solutionId, String... miscs) {
		String misc = DiacDataUtility.buildMiscString(miscs);
		// The int cast drops the fraction of a second, so every obmt within the same second lands
		// on the same cache entry.
		addObjectToCache(clazz.getName(), (int) new NanoSecs(obmt).asSecs(), solutionId, misc, true);
	}
	
	protected final void recordRange(Class<?> clazz, long obmtStart, long obmtStop, long solutionId, String... miscs) {
		// One cache entry is added per second of the range, so large ranges are expensive
		if (obmtStart > obmtStop) {  // $COVERAGE-IGNORE$
			logger.warn("Error recordingRange obmtStart:{} is greater than obmtStop {}", obmtStart, obmtStop);
		}
		String misc = DiacDataUtility.buildMiscString(miscs);
		int startSec = (int) new NanoSecs(obmtStart).asSecs();
		int stopSec = (int) new NanoSecs(obmtStop).asSecs();
		// Only the first second raises totalCounts. The later seconds raise just count, so
		// totalCounts counts ranges and count counts covered seconds. For example, 10.2 s to 12.9
		// s gives seconds 10, 11 and 12, with totalCounts raised only at 10. If start is after
		// stop, only the start second is recorded.
		addObjectToCache(clazz.getName(), startSec, solutionId, misc, true);
		while(startSec < stopSec) {
			addObjectToCache(clazz.getName(), ++startSec, solutionId, misc, false);
		}
	}
	
	protected final void recordOpenRange(Class<?> clazz, long obmtStart, long obmtStop, long solutionId, String... miscs) {
		// One cache entry is added per second of the range, so large ranges are expensive
		if (obmtStart > obmtStop) {  // $COVERAGE-IGNORE$
			logger.warn("Error recordingOpenRange obmtStart:{} is greater than obmtStop {}", obmtStart, obmtStop);
		}
		String misc = DiacDataUtility.buildMiscString(miscs);
		int startSec = (int) Math.round(new NanoSecs(obmtStart).asSecs());
		// The stop second is rounded and then excluded. For example, 10.4 s to 12.6 s rounds to 10
		// and 13, so seconds 10, 11 and 12 are recorded. The start second is always recorded, even
		// when the rounded bounds are equal.
		int stopSec = (int) Math.round(new NanoSecs(obmtStop).asSecs()) - 1;
		addObjectToCache(clazz.getName(), startSec, solutionId, misc, true);
		while(startSec < stopSec) {
			addObjectToCache(clazz.getName(), ++startSec, solutionId, misc, false);
		}
	}


	protected final void recordRangeEndOfMission(Class<?> clazz, long obmtStart, long solutionId, String... miscs) {
		// Cheap: records a single object at the start, with the end-of-mission marker added to the misc labels.
		List<String> list = new ArrayList<>();
		list.addAll(Arrays.asList(miscs));
		list.add(DiacDataUtility.endOfMissionMisc);
		// The joined string is passed as a single misc element to recordObject, which builds the
		// final misc string from it.
		String misc = list.stream().collect(Collectors.joining(","));
		recordObject(clazz, obmtStart, solutionId, misc);
	}
	
	protected final void recordBigRange(Class<?> clazz, long obmtStart, long obmtStop, long solutionId, String... miscs) {
		// A Cheap begin-end range representation recorded as a single object.
		if (obmtStart > obmtStop) {  // $COVERAGE-IGNORE$
			logger.warn("Error recordingOpenRange obmtStart:{} is greater than obmtStop {}", obmtStart, obmtStop);
		}
		// The range bounds are added to the misc labels.
		List<String> list = new ArrayList<>();
		list.addAll(Arrays.asList(miscs));
		// The bounds are stored in raw obmt units, not seconds, so each distinct range gets its
		// own cache entry.
		list.add(DiacDataUtility.makeParameter("obmtStart", obmtStart));
		list.add(DiacDataUtility.makeParameter("obmtStop", obmtStop));
		String misc = list.stream().collect(Collectors.joining(","));
		recordObject(clazz, obmtStart, solutionId, misc);
	}
	
	/**
	 * Increase the 'count' for the cache to accumulate.
	 * 
	 * The label must have the following format:
	 * e.g. gaia.data.dpc.PslLocalSolutionHeader
	 * 
	 * @param label the label class name of the data object.
	 * @param obmtSec the obmt in seconds
	 * @param solutionId the solution id
	 * @param miscs miscs elements to add to the misc string
	 *              miscs comma separated elements for the given label
	 * @param isSigma : to increase or not the 'totalCounts' count
	 */
	protected final void addObjectToCache(String label, int obmtSec, long solutionId, String miscs, boolean isSigma) {
		// A new item starts at count 1, and at totalCounts 1 when isSigma is set. It is stored
		// only when the key is absent. Otherwise the stored item is incremented in place and the
		// new one is discarded.
		DiacBasicItem element = new DiacBasicItem(label, obmtSec, solutionId, miscs);
		element.count += 1;
		if (isSigma) {
			element.totalCounts += 1;
		}
		diacLocalCache.merge(new DiacCacheKey(element), element, (v1,v2) -> {
			v1.count += 1;  // v1 contains the element, v2 just created, discard it in the map
			if(isSigma) {
				v1.totalCounts += 1;
			}
			return v1;  // Only stay with the first element added to the map
		});

	}
	
	/**
	 * Return a reference to the cache map directly, so DIAC callers can iterate directly on this structure when they need to gather
	 * all the data at certain moments ( just before sending data out to a DIAC Client for example . ).
	 * 
	 * @return a reference to the map where we leave the data if needed.
	 */
	public Map<DiacCacheKey, DiacBasicItem> getDiacCache() {
		// This is the live map, not a copy. Entries and counters can keep changing while a caller
		// iterates it.
		return diacLocalCache;
	}
	
}
