/*
 * Holds one medium-scale geometric calibration record through plain get/set access: identifiers,
 * CCD location fields, a polynomial degree, arrays of calibration values, their errors and transit
 * counts, and a few flags. The valid ranges appear twice. getParamMinValues and getParamMaxValues
 * publish them as name-to-double maps, while getParamOutOfRangeValues tests the current values
 * against the same limits written out inline, so a changed limit must be edited in both places.
 * fillWithRandomValues draws every field inside those ranges from the shared static generator.
 * toString renders the state with each array cut to 20 entries.
 */
package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.MedScaleGeometricCalibration;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MedScaleGeometricCalibrationImpl extends GaiaRootImpl implements MedScaleGeometricCalibration, Serializable {
   
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class; 
	
    protected long solutionId;
    protected long startTime;
    protected byte fov;
    protected byte ccdRow;
    protected byte ccdStrip;
    protected byte polyDegree;
    /**
     * Each element of calParams is checked against ±PI_CONSTANT/100. calParamsErrors has no range
     * check, and each element of nTransits is checked against 0 and 2000000000000.
     */
    protected double[] calParams;
    protected double[] calParamsErrors;
    protected long[] nTransits;
    protected boolean isAL;
    protected int windowClass;
    protected byte ccdStitch;
    protected byte gateInfo;
    protected byte quality;
    
	
    /**
     * Stores every argument as given. The three arrays are kept by reference, not copied, so later
     * changes through the caller's reference show in this object and the reverse.
     */
    public MedScaleGeometricCalibrationImpl(final long a_solutionId, final long a_startTime, final byte a_fov, final byte a_ccdRow, final byte a_ccdStrip, final byte a_polyDegree, final double[] a_calParams, final double[] a_calParamsErrors, final long[] a_nTransits, final boolean a_isAL, final int a_windowClass, final byte a_ccdStitch, final byte a_gateInfo, final byte a_quality) 
	{
		solutionId = a_solutionId;
		startTime = a_startTime;
		fov = a_fov;
		ccdRow = a_ccdRow;
		ccdStrip = a_ccdStrip;
		polyDegree = a_polyDegree;
		calParams = a_calParams;
		calParamsErrors = a_calParamsErrors;
		nTransits = a_nTransits;
		isAL = a_isAL;
		windowClass = a_windowClass;
		ccdStitch = a_ccdStitch;
		gateInfo = a_gateInfo;
		quality = a_quality;
		
	}
    
    /**
     * Builds a copy by reading each getter of the source. The arrays are stored exactly as those
     * getters return them, with no copy made here.
     */
    public MedScaleGeometricCalibrationImpl(final MedScaleGeometricCalibration a_med_scale_geometric_calibration) 
    {
    	this(a_med_scale_geometric_calibration.getSolutionId(), a_med_scale_geometric_calibration.getStartTime(), a_med_scale_geometric_calibration.getFov(), a_med_scale_geometric_calibration.getCcdRow(), a_med_scale_geometric_calibration.getCcdStrip(), a_med_scale_geometric_calibration.getPolyDegree(), a_med_scale_geometric_calibration.getCalParams(), a_med_scale_geometric_calibration.getCalParamsErrors(), a_med_scale_geometric_calibration.getNTransits(), a_med_scale_geometric_calibration.getIsAL(), a_med_scale_geometric_calibration.getWindowClass(), a_med_scale_geometric_calibration.getCcdStitch(), a_med_scale_geometric_calibration.getGateInfo(), a_med_scale_geometric_calibration.getQuality());
    }
    
	/**
	 * Random generator.
	 */
	static Random ran = new Random();

	/**
     * SerialVersionUID of the class.
     */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Leaves every field at its Java default of zero, false or null. getParamOutOfRangeValues
	 * tolerates this because it skips null arrays, but defaults of ccdRow 0 and ccdStrip 0 are
	 * still reported as out of range.
	 */
	public MedScaleGeometricCalibrationImpl()
    {
		//Nothing to do.
    }	
	/**
	 * Returns lower + r·(upper − lower) for a float r in [0,1), written as r·upper + lower −
	 * r·lower. The products are float arithmetic, so the long difference upper − lower, which
	 * would overflow for Long.MIN_VALUE and Long.MAX_VALUE, is never formed. The cast truncates
	 * toward zero: bounds 1 and 7 with r = 0.5 give 3.5 + 1 − 0.5 = 4.0, so 4.
	 */
	private long getNextRandomLong(final long a_lower_bound,final long a_upper_bound) 
	{
		final float random = ran.nextFloat();
		return (long)((random*a_upper_bound)+a_lower_bound-(random*a_lower_bound));
	}
	@Override
	public long getSolutionId() 
	{
		return solutionId;
	}

	@Override
	public void setSolutionId(final long a_solutionId) 
	{
		solutionId = a_solutionId;
	}
	@Override
	public long getStartTime() 
	{
		return startTime;
	}

	@Override
	public void setStartTime(final long a_startTime) 
	{
		startTime = a_startTime;
	}
	@Override
	public byte getFov() 
	{
		return fov;
	}

	@Override
	public void setFov(final byte a_fov) 
	{
		fov = a_fov;
	}
	@Override
	public byte getCcdRow() 
	{
		return ccdRow;
	}

	@Override
	public void setCcdRow(final byte a_ccdRow) 
	{
		ccdRow = a_ccdRow;
	}
	@Override
	public byte getCcdStrip() 
	{
		return ccdStrip;
	}

	@Override
	public void setCcdStrip(final byte a_ccdStrip) 
	{
		ccdStrip = a_ccdStrip;
	}
	@Override
	public byte getPolyDegree() 
	{
		return polyDegree;
	}

	@Override
	public void setPolyDegree(final byte a_polyDegree) 
	{
		polyDegree = a_polyDegree;
	}
	/**
	 * Returns the stored array itself, so edits made by the caller change this object.
	 */
	@Override
	public double[] getCalParams() 
	{
		return calParams;
	}

	@Override
	public void setCalParams(final double[] a_calParams) 
	{
		calParams = a_calParams;
	}
	@Override
	public double[] getCalParamsErrors() 
	{
		return calParamsErrors;
	}

	@Override
	public void setCalParamsErrors(final double[] a_calParamsErrors) 
	{
		calParamsErrors = a_calParamsErrors;
	}
	@Override
	public long[] getNTransits() 
	{
		return nTransits;
	}

	@Override
	public void setNTransits(final long[] a_ntransits) 
	{
		nTransits = a_ntransits;
	}
	@Override
	public boolean getIsAL() 
	{
		return isAL;
	}

	@Override
	public void setIsAL(final boolean a_isal) 
	{
		isAL = a_isal;
	}
	@Override
	public int getWindowClass() 
	{
		return windowClass;
	}

	@Override
	public void setWindowClass(final int a_windowclass) 
	{
		windowClass = a_windowclass;
	}
	@Override
	public byte getCcdStitch() 
	{
		return ccdStitch;
	}

	@Override
	public void setCcdStitch(final byte a_ccdstitch) 
	{
		ccdStitch = a_ccdstitch;
	}
	@Override
	public byte getGateInfo() 
	{
		return gateInfo;
	}

	@Override
	public void setGateInfo(final byte a_gateinfo) 
	{
		gateInfo = a_gateinfo;
	}
	@Override
	public byte getQuality() 
	{
		return quality;
	}

	@Override
	public void setQuality(final byte a_quality) 
	{
		quality = a_quality;
	}
	/**
	 * Return the map of the paramMin
	 */
	@Override
	public Map<String, Double> getParamMinValues()
	{
		// Builds a fresh map on each call, so callers may modify it. Only constrained fields
		// appear, and solutionId, calParamsErrors, isAL and quality have no entry. For array
		// fields, the bound applies to each element.
		final Map<String, Double> map = new HashMap<String, Double>();

			// startTime has only a lower bound; getParamMaxValues has no startTime key.
			map.put("startTime",new Double(0.0));

			map.put("fov",new Double(0.0));

			map.put("ccdRow",new Double(1.0));

			map.put("ccdStrip",new Double(2.0));

			map.put("polyDegree",new Double(0.0));

			// The bound is symmetric: calParams must lie in [-PI_CONSTANT/100, PI_CONSTANT/100].
			// The upper half sits in getParamMaxValues, and both halves are repeated in
			// getParamOutOfRangeValues.
			map.put("calParams",new Double(-BasicParam.Nature.PI_CONSTANT/100));

			map.put("nTransits",new Double(0.0));

			map.put("windowClass",new Double(0.0));

			map.put("ccdStitch",new Double(0.0));

			map.put("gateInfo",new Double(0.0));
		return map;
	}

	/**
	 * Return the map of the paramMax
	 */
	@Override
	public Map<String, Double> getParamMaxValues()
	{
		// Pairs with getParamMinValues by key; the checks in getParamOutOfRangeValues repeat these
		// numbers literally.
		final Map<String, Double> map = new HashMap<String, Double>();

		

			map.put("fov",new Double(1.0));

			map.put("ccdRow",new Double(7.0));

			map.put("ccdStrip",new Double(12.0));

			map.put("polyDegree",new Double(2.0));

			map.put("calParams",new Double(BasicParam.Nature.PI_CONSTANT/100));

			// This limit exceeds int range; the range check compares each long element of
			// nTransits to it as a double.
			map.put("nTransits",new Double(2000000000000.0));

			map.put("windowClass",new Double(2.0));

			map.put("ccdStitch",new Double(8.0));

			map.put("gateInfo",new Double(12.0));
		return map;
	}

	/**
	 * Return the map of the out of range params
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues()
	{
		// Reports only the fields now outside their bounds, mapping each name to the offending
		// value widened to double. An empty map means every checked field is in range.
		final Map<String, Double> map = new HashMap<String, Double>();
		

			// startTime is checked only from below, which matches its one-sided bound.
			if (startTime < 0.0) {
			map.put("startTime",new Double(startTime));
			}
		

			if (fov < 0.0) {
			map.put("fov",new Double(fov));
			}
		

			if (fov > 1.0) {
			map.put("fov",new Double(fov));
			}
		

			// Bounds are inclusive, so a value equal to a limit is not reported. For example,
			// ccdRow 7 passes and ccdRow 8 is reported as 8.0.
			if (ccdRow < 1.0) {
			map.put("ccdRow",new Double(ccdRow));
			}
		

			if (ccdRow > 7.0) {
			map.put("ccdRow",new Double(ccdRow));
			}
		

			if (ccdStrip < 2.0) {
			map.put("ccdStrip",new Double(ccdStrip));
			}
		

			if (ccdStrip > 12.0) {
			map.put("ccdStrip",new Double(ccdStrip));
			}
		

			if (polyDegree < 0.0) {
			map.put("polyDegree",new Double(polyDegree));
			}
		

			if (polyDegree > 2.0) {
			map.put("polyDegree",new Double(polyDegree));
			}
		

			// A null array is skipped. The map keeps one value per name, so each violating element
			// overwrites the previous one. Because the upper-bound loop runs after this one, an
			// array with an element below the minimum and another above the maximum ends with the
			// one above.
			if (calParams != null) {for (int i = 0; i < calParams.length; i++) {
			if (calParams[i] < -BasicParam.Nature.PI_CONSTANT/100) {
			map.put("calParams",new Double(calParams[i]));}
		}}

			if (calParams != null) {for (int i = 0; i < calParams.length; i++) {
			if (calParams[i] > BasicParam.Nature.PI_CONSTANT/100) {
			map.put("calParams",new Double(calParams[i]));}
		}}

			if (nTransits != null) {for (int i = 0; i < nTransits.length; i++) {
			if (nTransits[i] < 0.0) {
			map.put("nTransits",new Double(nTransits[i]));}
		}}

			if (nTransits != null) {for (int i = 0; i < nTransits.length; i++) {
			if (nTransits[i] > 2000000000000.0) {
			map.put("nTransits",new Double(nTransits[i]));}
		}}

			if (windowClass < 0.0) {
			map.put("windowClass",new Double(windowClass));
			}
		

			if (windowClass > 2.0) {
			map.put("windowClass",new Double(windowClass));
			}
		

			if (ccdStitch < 0.0) {
			map.put("ccdStitch",new Double(ccdStitch));
			}
		

			if (ccdStitch > 8.0) {
			map.put("ccdStitch",new Double(ccdStitch));
			}
		

			if (gateInfo < 0.0) {
			map.put("gateInfo",new Double(gateInfo));
			}
		

			if (gateInfo > 12.0) {
			map.put("gateInfo",new Double(gateInfo));
			}
		

		return map;
	}

	/**
	 * Fill the datamodel objects with random data within the limits specified for each parameter.
	 */
	@Override
	public void fillWithRandomValues()
	{
			solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		

			startTime = getNextRandomLong(0,Long.MAX_VALUE);
		

			// Each draw is narrowed to byte. Every range used here, including the full byte range
			// for quality, fits in a byte, so the cast does not wrap.
			fov = (byte)getNextRandomLong(0,1);
		

			ccdRow = (byte)getNextRandomLong(1,7);
		

			ccdStrip = (byte)getNextRandomLong(2,12);
		

			polyDegree = (byte)getNextRandomLong(0,2);
		

				// Draws three coefficients, each r·(2·PI_CONSTANT/100) − PI_CONSTANT/100 for r in
				// [0,1), which places them from the lower calParams bound up to just under the
				// upper one.
				calParams = new double[3];
				
				for (int i = 0; i < calParams.length; i++) {
				calParams[i] = ran.nextFloat()*(BasicParam.Nature.PI_CONSTANT/100 - (-BasicParam.Nature.PI_CONSTANT/100))+ (-BasicParam.Nature.PI_CONSTANT/100);
				}
			

				// Errors are plain nextFloat values in [0,1); no bound is published for them.
				calParamsErrors = new double[3];
				
				for (int i = 0; i < calParamsErrors.length; i++) {
				calParamsErrors[i] = ran.nextFloat();
				}
			

				nTransits = new long[3];
				
				for (int i = 0; i < nTransits.length; i++) {
				// The upper bound is a long literal because 2000000000000 exceeds int range.
				nTransits[i] = getNextRandomLong(0,2000000000000L);
				}
			

			isAL = ran.nextBoolean();
		

			windowClass = (int)getNextRandomLong(0,2);
		

			ccdStitch = (byte)getNextRandomLong(0,8);
		

			gateInfo = (byte)getNextRandomLong(0,12);
		

			// quality spans −128 to 127 and has no published bounds.
			quality = (byte)getNextRandomLong(Byte.MIN_VALUE,Byte.MAX_VALUE);
					}

	@Override
	public String toString()
	{
		// Lists every field in declaration order. Arrays show at most their first 20 elements
		// through Arrays.copyOf, and a null array prints as null.
		final   StringBuilder    builder     = new    StringBuilder();
		
        builder.append("MedScaleGeometricCalibrationImpl [");
				
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",");
		
		builder.append("startTime=");
		builder.append(startTime);
		builder.append(",");
		
		builder.append("fov=");
		builder.append(fov);
		builder.append(",");
		
		builder.append("ccdRow=");
		builder.append(ccdRow);
		builder.append(",");
		
		builder.append("ccdStrip=");
		builder.append(ccdStrip);
		builder.append(",");
		
		builder.append("polyDegree=");
		builder.append(polyDegree);
		builder.append(",");
		
		builder.append("calParams=");
		builder.append((calParams != null) ? Arrays.toString(Arrays.copyOf(calParams, Math.min(calParams.length,20))) : null);
								builder.append(",");
		
		builder.append("calParamsErrors=");
		builder.append((calParamsErrors != null) ? Arrays.toString(Arrays.copyOf(calParamsErrors, Math.min(calParamsErrors.length,20))) : null);
								builder.append(",");
		
		builder.append("nTransits=");
		builder.append((nTransits != null) ? Arrays.toString(Arrays.copyOf(nTransits, Math.min(nTransits.length,20))) : null);
								builder.append(",");
		
		builder.append("isAL=");
		builder.append(isAL);
		builder.append(",");
		
		builder.append("windowClass=");
		builder.append(windowClass);
		builder.append(",");
		
		builder.append("ccdStitch=");
		builder.append(ccdStitch);
		builder.append(",");
		
		builder.append("gateInfo=");
		builder.append(gateInfo);
		builder.append(",");
		
		builder.append("quality=");
		builder.append(quality);
		builder.append("]");
		return builder.toString();
	}

}
