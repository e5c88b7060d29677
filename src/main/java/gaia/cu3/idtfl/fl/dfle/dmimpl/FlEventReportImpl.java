package gaia.cu3.idtfl.fl.dfle.dmimpl;

import gaia.cu1.mdb.cu1.ear.dm.BasicEventAnomalyReport;
import gaia.cu1.mdb.cu1.ear.dm.EarType;
import gaia.cu1.mdb.cu1.ear.dmimpl.BasicEventAnomalyReportImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dfle.dm.FlEventReport;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The object used to report FL detected/reported events
 * <p>
 * DM: idtfl-dm
 * <p>
 * @ingroup impl
 * @see gaia.cu3.idtfl.fl.dfle.dm.FlEventReport
 */
public class FlEventReportImpl
extends BasicEventAnomalyReportImpl
implements FlEventReport , Serializable{
	public static final String dmVersion = "21.0.0";
	/**
	 * Hides the interface constant of the same name, and both refer to IDTFLDmVersion.class.
	 */
	public static final Class<?>  dmVersionClass = IDTFLDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One generator per class, shared by every instance and seeded without a fixed value.
	 */
	static Random ran = new Random();

	/** 
	 * Default Constructor
		 */
	public FlEventReportImpl() {
		super();
	}
	
	/**
	 * Constructor
	 * 
	 * @param startTime
	 * @param endTime
	 * @param solutionId
	 * @param reportingDate
	 * @param reporter
	 * @param type
	 * @param undefinedType
	 * @param details
	 */
	public FlEventReportImpl(long startTime, long endTime, long solutionId, long reportingDate, String reporter,
		EarType type, String undefinedType, String details) {
		super(startTime, endTime, solutionId, reportingDate, reporter, type, undefinedType, details);
	}
	

	/**
	 * Constructor
	 * 
	 * @param flEventReport
	 */
	public FlEventReportImpl(FlEventReport flEventReport) {
		// startTime, endTime, solutionId and reportingDate are all long, so a swap among them
		// compiles without error. They must stay in the constructor's order. A null argument
		// throws NullPointerException.
		this(flEventReport.getStartTime(),
			flEventReport.getEndTime(),
			flEventReport.getSolutionId(),
			flEventReport.getReportingDate(),
			flEventReport.getReporter(),
			flEventReport.getType(),
			flEventReport.getUndefinedType(),
			flEventReport.getDetails());
	}

	/**
	 * Constructor
	 * @param basicEventAnomalyReport
	 */
	public FlEventReportImpl(BasicEventAnomalyReport basicEventAnomalyReport) {
		// Used only when the static type is BasicEventAnomalyReport. An FlEventReport argument
		// selects the more specific overload above.
		super(basicEventAnomalyReport);
	}

	// Aux method to obtain random values
	private long getNextRandomLong(long min, long max) {
		float p = ran.nextFloat();
		// Same as min + p*(max - min), with p from nextFloat in [0, 1). For example, min 10, max
		// 20 and p 0.25 give 12.5, which the cast truncates to 12.
		return (long) (p * max + min - p * min);
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> inputMap = super.getParamMinValues();
		Map<String, Double> retMap = new HashMap<String, Double>();
		// A null map from the superclass turns into an empty map. Each call returns a fresh
		// HashMap, so editing the result never changes the superclass map.
		if(inputMap!=null) retMap.putAll(inputMap);
		return retMap;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> inputMap = super.getParamMaxValues();
		Map<String, Double> retMap = new HashMap<String, Double>();
		if(inputMap!=null) retMap.putAll(inputMap);
		return retMap;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> inputMap = super.getParamOutOfRangeValues();
		Map<String, Double> retMap = new HashMap<String, Double>();
		if(inputMap!=null) retMap.putAll(inputMap);
		return retMap;
	}

	/**
	 * Fills fields with random values using the min, max and outOfRangeValues
	 * previously set to avoid any NullPointerException.
	 */
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FlEventReportImpl [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
