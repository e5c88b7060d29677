package gaia.cu1.gaiatools.wb.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Specifies parameters of a bound on a (limit of a) scanning operation.
 * @gdm.include BL
 * @gdm.name Bound
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.implname gaia.cu1.gaiatools.wb.dmimpl.BoundImpl
 * @gdm.comment Table Bound is unused in the Magda code
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public interface Bound extends GaiaRoot {

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * String identifying the column of the scanned table to which the bound limit refers
	 * @meta default ""
	 */
	String getScanClass();

	/** @see #getScanClass() */
	void setScanClass(String scanClass);

	/**
	 * The minimum value accepted for the column
	 * @meta default 0
	 * @meta size big
	 * @meta notNull
	 */
	long getLow();

	/** @see #getLow() */
	void setLow(long low);

	/**
	 * The maximum value accepted for the column
	 * @meta default 0
	 * @meta size big
	 * @meta notNull
	 */
	long getHigh();

	/** @see #getHigh() */
	void setHigh(long high);

	/**
	 * Redeclared from GaiaRoot. BoundImpl reports a floor of 0 for "low" only, no ceilings, and
	 * lists "low" as out of range when it is negative.
	 */
	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * BoundImpl draws low from zero upward, so a filled Bound never reports "low" as out of range.
	 */
	@Override
	void fillWithRandomValues();

}
