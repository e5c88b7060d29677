/*
 * Holds one Cepheid result as a mutable record, adding three classification arrays and four 'best'
 * classification strings to the many attributes kept by CepheidAndRRLyraeElementaryImpl.
 * Construction either passes the full list of values, forwarding everything before the last seven
 * to the parent, or reuses a CepheidAndRRLyraeElementary through the parent's copy constructor.
 * The parameter-range methods add no entries of their own and only return a fresh copy of whatever
 * the parent supplies. fillWithRandomValues fills the parent first and then sizes and fills the
 * arrays. toString nests the parent's text and shows at most twenty elements per array.
 */
package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.Cepheid;
import gaia.cu1.mdb.cu7.sos.dm.CepheidAndRRLyraeElementary;
import gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Reference implementation of {@link Cepheid} and, therefore, {@link gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes}.
 *
 * @version 21.0.0
 */
public class CepheidImpl extends CepheidAndRRLyraeElementaryImpl implements Cepheid, Serializable {

	/**
	 * Fixed identifier used by Java serialization; stored objects can only be read back while the
	 * serialized field layout stays compatible with it.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * This data model implementation was made for the data model version.
	 */
	public static final String dmVersion = "21.0.0";
    /**
     * The version of the MDB Data Model implemented by this class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * One generator is shared by all CepheidImpl instances; each fillWithRandomValues call
	 * advances the same sequence.
	 */
	static Random ran = new Random();

	/** Attribute <em> Frequency based classification </em>. */
	protected double[] typeClassification;

	/** Attribute <em> Frequency based sub-type classification </em>. */
	protected double[] type2SubClassification;

	/** Attribute <em> Peak-to-peak based classification </em>. */
	protected double[] modeClassification;

	/** Attribute <em> Frequency based classification using the 'best' parameters. </em>. */
	protected String typeBestClassification;

	/** Attribute <em> Frequency based sub-type classification using the 'best' parameters. </em>. */
	protected String type2BestSubClassification;

	/** Attribute <em> Peak-to-peak based classification using the 'best' parameters. </em>. */
	protected String modeBestClassification;

	/** Attribute <em> Peak-to-peak based multi-mode classification using the 'best' parameters. </em>. */
	protected String multiModeBestClassification;


	/**
	 * Create an uninitialized object of this class.
	 */
	public CepheidImpl() {
		super();
	}

	public CepheidImpl(long sourceId, long solutionId, String[] timeSeriesResultTypeNames, double membershipScore, double pf, double pfError, double p1O, double p1OError, double p2O, double p2OError, double p3O, double p3OError, double p1, double p1Error, double p2, double p2Error, double p3, double p3Error, double epochG, double epochGError, double epochBp, double epochBpError, double epochRp, double epochRpError, double intAverageG, double intAverageGError, double intAverageBp, double intAverageBpError, double intAverageRp, double intAverageRpError, double averageRv, double averageRvError, double peakToPeakG, double peakToPeakGError, double peakToPeakBp, double peakToPeakBpError, double peakToPeakRp, double peakToPeakRpError, double peakToPeakRv, double peakToPeakRvError, double metallicity, double metallicityError, int numHarmonicsForP1, int numHarmonicsForP2, int numHarmonicsForP3, double r21G, double r21GError, double r31G, double r31GError, double phi21G, double phi21GError, double phi31G, double phi31GError, int numCleanEpochsG, int numCleanEpochsBp, int numCleanEpochsRp, double mass, double massError, double luminosity, double luminosityError, double gAbsorption, double gAbsorptionError, double teff, double teffError, double radius, double radiusError, Boolean blazhkoFlagRrlyrae, double blazhkoPeriodRrlyrae, double blazhkoPeriodRrlyraeError, Boolean multipleSystemFlag, ModelResult modelParam, double[] typeClassification, double[] type2SubClassification, double[] modeClassification, String typeBestClassification, String type2BestSubClassification, String modeBestClassification, String multiModeBestClassification) {
		// Every value up to and including modelParam is passed to the parent positionally, so its
		// order must match the parent constructor's parameter list. blazhkoFlagRrlyrae and
		// multipleSystemFlag are boxed Booleans and may be passed as null.
		super(sourceId, solutionId, timeSeriesResultTypeNames, membershipScore, pf, pfError, p1O, p1OError, p2O, p2OError, p3O, p3OError, p1, p1Error, p2, p2Error, p3, p3Error, epochG, epochGError, epochBp, epochBpError, epochRp, epochRpError, intAverageG, intAverageGError, intAverageBp, intAverageBpError, intAverageRp, intAverageRpError, averageRv, averageRvError, peakToPeakG, peakToPeakGError, peakToPeakBp, peakToPeakBpError, peakToPeakRp, peakToPeakRpError, peakToPeakRv, peakToPeakRvError, metallicity, metallicityError, numHarmonicsForP1, numHarmonicsForP2, numHarmonicsForP3, r21G, r21GError, r31G, r31GError, phi21G, phi21GError, phi31G, phi31GError, numCleanEpochsG, numCleanEpochsBp, numCleanEpochsRp, mass, massError, luminosity, luminosityError, gAbsorption, gAbsorptionError, teff, teffError, radius, radiusError, blazhkoFlagRrlyrae, blazhkoPeriodRrlyrae, blazhkoPeriodRrlyraeError, multipleSystemFlag, modelParam);
		// The array arguments are stored by reference without copying, so later changes the caller
		// makes to them are visible through this object.
		this.typeClassification = typeClassification;
		this.type2SubClassification = type2SubClassification;
		this.modeClassification = modeClassification;
		this.typeBestClassification = typeBestClassification;
		this.type2BestSubClassification = type2BestSubClassification;
		this.modeBestClassification = modeBestClassification;
		this.multiModeBestClassification = multiModeBestClassification;
	}

	/**
	 * Create an object of this class, copying its attribute values from an existing
	 * object implementing the {@code Cepheid} interface.
	 * @param c the object to copy the attributes from.
	 */
	public CepheidImpl(Cepheid c) {
		// The getter calls must follow the full constructor's parameter order; most are doubles,
		// so a swapped pair would compile and silently exchange two attributes.
		this(c.getSourceId(), c.getSolutionId(), c.getTimeSeriesResultTypeNames(), c.getMembershipScore(), c.getPf(), c.getPfError(), c.getP1O(), c.getP1OError(), c.getP2O(), c.getP2OError(), c.getP3O(), c.getP3OError(), c.getP1(), c.getP1Error(), c.getP2(), c.getP2Error(), c.getP3(), c.getP3Error(), c.getEpochG(), c.getEpochGError(), c.getEpochBp(), c.getEpochBpError(), c.getEpochRp(), c.getEpochRpError(), c.getIntAverageG(), c.getIntAverageGError(), c.getIntAverageBp(), c.getIntAverageBpError(), c.getIntAverageRp(), c.getIntAverageRpError(), c.getAverageRv(), c.getAverageRvError(), c.getPeakToPeakG(), c.getPeakToPeakGError(), c.getPeakToPeakBp(), c.getPeakToPeakBpError(), c.getPeakToPeakRp(), c.getPeakToPeakRpError(), c.getPeakToPeakRv(), c.getPeakToPeakRvError(), c.getMetallicity(), c.getMetallicityError(), c.getNumHarmonicsForP1(), c.getNumHarmonicsForP2(), c.getNumHarmonicsForP3(), c.getR21G(), c.getR21GError(), c.getR31G(), c.getR31GError(), c.getPhi21G(), c.getPhi21GError(), c.getPhi31G(), c.getPhi31GError(), c.getNumCleanEpochsG(), c.getNumCleanEpochsBp(), c.getNumCleanEpochsRp(), c.getMass(), c.getMassError(), c.getLuminosity(), c.getLuminosityError(), c.getGAbsorption(), c.getGAbsorptionError(), c.getTeff(), c.getTeffError(), c.getRadius(), c.getRadiusError(), c.getBlazhkoFlagRrlyrae(), c.getBlazhkoPeriodRrlyrae(), c.getBlazhkoPeriodRrlyraeError(), c.getMultipleSystemFlag(), c.getModelParam(), c.getTypeClassification(), c.getType2SubClassification(), c.getModeClassification(), c.getTypeBestClassification(), c.getType2BestSubClassification(), c.getModeBestClassification(), c.getMultiModeBestClassification());
	}

	public CepheidImpl(CepheidAndRRLyraeElementary c, double[] typeClassification, double[] type2SubClassification, double[] modeClassification, String typeBestClassification, String type2BestSubClassification, String modeBestClassification, String multiModeBestClassification) {
		// The parent attributes come from c, and only the seven Cepheid-specific values come from
		// the remaining arguments.
		super(c);
		this.typeClassification = typeClassification;
		this.type2SubClassification = type2SubClassification;
		this.modeClassification = modeClassification;
		this.typeBestClassification = typeBestClassification;
		this.type2BestSubClassification = type2BestSubClassification;
		this.modeBestClassification = modeBestClassification;
		this.multiModeBestClassification = multiModeBestClassification;
	}

	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		// Computes min + r*(max - min) with r in [0,1), cast toward zero; for min=0, max=100 and
		// r=0.257 the result is 25.
		return (long) (r * max + min - r * min);
	}

	@Override
    public double[] getTypeClassification() {
    	// The stored array itself is returned, so writing into it changes this object's state.
    	return typeClassification;
    }

	@Override
    public void setTypeClassification(double[] typeClassification) {
    	this.typeClassification = typeClassification;
    }

	@Override
    public double[] getType2SubClassification() {
    	return type2SubClassification;
    }

	@Override
    public void setType2SubClassification(double[] type2SubClassification) {
    	this.type2SubClassification = type2SubClassification;
    }

	@Override
    public double[] getModeClassification() {
    	return modeClassification;
    }

	@Override
    public void setModeClassification(double[] modeClassification) {
    	this.modeClassification = modeClassification;
    }

	@Override
    public String getTypeBestClassification() {
    	return typeBestClassification;
    }

	@Override
    public void setTypeBestClassification(String typeBestClassification) {
    	this.typeBestClassification = typeBestClassification;
    }

	@Override
    public String getType2BestSubClassification() {
    	return type2BestSubClassification;
    }

	@Override
    public void setType2BestSubClassification(String type2BestSubClassification) {
    	this.type2BestSubClassification = type2BestSubClassification;
    }

	@Override
    public String getModeBestClassification() {
    	return modeBestClassification;
    }

	@Override
    public void setModeBestClassification(String modeBestClassification) {
    	this.modeBestClassification = modeBestClassification;
    }

	@Override
    public String getMultiModeBestClassification() {
    	return multiModeBestClassification;
    }

	@Override
    public void setMultiModeBestClassification(String multiModeBestClassification) {
    	this.multiModeBestClassification = multiModeBestClassification;
    }


	@Override
	public Map<String,Double> getParamMinValues() {
		Map<String,Double> superParams = super.getParamMinValues();
		Map<String,Double> params = new HashMap<String,Double>();

		// No Cepheid-specific bounds are added, so the result equals a new copy of the parent's
		// map, or an empty map when the parent returns null. Changing the returned map leaves the
		// parent's map untouched.
		if (superParams!=null) params.putAll(superParams);



		return params;
	}

	@Override
	public Map<String,Double> getParamMaxValues() {
		Map<String,Double> superParams = super.getParamMaxValues();
		Map<String,Double> params = new HashMap<String,Double>();

		// As with the minima, only the parent's maxima are copied; a null from the parent gives an
		// empty map.
		if (superParams!=null) params.putAll(superParams);



		return params;
	}

	@Override
	public Map<String,Double> getParamOutOfRangeValues() {
		Map<String,Double> superParams = super.getParamOutOfRangeValues();
		Map<String,Double> params = new HashMap<String,Double>();

		// None of the seven Cepheid fields is range-checked, so only out-of-range values reported
		// by the parent appear here.
		if (superParams!=null) params.putAll(superParams);




		return params;
	}

	@Override
	public void fillWithRandomValues() {
		// The parent fills its attributes first, and then the Cepheid fields below continue
		// drawing from this class's generator.
		super.fillWithRandomValues();
		// Fixed lengths of three, three and four are used, and every element is a nextFloat value
		// in [0,1) widened to double.
		this.typeClassification = new double[3];
		for (int i=0;i<this.typeClassification.length;i++) this.typeClassification[i]=ran.nextFloat();
		this.type2SubClassification = new double[3];
		for (int i=0;i<this.type2SubClassification.length;i++) this.type2SubClassification[i]=ran.nextFloat();
		this.modeClassification = new double[4];
		for (int i=0;i<this.modeClassification.length;i++) this.modeClassification[i]=ran.nextFloat();
		// Each 'best' classification becomes the decimal text of a random long, for example
		// "7301", and may carry a minus sign.
		this.typeBestClassification = String.valueOf(ran.nextLong());
		this.type2BestSubClassification = String.valueOf(ran.nextLong());
		this.modeBestClassification = String.valueOf(ran.nextLong());
		this.multiModeBestClassification = String.valueOf(ran.nextLong());

	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CepheidImpl [");
		// The parent's own text comes first inside the brackets, followed by this class's fields.
		builder.append(super.toString());
		builder.append(",typeClassification=");
		// Arrays.copyOf with min(length, 20) keeps at most the first twenty elements: a 25-element
		// array prints only 20 of them, a 3-element array prints in full, and a null array prints
		// as null.
		builder.append((typeClassification != null ? Arrays.toString(Arrays.copyOf(typeClassification, Math.min(
				typeClassification.length, 20))) : null));
		builder.append(",type2SubClassification=");
		// The same twenty-element limit and null handling apply to the sub-type array.
		builder.append((type2SubClassification != null ? Arrays.toString(Arrays.copyOf(type2SubClassification,
				Math.min(type2SubClassification.length, 20))) : null));
		builder.append(",modeClassification=");
		// Applies the same twenty-element limit and null handling to the mode array.
		builder.append((modeClassification != null ? Arrays.toString(Arrays.copyOf(modeClassification,
				Math.min(modeClassification.length, 20))) : null));
		builder.append(",typeBestClassification=");
		// Strings are appended as they are, so a null classification appears as the text null.
		builder.append(typeBestClassification);
		builder.append(",type2BestSubClassification=");
		builder.append(type2BestSubClassification);
		builder.append(",modeBestClassification=");
		builder.append(modeBestClassification);
		builder.append(",multiModeBestClassification=");
		builder.append(multiModeBestClassification);
		// The closing bracket matches the opening "CepheidImpl [", so the parent's nested text
		// sits wholly inside this pair.
		builder.append("]");
		return builder.toString();
	}




}
