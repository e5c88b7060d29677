/*
 * Implements BamElementaryT on top of BamElementaryImpl: the superclass carries the inherited
 * measurement values, while this class adds its own mutable fields for solutionId, fringeAcPos,
 * the ImageParam tables, fringeTemplate, acquisition times, fit settings and calibrated flux.
 * Besides the empty default constructor, three constructors take every value, another
 * BamElementaryT, or a BamElementary plus the extra values, and store array arguments by
 * reference. fillWithRandomValues fills the superclass part first and then this class's fields
 * from one shared static Random. toString prints the superclass text followed by these fields,
 * cutting each array to 20 entries.
 */
package gaia.cu1.mdb.cu3.avu.bam.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.avu.bam.dm.BamElementaryT;
import gaia.cu1.mdb.cu3.idt.interm.dm.BamElementary;
import gaia.cu1.mdb.cu3.idt.interm.dmimpl.BamElementaryImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The added fields are primitives, Strings and arrays of them, all of which Java serialization can
 * write; serialVersionUID is fixed at 1L, and a stream written under a different value is rejected
 * on reading.
 */
public class BamElementaryTImpl extends BamElementaryImpl implements BamElementaryT, Serializable {

	public static final String dmVersion = "21.0.0";
	static final public Class<?> dmVersionClass = MdbDmVersion.class;

	//serial version identifier
	public static final long serialVersionUID = 1L;

	//random number generator for fill with random values
	static Random ran = new Random();

	/**
	 * solutionId
	 */
	protected long solutionId;

	/**
	 * fringeAcPos
	 */
	protected float fringeAcPos;

	/**
	 * fringeAcPosErr
	 */
	protected float fringeAcPosErr;

	/**
	 * ImageParam
	 */
	protected double[][] ImageParam;

	/**
	 * ImageParamStat
	 */
	protected double[][] ImageParamStat;

	/**
	 * ImageParamNames
	 */
	protected String[] ImageParamNames;

	/**
	 * fringeTemplate
	 */
	protected double[] fringeTemplate;

	/**
	 * acqTimeStart
	 */
	protected long acqTimeStart;

	/**
	 * acqTimeStop
	 */
	protected long acqTimeStop;

	/**
	 * numDataProcessed
	 */
	protected long numDataProcessed;

	/**
	 * goodness
	 */
	protected float goodness;

	/**
	 * maxIteration
	 */
	protected int maxIteration;

	/**
	 * numAroundBaricenter
	 */
	protected int numAroundBaricenter;

	/**
	 * solver
	 */
	protected String solver;

	/**
	 * psfFitter
	 */
	protected String psfFitter;

	/**
	 * psfModel
	 */
	protected String psfModel;

	/**
	 * window
	 */
	protected String window;

	/**
	 * fringeFluxCalibrated
	 */
	protected double fringeFluxCalibrated;

	/**
	 * fringeFluxCalibratedErr
	 */
	protected float fringeFluxCalibratedErr;

	/**
	 * Default constructor
	 */
	public BamElementaryTImpl() {
	}

	/**
	 * Constructor with all fields
	 */
	public BamElementaryTImpl(long solutionId,
						   long bamId,
						   long measurementTime,
						   int algorithm,
						   byte bamInfo,
						   float fitError,
						   int rejectedSamples,
						   double fringeAlPos,
						   float fringeAlPosErr,
						   double fringePeriod,
						   float fringePeriodErr,
						   double fringeFlux,
						   float fringeFluxErr,
						   double fringeContrast,
						   float fringeContrastErr,
						   double electronsPeak1,
						   float electronsPeak1Err,
						   double electronsPeak2,
						   float electronsPeak2Err,
						   double waist1,
						   float waist1Err,
						   double waist2,
						   float waist2Err,
						   double xCenterSample1,
						   float xCenterSample1Err,
						   double xCenterSample2,
						   float xCenterSample2Err,
						   double yCenterSample1,
						   float yCenterSample1Err,
						   double yCenterSample2,
						   float yCenterSample2Err,
						   double angleWhiteFringe,
						   float angleWhiteFringeErr,
						   double sky,
						   float skyErr,
						   byte numPackets,
						   		float fringeAcPos,
						   		 float fringeAcPosErr,
						   		 double[][] ImageParam, double[][] imageParamStat, String[] imageParamNames, double[] fringeTemplate, long acqTimeStart, long acqTimeStop, long numDataProcessed,
                float goodness, int maxIteration, int numAroundBaricenter,
                String solver, String psfFitter,String psfModel, String window,
                double fringeFluxCalibrated,float fringeFluxCalibratedErr
                ){

		// The superclass receives solutionId together with the inherited values, and this class
		// also stores it in its own field below; getSolutionId and setSolutionId here read and
		// write only that field.
		super(
        		        solutionId,
                        bamId,
                        measurementTime,
                        algorithm,
                        bamInfo,
                        fitError,
                        rejectedSamples,
                        fringeAlPos,
                        fringeAlPosErr,
                        fringePeriod,
                        fringePeriodErr,
                        fringeFlux,
                        fringeFluxErr,
                        fringeContrast,
                        fringeContrastErr,
                        electronsPeak1,
                        electronsPeak1Err,
                        electronsPeak2,
                        electronsPeak2Err,
                        waist1,
                        waist1Err,
                        waist2,
                        waist2Err,
                        xCenterSample1,
                        xCenterSample1Err,
                        xCenterSample2,
                        xCenterSample2Err,
                        yCenterSample1,
                        yCenterSample1Err,
                        yCenterSample2,
                        yCenterSample2Err,
                        angleWhiteFringe,
                        angleWhiteFringeErr,
                        sky,
                        skyErr,
                        numPackets
                    );

		// Array arguments are kept by reference, so later writes into the caller's arrays show
		// through the getters, and a null array stays null.
		this.solutionId = solutionId;
		this.fringeAcPos = fringeAcPos;
		this.fringeAcPosErr = fringeAcPosErr;
		this.ImageParam = ImageParam;
		this.ImageParamStat = imageParamStat;
		this.ImageParamNames = imageParamNames;
		this.fringeTemplate = fringeTemplate;
		this.acqTimeStart = acqTimeStart;
		this.acqTimeStop = acqTimeStop;
		this.numDataProcessed = numDataProcessed;
		this.goodness = goodness;
		this.maxIteration = maxIteration;
		this.numAroundBaricenter = numAroundBaricenter;
		this.solver = solver;
		this.psfFitter = psfFitter;
		this.psfModel = psfModel;
		this.window = window;
		this.fringeFluxCalibrated = fringeFluxCalibrated;
		this.fringeFluxCalibratedErr = fringeFluxCalibratedErr;
	}

	/**
	 * Copy constructor
	 *
	 * @param other the object to copy
	 */
	public BamElementaryTImpl(BamElementaryT other){
		// Delegates to the all-fields constructor, so a field added there must also be read here
		// in the same position. Arrays returned by other's getters are stored as the same objects,
		// so when those getters return their fields the copy and other share them. A null other
		// throws NullPointerException at the first getter call.
		this(
        		        other.getSolutionId(),
                        other.getBamId(),
                        other.getMeasurementTime(),
                        other.getAlgorithm(),
                        other.getBamInfo(),
                        other.getFitError(),
                        other.getRejectedSamples(),
                        other.getFringeAlPos(),
                        other.getFringeAlPosErr(),
                        other.getFringePeriod(),
                        other.getFringePeriodErr(),
                        other.getFringeFlux(),
                        other.getFringeFluxErr(),
                        other.getFringeContrast(),
                        other.getFringeContrastErr(),
                        other.getElectronsPeak1(),
                        other.getElectronsPeak1Err(),
                        other.getElectronsPeak2(),
                        other.getElectronsPeak2Err(),
                        other.getWaist1(),
                        other.getWaist1Err(),
                        other.getWaist2(),
                        other.getWaist2Err(),
                        other.getXCenterSample1(),
                        other.getXCenterSample1Err(),
                        other.getXCenterSample2(),
                        other.getXCenterSample2Err(),
                        other.getYCenterSample1(),
                        other.getYCenterSample1Err(),
                        other.getYCenterSample2(),
                        other.getYCenterSample2Err(),
                        other.getAngleWhiteFringe(),
                        other.getAngleWhiteFringeErr(),
                        other.getSky(),
                        other.getSkyErr(),
                        other.getNumPackets(),
                        		        other.getFringeAcPos(),
                        		        other.getFringeAcPosErr(),
                        		        other.getImageParam(),
                        		        other.getImageParamStat(), other.getImageParamNames(), other.getFringeTemplate(), other.getAcqTimeStart(), other.getAcqTimeStop(), other.getNumDataProcessed(),
                                        other.getGoodness(), other.getMaxIteration(), other.getNumAroundBaricenter(),
                                        other.getSolver(), other.getPsfFitter(),other.getPsfModel(), other.getWindow(),
                                        other.getFringeFluxCalibrated(),other.getFringeFluxCalibratedErr()
                                        );
	}

	/**
	 * Construction from a BamElementary plus the additional fields
	 * @param other the BamElementary to copy
	 * @param solutionId solutionId value
	 * @param fringeAcPos fringeAcPos value
	 * @param fringeAcPosErr fringeAcPosErr value
	 * @param ImageParam ImageParam value
	 */
	public BamElementaryTImpl(BamElementary other, long solutionId,
						   float fringeAcPos,
						   float fringeAcPosErr,
						   double[][] ImageParam, double[][] imageParamStat, String[] imageParamNames, double[] fringeTemplate, long acqTimeStart, long acqTimeStop, long numDataProcessed,
                float goodness, int maxIteration, int numAroundBaricenter,
                String solver, String psfFitter,String psfModel, String window,
                double fringeFluxCalibrated,float fringeFluxCalibratedErr
				)
	{
		// The inherited part is built by super(other), but this class's solutionId comes from the
		// argument rather than from other.getSolutionId(), so the two values can differ.
		super(other);
		this.solutionId = solutionId;
		this.fringeAcPos = fringeAcPos;
		this.fringeAcPosErr = fringeAcPosErr;
		this.ImageParam = ImageParam;
		this.ImageParamStat = imageParamStat;
		this.ImageParamNames = imageParamNames;
		this.fringeTemplate = fringeTemplate;
		this.acqTimeStart = acqTimeStart;
		this.acqTimeStop = acqTimeStop;
		this.numDataProcessed = numDataProcessed;
		this.goodness = goodness;
		this.maxIteration = maxIteration;
		this.numAroundBaricenter = numAroundBaricenter;
		this.solver = solver;
		this.psfFitter = psfFitter;
		this.psfModel = psfModel;
		this.window = window;
		this.fringeFluxCalibrated = fringeFluxCalibrated;
		this.fringeFluxCalibratedErr = fringeFluxCalibratedErr;
	}

    /**
     * Returns a long drawn uniformly from the provided range
     * @param min Minimum bound for the range.
     * @param max Maximum bound for the range.
     * @return A uniformly drawn long in the provided range.
     */
    private long getNextRandomLong(long min, long max) {
    	// nextFloat gives x in [0, 1), and x*max + min - x*min equals min + x*(max - min), a point
    	// between min and max. Example: min 10, max 20, x 0.25 gives 5 + 10 - 2.5 = 12.5, and the
    	// cast truncates it to 12.
    	float x = ran.nextFloat();
    	// Because x is a float the whole sum is evaluated in float, so max - min is never formed
    	// as a long, which for Long.MIN_VALUE to Long.MAX_VALUE would overflow. Float keeps about
    	// 24 significant bits, so over the full long range the results fall on coarse steps.
    	return (long) (x*max + min - x*min);
    }


/**
	 * /@ / Get solutionId
	 *
	 * @return {@link BamElementaryT}.solutionId
	 */
	@Override
	public long getSolutionId() {
		// Reads only the field declared in this class and does not consult the superclass.
		return solutionId;
	}

	/**
	 * /@ / Set solutionId
	 *
	 * @param newSolutionId new solutionId value
	 */
	@Override
	public void setSolutionId(long newSolutionId) {
		// Updates only this class's field; nothing is passed on to the superclass.
		this.solutionId = newSolutionId;
	}

	/**
	 * /@ / Get fringeAcPos
	 *
	 * @return {@link BamElementaryT}.fringeAcPos
	 */
	@Override
	public float getFringeAcPos() {
		return fringeAcPos;
	}

	/**
	 * /@ / Set fringeAcPos
	 *
	 * @param newFringeAcPos new fringeAcPos value
	 */
	@Override
	public void setFringeAcPos(float newFringeAcPos) {
		this.fringeAcPos = newFringeAcPos;
	}

	/**
	 * /@ / Get fringeAcPosErr
	 *
	 * @return {@link BamElementaryT}.fringeAcPosErr
	 */
	@Override
	public float getFringeAcPosErr() {
		return fringeAcPosErr;
	}

	/**
	 * /@ / Set fringeAcPosErr
	 *
	 * @param newFringeAcPosErr new fringeAcPosErr value
	 */
	@Override
	public void setFringeAcPosErr(float newFringeAcPosErr) {
		this.fringeAcPosErr = newFringeAcPosErr;
	}

	/**
	 * /@ / Get ImageParam
	 *
	 * @return {@link BamElementaryT}.ImageParam
	 */
	@Override
	public double[][] getImageParam() {
		// Returns the stored array itself, so writes into it change this object; it is null after
		// the default constructor until set.
		return ImageParam;
	}

	/**
	 * /@ / Set ImageParam
	 *
	 * @param newImageParam new ImageParam value
	 */
	@Override
	public void setImageParam(double[][] newImageParam) {
		// Stores the reference with no shape check, so any row count or row length is accepted, as
		// is null.
		this.ImageParam = newImageParam;
	}

	/**
	 * /@ / Get ImageParamStat
	 *
	 * @return {@link BamElementaryT}.ImageParamStat
	 */
	@Override
	public double[][] getImageParamStat() {
		return ImageParamStat;
	}

	/**
	 * /@ / Set ImageParamStat
	 *
	 * @param newImageParamStat new ImageParamStat value
	 */
	@Override
	public void setImageParamStat(double[][] newImageParamStat) {
		this.ImageParamStat = newImageParamStat;
	}

	/**
	 * /@ / Get ImageParamNames
	 *
	 * @return {@link BamElementaryT}.ImageParamNames
	 */
	@Override
	public String[] getImageParamNames() {
		return ImageParamNames;
	}

	/**
	 * /@ / Set ImageParamNames
	 *
	 * @param newImageParamNames new ImageParamNames value
	 */
	@Override
	public void setImageParamNames(String[] newImageParamNames) {
		this.ImageParamNames = newImageParamNames;
	}

	/**
	 * /@ / Get fringeTemplate
	 *
	 * @return {@link BamElementaryT}.fringeTemplate
	 */
	@Override
	public double[] getFringeTemplate() {
		return fringeTemplate;
	}

	/**
	 * /@ / Set fringeTemplate
	 *
	 * @param newFringeTemplate new fringeTemplate value
	 */
	@Override
	public void setFringeTemplate(double[] newFringeTemplate) {
		this.fringeTemplate = newFringeTemplate;
	}

	/**
	 * /@ / Get acqTimeStart
	 *
	 * @return {@link BamElementaryT}.acqTimeStart
	 */
	@Override
	public long getAcqTimeStart() {
		return acqTimeStart;
	}

	/**
	 * /@ / Set acqTimeStart
	 *
	 * @param newAcqTimeStart new acqTimeStart value
	 */
	@Override
	public void setAcqTimeStart(long newAcqTimeStart) {
		// No check against acqTimeStop is made, so start may be set later than stop.
		this.acqTimeStart = newAcqTimeStart;
	}

	/**
	 * /@ / Get acqTimeStop
	 *
	 * @return {@link BamElementaryT}.acqTimeStop
	 */
	@Override
	public long getAcqTimeStop() {
		return acqTimeStop;
	}

	/**
	 * /@ / Set acqTimeStop
	 *
	 * @param newAcqTimeStop new acqTimeStop value
	 */
	@Override
	public void setAcqTimeStop(long newAcqTimeStop) {
		this.acqTimeStop = newAcqTimeStop;
	}

	/**
	 * /@ / Get numDataProcessed
	 *
	 * @return {@link BamElementaryT}.numDataProcessed
	 */
	@Override
	public long getNumDataProcessed() {
		return numDataProcessed;
	}

	/**
	 * /@ / Set numDataProcessed
	 *
	 * @param newNumDataProcessed new numDataProcessed value
	 */
	@Override
	public void setNumDataProcessed(long newNumDataProcessed) {
		// Accepts any long, including negative values.
		this.numDataProcessed = newNumDataProcessed;
	}

	/**
	 * /@ / Get goodness
	 *
	 * @return {@link BamElementaryT}.goodness
	 */
	@Override
	public float getGoodness() {
		return goodness;
	}

	/**
	 * /@ / Set goodness
	 *
	 * @param newGoodness new goodness value
	 */
	@Override
	public void setGoodness(float newGoodness) {
		this.goodness = newGoodness;
	}

	/**
	 * /@ / Get maxIteration
	 *
	 * @return {@link BamElementaryT}.maxIteration
	 */
	@Override
	public int getMaxIteration() {
		return maxIteration;
	}

	/**
	 * /@ / Set maxIteration
	 *
	 * @param newMaxIteration new maxIteration value
	 */
	@Override
	public void setMaxIteration(int newMaxIteration) {
		this.maxIteration = newMaxIteration;
	}

	/**
	 * /@ / Get numAroundBaricenter
	 *
	 * @return {@link BamElementaryT}.numAroundBaricenter
	 */
	@Override
	public int getNumAroundBaricenter() {
		return numAroundBaricenter;
	}

	/**
	 * /@ / Set numAroundBaricenter
	 *
	 * @param newNumAroundBaricenter new numAroundBaricenter value
	 */
	@Override
	public void setNumAroundBaricenter(int newNumAroundBaricenter) {
		this.numAroundBaricenter = newNumAroundBaricenter;
	}

    /**
     * Returns the stored String unchanged; it is null after the default constructor until set.
     */
    @Override
	public String getSolver() {
		return solver;
	}

	@Override
	public void setSolver(String newSolver) {
		this.solver = newSolver;
	}

	@Override
	public String getPsfFitter() {
		return this.psfFitter;
	}

	@Override
	public void setPsfFitter(String newPSFFitter) {
		this.psfFitter = newPSFFitter;
	}

	@Override
	public String getPsfModel() {
		return this.psfModel;
	}

	@Override
	public void setPsfModel(String newPSFModel) {
		this.psfModel = newPSFModel;
	}

	@Override
	public String getWindow() {
		return window;
	}

	@Override
	public void setWindow(String newWindow) {
		this.window = newWindow;
	}

	@Override
	public double getFringeFluxCalibrated() {
		return fringeFluxCalibrated;
	}

	@Override
	public void setFringeFluxCalibrated(double newFringeFluxCalibrated) {
		this.fringeFluxCalibrated = newFringeFluxCalibrated;
	}

	@Override
	public float getFringeFluxCalibratedErr() {
		return fringeFluxCalibratedErr;
	}

	@Override
	public void setFringeFluxCalibratedErr(float newFringeFluxCalibratedErr) {
		this.fringeFluxCalibratedErr = newFringeFluxCalibratedErr;
	}

	/** Map that will contain min values, copied from the superclass.
	 */
	@Override
	public Map<String,Double> getParamMinValues() {
		// Copies the superclass map into a new HashMap, so callers can modify the result without
		// touching the map the superclass returned. No entries are added for this class's fields,
		// so the keys are exactly the superclass keys.
		Map<String,Double> valuesMap = super.getParamMinValues();
		Map<String,Double> merged = new HashMap<String,Double>();

		// A null superclass map yields an empty map rather than null.
		if (valuesMap != null) {merged.putAll(valuesMap);}

		return merged;
	}

	/** Map that will contain max values, copied from the superclass.
	 */
	@Override
	public Map<String,Double> getParamMaxValues() {
		// Same copy pattern as getParamMinValues: a fresh HashMap, empty when the superclass
		// returns null.
		Map<String,Double> valuesMap = super.getParamMaxValues();
		Map<String,Double> merged = new HashMap<String,Double>();

		if (valuesMap != null) {merged.putAll(valuesMap);}

		return merged;
	}

	/** Map that will contain values out of range, copied from the superclass.
	 */
	@Override
	public Map<String,Double> getParamOutOfRangeValues() {
		// Same copy pattern again, with no out-of-range entries for the fields added here.
		Map<String,Double> valuesMap = super.getParamOutOfRangeValues();
		Map<String,Double> merged = new HashMap<String,Double>();

		if (valuesMap != null) {merged.putAll(valuesMap);}

		return merged;
	}

	@Override
	public void fillWithRandomValues() {
		// The superclass fill runs first; this class's own solutionId is drawn afterwards and does
		// not depend on anything the superclass fill produces.
		super.fillWithRandomValues();

		// Drawn over the whole long range; x = 0 gives exactly Long.MIN_VALUE, and negative ids
		// are common.
		solutionId = getNextRandomLong(Long.MIN_VALUE,  Long.MAX_VALUE);
		fringeAcPos = ran.nextFloat();
		fringeAcPosErr = ran.nextFloat();

		// Fixed shape of 12 rows by 2 columns; each value is a float in [0, 1) widened to double.
		ImageParam = new double[12][2];
		for(int ii = 0; ii < ImageParam.length; ii++) {
			for(int jj = 0; jj < ImageParam[ii].length; jj++){
				ImageParam[ii][jj] = (double)ran.nextFloat();
			}
		}

		// Same 12 by 2 shape and value range as ImageParam.
		ImageParamStat = new double[12][2];
		for(int ii = 0; ii < ImageParamStat.length; ii++) {
			for(int jj = 0; jj < ImageParamStat[ii].length; jj++){
				ImageParamStat[ii][jj] = (double)ran.nextFloat();
			}
		}

		// Twelve entries, one per ImageParam row count; each is the decimal text of a random long
		// and may start with a minus sign.
		ImageParamNames = new String[12];
		for(int ii = 0; ii < ImageParamNames.length; ii++){
			ImageParamNames[ii] = String.valueOf(ran.nextLong());
		}

		// 500 values, each a float in [0, 1) widened to double.
		fringeTemplate = new double[500];
		for(int ii = 0; ii < fringeTemplate.length; ii++){
			fringeTemplate[ii] = (double)ran.nextFloat();
		}

		// Start and stop are drawn independently, so start can exceed stop and either can be
		// negative.
		acqTimeStart = getNextRandomLong(Long.MIN_VALUE,  Long.MAX_VALUE);
		acqTimeStop= getNextRandomLong(Long.MIN_VALUE,  Long.MAX_VALUE);
		// Also drawn over the whole long range, so the count can be negative.
		numDataProcessed= getNextRandomLong(Long.MIN_VALUE,  Long.MAX_VALUE);


		goodness = ran.nextFloat();
		// Drawn within the int bounds as a long and then cast. At the extremes, x = 0 gives
		// Integer.MIN_VALUE and the largest x from nextFloat gives 2147483392; both lie inside the
		// int range, so the cast does not wrap there.
		maxIteration = (int)getNextRandomLong(Integer.MIN_VALUE,  Integer.MAX_VALUE);
		numAroundBaricenter = (int)getNextRandomLong(Integer.MIN_VALUE,  Integer.MAX_VALUE);
		// These Strings are decimal renderings of random longs, not names from any fixed set.
		solver = String.valueOf(ran.nextLong());
		psfFitter = String.valueOf(ran.nextLong());
		psfModel= String.valueOf(ran.nextLong());
		window = String.valueOf(ran.nextLong());
		fringeFluxCalibrated = (double)ran.nextFloat();
		fringeFluxCalibratedErr = ran.nextFloat();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Every null array prints as null, and the scalar fields print with their default text.
		StringBuilder builder = new StringBuilder();
		builder.append("BamElementaryTImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",fringeAcPos=");
		builder.append(fringeAcPos);
		builder.append(",fringeAcPosErr=");
		builder.append(fringeAcPosErr);
		builder.append(",ImageParam=");
		// Only the first 20 rows are listed; each row is a double[], so the list prints the
		// default array text of each row rather than its numbers.
		builder.append(ImageParam != null
				? Arrays.asList(ImageParam)
						.subList(0, Math.min(ImageParam.length, 20))
				: null);
		builder.append(",ImageParamStat=");
		builder.append(ImageParamStat != null
				? Arrays.asList(ImageParamStat)
						.subList(0, Math.min(ImageParamStat.length, 20))
				: null);
		builder.append(",ImageParamNames=");
		// copyOf keeps at most 20 entries: a 12-name array shows all 12 names.
		builder.append(ImageParamNames != null
				? Arrays.toString(
						Arrays.copyOf(ImageParamNames, Math.min(ImageParamNames.length, 20)))
				: null);
		builder.append(",fringeTemplate=");
		// Truncated the same way, so a 500-value template from fillWithRandomValues shows only
		// indices 0 to 19.
		builder.append(fringeTemplate != null
				? Arrays.toString(
						Arrays.copyOf(fringeTemplate, Math.min(fringeTemplate.length, 20)))
				: null);
		builder.append(",acqTimeStart=");
		builder.append(acqTimeStart);
		builder.append(",acqTimeStop=");
		builder.append(acqTimeStop);
		builder.append(",numDataProcessed=");
		builder.append(numDataProcessed);
		builder.append(",goodness=");
		builder.append(goodness);
		builder.append(",maxIteration=");
		builder.append(maxIteration);
		builder.append(",numAroundBaricenter=");
		builder.append(numAroundBaricenter);
		builder.append(",solver=");
		builder.append(solver);
		builder.append(",psfFitter=");
		builder.append(psfFitter);
		builder.append(",psfModel=");
		builder.append(psfModel);
		builder.append(",window=");
		builder.append(window);
		builder.append(",fringeFluxCalibrated=");
		builder.append(fringeFluxCalibrated);
		builder.append(",fringeFluxCalibratedErr=");
		builder.append(fringeFluxCalibratedErr);
		builder.append("]");
		return builder.toString();
	}

}
