package gaia.cu1.mdb.cu3.agis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 * A clank is an event in SO signalling a loss of element regularity.
 *
 */
public interface Clank extends GaiaRoot {

    /** Registered DM version MdbDmVersion.class*/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
	/**
	 * @return time
	 */
	public long getTime();

	/**
	 * @param time
	 */
	public void setTime(final long time);

	/**
	 * @return sizeX
	 */
	public double getSizeX();

	/**
	 * @param sizeX
	 */
	public void setSizeX(final double sizeX);

	/**
	 * @return sizeY
	 */
	public double getSizeY();

	/**
	 * @param sizeY
	 */
	public void setSizeY(final double sizeY);

	/**
	 * @return sizeZ
	 */
	public double getSizeZ();

	/**
	 * @param sizeZ
	 */
	public void setSizeZ(final double sizeZ);

	/**
	 * @return improveFit
	 */
	public double getImproveFit();

	/**
	 * @param improveFit
	 */
	public void setImproveFit(final double improveFit);

	/**
	 * @return goF
	 */
	public double getGoF();

	/**
	 * @param goF
	 */
	public void setGoF(final double goF);

	/**
	 * @return sigmaZ
	 */
	public double getSigmaZ();

	/**
	 * @param sigmaZ
	 */
	public void setSigmaZ(final double sigmaZ);

	/**
	 * @return sigmaAcP
	 */
	public double getSigmaAcP();

	/**
	 * @param sigmaAcP
	 */
	public void setSigmaAcP(final double sigmaAcP);

	/**
	 * @return sigmaAcF
	 */
	public double getSigmaAcF();

	/**
	 * @param sigmaAcF
	 */
	public void setSigmaAcF(final double sigmaAcF);
	

	//----------------------------------------------------------//
	//- parameter validation interface:                         -//
	//----------------------------------------------------------//

	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * time is a long, while the limits are Doubles; a Double is exact only up to 2^53, so a time
	 * limit above that is rounded.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * Clank and Hit share the time, size and sigma fields; Clank carries improveFit and goF where
	 * Hit carries dChi2.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Re-declared from GaiaRoot with an unchanged signature; every Clank implementation must
	 * supply it.
	 */
	@Override
	public void fillWithRandomValues();

}
