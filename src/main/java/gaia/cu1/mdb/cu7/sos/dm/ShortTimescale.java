package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Features common to all short timescale variables.
 * This interface extends the <a href="package-summary.html#ShortTimescaleVarDetection">ShortTimescaleVarDetection</a>
 * interface and uses its attributes (see also Section <a href="package-summary.html#ShortTimescaleVarDetection">here</a>).
 * No further attributes are added.
 * Before using the minimum, maximum and out-of-range values in your code we strongly encourage you to check the
 * 'RunMetadata' section included in the 'MDB_RunParams' table for the MDB version you are using.
 */
public interface ShortTimescale extends ShortTimescaleVarDetection {

    /**
     * The version of the MDB Data Model implemented by this class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Redeclared from ShortTimescaleVarDetection without change; this interface adds no
	 * attributes, so the same parameter keys apply.
	 */
	@Override
	public Map<String,Double> getParamMinValues();

	@Override
	public Map<String,Double> getParamMaxValues();

	/**
	 * The out-of-range map is built from the same attributes as the min and max maps inherited
	 * here.
	 */
	@Override
	public Map<String,Double> getParamOutOfRangeValues();	

	@Override
	public void fillWithRandomValues();
}
