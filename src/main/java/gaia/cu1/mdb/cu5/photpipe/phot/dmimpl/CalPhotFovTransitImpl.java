package gaia.cu1.mdb.cu5.photpipe.phot.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.CalPhotFovTransit;
import gaia.cu1.mdb.cu5.photpipe.phot.dm.CalibrationProcedure;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the calibrated photometry FOV transit.
 *
 */
public class CalPhotFovTransitImpl extends GaiaRootImpl implements
		CalPhotFovTransit, Serializable {

	/** Data model version */
	public static final String dmVersion = "21.0.0";

	/** Reference to MDB DM version class */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance for random filling. java.util.Random is thread-safe, so fills
     * running on several threads draw from one common sequence.
     */
    static Random ran = new Random();

	/**
	 * Every field is a primitive or an enum constant, so the copy constructor yields an instance
	 * that shares no mutable state with its input.
	 */
	protected long solutionId;
	protected long sourceId ;
	protected long transitId;
	protected byte nObs;
	protected double  gFlux ;
	protected double  gFluxError ;
	protected long gObsTime;
	protected double  bpFlux;
	protected double  bpFluxError ;
	protected long bpObsTime;
	protected double rpFlux ;
	protected double rpFluxError ;
	protected long rpObsTime ;
	protected int ccdPhotFlag;
	protected CalibrationProcedure gCalType ;
	protected CalibrationProcedure bpCalType;
	protected CalibrationProcedure rpCalType;

	/**
	 * Creates a new instance with default values.
	 */
	public CalPhotFovTransitImpl() {
	}
	  
	/**
	 * Creates a new instance with given members
	 * @param solutionId 
	 * @param sourceId 
	 * @param transitId
	 * @param nObs 
	 * @param gFlux
	 * @param gFluxError
	 * @param gObsTime
	 * @param bpFlux
	 * @param bpFluxError
	 * @param bpObsTime
	 * @param rpFlux
	 * @param rpFluxError
	 * @param rpObsTime
	 * @param ccdPhotFlag
	 * @param gCalType
	 * @param bpCalType
	 * @param rpCalType
	 */
	public CalPhotFovTransitImpl(long solutionId, long sourceId, long transitId,byte nObs,
			double gFlux, double gFluxError, long gObsTime,double bpFlux,
			double bpFluxError, long bpObsTime, double rpFlux, double rpFluxError,
			long rpObsTime, int ccdPhotFlag, CalibrationProcedure gCalType,
			CalibrationProcedure bpCalType, CalibrationProcedure rpCalType) {
		this.solutionId = solutionId;
		this.sourceId = sourceId;
		this.transitId = transitId;
		this.nObs = nObs;
		this.gFlux = gFlux;
		this.gFluxError = gFluxError;
		this.gObsTime = gObsTime;
		this.bpFlux= bpFlux;
		this.bpFluxError = bpFluxError;
		this.bpObsTime = bpObsTime;
		this.rpFlux = rpFlux;
		this.rpFluxError = rpFluxError;
		this.rpObsTime = rpObsTime;
		this.ccdPhotFlag = ccdPhotFlag;
		this.gCalType = gCalType;
		this.bpCalType = bpCalType;
		this.rpCalType = rpCalType;
	}
	/**
	 * Creates a new instance with data from the given object
	 * @param calPhotFov input object
	 */
	public CalPhotFovTransitImpl(CalPhotFovTransit calPhotFov) {
		// Copies through the interface getters, so any CalPhotFovTransit implementation can be
		// converted. A null argument fails with a NullPointerException at the first getter.
		this(calPhotFov.getSolutionId(),calPhotFov.getSourceId(),calPhotFov.getTransitId(),
				calPhotFov.getNObs(), calPhotFov.getGFlux(), calPhotFov.getGFluxError(),
				calPhotFov.getGObsTime(), calPhotFov.getBpFlux(), calPhotFov.getBpFluxError(), 
				calPhotFov.getBpObsTime(),calPhotFov.getRpFlux(), calPhotFov.getRpFluxError(), 
				calPhotFov.getRpObsTime(), calPhotFov.getCcdPhotFlag(), 
				calPhotFov.getGCalType(), calPhotFov.getBpCalType(), calPhotFov.getRpCalType());
	}

	// fill with random helper function :
	private long getNextRandomLong(long min, long max){
		// Maps fr, drawn from [0, 1), linearly onto min..max. The value is min + fr * (max - min),
		// reordered so that no long subtraction happens, because max - min overflows for the full
		// long range. The arithmetic runs in float, so wide ranges keep only about 24 significant
		// bits, and the cast truncates toward zero. Example: min 1, max 10 and fr 0.5 give 5 + 1 -
		// 0.5 = 5.5, which becomes 5.
		long val;
		float fr =  ran.nextFloat();
		val = (long) ( fr * max + min -  fr * min);
		return val;
	}

	/**
	 * @return the solutionId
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
	 * @return the transit Id
	 */
	public long getTransitId() {
		return transitId;
	}

	/**
	 * @param transitId the transitId  to set
	 */
	public void setTransitId(long transitId) {
		this.transitId = transitId;
	}

	/**
	 * @return number of observations (transits)
	 */
	public byte getNObs() {
		return nObs;
	}

	/**
	 * @param nObs the number of observations to set
	 */
	public void setNObs(byte nObs) {
		this.nObs = nObs;
	}

	/**
	 * @return G flux
	 */
	public double getGFlux() {
		return gFlux;
	}

	/**
	 * @param gFlux the G flux to set
	 */
	public void setGFlux(double gFlux) {
		this.gFlux = gFlux;
	}

	/**
	 * @return G flux error
	 */
	public double getGFluxError() {
		return gFluxError;
	}

	/**
	 * @param gFluxError the G flux error to set
	 */
	public void setGFluxError(double gFluxError) {
		this.gFluxError = gFluxError;
	}

	/**
	 * @return G image obs.time
	 */
	public long getGObsTime() {
		return gObsTime;
	}

	/**
	 * @param gObsTime the G image obs.time to set
	 */
	public void setGObsTime(long gObsTime) {
		this.gObsTime = gObsTime;
	}

	/**
	 * @return Bp flux
	 */
	public double getBpFlux() {
		return bpFlux;
	}

	/**
	 * @param bpFlux the Bp flux to set
	 */
	public void setBpFlux(double bpFlux) {
		this.bpFlux = bpFlux;
	}

	/**
	 * @return Bp flux error
	 */
	public double getBpFluxError() {
		return bpFluxError;
	}

	/**
	 * @param bpFluxError the Bp flux error to set
	 */
	public void setBpFluxError(double bpFluxError) {
		this.bpFluxError = bpFluxError;
	}

	/**
	 * @return Bp image obs.time
	 */
	public long getBpObsTime() {
		return bpObsTime;
	}

	/**
	 * @param bpObsTime the Bp image obs.time to set
	 */
	public void setBpObsTime(long bpObsTime) {
		this.bpObsTime = bpObsTime;
	}

	/**
	 * @return Rp flux
	 */
	public double getRpFlux() {
		return rpFlux;
	}

	/**
	 * @param rpFlux the Rp flux to set
	 */
	public void setRpFlux(double rpFlux) {
		this.rpFlux = rpFlux;
	}

	/**
	 * @return Rp flux error
	 */
	public double getRpFluxError() {
		return rpFluxError;
	}

	/**
	 * @param rpFluxError the Rp flux error to set
	 */
	public void setRpFluxError(double rpFluxError) {
		this.rpFluxError = rpFluxError;
	}

	/**
	 * @return Rp image obs.time
	 */
	public long getRpObsTime() {
		return rpObsTime;
	}

	/**
	 * @param rpObsTime the Rp image obs.time to set
	 */
	public void setRpObsTime(long rpObsTime) {
		this.rpObsTime = rpObsTime;
	}

	/**
	 * @return CCD photoprocessing flag
	 */
	public int getCcdPhotFlag() {
		return ccdPhotFlag;
	}

	/**
	 * @param ccdPhotFlag the CCD photoprocessing flag to set
	 */
	public void setCcdPhotFlag(int ccdPhotFlag) {
		this.ccdPhotFlag = ccdPhotFlag;
	}

	/**
	 * @return the G calibration procedure . TBD
	 */
	public CalibrationProcedure getGCalType() {
		return gCalType;
	}

	/**
	 * @param gCalType the G calibration procedure to set .TBD
	 */
	public void setGCalType(CalibrationProcedure gCalType) {
		this.gCalType = gCalType;
	}

	/**
	 * @return the Bp calibration procedure . TBD
	 */
	public CalibrationProcedure getBpCalType() {
		return bpCalType;
	}

	/**
	 * @param bpCalType the Bp calibration procedure to set . TBD
	 */
	public void setBpCalType(CalibrationProcedure bpCalType) {
		this.bpCalType = bpCalType;
	}

	/**
	 * @return the Rp calibration procedure . TBD
	 */
	public CalibrationProcedure getRpCalType() {
		return rpCalType;
	}

	/**
	 * @param rpCalType the Rp calibration procedure to set . TBD
	 */
	public void setRpCalType(CalibrationProcedure rpCalType) {
		this.rpCalType = rpCalType;
	}

	/**
	 * @return map of parameters and minimal values
	 */
	public Map<String, Double> getParamMinValues() {
		// These bounds must stay in step with the checks in getParamOutOfRangeValues. A new map is
		// built on each call, so callers may change it freely.
		Map<String, Double> map = new HashMap<>();
		map.put("nObs",new Double(1));
		return map;
	}

	/**
	 * @return map of parameters and maximal values
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<>();
		map.put("nObs",new Double(10));
		return map;
	}

	/**
	 * @return map of parameters and out of range values
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<>();
		// Reports nObs only when it lies outside 1..10 inclusive. An empty map means every checked
		// value is in range. Only nObs has bounds here.
		if (nObs < 1 ) {
			map.put("nObs", new Double(nObs));
		}
		if (nObs > 10 ) {
			map.put("nObs", new Double(nObs));
		}
		return map;
	}


	/**
	 * Fill the data model with random values.
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		sourceId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		transitId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		// The draw stays within the declared 1..10 bounds, so a randomly filled instance reports
		// no out-of-range nObs.
		nObs = (byte) getNextRandomLong(1, 10);
		// nextFloat gives values in [0, 1), so random fluxes and errors are never negative.
		gFlux = ran.nextFloat();
		gFluxError = ran.nextFloat();
		gObsTime = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		bpFlux = ran.nextFloat();
		bpFluxError = ran.nextFloat();
		bpObsTime = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		rpFlux = ran.nextFloat();
		rpFluxError = ran.nextFloat();
		rpObsTime = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		ccdPhotFlag = (int)getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);
		// Always the first constant, NOMINAL. The calibration types are not randomised.
		gCalType = CalibrationProcedure.values()[0];
		bpCalType = CalibrationProcedure.values()[0];
		rpCalType = CalibrationProcedure.values()[0];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Prints every field in declaration order. Enum fields print their constant names, or
		// "null" when unset.
		StringBuilder builder = new StringBuilder();
		builder.append("CalPhotFovTransitImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",sourceId=");
		builder.append(sourceId);
		builder.append(",transitId=");
		builder.append(transitId);
		builder.append(",nObs=");
		builder.append(nObs);
		builder.append(",gFlux=");
		builder.append(gFlux);
		builder.append(",gFluxError=");
		builder.append(gFluxError);
		builder.append(",gObsTime=");
		builder.append(gObsTime);
		builder.append(",bpFlux=");
		builder.append(bpFlux);
		builder.append(",bpFluxError=");
		builder.append(bpFluxError);
		builder.append(",bpObsTime=");
		builder.append(bpObsTime);
		builder.append(",rpFlux=");
		builder.append(rpFlux);
		builder.append(",rpFluxError=");
		builder.append(rpFluxError);
		builder.append(",rpObsTime=");
		builder.append(rpObsTime);
		builder.append(",ccdPhotFlag=");
		builder.append(ccdPhotFlag);
		builder.append(",gCalType=");
		builder.append(gCalType);
		builder.append(",bpCalType=");
		builder.append(bpCalType);
		builder.append(",rpCalType=");
		builder.append(rpCalType);
		builder.append("]");
		return builder.toString();
	}


}
