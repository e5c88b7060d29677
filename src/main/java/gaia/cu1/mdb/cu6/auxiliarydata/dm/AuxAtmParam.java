package gaia.cu1.mdb.cu6.auxiliarydata.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This interface defines a data model object from the Auxiliary Data submodule.
 *
 */
public interface AuxAtmParam extends GaiaRoot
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

    short getRefLevel();

    void setRefLevel(short refLevel);

    /**
     * Teff, logg, FeH and VSinI each come as a value array, an error array and a short Orig code.
     * Nothing here requires a value array and its error array to have the same length.
     */
    double[] getGbTeff();

    void setGbTeff(double[] gbTeff);

    double[] getGbTeffError();

    void setGbTeffError(double[] gbTeffError);

    short getGbTeffOrig();

    void setGbTeffOrig(short gbTeffOrig);

    double[] getGbLogg();

    void setGbLogg(double[] gbLogg);

    double[] getGbLoggError();

    void setGbLoggError(double[] gbLoggError);

    short getGbLoggOrig();

    void setGbLoggOrig(short gbLoggOrig);

    double[] getGbFeH();

    void setGbFeH(double[] gbFeH);

    double[] getGbFeHError();

    void setGbFeHError(double[] gbFeHError);

    short getGbFeHOrig();

    void setGbFeHOrig(short gbFeHOrig);

    double[] getGbVSinI();

    void setGbVSinI(double[] gbVSinI);

    double[] getGbVSinIError();

    void setGbVSinIError(double[] gbVSinIError);

    short getGbVSinIOrig();

    void setGbVSinIOrig(short gbVSinIOrig);

    long getId2Mass();

    void setId2Mass(long id2Mass);

    long getIdTycho();

    void setIdTycho(long idTycho);

    long getIdHip();

    void setIdHip(long idHip);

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

    /**
     * In AuxAtmParamImpl this overwrites every attribute and gives each array exactly two
     * elements.
     */
    @Override
    void fillWithRandomValues();

}
