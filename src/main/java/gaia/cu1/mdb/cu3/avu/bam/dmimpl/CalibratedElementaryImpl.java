/*
 * Holds one calibration record made of identifiers, run numbers and per-bin arrays of calibrated
 * period, flux and contrast values with their errors and bin times. The constructors and setters
 * store the passed arrays by reference, and the getters hand the same references back, so a caller
 * that changes an element changes this object too. fillWithRandomValues draws the scalar fields
 * through getNextRandomLong from one shared Random. toString prints every field, with each array
 * cut to its first 20 entries.
 */
package gaia.cu1.mdb.cu3.avu.bam.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.avu.bam.dm.CalibratedElementary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Random and the version constants are static, so they belong to the class and are not part of
 * any instance's serialized state.
 */
public class CalibratedElementaryImpl extends GaiaRootImpl implements CalibratedElementary, Serializable {

    
    /** Reference to data model version. */
    public static final String dmVersion = "21.0.0";

    /** Reference to data model version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Serial version used for serialization. */
    public static final long serialVersionUID = 1L;
    
    /** For generating random values. */
    static Random ran = new Random();

    /** Unique identifier of processing solution */
    protected long solutionId;
    /** Run ID number */
    protected int runNumber;
    /** Initial run ID number */
    protected int firstRunNumber;
    /** Initial values of the calibration parameters */
    protected double[] initialOffsetValues;
    /** Array of best fit calibrated period values during the run per bin */
    protected double[][] periodCalibrated;
    /** Array of best fit calibrated period errors during the run per bin */
    protected double[] periodCalibratedErr;
    /** Array of best fit calibrated band fluxes during the run per bin */
    protected double[][] fluxCalibrated;
    /** Array of best fit calibrated band flux errors during the run per bin */
    protected double[] fluxCalibratedErr;
    /** Array of best fit calibrated band contrast during the run per bin */
    protected double[][] contrastCalibrated;
    /** Array of best fit calibrated band contrast errors during the run per bin */
    protected double[] contrastCalibratedErr;
    /** Time in OBMT for the center of the bins in a given Run */
    protected long[] obmtTime;



    /**
     * Default constructor. Creates an empty object.
     */
    public CalibratedElementaryImpl() {
    }

    /**
     * All-arguments constructor. Assigns the given values directly to the properties.
     */
    public CalibratedElementaryImpl(long solutionId,  int runNumber,  int firstRunNumber,  double[] initialOffsetValues,  double[][] periodCalibrated,  double[] periodCalibratedErr,  double[][] fluxCalibrated,  double[] fluxCalibratedErr,  double[][] contrastCalibrated,  double[] contrastCalibratedErr,  long[] obmtTime) {
        // No copying or null checks are done here: each array argument becomes the field itself,
        // and a null array stays null until toString prints it as null.
        this.solutionId = solutionId;
        this.runNumber = runNumber;
        this.firstRunNumber = firstRunNumber;
        this.initialOffsetValues = initialOffsetValues;
        this.periodCalibrated = periodCalibrated;
        this.periodCalibratedErr = periodCalibratedErr;
        this.fluxCalibrated = fluxCalibrated;
        this.fluxCalibratedErr = fluxCalibratedErr;
        this.contrastCalibrated = contrastCalibrated;
        this.contrastCalibratedErr = contrastCalibratedErr;
        this.obmtTime = obmtTime;
    }

    /**
     * Copy Constructor. Creates a new instance with all properties copied over (arrays are shared, not cloned). 
     * 
     * @param copy the object to copy.
     */
    public CalibratedElementaryImpl(CalibratedElementary copy) {
        // The arguments must follow the all-arguments constructor's order exactly; several
        // neighbouring slots share a type, such as the three double[][] arrays, so swapping two of
        // them would still compile.
        this(copy.getSolutionId(), copy.getRunNumber(), copy.getFirstRunNumber(), copy.getInitialOffsetValues(), copy.getPeriodCalibrated(), copy.getPeriodCalibratedErr(), copy.getFluxCalibrated(), copy.getFluxCalibratedErr(), copy.getContrastCalibrated(), copy.getContrastCalibratedErr(), copy.getObmtTime());
    }


    public long getSolutionId() {
        return this.solutionId;
    }

    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    public int getRunNumber() {
        return this.runNumber;
    }

    public void setRunNumber(int runNumber) {
        this.runNumber = runNumber;
    }

    public int getFirstRunNumber() {
        return this.firstRunNumber;
    }

    public void setFirstRunNumber(int firstRunNumber) {
        this.firstRunNumber = firstRunNumber;
    }

    public double[] getInitialOffsetValues() {
        // Returns the stored array itself, not a copy, as does every array getter in this class.
        return this.initialOffsetValues;
    }

    public void setInitialOffsetValues(double[] initialOffsetValues) {
        this.initialOffsetValues = initialOffsetValues;
    }

    public double[][] getPeriodCalibrated() {
        return this.periodCalibrated;
    }

    public void setPeriodCalibrated(double[][] periodCalibrated) {
        this.periodCalibrated = periodCalibrated;
    }

    public double[] getPeriodCalibratedErr() {
        return this.periodCalibratedErr;
    }

    public void setPeriodCalibratedErr(double[] periodCalibratedErr) {
        this.periodCalibratedErr = periodCalibratedErr;
    }

    public double[][] getFluxCalibrated() {
        return this.fluxCalibrated;
    }

    public void setFluxCalibrated(double[][] fluxCalibrated) {
        this.fluxCalibrated = fluxCalibrated;
    }

    public double[] getFluxCalibratedErr() {
        return this.fluxCalibratedErr;
    }

    public void setFluxCalibratedErr(double[] fluxCalibratedErr) {
        this.fluxCalibratedErr = fluxCalibratedErr;
    }

    public double[][] getContrastCalibrated() {
        return this.contrastCalibrated;
    }

    public void setContrastCalibrated(double[][] contrastCalibrated) {
        this.contrastCalibrated = contrastCalibrated;
    }

    public double[] getContrastCalibratedErr() {
        return this.contrastCalibratedErr;
    }

    public void setContrastCalibratedErr(double[] contrastCalibratedErr) {
        this.contrastCalibratedErr = contrastCalibratedErr;
    }

    public long[] getObmtTime() {
        return this.obmtTime;
    }

    public void setObmtTime(long[] obmtTime) {
        this.obmtTime = obmtTime;
    }


    public Map<String, Double> getParamMinValues() {
        // A new empty map is built on each call, so no minimum is given for any field, and entries
        // a caller adds do not reach later calls.
        Map<String, Double> m = new HashMap<String, Double>();
        return m;
    }

    public Map<String, Double> getParamMaxValues() {
        // Like getParamMinValues, this returns a fresh empty map on every call.
        Map<String, Double> m = new HashMap<String, Double>();
        return m;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        // Like the other two range getters, this returns a fresh empty map on every call.
        Map<String, Double> m = new HashMap<String, Double>();
        return m;
    }

    /**
     * Fills the object with random values.
     */
    public void fillWithRandomValues() {
    
        // The bounds span the whole long range; getNextRandomLong explains how the random factor
        // is mapped into it.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Drawn as a long between the int bounds and then cast to int; for example, a factor of r
        // = 0.25 gives -1073741824.
        runNumber = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        firstRunNumber = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // The array has length 0, so the loop below runs no iterations and the field ends up an
        // empty, non-null array.
        initialOffsetValues = new double[0];
        for (int i=0; i<initialOffsetValues.length; i++) { 
            initialOffsetValues[i] = ran.nextFloat();
        }
        // A double[0][0] has no rows, so neither the outer nor the inner loop body runs.
        periodCalibrated = new double[0][0];
        for (int i=0; i<periodCalibrated.length; i++) {
            for (int j=0; j<periodCalibrated[i].length; j++) { 
                periodCalibrated[i][j] = ran.nextFloat();
            }
        }
        periodCalibratedErr = new double[0];
        for (int i=0; i<periodCalibratedErr.length; i++) { 
            periodCalibratedErr[i] = ran.nextFloat();
        }
        fluxCalibrated = new double[0][0];
        for (int i=0; i<fluxCalibrated.length; i++) {
            for (int j=0; j<fluxCalibrated[i].length; j++) { 
                fluxCalibrated[i][j] = ran.nextFloat();
            }
        }
        fluxCalibratedErr = new double[0];
        for (int i=0; i<fluxCalibratedErr.length; i++) { 
            fluxCalibratedErr[i] = ran.nextFloat();
        }
        contrastCalibrated = new double[0][0];
        for (int i=0; i<contrastCalibrated.length; i++) {
            for (int j=0; j<contrastCalibrated[i].length; j++) { 
                contrastCalibrated[i][j] = ran.nextFloat();
            }
        }
        contrastCalibratedErr = new double[0];
        for (int i=0; i<contrastCalibratedErr.length; i++) { 
            contrastCalibratedErr[i] = ran.nextFloat();
        }
        // Also empty, so its fill loop runs no iterations.
        obmtTime = new long[0];
        for (int i=0; i<obmtTime.length; i++) { 
            obmtTime[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
    
    }

    /** Interpolates between min and max with a random float factor. */
    private long getNextRandomLong(long min, long max) {
        // nextFloat returns a value in [0, 1), so r = 0 yields exactly min.
        float r = ran.nextFloat();
        
        // The expression is min + r*(max - min), rearranged so that max - min is never formed in
        // long arithmetic, where the full range would overflow: Long.MAX_VALUE - Long.MIN_VALUE
        // wraps to -1. The arithmetic is done in float, which keeps 24 bits of precision, so large
        // results fall on coarse steps before the cast back to long. For example, min = 0, max =
        // 10 and r = 0.5 give 5.
        return ((long)(r * max + min - r*min));
    }
    
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CalibratedElementaryImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",runNumber=");
        builder.append(runNumber);
        builder.append(",firstRunNumber=");
        builder.append(firstRunNumber);
        builder.append(",initialOffsetValues=");
        // At most the first 20 values are copied, so a long array does not flood the output; a
        // null field is appended as the text null.
        builder.append(initialOffsetValues!=null ? Arrays.toString(Arrays.copyOf(initialOffsetValues, Math.min(initialOffsetValues.length, 20))) : null);
        builder.append(",periodCalibrated=");
        // For the two-dimensional arrays only the first 20 rows are listed, and each row is
        // printed with the default array toString, which shows its type and hash rather than its
        // values.
        builder.append(periodCalibrated!=null ? Arrays.asList(periodCalibrated).subList(0, Math.min(periodCalibrated.length, 20)) : null);
        builder.append(",periodCalibratedErr=");
        builder.append(periodCalibratedErr!=null ? Arrays.toString(Arrays.copyOf(periodCalibratedErr, Math.min(periodCalibratedErr.length, 20))) : null);
        builder.append(",fluxCalibrated=");
        builder.append(fluxCalibrated!=null ? Arrays.asList(fluxCalibrated).subList(0, Math.min(fluxCalibrated.length, 20)) : null);
        builder.append(",fluxCalibratedErr=");
        builder.append(fluxCalibratedErr!=null ? Arrays.toString(Arrays.copyOf(fluxCalibratedErr, Math.min(fluxCalibratedErr.length, 20))) : null);
        builder.append(",contrastCalibrated=");
        builder.append(contrastCalibrated!=null ? Arrays.asList(contrastCalibrated).subList(0, Math.min(contrastCalibrated.length, 20)) : null);
        builder.append(",contrastCalibratedErr=");
        builder.append(contrastCalibratedErr!=null ? Arrays.toString(Arrays.copyOf(contrastCalibratedErr, Math.min(contrastCalibratedErr.length, 20))) : null);
        builder.append(",obmtTime=");
        // obmtTime follows the same 20-entry limit and null handling as the one-dimensional double
        // arrays.
        builder.append(obmtTime!=null ? Arrays.toString(Arrays.copyOf(obmtTime, Math.min(obmtTime.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }


}
