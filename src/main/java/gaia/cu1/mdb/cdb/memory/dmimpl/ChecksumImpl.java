package gaia.cu1.mdb.cdb.memory.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.memory.dm.Checksum;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Checksum DM object.
*/
public class ChecksumImpl extends GaiaRootImpl implements Checksum, Serializable {

	/**
	 * A public static final String is a compile-time constant, so classes that read it inline the
	 * value and must be recompiled when it changes.
	 */
	public static final String dmVersion = "21.0.0";
	/**
	 * Links this class to MdbDmVersion. A class literal does not trigger MdbDmVersion's static
	 * initialisation.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded generator is shared by every instance, so random fills differ from run to run
	 * and cannot be replayed.
	 */
	static Random ran = new Random();

	/**
	 * Solution Id. Type: long.
	 */
	protected long solutionId;

	/**
	 * The time at which this DM was filed. See text for definition. Type: long.
	 */
	protected long filingTime;

	/**
	 * Memory Id. Type: int.
	 */
	protected int memoryId;

	/**
	 * The start address for the data contained in this memory dump DM. Type: long.
	 */
	protected long startAddress;

	/**
	 * Length of data / dump, in bytes Type: long.
	 */
	protected long length;

	/**
	 * Dataset code Source: Generated. Type: long.
	 */
	protected long docId;

	/**
	 * Simple checksum over data.
	 */
	protected int checksum;


	/**
	 * Constructor
	 */
	public ChecksumImpl() {
	}


	/**
	 * Constructor with all parameters.
	 * @param solutionId Initial value for solutionId.
	 * @param filingTime Initial value for filingTime.
	 * @param memoryId Initial value for memoryId.
	 * @param startAddress Initial value for startAddress.
	 * @param length Initial value for length.
	 * @param docId Initial value for docId.
	 * @param checksum Initial value for checksum.
	 */
	public ChecksumImpl(long solutionId, long filingTime, int memoryId, long startAddress, long length, long docId,
			int checksum) {
		this.solutionId = solutionId;
		this.filingTime = filingTime;
		this.memoryId = memoryId;
		this.startAddress = startAddress;
		this.length = length;
		this.docId = docId;
		this.checksum = checksum;
	}


	/**
	 * Copy constructor. Creates a copy of the given Checksum.
	 * @param checksum
	 */
	public ChecksumImpl(Checksum checksum) {
		// Reads all seven values through the interface getters. A null argument throws
		// NullPointerException before any field is set.
		this(checksum.getSolutionId(), checksum.getFilingTime(), checksum.getMemoryId(), checksum.getStartAddress(), checksum.getLength(), checksum.getDocId(), checksum.getChecksum());
	}


	/**
	 * Used to get a random long number in a given range.
	 * @param min
	 * @param max
	 * @return a random number in the given range.
	 */
	private long getNextRandomLong(long min, long max) {
		// nextFloat returns a value in [0, 1), so the result runs from min up to, but not
		// including, max before truncation.
		float tempRandom = ran.nextFloat();
		// This equals min + t * (max - min), but the arithmetic is done in float and max - min is
		// never formed as a long. For the full long range that difference would overflow. Example:
		// min = -10, max = 10, t = 0.25 gives 2.5 - 10 + 2.5 = -5. The cast to long truncates
		// toward zero.
		return (long) (tempRandom * max + min - tempRandom * min);
	}


	@Override
	public long getSolutionId() {
		return solutionId;
	}


	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}


	@Override
	public long getFilingTime() {
		return filingTime;
	}


	@Override
	public void setFilingTime(long filingTime) {
		this.filingTime = filingTime;
	}


	@Override
	public int getMemoryId() {
		return memoryId;
	}


	@Override
	public void setMemoryId(int memoryId) {
		this.memoryId = memoryId;
	}


	@Override
	public long getStartAddress() {
		return startAddress;
	}


	@Override
	public void setStartAddress(long startAddress) {
		this.startAddress = startAddress;
	}


	@Override
	public long getLength() {
		return length;
	}


	@Override
	public void setLength(long length) {
		this.length = length;
	}


	@Override
	public long getDocId() {
		return docId;
	}


	@Override
	public void setDocId(long docId) {
		this.docId = docId;
	}


	@Override
	public int getChecksum() {
		return checksum;
	}


	@Override
	public void setChecksum(int checksum) {
		this.checksum = checksum;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Always empty, because no field declares a minimum. A new map is built on each call, so a
		// caller may change it without affecting later calls.
		Map<String, Double> minVals = new HashMap<String, Double>();
		
		return minVals;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// Always empty and newly built on each call, like the minimum map.
		Map<String, Double> maxVals = new HashMap<String, Double>();
		
		return maxVals;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Always empty and newly built on each call.
		Map<String, Double> outOfRangeVals = new HashMap<String, Double>();
		
		return outOfRangeVals;
	}


	@Override
	public void fillWithRandomValues() {
		
		// Each field is given a value spread over its type's whole range.
		solutionId = getNextRandomLong(java.lang.Long.MIN_VALUE,java.lang.Long.MAX_VALUE); // $SkipKeywordCheck$

		filingTime = getNextRandomLong(java.lang.Long.MIN_VALUE,java.lang.Long.MAX_VALUE); // $SkipKeywordCheck$

		// The range passed is int's own, and the cast narrows the long result back to int.
		memoryId = (int) getNextRandomLong(java.lang.Integer.MIN_VALUE,java.lang.Integer.MAX_VALUE); // $SkipKeywordCheck$

		startAddress = getNextRandomLong(java.lang.Long.MIN_VALUE,java.lang.Long.MAX_VALUE); // $SkipKeywordCheck$

		length = getNextRandomLong(java.lang.Long.MIN_VALUE,java.lang.Long.MAX_VALUE); // $SkipKeywordCheck$

		docId = getNextRandomLong(java.lang.Long.MIN_VALUE,java.lang.Long.MAX_VALUE); // $SkipKeywordCheck$

		checksum = (int) getNextRandomLong(java.lang.Integer.MIN_VALUE,java.lang.Integer.MAX_VALUE); // $SkipKeywordCheck$

	}


	/**
	 * Lists every field as name=value, in declaration order.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ChecksumImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",filingTime=");
		builder.append(filingTime);
		builder.append(",memoryId=");
		builder.append(memoryId);
		builder.append(",startAddress=");
		builder.append(startAddress);
		builder.append(",length=");
		builder.append(length);
		builder.append(",docId=");
		builder.append(docId);
		builder.append(",checksum=");
		builder.append(checksum);
		builder.append("]");
		return builder.toString();
	}


}
