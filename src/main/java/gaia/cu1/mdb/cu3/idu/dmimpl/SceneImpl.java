package gaia.cu1.mdb.cu3.idu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu3.idu.dm.Scene;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation class for Scenes - each Scene holds the FoV, the reference
 * time and the displacements of an observation.
 * 
 */
public class SceneImpl extends BasicSourceImpl implements Scene, Serializable {

    /**
     * Version string of this object.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Version class of this object.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Version of the serialized object.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Instance of Random for creation of random values.
     */
    static Random ran = new Random();
    /**
     * The unique identifier of this soultion
     */
    protected long solutionId;
    /**
     * G-band phtometry corresponding to this spectrum (mag), XP source property
     */
    protected float gFlux;
    /**
     * FoV number according to IDT-FPR Scan Model, set 0 if type is SM,
     * observation type descriminator SMO / FoV
     */
    protected byte fov;
    /**
     * Nominal mid-spacecraft arrival time of observation, OBMT
     */
    protected long refTime;
    /**
     * Projection of displacement in time of observation on 1st CCD along scan
     * direction, OBMT
     */
    protected float eta1;
    /**
     * Projection of displacement in time of observation on 1st CCD
     * perpendicular to scan direction, OBMT
     */
    protected float zeta1;
    /**
     * Projection of displacement in time of observation on 5th CCD along scan
     * direction, OBMT
     */
    protected float eta5;
    /**
     * Projection of displacement in time of observation on 5th CCD
     * perpendicular to scan direction, OBMT
     */
    protected float zeta5;
    /**
     * Projection of displacement in time of observation on 9th CCD along scan
     * direction, OBMT
     */
    protected float eta9;
    /**
     * Projection of displacement in time of observation on 9th CCD
     * perpendicular to scan direction, OBMT
     */
    protected float zeta9;

    /**
     * The scene flags
     */
    protected int flags;

    /**
     * Constructs a empty SceneImpl.
     */
    public SceneImpl() {
        super();
    }

    /**
     * Creates an object that implements the <code>Scene</code> interface
     * 
     * @param sourceId
     *            identifying the source.
     * @param solutionId
     *            the unique identifier of this soultion
     * @param gFlux
     *            G-band phtometry corresponding to this spectrum (mag), XP source property
     * @param fov
     *            FoV number according to IDT-FPR Scan Model, set 0 if type is SM,
     *            observation type descriminator SMO / FoV
     * @param refTime
     *            Nominal mid-spacecraft arrival time of observation, OBMT
     * @param eta1
     *            Projection of displacement in time of observation on 1st CCD
     *            along scan direction, OBMT
     * @param zeta1
     *            Projection of displacement in time of observation on 1st CCD
     *            perpendicular to scan direction, OBMT
     * @param eta5
     *            Projection of displacement in time of observation on 5th CCD
     *            along scan direction, OBMT
     * @param zeta5
     *            Projection of displacement in time of observation on 5th CCD
     *            perpendicular to scan direction, OBMT
     * @param eta9
     *            Projection of displacement in time of observation on 9th CCD
     *            along scan direction, OBMT
     * @param zeta9
     *            Projection of displacement in time of observation on 9th CCD
     *            perpendicular to scan direction, OBMT
     * @param flags
     *            the scene flags
     */
    public SceneImpl(long sourceId, long solutionId, float gFlux, byte fov,
        long refTime, float eta1, float zeta1, float eta5, float zeta5,
        float eta9, float zeta9, int flags) {
        // Only sourceId goes to the superclass; the scene's own fields are set here. None of them
        // is range checked, so the "0 for SM" rule on fov is up to the caller.
        super(sourceId);
        this.solutionId = solutionId;
        this.gFlux = gFlux;
        this.fov = fov;
        this.refTime = refTime;
        this.eta1 = eta1;
        this.zeta1 = zeta1;
        this.eta5 = eta5;
        this.zeta5 = zeta5;
        this.eta9 = eta9;
        this.zeta9 = zeta9;
        this.flags = flags;
    }

    /**
     * Creates a new instance of this interface with values from the parameter
     * 
     * @param scene
     *            to copy
     */
    public SceneImpl(Scene scene) {
        // Copies every value through the Scene getters, sourceId included. A null scene throws
        // NullPointerException at getSourceId.
        this(scene.getSourceId(), scene.getSolutionId(), scene.getGFlux(),
            scene.getFov(), scene.getRefTime(), scene.getEta1(),
            scene.getZeta1(), scene.getEta5(), scene.getZeta5(),
            scene.getEta9(), scene.getZeta9(), scene.getFlags());
    }

    /**
     * Creates a new instance of this interface with values from the parameter
     * 
     * @param basicSource
     *            to copy
     * @param solutionId
     *            the unique identifier of this soultion
     * @param gFlux
     *            G-band phtometry corresponding to this spectrum (mag), XP source property
     * @param fov
     *            FoV number according to IDT-FPR Scan Model, set 0 if type is SM,
     *            observation type descriminator SMO / FoV
     * @param refTime
     *            Nominal mid-spacecraft arrival time of observation, OBMT
     * @param eta1
     *            Projection of displacement in time of observation on 1st CCD
     *            along scan direction, OBMT
     * @param zeta1
     *            Projection of displacement in time of observation on 1st CCD
     *            perpendicular to scan direction, OBMT
     * @param eta5
     *            Projection of displacement in time of observation on 5th CCD
     *            along scan direction, OBMT
     * @param zeta5
     *            Projection of displacement in time of observation on 5th CCD
     *            perpendicular to scan direction, OBMT
     * @param eta9
     *            Projection of displacement in time of observation on 9th CCD
     *            along scan direction, OBMT
     * @param zeta9
     *            Projection of displacement in time of observation on 9th CCD
     *            perpendicular to scan direction, OBMT
     * @param flags
     *            the scene flags
     */
    public SceneImpl(BasicSource basicSource,long solutionId, float gFlux, byte fov, long refTime, float eta1, float zeta1, float eta5, float zeta5, float eta9, float zeta9, int flags) {
        // The source part comes from basicSource; the scene values come from the other arguments,
        // not from basicSource.
        super(basicSource);
        this.solutionId = solutionId;
        this.gFlux = gFlux;
        this.fov = fov;
        this.refTime = refTime;
        this.eta1 = eta1;
        this.zeta1 = zeta1;
        this.eta5 = eta5;
        this.zeta5 = zeta5;
        this.eta9 = eta9;
        this.zeta9 = zeta9;
        this.flags = flags;
    }

    /**
     * Picks a long from min up towards max by interpolating with a float fraction proz in [0, 1).
     */
    private long getNextRandomLong(long min, long max) {
        float proz = ran.nextFloat();
        // Worked in float so max - min is never formed as a long; for Long.MIN_VALUE to
        // Long.MAX_VALUE that difference would overflow. The float has a 24-bit mantissa, so for
        // the full long range results come in steps of 2^40. For the int range the steps are 2^8.
        long rl = (long) (proz * max + min - proz * min);
        return (rl);
    }

    /**
     * {@inheritDoc}
     * 
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * {@inheritDoc}
     * 
              * @param solutionId
     */
    public void setSolutionId(long solutionId) {
                this.solutionId = solutionId;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public float getGFlux() {
        return gFlux;
    }

    /**
     * {@inheritDoc}
     * 
              * @param gFlux
     */
    public void setGFlux(float gFlux) {
                this.gFlux = gFlux;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public byte getFov() {
        return fov;
    }

    /**
     * {@inheritDoc}
     * 
              * @param fov
     */
    public void setFov(byte fov) {
                // Accepts any byte; nothing here keeps fov at 0 for SM observations.
                this.fov = fov;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public long getRefTime() {
        return refTime;
    }

    /**
     * {@inheritDoc}
     * 
              * @param refTime
     */
    public void setRefTime(long refTime) {
                this.refTime = refTime;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public float getEta1() {
        return eta1;
    }

    /**
     * {@inheritDoc}
     * 
              * @param eta1
     */
    public void setEta1(float eta1) {
                this.eta1 = eta1;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public float getZeta1() {
        return zeta1;
    }

    /**
     * {@inheritDoc}
     * 
              * @param zeta1
     */
    public void setZeta1(float zeta1) {
                this.zeta1 = zeta1;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public float getEta5() {
        return eta5;
    }

    /**
     * {@inheritDoc}
     * 
              * @param eta5
     */
    public void setEta5(float eta5) {
                this.eta5 = eta5;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public float getZeta5() {
        return zeta5;
    }

    /**
     * {@inheritDoc}
     * 
              * @param zeta5
     */
    public void setZeta5(float zeta5) {
                this.zeta5 = zeta5;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public float getEta9() {
        return eta9;
    }

    /**
     * {@inheritDoc}
     * 
              * @param eta9
     */
    public void setEta9(float eta9) {
                this.eta9 = eta9;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public float getZeta9() {
        return zeta9;
    }

    /**
     * {@inheritDoc}
     * 
              * @param zeta9
     */
    public void setZeta9(float zeta9) {
                this.zeta9 = zeta9;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public int getFlags() {
        return flags;
    }

    /**
     * {@inheritDoc}
     * 
              * @param flags
     */
    public void setFlags(int flags) {
                this.flags = flags;
    }

    /**
     * Returns a copy of the minimum-value violations reported by the superclass.
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String,Double> mv = super.getParamMinValues();
        Map<String, Double> nmv = new HashMap<String, Double>();
        
        // A null superclass map becomes an empty map. This class adds no checks of its own fields,
        // so only superclass entries appear. The map is always new, so callers may change it
        // freely.
        if (mv != null) nmv.putAll(mv);

        return nmv;

    }

    /**
     * Returns a copy of the maximum-value violations reported by the superclass.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String,Double> mv = super.getParamMaxValues();
        Map<String, Double> nmv = new HashMap<String, Double>();
        
        // Same null handling and copying as getParamMinValues; no maximum checks on scene fields.
        if (mv != null) nmv.putAll(mv);

        return nmv;

    }

    /**
     * Returns a copy of the out-of-range values reported by the superclass.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String,Double> mv = super.getParamOutOfRangeValues();
        Map<String, Double> nmv = new HashMap<String, Double>();
        
        // Same null handling and copying as getParamMinValues; no range checks on scene fields.
        if (mv != null) nmv.putAll(mv);

        return nmv;

    }

    @Override
    public void fillWithRandomValues() {
        // Superclass first so its fields are set before the scene fields below.
        super.fillWithRandomValues();
        // Full long range, so solutionId can come out negative. Because the interpolation runs in
        // float, the value is a multiple of 2^40.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // nextFloat gives values in [0, 1), so gFlux and the displacements never go negative here.
        gFlux = ran.nextFloat();
        // With proz below 1, 255 * proz - 128 stays under 127, so fov runs from -128 to 126.
        fov = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        refTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        eta1 = ran.nextFloat();
        zeta1 = ran.nextFloat();
        eta5 = ran.nextFloat();
        zeta5 = ran.nextFloat();
        eta9 = ran.nextFloat();
        zeta9 = ran.nextFloat();
        // The float result stays within int range, at most 2^31 - 2^8, so the cast to int does not
        // wrap.
        flags = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Returns this object as a string
     * 
     * @return current object as a string
     * 
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("SceneImpl [");

        // Superclass text comes first, then comma-separated name=value pairs, e.g. "SceneImpl [" +
        // superclass text + ",solutionId=5,...,flags=0]".
        sb.append(super.toString());

        sb.append(",solutionId=");
        sb.append(solutionId);
        sb.append(",gFlux=");
        sb.append(gFlux);
        sb.append(",fov=");
        sb.append(fov);
        sb.append(",refTime=");
        sb.append(refTime);
        sb.append(",eta1=");
        sb.append(eta1);
        sb.append(",zeta1=");
        sb.append(zeta1);
        sb.append(",eta5=");
        sb.append(eta5);
        sb.append(",zeta5=");
        sb.append(zeta5);
        sb.append(",eta9=");
        sb.append(eta9);
        sb.append(",zeta9=");
        sb.append(zeta9);
        sb.append(",flags=");
        sb.append(flags);
        sb.append("]");

        return sb.toString();
    }

}
