package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.AgisAstroElementary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Agis row information: astrometric and line observation information of a transit
 */
public class AgisAstroElementaryImpl extends GaiaRootImpl implements AgisAstroElementary, Serializable {

	/** The version of the data model */
	public static final String dmVersion = "21.0.0";

	/** The version of the data model of GaiaTools */
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/** Serial version UID. */
	public static final long serialVersionUID = 1L;

	// Random number generator used for filling the object with random values.
	static Random ran = new Random();

	/** The global identifier of the astrometric data structure */
	protected long id;

	/** The global identifier of the source */
	protected long sourceId;

	/** The transit identifier for the transit to which this record corresponds */
	protected long transitId;

	/** The SM Observing Time at which this observation was made (gaia internal format) */
	protected long smObservingTime;

	/** The observation times */
	protected long[] observationTimes;

	/** The along-scan (AL) position errors */
	protected double[] alPositionErrors;

	/** The strip numbers to which each AL observation corresponds */
	protected byte[] strips;

	/** The across-scan (AC) positions */
	protected double[] acPositions;

	/** The across-scan (AC) position errors */
	protected double[] acPositionErrors;

	/** The strip numbers to which each AC observation corresponds */
	protected byte[] acPositionStrips;

	/** The CCD row index */
	protected short ccdRow;

	/**
	 * The pixels columns corresponding to the measured object at each sampling of this transit.
	 */
	protected short[] pixelColumns;

	/** The gates corresponding to the measured object at each of these samplings. */
	protected byte[] gates;

	/**
	 * CDST - CalDataSpaceTuple is an array of N short values representing a typical N data space distortion calibration.
	 */
	protected short[] calDataSpaceTuple;

	/**
	 * Eta positions relative to the source position.
	 */
	protected double[] obsEta;

	/**
	 * Whether the CalDataSpaceTuple is valid
	 */
	protected boolean isValidCalDataSpaceTuple;

	/**
	 * Constructor without any parameters for the AgisAstroElementaryImpl
	 */
	public AgisAstroElementaryImpl() {
		super();
	}

	/**
	 * Default constructor for the AgisAstroElementaryImpl
	 * 
	 * @param id
	 *            the global identifier of the astrometric data structure
	 * @param sourceId
	 *            the global identifier of the source
	 * @param transitId
	 *            the transit identifier of the transit to which this record corresponds
	 * @param smObservingTime
	 *            the SM Observing Time at which this observation was made (gaia internal format)
	 * @param observationTimes
	 *            the observation times
	 * @param alPositionErrors
	 *            the along-scan (AL) position errors
	 * @param strips
	 *            the strip numbers to which each AL observation corresponds
	 * @param acPositions
	 *            the across-scan (AC) positions
	 * @param acPositionErrors
	 *            the across-scan (AC) position errors
	 * @param acPositionStrips
	 *            the strip numbers to which each AC observation corresponds
	 * @param ccdRow
	 *            the CCD row index
	 * @param pixelColumns
	 *            the pixels columns corresponding to the measured object at each sampling of this transit
	 * @param gates
	 *            the gates corresponding to the measured object at each of these samplings
	 * @param calDataSpaceTuple
	 *            CDST - CalDataSpaceTuple is an array of N short values representing a typical N data space distortion
	 *            calibration.
	 * @param obsEta
	 *            Eta positions relative to the source position
	 * @param isValidCalDataSpaceTuple
	 *            whether the CalDataSpaceTuple is valid
	 */
	public AgisAstroElementaryImpl(long id, long sourceId, long transitId, long smObservingTime, long[] observationTimes,
			double[] alPositionErrors, byte[] strips, double[] acPositions, double[] acPositionErrors,
			byte[] acPositionStrips, short ccdRow, short[] pixelColumns, byte[] gates, short[] calDataSpaceTuple,
			double[] obsEta, boolean isValidCalDataSpaceTuple) {
		// Arrays are stored as given, not copied, so later changes made by the caller show through
		// in this object, and the other way round.
		super();
		this.id = id;
		this.sourceId = sourceId;
		this.transitId = transitId;
		this.smObservingTime = smObservingTime;
		this.observationTimes = observationTimes;
		this.alPositionErrors = alPositionErrors;
		this.strips = strips;
		this.acPositions = acPositions;
		this.acPositionErrors = acPositionErrors;
		this.acPositionStrips = acPositionStrips;
		this.ccdRow = ccdRow;
		this.pixelColumns = pixelColumns;
		this.gates = gates;
		this.calDataSpaceTuple = calDataSpaceTuple;
		this.obsEta = obsEta;
		this.isValidCalDataSpaceTuple = isValidCalDataSpaceTuple;
	}

	/**
	 * This constructor take a AgisAstroElementary and copy it over
	 * 
	 * @param agisAstroElementary
	 */
	public AgisAstroElementaryImpl(AgisAstroElementary agisAstroElementary) {
		// The arrays are whatever the source's getters return, and this object keeps them without
		// copying them again.
		this(agisAstroElementary.getId(), agisAstroElementary.getSourceId(), agisAstroElementary.getTransitId(),
				agisAstroElementary.getSmObservingTime(), agisAstroElementary.getObservationTimes(),
				agisAstroElementary.getAlPositionErrors(), agisAstroElementary.getStrips(),
				agisAstroElementary.getAcPositions(), agisAstroElementary.getAcPositionErrors(),
				agisAstroElementary.getAcPositionStrips(), agisAstroElementary.getCcdRow(),
				agisAstroElementary.getPixelColumns(), agisAstroElementary.getGates(),
				agisAstroElementary.getCalDataSpaceTuple(), agisAstroElementary.getObsEta(),
				agisAstroElementary.getIsValidCalDataSpaceTuple());
	}

	/** Get a random long within the given bounds */
	private long getNextRandomLong(long lo, long hi) {
		// Computes lo + r * (hi - lo) without forming hi - lo, which would overflow a long for
		// Long.MIN_VALUE..Long.MAX_VALUE. The arithmetic is done in float, so wide ranges are
		// coarse, and the cast truncates toward zero. For lo = 0, hi = 12 and r = 0.5 the result
		// is 6. Because r stays below 1, even the largest float gives 11, so hi itself is never
		// returned for this range.
		float r = ran.nextFloat();
		return (long) (r * hi + lo - r * lo);
	}

	/** Getter for field Id. */
	@Override
	public long getId() {
		return id;
	}

	/** Setter for field Id. */
	@Override
	public void setId(long id) {
		this.id = id;
	}

	/** Getter for field SourceId. */
	@Override
	public long getSourceId() {
		return sourceId;
	}

	/** Setter for field SourceId. */
	@Override
	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}

	/** Getter for field TransitId. */
	@Override
	public long getTransitId() {
		return transitId;
	}

	/** Setter for field TransitId. */
	@Override
	public void setTransitId(long transitId) {
		this.transitId = transitId;
	}

	/** Getter for field SmObservingTime. */
	@Override
	public long getSmObservingTime() {
		return smObservingTime;
	}

	/** Setter for field SmObservingTime. */
	@Override
	public void setSmObservingTime(long smObservingTime) {
		this.smObservingTime = smObservingTime;
	}

	/** Getter for field ObservationTimes. */
	@Override
	public long[] getObservationTimes() {
		// Getters and setters hand out and keep the array itself; no copy is made in either
		// direction.
		return observationTimes;
	}

	/** Setter for field ObservationTimes. */
	@Override
	public void setObservationTimes(long[] observationTimes) {
		this.observationTimes = observationTimes;
	}

	/** Getter for field AlPositionErrors. */
	@Override
	public double[] getAlPositionErrors() {
		return alPositionErrors;
	}

	/** Setter for field AlPositionErrors. */
	@Override
	public void setAlPositionErrors(double[] alPositionErrors) {
		this.alPositionErrors = alPositionErrors;
	}

	/** Getter for field Strips. */
	@Override
	public byte[] getStrips() {
		return strips;
	}

	/** Setter for field Strips. */
	@Override
	public void setStrips(byte[] strips) {
		this.strips = strips;
	}

	/** Getter for field AcPositions. */
	@Override
	public double[] getAcPositions() {
		return acPositions;
	}

	/** Setter for field AcPositions. */
	@Override
	public void setAcPositions(double[] acPositions) {
		this.acPositions = acPositions;
	}

	/** Getter for field AcPositionErrors. */
	@Override
	public double[] getAcPositionErrors() {
		return acPositionErrors;
	}

	/** Setter for field AcPositionErrors. */
	@Override
	public void setAcPositionErrors(double[] acPositionErrors) {
		this.acPositionErrors = acPositionErrors;
	}

	/** Getter for field AcPositionStrips. */
	@Override
	public byte[] getAcPositionStrips() {
		return acPositionStrips;
	}

	/** Setter for field AcPositionStrips. */
	@Override
	public void setAcPositionStrips(byte[] acPositionStrips) {
		this.acPositionStrips = acPositionStrips;
	}

	/** Getter for field CcdRow. */
	@Override
	public short getCcdRow() {
		return ccdRow;
	}

	/** Setter for field CcdRow. */
	@Override
	public void setCcdRow(short ccdRow) {
		this.ccdRow = ccdRow;
	}

	/** Getter for field PixelColumns. */
	@Override
	public short[] getPixelColumns() {
		return pixelColumns;
	}

	/** Setter for field PixelColumns. */
	@Override
	public void setPixelColumns(short[] pixelColumns) {
		this.pixelColumns = pixelColumns;
	}

	/** Getter for field Gates. */
	@Override
	public byte[] getGates() {
		return gates;
	}

	/** Setter for field Gates. */
	@Override
	public void setGates(byte[] gates) {
		this.gates = gates;
	}

	/** Getter for field CalDataSpaceTuple. */
	@Override
	public short[] getCalDataSpaceTuple() {
		return calDataSpaceTuple;
	}

	/** Setter for field CalDataSpaceTuple. */
	@Override
	public void setCalDataSpaceTuple(short[] calDataSpaceTuple) {
		this.calDataSpaceTuple = calDataSpaceTuple;
	}

	/** Getter for field ObsEta. */
	@Override
	public double[] getObsEta() {
		return obsEta;
	}

	/** Setter for field ObsEta. */
	@Override
	public void setObsEta(double[] obsEta) {
		this.obsEta = obsEta;
	}

	/** Getter for field IsValidCalDataSpaceTuple. */
	@Override
	public boolean getIsValidCalDataSpaceTuple() {
		return isValidCalDataSpaceTuple;
	}

	/** Setter for field IsValidCalDataSpaceTuple. */
	@Override
	public void setIsValidCalDataSpaceTuple(boolean isValidCalDataSpaceTuple) {
		this.isValidCalDataSpaceTuple = isValidCalDataSpaceTuple;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map;
		map = new HashMap<String, Double>();
		// The minimum applies to every element of the array. These bounds match the checks made in
		// getParamOutOfRangeValues.
		map.put("gates", 0d);
		map.put("calDataSpaceTuple", 0d);
		return map;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map;
		map = new HashMap<String, Double>();
		// Only gates has an upper bound; calDataSpaceTuple has a minimum only.
		map.put("gates", 12d);
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map;
		// Only offending fields appear in the map, and each holds a single value. Put overwrites,
		// so the last offending element wins. The gates loops run in order, so gates {-1, 13}
		// gives an entry of 13.0. An empty map means every value is in range, which is also the
		// result when the arrays are null.
		map = new HashMap<String, Double>();
		if (gates != null) {
			for (int i = 0; i < gates.length; i++) {
				if (gates[i] < 0)
					map.put("gates", (double) gates[i]);
			}
		}
		if (gates != null) {
			for (int i = 0; i < gates.length; i++) {
				if (gates[i] > 12)
					map.put("gates", (double) gates[i]);
			}
		}
		if (calDataSpaceTuple != null) {
			for (int i = 0; i < calDataSpaceTuple.length; i++) {
				if (calDataSpaceTuple[i] < 0)
					map.put("calDataSpaceTuple", (double) calDataSpaceTuple[i]);
			}
		}
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		// The static generator is shared by all instances and is not seeded, so values differ
		// between runs. The full long range passes through float, so only about 24 significant
		// bits vary.
		id = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		smObservingTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The per-observation arrays have a fixed length of 9, and no length relation between
		// arrays is enforced.
		observationTimes = new long[9];
		for (int i = 0; i < observationTimes.length; i++)
			observationTimes[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		alPositionErrors = new double[9];
		for (int i = 0; i < alPositionErrors.length; i++)
			alPositionErrors[i] = (double) ran.nextFloat();
		strips = new byte[9];
		for (int i = 0; i < strips.length; i++)
			strips[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		acPositions = new double[9];
		for (int i = 0; i < acPositions.length; i++)
			acPositions[i] = (double) ran.nextFloat();
		acPositionErrors = new double[9];
		for (int i = 0; i < acPositionErrors.length; i++)
			acPositionErrors[i] = (double) ran.nextFloat();
		acPositionStrips = new byte[9];
		for (int i = 0; i < acPositionStrips.length; i++)
			acPositionStrips[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		ccdRow = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		pixelColumns = new short[9];
		for (int i = 0; i < pixelColumns.length; i++)
			pixelColumns[i] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		// Gates come out as 0 to 11, inside the 0..12 bounds, so a freshly filled object never
		// reports gates as out of range.
		gates = new byte[9];
		for (int i = 0; i < gates.length; i++)
			gates[i] = (byte) getNextRandomLong(0, 12);
		// These arrays have zero length, so the loops never run and calDataSpaceTuple and obsEta
		// stay empty. isValidCalDataSpaceTuple is still drawn at random.
		calDataSpaceTuple = new short[0];
		for (int i = 0; i < calDataSpaceTuple.length; i++)
			calDataSpaceTuple[i] = (short) getNextRandomLong(0, 32767);
		obsEta = new double[0];
		for (int i = 0; i < obsEta.length; i++)
			obsEta[i] = (double) ran.nextFloat();
		isValidCalDataSpaceTuple = ran.nextBoolean();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AgisAstroElementaryImpl [");
		builder.append("id=");
		builder.append(this.id);
		builder.append(",sourceId=");
		builder.append(this.sourceId);
		builder.append(",transitId=");
		builder.append(this.transitId);
		builder.append(",smObservingTime=");
		builder.append(this.smObservingTime);
		builder.append(",observationTimes=");
		// Each array is shown with at most its first 20 elements, and a null array prints as null.
		// A 9-element array from fillWithRandomValues prints in full.
		builder.append(this.observationTimes != null ? Arrays.toString(Arrays.copyOf(this.observationTimes,
				Math.min(this.observationTimes.length, 20))) : null);
		builder.append(",alPositionErrors=");
		builder.append(this.alPositionErrors != null ? Arrays.toString(Arrays.copyOf(this.alPositionErrors,
				Math.min(this.alPositionErrors.length, 20))) : null);
		builder.append(",strips=");
		builder.append(this.strips != null ? Arrays.toString(Arrays.copyOf(this.strips, Math.min(this.strips.length, 20)))
				: null);
		builder.append(",acPositions=");
		builder.append(this.acPositions != null ? Arrays.toString(Arrays.copyOf(this.acPositions,
				Math.min(this.acPositions.length, 20))) : null);
		builder.append(",acPositionErrors=");
		builder.append(this.acPositionErrors != null ? Arrays.toString(Arrays.copyOf(this.acPositionErrors,
				Math.min(this.acPositionErrors.length, 20))) : null);
		builder.append(",acPositionStrips=");
		builder.append(this.acPositionStrips != null ? Arrays.toString(Arrays.copyOf(this.acPositionStrips,
				Math.min(this.acPositionStrips.length, 20))) : null);
		builder.append(",ccdRow=");
		builder.append(this.ccdRow);
		builder.append(",pixelColumns=");
		builder.append(this.pixelColumns != null ? Arrays.toString(Arrays.copyOf(this.pixelColumns,
				Math.min(this.pixelColumns.length, 20))) : null);
		builder.append(",gates=");
		builder.append(this.gates != null ? Arrays.toString(Arrays.copyOf(this.gates, Math.min(this.gates.length, 20)))
				: null);
		builder.append(",calDataSpaceTuple=");
		builder.append(this.calDataSpaceTuple != null ? Arrays.toString(Arrays.copyOf(this.calDataSpaceTuple,
				Math.min(this.calDataSpaceTuple.length, 20))) : null);
		builder.append(",obsEta=");
		builder.append(this.obsEta != null ? Arrays.toString(Arrays.copyOf(this.obsEta, Math.min(this.obsEta.length, 20)))
				: null);
		builder.append(",isValidCalDataSpaceTuple=");
		builder.append(this.isValidCalDataSpaceTuple);
		builder.append("]");
		return builder.toString();
	}

}
