package gaia.cu1.mdb.cu3.empiricallsf.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

/**
 * Top level of the Lsf type hierarchy. <!-- END-CLASS-DOC -->
 */
public interface Solution extends BasicObmtInterval {

	// dm version
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	// getters and setters for degrees of freedom
	public int getDof();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param dof
	 *            @avu osw_getter="getDof" @example=3 @genMethods=set @unit none
	 */
	public void setDof(int dof);

	// getters and setters for Chi-square
	/**
	 * <!-- BEGIN-FIELD-DOC --> Chi-square. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd stat.fit.chi2 @dminfo osw=required edit=none
	 */
	public double getChisq();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param chisq
	 *            @avu osw_getter="getChisq" @example=3.0f @genMethods=set
	 *            @unit none
	 */
	public void setChisq(double chisq);

	// getters and setters for number of datapoints
	public long getNumDataPoints();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param numDataPoints
	 *            @avu osw_getter="getNumDataPoints" @example=100000
	 *            @genMethods=set @unit none
	 */
	public void setNumDataPoints(long numDataPoints);

	// getters and setters for time range
	/**
	 * <!-- BEGIN-FIELD-DOC --> The time range of the data used for the
	 * generation of this Lsf. Likely to be equal to time_range.
	 * <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code @dminfo osw=required edit=none
	 * @customSetter
	 * @clean-up deep-copy
	 */
	public BasicObmtInterval getDataTimeRange();

	/**
	 * <!-- BEGIN-CUSTOM-SETTER-DOC-->
	 * @param tr 
	 * <!-- END-CUSTOM-SETTER-DOC-->
	 */
	public void setDataTimeRange(BasicObmtInterval tr);

	// getters and setters for solution status
	/**
	 * <!-- BEGIN-FIELD-DOC --> Solution status. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code @dminfo osw=required edit=none
	 */
	public SolutionStatus getStatus();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param status
	 *            @avu osw_getter="getStatus" @example = "MDS_INCOMPLETE"
	 *            @genMethods = set @unit none
	 */
	public void setStatus(SolutionStatus status);

	// getters and setters for auto record status
	/**
	 * <!-- BEGIN-FIELD-DOC --> Auto record status. <!-- END-FIELD-DOC -->
	 * 
	 * @return @unit none @ucd meta.code @dminfo edit=none osw=conditional
	 */
	public byte getAutoRecordStatus();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param autoRecordStatus
	 *            @avu osw_getter="getAutoRecordStatus" @example=0 @genMethods=set
	 *            @unit none
	 */
	public void setAutoRecordStatus(byte autoRecordStatus);

	/**
	 * returns the solution ID
	 * @return The unique, reference value for the AVU internal database version of
	 *         the solution date,i.e. <b>not the logical ID of the solution,</b> which
	 *         needs a revision number. The externally and legally valid ID for LSFs 
	 *         is: solutionVersion_window_mds_ccdRow_ccdStrip_fov_gate, where the 
	 *         solutionVersion is for example the 15th version of LSF created with data of 
	 *         gates g1–g4 of fov1, covering the time range .... This means that 
	 *         @solutionId is the database-internal ID of the version of the Lsf cofficients
	 *         (vs. other versions calculated later).
	 */
	public long getSolutionId();

	/**
	 * <!-- BEGIN-SETTER-DOC --> <!-- END-SETTER-DOC -->
	 * 
	 * @param solutionId
	 *            @avu osw_getter="getSolutionId" @example=9291728595757768866
	 *            @genMethods=set
	 */
	public void setSolutionId(long solutionId);

	/**
	 * returns a list of the min values of this DM and of the lower DMs
	 * 
	 * @return map with values
	 */
	public Map<String, Double> getParamMinValues();

	/**
	 * returns a list of the max values of this DM and of the lower DMs
	 * 
	 * @return map with values
	 */
	public Map<String, Double> getParamMaxValues();

	/**
	 * returns a list of the parameters out of range of this DMs and of the
	 * lower DMs
	 * 
	 * @return map with values
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * fill the Solution with random values
	 */
	public void fillWithRandomValues();
}
