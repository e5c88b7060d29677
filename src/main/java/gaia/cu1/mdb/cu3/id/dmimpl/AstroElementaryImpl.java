/*
 * Holds one record: a set of scalar and array fields on top of the transit id and other state kept
 * by BasicObservationImpl. Instances are built in four ways: empty with defaults, from a full
 * argument list, from another AstroElementary, or from a BasicObservation plus the extra values.
 * Every constructor and setter stores arrays by reference. getParamMinValues and getParamMaxValues
 * publish per-field bounds merged over the parent's maps, and getParamOutOfRangeValues tests the
 * current fields against the same numbers. fillWithRandomValues draws every field from the static
 * Random shared with getNextRandomLong, and toString renders the state with arrays capped at
 * twenty entries.
 */
package gaia.cu1.mdb.cu3.id.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.id.dm.AstroElementary;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Each overridden range, random-fill and toString method calls the parent version first and then
 * adds this class's fields. Parent entries therefore come first and can be replaced by keys of the
 * same name set here.
 */
public class AstroElementaryImpl extends BasicObservationImpl implements AstroElementary, Serializable {

    /**
     * Current DM version.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Class holding the DM version.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Fixed at 1, so serialized instances stay readable while the field layout stays compatible;
     * changing it makes data written with the old value unreadable.
     */
    public static final long serialVersionUID = 1L;

/* BEGIN Fields */

    protected long solutionId;

    /**
     * Declared range 0 to 3, but this is enforced only as a report from getParamOutOfRangeValues;
     * constructors and setters accept any byte, including negatives.
     */
    protected byte gClass;

    /**
     * Allowed 0 to 1023; a short can hold values past both ends, and the out-of-range check
     * reports them. setDefaultValues sets it to 0 for the no-argument constructor.
     */
    protected short gMag;

    /**
     * priority and fileId share the range 0 to 255 in both bound maps.
     */
    protected short priority;

    /**
     * Same 0 to 255 range as priority, but checked separately under its own key.
     */
    protected short fileId;

    /**
     * objectType and af1Centring both use the range 0 to 6.
     */
    protected byte objectType;

    /**
     * No declared bounds; the random fill draws any short value.
     */
    protected short transitAcqFlags;

    /**
     * Array fields such as this one are kept by reference with no length check. Only
     * fillWithRandomValues fixes a length, ten, and toString prints at most the first twenty
     * elements.
     */
    protected byte[] ccdAcqFlags;

    protected byte[] gates;

    /**
     * Bounded 0 to 6, like objectType.
     */
    protected byte af1Centring;

    /**
     * Unbounded like transitAcqFlags; any short is accepted and randomly drawn.
     */
    protected short transitProcFlags;

    protected short[] ccdProcFlags;

    protected int[] ccdProcGeom;

    protected long[] observingTime;

    /**
     * Has a minimum of 0 per element but no maximum entry, so getParamOutOfRangeValues reports
     * only negative elements; the random fill uses 0 to 32767.
     */
    protected short[] acWinCoord;

    /**
     * Each element must lie between 13.5 and 1979.5. The range check walks the whole array and
     * skips a null array rather than reporting it.
     */
    protected float[] mu;

    protected float[] muError;

    protected float[] flux;

    protected float[] fluxError;

    protected float[] alCentroid;

    protected float[] alCentroidError;

    protected float[] gof;

    protected short[] dof;

    protected float[] background;

    protected float[] backgroundErr;

    /**
     * healPixFov and healPixOpp share the range 0 to 201326592. The upper bound is inclusive in
     * the check, since only values above it are reported.
     */
    protected int healPixFov;

    protected int healPixOpp;

    /**
     * No declared bounds; the random fill uses the full short range for each of its ten elements.
     */
    protected short[] distToLastCi;

/* END Fields */

/* BEGIN Random Fields */

    static Random ran = new Random();

/* END Random Fields */

    public AstroElementaryImpl() {
        // The parent constructor runs first, then setDefaultValues applies this class's defaults;
        // every other field keeps Java's zero or null.
        super();
        setDefaultValues();
    }

    /**
     * Constructs a new AstroElementary by invoking the assignment operator on all the fields and attributes of
     * BasicObservation and AstroElementary.
     */
    public AstroElementaryImpl(long transitId, long solutionId, byte gClass, short gMag, short priority, short fileId,
            byte objectType, short transitAcqFlags, byte[] ccdAcqFlags, byte[] gates, byte af1Centring,
            short transitProcFlags, short[] ccdProcFlags, int[] ccdProcGeom, long[] observingTime, short[] acWinCoord,
            float[] mu, float[] muError, float[] flux, float[] fluxError, float[] alCentroid, float[] alCentroidError,
            float[] gof, short[] dof, float[] background, float[] backgroundErr, int healPixFov, int healPixOpp,
            short[] distToLastCi) {

        // Only the transit id goes to the parent. The array arguments below are stored as passed,
        // so later writes by the caller into those arrays show through this object.
        super(transitId);
        this.solutionId = solutionId;
        this.gClass = gClass;
        this.gMag = gMag;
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

    public AstroElementaryImpl(AstroElementary astroElementary) {
        // Reads every value through the AstroElementary getters and forwards them to the full
        // constructor. For a source of this class those getters return the field arrays
        // themselves, so both objects then share the same arrays. A null source throws
        // NullPointerException at the first getter call.
        this(astroElementary.getTransitId(), astroElementary.getSolutionId(), astroElementary.getGClass(),
                astroElementary.getGMag(), astroElementary.getPriority(), astroElementary.getFileId(),
                astroElementary.getObjectType(), astroElementary.getTransitAcqFlags(),
                astroElementary.getCcdAcqFlags(), astroElementary.getGates(), astroElementary.getAf1Centring(),
                astroElementary.getTransitProcFlags(), astroElementary.getCcdProcFlags(),
                astroElementary.getCcdProcGeom(), astroElementary.getObservingTime(), astroElementary.getAcWinCoord(),
                astroElementary.getMu(), astroElementary.getMuError(), astroElementary.getFlux(),
                astroElementary.getFluxError(), astroElementary.getAlCentroid(),
                astroElementary.getAlCentroidError(), astroElementary.getGof(), astroElementary.getDof(),
                astroElementary.getBackground(), astroElementary.getBackgroundErr(),
                astroElementary.getHealPixFov(), astroElementary.getHealPixOpp(),
                astroElementary.getDistToLastCi());
    }

    /**
     * Takes the parent state from an existing BasicObservation instead of a transit id; the
     * remaining arguments are stored exactly as in the full constructor.
     */
    public AstroElementaryImpl(BasicObservation basicObservation, long solutionId, byte gClass, short gMag,
            short priority, short fileId, byte objectType, short transitAcqFlags, byte[] ccdAcqFlags, byte[] gates,
            byte af1Centring, short transitProcFlags, short[] ccdProcFlags, int[] ccdProcGeom, long[] observingTime,
            short[] acWinCoord, float[] mu, float[] muError, float[] flux, float[] fluxError, float[] alCentroid,
            float[] alCentroidError, float[] gof, short[] dof, float[] background, float[] backgroundErr,
            int healPixFov, int healPixOpp, short[] distToLastCi) {

        super(basicObservation);
        this.solutionId = solutionId;
        this.gClass = gClass;
        this.gMag = gMag;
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

/* BEGIN GetSet Methods */

/* BEGIN solutionId GetSet */
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
/* END solutionId GetSet */

/* BEGIN gClass GetSet */
    @Override
    public byte getGClass() {
        return this.gClass;
    }

    @Override
    public void setGClass(byte gClass) {
        this.gClass = gClass;
    }
/* END gClass GetSet */

/* BEGIN gMag GetSet */
    @Override
    public short getGMag() {
        return this.gMag;
    }

    @Override
    public void setGMag(short gMag) {
        this.gMag = gMag;
    }
/* END gMag GetSet */

/* BEGIN priority GetSet */
    @Override
    public short getPriority() {
        return this.priority;
    }

    @Override
    public void setPriority(short priority) {
        this.priority = priority;
    }
/* END priority GetSet */

/* BEGIN fileId GetSet */
    @Override
    public short getFileId() {
        return this.fileId;
    }

    @Override
    public void setFileId(short fileId) {
        this.fileId = fileId;
    }
/* END fileId GetSet */

/* BEGIN objectType GetSet */
    @Override
    public byte getObjectType() {
        return this.objectType;
    }

    @Override
    public void setObjectType(byte objectType) {
        this.objectType = objectType;
    }
/* END objectType GetSet */

/* BEGIN transitAcqFlags GetSet */
    @Override
    public short getTransitAcqFlags() {
        return this.transitAcqFlags;
    }

    @Override
    public void setTransitAcqFlags(short transitAcqFlags) {
        this.transitAcqFlags = transitAcqFlags;
    }
/* END transitAcqFlags GetSet */

/* BEGIN ccdAcqFlags GetSet */
    @Override
    public byte[] getCcdAcqFlags() {
        // Returns the stored array, not a copy, so writes into it change this object; the same
        // holds for every array getter in this class.
        return this.ccdAcqFlags;
    }

    @Override
    public void setCcdAcqFlags(byte[] ccdAcqFlags) {
        // Keeps the caller's reference; null is accepted and later printed as null by toString.
        this.ccdAcqFlags = ccdAcqFlags;
    }
/* END ccdAcqFlags GetSet */

/* BEGIN gates GetSet */
    @Override
    public byte[] getGates() {
        return this.gates;
    }

    @Override
    public void setGates(byte[] gates) {
        this.gates = gates;
    }
/* END gates GetSet */

/* BEGIN af1Centring GetSet */
    @Override
    public byte getAf1Centring() {
        return this.af1Centring;
    }

    @Override
    public void setAf1Centring(byte af1Centring) {
        this.af1Centring = af1Centring;
    }
/* END af1Centring GetSet */

/* BEGIN transitProcFlags GetSet */
    @Override
    public short getTransitProcFlags() {
        return this.transitProcFlags;
    }

    @Override
    public void setTransitProcFlags(short transitProcFlags) {
        this.transitProcFlags = transitProcFlags;
    }
/* END transitProcFlags GetSet */

/* BEGIN ccdProcFlags GetSet */
    @Override
    public short[] getCcdProcFlags() {
        return this.ccdProcFlags;
    }

    @Override
    public void setCcdProcFlags(short[] ccdProcFlags) {
        this.ccdProcFlags = ccdProcFlags;
    }
/* END ccdProcFlags GetSet */

/* BEGIN ccdProcGeom GetSet */
    @Override
    public int[] getCcdProcGeom() {
        return this.ccdProcGeom;
    }

    @Override
    public void setCcdProcGeom(int[] ccdProcGeom) {
        this.ccdProcGeom = ccdProcGeom;
    }
/* END ccdProcGeom GetSet */

/* BEGIN observingTime GetSet */
    @Override
    public long[] getObservingTime() {
        return this.observingTime;
    }

    @Override
    public void setObservingTime(long[] observingTime) {
        this.observingTime = observingTime;
    }
/* END observingTime GetSet */

/* BEGIN acWinCoord GetSet */
    @Override
    public short[] getAcWinCoord() {
        return this.acWinCoord;
    }

    @Override
    public void setAcWinCoord(short[] acWinCoord) {
        this.acWinCoord = acWinCoord;
    }
/* END acWinCoord GetSet */

/* BEGIN mu GetSet */
    @Override
    public float[] getMu() {
        return this.mu;
    }

    @Override
    public void setMu(float[] mu) {
        this.mu = mu;
    }
/* END mu GetSet */

/* BEGIN muError GetSet */
    @Override
    public float[] getMuError() {
        return this.muError;
    }

    @Override
    public void setMuError(float[] muError) {
        this.muError = muError;
    }
/* END muError GetSet */

/* BEGIN flux GetSet */
    @Override
    public float[] getFlux() {
        return this.flux;
    }

    @Override
    public void setFlux(float[] flux) {
        this.flux = flux;
    }
/* END flux GetSet */

/* BEGIN fluxError GetSet */
    @Override
    public float[] getFluxError() {
        return this.fluxError;
    }

    @Override
    public void setFluxError(float[] fluxError) {
        this.fluxError = fluxError;
    }
/* END fluxError GetSet */

/* BEGIN alCentroid GetSet */
    @Override
    public float[] getAlCentroid() {
        return this.alCentroid;
    }

    @Override
    public void setAlCentroid(float[] alCentroid) {
        this.alCentroid = alCentroid;
    }
/* END alCentroid GetSet */

/* BEGIN alCentroidError GetSet */
    @Override
    public float[] getAlCentroidError() {
        return this.alCentroidError;
    }

    @Override
    public void setAlCentroidError(float[] alCentroidError) {
        this.alCentroidError = alCentroidError;
    }
/* END alCentroidError GetSet */

/* BEGIN gof GetSet */
    @Override
    public float[] getGof() {
        return this.gof;
    }

    @Override
    public void setGof(float[] gof) {
        this.gof = gof;
    }
/* END gof GetSet */

/* BEGIN dof GetSet */
    @Override
    public short[] getDof() {
        return this.dof;
    }

    @Override
    public void setDof(short[] dof) {
        this.dof = dof;
    }
/* END dof GetSet */

/* BEGIN background GetSet */
    @Override
    public float[] getBackground() {
        return this.background;
    }

    @Override
    public void setBackground(float[] background) {
        this.background = background;
    }
/* END background GetSet */

/* BEGIN backgroundErr GetSet */
    @Override
    public float[] getBackgroundErr() {
        return this.backgroundErr;
    }

    @Override
    public void setBackgroundErr(float[] backgroundErr) {
        this.backgroundErr = backgroundErr;
    }
/* END backgroundErr GetSet */

/* BEGIN healPixFov GetSet */
    @Override
    public int getHealPixFov() {
        return this.healPixFov;
    }

    @Override
    public void setHealPixFov(int healPixFov) {
        this.healPixFov = healPixFov;
    }
/* END healPixFov GetSet */

/* BEGIN healPixOpp GetSet */
    @Override
    public int getHealPixOpp() {
        return this.healPixOpp;
    }

    @Override
    public void setHealPixOpp(int healPixOpp) {
        this.healPixOpp = healPixOpp;
    }
/* END healPixOpp GetSet */

/* BEGIN distToLastCi GetSet */
    @Override
    public short[] getDistToLastCi() {
        return this.distToLastCi;
    }

    @Override
    public void setDistToLastCi(short[] distToLastCi) {
        this.distToLastCi = distToLastCi;
    }
/* END distToLastCi GetSet */

/* END GetSet Methods */

    /**
     * Returns a Map containing the data minimum values.
     * 
     * @return the data minimum values.
     */
/* BEGIN getParamMinValues */
    @Override
    public Map<String, Double> getParamMinValues() {
    
        // The parent's bounds are copied into a fresh HashMap, so adding this class's keys never
        // modifies the map the parent returned; a null parent result just leaves the copy empty.
        Map<String, Double> retmap = super.getParamMinValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (retmap != null) map.putAll(retmap);
            // Keys are field names. For array fields such as acWinCoord and mu, the bound applies
            // to every element. Fields with no entry, such as solutionId or the flag arrays, have
            // no lower bound.
            map.put("gClass",0.0);
            map.put("gMag",0.0);
            map.put("priority",0.0);
            map.put("fileId",0.0);
            map.put("objectType",0.0);
            map.put("af1Centring",0.0);
            map.put("acWinCoord",0.0);
            // mu is the only field with a non-zero lower bound.
            map.put("mu",13.5);
            map.put("healPixFov",0.0);
            map.put("healPixOpp",0.0);
        return map;
    }
/* END getParamMinValues */

    /**
     * Returns a Map containing the data maximum values.
     * 
     * @return the data maximum values.
     */
/* BEGIN getParamMaxValues */
    @Override
    public Map<String, Double> getParamMaxValues() {
    
        // Same copy-then-extend pattern as getParamMinValues, so a key present in both the parent
        // map and here takes the value set here.
        Map<String, Double> retmap = super.getParamMaxValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (retmap != null) map.putAll(retmap);
            // acWinCoord is absent here, so it has a minimum but no maximum; each remaining key
            // mirrors an upper test in getParamOutOfRangeValues.
            map.put("gClass",3.0);
            map.put("gMag",1023.0);
            map.put("priority",255.0);
            map.put("fileId",255.0);
            map.put("objectType",6.0);
            map.put("af1Centring",6.0);
            map.put("mu",1979.50);
            map.put("healPixFov",201326592.0);
            map.put("healPixOpp",201326592.0);
        return map;
    }
/* END getParamMaxValues */

    /**
     * Returns a Map containing the values which are out of range. If there are none it will be an empty Map object.
     * 
     * @return the values which are out of their range.
     */
/* BEGIN getParamOutOfRangeValues */

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        // Starts from the parent's violations, copied so this class can add to them without
        // touching the parent's map.
        Map<String, Double> retmap = super.getParamOutOfRangeValues();

        Map<String, Double> map = new HashMap<String, Double>();
        if (retmap != null) map.putAll(retmap);

        // Each field is widened to double, compared, and written under its key with the offending
        // value. For example, gMag 1500 fails the upper test and yields the entry gMag=1500.0. A
        // field inside its range adds nothing, so an object fully in range returns an empty map.
        if( gClass < 0.0 )  map.put("gClass", 1.0 * gClass);
        if( gClass > 3.0 )  map.put("gClass", 1.0 * gClass);
        if( gMag < 0.0 )  map.put("gMag", 1.0 * gMag);
        if( gMag > 1023.0 )  map.put("gMag", 1.0 * gMag);
        if( priority < 0.0 )  map.put("priority", 1.0 * priority);
        if( priority > 255.0 )  map.put("priority", 1.0 * priority);
        if( fileId < 0.0 )  map.put("fileId", 1.0 * fileId);
        if( fileId > 255.0 )  map.put("fileId", 1.0 * fileId);
        if( objectType < 0.0 )  map.put("objectType", 1.0 * objectType);
        if( objectType > 6.0 )  map.put("objectType", 1.0 * objectType);
        if( af1Centring < 0.0 )  map.put("af1Centring", 1.0 * af1Centring);
        if( af1Centring > 6.0 )  map.put("af1Centring", 1.0 * af1Centring);
        // Each failing element calls put again, so only the last offending element survives under
        // the key: acWinCoord {5, -3, -7} reports -7.0.
        if (acWinCoord != null) { 
            for (int i = 0; i < acWinCoord.length; i++) {
                if( acWinCoord[i] < 0.0 )  map.put("acWinCoord", 1.0 * acWinCoord[i]);
            }
        }
        // The lower and upper mu checks run as two passes, and puts from the second pass replace
        // those from the first. With mu {10, 2000, 12}, the first pass stores 10.0 and then 12.0,
        // and the second stores 2000.0, which is what the map returns.
        if (mu != null) { 
            for (int i = 0; i < mu.length; i++) {
                if( mu[i] < 13.5 )  map.put("mu", 1.0 * mu[i]);
            }
        }
        if (mu != null) { 
            for (int i = 0; i < mu.length; i++) {
                if( mu[i] > 1979.5 )  map.put("mu", 1.0 * mu[i]);
            }
        }
        // The bound is compared as a double; a negative value or an int above the bound is
        // reported.
        if( healPixFov < 0.0 )  map.put("healPixFov", 1.0 * healPixFov);
        if( healPixFov > 201326592.0 )  map.put("healPixFov", 1.0 * healPixFov);
        if( healPixOpp < 0.0 )  map.put("healPixOpp", 1.0 * healPixOpp);
        if( healPixOpp > 201326592.0 )  map.put("healPixOpp", 1.0 * healPixOpp);

        return map;
                
    }

/* END getParamOutOfRangeValues */

    /**
     * Fill the object with random values.
     * 
     */
/* BEGIN fillWithRandomValues */
    @Override
    public void fillWithRandomValues() {
        // Parent fields are randomised first. The steps below then fill this class's fields in
        // declaration order, so the order of draws from ran is fixed by the order of these
        // statements.
        super.fillWithRandomValues();
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);  
        // Bounded scalars are drawn from their map ranges by getNextRandomLong and narrowed with a
        // cast; gClass, for instance, draws between 0 and 3.
        this.gClass = (byte) getNextRandomLong(0, 3);          
        this.gMag = (short) getNextRandomLong(0, 1023);        
        this.priority = (short) getNextRandomLong(0, 255);     
        this.fileId = (short) getNextRandomLong(0, 255);       
        this.objectType = (byte) getNextRandomLong(0, 6);      
        this.transitAcqFlags = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        // Every generated array has exactly ten elements, which toString prints in full since ten
        // is under its twenty-element cap.
        this.ccdAcqFlags = new byte[10];                       
        for (int i = 0; i < this.ccdAcqFlags.length; i++) {
            this.ccdAcqFlags[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }   
        this.gates = new byte[10];                             
        for (int i = 0; i < this.gates.length; i++) {
            this.gates[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }   
        this.af1Centring = (byte) getNextRandomLong(0, 6);     
        this.transitProcFlags = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        this.ccdProcFlags = new short[10];                     
        for (int i = 0; i < this.ccdProcFlags.length; i++) {
            this.ccdProcFlags[i] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        }   
        this.ccdProcGeom = new int[10];                        
        for (int i = 0; i < this.ccdProcGeom.length; i++) {
            this.ccdProcGeom[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }   
        this.observingTime = new long[10];                     
        for (int i = 0; i < this.observingTime.length; i++) {
            this.observingTime[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }   
        this.acWinCoord = new short[10];                       
        for (int i = 0; i < this.acWinCoord.length; i++) {
            // Stays within the non-negative range that the minimum map requires for acWinCoord.
            this.acWinCoord[i] = (short) getNextRandomLong(0, 32767);
        }   
        this.mu = new float[10];
        for (int i = 0; i < this.mu.length; i++) {
            // Maps nextFloat's [0, 1) onto [13.5, 1979.5), the same span as mu's bounds: a draw of
            // 0.25 gives 13.5 + 491.5 = 505.0.
            this.mu[i] = (float) (13.5 + 1966.0 * ran.nextFloat());
        }
        this.muError = new float[10];
        for (int i = 0; i < this.muError.length; i++) {
            // Float arrays other than mu have no declared bounds and take nextFloat's raw value in
            // [0, 1).
            this.muError[i] = ran.nextFloat();
        }
        this.flux = new float[10];
        for (int i = 0; i < this.flux.length; i++) {
            this.flux[i] = ran.nextFloat();
        }
        this.fluxError = new float[10];
        for (int i = 0; i < this.fluxError.length; i++) {
            this.fluxError[i] = ran.nextFloat();
        }
        this.alCentroid = new float[10];
        for (int i = 0; i < this.alCentroid.length; i++) {
            this.alCentroid[i] = ran.nextFloat();
        }
        this.alCentroidError = new float[10];
        for (int i = 0; i < this.alCentroidError.length; i++) {
            this.alCentroidError[i] = ran.nextFloat();
        }
        this.gof = new float[10];
        for (int i = 0; i < this.gof.length; i++) {
            this.gof[i] = ran.nextFloat();
        }
        this.dof = new short[10];                              
        for (int i = 0; i < this.dof.length; i++) {
            this.dof[i] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        }   
        this.background = new float[10];
        for (int i = 0; i < this.background.length; i++) {
            this.background[i] = ran.nextFloat();
        }
        this.backgroundErr = new float[10];
        for (int i = 0; i < this.backgroundErr.length; i++) {
            this.backgroundErr[i] = ran.nextFloat();
        }
        // Both pixel fields draw from 0 up to the shared upper bound used by the range maps.
        this.healPixFov = (int) getNextRandomLong(0, 201326592);
        this.healPixOpp = (int) getNextRandomLong(0, 201326592);
        this.distToLastCi = new short[10];                     
        for (int i = 0; i < this.distToLastCi.length; i++) {
            this.distToLastCi[i] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        }  
    }
/* END fillWithRandomValues */

    @Override
    public String toString() {
        // Output starts with the parent's toString, then lists each field as name=value, separated
        // by commas.
        StringBuilder builder = new StringBuilder();
        builder.append("AstroElementaryImpl [");
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",gClass=");
        builder.append(gClass);
        builder.append(",gMag=");
        builder.append(gMag);
        builder.append(",priority=");
        builder.append(priority);
        builder.append(",fileId=");
        builder.append(fileId);
        builder.append(",objectType=");
        builder.append(objectType);
        builder.append(",transitAcqFlags=");
        builder.append(transitAcqFlags);
        builder.append(",ccdAcqFlags=");
        // Arrays are cut to their first twenty elements with Arrays.copyOf before printing, so a
        // 25-element array shows 20 values. A shorter array prints whole, and a null array appends
        // the text null.
        builder.append(ccdAcqFlags != null ? Arrays.toString(Arrays.copyOf(ccdAcqFlags,
                Math.min(ccdAcqFlags.length, 20))) : null);
        builder.append(",gates=");
        builder.append(gates != null ? Arrays.toString(Arrays.copyOf(gates, Math.min(gates.length, 20))) : null);
        builder.append(",af1Centring=");
        builder.append(af1Centring);
        builder.append(",transitProcFlags=");
        builder.append(transitProcFlags);
        builder.append(",ccdProcFlags=");
        builder.append(ccdProcFlags != null ? Arrays.toString(Arrays.copyOf(ccdProcFlags,
                Math.min(ccdProcFlags.length, 20))) : null);
        builder.append(",ccdProcGeom=");
        builder.append(ccdProcGeom != null ? Arrays.toString(Arrays.copyOf(ccdProcGeom,
                Math.min(ccdProcGeom.length, 20))) : null);
        builder.append(",observingTime=");
        builder.append(observingTime != null ? Arrays.toString(Arrays.copyOf(observingTime,
                Math.min(observingTime.length, 20))) : null);
        builder.append(",acWinCoord=");
        builder.append(acWinCoord != null ? Arrays.toString(Arrays.copyOf(acWinCoord,
                Math.min(acWinCoord.length, 20))) : null);
        builder.append(",mu=");
        builder.append(mu != null ? Arrays.toString(Arrays.copyOf(mu, Math.min(mu.length, 20))) : null);
        builder.append(",muError=");
        builder.append(muError != null ? Arrays.toString(Arrays.copyOf(muError, Math.min(muError.length, 20))) : null);
        builder.append(",flux=");
        builder.append(flux != null ? Arrays.toString(Arrays.copyOf(flux, Math.min(flux.length, 20))) : null);
        builder.append(",fluxError=");
        builder.append(fluxError != null ? Arrays.toString(Arrays.copyOf(fluxError, Math.min(fluxError.length, 20)))
                : null);
        builder.append(",alCentroid=");
        builder.append(alCentroid != null ? Arrays.toString(Arrays.copyOf(alCentroid, Math.min(alCentroid.length, 20)))
                : null);
        builder.append(",alCentroidError=");
        builder.append(alCentroidError != null ? Arrays.toString(Arrays.copyOf(alCentroidError,
                Math.min(alCentroidError.length, 20))) : null);
        builder.append(",gof=");
        builder.append(gof != null ? Arrays.toString(Arrays.copyOf(gof, Math.min(gof.length, 20))) : null);
        builder.append(",dof=");
        builder.append(dof != null ? Arrays.toString(Arrays.copyOf(dof, Math.min(dof.length, 20))) : null);
        builder.append(",background=");
        builder.append(background != null ? Arrays.toString(Arrays.copyOf(background, Math.min(background.length, 20)))
                : null);
        builder.append(",backgroundErr=");
        builder.append(backgroundErr != null ? Arrays.toString(Arrays.copyOf(backgroundErr,
                Math.min(backgroundErr.length, 20))) : null);
        builder.append(",healPixFov=");
        builder.append(healPixFov);
        builder.append(",healPixOpp=");
        builder.append(healPixOpp);
        builder.append(",distToLastCi=");
        builder.append(distToLastCi != null ? Arrays.toString(Arrays.copyOf(distToLastCi,
                Math.min(distToLastCi.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

    // Interpolates between min and max using a random float fraction.
    private long getNextRandomLong(long min, long max) {
        // Rearranged, the expression is min + next * (max - min), evaluated in float because next
        // is a float; the cast then truncates toward zero. With min 0, max 255 and next 0.5, the
        // float is 127.5 and the result is 127.
        float next = ran.nextFloat();
        return (long) (next * max + min - next * min);
    }

    /**
     * Called only from the no-argument constructor, after the parent constructor has run; gMag is
     * the only field it assigns.
     */
    private void setDefaultValues() {
/* BEGIN setDefaultValues */
        this.gMag = 0;                                         
/* END setDefaultValues */        
    }

}
