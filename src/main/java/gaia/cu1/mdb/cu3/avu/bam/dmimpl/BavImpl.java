/*
 * Holds one mutable record of twelve numeric values that are reached through the getters and
 * setters of the Bav interface. Instances start all zero, are filled from explicit arguments, or
 * are copied from another Bav through its getters. fillWithRandomValues overwrites every field
 * from one static Random shared by all instances, and getNextRandomLong maps those draws onto a
 * range. The three parameter-map methods return a new empty map on each call, and toString prints
 * all twelve fields in declaration order.
 */
package gaia.cu1.mdb.cu3.avu.bam.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.avu.bam.dm.Bav;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for DataModel object <code>Bav</code>.
 *
 */
public class BavImpl extends GaiaRootImpl 
         implements Bav,Serializable{
    public static final long serialVersionUID = 1L;
    
	/** Data Model Version */
    public static final String dmVersion = "21.0.0";
    /** Java Data Model Version */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Random numbers Generator
     */
    static Random ran = new Random();

	/**
	 * long solutionId
	 */
	protected long solutionId;

	/**
	 * double creationDate
	 */
	protected double creationDate;

	/**
	 * int algorithm
	 */
	protected int algorithm;

	/**
	 * long acquisitionTime
	 */
	protected long acquisitionTime;

	/**
	 * long bamIdElem0
	 */
	protected long bamIdElem0;

	/**
	 * long bamIdElem1
	 */
	protected long bamIdElem1;

	/**
	 * float bav
	 */
	protected float bav;
	
	/**
	 * float bavErr
	 */
	protected float bavErr;

	/**
	 * float bavCalibrated
	 */
	protected float bavCalibrated;
	
	/**
	 * float bavCalibratedErr
	 */
	protected float bavCalibratedErr;

	/**
	 * float bavOffset
	 */
	protected float bavOffset;

	/**
	 * float bavCalibrationParam
	 */
	protected float bavCalibrationParam;

	/**
	 * Leaves every field at Java's default of zero.
	 */
	public BavImpl(){
		
	}
	
	/**
	 * Stores each argument in the field of the same name without any checks, so NaN, negative or
	 * out-of-range values are kept as given.
	 */
	public BavImpl(long solutionId,double creationDate,int algorithm,long acquisitionTime,
	        long bamIdElem0,long bamIdElem1,float bav,float bavErr,
	        float bavCalibrated,float bavCalibratedErr,float bavOffset,
	        float bavCalibrationParam){
	    this.solutionId          = solutionId;
	    this.creationDate        = creationDate;
	    this.algorithm           = algorithm;
	    this.acquisitionTime     = acquisitionTime;
	    this.bamIdElem0          = bamIdElem0;
	    this.bamIdElem1          = bamIdElem1;
	    this.bav                 = bav;
	    this.bavErr              = bavErr;
	    this.bavCalibrated       = bavCalibrated;
	    this.bavCalibratedErr    = bavCalibratedErr;
	    this.bavOffset           = bavOffset;
	    this.bavCalibrationParam = bavCalibrationParam;
	}
	
	/**
	 * Reads the source's twelve getters in order and delegates to the full constructor; a null
	 * source throws NullPointerException on the first getter call.
	 */
	public BavImpl(Bav bav){
	    this(bav.getSolutionId(),bav.getCreationDate(),bav.getAlgorithm(),
	        bav.getAcquisitionTime(),bav.getBamIdElem0(),bav.getBamIdElem1(),
	        bav.getBav(),bav.getBavErr(),bav.getBavCalibrated(),
	        bav.getBavCalibratedErr(),bav.getBavOffset(),bav.getBavCalibrationParam());
	}
	
    /**
     * Computes min + alea*(max - min) in the rearranged form alea*max + min - alea*min, with alea
     * drawn from [0, 1). The long operands are promoted to float, so only about 24 bits of
     * precision remain before the cast truncates toward zero. For example, min=10, max=20 and
     * alea=0.5 give 10 + 10 - 5 = 15.
     */
    private long getNextRandomLong(long min, long max) {
        float alea = ran.nextFloat();
        return (long) (alea * max + min - alea * min);
    }

	@Override
	public long getSolutionId() {
		return solutionId;
	}

	
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	
	@Override
	public double getCreationDate() {
		return creationDate;
	}

	
	@Override
	public void setCreationDate(double creationDate) {
		this.creationDate = creationDate;
	}

	
	@Override
	public int getAlgorithm() {
		return algorithm;
	}

	
	@Override
	public void setAlgorithm(int algorithm) {
		this.algorithm = algorithm;
	}

	
	@Override
	public long getAcquisitionTime() {
		return acquisitionTime;
	}

	
	@Override
	public void setAcquisitionTime(long acquisitionTime) {
		this.acquisitionTime = acquisitionTime;
	}

	
	@Override
	public long getBamIdElem0() {
		return bamIdElem0;
	}

	
	@Override
	public void setBamIdElem0(long bamIdElem0) {
		this.bamIdElem0 = bamIdElem0;
	}

	
	@Override
	public long getBamIdElem1() {
		return bamIdElem1;
	}

	
	@Override
	public void setBamIdElem1(long bamIdElem1) {
		this.bamIdElem1 = bamIdElem1;
	}

	
	@Override
	public float getBav() {
		return bav;
	}

	
	@Override
	public void setBav(float bav) {
		this.bav = bav;
	}

	
	@Override
	public float getBavErr() {
		return bavErr;
	}

	
	@Override
	public void setBavErr(float bavErr) {
		this.bavErr = bavErr;
	}

	
	@Override
	public float getBavCalibrated() {
		return bavCalibrated;
	}

	
	@Override
	public void setBavCalibrated(float bavCalibrated) {
		this.bavCalibrated = bavCalibrated;
	}

	
	@Override
	public float getBavCalibratedErr() {
		return bavCalibratedErr;
	}

	
	@Override
	public void setBavCalibratedErr(float bavCalibratedErr) {
		this.bavCalibratedErr = bavCalibratedErr;
	}

	
	@Override
	public float getBavOffset() {
		return bavOffset;
	}

	
	@Override
	public void setBavOffset(float bavOffset) {
		this.bavOffset = bavOffset;
	}

	
	@Override
	public float getBavCalibrationParam() {
		return bavCalibrationParam;
	}

	
	@Override
	public void setBavCalibrationParam(float bavCalibrationParam) {
		this.bavCalibrationParam = bavCalibrationParam;
	}

	/**
	 * Always a fresh empty map, so callers get no bounds and changes to it do not reach this
	 * object; the other two map methods behave the same way.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}

	
	@Override
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}

	
	@Override
	public void fillWithRandomValues() {
		// The full long range is passed as bounds; with alea=0.5 the terms 4.6e18, -9.2e18 and
		// 4.6e18 cancel to about zero.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// nextFloat is widened to double, so this value always lies in [0, 1).
		creationDate = ran.nextFloat();
		// Int bounds are passed as longs and the result is narrowed back with an int cast.
		algorithm = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		acquisitionTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		bamIdElem0 = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		bamIdElem1 = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// All six float fields take nextFloat values in [0, 1), so none of them is ever negative.
		bav = ran.nextFloat();
		bavErr = ran.nextFloat();
		bavCalibrated = ran.nextFloat();
		bavCalibratedErr = ran.nextFloat();
		bavOffset = ran.nextFloat();
		bavCalibrationParam = ran.nextFloat();
	}
	
	@Override
	public String toString() {
	    // Fields are appended in declaration order with Java's default number formatting, for
	    // example a float of 0.5 prints as 0.5.
	    StringBuilder sb = new StringBuilder();
	    sb.append("BavImpl [");
	    sb.append("solutionId=");
	    sb.append(solutionId);
	    sb.append(",creationDate=");
	    sb.append(creationDate);
	    sb.append(",algorithm=");
	    sb.append(algorithm);
	    sb.append(",acquisitionTime=");
	    sb.append(acquisitionTime);
	    sb.append(",bamIdElem0=");
	    sb.append(bamIdElem0);
	    sb.append(",bamIdElem1=");
	    sb.append(bamIdElem1);
	    sb.append(",bav=");
	    sb.append(bav);
	    sb.append(",bavErr=");
	    sb.append(bavErr);
	    sb.append(",bavCalibrated=");
	    sb.append(bavCalibrated);
	    sb.append(",bavCalibratedErr=");
	    sb.append(bavCalibratedErr);
	    sb.append(",bavOffset=");
	    sb.append(bavOffset);
	    sb.append(",bavCalibrationParam=");
	    sb.append(bavCalibrationParam);
	    sb.append("]");
	    return sb.toString();
	}
}
