package gaia.cu1.mdb.cdb.fpa.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.fpa.dm.Environment;
import gaia.cu1.mdb.cdb.fpa.dm.FpaParameter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Several environment parameters that affects PSF models.
 * 
 * 
 */
public class EnvironmentImpl extends FpaParameterImpl implements Environment, Serializable {
    public static final String dmVersion = "21.0.0";
    /**
     * Hides the inherited constant of the same name when referenced through this class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Serialization stamp: streams written with one value cannot be read back by a class declaring
     * another.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Hides FpaParameterImpl's generator, so this class draws its own fields from a separate
     * Random.
     */
    static Random ran = new Random();
    protected float ccdTemperature;
    protected float protonFluenceEol;
    protected float protonFluenceAccumulated;
    protected float flatbandVoltageShift;
    
    /**
     * Dummy constructor.
     */
    public EnvironmentImpl() {
    }
    
    /**
     * Constructor for inherited part of composed primary key.
     * 
     * @param startTime inherited part of composed primary key field
     * @param endTime inherited part of composed primary key field
     * @param solutionId inherited part of composed primary key field
     * @param ccdRow inherited part of composed primary key field
     * @param ccdStrip inherited part of composed primary key field
     * @param ccdTemperature
     * @param protonFluenceEol
     * @param protonFluenceAccumulated
     * @param flatbandVoltageShift
     */
    public EnvironmentImpl(long startTime, long endTime,
            long solutionId, byte ccdRow, byte ccdStrip, float ccdTemperature,
            float protonFluenceEol, float protonFluenceAccumulated,
            float flatbandVoltageShift) {
        // The super call must come first in Java; it sets the inherited key fields before the four
        // environment values are assigned.
        super(startTime, endTime, solutionId, ccdRow, ccdStrip);        this.ccdTemperature = ccdTemperature;
        this.protonFluenceEol = protonFluenceEol;
        this.protonFluenceAccumulated = protonFluenceAccumulated;
        this.flatbandVoltageShift = flatbandVoltageShift;
    }

    /**
     * Copy constructor.
     * 
     * @param original
     */
    public EnvironmentImpl(Environment original) {
        // Rebuilds both the inherited key and the environment values from getters, so any
        // Environment implementation can be copied; a null original throws NullPointerException.
        this(original.getStartTime(), original.getEndTime(),
                original.getSolutionId(), original.getCcdRow(), original.getCcdStrip(),
                original.getCcdTemperature(),
                original.getProtonFluenceEol(),
                original.getProtonFluenceAccumulated(),
                original.getFlatbandVoltageShift());
    }

    /**
     * Constructor for inherited part of composed primary key.
     * 
     * @param fpaParameter inherited part of composed primary key
     * @param ccdTemperature
     * @param protonFluenceEol
     * @param protonFluenceAccumulated
     * @param flatbandVoltageShift
     */
    public EnvironmentImpl(FpaParameter fpaParameter,
            float ccdTemperature, float protonFluenceEol,
            float protonFluenceAccumulated, float flatbandVoltageShift) {
        // Takes the inherited key part through FpaParameterImpl's copy constructor, so only the
        // four environment values come from the arguments.
        super(fpaParameter);
        this.ccdTemperature = ccdTemperature;
        this.protonFluenceEol = protonFluenceEol;
        this.protonFluenceAccumulated = protonFluenceAccumulated;
        this.flatbandVoltageShift = flatbandVoltageShift;
    }

    /**
     * Generates random long within the range [min,max>.
     * 
     * @param min minimal value of range
     * @param max maximal value of range
     * @return random long value
     */    
    private long getNextRandomLong(long min, long max) {
        // Equals min + rand * (max - min), evaluated in float so max - min is never formed as a
        // long and cannot overflow. Example: min = -128, max = 127, rand = 0.5 gives -0.5,
        // truncated to 0.
        float rand = ran.nextFloat();
        return (long) (rand * max + min - rand * min); 
    }
    
    /**
     * Returns substrcture's temperature
     * 
     * @return the ccdTemperature
     */
    @Override
    public float getCcdTemperature() {
        return ccdTemperature;
    }

    /**
     * Sets substrcture's temperature
     * 
     * @param ccdTemperature the ccdTemperature to set
     */
    @Override
    public void setCcdTemperature(float ccdTemperature) {
        this.ccdTemperature = ccdTemperature;
    }

    /**
     * Returns fluence measured in 0.2 MeV protons per square cm at the mission end for 1.96 years spacecraft.
     * 
     * @return the protonFluenceEol
     */
    @Override
    public float getProtonFluenceEol() {
        return protonFluenceEol;
    }

    /**
     * Sets fluence measured in 0.2 MeV protons per square cm at the mission end for 1.96 years spacecraft.
     * 
     * @param protonFluenceEol the protonFluenceEol to set
     */
    @Override
    public void setProtonFluenceEol(float protonFluenceEol) {
        this.protonFluenceEol = protonFluenceEol;
    }

    /**
     * Returns onboard estimate of the total amount of proton radiation (accumulated throughout previous daily cycles), expressed as fluence, measured in 0.2 MeV protons per square cm.
     * 
     * @return the protonFluenceAccumulated
     */
    @Override
    public float getProtonFluenceAccumulated() {
        return protonFluenceAccumulated;
    }

    /**
     * Sets onboard estimate of the total amount of proton radiation (accumulated throughout previous daily cycles), expressed as fluence, measured in 0.2 MeV protons per square cm.
     * 
     * @param protonFluenceAccumulated the protonFluenceAccumulated to set
     */
    @Override
    public void setProtonFluenceAccumulated(float protonFluenceAccumulated) {
        this.protonFluenceAccumulated = protonFluenceAccumulated;
    }

    /**
     * Returns flatband voltage shift when all channels are set to read.
     * 
     * @return the flatbandVoltageShift
     */
    @Override
    public float getFlatbandVoltageShift() {
        return flatbandVoltageShift;
    }

    /**
     * Sets flatband voltage shift when all channels are set to read.
     * 
     * @param flatbandVoltageShift the flatbandVoltageShift to set
     */
    @Override
    public void setFlatbandVoltageShift(float flatbandVoltageShift) {
        this.flatbandVoltageShift = flatbandVoltageShift;
    }

    /** 
     * Returns actual minimum value for parameters with specified limits.
     * Parameters with no limits are not included in returned map.
     * Each parameter is mapped to respective display value (if specified),
     * otherwise to its name (as defined in dictionary).
     * 
     * @return all parameters with specified limits mapped to parameter name/displayValue
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Starts from the parent's limits and copies them into a new map, so callers changing the
        // result cannot alter the parent's map.
        Map<String, Double> superMinValues = super.getParamMinValues();
        Map<String, Double> minValues = new HashMap<String, Double>();
        // A null result from the parent is treated as no limits, giving an empty map.
        if (null != superMinValues) {
            minValues.putAll(superMinValues);
        }
        return minValues;
    }

    /** 
     * Returns actual maximum value for parameters with specified limits.
     * Parameters with no limits are not included in returned map.
     * Each parameter is mapped to respective display value (if specified),
     * otherwise to its name (as defined in dictionary).
     * 
     * @return all parameters with specified limits mapped to parameter name/displayValue
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> superMaxValues = super.getParamMaxValues();
        Map<String, Double> maxValues = new HashMap<String, Double>();
        if (null != superMaxValues) {
            maxValues.putAll(superMaxValues);
        }
        return maxValues;
    }

    /** 
     * Returns actual value for parameters with specified limits that are out-of-range
     * (greater than max or lower than min value).
     * Parameters with no limits are not included in returned map.
     * Each parameter is mapped to respective display value (if specified),
     * otherwise to its name (as defined in dictionary).
     * 
     * @return all parameters with specified limits mapped to parameter name/displayValue
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        if (null != superOutOfRangeValues) {
            outOfRangeValues.putAll(superOutOfRangeValues);
        }
        return outOfRangeValues;
    }


    /** Fills the current instance with random values.
     * 
     */
    @Override
    public void fillWithRandomValues() {
        // Parent fields are filled first, then the environment values.
        super.fillWithRandomValues();
        // Each value is a separate draw in [0, 1), not a physically scaled quantity.
        ccdTemperature = ran.nextFloat();
        protonFluenceEol = ran.nextFloat();
        protonFluenceAccumulated = ran.nextFloat();
        flatbandVoltageShift = ran.nextFloat();
    }

    /** 
     * Returns info about object.
     * 
     * @return string with info about object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EnvironmentImpl [");
        // Nests the parent's bracketed text, giving EnvironmentImpl [FpaParameterImpl
        // [...],ccdTemperature=...].
        sb.append(super.toString());
        sb.append(",ccdTemperature=");
        sb.append(ccdTemperature);
        sb.append(",protonFluenceEol=");
        sb.append(protonFluenceEol);
        sb.append(",protonFluenceAccumulated=");
        sb.append(protonFluenceAccumulated);
        sb.append(",flatbandVoltageShift=");
        sb.append(flatbandVoltageShift);
        sb.append("]");

        return sb.toString();
    }

}
