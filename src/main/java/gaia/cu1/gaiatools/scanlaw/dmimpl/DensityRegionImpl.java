package gaia.cu1.gaiatools.scanlaw.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.scanlaw.dm.DensityRegion;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A circular region (spherical cap) on the sky for which a single scandensity is provided. Scan law segments will typically be made of a number of these regions.
 */
public class DensityRegionImpl extends GaiaRootImpl implements DensityRegion, Serializable {

    /**
     * The dmVersion value: {@value}.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Hides the interface constant of the same name; both refer to the same version class.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Fixed serialization version. Changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One unseeded Random is shared by all instances, so random test data differs between runs. It
     * is package-private and not final, so code in the same package can swap in a seeded one for
     * repeatable values.
     */
    static Random ran = new Random();

    /** 
     * solutionId
     */
    protected long solutionId;

    /** 
     * The center RA.
     */
    protected double ra;

    /**
     * The center dec.
     */
    protected double dec;

    /**
     * The radius of the spherical cap.
     */
    protected double radius;

    /** 
     * regionName
     */
    protected String regionName;

    /**
     * Empty constructor
     */
    public DensityRegionImpl() {
        // NOP
    }

    /**
     * Construct and initialize a DensityRegion
     * @param solutionId the solutionId
     * @param ra the ra
     * @param dec the dec
     * @param radius the radius
     * @param regionName the regionName
     */
    public DensityRegionImpl(long solutionId, double ra, double dec, double radius, String regionName) {
        // DensityRegion
        this.solutionId = solutionId;
        this.ra = ra;
        this.dec = dec;
        this.radius = radius;
        this.regionName = regionName;
    }

    /**
     * Copy constructor
     * @param density the density
     */
    public DensityRegionImpl(DensityRegion density) {
        // Copies the five values through the getters. regionName is an immutable String, so
        // sharing the reference keeps the copies independent. A null argument throws
        // NullPointerException on the first getter.
        this(density.getSolutionId(), density.getRa(), density.getDec(), density.getRadius(), density.getRegionName());
    }

    // Interpolates between pMin and pMax with a random float factor.
    private long getNextRandomLong(long pMin, long pMax) {
        // nextFloat yields t in [0, 1) with 24 bits of precision.
        float tRandNdx = ran.nextFloat();
        // This equals pMin + t*(pMax - pMin) rearranged. In this form pMax - pMin is never
        // computed in long arithmetic, where the full range would overflow. The sum is computed in
        // float, so only about 24 significant bits survive, and the cast truncates toward zero.
        // For the full long range, t = 0.25 gives about 2.31e18 - 9.22e18 + 2.31e18, or -4.61e18.
        // t = 0 gives Long.MIN_VALUE.
        return (long) (tRandNdx * pMax + pMin - tRandNdx * pMin);
    }

    /**
     * Returns the solutionId.
     * @return the solutionId
     */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Sets a value to the solutionId property.
     * 
     * @param solutionId
     *            a long value
     */
    @Override
    public void setSolutionId(final long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Returns the center RA.
     * @return the center RA
     */
    @Override
    public double getRa() {
        return ra;
    }

    /**
     * Sets a value to the ra property.
     * 
     * @param ra
     *            a double value.
     */
    @Override
    public void setRa(double ra) {
        this.ra = ra;
    }

    /**
     * Returns the center Dec.
     * @return the center Dec
     */
    @Override
    public double getDec() {
        return dec;
    }

    /**
     * Sets a value to the dec property.
     * 
     * @param dec
     *            a double value.
     */
    @Override
    public void setDec(double dec) {
        this.dec = dec;
    }

    /**
     * Returns the radius of the spherical cap.
     * @return the radius of the spherical cap
     */
    @Override
    public double getRadius() {
        return radius;
    }

    /**
     * Sets a value to the radius property.
     * 
     * @param radius
     *            a double value.
     */
    @Override
    public void setRadius(double radius) {
        this.radius = radius;
    }

    /**
     * Returns the regionName.
     * @return this regionName
     */
    @Override
    public String getRegionName() {
        return regionName;
    }

    /**
     * Sets a value to the regionName property.
     * 
     * @param regionName
     *            a String value.
     */
    @Override
    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.DensityRegion#getParamMinValues()
     * A map containing only properties with min
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        // A new empty map on each call, because no property has a minimum. Callers may modify it
        // without affecting this object.
        final Map<String, Double> paramMinValues = new HashMap<String, Double>();
        return paramMinValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.DensityRegion#getParamMaxValues()
     * A map containing only properties with max
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // No property declares a maximum, so this map is always empty.
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.DensityRegion#getParamOutOfRangeValues()
     * A map containing only properties that are < min or > max
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        // With no bounds and no nested objects, nothing can be out of range, so the result is
        // always empty.
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.DensityRegion#fillWithRandomValues
     */
    @Override
    public void fillWithRandomValues() {

        // Spans the full long range, with the float precision described at getNextRandomLong.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // nextFloat stays below 1, so random ra, dec and radius all fall in [0, 1).
        ra = ran.nextFloat();
        dec = ran.nextFloat();
        radius = ran.nextFloat();
        // The decimal form of a random long, possibly negative; never null.
        regionName = String.valueOf(ran.nextLong());
    }

    /**
     * Fields print in declaration order; a null regionName prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DensityRegionImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",ra=");
        builder.append(ra);
        builder.append(",dec=");
        builder.append(dec);
        builder.append(",radius=");
        builder.append(radius);
        builder.append(",regionName=");
        builder.append(regionName);
        builder.append("]");
        return builder.toString();
    }
}
