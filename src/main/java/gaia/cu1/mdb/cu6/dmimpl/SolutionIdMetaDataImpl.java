package gaia.cu1.mdb.cu6.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.dm.SolutionIdMetaData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

/**
 *
 * This Class implements the Data Model <code>SolutionIdMetaData</code>.
 *
 */
public class SolutionIdMetaDataImpl extends
        gaia.cu1.mdb.cu1.solutionid.dmimpl.SolutionIdMetaDataImpl implements SolutionIdMetaData,
        Serializable {
    
    /**
     * The DM_VERSION of this DM interface
     *
     */
    public static final String dmVersion = "21.0.0";
    
    /**
     * The DM_VERSION class of this DM interface
     *
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Serial version UID
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * Random generator
     */
    static Random ran = new Random();
    
    
    
       
    /** Default constructor. **/
        public SolutionIdMetaDataImpl() {
            // Adds no state of its own. All twenty fields take the superclass defaults.
            super();
    }
    
    /** Complete Constructor **/
    public SolutionIdMetaDataImpl(final long solutionId, final long generationTime,
            final long solutionEndTime, final short swId, final java.lang.String swVersion, final java.lang.String mdbDmVersion, final java.lang.String gaiaToolsVersion, final java.lang.String gpdbVersion, final java.lang.String classpath, final java.lang.String javaVersion, final java.lang.String runTimeOptions,
            final java.lang.String logFilesLocation, final Properties properties, final java.lang.String description, final java.lang.String svnInfoUrl, final java.lang.String svnStatus, final java.lang.String environment, final long baseValue, final int nBitsBaseValue, final java.lang.String generatorImpl
            ) {
        // The argument order must match the superclass constructor exactly. Many neighbouring
        // parameters are Strings, so a swap still compiles and silently puts values in the wrong
        // fields.
        super(solutionId, generationTime, solutionEndTime, swId, swVersion, mdbDmVersion, gaiaToolsVersion, gpdbVersion, classpath, javaVersion, runTimeOptions, logFilesLocation, properties, description, svnInfoUrl, svnStatus, environment, baseValue, nBitsBaseValue, generatorImpl);
    }
    /** Constructor with DM interface input **/
    public SolutionIdMetaDataImpl(final SolutionIdMetaData otherDM) {
        // Each getter result goes into the matching position of the full constructor. Adding a
        // field means editing this call and the constructor above in step. The Properties object
        // and other references are stored as returned, without a copy here.
        this(otherDM.getSolutionId(), otherDM.getGenerationTime(), otherDM.getSolutionEndTime(), otherDM.getSwId(), otherDM.getSwVersion(), otherDM.getMdbDmVersion(), otherDM.getGaiaToolsVersion(), otherDM.getGpdbVersion(), otherDM.getClasspath(), otherDM.getJavaVersion(), otherDM.getRunTimeOptions(), otherDM.getLogFilesLocation(), otherDM.getProperties(), otherDM.getDescription(), otherDM.getSvnInfoUrl(), otherDM.getSvnStatus(), otherDM.getEnvironment(), otherDM.getBaseValue(), otherDM.getNBitsBaseValue(), otherDM.getGeneratorImpl());
    }
    
    
    /** Constructor with inherited DM interface input **/
    public SolutionIdMetaDataImpl(final gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData otherDM){
        // Chosen by overload resolution only when the argument's static type is the parent
        // interface and not this DM's own interface. Copying is left to the superclass.
        super(otherDM);
    }

        
    /** Return a random (uniformly distributed) long value
      * within range given by parameters min, max.
      * @param min Minimum value
      * @param max Maximum value
      */
    private long getNextRandomLong(final long min, final long max)
    {
        // nextFloat is in [0, 1), so this computes min + f*(max - min) without forming max - min.
        // Example: min 0, max 100, f 0.5 gives 50.
        float f = ran.nextFloat();
        float fmin = (float) min;
        float fmax = (float) max;
        // The cast truncates toward zero and clamps float results outside the long range.
        return (long) (f*fmax + fmin - f*fmin);
    }
    
    /**
     * This method will return the lower allowed value
     * for each integer/float/double parameter.
     * It can be used to test whether a value is
     * above a certain values.
     *
     * The resulting map will only contain items which
     * have a minimum value.
     *
     * The getter (getParamMinValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public Map<String, Double> getParamMinValues()
    {
        // No bounded parameters are declared here, so the map holds only the inherited entries.
        Map<String, Double> inheritedMap = super.getParamMinValues(); // Add the inherited param min values
        // A new map per call, so a caller's changes never leak into later calls.
        Map<String, Double> paramMinValues = new HashMap<String,Double>();
        // A null from the superclass gives an empty map.
        if ( inheritedMap != null ) paramMinValues.putAll(inheritedMap);
        return paramMinValues;
    }
    
    /**
     * This method will return the upper allowed value
     * for each integer/float/double parameter.
     * It can be used to test whether a value is
     * below a certain values.
     *
     * The resulting map will only contain items which
     * have a maximum value.
     *
     * The getter (getParamMaxValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public Map<String, Double> getParamMaxValues()
    {
        Map<String, Double> inheritedMap = super.getParamMaxValues(); // Add the inherited param max values
        Map<String, Double> paramMaxValues = new HashMap<String,Double>();
        if ( inheritedMap != null ) paramMaxValues.putAll(inheritedMap);
        return paramMaxValues;
    }
    
    /**
     * This method will return an out of range value
     * for each integer/float/double parameter.
     * It can be used to test if a value is
     * outside the allowed range.
     *
     * The resulting map will only contain items which
     * have a value outside the allowed range.
     *
     * The getter (getParamOutOfRangeValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues()
    {
        Map<String, Double> inheritedMap = super.getParamOutOfRangeValues(); // Add the inherited param out of range values
        Map<String, Double> paramOutOfRangeValues = new HashMap<String,Double>();
        if ( inheritedMap != null ) paramOutOfRangeValues.putAll(inheritedMap);
        return paramOutOfRangeValues;
    }
    
    /**
     * This method will fill all the DM parameters
     * with random values within the allowed value range.
     */
    @Override
    public void fillWithRandomValues()
    {
        // This class has no fields of its own to randomise.
        super.fillWithRandomValues(); // Fill inherited parameters with random values   
    }
        
    
    /**
     * Output wraps the superclass text, e.g. "SolutionIdMetaDataImpl [" + super.toString() + "]".
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("SolutionIdMetaDataImpl [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
