package gaia.cu1.mdb.cu3.idt.interm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.id.dm.ApBackgroundRecordStatus;
import gaia.cu1.mdb.cu3.idt.interm.dm.ApBackgroundRecordDt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds no state of its own: every field lives in the id-package class of the same name, and this
 * subclass only ties it to the interm DT interface.
 */
public class ApBackgroundRecordDtImpl extends gaia.cu1.mdb.cu3.id.dmimpl.ApBackgroundRecordDtImpl implements
		ApBackgroundRecordDt, Serializable
{
	public static final long serialVersionUID = 1L;

	// specify DM version ("major.minor.micro" tag as a String)
	public final static String dmVersion = "21.0.0";

	//specify DM version
	  public final static Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Shared by all instances and used only by getNextRandomLong.
	 */
	static Random ran = new Random();

	/**
	 * default constructor
	 */
	public ApBackgroundRecordDtImpl() {
		super();
	}

	/**
	 * constructor using all fields
	 */
	public ApBackgroundRecordDtImpl(long startTime, long endTime, long alMin,
			long alMax, float acMin, float acMax, boolean isNormalised, boolean isMeasured, long solutionId,
			byte ccdRow, byte astSplineOrder, long[] nodeALtimeAst,
			double[] nodeACposAst, double[] splineCoeffsBack,
			double[] coeffErrorsBack, float chisq, int numDataPoints,
			short numIterations, float dataMin, float dataMax, float maxDev, ApBackgroundRecordStatus status,
			byte instrumentCode, float rms, double[][] sqrtCovarAst, double stdAst, byte ccdStrip) {
		super(startTime, endTime, alMin, alMax, acMin, acMax, isNormalised,
				isMeasured, solutionId, ccdRow, astSplineOrder, nodeALtimeAst,
				nodeACposAst, splineCoeffsBack, coeffErrorsBack, chisq,
				numDataPoints, numIterations, dataMin, dataMax, maxDev, status, instrumentCode,
				rms, sqrtCovarAst, stdAst, ccdStrip);
	}

	/**
	 * 
	 * Constructor of this class on the basis of another DT object.
	 * 
	 * @param dt
	 * 
	 */
	public ApBackgroundRecordDtImpl(ApBackgroundRecordDt dt) {

		// Arguments are positional, and several neighbours share a type (startTime, endTime, alMin
		// and alMax are all long), so a swapped pair still compiles; keep this order matched to
		// the all-fields constructor.
		this(dt.getStartTime(), dt.getEndTime(), dt.getAlMin(), dt.getAlMax(),
				dt.getAcMin(), dt.getAcMax(), dt.getIsNormalised(), dt.getIsMeasured(),
				dt.getSolutionId(), dt.getCcdRow(), dt.getAstSplineOrder(),
				dt.getNodeALtimeAst(), dt.getNodeACposAst(),
				dt.getSplineCoeffsBack(), dt.getCoeffErrorsBack(),
				dt.getChisq(), dt.getNumDataPoints(), dt.getNumIterations(),
				dt.getDataMin(), dt.getDataMax(), dt.getMaxDev(), dt.getStatus(), dt.getInstrumentCode(),
				dt.getRms(), dt.getSqrtCovarAst(), dt.getStdAst(), dt.getCcdStrip());

	}

	/**
	 * 
	 * Constructor of this class on the basis of an ID object.
	 * 
	 * @param id
	 * 
	 */
	public ApBackgroundRecordDtImpl(gaia.cu1.mdb.cu3.id.dm.ApBackgroundRecordDt id) {

		super(id);

	}

	/**
	 * Maps a float in [0, 1) onto [min, max): min 10, max 20 and a draw of 0.5 give 15. The
	 * arithmetic runs in float, so values above 2^24 lose their low digits.
	 */
	private long getNextRandomLong(long min, long max) {
		// fake long numbers via floats to avoid negative values
		float tempRan = ran.nextFloat();
		return (long) (tempRan * max + min - tempRan * min);
	}

	/**
	 * Get a map of parameters names/values of the DT. The parameters contained
	 * in the map only refer to *Quantity object fields whose minValue attribute
	 * is set. An empty map is returned if no objects with minValue set are
	 * found. For array fields the minValue of its first element is get.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		
		Map<String,Double> paramMap = super.getParamMinValues();
		// A fresh HashMap, so callers can change the result without touching the superclass map,
		// and a null from the superclass becomes an empty map.
		Map<String,Double> returnedMap = new HashMap<String,Double>();

		if (paramMap != null) {
			returnedMap.putAll(paramMap);
		}

		return returnedMap;

	}


	/**
	 * Get a map of parameters names/values of the DT. The parameters contained
	 * in the map only refer to *Quantity object fields whose maxValue attribute
	 * is set. An empty map is returned if no objects with maxValue set are
	 * found. For array fields the maxValue of its last element is set.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		
		
		Map<String,Double> paramMap = super.getParamMaxValues();
		Map<String,Double> returnedMap = new HashMap<String,Double>();

		if (paramMap != null) {
			returnedMap.putAll(paramMap);
		}

		return returnedMap;

	}

	/**
	 * Get a map of parameters names/values of the DT. The parameters contained
	 * in the map only refer to *Quantity object fields whose outOfRangeValue
	 * attribute is set. An empty map is returned if no objects with
	 * outOfRangeValue set are found. For array fields the outOfRangeValue of its
	 * first element is set.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		
		Map<String,Double> paramMap = super.getParamOutOfRangeValues();
		Map<String,Double> returnedMap = new HashMap<String,Double>();

		if (paramMap != null) {
			returnedMap.putAll(paramMap);
		}

		return returnedMap;

	}

	

	/**
	 * Fill objects derived from *Quantity of DM of this DT with a random number
	 * taking into account minValues, maxValues and a limited precision. In case
	 * of uninitialised values the method is not able to calculate random
	 * numbers and most likely will break later on.
	 */
	@Override
	public void fillWithRandomValues() {


		// Only delegates; all limits and fields come from the superclass.
		super.fillWithRandomValues();
	}

	/**
	 * Produce a string which contains all field values of this ApBackgroundRecordDt.
	 * 
	 * @return display string
	 */
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();

		// Wraps the superclass text so the output reads ApBackgroundRecordDtImpl [ ... ].
		sb.append("ApBackgroundRecordDtImpl [");

		sb.append(super.toString());

		sb.append("]");

		return sb.toString();

	}

}
