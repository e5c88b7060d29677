package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/** 
 * Electrical measurement of the CCD 
 */
public interface ElectricalTestResults extends GaiaRoot {

    /**
     * Implicitly static final, and shared with the other tables in this package.
     */
    final public static Class<?> dmVersionClass = MdbDmVersion.class;

    /** SOLUTION_ID of analysis run */
    @Override
    public long getSolutionId();
    @Override
    public void setSolutionId(long value);

    /** ccd identifier */
    public String getCcdId();
    /**
     * This table, like the other tables in this package, carries both ccdId and solutionId.
     */
    public void setCcdId(String value);

    /** Average leakage current of (gates incl. CCD image area) to substrate */
    public float getGatesIleak();
    /**
     * All measurements are single floats, and no units or ranges are stated here.
     */
    public void setGatesIleak(float value);

    /** Output amplifier bias current; plural */
    public float getAmpIbias();
    /**
     * Described as plural but declared as a single float, so only one value can be stored.
     */
    public void setAmpIbias(float value);

    /** Reset FET threshold voltage; plural */
    public float getResetFtr();
    public void setResetFtr(float value);

    /** Output impedance; plural */
    public float getOutpImp();
    public void setOutpImp(float value);

    /** Reset start potential */
    public float getResetSt();
    public void setResetSt(float value);

    /** Signal start potential; plural */
    public float getSignalSt();
    public void setSignalSt(float value);

    /** Output amplifier offset voltage; plural */
    public float getOffsetVolt();
    public void setOffsetVolt(float value);

    /**
     * Get the <em>minimum</em> parameter values of this data model as a list.
     */
    @Override
    public Map<String, Double> getParamMinValues();

    /**
     * Get the <em>maximum</em> parameter values of this data model as a list.
     */
    @Override
    public Map<String, Double> getParamMaxValues();

    /**
     * Get the <em>out of range</em> parameter values of this data model as a list.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill all member variables with (plausible) random numbers.
     */
    @Override
    public void fillWithRandomValues();

}
