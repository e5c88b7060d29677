package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

/**
 * Features common to all result types written in the "mdb_cu7_sos_specificobjectattributes" table.
 * This interface extends the BasicSource interface (see <a href="../../cu1/dm/package-summary.html#BasicSource">here</a>).
 * The attributes are the same as in BasicSource interface and the following are added:
 * <ol>
 * <li>solution ID,</li>
 * <li>library result types,</li>
 * <li>membership score.</li>
 * </ol>
 * 
 * Before using the minimum, maximum and out-of-range values in your code we strongly encourage you to check the
 * 'RunMetadata' section included in the 'MDB_RunParams' table for the MDB version you are using.
 */
public interface SpecificObjectAttributes extends BasicSource  {

	/**
     * The version of the MDB Data Model implemented by this class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Redeclared from BasicSource; with the result type names and membership score it makes up the
	 * attributes this table adds.
	 */
	@Override
	public long getSolutionId();
	@Override
	public void setSolutionId(long l);
	/**
	 * Library result types as names; an array, so one source can carry several.
	 */
	public String[] getTimeSeriesResultTypeNames();
	public void setTimeSeriesResultTypeNames(String[] s);
	/**
	 * A single score per source, held alongside the library result type names.
	 */
	public double getMembershipScore();
	public void setMembershipScore(double membershipScore);

	@Override
	public Map<String,Double> getParamMinValues();

	@Override
	public Map<String,Double> getParamMaxValues();

	@Override
	public Map<String,Double> getParamOutOfRangeValues();	

	@Override
	public void fillWithRandomValues();
}
