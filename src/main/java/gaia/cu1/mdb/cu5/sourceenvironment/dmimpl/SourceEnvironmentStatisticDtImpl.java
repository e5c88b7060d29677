package gaia.cu1.mdb.cu5.sourceenvironment.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.sourceenvironment.dm.SourceEnvironmentStatisticDt;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SourceEnvironmentStatisticDtImpl extends GaiaRootImpl
        implements SourceEnvironmentStatisticDt, Serializable {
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
    protected float amIbovvered;

    /**
     * @generated
     */
    public SourceEnvironmentStatisticDtImpl() {}

    /**
     * @ignore
     * @generated
     */
    public SourceEnvironmentStatisticDtImpl(long solutionId,
            double creationDate, long sourceId, float amIbovvered) {
        this.solutionId = solutionId;
        this.creationDate = creationDate;
        this.sourceId = sourceId;
        this.amIbovvered = amIbovvered;
    }

    /**
     * @ignore
     * @generated
     */
    public SourceEnvironmentStatisticDtImpl(
            SourceEnvironmentStatisticDt sourceData) {
        this(sourceData.getSolutionId(), sourceData.getCreationDate(),
                sourceData.getSourceId(), sourceData.getAmIbovvered());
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
     * Get the Number of sources within AIBovvered. 
     * @generated
     */
    public float getAmIbovvered() {
        return amIbovvered;
    }

    /**
     * Set the Number of sources within AIBovvered. 
     * @generated
     */
    public void setAmIbovvered(float amIbovvered) {
        this.amIbovvered = amIbovvered;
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
        amIbovvered = ran.nextFloat();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SourceEnvironmentStatisticDtImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",creationDate=");
        sb.append(creationDate);
        sb.append(",sourceId=");
        sb.append(sourceId);
        sb.append(",amIbovvered=");
        sb.append(amIbovvered);
        sb.append("]");
        return sb.toString();
    }

}
