/*
 * Holds one elementary record's values on top of TcAstroElementaryImpl and describes the allowed
 * numeric range of selected fields. getParamMinValues and getParamMaxValues return fixed bounds
 * keyed by field name. getParamOutOfRangeValues checks the current values against the same bounds,
 * but as its own copies of the literals, so a bound changed in one method must be changed in the
 * other two as well. fillWithRandomValues overwrites every field the full constructor sets,
 * drawing from one Random shared by all instances of the class, to produce test data that can then
 * be range-checked.
 */
package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcExtElementary1;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TcExtElementary1Impl extends gaia.cu1.mdbtest.dmimpl.TcAstroElementaryImpl implements TcExtElementary1, Serializable {

	public static final String dmVersion = "15.1.0";
	public static final Class<?> dmVersionClass = MdbTestDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * Leaves fields as the superclass constructor sets them. getParamOutOfRangeValues reads
	 * acWinCoord.length and mu.length, so both must be non-null arrays before it is called.
	 */
	public TcExtElementary1Impl() {
		super();
	}

	/**
	 * Each array argument is stored by reference, not copied, so later writes to the caller's
	 * arrays show up in this object.
	 */
	public TcExtElementary1Impl(long transitId, double[] arrayType, long solutionId, byte gClass, short priority, short fileId, byte objectType, short transitAcqFlags, byte[] ccdAcqFlags, byte[] gates,
			byte af1Centring, short transitProcFlags, short[] ccdProcFlags, int[] ccdProcGeom, long[] observingTime, short[] acWinCoord, float[] mu, float[] muError, float[] flux, float[] fluxError,
			float[] alCentroid, float[] alCentroidError, float[] gof, short[] dof, float[] background, float[] backgroundErr, int healPixFov, int healPixOpp, short[] distToLastCi) {
		this.transitId = transitId;
		this.arrayType = arrayType;
		this.solutionId = solutionId;
		this.gClass = gClass;
		this.priority = priority;
		this.fileId = fileId;
		this.objectType = objectType;
		this.transitAcqFlags = transitAcqFlags;
		this.ccdAcqFlags = ccdAcqFlags;
		this.gates = gates;
		this.af1Centring = af1Centring;
		this.transitProcFlags = transitProcFlags;
		this.ccdProcFlags = ccdProcFlags;
		this.ccdProcGeom = ccdProcGeom;
		this.observingTime = observingTime;
		this.acWinCoord = acWinCoord;
		this.mu = mu;
		this.muError = muError;
		this.flux = flux;
		this.fluxError = fluxError;
		this.alCentroid = alCentroid;
		this.alCentroidError = alCentroidError;
		this.gof = gof;
		this.dof = dof;
		this.background = background;
		this.backgroundErr = backgroundErr;
		this.healPixFov = healPixFov;
		this.healPixOpp = healPixOpp;
		this.distToLastCi = distToLastCi;
	}

	/**
	 * A new HashMap is built on each call, so a caller may change the result without affecting
	 * later calls. For array fields (acWinCoord, mu) the bound applies to each element.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("gClass", 0.0);
		map.put("priority", 0.0);
		map.put("fileId", 0.0);
		map.put("objectType", 0.0);
		map.put("af1Centring", 0.0);
		map.put("acWinCoord", 0.0);
		map.put("mu", 13.5);
		map.put("healPixFov", 0.0);
		map.put("healPixOpp", 0.0);
		return map;
	}

	/**
	 * Has the same keys as the minimum map except acWinCoord, which has only a lower bound.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		map.put("gClass", 3.0);
		map.put("priority", 255.0);
		map.put("fileId", 255.0);
		map.put("objectType", 6.0);
		map.put("af1Centring", 6.0);
		map.put("mu", 1979.5);
		map.put("healPixFov", 2.01326592E8);
		map.put("healPixOpp", 2.01326592E8);
		return map;
	}

	/**
	 * Returns an empty map when every checked value is in range, and at most one entry per key.
	 * Byte, short and float fields are widened to double before comparison, so a byte gClass of -5
	 * is compared as -5.0 and reported under "gClass" as -5.0.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		if (this.gClass < 0.0) map.put("gClass", (double) this.gClass);
		if (this.gClass > 3.0) map.put("gClass", (double) this.gClass);
		if (this.priority < 0.0) map.put("priority", (double) this.priority);
		if (this.priority > 255.0) map.put("priority", (double) this.priority);
		if (this.fileId < 0.0) map.put("fileId", (double) this.fileId);
		if (this.fileId > 255.0) map.put("fileId", (double) this.fileId);
		if (this.objectType < 0.0) map.put("objectType", (double) this.objectType);
		if (this.objectType > 6.0) map.put("objectType", (double) this.objectType);
		if (this.af1Centring < 0.0) map.put("af1Centring", (double) this.af1Centring);
		if (this.af1Centring > 6.0) map.put("af1Centring", (double) this.af1Centring);
		// A later offending element overwrites an earlier one under the same key, so the value
		// reported is that of the last negative element.
		for (int i=0; i<this.acWinCoord.length; i++) {
			if (this.acWinCoord[i] < 0.0) map.put("acWinCoord", (double) this.acWinCoord[i]);
		}
		for (int i=0; i<this.mu.length; i++) {
			if (this.mu[i] < 13.5) map.put("mu", (double) this.mu[i]);
		}
		// This loop runs after the lower-bound loop. If mu holds both a value under 13.5 and one
		// over 1979.5, the over-limit value replaces the under-limit one in the map.
		for (int i=0; i<this.mu.length; i++) {
			if (this.mu[i] > 1979.5) map.put("mu", (double) this.mu[i]);
		}
		if (this.healPixFov < 0.0) map.put("healPixFov", (double) this.healPixFov);
		if (this.healPixFov > 2.01326592E8) map.put("healPixFov", (double) this.healPixFov);
		if (this.healPixOpp < 0.0) map.put("healPixOpp", (double) this.healPixOpp);
		if (this.healPixOpp > 2.01326592E8) map.put("healPixOpp", (double) this.healPixOpp);
		return map;
	}

	/**
	 * Static and unseeded, so all instances draw from one sequence, and the sequence differs from
	 * run to run.
	 */
	static Random ran = new Random(); 
	public void fillWithRandomValues() {
		// The narrowing cast keeps only the low bits, so values cover the whole type range. For
		// example, nextInt 300 becomes byte 44, which is above the gClass maximum of 3 and would
		// be reported.
		this.gClass = (byte) ran.nextInt();
		this.priority = (short) ran.nextInt();
		this.fileId = (short) ran.nextInt();
		this.objectType = (byte) ran.nextInt();
		this.transitAcqFlags = (short) ran.nextInt();
		// Every array filled here gets a fixed length of 10, except arrayType below.
		this.ccdAcqFlags = new byte[10];
		for (int i=0; i < this.ccdAcqFlags.length; i++) {
			this.ccdAcqFlags[i] = (byte) ran.nextInt();
		}
		this.gates = new byte[10];
		for (int i=0; i < this.gates.length; i++) {
			this.gates[i] = (byte) ran.nextInt();
		}
		this.af1Centring = (byte) ran.nextInt();
		this.transitProcFlags = (short) ran.nextInt();
		this.ccdProcFlags = new short[10];
		for (int i=0; i < this.ccdProcFlags.length; i++) {
			this.ccdProcFlags[i] = (short) ran.nextInt();
		}
		this.ccdProcGeom = new int[10];
		for (int i=0; i < this.ccdProcGeom.length; i++) {
			this.ccdProcGeom[i] = ran.nextInt();
		}
		this.observingTime = new long[10];
		for (int i=0; i < this.observingTime.length; i++) {
			this.observingTime[i] = ran.nextLong();
		}
		this.acWinCoord = new short[10];
		for (int i=0; i < this.acWinCoord.length; i++) {
			this.acWinCoord[i] = (short) ran.nextInt();
		}
		// nextFloat returns values in [0, 1), always below the mu minimum of 13.5. After this
		// method, getParamOutOfRangeValues therefore always reports "mu", with the value of mu[9].
		this.mu = new float[10];
		for (int i=0; i < this.mu.length; i++) {
			this.mu[i] = ran.nextFloat();
		}
		this.muError = new float[10];
		for (int i=0; i < this.muError.length; i++) {
			this.muError[i] = ran.nextFloat();
		}
		this.flux = new float[10];
		for (int i=0; i < this.flux.length; i++) {
			this.flux[i] = ran.nextFloat();
		}
		this.fluxError = new float[10];
		for (int i=0; i < this.fluxError.length; i++) {
			this.fluxError[i] = ran.nextFloat();
		}
		this.alCentroid = new float[10];
		for (int i=0; i < this.alCentroid.length; i++) {
			this.alCentroid[i] = ran.nextFloat();
		}
		this.alCentroidError = new float[10];
		for (int i=0; i < this.alCentroidError.length; i++) {
			this.alCentroidError[i] = ran.nextFloat();
		}
		this.gof = new float[10];
		for (int i=0; i < this.gof.length; i++) {
			this.gof[i] = ran.nextFloat();
		}
		this.dof = new short[10];
		for (int i=0; i < this.dof.length; i++) {
			this.dof[i] = (short) ran.nextInt();
		}
		this.background = new float[10];
		for (int i=0; i < this.background.length; i++) {
			this.background[i] = ran.nextFloat();
		}
		this.backgroundErr = new float[10];
		for (int i=0; i < this.backgroundErr.length; i++) {
			this.backgroundErr[i] = ran.nextFloat();
		}
		this.healPixFov = ran.nextInt();
		this.healPixOpp = ran.nextInt();
		this.distToLastCi = new short[10];
		for (int i=0; i < this.distToLastCi.length; i++) {
			this.distToLastCi[i] = (short) ran.nextInt();
		}
		this.transitId = ran.nextLong();
		// A zero-length array, so the loop body that follows runs no times and arrayType stays
		// empty.
		this.arrayType = new double[0];
		for (int i=0; i < this.arrayType.length; i++) {
			this.arrayType[i] = ran.nextDouble();
		}
		this.solutionId = ran.nextLong();
	}
}
