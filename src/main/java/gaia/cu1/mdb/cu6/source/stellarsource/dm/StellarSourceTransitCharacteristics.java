package gaia.cu1.mdb.cu6.source.stellarsource.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model for the characteristics of one transit of a source, keyed by solutionId, sourceId and
 * transitId. nbComponents is an independent int. It is not tied to the length of radVelSpe,
 * radVelSpeMCError or vSinI, so code that walks components should take the count from the array it
 * indexes. radVelBaryCorr is a RadialVelocity object, while timeBaryCorr is a plain long. The
 * reference slots (rvsFlux, the RadialVelocity slots and the arrays) can be set to null; the
 * primitive slots cannot. The setters apply no range check.
 */
public interface StellarSourceTransitCharacteristics extends GaiaRoot {
	/**
	 * DM version class reference.
	 */
	static final Class<?> dmVersionClass   = MdbDmVersion.class;

	/**
	 * Returns the solutionId slot.
	 */
	public long getSolutionId();

	/**
	 * Sets the solutionId slot.
	 */
	public void setSolutionId(long solutionId);

	/**
	 * Returns the sourceId slot.
	 */
	public long getSourceId();

	/**
	 * Sets the sourceId slot.
	 */
	public void setSourceId(long sourceId);

	/**
	 * Returns the transitId slot.
	 */
	public long getTransitId();

	/**
	 * Sets the transitId slot.
	 */
	public void setTransitId(long transitId);

	/**
	 * Returns the nbComponents slot.
	 */
	public int getNbComponents();

	/**
	 * Sets the nbComponents slot.
	 */
	public void setNbComponents(int nbComponents);

	/**
	 * Returns the emissionLines slot.
	 */
	public boolean getEmissionLines();

	/**
	 * Sets the emissionLines slot.
	 */
	public void setEmissionLines(boolean emissionLines);

	/**
	 * Returns the rvsFlux slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux getRvsFlux();

	/**
	 * Sets the rvsFlux slot.
	 */
	public void setRvsFlux(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux rvsFlux);

	/**
	 * Returns the radVelSpe slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity[] getRadVelSpe();

	/**
	 * Sets the radVelSpe slot.
	 */
	public void setRadVelSpe(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity[] radVelSpe);

	/**
	 * Returns the radVelSpeStatus slot.
	 */
	public long getRadVelSpeStatus();

	/**
	 * Sets the radVelSpeStatus slot.
	 */
	public void setRadVelSpeStatus(long radVelSpeStatus);

	/**
	 * Returns the radVelSpeMCError slot.
	 */
	public double[] getRadVelSpeMCError();

	/**
	 * Sets the radVelSpeMCError slot.
	 */
	public void setRadVelSpeMCError(double[] radVelSpeMCError);

	/**
	 * Returns the radVelSpeBarModel slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity getRadVelSpeBarModel();

	/**
	 * Sets the radVelSpeBarModel slot.
	 */
	public void setRadVelSpeBarModel(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity radVelSpeBarModel);

	/**
	 * Returns the radVelBaryCorr slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity getRadVelBaryCorr();

	/**
	 * Sets the radVelBaryCorr slot.
	 */
	public void setRadVelBaryCorr(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity radVelBaryCorr);

	/**
	 * Returns the timeBaryCorr slot.
	 */
	public long getTimeBaryCorr();

	/**
	 * Sets the timeBaryCorr slot.
	 */
	public void setTimeBaryCorr(long timeBaryCorr);

	/**
	 * Returns the vSinI slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RotationalVelocity[] getVSinI();

	/**
	 * Sets the vSinI slot.
	 */
	public void setVSinI(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RotationalVelocity[] vSinI);

	/**
	 * Returns the brightnessRatio slot.
	 */
	public double getBrightnessRatio();

	/**
	 * Sets the brightnessRatio slot.
	 */
	public void setBrightnessRatio(double brightnessRatio);

	/**
	 * Returns the gRvs slot.
	 */
	public double getGRvs();

	/**
	 * Sets the gRvs slot.
	 */
	public void setGRvs(double gRvs);

	/**
	 * Returns the gRvsError slot.
	 */
	public double getGRvsError();

	/**
	 * Sets the gRvsError slot.
	 */
	public void setGRvsError(double gRvsError);

	/**
	 * Returns the Map of the minimum values of the numeric parameters
	 * The key is the name of the parameter and the value is the corresponding value
	 */
	public Map<String,Double> getParamMinValues();

	/**
	 * Returns the Map of the maximum values of the numeric parameters
	 * The key is the name of the parameter and the value is the corresponding value
	 */
	public Map<String,Double> getParamMaxValues();

	/**
	 * Returns the Map of the values out of range of the numeric parameters
	 * The key is the name of the parameter and the value is the corresponding value
	 */
	public Map<String,Double> getParamOutOfRangeValues();

	/**
	 * Sets all fields of the data object with random values
	 */
	public void fillWithRandomValues();
}
