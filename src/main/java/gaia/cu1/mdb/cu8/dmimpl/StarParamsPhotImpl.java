/*
 * Holds one photometric stellar-parameter solution for a source. It carries two ids, algorithm and
 * library enums, a multi-epoch flag, thirteen AstroParam values, a goodness-of-fit figure and MCMC
 * outputs, on top of the inherited BasicSourceImpl state. Constructors and setters store arguments
 * by reference, so AstroParam objects and arrays stay shared with whoever passed them.
 * getParamOutOfRangeValues merges the superclass map with every non-null AstroParam's map under a
 * field-name prefix. fillWithRandomValues fills each field with random data using the shared
 * static Random, and toString prints all fields with arrays cut to 20 entries.
 */
package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.AstroParam;
import gaia.cu1.mdb.cu8.dm.GspPhotAlgoId;
import gaia.cu1.mdb.cu8.dm.StarLibId;
import gaia.cu1.mdb.cu8.dm.StarParamsPhot;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class StarParamsPhotImpl extends BasicSourceImpl implements
		StarParamsPhot, Serializable {


	/**
	 * Shared by every instance, getNextRandomLong and fillWithRandomValues; it is created without
	 * a seed, so random fills differ from run to run.
	 */
	static Random ran = new Random();
			
	// Interpolates between min and max with a single random fraction
	private long getNextRandomLong(long min, long max)
	{
		// nextFloat yields a value in [0, 1), so the result runs from min up to just below max.
		float fraction = ran.nextFloat();
		// Equals min + fraction*(max - min) but never forms max - min as a long, so the full Long
		// range cannot overflow; the sum is evaluated in float, e.g. min=10, max=20, fraction=0.5
		// gives 10 + 10 - 5 = 15, and the cast back to long saturates at the long limits.
		return (long)(fraction*max + min - fraction*min);
	}
	
	
	/**
	 * Java serialization compares this value when reading objects back; changing it makes earlier
	 * serialized instances unreadable.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Data-model version label for this class, paired with dmVersionClass; neither is read
	 * anywhere in this class.
	 */
	public final static String dmVersion = "21.0.0";

	public final static Class<?> dmVersionClass = MdbDmVersion.class;

	protected long solutionId;

	protected long transitId;

	protected GspPhotAlgoId algoId;

	protected StarLibId libId;

	protected boolean multiEpochFlag;

	protected AstroParam mg;

	protected AstroParam ag;

	protected AstroParam abp;

	protected AstroParam arp;

	protected AstroParam alphaFe1;

	protected AstroParam a0;

	protected AstroParam feH1;

	protected AstroParam logG1;

	protected AstroParam teff1;

	protected AstroParam r0;

	protected AstroParam radius;

	protected AstroParam mass;

	protected AstroParam distance;

	protected float Gof;

	/**
	 * Two-dimensional; toString prints at most the first 20 rows, and fillWithRandomValues leaves
	 * it as an empty array.
	 */
	protected float[][] mcmcChain;

	protected float mcmcAcceptanceRate;

	/**
	 * toString prints at most its first 20 entries; fillWithRandomValues sets it to an empty
	 * array.
	 */
	protected float[] mcmcAutoCorrLength;

	/**
	 * Leaves every field at its Java default (0, false or null) until setters or
	 * fillWithRandomValues populate it.
	 */
	public StarParamsPhotImpl() {
	}

	/**
	 * Stores each argument as given, with no null checks or copies; sourceId goes to the
	 * superclass.
	 */
	public StarParamsPhotImpl(final long sourceId,
			final long solutionId,
			final long transitId,
			final GspPhotAlgoId algoId,
			final StarLibId libId,
			final boolean multiEpochFlag,
			final AstroParam mg,
			final AstroParam ag,
			final AstroParam abp,
			final AstroParam arp,
			final AstroParam alphaFe1,
			final AstroParam a0,
			final AstroParam feH1,
			final AstroParam logG1,
			final AstroParam teff1,
			final AstroParam r0,
			final AstroParam radius,
			final AstroParam mass,
			final AstroParam distance,
			final float Gof,
			final float[][] mcmcChain,
			final float mcmcAcceptanceRate,
			final float[] mcmcAutoCorrLength) {
		super(sourceId);
		this.solutionId = solutionId;
		this.transitId = transitId;
		this.algoId = algoId;
		this.libId = libId;
		this.multiEpochFlag = multiEpochFlag;
		this.mg = mg;
		this.ag = ag;
		this.abp = abp;
		this.arp = arp;
		this.alphaFe1 = alphaFe1;
		this.a0 = a0;
		this.feH1 = feH1;
		this.logG1 = logG1;
		this.teff1 = teff1;
		this.r0 = r0;
		this.radius = radius;
		this.mass = mass;
		this.distance = distance;
		this.Gof = Gof;
		this.mcmcChain = mcmcChain;
		this.mcmcAcceptanceRate = mcmcAcceptanceRate;
		this.mcmcAutoCorrLength = mcmcAutoCorrLength;
	}

	/**
	 * Copies by reading every getter of other, so the copy shares other's AstroParam objects and
	 * arrays; a null other throws NullPointerException on the first getter call.
	 */
	public StarParamsPhotImpl(final StarParamsPhot other) {
		this(other.getSourceId(),
		     other.getSolutionId(),
		     other.getTransitId(),
		     other.getAlgoId(),
		     other.getLibId(),
		     other.getMultiEpochFlag(),
		     other.getMg(),
		     other.getAg(),
		     other.getAbp(),
		     other.getArp(),
		     other.getAlphaFe1(),
		     other.getA0(),
		     other.getFeH1(),
		     other.getLogG1(),
		     other.getTeff1(),
		     other.getR0(),
		     other.getRadius(),
		     other.getMass(),
		     other.getDistance(),
		     other.getGof(),
		     other.getMcmcChain(),
		     other.getMcmcAcceptanceRate(),
		     other.getMcmcAutoCorrLength());
	}

	/**
	 * Same field assignment as the sourceId constructor, but the inherited state is taken from an
	 * existing BasicSource via super(basicSource).
	 */
	public StarParamsPhotImpl(final BasicSource basicSource,
			final long solutionId,
			final long transitId,
			final GspPhotAlgoId algoId,
			final StarLibId libId,
			final boolean multiEpochFlag,
			final AstroParam mg,
			final AstroParam ag,
			final AstroParam abp,
			final AstroParam arp,
			final AstroParam alphaFe1,
			final AstroParam a0,
			final AstroParam feH1,
			final AstroParam logG1,
			final AstroParam teff1,
			final AstroParam r0,
			final AstroParam radius,
			final AstroParam mass,
			final AstroParam distance,
			final float Gof,
			final float[][] mcmcChain,
			final float mcmcAcceptanceRate,
			final float[] mcmcAutoCorrLength) {
		super(basicSource);
		this.solutionId = solutionId;
		this.transitId = transitId;
		this.algoId = algoId;
		this.libId = libId;
		this.multiEpochFlag = multiEpochFlag;
		this.mg = mg;
		this.ag = ag;
		this.abp = abp;
		this.arp = arp;
		this.alphaFe1 = alphaFe1;
		this.a0 = a0;
		this.feH1 = feH1;
		this.logG1 = logG1;
		this.teff1 = teff1;
		this.r0 = r0;
		this.radius = radius;
		this.mass = mass;
		this.distance = distance;
		this.Gof = Gof;
		this.mcmcChain = mcmcChain;
		this.mcmcAcceptanceRate = mcmcAcceptanceRate;
		this.mcmcAutoCorrLength = mcmcAutoCorrLength;
	}

	@Override
	public long getSolutionId() {
		return this.solutionId;
	}

	@Override
	public void setSolutionId(final long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public long getTransitId() {
		return this.transitId;
	}

	@Override
	public void setTransitId(final long transitId) {
		this.transitId = transitId;
	}

	@Override
	public GspPhotAlgoId getAlgoId() {
		return this.algoId;
	}

	@Override
	public void setAlgoId(final GspPhotAlgoId algoId) {
		this.algoId = algoId;
	}

	@Override
	public StarLibId getLibId() {
		return this.libId;
	}

	@Override
	public void setLibId(final StarLibId libId) {
		this.libId = libId;
	}

	@Override
	public boolean getMultiEpochFlag() {
		return this.multiEpochFlag;
	}

	@Override
	public void setMultiEpochFlag(final boolean multiEpochFlag) {
		this.multiEpochFlag = multiEpochFlag;
	}

	@Override
	public AstroParam getMg() {
		return this.mg;
	}

	@Override
	public void setMg(final AstroParam mg) {
		this.mg = mg;
	}

	@Override
	public AstroParam getAg() {
		return this.ag;
	}

	@Override
	public void setAg(final AstroParam ag) {
		this.ag = ag;
	}

	@Override
	public AstroParam getAbp() {
		return this.abp;
	}

	@Override
	public void setAbp(final AstroParam abp) {
		this.abp = abp;
	}

	@Override
	public AstroParam getArp() {
		return this.arp;
	}

	@Override
	public void setArp(final AstroParam arp) {
		this.arp = arp;
	}

	@Override
	public AstroParam getAlphaFe1() {
		return this.alphaFe1;
	}

	@Override
	public void setAlphaFe1(final AstroParam alphaFe1) {
		this.alphaFe1 = alphaFe1;
	}

	@Override
	public AstroParam getA0() {
		return this.a0;
	}

	@Override
	public void setA0(final AstroParam a0) {
		this.a0 = a0;
	}

	@Override
	public AstroParam getFeH1() {
		return this.feH1;
	}

	@Override
	public void setFeH1(final AstroParam feH1) {
		this.feH1 = feH1;
	}

	@Override
	public AstroParam getLogG1() {
		return this.logG1;
	}

	@Override
	public void setLogG1(final AstroParam logG1) {
		this.logG1 = logG1;
	}

	@Override
	public AstroParam getTeff1() {
		return this.teff1;
	}

	@Override
	public void setTeff1(final AstroParam teff1) {
		this.teff1 = teff1;
	}

	@Override
	public AstroParam getR0() {
		return this.r0;
	}

	@Override
	public void setR0(final AstroParam r0) {
		this.r0 = r0;
	}

	@Override
	public AstroParam getRadius() {
		return this.radius;
	}

	@Override
	public void setRadius(final AstroParam radius) {
		this.radius = radius;
	}

	@Override
	public AstroParam getMass() {
		return this.mass;
	}

	@Override
	public void setMass(final AstroParam mass) {
		this.mass = mass;
	}

	@Override
	public AstroParam getDistance() {
		return this.distance;
	}

	@Override
	public void setDistance(final AstroParam distance) {
		this.distance = distance;
	}

	@Override
	public float getGof() {
		return this.Gof;
	}

	@Override
	public void setGof(final float Gof) {
		this.Gof = Gof;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller show up in this object.
	 */
	@Override
	public float[][] getMcmcChain() {
		return this.mcmcChain;
	}

	@Override
	public void setMcmcChain(final float[][] mcmcChain) {
		// Keeps the caller's array reference rather than a copy.
		this.mcmcChain = mcmcChain;
	}

	@Override
	public float getMcmcAcceptanceRate() {
		return this.mcmcAcceptanceRate;
	}

	@Override
	public void setMcmcAcceptanceRate(final float mcmcAcceptanceRate) {
		this.mcmcAcceptanceRate = mcmcAcceptanceRate;
	}

	@Override
	public float[] getMcmcAutoCorrLength() {
		return this.mcmcAutoCorrLength;
	}

	@Override
	public void setMcmcAutoCorrLength(final float[] mcmcAutoCorrLength) {
		this.mcmcAutoCorrLength = mcmcAutoCorrLength;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		// Returns a fresh HashMap, so callers may modify it without touching the superclass data;
		// a null superclass map yields an empty map.
		final Map<String, Double> superMap = super.getParamMinValues();
		// No AstroParam field adds entries here, unlike getParamOutOfRangeValues.
		final Map<String, Double> minValues = new HashMap<String, Double>();
		if (superMap != null) {
			minValues.putAll(superMap);
		}
		return minValues;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		// Same pattern as getParamMinValues: a new map holding only the superclass entries, empty
		// when those are null.
		final Map<String, Double> superMap = super.getParamMaxValues();
		final Map<String, Double> maxValues = new HashMap<String, Double>();
		if (superMap != null) {
			maxValues.putAll(superMap);
		}
		return maxValues;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Superclass entries go in first; AstroParam entries added below overwrite any equal keys.
		final Map<String, Double> superMap = super.getParamOutOfRangeValues();
		final Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (superMap != null) {
			outOfRangeValues.putAll(superMap);
		}
		// Each non-null AstroParam contributes all its entries with the field name as prefix, e.g.
		// key x from mg becomes mg.x. This keeps the thirteen fields' keys apart, and null fields
		// are skipped. The same pattern repeats for every field below.
		if (mg != null) {
			for(final String key : mg.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("mg." + key,  mg.getParamOutOfRangeValues().get(key));
			}
		}
		if (ag != null) {
			for(final String key : ag.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("ag." + key,  ag.getParamOutOfRangeValues().get(key));
			}
		}
		if (abp != null) {
			for(final String key : abp.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("abp." + key,  abp.getParamOutOfRangeValues().get(key));
			}
		}
		if (arp != null) {
			for(final String key : arp.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("arp." + key,  arp.getParamOutOfRangeValues().get(key));
			}
		}
		if (alphaFe1 != null) {
			for(final String key : alphaFe1.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("alphaFe1." + key,  alphaFe1.getParamOutOfRangeValues().get(key));
			}
		}
		if (a0 != null) {
			for(final String key : a0.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("a0." + key,  a0.getParamOutOfRangeValues().get(key));
			}
		}
		if (feH1 != null) {
			for(final String key : feH1.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("feH1." + key,  feH1.getParamOutOfRangeValues().get(key));
			}
		}
		if (logG1 != null) {
			for(final String key : logG1.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("logG1." + key,  logG1.getParamOutOfRangeValues().get(key));
			}
		}
		if (teff1 != null) {
			for(final String key : teff1.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("teff1." + key,  teff1.getParamOutOfRangeValues().get(key));
			}
		}
		if (r0 != null) {
			for(final String key : r0.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("r0." + key,  r0.getParamOutOfRangeValues().get(key));
			}
		}
		if (radius != null) {
			for(final String key : radius.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("radius." + key,  radius.getParamOutOfRangeValues().get(key));
			}
		}
		if (mass != null) {
			for(final String key : mass.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("mass." + key,  mass.getParamOutOfRangeValues().get(key));
			}
		}
		if (distance != null) {
			for(final String key : distance.getParamOutOfRangeValues().keySet()) {
				outOfRangeValues.put("distance." + key,  distance.getParamOutOfRangeValues().get(key));
			}
		}
		return outOfRangeValues;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void fillWithRandomValues() {
		// Runs first so the inherited fields get random values before this class's own.
		super.fillWithRandomValues();	

		// Draws from the whole long range, negatives included.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Always the first enum constant rather than a random one; an enum with no constants would
		// throw ArrayIndexOutOfBoundsException here, and the same holds for libId.
		algoId = GspPhotAlgoId.values()[0];
		libId = StarLibId.values()[0];
		multiEpochFlag = ran.nextBoolean();
		// A new AstroParamImpl for each field, so objects set earlier through setters or
		// constructors are no longer referenced.
		mg = new AstroParamImpl();
		mg.fillWithRandomValues();
		ag = new AstroParamImpl();
		ag.fillWithRandomValues();
		abp = new AstroParamImpl();
		abp.fillWithRandomValues();
		arp = new AstroParamImpl();
		arp.fillWithRandomValues();
		alphaFe1 = new AstroParamImpl();
		alphaFe1.fillWithRandomValues();
		a0 = new AstroParamImpl();
		a0.fillWithRandomValues();
		feH1 = new AstroParamImpl();
		feH1.fillWithRandomValues();
		logG1 = new AstroParamImpl();
		logG1.fillWithRandomValues();
		teff1 = new AstroParamImpl();
		teff1.fillWithRandomValues();
		r0 = new AstroParamImpl();
		r0.fillWithRandomValues();
		radius = new AstroParamImpl();
		radius.fillWithRandomValues();
		mass = new AstroParamImpl();
		mass.fillWithRandomValues();
		distance = new AstroParamImpl();
		distance.fillWithRandomValues();
		// Gof, like the other float draws below, lies in [0, 1).
		Gof = ran.nextFloat();
		// A 0x0 array, so the nested loop runs no iterations and the field ends up empty but
		// non-null.
		mcmcChain = new float[0][0];
		for(int i=0; i<mcmcChain.length; ++i) {
			for(int j=0; j<mcmcChain[i].length; ++j) {
				mcmcChain[i][j] = ran.nextFloat();
			}
		}
		mcmcAcceptanceRate = ran.nextFloat();
		// Zero-length array, so the loop below does nothing.
		mcmcAutoCorrLength = new float[0];
		for(int i=0; i<mcmcAutoCorrLength.length; ++i) {
			mcmcAutoCorrLength[i] = ran.nextFloat();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Fields are printed in declaration order after the superclass text, each as a
		// comma-separated name=value pair.
		final StringBuilder builder = new StringBuilder();
		builder.append("StarParamsPhotImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",transitId=");
		builder.append(transitId);
		builder.append(",algoId=");
		builder.append(algoId);
		builder.append(",libId=");
		builder.append(libId);
		builder.append(",multiEpochFlag=");
		builder.append(multiEpochFlag);
		builder.append(",mg=");
		builder.append(mg);
		builder.append(",ag=");
		builder.append(ag);
		builder.append(",abp=");
		builder.append(abp);
		builder.append(",arp=");
		builder.append(arp);
		builder.append(",alphaFe1=");
		builder.append(alphaFe1);
		builder.append(",a0=");
		builder.append(a0);
		builder.append(",feH1=");
		builder.append(feH1);
		builder.append(",logG1=");
		builder.append(logG1);
		builder.append(",teff1=");
		builder.append(teff1);
		builder.append(",r0=");
		builder.append(r0);
		builder.append(",radius=");
		builder.append(radius);
		builder.append(",mass=");
		builder.append(mass);
		builder.append(",distance=");
		builder.append(distance);
		builder.append(",Gof=");
		builder.append(Gof);
		builder.append(",mcmcChain=");
		// Prints at most the first 20 rows, e.g. a 50-row chain shows 20. Each row is a float[]
		// and appears in its default Object form, not as its values. A null chain prints null.
		builder.append(mcmcChain != null ? Arrays.asList(mcmcChain).subList(0, Math.min(mcmcChain.length, 20)) : null);
		builder.append(",mcmcAcceptanceRate=");
		builder.append(mcmcAcceptanceRate);
		builder.append(",mcmcAutoCorrLength=");
		// Copies the first min(length, 20) values, e.g. 50 entries print 20 and an empty array
		// prints []; null prints null.
		builder.append(mcmcAutoCorrLength != null ? Arrays.toString(Arrays.copyOf(mcmcAutoCorrLength, Math.min(mcmcAutoCorrLength.length,20))) : null);
		builder.append("]");
		return builder.toString();
	}
}
