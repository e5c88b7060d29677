package gaia.cu1.gaiatools.test.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Initial Gaia Source of the cross-match database.
 */
public interface XmInitialGaiaSource extends GaiaRoot {

	/** version of the source class */
	public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	/**
	 * Getter for field SolutionID.
	 * 
	 * @return value of field
	 */
	public long getSolutionId();

	/**
	 * Setter for field SolutionID.
	 * 
	 * @param solutionId
	 *            field's new value
	 */
	public void setSolutionId(long solutionId);

	public long getSourceId();

	public void setSourceId(long sourceId);

	/**
	 * Alpha and delta each have their own error and epoch, but the single sourcePosition byte
	 * covers both.
	 */
	public double getAlpha();

	public void setAlpha(double alpha);

	public double getDelta();

	public void setDelta(double delta);

	public float getAlphaError();

	public void setAlphaError(float alphaError);

	public float getDeltaError();

	public void setDeltaError(float deltaError);

	public float getAlphaEpoch();

	public void setAlphaEpoch(float alphaEpoch);

	public float getDeltaEpoch();

	public void setDeltaEpoch(float deltaEpoch);

	public byte getSourcePosition();

	public void setSourcePosition(byte sourcePosition);

	/**
	 * Proper motions follow the same layout: two components, each with an error, and one sourceMu
	 * byte shared by both.
	 */
	public float getMuAlpha();

	public void setMuAlpha(float muAlpha);

	public float getMuDelta();

	public void setMuDelta(float muDelta);

	public float getMuAlphaError();

	public void setMuAlphaError(float muAlphaError);

	public float getMuDeltaError();

	public void setMuDeltaError(float muDeltaError);

	public byte getSourceMu();

	public void setSourceMu(byte sourceMu);

	/**
	 * From here on, each magnitude has its own value, error and byte source field. Adding a band
	 * means adding all three pairs of accessors.
	 */
	public float getMagBJ();

	public void setMagBJ(float magBJ);

	public float getMagBJError();

	public void setMagBJError(float magBJError);

	public byte getSourceMagBJ();

	public void setSourceMagBJ(byte sourceMagBJ);

	public float getMagV();

	public void setMagV(float magV);

	public float getMagVError();

	public void setMagVError(float magVError);

	public byte getSourceMagV();

	public void setSourceMagV(byte sourceMagV);

	public float getMagRF();

	public void setMagRF(float magRF);

	public float getMagRFError();

	public void setMagRFError(float magRFError);

	public byte getSourceMagRF();

	public void setSourceMagRF(byte sourceMagRF);

	public float getMaglN();

	public void setMaglN(float maglN);

	public float getMaglNError();

	public void setMaglNError(float maglNError);

	public byte getSourceMaglN();

	public void setSourceMaglN(byte sourceMaglN);

	public float getMagG();

	public void setMagG(float magG);

	public float getMagGError();

	public void setMagGError(float magGError);

	public byte getSourceMagG();

	public void setSourceMagG(byte sourceMagG);

	/**
	 * Classification and auxQSO are plain flags with no error or source field.
	 */
	public boolean getClassification();

	public void setClassification(boolean classification);

	public boolean getAuxQSO();

	public void setAuxQSO(boolean auxQSO);

	public long getIdxm();

	public void setIdxm(long idxm);

	/**
	 * Return the list of minimum values for the parameters.
	 * 
	 * @return map of parameter name, parameter minimum value (as a double)
	 */
	public Map<String, Double> getParamMinValues();

	/**
	 * Returns the list of maximum values for the parameters.
	 * 
	 * @return map of parameter name, parameter maximum value (as a double)
	 */
	public Map<String, Double> getParamMaxValues();

	/**
	 * Returns the list of out of range parameter values.
	 * 
	 * @return map of parameter name, parameter out of range value (as a double)
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fill the class using random values.
	 */
	public void fillWithRandomValues();

}
