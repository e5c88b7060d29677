package gaia.cu1.mdb.cu5.sourceenvironment.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.sourceenvironment.dm.SourceEnvironmentParametersDt;
import gaia.cu1.mdb.cu5.sourceenvironment.dm.SourceEnvironmentStatisticDt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SourceEnvironmentParametersDtImpl
        extends SourceEnvironmentStatisticDtImpl
        implements SourceEnvironmentParametersDt, Serializable {
    /**
     * DataModel version defined in the XSD Schema
     * @generated
     * @ignore
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Class object of Data Model containing this element
     * @generated
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** @serial */
    public static final long serialVersionUID = 1L;

    /**
     * @generated
     */
    static Random ran = new Random();

    /**
     * @generated
     */
    protected byte environFlag;

    /**
     * @generated
     */
    protected float reliabilityIndicator;

    /**
     * @generated
     */
    protected int nSource;

    /**
     * @generated
     */
    protected int nEpoch;

    /**
     * @generated
     */
    protected float[] meanGflux;

    /**
     * @generated
     */
    protected float[] epochGflux;

    /**
     * @generated
     */
    protected float[] meanGfluxError;

    /**
     * @generated
     */
    protected float[] epochGfluxError;

    /**
     * @generated
     */
    protected float[] astroParam;

    /**
     * @generated
     */
    protected float[] astroParamError;

    /**
     * @generated
     */
    public SourceEnvironmentParametersDtImpl() {}

    /**
     * @ignore
     * @generated
     */
    public SourceEnvironmentParametersDtImpl(long solutionId,
            double creationDate, long sourceId, float amIbovvered,
            byte environFlag, float reliabilityIndicator, int nSource,
            int nEpoch, float[] meanGflux, float[] epochGflux,
            float[] meanGfluxError, float[] epochGfluxError,
            float[] astroParam, float[] astroParamError) {
        super(solutionId, creationDate, sourceId, amIbovvered);
        this.environFlag = environFlag;
        this.reliabilityIndicator = reliabilityIndicator;
        this.nSource = nSource;
        this.nEpoch = nEpoch;
        this.meanGflux = meanGflux;
        this.epochGflux = epochGflux;
        this.meanGfluxError = meanGfluxError;
        this.epochGfluxError = epochGfluxError;
        this.astroParam = astroParam;
        this.astroParamError = astroParamError;
    }

    /**
     * @ignore
     * @generated
     */
    public SourceEnvironmentParametersDtImpl(
            SourceEnvironmentParametersDt sourceData) {
        this(sourceData.getSolutionId(), sourceData.getCreationDate(),
                sourceData.getSourceId(), sourceData.getAmIbovvered(),
                sourceData.getEnvironFlag(),
                sourceData.getReliabilityIndicator(), sourceData.getNSource(),
                sourceData.getNEpoch(), sourceData.getMeanGflux(),
                sourceData.getEpochGflux(), sourceData.getMeanGfluxError(),
                sourceData.getEpochGfluxError(), sourceData.getAstroParam(),
                sourceData.getAstroParamError());
    }

    /**
     * @ignore
     * @generated
     */
    public SourceEnvironmentParametersDtImpl(
            SourceEnvironmentStatisticDt parent, byte environFlag,
            float reliabilityIndicator, int nSource, int nEpoch,
            float[] meanGflux, float[] epochGflux, float[] meanGfluxError,
            float[] epochGfluxError, float[] astroParam,
            float[] astroParamError) {
        super(parent);
        this.environFlag = environFlag;
        this.reliabilityIndicator = reliabilityIndicator;
        this.nSource = nSource;
        this.nEpoch = nEpoch;
        this.meanGflux = meanGflux;
        this.epochGflux = epochGflux;
        this.meanGfluxError = meanGfluxError;
        this.epochGfluxError = epochGfluxError;
        this.astroParam = astroParam;
        this.astroParamError = astroParamError;
    }

    /**
     * @generated
     */
    private long getNextRandomLong(long min, long max) {
        float minLong = min, maxLong = ran.nextFloat();
        return (long) (minLong + maxLong * max - maxLong * min);
    }

    /**
     * Get the Environment Quality flag value. 
     * @generated
     */
    public byte getEnvironFlag() {
        return environFlag;
    }

    /**
     * Set the Environment Quality flag value. 
     * @generated
     */
    public void setEnvironFlag(byte environFlag) {
        this.environFlag = environFlag;
    }

    /**
     * Get the From BAGS :Reliability indicator characteristic of the BaSTI models the stars can be associated to. -1. 0 is not reliable. 1 is very reliable
     * @generated
     */
    public float getReliabilityIndicator() {
        return reliabilityIndicator;
    }

    /**
     * Set the From BAGS :Reliability indicator characteristic of the BaSTI models the stars can be associated to. -1. 0 is not reliable. 1 is very reliable
     * @generated
     */
    public void setReliabilityIndicator(float reliabilityIndicator) {
        this.reliabilityIndicator = reliabilityIndicator;
    }

    /**
     * Get the Actual number of source within <nsigBovvered> sigma contained in <amIbovvered> field. 
     * @generated
     */
    public int getNSource() {
        return nSource;
    }

    /**
     * Set the Actual number of source within <nsigBovvered> sigma contained in <amIbovvered> field. 
     * @generated
     */
    public void setNSource(int nSource) {
        this.nSource = nSource;
    }

    /**
     * Get the Number of epoch of observation. 
     * @generated
     */
    public int getNEpoch() {
        return nEpoch;
    }

    /**
     * Set the Number of epoch of observation. 
     * @generated
     */
    public void setNEpoch(int nEpoch) {
        this.nEpoch = nEpoch;
    }

    /**
     * Get the Mean Gflux value for surrounding sources. 
     * @generated
     */
    public float[] getMeanGflux() {
        return meanGflux;
    }

    /**
     * Set the Mean Gflux value for surrounding sources. 
     * @generated
     */
    public void setMeanGflux(float[] meanGflux) {
        this.meanGflux = meanGflux;
    }

    /**
     * Get the Gflux value array of the target source. 
     * @generated
     */
    public float[] getEpochGflux() {
        return epochGflux;
    }

    /**
     * Set the Gflux value array of the target source. 
     * @generated
     */
    public void setEpochGflux(float[] epochGflux) {
        this.epochGflux = epochGflux;
    }

    /**
     * Get the Mean uncertainty value over surrounding sources. 
     * @generated
     */
    public float[] getMeanGfluxError() {
        return meanGfluxError;
    }

    /**
     * Set the Mean uncertainty value over surrounding sources. 
     * @generated
     */
    public void setMeanGfluxError(float[] meanGfluxError) {
        this.meanGfluxError = meanGfluxError;
    }

    /**
     * Get the Uncertainty of epoch Gflux values. 
     * @generated
     */
    public float[] getEpochGfluxError() {
        return epochGfluxError;
    }

    /**
     * Set the Uncertainty of epoch Gflux values. 
     * @generated
     */
    public void setEpochGfluxError(float[] epochGfluxError) {
        this.epochGfluxError = epochGfluxError;
    }

    /**
     * Get the Mean value of estimated astrophysical parameters VALUEs of surrounding sources. The list is fixed. TBD is the value must always be computed or not during routine processing. 
     * @generated
     */
    public float[] getAstroParam() {
        return astroParam;
    }

    /**
     * Set the Mean value of estimated astrophysical parameters VALUEs of surrounding sources. The list is fixed. TBD is the value must always be computed or not during routine processing. 
     * @generated
     */
    public void setAstroParam(float[] astroParam) {
        this.astroParam = astroParam;
    }

    /**
     * Get the Mean uncertainty list associated to the <AstroParam> list. Parameter list is fixed. 
     * @generated
     */
    public float[] getAstroParamError() {
        return astroParamError;
    }

    /**
     * Set the Mean uncertainty list associated to the <AstroParam> list. Parameter list is fixed. 
     * @generated
     */
    public void setAstroParamError(float[] astroParamError) {
        this.astroParamError = astroParamError;
    }

    /**
     * Get the minimum value of all numeric parameters of this DM object.
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     * @generated
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minMap = new HashMap<String, Double>();

        // fill parent Minimum values
        Map<String, Double> superMinMap = super.getParamMinValues();
        if (superMinMap != null) {
            minMap.putAll(superMinMap);
        }

        // TODO add the minimum value for all numeric parameter

        return minMap;
    }

    /**
     * Get the maximum value of all numeric parameters of this DM object.
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
     * @generated
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxMap = new HashMap<String, Double>();

        // fill parent Maximum values
        Map<String, Double> superMaxMap = super.getParamMaxValues();
        if (superMaxMap != null) {
            maxMap.putAll(superMaxMap);
        }

        // TODO add the maximum value for all numeric parameter

        return maxMap;
    }

    /**
     * Get the out of range value of all numeric parameters of this dm object.
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
     * @generated
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> oorMap = new HashMap<String, Double>();

        // fill parent Out Of Range values
        Map<String, Double> superOorMap = super.getParamOutOfRangeValues();
        if (superOorMap != null) {
            oorMap.putAll(superOorMap);
        }

        // TODO add the Out Of Range value for all numeric parameter

        return oorMap;
    }

    /**
     * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
     * @generated
     */
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        environFlag = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        reliabilityIndicator = ran.nextFloat();
        // TODO range for int random input should be defined manually
        nSource = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // TODO range for int random input should be defined manually
        nEpoch = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // TODO Initialize your array structure here
        meanGflux = new float[0];
        for (int dmGenArIndex0 = 0; dmGenArIndex0 < meanGflux.length;
                dmGenArIndex0++) {
            meanGflux[dmGenArIndex0] = ran.nextFloat();
        }
        // TODO Initialize your array structure here
        epochGflux = new float[0];
        for (int dmGenArIndex0 = 0; dmGenArIndex0 < epochGflux.length;
                dmGenArIndex0++) {
            epochGflux[dmGenArIndex0] = ran.nextFloat();
        }
        // TODO Initialize your array structure here
        meanGfluxError = new float[0];
        for (int dmGenArIndex0 = 0; dmGenArIndex0 < meanGfluxError.length;
                dmGenArIndex0++) {
            meanGfluxError[dmGenArIndex0] = ran.nextFloat();
        }
        // TODO Initialize your array structure here
        epochGfluxError = new float[0];
        for (int dmGenArIndex0 = 0; dmGenArIndex0 < epochGfluxError.length;
                dmGenArIndex0++) {
            epochGfluxError[dmGenArIndex0] = ran.nextFloat();
        }
        // TODO Initialize your array structure here
        astroParam = new float[0];
        for (int dmGenArIndex0 = 0; dmGenArIndex0 < astroParam.length;
                dmGenArIndex0++) {
            astroParam[dmGenArIndex0] = ran.nextFloat();
        }
        // TODO Initialize your array structure here
        astroParamError = new float[0];
        for (int dmGenArIndex0 = 0; dmGenArIndex0 < astroParamError.length;
                dmGenArIndex0++) {
            astroParamError[dmGenArIndex0] = ran.nextFloat();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SourceEnvironmentParametersDtImpl [");
        sb.append(super.toString());
        sb.append(",environFlag=");
        sb.append(environFlag);
        sb.append(",reliabilityIndicator=");
        sb.append(reliabilityIndicator);
        sb.append(",nSource=");
        sb.append(nSource);
        sb.append(",nEpoch=");
        sb.append(nEpoch);
        sb.append(",meanGflux=");
        sb.append(meanGflux != null ? Arrays.toString(
                Arrays.copyOf(meanGflux, Math.min(meanGflux.length, 20)))
                : null);
        sb.append(",epochGflux=");
        sb.append(epochGflux != null ? Arrays.toString(
                Arrays.copyOf(epochGflux, Math.min(epochGflux.length, 20)))
                : null);
        sb.append(",meanGfluxError=");
        sb.append(meanGfluxError != null ? Arrays.toString(Arrays.copyOf(
                meanGfluxError, Math.min(meanGfluxError.length, 20))) : null);
        sb.append(",epochGfluxError=");
        sb.append(epochGfluxError != null ? Arrays.toString(Arrays.copyOf(
                epochGfluxError, Math.min(epochGfluxError.length, 20))) : null);
        sb.append(",astroParam=");
        sb.append(astroParam != null ? Arrays.toString(
                Arrays.copyOf(astroParam, Math.min(astroParam.length, 20)))
                : null);
        sb.append(",astroParamError=");
        sb.append(astroParamError != null ? Arrays.toString(Arrays.copyOf(
                astroParamError, Math.min(astroParamError.length, 20))) : null);
        sb.append("]");
        return sb.toString();
    }

}
