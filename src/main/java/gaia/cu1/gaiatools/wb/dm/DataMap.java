package gaia.cu1.gaiatools.wb.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * A DataSpec consisting of a map of key/value pairs.
 * @gdm.include BL
 * @gdm.name DataMap
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.implname gaia.cu1.gaiatools.wb.dmimpl.DataMapImpl
 * @gdm.parent DataSpec
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public interface DataMap extends DataSpec {

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Arbitrary parameters provided when the DataSpec hierarchy is of type DataMap.
	 */
	Map getParameters();

	/** @see #getParameters() */
	void setParameters(Map parameters);

	/**
	 * Redeclared from DataSpec. DataMapImpl adds no entries for parameters, and filling with
	 * random values leaves parameters null.
	 */
	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	@Override
	void fillWithRandomValues();
}
