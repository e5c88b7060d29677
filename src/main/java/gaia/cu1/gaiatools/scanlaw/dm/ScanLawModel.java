package gaia.cu1.gaiatools.scanlaw.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.time.GaiaTime;

import java.util.Map;

/**
 * Parameters in effect for a time segment of the mission.
 */
public interface ScanLawModel extends GaiaRoot {

    /**
     * Per the accessors below, a model is driven either by its density regions or by scanLaw, with
     * the unused one left empty. ScanLawModelImpl does not enforce this and keeps both when both
     * are set. Regions is two levels deep: inner arrays may differ in length or be null. Ordinals
     * 3 and 4 of SegmentMode are EPSL_P and EPSL_F, the two constants documented as notional.
     * Reordering that enum would change what the segmentName description refers to. It would also
     * change which constant random instances get, since they always take the first one.
     */
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

    /**
     * A class name implementing the scan law logic.
     * 
     * @return A class name implementing the scan law logic., returns the className attribute
     */
    String getClassName();

    /**
     * Sets a value to the className property.
     * 
     * @param className
     *            a String value
     */
    void setClassName(final String className);

    /**
     * All density regions for the model. This is empty if only the given scan law parameters are used to compute the scan.
     * 
     * @return An array of all density regions for the model. This is empty if only the given scan law parameters are used to compute the scan.
     */
    DensityRegion[][] getRegions();

    /**
     * Sets a value to the regions property.
     * 
     * @param regions
     *            an array of DensityRegion
     */
    void setRegions(final DensityRegion[][] regions);

    /**
     * Parameters describing the scan law. This is empty if a list of density regions is used to compute the scan instead.
     * 
     * @return this scanLaw
     */
    ScanLawParameters getScanLaw();

    /**
     * Sets the value for the scanLaw property.
     * 
     * @param pScanLaw
     *            a ScanLawParameters value.
     */
    void setScanLaw(final ScanLawParameters pScanLaw);

    /**
     * First time of the segment.
     * 
     * @return this startTime
     */
    GaiaTime getStartTime();

    /**
     * Sets the value for the startTime property.
     * 
     * @param pStartTime
     *            a GaiaTime value.
     */
    void setStartTime(final GaiaTime pStartTime);

    /**
     * Name of the segment. Segments 3 and 4 are purely notional.
     * 
     * @return this segmentName
     */
    SegmentMode getSegmentName();

    /**
     * Sets the value for the segmentName property.
     * 
     * @param pSegmentName
     *            a SegmentMode value.
     */
    void setSegmentName(final SegmentMode pSegmentName);

    /**
     * Duration of the ramp from one segment to this segment.
     * 
     * @return this rampDuration
     */
    long getRampDuration();

    /**
     * Sets the value for the rampDuration property.
     * 
     * @param pRampDuration
     *            a long value.
     */
    void setRampDuration(final long pRampDuration);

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
