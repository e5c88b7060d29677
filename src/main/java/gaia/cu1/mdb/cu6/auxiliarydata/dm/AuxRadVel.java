package gaia.cu1.mdb.cu6.auxiliarydata.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface defines a data model object from the Auxiliary Data submodule.
 *
 */
public interface AuxRadVel extends GaiaRoot
{
    /**
     * Data Model version in which the object implementation is released.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Declared in GaiaRoot and repeated here. The type must stay long for this to keep overriding
     * it.
     */
    @Override
    long getSolutionId();

    @Override
    void setSolutionId(long solutionId);

    long getSourceId();

    void setSourceId(long sourceId);

    /**
     * The velocity and its error are doubles. They fall under the min, max and out-of-range maps
     * declared below.
     */
    double getGbRadVelSpeBar();

    void setGbRadVelSpeBar(double gbRadVelSpeBar);

    double getGbRadVelSpeBarError();

    void setGbRadVelSpeBarError(double gbRadVelSpeBarError);

    boolean getIsValidVrStandard();

    void setIsValidVrStandard(boolean isValidVrStandard);

    long getId2Mass();

    void setId2Mass(long id2Mass);

    long getIdTycho();

    void setIdTycho(long idTycho);

    long getIdHip();

    void setIdHip(long idHip);

    short getOrigin();

    void setOrigin(short origin);

    /**
     * There are two independent byte quality codes, one for GB and one for Rvs. Each holds -128 to
     * 127.
     */
    byte getQualityGB();

    void setQualityGB(byte qualityGB);

    byte getQualityRvs();

    void setQualityRvs(byte qualityRvs);

    /**
     * This should return the MapList with the minimum allowed values for all
     * double or float attributes for this class.
     *
     * @return
     *         minimum allowed value for all double or float attributes
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * This should return the MapList with the maximum allowed values for all
     * double or float attributes for this class.
     *
     * @return
     *         maximum allowed value for all double or float attributes
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * This should return the MapList with the unused values for all double or
     * float attributes for this class.
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();

}
