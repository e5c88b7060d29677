package gaia.cu1.mdb.cdb.optics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.optics.dm.BamStatus;
import gaia.cu1.mdb.cdb.optics.dm.BamVariable;
import gaia.cu1.mdb.cdb.optics.dm.BamVariableNames;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Gaia DM entity implementation
 */
public class BamStatusImpl extends GaiaRootImpl implements BamStatus, Serializable {
    
    /**
     * Plain data holder: every field has a getter and a setter, and none of them checks its value.
     * Ranges are only checked when getParamOutOfRangeValues is called.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * Static, so one generator is shared by all instances and is not part of the serialized state.
     * It only feeds fillWithRandomValues and getNextRandomLong.
     */
    static Random ran = new Random();
    
    /**	 
     * A unique identifier associated with this solution 	 
     */    
    protected long solutionId;    
    
    /**	 
     * isNominal	 
     */    
    protected byte isNominal;    
    
    /**	 
     * true if simulation is used instead of real TM data to get samples (instSim)	 
     */    
    protected byte isSimulation;    
    
    /**	 
     * true is operating in orbit or on ground with real optics	 
     */    
    protected byte inOrbit;    
    
    /**	 
     * Telescope to use (0 = A, 1 = B)	 
     */    
    protected byte telescope;    
    
    /**	 
     * fitted start time (TCB)	 
     */    
    protected long timeStart;    
    
    /**	 
     * fitted end time (TCB)	 
     */    
    protected long timeEnd;    
    
    /**	 
     * BAM period [s]	 
     */    
    protected double timeBam;    
    
    /**	 
     * camera baseline [mm]	 
     */    
    protected double baseline;    
    
    /**	 
     * Number of sample in X	 
     */    
    protected short xSamples;    
    
    /**	 
     * Number of sample in Y	 
     */    
    protected short ySamples;    
    
    /**	 
     * nominal AC [pixel]	 
     */    
    protected short ac;    
    
    /**	 
     * binning along AL	 
     */    
    protected short windowBinningAl;    
    
    /**	 
     * binning along AC	 
     */    
    protected short windowBinningAc;    
    
    /**	 
     * Quantum efficiency	 
     */    
    protected double quantumEfficiency;    
    
    /**	 
     * Focal length [mm]	 
     */    
    protected double focalLength;    
    
    /**	 
     * PRNU map	 
     */    
    protected double[][] prnu;    
    
    /**	 
     * Read noise [electrons]	 
     */    
    protected double readNoise;    
    
    /**	 
     * Gain [electrons/DN]	 
     */    
    protected double gain;    
    
    /**	 
     * Bias map	 
     */    
    protected double[][] bias;    
    
    /**	 
     * Map of current bam variables (e.g. AL mispointing) fitted or fixed during photometric detection step
     */    
    protected EnumMap<BamVariableNames, BamVariable> variableMap;    
    
    /**	 
     * Background [electrons]	 
     */    
    protected double[] background;    
    
    /**	 
     * Bias level fitted value [electrons]	 
     */    
    protected double biasDetection;    
    
    /**	 
     * Background level fitted value [electrons]	 
     */    
    protected double backgroundDetection;    
    
    /**	 
     * Cosmic level fitted value [electrons]	 
     */    
    protected double cosmicsDetection;    
    
    /**	 
     * Remove cosmic hits at this frequency	 
     */    
    protected byte cosmicsRejectionFlag;    
    
    /**	 
     * Correct non-linearity according to full well capacity	 
     */    
    protected byte correctNonLinearity;    
    
    /**	 
     * Reference stacked pattern	 
     */    
    protected double[][] referencePattern;    
    
// Constructors
    
    public BamStatusImpl() {
	
    }
    /**
     * Constructor from all type-dependent parameters
     */
    public BamStatusImpl(
			  long solutionId 
			  , byte isNominal 
			  , byte isSimulation 
			  , byte inOrbit 
			  , byte telescope 
			  , long timeStart 
			  , long timeEnd 
			  , double timeBam 
			  , double baseline 
			  , short xSamples 
			  , short ySamples 
			  , short ac 
			  , short windowBinningAl 
			  , short windowBinningAc 
			  , double quantumEfficiency 
			  , double focalLength 
			  , double[][] prnu 
			  , double readNoise 
			  , double gain 
			  , double[][] bias 
			  , EnumMap<BamVariableNames, BamVariable> variableMap 
			  , double[] background 
			  , double biasDetection 
			  , double backgroundDetection 
			  , double cosmicsDetection 
			  , byte cosmicsRejectionFlag 
			  , byte correctNonLinearity 
			  , double[][] referencePattern 
			    ) {
        // Arrays and the map are stored by reference, not copied. Later changes the caller makes
        // to prnu, bias, background, referencePattern or variableMap show through this object. No
        // argument is checked here.
        this.solutionId = solutionId;
        
        this.isNominal = isNominal;
        
        this.isSimulation = isSimulation;
        
        this.inOrbit = inOrbit;
        
        this.telescope = telescope;
        
        this.timeStart = timeStart;
        
        this.timeEnd = timeEnd;
        
        this.timeBam = timeBam;
        
        this.baseline = baseline;
        
        this.xSamples = xSamples;
        
        this.ySamples = ySamples;
        
        this.ac = ac;
        
        this.windowBinningAl = windowBinningAl;
        
        this.windowBinningAc = windowBinningAc;
        
        this.quantumEfficiency = quantumEfficiency;
        
        this.focalLength = focalLength;
        
        this.prnu = prnu;
        
        this.readNoise = readNoise;
        
        this.gain = gain;
        
        this.bias = bias;
        
        this.variableMap = variableMap;
        
        this.background = background;
        
        this.biasDetection = biasDetection;
        
        this.backgroundDetection = backgroundDetection;
        
        this.cosmicsDetection = cosmicsDetection;
        
        this.cosmicsRejectionFlag = cosmicsRejectionFlag;
        
        this.correctNonLinearity = correctNonLinearity;
        
        this.referencePattern = referencePattern;
        
    }

    /**
     *  De-facto copy constructor that relies on parameter-based constructor 
     */
    public BamStatusImpl(BamStatus status) {
        // The argument order must match the full constructor. Many neighbours share a type (bytes,
        // shorts, doubles, 2-D arrays), so a swap still compiles. The source must be non-null, and
        // its arrays and map are kept exactly as its getters return them.
        this(status.getSolutionId(),status.getIsNominal(),status.getIsSimulation(),status.getInOrbit(),status.getTelescope(),status.getTimeStart(),status.getTimeEnd(),status.getTimeBam(),status.getBaseline(),status.getXSamples(),status.getYSamples(),status.getAc(),status.getWindowBinningAl(),status.getWindowBinningAc(),status.getQuantumEfficiency(),status.getFocalLength(),status.getPrnu(),status.getReadNoise(),status.getGain(),status.getBias(),status.getVariableMap(),status.getBackground(),status.getBiasDetection(),status.getBackgroundDetection(),status.getCosmicsDetection(),status.getCosmicsRejectionFlag(),status.getCorrectNonLinearity(),status.getReferencePattern()
        );
    }


    /**
     * Maps a uniform float f in [0, 1) onto the span from low toward high, since f*high + low -
     * f*low equals low + f*(high - low). The arithmetic is done in float, so only about 24
     * significant bits survive, and the cast truncates toward zero. Example: low -32768, high
     * 32767 and f 0.25 give -16384.25, which casts to -16384.
     */
    private long getNextRandomLong(long low, long high) {
        float f = ran.nextFloat();
        return (long) (f * high + low - (f * low));
    }

// Setters and getters 
    
  /**	 
   * A unique identifier associated with this solution   
   *  	 
   * @return <code>long</code>	 
   */
    @Override
    public long getSolutionId() {
        return solutionId;
    }
    
  /**	 
   *	 A unique identifier associated with this solution      
   *  	 
   *  @param solutionId new value (<code>long</code>)<br>	 
   */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
    
  /**	 
   * isNominal   
   *  	 
   * @return <code>byte</code>	 
   */
    @Override
    public byte getIsNominal() {
        return isNominal;
    }
    
  /**	 
   *	 isNominal      
   *  	 
   *  @param isNominal new value (<code>byte</code>)<br>	 
   */
    @Override
    public void setIsNominal(byte isNominal) {
        this.isNominal = isNominal;
    }
    
  /**	 
   * true if simulation is used instead of real TM data to get samples (instSim)   
   *  	 
   * @return <code>byte</code>	 
   */
    @Override
    public byte getIsSimulation() {
        return isSimulation;
    }
    
  /**	 
   *	 true if simulation is used instead of real TM data to get samples (instSim)      
   *  	 
   *  @param isSimulation new value (<code>byte</code>)<br>	 
   */
    @Override
    public void setIsSimulation(byte isSimulation) {
        this.isSimulation = isSimulation;
    }
    
  /**	 
   * true is operating in orbit or on ground with real optics   
   *  	 
   * @return <code>byte</code>	 
   */
    @Override
    public byte getInOrbit() {
        return inOrbit;
    }
    
  /**	 
   *	 true is operating in orbit or on ground with real optics      
   *  	 
   *  @param inOrbit new value (<code>byte</code>)<br>	 
   */
    @Override
    public void setInOrbit(byte inOrbit) {
        this.inOrbit = inOrbit;
    }
    
  /**	 
   * Telescope to use (0 = A, 1 = B)   
   *  	 
   * @return <code>byte</code>	 
   */
    @Override
    public byte getTelescope() {
        return telescope;
    }
    
  /**	 
   *	 Telescope to use (0 = A, 1 = B)      
   *  	 
   *  @param telescope new value (<code>byte</code>)<br>	 
   */
    @Override
    public void setTelescope(byte telescope) {
        this.telescope = telescope;
    }
    
  /**	 
   * fitted start time (TCB)   
   *  	 
   * @return <code>long</code>	 
   */
    @Override
    public long getTimeStart() {
        return timeStart;
    }
    
  /**	 
   *	 fitted start time (TCB)      
   *  	 
   *  @param timeStart new value (<code>long</code>)<br>	 
   */
    @Override
    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }
    
  /**	 
   * fitted end time (TCB)   
   *  	 
   * @return <code>long</code>	 
   */
    @Override
    public long getTimeEnd() {
        return timeEnd;
    }
    
  /**	 
   *	 fitted end time (TCB)      
   *  	 
   *  @param timeEnd new value (<code>long</code>)<br>	 
   */
    @Override
    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }
    
  /**	 
   * BAM period [s]   
   *  	 
   * @return <code>double</code>	 
   */
    @Override
    public double getTimeBam() {
        return timeBam;
    }
    
  /**	 
   *	 BAM period [s]      
   *  	 
   *  @param timeBam new value (<code>double</code>)<br>	 
   */
    @Override
    public void setTimeBam(double timeBam) {
        this.timeBam = timeBam;
    }
    
  /**	 
   * camera baseline [mm]   
   *  	 
   * @return <code>double</code>	 
   */
    @Override
    public double getBaseline() {
        return baseline;
    }
    
  /**	 
   *	 camera baseline [mm]      
   *  	 
   *  @param baseline new value (<code>double</code>)<br>	 
   */
    @Override
    public void setBaseline(double baseline) {
        this.baseline = baseline;
    }
    
  /**	 
   * Number of sample in X   
   *  	 
   * @return <code>short</code>	 
   */
    @Override
    public short getXSamples() {
        return xSamples;
    }
    
  /**	 
   *	 Number of sample in X      
   *  	 
   *  @param xSamples new value (<code>short</code>)<br>	 
   */
    @Override
    public void setXSamples(short xSamples) {
        this.xSamples = xSamples;
    }
    
  /**	 
   * Number of sample in Y   
   *  	 
   * @return <code>short</code>	 
   */
    @Override
    public short getYSamples() {
        return ySamples;
    }
    
  /**	 
   *	 Number of sample in Y      
   *  	 
   *  @param ySamples new value (<code>short</code>)<br>	 
   */
    @Override
    public void setYSamples(short ySamples) {
        this.ySamples = ySamples;
    }
    
  /**	 
   * nominal AC [pixel]   
   *  	 
   * @return <code>short</code>	 
   */
    @Override
    public short getAc() {
        return ac;
    }
    
  /**	 
   *	 nominal AC [pixel]      
   *  	 
   *  @param ac new value (<code>short</code>)<br>	 
   */
    @Override
    public void setAc(short ac) {
        this.ac = ac;
    }
    
  /**	 
   * binning along AL   
   *  	 
   * @return <code>short</code>	 
   */
    @Override
    public short getWindowBinningAl() {
        return windowBinningAl;
    }
    
  /**	 
   *	 binning along AL      
   *  	 
   *  @param windowBinningAl new value (<code>short</code>)<br>	 
   */
    @Override
    public void setWindowBinningAl(short windowBinningAl) {
        this.windowBinningAl = windowBinningAl;
    }
    
  /**	 
   * binning along AC   
   *  	 
   * @return <code>short</code>	 
   */
    @Override
    public short getWindowBinningAc() {
        return windowBinningAc;
    }
    
  /**	 
   *	 binning along AC      
   *  	 
   *  @param windowBinningAc new value (<code>short</code>)<br>	 
   */
    @Override
    public void setWindowBinningAc(short windowBinningAc) {
        this.windowBinningAc = windowBinningAc;
    }
    
  /**	 
   * Quantum efficiency   
   *  	 
   * @return <code>double</code>	 
   */
    @Override
    public double getQuantumEfficiency() {
        return quantumEfficiency;
    }
    
  /**	 
   *	 Quantum efficiency      
   *  	 
   *  @param quantumEfficiency new value (<code>double</code>)<br>	 
   */
    @Override
    public void setQuantumEfficiency(double quantumEfficiency) {
        this.quantumEfficiency = quantumEfficiency;
    }
    
  /**	 
   * Focal length [mm]   
   *  	 
   * @return <code>double</code>	 
   */
    @Override
    public double getFocalLength() {
        return focalLength;
    }
    
  /**	 
   *	 Focal length [mm]      
   *  	 
   *  @param focalLength new value (<code>double</code>)<br>	 
   */
    @Override
    public void setFocalLength(double focalLength) {
        this.focalLength = focalLength;
    }
    
  /**	 
   * PRNU map   
   *  	 
   * @return <code>double[][]</code>	 
   */
    @Override
    public double[][] getPrnu() {
        // Returns the stored array itself, so writes into it change this entity.
        return prnu;
    }
    
  /**	 
   *	 PRNU map      
   *  	 
   *  @param prnu new value (<code>double[][]</code>)<br>	 
   */
    @Override
    public void setPrnu(double[][] prnu) {
        // Keeps the caller's array, so later writes by the caller show here.
        this.prnu = prnu;
    }
    
  /**	 
   * Read noise [electrons]   
   *  	 
   * @return <code>double</code>	 
   */
    @Override
    public double getReadNoise() {
        return readNoise;
    }
    
  /**	 
   *	 Read noise [electrons]      
   *  	 
   *  @param readNoise new value (<code>double</code>)<br>	 
   */
    @Override
    public void setReadNoise(double readNoise) {
        this.readNoise = readNoise;
    }
    
  /**	 
   * Gain [electrons/DN]   
   *  	 
   * @return <code>double</code>	 
   */
    @Override
    public double getGain() {
        return gain;
    }
    
  /**	 
   *	 Gain [electrons/DN]      
   *  	 
   *  @param gain new value (<code>double</code>)<br>	 
   */
    @Override
    public void setGain(double gain) {
        this.gain = gain;
    }
    
  /**	 
   * Bias map   
   *  	 
   * @return <code>double[][]</code>	 
   */
    @Override
    public double[][] getBias() {
        return bias;
    }
    
  /**	 
   *	 Bias map      
   *  	 
   *  @param bias new value (<code>double[][]</code>)<br>	 
   */
    @Override
    public void setBias(double[][] bias) {
        this.bias = bias;
    }
    
  /**	 
   * Map of current bam variables (e.g. AL mispointing) fitted or fixed during photometric detection step   
   *  	 
   * @return <code>EnumMap&lt;BamVariableNames, BamVariable&gt;</code>	 
   */
    @Override
    public EnumMap<BamVariableNames, BamVariable> getVariableMap() {
        // Returns the stored map itself, so puts and removes change this entity.
        return variableMap;
    }
    
  /**	 
   *	 Map of current bam variables (e.g. AL mispointing) fitted or fixed during photometric detection step      
   *  	 
   *  @param variableMap new value (<code>EnumMap&lt;BamVariableNames, BamVariable&gt;</code>)<br>	 
   */
    @Override
    public void setVariableMap(EnumMap<BamVariableNames, BamVariable> variableMap) {
        this.variableMap = variableMap;
    }
    
  /**	 
   * Background [electrons]   
   *  	 
   * @return <code>double[]</code>	 
   */
    @Override
    public double[] getBackground() {
        return background;
    }
    
  /**	 
   *	 Background [electrons]      
   *  	 
   *  @param background new value (<code>double[]</code>)<br>	 
   */
    @Override
    public void setBackground(double[] background) {
        this.background = background;
    }
    
  /**	 
   * Bias level fitted value [electrons]   
   *  	 
   * @return <code>double</code>	 
   */
    @Override
    public double getBiasDetection() {
        return biasDetection;
    }
    
  /**	 
   *	 Bias level fitted value [electrons]      
   *  	 
   *  @param biasDetection new value (<code>double</code>)<br>	 
   */
    @Override
    public void setBiasDetection(double biasDetection) {
        this.biasDetection = biasDetection;
    }
    
  /**	 
   * Background level fitted value [electrons]   
   *  	 
   * @return <code>double</code>	 
   */
    @Override
    public double getBackgroundDetection() {
        return backgroundDetection;
    }
    
  /**	 
   *	 Background level fitted value [electrons]      
   *  	 
   *  @param backgroundDetection new value (<code>double</code>)<br>	 
   */
    @Override
    public void setBackgroundDetection(double backgroundDetection) {
        this.backgroundDetection = backgroundDetection;
    }
    
  /**	 
   * Cosmic level fitted value [electrons]   
   *  	 
   * @return <code>double</code>	 
   */
    @Override
    public double getCosmicsDetection() {
        return cosmicsDetection;
    }
    
  /**	 
   *	 Cosmic level fitted value [electrons]      
   *  	 
   *  @param cosmicsDetection new value (<code>double</code>)<br>	 
   */
    @Override
    public void setCosmicsDetection(double cosmicsDetection) {
        this.cosmicsDetection = cosmicsDetection;
    }
    
  /**	 
   * Remove cosmic hits at this frequency   
   *  	 
   * @return <code>byte</code>	 
   */
    @Override
    public byte getCosmicsRejectionFlag() {
        return cosmicsRejectionFlag;
    }
    
  /**	 
   *	 Remove cosmic hits at this frequency      
   *  	 
   *  @param cosmicsRejectionFlag new value (<code>byte</code>)<br>	 
   */
    @Override
    public void setCosmicsRejectionFlag(byte cosmicsRejectionFlag) {
        this.cosmicsRejectionFlag = cosmicsRejectionFlag;
    }
    
  /**	 
   * Correct non-linearity according to full well capacity   
   *  	 
   * @return <code>byte</code>	 
   */
    @Override
    public byte getCorrectNonLinearity() {
        return correctNonLinearity;
    }
    
  /**	 
   *	 Correct non-linearity according to full well capacity      
   *  	 
   *  @param correctNonLinearity new value (<code>byte</code>)<br>	 
   */
    @Override
    public void setCorrectNonLinearity(byte correctNonLinearity) {
        this.correctNonLinearity = correctNonLinearity;
    }
    
  /**	 
   * Reference stacked pattern   
   *  	 
   * @return <code>double[][]</code>	 
   */
    @Override
    public double[][] getReferencePattern() {
        return referencePattern;
    }
    
  /**	 
   *	 Reference stacked pattern      
   *  	 
   *  @param referencePattern new value (<code>double[][]</code>)<br>	 
   */
    @Override
    public void setReferencePattern(double[][] referencePattern) {
        this.referencePattern = referencePattern;
    }
    
// Param min/max values 
    
    /**
     *  Get all attribute min-allowed values
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Keys are the field names used by getParamOutOfRangeValues, and only fields with a
        // declared lower bound appear. A lookup for any other name, such as gain, returns null. A
        // new map is built on every call, so callers may modify it.
        Map<String, Double> paramMinMap = new HashMap<String, Double>();
        paramMinMap.put("isNominal", 0d);
        paramMinMap.put("isSimulation", 0d);
        paramMinMap.put("inOrbit", 0d);
        paramMinMap.put("telescope", 0d);
        paramMinMap.put("timeBam", 0.0d);
        paramMinMap.put("baseline", 0.0d);
        paramMinMap.put("ac", 0d);
        paramMinMap.put("focalLength", 0.0d);
        paramMinMap.put("readNoise", 0.0d);
        paramMinMap.put("background", 0.0d);
        paramMinMap.put("cosmicsRejectionFlag", 0d);
        paramMinMap.put("correctNonLinearity", 0d);
        return paramMinMap;
    }

    /**
     *  Get all attribute max-allowed values
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Upper bounds exist only for the byte flags, telescope and ac. timeBam, baseline,
        // focalLength, readNoise and background are bounded below only.
        Map<String, Double> paramMaxMap = new HashMap<String, Double>();
        paramMaxMap.put("isNominal", 1.0d);
        paramMaxMap.put("isSimulation", 1.0d);
        paramMaxMap.put("inOrbit", 1.0d);
        paramMaxMap.put("telescope", 1.0d);
        paramMaxMap.put("ac", 1966d);
        paramMaxMap.put("cosmicsRejectionFlag", 1.0d);
        paramMaxMap.put("correctNonLinearity", 1.0d);
        return paramMaxMap;
    }
    
    /**
     *  Get all attribute values that are out of allowed range (min or max), if min or max is defined
     *  Output: parameter name, offending value
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
    	
        // Only fields that have an entry in getParamMinValues or getParamMaxValues are checked.
        // The bounds here are written out again rather than read from those maps, so a changed
        // limit must be edited in both places. An empty result means every checked field is in
        // range.
        Map<String, Double> outOfRangeAttrMap = new HashMap<String, Double>();
        
                // byte is signed, so isNominal can hold -128..127. A negative value and anything
                // from 2 up are both reported, with the raw value widened to double.
                if(isNominal<0)
                    outOfRangeAttrMap.put("isNominal", (double) isNominal);
		    
                if(isNominal>1)
                    outOfRangeAttrMap.put("isNominal", (double) isNominal);
            	
                if(isSimulation<0)
                    outOfRangeAttrMap.put("isSimulation", (double) isSimulation);
		    
                if(isSimulation>1)
                    outOfRangeAttrMap.put("isSimulation", (double) isSimulation);
            	
                if(inOrbit<0)
                    outOfRangeAttrMap.put("inOrbit", (double) inOrbit);
		    
                if(inOrbit>1)
                    outOfRangeAttrMap.put("inOrbit", (double) inOrbit);
            	
                // Same 0..1 range as the flags above, matching the two telescopes 0 and 1.
                if(telescope<0)
                    outOfRangeAttrMap.put("telescope", (double) telescope);
		    
                if(telescope>1)
                    outOfRangeAttrMap.put("telescope", (double) telescope);
            	
            	// A NaN value is not reported, since every comparison with NaN is false. The same
            	// holds for the other double checks below.
            	if(timeBam<0d)
                    outOfRangeAttrMap.put("timeBam", timeBam);

            	if(baseline<0d)
                    outOfRangeAttrMap.put("baseline", baseline);
            	
                if(ac<0)
                    outOfRangeAttrMap.put("ac", (double) ac);
		    
                // The bound is inclusive: ac of 1966 passes and 1967 is reported.
                if(ac>1966)
                    outOfRangeAttrMap.put("ac", (double) ac);
            	
            	if(focalLength<0d)
                    outOfRangeAttrMap.put("focalLength", focalLength);

            	if(readNoise<0d)
                    outOfRangeAttrMap.put("readNoise", readNoise);

        	// A null background is skipped rather than reported. Each negative element overwrites
        	// the same key, so only the last one is kept. For {1, -2, -5} the entry is
        	// background=-5.0.
        	if (background != null) {
        	    for (int i=0; i<background.length; i++) {
            		if(background[i]<0d)
                    	outOfRangeAttrMap.put("background", background[i]);
        	    }
        	}
        	
                if(cosmicsRejectionFlag<0)
                    outOfRangeAttrMap.put("cosmicsRejectionFlag", (double) cosmicsRejectionFlag);
		    
                if(cosmicsRejectionFlag>1)
                    outOfRangeAttrMap.put("cosmicsRejectionFlag", (double) cosmicsRejectionFlag);
            	
                if(correctNonLinearity<0)
                    outOfRangeAttrMap.put("correctNonLinearity", (double) correctNonLinearity);
		    
                if(correctNonLinearity>1)
                    outOfRangeAttrMap.put("correctNonLinearity", (double) correctNonLinearity);
            	        	
        return outOfRangeAttrMap;
    }
    
    /*
     *  Fill all attributes with random values within limits
     */
    @Override
    public void fillWithRandomValues() {
        
        // Each field is drawn independently, so timeStart may come out after timeEnd.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        isNominal = (byte) getNextRandomLong(0, 1);
        isSimulation = (byte) getNextRandomLong(0, 1);
        inOrbit = (byte) getNextRandomLong(0, 1);
        telescope = (byte) getNextRandomLong(0, 1);
        timeStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        timeEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        timeBam = ran.nextFloat()*(0.0d)+(0.0d);
        baseline = ran.nextFloat()*(0.0d)+(0.0d);
        // Full short span. Through getNextRandomLong, f = 0.25 gives -16384.
        xSamples = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        ySamples = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        // Example: f = 0.5 gives 0.5 * 1966 = 983.
        ac = (short) getNextRandomLong(0, 1966);
        windowBinningAl = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        windowBinningAc = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        // nextFloat lies in [0, 1), so quantumEfficiency, gain and the three fitted levels below
        // stay within that interval.
        quantumEfficiency = ran.nextFloat();
        focalLength = ran.nextFloat()*(0.0d)+(0.0d);
        prnu = new double[0][0];
        for (int i=0; i<prnu.length; i++) {
	    for (int j=0; j<prnu[i].length; j++) {
                prnu[i][j] = ran.nextFloat();
	    }
        }
        readNoise = ran.nextFloat()*(0.0d)+(0.0d);
        gain = ran.nextFloat();
        bias = new double[0][0];
        for (int i=0; i<bias.length; i++) {
	    for (int j=0; j<bias[i].length; j++) {
                bias[i][j] = ran.nextFloat();
	    }
        }
        background = new double[0];
        for (int i=0; i<background.length; i++) {
                background[i] = ran.nextFloat()*(0.0d)+(0.0d);
        }
        biasDetection = ran.nextFloat();
        backgroundDetection = ran.nextFloat();
        cosmicsDetection = ran.nextFloat();
        cosmicsRejectionFlag = (byte) getNextRandomLong(0, 1);
        correctNonLinearity = (byte) getNextRandomLong(0, 1);
        referencePattern = new double[0][0];
        for (int i=0; i<referencePattern.length; i++) {
	    for (int j=0; j<referencePattern[i].length; j++) {
                referencePattern[i][j] = ran.nextFloat();
	    }
        }
    }
    
    /**
     * Returns a string representation of this entity
     */
    @Override
    public String toString() {

        // Output stays bounded for large payloads. Each 2-D map shows at most its first 20 rows
        // and background at most its first 20 values. A null array prints as null.
        StringBuilder sb = new StringBuilder();
        sb.append("BamStatusImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",isNominal=");
        sb.append(isNominal);
        sb.append(",isSimulation=");
        sb.append(isSimulation);
        sb.append(",inOrbit=");
        sb.append(inOrbit);
        sb.append(",telescope=");
        sb.append(telescope);
        sb.append(",timeStart=");
        sb.append(timeStart);
        sb.append(",timeEnd=");
        sb.append(timeEnd);
        sb.append(",timeBam=");
        sb.append(timeBam);
        sb.append(",baseline=");
        sb.append(baseline);
        sb.append(",xSamples=");
        sb.append(xSamples);
        sb.append(",ySamples=");
        sb.append(ySamples);
        sb.append(",ac=");
        sb.append(ac);
        sb.append(",windowBinningAl=");
        sb.append(windowBinningAl);
        sb.append(",windowBinningAc=");
        sb.append(windowBinningAc);
        sb.append(",quantumEfficiency=");
        sb.append(quantumEfficiency);
        sb.append(",focalLength=");
        sb.append(focalLength);
        sb.append(",prnu=");
        // subList(0, min(length, 20)) avoids an IndexOutOfBoundsException when there are fewer
        // than 20 rows.
        sb.append((prnu!=null) ? Arrays.asList(prnu).subList(0, Math.min(prnu.length,20)) : null);
        sb.append(",readNoise=");
        sb.append(readNoise);
        sb.append(",gain=");
        sb.append(gain);
        sb.append(",bias=");
        sb.append((bias!=null) ? Arrays.asList(bias).subList(0, Math.min(bias.length,20)) : null);
        sb.append(",variableMap=");
        // EnumMap prints its entries in the declaration order of BamVariableNames, so the text is
        // stable between runs. A null map prints as null.
        sb.append(variableMap);
        sb.append(",background=");
        // copyOf works on a new array and leaves the field untouched. A background of 50 values
        // prints only elements 0 to 19.
        sb.append((background!=null) ? Arrays.toString(Arrays.copyOf(background, Math.min(background.length,20))) : null);
        sb.append(",biasDetection=");
        sb.append(biasDetection);
        sb.append(",backgroundDetection=");
        sb.append(backgroundDetection);
        sb.append(",cosmicsDetection=");
        sb.append(cosmicsDetection);
        sb.append(",cosmicsRejectionFlag=");
        sb.append(cosmicsRejectionFlag);
        sb.append(",correctNonLinearity=");
        sb.append(correctNonLinearity);
        sb.append(",referencePattern=");
        sb.append((referencePattern!=null) ? Arrays.asList(referencePattern).subList(0, Math.min(referencePattern.length,20)) : null);
        sb.append("]");

        return sb.toString();

    }

}
