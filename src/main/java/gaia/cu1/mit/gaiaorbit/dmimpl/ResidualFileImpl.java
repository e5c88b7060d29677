/*
 * Holds one residual record as a mutable, serializable bean that extends GaiaRootImpl and
 * implements ResidualFile. The record has a solution identifier, observation date and type as
 * strings, two integer station codes, a residual, a standard deviation and a source-file
 * identifier. As with the covariance bean, values arrive through setters, the all-fields
 * constructor, the getter-based copy constructor or fillWithRandomValues, which shares one static
 * Random across instances. toString prints the fields in declaration order.
 */
package gaia.cu1.mit.gaiaorbit.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.gaiaorbit.dm.ResidualFile;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

//
// This is an implementation of the following DM:
//
// Data Model Version: 21.0.0
// Data Model Variant: MIT
//

public class ResidualFileImpl 
extends GaiaRootImpl 
implements ResidualFile, Serializable {

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MITDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded Random shared by every instance and used only when filling with random values,
	 * so results are not reproducible between runs.
	 */
	static Random ran = new Random();

	/** Solution Identifie */
	protected long solutionId;

	/** Observation Dat */
	protected String obsDate;

	/** Observation Type Indicato */
	protected String gmdbObsType;

	/** Tracking Station Cod */
	protected int obsCodeTra;

	/** Receiving Station Cod */
	protected int obsCodeRec;

	/** Residua */
	protected double residual;

	/** Gaia-DMB standard deviation (associated phase center data and time tag deviations th [mas] */
	protected double gmdbStDev;

	/** Source File Identifie */
	protected long sourceFileId;
	
	/**
	 * Create a new ResidualFile.
	 */
	public ResidualFileImpl() {
	}
	
	/**
	 * Create a new ResidualFile with the specified attributes
	 */
	public ResidualFileImpl(
		long solutionId,
		String obsDate,
		String gmdbObsType,
		int obsCodeTra,
		int obsCodeRec,
		double residual,
		double gmdbStDev,
		long sourceFileId
	) 
	{
		this.solutionId = solutionId;
		// The two String fields are stored by reference, and null is accepted. toString then
		// prints them as "null".
		this.obsDate = obsDate;
		this.gmdbObsType = gmdbObsType;
		this.obsCodeTra = obsCodeTra;
		this.obsCodeRec = obsCodeRec;
		this.residual = residual;
		this.gmdbStDev = gmdbStDev;
		this.sourceFileId = sourceFileId;
	}
	
	/** 
	 * copy constructor 
	 */
	public ResidualFileImpl(ResidualFile data) {
		// Copies through the source's getters in constructor parameter order. A null data throws
		// NullPointerException, and the String values are shared with the source rather than
		// duplicated.
		this(
			data.getSolutionId(),
			data.getObsDate(),
			data.getGmdbObsType(),
			data.getObsCodeTra(),
			data.getObsCodeRec(),
			data.getResidual(),
			data.getGmdbStDev(),
			data.getSourceFileId()
		);
	}

	/**
	 * Computes min + rnd*(max - min) without forming max - min as a long. The arithmetic runs in
	 * float, so with integer bounds the results are rounded to float precision before the cast.
	 */
	private long getNextRandomLong(long min, long max) {
		final float rnd = ran.nextFloat();
		return (long) (rnd*max + min - rnd*min);
	}
	
	// Accessors
	public long getSolutionId() {
		return this.solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	public String getObsDate() {
		return this.obsDate;
	}

	public void setObsDate(String obsDate) {
		this.obsDate = obsDate;
	}

	public String getGmdbObsType() {
		return this.gmdbObsType;
	}

	public void setGmdbObsType(String gmdbObsType) {
		this.gmdbObsType = gmdbObsType;
	}

	public int getObsCodeTra() {
		return this.obsCodeTra;
	}

	public void setObsCodeTra(int obsCodeTra) {
		this.obsCodeTra = obsCodeTra;
	}

	public int getObsCodeRec() {
		return this.obsCodeRec;
	}

	public void setObsCodeRec(int obsCodeRec) {
		this.obsCodeRec = obsCodeRec;
	}

	public double getResidual() {
		return this.residual;
	}

	public void setResidual(double residual) {
		this.residual = residual;
	}

	public double getGmdbStDev() {
		return this.gmdbStDev;
	}

	public void setGmdbStDev(double gmdbStDev) {
		this.gmdbStDev = gmdbStDev;
	}

	public long getSourceFileId() {
		return this.sourceFileId;
	}

	public void setSourceFileId(long sourceFileId) {
		this.sourceFileId = sourceFileId;
	}

	/**
	 * Returns a new, empty map on each call, so no minimum values are declared here, and callers
	 * own the returned map.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}
	
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}
	
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}
	
	/**
	 * Fills every field. The long identifiers span the full long range, and the doubles come from
	 * nextFloat, so they fall in [0, 1).
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The two String fields receive the decimal text of a random long, for example "-42", not
		// a date or type code in any particular format.
		obsDate = String.valueOf(ran.nextLong());
		gmdbObsType = String.valueOf(ran.nextLong());
		// Integer bounds keep the float result inside int range before the narrowing cast. For
		// example, rnd 0.5 gives 2^30 - 2^31 + 2^30 = 0.
		obsCodeTra = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		obsCodeRec = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		residual = ran.nextFloat();
		gmdbStDev = ran.nextFloat();
		sourceFileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	
	/**
	 * Builds "ResidualFileImpl [name=value,...]" with the eight fields in declaration order. Null
	 * strings appear as "null", and there is no quoting, so a comma inside a string is
	 * indistinguishable from a field separator.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ResidualFileImpl").append(" [");
		sb.append("solutionId=").append(solutionId);
		sb.append(",obsDate=").append(obsDate);
		sb.append(",gmdbObsType=").append(gmdbObsType);
		sb.append(",obsCodeTra=").append(obsCodeTra);
		sb.append(",obsCodeRec=").append(obsCodeRec);
		sb.append(",residual=").append(residual);
		sb.append(",gmdbStDev=").append(gmdbStDev);
		sb.append(",sourceFileId=").append(sourceFileId);
		sb.append("]");
		return sb.toString();
	}

}
