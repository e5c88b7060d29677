/*
 * Implements a single frequency result as a serializable bean holding a frequency, its error, a
 * false-alarm probability and the method name. The false-alarm probability is the only field with
 * a declared range, 0.0 to 1.0. The min, max and out-of-range methods each repeat those literals,
 * as does fillWithRandomValues, so changing the range means editing all four methods.
 * FrequencyResultElementaryImpl extends this class and builds on its maps, random fill and
 * toString.
 */
package gaia.cu1.mdb.cu7.timeseriesresult.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.enumeration.dm.FalseAlarmProbabilityMethodName;
import gaia.cu1.mdb.cu7.timeseriesresult.dm.FrequencyElementary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FrequencyElementaryImpl extends GaiaRootImpl implements
        FrequencyElementary, Serializable {
    /**
     * Shared by all instances; FrequencyResultElementaryImpl declares its own field of the same
     * name, which hides this one there.
     */
    static Random ran = new Random();

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    protected double frequency;
    protected double frequencyError;
    protected double frequencyFap;
    protected FalseAlarmProbabilityMethodName fapMethodName;

    public FrequencyElementaryImpl() {
        super();
    }

    public FrequencyElementaryImpl(
            final double frequency,
            final double frequencyError,
            final double frequencyFap,
            final FalseAlarmProbabilityMethodName fapMethodName) {
        super();
        this.frequency = frequency;
        this.frequencyError = frequencyError;
        this.frequencyFap = frequencyFap;
        this.fapMethodName = fapMethodName;
    }

    /**
     * Copies the four values through the interface getters; the method name is taken by reference,
     * as enum constants are shared.
     */
    public FrequencyElementaryImpl(final FrequencyElementary frequencyElementary) {
        this(
            frequencyElementary.getFrequency(), 
            frequencyElementary.getFrequencyError(), 
            frequencyElementary.getFrequencyFap(), 
            frequencyElementary.getFapMethodName());
    }

    private long getNextRandomLong(final long min, final long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    @Override
    public double getFrequency() {
        return frequency;
    }

    @Override
    public void setFrequency(final double frequency) {
        this.frequency = frequency;
    }

    @Override
    public double getFrequencyError() {
        return frequencyError;
    }

    @Override
    public void setFrequencyError(final double frequencyError) {
        this.frequencyError = frequencyError;
    }

    @Override
    public double getFrequencyFap() {
        return frequencyFap;
    }

    @Override
    public void setFrequencyFap(final double frequencyFap) {
        this.frequencyFap = frequencyFap;
    }

    @Override
    public FalseAlarmProbabilityMethodName getFapMethodName() {
        return fapMethodName;
    }

    @Override
    public void setFapMethodName(final FalseAlarmProbabilityMethodName fapMethodName) {
        this.fapMethodName = fapMethodName;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = new HashMap<>();
        double fapMin = 0.0;
        map.put("frequencyFap", fapMin);
        
        return map;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = new HashMap<>();
        double fapMax = 1.0;
        map.put("frequencyFap", fapMax);
        
        return map;
    }

    /**
     * A value below 0.0 or above 1.0 is returned under the key frequencyFap, so 1.2 gives
     * {frequencyFap=1.2} and 0.5 gives an empty map; NaN fails both comparisons and so is never
     * reported.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = new HashMap<>();
        double fapMin = 0.0;
        double fapMax = 1.0;
        if (frequencyFap < fapMin) {
            map.put("frequencyFap", frequencyFap);
        }
        if (frequencyFap > fapMax) {
            map.put("frequencyFap", frequencyFap);
        }
        return map;
    }

    /**
     * Frequency and its error become floats in [0,1). The probability is scaled into the declared
     * range, and with bounds 0.0 and 1.0 the raw draw is left unchanged, so 0.3 stays 0.3.
     */
    @Override
    public void fillWithRandomValues() {
        double fapMin = 0.0;
        double fapMax = 1.0;
        this.frequency = ran.nextFloat();
        this.frequencyError = ran.nextFloat();
        this.frequencyFap = (fapMax - fapMin) * ran.nextFloat() + fapMin;        
        // Always the first constant of the enum, so the method name does not vary between calls.
        this.fapMethodName = FalseAlarmProbabilityMethodName.values()[0];
    }

    /**
     * The subclass embeds this output inside its own brackets.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FrequencyElementaryImpl [");
        sb.append("frequency=");
        sb.append(frequency);
        sb.append(",frequencyError=");
        sb.append(frequencyError);
        sb.append(",frequencyFap=");
        sb.append(frequencyFap);
        sb.append(",fapMethodName=");
        sb.append(fapMethodName);
        sb.append("]");
        return sb.toString();
    }
}
