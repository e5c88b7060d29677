package gaia.cu1.mdb.cu6.auxiliarydata.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.source.spectrum.dm.CalibratedSpectrumConstStep;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface defines a data model object from the Auxiliary Data submodule.
 *
 */
public interface AuxObsSpe extends GaiaRoot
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
     * The spectrum is an object, not a double or float. It therefore falls outside the min, max
     * and out-of-range maps declared below.
     */
    CalibratedSpectrumConstStep getObsSpe();

    void setObsSpe(CalibratedSpectrumConstStep obsSpe);

    long getId2Mass();

    void setId2Mass(long id2Mass);

    long getIdTycho();

    void setIdTycho(long idTycho);

    long getIdHip();

    void setIdHip(long idHip);

    short getOrigin();

    void setOrigin(short origin);

    /**
     * One flag covers the whole spectrum held by this object.
     */
    boolean getIsInRestFrame();

    void setIsInRestFrame(boolean isInRestFrame);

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
