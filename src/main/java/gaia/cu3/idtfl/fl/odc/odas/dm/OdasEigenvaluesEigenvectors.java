package gaia.cu3.idtfl.fl.odc.odas.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtfl.IDTFLDmVersion;

import java.util.Map;

/**
 * The interface definition of the DM OdasEigenvaluesEigenvectors. The
 * eigenvalues and eigenvectors of the full scanning law are used in 2nd GBOP to
 * compute the binding energy spectrum of the scanning law and select the BAM
 * star list. There shall be a number of eigenvalues equal to the length of the
 * full scanning law, and the eigenvectors shall contain as many elements as the
 * eigenvalues.
 * 
 */
public interface OdasEigenvaluesEigenvectors extends GaiaRoot {

	/**
	 * The name and version of the datamodel.
	 */
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getSolutionId
	 */
	@Override
	public long getSolutionId();

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#setSolutionId
	 */
	@Override
	public void setSolutionId(long solutionId);

	/**
	 * Return the attribute 'eigenvalue'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Eigenvalue.
	 * 
	 * @return attribute value
	 * 
	 */
	public float getEigenvalue();

	/**
	 * Set the attribute 'eigenvalue'.
	 * 
	 * @see #getEigenvalue
	 * @param eigenvalue
	 *            new attribute value
	 * 
	 */
	public void setEigenvalue(float eigenvalue);

	/**
	 * Return the attribute 'eigenvector'
	 * 
	 * The semantics of this field are as follows:
	 * 
	 * <p/>
	 * 
	 * Eigenvector, same length as the number of FoVtransits in the scanning
	 * law.
	 * 
	 * @return attribute value
	 * 
	 */
	public float[] getEigenvector();

	/**
	 * Set the attribute 'eigenvector'.
	 * 
	 * @see #getEigenvector
	 * @param eigenvector
	 *            new attribute value
	 * 
	 */
	public void setEigenvector(float[] eigenvector);

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues
	 */
	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues
	 */
	@Override
	public void fillWithRandomValues();

}
