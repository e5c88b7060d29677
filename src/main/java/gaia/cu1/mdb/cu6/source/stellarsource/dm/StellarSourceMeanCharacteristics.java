package gaia.cu1.mdb.cu6.source.stellarsource.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Data model for the mean spectroscopic characteristics of one source, keyed by solutionId and
 * sourceId. The four transit counts (nbValidTransits, nbCombinedTransits, nbDeblendedTransits,
 * nbCFSTransits) are independent int slots. Nothing here ties them to each other or to the lengths
 * of the arrays. The probability slots are plain doubles with no range enforced on set. Any bounds
 * come only from getParamMinValues and getParamMaxValues and are reported, not enforced, by
 * getParamOutOfRangeValues. templateTeff, templateLogg and templateFeH are separate float arrays.
 * The interface does not keep their lengths equal, so code that pairs them index by index must
 * check the lengths. The slot isRadVelVariable has the getter getIsRadVelVariable, so JavaBeans
 * introspection sees a property named isRadVelVariable rather than radVelVariable. The object and
 * array slots are reference types and, unlike the primitive slots, can be set to null.
 */
public interface StellarSourceMeanCharacteristics extends GaiaRoot {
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
	 * Returns the epoch slot.
	 */
	public double getEpoch();

	/**
	 * Sets the epoch slot.
	 */
	public void setEpoch(double epoch);

	/**
	 * Returns the ratioSpectroComponents slot.
	 */
	public double getRatioSpectroComponents();

	/**
	 * Sets the ratioSpectroComponents slot.
	 */
	public void setRatioSpectroComponents(double ratioSpectroComponents);

	/**
	 * Returns the ratioEmissionLines slot.
	 */
	public double getRatioEmissionLines();

	/**
	 * Sets the ratioEmissionLines slot.
	 */
	public void setRatioEmissionLines(double ratioEmissionLines);

	/**
	 * Returns the nbValidTransits slot.
	 */
	public int getNbValidTransits();

	/**
	 * Sets the nbValidTransits slot.
	 */
	public void setNbValidTransits(int nbValidTransits);

	/**
	 * Returns the nbCombinedTransits slot.
	 */
	public int getNbCombinedTransits();

	/**
	 * Sets the nbCombinedTransits slot.
	 */
	public void setNbCombinedTransits(int nbCombinedTransits);

	/**
	 * Returns the nbDeblendedTransits slot.
	 */
	public int getNbDeblendedTransits();

	/**
	 * Sets the nbDeblendedTransits slot.
	 */
	public void setNbDeblendedTransits(int nbDeblendedTransits);

	/**
	 * Returns the nbCFSTransits slot.
	 */
	public int getNbCFSTransits();

	/**
	 * Sets the nbCFSTransits slot.
	 */
	public void setNbCFSTransits(int nbCFSTransits);

	/**
	 * Returns the isRadVelVariable slot.
	 */
	public boolean getIsRadVelVariable();

	/**
	 * Sets the isRadVelVariable slot.
	 */
	public void setIsRadVelVariable(boolean isRadVelVariable);

	/**
	 * Returns the rvPeriodicityProbability slot.
	 */
	public double getRvPeriodicityProbability();

	/**
	 * Sets the rvPeriodicityProbability slot.
	 */
	public void setRvPeriodicityProbability(double rvPeriodicityProbability);

	/**
	 * Returns the rvConstancyProbability slot.
	 */
	public double getRvConstancyProbability();

	/**
	 * Sets the rvConstancyProbability slot.
	 */
	public void setRvConstancyProbability(double rvConstancyProbability);

	/**
	 * Returns the assumedPhysicalMultiple slot.
	 */
	public boolean getAssumedPhysicalMultiple();

	/**
	 * Sets the assumedPhysicalMultiple slot.
	 */
	public void setAssumedPhysicalMultiple(boolean assumedPhysicalMultiple);

	/**
	 * Returns the assumedModelName slot.
	 */
	public String getAssumedModelName();

	/**
	 * Sets the assumedModelName slot.
	 */
	public void setAssumedModelName(String assumedModelName);

	/**
	 * Returns the assumedModelOrigin slot.
	 */
	public byte getAssumedModelOrigin();

	/**
	 * Sets the assumedModelOrigin slot.
	 */
	public void setAssumedModelOrigin(byte assumedModelOrigin);

	/**
	 * Returns the rvsFlux slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux getRvsFlux();

	/**
	 * Sets the rvsFlux slot.
	 */
	public void setRvsFlux(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.Flux rvsFlux);

	/**
	 * Returns the radVelSpeBar slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity getRadVelSpeBar();

	/**
	 * Sets the radVelSpeBar slot.
	 */
	public void setRadVelSpeBar(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity radVelSpeBar);

	/**
	 * Returns the radVelSpeBarMedian slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity getRadVelSpeBarMedian();

	/**
	 * Sets the radVelSpeBarMedian slot.
	 */
	public void setRadVelSpeBarMedian(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity radVelSpeBarMedian);

	/**
	 * Returns the radVelKinBar slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity getRadVelKinBar();

	/**
	 * Sets the radVelKinBar slot.
	 */
	public void setRadVelKinBar(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity radVelKinBar);

	/**
	 * Returns the radVelSpeBarSys slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity getRadVelSpeBarSys();

	/**
	 * Sets the radVelSpeBarSys slot.
	 */
	public void setRadVelSpeBarSys(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RadialVelocity radVelSpeBarSys);

	/**
	 * Returns the vSinI slot.
	 */
	public gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RotationalVelocity[] getVSinI();

	/**
	 * Sets the vSinI slot.
	 */
	public void setVSinI(gaia.cu1.mdb.cu6.source.sourceelementarycharacteristic.dm.RotationalVelocity[] vSinI);

	/**
	 * Returns the emissionLinesCombined slot.
	 */
	public boolean getEmissionLinesCombined();

	/**
	 * Sets the emissionLinesCombined slot.
	 */
	public void setEmissionLinesCombined(boolean emissionLinesCombined);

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
	 * Returns the gRvsConstancyProbability slot.
	 */
	public double getGRvsConstancyProbability();

	/**
	 * Sets the gRvsConstancyProbability slot.
	 */
	public void setGRvsConstancyProbability(double gRvsConstancyProbability);

	/**
	 * Returns the templateTeff slot.
	 */
	public float[] getTemplateTeff();

	/**
	 * Sets the templateTeff slot.
	 */
	public void setTemplateTeff(float[] templateTeff);

	/**
	 * Returns the templateLogg slot.
	 */
	public float[] getTemplateLogg();

	/**
	 * Sets the templateLogg slot.
	 */
	public void setTemplateLogg(float[] templateLogg);

	/**
	 * Returns the templateFeH slot.
	 */
	public float[] getTemplateFeH();

	/**
	 * Sets the templateFeH slot.
	 */
	public void setTemplateFeH(float[] templateFeH);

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
