package gaia.cu1.gaiatools.wb.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * Member of a hierarchy of DataSpecs associated with a SimpleJob. A DataFile provides the 
 * name of a file. 
 * @gdm.include BL
 * @gdm.name DataFile
 * @gdm.package gaia.cu1.gaiatools.wb
 * @gdm.implname gaia.cu1.gaiatools.wb.dmimpl.DataFileImpl
 * @gdm.parent DataSpec
 * @gdm.versionclass gaia.cu1.gaiatools.GaiaToolsDmVersion
 */
public interface DataFile extends DataSpec {

	/** Version of GaiaTools DM classes to which this class belongs. */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Name of processing data files
	 * @meta default ""
	 */
	String getFileName();

	/** @see #getFileName() */
	void setFileName(String filename);

	/**
	 * Redeclared from DataSpec. DataFileImpl adds no fileName entries, so these maps hold only
	 * what DataSpecImpl reports, which is nothing.
	 */
	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	/**
	 * DataFileImpl fills id and jobId first, then sets fileName to a random decimal string.
	 */
	@Override
	void fillWithRandomValues();
}
