package gaia.cu1.mdb.cdb.memory.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.memory.dm.Dump;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the Dump DM object.
*/
public class DumpImpl extends GaiaRootImpl implements Dump, Serializable {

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
	 * One unseeded generator is shared by every instance, so random fills differ from run to run.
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
	 * Memory dump for given spacecraft memory.
	 */
	protected byte[] data;


	/**
	 * Constructor
	 */
	public DumpImpl() {
	}


	/**
	 * Constructor with all parameters.
	 * @param solutionId Initial value for solutionId.
	 * @param filingTime Initial value for filingTime.
	 * @param memoryId Initial value for memoryId.
	 * @param startAddress Initial value for startAddress.
	 * @param length Initial value for length.
	 * @param docId Initial value for docId.
	 * @param data Initial value for data.
	 */
	public DumpImpl(long solutionId, long filingTime, int memoryId, long startAddress, long length, long docId, byte[] data) {
		this.solutionId = solutionId;
		this.filingTime = filingTime;
		this.memoryId = memoryId;
		this.startAddress = startAddress;
		this.length = length;
		this.docId = docId;
		// Stores the caller's array itself, not a copy, so later writes to that array show through
		// this object.
		this.data = data;
	}


	/**
	 * Copy constructor. Creates a copy of the given Dump.
	 * @param dump
	 */
	public DumpImpl(Dump dump) {
		// The array from getData is kept by reference, so the new object and its source share the
		// same bytes. A null argument throws NullPointerException.
		this(dump.getSolutionId(), dump.getFilingTime(), dump.getMemoryId(), dump.getStartAddress(), dump.getLength(), dump.getDocId(), dump.getData());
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
		// This equals min + t * (max - min), computed in float so that max - min is never formed
		// as a long. Example: min = 0, max = 10, t = 0.5 gives 5.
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
	public byte[] getData() {
		// Returns the stored array, not a copy, so writing into it changes this object.
		return data;
	}


	@Override
	public void setData(byte[] data) {
		// Keeps the given reference, which may be null. toString handles a null array.
		this.data = data;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Always empty and newly built on each call, so a caller may change it freely.
		Map<String, Double> minVals = new HashMap<String, Double>();
		
		return minVals;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxVals = new HashMap<String, Double>();
		
		return maxVals;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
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

		data = new byte[0];
		for (int i=0;i<data.length;i++) {					
			data[i] = (byte) getNextRandomLong(java.lang.Byte.MIN_VALUE,java.lang.Byte.MAX_VALUE); // $SkipKeywordCheck$
		}

	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DumpImpl [");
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
		builder.append(",data=");
		// Prints at most the first 20 bytes. Math.min keeps a shorter array from being zero-padded
		// by Arrays.copyOf: a 5-byte array shows 5 values, while a 100-byte array shows its first
		// 20. A null array prints as null.
		builder.append(data != null ? Arrays.toString(Arrays.copyOf(data, Math.min(data.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}


}
