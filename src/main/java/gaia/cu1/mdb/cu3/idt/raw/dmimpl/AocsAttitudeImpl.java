/*
 * Holds one block of attitude samples as parallel arrays (two long time series, four quaternion
 * components, three r series and four rate series) along with scalar identifiers and times, and
 * reports value limits for them. Getters and setters pass array references in and out unchanged,
 * so this object and its callers share the same arrays. getParamMinValues and getParamMaxValues
 * publish per-field bounds as maps. getParamOutOfRangeValues checks the current contents against
 * its own copy of those bounds. fillWithRandomValues fills every field, keeping the bounded ones
 * inside those limits, and toString prints at most twenty entries of each array.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.raw.dm.AocsAttitude;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * AOCS attitude: a series of quaternions (q1..q4), r1..r3 values and
 * along-scan / across-scan rates for both fields of view, up to 86400 measurements.
 */
public class AocsAttitudeImpl extends GaiaRootImpl implements AocsAttitude, Serializable{

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    public static final long serialVersionUID = 1L;
    /**
     * Static, so every instance shares one generator; fillWithRandomValues draws from it both
     * directly and through getNextRandomLong.
     */
    static Random ran = new Random();

    protected long			solutionId;
    protected long			startTime;
    protected long			endTime;
    /**
     * The limit maps bound this to 1..86400, and getParamOutOfRangeValues checks it. Nothing in
     * this class ties it to the length of the arrays below, and fillWithRandomValues sets it
     * independently of their fixed 86400 length.
     */
    protected int		numMeasurements;
    /**
     * time and scet are per-sample long series with no limits and no range check. Every array
     * field stays null until set, and toString prints a null array as null.
     */
    protected long[]		time;
    protected long[]		scet;
    /**
     * Each of q1..q4 is limited to -1..1 in the limit maps and filled within [-1, 1) by
     * fillWithRandomValues.
     */
    protected float[]		q1;
    protected float[]		q2;
    protected float[]		q3;
    protected float[]		q4;
    /**
     * r1..r3 share the ±0.02 limit with the four rate arrays, but getParamOutOfRangeValues checks
     * them against separate local bounds (minR/maxR), so the two groups can be changed
     * independently.
     */
    protected float[]		r1;
    protected float[]		r2;
    protected float[]		r3;
    /** 
     * Along-scan rate for FoV 1
     */
    protected float[]		alRateFov1;
    /** 
     * Across-scan rate for FoV 1
     */
    protected float[]		acRateFov1;
    /** 
     * Along-scan rate for FoV 2
     */
    protected float[]		alRateFov2;
    /** 
     * Across-scan rate for FoV 2
     */
    protected float[]		acRateFov2;
    /**
     * These scalars have no entry in the limit maps and are never range-checked;
     * fillWithRandomValues spreads them over the whole long range.
     */
    protected long			sourceFileId;
    protected long			groundStation;
    protected long			mocCreationTime;
    protected long			firstFT;
    protected long			lastFT;
    protected long			dataStreamId;
    protected long			obmtObtOffset;

    
    
    /**
     * Leaves every array null and every number zero until setters or fillWithRandomValues run.
     */
    public AocsAttitudeImpl() {
        super();
    }


    /**
     * Stores each argument directly, with no length check and no copy. The arrays stay shared with
     * the caller, and numMeasurements need not match their lengths.
     */
    public AocsAttitudeImpl(
        long solutionId, long startTime, long endTime, int numMeasurements, 
        long[] time, long[] scet, float[] q1, float[] q2, float[] q3, float[] q4,
        float[] r1, float[] r2, float[] r3, 
        float[] alRateFov1, float[] acRateFov1, float[] alRateFov2, float[] acRateFov2,
        long sourceFileId, long groundStation, long mocCreationTime, long firstFT,
        long lastFT, long dataStreamId, long obmtObtOffset) {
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
     * Copies the source field by field through its getters and keeps each array exactly as its
     * getter returns it; a null source throws NullPointerException on the first getter call.
     */
    public AocsAttitudeImpl(AocsAttitude attitude) {
        this(
            attitude.getSolutionId(), attitude.getStartTime(), 
            attitude.getEndTime(), attitude.getNumMeasurements(),
            attitude.getTime(), attitude.getScet(), 

            attitude.getQ1(), attitude.getQ2(), attitude.getQ3(), attitude.getQ4(),
            
            attitude.getR1(), attitude.getR2(), attitude.getR3(),

            attitude.getAlRateFov1(), attitude.getAcRateFov1(), attitude.getAlRateFov2(), attitude.getAcRateFov2(),
            
            attitude.getSourceFileId(), attitude.getGroundStation(), attitude.getMocCreationTime(),
            attitude.getFirstFT(), attitude.getLastFT(), attitude.getDataStreamId(), attitude.getObmtObtOffset()
        );
    }


    

    // Value between rangeMin and rangeMax, placed by a random float fraction
    private long getNextRandomLong(long rangeMin, long rangeMax) {
        float r = ran.nextFloat();
        // A long times a float promotes to float, so the whole expression is computed in float
        // with a 24-bit mantissa, and the final cast clamps to the long range. It equals rangeMin
        // + r*(rangeMax - rangeMin) but never forms rangeMax - rangeMin in long arithmetic, which
        // would overflow for the full long range used below. Example: rangeMin 1, rangeMax 86400,
        // r 0.5 gives 43200 + 1 - 0.5 = 43200.5, truncated to 43200.
        return (long) (rangeMax * r  + rangeMin - (rangeMin*r));
    }
    
    
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }
    @Override
    public void setSolutionId( long solutionId ) {
        this.solutionId = solutionId;
    }
    
    
    @Override
    public long getStartTime() {
        return this.startTime;
    }
    @Override
    public void setStartTime( long startTime ) {
        this.startTime = startTime;
    }
    
    
    @Override
    public long getEndTime() {
        return this.endTime;
    }
    @Override
    public void setEndTime( long endTime ) {
        this.endTime = endTime;
    }
    
    
    @Override
    public int getNumMeasurements() {
        return this.numMeasurements;
    }
    @Override
    public void setNumMeasurements( int numMeasurements) {
        this.numMeasurements = numMeasurements;
    }
    
    
    /**
     * Returns the stored array itself, not a copy, so writing into it changes this object; every
     * array getter and setter below behaves the same way.
     */
    @Override
    public long[] getTime() {
        return this.time;
    }

    @Override
    public void setTime( long[] time ) {
        this.time = time;
    }
    
    
    @Override
    public long[] getScet() {
        return this.scet;
    }

    @Override
    public void setScet( long[] scet ) {
        this.scet = scet;
    }
    
    @Override
    public float[] getQ1() {
        return this.q1;
    }

    @Override
    public void setQ1( float[] q1 ) {
        this.q1 = q1;
    }
    
    
    @Override
    public float[] getQ2() {
        return this.q2;
    }
    @Override
    public void setQ2( float[] q2 ) {
        this.q2 = q2;
    }
    
    @Override
    public float[] getQ3() {
        return this.q3;
    }
    @Override
    public void setQ3( float[] q3 ) {
        this.q3 = q3;
    }
    
    
    @Override
    public float[] getQ4() {
        return this.q4;
    }
    @Override
    public void setQ4( float[] q4 ) {
        this.q4 = q4;
    }
    
    @Override
    public float[] getR1() {
        return this.r1;
    }
    @Override
    public void setR1( float[] r1 ) {
        this.r1 = r1;
    }
    
    @Override
    public float[] getR2() {
        return this.r2;
    }
    @Override
    public void setR2( float[] r2 ) {
        this.r2 = r2;
    }
    
    @Override
    public float[] getR3() {
        return this.r3;
    }
    @Override
    public void setR3( float[] r3 ) {
        this.r3 = r3;
    }
    
    @Override
    public float[] getAlRateFov1() {
        return this.alRateFov1;
    }
    @Override
    public void setAlRateFov1( float[] alRateFov1 ) {
        this.alRateFov1 =  alRateFov1;
    }
    
    
    @Override
    public float[] getAcRateFov1() {
        return this.acRateFov1;
    }
    @Override
    public void setAcRateFov1(  float[] acRateFov1 ) {
        this.acRateFov1 =   acRateFov1;
    }
    
    
    @Override
    public float[] getAlRateFov2() {
        return this.alRateFov2;
    }
    @Override
    public void setAlRateFov2(  float[] alRateFov2 ) {
        this.alRateFov2 = alRateFov2;
    }
    
    
    @Override
    public float[] getAcRateFov2() {
        return this.acRateFov2;
    }
    @Override
    public void setAcRateFov2( float[] acRateFov2 ) {
        this.acRateFov2 = acRateFov2;
    }
    
    
    /**
     * sourceFileId through obmtObtOffset are plain values, and their setters accept any long.
     */
    @Override
    public long getSourceFileId() {
        return this.sourceFileId;
    }
    @Override
    public void setSourceFileId( long sourceFileId ) {
        this.sourceFileId = sourceFileId;
    }
    
    
    @Override
    public long getGroundStation() {
        return this.groundStation;
    }
    @Override
    public void setGroundStation( long groundStation ) {
        this.groundStation = groundStation;
    }
    
    
    @Override
    public long getMocCreationTime() {
        return this.mocCreationTime;
    }
    @Override
    public void setMocCreationTime( long mocCreationTime ) {
        this.mocCreationTime = mocCreationTime;
    }
    
    
    @Override
    public long getFirstFT() {
        return this.firstFT;
    }
    @Override
    public void setFirstFT( long firstFT ) {
        this.firstFT = firstFT;
    }
    
    
    @Override
    public long getLastFT() {
        return this.lastFT;
    }
    @Override
    public void setLastFT( long lastFT ) {
        this.lastFT = lastFT;
    }
    
    
    @Override
    public long getDataStreamId() {
        return this.dataStreamId;
    }
    @Override
    public void setDataStreamId( long dataStreamId ) {
        this.dataStreamId = dataStreamId;
    }
    
    
    @Override
    public long getObmtObtOffset() {
        return this.obmtObtOffset;
    }
    @Override
    public void setObmtObtOffset( long obmtObtOffset ) {
        this.obmtObtOffset = obmtObtOffset;
    }


    /**
     * Builds a new map on each call, keyed by field name, holding the lower limit for
     * numMeasurements and for each float series. The scalar long fields, time and scet have no
     * key. getParamMaxValues uses the same keys, so the two maps pair up entry for entry.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        map.put("numMeasurements", 1.0);
        double minQ = -1.0;
        map.put("q1",minQ);
        map.put("q2",minQ);
        map.put("q3",minQ);
        map.put("q4", minQ);
        
        // r1..r3 and the four rate series both use -0.02, through separate variables that match
        // the separate bounds in getParamOutOfRangeValues.
        double minR = -0.02;
        map.put("r1",minR);
        map.put("r2",minR);
        map.put("r3",minR);
        
        double min = -0.02;
        map.put("alRateFov1",min);
        map.put("acRateFov1",min);
        map.put("alRateFov2",min);
        map.put("acRateFov2", min);
        return map;
    }

    /**
     * Upper limits for the same keys as getParamMinValues. The 86400 for numMeasurements equals
     * the fixed array length that fillWithRandomValues allocates.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        map.put("numMeasurements", 86400.0);
        double maxQ = 1.0;
        map.put("q1",maxQ);
        map.put("q2",maxQ);
        map.put("q3",maxQ);
        map.put("q4", maxQ);
        
        
        double maxR = 0.02;
        map.put("r1",maxR);
        map.put("r2",maxR);
        map.put("r3",maxR);
        
        double max = 0.02;
        map.put("alRateFov1",max);
        map.put("acRateFov1",max);
        map.put("alRateFov2",max);
        map.put("acRateFov2", max);
        return map;
    }
    /**
     * Keeps its own copy of the limits instead of reading the two limit maps, so any change there
     * must be repeated here. A key appears only when some value breaks its limit; an empty map
     * means everything is in range or the arrays are null. Each offending element overwrites the
     * previous one, and the high-side loop runs after the low-side loop. The reported value is
     * therefore the last too-high element if there is one, otherwise the last too-low one.
     * Example: q1 = {-1.5, 0.2, 1.3} reports q1 = 1.3.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        
        double minNumMeasurements = 1;
        double maxNumMeasurements = 86400.0;
        
        double minQ = -1.0;
        double maxQ = 1.0;

        double minR = -0.02;
        double maxR = 0.02;
        
        double min = -0.02;
        double max = 0.02;
        
        // The int count is compared as a double, so zero, any negative count and anything above
        // 86400 are each reported with the count itself.
        if (numMeasurements < minNumMeasurements) {
            map.put("numMeasurements", (double) numMeasurements);
        }


        if (numMeasurements > maxNumMeasurements) {
            map.put("numMeasurements", (double) numMeasurements);
        }
        
        // A null array is skipped rather than counted as out of range. NaN elements are never
        // reported, because both comparisons are false for NaN.
        if (q1 != null) {
            for (int i = 0; i < q1.length; i++) {
                if (q1[i] < minQ) {
                    map.put("q1", (double) q1[i]);
                }
            }
        }
        
        
        // Runs after the low-side loop, so a too-high q1 value replaces any too-low value already
        // stored under the same key.
        if (q1 != null) {
            for (int i = 0; i < q1.length; i++) {
                if (q1[i] > maxQ) {
                    map.put("q1",(double) q1[i]);
                }
            }
        }
        
        if (q2 != null) {
            for (int i = 0; i < q2.length; i++) {
                if (q2[i] < minQ) {
                    map.put("q2", (double) q2[i]);
                }
            }
        }
        
        if (q2 != null) {
            for (int i = 0; i < q2.length; i++) {
                if (q2[i] > maxQ) {
                    map.put("q2",(double) q2[i]);
                }
            }
        }
        
        if (q3 != null) {
            for (int i = 0; i < q3.length; i++) {
                if (q3[i] < minQ) {
                    map.put("q3", (double) q3[i]);
                }
            }
        }
        
        if (q3 != null) {
            for (int i = 0; i < q3.length; i++) {
                if (q3[i] > maxQ) {
                    map.put("q3",(double) q3[i]);
                }
            }
        }
        
        if (q4 != null) {
            for (int i = 0; i < q4.length; i++) {
                if (q4[i] < minQ) {
                    map.put("q4", (double) q4[i]);
                }
            }
        }
        
        if (q4 != null) {
            for (int i = 0; i < q4.length; i++) {
                if (q4[i] > maxQ) {
                    map.put("q4",(double) q4[i]);
                }
            }
        }
        
        // For r
        
        if (r1 != null) {
            // Each float element is widened to double before the comparison with minR and maxR.
            // The float nearest -0.02 (about -0.0199999996) therefore counts as in range.
            for (int i = 0; i < r1.length; i++) {
                if (r1[i] < minR) {
                    map.put("r1", (double) r1[i]);
                }
            }
        }
        
        if (r1 != null) {
            for (int i = 0; i < r1.length; i++) {
                if (r1[i] > maxR) {
                    map.put("r1",(double) r1[i]);
                }
            }
        }
        
        if (r2 != null) {
            for (int i = 0; i < r2.length; i++) {
                if (r2[i] < minR) {
                    map.put("r2", (double) r2[i]);
                }
            }
        }
        
        if (r2 != null) {
            for (int i = 0; i < r2.length; i++) {
                if (r2[i] > maxR) {
                    map.put("r2",(double) r2[i]);
                }
            }
        }
        
        if (r3 != null) {
            for (int i = 0; i < r3.length; i++) {
                if (r3[i] < minR) {
                    map.put("r3", (double) r3[i]);
                }
            }
        }
        
        if (r3 != null) {
            for (int i = 0; i < r3.length; i++) {
                if (r3[i] > maxR) {
                    map.put("r3",(double) r3[i]);
                }
            }
        }
        
        
        // For alRateFov1
        
        if (alRateFov1 != null) {
            // The four rate series use min/max rather than minR/maxR; both pairs are ±0.02 here
            // but are set separately.
            for (int i = 0; i < alRateFov1.length; i++) {
                if (alRateFov1[i] < min) {
                    map.put("alRateFov1", (double) alRateFov1[i]);
                }
            }
        }
        
        if (alRateFov1 != null) {
            for (int i = 0; i < alRateFov1.length; i++) {
                if (alRateFov1[i] > max) {
                    map.put("alRateFov1",(double) alRateFov1[i]);
                }
            }
        }
        
        // For acRateFov1
        
        if (acRateFov1 != null) {
            for (int i = 0; i < acRateFov1.length; i++) {
                if (acRateFov1[i] < min) {
                    map.put("acRateFov1", (double) acRateFov1[i]);
                }
            }
        }
        
        if (acRateFov1 != null) {
            for (int i = 0; i < acRateFov1.length; i++) {
                if (acRateFov1[i] > max) {
                    map.put("acRateFov1",(double) acRateFov1[i]);
                }
            }
        }

        // For alRateFov2
        
        if (alRateFov2 != null) {
            for (int i = 0; i < alRateFov2.length; i++) {
                if (alRateFov2[i] < min) {
                    map.put("alRateFov2", (double) alRateFov2[i]);
                }
            }
        }
        
        if (alRateFov2 != null) {
            for (int i = 0; i < alRateFov2.length; i++) {
                if (alRateFov2[i] > max) {
                    map.put("alRateFov2",(double) alRateFov2[i]);
                }
            }
        }
        
        
        // For acRateFov2
        
        if (acRateFov2 != null) {
            for (int i = 0; i < acRateFov2.length; i++) {
                if (acRateFov2[i] < min) {
                    map.put("acRateFov2", (double) acRateFov2[i]);
                }
            }
        }
        
        if (acRateFov2 != null) {
            for (int i = 0; i < acRateFov2.length; i++) {
                if (acRateFov2[i] > max) {
                    map.put("acRateFov2",(double) acRateFov2[i]);
                }
            }
        }
        // Keys match the field names used by getParamMinValues and getParamMaxValues, so a caller
        // can look up the limit that was broken.
        return map;
    }
    
    
    /**
     * Replaces every field with new random data from the shared generator. Scalar longs cover the
     * full long range via getNextRandomLong, and each float series is drawn uniformly from its
     * bounds. Every array is newly allocated with 86400 entries whatever numMeasurements turns out
     * to be, so previously set arrays are dropped, not overwritten, and callers holding them keep
     * the old data.
     */
    @Override
    public void fillWithRandomValues() {

        double qMin = -1.0;
        double qMax = 1.0;
        
        double rMin = -0.02;
        double rMax = 0.02;
        
        double min = -0.02;
        double max = 0.02;

        solutionId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        startTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        endTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The result lies between 1 and 86400, so the int cast loses nothing.
        numMeasurements =  (int) this.getNextRandomLong(1, 86400);


        // time and scet entries are independent random longs, so they are neither sorted nor
        // related to startTime and endTime.
        time = new long[86400];
        for (int i = 0; i < time.length; i++) {
            time[i] = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        
        scet = new long[86400];
        for (int i = 0; i < scet.length; i++) {
            scet[i] = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        
        q1 = new float[86400] ;
        for (int i = 0; i < q1.length; i++) {
            // nextFloat lies in [0, 1), so each component falls in [-1, 1); for example, 0.75
            // gives -1 + 0.75*2 = 0.5. The arithmetic is done in double and narrowed back to
            // float.
            q1[i] = (float) (qMin + ran.nextFloat() * (qMax - qMin));
        }
        
        
        q2 = new float[86400] ;
        for (int i = 0; i < q2.length; i++) {
            q2[i] = (float) (qMin + ran.nextFloat() * (qMax - qMin));
        }
        
        q3 = new float[86400] ;
        for (int i = 0; i < q3.length; i++) {
            q3[i] = (float) (qMin + ran.nextFloat() * (qMax - qMin));
        }
        
        q4 = new float[86400] ;
        for (int i = 0; i < q4.length; i++) {
            q4[i] = (float) (qMin + ran.nextFloat() * (qMax - qMin));
        }
        
        
        r1 = new float[86400] ;
        for (int i = 0; i < r1.length; i++) {
            // Same scheme over [-0.02, 0.02): a draw of 0.25 gives -0.02 + 0.25*0.04 = -0.01.
            r1[i] = (float) (rMin + ran.nextFloat() * (rMax - rMin));
        }
        
        r2 = new float[86400] ;
        for (int i = 0; i < r2.length; i++) {
            r2[i] = (float) (rMin + ran.nextFloat() * (rMax - rMin));
        }
        
        r3 = new float[86400] ;
        for (int i = 0; i < r3.length; i++) {
            r3[i] = (float) (rMin + ran.nextFloat() * (rMax - rMin));
        }
        
        
        // The rate series use min/max, currently the same ±0.02 range as r1..r3.
        alRateFov1 = new float[86400] ;
        for (int i = 0; i < alRateFov1.length; i++) {
            alRateFov1[i] = (float) (min + ran.nextFloat() * (max - min));
        }
        
        
        acRateFov1 = new float[86400] ;
        for (int i = 0; i < acRateFov1.length; i++) {
            acRateFov1[i] = (float) (min + ran.nextFloat() * (max - min));
        }
        
        
        alRateFov2 = new float[86400] ;
        for (int i = 0; i < alRateFov2.length; i++) {
            alRateFov2[i] = (float) (min + ran.nextFloat() * (max - min));
        }
        

        acRateFov2 = new float[86400] ;
        for (int i = 0; i < acRateFov2.length; i++) {
            acRateFov2[i] = (float) (min + ran.nextFloat() * (max - min));
        }
        
        
        // These scalars have no limits, so they use the full long range like the time series
        // above.
        sourceFileId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        groundStation = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        mocCreationTime = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        firstFT = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        lastFT = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        dataStreamId = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        obmtObtOffset = this.getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        
    }





    /**
     * Prints every scalar and at most the first 20 entries of each array, copying that prefix with
     * Arrays.copyOf. A shorter array prints whole, and a null one prints as null. With data from
     * fillWithRandomValues, each series shows 20 of its 86400 values.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int limitToDisplay = 20;
        builder.append("AocsAttitudeImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",startTime=");
        builder.append(startTime);
        builder.append(",endTime=");
        builder.append(endTime);
        builder.append(",numMeasurements=");
        builder.append(numMeasurements);
        builder.append(",time=");
        // The conditional has type String, and StringBuilder.append writes a null String as the
        // text null.
        builder.append(time != null? Arrays.toString(Arrays.copyOf(time, Math.min(time.length, limitToDisplay))) : null);
        builder.append(",scet=");
        builder.append(scet != null ? Arrays.toString(Arrays.copyOf(scet, Math.min(scet.length, limitToDisplay))) : null);
        builder.append(",q1=");
        builder.append(q1 != null ? Arrays.toString(Arrays.copyOf(q1, Math.min(q1.length, limitToDisplay))): null);
        builder.append(",q2=");
        builder.append(q2 != null ? Arrays.toString(Arrays.copyOf(q2, Math.min(q2.length, limitToDisplay))) : null);
        builder.append(",q3=");
        builder.append(q3 != null ? Arrays.toString(Arrays.copyOf(q3, Math.min(q3.length, limitToDisplay))) : null);
        builder.append(",q4=");
        builder.append(q4 != null ? Arrays.toString(Arrays.copyOf(q4, Math.min(q4.length, limitToDisplay))) : null);
        builder.append(",r1=");
        builder.append(r1 != null ? Arrays.toString(Arrays.copyOf(r1, Math.min(r1.length, limitToDisplay))) : null);
        builder.append(",r2=");
        builder.append(r2 != null? Arrays.toString(Arrays.copyOf(r2, Math.min(r2.length, limitToDisplay))) : null);
        builder.append(",r3=");
        builder.append(r3 != null ? Arrays.toString(Arrays.copyOf(r3, Math.min(r3.length, limitToDisplay))) : null);
        builder.append(",alRateFov1=");
        builder.append(alRateFov1 != null ? Arrays.toString(Arrays.copyOf(alRateFov1, Math.min(alRateFov1.length, limitToDisplay))) : null);
        builder.append(",acRateFov1=");
        builder.append(acRateFov1 != null ? Arrays.toString(Arrays.copyOf(acRateFov1, Math.min(acRateFov1.length, limitToDisplay))) : null);
        builder.append(",alRateFov2=");
        builder.append(alRateFov2 != null? Arrays.toString(Arrays.copyOf(alRateFov2, Math.min(alRateFov2.length, limitToDisplay))) : null);
        builder.append(",acRateFov2=");
        builder.append(acRateFov2  != null ? Arrays.toString(Arrays.copyOf(acRateFov2, Math.min(acRateFov2.length, limitToDisplay))) : null);
        builder.append(",sourceFileId=");
        builder.append(sourceFileId);
        builder.append(",groundStation=");
        builder.append(groundStation);
        builder.append(",mocCreationTime=");
        builder.append(mocCreationTime);
        builder.append(",firstFT=");
        builder.append(firstFT);
        builder.append(",lastFT=");
        builder.append(lastFT);
        builder.append(",dataStreamId=");
        builder.append(dataStreamId);
        builder.append(",obmtObtOffset=");
        builder.append(obmtObtOffset);
        builder.append("]");
        return builder.toString();
    }

    
}
