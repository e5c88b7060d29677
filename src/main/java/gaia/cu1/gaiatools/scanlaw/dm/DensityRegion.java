package gaia.cu1.gaiatools.scanlaw.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * A circular region (spherical cap) on the sky for which a single scandensity is provided. Scan law segments will typically be made of a number of these regions.
 */
public interface DensityRegion extends GaiaRoot {

    /**
     * Interface fields are implicitly public, static and final, so this constant is shared by
     * every implementation. DensityRegionImpl declares its own field of the same name, which hides
     * this one when read through that class; both name the same version class. DensityRegionImpl
     * stores ra, dec and radius as given, with no range check and no unit conversion. It declares
     * no min or max bounds, so its out-of-range map is always empty. A null regionName is accepted
     * and is printed as "null" by toString.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Returns the solutionId.
     * @return the solutionId
     */
    @Override
    long getSolutionId();

    /**
     * Sets a value to the solutionId property.
     * 
     * @param solutionId
     *            a long value
     */
    @Override
    void setSolutionId(final long solutionId);

    /**
     * Get the center RA.
     * 
     * @return this center RA
     */
    double getRa();

    /**
     * Sets the value for the RA property.
     * 
     * @param pRa
     *            a double value.
     */
    void setRa(final double pRa);

    /**
     * Get the center dec.
     * 
     * @return the center Dec
     */
    double getDec();

    /**
     * Sets the value for the Dec property.
     * 
     * @param pDec
     *            a double value.
     */
    void setDec(final double pDec);

    /**
     * Get the radius of the spherical cap.
     * 
     * @return the radius of the spherical cap
     */
    double getRadius();

    /**
     * Sets a value to the radius property.
     * 
     * @param radius
     *            a double value.
     */
    void setRadius(final double radius);

    /**
     * Get the regionName.
     * 
     * @return this regionName
     */
    String getRegionName();

    /**
     * Sets the value for the regionName property.
     * 
     * @param pRegionName
     *            a String value.
     */
    void setRegionName(final String pRegionName);

    /**
     * Call this method to return a {@link java.util.Map Map} containing the names of the
     * attributes as the keys and their minimum accepted values as the values when applicable. This includes all
     * attributes including those from extending classes.
     *
     * @return a Map containing the minimum values
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * Call this method to return a {@link java.util.Map Map} containing the names of the
     * attributes as the keys and their maximum accepted values as the values when applicable. This includes all
     * attributes including those from extending classes.
     *
     * @return a Map containing the maximum values
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * This method returns a map of the attributes with values bigger/smaller than
     * the recommended min/max values for the attribute.
     * If all values are within the recommended range, then the map will be empty.
     *
     * @return a map of all attributes with out-of-range values
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills this bean with random values. May be used during tests.
     */
    @Override
    void fillWithRandomValues();
}
