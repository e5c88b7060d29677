/*
 * Holds one science alert as mutable protected fields behind the Alert getters and setters.
 * Instances come from a field-by-field constructor or a copy constructor that reads another Alert
 * through its getters, and toString lists every field in declaration order. fillWithRandomValues
 * fills the fields from one Random shared by all instances through getNextRandomLong, which
 * interpolates between type bounds. The parameter-range methods return new empty maps, and the
 * class is Serializable with a fixed serialVersionUID.
 */
package gaia.cu1.mdb.cu5.sciencealerts.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.sciencealerts.dm.Alert;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AlertImpl extends GaiaRootImpl implements Alert, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Changing this value makes previously serialized AlertImpl streams fail to deserialize with
	 * InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * Static, so one generator is shared by all AlertImpl instances and advanced by every
	 * fillWithRandomValues call; it is created without a seed, so random fills differ between
	 * runs.
	 */
	static Random ran = new Random();

	protected long solutionId;
	protected int alertId;
	protected long sourceId;
	protected long obmtStart;
	protected long obmtEnd;
	protected double ra;
	protected double dec;
	protected long alertTransitId;
	protected String detector;
	protected int detectorVersion;
	protected double detectionProbability;
	/**
	 * Held by reference: the constructor and setter store the caller's map without copying it, and
	 * the getter returns that same map.
	 */
	protected Map<String, String> detectionAttributes;
	protected int nFovTransit;
	protected short classification;
	protected short classifier;
	protected double meanFlux;
	protected String crossMatch;
	protected boolean retracted;

	/**
	 * Leaves every field at its Java default: zeros, false, and null for detector,
	 * detectionAttributes and crossMatch.
	 */
	public AlertImpl() {
	}

	/**
	 * Assigns each argument to its field in order, with no range or null check on any of them.
	 */
	public AlertImpl(long solutionId, int alertId, long sourceId, long obmtStart, long obmtEnd, double ra, double dec,
			long alertTransitId, String detector, int detectorVersion, double detectionProbability,
			Map<String, String> detectionAttributes, int nFovTransit, short classification, short classifier,
			double meanFlux, String crossMatch, boolean retracted) {
		this.solutionId = solutionId;
		this.alertId = alertId;
		this.sourceId = sourceId;
		this.obmtStart = obmtStart;
		this.obmtEnd = obmtEnd;
		this.ra = ra;
		this.dec = dec;
		this.alertTransitId = alertTransitId;
		this.detector = detector;
		this.detectorVersion = detectorVersion;
		this.detectionProbability = detectionProbability;
		this.detectionAttributes = detectionAttributes;
		this.nFovTransit = nFovTransit;
		this.classification = classification;
		this.classifier = classifier;
		this.meanFlux = meanFlux;
		this.crossMatch = crossMatch;
		this.retracted = retracted;
	}

	/**
	 * Reads the source through its getters and stores the map its getDetectionAttributes returns
	 * without copying it here; a null argument throws NullPointerException at the first getter
	 * call.
	 */
	public AlertImpl(Alert alert) {
		this(alert.getSolutionId(), alert.getAlertId(), alert.getSourceId(), alert.getObmtStart(), alert.getObmtEnd(),
				alert.getRa(), alert.getDec(), alert.getAlertTransitId(), alert.getDetector(),
				alert.getDetectorVersion(), alert.getDetectionProbability(), alert.getDetectionAttributes(),
				alert.getNFovTransit(), alert.getClassification(), alert.getClassifier(), alert.getMeanFlux(),
				alert.getCrossMatch(), alert.getRetracted());
	}

	// Interpolates between min and max by a random float fraction.
	private long getNextRandomLong(long min, long max) {
		// nextFloat gives a value that is at least 0 and below 1.
		float tmp = ran.nextFloat();
		// Example with min = -32768, max = 32767, tmp = 0.5: 16383.5 - 32768 + 16384 = -0.5 in
		// float, and the cast truncates toward zero to 0. Scaling each bound by tmp separately
		// avoids forming max - min, which overflows long for Long.MIN_VALUE and Long.MAX_VALUE.
		return (long) (tmp * max + min - tmp * min);
	}

	public long getSolutionId() {
		return this.solutionId;
	}

	public void setSolutionId(long val) {
		this.solutionId = val;
	}

	public int getAlertId() {
		return this.alertId;
	}

	public void setAlertId(int val) {
		this.alertId = val;
	}

	public long getSourceId() {
		return this.sourceId;
	}

	public void setSourceId(long val) {
		this.sourceId = val;
	}

	public long getObmtStart() {
		return this.obmtStart;
	}

	public void setObmtStart(long val) {
		this.obmtStart = val;
	}

	public long getObmtEnd() {
		return this.obmtEnd;
	}

	public void setObmtEnd(long val) {
		this.obmtEnd = val;
	}

	public double getRa() {
		return this.ra;
	}

	public void setRa(double val) {
		this.ra = val;
	}

	public double getDec() {
		return this.dec;
	}

	public void setDec(double val) {
		this.dec = val;
	}

	public long getAlertTransitId() {
		return this.alertTransitId;
	}

	public void setAlertTransitId(long val) {
		this.alertTransitId = val;
	}

	public String getDetector() {
		return this.detector;
	}

	public void setDetector(String val) {
		this.detector = val;
	}

	public int getDetectorVersion() {
		return this.detectorVersion;
	}

	public void setDetectorVersion(int val) {
		this.detectorVersion = val;
	}

	public double getDetectionProbability() {
		return this.detectionProbability;
	}

	public void setDetectionProbability(double val) {
		this.detectionProbability = val;
	}

	/**
	 * Returns the stored map itself, which is null after fillWithRandomValues or the no-arg
	 * constructor.
	 */
	public Map<String, String> getDetectionAttributes() {
		return this.detectionAttributes;
	}

	public void setDetectionAttributes(Map<String, String> val) {
		this.detectionAttributes = val;
	}

	public int getNFovTransit() {
		return this.nFovTransit;
	}

	public void setNFovTransit(int val) {
		this.nFovTransit = val;
	}

	public short getClassification() {
		return this.classification;
	}

	public void setClassification(short val) {
		this.classification = val;
	}

	public short getClassifier() {
		return this.classifier;
	}

	public void setClassifier(short val) {
		this.classifier = val;
	}

	public double getMeanFlux() {
		return this.meanFlux;
	}

	public void setMeanFlux(double val) {
		this.meanFlux = val;
	}

	public String getCrossMatch() {
		return this.crossMatch;
	}

	public void setCrossMatch(String val) {
		this.crossMatch = val;
	}

	public boolean getRetracted() {
		return this.retracted;
	}

	public void setRetracted(boolean val) {
		this.retracted = val;
	}

	/**
	 * A new empty HashMap is built on each call, so no parameter bounds are defined and changes to
	 * the returned map are not kept.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> paramMinValues = new HashMap<String, Double>();

		return paramMinValues;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> paramMaxValues = new HashMap<String, Double>();

		return paramMaxValues;
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();

		return paramOutOfRangeValues;
	}

	public void fillWithRandomValues() {

		// Every field is overwritten: long fields span the whole long range, and narrower integer
		// fields use their own type's bounds and are cast back.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		alertId = (int) (getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE));
		sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		obmtStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		obmtEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// ra, dec, detectionProbability and meanFlux all take a float that is at least 0 and below
		// 1, widened to double.
		ra = ran.nextFloat();
		dec = ran.nextFloat();
		alertTransitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// detector and crossMatch become the decimal text of a random long, for example
		// "-4962768465676381896".
		detector = String.valueOf(ran.nextLong());
		detectorVersion = (int) (getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE));
		detectionProbability = ran.nextFloat();
		// The map is set to null rather than filled, so callers must handle a null
		// getDetectionAttributes after a random fill.
		detectionAttributes = null;
		nFovTransit = (int) (getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE));
		classification = (short) (getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE));
		classifier = (short) (getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE));
		meanFlux = ran.nextFloat();
		crossMatch = String.valueOf(ran.nextLong());
		retracted = ran.nextBoolean();
	}

	/**
	 * StringBuilder prints null references, such as a null detectionAttributes, as the text null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("AlertImpl [");
		sb.append("solutionId=");
		sb.append(solutionId);
		sb.append(",alertId=");
		sb.append(alertId);
		sb.append(",sourceId=");
		sb.append(sourceId);
		sb.append(",obmtStart=");
		sb.append(obmtStart);
		sb.append(",obmtEnd=");
		sb.append(obmtEnd);
		sb.append(",ra=");
		sb.append(ra);
		sb.append(",dec=");
		sb.append(dec);
		sb.append(",alertTransitId=");
		sb.append(alertTransitId);
		sb.append(",detector=");
		sb.append(detector);
		sb.append(",detectorVersion=");
		sb.append(detectorVersion);
		sb.append(",detectionProbability=");
		sb.append(detectionProbability);
		sb.append(",detectionAttributes=");
		sb.append(detectionAttributes);
		sb.append(",nFovTransit=");
		sb.append(nFovTransit);
		sb.append(",classification=");
		sb.append(classification);
		sb.append(",classifier=");
		sb.append(classifier);
		sb.append(",meanFlux=");
		sb.append(meanFlux);
		sb.append(",crossMatch=");
		sb.append(crossMatch);
		sb.append(",retracted=");
		sb.append(retracted);
		sb.append("]");

		return sb.toString();
	}
}
