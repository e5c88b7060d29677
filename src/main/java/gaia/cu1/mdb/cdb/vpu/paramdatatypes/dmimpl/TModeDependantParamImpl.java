/*
 * Holds one set of mode-dependent parameters as plain mutable fields: scalars, one- to three-level
 * numeric arrays, and arrays of nested parameter objects. An instance can start empty, be built
 * from a full argument list, or be copied shallowly from any TModeDependantParam through its
 * getters. fillWithRandomValues replaces every field with freshly sized arrays and random content
 * from one static Random that all instances share. getParamOutOfRangeValues merges the reports of
 * the nested objects into one map. toString prints every field but cuts each array to its first 20
 * entries.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaPemConfig;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TMagToPrioMngtAttr;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TModeDependantParam;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TTdiCounter;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 
 * VPU related parameters that depend on FPA Mode
 * 
 *  
 *
 */

@SuppressWarnings("PMD")
public class TModeDependantParamImpl extends GaiaRootImpl implements TModeDependantParam, Serializable
{
	// Data Model Versioning
	public static final String dmVersion = "21.0.0";
	/**
	 * Both version constants are static, so they are not part of any instance's serialized state.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * Fixed at 1; if this value changes, previously serialized instances will no longer
	 * deserialize and Java throws InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * Static and unseeded, so every instance draws from one shared sequence that differs from run
	 * to run; random fills cannot be reproduced through this class alone.
	 */
	static Random ran = new Random();
	
	protected int acSemearingStep;
	/**
	 * Array fields are held by reference: constructors and setters store the caller's array and
	 * getters hand it back, so edits made through any holder of that array show up here.
	 */
	protected int[] smearingPos; 
	protected long[] ccdPos; 
	/**
	 * fillWithRandomValues gives this 18 nested counters; getParamOutOfRangeValues reads their
	 * out-of-range reports first.
	 */
	protected TTdiCounter[] propagDeltaAl; 
	/**
	 * Three-level byte tables; fillWithRandomValues builds each of these four as 16 x 2 x 128, but
	 * constructors and setters accept any shape, including ragged or null.
	 */
	protected byte[][][] subAlLutSm; 
	protected byte[][][] subAcLutSm; 
	protected byte[][][] subAlLutAf1; 
	protected byte[][][] subAcLutAf1; 
	/**
	 * Nested configs, 18 in the random fill; their out-of-range reports are merged after those of
	 * propagDeltaAl.
	 */
	protected TDmaFpaPemConfig[] fpaPemConfig; 
	protected int af1BgRank; 
	protected int cConfACoarse; 
	protected int cConfBCoarse; 
	protected int cConfCCoarse; 
	protected int cConfAFineMin; 
	protected int cConfBFineMin; 
	protected int cConfAFineMax; 
	protected int cConfBFineMax; 
	protected int[] cThresAocsAl; 
	protected int[] cThresAocsAc; 
	protected int[] cThresSmoAc; 
	/**
	 * The four af1 tables get 990 entries each in the random fill; when set separately, nothing
	 * here keeps their lengths equal.
	 */
	protected int[] af1SaturationLut; 
	protected short[] af1DeadLut; 
	protected int[] af1CrnuLut; 
	protected short[] af1DsnuLut; 
	/**
	 * Two rows of 1980 values in the random fill; inner arrays are not checked for length.
	 */
	protected int[][] alCalibration; 
	protected int[][] acCalibration; 
	protected int[] alShiftToVelocity; 
	protected int[] alVelocityOffset; 
	protected int[] acShiftToVelocity; 
	/**
	 * Only fillWithRandomValues assigns these in this class, from nextFloat, which gives values in
	 * [0, 1).
	 */
	protected double magZero;
	protected double magLog; 
	/**
	 * Two rows of 1024 nested objects in the random fill; getParamOutOfRangeValues skips null rows
	 * and null cells and merges the reports of this array last.
	 */
	protected TMagToPrioMngtAttr[][] magToPrioMngtAttr; 
	/**
	 * Start and stop arrays are set independently; no pairing or ordering between them is enforced
	 * here.
	 */
	protected long[] smSwProcessingStartTdi1; 
	protected long[] smSwProcessingStopTdi1; 
	
	// Default constructor
	public TModeDependantParamImpl()
	{
		// Leaves every array and nested object null and every number zero, so callers must set
		// fields or call fillWithRandomValues before reading array contents.
		super();
	}
	
	// Full constructor
	public TModeDependantParamImpl(int acSemearingStep, int[] smearingPos, long[] ccdPos, TTdiCounter[] propagDeltaAl, byte[][][] subAlLutSm, byte[][][] subAcLutSm, byte[][][] subAlLutAf1, byte[][][] subAcLutAf1, TDmaFpaPemConfig[] fpaPemConfig, int af1BgRank, int cConfACoarse, int cConfBCoarse, int cConfCCoarse, int cConfAFineMin, int cConfBFineMin, int cConfAFineMax, int cConfBFineMax, int[] cThresAocsAl, int[] cThresAocsAc, int[] cThresSmoAc, int[] af1SaturationLut, short[] af1DeadLut, int[] af1CrnuLut, short[] af1DsnuLut, int[][] alCalibration, int[][] acCalibration, int[] alShiftToVelocity, int[] alVelocityOffset, int[] acShiftToVelocity, double magZero, double magLog, TMagToPrioMngtAttr[][] magToPrioMngtAttr, long[] smSwProcessingStartTdi1, long[] smSwProcessingStopTdi1)
	{
		// Each argument is stored as given, with no null check or copy, so the new object shares
		// every array with the caller.
		super();
		
		this.acSemearingStep = acSemearingStep;
		this.smearingPos = smearingPos;
		this.ccdPos = ccdPos;
		this.propagDeltaAl = propagDeltaAl;
		this.subAlLutSm = subAlLutSm;
		this.subAcLutSm = subAcLutSm;
		this.subAlLutAf1 = subAlLutAf1;
		this.subAcLutAf1 = subAcLutAf1;
		this.fpaPemConfig = fpaPemConfig;
		this.af1BgRank = af1BgRank;
		this.cConfACoarse = cConfACoarse;
		this.cConfBCoarse = cConfBCoarse;
		this.cConfCCoarse = cConfCCoarse;
		this.cConfAFineMin = cConfAFineMin;
		this.cConfBFineMin = cConfBFineMin;
		this.cConfAFineMax = cConfAFineMax;
		this.cConfBFineMax = cConfBFineMax;
		this.cThresAocsAl = cThresAocsAl;
		this.cThresAocsAc = cThresAocsAc;
		this.cThresSmoAc = cThresSmoAc;
		this.af1SaturationLut = af1SaturationLut;
		this.af1DeadLut = af1DeadLut;
		this.af1CrnuLut = af1CrnuLut;
		this.af1DsnuLut = af1DsnuLut;
		this.alCalibration = alCalibration;
		this.acCalibration = acCalibration;
		this.alShiftToVelocity = alShiftToVelocity;
		this.alVelocityOffset = alVelocityOffset;
		this.acShiftToVelocity = acShiftToVelocity;
		this.magZero = magZero;
		this.magLog = magLog;
		this.magToPrioMngtAttr = magToPrioMngtAttr;
		this.smSwProcessingStartTdi1 = smSwProcessingStartTdi1;
		this.smSwProcessingStopTdi1 = smSwProcessingStopTdi1;
	}
	
	/**
	 * Copy constructor (shallow copy)
	 * @param toBeCloned
	 */
	public TModeDependantParamImpl(TModeDependantParam toBeCloned)
	{
		// Reads each value through the source's getters and passes it to the full constructor,
		// which stores it without copying, so the new object and the source may share arrays and
		// nested objects.
		this(
			toBeCloned.getAcSemearingStep(), 
			toBeCloned.getSmearingPos(), 
			toBeCloned.getCcdPos(),  
			toBeCloned.getPropagDeltaAl(),  
			toBeCloned.getSubAlLutSm(),  
			toBeCloned.getSubAcLutSm(),  
			toBeCloned.getSubAlLutAf1(),
			toBeCloned.getSubAcLutAf1(),  
			toBeCloned.getFpaPemConfig(),  
			toBeCloned.getAf1BgRank(),  
			toBeCloned.getCConfACoarse(),  
			toBeCloned.getCConfBCoarse(),  
			toBeCloned.getCConfCCoarse(),  
			toBeCloned.getCConfAFineMin(),  
			toBeCloned.getCConfBFineMin(),  
			toBeCloned.getCConfAFineMax(),  
			toBeCloned.getCConfBFineMax(),  
			toBeCloned.getCThresAocsAl(),  
			toBeCloned.getCThresAocsAc(),  
			toBeCloned.getCThresSmoAc(),  
			toBeCloned.getAf1SaturationLut(),  
			toBeCloned.getAf1DeadLut(),  
			toBeCloned.getAf1CrnuLut(),  
			toBeCloned.getAf1DsnuLut(),  
			toBeCloned.getAlCalibration(),  
			toBeCloned.getAcCalibration(),  
			toBeCloned.getAlShiftToVelocity(),  
			toBeCloned.getAlVelocityOffset(),  
			toBeCloned.getAcShiftToVelocity(),
			toBeCloned.getMagZero(),  
			toBeCloned.getMagLog(),  
			toBeCloned.getMagToPrioMngtAttr(),  
			toBeCloned.getSmSwProcessingStartTdi1(),  
			toBeCloned.getSmSwProcessingStopTdi1()
		);
	}
	
	/**
	 * Maps a uniform float frac in [0, 1) onto min + frac * (max - min), using float arithmetic.
	 * Example: min -128, max 127, frac 0.5 gives 63.5 - 128 + 64 = -0.5, which the cast truncates
	 * to 0. frac 0 gives min exactly.
	 */
	private long getNextRandomLong(long min, long max)
	{
		float frac = ran.nextFloat();
		// Float has about 24 bits of precision, so over long-wide ranges the results are coarse
		// multiples. The float-to-long cast truncates toward zero and clamps to the long range.
		return (long)((frac * max) + min - (frac * min));
	}
	
	/**
	 * Each getter returns the field itself; for arrays this is the live array, not a copy.
	 */
	public int getAcSemearingStep()
	{
		return acSemearingStep;
	}

	public void setAcSemearingStep(int acSemearingStep)
	{
		this.acSemearingStep = acSemearingStep;
	}

	public int[] getSmearingPos()
	{
		return smearingPos;
	}

	public void setSmearingPos(int[] smearingPos)
	{
		this.smearingPos = smearingPos;
	}

	public long[] getCcdPos()
	{
		return ccdPos;
	}

	public void setCcdPos(long[] ccdPos)
	{
		this.ccdPos = ccdPos;
	}

	public TTdiCounter[] getPropagDeltaAl()
	{
		return propagDeltaAl;
	}

	public void setPropagDeltaAl(TTdiCounter[] propagDeltaAl)
	{
		this.propagDeltaAl = propagDeltaAl;
	}

	public byte[][][] getSubAlLutSm()
	{
		return subAlLutSm;
	}

	public void setSubAlLutSm(byte[][][] subAlLutSm)
	{
		this.subAlLutSm = subAlLutSm;
	}

	public byte[][][] getSubAcLutSm()
	{
		return subAcLutSm;
	}

	public void setSubAcLutSm(byte[][][] subAcLutSm)
	{
		this.subAcLutSm = subAcLutSm;
	}

	public byte[][][] getSubAlLutAf1()
	{
		return subAlLutAf1;
	}

	public void setSubAlLutAf1(byte[][][] subAlLutAf1)
	{
		this.subAlLutAf1 = subAlLutAf1;
	}

	public byte[][][] getSubAcLutAf1()
	{
		return subAcLutAf1;
	}

	public void setSubAcLutAf1(byte[][][] subAcLutAf1)
	{
		this.subAcLutAf1 = subAcLutAf1;
	}

	public TDmaFpaPemConfig[] getFpaPemConfig()
	{
		return fpaPemConfig;
	}

	public void setFpaPemConfig(TDmaFpaPemConfig[] fpaPemConfig)
	{
		this.fpaPemConfig = fpaPemConfig;
	}

	public int getAf1BgRank()
	{
		return af1BgRank;
	}

	public void setAf1BgRank(int af1BgRank)
	{
		this.af1BgRank = af1BgRank;
	}

	public int getCConfACoarse()
	{
		return cConfACoarse;
	}

	/**
	 * The parameter drops the leading "c", so the plain assignment reaches the field without
	 * "this."
	 */
	public void setCConfACoarse(int confACoarse)
	{
		cConfACoarse = confACoarse;
	}

	public int getCConfBCoarse()
	{
		return cConfBCoarse;
	}

	public void setCConfBCoarse(int confBCoarse)
	{
		cConfBCoarse = confBCoarse;
	}

	public int getCConfCCoarse()
	{
		return cConfCCoarse;
	}

	public void setCConfCCoarse(int confCCoarse)
	{
		cConfCCoarse = confCCoarse;
	}

	public int getCConfAFineMin()
	{
		return cConfAFineMin;
	}

	public void setCConfAFineMin(int confAFineMin)
	{
		cConfAFineMin = confAFineMin;
	}

	public int getCConfBFineMin()
	{
		return cConfBFineMin;
	}

	public void setCConfBFineMin(int confBFineMin)
	{
		cConfBFineMin = confBFineMin;
	}

	public int getCConfAFineMax()
	{
		return cConfAFineMax;
	}

	public void setCConfAFineMax(int confAFineMax)
	{
		cConfAFineMax = confAFineMax;
	}

	public int getCConfBFineMax()
	{
		return cConfBFineMax;
	}

	public void setCConfBFineMax(int confBFineMax)
	{
		cConfBFineMax = confBFineMax;
	}

	public int[] getCThresAocsAl()
	{
		return cThresAocsAl;
	}

	public void setCThresAocsAl(int[] thresAocsAl)
	{
		cThresAocsAl = thresAocsAl;
	}

	public int[] getCThresAocsAc()
	{
		return cThresAocsAc;
	}

	public void setCThresAocsAc(int[] thresAocsAc)
	{
		cThresAocsAc = thresAocsAc;
	}

	public int[] getCThresSmoAc()
	{
		return cThresSmoAc;
	}

	public void setCThresSmoAc(int[] thresSmoAc)
	{
		cThresSmoAc = thresSmoAc;
	}
	
	public int[] getAf1SaturationLut()
	{
		return af1SaturationLut;
	}

	public void setAf1SaturationLut(int[] af1SaturationLut)
	{
		this.af1SaturationLut = af1SaturationLut;
	}

	public short[] getAf1DeadLut()
	{
		return af1DeadLut;
	}

	public void setAf1DeadLut(short[] af1DeadLut)
	{
		this.af1DeadLut = af1DeadLut;
	}

	public int[] getAf1CrnuLut()
	{
		return af1CrnuLut;
	}

	public void setAf1CrnuLut(int[] af1CrnuLut)
	{
		this.af1CrnuLut = af1CrnuLut;
	}

	public short[] getAf1DsnuLut()
	{
		return af1DsnuLut;
	}

	public void setAf1DsnuLut(short[] af1DsnuLut)
	{
		this.af1DsnuLut = af1DsnuLut;
	}

	public int[][] getAlCalibration()
	{
		return alCalibration;
	}

	public void setAlCalibration(int[][] alCalibration)
	{
		this.alCalibration = alCalibration;
	}

	public int[][] getAcCalibration()
	{
		return acCalibration;
	}

	public void setAcCalibration(int[][] acCalibration)
	{
		this.acCalibration = acCalibration;
	}

	public int[] getAlShiftToVelocity()
	{
		return alShiftToVelocity;
	}

	public void setAlShiftToVelocity(int[] alShiftToVelocity)
	{
		this.alShiftToVelocity = alShiftToVelocity;
	}

	public int[] getAlVelocityOffset()
	{
		return alVelocityOffset;
	}

	public void setAlVelocityOffset(int[] alVelocityOffset)
	{
		this.alVelocityOffset = alVelocityOffset;
	}

	public int[] getAcShiftToVelocity()
	{
		return acShiftToVelocity;
	}

	public void setAcShiftToVelocity(int[] acShiftToVelocity)
	{
		this.acShiftToVelocity = acShiftToVelocity;
	}

	public double getMagZero()
	{
		return magZero;
	}

	public void setMagZero(double magZero)
	{
		this.magZero = magZero;
	}

	public double getMagLog()
	{
		return magLog;
	}

	public void setMagLog(double magLog)
	{
		this.magLog = magLog;
	}

	public TMagToPrioMngtAttr[][] getMagToPrioMngtAttr()
	{
		return magToPrioMngtAttr;
	}

	public void setMagToPrioMngtAttr(TMagToPrioMngtAttr[][] magToPrioMngtAttr)
	{
		this.magToPrioMngtAttr = magToPrioMngtAttr;
	}

	public long[] getSmSwProcessingStartTdi1()
	{
		return smSwProcessingStartTdi1;
	}

	public void setSmSwProcessingStartTdi1(long[] smSwProcessingStartTdi1)
	{
		this.smSwProcessingStartTdi1 = smSwProcessingStartTdi1;
	}

	public long[] getSmSwProcessingStopTdi1()
	{
		return smSwProcessingStopTdi1;
	}

	public void setSmSwProcessingStopTdi1(long[] smSwProcessingStopTdi1)
	{
		this.smSwProcessingStopTdi1 = smSwProcessingStopTdi1;
	}

	/**
	 * Builds a new empty HashMap on each call, so callers may change the result without affecting
	 * later calls.
	 */
	public Map<String, Double> getParamMinValues()
	{
		Map<String, Double> result = new HashMap<String, Double>();
		// no fields with defined min values
		return  result;
	}

	/**
	 * Like the minimum map, this gives a new empty mutable map each call.
	 */
	public Map<String, Double> getParamMaxValues()
	{
		Map<String, Double> result = new HashMap<String, Double>();
		// no fields with defined max values
		return  result;
	}

	/**
	 * Collects the out-of-range entries reported by every non-null nested object. Keys are field
	 * names, so when two elements report the same name, the later put wins. Elements are visited
	 * in order: propagDeltaAl, then fpaPemConfig, then magToPrioMngtAttr row by row. Scalar and
	 * primitive-array fields add nothing.
	 */
	public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> result = new HashMap<String, Double>();
		// Null arrays are skipped, so an object built with the default constructor returns an
		// empty map.
		if (this.propagDeltaAl != null)
			for (int i = 0; i< this.propagDeltaAl.length; i++)
			{
				// A null element is skipped. For each key, the value is looked up again through a
				// second call to the element's getParamOutOfRangeValues.
				if (this.propagDeltaAl[i] != null)
					for ( String fieldName : this.propagDeltaAl[i].getParamOutOfRangeValues().keySet())
						result.put(fieldName, this.propagDeltaAl[i].getParamOutOfRangeValues().get(fieldName));
			}
		if (this.fpaPemConfig != null)
			for (int i = 0; i< this.fpaPemConfig.length; i++)
			{
				if (this.fpaPemConfig[i] != null)
					for ( String fieldName : this.fpaPemConfig[i].getParamOutOfRangeValues().keySet())
						result.put(fieldName, this.fpaPemConfig[i].getParamOutOfRangeValues().get(fieldName));
			}
		// Two-level walk: a null row is skipped as a whole, and within a row each null cell is
		// skipped.
		if (this.magToPrioMngtAttr != null)
			for (int i = 0; i< this.magToPrioMngtAttr.length; i++)
				if (this.magToPrioMngtAttr[i] != null)
					for (int j = 0; j< this.magToPrioMngtAttr[i].length; j++)
					{
						if (this.magToPrioMngtAttr[i][j] != null)
							for ( String fieldName : this.magToPrioMngtAttr[i][j].getParamOutOfRangeValues().keySet())
								result.put(fieldName, this.magToPrioMngtAttr[i][j].getParamOutOfRangeValues().get(fieldName));
					}
		// Holds at most one entry per distinct field name across all nested objects.
		return  result;
	}

	public void fillWithRandomValues()
	{
		// Scalars take the full int range: -2147483648..2147483647 goes through the float helper
		// and is cast back to int.
		acSemearingStep = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		
		// Each array is newly allocated, so arrays shared earlier through setters or the copy
		// constructor are left unchanged. Sizes are fixed here, such as 2 for the paired arrays.
		smearingPos = new int[2];
		for(int i=0; i<smearingPos.length; i++)
		{
			smearingPos[i] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		}
		
		// Full-range long values pass through float, so each is one of a coarse set of
		// representable magnitudes.
		ccdPos = new long[18];
		for(int i=0; i<ccdPos.length; i++)
		{
			ccdPos[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
		// Each slot gets a new TTdiCounterImpl that fills itself, so no null elements remain for
		// getParamOutOfRangeValues to skip.
		propagDeltaAl = new TTdiCounter[18];
		for(int i=0; i<propagDeltaAl.length; i++)
		{
			propagDeltaAl[i] = new TTdiCounterImpl();
			propagDeltaAl[i].fillWithRandomValues();

		}
		
		// 16 x 2 x 128 = 4096 bytes per table. The helper is called with -128..127 and its result
		// cast to byte, so each value stays in byte range.
		subAlLutSm = new byte[16][2][128];
		for(int i=0; i<subAlLutSm.length; i++)
		{
			for(int j=0; j<subAlLutSm[i].length; j++)
			{
				for(int k=0; k<subAlLutSm[i][j].length; k++)
				{
					subAlLutSm[i][j][k] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
				}
			}
		}
		
		subAcLutSm = new byte[16][2][128];
		for(int i=0; i<subAcLutSm.length; i++)
		{
			for(int j=0; j<subAcLutSm[i].length; j++)
			{
				for(int k=0; k<subAcLutSm[i][j].length; k++)
				{
					subAcLutSm[i][j][k] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
				}
			}
		}
		
		subAlLutAf1 = new byte[16][2][128];
		for(int i=0; i<subAlLutAf1.length; i++)
		{
			for(int j=0; j<subAlLutAf1[i].length; j++)
			{
				for(int k=0; k<subAlLutAf1[i][j].length; k++)
				{
					subAlLutAf1[i][j][k] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
				}
			}
		}
		
		subAcLutAf1 = new byte[16][2][128];
		for(int i=0; i<subAcLutAf1.length; i++)
		{
			for(int j=0; j<subAcLutAf1[i].length; j++)
			{
				for(int k=0; k<subAcLutAf1[i][j].length; k++)
				{
					subAcLutAf1[i][j][k] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
				}
			}
		}

		
		// 18 nested configs, each filled in turn by its own fillWithRandomValues.
		fpaPemConfig = new TDmaFpaPemConfig[18];
		for(int i=0; i<fpaPemConfig.length; i++)
		{
			fpaPemConfig[i] = new TDmaFpaPemConfigImpl();
			fpaPemConfig[i].fillWithRandomValues();
		}
		
		// Each of these eight scalars gets its own draw, so there is no ordering between values
		// such as a Min and a Max field.
		af1BgRank = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		cConfACoarse = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		cConfBCoarse = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		cConfCCoarse = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		cConfAFineMin = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		cConfBFineMin = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		cConfAFineMax = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		cConfBFineMax = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);

		cThresAocsAl = new int[2];
		for(int i=0; i<cThresAocsAl.length; i++)
		{
			cThresAocsAl[i] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		}
		
		cThresAocsAc = new int[2];
		for(int i=0; i<cThresAocsAc.length; i++)
		{
			cThresAocsAc[i] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		}
		
		cThresSmoAc = new int[2];
		for(int i=0; i<cThresSmoAc.length; i++)
		{
			cThresSmoAc[i] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		}
		
		// 990 ints here; the two short tables below use -32768..32767 so the cast to short keeps
		// the drawn value.
		af1SaturationLut = new int[990];
		for(int i=0; i<af1SaturationLut.length; i++)
		{
			af1SaturationLut[i] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		}
		
		af1DeadLut = new short[990];
		for(int i=0; i<af1DeadLut.length; i++)
		{
			af1DeadLut[i] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		}
		
		af1CrnuLut = new int[990];
		for(int i=0; i<af1CrnuLut.length; i++)
		{
			af1CrnuLut[i] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		}
		
		af1DsnuLut = new short[990];
		for(int i=0; i<af1DsnuLut.length; i++)
		{
			af1DsnuLut[i] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		}
		
		// 2 x 1980 = 3960 draws per calibration table.
		alCalibration = new int[2][1980];
		for(int i=0; i<alCalibration.length; i++)
		{
			for(int j=0; j<alCalibration[i].length; j++)
			{
				alCalibration[i][j] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
			}
		}
		
		acCalibration = new int[2][1980];
		for(int i=0; i<acCalibration.length; i++)
		{
			for(int j=0; j<acCalibration[i].length; j++)
			{
				acCalibration[i][j] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
			}
		}
		
		alShiftToVelocity = new int[2];
		for(int i=0; i<alShiftToVelocity.length; i++)
		{
			alShiftToVelocity[i] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		}
		
		alVelocityOffset = new int[2];
		for(int i=0; i<alVelocityOffset.length; i++)
		{
			alVelocityOffset[i] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		}
		
		acShiftToVelocity = new int[2];
		for(int i=0; i<acShiftToVelocity.length; i++)
		{
			acShiftToVelocity[i] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
		}
		
		// Float draws widened to double, so both values lie in [0, 1) and keep float precision.
		magZero = ran.nextFloat();
		magLog = ran.nextFloat();
		
		// 2 x 1024 = 2048 nested objects, each made and filled here, which makes this the largest
		// part of the fill.
		magToPrioMngtAttr = new TMagToPrioMngtAttr[2][1024];
		for(int i=0; i<magToPrioMngtAttr.length; i++)
		{
			for(int j=0; j<magToPrioMngtAttr[i].length; j++)
			{
				magToPrioMngtAttr[i][j] = new TMagToPrioMngtAttrImpl();
				magToPrioMngtAttr[i][j].fillWithRandomValues();
			}
		}
		
		// Start and stop values are drawn independently, so a start may exceed its stop.
		smSwProcessingStartTdi1 = new long[2];
		for(int i=0; i<smSwProcessingStartTdi1.length; i++)
		{
			smSwProcessingStartTdi1[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
		smSwProcessingStopTdi1 = new long[2];
		for(int i=0; i<smSwProcessingStopTdi1.length; i++)
		{
			smSwProcessingStopTdi1[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	
	/**
	 * Appends each field as name=value in declaration order; a null array prints as "null". Each
	 * array is cut to its first 20 entries, so an 18-element array prints whole but a 990-entry
	 * table shows only its head.
	 */
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("TModeDependantParamImpl [");
		builder.append("acSemearingStep=");
		builder.append(this.acSemearingStep);
		builder.append(",smearingPos=");
		// Arrays.copyOf with min(length, 20) yields at most 20 elements, and Arrays.toString
		// renders them; an empty array prints as [].
		builder.append((this.smearingPos != null ? Arrays.toString(Arrays.copyOf(this.smearingPos, Math.min(this.smearingPos.length, 20))) : null));
		builder.append(",ccdPos=");
		builder.append((this.ccdPos != null ? Arrays.toString(Arrays.copyOf(this.ccdPos, Math.min(this.ccdPos.length, 20))) : null));
		builder.append(",propagDeltaAl=");
		builder.append((this.propagDeltaAl != null ? Arrays.toString(Arrays.copyOf(this.propagDeltaAl, Math.min(this.propagDeltaAl.length, 20))) : null));
		builder.append(",subAlLutSm=");
		// For multi-level arrays, subList keeps at most 20 outer rows, but each inner array prints
		// through Object.toString as a type tag and hash code, not its values.
		builder.append((this.subAlLutSm != null ? Arrays.asList(this.subAlLutSm).subList(0, Math.min(this.subAlLutSm.length, 20)) : null));
		builder.append(",subAcLutSm=");
		builder.append((this.subAcLutSm != null ? Arrays.asList(this.subAcLutSm).subList(0, Math.min(this.subAcLutSm.length, 20)) : null));
		builder.append(",subAlLutAf1=");
		builder.append((this.subAlLutAf1 != null ? Arrays.asList(this.subAlLutAf1).subList(0, Math.min(this.subAlLutAf1.length, 20)) : null));
		builder.append(",subAcLutAf1=");
		builder.append((this.subAcLutAf1 != null ? Arrays.asList(this.subAcLutAf1).subList(0, Math.min(this.subAcLutAf1.length, 20)) : null));
		builder.append(",fpaPemConfig=");
		// Object arrays print through each element's own toString, so the output also includes the
		// nested objects' text.
		builder.append((this.fpaPemConfig != null ? Arrays.toString(Arrays.copyOf(this.fpaPemConfig, Math.min(this.fpaPemConfig.length, 20))) : null));
		builder.append(",af1BgRank=");
		builder.append(this.af1BgRank);
		builder.append(",cConfACoarse=");
		builder.append(this.cConfACoarse);
		builder.append(",cConfBCoarse=");
		builder.append(this.cConfBCoarse);
		builder.append(",cConfCCoarse=");
		builder.append(this.cConfCCoarse);
		builder.append(",cConfAFineMin=");
		builder.append(this.cConfAFineMin);
		builder.append(",cConfBFineMin=");
		builder.append(this.cConfBFineMin);
		builder.append(",cConfAFineMax=");
		builder.append(this.cConfAFineMax);
		builder.append(",cConfBFineMax=");
		builder.append(this.cConfBFineMax);
		builder.append(",cThresAocsAl=");
		builder.append((this.cThresAocsAl != null ? Arrays.toString(Arrays.copyOf(this.cThresAocsAl, Math.min(this.cThresAocsAl.length, 20))) : null));
		builder.append(",cThresAocsAc=");
		builder.append((this.cThresAocsAc != null ? Arrays.toString(Arrays.copyOf(this.cThresAocsAc, Math.min(this.cThresAocsAc.length, 20))) : null));
		builder.append(",cThresSmoAc=");
		builder.append((this.cThresSmoAc != null ? Arrays.toString(Arrays.copyOf(this.cThresSmoAc, Math.min(this.cThresSmoAc.length, 20))) : null));
		builder.append(",af1SaturationLut=");
		builder.append((this.af1SaturationLut != null ? Arrays.toString(Arrays.copyOf(this.af1SaturationLut, Math.min(this.af1SaturationLut.length, 20))) : null));
		builder.append(",af1DeadLut=");
		builder.append((this.af1DeadLut != null ? Arrays.toString(Arrays.copyOf(this.af1DeadLut, Math.min(this.af1DeadLut.length, 20))) : null));
		builder.append(",af1CrnuLut=");
		builder.append((this.af1CrnuLut != null ? Arrays.toString(Arrays.copyOf(this.af1CrnuLut, Math.min(this.af1CrnuLut.length, 20))) : null));
		builder.append(",af1DsnuLut=");
		builder.append((this.af1DsnuLut != null ? Arrays.toString(Arrays.copyOf(this.af1DsnuLut, Math.min(this.af1DsnuLut.length, 20))) : null));
		builder.append(",alCalibration=");
		builder.append((this.alCalibration != null ? Arrays.asList(this.alCalibration).subList(0, Math.min(this.alCalibration.length, 20)) : null));
		builder.append(",acCalibration=");
		builder.append((this.acCalibration != null ? Arrays.asList(this.acCalibration).subList(0, Math.min(this.acCalibration.length, 20)) : null));
		builder.append(",alShiftToVelocity=");
		builder.append((this.alShiftToVelocity != null ? Arrays.toString(Arrays.copyOf(this.alShiftToVelocity, Math.min(this.alShiftToVelocity.length, 20))) : null));
		builder.append(",alVelocityOffset=");
		builder.append((this.alVelocityOffset != null ? Arrays.toString(Arrays.copyOf(this.alVelocityOffset, Math.min(this.alVelocityOffset.length, 20))) : null));
		builder.append(",acShiftToVelocity=");
		builder.append((this.acShiftToVelocity != null ? Arrays.toString(Arrays.copyOf(this.acShiftToVelocity, Math.min(this.acShiftToVelocity.length, 20))) : null));
		builder.append(",magZero=");
		builder.append(this.magZero);
		builder.append(",magLog=");
		builder.append(this.magLog);
		builder.append(",magToPrioMngtAttr=");
		// Rows of nested objects print as array identities, like the other multi-level fields, not
		// as the objects' own text.
		builder.append((this.magToPrioMngtAttr != null ? Arrays.asList(this.magToPrioMngtAttr).subList(0, Math.min(this.magToPrioMngtAttr.length, 20)) : null));
		builder.append(",smSwProcessingStartTdi1=");
		builder.append((this.smSwProcessingStartTdi1 != null ? Arrays.toString(Arrays.copyOf(this.smSwProcessingStartTdi1, Math.min(this.smSwProcessingStartTdi1.length, 20))) : null));
		builder.append(",smSwProcessingStopTdi1=");
		builder.append((this.smSwProcessingStopTdi1 != null ? Arrays.toString(Arrays.copyOf(this.smSwProcessingStopTdi1, Math.min(this.smSwProcessingStopTdi1.length, 20))) : null));
		// Closes the bracket opened with the class name, giving the form TModeDependantParamImpl
		// [name=value,...].
		builder.append("]");
		return builder.toString();
	}

}
