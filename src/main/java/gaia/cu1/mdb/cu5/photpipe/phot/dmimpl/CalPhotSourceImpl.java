package gaia.cu1.mdb.cu5.photpipe.phot.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.CalPhotSource;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.MeanPhot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the calibrated photometry source.
 *
 */
public class CalPhotSourceImpl extends GaiaRootImpl implements CalPhotSource,
		Serializable {
	/** Data model version */
	public static final String dmVersion = "21.0.0";

	/** Reference to MDB DM version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance of this class, separately from the generator in
     * CalPhotFovTransitImpl.
     */
    static Random ran = new Random();

	protected long solutionId;
	protected long sourceId ;
	/**
	 * The three means may be null. getParamOutOfRangeValues skips null ones, and toString prints
	 * them as "null".
	 */
	protected MeanPhot gMean;
	protected MeanPhot bpMean;
	protected MeanPhot rpMean;
	protected float colConstLevel ;
	protected short noiseFlag;

	/**
	 * Creates a new instance with default values.
	 */
	public CalPhotSourceImpl() {
	}
	  
	/**
	 * Creates a new instance with given members
	 * @param solutionId 
	 * @param sourceId 
	 * @param gMean
	 * @param bpMean 
	 * @param rpMean
	 * @param colConstLevel
	 * @param noiseFlag
	 */
	public CalPhotSourceImpl(long solutionId, long sourceId, MeanPhot gMean,
			MeanPhot bpMean, MeanPhot rpMean, float colConstLevel,short noiseFlag) {
		this.solutionId = solutionId;
		this.sourceId = sourceId;
		this.gMean = gMean;
		this.bpMean = bpMean;
		this.rpMean = rpMean;
		this.colConstLevel = colConstLevel;
		this.noiseFlag = noiseFlag;
	}
	/**
	 * Creates a new instance with data from the given object
	 * @param calPhotSource input object
	 */
	public CalPhotSourceImpl(CalPhotSource calPhotSource) {
		// The MeanPhot objects are passed on by reference, not copied. The new instance and
		// calPhotSource share them, so a change made through one is seen through the other.
		this(calPhotSource.getSolutionId(), calPhotSource.getSourceId(), calPhotSource.getGMean(),
				calPhotSource.getBpMean(), calPhotSource.getRpMean(), calPhotSource.getColConstLevel(),
				calPhotSource.getNoiseFlag());
	}

	// fill with random helper function :
	private long getNextRandomLong(long min, long max){
		// Same mapping as in CalPhotFovTransitImpl: min + fr * (max - min) with fr in [0, 1),
		// reordered to avoid a long overflow and computed in float.
		long val;
		float fr =  ran.nextFloat();
		val = (long) ( fr * max + min -  fr * min);
		return val;
	}

	/**
	 * @return solutionId
	 */
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * @param solutionId the solutionId to set
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}


	/**
	 * @return the sourceId
	 */
	public long getSourceId() {
		return sourceId;
	}

	/**
	 * @param sourceId the sourceId to set
	 */
	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}

	/**
	 * @return the G mean photometry
	 */
	public MeanPhot getGMean() {
		return gMean;
	}

	/**
	 * @param gMean the G mean photometry to set
	 */
	public void setGMean(MeanPhot gMean) {
		this.gMean = gMean;
	}

	/**
	 * @return the Bp mean photometry
	 */
	public MeanPhot getBpMean() {
		return bpMean;
	}

	/**
	 * @param bpMean the Bp mean photometry to set
	 */
	public void setBpMean(MeanPhot bpMean) {
		this.bpMean = bpMean;
	}

	/**
	 * @return the Rp mean photometry
	 */
	public MeanPhot getRpMean() {
		return rpMean;
	}

	/**
	 * @param rpMean the Rp mean photometry to set
	 */
	public void setRpMean(MeanPhot rpMean) {
		this.rpMean = rpMean;
	}

	/**
	 * @return non-variability diagnostic in the BP-RP colour
	 */
	public float getColConstLevel() {
		return colConstLevel;
	}

	/**
	 * @param colConstLevel non-variability diagnostic in the BP-RP colour to set
	 */
	public void setColConstLevel(float colConstLevel) {
		this.colConstLevel = colConstLevel;
	}

	/**
	 * @return photometric noise rejection flag
	 */
	public short getNoiseFlag() {
		return noiseFlag;
	}

	/**
	 * @param noiseFlag the photometric noise rejection flag to set
	 */
	public void setNoiseFlag(short noiseFlag) {
		this.noiseFlag = noiseFlag;
	}

	/**
	 * @return map of parameters and minimal values
	 */
	public Map<String, Double> getParamMinValues() {
		// Empty because this class declares no bounds of its own. The bounds of the nested means
		// are not merged in, though their out-of-range values are.
		return new HashMap<>();
	}

	/**
	 * @return map of parameters and maximal values
	 */
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<>();
	}

	/**
	 * @return map of parameters and out of range values
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<>();
		// Keys are prefixed with the field name so that the same parameter from different means
		// stays distinct. For example, an out-of-range nObs in bpMean is reported as
		// "bpMean.nObs".
		if (gMean != null) {
			for (String paramNm : gMean.getParamOutOfRangeValues().keySet()) {
				map.put("gMean."+paramNm,gMean.getParamOutOfRangeValues().get(paramNm));
			}
		}
		if (bpMean != null) {
			for (String paramNm : bpMean.getParamOutOfRangeValues().keySet()) {
				map.put("bpMean."+paramNm,bpMean.getParamOutOfRangeValues().get(paramNm));
			}
		}
		if (rpMean != null) {
			for (String paramNm : rpMean.getParamOutOfRangeValues().keySet()) {
				map.put("rpMean."+paramNm,rpMean.getParamOutOfRangeValues().get(paramNm));
			}
		}
		return map;
	}


	/**
	 * Fill the data model with random values.
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		sourceId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// Fresh MeanPhotImpl objects replace the current references, so any means shared with
		// another instance are left untouched.
		gMean = new MeanPhotImpl();
		gMean.fillWithRandomValues();
		bpMean = new MeanPhotImpl();
		bpMean.fillWithRandomValues();
		rpMean = new MeanPhotImpl();
		rpMean.fillWithRandomValues();
		colConstLevel = ran.nextFloat();
		noiseFlag = (short)getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// The nested means are printed through their own toString.
		StringBuilder builder = new StringBuilder();
		builder.append("CalPhotSourceImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",sourceId=");
		builder.append(sourceId);
		builder.append(",gMean=");
		builder.append(gMean);
		builder.append(",bpMean=");
		builder.append(bpMean);
		builder.append(",rpMean=");
		builder.append(rpMean);
		builder.append(",colConstLevel=");
		builder.append(colConstLevel);
		builder.append(",noiseFlag=");
		builder.append(noiseFlag);
		builder.append("]");
		return builder.toString();
	}




}
