package gaia.cu1.mdb.cu3.agis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 * A hit is a recognized event in SO signalling an anomalous high
 * residual that couldn't be assigned to a clank
 *
 */
public interface Hit extends GaiaRoot {

    /** Registered DM version MdbDmVersion.class*/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
	/**
	 * 
	 * @return time
	 */
	public long getTime();

	/**
	 * @param time
	 */
	public void setTime(final long time);

	/**
	 * 
	 * @return sizeX
	 */
	public double getSizeX();

	/**
	 * @param sizeX
	 */
	public void setSizeX(final double sizeX);

	/**
	 * 
	 * @return sizeY
	 */
	public double getSizeY();

	/**
	 * @param sizeY
	 */
	public void setSizeY(final double sizeY);

	/**
	 * 
	 * @return sizeZ
	 */
	public double getSizeZ();

	/**
	 * @param sizeZ
	 */
	public void setSizeZ(final double sizeZ);

	/**
	 * 
	 * @return dChi2
	 */
	public double getDChi2();

	/**
	 * @param dChi2
	 */
	public void setDChi2(final double dChi2);

	/**
	 * 
	 * @return sigmaZ
	 */
	public double getSigmaZ();

	/**
	 * @param sigmaZ
	 */
	public void setSigmaZ(final double sigmaZ);

	/**
	 * 
	 * @return sigmaAcP
	 */
	public double getSigmaAcP();

	/**
	 * @param sigmaAcP
	 */
	public void setSigmaAcP(final double sigmaAcP);

	/**
	 * 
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
	 * time is a long compared against Double limits; beyond 2^53 a Double cannot hold every long,
	 * so such a limit is rounded.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * Hit differs from Clank only in carrying dChi2 in place of improveFit and goF; the other
	 * fields match by name and type.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Re-declared from GaiaRoot with an unchanged signature; every Hit implementation must supply
	 * it.
	 */
	@Override
	public void fillWithRandomValues();

}
