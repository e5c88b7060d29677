package gaia.cu1.mdb.cu5.photpipe.phot.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * CalPhotSource interface.
 */
public interface CalPhotSource extends GaiaRoot {
	/** Reference to MDB DM version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * @return solutionId
	 */
	public long getSolutionId();

	/**
	 * @param solutionId the solutionId to set
	 */
	public void setSolutionId(long solutionId);

	/**
	 * @return the sourceId
	 */
	public long getSourceId();

	/**
	 * @param sourceId the sourceId to set
	 */
	public void setSourceId(long sourceId);

	/**
	 * @return the G mean photometry
	 */
	public MeanPhot getGMean();

	/**
	 * @param gMean the G mean photometry to set
	 */
	public void setGMean(MeanPhot gMean);

	/**
	 * @return the Bp mean photometry
	 */
	public MeanPhot getBpMean();

	/**
	 * @param bpMean the Bp mean photometry to set
	 */
	public void setBpMean(MeanPhot bpMean);

	/**
	 * @return the Rp mean photometry
	 */
	public MeanPhot getRpMean();

	/**
	 * @param rpMean the Rp mean photometry to set
	 */
	public void setRpMean(MeanPhot rpMean);

	/**
	 * @return non-variability diagnostic in the BP-RP colour
	 */
	public float getColConstLevel();

	/**
	 * @param colConstLevel non-variability diagnostic in the BP-RP colour to set
	 */
	public void setColConstLevel(float colConstLevel);

	/**
	 * @return photometric noise rejection flag
	 */
	public short getNoiseFlag();

	/**
	 * @param noiseFlag the photometric noise rejection flag to set
	 */
	public void setNoiseFlag(short noiseFlag);

	/**
	 * @return map of parameters and minimal values
	 */
	public Map<String, Double> getParamMinValues();

	/**
	 * @return map of parameters and maximal values
	 */
	public Map<String, Double> getParamMaxValues();

	/**
	 * @return map of parameters and out of range values
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fill the data model with random values.
	 */
	public void fillWithRandomValues();

}
