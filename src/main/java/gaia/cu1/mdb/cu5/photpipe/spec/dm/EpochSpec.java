package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * A time-combined or time-integrated spectrum, BP and RP. Float data types are
 * only used in case of storage limitations, e.g. for spectra data, the size of
 * an FOV transit is shrunk considerably when using compression with floats
 * instead of doubles. This may be acceptable if fluxes do not have to be
 * precise to several digits. Datatypes which require to precise values (e.g.
 * wavelengths) will always defined using doubles.
 * 
 * @dmgroup Spec
 * @dmgentity Calibrated
 */
public interface EpochSpec extends GaiaRoot {

	/**
	 * Implicitly public, static and final. flux and fluxError are both sized to the number of
	 * elements of the basis function set: for a set of 60 functions each holds 60 floats, and
	 * fluxError[i] is the error of flux[i]. They are float rather than double to save storage,
	 * which limits them to about seven significant decimal digits, and values converted from
	 * double lose the rest. observedArs is a single float. refAlPos is a short array holding the
	 * mean alpha parameter and, where available, values for each row, so its length is not fixed.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Array of the mean flux values. The number of rows of the vector is the
	 * same as the number of elements of the basis function set.
	 * 
	 * @dmfield flux
	 * @dmfield.storage ByteArray
	 * 
	 * @return value of field <i>flux</i>
	 */
	float[] getFlux();

	/**
	 * Set field <i>flux</i>
	 * 
	 * @dmfield flux
	 * @dmfield.storage ByteArray
	 * 
	 * @param flux new value of field <i>flux</i>
	 */
	void setFlux( float[] flux );

	/**
	 * Array of the mean flux error values. The number of rows of the vector is
	 * the same as the number of elements of the basis function set.
	 * 
	 * @dmfield fluxError
	 * @dmfield.storage ByteArray
	 * 
	 * @return value of field <i>fluxError</i>
	 */
	float[] getFluxError();

	/**
	 * Set field <i>fluxError</i>
	 * 
	 * @dmfield fluxError
	 * @dmfield.storage ByteArray
	 * 
	 * @param fluxError new value of field <i>fluxError</i>
	 */
	void setFluxError( float[] fluxError );

	/**
	 * The Astro Referred CCD Statistics (ARS).
	 * 
	 * @dmfield observedArs
	 * @dmfield.unit TBD
	 * @dmfield.udunit TBD
	 * 
	 * @return value of field <i>observedArs</i>
	 */
	float getObservedArs();

	/**
	 * Set field <i>observedArs</i>
	 * 
	 * @dmfield observedArs
	 * @dmfield.unit TBD
	 * @dmfield.udunit TBD
	 * 
	 * @param observedArs new value of field <i>observedArs</i>
	 */
	void setObservedArs( float observedArs );

    /**
     * Alpha parameter for each CCD row
     * 
     * @dmfield refAlPos
     * @dmfield.unit TBD
     * @dmfield.udunit TBD
     * 
     * @return value of field <i>refAlPos</i>
     */
    short[] getRefAlPos();

    /**
     * Set field <i>refAlPos</i>; refAlPos should contain the mean alpha
     * parameter (and if available and if necessary also the alpha parameters of
     * all rows) of all the measurements used to derive the spectrum.
     * 
     * @dmfield refAlPos
     * @dmfield.unit TBD
     * @dmfield.udunit TBD
     * 
     * @param refAlPos new value of field <i>refAlPos</i>
     */
    void setRefAlPos( short[] refAlPos );
    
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
