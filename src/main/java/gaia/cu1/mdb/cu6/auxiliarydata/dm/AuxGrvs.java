package gaia.cu1.mdb.cu6.auxiliarydata.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface defines a data model object from the Auxiliary Data submodule.
 *
 */
public interface AuxGrvs extends GaiaRoot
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
     * The magnitude and its error are plain doubles with no unset marker. In AuxGrvsImpl an unset
     * value reads as 0.0.
     */
    double getGbMagGrvs();

    void setGbMagGrvs(double gbMagGrvs);

    double getGbMagGrvsError();

    void setGbMagGrvsError(double gbMagGrvsError);

    boolean getIsValidPhotomStandard();

    void setIsValidPhotomStandard(boolean isValidPhotomStandard);

    long getId2Mass();

    void setId2Mass(long id2Mass);

    long getIdTycho();

    void setIdTycho(long idTycho);

    long getIdHip();

    void setIdHip(long idHip);

    /**
     * The origin code is a short, so it holds -32768 to 32767.
     */
    short getOrigin();

    void setOrigin(short origin);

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
