/*
 * Implements the contract as a plain mutable holder: each property lives in a protected field, and
 * the getters and setters read and write it directly, arrays included, without copying. It also
 * supplies the range checks the base contract asks for: two maps of fixed lower and upper limits
 * per property name, and a scan that reports which properties currently hold values outside those
 * limits. fillWithRandomValues draws every field from one shared Random, keeping array elements
 * inside the same limits, and toString prints a bounded summary so large arrays stay readable.
 */
package gaia.cu1.mit.aocs.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.aocs.dm.AocsAtt;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AocsAttImpl extends GaiaRootImpl implements AocsAtt, Serializable {

    /**
     * Release string for this implementation; it matches MITDmVersion.dmReleaseName but is a
     * separate literal, so changing one does not change the other.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MITDmVersion.class;
	/**
	 * Explicit serial version, so Java serialization uses this value instead of deriving one from
	 * the class shape.
	 */
	public static final long serialVersionUID = 1L;

    /**
     * One generator shared by every instance and by getNextRandomLong. Being static, it is not
     * part of any serialized object, and java.util.Random tolerates concurrent calls from several
     * threads.
     */
    static Random ran = new Random();
	/**
	 * Fields run in the same order as the full constructor's parameters, the source-copy
	 * constructor and toString, so adding a property means updating all of them together.
	 */
	protected long solutionId;
	protected long startTime;
	protected long endTime;
	protected int numMeasurements;
	/**
	 * Per-measurement arrays. Nothing here ties their lengths to numMeasurements or to each other;
	 * setters and constructors store whatever array is passed, including null.
	 */
	protected long[] time;
	protected long[] scet;
	protected float[] q1;
	protected float[] q2;
	protected float[] q3;
	protected float[] q4;
	protected float[] r1;
	protected float[] r2;
	protected float[] r3;
	protected float[] alRateFov1;
	protected float[] acRateFov1;
	protected float[] alRateFov2;
	protected float[] acRateFov2;
	protected long sourceFileId;
	protected long groundStation;
	protected long mocCreationTime;
	protected long firstFT;
	protected long lastFT;
	protected long dataStreamId;
	protected long obmtObtOffset;

    /**
     * Leaves every scalar at zero and every array null until the setters or fillWithRandomValues
     * populate them.
     */
    public AocsAttImpl () {

    }
	/**
	 * Stores each argument as given; array parameters are kept by reference, so later changes the
	 * caller makes to those arrays show through this object.
	 */
	public AocsAttImpl (long solutionId, long startTime, long endTime, int numMeasurements, long[] time,
			long[] scet, float[] q1, float[] q2, float[] q3, float[] q4, float[] r1, float[] r2, float[] r3,
			float[] alRateFov1, float[] acRateFov1, float[] alRateFov2, float[] acRateFov2, long sourceFileId,
			long groundStation, long mocCreationTime, long firstFT, long lastFT, long dataStreamId,
			long obmtObtOffset) {
		super ();
		this.solutionId = solutionId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.numMeasurements = numMeasurements;
		this.time = time;
		this.scet = scet;
		this.q1 = q1;
		this.q2 = q2;
		this.q3 = q3;
		this.q4 = q4;
		this.r1 = r1;
		this.r2 = r2;
		this.r3 = r3;
		this.alRateFov1 = alRateFov1;
		this.acRateFov1 = acRateFov1;
		this.alRateFov2 = alRateFov2;
		this.acRateFov2 = acRateFov2;
		this.sourceFileId = sourceFileId;
		this.groundStation = groundStation;
		this.mocCreationTime = mocCreationTime;
		this.firstFT = firstFT;
		this.lastFT = lastFT;
		this.dataStreamId = dataStreamId;
		this.obmtObtOffset = obmtObtOffset;
	}
	/**
	 * Routes every getter of source into the full constructor. Arrays are taken exactly as the
	 * getters return them; when source is an AocsAttImpl those getters return its own fields, so
	 * the two objects then share array storage while their scalars stay independent. A null source
	 * throws NullPointerException on the first getter call.
	 */
	public AocsAttImpl (AocsAtt source) {
        this (source.getSolutionId (), source.getStartTime (), source.getEndTime (), source.getNumMeasurements (),
                source.getTime (), source.getScet (), source.getQ1 (), source.getQ2 (), source.getQ3 (),
                source.getQ4 (), source.getR1 (), source.getR2 (), source.getR3 (), source.getAlRateFov1 (),
                source.getAcRateFov1 (), source.getAlRateFov2 (), source.getAcRateFov2 (), source.getSourceFileId (),
                source.getGroundStation (), source.getMocCreationTime (), source.getFirstFT (), source.getLastFT (),
                source.getDataStreamId (), source.getObmtObtOffset ());
    }

    /**
     * Maps one uniform float in [0, 1) onto the span from min towards max. The expression equals
     * min + rand * (max - min) but never computes max - min in long, where Long.MIN_VALUE and
     * Long.MAX_VALUE would overflow. The arithmetic runs in float, so only about 24 bits of
     * precision survive, and the cast truncates toward zero. Example: min 1, max 86400, rand 0.5
     * gives 43200 + 1 - 0.5 = 43200.5, stored as 43200; rand 0 gives min.
     */
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        return ((long)(rand*max + min - rand*min));
    }

    @Override
    public long getSolutionId () {
		return solutionId;
	}
	@Override
    public void setSolutionId (long solutionId) {
		this.solutionId = solutionId;
	}
    public long getStartTime () {
		return startTime;
	}
    public void setStartTime (long startTime) {
		this.startTime = startTime;
	}
	public long getEndTime () {
		return endTime;
	}
	public void setEndTime (long endTime) {
		this.endTime = endTime;
	}
    public int getNumMeasurements () {
		return numMeasurements;
	}
    public void setNumMeasurements (int numMeasurements) {
		this.numMeasurements = numMeasurements;
	}
    /**
     * Array accessors hand out and keep the array itself, so mutating a returned array changes
     * this object and vice versa.
     */
    public long[] getTime () {
		return time;
	}
    public void setTime (long[] time) {
		this.time = time;
	}
    public long[] getScet () {
		return scet;
	}
    public void setScet (long[] scet) {
		this.scet = scet;
	}
    public float[] getQ1 () {
		return q1;
	}
    public void setQ1 (float[] q1) {
		this.q1 = q1;
	}
    public float[] getQ2 () {
		return q2;
	}
    public void setQ2 (float[] q2) {
		this.q2 = q2;
	}
    public float[] getQ3 () {
		return q3;
	}
    public void setQ3 (float[] q3) {
		this.q3 = q3;
	}
    public float[] getQ4 () {
		return q4;
	}
    public void setQ4 (float[] q4) {
		this.q4 = q4;
	}
    public float[] getR1 () {
		return r1;
	}
    public void setR1 (float[] r1) {
		this.r1 = r1;
	}
    public float[] getR2 () {
		return r2;
	}
    public void setR2 (float[] r2) {
		this.r2 = r2;
	}
    public float[] getR3 () {
		return r3;
	}
    public void setR3 (float[] r3) {
		this.r3 = r3;
	}
    public float[] getAlRateFov1 () {
		return alRateFov1;
	}
    public void setAlRateFov1 (float[] alRateFov1) {
		this.alRateFov1 = alRateFov1;
	}
    public float[] getAcRateFov1 () {
		return acRateFov1;
	}
    public void setAcRateFov1 (float[] acRateFov1) {
		this.acRateFov1 = acRateFov1;
	}
    public float[] getAlRateFov2 () {
		return alRateFov2;
	}
    public void setAlRateFov2 (float[] alRateFov2) {
		this.alRateFov2 = alRateFov2;
	}
    public float[] getAcRateFov2 () {
		return acRateFov2;
	}
    public void setAcRateFov2 (float[] acRateFov2) {
		this.acRateFov2 = acRateFov2;
	}
    public long getSourceFileId () {
		return sourceFileId;
	}
    public void setSourceFileId (long sourceFileId) {
		this.sourceFileId = sourceFileId;
	}
    public long getGroundStation () {
		return groundStation;
	}
    public void setGroundStation (long groundStation) {
		this.groundStation = groundStation;
	}
    public long getMocCreationTime () {
		return mocCreationTime;
	}
    public void setMocCreationTime (long mocCreationTime) {
		this.mocCreationTime = mocCreationTime;
	}
    public long getFirstFT () {
		return firstFT;
	}
    public void setFirstFT (long firstFT) {
		this.firstFT = firstFT;
	}
    public long getLastFT () {
		return lastFT;
	}
    public void setLastFT (long lastFT) {
		this.lastFT = lastFT;
	}
    public long getDataStreamId () {
		return dataStreamId;
	}
    public void setDataStreamId (long dataStreamId) {
		this.dataStreamId = dataStreamId;
	}
    public long getObmtObtOffset () {
		return obmtObtOffset;
	}
    public void setObmtObtOffset (long obmtObtOffset) {
		this.obmtObtOffset = obmtObtOffset;
	}

    /**
     * Builds a fresh map on every call, so callers may alter it freely. Only numMeasurements and
     * the eleven float arrays have entries; time, scet and the scalar long fields are absent, so
     * no bound is defined for them.
     */
    @Override
    public Map<String, Double> getParamMinValues () {
        Map<String, Double> retval = new HashMap<String, Double>();
        retval.put("numMeasurements", 1.0);
        retval.put("q1", -1.0);
        retval.put("q2", -1.0);
        retval.put("q3", -1.0);
        retval.put("q4", -1.0);
        retval.put("r1", -0.02);
        retval.put("r2", -0.02);
        retval.put("r3", -0.02);
        retval.put("alRateFov1", -0.02);
        retval.put("acRateFov1", -0.02);
        retval.put("alRateFov2", -0.02);
        retval.put("acRateFov2", -0.02);
        return retval;
    }
    /**
     * Keys match getParamMinValues exactly. The hard-coded comparisons in getParamOutOfRangeValues
     * and the ranges in fillWithRandomValues do not read these maps, so every limit must be kept
     * in step with them by hand.
     */
    @Override
    public Map<String, Double> getParamMaxValues () {
        Map<String, Double> retval = new HashMap<String, Double>();
        retval.put("numMeasurements", 86400.0);
        retval.put("q1", 1.0);
        retval.put("q2", 1.0);
        retval.put("q3", 1.0);
        retval.put("q4", 1.0);
        retval.put("r1", 0.02);
        retval.put("r2", 0.02);
        retval.put("r3", 0.02);
        retval.put("alRateFov1", 0.02);
        retval.put("acRateFov1", 0.02);
        retval.put("alRateFov2", 0.02);
        retval.put("acRateFov2", 0.02);
        return retval;
    }
    /**
     * Returns only properties whose current value breaks a limit, each mapped to one offending
     * value; an empty map means every checked value is in range. Comparisons are strict, so a
     * value equal to a limit passes, and null arrays are skipped. Because put overwrites, each key
     * ends with the last offending element found, and a property's above-max scan runs after its
     * below-min scan. Example: q1 = {-1.5, 2.0, -3.0} records -1.5, then -3.0, then 2.0, so q1
     * maps to 2.0.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues () {
        Map<String, Double> retval = new HashMap<String, Double>();
        // Uses the same 1 and 86400 limits as the maps. An int cannot breach both, so at most one
        // of the two puts fires.
        if (this.numMeasurements < 1.0) {
            retval.put("numMeasurements", (double) this.numMeasurements);
        }
        if (this.numMeasurements > 86400.0) {
            retval.put("numMeasurements", (double) this.numMeasurements);
        }
        // Each array is walked in full rather than stopping at the first hit, so every bound costs
        // a complete pass over the array.
        if (this.q1 != null) {
            for(int i = 0; i < this.q1.length; i++){
                if (this.q1[i] < -1.0) {
                    retval.put("q1", (double) this.q1[i]);
                }
            }
        }
        if (this.q1 != null) {
            for(int i = 0; i < this.q1.length; i++){
                if (this.q1[i] > 1.0) {
                    retval.put("q1", (double) this.q1[i]);
                }
            }
        }
        if (this.q2 != null) {
            for(int i = 0; i < this.q2.length; i++){
                if (this.q2[i] < -1.0) {
                    retval.put("q2", (double) this.q2[i]);
                }
            }
        }
        if (this.q2 != null) {
            for(int i = 0; i < this.q2.length; i++){
                if (this.q2[i] > 1.0) {
                    retval.put("q2", (double) this.q2[i]);
                }
            }
        }
        if (this.q3 != null) {
            for(int i = 0; i < this.q3.length; i++){
                if (this.q3[i] < -1.0) {
                    retval.put("q3", (double) this.q3[i]);
                }
            }
        }
        if (this.q3 != null) {
            for(int i = 0; i < this.q3.length; i++){
                if (this.q3[i] > 1.0) {
                    retval.put("q3", (double) this.q3[i]);
                }
            }
        }
        if (this.q4 != null) {
            for(int i = 0; i < this.q4.length; i++){
                if (this.q4[i] < -1.0) {
                    retval.put("q4", (double) this.q4[i]);
                }
            }
        }
        if (this.q4 != null) {
            for(int i = 0; i < this.q4.length; i++){
                if (this.q4[i] > 1.0) {
                    retval.put("q4", (double) this.q4[i]);
                }
            }
        }
        // The r and rate arrays use the narrower ±0.02 limits, compared after each float is
        // widened to double.
        if (this.r1 != null) {
            for(int i = 0; i < this.r1.length; i++){
                if (this.r1[i] < -0.02) {
                    retval.put("r1", (double) this.r1[i]);
                }
            }
        }
        if (this.r1 != null) {
            for(int i = 0; i < this.r1.length; i++){
                if (this.r1[i] > 0.02) {
                    retval.put("r1", (double) this.r1[i]);
                }
            }
        }
        if (this.r2 != null) {
            for(int i = 0; i < this.r2.length; i++){
                if (this.r2[i] < -0.02) {
                    retval.put("r2", (double) this.r2[i]);
                }
            }
        }
        if (this.r2 != null) {
            for(int i = 0; i < this.r2.length; i++){
                if (this.r2[i] > 0.02) {
                    retval.put("r2", (double) this.r2[i]);
                }
            }
        }
        if (this.r3 != null) {
            for(int i = 0; i < this.r3.length; i++){
                if (this.r3[i] < -0.02) {
                    retval.put("r3", (double) this.r3[i]);
                }
            }
        }
        if (this.r3 != null) {
            for(int i = 0; i < this.r3.length; i++){
                if (this.r3[i] > 0.02) {
                    retval.put("r3", (double) this.r3[i]);
                }
            }
        }
        if (this.alRateFov1 != null) {
            for(int i = 0; i < this.alRateFov1.length; i++){
                if (this.alRateFov1[i] < -0.02) {
                    retval.put("alRateFov1", (double) this.alRateFov1[i]);
                }
            }
        }
        if (this.alRateFov1 != null) {
            for(int i = 0; i < this.alRateFov1.length; i++){
                if (this.alRateFov1[i] > 0.02) {
                    retval.put("alRateFov1", (double) this.alRateFov1[i]);
                }
            }
        }
        if (this.acRateFov1 != null) {
            for(int i = 0; i < this.acRateFov1.length; i++){
                if (this.acRateFov1[i] < -0.02) {
                    retval.put("acRateFov1", (double) this.acRateFov1[i]);
                }
            }
        }
        if (this.acRateFov1 != null) {
            for(int i = 0; i < this.acRateFov1.length; i++){
                if (this.acRateFov1[i] > 0.02) {
                    retval.put("acRateFov1", (double) this.acRateFov1[i]);
                }
            }
        }
        if (this.alRateFov2 != null) {
            for(int i = 0; i < this.alRateFov2.length; i++){
                if (this.alRateFov2[i] < -0.02) {
                    retval.put("alRateFov2", (double) this.alRateFov2[i]);
                }
            }
        }
        if (this.alRateFov2 != null) {
            for(int i = 0; i < this.alRateFov2.length; i++){
                if (this.alRateFov2[i] > 0.02) {
                    retval.put("alRateFov2", (double) this.alRateFov2[i]);
                }
            }
        }
        if (this.acRateFov2 != null) {
            for(int i = 0; i < this.acRateFov2.length; i++){
                if (this.acRateFov2[i] < -0.02) {
                    retval.put("acRateFov2", (double) this.acRateFov2[i]);
                }
            }
        }
        if (this.acRateFov2 != null) {
            for(int i = 0; i < this.acRateFov2.length; i++){
                if (this.acRateFov2[i] > 0.02) {
                    retval.put("acRateFov2", (double) this.acRateFov2[i]);
                }
            }
        }
        return retval;
    }
    /**
     * Overwrites every field with random data. Long fields span the whole long range through
     * getNextRandomLong, and numMeasurements falls in 1 to 86400, but each array gets 86400
     * elements regardless of the drawn count. The thirteen arrays make each call allocate roughly
     * five megabytes.
     */
    @Override
    public void fillWithRandomValues () {
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.startTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.endTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Example: a draw of 0.25 gives 21600 + 1 - 0.25 = 21600.75, stored as 21600. The
        // narrowing to int is lossless because the value stays below 86400 plus one.
        this.numMeasurements = (int) getNextRandomLong(1,86400);
        this.time = new long[86400];
        for(int i = 0; i < this.time.length; i++){
            this.time[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        this.scet = new long[86400];
        for(int i = 0; i < this.scet.length; i++){
            this.scet[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        this.q1 = new float[86400];
        for(int i = 0; i < this.q1.length; i++){
            // nextFloat is in [0, 1), so scaling by 2 and shifting by -1 gives [-1, 1); a draw of
            // 0.75 yields 0.5. The double result is narrowed back to float.
            this.q1[i] = (float) (ran.nextFloat() * ((1.0) - (-1.0)) + (-1.0));
        }
        this.q2 = new float[86400];
        for(int i = 0; i < this.q2.length; i++){
            this.q2[i] = (float) (ran.nextFloat() * ((1.0) - (-1.0)) + (-1.0));
        }
        this.q3 = new float[86400];
        for(int i = 0; i < this.q3.length; i++){
            this.q3[i] = (float) (ran.nextFloat() * ((1.0) - (-1.0)) + (-1.0));
        }
        this.q4 = new float[86400];
        for(int i = 0; i < this.q4.length; i++){
            this.q4[i] = (float) (ran.nextFloat() * ((1.0) - (-1.0)) + (-1.0));
        }
        this.r1 = new float[86400];
        for(int i = 0; i < this.r1.length; i++){
            // Same scheme over a width of 0.04 starting at -0.02; a draw of 0.25 yields -0.01.
            // This matches the bounds that getParamMinValues and getParamMaxValues give for these
            // keys.
            this.r1[i] = (float) (ran.nextFloat() * ((0.02) - (-0.02)) + (-0.02));
        }
        this.r2 = new float[86400];
        for(int i = 0; i < this.r2.length; i++){
            this.r2[i] = (float) (ran.nextFloat() * ((0.02) - (-0.02)) + (-0.02));
        }
        this.r3 = new float[86400];
        for(int i = 0; i < this.r3.length; i++){
            this.r3[i] = (float) (ran.nextFloat() * ((0.02) - (-0.02)) + (-0.02));
        }
        this.alRateFov1 = new float[86400];
        for(int i = 0; i < this.alRateFov1.length; i++){
            this.alRateFov1[i] = (float) (ran.nextFloat() * ((0.02) - (-0.02)) + (-0.02));
        }
        this.acRateFov1 = new float[86400];
        for(int i = 0; i < this.acRateFov1.length; i++){
            this.acRateFov1[i] = (float) (ran.nextFloat() * ((0.02) - (-0.02)) + (-0.02));
        }
        this.alRateFov2 = new float[86400];
        for(int i = 0; i < this.alRateFov2.length; i++){
            this.alRateFov2[i] = (float) (ran.nextFloat() * ((0.02) - (-0.02)) + (-0.02));
        }
        this.acRateFov2 = new float[86400];
        for(int i = 0; i < this.acRateFov2.length; i++){
            this.acRateFov2[i] = (float) (ran.nextFloat() * ((0.02) - (-0.02)) + (-0.02));
        }
        // Remaining scalars are drawn over the full long range. With limits this wide, a draw of
        // 0.5 gives exactly 0, because 2^62 - 2^63 + 2^62 cancels in float.
        this.sourceFileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.groundStation = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.mocCreationTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.firstFT = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.lastFT = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.dataStreamId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.obmtObtOffset = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }
    /**
     * Prints every field of this class in declaration order. Each array shows at most its first 20
     * elements through Arrays.copyOf, so an 86400-entry array prints as 20 values with no marker
     * for the rest, and a null array prints as null. Fields of the superclass are not included.
     */
    @Override
    public String toString () {
        StringBuilder retval = new StringBuilder("AocsAttImpl [");
        retval.append("solutionId=").append(this.solutionId).append(",");
        retval.append("startTime=").append(this.startTime).append(",");
        retval.append("endTime=").append(this.endTime).append(",");
        retval.append("numMeasurements=").append(this.numMeasurements).append(",");
        retval.append("time=");
        retval.append(this.time != null ? Arrays.toString (Arrays.copyOf (this.time, Math.min (this.time.length, 20))) : null).append(",");
        retval.append("scet=");
        retval.append(this.scet != null ? Arrays.toString (Arrays.copyOf (this.scet, Math.min (this.scet.length, 20))) : null).append(",");
        retval.append("q1=");
        retval.append(this.q1 != null ? Arrays.toString (Arrays.copyOf (this.q1, Math.min (this.q1.length, 20))) : null).append(",");
        retval.append("q2=");
        retval.append(this.q2 != null ? Arrays.toString (Arrays.copyOf (this.q2, Math.min (this.q2.length, 20))) : null).append(",");
        retval.append("q3=");
        retval.append(this.q3 != null ? Arrays.toString (Arrays.copyOf (this.q3, Math.min (this.q3.length, 20))) : null).append(",");
        retval.append("q4=");
        retval.append(this.q4 != null ? Arrays.toString (Arrays.copyOf (this.q4, Math.min (this.q4.length, 20))) : null).append(",");
        retval.append("r1=");
        retval.append(this.r1 != null ? Arrays.toString (Arrays.copyOf (this.r1, Math.min (this.r1.length, 20))) : null).append(",");
        retval.append("r2=");
        retval.append(this.r2 != null ? Arrays.toString (Arrays.copyOf (this.r2, Math.min (this.r2.length, 20))) : null).append(",");
        retval.append("r3=");
        retval.append(this.r3 != null ? Arrays.toString (Arrays.copyOf (this.r3, Math.min (this.r3.length, 20))) : null).append(",");
        retval.append("alRateFov1=");
        retval.append(this.alRateFov1 != null ? Arrays.toString (Arrays.copyOf (this.alRateFov1, Math.min (this.alRateFov1.length, 20))) : null).append(",");
        retval.append("acRateFov1=");
        retval.append(this.acRateFov1 != null ? Arrays.toString (Arrays.copyOf (this.acRateFov1, Math.min (this.acRateFov1.length, 20))) : null).append(",");
        retval.append("alRateFov2=");
        retval.append(this.alRateFov2 != null ? Arrays.toString (Arrays.copyOf (this.alRateFov2, Math.min (this.alRateFov2.length, 20))) : null).append(",");
        retval.append("acRateFov2=");
        retval.append(this.acRateFov2 != null ? Arrays.toString (Arrays.copyOf (this.acRateFov2, Math.min (this.acRateFov2.length, 20))) : null).append(",");
        retval.append("sourceFileId=").append(this.sourceFileId).append(",");
        retval.append("groundStation=").append(this.groundStation).append(",");
        retval.append("mocCreationTime=").append(this.mocCreationTime).append(",");
        retval.append("firstFT=").append(this.firstFT).append(",");
        retval.append("lastFT=").append(this.lastFT).append(",");
        retval.append("dataStreamId=").append(this.dataStreamId).append(",");
        retval.append("obmtObtOffset=").append(this.obmtObtOffset);
        retval.append("]");
        return retval.toString ();
    }

}
