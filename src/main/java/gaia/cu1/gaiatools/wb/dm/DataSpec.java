package gaia.cu1.gaiatools.wb.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * The base of a hierarchy of DataSpecs associated with a SimpleJob for communicating arbitrary 
 * processing parameters to the allocated Workers.
 * @gdm.include BL
 * @gdm.name DataSpec
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.implname gaia.cu1.gaiatools.wb.dmimpl.DataSpecImpl
 * @gdm.isabstract
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public interface DataSpec extends GaiaRoot {

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Identifier value of the DataSpec hierarchy.
	 * @gdm.ref gaia.cu1.gaiatools.wb.dm.Id
	 * @meta notNull
	 */
	long getId();

	/** @see #getId() */
	void setId(long id);

	/**
	 * The identifier of the SimpleJob whose Worker should process this DataSpec.
	 * @gdm.ref gaia.cu1.gaiatools.wb.dm.SimpleJob
	 * @meta notNull
	 */
	long getJobId();

	/** @see #getJobId() */
	void setJobId(long jobId);

	/**
	 * Base of the DataSpec hierarchy. DataSpecImpl returns a new empty map on each call, and
	 * subclasses copy that map before adding their own entries.
	 */
	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * DataSpecImpl fills id and jobId over the whole long range, negatives included.
	 */
	@Override
	void fillWithRandomValues();
}
