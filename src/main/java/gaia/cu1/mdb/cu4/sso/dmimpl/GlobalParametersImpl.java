package gaia.cu1.mdb.cu4.sso.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.sso.dm.GlobalParameters;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Global parameters of the solution. The compiler version is 21.0.0.
 */
public class GlobalParametersImpl extends GaiaRootImpl implements GlobalParameters, Serializable {
    
    /** Version of the data model used by this implementation. */
    public static final String dmVersion = "21.0.0";

    /** Version of the product containing this Data Model implementation. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Serial UID */
    public static final long serialVersionUID = 1L;

    /** The random number generator. */
    static Random ran = new Random();

    /** Timestamp/sifting ID used to identify the workflow execution. */
    protected long solutionId;

    /** Initial epoch [MJD TCB]. */
    protected double t0RefEpoch;

    /** Numerical value of the J2 solar zonal harmonic. */
    protected double solarJ2;

    /** Numerical value of the PPN beta parameter. */
    protected double mPPNbeta;

    /** Numerical value of the PPN eta parameter. */
    protected double mPPNeta;

    /** Numerical value of the rate of change of the gravitational constant G. */
    protected double dotG;

    /** Numerical value of the three components of the rotation of the 
     * reference frame around the x,y, and z axis of the International Celestial Reference frame (ICRF).
     * */
    protected double[] rotFrame;

    /** Numerical value of the three components of the rotation rate of the 
     * reference frame around the x,y, and z axis of the International Celestial Reference frame (ICRF).
     * */
    protected double[] rotFrameRate;

    /** The variance covariance matrix.*/
    protected double[][] var_matrix;

    /** Root mean square of the goodnees of fit. */
    protected double fit_rms;

    /** Identifiers of the SSOs used in the solution. */
    protected long[] ssoIds;

    /**
     * Default constructor, only to be used for serialisation purposes.
     */
    public GlobalParametersImpl() {
    }

    /**
     * Full constructor, providing values for all modifiable fields.
     *
     * @param solutionId
     *           Timestamp/sifting ID used to identify the workflow execution.
     * @param t0RefEpoch
     *           Initial epoch [MJD TCB].
     * @param solarJ2
     *           Numerical value of the J2 solar zonal harmonic.
     * @param mPPNbeta
     *           Numerical value of the PPN beta parameter.
     * @param mPPNeta
     *           Numerical value of the PPN eta parameter.
     * @param dotG
     *           Numerical value of the rate of change of the gravitational constant G.
     * @param rotFrame
     *           Numerical value of the three components of the rotation of the 
     * reference frame around the x,y, and z axis of the International Celestial Reference frame (ICRF).
     * @param rotFrameRate
     *           Numerical value of the three components of the rotation rate of the 
     * reference frame around the x,y, and z axis of the International Celestial Reference frame (ICRF).
     * @param var_matrix
     *           The variance covariance matrix.
     * @param fit_rms
     *           Root mean square of the goodnees of fit.
     * @param ssoIds
     *           Identifiers of the SSOs used in the solution.
     */
    public GlobalParametersImpl(long solutionId, double t0RefEpoch, double solarJ2, double mPPNbeta, double mPPNeta, double dotG, double[] rotFrame, double[] rotFrameRate, double[][] var_matrix, double fit_rms, long[] ssoIds) {
        // All arrays and the matrix are stored as given, not copied, so the caller and this object
        // share them and later changes to the caller's arrays show through here. No value is
        // range-checked; getParamOutOfRangeValues reports bounds afterwards.
        super();
        this.solutionId = solutionId;
        this.t0RefEpoch = t0RefEpoch;
        this.solarJ2 = solarJ2;
        this.mPPNbeta = mPPNbeta;
        this.mPPNeta = mPPNeta;
        this.dotG = dotG;
        this.rotFrame = rotFrame;
        this.rotFrameRate = rotFrameRate;
        this.var_matrix = var_matrix;
        this.fit_rms = fit_rms;
        this.ssoIds = ssoIds;
    }

    /**
     * Clone/copy constructor.
     *
     * @param globalParameters
     *           object to clone.
     */
    public GlobalParametersImpl(GlobalParameters globalParameters) {
        // Each value is read through the source's getters and passed in the full constructor's
        // order. This class copies no array itself, so array fields refer to whatever the source
        // getters return.
        this(globalParameters.getSolutionId(), globalParameters.getT0RefEpoch(), globalParameters.getSolarJ2(), globalParameters.getMPPNbeta(), globalParameters.getMPPNeta(), globalParameters.getDotG(), globalParameters.getRotFrame(), globalParameters.getRotFrameRate(), globalParameters.getVar_matrix(), globalParameters.getFit_rms(), globalParameters.getSsoIds());
    }

    /**
     * Returns a random long number between the two values passed in input.
     * @param minValue min value
     * @param maxValue max value
     * @return the random number.
     */
    private long getNextRandomLong(long minValue, long maxValue) {
        // Scales a float f in [0, 1) linearly from minValue toward maxValue: min + f*(max - min),
        // written as f*max + min - f*min. Example: min 10, max 20, f 0.25 gives 5 + 10 - 2.5 =
        // 12.5, cast to 12. The arithmetic is done in float, so only 24 bits of precision reach
        // the result, and the cast truncates toward zero.
        float f = ran.nextFloat();
        return (long)(f*maxValue+minValue-f*minValue);
    }

    /** {@inheritDoc} */
    public long getSolutionId() {
        return this.solutionId;
    }

    /** {@inheritDoc} */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /** {@inheritDoc} */
    public double getT0RefEpoch() {
        return this.t0RefEpoch;
    }

    /** {@inheritDoc} */
    public void setT0RefEpoch(double t0RefEpoch) {
        this.t0RefEpoch = t0RefEpoch;
    }

    /** {@inheritDoc} */
    public double getSolarJ2() {
        return this.solarJ2;
    }

    /** {@inheritDoc} */
    public void setSolarJ2(double solarJ2) {
        this.solarJ2 = solarJ2;
    }

    /** {@inheritDoc} */
    public double getMPPNbeta() {
        return this.mPPNbeta;
    }

    /** {@inheritDoc} */
    public void setMPPNbeta(double mPPNbeta) {
        this.mPPNbeta = mPPNbeta;
    }

    /** {@inheritDoc} */
    public double getMPPNeta() {
        return this.mPPNeta;
    }

    /** {@inheritDoc} */
    public void setMPPNeta(double mPPNeta) {
        this.mPPNeta = mPPNeta;
    }

    /** {@inheritDoc} */
    public double getDotG() {
        return this.dotG;
    }

    /** {@inheritDoc} */
    public void setDotG(double dotG) {
        this.dotG = dotG;
    }

    /** {@inheritDoc} */
    public double[] getRotFrame() {
        return this.rotFrame;
    }

    /** {@inheritDoc} */
    public void setRotFrame(double[] rotFrame) {
        this.rotFrame = rotFrame;
    }

    /** {@inheritDoc} */
    public double[] getRotFrameRate() {
        return this.rotFrameRate;
    }

    /** {@inheritDoc} */
    public void setRotFrameRate(double[] rotFrameRate) {
        this.rotFrameRate = rotFrameRate;
    }

    /** {@inheritDoc} */
    public double[][] getVar_matrix() {
        return this.var_matrix;
    }

    /** {@inheritDoc} */
    public void setVar_matrix(double[][] var_matrix) {
        this.var_matrix = var_matrix;
    }

    /** {@inheritDoc} */
    public double getFit_rms() {
        return this.fit_rms;
    }

    /** {@inheritDoc} */
    public void setFit_rms(double fit_rms) {
        this.fit_rms = fit_rms;
    }

    /** {@inheritDoc} */
    public long[] getSsoIds() {
        return this.ssoIds;
    }

    /** {@inheritDoc} */
    public void setSsoIds(long[] ssoIds) {
        this.ssoIds = ssoIds;
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamMinValues() {
        // A fresh map is built on every call, so callers may change it without affecting later
        // calls. For rotFrame and rotFrameRate, one bound applies to each component. solutionId,
        // t0RefEpoch, var_matrix and ssoIds have no bounds and appear in neither map.
        Map<String, Double> paramMinValues = new HashMap<String, Double>();
        paramMinValues.put("solarJ2", 1e-09);
        paramMinValues.put("mPPNbeta", 0.0);
        paramMinValues.put("mPPNeta", 0.0);
        paramMinValues.put("dotG", -1e-10);
        paramMinValues.put("rotFrame", -1e-07);
        paramMinValues.put("rotFrameRate", -1e-10);
        paramMinValues.put("fit_rms", 0.0);
        return paramMinValues;
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamMaxValues() {
        // The bounds are written out here, in getParamMinValues and in getParamOutOfRangeValues,
        // so a change to one bound must be made in all three places.
        Map<String, Double> paramMaxValues = new HashMap<String, Double>();
        paramMaxValues.put("solarJ2", 1e-05);
        paramMaxValues.put("mPPNbeta", 2.0);
        paramMaxValues.put("mPPNeta", 2.0);
        paramMaxValues.put("dotG", 1e-10);
        paramMaxValues.put("rotFrame", 1e-07);
        paramMaxValues.put("rotFrameRate", 1e-10);
        paramMaxValues.put("fit_rms", 1e-06);
        return paramMaxValues;
    }

    /** {@inheritDoc} */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Each name appears at most once. For arrays, a later offending element overwrites an
        // earlier one, and the upper-bound loop runs after the lower-bound loop, so a component
        // above the maximum replaces one below the minimum. Bounds are exclusive: a value equal to
        // a bound is in range. NaN fails every comparison and is never reported, and a null array
        // is skipped.
        Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();
        if (solarJ2 < 1e-09) paramOutOfRangeValues.put("solarJ2", solarJ2);
        if (solarJ2 > 1e-05) paramOutOfRangeValues.put("solarJ2", solarJ2);
    
        if (mPPNbeta < 0.0) paramOutOfRangeValues.put("mPPNbeta", mPPNbeta);
        if (mPPNbeta > 2.0) paramOutOfRangeValues.put("mPPNbeta", mPPNbeta);
    
        if (mPPNeta < 0.0) paramOutOfRangeValues.put("mPPNeta", mPPNeta);
        if (mPPNeta > 2.0) paramOutOfRangeValues.put("mPPNeta", mPPNeta);
    
        if (dotG < -1e-10) paramOutOfRangeValues.put("dotG", dotG);
        if (dotG > 1e-10) paramOutOfRangeValues.put("dotG", dotG);
    
        // Example: rotFrame = {-2e-07, 0.0, 5e-08} reports rotFrame=-2e-07. With {-2e-07, 3e-07,
        // 0.0}, the second loop leaves rotFrame=3e-07.
        if (rotFrame != null) {
            for (int i = 0; i < rotFrame.length; ++i) {
                if (rotFrame[i] < -1e-07) paramOutOfRangeValues.put("rotFrame", rotFrame[i]);
            }
        }
        if (rotFrame != null) {
            for (int i = 0; i < rotFrame.length; ++i) {
                if (rotFrame[i] > 1e-07) paramOutOfRangeValues.put("rotFrame", rotFrame[i]);
            }
        }
    
        if (rotFrameRate != null) {
            for (int i = 0; i < rotFrameRate.length; ++i) {
                if (rotFrameRate[i] < -1e-10) paramOutOfRangeValues.put("rotFrameRate", rotFrameRate[i]);
            }
        }
        if (rotFrameRate != null) {
            for (int i = 0; i < rotFrameRate.length; ++i) {
                if (rotFrameRate[i] > 1e-10) paramOutOfRangeValues.put("rotFrameRate", rotFrameRate[i]);
            }
        }
    
        if (fit_rms < 0.0) paramOutOfRangeValues.put("fit_rms", fit_rms);
        if (fit_rms > 1e-06) paramOutOfRangeValues.put("fit_rms", fit_rms);
    
        return paramOutOfRangeValues;
    }

    /** {@inheritDoc} */
    public void fillWithRandomValues() {
        // Draws from the shared static generator, which is unseeded, so each call and each run
        // gives different values.
        solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        t0RefEpoch = ran.nextFloat();
        solarJ2 = (0.0 + ran.nextFloat()*1e-05);
        mPPNbeta = (0.0 + ran.nextFloat()*2.0);
        mPPNeta = (0.0 + ran.nextFloat()*2.0);
        // The scale factor is 0.0, so this always yields 0.0 whatever the draw. The same holds for
        // every rotFrame and rotFrameRate component below.
        dotG = (0.0+ ((-0.0) - ran.nextFloat()*0.0));
        rotFrame = new double[3];
        for (int i = 0; i < rotFrame.length; ++i) {
            rotFrame[i] = (0.0+ ((-0.0) - ran.nextFloat()*0.0));
        }
        rotFrameRate = new double[3];
        for (int i = 0; i < rotFrameRate.length; ++i) {
            rotFrameRate[i] = (0.0+ ((-0.0) - ran.nextFloat()*0.0));
        }
        // 2010 x 2010 doubles is 4,040,100 values, about 32 MB, so this call is heavy on memory.
        // Each entry is a float draw in [0, 1).
        var_matrix = new double[2010][2010];
        for (int i = 0; i < var_matrix.length; ++i) {
            for (int i2 = 0; i2 < var_matrix[i].length; ++i2) {
                var_matrix[i][i2] = ran.nextFloat();
            }
        }
        fit_rms = (0.0 + ran.nextFloat()*1e-06);
        // 200000 ids take about 1.6 MB. Each id is drawn independently, so duplicates are
        // possible.
        ssoIds = new long[200000];        
        for (int i = 0; i < ssoIds.length; ++i) {
            ssoIds[i] = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        }
    }

    /** {@inheritDoc} */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GlobalParametersImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",");
        builder.append("t0RefEpoch=");
        builder.append(t0RefEpoch);
        builder.append(",");
        builder.append("solarJ2=");
        builder.append(solarJ2);
        builder.append(",");
        builder.append("mPPNbeta=");
        builder.append(mPPNbeta);
        builder.append(",");
        builder.append("mPPNeta=");
        builder.append(mPPNeta);
        builder.append(",");
        builder.append("dotG=");
        builder.append(dotG);
        builder.append(",");
        builder.append("rotFrame=");
        // Each array is cut to at most its first 20 elements, and a null field prints as "null".
        // var_matrix lists at most its first 20 rows.
        builder.append((rotFrame!=null)?Arrays.toString(Arrays.copyOf(rotFrame,Math.min(rotFrame.length,20))):null);
        builder.append(",");
        builder.append("rotFrameRate=");
        builder.append((rotFrameRate!=null)?Arrays.toString(Arrays.copyOf(rotFrameRate,Math.min(rotFrameRate.length,20))):null);
        builder.append(",");
        builder.append("var_matrix=");
        builder.append((var_matrix!=null)?Arrays.asList(var_matrix).subList(0,Math.min(var_matrix.length, 20)):null);
        builder.append(",");
        builder.append("fit_rms=");
        builder.append(fit_rms);
        builder.append(",");
        builder.append("ssoIds=");
        builder.append((ssoIds!=null)?Arrays.toString(Arrays.copyOf(ssoIds,Math.min(ssoIds.length,20))):null);
        builder.append("]");
        return builder.toString();
    }
}
