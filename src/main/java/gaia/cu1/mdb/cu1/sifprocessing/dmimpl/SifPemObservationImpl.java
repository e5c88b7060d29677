/*
 * Holds one PEM observation: the base SIF observation fields handled by the parent class, plus
 * sample counts, two-dimensional pixel, coordinate and binning arrays, per-sample time and flag
 * arrays, a status array and a type string. Every constructor, setter and getter stores or returns
 * array references as they are, so an object and its callers share the same arrays. The range
 * methods start from the parent's maps and add acBinning with bounds 1 to 16, and the out-of-range
 * method scans every acBinning element against those bounds. Random filling calls the parent
 * first, then gives the scalars and pemType random values and leaves every array empty. toString
 * prints only the first 20 entries of each array.
 */
package gaia.cu1.mdb.cu1.sifprocessing.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.sifprocessing.dm.SifObservation;
import gaia.cu1.mdb.cu1.sifprocessing.dm.SifPemObservation;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SifPemObservationImpl extends SifObservationImpl implements SifPemObservation, Serializable {

	public static final long serialVersionUID = 1L;

	/**
	 * Static, so every instance of this class draws its random fills from one shared sequence.
	 */
	static Random ran = new Random();
	
	public static final String dmVersion = "21.0.0";
	
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	// Fields from SifPemObservation
	protected int nAcSamples;
	protected int nAlSamples;
	/**
	 * Nothing checks these array lengths against nAcSamples, nAlSamples or each other; whatever is
	 * passed in or set is kept as given, including null.
	 */
	protected int [][] rawPemData;
	protected short [][] acCoordinates;
	protected byte [][] acBinning;
	protected long [] ttag;
	protected long [] obmt;
	protected boolean [] chargeInjectionCommand;
	protected byte [] gateCommand;
	protected boolean [] idle;
	protected boolean [] testPattern;
	protected boolean [] opexit;
	protected int [] status;
	protected String pemType;
	
	public SifPemObservationImpl() {}

	/**
	 * This constructor takes all attributes of the DataModel instantiation of SIF PEM DATA.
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
	 * @param nAcSamples 
	 * 
	 * @param nAlSamples 
	 * 
	 * @param rawPemData 
	 * 
	 * @param acCoordinates 
	 * 
	 * @param acBinning 
	 * 
	 * @param ttag 
	 * 
	 * @param obmt 
	 * 
	 * @param chargeInjectionCommand 
	 * 
	 * @param gateCommand 
	 * 
	 * @param idle 
	 * 
	 * @param testPattern 
	 * 
	 * @param opexit 
	 * 
	 * @param status 
	 * 
	 * @param pemType 
	 */
	public SifPemObservationImpl(
			long solutionId,
			byte ccdRow,
			long obmtFirstSample,
			long obmtLastSample,
			long sifObservationId,
			int tdi1PeriodObservationDuration,
			byte sifContentDataTypeIndex,
			int nAcSamples,
			int nAlSamples,
			int [][] rawPemData,
			short [][] acCoordinates,
			byte [][] acBinning,
			long [] ttag,
			long [] obmt,
			boolean [] chargeInjectionCommand,
			byte [] gateCommand,
			boolean [] idle,
			boolean [] testPattern,
			boolean [] opexit,
			int [] status,
			String pemType
	) {
			
			// The seven base observation values go to the parent constructor, which must run
			// before any field of this class is assigned.
			super(
			solutionId,
			ccdRow,
			obmtFirstSample,
			obmtLastSample,
			sifObservationId,
			tdi1PeriodObservationDuration,
			sifContentDataTypeIndex);
		
		this.nAcSamples = nAcSamples;
		this.nAlSamples = nAlSamples;
		this.rawPemData = rawPemData;
		this.acCoordinates = acCoordinates;
		this.acBinning = acBinning;
		this.ttag = ttag;
		this.obmt = obmt;
		this.chargeInjectionCommand = chargeInjectionCommand;
		this.gateCommand = gateCommand;
		this.idle = idle;
		this.testPattern = testPattern;
		this.opexit = opexit;
		this.status = status;
		this.pemType = pemType;
	}
 
	/**
	 * @param sifPemData SifPemObservation instance
	 */
	public SifPemObservationImpl(SifPemObservation sifPemData) {
 
		// Reads every value through the source's getters and delegates to the full constructor, so
		// the new object shares the source's arrays rather than copying them; writing into an
		// array through either object changes both.
		this (
			sifPemData.getSolutionId(), 
			sifPemData.getCcdRow(), 
			sifPemData.getObmtFirstSample(), 
			sifPemData.getObmtLastSample(), 
			sifPemData.getSifObservationId(), 
			sifPemData.getTdi1PeriodObservationDuration(), 
			sifPemData.getSifContentDataTypeIndex(), 
			sifPemData.getNAcSamples(), 
			sifPemData.getNAlSamples(), 
			sifPemData.getRawPemData(), 
			sifPemData.getAcCoordinates(), 
			sifPemData.getAcBinning(), 
			sifPemData.getTtag(), 
			sifPemData.getObmt(), 
			sifPemData.getChargeInjectionCommand(), 
			sifPemData.getGateCommand(), 
			sifPemData.getIdle(), 
			sifPemData.getTestPattern(), 
			sifPemData.getOpexit(), 
			sifPemData.getStatus(), 
			sifPemData.getPemType());
	}
	
	/**
	 * @param sifPemData SifObservation instance
	 * 
	 * @param nAcSamples 
	 * 
	 * @param nAlSamples 
	 * 
	 * @param rawPemData 
	 * 
	 * @param acCoordinates 
	 * 
	 * @param acBinning 
	 * 
	 * @param ttag 
	 * 
	 * @param obmt 
	 * 
	 * @param chargeInjectionCommand 
	 * 
	 * @param gateCommand 
	 * 
	 * @param idle 
	 * 
	 * @param testPattern 
	 * 
	 * @param opexit 
	 * 
	 * @param status 
	 * 
	 * @param pemType 
	 */
	public SifPemObservationImpl(
			SifObservation sifPemData, 
			int nAcSamples,
			int nAlSamples,
			int [][] rawPemData,
			short [][] acCoordinates,
			byte [][] acBinning,
			long [] ttag,
			long [] obmt,
			boolean [] chargeInjectionCommand,
			byte [] gateCommand,
			boolean [] idle,
			boolean [] testPattern,
			boolean [] opexit,
			int [] status,
			String pemType)	{
 
		// Only the base observation fields come from the given object, through the parent's
		// constructor; all PEM fields come from the remaining arguments.
		super(sifPemData);
		
		this.nAcSamples = nAcSamples;
		this.nAlSamples = nAlSamples;
		this.rawPemData = rawPemData;
		this.acCoordinates = acCoordinates;
		this.acBinning = acBinning;
		this.ttag = ttag;
		this.obmt = obmt;
		this.chargeInjectionCommand = chargeInjectionCommand;
		this.gateCommand = gateCommand;
		this.idle = idle;
		this.testPattern = testPattern;
		this.opexit = opexit;
		this.status = status;
		this.pemType = pemType;
	}
 
	// Returns a value between min and max, used for random values filling
	private long getNextRandomLong(long min, long max) {
	     // f lies in [0, 1), so the result is min + f * (max - min), worked out in float
	     // arithmetic and then truncated toward zero by the cast. For min 1, max 16 and f 0.5: 0.5
	     // * 16 + 1 - 0.5 * 1 = 8.5, which becomes 8.
	     float f = ran.nextFloat();
	     return (long)(f * max + min - f * min);
	}
 
	@Override
	public int getNAcSamples() {
		return nAcSamples;
	}
	@Override
	public void setNAcSamples(int nAcSamples) {
		this.nAcSamples = nAcSamples;
	}
	@Override
	public int getNAlSamples() {
		return nAlSamples;
	}
	@Override
	public void setNAlSamples(int nAlSamples) {
		this.nAlSamples = nAlSamples;
	}
	@Override
	public int[][] getRawPemData() {
		// Returns the stored array itself, so a caller that writes into it changes this
		// observation; the other array getters behave the same way.
		return rawPemData;
	}
	@Override
	public void setRawPemData(int[][] rawPemData) {
		this.rawPemData = rawPemData;
	}
	@Override
	public short[][] getAcCoordinates() {
		return acCoordinates;
	}
	@Override
	public void setAcCoordinates(short[][] acCoordinates) {
		this.acCoordinates = acCoordinates;
	}
	@Override
	public byte[][] getAcBinning() {
		return acBinning;
	}
	@Override
	public void setAcBinning(byte[][] acBinning) {
		this.acBinning = acBinning;
	}
	@Override
	public long[] getTtag() {
		return ttag;
	}
	@Override
	public void setTtag(long[] ttag) {
		this.ttag = ttag;
	}
	@Override
	public long[] getObmt() {
		return obmt;
	}
	@Override
	public void setObmt(long[] obmt) {
		this.obmt = obmt;
	}
	@Override
	public boolean[] getChargeInjectionCommand() {
		return chargeInjectionCommand;
	}
	@Override
	public void setChargeInjectionCommand(boolean[] chargeInjectionCommand) {
		this.chargeInjectionCommand = chargeInjectionCommand;
	}
	@Override
	public byte[] getGateCommand() {
		return gateCommand;
	}
	@Override
	public void setGateCommand(byte[] gateCommand) {
		this.gateCommand = gateCommand;
	}
	@Override
	public boolean[] getIdle() {
		return idle;
	}
	@Override
	public void setIdle(boolean[] idle) {
		this.idle = idle;
	}
	@Override
	public boolean[] getTestPattern() {
		return testPattern;
	}
	@Override
	public void setTestPattern(boolean[] testPattern) {
		this.testPattern = testPattern;
	}
	@Override
	public boolean[] getOpexit() {
		return opexit;
	}
	@Override
	public void setOpexit(boolean[] opexit) {
		this.opexit = opexit;
	}
	@Override
	public int[] getStatus() {
		return status;
	}
	@Override
	public void setStatus(int[] status) {
		this.status = status;
	}
	@Override
	public String getPemType() {
		return pemType;
	}
	@Override
	public void setPemType(String pemType) {
		this.pemType = pemType;
	}
	
	@Override
	public Map<String, Double> getParamMinValues() {
		// The parent's entries are copied into a new map, so adding acBinning never writes into
		// the map the parent returned. If the parent returns null, the result holds only
		// acBinning.
		Map<String, Double> parentMap = super.getParamMinValues();
		Map<String, Double> minValues = new HashMap<String, Double>();
		if (parentMap != null) minValues.putAll(parentMap);
		// Add Object field minimum values
		minValues.put("acBinning", (double)1);
		return minValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// Built the same way as the minimum map. The parent's entries are copied in first, so an
		// acBinning entry from the parent would be replaced by 16.
		Map<String, Double> parentMap = super.getParamMaxValues();
		Map<String, Double> maxValues = new HashMap<String, Double>();
		if (parentMap != null) maxValues.putAll(parentMap);
		// Add Object field maximum values
		maxValues.put("acBinning", (double)16);
		return maxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parentMap = super.getParamOutOfRangeValues();
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (parentMap != null) outOfRangeValues.putAll(parentMap);
		// Get Object field below minimum values
		if (acBinning != null) {
			// Checks each element of every non-null row. Each value below 1 is stored under the
			// single acBinning key and replaces the previous one, so only the last low value found
			// in row-major order is kept.
			for (int i = 0; i < acBinning.length; i++) {
				if (acBinning[i] != null) {
					for (int j = 0; j < acBinning[i].length; j++) {
						if (acBinning[i][j] < 1) {
							outOfRangeValues.put("acBinning", (double)acBinning[i][j]);
						}
					}
				}
			}
		}
		
		// Get Object field above maximum values
		if (acBinning != null) {
			// This scan runs after the low scan and writes to the same key, so a high value
			// replaces any low one. For acBinning {{0, 20}}, the first scan stores 0 and this one
			// replaces it with 20.
			for (int i = 0; i < acBinning.length; i++) {
				if (acBinning[i] != null) {
					for (int j = 0; j < acBinning[i].length; j++) {
						if (acBinning[i][j] > 16) {
							outOfRangeValues.put("acBinning", (double)acBinning[i][j]);
						}
					}
				}
			}
		}
		return outOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// The range covers the whole int span, so the count can come out negative or zero.
		nAcSamples = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		nAlSamples = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		// An outer length of zero means this loop and every array loop below never run, so all
		// arrays end up empty but not null.
		rawPemData = new int[0][0];
		for (int i = 0; i < rawPemData.length; i++)	{
			for (int j = 0; j < rawPemData[i].length; j++) {
				rawPemData[i][j] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
			}
		}
		acCoordinates = new short[0][0];
		for (int i = 0; i < acCoordinates.length; i++)	{
			for (int j = 0; j < acCoordinates[i].length; j++) {
				acCoordinates[i][j] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
			}
		}
		acBinning = new byte[0][0];
		for (int i = 0; i < acBinning.length; i++)	{
			for (int j = 0; j < acBinning[i].length; j++) {
				// If this ever ran, the 1 to 16 range would match the bounds declared in
				// getParamMinValues and getParamMaxValues.
				acBinning[i][j] = (byte)getNextRandomLong(1, 16);
			}
		}
		ttag = new long[0];
		for (int i = 0; i < ttag.length; i++) {
			ttag[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		obmt = new long[0];
		for (int i = 0; i < obmt.length; i++) {
			obmt[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		chargeInjectionCommand = new boolean[0];
		for (int i = 0; i < chargeInjectionCommand.length; i++) {
		    chargeInjectionCommand[i] = ran.nextBoolean();
		}
		gateCommand = new byte[0];
		for (int i = 0; i < gateCommand.length; i++) {
			gateCommand[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		}
		idle = new boolean[0];
		for (int i = 0; i < idle.length; i++) {
		    idle[i] = ran.nextBoolean();
		}
		testPattern = new boolean[0];
		for (int i = 0; i < testPattern.length; i++) {
		    testPattern[i] = ran.nextBoolean();
		}
		opexit = new boolean[0];
		for (int i = 0; i < opexit.length; i++) {
		    opexit[i] = ran.nextBoolean();
		}
		status = new int[0];
		for (int i = 0; i < status.length; i++) {
			status[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		// pemType becomes the decimal text of a random long, for example "-42", not a value from
		// any fixed set.
		pemType = String.valueOf(ran.nextLong());
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SifPemObservationImpl [");
		builder.append(super.toString());
		builder.append(",nAcSamples=");
		builder.append(nAcSamples);
		builder.append(",nAlSamples=");
		builder.append(nAlSamples);
		builder.append(",rawPemData=");
		// For the two-dimensional arrays, up to the first 20 rows are listed, and each row appears
		// as the array's default object text, not its contents.
		builder.append(rawPemData != null ? Arrays.asList(rawPemData).subList(0, Math.min(rawPemData.length, 20)) : null);
		builder.append(",acCoordinates=");
		builder.append(acCoordinates != null ? Arrays.asList(acCoordinates).subList(0, Math.min(acCoordinates.length, 20)) : null);
		builder.append(",acBinning=");
		builder.append(acBinning != null ? Arrays.asList(acBinning).subList(0, Math.min(acBinning.length, 20)) : null);
		builder.append(",ttag=");
		// For one-dimensional arrays, up to 20 leading elements are copied and their values
		// printed; a null array prints as "null".
		builder.append(ttag != null ? Arrays.toString(Arrays.copyOf(ttag, Math.min(ttag.length, 20))) : null);
		builder.append(",obmt=");
		builder.append(obmt != null ? Arrays.toString(Arrays.copyOf(obmt, Math.min(obmt.length, 20))) : null);
		builder.append(",chargeInjectionCommand=");
		builder.append(chargeInjectionCommand != null ? Arrays.toString(Arrays.copyOf(chargeInjectionCommand, Math.min(chargeInjectionCommand.length, 20))) : null);
		builder.append(",gateCommand=");
		builder.append(gateCommand != null ? Arrays.toString(Arrays.copyOf(gateCommand, Math.min(gateCommand.length, 20))) : null);
		builder.append(",idle=");
		builder.append(idle != null ? Arrays.toString(Arrays.copyOf(idle, Math.min(idle.length, 20))) : null);
		builder.append(",testPattern=");
		builder.append(testPattern != null ? Arrays.toString(Arrays.copyOf(testPattern, Math.min(testPattern.length, 20))) : null);
		builder.append(",opexit=");
		builder.append(opexit != null ? Arrays.toString(Arrays.copyOf(opexit, Math.min(opexit.length, 20))) : null);
		builder.append(",status=");
		builder.append(status != null ? Arrays.toString(Arrays.copyOf(status, Math.min(status.length, 20))) : null);
		builder.append(",pemType=");
		builder.append(pemType);
		builder.append("]");
		return builder.toString();
	}
	
}
