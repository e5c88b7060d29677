package gaia.cu1.mdb.cu3.idt.interm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.interm.dm.AstroElementary;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Adds no state of its own: every field lives in the id-package AstroElementaryImpl, and this
 * subclass only ties it to the interm interface.
 */
public class AstroElementaryImpl extends gaia.cu1.mdb.cu3.id.dmimpl.AstroElementaryImpl implements AstroElementary,
		Serializable {

	/**
	 * serial version uid
	 */
	public static final long serialVersionUID = 1L;

	// specify DM version ("major.minor.micro" tag as a String)
	public final static String dmVersion = "21.0.0";

	// specify DM version
	public final static Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Shared by all instances and used only by getNextRandomLong.
	 */
	static Random ran = new Random();

	/**
	 * Constructor of this class.
	 */
	public AstroElementaryImpl() {
		super();
	}

	/**
	 * 
	 * Constructor of this class using all fields
	 * 
	 */
	public AstroElementaryImpl(long transitId, long solutionId, byte gClass, short gMag, short priority, short fileId,
			byte objectType, short transitAcqFlags, byte[] ccdAcqFlags, byte[] gates, byte af1Centring,
			short transitProcFlags, short[] ccdProcFlags, int[] ccdProcGeom, long[] observingTime,
			short[] acWinCoord, float[] mu, float[] muError, float[] flux, float[] fluxError,
			float[] alCentroid, float[] alCentroidError, float[] gof, short[] dof, float[] background,
			float[] backgroundErr, int healPixFov, int healPixOpp, short[] distToLastCi) {
		super(transitId, solutionId, gClass, gMag, priority, fileId, objectType, transitAcqFlags, ccdAcqFlags,
				gates, af1Centring, transitProcFlags, ccdProcFlags, ccdProcGeom, observingTime,
				acWinCoord, mu, muError, flux, fluxError, alCentroid, alCentroidError, gof, dof, background,
				backgroundErr, healPixFov, healPixOpp, distToLastCi);
	}

	/**
	 * 
	 * Constructor of this class on the basis of another DT object.
	 * 
	 * @param dt
	 * 
	 */
	public AstroElementaryImpl(gaia.cu1.mdb.cu3.idt.interm.dm.AstroElementary dt) {
		// Arguments are positional, and many neighbours share a type (the float arrays mu,
		// muError, flux, fluxError and so on), so a swapped pair still compiles; keep this order
		// matched to the all-fields constructor.
		this(dt.getTransitId(), dt.getSolutionId(), dt.getGClass(), dt.getGMag(), dt.getPriority(),
				dt.getFileId(), dt.getObjectType(), dt.getTransitAcqFlags(), dt.getCcdAcqFlags(),
				dt.getGates(), dt.getAf1Centring(), dt.getTransitProcFlags(), dt.getCcdProcFlags(),
				dt.getCcdProcGeom(), dt.getObservingTime(), dt.getAcWinCoord(), dt.getMu(),
				dt.getMuError(), dt.getFlux(), dt.getFluxError(), dt.getAlCentroid(),
				dt.getAlCentroidError(), dt.getGof(), dt.getDof(), dt.getBackground(), dt.getBackgroundErr(),
				dt.getHealPixFov(), dt.getHealPixOpp(), dt.getDistToLastCi());

	}

	/**
	 * Constructor of this class on the basis of an ID object.
	 * 
	 * @param id
	 * 
	 */
	public AstroElementaryImpl(gaia.cu1.mdb.cu3.id.dm.AstroElementary id) {

		super(id);

	}

	/**
	 * Maps a float in [0, 1) onto [min, max): min 0, max 1000 and a draw of 0.25 give 250. The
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
		Map<String, Double> paramMap = super.getParamMinValues();
		// A fresh HashMap, so callers can change the result without touching the superclass map,
		// and a null from the superclass becomes an empty map.
		Map<String, Double> returnedMap = new HashMap<String, Double>();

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

		Map<String, Double> paramMap = super.getParamMaxValues();
		Map<String, Double> returnedMap = new HashMap<String, Double>();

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

		Map<String, Double> paramMap = super.getParamOutOfRangeValues();
		Map<String, Double> returnedMap = new HashMap<String, Double>();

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
	 * 
	 */
	@Override
	public void fillWithRandomValues() {

		// Only delegates; all limits and fields come from the superclass.
		super.fillWithRandomValues();
	}

	/**
	 * Produce a string which contains all field values of this
	 * AstroElementaryImpl.
	 * 
	 * @return display string
	 */
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();

		// Wraps the superclass text so the output reads AstroElementaryImpl [ ... ].
		sb.append("AstroElementaryImpl [");

		sb.append(super.toString());

		sb.append("]");

		return sb.toString();

	}

}
