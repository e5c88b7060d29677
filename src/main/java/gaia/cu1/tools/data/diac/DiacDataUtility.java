/*
 * Turns accumulated items into per-revolution count histograms, then sums, copies, describes and
 * parses them. A time in OBMT seconds is split into a revolution number, counted in whole scan
 * periods, and a one-second bin within that period. buildDiacData puts one item's count into that
 * bin of a new array that covers one scan period. The misc helpers build and parse comma-separated
 * key=value strings.
 */
package gaia.cu1.tools.data.diac;

import gaia.cu1.gaiatools.diac.dm.DiacData;
import gaia.cu1.gaiatools.diac.dm.DiacRoot;
import gaia.cu1.gaiatools.diac.dmimpl.DiacDataImpl;
import gaia.cu1.gaiatools.diac.tracing.dcs.dm.DcsInputTrace;
import gaia.cu1.gaiatools.diac.tracing.dcs.dm.DcsOutputTrace;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.AttitudeTrace;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.PacketGroupTrace;
import gaia.cu1.gaiatools.diac.tracing.mit.dm.ParcFileTrace;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.data.diac.models.DiacBasicItem;
import gaia.cu1.tools.time.Hours;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 *
 * DiacDataUtility includes static methods for working with {@link DiacData} and DiacTrace POJO classes.
 */

public class DiacDataUtility {

	public static final double scanPeriodSecs = new Hours(BasicParam.Satellite.SCANPERIOD_NOMINAL).asSecs();

	public static final double binSizeSeconds = 1.0;

	/**
	 * Adding 0.5 before the int cast rounds to the nearest whole bin, so a period of 100.6 s would
	 * give 101 bins.
	 */
	public static final int numberOfBins = (int) (scanPeriodSecs / binSizeSeconds + 0.5);

	/**
	 * Evaluates to "end=EOM".
	 */
	public static final String endOfMissionMisc = makeParameter("end", "EOM");
	
	/**
	 * DiacData misc keys 
	 */
	public static final String obmtStartKey = "obmtStart";
	public static final String obmtStopKey = "obmtStop";
	
	
	/**
	 * Fill a newly minted DiacData object with a {@link DiacBasicItem} stored in the
	 * {@link gaia.cu1.tools.data.diac.accumulators.DiacAccumulator} 
	 * @param diacBasicItem the accumulated item
	 * @return the new DiacData
	 */
	public static DiacData buildDiacData(DiacBasicItem diacBasicItem) {
		DiacData diacData = new DiacDataImpl();
		diacData.setDmClassName(diacBasicItem.label);
		diacData.setMisc(diacBasicItem.misc);
		diacData.setRevolutionNumber(getRevNumber(diacBasicItem.obmtSeconds));
		diacData.setSolutionId(diacBasicItem.solutionId);
		diacData.setCounts(new int[numberOfBins]);
		// Only the item's own bin gets its count, and every other bin stays zero. With a scan
		// period of 100 s, obmtSeconds 250 gives revolution 2, and its count lands in bin 50.
		diacData.getCounts()[getBinNumber(diacBasicItem.obmtSeconds)] = diacBasicItem.count;
		diacData.setNTotal(diacBasicItem.totalCounts);
		return diacData;
	}

	public static int getRevNumber(int obmtSeconds) {
		// The double division is cast to int, which truncates toward zero and gives the number of
		// whole scan periods elapsed.
		return (int) (obmtSeconds / scanPeriodSecs);
	}

	public static int getBinNumber(int obmtSeconds) {
		// Subtracts the start of the revolution and truncates, so for 250 s and a 100 s period,
		// 250 - 200 = 50 gives bin 50.
		return (int) ((obmtSeconds - getRevNumber(obmtSeconds)*scanPeriodSecs) / binSizeSeconds);
	}

	/**
	 * Adds content of d2 into d1
	 * @param d1
	 * @param d2
	 */
	public static void add(DiacData d1, DiacData d2) {
		// Runs over d1's length, so d2's counts must be at least as long. d1 is changed in place,
		// and its revolution, class name and misc are left as they were.
		for (int i =0; i<d1.getCounts().length; i++)
			d1.getCounts()[i] += d2.getCounts()[i];
		
		d1.setNTotal(d1.getNTotal()+d2.getNTotal());
	}

	/**
	 * Copy constructor for DiacData
	 * @param item the DiacData to copy
	 * @return the copy
	 */
	public static DiacData cloneData(DiacData item) {
		DiacData copy = new DiacDataImpl();
		// The counts array is cloned, so adding into the copy does not change the original.
		copy.setCounts(item.getCounts().clone());
		copy.setDmClassName(item.getDmClassName());
		copy.setNTotal(item.getNTotal());
		copy.setRevolutionNumber(item.getRevolutionNumber());
		copy.setUpdateTime(item.getUpdateTime());
		copy.setCreatedTime(item.getCreatedTime());
		copy.setSolutionId(item.getSolutionId());
		copy.setMisc(item.getMisc());
		return copy;
	}
	
	/**
	 * Summarize the contents of the DiacRoot
	 * @param data
	 * @return String
	 */
	public static String diacDataToString(DiacRoot data) {
		// Each instanceof test is checked in turn, and the first match picks the fields to show. A
		// null argument fails every test and throws NullPointerException at data.toString().
		if (data instanceof DiacData) {
			DiacData diacData = (DiacData) data;
			return String.format("DiacData class:%s rev:%s solId:%s misc:%s", diacData.getDmClassName(), diacData.getRevolutionNumber(),
					diacData.getSolutionId(), diacData.getMisc());
		}
		if (data instanceof ParcFileTrace) {
			ParcFileTrace trace = (ParcFileTrace) data;
			return String.format("ParcFileTrace parcFilename:%s parcFileType:%s", trace.getParcFilename(),
					trace.getType());
		}
		if (data instanceof PacketGroupTrace) {
			PacketGroupTrace trace = (PacketGroupTrace) data;
			return String.format("PacketGroupTrace packetGroupId:%s parcFilename:%s", trace.getPacketGroupId(),
					trace.getParcFilename());
		}
		if (data instanceof DcsInputTrace) {
			DcsInputTrace trace = (DcsInputTrace) data;
			return String.format("DcsInputTrace packetGroupId:%s nPackets:%s", trace.getPacketGroupId(),
					trace.getNPackets());
		}
		if (data instanceof DcsOutputTrace) {
			DcsOutputTrace trace = (DcsOutputTrace) data;
			return String.format("DcsOutputTrace packetGroupId:%s nPackets:%s", trace.getPacketGroupId(),
					trace.getNPackets());
		}
		if (data instanceof AttitudeTrace) {
			AttitudeTrace trace = (AttitudeTrace) data;
			return String.format("AttitudeTrace parcFilename:%s nSamples:%s", trace.getParcFilename(),
					trace.getNSamples());
		}
		// fallback to generic toString implementation
		return data.toString();
	}
	
	public static String makeParameter(String key, Object value) {
		return key + "=" + value;
	}

	public static String buildMiscString(String misc[]) {

		// Joins with "," and does no trimming. An empty array gives an empty string.
		return Arrays.asList(misc).stream()
				.collect(Collectors.joining(","));
	}

	public static Map<String,String> decodeMisc(String miscs) {
		Map<String,String> result = new HashMap<String,String>();
		if (StringUtils.isBlank(miscs))
			return result;
		// Splitting on commas with any whitespace around them, then using a limit of 2 on '=',
		// keeps '=' inside values. "a = 1, b=x=y, c" gives {a=1, b=x=y}. Entries with no '=' are
		// dropped, and for a repeated key the last one wins.
		String elements[] = miscs.split("\\s*,\\s*");
		for (String misc : elements) {
			String keyValue[] = misc.split("\\s*=\\s*", 2);
			if ((keyValue != null) && (keyValue.length >= 2)) {
				result.put(keyValue[0], keyValue[1]);
			}
		}
		return result;
	}	
}
