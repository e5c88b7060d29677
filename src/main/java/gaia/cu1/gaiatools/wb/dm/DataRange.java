package gaia.cu1.gaiatools.wb.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * Member of a hierarchy of DataSpecs associated with a SimpleJob. An instance of DataRange
 * specifies the input data range that a Worker has to process; the first Original Source 
 * Identifier (OSID) is determined by the parameter fromId and the final OSID by the 
 * parameter toId.
 * @gdm.include BL
 * @gdm.name DataRange
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.implname gaia.cu1.gaiatools.wb.dmimpl.DataRangeImpl
 * @gdm.parent DataSpec
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public interface DataRange extends DataSpec {

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * The lower or starting point of the range. See {@link #getToId()} for a more thorough
	 * explanation.
	 * @meta default 0
	 * @meta notNull
	 */
	long getFromId();

	/** @see #getFromId() */
	void setFromId(long fromId);

	/**
	 * The upper or end point of the range. The range in Magda is a closed interval. For example,
	 * a light curve specifies all data in the range of source ids (OSID) between the values of
	 * fromId and toId, including the boundary points.
	 * @meta default 0
	 * @meta notNull
	 */
	long getToId();

	/** @see #getToId() */
	void setToId(long toId);

	/**
	 * The range is closed, so fromId equal to toId names exactly one source. No map entry checks
	 * fromId against toId.
	 */
	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * DataRangeImpl draws fromId and toId independently over the whole long range, so a filled
	 * range may have fromId greater than toId.
	 */
	@Override
	void fillWithRandomValues();
}
