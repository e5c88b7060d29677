package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This data type describes the least squares solution of a system of linear
 * equations describing the spectral properties of a time-combined or
 * time-integrated spectrum, BP and RP.
 * 
 * @dmgroup Spec
 * @dmgentity Def
 */
@Deprecated
public interface MeanSpec extends GaiaRoot {

    /**
     * Implicitly public, static and final. The whole type is deprecated. It carries the same
     * solution statistics as LsqSolution but is neither its supertype nor its subtype, so a
     * MeanSpec cannot be passed where an LsqSolution is expected, or the reverse. The parameter
     * accessors are getParamaters and setParamaters, bound to the field name paramaters as spelled
     * in their tags. They do not match getParameters on LsqSolution, so code moving values between
     * the two types has to name each accessor explicitly. Nothing in this interface ties
     * degreesOfFreedom, numberOfParameters, numberOfMeasurements and numberOfRejectedMeasurements
     * together, nor the array lengths to numberOfParameters.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;
        
    /**
     * Number of degrees of freedom in the solution.
     * 
     * @dmfield degreesOfFreedom
     * 
     * @return value of field <i>degreesOfFreedom</i>
     */
    int getDegreesOfFreedom();

    /**
     * Set field <i>degreesOfFreedom</i>
     * 
     * @dmfield degreesOfFreedom
     * 
     * @param degreesOfFreedom new value of field <i>degreesOfFreedom</i>
     */
    void setDegreesOfFreedom( int degreesOfFreedom );

    /**
     * Number of parameters used in the solution.
     * 
     * @dmfield numberOfParameters
     * 
     * @return value of field <i>numberOfParameters</i>
     */
    int getNumberOfParameters();

    /**
     * Set field <i>numberOfParameters</i>
     * 
     * @dmfield numberOfParameters
     * 
     * @param numberOfParameters new value of field <i>numberOfParameters</i>
     */
    void setNumberOfParameters( int numberOfParameters );

    /**
     * Number of measurements used in the solution.
     * 
     * @dmfield numberOfMeasurements
     * 
     * @return value of field <i>numberOfMeasurements</i>
     */
    int getNumberOfMeasurements();

    /**
     * Set field <i>numberOfMeasurements</i>
     * 
     * @dmfield numberOfMeasurements
     * 
     * @param numberOfMeasurements new value of field
     *            <i>numberOfMeasurements</i>
     */
    void setNumberOfMeasurements( int numberOfMeasurements );

    /**
     * Number of measurements that were rejected from the solution.
     * 
     * @dmfield numberOfRejectedMeasurements
     * 
     * @return value of field <i>numberOfRejectedMeasurements</i>
     */
    int getNumberOfRejectedMeasurements();

    /**
     * Set field <i>numberOfRejectedMeasurements</i>
     * 
     * @dmfield numberOfRejectedMeasurements
     * 
     * @param numberOfRejectedMeasurements new value of field
     *            <i>numberOfRejectedMeasurements</i>
     */
    void setNumberOfRejectedMeasurements( int numberOfRejectedMeasurements );

    /**
     * The standard deviation of the solution.
     * 
     * @dmfield standardDeviation
     * 
     * @return value of field <i>standardDeviation</i>
     */
    double getStandardDeviation();

    /**
     * Set field <i>standardDeviation</i>
     * 
     * @dmfield standardDeviation
     * 
     * @param standardDeviation new value of field <i>standardDeviation</i>
     */
    void setStandardDeviation( double standardDeviation );

    /**
     * The chi-squared of the solution.
     * 
     * @dmfield chiSquared
     * 
     * @return value of field <i>chiSquared</i>
     */
    double getChiSquared();

    /**
     * Set field <i>chiSquared</i>
     * 
     * @dmfield chiSquared
     * 
     * @param chiSquared new value of field <i>chiSquared</i>
     */
    void setChiSquared( double chiSquared );

    /**
     * The paramaters.
     * 
     * @dmfield paramaters
     * @dmfield.storage ByteArray
     * 
     * @return value of field <i>paramaters</i>
     */
    double[] getParamaters();

    /**
     * Set field <i>paramaters</i>
     * 
     * @dmfield paramaters
     * @dmfield.storage ByteArray
     * 
     * @param parameters new value of field <i>paramaters</i>
     */
    void setParamaters( double[] parameters );

    /**
     * The formal errors.
     * 
     * @dmfield formalErrors
     * @dmfield.storage ByteArray
     * 
     * @return value of field <i>formalErrors</i>
     */
    double[] getFormalErrors();

    /**
     * Set field <i>formalErrors</i>
     * 
     * @dmfield formalErrors
     * @dmfield.storage ByteArray
     * 
     * @param formalErrors new value of field <i>formalErrors</i>
     */
    void setFormalErrors( double[] formalErrors );


    /**
     * The normalised square root of the covariance matrix.
     * 
     * @return value of field <i>normSqrtCov</i>
     */
    short[] getNormSqrtCov();

    /**
     * Set field <i>normSqrtCov</i>
     * 
     * @param normSqrtCov new value of field <i>normSqrtCov</i>
     */
    void setNormSqrtCov( short[] normSqrtCov );

    /**
     * Get lower attribute bounds
     * 
     * @return minimum values
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * Get upper attribute bounds
     * 
     * @return maximum values
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * Get invalid attribute values
     * 
     * @return out of range values
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill the object with random values so that it can be used for testing
     * purposes.
     */
    @Override
    public void fillWithRandomValues();
}
