package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.Microlensing;
import gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Microlensing attributes: the Paczynski light-curve model values and their errors, on top of the
 * shared source attributes. Range rules live in the min, max and out-of-range maps below and must
 * agree with each other.
 */
public class MicrolensingImpl extends SpecificObjectAttributesImpl implements Microlensing, Serializable
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator shared by all instances, so random fills differ from run to run.
	 */
	static Random ran = new Random();
	/**
	 * The G0 of the Paczynski model of the light curve.
	 */
    protected double paczynskiMag0;
	/**
	 * The error of the G0 of the Paczynski model of the light curve.
	 */
    protected double paczynskiMag0Error;
	/**
	 * The F0 of the Paczynski model of the light curve.
	 */
    protected double paczynskiF0;
	/**
	 * The error of the F0 of the Paczynski model of the light curve.
	 */
    protected double paczynskiF0Error;
	/**
	 * The F<sub>twinkle</sub> of the Paczynski model of the light curve.
	 */
    protected double paczynskiF1;
	/**
	 * The error of the F<sub>twinkle</sub> of the Paczynski model of the light curve.
	 */
    protected double paczynskiF1Error;
	/**
	 * The dimensionless impact parameter of the Paczynski model of the light curve.
	 */
    protected double paczynskiU0;
	/**
	 * The error of the dimensionless impact parameter of the Paczynski model of the light curve.
	 */
    protected double paczynskiU0Error;
	/**
	 * The time of the minimum impact parameter u<sub>0</sub> of the Paczynski model of the light curve.
	 */
    protected double paczynskiT0;
	/**
	 * The error of the time of the minimum impact parameter u<sub>0</sub> of the Paczynski model of the light curve.
	 */
    protected double paczynskiT0Error;
	/**
	 * The peak time of the Paczynski model of the light curve.
	 */
    protected double paczynskiTMax;
	/**
	 * The error of the peak time of the Paczynski model of the light curve.
	 */
    protected double paczynskiTMaxError;

    /**
     * Every model value starts at 0.0, Java's default for double fields, until it is set or
     * randomly filled.
     */
    public MicrolensingImpl() {
        super();
    }

    /**
     * Values are stored as given with no range check; only getParamOutOfRangeValues reports bad
     * values.
     */
    public MicrolensingImpl(long sourceId, long solutionId, String[] timeSeriesResultTypeNames,
            double membershipScore, double paczynskiMag0, double paczynskiMag0Error,
            double paczynskiF0, double paczynskiF0Error, double paczynskiF1, double paczynskiF1Error,
            double paczynskiU0, double paczynskiU0Error, double paczynskiT0, double paczynskiT0Error,
            double paczynskiTMax, double paczynskiTMaxError) {
        super(sourceId, solutionId, timeSeriesResultTypeNames, membershipScore);
        this.paczynskiMag0 = paczynskiMag0;
        this.paczynskiMag0Error = paczynskiMag0Error;
        this.paczynskiF0 = paczynskiF0;
        this.paczynskiF0Error = paczynskiF0Error;
        this.paczynskiF1 = paczynskiF1;
        this.paczynskiF1Error = paczynskiF1Error;
        this.paczynskiU0 = paczynskiU0;
        this.paczynskiU0Error = paczynskiU0Error;
        this.paczynskiT0 = paczynskiT0;
        this.paczynskiT0Error = paczynskiT0Error;
        this.paczynskiTMax = paczynskiTMax;
        this.paczynskiTMaxError = paczynskiTMaxError;
    }

    /**
     * Copy constructor.
     *
     * @param microlensing
     */
    public MicrolensingImpl(Microlensing microlensing) {
        // Reads every field through the interface, so any Microlensing implementation can be the
        // source.
        this(
            microlensing.getSourceId(),
            microlensing.getSolutionId(),
            microlensing.getTimeSeriesResultTypeNames(),
            microlensing.getMembershipScore(),
            microlensing.getPaczynskiMag0(),
            microlensing.getPaczynskiMag0Error(),
            microlensing.getPaczynskiF0(),
            microlensing.getPaczynskiF0Error(),
            microlensing.getPaczynskiF1(),
            microlensing.getPaczynskiF1Error(),
            microlensing.getPaczynskiU0(),
            microlensing.getPaczynskiU0Error(),
            microlensing.getPaczynskiT0(),
            microlensing.getPaczynskiT0Error(),
            microlensing.getPaczynskiTMax(),
            microlensing.getPaczynskiTMaxError()
        );
    }

    /**
     * Base fields come from the given attributes; the model values are stored as given.
     */
    public MicrolensingImpl(SpecificObjectAttributes attributes, double paczynskiMag0,
            double paczynskiMag0Error, double paczynskiF0, double paczynskiF0Error,
            double paczynskiF1, double paczynskiF1Error, double paczynskiU0,
            double paczynskiU0Error, double paczynskiT0, double paczynskiT0Error,
            double paczynskiTMax, double paczynskiTMaxError) {
        super(attributes);
        this.paczynskiMag0 = paczynskiMag0;
        this.paczynskiMag0Error = paczynskiMag0Error;
        this.paczynskiF0 = paczynskiF0;
        this.paczynskiF0Error = paczynskiF0Error;
        this.paczynskiF1 = paczynskiF1;
        this.paczynskiF1Error = paczynskiF1Error;
        this.paczynskiU0 = paczynskiU0;
        this.paczynskiU0Error = paczynskiU0Error;
        this.paczynskiT0 = paczynskiT0;
        this.paczynskiT0Error = paczynskiT0Error;
        this.paczynskiTMax = paczynskiTMax;
        this.paczynskiTMaxError = paczynskiTMaxError;
    }

	/**
	 * Returns a random long between min and max, computed in float precision.
	 * 
	 * @param min
	 * @param max
	 * @return
	 */
	private long getNextRandomLong(long min, long  max)
	{
		float randomNumber = ran.nextFloat();
		// This is min + r * (max - min), with r in [0, 1), truncated toward zero. For example, min
		// 3, max 13 and r 0.5 give 3 + 6.5 - 1.5 = 8.
		return (long) (min + randomNumber * max - randomNumber * min);
	}

	/* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiMag0()
     */
    public double getPaczynskiMag0() {
        return paczynskiMag0;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiMag0(double)
     */
    public void setPaczynskiMag0(double paczynskiMag0) {
        this.paczynskiMag0 = paczynskiMag0;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiMag0Error()
     */
    public double getPaczynskiMag0Error() {
        return paczynskiMag0Error;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiMag0Error(double)
     */
    public void setPaczynskiMag0Error(double paczynskiMag0Error) {
        this.paczynskiMag0Error = paczynskiMag0Error;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiF0()
     */
    public double getPaczynskiF0() {
        return paczynskiF0;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiF0(double)
     */
    public void setPaczynskiF0(double paczynskiF0) {
        this.paczynskiF0 = paczynskiF0;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiF0Error()
     */
    public double getPaczynskiF0Error() {
        return paczynskiF0Error;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiF0Error(double)
     */
    public void setPaczynskiF0Error(double paczynskiF0Error) {
        this.paczynskiF0Error = paczynskiF0Error;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiF1()
     */
    public double getPaczynskiF1() {
        return paczynskiF1;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiF1(double)
     */
    public void setPaczynskiF1(double paczynskiF1) {
        this.paczynskiF1 = paczynskiF1;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiF1Error()
     */
    public double getPaczynskiF1Error() {
        return paczynskiF1Error;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiF1Error(double)
     */
    public void setPaczynskiF1Error(double paczynskiF1Error) {
        this.paczynskiF1Error = paczynskiF1Error;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiU0()
     */
    public double getPaczynskiU0() {
        return paczynskiU0;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiU0(double)
     */
    public void setPaczynskiU0(double paczynskiU0) {
        this.paczynskiU0 = paczynskiU0;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiU0Error()
     */
    public double getPaczynskiU0Error() {
        return paczynskiU0Error;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiU0Error(double)
     */
    public void setPaczynskiU0Error(double paczynskiU0Error) {
        this.paczynskiU0Error = paczynskiU0Error;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiT0()
     */
    public double getPaczynskiT0() {
        return paczynskiT0;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiT0(double)
     */
    public void setPaczynskiT0(double paczynskiT0) {
        this.paczynskiT0 = paczynskiT0;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiT0Error()
     */
    public double getPaczynskiT0Error() {
        return paczynskiT0Error;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiT0Error(double)
     */
    public void setPaczynskiT0Error(double paczynskiT0Error) {
        this.paczynskiT0Error = paczynskiT0Error;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiTMax()
     */
    public double getPaczynskiTMax() {
        return paczynskiTMax;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiTMax(double)
     */
    public void setPaczynskiTMax(double paczynskiTMax) {
        this.paczynskiTMax = paczynskiTMax;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#getPaczynskiTMaxError()
     */
    public double getPaczynskiTMaxError() {
        return paczynskiTMaxError;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdb.cu7.sos.dm.Microlensing#setPaczynskiTMaxError(double)
     */
    public void setPaczynskiTMaxError(double paczynskiTMaxError) {
        this.paczynskiTMaxError = paczynskiTMaxError;
    }

	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu7.sos.dmimpl.SpecificObjectAttributesImpl#getParamMinValues()
	 */
	@SuppressWarnings({
			"rawtypes",
			"unchecked"
	})
	@Override
	public Map<String, Double> getParamMinValues()
	{
		// The parent may return null. The copy keeps the parent's map unchanged, and any key put
		// below overrides the parent's entry.
		Map parentMap = super.getParamMinValues();
		Map m = new HashMap<String, Double>();
		if (parentMap != null)
			m.putAll(parentMap);
		// These lower bounds match the checks in getParamOutOfRangeValues. Change both together.
		m.put("paczynskiMag0", 0.0);
		m.put("paczynskiMag0Error", 0.0);
		m.put("paczynskiF0", 0.0);
		m.put("paczynskiF0Error", 0.0);
		m.put("paczynskiF1", 0.0);
		m.put("paczynskiF1Error", 0.0);
		m.put("paczynskiU0", 0.0);
		m.put("paczynskiU0Error", 0.0);
		m.put("paczynskiT0", 0.0);
		m.put("paczynskiT0Error", 0.0);
		m.put("paczynskiTMaxError", 0.0);
		return m;
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu7.sos.dmimpl.SpecificObjectAttributesImpl#getParamMaxValues()
	 */
	@SuppressWarnings({
			"rawtypes",
			"unchecked"
	})
	@Override
	public Map<String, Double> getParamMaxValues()
	{
		Map parentMap = super.getParamMaxValues();
		Map m = new HashMap<String, Double>();
		if (parentMap != null)
			m.putAll(parentMap);
		// Only paczynskiMag0 has an upper bound, and 30.0 matches the out-of-range check and the
		// random fill.
		m.put("paczynskiMag0", 30.0);
		return m;
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu7.sos.dmimpl.SpecificObjectAttributesImpl#getParamOutOfRangeValues()
	 */
	@SuppressWarnings({
			"rawtypes",
			"unchecked"
	})
	@Override
	public Map<String, Double> getParamOutOfRangeValues()
	{
		// Maps each parameter name to its offending value. The result is empty when the parent
		// reports nothing and every value here is in range.
		Map parentMap = super.getParamOutOfRangeValues();
		Map m = new HashMap<String, Double>();
		if (parentMap != null)
			m.putAll(parentMap);

		// Comparisons with NaN are false, so a NaN value is never reported as out of range.
		if (paczynskiMag0 < 0.0) {
			m.put("paczynskiMag0", paczynskiMag0);
		}
		// This uses the same key as the lower check. At most one of the two can fire for a given
		// value.
		if (paczynskiMag0 > 30.0) {
			m.put("paczynskiMag0", paczynskiMag0);
		}
		if (paczynskiMag0Error < 0.0) {
			m.put("paczynskiMag0Error", paczynskiMag0Error);
		}
		if (paczynskiF0 < 0.0) {
			m.put("paczynskiF0", paczynskiF0);
		}
		if (paczynskiF0Error < 0.0) {
			m.put("paczynskiF0Error", paczynskiF0Error);
		}
		if (paczynskiF1 < 0.0) {
			m.put("paczynskiF1", paczynskiF1);
		}
		if (paczynskiF1Error < 0.0) {
			m.put("paczynskiF1Error", paczynskiF1Error);
		}
		if (paczynskiU0 < 0.0) {
			m.put("paczynskiU0", paczynskiU0);
		}
		if (paczynskiU0Error < 0.0) {
			m.put("paczynskiU0Error", paczynskiU0Error);
		}
		if (paczynskiT0 < 0.0) {
			m.put("paczynskiT0", paczynskiT0);
		}
		if (paczynskiT0Error < 0.0) {
			m.put("paczynskiT0Error", paczynskiT0Error);
		}
		if (paczynskiTMaxError < 0.0) {
			m.put("paczynskiTMaxError", paczynskiTMaxError);
		}
		return m;
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.mdb.cu7.sos.dmimpl.SpecificObjectAttributesImpl#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues()
	{
		// Base fields are filled first, then this class's own values.
		super.fillWithRandomValues();
		// This gives a value in [0, 30), inside the magnitude bounds. For example, r 0.25 gives
		// 7.5.
		paczynskiMag0 = 0.0 + ran.nextFloat() * 30.0 - 0.0;
		paczynskiMag0Error = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		paczynskiF0 = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		paczynskiF0Error = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		paczynskiF1 = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		paczynskiF1Error = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		paczynskiU0 = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		paczynskiU0Error = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		paczynskiT0 = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		paczynskiT0Error = 0.0 + ran.nextFloat() * 0.0 - 0.0;
		// This gives a value in [0, 1).
		paczynskiTMax = 0.0 + ran.nextFloat() * 1 - 0.0;
		paczynskiTMaxError = 0.0 + ran.nextFloat() * 0.0 - 0.0;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("MicrolensingImpl [");
		// The parent's fields come first, inside this class's brackets.
		builder.append(super.toString());
		builder.append(",paczynskiMag0=");
		builder.append(paczynskiMag0);
		builder.append(",paczynskiMag0Error=");
		builder.append(paczynskiMag0Error);
		builder.append(",paczynskiF0=");
		builder.append(paczynskiF0);
		builder.append(",paczynskiF0Error=");
		builder.append(paczynskiF0Error);
		builder.append(",paczynskiF1=");
		builder.append(paczynskiF1);
		builder.append(",paczynskiF1Error=");
		builder.append(paczynskiF1Error);
		builder.append(",paczynskiU0=");
		builder.append(paczynskiU0);
		builder.append(",paczynskiU0Error=");
		builder.append(paczynskiU0Error);
		builder.append(",paczynskiT0=");
		builder.append(paczynskiT0);
		builder.append(",paczynskiT0Error=");
		builder.append(paczynskiT0Error);
		builder.append(",paczynskiTMax=");
		builder.append(paczynskiTMax);
		builder.append(",paczynskiTMaxError=");
		builder.append(paczynskiTMaxError);
		builder.append("]");
		return builder.toString();
	}

}
