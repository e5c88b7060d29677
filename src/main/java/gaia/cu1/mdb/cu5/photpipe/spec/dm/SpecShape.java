package gaia.cu1.mdb.cu5.photpipe.spec.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * These spectrum shape coefficients for BP and RP coefficients are used by XP
 * calibration. They can be derived from a run performed in XP- or like auxiliary
 * datatypes. Their solution is defined by their Id. TODO: This should be a
 * reference to another configuration dataset, like the one used for catalogue
 * cross match.
 * 
 * @dmgroup Spec
 * @dmgentity Calibrated
 */
public interface SpecShape extends GaiaRoot {

	/**
	 * Implicitly public, static and final. One object covers both bands: bpSsc goes with
	 * bpSscError and rpSsc with rpSscError, each error vector pairing element by element with its
	 * vector. Unlike the flux fields of EpochSpec, these arrays carry no storage tag. nuEff is the
	 * reciprocal of a temperature, so a temperature of 5000 gives 0.0002. nuEffError is the error
	 * on that reciprocal, not on the temperature.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The BP SSC vector.
	 * 
	 * @dmfield bpSsc
	 * 
	 * @return value of field <i>bpSsc</i>
	 */
	float[] getBpSsc();

	/**
	 * Set field <i>bpSsc</i>
	 * 
	 * @dmfield bpSsc
	 * 
	 * @param bpSsc new value of field <i>bpSsc</i>
	 */
	void setBpSsc( float[] bpSsc );

	/**
	 * The BP SSC error vector.
	 * 
	 * @dmfield bpSscError
	 * 
	 * @return value of field <i>bpSscError</i>
	 */
	float[] getBpSscError();

	/**
	 * Set field <i>bpSscError</i>
	 * 
	 * @dmfield bpSscError
	 * 
	 * @param bpSscError new value of field <i>bpSscError</i>
	 */
	void setBpSscError( float[] bpSscError );

	/**
	 * The RP SSC vector.
	 * 
	 * @dmfield rpSsc
	 * 
	 * @return value of field <i>rpSsc</i>
	 */
	float[] getRpSsc();

	/**
	 * Set field <i>rpSsc</i>
	 * 
	 * @dmfield rpSsc
	 * 
	 * @param rpSsc new value of field <i>rpSsc</i>
	 */
	void setRpSsc( float[] rpSsc );

	/**
	 * The RP SSC error vector.
	 * 
	 * @dmfield rpSscError
	 * 
	 * @return value of field <i>rpSscError</i>
	 */
	float[] getRpSscError();

	/**
	 * Set field <i>rpSscError</i>
	 * 
	 * @dmfield rpSscError
	 * 
	 * @param rpSscError new value of field <i>rpSscError</i>
	 */
	void setRpSscError( float[] rpSscError );

	/**
	 * Effective frequency (1/temperature)
	 * 
	 * @dmfield nuEff
	 * 
	 * @return value of field <i>nuEff</i>
	 */
	float getNuEff();

	/**
	 * Set field <i>nuEff</i>
	 * 
	 * @dmfield nuEff
	 * 
	 * @param nuEff new value of field <i>nuEff</i>
	 */
	void setNuEff( float nuEff );

	/**
	 * Error on effective frequency
	 * 
	 * @dmfield nuEffError
	 * 
	 * @return value of field <i>nuEffError</i>
	 */
	float getNuEffError();

	/**
	 * Set field <i>nuEffError</i>
	 * 
	 * @dmfield nuEffError
	 * 
	 * @param nuEffError new value of field <i>nuEffError</i>
	 */
	void setNuEffError( float nuEffError );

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
