package gaia.cu1.mdb.cdb.ongroundtestdata.ccd.eidp.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.BiasVoltages;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.ClockVoltages;
import gaia.cu1.mdb.cdb.ongroundtestdata.ccd.general.dm.TestEnvironment;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/** Table of operating conditions */
public interface OperatingConditions extends GaiaRoot {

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
    public void setCcdId(String value);

    /** Environmental parameter */
    public TestEnvironment getOpCondition();
    /**
     * Takes and returns whole TestEnvironment objects from the general package. Whether a caller
     * gets its own copy depends on the implementing class.
     */
    public void setOpCondition(TestEnvironment value);

    /** Bias voltages */
    public BiasVoltages getOpBias();
    /**
     * Bias and clock settings are separate objects, and nothing here ties them to each other or to
     * the environment.
     */
    public void setOpBias(BiasVoltages value);

    /** Clock voltages/operating modes */
    public ClockVoltages getOpClocks();
    public void setOpClocks(ClockVoltages value);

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
