package gaia.cu1.mdb.cu5.sourceenvironment.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.sourceenvironment.dm.SourceEnvironmentMapDt;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SourceEnvironmentMapDtImpl extends GaiaRootImpl
        implements SourceEnvironmentMapDt, Serializable {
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
    protected long solutionId;

    /**
     * @generated
     */
    protected double creationDate;

    /**
     * @generated
     */
    protected long sourceId;

    /**
     * @generated
     */
    protected int nPix;

    /**
     * @generated
     */
    protected float pixWidth;

    /**
     * @generated
     */
    protected float[] imageMap;

    /**
     * @generated
     */
    protected float[] errorMap;

    /**
     * @generated
     */
    public SourceEnvironmentMapDtImpl() {}

    /**
     * @ignore
     * @generated
     */
    public SourceEnvironmentMapDtImpl(long solutionId, double creationDate,
            long sourceId, int nPix, float pixWidth, float[] imageMap,
            float[] errorMap) {
        this.solutionId = solutionId;
        this.creationDate = creationDate;
        this.sourceId = sourceId;
        this.nPix = nPix;
        this.pixWidth = pixWidth;
        this.imageMap = imageMap;
        this.errorMap = errorMap;
    }

    /**
     * @ignore
     * @generated
     */
    public SourceEnvironmentMapDtImpl(SourceEnvironmentMapDt sourceData) {
        this(sourceData.getSolutionId(), sourceData.getCreationDate(),
                sourceData.getSourceId(), sourceData.getNPix(),
                sourceData.getPixWidth(), sourceData.getImageMap(),
                sourceData.getErrorMap());
    }

    /**
     * @generated
     */
    private long getNextRandomLong(long min, long max) {
        float minLong = min, maxLong = ran.nextFloat();
        return (long) (minLong + maxLong * max - maxLong * min);
    }

    /**
     * Get the GaiaSource Identifier. 
     * @generated
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Set the GaiaSource Identifier. 
     * @generated
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Get the Julian Epoch of the creation of the solution. 
     * @generated
     */
    public double getCreationDate() {
        return creationDate;
    }

    /**
     * Set the Julian Epoch of the creation of the solution. 
     * @generated
     */
    public void setCreationDate(double creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Get the Gaia TBD scheme Source ID of the original source. 
     * @generated
     */
    public long getSourceId() {
        return sourceId;
    }

    /**
     * Set the Gaia TBD scheme Source ID of the original source. 
     * @generated
     */
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Get the number of pixel along one side of the stamp. 
     * @generated
     */
    public int getNPix() {
        return nPix;
    }

    /**
     * Set the number of pixel along one side of the stamp. 
     * @generated
     */
    public void setNPix(int nPix) {
        this.nPix = nPix;
    }

    /**
     * Get the size of the pixel, EMakingImageDims. 
     * @generated
     */
    public float getPixWidth() {
        return pixWidth;
    }

    /**
     * Set the size of the pixel, EMakingImageDims. 
     * @generated
     */
    public void setPixWidth(float pixWidth) {
        this.pixWidth = pixWidth;
    }

    /**
     * Get the Image map, Gflux, centered on the source. 
     * @generated
     */
    public float[] getImageMap() {
        return imageMap;
    }

    /**
     * Set the Image map, Gflux, centered on the source. 
     * @generated
     */
    public void setImageMap(float[] imageMap) {
        this.imageMap = imageMap;
    }

    /**
     * Get the Error map, Gflux, centered on the source. 
     * @generated
     */
    public float[] getErrorMap() {
        return errorMap;
    }

    /**
     * Set the Error map, Gflux, centered on the source. 
     * @generated
     */
    public void setErrorMap(float[] errorMap) {
        this.errorMap = errorMap;
    }

    /**
     * Get the minimum value of all numeric parameters of this DM object.
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     * @generated
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minMap = new HashMap<String, Double>();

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

        // TODO add the Out Of Range value for all numeric parameter

        return oorMap;
    }

    /**
     * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
     * @generated
     */
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        creationDate = ran.nextFloat();
        sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // TODO range for int random input should be defined manually
        nPix = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        pixWidth = ran.nextFloat();
        // TODO Initialize your array structure here
        imageMap = new float[0];
        for (int dmGenArIndex0 = 0; dmGenArIndex0 < imageMap.length;
                dmGenArIndex0++) {
            imageMap[dmGenArIndex0] = ran.nextFloat();
        }
        // TODO Initialize your array structure here
        errorMap = new float[0];
        for (int dmGenArIndex0 = 0; dmGenArIndex0 < errorMap.length;
                dmGenArIndex0++) {
            errorMap[dmGenArIndex0] = ran.nextFloat();
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SourceEnvironmentMapDtImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",creationDate=");
        sb.append(creationDate);
        sb.append(",sourceId=");
        sb.append(sourceId);
        sb.append(",nPix=");
        sb.append(nPix);
        sb.append(",pixWidth=");
        sb.append(pixWidth);
        sb.append(",imageMap=");
        sb.append(imageMap != null ? Arrays.toString(
                Arrays.copyOf(imageMap, Math.min(imageMap.length, 20)))
                : null);
        sb.append(",errorMap=");
        sb.append(errorMap != null ? Arrays.toString(
                Arrays.copyOf(errorMap, Math.min(errorMap.length, 20)))
                : null);
        sb.append("]");
        return sb.toString();
    }

}
