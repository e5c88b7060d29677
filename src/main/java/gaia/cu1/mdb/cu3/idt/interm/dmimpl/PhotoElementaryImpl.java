/*
 * Holds one photometric observation record on top of BasicObservationImpl: integer gating and
 * distance fields, G class and magnitude codes, BP/RP/RVS fluxes with errors, two float arrays
 * (ssc and sscErr), processing flags and BP/RP image and prediction values. Instances are built
 * empty, from a full argument list, from another PhotoElementary, or from a BasicObservation plus
 * all local values. getParamMinValues, getParamMaxValues and getParamOutOfRangeValues each merge
 * the parent's map with bounds for gClass, gMag, bpFlux and rpFlux, using the same literal limits
 * in all three. fillWithRandomValues fills every field from one shared Random, and toString prints
 * every field after the parent's text.
 */
package gaia.cu1.mdb.cu3.idt.interm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This is a default implementation for {@link PhotoElementary} interface
 */

public class PhotoElementaryImpl extends BasicObservationImpl implements PhotoElementary, Serializable{

    /**
     * Public static version string and class object declared next to the data-model fields;
     * nothing in this class reads them.
     */
    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;
	
	/**
	 * One unseeded generator shared by every instance; both fillWithRandomValues and
	 * getNextRandomLong draw from it, so the values produced depend on the order of all earlier
	 * draws across all objects.
	 */
	static Random ran = new Random();
    
    /** parameter: solutionId */
	protected long solutionId;

    /** parameter: acqFlags */
	protected short acqFlags;

    /** parameter: g class */
	protected byte gClass;
	
    /** parameter: g mag */
	protected short gMag;
	
    /** parameter: bpGate */
	protected short bpGate;
	
    /** parameter: rpGate */
	protected short rpGate;
	
    /** parameter: distToLastCiBp */
	protected short distToLastCiBp;
	
    /** parameter: distToLastCiRp */
	protected short distToLastCiRp;
	
    /** parameter: wave number */
	protected float waveNumber;
	
    /** parameter: wave number error */
	protected float waveNumberError;
	
    /** parameter: bp flux */
	protected float bpFlux;
	
    /** parameter: bp flux error */
	protected float bpFluxError;

    /** parameter: rp flux */
    protected float rpFlux;
    
    /** parameter: rp flux error */
    protected float rpFluxError;

    /** parameter: rvs flux */
    protected float rvsFlux;
    
    /** parameter: rvs flux error */
    protected float rvsFluxError;

    /** parameter: ssc*/
    protected float[] ssc;

    /** parameter: ssc Err*/
    protected float[] sscErr;

    /** parameter: proc flags*/
    protected int procFlags;
	
	/** parameter: bpImageAlLeadingEdge*/
	protected float bpImageAlLeadingEdge;
	
	/** parameter: rpImageAlLeadingEdge*/
	protected float rpImageAlLeadingEdge;
	
	/** parameter: bpImageAcLocation*/
	protected float bpImageAcLocation;
	
	/** parameter: rpImageAcLocation*/
	protected float rpImageAcLocation;
	
	/** parameter: bpImageQuality*/
	protected float bpImageQuality;
	
	/** parameter: rpImageQuality*/
	protected float rpImageQuality;
	
	/** parameter: bpPredAlPos*/
	protected long bpPredAlPos;
	
	/** parameter: bpPredMu*/
	protected float bpPredMu;
	
	/** parameter: rpPredAlPos*/
	protected long rpPredAlPos;
	
	/** parameter: rpPredMu*/
	protected float rpPredMu;

    
    /**
     * Scales a uniform float in [0,1) onto [min, max]; the expression is algebraically min +
     * rane*(max - min), computed in float arithmetic because rane is a float, then truncated
     * toward zero by the long cast. For min 0, max 3 and rane 0.7 it gives 2.1, which becomes 2;
     * for min 0, max 1023 and rane 0.5 it gives 511.5, which becomes 511.
     */
    private long getNextRandomLong(long min, long max) {
        float rane = ran.nextFloat();
        return (long)((rane * max + min) - (rane * min));
    }

	/**
	 * Default constructor
	 */
    public PhotoElementaryImpl() {
    	// Only gMag is set explicitly, to 0; every other field keeps Java's default, so the
    	// numeric fields start at zero and both ssc and sscErr start as null.
    	setDefaultValues();
    }

	/**
	 * Public constructor
	 */
    public PhotoElementaryImpl(long id,
							            long solutionId, 
							            short acqFlags, 
							            byte gClass, 
							            short gMag, 
							            short bpGate, 
							            short rpGate, 
							            short distToLastCiBp, 
							            short distToLastCiRp, 
							            float waveNumber, 
							            float waveNumberError, 
							            float bpFlux, 
							            float bpFluxError, 
							            float rpFlux, 
							            float rpFluxError, 
							            float rvsFlux, 
							            float rvsFluxError, 
							            float[] ssc,
							            float[] sscErr,
							            int procFlags,
							            float bpImageAlLeadingEdge, 
							            float rpImageAlLeadingEdge, 
							            float bpImageAcLocation, 
							            float rpImageAcLocation, 
							            float bpImageQuality, 
							            float rpImageQuality, 
							            long bpPredAlPos, 
							            float bpPredMu, 
							            long rpPredAlPos, 
							            float rpPredMu
							            ) {
		// call super
		super(id);
		
        // The values are stored exactly as given, with no range checks; out-of-range values such
        // as a gClass of 5 are reported only later by getParamOutOfRangeValues.
        this.solutionId = solutionId;
        this.acqFlags = acqFlags;
        this.gClass = gClass;
        this.gMag = gMag;
        this.bpGate = bpGate;
        this.rpGate = rpGate;
        this.distToLastCiBp = distToLastCiBp;
        this.distToLastCiRp = distToLastCiRp;
        this.waveNumber = waveNumber;
        this.waveNumberError = waveNumberError;
        this.bpFlux = bpFlux;
        this.bpFluxError = bpFluxError;
        this.rpFlux = rpFlux;
        this.rpFluxError = rpFluxError;
        this.rvsFlux = rvsFlux;
        this.rvsFluxError = rvsFluxError;
        // Both arrays are kept by reference, not copied, so a caller that changes the passed array
        // afterwards also changes this object's ssc or sscErr.
        this.ssc = ssc;
        this.sscErr = sscErr;
        this.procFlags = procFlags;

        this.bpImageAlLeadingEdge = bpImageAlLeadingEdge;
        this.rpImageAlLeadingEdge = rpImageAlLeadingEdge;
        this.bpImageAcLocation = bpImageAcLocation;
        this.rpImageAcLocation = rpImageAcLocation;
        this.bpImageQuality = bpImageQuality;
        this.rpImageQuality = rpImageQuality;
        this.bpPredAlPos = bpPredAlPos;
        this.bpPredMu = bpPredMu;
        this.rpPredAlPos = rpPredAlPos;
        this.rpPredMu = rpPredMu;

	}
	
	/**
	 * Copy constructor
	 * 
	 * @param obt PhotoElementary to copy from
	 */
	public PhotoElementaryImpl(PhotoElementary obt) {
        // Delegates to the full constructor, passing obt.getTransitId() as the id given to the
        // parent. Whatever references obt's getSsc and getSscErr return are stored as they come,
        // so with an implementation that hands out its own arrays the two objects share them.
        this(obt.getTransitId(),
        	obt.getSolutionId(),
        	obt.getAcqFlags(),
        	obt.getGClass(), 
        	obt.getGMag(), 
        	obt.getBpGate(), 
        	obt.getRpGate(), 
        	obt.getDistToLastCiBp(), 
        	obt.getDistToLastCiRp(), 
        	obt.getWaveNumber(), 
        	obt.getWaveNumberError(), 
        	obt.getBpFlux(), 
        	obt.getBpFluxError(), 
        	obt.getRpFlux(), 
        	obt.getRpFluxError(), 
        	obt.getRvsFlux(), 
        	obt.getRvsFluxError(), 
        	obt.getSsc(), 
        	obt.getSscErr(), 
        	obt.getProcFlags(),
        	obt.getBpImageAlLeadingEdge(), 
        	obt.getRpImageAlLeadingEdge(), 
        	obt.getBpImageAcLocation(), 
        	obt.getRpImageAcLocation(), 
        	obt.getBpImageQuality(), 
        	obt.getRpImageQuality(), 
        	obt.getBpPredAlPos(), 
        	obt.getBpPredMu(), 
        	obt.getRpPredAlPos(), 
        	obt.getRpPredMu()
        	);
	}

    /**
     * Constructor from a basic observation and the photometric parameters
     * 
     * @param obt BasicObservation to copy from
     */
    public PhotoElementaryImpl(BasicObservation obt,
															            long solutionId, 
															            short acqFlags, 
															            byte gClass, 
															            short gMag, 
															            short bpGate, 
															            short rpGate, 
															            short distToLastCiBp, 
															            short distToLastCiRp, 
															            float waveNumber, 
															            float waveNumberError, 
															            float bpFlux, 
															            float bpFluxError, 
															            float rpFlux, 
															            float rpFluxError, 
															            float rvsFlux, 
															            float rvsFluxError, 
															            float[] ssc,
															            float[] sscErr,
															            int procFlags,
															            float bpImageAlLeadingEdge, 
															            float rpImageAlLeadingEdge, 
															            float bpImageAcLocation, 
															            float rpImageAcLocation, 
															            float bpImageQuality, 
															            float rpImageQuality, 
															            long bpPredAlPos, 
															            float bpPredMu, 
															            long rpPredAlPos, 
															            float rpPredMu
															            ) {
        // The parent copies its part from obt, then every local field is assigned from the
        // arguments; as in the full constructor, the two arrays are stored by reference.
        super(obt);
        this.solutionId = solutionId;
        this.acqFlags = acqFlags;
        this.gClass = gClass;
        this.gMag = gMag;
        this.bpGate = bpGate;
        this.rpGate = rpGate;
        this.distToLastCiBp = distToLastCiBp;
        this.distToLastCiRp = distToLastCiRp;
        this.waveNumber = waveNumber;
        this.waveNumberError = waveNumberError;
        this.bpFlux = bpFlux;
        this.bpFluxError = bpFluxError;
        this.rpFlux = rpFlux;
        this.rpFluxError = rpFluxError;
        this.rvsFlux = rvsFlux;
        this.rvsFluxError = rvsFluxError;
        this.ssc = ssc;
        this.sscErr = sscErr;
        this.procFlags = procFlags;

        this.bpImageAlLeadingEdge = bpImageAlLeadingEdge;
        this.rpImageAlLeadingEdge = rpImageAlLeadingEdge;
        this.bpImageAcLocation = bpImageAcLocation;
        this.rpImageAcLocation = rpImageAcLocation;
        this.bpImageQuality = bpImageQuality;
        this.rpImageQuality = rpImageQuality;
        this.bpPredAlPos = bpPredAlPos;
        this.bpPredMu = bpPredMu;
        this.rpPredAlPos = rpPredAlPos;
        this.rpPredMu = rpPredMu;
    }

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getSolutionId()
     */
	public long getSolutionId() {
		return solutionId;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setSolutionId(long solutionId)
     */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getAcqFlags()
     */
	public short getAcqFlags() {
		return acqFlags;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setAcqFlags(short acqFlags)
     */
	public void setAcqFlags(short acqFlags) {
		this.acqFlags = acqFlags;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getGClass()
     */
	public byte getGClass() {
		// No check is made here; the bounds maps declare 0 to 3 for this field, and
		// fillWithRandomValues draws it from that range.
		return gClass;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setGClass(byte gClass)
     */
	public void setGClass(byte gClass) {
		this.gClass = gClass;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getGMag()
     */
	public short getGMag() {
		// The bounds maps declare 0 to 1023 for this field; storing a larger short such as 2000 is
		// allowed and only shows up in getParamOutOfRangeValues.
		return gMag;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setGMag(short gMag)
     */
	public void setGMag(short gMag) {
		this.gMag = gMag;
	}
	
    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getBpGate()
     */
	public short getBpGate() {
		return bpGate;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setBpGate(short bpGate)
     */
	public void setBpGate(short bpGate) {
		this.bpGate = bpGate;
	}
	
    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getRpGate()
     */
	public short getRpGate() {
		return rpGate;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setRpGate(short rpGate)
     */
	public void setRpGate(short rpGate) {
		this.rpGate = rpGate;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getDistToLastCiBp()
     */
	public short getDistToLastCiBp() {
		return distToLastCiBp;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setDistToLastCiBp(short distToLastCiBp)
     */
	public void setDistToLastCiBp(short distToLastCiBp) {
		this.distToLastCiBp = distToLastCiBp;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getDistToLastCiRp()
     */
	public short getDistToLastCiRp() {
		return distToLastCiRp;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setDistToLastCiRp(short distToLastCiRp)
     */
	public void setDistToLastCiRp(short distToLastCiRp) {
		this.distToLastCiRp = distToLastCiRp;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getWaveNumber()
     */
	public float getWaveNumber() {
		return waveNumber;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setWaveNumber(float waveNumber)
     */
	public void setWaveNumber(float waveNumber) {
		this.waveNumber = waveNumber;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getWaveNumberError()
     */
	public float getWaveNumberError() {
		return waveNumberError;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setWaveNumberError(float waveNumberError)
     */
	public void setWaveNumberError(float waveNumberError) {
		this.waveNumberError = waveNumberError;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getBpFlux()
     */
	public float getBpFlux() {
		// The bounds maps give bpFlux a minimum of 0 and no maximum, so any non-negative value
		// counts as in range.
		return bpFlux;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setBpFlux(float bpFlux)
     */
	public void setBpFlux(float bpFlux) {
		this.bpFlux = bpFlux;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getBpFluxError()
     */
	public float getBpFluxError() {
		return bpFluxError;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setBpFluxError(float bpFluxError)
     */
	public void setBpFluxError(float bpFluxError) {
		this.bpFluxError = bpFluxError;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getRpFlux()
     */
	public float getRpFlux() {
		return rpFlux;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setRpFlux(float rpFlux)
     */
	public void setRpFlux(float rpFlux) {
		this.rpFlux = rpFlux;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getRpFluxError()
     */
	public float getRpFluxError() {
		return rpFluxError;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setRpFluxError(float rpFluxError)
     */
	public void setRpFluxError(float rpFluxError) {
		this.rpFluxError = rpFluxError;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getRvsFlux()
     */
	public float getRvsFlux() {
		return rvsFlux;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setRvsFlux(float rvsFlux)
     */
	public void setRvsFlux(float rvsFlux) {
		this.rvsFlux = rvsFlux;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getRvsFluxError()
     */
	public float getRvsFluxError() {
		return rvsFluxError;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setRvsFluxError(float rvsFluxError)
     */
	public void setRvsFluxError(float rvsFluxError) {
		this.rvsFluxError = rvsFluxError;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getSsc()
     */
	public float[] getSsc() {
		// Returns the stored array itself, so writes made through the result change this object's
		// values.
		return ssc;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setSsc(float[] ssc)
     */
	public void setSsc(float[] ssc) {
		// Stores the reference given, which may be null; toString prints null for it in that case.
		this.ssc = ssc;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getSscErr()
     */
	public float[] getSscErr() {
		return sscErr;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setSscErr(float[] sscErr)
     */
	public void setSscErr(float[] sscErr) {
		// Same ownership rule as setSsc: the array is shared with the caller, not copied.
		this.sscErr = sscErr;
	}

    /**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#getProcFlags()
     */
	public int getProcFlags() {
		return procFlags;
	}

	/**
     * @see gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary#setProcFlags(int procFlags)
     */
	public void setProcFlags(int procFlags) {
		this.procFlags = procFlags;
	}
	
	/**
	 * These BP/RP image and prediction accessors store and return values unchecked, and none of
	 * these fields has an entry in the bounds maps.
	 */
	public float getBpImageAlLeadingEdge() {
		return bpImageAlLeadingEdge;
	}

	public void setBpImageAlLeadingEdge(float bpImageAlLeadingEdge) {
		this.bpImageAlLeadingEdge = bpImageAlLeadingEdge;
	}

	public float getRpImageAlLeadingEdge() {
		return rpImageAlLeadingEdge;
	}

	public void setRpImageAlLeadingEdge(float rpImageAlLeadingEdge) {
		this.rpImageAlLeadingEdge = rpImageAlLeadingEdge;
	}

	public float getBpImageAcLocation() {
		return bpImageAcLocation;
	}

	public void setBpImageAcLocation(float bpImageAcLocation) {
		this.bpImageAcLocation = bpImageAcLocation;
	}

	public float getRpImageAcLocation() {
		return rpImageAcLocation;
	}

	public void setRpImageAcLocation(float rpImageAcLocation) {
		this.rpImageAcLocation = rpImageAcLocation;
	}

	public float getBpImageQuality() {
		return bpImageQuality;
	}

	public void setBpImageQuality(float bpImageQuality) {
		this.bpImageQuality = bpImageQuality;
	}

	public float getRpImageQuality() {
		return rpImageQuality;
	}

	public void setRpImageQuality(float rpImageQuality) {
		this.rpImageQuality = rpImageQuality;
	}

	/**
	 * Kept as a long, unlike most neighbouring positions, and filled from the full long range by
	 * fillWithRandomValues.
	 */
	public long getBpPredAlPos() {
		return bpPredAlPos;
	}

	public void setBpPredAlPos(long bpPredAlPos) {
		this.bpPredAlPos = bpPredAlPos;
	}

	public float getBpPredMu() {
		return bpPredMu;
	}

	public void setBpPredMu(float bpPredMu) {
		this.bpPredMu = bpPredMu;
	}

	public long getRpPredAlPos() {
		return rpPredAlPos;
	}

	public void setRpPredAlPos(long rpPredAlPos) {
		this.rpPredAlPos = rpPredAlPos;
	}

	public float getRpPredMu() {
		return rpPredMu;
	}

	public void setRpPredMu(float rpPredMu) {
		this.rpPredMu = rpPredMu;
	}

    @Override
    public Map<String, Double> getParamMinValues() {
        // The parent's map is copied into a fresh HashMap rather than modified, and a null result
        // from the parent is tolerated, leaving only this class's entries.
        Map<String, Double> map1 = super.getParamMinValues();
        Map<String, Double> retMap = new HashMap<String, Double>();
        if (map1 != null) {
            retMap.putAll(map1);
        }
        // Put after the parent's entries, so a parent key with the same name is replaced by these
        // values.
        retMap.put("gClass", 0.0);
        retMap.put("gMag", 0.0);
        retMap.put("bpFlux", 0.0);
        retMap.put("rpFlux", 0.0);
        return retMap;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Built the same way as the minimum map; bpFlux and rpFlux get no entry here, so they are
        // bounded only from below.
        Map<String, Double> map1 = super.getParamMaxValues();
        Map<String, Double> retMap = new HashMap<String, Double>();
        if (map1 != null) {
            retMap.putAll(map1);
        }
        // These limits must match the literals tested in getParamOutOfRangeValues, which repeats
        // them rather than reading this map.
        retMap.put("gClass", 3.0);
        retMap.put("gMag", 1023.0);
        return retMap;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Starts from the parent's out-of-range entries, then adds one entry per local field that
        // breaks its bound, keyed by field name with the offending value as a double.
        Map<String, Double> map1 = super.getParamOutOfRangeValues();
        Map<String, Double> retMap = new HashMap<String, Double>();
        if (map1 != null) {
            retMap.putAll(map1);
        }
        // gClass is a signed byte, so values below 0 are possible; for example gClass of 4 is over
        // 3.0 and is recorded as 4.0.
        if (gClass < 0.0) { retMap.put("gClass", (double)gClass);}
        if (gClass > 3.0) { retMap.put("gClass", (double)gClass);}
        // gMag of 1500 fails the upper test and adds "gMag" mapped to 1500.0; a value in 0..1023
        // adds nothing.
        if (gMag < 0.0) { retMap.put("gMag", (double)gMag);}
        if (gMag > 1023.0) { retMap.put("gMag", (double)gMag);}
        // Only negative fluxes are reported, matching the minimum-only bounds; a NaN flux fails
        // this comparison and is not reported.
        if (bpFlux < 0.0) { retMap.put("bpFlux", (double)bpFlux);}
        if (rpFlux < 0.0) { retMap.put("rpFlux", (double)rpFlux);}
        return retMap;
    }

	@Override
	public void fillWithRandomValues() {
		// The parent fills its own fields first, then each local field is drawn in a fixed order
		// from the shared generator.
		super.fillWithRandomValues();
        // Spans the whole long range through getNextRandomLong, with its float arithmetic applied
        // to these extreme bounds.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        acqFlags = (short)getNextRandomLong((long)Short.MIN_VALUE, (long)Short.MAX_VALUE);
        // Ranges mirror the bounds maps so generated gClass and gMag values pass
        // getParamOutOfRangeValues; e.g. a draw of 0.5 gives gMag 511.
        gClass = (byte)getNextRandomLong((long)0, (long)3);
        gMag = (short)getNextRandomLong((long)0, (long)1023);
        bpGate = (short)getNextRandomLong((long)Short.MIN_VALUE, (long)Short.MAX_VALUE);
        rpGate = (short)getNextRandomLong((long)Short.MIN_VALUE, (long)Short.MAX_VALUE);
        distToLastCiBp = (short)getNextRandomLong((long)Short.MIN_VALUE, (long)Short.MAX_VALUE);
        distToLastCiRp = (short)getNextRandomLong((long)Short.MIN_VALUE, (long)Short.MAX_VALUE);
        waveNumber = ran.nextFloat();
        waveNumberError = ran.nextFloat();
        // Multiplying by 0.0 and adding 0.0 always yields 0.0, which sits on the declared minimum;
        // a value is still drawn from ran, so the later draws are shifted along.
        bpFlux = (float)(ran.nextFloat() * 0.0 + 0.0);
        bpFluxError = ran.nextFloat();
        rpFlux = (float)(ran.nextFloat() * 0.0 + 0.0);
        rpFluxError = ran.nextFloat();
        rvsFlux = ran.nextFloat();
        rvsFluxError = ran.nextFloat();
		// Array of 8 floats
        ssc = new float[8];
		for (int ii=0; ii<8; ii++) {
			ssc[ii] = ran.nextFloat();
		}
		// Array of 8 floats
		sscErr = new float[8];
		for (int ii=0; ii<8; ii++) {
			sscErr[ii] = ran.nextFloat();
		}
        // Computed over the long range of int bounds, then narrowed with an int cast.
        procFlags = (int)getNextRandomLong((long)Integer.MIN_VALUE, (long)Integer.MAX_VALUE);
		bpImageAlLeadingEdge = ran.nextFloat();
		rpImageAlLeadingEdge = ran.nextFloat();
		bpImageAcLocation = ran.nextFloat();
		rpImageAcLocation = ran.nextFloat();
		bpImageQuality = ran.nextFloat();
		rpImageQuality = ran.nextFloat();
		bpPredAlPos = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		bpPredMu = ran.nextFloat();
		rpPredAlPos = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		rpPredMu = ran.nextFloat();

	}

    /**
     * @see gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl#toString()
     */
    @Override
	public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PhotoElementaryImpl [");
		// The parent's text is nested inside this object's brackets, followed by each local field
		// as name=value, separated by commas.
		builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",acqFlags=");
        builder.append(acqFlags);
        builder.append(",gClass=");
        builder.append(gClass);
        builder.append(",gMag=");
        builder.append(gMag);
        builder.append(",bpGate=");
        builder.append(bpGate);
        builder.append(",rpGate=");
        builder.append(rpGate);
        builder.append(",distToLastCiBp=");
        builder.append(distToLastCiBp);
        builder.append(",distToLastCiRp=");
        builder.append(distToLastCiRp);
        builder.append(",waveNumber=");
        builder.append(waveNumber);
        builder.append(",waveNumberError=");
        builder.append(waveNumberError);
        builder.append(",bpFlux=");
        builder.append(bpFlux);
        builder.append(",bpFluxError=");
        builder.append(bpFluxError);
        builder.append(",rpFlux=");
        builder.append(rpFlux);
        builder.append(",rpFluxError=");
        builder.append(rpFluxError);
        builder.append(",rvsFlux=");
        builder.append(rvsFlux);
        builder.append(",rvsFluxError=");
        builder.append(rvsFluxError);
        builder.append(",ssc=");
        // At most the first 20 elements of each array are printed; a 30-element array shows only
        // 20, and a null array prints as null.
        builder.append(ssc != null ? Arrays.toString(Arrays.copyOf(ssc, Math.min(ssc.length, 20))) : null);
        builder.append(",sscErr=");
        builder.append(sscErr != null ? Arrays.toString(Arrays.copyOf(sscErr, Math.min(sscErr.length, 20))) : null);
        builder.append(",procFlags=");
        builder.append(procFlags);
		builder.append(",bpImageAlLeadingEdge=");
        builder.append(bpImageAlLeadingEdge);
		builder.append(",rpImageAlLeadingEdge=");
        builder.append(rpImageAlLeadingEdge);
		builder.append(",bpImageAcLocation=");
        builder.append(bpImageAcLocation);
		builder.append(",rpImageAcLocation=");
        builder.append(rpImageAcLocation);
		builder.append(",bpImageQuality=");
        builder.append(bpImageQuality);
		builder.append(",rpImageQuality=");
        builder.append(rpImageQuality);
		builder.append(",bpPredAlPos=");
        builder.append(bpPredAlPos);
		builder.append(",bpPredMu=");
        builder.append(bpPredMu);
		builder.append(",rpPredAlPos=");
        builder.append(rpPredAlPos);
		builder.append(",rpPredMu=");
        builder.append(rpPredMu);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Sets default values for member fields
     */
	private void setDefaultValues() {
        // Assigning 0 matches the field's Java default, so a default-built object has gMag 0,
        // which is within the declared 0 to 1023 range.
        this.gMag = 0;
    }
}
