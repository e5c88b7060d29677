package gaia.cu1.mdb.cu1.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.time.GaiaTime;

import java.util.Map;

/**
 * A source with full astrometry at a reference epoch. The source ID comes from BasicSource.
 */
public interface AstrometricSource extends BasicSource {

	/**The DM class version**/
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**The epoch associated with the reference position of the source**/
    public GaiaTime getRefEpoch();

    /**
     * Position, parallax and proper motions are all given at this epoch, so changing it alone
     * changes what those values mean.
     */
    public void setRefEpoch(GaiaTime refEpoch);

    /**The barycentric right ascension (at the reference epoch) of the source**/
    public double getAlpha();

    public void setAlpha(double alpha);

    /**The uncertainty in the barycentric right ascension (at the reference epoch) of the source**/
    public double getAlphaStarError();

    /**
     * The getter and setter are named alphaStar, while the position itself is plain alpha.
     */
    public void setAlphaStarError(double alphaStarError);

    /**The barycentric declination (at the reference epoch) of the source**/
    public double getDelta();

    public void setDelta(double delta);

    /**The uncertainty in the barycentric declination (at the reference epoch) of the source**/
    public double getDeltaError();

    public void setDeltaError(double deltaError);

    /**The parallax (at the reference epoch) of the source**/
    public double getVarpi();

    public void setVarpi(double varpi);

    /**The parallax error (at the reference epoch) of the source**/
    public double getVarpiError();

    public void setVarpiError(double varpiError);

    /**The barycentric proper motion in right ascension (at the reference epoch) of the source**/
    public double getMuAlphaStar();

    public void setMuAlphaStar(double muAlphaStar);

    /**The uncertainty in the barycentric proper motion in right ascension (at the reference epoch) of the source**/
    public double getMuAlphaStarError();

    public void setMuAlphaStarError(double muAlphaStarError);

    /**The barycentric proper motion in declination (at the reference epoch) of the source**/
    public double getMuDelta();

    public void setMuDelta(double muDelta);

    /**The uncertainty in the barycentric proper motion in declination (at the reference epoch) of the source**/
    public double getMuDeltaError();

    public void setMuDeltaError(double muDeltaError);

    /**The barycentric radial velocity of the source**/
    public double getRadialVelocity();

    /**
     * Unlike the position and motion values, the radial velocity is not stated to be at the
     * reference epoch.
     */
    public void setRadialVelocity(double radialVelocity);

    /**The uncertainty in the barycentric radial velocity of the source**/
    public double getRadialVelocityError();

    /**The normalised components of vector a as derived from the summarised IDT in the linear decomposition.**/
    public double[] getLinDecompNormals();

    /**
     * This setter is declared apart from its getter, after getLinDecompNormals. The pairing is by
     * name, not by position in the file.
     */
    public void setRadialVelocityError(double radialVelocityError);

    /**
     * The array length is not fixed by this type. Whatever length is stored is what readers get.
     */
    public void setLinDecompNormals(double[] linDecompNormals);

	/** 
	 * This method returns a map of the min values of the parameters 
	 * of the object.
	 * @return a map of parameter names and their corresponding min values
	 */
	public Map<String, Double> getParamMinValues();
	
	/** 
	 * This method returns a map of the max values of the parameters 
	 * of the object.
	 * @return a map of parameter names and their corresponding max values
	 */
	public Map<String, Double> getParamMaxValues();
	
	/** 
	 * This method returns a map of parameter values of the object
	 * that are outside of the min/max range.
	 * @return a map of parameter names and their corresponding values
	 *         for parameters that are outside the min/max range
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fills the bean with random values
	 */
	public void fillWithRandomValues();

}
