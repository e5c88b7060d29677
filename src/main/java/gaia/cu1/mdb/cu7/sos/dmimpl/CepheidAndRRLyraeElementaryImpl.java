package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.CepheidAndRRLyraeElementary;
import gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes;
import gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult;
import gaia.cu1.mdb.cu7.timeseriesresult.model.dmimpl.ModelResultImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implements the CepheidAndRRLyraeElementary interface.
 * 
 */
public class CepheidAndRRLyraeElementaryImpl extends SpecificObjectAttributesImpl
implements CepheidAndRRLyraeElementary, Serializable {

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Fixed at 1L, so streams written with a different field list are still accepted when read.
	 * Fields missing from the stream are left at their defaults.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Shared by all instances and unseeded, so fillWithRandomValues gives different values on
	 * every run. As a static field, it is not part of the serialized form.
	 */
	static Random ran = new Random();


	/**
	 * Setters store values without any range check. The limits live only in getParamMinValues and
	 * getParamMaxValues and are applied only by getParamOutOfRangeValues. The periods and their
	 * errors have a minimum of 0.0 and no maximum.
	 */
	protected double pf;

	protected double pfError;

	protected double p1O;

	protected double p1OError;

	protected double p2O;

	protected double p2OError;

	protected double p3O;

	protected double p3OError;

	protected double p1;

	protected double p1Error;

	protected double p2;

	protected double p2Error;

	protected double p3;

	protected double p3Error;

	/**
	 * Each epoch must be at least 1000.0, while its error only needs to be non-negative.
	 */
	protected double epochG;

	protected double epochGError;

	protected double epochBp;

	protected double epochBpError;

	protected double epochRp;

	protected double epochRpError;

	/**
	 * Intensity averages must lie within 0.0 to 30.0, and their errors only need to be
	 * non-negative.
	 */
	protected double intAverageG;

	protected double intAverageGError;

	protected double intAverageBp;

	protected double intAverageBpError;

	protected double intAverageRp;

	protected double intAverageRpError;

	/**
	 * The allowed range is -700.0 to 700.0, and the error has only a 0.0 minimum.
	 */
	protected double averageRv;

	protected double averageRvError;

	/**
	 * The G, BP and RP amplitudes are limited to 0.0 to 4.0, while the RV amplitude has only a 0.0
	 * minimum.
	 */
	protected double peakToPeakG;

	protected double peakToPeakGError;

	protected double peakToPeakBp;

	protected double peakToPeakBpError;

	protected double peakToPeakRp;

	protected double peakToPeakRpError;

	protected double peakToPeakRv;

	protected double peakToPeakRvError;

	/**
	 * The allowed range is -4.0 to 1.0, and the error has only a 0.0 minimum.
	 */
	protected double metallicity;

	protected double metallicityError;

	/**
	 * Harmonic counts are ints limited to 0 to 20. The limits and any out-of-range values are
	 * handled as doubles in the range maps.
	 */
	protected int numHarmonicsForP1;

	protected int numHarmonicsForP2;

	protected int numHarmonicsForP3;

	/**
	 * r21G and r31G are limited to 0.0 to 1.0, while phi21G and phi31G need only be 0.0 or above.
	 */
	protected double r21G;

	protected double r21GError;

	protected double r31G;

	protected double r31GError;

	protected double phi21G;

	protected double phi21GError;

	protected double phi31G;

	protected double phi31GError;

	/**
	 * Clean epoch counts only need to be non-negative and have no upper limit.
	 */
	protected int numCleanEpochsG;

	protected int numCleanEpochsBp;

	protected int numCleanEpochsRp;

	/**
	 * Mass, luminosity, gAbsorption, teff, radius and their errors have a 0.0 minimum only.
	 */
	protected double mass;

	protected double massError;

	protected double luminosity;

	protected double luminosityError;

	protected double gAbsorption;

	protected double gAbsorptionError;

	protected double teff;

	protected double teffError;

	protected double radius;

	protected double radiusError;

	/**
	 * A boxed Boolean, so the value may be null, and no range applies. The getter returns it as
	 * stored, so unboxing a null value throws NullPointerException.
	 */
	protected Boolean blazhkoFlagRrlyrae;

	protected double blazhkoPeriodRrlyrae;

	protected double blazhkoPeriodRrlyraeError;

	/**
	 * May be null, as with the Blazhko flag, and fillWithRandomValues always sets it to null.
	 */
	protected Boolean multipleSystemFlag;


	/**
	 * May be null, in which case it is skipped in the out-of-range report and printed as "null" by
	 * toString. The copy constructor, the setter and the getter all share the reference, so
	 * changes made through another holder are visible here. Serializing this object also
	 * serializes the referenced model.
	 */
	protected gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult modelParam;

	/**
	 * Constructor.
	 */
	public CepheidAndRRLyraeElementaryImpl() {
		// Leaves every numeric field at 0 and the Boolean flags and modelParam at null. With these
		// defaults the three epochs are below their 1000.0 minimum.
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param sourceId long.
	 * @param solutionId long.
	 * @param timeSeriesResultTypeNames String[].
	 * @param membershipScore double.
	 * @param pf double.
	 * @param pfError double.
	 * @param p1O double.
	 * @param p1OError double.
	 * @param p2O double.
	 * @param p2OError double.
	 * @param p3O double.
	 * @param p3OError double.
	 * @param p1 double.
	 * @param p1Error double.
	 * @param p2 double.
	 * @param p2Error double.
	 * @param p3 double.
	 * @param p3Error double.
	 * @param epochG double.
	 * @param epochGError double.
	 * @param epochBp double.
	 * @param epochBpError double.
	 * @param epochRp double.
	 * @param epochRpError double.
	 * @param intAverageG double.
	 * @param intAverageGError double.
	 * @param intAverageBp double.
	 * @param intAverageBpError double.
	 * @param intAverageRp double.
	 * @param intAverageRpError double.
	 * @param averageRv double.
	 * @param averageRvError double.
	 * @param peakToPeakG double.
	 * @param peakToPeakGError double.
	 * @param peakToPeakBp double.
	 * @param peakToPeakBpError double.
	 * @param peakToPeakRp double.
	 * @param peakToPeakRpError double.
	 * @param peakToPeakRv double.
	 * @param peakToPeakRvError double.
	 * @param metallicity double.
	 * @param metallicityError double.
	 * @param numHarmonicsForP1 int.
	 * @param numHarmonicsForP2 int.
	 * @param numHarmonicsForP3 int.
	 * @param r21G double.
	 * @param r21GError double.
	 * @param r31G double.
	 * @param r31GError double.
	 * @param phi21G double.
	 * @param phi21GError double.
	 * @param phi31G double.
	 * @param phi31GError double.
	 * @param numCleanEpochsG int.
	 * @param numCleanEpochsBp int.
	 * @param numCleanEpochsRp int.
	 * @param mass double.
	 * @param massError double.
	 * @param luminosity double.
	 * @param luminosityError double.
	 * @param gAbsorption double.
	 * @param gAbsorptionError double.
	 * @param teff double.
	 * @param teffError double.
	 * @param radius double.
	 * @param radiusError double.
	 * @param blazhkoFlagRrlyrae Boolean.
	 * @param blazhkoPeriodRrlyrae double.
	 * @param blazhkoPeriodRrlyraeError double.
	 * @param multipleSystemFlag Boolean.
	 * @param modelParam ModelResult.
	 */
	public CepheidAndRRLyraeElementaryImpl(long sourceId, long solutionId, java.lang.String[] timeSeriesResultTypeNames, double membershipScore, double pf, double pfError, double p1O, double p1OError, double p2O, double p2OError, double p3O, double p3OError, double p1, double p1Error, double p2, double p2Error, double p3, double p3Error, double epochG, double epochGError, double epochBp, double epochBpError, double epochRp, double epochRpError, double intAverageG, double intAverageGError, double intAverageBp, double intAverageBpError, double intAverageRp, double intAverageRpError, double averageRv, double averageRvError, double peakToPeakG, double peakToPeakGError, double peakToPeakBp, double peakToPeakBpError, double peakToPeakRp, double peakToPeakRpError, double peakToPeakRv, double peakToPeakRvError, double metallicity, double metallicityError, int numHarmonicsForP1, int numHarmonicsForP2, int numHarmonicsForP3, double r21G, double r21GError, double r31G, double r31GError, double phi21G, double phi21GError, double phi31G, double phi31GError, int numCleanEpochsG, int numCleanEpochsBp, int numCleanEpochsRp, double mass, double massError, double luminosity, double luminosityError, double gAbsorption, double gAbsorptionError, double teff, double teffError, double radius, double radiusError, java.lang.Boolean blazhkoFlagRrlyrae, double blazhkoPeriodRrlyrae, double blazhkoPeriodRrlyraeError, java.lang.Boolean multipleSystemFlag, gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult modelParam) {
		// The parent receives the source, solution, type names and membership score. The remaining
		// arguments are stored as given, with no range check, so out-of-range values only surface
		// through getParamOutOfRangeValues. modelParam is kept by reference, not copied.
		super(sourceId, solutionId, timeSeriesResultTypeNames, membershipScore);
		this.pf = pf;
		this.pfError = pfError;
		this.p1O = p1O;
		this.p1OError = p1OError;
		this.p2O = p2O;
		this.p2OError = p2OError;
		this.p3O = p3O;
		this.p3OError = p3OError;
		this.p1 = p1;
		this.p1Error = p1Error;
		this.p2 = p2;
		this.p2Error = p2Error;
		this.p3 = p3;
		this.p3Error = p3Error;
		this.epochG = epochG;
		this.epochGError = epochGError;
		this.epochBp = epochBp;
		this.epochBpError = epochBpError;
		this.epochRp = epochRp;
		this.epochRpError = epochRpError;
		this.intAverageG = intAverageG;
		this.intAverageGError = intAverageGError;
		this.intAverageBp = intAverageBp;
		this.intAverageBpError = intAverageBpError;
		this.intAverageRp = intAverageRp;
		this.intAverageRpError = intAverageRpError;
		this.averageRv = averageRv;
		this.averageRvError = averageRvError;
		this.peakToPeakG = peakToPeakG;
		this.peakToPeakGError = peakToPeakGError;
		this.peakToPeakBp = peakToPeakBp;
		this.peakToPeakBpError = peakToPeakBpError;
		this.peakToPeakRp = peakToPeakRp;
		this.peakToPeakRpError = peakToPeakRpError;
		this.peakToPeakRv = peakToPeakRv;
		this.peakToPeakRvError = peakToPeakRvError;
		this.metallicity = metallicity;
		this.metallicityError = metallicityError;
		this.numHarmonicsForP1 = numHarmonicsForP1;
		this.numHarmonicsForP2 = numHarmonicsForP2;
		this.numHarmonicsForP3 = numHarmonicsForP3;
		this.r21G = r21G;
		this.r21GError = r21GError;
		this.r31G = r31G;
		this.r31GError = r31GError;
		this.phi21G = phi21G;
		this.phi21GError = phi21GError;
		this.phi31G = phi31G;
		this.phi31GError = phi31GError;
		this.numCleanEpochsG = numCleanEpochsG;
		this.numCleanEpochsBp = numCleanEpochsBp;
		this.numCleanEpochsRp = numCleanEpochsRp;
		this.mass = mass;
		this.massError = massError;
		this.luminosity = luminosity;
		this.luminosityError = luminosityError;
		this.gAbsorption = gAbsorption;
		this.gAbsorptionError = gAbsorptionError;
		this.teff = teff;
		this.teffError = teffError;
		this.radius = radius;
		this.radiusError = radiusError;
		this.blazhkoFlagRrlyrae = blazhkoFlagRrlyrae;
		this.blazhkoPeriodRrlyrae = blazhkoPeriodRrlyrae;
		this.blazhkoPeriodRrlyraeError = blazhkoPeriodRrlyraeError;
		this.multipleSystemFlag = multipleSystemFlag;
		this.modelParam = modelParam;
	}

	/**
	 * Copy Constructor.
	 * <b>Shallow copy: associations are copied!!!</b>
	 * 
	 * @param obj An existing CepheidAndRRLyraeElementary object whose attributes 
	 * and associations will be copied into the new CepheidAndRRLyraeElementary object.
	 */
	public CepheidAndRRLyraeElementaryImpl(CepheidAndRRLyraeElementary obj) {
		// Arguments are passed by position in the order of the full constructor's parameter list.
		// Almost all of them are double, so swapping two still compiles and silently exchanges
		// their values. A null obj throws NullPointerException while the arguments are evaluated,
		// before any field is set.
		this(obj.getSourceId(), obj.getSolutionId(), obj.getTimeSeriesResultTypeNames(), obj.getMembershipScore(), obj.getPf(), obj.getPfError(), obj.getP1O(), obj.getP1OError(), obj.getP2O(), obj.getP2OError(), obj.getP3O(), obj.getP3OError(), obj.getP1(), obj.getP1Error(), obj.getP2(), obj.getP2Error(), obj.getP3(), obj.getP3Error(), obj.getEpochG(), obj.getEpochGError(), obj.getEpochBp(), obj.getEpochBpError(), obj.getEpochRp(), obj.getEpochRpError(), obj.getIntAverageG(), obj.getIntAverageGError(), obj.getIntAverageBp(), obj.getIntAverageBpError(), obj.getIntAverageRp(), obj.getIntAverageRpError(), obj.getAverageRv(), obj.getAverageRvError(), obj.getPeakToPeakG(), obj.getPeakToPeakGError(), obj.getPeakToPeakBp(), obj.getPeakToPeakBpError(), obj.getPeakToPeakRp(), obj.getPeakToPeakRpError(), obj.getPeakToPeakRv(), obj.getPeakToPeakRvError(), obj.getMetallicity(), obj.getMetallicityError(), obj.getNumHarmonicsForP1(), obj.getNumHarmonicsForP2(), obj.getNumHarmonicsForP3(), obj.getR21G(), obj.getR21GError(), obj.getR31G(), obj.getR31GError(), obj.getPhi21G(), obj.getPhi21GError(), obj.getPhi31G(), obj.getPhi31GError(), obj.getNumCleanEpochsG(), obj.getNumCleanEpochsBp(), obj.getNumCleanEpochsRp(), obj.getMass(), obj.getMassError(), obj.getLuminosity(), obj.getLuminosityError(), obj.getGAbsorption(), obj.getGAbsorptionError(), obj.getTeff(), obj.getTeffError(), obj.getRadius(), obj.getRadiusError(), obj.getBlazhkoFlagRrlyrae(), obj.getBlazhkoPeriodRrlyrae(), obj.getBlazhkoPeriodRrlyraeError(), obj.getMultipleSystemFlag(), obj.getModelParam());
	}
	/**
	 * Constructor that inherits from SpecificObjectAttributes.
	 * 
	 * @param attributes SpecificObjectAttributes.
	 * @param pf double.
	 * @param pfError double.
	 * @param p1O double.
	 * @param p1OError double.
	 * @param p2O double.
	 * @param p2OError double.
	 * @param p3O double.
	 * @param p3OError double.
	 * @param p1 double.
	 * @param p1Error double.
	 * @param p2 double.
	 * @param p2Error double.
	 * @param p3 double.
	 * @param p3Error double.
	 * @param epochG double.
	 * @param epochGError double.
	 * @param epochBp double.
	 * @param epochBpError double.
	 * @param epochRp double.
	 * @param epochRpError double.
	 * @param intAverageG double.
	 * @param intAverageGError double.
	 * @param intAverageBp double.
	 * @param intAverageBpError double.
	 * @param intAverageRp double.
	 * @param intAverageRpError double.
	 * @param averageRv double.
	 * @param averageRvError double.
	 * @param peakToPeakG double.
	 * @param peakToPeakGError double.
	 * @param peakToPeakBp double.
	 * @param peakToPeakBpError double.
	 * @param peakToPeakRp double.
	 * @param peakToPeakRpError double.
	 * @param peakToPeakRv double.
	 * @param peakToPeakRvError double.
	 * @param metallicity double.
	 * @param metallicityError double.
	 * @param numHarmonicsForP1 int.
	 * @param numHarmonicsForP2 int.
	 * @param numHarmonicsForP3 int.
	 * @param r21G double.
	 * @param r21GError double.
	 * @param r31G double.
	 * @param r31GError double.
	 * @param phi21G double.
	 * @param phi21GError double.
	 * @param phi31G double.
	 * @param phi31GError double.
	 * @param numCleanEpochsG int.
	 * @param numCleanEpochsBp int.
	 * @param numCleanEpochsRp int.
	 * @param mass double.
	 * @param massError double.
	 * @param luminosity double.
	 * @param luminosityError double.
	 * @param gAbsorption double.
	 * @param gAbsorptionError double.
	 * @param teff double.
	 * @param teffError double.
	 * @param radius double.
	 * @param radiusError double.
	 * @param blazhkoFlagRrlyrae Boolean.
	 * @param blazhkoPeriodRrlyrae double.
	 * @param blazhkoPeriodRrlyraeError double.
	 * @param multipleSystemFlag Boolean.
	 * @param modelParam ModelResult.
	 */
	public CepheidAndRRLyraeElementaryImpl(
			SpecificObjectAttributes attributes,
			double pf, 
			double pfError, 
			double p1O, 
			double p1OError, 
			double p2O, 
			double p2OError, 
			double p3O, 
			double p3OError, 
			double p1, 
			double p1Error, 
			double p2, 
			double p2Error, 
			double p3, 
			double p3Error, 
			double epochG, 
			double epochGError, 
			double epochBp, 
			double epochBpError, 
			double epochRp, 
			double epochRpError, 
			double intAverageG, 
			double intAverageGError, 
			double intAverageBp, 
			double intAverageBpError, 
			double intAverageRp, 
			double intAverageRpError, 
			double averageRv, 
			double averageRvError, 
			double peakToPeakG, 
			double peakToPeakGError, 
			double peakToPeakBp, 
			double peakToPeakBpError, 
			double peakToPeakRp, 
			double peakToPeakRpError, 
			double peakToPeakRv, 
			double peakToPeakRvError, 
			double metallicity, 
			double metallicityError, 
			int numHarmonicsForP1, 
			int numHarmonicsForP2, 
			int numHarmonicsForP3, 
			double r21G, 
			double r21GError, 
			double r31G, 
			double r31GError, 
			double phi21G, 
			double phi21GError, 
			double phi31G, 
			double phi31GError, 
			int numCleanEpochsG, 
			int numCleanEpochsBp, 
			int numCleanEpochsRp, 
			double mass, 
			double massError, 
			double luminosity, 
			double luminosityError, 
			double gAbsorption, 
			double gAbsorptionError, 
			double teff, 
			double teffError, 
			double radius, 
			double radiusError, 
			java.lang.Boolean blazhkoFlagRrlyrae, 
			double blazhkoPeriodRrlyrae, 
			double blazhkoPeriodRrlyraeError, 
			java.lang.Boolean multipleSystemFlag, 
			gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult modelParam) {
		// Takes the inherited attributes from an existing SpecificObjectAttributes instead of
		// passing them one by one. The other arguments are stored exactly as in the full
		// constructor.
		super(attributes);
		this.pf = pf;
		this.pfError = pfError;
		this.p1O = p1O;
		this.p1OError = p1OError;
		this.p2O = p2O;
		this.p2OError = p2OError;
		this.p3O = p3O;
		this.p3OError = p3OError;
		this.p1 = p1;
		this.p1Error = p1Error;
		this.p2 = p2;
		this.p2Error = p2Error;
		this.p3 = p3;
		this.p3Error = p3Error;
		this.epochG = epochG;
		this.epochGError = epochGError;
		this.epochBp = epochBp;
		this.epochBpError = epochBpError;
		this.epochRp = epochRp;
		this.epochRpError = epochRpError;
		this.intAverageG = intAverageG;
		this.intAverageGError = intAverageGError;
		this.intAverageBp = intAverageBp;
		this.intAverageBpError = intAverageBpError;
		this.intAverageRp = intAverageRp;
		this.intAverageRpError = intAverageRpError;
		this.averageRv = averageRv;
		this.averageRvError = averageRvError;
		this.peakToPeakG = peakToPeakG;
		this.peakToPeakGError = peakToPeakGError;
		this.peakToPeakBp = peakToPeakBp;
		this.peakToPeakBpError = peakToPeakBpError;
		this.peakToPeakRp = peakToPeakRp;
		this.peakToPeakRpError = peakToPeakRpError;
		this.peakToPeakRv = peakToPeakRv;
		this.peakToPeakRvError = peakToPeakRvError;
		this.metallicity = metallicity;
		this.metallicityError = metallicityError;
		this.numHarmonicsForP1 = numHarmonicsForP1;
		this.numHarmonicsForP2 = numHarmonicsForP2;
		this.numHarmonicsForP3 = numHarmonicsForP3;
		this.r21G = r21G;
		this.r21GError = r21GError;
		this.r31G = r31G;
		this.r31GError = r31GError;
		this.phi21G = phi21G;
		this.phi21GError = phi21GError;
		this.phi31G = phi31G;
		this.phi31GError = phi31GError;
		this.numCleanEpochsG = numCleanEpochsG;
		this.numCleanEpochsBp = numCleanEpochsBp;
		this.numCleanEpochsRp = numCleanEpochsRp;
		this.mass = mass;
		this.massError = massError;
		this.luminosity = luminosity;
		this.luminosityError = luminosityError;
		this.gAbsorption = gAbsorption;
		this.gAbsorptionError = gAbsorptionError;
		this.teff = teff;
		this.teffError = teffError;
		this.radius = radius;
		this.radiusError = radiusError;
		this.blazhkoFlagRrlyrae = blazhkoFlagRrlyrae;
		this.blazhkoPeriodRrlyrae = blazhkoPeriodRrlyrae;
		this.blazhkoPeriodRrlyraeError = blazhkoPeriodRrlyraeError;
		this.multipleSystemFlag = multipleSystemFlag;
		this.modelParam = modelParam;
	}

	/**
	 * Returns low + f * (high - low), truncated toward zero, where f comes from nextFloat and lies
	 * in [0, 1). Because f is a float, the long operands are promoted to float and the whole
	 * expression is computed in float precision. For (0, 20) the product stays just below 20.0, so
	 * the result runs from 0 to 19 and high itself is never returned. For (0, 2147483647) the
	 * bound becomes 2147483648.0f. Since f is a multiple of 2^-24, every result is a multiple of
	 * 128, and the largest is 2147483520.
	 */
	private long getNextRandomLong(long low, long high) {
		float f = ran.nextFloat();
		return ((long) (f * high + low - f * low));
	}

	/**
	 * Returns <GotAttribute name='Pf'/>.
	 * @return <GotAttribute name='Pf'/>
	 * @uml.property  name="pf"
	 */
	public double getPf() {
		return pf;
	}

	/**
	 * Sets <GotAttribute name='Pf'/>.
	 * @param pf <GotAttribute name='Pf'/>
	 * @uml.property  name="pf"
	 */
	public void setPf(double pf) {
		this.pf = pf;
	}

	/**
	 * Returns <GotAttribute name='PfError'/>.
	 * @return <GotAttribute name='PfError'/>
	 * @uml.property  name="pfError"
	 */
	public double getPfError() {
		return pfError;
	}

	/**
	 * Sets <GotAttribute name='PfError'/>.
	 * @param pfError <GotAttribute name='PfError'/>
	 * @uml.property  name="pfError"
	 */
	public void setPfError(double pfError) {
		this.pfError = pfError;
	}

	/**
	 * Returns <GotAttribute name='P1O'/>.
	 * @return <GotAttribute name='P1O'/>
	 * @uml.property  name="p1O"
	 */
	public double getP1O() {
		return p1O;
	}

	/**
	 * Sets <GotAttribute name='P1O'/>.
	 * @param p1O <GotAttribute name='P1O'/>
	 * @uml.property  name="p1O"
	 */
	public void setP1O(double p1O) {
		this.p1O = p1O;
	}

	/**
	 * Returns <GotAttribute name='P1OError'/>.
	 * @return <GotAttribute name='P1OError'/>
	 * @uml.property  name="p1OError"
	 */
	public double getP1OError() {
		return p1OError;
	}

	/**
	 * Sets <GotAttribute name='P1OError'/>.
	 * @param p1OError <GotAttribute name='P1OError'/>
	 * @uml.property  name="p1OError"
	 */
	public void setP1OError(double p1OError) {
		this.p1OError = p1OError;
	}

	/**
	 * Returns <GotAttribute name='P2O'/>.
	 * @return <GotAttribute name='P2O'/>
	 * @uml.property  name="p2O"
	 */
	public double getP2O() {
		return p2O;
	}

	/**
	 * Sets <GotAttribute name='P2O'/>.
	 * @param p2O <GotAttribute name='P2O'/>
	 * @uml.property  name="p2O"
	 */
	public void setP2O(double p2O) {
		this.p2O = p2O;
	}

	/**
	 * Returns <GotAttribute name='P2OError'/>.
	 * @return <GotAttribute name='P2OError'/>
	 * @uml.property  name="p2OError"
	 */
	public double getP2OError() {
		return p2OError;
	}

	/**
	 * Sets <GotAttribute name='P2OError'/>.
	 * @param p2OError <GotAttribute name='P2OError'/>
	 * @uml.property  name="p2OError"
	 */
	public void setP2OError(double p2OError) {
		this.p2OError = p2OError;
	}

	/**
	 * Returns <GotAttribute name='P3O'/>.
	 * @return <GotAttribute name='P3O'/>
	 * @uml.property  name="p3O"
	 */
	public double getP3O() {
		return p3O;
	}

	/**
	 * Sets <GotAttribute name='P3O'/>.
	 * @param p3O <GotAttribute name='P3O'/>
	 * @uml.property  name="p3O"
	 */
	public void setP3O(double p3O) {
		this.p3O = p3O;
	}

	/**
	 * Returns <GotAttribute name='P3OError'/>.
	 * @return <GotAttribute name='P3OError'/>
	 * @uml.property  name="p3OError"
	 */
	public double getP3OError() {
		return p3OError;
	}

	/**
	 * Sets <GotAttribute name='P3OError'/>.
	 * @param p3OError <GotAttribute name='P3OError'/>
	 * @uml.property  name="p3OError"
	 */
	public void setP3OError(double p3OError) {
		this.p3OError = p3OError;
	}

	/**
	 * Returns <GotAttribute name='P1'/>.
	 * @return <GotAttribute name='P1'/>
	 * @uml.property  name="p1"
	 */
	public double getP1() {
		return p1;
	}

	/**
	 * Sets <GotAttribute name='P1'/>.
	 * @param p1 <GotAttribute name='P1'/>
	 * @uml.property  name="p1"
	 */
	public void setP1(double p1) {
		this.p1 = p1;
	}

	/**
	 * Returns <GotAttribute name='P1Error'/>.
	 * @return <GotAttribute name='P1Error'/>
	 * @uml.property  name="p1Error"
	 */
	public double getP1Error() {
		return p1Error;
	}

	/**
	 * Sets <GotAttribute name='P1Error'/>.
	 * @param p1Error <GotAttribute name='P1Error'/>
	 * @uml.property  name="p1Error"
	 */
	public void setP1Error(double p1Error) {
		this.p1Error = p1Error;
	}

	/**
	 * Returns <GotAttribute name='P2'/>.
	 * @return <GotAttribute name='P2'/>
	 * @uml.property  name="p2"
	 */
	public double getP2() {
		return p2;
	}

	/**
	 * Sets <GotAttribute name='P2'/>.
	 * @param p2 <GotAttribute name='P2'/>
	 * @uml.property  name="p2"
	 */
	public void setP2(double p2) {
		this.p2 = p2;
	}

	/**
	 * Returns <GotAttribute name='P2Error'/>.
	 * @return <GotAttribute name='P2Error'/>
	 * @uml.property  name="p2Error"
	 */
	public double getP2Error() {
		return p2Error;
	}

	/**
	 * Sets <GotAttribute name='P2Error'/>.
	 * @param p2Error <GotAttribute name='P2Error'/>
	 * @uml.property  name="p2Error"
	 */
	public void setP2Error(double p2Error) {
		this.p2Error = p2Error;
	}

	/**
	 * Returns <GotAttribute name='P3'/>.
	 * @return <GotAttribute name='P3'/>
	 * @uml.property  name="p3"
	 */
	public double getP3() {
		return p3;
	}

	/**
	 * Sets <GotAttribute name='P3'/>.
	 * @param p3 <GotAttribute name='P3'/>
	 * @uml.property  name="p3"
	 */
	public void setP3(double p3) {
		this.p3 = p3;
	}

	/**
	 * Returns <GotAttribute name='P3Error'/>.
	 * @return <GotAttribute name='P3Error'/>
	 * @uml.property  name="p3Error"
	 */
	public double getP3Error() {
		return p3Error;
	}

	/**
	 * Sets <GotAttribute name='P3Error'/>.
	 * @param p3Error <GotAttribute name='P3Error'/>
	 * @uml.property  name="p3Error"
	 */
	public void setP3Error(double p3Error) {
		this.p3Error = p3Error;
	}

	/**
	 * Returns <GotAttribute name='Epoch in G'/>.
	 * @return <GotAttribute name='Epoch in G'/>
	 * @uml.property  name="epochG"
	 */
	public double getEpochG() {
		return epochG;
	}

	/**
	 * Sets <GotAttribute name='Epoch in G'/>.
	 * @param epochG <GotAttribute name='Epoch in G'/>
	 * @uml.property  name="epochG"
	 */
	public void setEpochG(double epochG) {
		this.epochG = epochG;
	}

	/**
	 * Returns <GotAttribute name='Error in Epoch in G'/>.
	 * @return <GotAttribute name='Error in Epoch in G'/>
	 * @uml.property  name="epochGError"
	 */
	public double getEpochGError() {
		return epochGError;
	}

	/**
	 * Sets <GotAttribute name='Error in Epoch in G'/>.
	 * @param epochGError <GotAttribute name='Error in Epoch in G'/>
	 * @uml.property  name="epochGError"
	 */
	public void setEpochGError(double epochGError) {
		this.epochGError = epochGError;
	}

	/**
	 * Returns <GotAttribute name='Epoch in BP'/>.
	 * @return <GotAttribute name='Epoch in BP'/>
	 * @uml.property  name="epochBp"
	 */
	public double getEpochBp() {
		return epochBp;
	}

	/**
	 * Sets <GotAttribute name='Epoch in BP'/>.
	 * @param epochBp <GotAttribute name='Epoch in BP'/>
	 * @uml.property  name="epochBp"
	 */
	public void setEpochBp(double epochBp) {
		this.epochBp = epochBp;
	}

	/**
	 * Returns <GotAttribute name='Error in Epoch in BP'/>.
	 * @return <GotAttribute name='Error in Epoch in BP'/>
	 * @uml.property  name="epochBpError"
	 */
	public double getEpochBpError() {
		return epochBpError;
	}

	/**
	 * Sets <GotAttribute name='Error in Epoch in BP'/>.
	 * @param epochBpError <GotAttribute name='Error in Epoch in BP'/>
	 * @uml.property  name="epochBpError"
	 */
	public void setEpochBpError(double epochBpError) {
		this.epochBpError = epochBpError;
	}

	/**
	 * Returns <GotAttribute name='Epoch in RP'/>.
	 * @return <GotAttribute name='Epoch in RP'/>
	 * @uml.property  name="epochRp"
	 */
	public double getEpochRp() {
		return epochRp;
	}

	/**
	 * Sets <GotAttribute name='Epoch in RP'/>.
	 * @param epochRp <GotAttribute name='Epoch in RP'/>
	 * @uml.property  name="epochRp"
	 */
	public void setEpochRp(double epochRp) {
		this.epochRp = epochRp;
	}

	/**
	 * Returns <GotAttribute name='Error in Epoch in RP'/>.
	 * @return <GotAttribute name='Error in Epoch in RP'/>
	 * @uml.property  name="epochRpError"
	 */
	public double getEpochRpError() {
		return epochRpError;
	}

	/**
	 * Sets <GotAttribute name='Error in Epoch in RP'/>.
	 * @param epochRpError <GotAttribute name='Error in Epoch in RP'/>
	 * @uml.property  name="epochRpError"
	 */
	public void setEpochRpError(double epochRpError) {
		this.epochRpError = epochRpError;
	}

	/**
	 * Returns <GotAttribute name='Int-Average G'/>.
	 * @return <GotAttribute name='Int-Average G'/>
	 * @uml.property  name="intAverageG"
	 */
	public double getIntAverageG() {
		return intAverageG;
	}

	/**
	 * Sets <GotAttribute name='Int-Average G'/>.
	 * @param intAverageG <GotAttribute name='Int-Average G'/>
	 * @uml.property  name="intAverageG"
	 */
	public void setIntAverageG(double intAverageG) {
		this.intAverageG = intAverageG;
	}

	/**
	 * Returns <GotAttribute name='Error in g int-average'/>.
	 * @return <GotAttribute name='Error in g int-average'/>
	 * @uml.property  name="intAverageGError"
	 */
	public double getIntAverageGError() {
		return intAverageGError;
	}

	/**
	 * Sets <GotAttribute name='Error in g int-average'/>.
	 * @param intAverageGError <GotAttribute name='Error in g int-average'/>
	 * @uml.property  name="intAverageGError"
	 */
	public void setIntAverageGError(double intAverageGError) {
		this.intAverageGError = intAverageGError;
	}

	/**
	 * Returns <GotAttribute name='Int-Average BP'/>.
	 * @return <GotAttribute name='Int-Average BP'/>
	 * @uml.property  name="intAverageBp"
	 */
	public double getIntAverageBp() {
		return intAverageBp;
	}

	/**
	 * Sets <GotAttribute name='Int-Average BP'/>.
	 * @param intAverageBp <GotAttribute name='Int-Average BP'/>
	 * @uml.property  name="intAverageBp"
	 */
	public void setIntAverageBp(double intAverageBp) {
		this.intAverageBp = intAverageBp;
	}

	/**
	 * Returns <GotAttribute name='Error in BP int-average'/>.
	 * @return <GotAttribute name='Error in BP int-average'/>
	 * @uml.property  name="intAverageBpError"
	 */
	public double getIntAverageBpError() {
		return intAverageBpError;
	}

	/**
	 * Sets <GotAttribute name='Error in BP int-average'/>.
	 * @param intAverageBpError <GotAttribute name='Error in BP int-average'/>
	 * @uml.property  name="intAverageBpError"
	 */
	public void setIntAverageBpError(double intAverageBpError) {
		this.intAverageBpError = intAverageBpError;
	}

	/**
	 * Returns <GotAttribute name='Int-Average RP'/>.
	 * @return <GotAttribute name='Int-Average RP'/>
	 * @uml.property  name="intAverageRp"
	 */
	public double getIntAverageRp() {
		return intAverageRp;
	}

	/**
	 * Sets <GotAttribute name='Int-Average RP'/>.
	 * @param intAverageRp <GotAttribute name='Int-Average RP'/>
	 * @uml.property  name="intAverageRp"
	 */
	public void setIntAverageRp(double intAverageRp) {
		this.intAverageRp = intAverageRp;
	}

	/**
	 * Returns <GotAttribute name='Error in RP int-average'/>.
	 * @return <GotAttribute name='Error in RP int-average'/>
	 * @uml.property  name="intAverageRpError"
	 */
	public double getIntAverageRpError() {
		return intAverageRpError;
	}

	/**
	 * Sets <GotAttribute name='Error in RP int-average'/>.
	 * @param intAverageRpError <GotAttribute name='Error in RP int-average'/>
	 * @uml.property  name="intAverageRpError"
	 */
	public void setIntAverageRpError(double intAverageRpError) {
		this.intAverageRpError = intAverageRpError;
	}

	/**
	 * Returns <GotAttribute name='Average RV'/>.
	 * @return <GotAttribute name='Average RV'/>
	 * @uml.property  name="averageRv"
	 */
	public double getAverageRv() {
		return averageRv;
	}

	/**
	 * Sets <GotAttribute name='Average RV'/>.
	 * @param averageRv <GotAttribute name='Average RV'/>
	 * @uml.property  name="averageRv"
	 */
	public void setAverageRv(double averageRv) {
		this.averageRv = averageRv;
	}

	/**
	 * Returns <GotAttribute name='Error in average RV'/>.
	 * @return <GotAttribute name='Error in average RV'/>
	 * @uml.property  name="averageRvError"
	 */
	public double getAverageRvError() {
		return averageRvError;
	}

	/**
	 * Sets <GotAttribute name='Error in average RV'/>.
	 * @param averageRvError <GotAttribute name='Error in average RV'/>
	 * @uml.property  name="averageRvError"
	 */
	public void setAverageRvError(double averageRvError) {
		this.averageRvError = averageRvError;
	}

	/**
	 * Returns <GotAttribute name='Peak-to-Peak G'/>.
	 * @return <GotAttribute name='Peak-to-Peak G'/>
	 * @uml.property  name="peakToPeakG"
	 */
	public double getPeakToPeakG() {
		return peakToPeakG;
	}

	/**
	 * Sets <GotAttribute name='Peak-to-Peak G'/>.
	 * @param peakToPeakG <GotAttribute name='Peak-to-Peak G'/>
	 * @uml.property  name="peakToPeakG"
	 */
	public void setPeakToPeakG(double peakToPeakG) {
		this.peakToPeakG = peakToPeakG;
	}

	/**
	 * Returns <GotAttribute name='Error in g peak-to-peak'/>.
	 * @return <GotAttribute name='Error in g peak-to-peak'/>
	 * @uml.property  name="peakToPeakGError"
	 */
	public double getPeakToPeakGError() {
		return peakToPeakGError;
	}

	/**
	 * Sets <GotAttribute name='Error in g peak-to-peak'/>.
	 * @param peakToPeakGError <GotAttribute name='Error in g peak-to-peak'/>
	 * @uml.property  name="peakToPeakGError"
	 */
	public void setPeakToPeakGError(double peakToPeakGError) {
		this.peakToPeakGError = peakToPeakGError;
	}

	/**
	 * Returns <GotAttribute name='Peak-to-Peak BP'/>.
	 * @return <GotAttribute name='Peak-to-Peak BP'/>
	 * @uml.property  name="peakToPeakBp"
	 */
	public double getPeakToPeakBp() {
		return peakToPeakBp;
	}

	/**
	 * Sets <GotAttribute name='Peak-to-Peak BP'/>.
	 * @param peakToPeakBp <GotAttribute name='Peak-to-Peak BP'/>
	 * @uml.property  name="peakToPeakBp"
	 */
	public void setPeakToPeakBp(double peakToPeakBp) {
		this.peakToPeakBp = peakToPeakBp;
	}

	/**
	 * Returns <GotAttribute name='Error in BP peak-to-peak'/>.
	 * @return <GotAttribute name='Error in BP peak-to-peak'/>
	 * @uml.property  name="peakToPeakBpError"
	 */
	public double getPeakToPeakBpError() {
		return peakToPeakBpError;
	}

	/**
	 * Sets <GotAttribute name='Error in BP peak-to-peak'/>.
	 * @param peakToPeakBpError <GotAttribute name='Error in BP peak-to-peak'/>
	 * @uml.property  name="peakToPeakBpError"
	 */
	public void setPeakToPeakBpError(double peakToPeakBpError) {
		this.peakToPeakBpError = peakToPeakBpError;
	}

	/**
	 * Returns <GotAttribute name='Peak-to-Peak RP'/>.
	 * @return <GotAttribute name='Peak-to-Peak RP'/>
	 * @uml.property  name="peakToPeakRp"
	 */
	public double getPeakToPeakRp() {
		return peakToPeakRp;
	}

	/**
	 * Sets <GotAttribute name='Peak-to-Peak RP'/>.
	 * @param peakToPeakRp <GotAttribute name='Peak-to-Peak RP'/>
	 * @uml.property  name="peakToPeakRp"
	 */
	public void setPeakToPeakRp(double peakToPeakRp) {
		this.peakToPeakRp = peakToPeakRp;
	}

	/**
	 * Returns <GotAttribute name='Error in RP peak-to-peak'/>.
	 * @return <GotAttribute name='Error in RP peak-to-peak'/>
	 * @uml.property  name="peakToPeakRpError"
	 */
	public double getPeakToPeakRpError() {
		return peakToPeakRpError;
	}

	/**
	 * Sets <GotAttribute name='Error in RP peak-to-peak'/>.
	 * @param peakToPeakRpError <GotAttribute name='Error in RP peak-to-peak'/>
	 * @uml.property  name="peakToPeakRpError"
	 */
	public void setPeakToPeakRpError(double peakToPeakRpError) {
		this.peakToPeakRpError = peakToPeakRpError;
	}

	/**
	 * Returns <GotAttribute name='Peak-to-Peak RV'/>.
	 * @return <GotAttribute name='Peak-to-Peak RV'/>
	 * @uml.property  name="peakToPeakRv"
	 */
	public double getPeakToPeakRv() {
		return peakToPeakRv;
	}

	/**
	 * Sets <GotAttribute name='Peak-to-Peak RV'/>.
	 * @param peakToPeakRv <GotAttribute name='Peak-to-Peak RV'/>
	 * @uml.property  name="peakToPeakRv"
	 */
	public void setPeakToPeakRv(double peakToPeakRv) {
		this.peakToPeakRv = peakToPeakRv;
	}

	/**
	 * Returns <GotAttribute name='Error in RV peak-to-peak'/>.
	 * @return <GotAttribute name='Error in RV peak-to-peak'/>
	 * @uml.property  name="peakToPeakRvError"
	 */
	public double getPeakToPeakRvError() {
		return peakToPeakRvError;
	}

	/**
	 * Sets <GotAttribute name='Error in RV peak-to-peak'/>.
	 * @param peakToPeakRvError <GotAttribute name='Error in RV peak-to-peak'/>
	 * @uml.property  name="peakToPeakRvError"
	 */
	public void setPeakToPeakRvError(double peakToPeakRvError) {
		this.peakToPeakRvError = peakToPeakRvError;
	}

	/**
	 * Returns <GotAttribute name='Metallicity'/>.
	 * @return <GotAttribute name='Metallicity'/>
	 * @uml.property  name="metallicity"
	 */
	public double getMetallicity() {
		return metallicity;
	}

	/**
	 * Sets <GotAttribute name='Metallicity'/>.
	 * @param metallicity <GotAttribute name='Metallicity'/>
	 * @uml.property  name="metallicity"
	 */
	public void setMetallicity(double metallicity) {
		this.metallicity = metallicity;
	}

	/**
	 * Returns <GotAttribute name='Error in Metallicity'/>.
	 * @return <GotAttribute name='Error in Metallicity'/>
	 * @uml.property  name="metallicityError"
	 */
	public double getMetallicityError() {
		return metallicityError;
	}

	/**
	 * Sets <GotAttribute name='Error in Metallicity'/>.
	 * @param metallicityError <GotAttribute name='Error in Metallicity'/>
	 * @uml.property  name="metallicityError"
	 */
	public void setMetallicityError(double metallicityError) {
		this.metallicityError = metallicityError;
	}

	/**
	 * Returns <GotAttribute name='Number of Harmonics for P1'/>.
	 * @return <GotAttribute name='Number of Harmonics for P1'/>
	 * @uml.property  name="numHarmonicsForP1"
	 */
	public int getNumHarmonicsForP1() {
		return numHarmonicsForP1;
	}

	/**
	 * Sets <GotAttribute name='Number of Harmonics for P1'/>.
	 * @param numHarmonicsForP1 <GotAttribute name='Number of Harmonics for P1'/>
	 * @uml.property  name="numHarmonicsForP1"
	 */
	public void setNumHarmonicsForP1(int numHarmonicsForP1) {
		this.numHarmonicsForP1 = numHarmonicsForP1;
	}

	/**
	 * Returns <GotAttribute name='Number of Harmonics for P2'/>.
	 * @return <GotAttribute name='Number of Harmonics for P2'/>
	 * @uml.property  name="numHarmonicsForP2"
	 */
	public int getNumHarmonicsForP2() {
		return numHarmonicsForP2;
	}

	/**
	 * Sets <GotAttribute name='Number of Harmonics for P2'/>.
	 * @param numHarmonicsForP2 <GotAttribute name='Number of Harmonics for P2'/>
	 * @uml.property  name="numHarmonicsForP2"
	 */
	public void setNumHarmonicsForP2(int numHarmonicsForP2) {
		this.numHarmonicsForP2 = numHarmonicsForP2;
	}

	/**
	 * Returns <GotAttribute name='Number of Harmonics for P3'/>.
	 * @return <GotAttribute name='Number of Harmonics for P3'/>
	 * @uml.property  name="numHarmonicsForP3"
	 */
	public int getNumHarmonicsForP3() {
		return numHarmonicsForP3;
	}

	/**
	 * Sets <GotAttribute name='Number of Harmonics for P3'/>.
	 * @param numHarmonicsForP3 <GotAttribute name='Number of Harmonics for P3'/>
	 * @uml.property  name="numHarmonicsForP3"
	 */
	public void setNumHarmonicsForP3(int numHarmonicsForP3) {
		this.numHarmonicsForP3 = numHarmonicsForP3;
	}

	/**
	 * Returns <GotAttribute name='R21 for G'/>.
	 * @return <GotAttribute name='R21 for G'/>
	 * @uml.property  name="r21G"
	 */
	public double getR21G() {
		return r21G;
	}

	/**
	 * Sets <GotAttribute name='R21 for G'/>.
	 * @param r21G <GotAttribute name='R21 for G'/>
	 * @uml.property  name="r21G"
	 */
	public void setR21G(double r21G) {
		this.r21G = r21G;
	}

	/**
	 * Returns <GotAttribute name='Error in R21 for G'/>.
	 * @return <GotAttribute name='Error in R21 for G'/>
	 * @uml.property  name="r21GError"
	 */
	public double getR21GError() {
		return r21GError;
	}

	/**
	 * Sets <GotAttribute name='Error in R21 for G'/>.
	 * @param r21GError <GotAttribute name='Error in R21 for G'/>
	 * @uml.property  name="r21GError"
	 */
	public void setR21GError(double r21GError) {
		this.r21GError = r21GError;
	}

	/**
	 * Returns <GotAttribute name='R31 for G'/>.
	 * @return <GotAttribute name='R31 for G'/>
	 * @uml.property  name="r31G"
	 */
	public double getR31G() {
		return r31G;
	}

	/**
	 * Sets <GotAttribute name='R31 for G'/>.
	 * @param r31G <GotAttribute name='R31 for G'/>
	 * @uml.property  name="r31G"
	 */
	public void setR31G(double r31G) {
		this.r31G = r31G;
	}

	/**
	 * Returns <GotAttribute name='Error in R31 for G'/>.
	 * @return <GotAttribute name='Error in R31 for G'/>
	 * @uml.property  name="r31GError"
	 */
	public double getR31GError() {
		return r31GError;
	}

	/**
	 * Sets <GotAttribute name='Error in R31 for G'/>.
	 * @param r31GError <GotAttribute name='Error in R31 for G'/>
	 * @uml.property  name="r31GError"
	 */
	public void setR31GError(double r31GError) {
		this.r31GError = r31GError;
	}

	/**
	 * Returns <GotAttribute name='Phi21 for G'/>.
	 * @return <GotAttribute name='Phi21 for G'/>
	 * @uml.property  name="phi21G"
	 */
	public double getPhi21G() {
		return phi21G;
	}

	/**
	 * Sets <GotAttribute name='Phi21 for G'/>.
	 * @param phi21G <GotAttribute name='Phi21 for G'/>
	 * @uml.property  name="phi21G"
	 */
	public void setPhi21G(double phi21G) {
		this.phi21G = phi21G;
	}

	/**
	 * Returns <GotAttribute name='Error in Phi21 for G'/>.
	 * @return <GotAttribute name='Error in Phi21 for G'/>
	 * @uml.property  name="phi21GError"
	 */
	public double getPhi21GError() {
		return phi21GError;
	}

	/**
	 * Sets <GotAttribute name='Error in Phi21 for G'/>.
	 * @param phi21GError <GotAttribute name='Error in Phi21 for G'/>
	 * @uml.property  name="phi21GError"
	 */
	public void setPhi21GError(double phi21GError) {
		this.phi21GError = phi21GError;
	}

	/**
	 * Returns <GotAttribute name='Phi31 for G'/>.
	 * @return <GotAttribute name='Phi31 for G'/>
	 * @uml.property  name="phi31G"
	 */
	public double getPhi31G() {
		return phi31G;
	}

	/**
	 * Sets <GotAttribute name='Phi31 for G'/>.
	 * @param phi31G <GotAttribute name='Phi31 for G'/>
	 * @uml.property  name="phi31G"
	 */
	public void setPhi31G(double phi31G) {
		this.phi31G = phi31G;
	}

	/**
	 * Returns <GotAttribute name='Error in Phi31 for G'/>.
	 * @return <GotAttribute name='Error in Phi31 for G'/>
	 * @uml.property  name="phi31GError"
	 */
	public double getPhi31GError() {
		return phi31GError;
	}

	/**
	 * Sets <GotAttribute name='Error in Phi31 for G'/>.
	 * @param phi31GError <GotAttribute name='Error in Phi31 for G'/>
	 * @uml.property  name="phi31GError"
	 */
	public void setPhi31GError(double phi31GError) {
		this.phi31GError = phi31GError;
	}

	/**
	 * Returns <GotAttribute name='number of clean epochs in G'/>.
	 * @return <GotAttribute name='number of clean epochs in G'/>
	 * @uml.property  name="numCleanEpochsG"
	 */
	public int getNumCleanEpochsG() {
		return numCleanEpochsG;
	}

	/**
	 * Sets <GotAttribute name='number of clean epochs in G'/>.
	 * @param numCleanEpochsG <GotAttribute name='number of clean epochs in G'/>
	 * @uml.property  name="numCleanEpochsG"
	 */
	public void setNumCleanEpochsG(int numCleanEpochsG) {
		this.numCleanEpochsG = numCleanEpochsG;
	}

	/**
	 * Returns <GotAttribute name='number of clean epochs in BP'/>.
	 * @return <GotAttribute name='number of clean epochs in BP'/>
	 * @uml.property  name="numCleanEpochsBp"
	 */
	public int getNumCleanEpochsBp() {
		return numCleanEpochsBp;
	}

	/**
	 * Sets <GotAttribute name='number of clean epochs in BP'/>.
	 * @param numCleanEpochsBp <GotAttribute name='number of clean epochs in BP'/>
	 * @uml.property  name="numCleanEpochsBp"
	 */
	public void setNumCleanEpochsBp(int numCleanEpochsBp) {
		this.numCleanEpochsBp = numCleanEpochsBp;
	}

	/**
	 * Returns <GotAttribute name='number of clean epochs in RP'/>.
	 * @return <GotAttribute name='number of clean epochs in RP'/>
	 * @uml.property  name="numCleanEpochsRp"
	 */
	public int getNumCleanEpochsRp() {
		return numCleanEpochsRp;
	}

	/**
	 * Sets <GotAttribute name='number of clean epochs in RP'/>.
	 * @param numCleanEpochsRp <GotAttribute name='number of clean epochs in RP'/>
	 * @uml.property  name="numCleanEpochsRp"
	 */
	public void setNumCleanEpochsRp(int numCleanEpochsRp) {
		this.numCleanEpochsRp = numCleanEpochsRp;
	}

	/**
	 * Returns <GotAttribute name='Mass'/>.
	 * @return <GotAttribute name='Mass'/>
	 * @uml.property  name="mass"
	 */
	public double getMass() {
		return mass;
	}

	/**
	 * Sets <GotAttribute name='Mass'/>.
	 * @param mass <GotAttribute name='Mass'/>
	 * @uml.property  name="mass"
	 */
	public void setMass(double mass) {
		this.mass = mass;
	}

	/**
	 * Returns <GotAttribute name='Error in Mass'/>.
	 * @return <GotAttribute name='Error in Mass'/>
	 * @uml.property  name="massError"
	 */
	public double getMassError() {
		return massError;
	}

	/**
	 * Sets <GotAttribute name='Error in Mass'/>.
	 * @param massError <GotAttribute name='Error in Mass'/>
	 * @uml.property  name="massError"
	 */
	public void setMassError(double massError) {
		this.massError = massError;
	}

	/**
	 * Returns <GotAttribute name='Luminosity'/>.
	 * @return <GotAttribute name='Luminosity'/>
	 * @uml.property  name="luminosity"
	 */
	public double getLuminosity() {
		return luminosity;
	}

	/**
	 * Sets <GotAttribute name='Luminosity'/>.
	 * @param luminosity <GotAttribute name='Luminosity'/>
	 * @uml.property  name="luminosity"
	 */
	public void setLuminosity(double luminosity) {
		this.luminosity = luminosity;
	}

	/**
	 * Returns <GotAttribute name='Error in Luminosity'/>.
	 * @return <GotAttribute name='Error in Luminosity'/>
	 * @uml.property  name="luminosityError"
	 */
	public double getLuminosityError() {
		return luminosityError;
	}

	/**
	 * Sets <GotAttribute name='Error in Luminosity'/>.
	 * @param luminosityError <GotAttribute name='Error in Luminosity'/>
	 * @uml.property  name="luminosityError"
	 */
	public void setLuminosityError(double luminosityError) {
		this.luminosityError = luminosityError;
	}

	/**
	 * Returns <GotAttribute name='AG'/>.
	 * @return <GotAttribute name='AG'/>
	 * @uml.property  name="gAbsorption"
	 */
	public double getGAbsorption() {
		return gAbsorption;
	}

	/**
	 * Sets <GotAttribute name='AG'/>.
	 * @param gAbsorption <GotAttribute name='AG'/>
	 * @uml.property  name="gAbsorption"
	 */
	public void setGAbsorption(double gAbsorption) {
		this.gAbsorption = gAbsorption;
	}

	/**
	 * Returns <GotAttribute name='Error in AG'/>.
	 * @return <GotAttribute name='Error in AG'/>
	 * @uml.property  name="gAbsorptionError"
	 */
	public double getGAbsorptionError() {
		return gAbsorptionError;
	}

	/**
	 * Sets <GotAttribute name='Error in AG'/>.
	 * @param gAbsorptionError <GotAttribute name='Error in AG'/>
	 * @uml.property  name="gAbsorptionError"
	 */
	public void setGAbsorptionError(double gAbsorptionError) {
		this.gAbsorptionError = gAbsorptionError;
	}

	/**
	 * Returns <GotAttribute name='Teff'/>.
	 * @return <GotAttribute name='Teff'/>
	 * @uml.property  name="teff"
	 */
	public double getTeff() {
		return teff;
	}

	/**
	 * Sets <GotAttribute name='Teff'/>.
	 * @param teff <GotAttribute name='Teff'/>
	 * @uml.property  name="teff"
	 */
	public void setTeff(double teff) {
		this.teff = teff;
	}

	/**
	 * Returns <GotAttribute name='Error in Teff'/>.
	 * @return <GotAttribute name='Error in Teff'/>
	 * @uml.property  name="teffError"
	 */
	public double getTeffError() {
		return teffError;
	}

	/**
	 * Sets <GotAttribute name='Error in Teff'/>.
	 * @param teffError <GotAttribute name='Error in Teff'/>
	 * @uml.property  name="teffError"
	 */
	public void setTeffError(double teffError) {
		this.teffError = teffError;
	}

	/**
	 * Returns <GotAttribute name='Radius'/>.
	 * @return <GotAttribute name='Radius'/>
	 * @uml.property  name="radius"
	 */
	public double getRadius() {
		return radius;
	}

	/**
	 * Sets <GotAttribute name='Radius'/>.
	 * @param radius <GotAttribute name='Radius'/>
	 * @uml.property  name="radius"
	 */
	public void setRadius(double radius) {
		this.radius = radius;
	}

	/**
	 * Returns <GotAttribute name='Error in Radius'/>.
	 * @return <GotAttribute name='Error in Radius'/>
	 * @uml.property  name="radiusError"
	 */
	public double getRadiusError() {
		return radiusError;
	}

	/**
	 * Sets <GotAttribute name='Error in Radius'/>.
	 * @param radiusError <GotAttribute name='Error in Radius'/>
	 * @uml.property  name="radiusError"
	 */
	public void setRadiusError(double radiusError) {
		this.radiusError = radiusError;
	}

	/**
	 * Returns <GotAttribute name='Blazhko Flag'/>.
	 * @return <GotAttribute name='Blazhko Flag'/>
	 * @uml.property  name="blazhkoFlagRrlyrae"
	 */
	public Boolean getBlazhkoFlagRrlyrae() {
		return blazhkoFlagRrlyrae;
	}

	/**
	 * Sets <GotAttribute name='Blazhko Flag'/>.
	 * @param blazhkoFlagRrlyrae <GotAttribute name='Blazhko Flag'/>
	 * @uml.property  name="blazhkoFlagRrlyrae"
	 */
	public void setBlazhkoFlagRrlyrae(Boolean blazhkoFlagRrlyrae) {
		this.blazhkoFlagRrlyrae = blazhkoFlagRrlyrae;
	}

	/**
	 * Returns <GotAttribute name='BlazhkoPeriod'/>.
	 * @return <GotAttribute name='BlazhkoPeriod'/>
	 * @uml.property  name="blazhkoPeriodRrlyrae"
	 */
	public double getBlazhkoPeriodRrlyrae() {
		return blazhkoPeriodRrlyrae;
	}

	/**
	 * Sets <GotAttribute name='BlazhkoPeriod'/>.
	 * @param blazhkoPeriodRrlyrae <GotAttribute name='BlazhkoPeriod'/>
	 * @uml.property  name="blazhkoPeriodRrlyrae"
	 */
	public void setBlazhkoPeriodRrlyrae(double blazhkoPeriodRrlyrae) {
		this.blazhkoPeriodRrlyrae = blazhkoPeriodRrlyrae;
	}

	/**
	 * Returns <GotAttribute name='BlazhkoPeriodError'/>.
	 * @return <GotAttribute name='BlazhkoPeriodError'/>
	 * @uml.property  name="blazhkoPeriodRrlyraeError"
	 */
	public double getBlazhkoPeriodRrlyraeError() {
		return blazhkoPeriodRrlyraeError;
	}

	/**
	 * Sets <GotAttribute name='BlazhkoPeriodError'/>.
	 * @param blazhkoPeriodRrlyraeError <GotAttribute name='BlazhkoPeriodError'/>
	 * @uml.property  name="blazhkoPeriodRrlyraeError"
	 */
	public void setBlazhkoPeriodRrlyraeError(double blazhkoPeriodRrlyraeError) {
		this.blazhkoPeriodRrlyraeError = blazhkoPeriodRrlyraeError;
	}

	/**
	 * Returns <GotAttribute name='MultipleSystem Flag'/>.
	 * @return <GotAttribute name='MultipleSystem Flag'/>
	 * @uml.property  name="multipleSystemFlag"
	 */
	public Boolean getMultipleSystemFlag() {
		return multipleSystemFlag;
	}

	/**
	 * Sets <GotAttribute name='MultipleSystem Flag'/>.
	 * @param multipleSystemFlag <GotAttribute name='MultipleSystem Flag'/>
	 * @uml.property  name="multipleSystemFlag"
	 */
	public void setMultipleSystemFlag(Boolean multipleSystemFlag) {
		this.multipleSystemFlag = multipleSystemFlag;
	}

	/**
	 * Returns <GotAttribute name='ModelParam'/>.
	 * @return <GotAttribute name='ModelParam'/>
	 * @uml.property  name="modelParam"
	 */
	public gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult getModelParam() {
		// Returns the stored reference itself, so changes made by the caller affect this object.
		return modelParam;
	}

	/**
	 * Sets <GotAttribute name='ModelParam'/>.
	 * @param modelParam <GotAttribute name='ModelParam'/>
	 * @uml.property  name="modelParam"
	 */
	public void setModelParam(gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult modelParam) {
		// Stores the reference without a copy and without a null check.
		this.modelParam = modelParam;
	}


	/**
	 * Return the minimum values for the attributes with minimum values.
	 * 
	 * @return Map, where the key is the attribute name and the value is its respective minimum value.
	 */
	public Map<String, Double> getParamMinValues() {

		// The parent's map is copied rather than modified, a null parent map is treated as empty,
		// and the entries below replace any parent entry with the same key. Keys must match the
		// field names exactly as spelled, because getParamOutOfRangeValues reports under the same
		// names. int fields get their bounds as doubles.
		Map<String, Double> m = super.getParamMinValues();
		Map<String, Double> mFinal = new HashMap<String, Double>();
		if (m != null){
			mFinal.putAll(m);
		}

		mFinal.put("pf", 0.0);
		mFinal.put("pfError", 0.0);
		mFinal.put("p1O", 0.0);
		mFinal.put("p1OError", 0.0);
		mFinal.put("p2O", 0.0);
		mFinal.put("p2OError", 0.0);
		mFinal.put("p3O", 0.0);
		mFinal.put("p3OError", 0.0);
		mFinal.put("p1", 0.0);
		mFinal.put("p1Error", 0.0);
		mFinal.put("p2", 0.0);
		mFinal.put("p2Error", 0.0);
		mFinal.put("p3", 0.0);
		mFinal.put("p3Error", 0.0);
		// The epochs have a minimum of 1000.0, not 0.0. An instance whose epochs are still at the
		// default 0.0 is therefore reported out of range for epochG, epochBp and epochRp.
		mFinal.put("epochG", 1000.0);
		mFinal.put("epochGError", 0.0);
		mFinal.put("epochBp", 1000.0);
		mFinal.put("epochBpError", 0.0);
		mFinal.put("epochRp", 1000.0);
		mFinal.put("epochRpError", 0.0);
		mFinal.put("intAverageG", 0.0);
		mFinal.put("intAverageGError", 0.0);
		mFinal.put("intAverageBp", 0.0);
		mFinal.put("intAverageBpError", 0.0);
		mFinal.put("intAverageRp", 0.0);
		mFinal.put("intAverageRpError", 0.0);
		// Among this class's fields, only averageRv and metallicity have a negative minimum. The
		// averageRv range is symmetric with its 700.0 maximum.
		mFinal.put("averageRv", -700.0);
		mFinal.put("averageRvError", 0.0);
		mFinal.put("peakToPeakG", 0.0);
		mFinal.put("peakToPeakGError", 0.0);
		mFinal.put("peakToPeakBp", 0.0);
		mFinal.put("peakToPeakBpError", 0.0);
		mFinal.put("peakToPeakRp", 0.0);
		mFinal.put("peakToPeakRpError", 0.0);
		mFinal.put("peakToPeakRv", 0.0);
		mFinal.put("peakToPeakRvError", 0.0);
		mFinal.put("metallicity", -4.0);
		mFinal.put("metallicityError", 0.0);
		mFinal.put("numHarmonicsForP1", 0.0);
		mFinal.put("numHarmonicsForP2", 0.0);
		mFinal.put("numHarmonicsForP3", 0.0);
		mFinal.put("r21G", 0.0);
		mFinal.put("r21GError", 0.0);
		mFinal.put("r31G", 0.0);
		mFinal.put("r31GError", 0.0);
		mFinal.put("phi21G", 0.0);
		mFinal.put("phi21GError", 0.0);
		mFinal.put("phi31G", 0.0);
		mFinal.put("phi31GError", 0.0);
		mFinal.put("numCleanEpochsG", 0.0);
		mFinal.put("numCleanEpochsBp", 0.0);
		mFinal.put("numCleanEpochsRp", 0.0);
		mFinal.put("mass", 0.0);
		mFinal.put("massError", 0.0);
		mFinal.put("luminosity", 0.0);
		mFinal.put("luminosityError", 0.0);
		mFinal.put("gAbsorption", 0.0);
		mFinal.put("gAbsorptionError", 0.0);
		mFinal.put("teff", 0.0);
		mFinal.put("teffError", 0.0);
		mFinal.put("radius", 0.0);
		mFinal.put("radiusError", 0.0);

		// The two Boolean flags and modelParam have no minimum entry, but the Blazhko period and
		// its error do.
		mFinal.put("blazhkoPeriodRrlyrae", 0.0);
		mFinal.put("blazhkoPeriodRrlyraeError", 0.0);

		return mFinal;

	}
	/**
	 * Return the maximum values for the attributes with maximum values.
	 *  
	 * @return Map, where the key is the attribute name and the value is its respective maximum value.
	 */
	public Map<String, Double> getParamMaxValues() {

		// Same copy-then-extend pattern as getParamMinValues. The parent's map stays untouched,
		// and null counts as empty.
		Map<String, Double> m = super.getParamMaxValues();
		Map<String, Double> mFinal = new HashMap<String, Double>();
		if (m != null){
			mFinal.putAll(m);
		}

		// Only the fields listed here have an upper bound. Any field missing from this map is
		// checked against its minimum only.
		mFinal.put("intAverageG", 30.0);
		mFinal.put("intAverageBp", 30.0);
		mFinal.put("intAverageRp", 30.0);
		mFinal.put("averageRv", 700.0);
		mFinal.put("peakToPeakG", 4.0);
		mFinal.put("peakToPeakBp", 4.0);
		mFinal.put("peakToPeakRp", 4.0);
		mFinal.put("metallicity", 1.0);
		mFinal.put("numHarmonicsForP1", 20.0);
		mFinal.put("numHarmonicsForP2", 20.0);
		mFinal.put("numHarmonicsForP3", 20.0);
		mFinal.put("r21G", 1.0);
		mFinal.put("r31G", 1.0);
		return mFinal;

	}

	/**
	 * Map containing all members of the DM (and sub-DMs, except for external DMs) that are out of their ranges.
	 * 
	 * @return Map, where the key is the attribute name and the value is the value that is out of range.
	 */
	public Map<String,Double> getParamOutOfRangeValues() {

		// The parent's report is copied into a new map, so the parent's map is never written to,
		// and a null parent result counts as empty. Entries for this class are added afterwards,
		// so a key that the parent also reports takes this class's value.
		Map<String, Double> m = super.getParamOutOfRangeValues();
		Map<String, Double> mFinal = new HashMap<String, Double>();
		if (m != null){
			mFinal.putAll(m);
		}

		// Each bound tested here repeats a literal from getParamMinValues or getParamMaxValues, so
		// a changed limit must be changed in both places to keep the maps and this check in
		// agreement. Any comparison with NaN is false, so a NaN field is never reported as out of
		// range.
		if (pf < 0.0) {
			mFinal.put("pf", pf);
		}
		if (pfError < 0.0) {
			mFinal.put("pfError", pfError);
		}
		if (p1O < 0.0) {
			mFinal.put("p1O", p1O);
		}
		if (p1OError < 0.0) {
			mFinal.put("p1OError", p1OError);
		}
		if (p2O < 0.0) {
			mFinal.put("p2O", p2O);
		}
		if (p2OError < 0.0) {
			mFinal.put("p2OError", p2OError);
		}
		if (p3O < 0.0) {
			mFinal.put("p3O", p3O);
		}
		if (p3OError < 0.0) {
			mFinal.put("p3OError", p3OError);
		}
		if (p1 < 0.0) {
			mFinal.put("p1", p1);
		}
		if (p1Error < 0.0) {
			mFinal.put("p1Error", p1Error);
		}
		if (p2 < 0.0) {
			mFinal.put("p2", p2);
		}
		if (p2Error < 0.0) {
			mFinal.put("p2Error", p2Error);
		}
		if (p3 < 0.0) {
			mFinal.put("p3", p3);
		}
		if (p3Error < 0.0) {
			mFinal.put("p3Error", p3Error);
		}
		if (epochG < 1000.0) {
			mFinal.put("epochG", epochG);
		}
		if (epochGError < 0.0) {
			mFinal.put("epochGError", epochGError);
		}
		if (epochBp < 1000.0) {
			mFinal.put("epochBp", epochBp);
		}
		if (epochBpError < 0.0) {
			mFinal.put("epochBpError", epochBpError);
		}
		if (epochRp < 1000.0) {
			mFinal.put("epochRp", epochRp);
		}
		if (epochRpError < 0.0) {
			mFinal.put("epochRpError", epochRpError);
		}
		// For fields with both bounds, at most one of the two checks can match, and both store
		// under the same key.
		if (intAverageG < 0.0) {
			mFinal.put("intAverageG", intAverageG);
		}
		if (intAverageG > 30.0) {
			mFinal.put("intAverageG", intAverageG);
		}
		if (intAverageGError < 0.0) {
			mFinal.put("intAverageGError", intAverageGError);
		}
		if (intAverageBp < 0.0) {
			mFinal.put("intAverageBp", intAverageBp);
		}
		if (intAverageBp > 30.0) {
			mFinal.put("intAverageBp", intAverageBp);
		}
		if (intAverageBpError < 0.0) {
			mFinal.put("intAverageBpError", intAverageBpError);
		}
		if (intAverageRp < 0.0) {
			mFinal.put("intAverageRp", intAverageRp);
		}
		if (intAverageRp > 30.0) {
			mFinal.put("intAverageRp", intAverageRp);
		}
		if (intAverageRpError < 0.0) {
			mFinal.put("intAverageRpError", intAverageRpError);
		}
		if (averageRv < -700.0) {
			mFinal.put("averageRv", averageRv);
		}
		if (averageRv > 700.0) {
			mFinal.put("averageRv", averageRv);
		}
		if (averageRvError < 0.0) {
			mFinal.put("averageRvError", averageRvError);
		}
		if (peakToPeakG < 0.0) {
			mFinal.put("peakToPeakG", peakToPeakG);
		}
		if (peakToPeakG > 4.0) {
			mFinal.put("peakToPeakG", peakToPeakG);
		}
		if (peakToPeakGError < 0.0) {
			mFinal.put("peakToPeakGError", peakToPeakGError);
		}
		if (peakToPeakBp < 0.0) {
			mFinal.put("peakToPeakBp", peakToPeakBp);
		}
		if (peakToPeakBp > 4.0) {
			mFinal.put("peakToPeakBp", peakToPeakBp);
		}
		if (peakToPeakBpError < 0.0) {
			mFinal.put("peakToPeakBpError", peakToPeakBpError);
		}
		if (peakToPeakRp < 0.0) {
			mFinal.put("peakToPeakRp", peakToPeakRp);
		}
		if (peakToPeakRp > 4.0) {
			mFinal.put("peakToPeakRp", peakToPeakRp);
		}
		if (peakToPeakRpError < 0.0) {
			mFinal.put("peakToPeakRpError", peakToPeakRpError);
		}
		// peakToPeakRv is checked only against 0.0, whereas the G, BP and RP amplitudes are also
		// capped at 4.0.
		if (peakToPeakRv < 0.0) {
			mFinal.put("peakToPeakRv", peakToPeakRv);
		}
		if (peakToPeakRvError < 0.0) {
			mFinal.put("peakToPeakRvError", peakToPeakRvError);
		}
		if (metallicity < -4.0) {
			mFinal.put("metallicity", metallicity);
		}
		if (metallicity > 1.0) {
			mFinal.put("metallicity", metallicity);
		}
		if (metallicityError < 0.0) {
			mFinal.put("metallicityError", metallicityError);
		}
		// The int is promoted to double for the comparison and stored boxed as a Double. For
		// example, a count of 21 is reported as 21.0.
		if (numHarmonicsForP1 < 0.0) {
			mFinal.put("numHarmonicsForP1", (double)numHarmonicsForP1);
		}
		if (numHarmonicsForP1 > 20.0) {
			mFinal.put("numHarmonicsForP1", (double)numHarmonicsForP1);
		}
		if (numHarmonicsForP2 < 0.0) {
			mFinal.put("numHarmonicsForP2", (double)numHarmonicsForP2);
		}
		if (numHarmonicsForP2 > 20.0) {
			mFinal.put("numHarmonicsForP2", (double)numHarmonicsForP2);
		}
		if (numHarmonicsForP3 < 0.0) {
			mFinal.put("numHarmonicsForP3", (double)numHarmonicsForP3);
		}
		if (numHarmonicsForP3 > 20.0) {
			mFinal.put("numHarmonicsForP3", (double)numHarmonicsForP3);
		}
		if (r21G < 0.0) {
			mFinal.put("r21G", r21G);
		}
		if (r21G > 1.0) {
			mFinal.put("r21G", r21G);
		}
		if (r21GError < 0.0) {
			mFinal.put("r21GError", r21GError);
		}
		if (r31G < 0.0) {
			mFinal.put("r31G", r31G);
		}
		if (r31G > 1.0) {
			mFinal.put("r31G", r31G);
		}
		if (r31GError < 0.0) {
			mFinal.put("r31GError", r31GError);
		}
		// The phases have only the 0.0 lower bound; no upper bound applies to them.
		if (phi21G < 0.0) {
			mFinal.put("phi21G", phi21G);
		}
		if (phi21GError < 0.0) {
			mFinal.put("phi21GError", phi21GError);
		}
		if (phi31G < 0.0) {
			mFinal.put("phi31G", phi31G);
		}
		if (phi31GError < 0.0) {
			mFinal.put("phi31GError", phi31GError);
		}
		if (numCleanEpochsG < 0.0) {
			mFinal.put("numCleanEpochsG", (double)numCleanEpochsG);
		}
		if (numCleanEpochsBp < 0.0) {
			mFinal.put("numCleanEpochsBp", (double)numCleanEpochsBp);
		}
		if (numCleanEpochsRp < 0.0) {
			mFinal.put("numCleanEpochsRp", (double)numCleanEpochsRp);
		}
		if (mass < 0.0) {
			mFinal.put("mass", mass);
		}
		if (massError < 0.0) {
			mFinal.put("massError", massError);
		}
		if (luminosity < 0.0) {
			mFinal.put("luminosity", luminosity);
		}
		if (luminosityError < 0.0) {
			mFinal.put("luminosityError", luminosityError);
		}
		if (gAbsorption < 0.0) {
			mFinal.put("gAbsorption", gAbsorption);
		}
		if (gAbsorptionError < 0.0) {
			mFinal.put("gAbsorptionError", gAbsorptionError);
		}
		if (teff < 0.0) {
			mFinal.put("teff", teff);
		}
		if (teffError < 0.0) {
			mFinal.put("teffError", teffError);
		}
		if (radius < 0.0) {
			mFinal.put("radius", radius);
		}
		if (radiusError < 0.0) {
			mFinal.put("radiusError", radiusError);
		}
		if (blazhkoPeriodRrlyrae < 0.0) {
			mFinal.put("blazhkoPeriodRrlyrae", blazhkoPeriodRrlyrae);
		}
		if (blazhkoPeriodRrlyraeError < 0.0) {
			mFinal.put("blazhkoPeriodRrlyraeError", blazhkoPeriodRrlyraeError);
		}
		// A null modelParam adds nothing. Its keys are stored with the "modelParam." prefix, so a
		// nested key k becomes "modelParam.k" and cannot replace a name of this class.
		// getParamOutOfRangeValues is called on modelParam again for every key, so the loop relies
		// on repeated calls returning the same entries.
		if (modelParam != null) {
			for (String k : (modelParam.getParamOutOfRangeValues()).keySet()) {
				mFinal.put("modelParam." + k, (modelParam.getParamOutOfRangeValues()).get(k));
			}
		}
		return mFinal;
	}

	/**
	 * Fill an instance with random values within the range given in the UML model, for testing purposes only.
	 */
	public void fillWithRandomValues() {

		// Fills the inherited fields first; the assignments below set only the fields of this
		// class.
		super.fillWithRandomValues();

		// Every assignment here has the form (max - min) * u + min, with u from nextFloat in [0,
		// 1), so each value lies in [min, max). Where min and max are both 0.0, as for the periods
		// and all error terms, the product is always 0.0. Such fields are set to exactly 0.0 on
		// every call.
		pf = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		pfError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p1O = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p1OError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p2O = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p2OError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p3O = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p3OError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p1 = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p1Error = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p2 = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p2Error = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p3 = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		p3Error = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		// Epochs fall in [1000.0, 2000.0), which clears the 1000.0 minimum checked in
		// getParamOutOfRangeValues.
		epochG = (2000.0 - 1000.0) * ran.nextFloat() + 1000.0;
		epochGError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		epochBp = (2000.0 - 1000.0) * ran.nextFloat() + 1000.0;
		epochBpError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		epochRp = (2000.0 - 1000.0) * ran.nextFloat() + 1000.0;
		epochRpError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		intAverageG = (30.0 - 0.0) * ran.nextFloat() + 0.0;
		intAverageGError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		intAverageBp = (30.0 - 0.0) * ran.nextFloat() + 0.0;
		intAverageBpError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		intAverageRp = (30.0 - 0.0) * ran.nextFloat() + 0.0;
		intAverageRpError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		// The width is 700.0 minus -700.0, which is 1400.0, so averageRv lies in [-700.0, 700.0).
		// For example, u = 0.5 gives 0.0.
		averageRv = (700.0 - -700.0) * ran.nextFloat() + -700.0;
		averageRvError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		peakToPeakG = (4.0 - 0.0) * ran.nextFloat() + 0.0;
		peakToPeakGError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		peakToPeakBp = (4.0 - 0.0) * ran.nextFloat() + 0.0;
		peakToPeakBpError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		peakToPeakRp = (4.0 - 0.0) * ran.nextFloat() + 0.0;
		peakToPeakRpError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		peakToPeakRv = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		peakToPeakRvError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		// The width is 5.0 starting from -4.0, so u = 0.2 gives -3.0. The 1.0 maximum itself is
		// never reached.
		metallicity = (1.0 - -4.0) * ran.nextFloat() + -4.0;
		metallicityError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		// Draws 0 to 19, so 20 is never produced even though getParamMaxValues allows it.
		numHarmonicsForP1 = (int)(getNextRandomLong(0,20));
		numHarmonicsForP2 = (int)(getNextRandomLong(0,20));
		numHarmonicsForP3 = (int)(getNextRandomLong(0,20));
		// r21G and r31G lie in [0.0, 1.0), inside the 0.0 to 1.0 limits.
		r21G = (1.0 - 0.0) * ran.nextFloat() + 0.0;
		r21GError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		r31G = (1.0 - 0.0) * ran.nextFloat() + 0.0;
		r31GError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		phi21G = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		phi21GError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		phi31G = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		phi31GError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		// Draws are multiples of 128 from 0 to 2147483520, so the cast to int cannot overflow and
		// the counts are never negative.
		numCleanEpochsG = (int)(getNextRandomLong(0,2147483647));
		numCleanEpochsBp = (int)(getNextRandomLong(0,2147483647));
		numCleanEpochsRp = (int)(getNextRandomLong(0,2147483647));
		mass = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		massError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		luminosity = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		luminosityError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		gAbsorption = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		gAbsorptionError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		teff = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		teffError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		radius = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		radiusError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		// The flags are left null rather than given a random value, so code that reads a filled
		// instance must check for null before unboxing.
		blazhkoFlagRrlyrae = null;
		blazhkoPeriodRrlyrae = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		blazhkoPeriodRrlyraeError = (0.0 - 0.0) * ran.nextFloat() + 0.0;
		multipleSystemFlag = null;
		// Replaces the existing modelParam with a new ModelResultImpl, so an object shared
		// earlier, for example through the copy constructor, is no longer referenced from here.
		// The new model is then filled by its own method.
		modelParam = new ModelResultImpl();
		modelParam.fillWithRandomValues();

	}

	/**
	 * A string representation of the object gives details on its attribute values.
	 * 
	 * @return A string representation of the object.
	 */
	public String toString() {
		StringBuilder strB = new StringBuilder();
		strB.append("CepheidAndRRLyraeElementaryImpl [");
		// The parent's string is nested inside the brackets, ahead of this class's fields.
		strB.append(super.toString());
		strB.append(",pf=");
		strB.append(pf);
		strB.append(",pfError=");
		strB.append(pfError);
		strB.append(",p1O=");
		strB.append(p1O);
		strB.append(",p1OError=");
		strB.append(p1OError);
		strB.append(",p2O=");
		strB.append(p2O);
		strB.append(",p2OError=");
		strB.append(p2OError);
		strB.append(",p3O=");
		strB.append(p3O);
		strB.append(",p3OError=");
		strB.append(p3OError);
		strB.append(",p1=");
		strB.append(p1);
		strB.append(",p1Error=");
		strB.append(p1Error);
		strB.append(",p2=");
		strB.append(p2);
		strB.append(",p2Error=");
		strB.append(p2Error);
		strB.append(",p3=");
		strB.append(p3);
		strB.append(",p3Error=");
		strB.append(p3Error);
		strB.append(",epochG=");
		strB.append(epochG);
		strB.append(",epochGError=");
		strB.append(epochGError);
		strB.append(",epochBp=");
		strB.append(epochBp);
		strB.append(",epochBpError=");
		strB.append(epochBpError);
		strB.append(",epochRp=");
		strB.append(epochRp);
		strB.append(",epochRpError=");
		strB.append(epochRpError);
		strB.append(",intAverageG=");
		strB.append(intAverageG);
		strB.append(",intAverageGError=");
		strB.append(intAverageGError);
		strB.append(",intAverageBp=");
		strB.append(intAverageBp);
		strB.append(",intAverageBpError=");
		strB.append(intAverageBpError);
		strB.append(",intAverageRp=");
		strB.append(intAverageRp);
		strB.append(",intAverageRpError=");
		strB.append(intAverageRpError);
		strB.append(",averageRv=");
		strB.append(averageRv);
		strB.append(",averageRvError=");
		strB.append(averageRvError);
		strB.append(",peakToPeakG=");
		strB.append(peakToPeakG);
		strB.append(",peakToPeakGError=");
		strB.append(peakToPeakGError);
		strB.append(",peakToPeakBp=");
		strB.append(peakToPeakBp);
		strB.append(",peakToPeakBpError=");
		strB.append(peakToPeakBpError);
		strB.append(",peakToPeakRp=");
		strB.append(peakToPeakRp);
		strB.append(",peakToPeakRpError=");
		strB.append(peakToPeakRpError);
		strB.append(",peakToPeakRv=");
		strB.append(peakToPeakRv);
		strB.append(",peakToPeakRvError=");
		strB.append(peakToPeakRvError);
		strB.append(",metallicity=");
		strB.append(metallicity);
		strB.append(",metallicityError=");
		strB.append(metallicityError);
		strB.append(",numHarmonicsForP1=");
		strB.append(numHarmonicsForP1);
		strB.append(",numHarmonicsForP2=");
		strB.append(numHarmonicsForP2);
		strB.append(",numHarmonicsForP3=");
		strB.append(numHarmonicsForP3);
		strB.append(",r21G=");
		strB.append(r21G);
		strB.append(",r21GError=");
		strB.append(r21GError);
		strB.append(",r31G=");
		strB.append(r31G);
		strB.append(",r31GError=");
		strB.append(r31GError);
		strB.append(",phi21G=");
		strB.append(phi21G);
		strB.append(",phi21GError=");
		strB.append(phi21GError);
		strB.append(",phi31G=");
		strB.append(phi31G);
		strB.append(",phi31GError=");
		strB.append(phi31GError);
		strB.append(",numCleanEpochsG=");
		strB.append(numCleanEpochsG);
		strB.append(",numCleanEpochsBp=");
		strB.append(numCleanEpochsBp);
		strB.append(",numCleanEpochsRp=");
		strB.append(numCleanEpochsRp);
		strB.append(",mass=");
		strB.append(mass);
		strB.append(",massError=");
		strB.append(massError);
		strB.append(",luminosity=");
		strB.append(luminosity);
		strB.append(",luminosityError=");
		strB.append(luminosityError);
		strB.append(",gAbsorption=");
		strB.append(gAbsorption);
		strB.append(",gAbsorptionError=");
		strB.append(gAbsorptionError);
		strB.append(",teff=");
		strB.append(teff);
		strB.append(",teffError=");
		strB.append(teffError);
		strB.append(",radius=");
		strB.append(radius);
		strB.append(",radiusError=");
		strB.append(radiusError);
		strB.append(",blazhkoFlagRrlyrae=");
		strB.append(blazhkoFlagRrlyrae);
		strB.append(",blazhkoPeriodRrlyrae=");
		strB.append(blazhkoPeriodRrlyrae);
		strB.append(",blazhkoPeriodRrlyraeError=");
		strB.append(blazhkoPeriodRrlyraeError);
		strB.append(",multipleSystemFlag=");
		strB.append(multipleSystemFlag);
		strB.append(",modelParam=");
		// A null modelParam, and likewise a null flag, appends "null", and a NaN double appends
		// "NaN".
		strB.append(modelParam);
		strB.append("]");
		return strB.toString();
	}
}
