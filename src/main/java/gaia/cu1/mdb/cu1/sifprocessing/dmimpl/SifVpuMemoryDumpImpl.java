/*
 * Holds a VPU memory dump observation: the base SIF observation fields handled by the parent
 * class, plus a raw byte array and a checksum string, both stored and returned by reference. The
 * range maps only copy the parent's maps, because this class declares no bounds of its own. Random
 * filling calls the parent first, leaves the dump empty and sets the checksum to random text.
 * toString prints at most the first 20 dump bytes.
 */
package gaia.cu1.mdb.cu1.sifprocessing.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.sifprocessing.dm.SifObservation;
import gaia.cu1.mdb.cu1.sifprocessing.dm.SifVpuMemoryDump;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SifVpuMemoryDumpImpl extends SifObservationImpl implements SifVpuMemoryDump, Serializable {

	public static final long serialVersionUID = 1L;

	/**
	 * Static, so every instance of this class shares one random sequence.
	 */
	static Random ran = new Random();
	
	public static final String dmVersion = "21.0.0";
	
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	// Fields from  SifVpuMemoryDump
	protected byte [] vpuDump;
	protected String checksum;
	
	public SifVpuMemoryDumpImpl() {}

	/**
	 * This constructor takes all attributes of the DataModel instantiation of SIF DUMP DATA.
	 * 
	 * @param solutionId 
	 * 
	 * @param ccdRow 
	 * 
	 * @param obmtFirstSample 
	 * 
	 * @param obmtLastSample 
	 * 
	 * @param sifObservationId 
	 * 
	 * @param tdi1PeriodObservationDuration 
	 * 
	 * @param sifContentDataTypeIndex 
	 * 
	 * @param vpuDump 
	 * 
	 * @param checksum 
	 */
	public SifVpuMemoryDumpImpl(
			long solutionId,
			byte ccdRow,
			long obmtFirstSample,
			long obmtLastSample,
			long sifObservationId,
			int tdi1PeriodObservationDuration,
			byte sifContentDataTypeIndex,
			byte [] vpuDump,
			String checksum
	) {
			
			super(
			solutionId,
			ccdRow,
			obmtFirstSample,
			obmtLastSample,
			sifObservationId,
			tdi1PeriodObservationDuration,
			sifContentDataTypeIndex);
		
		// The byte array is kept as passed in, so later writes into it by the caller show up here;
		// nothing checks the checksum against the dump.
		this.vpuDump = vpuDump;
		this.checksum = checksum;
	}
 
	/**
	 * @param sifDumpData SifVpuMemoryDump instance
	 */
	public SifVpuMemoryDumpImpl(SifVpuMemoryDump sifDumpData) {
 
		// Delegates to the full constructor using the source's getters, so both objects end up
		// sharing one dump array.
		this (
			sifDumpData.getSolutionId(), 
			sifDumpData.getCcdRow(), 
			sifDumpData.getObmtFirstSample(), 
			sifDumpData.getObmtLastSample(), 
			sifDumpData.getSifObservationId(), 
			sifDumpData.getTdi1PeriodObservationDuration(), 
			sifDumpData.getSifContentDataTypeIndex(), 
			sifDumpData.getVpuDump(), 
			sifDumpData.getChecksum());
	}
	
	/**
	 * @param sifDumpData SifObservation instance
	 * 
	 * @param vpuDump 
	 * 
	 * @param checksum 
	 */
	public SifVpuMemoryDumpImpl(
			SifObservation sifDumpData, 
			byte [] vpuDump,
			String checksum)	{
 
		// The base fields come from the given observation through the parent constructor; the dump
		// and checksum come only from the arguments.
		super(sifDumpData);
		
		this.vpuDump = vpuDump;
		this.checksum = checksum;
	}
 
	// Returns a value between min and max, used for random values filling
	private long getNextRandomLong(long min, long max) {
	     // Gives min + f * (max - min) with f in [0, 1), in float arithmetic, truncated by the
	     // cast. For the byte range -128 to 127 and f 0.5, the result is 0.5 * 127 - 128 + 64 =
	     // -0.5, which becomes 0.
	     float f = ran.nextFloat();
	     return (long)(f * max + min - f * min);
	}
 
	@Override
	public byte[] getVpuDump() {
		return vpuDump;
	}
	@Override
	public void setVpuDump(byte[] vpuDump) {
		this.vpuDump = vpuDump;
	}
	@Override
	public String getChecksum() {
		return checksum;
	}
	@Override
	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}
	
	@Override
	public Map<String, Double> getParamMinValues() {
		// Adds no entries; the new map is a copy of the parent's, or empty if the parent returns
		// null.
		Map<String, Double> parentMap = super.getParamMinValues();
		Map<String, Double> minValues = new HashMap<String, Double>();
		if (parentMap != null) minValues.putAll(parentMap);
		return minValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parentMap = super.getParamMaxValues();
		Map<String, Double> maxValues = new HashMap<String, Double>();
		if (parentMap != null) maxValues.putAll(parentMap);
		return maxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (parentMap != null) outOfRangeValues.putAll(parentMap);
		return outOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// The array has length zero, so the loop never runs and the dump stays empty.
		vpuDump = new byte[0];
		for (int i = 0; i < vpuDump.length; i++) {
			vpuDump[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		}
		// The checksum is the decimal text of a random long, not a value derived from vpuDump.
		checksum = String.valueOf(ran.nextLong());
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SifVpuMemoryDumpImpl [");
		builder.append(super.toString());
		builder.append(",vpuDump=");
		// At most the first 20 bytes are copied and printed; a null dump prints as "null".
		builder.append(vpuDump != null ? Arrays.toString(Arrays.copyOf(vpuDump, Math.min(vpuDump.length, 20))) : null);
		builder.append(",checksum=");
		builder.append(checksum);
		builder.append("]");
		return builder.toString();
	}
	
}
