package gaia.cu1.mdb.cu6.source.stellarsource.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RotationalVelocity;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl.FluxImpl;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl.RadialVelocityImpl;
import gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dmimpl.RotationalVelocityImpl;
import gaia.cu1.mdb.cu6.source.stellarsource.dm.StellarSourceTransitCharacteristics;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM implementation of {@link StellarSourceTransitCharacteristics} StellarSourceTransitCharacteristics
 * contains the output data from the RVS pipeline for Transit wise characteristics. <br/>
 */

public class StellarSourceTransitCharacteristicsImpl extends GaiaRootImpl implements StellarSourceTransitCharacteristics, Serializable{

	public final static String dmVersion = "21.0.0";
	public final static Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
       
    
    /**
     * Contains random generator values
     **/
    static Random ran = new Random();

   /**
     * Solution Identifier <br/>
     * A unique number to identify from which pipeline run the data comes from
     * (assuming that within an Astronomical Iteration intermediate library updates are limited to benefit either all or only specific objects types, e.g. Solar-system objects)
     **/

    protected long solutionId;
    /**
     * Unique source identifier (unique within a particular Data Release)
     **/

    protected long sourceId;
    /**
     * Unique transit identifier (unique within a particular Data Release)
     **/

    protected long transitId;
    /**
     * Number of RVS spectral components <br/>
     * There is no specific order of spectral components in (i, t).
     **/

    protected int nbComponents;
    /**
     * Emission Lines Present <br/>
     * This flag is set to true if emission lines are detected in the RVS spectrum. This flag is set to false otherwise.
     **/

    protected boolean emissionLines;
    /**
     * RVS Flux
     **/

    protected Flux rvsFlux;
    /**
     * Spectroscopic RV (per spectral component) <br/>
     * This table may comprise up to three rows.
     **/

   protected RadialVelocity[] radVelSpe;
    /**
     * RV Status of the Output Parameters   <br/>
     * 0: Good. <br/>1: Emission Lines Detected. <br/>2-3: Reserved. <br/>4: Piston Detected. <br/>5: Discrepant Transit.<br/>6-7: Reserved.<br/>8: No Valid Solution Found.<br/>9-11: Reserved.<br/>12: Degeneracy.<br/>13-16: Reserved.<br/>17: Degenerate Spectroscopic Solution.<br/>The contributions to this field are then summed to the middle column value to give the actual flag
     **/

    protected long radVelSpeStatus;
    /**
     * Spectroscopic RV Full Width Half-Max (FWHM) MC Error
     **/

    protected double[] radVelSpeMCError;
    /**
     * Spectroscopic RV to barycentric RV correction model
     **/

    protected RadialVelocity radVelSpeBarModel;
    /**
     * Spectroscopic RV barycentric correction
     **/

    protected RadialVelocity radVelBaryCorr;
    /**
     * RV Barycentric Correction Reference Epoch
     **/

    protected long timeBaryCorr;
    /**
     * Concatenated Measured Rotational Velocity V Sin I <br/>
     * This table may contain up to three rows.
     **/

    protected RotationalVelocity[] vSinI;
    /**
     * RVS Spectrum Component Brightness Scaling Factor <br/>
     * The values supplied are generally between 0.0 and 1.0, either approaching 1.0 or being equal for the case that one component is much brighter than the others and approaching 0.0 for a more even distribution of component brightnesses. Lower limit is 0.0.
     **/

    protected double brightnessRatio;
    /**
     * Mean G-band Magnitude Used for the RV Solution
     **/

    protected double gRvs;
    /**
     * Error of gRvs
     **/

    protected double gRvsError;


    /**
     * StellarSourceTransitCharacteristicsImpl Constructor.
     */
    public StellarSourceTransitCharacteristicsImpl() {
    }

    /**
     * StellarSourceTransitCharacteristicsImpl Constructor.
     */
	public StellarSourceTransitCharacteristicsImpl( final long solutionId, final long sourceId, final long transitId, final int nbComponents, final boolean emissionLines, final Flux rvsFlux, final RadialVelocity[] radVelSpe, final long radVelSpeStatus, final double[] radVelSpeMCError, final RadialVelocity radVelSpeBarModel, final RadialVelocity radVelBaryCorr, final long timeBaryCorr, final RotationalVelocity[] vSinI, final double brightnessRatio, final double gRvs, final double gRvsError){
		this.solutionId = solutionId;
		this.sourceId = sourceId;
		this.transitId = transitId;
		this.nbComponents = nbComponents;
		this.emissionLines = emissionLines;
		this.rvsFlux = rvsFlux;
		// Arrays and nested objects are stored by reference, not copied. The setters and getters
		// below behave the same way.
		this.radVelSpe = radVelSpe;
		this.radVelSpeStatus = radVelSpeStatus;
		this.radVelSpeMCError = radVelSpeMCError;
		this.radVelSpeBarModel = radVelSpeBarModel;
		this.radVelBaryCorr = radVelBaryCorr;
		this.timeBaryCorr = timeBaryCorr;
		this.vSinI = vSinI;
		this.brightnessRatio = brightnessRatio;
		this.gRvs = gRvs;
		this.gRvsError = gRvsError;
	}

	public StellarSourceTransitCharacteristicsImpl( final StellarSourceTransitCharacteristics other){
		// Copies only references, so the arrays and the nested Flux, RadialVelocity and
		// RotationalVelocity objects are whatever other's getters return. A null other throws
		// NullPointerException.
		this(other.getSolutionId(), other.getSourceId(), other.getTransitId(), other.getNbComponents(), other.getEmissionLines(), other.getRvsFlux(), other.getRadVelSpe(), other.getRadVelSpeStatus(), other.getRadVelSpeMCError(), other.getRadVelSpeBarModel(), other.getRadVelBaryCorr(), other.getTimeBaryCorr(), other.getVSinI(), other.getBrightnessRatio(), other.getGRvs(), other.getGRvsError());
	}

    /**
     * Generate a pseudo random long integer with values in the specified range.
     *
     * @param minValue The minimum bounding value
     * @param maxValue The maximum bounding value
     * @return The next pseudo random long integer in the specified range.
     */

    private long getNextRandomLong(final long minValue, final long maxValue) {

        // Yields about minValue + r * (maxValue - minValue), with r in [0, 1), without forming
        // maxValue - minValue as a long, which would overflow for the full long range. The
        // arithmetic is in float. The cast truncates toward zero and clamps to the long range.
        final float RNDLong = ran.nextFloat();
        return (long) (RNDLong * maxValue + minValue - RNDLong * minValue);
    }



    /**
     * Get a Solution Identifier  <p> A unique number to identify from which pipeline run the data comes from (assuming that within an Astronomical Iteration intermediate library updates are limited to benefit either all or only specific objects types, e.g. Solar-system objects) </p>
     */

    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Set a Solution Identifier
     */

    public void setSolutionId(final long SolutionIdValue) {
        this.solutionId = SolutionIdValue;
    }

    /**
     * Get a Unique source identifier (unique within a particular Data Release)
     */

    public long getSourceId() {
        return sourceId;
    }

    /**
     * Set a Unique source identifier (unique within a particular Data Release)
     */

    public void setSourceId(final long SourceIdValue) {
        this.sourceId = SourceIdValue;
    }

    /**
     * Get a Unique transit identifier (unique within a particular Data Release)
     */

    public long getTransitId() {
        return transitId;
    }

    /**
     * Set a Unique transit identifier (unique within a particular Data Release)
     */

    public void setTransitId(final long TransitIdValue) {
        this.transitId = TransitIdValue;
    }

    /**
     * Get a Number of RVS spectral components  <p>There is no specific order of spectral components in (i, t).</p>
     */

    public int getNbComponents() {
        return nbComponents;
    }

    /**
     * Set a Number of RVS spectral components
     */

    public void setNbComponents(final int NbComponentsValue) {
        this.nbComponents = NbComponentsValue;
    }

    /**
     * Get a Emission Lines Present  <p>This flag is set to true if emission lines are detected in the RVS spectrum. This flag is set to false otherwise.</p>
     */

    public boolean getEmissionLines() {
        return emissionLines;
    }

    /**
     * Set a Emission Lines Present
     */

    public void setEmissionLines(final boolean EmissionLinesValue) {
        this.emissionLines = EmissionLinesValue;
    }

    /**
     * Get a RVS Flux
     */

    public Flux getRvsFlux() {
        return rvsFlux;
    }

    /**
     * Set a RVS Flux
     */

    public void setRvsFlux(final Flux RvsFluxValue) {
        this.rvsFlux = RvsFluxValue;
    }

    /**
     * Get a Spectroscopic RV (per spectral component)  <p>This table may comprise up to three rows.</p>
     */

    public RadialVelocity[] getRadVelSpe() {
        return radVelSpe;
    }

    /**
     * Set a Spectroscopic RV (per spectral component)
     */

    public void setRadVelSpe(final RadialVelocity[] RadVelSpeValue) {
        this.radVelSpe = RadVelSpeValue;
    }

    /**
     * Get a RV Status of the Output Parameters    <p>0: Good.  <br/>1: Emission Lines Detected.  <br/>2-3: Reserved.  <br/>4: Piston Detected.  <br/>5: Discrepant Transit. <br/>6-7: Reserved. <br/>8: No Valid Solution Found. <br/>9-11: Reserved. <br/>12: Degeneracy. <br/>13-16: Reserved. <br/>17: Degenerate Spectroscopic Solution. <br/>The contributions to this field are then summed to the middle column value to give the actual flag </p>
     */

    public long getRadVelSpeStatus() {
        return radVelSpeStatus;
    }

    /**
     * Set a RV Status of the Output Parameters
     */

    public void setRadVelSpeStatus(final long RadVelSpeStatusValue) {
        this.radVelSpeStatus = RadVelSpeStatusValue;
    }

    /**
     * Get a Spectroscopic RV Full Width Half-Max (FWHM) MC Error
     */

    public double[] getRadVelSpeMCError() {
        return radVelSpeMCError;
    }

    /**
     * Set a Spectroscopic RV Full Width Half-Max (FWHM) MC Error
     */

    public void setRadVelSpeMCError(final double[] RadVelSpeMCErrorValue) {
        this.radVelSpeMCError = RadVelSpeMCErrorValue;
    }

    /**
     * Get a Spectroscopic RV to barycentric RV correction model
     */

    public RadialVelocity getRadVelSpeBarModel() {
        return radVelSpeBarModel;
    }

    /**
     * Set a Spectroscopic RV to barycentric RV correction model
     */

    public void setRadVelSpeBarModel(final RadialVelocity RadVelSpeBarModelValue) {
        this.radVelSpeBarModel = RadVelSpeBarModelValue;
    }

    /**
     * Get a Spectroscopic RV barycentric correction
     */

    public RadialVelocity getRadVelBaryCorr() {
        return radVelBaryCorr;
    }

    /**
     * Set a Spectroscopic RV barycentric correction
     */

    public void setRadVelBaryCorr(final RadialVelocity RadVelBaryCorrValue) {
        this.radVelBaryCorr = RadVelBaryCorrValue;
    }

    /**
     * Get a RV Barycentric Correction Reference Epoch
     */

    public long getTimeBaryCorr() {
        return timeBaryCorr;
    }

    /**
     * Set a RV Barycentric Correction Reference Epoch
     */

    public void setTimeBaryCorr(final long TimeBaryCorrValue) {
        this.timeBaryCorr = TimeBaryCorrValue;
    }

    /**
     * Get a Concatenated Measured Rotational Velocity V Sin I  <p>This table may contain up to three rows.</p>
     */

    public RotationalVelocity[] getVSinI() {
        return vSinI;
    }

    /**
     * Set a Concatenated Measured Rotational Velocity V Sin I
     */

    public void setVSinI(final RotationalVelocity[] VSinIValue) {
        this.vSinI = VSinIValue;
    }

    /**
     * Get a RVS Spectrum Component Brightness Scaling Factor  <p>The values supplied are generally between 0.0 and 1.0, either approaching 1.0 or being equal for the case that one component is much brighter than the others and approaching 0.0 for a more even distribution of component brightnesses. Lower limit is 0.0.</p>
     */

    public double getBrightnessRatio() {
        return brightnessRatio;
    }

    /**
     * Set a RVS Spectrum Component Brightness Scaling Factor
     */

    public void setBrightnessRatio(final double BrightnessRatioValue) {
        this.brightnessRatio = BrightnessRatioValue;
    }

    /**
     * Get a Mean G-band Magnitude Used for the RV Solution
     */

    public double getGRvs() {
        return gRvs;
    }

    /**
     * Set a Mean G-band Magnitude Used for the RV Solution
     */

    public void setGRvs(final double GRvsValue) {
        this.gRvs = GRvsValue;
    }

    /**
     * Get the error of gRvs
     */

    public double getGRvsError() {
        return gRvsError;
    }

    /**
     * Set the error of gRvs
     */

    public void setGRvsError(final double GRvsErrorValue) {
        this.gRvsError = GRvsErrorValue;
    }

   /**
    * {@inheritDoc}
    */

    public Map<String, Double> getParamMinValues() {
          final Map<String, Double> result = new HashMap<String, Double>();
          // nbComponents is the only field with limits here. This key and the bounds 1 and 3 must
          // match the checks in getParamOutOfRangeValues.
          result.put("nbComponents", 1.0);

          return result;
    }

   /**
    * {@inheritDoc}
    */

    public Map<String, Double> getParamMaxValues() {
          final Map<String, Double> result = new HashMap<String, Double>();
          // Must stay equal to the upper bound tested in getParamOutOfRangeValues.
          result.put("nbComponents", 3.0);

          return result;
    }
   /**
    * {@inheritDoc}
    * @return The values outside the initially specified range in the content, propagating through the composition tree
    */
    public Map<String, Double> getParamOutOfRangeValues() {
        final Map<String, Double> result = new HashMap<String, Double>();
        // The two checks cannot both hold, so at most one nbComponents entry is reported. For
        // example, 0 reports nbComponents as 0.0 and 4 reports it as 4.0.
        if (nbComponents < 1.0) { 
            result.put("nbComponents", new Double(nbComponents));
        }
        if (nbComponents > 3.0) { 
            result.put("nbComponents", new Double(nbComponents));
        }
        // Values from single nested objects are merged with the field name as prefix, so key x of
        // rvsFlux becomes rvsFlux.x. This keeps them apart from this class's own keys. A null
        // nested object is skipped.
        if (rvsFlux != null) { 
            for (String key : rvsFlux.getParamOutOfRangeValues().keySet()) { 
                result.put("rvsFlux.".concat(key), rvsFlux.getParamOutOfRangeValues().get(key));
            }
        }
        // Null arrays and null elements are skipped. Keys from array elements are put without a
        // prefix or index. So when two elements report the same key the later element wins, and
        // vSinI entries, added afterwards, replace radVelSpe entries of the same name.
        if (radVelSpe != null) { 
            for (int j = 0; j < radVelSpe.length; j++) { 
                if (radVelSpe[j] != null) { 
                    for (String key : radVelSpe[j].getParamOutOfRangeValues().keySet()) { 
                        result.put(key, radVelSpe[j].getParamOutOfRangeValues().get(key));
                    }
                }
            }
        }
        // Prefixed the same way as rvsFlux, so the two single RadialVelocity fields do not
        // overwrite each other's keys.
        if (radVelSpeBarModel != null) { 
            for (String key : radVelSpeBarModel.getParamOutOfRangeValues().keySet()) { 
                result.put("radVelSpeBarModel.".concat(key), radVelSpeBarModel.getParamOutOfRangeValues().get(key));
            }
        }
        if (radVelBaryCorr != null) { 
            for (String key : radVelBaryCorr.getParamOutOfRangeValues().keySet()) { 
                result.put("radVelBaryCorr.".concat(key), radVelBaryCorr.getParamOutOfRangeValues().get(key));
            }
        }
        if (vSinI != null) { 
            for (int j = 0; j < vSinI.length; j++) { 
                if (vSinI[j] != null) { 
                    for (String key : vSinI[j].getParamOutOfRangeValues().keySet()) { 
                        result.put(key, vSinI[j].getParamOutOfRangeValues().get(key));
                    }
                }
            }
        }
        // Returns an empty map when nothing is out of range. The map is new on each call.
        return result;
    }

    /**
     * Fill the object with random values.
     */

    public void fillWithRandomValues() {

        // Identifiers are independent draws over the whole long range, so no relation between
        // sourceId, transitId or solutionId is kept.
        long integer_nextRandomValue = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        solutionId = integer_nextRandomValue;
        integer_nextRandomValue = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        sourceId = integer_nextRandomValue;
        integer_nextRandomValue = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        transitId = integer_nextRandomValue;
        // r * 3 + 1 - r = 1 + 2r with r in [0, 1), so the value stays within the 1 to 3 limits.
        // For example, r = 0.75 gives 2.5, truncated to 2, and any r below 0.5 gives 1.
        integer_nextRandomValue = getNextRandomLong(1, 3);
        nbComponents = (int) integer_nextRandomValue;
        boolean boolNextValue = ran.nextBoolean();
        emissionLines = boolNextValue;
        // Each nested object is newly created, so filling it never alters instances held by other
        // objects.
        rvsFlux = new FluxImpl();
        rvsFlux.fillWithRandomValues();
        // The array lengths are fixed at two and do not follow nbComponents.
        radVelSpe = new RadialVelocity[2];
        for (int j = 0; j < radVelSpe.length; j++) {
            radVelSpe[j] = new RadialVelocityImpl();
            radVelSpe[j].fillWithRandomValues();
        }
        // Drawn over the whole long range, not built from the listed status values.
        integer_nextRandomValue = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        radVelSpeStatus = integer_nextRandomValue;
        // Each element is a float in [0, 1) widened to double.
        radVelSpeMCError = new double[2];
        for (int i = 0; i < radVelSpeMCError.length; i++) {
            radVelSpeMCError[i] = ran.nextFloat();
        }
        radVelSpeBarModel = new RadialVelocityImpl();
        radVelSpeBarModel.fillWithRandomValues();
        radVelBaryCorr = new RadialVelocityImpl();
        radVelBaryCorr.fillWithRandomValues();
        integer_nextRandomValue = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        timeBaryCorr = integer_nextRandomValue;
        vSinI = new RotationalVelocity[2];
        for (int j = 0; j < vSinI.length; j++) {
            vSinI[j] = new RotationalVelocityImpl();
            vSinI[j].fillWithRandomValues();
        }
        // Comes from nextFloat, so it lies in [0, 1), within the stated lower limit of 0.0.
        brightnessRatio = ran.nextFloat();
        gRvs = ran.nextFloat();
        gRvsError = ran.nextFloat();
    }

    /**
     * Returns a string representation of this object. In general, the toString
     * method returns a string that "textually represents" this object. The
     * result representing the 'content' should be a concise but informative
     * representation that is easy for a person to read.
     *
     * @return a string representation of this "content" object.
     */
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("StellarSourceTransitCharacteristicsImpl [");
        buffer.append("solutionId=");
        buffer.append(solutionId);
        buffer.append(',');
        buffer.append("sourceId=");
        buffer.append(sourceId);
        buffer.append(',');
        buffer.append("transitId=");
        buffer.append(transitId);
        buffer.append(',');
        buffer.append("nbComponents=");
        buffer.append(nbComponents);
        buffer.append(',');
        buffer.append("emissionLines=");
        buffer.append(emissionLines);
        buffer.append(',');
        buffer.append("rvsFlux=");
        // Nested objects print through their own toString. A null field prints as null.
        buffer.append(rvsFlux);
        buffer.append(',');
        buffer.append("radVelSpe=");
        // At most the first 20 elements are printed, each through its own toString. A null array
        // prints as null.
        buffer.append(
           radVelSpe != null ? Arrays.toString(java.util.Arrays.copyOf(radVelSpe, Math.min(radVelSpe.length, 20))) : null);
        buffer.append(',');
        buffer.append("radVelSpeStatus=");
        buffer.append(radVelSpeStatus);
        buffer.append(',');
        buffer.append("radVelSpeMCError=");
        buffer.append(
           radVelSpeMCError != null ? Arrays.toString(java.util.Arrays.copyOf(radVelSpeMCError, Math.min(radVelSpeMCError.length, 20))) : null);
        buffer.append(',');
        buffer.append("radVelSpeBarModel=");
        buffer.append(radVelSpeBarModel);
        buffer.append(',');
        buffer.append("radVelBaryCorr=");
        buffer.append(radVelBaryCorr);
        buffer.append(',');
        buffer.append("timeBaryCorr=");
        buffer.append(timeBaryCorr);
        buffer.append(',');
        buffer.append("vSinI=");
        buffer.append(
           vSinI != null ? Arrays.toString(java.util.Arrays.copyOf(vSinI, Math.min(vSinI.length, 20))) : null);
        buffer.append(',');
        buffer.append("brightnessRatio=");
        buffer.append(brightnessRatio);
        buffer.append(',');
        buffer.append("gRvs=");
        buffer.append(gRvs);
        buffer.append(',');
        buffer.append("gRvsError=");
        buffer.append(gRvsError);
        buffer.append("]");
        return buffer.toString();
    }


}
