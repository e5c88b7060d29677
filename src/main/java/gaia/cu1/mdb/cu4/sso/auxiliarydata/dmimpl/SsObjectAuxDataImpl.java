/*
 * Holds the auxiliary record of one solar system object as plain mutable fields: identity, spin
 * state, physical properties, osculating orbital elements and several arrays. The fields are
 * filled by the field-by-field constructor, by copying from any SsObjectAuxData, or through the
 * setters. Two methods publish fixed lower and upper bounds for some of the fields as name-keyed
 * maps. A third method checks the current values against the same bounds and returns only the
 * fields that break them. fillWithRandomValues overwrites every field from one shared static
 * generator, mostly within those bounds. toString renders every field, cutting arrays to their
 * first 20 elements. Nothing is validated on write, so bounds are only checked when
 * getParamOutOfRangeValues is called.
 */
package gaia.cu1.mdb.cu4.sso.auxiliarydata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.sso.auxiliarydata.dm.SsObjectAuxData;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Data model implementation for solar system object auxiliary data.
 */
public class SsObjectAuxDataImpl extends GaiaRootImpl implements SsObjectAuxData, Serializable 
{

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * Fixed serial version: Java serialization compares this value when reading a stream, so it
     * must change whenever the serialized field layout changes incompatibly.
     */
    public static final long serialVersionUID = 1L;
    /**
     * One unseeded generator shared by every instance, used only by fillWithRandomValues and
     * getNextRandomLong, so random output differs between runs and concurrent fills draw from the
     * same sequence; java.util.Random tolerates concurrent use.
     */
    static Random ran = new Random();

    protected long solutionId;
    protected String ssoName;
    /**
     * Checked against 0 to 5 in getParamOutOfRangeValues; as a byte it can hold -128 to 127, so
     * that check is the only thing that flags other values.
     */
    protected byte ssoType;
    protected byte spinSO;
    /**
     * Checked against 0 to 2π, while spinBeta on the next line is checked against -π/2 to π/2.
     */
    protected float spinLambda;
    protected float spinBeta;
    /**
     * Both phi0 and errPhi0 are expected to lie between 0 and 1 by the range checks.
     */
    protected double phi0;
    protected double errPhi0;
    protected float siderealPeriod;
    protected double spinRefEpoch;
    protected float rx;
    protected float ry;
    protected float rz;
    protected double mass;
    protected float absoluteMag;
    protected float gParam;
    protected float color;
    protected float diameter;
    protected String classification;
    protected int orbArc;
    protected int numObs;
    protected double oscEpoch;
    /**
     * meanAnomaly, argPerihelion and longAscNode share the bound 0 to 2π, while inclination is
     * allowed from -π to π.
     */
    protected double meanAnomaly;
    protected double argPerihelion;
    protected double longAscNode;
    protected double inclination;
    /**
     * Only a lower bound of 0 is declared for this field; no upper limit is published or checked.
     */
    protected double eccentricity;
    /**
     * Bounded to 0 to 1000 by the range checks.
     */
    protected double semiMajorAxis;
    protected float ceuValue;
    protected float ceuRate;
    /**
     * Holds six values after fillWithRandomValues; the constructor and setter accept any length or
     * null.
     */
    protected double[] hStateVectorRef;
    /**
     * Given 200 entries by fillWithRandomValues; like the other arrays it is stored and returned
     * by reference, so changes a caller makes to the array show through this object.
     */
    protected long[] listObjPerturber;
    /**
     * Allowed from 6 to 100 by the range checks, so its default of 0 counts as out of range.
     */
    protected short nParamPD;
    protected long[] astEphemeris;
    protected long ssoAuxDbId;
    /**
     * Each element must be at least 0 to pass the range check; fillWithRandomValues produces three
     * zero entries.
     */
    protected double[] cometNonGrav;
    protected int ssoNumber;


    /**
     * Leaves every field at its Java default of zero or null. getParamOutOfRangeValues on such an
     * instance returns only nParamPD=0.0, since 0 is below its minimum of 6, every other default
     * lies inside its bounds, and the null cometNonGrav is skipped.
     */
    public SsObjectAuxDataImpl() 
    {
        /* do nothing */
    }

    /**
     * Assigns each argument straight to its field in parameter order with no range check; arrays
     * are kept as the same references the caller passed, not copies.
     */
    public SsObjectAuxDataImpl(long solutionId, String ssoName, byte ssoType, byte spinSO, float spinLambda, float spinBeta, double phi0, double errPhi0,
            float siderealPeriod, double spinRefEpoch, float rx, float ry, float rz, double mass, float absoluteMag, float gParam, float color,
            float diameter, String classification, int orbArc, int numObs, double oscEpoch, double meanAnomaly, double argPerihelion, double longAscNode,
            double inclination, double eccentricity, double semiMajorAxis, float ceuValue, float ceuRate, double[] hStateVectorRef, long[] listObjPerturber, short nParamPD,
            long[] astEphemeris, long ssoAuxDbId, double[] cometNonGrav,int ssoNumber) 
    {
        this.solutionId = solutionId;
        this.ssoName = ssoName;
        this.ssoType = ssoType;
        this.spinSO = spinSO;
        this.spinLambda = spinLambda;
        this.spinBeta = spinBeta;
        this.phi0 = phi0;
        this.errPhi0 = errPhi0;
        this.siderealPeriod = siderealPeriod;
        this.spinRefEpoch = spinRefEpoch;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
        this.mass = mass;
        this.absoluteMag = absoluteMag;
        this.gParam = gParam;
        this.color = color;
        this.diameter = diameter;
        this.classification = classification;
        this.orbArc = orbArc;
        this.numObs = numObs;
        this.oscEpoch = oscEpoch;
        this.meanAnomaly = meanAnomaly;
        this.argPerihelion = argPerihelion;
        this.longAscNode = longAscNode;
        this.inclination = inclination;
        this.eccentricity = eccentricity;
        this.semiMajorAxis = semiMajorAxis;
        this.ceuValue = ceuValue;
        this.ceuRate = ceuRate;
        this.hStateVectorRef = hStateVectorRef;
        this.listObjPerturber = listObjPerturber;
        this.nParamPD = nParamPD;
        this.astEphemeris = astEphemeris;
        this.ssoAuxDbId = ssoAuxDbId;
        this.cometNonGrav = cometNonGrav;
        this.ssoNumber = ssoNumber;
    }

    /**
     * Copy constructor.
     * 
     * @param toBeCopied The SsObjectAuxData in input
     */
    public SsObjectAuxDataImpl(SsObjectAuxData toBeCopied) 
    {
        // Delegates to the field-by-field constructor, reading each value from the source's
        // getters in parameter order. A null source throws NullPointerException, and the arrays
        // become whatever references the source's getters return.
        this(toBeCopied.getSolutionId(), toBeCopied.getSsoName(), toBeCopied.getSsoType(), toBeCopied.getSpinSO(), toBeCopied.getSpinLambda(),
                toBeCopied.getSpinBeta(), toBeCopied.getPhi0(), toBeCopied.getErrPhi0(), toBeCopied.getSiderealPeriod(),
                toBeCopied.getSpinRefEpoch(), toBeCopied.getRx(), toBeCopied.getRy(), toBeCopied.getRz(), toBeCopied.getMass(),
                toBeCopied.getAbsoluteMag(), toBeCopied.getGParam(), toBeCopied.getColor(), toBeCopied.getDiameter(), toBeCopied.getClassification(),
                toBeCopied.getOrbArc(), toBeCopied.getNumObs(), toBeCopied.getOscEpoch(), toBeCopied.getMeanAnomaly(), toBeCopied.getArgPerihelion(),
                toBeCopied.getLongAscNode(), toBeCopied.getInclination(), toBeCopied.getEccentricity(), toBeCopied.getSemiMajorAxis(),
                toBeCopied.getCeuValue(), toBeCopied.getCeuRate(), toBeCopied.getHStateVectorRef(), toBeCopied.getListObjPerturber(), toBeCopied.getNParamPD(),
                toBeCopied.getAstEphemeris(), toBeCopied.getSsoAuxDbId(), toBeCopied.getCometNonGrav(),toBeCopied.getSsoNumber());
    }

    /**
     * Maps one uniform float in [0, 1) onto the span between the bounds. Because zeroOne is a
     * float, the whole expression is evaluated in float arithmetic, with about 24 bits of
     * precision, before the cast. Example for 0 to 5 with zeroOne 0.7: 3.5 + 0 - 0 = 3.5, cast to
     * 3. For -128 to 127 with zeroOne 0.5: 63.5 - 128 + 64 = -0.5, which truncates to 0.
     */
    private long getNextRandomLong(long lowerRange, long upperRange) 
    {
        float zeroOne = ran.nextFloat();
        /* linear interpolation between the bounds, truncated towards zero */
        return (long) ((zeroOne * upperRange) + lowerRange - (zeroOne * lowerRange));
    }

    @Override
    public long getSolutionId() 
    {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) 
    {
        this.solutionId = solutionId;

    }

    @Override
    public String getSsoName() 
    {
        return ssoName;
    }

    @Override
    public void setSsoName(String ssoName) 
    {
        this.ssoName = ssoName;
    }

    @Override
    public byte getSsoType() 
    {
        return ssoType;
    }

    /**
     * Accepts any byte; values outside 0 to 5 are not rejected here and only appear later in
     * getParamOutOfRangeValues.
     */
    @Override
    public void setSsoType(byte ssoType) 
    {
        this.ssoType = ssoType;

    }

    @Override
    public byte getSpinSO() 
    {
        return spinSO;
    }

    @Override
    public void setSpinSO(byte spinSO) 
    {
        this.spinSO = spinSO;
    }

    @Override
    public float getSpinLambda() 
    {
        return spinLambda;
    }

    @Override
    public void setSpinLambda(float spinLambda) 
    {
        this.spinLambda = spinLambda;
    }

    @Override
    public float getSpinBeta() 
    {
        return spinBeta;
    }

    @Override
    public void setSpinBeta(float spinBeta) 
    {
        this.spinBeta = spinBeta;
    }

    @Override
    public double getPhi0() 
    {
        return phi0;
    }

    @Override
    public void setPhi0(double phi0) 
    {
        this.phi0 = phi0;
    }

    @Override
    public double getErrPhi0() 
    {
        return errPhi0;
    }

    @Override
    public void setErrPhi0(double errPhi0) 
    {
        this.errPhi0 = errPhi0;
    }

    @Override
    public float getSiderealPeriod() 
    {
        return siderealPeriod;
    }

    @Override
    public void setSiderealPeriod(float siderealPeriod) 
    {
        this.siderealPeriod = siderealPeriod;
    }

    @Override
    public double getSpinRefEpoch() 
    {
        return spinRefEpoch;
    }

    @Override
    public void setSpinRefEpoch(double spinRefEpoch) 
    {
        this.spinRefEpoch = spinRefEpoch;
    }

    @Override
    public float getRx() 
    {
        return rx;
    }

    @Override
    public void setRx(float rx) 
    {
        this.rx = rx;
    }

    @Override
    public float getRy() 
    {
        return ry;
    }

    @Override
    public void setRy(float ry) 
    {
        this.ry = ry;
    }

    @Override
    public float getRz() 
    {
        return rz;
    }

    @Override
    public void setRz(float rz) 
    {
        this.rz = rz;
    }

    @Override
    public double getMass() 
    {
        return mass;
    }

    @Override
    public void setMass(double mass) 
    {
        this.mass = mass;
    }

    @Override
    public float getAbsoluteMag() 
    {
        return absoluteMag;
    }

    @Override
    public void setAbsoluteMag(float absoluteMag) 
    {
        this.absoluteMag = absoluteMag;
    }

    @Override
    public float getGParam() 
    {
        return gParam;
    }

    @Override
    public void setGParam(float gParam) 
    {
        this.gParam = gParam;
    }

    @Override
    public float getColor() 
    {
        return color;
    }

    @Override
    public void setColor(float color) 
    {
        this.color = color;
    }

    @Override
    public float getDiameter() 
    {
        return diameter;
    }

    @Override
    public void setDiameter(float diameter) 
    {
        this.diameter = diameter;
    }

    @Override
    public String getClassification() 
    {
        return classification;
    }

    @Override
    public void setClassification(String classification) 
    {
        this.classification = classification;
    }

    @Override
    public int getOrbArc() 
    {
        return orbArc;
    }

    @Override
    public void setOrbArc(int orbArc) 
    {
        this.orbArc = orbArc;
    }

    @Override
    public int getNumObs() 
    {
        return numObs;
    }

    /**
     * numObs has no bound and is not checked anywhere in this class.
     */
    @Override
    public void setNumObs(int numObs) 
    {
        this.numObs = numObs;
    }

    @Override
    public double getOscEpoch() 
    {
        return oscEpoch;
    }

    @Override
    public void setOscEpoch(double oscEpoch) 
    {
        this.oscEpoch = oscEpoch;
    }

    @Override
    public double getMeanAnomaly() 
    {
        return meanAnomaly;
    }

    @Override
    public void setMeanAnomaly(double meanAnomaly) 
    {
        this.meanAnomaly = meanAnomaly;
    }

    @Override
    public double getArgPerihelion() 
    {
        return argPerihelion;
    }

    @Override
    public void setArgPerihelion(double argPerihelion) 
    {
        this.argPerihelion = argPerihelion;
    }

    @Override
    public double getLongAscNode() 
    {
        return longAscNode;
    }

    @Override
    public void setLongAscNode(double longAscNode) 
    {
        this.longAscNode = longAscNode;
    }

    @Override
    public double getInclination() 
    {
        return inclination;
    }

    @Override
    public void setInclination(double inclination) 
    {
        this.inclination = inclination;
    }

    @Override
    public double getEccentricity() 
    {
        return eccentricity;
    }

    @Override
    public void setEccentricity(double eccentricity) 
    {
        this.eccentricity = eccentricity;
    }

    @Override
    public double getSemiMajorAxis() 
    {
        return semiMajorAxis;
    }

    @Override
    public void setSemiMajorAxis(double semiMajorAxis) 
    {
        this.semiMajorAxis = semiMajorAxis;
    }

    @Override
    public float getCeuValue() 
    {
        return ceuValue;
    }

    @Override
    public void setCeuValue(float ceuValue) 
    {
        this.ceuValue = ceuValue;
    }

    @Override
    public float getCeuRate() 
    {
        return ceuRate;
    }

    @Override
    public void setCeuRate(float ceuRate) 
    {
        this.ceuRate = ceuRate;
    }

    /**
     * Returns the internal array itself, so writing into the result changes this object.
     */
    @Override
    public double[] getHStateVectorRef() 
    {
        return hStateVectorRef;
    }

    /**
     * Stores the caller's array without copying; null is accepted, and toString then prints null
     * for it.
     */
    @Override
    public void setHStateVectorRef(double[] hStateVectorRef) 
    {
        this.hStateVectorRef = hStateVectorRef;
    }

    @Override
    public long[] getListObjPerturber() 
    {
        return listObjPerturber;
    }

    @Override
    public void setListObjPerturber(long[] listObjPerturber) 
    {
        this.listObjPerturber = listObjPerturber;
    }

    @Override
    public short getNParamPD() 
    {
        return nParamPD;
    }

    /**
     * No check is made here; a value outside 6 to 100 is only reported later by
     * getParamOutOfRangeValues.
     */
    @Override
    public void setNParamPD(short nParamPD) 
    {
        this.nParamPD = nParamPD;
    }

    @Override
    public long[] getAstEphemeris() 
    {
        return astEphemeris;
    }

    @Override
    public void setAstEphemeris(long[] astEphemeris) 
    {
        this.astEphemeris = astEphemeris;
    }

    @Override
    public long getSsoAuxDbId() 
    {
        return ssoAuxDbId;
    }

    @Override
    public void setSsoAuxDbId(long ssoAuxDbId) 
    {
        this.ssoAuxDbId = ssoAuxDbId;
    }

    @Override
    public double[] getCometNonGrav() 
    {
        return cometNonGrav;
    }

    /**
     * Whatever array is set here is what getParamOutOfRangeValues scans for negative elements; a
     * null array is skipped by that scan.
     */
    @Override
    public void setCometNonGrav(double[] cometNonGrav) 
    {
        this.cometNonGrav = cometNonGrav;
    }

    
    
    @Override
    public int getSsoNumber() 
    {
		// ssoNumber has no published bound and is not range-checked.
		return ssoNumber;
	}

    
    
    @Override
	public void setSsoNumber(int ssoNumber) 
	{
    	this.ssoNumber = ssoNumber;
	}

	/**
	 * Builds a new map on each call, so callers may modify the result freely. Keys are field names
	 * and values are inclusive lower limits, since the checks below use strict less-than. Thirteen
	 * fields appear; eccentricity and cometNonGrav have a minimum here but no entry in
	 * getParamMaxValues.
	 */
	@Override
    public Map<String, Double> getParamMinValues() 
    {
        Map<String, Double> parameterMinValues = new HashMap<String, Double>();
        parameterMinValues.put("ssoType", 0.0);
        parameterMinValues.put("spinLambda", 0.0);
        parameterMinValues.put("spinBeta", - BasicParam.Nature.PI_CONSTANT / 2.0);
        parameterMinValues.put("phi0", 0.0);
        parameterMinValues.put("errPhi0", 0.0);
        parameterMinValues.put("meanAnomaly", 0.0);
        parameterMinValues.put("argPerihelion", 0.0);
        parameterMinValues.put("longAscNode", 0.0);
        // Inclination's minimum is -π, unlike the other angles, which start at 0.
        parameterMinValues.put("inclination", -BasicParam.Nature.PI_CONSTANT);
        parameterMinValues.put("eccentricity", 0.0);
        parameterMinValues.put("semiMajorAxis", 0.0);
        parameterMinValues.put("nParamPD", 6.0);
        parameterMinValues.put("cometNonGrav", 0.0);
        return parameterMinValues;
    }

    /**
     * Returns a fresh map per call with inclusive upper limits for eleven fields. The keys mirror
     * getParamMinValues except that eccentricity and cometNonGrav are absent, so they have no
     * upper bound.
     */
    @Override
    public Map<String, Double> getParamMaxValues() 
    {
        Map<String, Double> parameterMaxValues = new HashMap<String, Double>();
        parameterMaxValues.put("ssoType", 5.0);
        parameterMaxValues.put("spinLambda", 2 * BasicParam.Nature.PI_CONSTANT);
        parameterMaxValues.put("spinBeta", BasicParam.Nature.PI_CONSTANT / 2.0);
        parameterMaxValues.put("phi0", 1.0);
        parameterMaxValues.put("errPhi0", 1.0);
        parameterMaxValues.put("meanAnomaly", 2 * BasicParam.Nature.PI_CONSTANT);
        parameterMaxValues.put("argPerihelion", 2 * BasicParam.Nature.PI_CONSTANT);
        parameterMaxValues.put("longAscNode", 2 * BasicParam.Nature.PI_CONSTANT);
        parameterMaxValues.put("inclination", BasicParam.Nature.PI_CONSTANT);
        parameterMaxValues.put("semiMajorAxis", 1000.0);
        parameterMaxValues.put("nParamPD", 100.0);
        return parameterMaxValues;
    }

    /**
     * Compares current field values with literal bounds that repeat, rather than read, the two
     * maps above, so a bound change must be made in both places. The result is a new map with the
     * offending value for each field that breaks a bound; an empty map means every checked field
     * is in range. NaN fails every comparison, so a NaN field is never reported. Example: spinBeta
     * = 2.0 exceeds π/2 ≈ 1.571, giving the entry spinBeta=2.0.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() 
    {
        Map<String, Double> parameterMaxValues = new HashMap<String, Double>();
        // A value can break only one side of a range, so each field gets at most one entry from
        // its pair of checks; byte, short and float values are widened to double both for
        // comparison and for storage.
        if (ssoType < 0.0) {
            parameterMaxValues.put("ssoType", (double) ssoType);
        }
        if (ssoType > 5.0) {
            parameterMaxValues.put("ssoType", (double) ssoType);
        }
        if (spinLambda < 0.0) {
            parameterMaxValues.put("spinLambda", (double) spinLambda);
        }
        if (spinLambda > 2 * BasicParam.Nature.PI_CONSTANT) {
            parameterMaxValues.put("spinLambda", (double) spinLambda);
        }
        if (spinBeta < - BasicParam.Nature.PI_CONSTANT / 2.0) {
            parameterMaxValues.put("spinBeta", (double) spinBeta);
        }
        if (spinBeta > BasicParam.Nature.PI_CONSTANT / 2.0) {
            parameterMaxValues.put("spinBeta", (double) spinBeta);
        }
        if (phi0 < 0.0) {
            parameterMaxValues.put("phi0", phi0);
        }
        if (phi0 > 1.0) {
            parameterMaxValues.put("phi0", phi0);
        }
        if (errPhi0 < 0.0) {
            parameterMaxValues.put("errPhi0", errPhi0);
        }
        if (errPhi0 > 1.0) {
            parameterMaxValues.put("errPhi0", errPhi0);
        }
        if (meanAnomaly < 0.0) {
            parameterMaxValues.put("meanAnomaly", meanAnomaly);
        }
        if (meanAnomaly > 2 * BasicParam.Nature.PI_CONSTANT) {
            parameterMaxValues.put("meanAnomaly", meanAnomaly);
        }
        if (argPerihelion < 0.0) {
            parameterMaxValues.put("argPerihelion", argPerihelion);
        }
        if (argPerihelion > 2 * BasicParam.Nature.PI_CONSTANT) {
            parameterMaxValues.put("argPerihelion", argPerihelion);
        }
        if (longAscNode < 0.0) {
            parameterMaxValues.put("longAscNode", longAscNode);
        }
        if (longAscNode > 2 * BasicParam.Nature.PI_CONSTANT) {
            parameterMaxValues.put("longAscNode", longAscNode);
        }
        if (inclination < -BasicParam.Nature.PI_CONSTANT) {
            parameterMaxValues.put("inclination", inclination);
        }
        if (inclination > BasicParam.Nature.PI_CONSTANT) {
            parameterMaxValues.put("inclination", inclination);
        }
        // Eccentricity is checked only from below, matching its lack of a maximum.
        if (eccentricity < 0.0) {
            parameterMaxValues.put("eccentricity", eccentricity);
        }
        if (semiMajorAxis < 0.0) {
            parameterMaxValues.put("semiMajorAxis", semiMajorAxis);
        }
        if (semiMajorAxis > 1000.0) {
            parameterMaxValues.put("semiMajorAxis", semiMajorAxis);
        }
        if (nParamPD < 6.0) {
            parameterMaxValues.put("nParamPD", (double) nParamPD);
        }
        if (nParamPD > 100.0) {
            parameterMaxValues.put("nParamPD", (double) nParamPD);
        }
        // A null array is skipped rather than reported.
        if (cometNonGrav != null) 
        {
            // Every negative element writes to the same key, so the last one wins: for {-1.0, 0.5,
            // -3.0} the map ends with cometNonGrav=-3.0.
            for (int padder = 0; padder < cometNonGrav.length; padder++) 
            {
                if (cometNonGrav[padder] < 0.0) 
                {
                    parameterMaxValues.put("cometNonGrav", cometNonGrav[padder]);
                }
            }
        }

        return parameterMaxValues;
    }

    /**
     * Replaces every field with fresh random data and allocates new arrays, so array references
     * held by callers stop being shared with this object. Most bounded fields are drawn across the
     * ranges the bound maps publish. The rest take a raw nextFloat in [0, 1) or a draw across the
     * full range of their integer type.
     */
    @Override
    public void fillWithRandomValues() 
    {
        // The full long range passes through float arithmetic in getNextRandomLong, so only values
        // a float can represent come out, not every possible long.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Decimal text of a random long, which may begin with a minus sign.
        ssoName = String.valueOf(ran.nextLong());
        // Truncation of the interpolated float keeps the draw within 0 to 5.
        ssoType = (byte) getNextRandomLong(0L, 5L);
        // Covers the whole byte range; in-range values pass through the byte cast unchanged.
        spinSO = (byte) getNextRandomLong(-128, 127);
        // Scaled as nextFloat times 2π and then narrowed to float; the - 0.0 and + 0.0 terms leave
        // the value unchanged.
        spinLambda = (float) (ran.nextFloat() * ((2 * BasicParam.Nature.PI_CONSTANT) - 0.0) + 0.0);
        // Maps [0, 1) onto [-π/2, π/2) by scaling by the width π and shifting by -π/2, so
        // nextFloat 0.5 gives 0.
        spinBeta = (float) (ran.nextFloat() * ((BasicParam.Nature.PI_CONSTANT / 2.0) - (-BasicParam.Nature.PI_CONSTANT / 2.0)) + (-BasicParam.Nature.PI_CONSTANT / 2.0));
        phi0 = (ran.nextFloat()) * 1.0 + 0.0;
        errPhi0 = (ran.nextFloat()) * 1.0 + 0.0;
        // Fields with no published bounds take a raw nextFloat in [0, 1), widened where the field
        // is a double.
        siderealPeriod = (ran.nextFloat());
        spinRefEpoch = (ran.nextFloat());
        rx = (ran.nextFloat());
        ry = (ran.nextFloat());
        rz = (ran.nextFloat());
        mass = (ran.nextFloat());
        absoluteMag = (ran.nextFloat());
        gParam = (ran.nextFloat());
        color = (ran.nextFloat());
        diameter = (ran.nextFloat());
        classification = String.valueOf(ran.nextLong());
        // Full int range drawn through the long helper and narrowed back with a cast.
        orbArc = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
        numObs = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
        oscEpoch = (ran.nextFloat());
        meanAnomaly = (ran.nextFloat()) * (2 * BasicParam.Nature.PI_CONSTANT - 0.0) + 0.0;
        argPerihelion = (ran.nextFloat()) * (2 * BasicParam.Nature.PI_CONSTANT - 0.0) + 0.0;
        longAscNode = (ran.nextFloat()) * (2 * BasicParam.Nature.PI_CONSTANT - 0.0) + 0.0;
        // Spans -π to π: nextFloat times the width 2π, shifted down by π.
        inclination = (ran.nextFloat()) * (BasicParam.Nature.PI_CONSTANT - (-BasicParam.Nature.PI_CONSTANT)) + (-BasicParam.Nature.PI_CONSTANT);
        // Multiplying by 0.0 makes eccentricity exactly 0.0 on every call, equal to its lower
        // bound.
        eccentricity = (ran.nextFloat()) * 0.0 + 0.0;
        // Spreads over [0, 1000), inside the semiMajorAxis bound.
        semiMajorAxis = (ran.nextFloat()) * 1000.0 + 0.0;
        ceuValue = (ran.nextFloat());
        ceuRate = (ran.nextFloat());
        // Six elements, each a nextFloat widened to double.
        this.hStateVectorRef = new double[6];
        for (int padder = 0; padder < this.hStateVectorRef.length; padder++) {
            this.hStateVectorRef[padder] = ran.nextFloat();
        }

        // 200 full-range random longs, of which toString shows only the first 20.
        this.listObjPerturber = new long[200];
        for (int padder = 0; padder < this.listObjPerturber.length; padder++) {
            this.listObjPerturber[padder] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }

        // Works out to 6 + 94 * nextFloat before truncation, so nextFloat 0.5 gives 53, and the
        // result stays inside 6 to 100.
        nParamPD = (short) getNextRandomLong((long) 6, (long) 100);
        // Another 200-element array of full-range longs.
        this.astEphemeris = new long[200];
        for (int padder = 0; padder < this.astEphemeris.length; padder++) {
            this.astEphemeris[padder] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }

        ssoAuxDbId = (getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE));
        // Three elements, each forced to 0.0 by the times 0.0 factor, which meets the non-negative
        // rule checked for cometNonGrav.
        this.cometNonGrav = new double[3];
        for (int padder = 0; padder < this.cometNonGrav.length; padder++) 
        {
            this.cometNonGrav[padder] = (ran.nextFloat()) * 0.0 + 0.0;
        }
        
        // Full int range, as for orbArc and numObs.
        ssoNumber = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
    }

    /**
     * Lists every field as name=value in declaration order, comma separated inside brackets after
     * the class name. Each array is cut to its first min(length, 20) elements before printing, so
     * a 200-element listObjPerturber shows 20 values and a 6-element hStateVectorRef shows all
     * six; a null array prints as null.
     */
    @Override
    public String toString() 
    {
        StringBuilder builder = new StringBuilder();
        builder.append("SsObjectAuxDataImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",ssoName=");
        builder.append(ssoName);
        builder.append(",ssoType=");
        builder.append(ssoType);
        builder.append(",spinSO=");
        builder.append(spinSO);
        builder.append(",spinLambda=");
        builder.append(spinLambda);
        builder.append(",spinBeta=");
        builder.append(spinBeta);
        builder.append(",phi0=");
        builder.append(phi0);
        builder.append(",errPhi0=");
        builder.append(errPhi0);
        builder.append(",siderealPeriod=");
        builder.append(siderealPeriod);
        builder.append(",spinRefEpoch=");
        builder.append(spinRefEpoch);
        builder.append(",rx=");
        builder.append(rx);
        builder.append(",ry=");
        builder.append(ry);
        builder.append(",rz=");
        builder.append(rz);
        builder.append(",mass=");
        builder.append(mass);
        builder.append(",absoluteMag=");
        builder.append(absoluteMag);
        builder.append(",gParam=");
        builder.append(gParam);
        builder.append(",color=");
        builder.append(color);
        builder.append(",diameter=");
        builder.append(diameter);
        builder.append(",classification=");
        builder.append(classification);
        builder.append(",orbArc=");
        builder.append(orbArc);
        builder.append(",numObs=");
        builder.append(numObs);
        builder.append(",oscEpoch=");
        builder.append(oscEpoch);
        builder.append(",meanAnomaly=");
        builder.append(meanAnomaly);
        builder.append(",argPerihelion=");
        builder.append(argPerihelion);
        builder.append(",longAscNode=");
        builder.append(longAscNode);
        builder.append(",inclination=");
        builder.append(inclination);
        builder.append(",eccentricity=");
        builder.append(eccentricity);
        builder.append(",semiMajorAxis=");
        builder.append(semiMajorAxis);
        builder.append(",ceuValue=");
        builder.append(ceuValue);
        builder.append(",ceuRate=");
        builder.append(ceuRate);
        builder.append(",hStateVectorRef=");
        // The null test comes first because reading length on null would throw; min(length, 20)
        // also stops Arrays.copyOf from padding a shorter array with zeros.
        builder.append(hStateVectorRef != null ? Arrays.toString(Arrays.copyOf(hStateVectorRef, Math.min(hStateVectorRef.length, 20))) : null);
        builder.append(",listObjPerturber=");
        builder.append(listObjPerturber != null ? Arrays.toString(Arrays.copyOf(listObjPerturber, Math.min(listObjPerturber.length, 20))) : null);
        builder.append(",nParamPD=");
        builder.append(nParamPD);
        builder.append(",astEphemeris=");
        builder.append(astEphemeris != null ? Arrays.toString(Arrays.copyOf(astEphemeris, Math.min(astEphemeris.length, 20))) : null);
        builder.append(",ssoAuxDbId=");
        builder.append(ssoAuxDbId);
        builder.append(",cometNonGrav=");
        builder.append(cometNonGrav != null ? Arrays.toString(Arrays.copyOf(cometNonGrav, Math.min(cometNonGrav.length, 20))) : null);
        builder.append(",ssoNumber=");
        builder.append(ssoNumber);
        builder.append("]");
        return builder.toString();
    }
}
