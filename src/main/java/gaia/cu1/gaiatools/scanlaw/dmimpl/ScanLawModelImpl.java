package gaia.cu1.gaiatools.scanlaw.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.scanlaw.dm.DensityRegion;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawParameters;
import gaia.cu1.gaiatools.scanlaw.dm.SegmentMode;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Parameters in effect for a time segment of the mission.
 */
public class ScanLawModelImpl extends GaiaRootImpl implements ScanLawModel, Serializable {

    /**
     * The dmVersion value: {@value}.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Hides the interface constant of the same name.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * Changing this breaks deserialization of previously written instances.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Shared and unseeded, so random models differ between runs.
     */
    static Random ran = new Random();

    /** 
     * A class name implementing the scan law logic.
     */
    protected String className;

    /** 
     * All density regions for the model. This is empty if only the given scan law parameters are used to compute the scan.
     */
    protected DensityRegion[][] regions;

    /** 
     * Parameters describing the scan law. This is empty if a list of density regions is used to compute the scan instead.
     */
    protected ScanLawParameters scanLaw;

    /** 
     * First time of the segment.
     */
    protected GaiaTime startTime;

    /** 
     * Name of the segment. Segments 3 and 4 are purely notional.
     */
    protected SegmentMode segmentName;

    /** 
     * Duration of the ramp from one segment to this segment.
     */
    protected long rampDuration;

    /**
     * Empty constructor
     */
    public ScanLawModelImpl() {
        // NOP
    }

    /**
     * Construct and initialize a ScanLawModel
     * @param className the className
     * @param regions the regions
     * @param scanLaw the scanLaw
     * @param startTime the startTime
     * @param segmentName the segmentName
     * @param rampDuration the rampDuration
     */
    public ScanLawModelImpl(String className, DensityRegion[][] regions, ScanLawParameters scanLaw, GaiaTime startTime,
                            SegmentMode segmentName, long rampDuration) {
        // ScanLawModel
        this.className = className;
        this.regions = regions;
        this.scanLaw = scanLaw;
        this.startTime = startTime;
        this.segmentName = segmentName;
        this.rampDuration = rampDuration;
    }

    /**
     * Copy constructor
     * @param scanLawModel the scanLawModel
     */
    public ScanLawModelImpl(ScanLawModel scanLawModel) {
        // Shallow copy: the regions array, scanLaw and startTime references are shared with the
        // source. With ScanLawModelImpl as the source, a change through one object's scanLaw
        // setters is visible through the other.
        this(scanLawModel.getClassName(), scanLawModel.getRegions(), scanLawModel.getScanLaw(), scanLawModel
                .getStartTime(), scanLawModel.getSegmentName(), scanLawModel.getRampDuration());
    }

    // Interpolates between pMin and pMax with a random float factor.
    private long getNextRandomLong(long pMin, long pMax) {
        float tRandNdx = ran.nextFloat();
        // Same rearranged interpolation as in DensityRegionImpl, with float precision and
        // truncation toward zero. For the full range, t = 0.5 gives a value near zero.
        return (long) (tRandNdx * pMax + pMin - tRandNdx * pMin);
    }

    /**
     * Returns the class name implementing the scan law logic.
     * @return A class name implementing the scan law logic., returns the className attribute
     */
    @Override
    public String getClassName() {
        return className;
    }

    /**
     * Sets a value to the className property.
     * 
     * @param className
     *            a String value
     */
    @Override
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Returns all density regions for the model. This is empty if only the given scan law parameters are used to compute the scan.
     * @return all density regions for the model. This is empty if only the given scan law parameters are used to compute the scan.
     */
    @Override
    public DensityRegion[][] getRegions() {
        // Returns the internal two-level array itself, not a copy.
        return regions;
    }

    /**
     * Sets a value to the regions property.
     * 
     * @param regions
     *            an array of DensityRegion
     */
    @Override
    public void setRegions(DensityRegion[][] regions) {
        // Stores the caller's array without copying; inner arrays stay shared as well.
        this.regions = regions;
    }

    /**
     * Returns the scanLaw.
     * @return this scanLaw
     */
    @Override
    public ScanLawParameters getScanLaw() {
        return scanLaw;
    }

    /**
     * Sets a value to the scanLaw property.
     * 
     * @param scanLaw
     *            a ScanLawParameters value.
     */
    @Override
    public void setScanLaw(ScanLawParameters scanLaw) {
        // Stores the reference; later changes made through the caller's object show up here.
        this.scanLaw = scanLaw;
    }

    /**
     * Returns the startTime.
     * @return this startTime
     */
    @Override
    public GaiaTime getStartTime() {
        return startTime;
    }

    /**
     * Sets a value to the startTime property.
     * 
     * @param startTime
     *            a GaiaTime value.
     */
    @Override
    public void setStartTime(GaiaTime startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the segmentName.
     * @return this segmentName
     */
    @Override
    public SegmentMode getSegmentName() {
        return segmentName;
    }

    /**
     * Sets a value to the segmentName property.
     * 
     * @param segmentName
     *            a SegmentMode value.
     */
    @Override
    public void setSegmentName(SegmentMode segmentName) {
        this.segmentName = segmentName;
    }

    /**
     * Returns the rampDuration.
     * @return this rampDuration
     */
    @Override
    public long getRampDuration() {
        return rampDuration;
    }

    /**
     * Sets a value to the rampDuration property.
     * 
     * @param rampDuration
     *            a long value.
     */
    @Override
    public void setRampDuration(long rampDuration) {
        this.rampDuration = rampDuration;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel#getParamMinValues()
     * A map containing only properties with min
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        final Map<String, Double> paramMinValues = new HashMap<String, Double>();
        return paramMinValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel#getParamMaxValues()
     * A map containing only properties with max
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        return paramMaxValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel#getParamOutOfRangeValues()
     * A map containing only properties that are < min or > max
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        final Map<String, Double> paramMaxValues = new HashMap<String, Double>();

        //
        // Attributes with collections with associated Foreign Objects.
        //
        if (regions != null) {
            for (int i = 0; i < regions.length; i++) {

                // Null rows are skipped, and so are null regions within a row.
                if (regions[i] != null) {
                    for (int j = 0; j < regions[i].length; j++) {

                        if (regions[i][j] != null) {
                            // Region keys are not prefixed and carry no row or column index. Equal
                            // keys from different regions collapse into one entry, and the last
                            // region in row-major order wins. DensityRegionImpl reports nothing,
                            // so regions of that class add no entries.
                            Set<String> tmpKeySet = regions[i][j].getParamOutOfRangeValues().keySet();
                            for (String tAttName : tmpKeySet) {
                                paramMaxValues.put(tAttName, regions[i][j].getParamOutOfRangeValues().get(tAttName));
                            }
                        }
                    }
                }
            }
        }

        // Mapping foreign Object Attributes into the map structure

        if (scanLaw != null) {
            // Keys from scanLaw get the "scanLaw." prefix, so "precessionRate" becomes
            // "scanLaw.precessionRate". They clash with region keys only if a region reports a key
            // starting with "scanLaw.". Regions are merged first, so in that case the scanLaw
            // value is kept.
            Set<String> tmpKeySet = scanLaw.getParamOutOfRangeValues().keySet();

            for (String tAttName : tmpKeySet) {
                paramMaxValues.put("scanLaw." + tAttName, scanLaw.getParamOutOfRangeValues().get(tAttName));
            }
        }

        return paramMaxValues;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel#fillWithRandomValues
     */
    @Override
    public void fillWithRandomValues() {

        // A decimal number string, not the name of a loadable class.
        className = String.valueOf(ran.nextLong());
        // With zero rows, neither loop below runs, and regions ends up an empty outer array.
        regions = new DensityRegion[0][0];
        for (int i = 0; i < regions.length; i++) {
            for (int j = 0; j < regions[i].length; j++) {
                regions[i][j] = new DensityRegionImpl();
                regions[i][j].fillWithRandomValues();
            }
        }

        // A fresh random ScanLawParametersImpl, so scanLaw is never null after this method.
        scanLaw = new ScanLawParametersImpl();
        scanLaw.fillWithRandomValues();
        // startTime is left null, so code using random models must handle a null start time.
        startTime = null;
        // Always the first declared constant, EPSL_SMOOTH; this depends on the enum's declaration
        // order.
        segmentName = SegmentMode.values()[0];
        // Spans the full long range, so a random rampDuration can be negative.
        rampDuration = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ScanLawModelImpl [");
        builder.append("className=");
        builder.append(className);
        builder.append(",regions=");
        // At most 20 rows are printed. Each row is a DensityRegion[], which prints through
        // Object.toString as a type-and-hash string rather than as its regions.
        builder.append(regions != null ? Arrays.asList(regions).subList(0, Math.min(regions.length, 20)) : null);
        builder.append(",scanLaw=");
        builder.append(scanLaw);
        builder.append(",startTime=");
        builder.append(startTime);
        builder.append(",segmentName=");
        builder.append(segmentName);
        builder.append(",rampDuration=");
        builder.append(rampDuration);
        builder.append("]");
        return builder.toString();
    }
}
