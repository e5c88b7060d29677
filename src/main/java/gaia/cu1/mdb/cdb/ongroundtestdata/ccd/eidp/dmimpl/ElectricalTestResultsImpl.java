package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dm.ElectricalTestResults;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Used to store CCD information of type electrical test results.
 */

public class ElectricalTestResultsImpl extends GaiaRootImpl implements ElectricalTestResults, Serializable {
    /** Version of the DM class. */
    public static final String dmVersion = "21.0.0";

    /** Version Class of the DM class. */
    public static final Class< ? > dmVersionClass = MdbDmVersion.class;

    /** The serial version UID. */
    public static final long serialVersionUID = 1L;

    /**
     * Static, so every instance shares one generator and it is not serialized. Only
     * fillWithRandomValues and getNextRandomLong use it.
     */
    static Random ran = new Random();

    protected long solutionId;

    protected String ccdId;

    protected float gatesIleak;

    protected float ampIbias;

    protected float resetFtr;

    protected float outpImp;

    protected float resetSt;

    protected float signalSt;

    protected float offsetVolt;

    /**
     * Default constructor.
     */
    public ElectricalTestResultsImpl() {
    }

    /**
     * Full constructor setting all parameters.
     */
    public ElectricalTestResultsImpl(long solutionId, String ccdId, float gatesIleak, float ampIbias, float resetFtr, float outpImp, float resetSt,
            float signalSt, float offsetVolt) {
        // No range check is made here. Out-of-range or NaN values are kept, and only
        // getParamOutOfRangeValues reports the out-of-range ones.
        this.solutionId = solutionId;
        this.ccdId = ccdId;
        this.gatesIleak = gatesIleak;
        this.ampIbias = ampIbias;
        this.resetFtr = resetFtr;
        this.outpImp = outpImp;
        this.resetSt = resetSt;
        this.signalSt = signalSt;
        this.offsetVolt = offsetVolt;
    }

    /**
     * Copy constructor.
     * 
     * @param electricalTestResults
     *            object to be copied
     */
    public ElectricalTestResultsImpl(ElectricalTestResults electricalTestResults) {
        // A null argument throws NullPointerException at the first getter call.
        this(electricalTestResults.getSolutionId(), electricalTestResults.getCcdId(), electricalTestResults.getGatesIleak(), electricalTestResults
                .getAmpIbias(), electricalTestResults.getResetFtr(), electricalTestResults.getOutpImp(), electricalTestResults.getResetSt(),
                electricalTestResults.getSignalSt(), electricalTestResults.getOffsetVolt());
    }

    /**
     * Gets the next random long value between min and max.
     * 
     * @param min
     *            the minimum value
     * @param max
     *            the maximum value
     * @return the next random long value between min and max
     */
    private long getNextRandomLong(final long min, final long max) {
        float rand = ran.nextFloat();
        // Same float formula as min + rand * (max - min), avoiding long overflow. Here it is used
        // only for solutionId, across the full long range, so the result has coarse steps.
        return (long) (rand * max + min - rand * min);
    }

    /**
     * Gets the CCD solution ID
     * 
     * @return the " solutionId" parameter.
     */
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * Sets the CCD solution ID
     * 
     * @param solutionId
     *            the " solutionId" to set.
     */
    public void setSolutionId(final long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Gets the CCD ID
     * 
     * @return the " ccdId" parameter.
     */
    public String getCcdId() {
        return this.ccdId;
    }

    /**
     * Sets the CCD ID
     * 
     * @param ccdId
     *            the " ccdId" to set.
     */
    public void setCcdId(final String ccdId) {
        this.ccdId = ccdId;
    }

    /**
     * Gets the Total leakage current
     * 
     * @return the " gatesIleak" parameter.
     */
    public float getGatesIleak() {
        return this.gatesIleak;
    }

    /**
     * Sets the Total leakage current
     * 
     * @param gatesIleak
     *            the " gatesIleak" to set.
     */
    public void setGatesIleak(final float gatesIleak) {
        this.gatesIleak = gatesIleak;
    }

    /**
     * Gets the Amplifier bias current
     * 
     * @return the " ampIbias" parameter.
     */
    public float getAmpIbias() {
        return this.ampIbias;
    }

    /**
     * Sets the Amplifier bias current
     * 
     * @param ampIbias
     *            the " ampIbias" to set.
     */
    public void setAmpIbias(final float ampIbias) {
        this.ampIbias = ampIbias;
    }

    /**
     * Gets the The electrical scale factor of the reset feedthrough
     * 
     * @return the " resetFtr" parameter.
     */
    public float getResetFtr() {
        return this.resetFtr;
    }

    /**
     * Sets the The electrical scale factor of the reset feedthrough
     * 
     * @param resetFtr
     *            the " resetFtr" to set.
     */
    public void setResetFtr(final float resetFtr) {
        this.resetFtr = resetFtr;
    }

    /**
     * Gets the The output impedance
     * 
     * @return the " outpImp" parameter.
     */
    public float getOutpImp() {
        return this.outpImp;
    }

    /**
     * Sets the The output impedance
     * 
     * @param outpImp
     *            the " outpImp" to set.
     */
    public void setOutpImp(final float outpImp) {
        this.outpImp = outpImp;
    }

    /**
     * Gets the The reset settling time constant
     * 
     * @return the " resetSt" parameter.
     */
    public float getResetSt() {
        return this.resetSt;
    }

    /**
     * Sets the The reset settling time constant
     * 
     * @param resetSt
     *            the " resetSt" to set.
     */
    public void setResetSt(final float resetSt) {
        this.resetSt = resetSt;
    }

    /**
     * Gets the The signal settling time constant
     * 
     * @return the " signalSt" parameter.
     */
    public float getSignalSt() {
        return this.signalSt;
    }

    /**
     * Sets the The signal settling time constant
     * 
     * @param signalSt
     *            the " signalSt" to set.
     */
    public void setSignalSt(final float signalSt) {
        this.signalSt = signalSt;
    }

    /**
     * Gets the The DC offset voltage of the video chain
     * 
     * @return the " offsetVolt" parameter.
     */
    public float getOffsetVolt() {
        return this.offsetVolt;
    }

    /**
     * Sets the The DC offset voltage of the video chain
     * 
     * @param offsetVolt
     *            the " offsetVolt" to set.
     */
    public void setOffsetVolt(final float offsetVolt) {
        this.offsetVolt = offsetVolt;
    }

    /**
     * Every float field has a lower limit of 0.0; solutionId and ccdId have none. A new map is
     * built on every call.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minValues = new HashMap<String, Double>();
        minValues.put("gatesIleak", 0.0);
        minValues.put("ampIbias", 0.0);
        minValues.put("resetFtr", 0.0);
        minValues.put("outpImp", 0.0);
        minValues.put("resetSt", 0.0);
        minValues.put("signalSt", 0.0);
        minValues.put("offsetVolt", 0.0);
        return minValues;
    }

    /**
     * These bounds are repeated as literals in getParamOutOfRangeValues and in the scale factors
     * of fillWithRandomValues. Change them together.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValues = new HashMap<String, Double>();
        maxValues.put("gatesIleak", 10.0);
        maxValues.put("ampIbias", 5.0);
        maxValues.put("resetFtr", 450.0);
        maxValues.put("outpImp", 600.0);
        maxValues.put("resetSt", 1000.0);
        maxValues.put("signalSt", 600.0);
        maxValues.put("offsetVolt", 25.0);
        return maxValues;
    }

    /**
     * Bounds are inclusive, so outpImp 600.0 is in range. NaN compares false both ways and is
     * never reported. The float widens to double exactly, so the reported value is the exact
     * stored float. The map is empty when every field is in range.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> paramsOutOfValues = new HashMap<String, Double>();
        if (this.gatesIleak < 0.0) {
            paramsOutOfValues.put("gatesIleak", (double) this.gatesIleak);
        }
        if (this.gatesIleak > 10.0) {
            paramsOutOfValues.put("gatesIleak", (double) this.gatesIleak);
        }
        if (this.ampIbias < 0.0) {
            paramsOutOfValues.put("ampIbias", (double) this.ampIbias);
        }
        if (this.ampIbias > 5.0) {
            paramsOutOfValues.put("ampIbias", (double) this.ampIbias);
        }
        if (this.resetFtr < 0.0) {
            paramsOutOfValues.put("resetFtr", (double) this.resetFtr);
        }
        if (this.resetFtr > 450.0) {
            paramsOutOfValues.put("resetFtr", (double) this.resetFtr);
        }
        if (this.outpImp < 0.0) {
            paramsOutOfValues.put("outpImp", (double) this.outpImp);
        }
        if (this.outpImp > 600.0) {
            paramsOutOfValues.put("outpImp", (double) this.outpImp);
        }
        if (this.resetSt < 0.0) {
            paramsOutOfValues.put("resetSt", (double) this.resetSt);
        }
        if (this.resetSt > 1000.0) {
            paramsOutOfValues.put("resetSt", (double) this.resetSt);
        }
        if (this.signalSt < 0.0) {
            paramsOutOfValues.put("signalSt", (double) this.signalSt);
        }
        if (this.signalSt > 600.0) {
            paramsOutOfValues.put("signalSt", (double) this.signalSt);
        }
        if (this.offsetVolt < 0.0) {
            paramsOutOfValues.put("offsetVolt", (double) this.offsetVolt);
        }
        if (this.offsetVolt > 25.0) {
            paramsOutOfValues.put("offsetVolt", (double) this.offsetVolt);
        }
        return paramsOutOfValues;
    }

    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        ccdId = String.valueOf(ran.nextLong());
        // nextFloat is in [0, 1), scaled by the upper bound in double and narrowed back to float.
        // The result stays within [0, max], so a random fill always passes
        // getParamOutOfRangeValues.
        gatesIleak = (float) (ran.nextFloat() * 10.0 + 0.0);
        ampIbias = (float) (ran.nextFloat() * 5.0 + 0.0);
        resetFtr = (float) (ran.nextFloat() * 450.0 + 0.0);
        outpImp = (float) (ran.nextFloat() * 600.0 + 0.0);
        resetSt = (float) (ran.nextFloat() * 1000.0 + 0.0);
        signalSt = (float) (ran.nextFloat() * 600.0 + 0.0);
        offsetVolt = (float) (ran.nextFloat() * 25.0 + 0.0);
    }

    /**
     * A null ccdId is printed as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ElectricalTestResultsImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",ccdId=");
        builder.append(ccdId);
        builder.append(",gatesIleak=");
        builder.append(gatesIleak);
        builder.append(",ampIbias=");
        builder.append(ampIbias);
        builder.append(",resetFtr=");
        builder.append(resetFtr);
        builder.append(",outpImp=");
        builder.append(outpImp);
        builder.append(",resetSt=");
        builder.append(resetSt);
        builder.append(",signalSt=");
        builder.append(signalSt);
        builder.append(",offsetVolt=");
        builder.append(offsetVolt);
        builder.append("]");
        return builder.toString();
    }
}
