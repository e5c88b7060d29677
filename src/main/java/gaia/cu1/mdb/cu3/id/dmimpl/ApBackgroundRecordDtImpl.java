package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.RecordDt;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.RecordDtImpl;
import gaia.cu1.mdb.cu3.id.dm.ApBackgroundRecordDt;
import gaia.cu1.mdb.cu3.id.dm.ApBackgroundRecordStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class provides an implementation for the {@link ApBackgroundRecordDt} interface.
 * <P>
 */
public class ApBackgroundRecordDtImpl extends RecordDtImpl implements ApBackgroundRecordDt, Serializable
{
    
    public static final String dmVersion = "21.0.0";
    public static final java.lang.Class<?> dmVersionClass = MdbDmVersion.class;
    
    /** Generated serial version UID */
	public static final long serialVersionUID = 1L;
    
    /**
	 * Auxiliary random generator
	 */
	static Random ran = new Random();
	
	/**  Solution identifier. Specifies the processing software version with which the solution was obtained.  */
	protected long solutionId;

	/**  CCD row number. This is an integer between 1 and 12 for sky mapper (SM) and astrometric field (AF) CCDs and 1 only for basic angle monitoring (BAM) CCDs.  */
	protected byte ccdRow;

	/** <P> Unit: states  Order of spline used in the across-scan (AC) direction of a CCD row.  */
	protected byte astSplineOrder;

	/** <P> Unit: us <P> Quantisation: 1.0.  Along-scan (AL) time (times astSplineOrder+1 values).  */
	protected long[] nodeALtimeAst;

	/** <P> Unit: pixels <P> Quantisation: 0.00025.  AC positions (times astSplineOrder-1 values).  */
	protected double[] nodeACposAst;

	/** <P> Quantisation: 1.0E-5.  Spline coefficients describing the 2D pseudo-background in the observation's CCD row, in units of electrons/sample.  The coefficients are listed one AL subarray at a time.  The array has to be reshaped before trying to reconstruct the 2D spline. 
     */
	protected double[] splineCoeffsBack;

	/** Errors on the spline coefficients. This is an array of size [10].  */
	protected double[] coeffErrorsBack;

	/** Chi-squared of the solution.  */
	protected float chisq;

	/** Number of data points used to produce solution.  */
	protected int numDataPoints;

	/**  Number of iterations performed.  */
	protected short numIterations;

	/** <P> Unit: electron/sample  <P> Quantisation: 1.0E-5.  Minimum data value.  */
	protected float dataMin;

	/** <P> Unit: electron/sample  <P> Quantisation: 1.0E-5.  Maximum data value.  */
	protected float dataMax;

	/** <P> Quantisation: 1.0E-5.  Maximum deviation from the fit, in units of electrons/sample.  */
	protected float maxDev;

	/**  Status of the solution.  */
	protected ApBackgroundRecordStatus status;

	/**  Camera code (or instrument code). Equal to: 1 for SM 2 for AF 3 for BAM  */
	protected byte instrumentCode;

	/** <P> Quantisation: 1.0E-5.  Reconstruction error root mean square.  */
	protected float rms;

	/** [] A square root of an upper triangular Cholesky decomposition of the covariance matrix of the solution, stored by columns, from left to right, and downwards. This is an array of size [5] x [5].  */
	protected double[][] sqrtCovarAst;

	/** <P> Quantisation: 1.0E-5.  Standard deviation of AC residuals for accepted points.  */
	protected double stdAst;

	/** <P> Unit: reference_points  CCD strip number containing sample's reference point.  */
	protected byte ccdStrip;
		
	/**
	 * Constructor.
	 */
	public ApBackgroundRecordDtImpl()
	{
		// All numbers start at zero, and the arrays and status start as null. A zero ccdRow,
		// astSplineOrder or instrumentCode is below its declared minimum, so
		// getParamOutOfRangeValues will list it until it is set.
		super();
	}

	/**
	 * Constructor.
	 */
	public ApBackgroundRecordDtImpl(
		long startTime,
		long endTime,
		long minValueOfALtimeCorrected,
		long maxValueOfALtimeCorrected,
		float minValAC,
		float maxValAC,
		boolean isNormalised,
		boolean isMeasured,
		long solutionId,
		byte ccdRow,
		byte astSplineOrder,
		long[] nodeALtimeAst,
		double[] nodeACposAst,
		double[] splineCoeffsBack,
		double[] coeffErrorsBack,
		float chisq,
		int numDataPoints,
		short numIterations,
		float dataMin,
		float dataMax,
		float maxDev,
		ApBackgroundRecordStatus status,
		byte instrumentCode,
		float rms,
		double[][] sqrtCovarAst,
		double stdAst,
		byte ccdStrip)
	{
		// The eight RecordDt values are passed by position. Several share a type, so reordering
		// them would swap values without any compile error.
		super(
				startTime,
				endTime,
				minValueOfALtimeCorrected,
				maxValueOfALtimeCorrected,
				minValAC,
				maxValAC,
				isNormalised,
				isMeasured);
		this.solutionId = solutionId;
		this.ccdRow = ccdRow;
		this.astSplineOrder = astSplineOrder;
		// Arrays, including the nested rows of sqrtCovarAst, are kept by reference. A caller that
		// changes them after construction changes this record too.
		this.nodeALtimeAst = nodeALtimeAst;
		this.nodeACposAst = nodeACposAst;
		this.splineCoeffsBack = splineCoeffsBack;
		this.coeffErrorsBack = coeffErrorsBack;
		this.chisq = chisq;
		this.numDataPoints = numDataPoints;
		this.numIterations = numIterations;
		this.dataMin = dataMin;
		this.dataMax = dataMax;
		this.maxDev = maxDev;
		this.status = status;
		this.instrumentCode = instrumentCode;
		this.rms = rms;
		this.sqrtCovarAst = sqrtCovarAst;
		this.stdAst = stdAst;
		this.ccdStrip = ccdStrip;	
	}
	
	/**
	 * Copy constructor.
	 */
	public ApBackgroundRecordDtImpl(ApBackgroundRecordDt attributes)
	{
		// getAlMin, getAlMax, getAcMin and getAcMax feed minValueOfALtimeCorrected,
		// maxValueOfALtimeCorrected, minValAC and maxValAC, in that order. Arrays are passed on as
		// the getters return them.
		this(
				attributes.getStartTime(),
				attributes.getEndTime(),
				attributes.getAlMin(),
				attributes.getAlMax(),
				attributes.getAcMin(),
				attributes.getAcMax(),
				attributes.getIsNormalised(),
				attributes.getIsMeasured(),
				attributes.getSolutionId(),
				attributes.getCcdRow(),
				attributes.getAstSplineOrder(),
				attributes.getNodeALtimeAst(),
				attributes.getNodeACposAst(),
				attributes.getSplineCoeffsBack(),
				attributes.getCoeffErrorsBack(),
				attributes.getChisq(),
				attributes.getNumDataPoints(),
				attributes.getNumIterations(),
				attributes.getDataMin(),
				attributes.getDataMax(),
				attributes.getMaxDev(),
				attributes.getStatus(),
				attributes.getInstrumentCode(),
				attributes.getRms(),
				attributes.getSqrtCovarAst(),
				attributes.getStdAst(),
				attributes.getCcdStrip());
	}

	/**
	 * Constructor inherited from supertype
	 */
	public ApBackgroundRecordDtImpl(
		RecordDt superType,
		long solutionId,
		byte ccdRow,
		byte astSplineOrder,
		long[] nodeALtimeAst,
		double[] nodeACposAst,
		double[] splineCoeffsBack,
		double[] coeffErrorsBack,
		float chisq,
		int numDataPoints,
		short numIterations,
		float dataMin,
		float dataMax,
		float maxDev,
		ApBackgroundRecordStatus status,
		byte instrumentCode,
		float rms,
		double[][] sqrtCovarAst,
		double stdAst,
		byte ccdStrip)
	{
		// Parent fields come from superType; the other arguments are stored exactly as in the full
		// constructor.
		super(superType);
		this.solutionId = solutionId;
		this.ccdRow = ccdRow;
		this.astSplineOrder = astSplineOrder;
		this.nodeALtimeAst = nodeALtimeAst;
		this.nodeACposAst = nodeACposAst;
		this.splineCoeffsBack = splineCoeffsBack;
		this.coeffErrorsBack = coeffErrorsBack;
		this.chisq = chisq;
		this.numDataPoints = numDataPoints;
		this.numIterations = numIterations;
		this.dataMin = dataMin;
		this.dataMax = dataMax;
		this.maxDev = maxDev;
		this.status = status;
		this.instrumentCode = instrumentCode;
		this.rms = rms;
		this.sqrtCovarAst = sqrtCovarAst;
		this.stdAst = stdAst;
		this.ccdStrip = ccdStrip;	
	}

    /**
	 * Generates a random value in a given range.
	 * @param min the lower bound.
	 * @param max the upper bound
	 * @return a random value between the upper and lower bounds.
	 */
	private long getNextRandomLong(long min, long max)
	{
		// Same scheme as the other generators: min + fraction * (max - min), in float, so a
		// full-range long difference is never formed.
		final float fraction = ran.nextFloat();
		// Example: min 0, max 17, fraction 0.25 gives 0.25*17 + 0 - 0 = 4.25, and the cast
		// truncates to 4.
		return (long) (fraction*max + min - fraction*min);
	}
    
    
    //*********************************************************************
    // Attribute accessors
    //*********************************************************************
    
    
    /**
	 *  Solution identifier. Specifies the processing software version with which the solution was obtained.
	 * RDB column: solution_id
	 * <P> type: long
	 * <P> Unit: 
	 * @return long 
	 */
	public long getSolutionId()
	{
		return solutionId;
	}
	/**
	 *  Solution identifier. Specifies the processing software version with which the solution was obtained.
	 * RDB column: solution_id
	 * <P> type: long
	 * <P> Unit: 
	 * @param solutionId long to set
	 */
	public void setSolutionId(long solutionId)
	{
		this.solutionId = solutionId;
	}
    
    /**
	 *  CCD row number. This is an integer between 1 and 12 for sky mapper (SM) and astrometric field (AF) CCDs and 1 only for basic angle monitoring (BAM) CCDs.
	 * RDB column: ccd_row
	 * <P> type: byte
	 * <P> Unit: 
	 * @return byte 
	 */
	public byte getCcdRow()
	{
		return ccdRow;
	}
	/**
	 *  CCD row number. This is an integer between 1 and 12 for sky mapper (SM) and astrometric field (AF) CCDs and 1 only for basic angle monitoring (BAM) CCDs.
	 * RDB column: ccd_row
	 * <P> type: byte
	 * <P> Unit: 
	 * @param ccdRow byte to set
	 */
	public void setCcdRow(byte ccdRow)
	{
		this.ccdRow = ccdRow;
	}
    
    /**
	 * <P> <P> Unit: states 
	 *  Order of spline used in the across-scan (AC) direction of a CCD row.
	 * RDB column: ast_spline_order
	 * <P> type: byte
	 * <P> Unit: states
	 * @return byte <P> <P> Unit: states 
	 */
	public byte getAstSplineOrder()
	{
		return astSplineOrder;
	}
	/**
	 * <P> <P> Unit: states 
	 *  Order of spline used in the across-scan (AC) direction of a CCD row.
	 * RDB column: ast_spline_order
	 * <P> type: byte
	 * <P> Unit: states
	 * @param astSplineOrder byte to set
	 */
	public void setAstSplineOrder(byte astSplineOrder)
	{
		this.astSplineOrder = astSplineOrder;
	}
    
    /**
	 * <P> <P> Unit: us <P> Quantisation: 1.0. 
	 *  Along-scan (AL) time (times astSplineOrder+1 values).
	 * RDB column: node_a_ltime_ast
	 * <P> type: long[]
	 * <P> Unit: us
	 * @return long [] <P> <P> Unit: us <P> Quantisation: 1.0. 
	 */
	public long[] getNodeALtimeAst()
	{
		return nodeALtimeAst;
	}
	/**
	 * <P> <P> Unit: us <P> Quantisation: 1.0. 
	 *  Along-scan (AL) time (times astSplineOrder+1 values).
	 * RDB column: node_a_ltime_ast
	 * <P> type: long[]
	 * <P> Unit: us
	 * @param nodeALtimeAst long[] to set
	 */
	public void setNodeALtimeAst(long[] nodeALtimeAst)
	{
		this.nodeALtimeAst = nodeALtimeAst;
	}
    
    /**
	 * <P> <P> Unit: pixels <P> Quantisation: 0.00025. 
	 *  AC positions (times astSplineOrder-1 values).
	 * RDB column: node_a_cpos_ast
	 * <P> type: double[]
	 * <P> Unit: pixels
	 * @return double [] <P> <P> Unit: pixels <P> Quantisation: 0.00025. 
	 */
	public double[] getNodeACposAst()
	{
		return nodeACposAst;
	}
	/**
	 * <P> <P> Unit: pixels <P> Quantisation: 0.00025. 
	 *  AC positions (times astSplineOrder-1 values).
	 * RDB column: node_a_cpos_ast
	 * <P> type: double[]
	 * <P> Unit: pixels
	 * @param nodeACposAst double[] to set
	 */
	public void setNodeACposAst(double[] nodeACposAst)
	{
		this.nodeACposAst = nodeACposAst;
	}
    
    /**
	 * <P> <P> Quantisation: 1.0E-5. 
	 *  Spline coefficients describing the 2D pseudo-background in the observation's CCD row, in units of electrons/sample.  The coefficients are listed one AL subarray at a time.  The array has to be reshaped before trying to reconstruct the 2D spline.
	 * RDB column: spline_coeffs_back
	 * <P> type: double[]
	 * @return double [] <P> <P> Quantisation: 1.0E-5. 
	 */
	public double[] getSplineCoeffsBack()
	{
		return splineCoeffsBack;
	}
	/**
	 * <P> <P> Quantisation: 1.0E-5. 
	 *  Spline coefficients describing the 2D pseudo-background in the observation's CCD row, in units of electrons/sample.  The coefficients are listed one AL subarray at a time.  The array has to be reshaped before trying to reconstruct the 2D spline.
	 * RDB column: spline_coeffs_back
	 * <P> type: double[]
	 * @param splineCoeffsBack double[] to set
	 */
	public void setSplineCoeffsBack(double[] splineCoeffsBack)
	{
		this.splineCoeffsBack = splineCoeffsBack;
	}
    
    /**
	 * Errors on the spline coefficients. This is an array of size [10].
	 * RDB column: coeff_errors_back
	 * <P> type: double[]
	 * @return double [] Errors on the spline coefficients. This is an array of size [10].
	 */
	public double[] getCoeffErrorsBack()
	{
		return coeffErrorsBack;
	}
	/**
	 * Errors on the spline coefficients. This is an array of size [10].
	 * RDB column: coeff_errors_back
	 * <P> type: double[]
	 * @param coeffErrorsBack double[] to set
	 */
	public void setCoeffErrorsBack(double[] coeffErrorsBack)
	{
		this.coeffErrorsBack = coeffErrorsBack;
	}
    
    /**
	 *  Chi-squared of the solution.
	 * RDB column: chisq
	 * <P> type: float
	 * <P> Unit: 
	 * @return float 
	 */
	public float getChisq()
	{
		return chisq;
	}
	/**
	 *  Chi-squared of the solution.
	 * RDB column: chisq
	 * <P> type: float
	 * <P> Unit: 
	 * @param chisq float to set
	 */
	public void setChisq(float chisq)
	{
		this.chisq = chisq;
	}
    
    /**
	 *  Number of data points used to produce solution.
	 * RDB column: num_data_points
	 * <P> type: int
	 * <P> Unit: 
	 * @return int 
	 */
	public int getNumDataPoints()
	{
		return numDataPoints;
	}
	/**
	 *  Number of data points used to produce solution.
	 * RDB column: num_data_points
	 * <P> type: int
	 * <P> Unit: 
	 * @param numDataPoints int to set
	 */
	public void setNumDataPoints(int numDataPoints)
	{
		this.numDataPoints = numDataPoints;
	}
    
    /**
	 *  Number of iterations performed.
	 * RDB column: num_iterations
	 * <P> type: short
	 * <P> Unit: 
	 * <P> note: The lower bound of this value is guaranteed to be 0, the upper bond is unlimited
	 * @return short 
	 */
	public short getNumIterations()
	{
		return numIterations;
	}
	/**
	 *  Number of iterations performed.
	 * RDB column: num_iterations
	 * <P> type: short
	 * <P> Unit: 
	 * <P> note: The lower bound of this value is guaranteed to be 0, the upper bond is unlimited
	 * @param numIterations short to set
	 */
	public void setNumIterations(short numIterations)
	{
		this.numIterations = numIterations;
	}
    
    /**
	 * <P> Unit: electron/sample  <P> Quantisation: 1.0E-5. 
	 *  Minimum data value.
	 * RDB column: data_min
	 * <P> type: float
	 * <P> Unit: electron/sample
	 * @return float <P> Unit: electron/sample  <P> Quantisation: 1.0E-5. 
	 */
	public float getDataMin()
	{
		return dataMin;
	}
	/**
	 * <P> Unit: electron/sample  <P> Quantisation: 1.0E-5. 
	 *  Minimum data value.
	 * RDB column: data_min
	 * <P> type: float
	 * <P> Unit: electron/sample
	 * @param dataMin float to set
	 */
	public void setDataMin(float dataMin)
	{
		this.dataMin = dataMin;
	}
    
    /**
	 * <P> Unit: electron/sample  <P> Quantisation: 1.0E-5. 
	 *  Maximum data value.
	 * RDB column: data_max
	 * <P> type: float
	 * <P> Unit: electron/sample
	 * @return float <P> Unit: electron/sample  <P> Quantisation: 1.0E-5. 
	 */
	public float getDataMax()
	{
		return dataMax;
	}
	/**
	 * <P> Unit: electron/sample  <P> Quantisation: 1.0E-5. 
	 *  Maximum data value.
	 * RDB column: data_max
	 * <P> type: float
	 * <P> Unit: electron/sample
	 * @param dataMax float to set
	 */
	public void setDataMax(float dataMax)
	{
		this.dataMax = dataMax;
	}
    
    /**
	 * <P> Quantisation: 1.0E-5. 
	 *  Maximum deviation from the fit, in units of electrons/sample.
	 * RDB column: max_dev
	 * <P> type: float
	 * <P> Unit: electron/sample
	 * @return float <P> Quantisation: 1.0E-5. 
	 */
	public float getMaxDev()
	{
		return maxDev;
	}
	/**
	 * <P> Quantisation: 1.0E-5. 
	 *  Maximum deviation from the fit, in units of electrons/sample.
	 * RDB column: max_dev
	 * <P> type: float
	 * <P> Unit: electron/sample
	 * @param maxDev float to set
	 */
	public void setMaxDev(float maxDev)
	{
		this.maxDev = maxDev;
	}
    
    /**
	 *  Status of the solution.
	 * RDB column: status
	 * <P> type: gaia.cu1.mdb.cu3.id.dm.ApBackgroundRecordStatus
	 * <P> Unit: 
	 * @return gaia.cu1.mdb.cu3.id.dm.ApBackgroundRecordStatus 
	 */
	public ApBackgroundRecordStatus getStatus()
	{
		return status;
	}
	/**
	 *  Status of the solution.
	 * RDB column: status
	 * <P> type: gaia.cu1.mdb.cu3.id.dm.ApBackgroundRecordStatus
	 * <P> Unit: 
	 * @param status gaia.cu1.mdb.cu3.id.dm.ApBackgroundRecordStatus to set
	 */
	public void setStatus(ApBackgroundRecordStatus status)
	{
		this.status = status;
	}
    
    /**
	 *  Camera code (or instrument code). Equal to: 1 for SM 2 for AF 3 for BAM
	 * RDB column: instrument_code
	 * <P> type: byte
	 * <P> Unit: 
	 * <P> note: The lower bound of this value is guaranteed to be 1, the upper bound 5
	 * @return byte 
	 */
	public byte getInstrumentCode()
	{
		return instrumentCode;
	}
	/**
	 *  Camera code (or instrument code). Equal to: 1 for SM 2 for AF 3 for BAM
	 * RDB column: instrument_code
	 * <P> type: byte
	 * <P> Unit: 
	 * <P> note: The lower bound of this value is guaranteed to be 1, the upper bound 5
	 * @param instrumentCode byte to set
	 */
	public void setInstrumentCode(byte instrumentCode)
	{
		this.instrumentCode = instrumentCode;
	}
    
    /**
	 * <P> Quantisation: 1.0E-5. 
	 *  Reconstruction error root mean square.
	 * RDB column: rms
	 * <P> type: float
	 * <P> Unit: 
	 * @return float <P> Quantisation: 1.0E-5. 
	 */
	public float getRms()
	{
		return rms;
	}
	/**
	 * <P> Quantisation: 1.0E-5. 
	 *  Reconstruction error root mean square.
	 * RDB column: rms
	 * <P> type: float
	 * <P> Unit: 
	 * @param rms float to set
	 */
	public void setRms(float rms)
	{
		this.rms = rms;
	}
    
    /**
	 * [] A square root of an upper triangular Cholesky decomposition of the covariance matrix of the solution, stored by columns, from left to right, and downwards. This is an array of size [5] x [5].
	 * RDB column: sqrt_covar_ast
	 * <P> type: double[][]
	 * @return double [][] [] A square root of an upper triangular Cholesky decomposition of the covariance matrix of the solution, stored by columns, from left to right, and downwards. This is an array of size [5] x [5].
	 */
	public double[][] getSqrtCovarAst()
	{
		return sqrtCovarAst;
	}
	/**
	 * [] A square root of an upper triangular Cholesky decomposition of the covariance matrix of the solution, stored by columns, from left to right, and downwards. This is an array of size [5] x [5].
	 * RDB column: sqrt_covar_ast
	 * <P> type: double[][]
	 * @param sqrtCovarAst double[][] to set
	 */
	public void setSqrtCovarAst(double[][] sqrtCovarAst)
	{
		this.sqrtCovarAst = sqrtCovarAst;
	}
    
    /**
	 * <P> Quantisation: 1.0E-5. 
	 *  Standard deviation of AC residuals for accepted points.
	 * RDB column: std_ast
	 * <P> type: double
	 * <P> Unit: 
	 * @return double <P> Quantisation: 1.0E-5. 
	 */
	public double getStdAst()
	{
		return stdAst;
	}
	/**
	 * <P> Quantisation: 1.0E-5. 
	 *  Standard deviation of AC residuals for accepted points.
	 * RDB column: std_ast
	 * <P> type: double
	 * <P> Unit: 
	 * @param stdAst double to set
	 */
	public void setStdAst(double stdAst)
	{
		this.stdAst = stdAst;
	}
    
    /**
	 * <P> <P> Unit: reference_points 
	 *  CCD strip number containing sample's reference point.
	 * RDB column: ccd_strip
	 * <P> type: byte
	 * <P> Unit: reference_points
	 * <P> note: The lower bound of this value is guaranteed to be 0, the upper bound 17
	 * @return byte <P> <P> Unit: reference_points 
	 */
	public byte getCcdStrip()
	{
		return ccdStrip;
	}
	/**
	 * <P> <P> Unit: reference_points 
	 *  CCD strip number containing sample's reference point.
	 * RDB column: ccd_strip
	 * <P> type: byte
	 * <P> Unit: reference_points
	 * <P> note: The lower bound of this value is guaranteed to be 0, the upper bound 17
	 * @param ccdStrip byte to set
	 */
	public void setCcdStrip(byte ccdStrip)
	{
		this.ccdStrip = ccdStrip;
	}
    
	//*********************************************************************
    // Help support
    //*********************************************************************
    
    /**
     * Returns the fixed minimum values of those members that have them,
     * including those of the parent class.
     * @return Map A map of minimum values by member name
     */
    public Map<String,Double> getParamMinValues()
    {
    	Map<String,Double> parentValues = super.getParamMinValues();
    	Map<String,Double> units = new HashMap<String,Double>();
    	// A null parent map is treated as empty, and the parent's own map is never modified.
    	if (parentValues != null)
    	{
    		units.putAll(parentValues);
    	}

    	// Keys are field names and must match those used in getParamOutOfRangeValues. Entries
    	// written after putAll replace any parent entry with the same name.
    	units.put("ccdRow", 1.000000);
	units.put("astSplineOrder", 1.000000);
	units.put("numIterations", 0.000000);
	units.put("instrumentCode", 1.000000);
	units.put("ccdStrip", 0.000000);

    	return units;
    }
    
    /**
     * Returns the fixed maximum values of those members that have them,
     * including those of the parent class.
     * @return Map A map of maximum values by member name
     */
    public Map<String,Double> getParamMaxValues()
    {
    	Map<String,Double> parentValues = super.getParamMaxValues();
    	Map<String,Double> units = new HashMap<String,Double>();
    	if (parentValues != null)
    	{
    		units.putAll(parentValues);
    	}

    	// ccdRow and numIterations have no entry here because they are bounded below only. For
    	// that reason fillWithRandomValues draws them up to their type limits of 127 and 32767.
    	units.put("astSplineOrder", 5.000000);
	units.put("instrumentCode", 5.000000);
	units.put("ccdStrip", 17.000000);

    	return units;
    }

    /**
     * Returns name value pairs for those members that have out of range values,
     * including those reported by the parent class.
     * @return a map of out of bounds values.
     */
    public Map<String,Double> getParamOutOfRangeValues()
    {
    	// A null parent result counts as no outliers, and the parent's map is copied rather than
    	// changed.
    	Map<String,Double> parentValues = super.getParamOutOfRangeValues();
    	Map<String,Double> outliers = new HashMap<String,Double>();
    	if (parentValues != null)
    	{
    		outliers.putAll(parentValues);
    	}
    	// Byte and short fields are widened to double for these comparisons and stored as double.
    	// For example, a ccdRow of 0 is reported as 0.0.
    	if (this.ccdRow < 1.000000)
	{
		outliers.put("ccdRow", (double)this.ccdRow);
	}
	if (this.astSplineOrder < 1.000000)
	{
		outliers.put("astSplineOrder", (double)this.astSplineOrder);
	}
	// Uses the same key as the lower check. A value cannot be both below 1 and above 5, so at most
	// one entry is written for it.
	if (this.astSplineOrder > 5.000000)
	{
		outliers.put("astSplineOrder", (double)this.astSplineOrder);
	}
	if (this.numIterations < 0.000000)
	{
		outliers.put("numIterations", (double)this.numIterations);
	}
	if (this.instrumentCode < 1.000000)
	{
		outliers.put("instrumentCode", (double)this.instrumentCode);
	}
	// The upper limit of 5 here must stay equal to the instrumentCode entry in getParamMaxValues.
	if (this.instrumentCode > 5.000000)
	{
		outliers.put("instrumentCode", (double)this.instrumentCode);
	}
	if (this.ccdStrip < 0.000000)
	{
		outliers.put("ccdStrip", (double)this.ccdStrip);
	}
	if (this.ccdStrip > 17.000000)
	{
		outliers.put("ccdStrip", (double)this.ccdStrip);
	}
    	return outliers;
    }

    
    
    /**
	 * Fills all the data members with random values
	 */
	public void fillWithRandomValues()
	{
		// Parent members are filled first; the rest of this method fills only this class's fields.
		super.fillWithRandomValues();
		solutionId = getNextRandomLong(java.lang.Long.MIN_VALUE,java.lang.Long.MAX_VALUE);
		// Draws from 1..127 because only a lower bound is declared for ccdRow, so the byte maximum
		// serves as the top. Example: fraction 0.5 gives 1 + 0.5*126 = 64.
		ccdRow = (byte)getNextRandomLong(1L,127L);;
		// The range 1..5 matches the declared astSplineOrder bounds, so a filled value is not
		// reported as out of range.
		astSplineOrder = (byte)getNextRandomLong(1L,5L);;
			// Zero length, so the loop body never runs. The array ends up empty rather than null,
			// and toString prints it as [].
			nodeALtimeAst = new long[0];
		{
			for (int i = 0; i < nodeALtimeAst.length; i++)
			{
				nodeALtimeAst[i] = getNextRandomLong(java.lang.Long.MIN_VALUE,java.lang.Long.MAX_VALUE);
			}
		}

			// The other array fields below are also created empty, so their fill loops do nothing.
			nodeACposAst = new double[0];
		{
			for (int i = 0; i < nodeACposAst.length; i++)
			{
				nodeACposAst[i] = ran.nextFloat();
			}
		}

			splineCoeffsBack = new double[0];
		{
			for (int i = 0; i < splineCoeffsBack.length; i++)
			{
				splineCoeffsBack[i] = ran.nextFloat();
			}
		}

			coeffErrorsBack = new double[0];
		{
			for (int i = 0; i < coeffErrorsBack.length; i++)
			{
				coeffErrorsBack[i] = ran.nextFloat();
			}
		}

		// nextFloat returns values in [0, 1), so the float and double measures filled this way are
		// non-negative and below 1. Each is drawn on its own, so dataMin may exceed dataMax.
		chisq = ran.nextFloat();
		// No bounds are declared for numDataPoints, so the full int range is used, including
		// negative counts.
		numDataPoints = (int)getNextRandomLong(java.lang.Integer.MIN_VALUE,java.lang.Integer.MAX_VALUE);
		numIterations = (short)getNextRandomLong(0L,32767L);;
		dataMin = ran.nextFloat();
		dataMax = ran.nextFloat();
		maxDev = ran.nextFloat();
		// Takes the first declared constant, so the enum must have at least one constant.
		status = ApBackgroundRecordStatus.values()[0];
		// The range 1..5 matches the bounds that getParamOutOfRangeValues checks for
		// instrumentCode.
		instrumentCode = (byte)getNextRandomLong(1L,5L);;
		rms = ran.nextFloat();
			// A double[0][0] array has no rows, so neither the outer nor the inner loop runs.
			sqrtCovarAst = new double[0][0];
		{
			for (int i = 0; i < sqrtCovarAst.length; i++)
			{
				for (int j = 0; j < sqrtCovarAst[i].length; j++)
				{
					sqrtCovarAst[i][j] = ran.nextFloat();
				}
			}
		}

		stdAst = ran.nextFloat();
		// The range 0..17 matches the declared ccdStrip bounds.
		ccdStrip = (byte)getNextRandomLong(0L,17L);;
		
	}

	
	/**
	 * Dumps the entire object to a string
	 * @return String The string representing the object's state
	 */
	@Override public String toString()
	{
		StringBuilder buffer = new StringBuilder ();
		buffer.append("ApBackgroundRecordDtImpl [");
		// The parent's state is placed inside the brackets, before this class's fields.
		buffer.append(super.toString());
		buffer.append(",solutionId=");
		buffer.append(solutionId);
		buffer.append(",ccdRow=");
		buffer.append(ccdRow);
		buffer.append(",astSplineOrder=");
		buffer.append(astSplineOrder);
		buffer.append(",nodeALtimeAst=");
		// Only the first 20 elements of each array are shown; a null array prints as null.
		buffer.append(nodeALtimeAst!=null?Arrays.toString(Arrays.copyOf(nodeALtimeAst, Math.min(nodeALtimeAst.length, 20))):null);
		buffer.append(",nodeACposAst=");
		buffer.append(nodeACposAst!=null?Arrays.toString(Arrays.copyOf(nodeACposAst, Math.min(nodeACposAst.length, 20))):null);
		buffer.append(",splineCoeffsBack=");
		buffer.append(splineCoeffsBack!=null?Arrays.toString(Arrays.copyOf(splineCoeffsBack, Math.min(splineCoeffsBack.length, 20))):null);
		buffer.append(",coeffErrorsBack=");
		buffer.append(coeffErrorsBack!=null?Arrays.toString(Arrays.copyOf(coeffErrorsBack, Math.min(coeffErrorsBack.length, 20))):null);
		buffer.append(",chisq=");
		buffer.append(chisq);
		buffer.append(",numDataPoints=");
		buffer.append(numDataPoints);
		buffer.append(",numIterations=");
		buffer.append(numIterations);
		buffer.append(",dataMin=");
		buffer.append(dataMin);
		buffer.append(",dataMax=");
		buffer.append(dataMax);
		buffer.append(",maxDev=");
		buffer.append(maxDev);
		buffer.append(",status=");
		buffer.append(status);
		buffer.append(",instrumentCode=");
		buffer.append(instrumentCode);
		buffer.append(",rms=");
		buffer.append(rms);
		buffer.append(",sqrtCovarAst=");
		// At most 20 rows are shown, through a list view over the outer array.
		buffer.append(sqrtCovarAst!=null?Arrays.asList(sqrtCovarAst).subList(0, Math.min(sqrtCovarAst.length, 20)):null);
		buffer.append(",stdAst=");
		buffer.append(stdAst);
		buffer.append(",ccdStrip=");
		buffer.append(ccdStrip);
		buffer.append("]");
		return buffer.toString();
	}


}
