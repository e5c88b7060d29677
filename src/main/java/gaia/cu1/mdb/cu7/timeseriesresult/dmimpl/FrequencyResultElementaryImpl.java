/*
 * Adds an amplitude and a signal detection efficiency to the frequency bean it extends. Its
 * constructors take all six values, copy another FrequencyResultElementary, or wrap an existing
 * FrequencyElementary through the parent's copy constructor and add the two new values. The range
 * methods copy the parent's maps, so the only key they report is frequencyFap, and the two added
 * fields have no bounds. fillWithRandomValues and toString delegate to the parent first and then
 * handle the added fields.
 */
package gaia.cu1.mdb.cu7.timeseriesresult.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.enumeration.dm.FalseAlarmProbabilityMethodName;
import gaia.cu1.mdb.cu7.timeseriesresult.dm.FrequencyElementary;
import gaia.cu1.mdb.cu7.timeseriesresult.dm.FrequencyResultElementary;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class FrequencyResultElementaryImpl extends FrequencyElementaryImpl
        implements FrequencyResultElementary, Serializable {
    /**
     * Hides the parent's ran: the parent's fill uses its own generator, while the amplitude and
     * efficiency draws here use this one.
     */
    static Random ran = new Random();

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    protected double amplitude;
    protected double signalDetectionEfficiency;

    public FrequencyResultElementaryImpl() {
        super();
    }

    public FrequencyResultElementaryImpl(
        final double frequency, 
        final double frequencyError, 
        final double frequencyFap,
        final FalseAlarmProbabilityMethodName fapMethodName, 
        final double amplitude, 
        final double signalDetectionEfficiency) {
        super(
            frequency, 
            frequencyError, 
            frequencyFap, 
            fapMethodName);
        this.amplitude = amplitude;
        this.signalDetectionEfficiency = signalDetectionEfficiency;
    }

    public FrequencyResultElementaryImpl(final FrequencyResultElementary frequencyResultElementary) {
        this(
            frequencyResultElementary.getFrequency(), 
            frequencyResultElementary.getFrequencyError(), 
            frequencyResultElementary.getFrequencyFap(), 
            frequencyResultElementary.getFapMethodName(), 
            frequencyResultElementary.getAmplitude(), 
            frequencyResultElementary.getSignalDetectionEfficiency());
    }

    /**
     * The parent's copy constructor reads only the four base values from frequencyElementary, so
     * if a FrequencyResultElementary is passed here, its own amplitude and efficiency are replaced
     * by the arguments.
     */
    public FrequencyResultElementaryImpl(
            final FrequencyElementary frequencyElementary, 
            final double amplitude, 
            final double signalDetectionEfficiency) {
        super(frequencyElementary);
        this.amplitude = amplitude;
        this.signalDetectionEfficiency = signalDetectionEfficiency;
    }

    /**
     * Private, so it is a separate copy of the parent's helper with the same min + r*(max - min)
     * formula; for min 0, max 100 and r 0.5 it gives 50.
     */
    private long getNextRandomLong(final long min, final long max) {
        float r = ran.nextFloat();
        return (long) (r * max + min - r * min);
    }

    @Override
    public double getAmplitude() {
        return amplitude;
    }

    @Override
    public void setAmplitude(final double amplitude) {
        this.amplitude = amplitude;
    }

    @Override
    public double getSignalDetectionEfficiency() {
        return signalDetectionEfficiency;
    }

    @Override
    public void setSignalDetectionEfficiency(final double signalDetectionEfficiency) {
        this.signalDetectionEfficiency = signalDetectionEfficiency;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Copying into a fresh HashMap lets callers change the result without touching the
        // parent's map, and a null from the parent yields an empty map.
        Map<String, Double> defaultMap =  super.getParamMinValues();

        Map<String, Double> customMap = new HashMap<>();
        if (defaultMap != null) {
            customMap.putAll(defaultMap);
        }

        return customMap;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> defaultMap =  super.getParamMaxValues();

        Map<String, Double> customMap = new HashMap<>();
        if (defaultMap != null) {
            customMap.putAll(defaultMap);
        }

        return customMap;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> defaultMap =  super.getParamOutOfRangeValues();

        Map<String, Double> customMap = new HashMap<>();
        if (defaultMap != null) {
            customMap.putAll(defaultMap);
        }

        return customMap;
    }

    /**
     * Parent fields are filled first, then amplitude and efficiency each get a float in [0,1).
     */
    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        this.amplitude = ran.nextFloat();
        this.signalDetectionEfficiency = ran.nextFloat();        
    }

    /**
     * Nests the parent's text, giving for example FrequencyResultElementaryImpl
     * [FrequencyElementaryImpl [frequency=0.5,...],amplitude=0.2,signalDetectionEfficiency=0.9].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FrequencyResultElementaryImpl [");
        sb.append(super.toString());
        sb.append(",amplitude=");
        sb.append(amplitude);
        sb.append(",signalDetectionEfficiency=");
        sb.append(signalDetectionEfficiency);
        sb.append("]");
        return sb.toString();
    }
}
