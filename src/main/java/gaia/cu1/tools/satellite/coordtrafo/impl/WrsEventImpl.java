package gaia.cu1.tools.satellite.coordtrafo.impl;

import gaia.cu1.mdb.cu1.timetransformations.dm.TimeScale;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer;
import gaia.cu1.tools.satellite.calibration.astro.CalibratableAstroObservation;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.SrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.satellite.definitions.FprsDirection;
import gaia.cu1.tools.satellite.fieldangles.EtaZetaZero;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.util.GaiaFactory;

/**
 * Window-level observation: on-board time, field of view, CCD row/strip, gate, abscissa mu,
 * photometry and calibration error fields. toSrs turns it into field angles eta/zeta through the
 * parent's astrometric calibration.
 */
public class WrsEventImpl extends OnboardTimedEventImpl implements 
		WrsEvent, CalibratableAstroObservation {

	private FOV fov; 
	private byte ccdRowNumber;
	private byte ccdStripNumber;
	private byte gateNumber;
	private double mu; // WrsEvent
	private double gMag;
	private double nuEff;
	private byte gClass;
	private double obmtErr;
	private double muErr;	
	private double corrCoeff;	
	private boolean srcErrIncl;

	private GaiaCoordinateCentral parent;

	/**
	 * Default constructor.
	 */
	public WrsEventImpl() {
	}

	/**
	 * Object creation with explicit parameter setting.
	 * 
	 * @param obmt
	 *            The On-Board Mission Time value.
	 * @param fov
	 *            The Field-of-View object.
	 * @param ccdRowNumber
	 *            The row number in the CCD strip.
	 * @param ccdStripNumber
	 *            The number of the strip in the assembly.
	 * @param gateNumber
	 *            The gate number.
	 * @param mu
	 *            Observed abscissa.
	 * @param gClass
	 *            The window class number.
	 * @param gMag
	 *            The (observed) gMagnitude.
	 * @param nuEff
	 *            The effective wave number.
	 * @param parent
	 *            The parent coordinate central of the observation.
	 */
	public WrsEventImpl(long obmt, FOV fov, byte ccdRowNumber, byte ccdStripNumber,
			byte gateNumber, double mu, byte gClass, double gMag, double nuEff,
			GaiaCoordinateCentral parent) {

		this.obmt = obmt;
		// Looks the FOV up again by telescope number. All events then hold the instance returned
		// for that number, which compareTo compares by reference. A null fov throws
		// NullPointerException here.
		this.fov = FOV.getFovByNumber(fov.getTelescopeNumber());
		this.ccdRowNumber = ccdRowNumber;
		this.ccdStripNumber = ccdStripNumber;

		double[] fiducialLines = BasicParam.Satellite.CCD_TDILINE_NOMINALFIDUCIAL;
		// Valid gates index the fiducial-line table. A table of 13 entries allows gates 0 to 12.
		int maxGateNumber = fiducialLines.length - 1;

		if (gateNumber > maxGateNumber || gateNumber < 0) {
			throw new IllegalArgumentException(
					"Invalid gate number " + gateNumber + ". Allowed range: [ "
							+ 0 + ", " + maxGateNumber + "]");
		}

		this.gateNumber = gateNumber;
		this.mu = mu;
		this.gMag = gMag;
		this.nuEff = nuEff;
		// NaN marks the calibration errors and correlation as not yet set. Only the setters fill
		// them in.
		this.obmtErr = Double.NaN;
		this.muErr = Double.NaN;
		this.corrCoeff = Double.NaN;
		this.srcErrIncl = false;

		// Checked after the other fields are assigned. On failure the half-built object is never
		// returned.
		if (gClass < 0 || gClass > 3)
			throw new IllegalArgumentException(
					"Invalid window class number " + gClass + ". Allowed range: [0, 3]");
		this.gClass = gClass;
		this.parent = parent;
		
	}

	/**
	 * Creation with explicit parameter including a default window class.
	 * 
	 * @param obmt
	 * @param fov
	 * @param ccdRowNumber
	 * @param ccdStripNumber
	 * @param gateNumber
	 * @param mu
	 * @param parent
	 */
	public WrsEventImpl(long obmt, FOV fov, byte ccdRowNumber, byte ccdStripNumber,
			byte gateNumber, double mu, GaiaCoordinateCentral parent) {
		// Window class 0 and zero gMag/nuEff are defaults. compareTo treats two zero values as
		// equal rather than dividing by zero.
		this(obmt, fov, ccdRowNumber, ccdStripNumber, gateNumber, mu,
				(byte) 0, 0.0, 0.0, parent);		
	}

	/**
	 * Shifts this instance in place and returns it, not a copy. Use clone first to keep the
	 * original.
	 */
	public WrsEvent adjust(long deltaT, double deltaMu) {
		obmt += deltaT;
		mu += deltaMu;
		return this;
	}

	// -------------------------------------------------------------------
	// CrsEvent interface implementation
	// -------------------------------------------------------------------
	
	public long getObmt() {
		return obmt;
	}

	public FOV getFov() {
		return fov;
	}	
	
	// -------------------------------------------------------------------
	// CalibratableAstroObservation interface implementation
	// -------------------------------------------------------------------
	
	public double getObmtError() {
		return this.obmtErr;
	}
	
	public void setObmtError(double obmtErr) {
		this.obmtErr = obmtErr;
	}
	
	public double getMuError() {
		return this.muErr;
	}
	
	public void setMuError(double muErr) {
		this.muErr = muErr;
	}
	
	public double getCorrCoeff() {
		return this.corrCoeff;
	}
	
	public void setCorrCoeff(double corrCoeff) {
		this.corrCoeff = corrCoeff;
	}
	
	public byte getGateNumber() {
		return gateNumber;
	}
	
	public byte getCcdRowNumber() {
		return ccdRowNumber;
	}
	
	public byte getCcdStripNumber() {
		return ccdStripNumber;
	}
	
	// -------------------------------------------------------------------
	// WrsEvent interface implementation
	// -------------------------------------------------------------------
	
	public double getMu() {
		return mu;
	}

	public byte getFovNumber() {
		return fov.getNumber();
	}

	public double getGmag() {
		return gMag;
	}

	public double getNuEff() {
		return nuEff;
	}

	public byte getWindowClassNumber() {
		return gClass;
	}
	
	public boolean getSrcErrIncl() {
		return srcErrIncl;
	}

	public void setSrcErrIncl(boolean srcErrIncl) {
		this.srcErrIncl = srcErrIncl;
		
	}
				
	
	// -------------------------------------------------------------------
		
	public SrsEvent toSrs() throws GaiaException {
	
		double eta, zeta;
		
		// compute eta
		EtaZetaZero etaZetaZero = GaiaFactory.getEtaZetaZero();
		// eta is the nominal eta0 of row, strip and gate plus the along-scan calibration. It needs
		// a non-null parent, which the default constructor leaves unset.
		eta = etaZetaZero.getEta0(ccdRowNumber, ccdStripNumber, gateNumber);
		AstroCalDataServer calServer = parent.getAstroCalDataServer();
		eta += calServer.getAstroCalibration(FprsDirection.AL).eval(this);
		
		// compute zeta
		zeta = etaZetaZero.getZeta0(fov, ccdRowNumber, ccdStripNumber, mu);
		// zeta depends on fov and mu, and adds the across-scan calibration evaluated on this same
		// event.
		zeta += calServer.getAstroCalibration(FprsDirection.AC).eval(this);
		
		return  new SrsEventImpl(obmt, fov, eta, zeta, parent);
	}

	public String toString() {
		String timeStr = new GaiaTime(TimeScale.TG,obmt).asIsoDate();
		return "(" + timeStr + "[" + obmt + "], " + fov.toString() + ", "
				+ ccdRowNumber + "/" + ccdStripNumber + ", " + gateNumber
				+ ", " + mu + ", " + gClass + ", " + gMag + ", " + nuEff + ")";
	}

	protected WrsEventImpl clone() {
		// Goes through the constructor, so validation runs again. The copy gets NaN errors and
		// srcErrIncl false, not this event's values.
		return new WrsEventImpl(obmt, fov, ccdRowNumber, ccdStripNumber,
				gateNumber, mu, gClass, gMag, nuEff, parent);
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.satellite.coordtrafo.WrsEvent#getTime()
	 */
	public long getTime() {
		return obmt;
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.satellite.coordtrafo.WrsEvent#getGateNumber(int)
	 */
	public byte getGateNumber(int transit) {
				
		// The transit argument is not used; every value returns the same gate.
		return gateNumber;
	}
	
	public int compareTo(WrsEvent o) {

		// 0.1 %: gMag 15.0 against 15.01 deviates 0.01/15 ≈ 0.00067 and still matches.
		final double MAX_REL_DEV = 0.001; // max relative deviation allowed
				
		// Returns 0 only for identical time, FOV instance, row, strip, gate and class, with mu,
		// gMag and nuEff within the tolerance relative to this event. Anything else orders by
		// obmt, then by FOV number, row, strip, gate, class, mu, gMag and nuEff.
		if  ( ((obmt == o.getObmt())) && (fov == o.getFov()) &&
			  (ccdRowNumber == o.getCcdRowNumber()) && (ccdStripNumber == o.getCcdStripNumber()) && 
			  (gateNumber == o.getGateNumber()) && 
			  (Math.abs((mu - o.getMu()))/mu < MAX_REL_DEV) &&  				  		  
			  (gClass == o.getWindowClassNumber()) && 
			  ( (gMag == 0.0 && o.getGmag() == 0.0) || (Math.abs((gMag - o.getGmag()))/gMag < MAX_REL_DEV)) &&
			  ( (nuEff == 0.0 && o.getNuEff() == 0.0) || (Math.abs((nuEff - o.getNuEff()))/nuEff < MAX_REL_DEV)) ) {
			  
			return 0;
		}
		else if (obmt != o.getObmt()) {
				return (obmt < o.getObmt()) ? -1 : 1;
		}
		int c = Byte.compare(getFovNumber(), o.getFovNumber());
		if (c == 0) c = Byte.compare(ccdRowNumber, o.getCcdRowNumber());
		if (c == 0) c = Byte.compare(ccdStripNumber, o.getCcdStripNumber());
		if (c == 0) c = Byte.compare(gateNumber, o.getGateNumber());
		if (c == 0) c = Byte.compare(gClass, o.getWindowClassNumber());
		if (c == 0) c = Double.compare(mu, o.getMu());
		if (c == 0) c = Double.compare(gMag, o.getGmag());
		if (c == 0) c = Double.compare(nuEff, o.getNuEff());
		return c;
	}
}
