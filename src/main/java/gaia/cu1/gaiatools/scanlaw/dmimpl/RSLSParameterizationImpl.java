package gaia.cu1.gaiatools.scanlaw.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * This object represents the Rubberband Scan Law with Smoothing (RSLS) family of scanning law parameterizations - that is, a single table of all parameters that constitute a particular RSLS parameterization (identified by fileId).
 */
public class RSLSParameterizationImpl extends GaiaRootImpl implements RSLSParameterization, Serializable {

    /**
     * The dmVersion value: {@value}.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Hides the interface constant of the same name.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Changing this breaks deserialization of instances written with the current value.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Shared, unseeded and package-private, like the Random in the other scan law implementations.
     */
    static Random ran = new Random();

    /** 
     * solutionId
     */
    protected long solutionId;

    /** 
     * The file from which the parameterization is provided.
     */
    protected String fileId;

    /** 
     * An ordered array of the scan law models, first to last in the mission.
     */
    protected ScanLawModel[] models;

    /**
     * Empty constructor
     */
    public RSLSParameterizationImpl() {
        // NOP
    }

    /**
     * Construct and initialize a RSLSParameterization
     * @param solutionId the solutionId
     * @param fileId the fileId
     * @param models the models
     */
    public RSLSParameterizationImpl(long solutionId, String fileId, ScanLawModel[] models) {
        // RSLSParameterization
        this.solutionId = solutionId;
        this.fileId = fileId;
        this.models = models;
    }

    /**
     * Copy constructor
     * @param rSLSParameterization the rSLSParameterization
     */
    public RSLSParameterizationImpl(RSLSParameterization rSLSParameterization) {
        // Shallow copy: the array returned by getModels is stored as is. When the source is an
        // RSLSParameterizationImpl, both objects share one array and the same ScanLawModel
        // entries, so setting an element in one shows in the other.
        this(rSLSParameterization.getSolutionId(), rSLSParameterization.getFileId(), rSLSParameterization.getModels());
    }

    // Interpolates between pMin and pMax with a random float factor.
    private long getNextRandomLong(long pMin, long pMax) {
        float tRandNdx = ran.nextFloat();
        return (long) (tRandNdx * pMax + pMin - tRandNdx * pMin);
    }

    /**
     * Returns the solutionId.
     * @return the solutionId
     */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Sets a value to the solutionId property.
     * 
     * @param solutionId
     *            a long value
     */
    @Override
    public void setSolutionId(final long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Returns the file from which the parameterization is provided.
     * @return the file from which the parameterization is provided
     */
    @Override
    public String getFileId() {
        return fileId;
    }

    /**
     * Sets a value to the fileId property.
     * 
     * @param fileId
     *            a String value
     */
    @Override
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Returns the ordered array of the scan law models, first to last in the mission.
     * @return the ordered array of the scan law models, first to last in the mission.
     */
    @Override
    public ScanLawModel[] getModels() {
        // Returns the internal array itself; writing to its elements changes this object.
        return models;
    }

    /**
     * Sets a value to the models property.
     * 
     * @param models
     *            an array of ScanLawModel
     */
    @Override
    public void setModels(ScanLawModel[] models) {
        // Keeps the caller's array without copying, so later changes the caller makes to it show
        // up here.
        this.models = models;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization#getParamMinValues()
     * A map containing only properties with min
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        final Map<String, Double> paramMinValues = new HashMap<String, Double>();
        return paramMinValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization#getParamMaxValues()
     * A map containing only properties with max
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization#getParamOutOfRangeValues()
     * A map containing only properties that are < min or > max
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();

        //
        // Attributes with collections with associated Foreign Objects.
        //
        if (models != null) {
            for (int i = 0; i < models.length; i++) {

                // Null entries are skipped, so a partly filled array does not throw.
                if (models[i] != null) {
                    
                    // Keys from each model go in without a prefix. A key reported by a later model
                    // replaces the same key from an earlier one, so the last model in the array
                    // wins. Keys from a model's scanLaw arrive already prefixed with "scanLaw.".
                    Set<String> tmpKeySet = models[i].getParamOutOfRangeValues().keySet();
                    for (String tAttName : tmpKeySet) {
                        // The child's map is requested again to read the value. This assumes the
                        // child reports the same contents on both calls.
                        paramMaxValues.put(tAttName, models[i].getParamOutOfRangeValues().get(tAttName));
                    }

                }
            }
        }

        return paramMaxValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization#fillWithRandomValues
     */
    @Override
    public void fillWithRandomValues() {

        // Spans the full long range at float precision.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        fileId = String.valueOf(ran.nextLong());
        // The array has length zero, so the loop below runs no times and models ends up empty, not
        // null.
        models = new ScanLawModel[0];
        for (int i = 0; i < models.length; i++) {
            models[i] = new ScanLawModelImpl();
            models[i].fillWithRandomValues();
        }

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RSLSParameterizationImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",fileId=");
        builder.append(fileId);
        builder.append(",models=");
        // Only the first 20 models are printed, and a longer array is cut with no marker. Math.min
        // keeps Arrays.copyOf from padding short arrays with nulls. Each model prints through its
        // own toString, including its scanLaw.
        builder.append(models != null ? Arrays.toString(Arrays.copyOf(models, Math.min(models.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
