package gaia.cu1.mdb.cu2.sd.dmimpl;

/**
 * Java actual implementation of {@link gaia.cu1.mdb.cu2.sd.dm.TrueValues}
 */
public class TrueValuesImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cu2.sd.dm.TrueValues, java.io.Serializable {

    /**
     * This constant specifies the DM version from which this implementation originates.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * This constant specifies the Java class of the data model version given at {@link #dmVersion}.
     */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

    /**
     * serial version UID used by serialization runtime
     */
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance of this class. Being static, it is not part of serialized state,
     * and all fillWithRandomValues calls draw from one sequence.
     */
    static java.util.Random ran = new java.util.Random();

    /**
   * Object type (cf. gaia.cu9.ast.dm.CoordinateObject)
   */
  protected int objectType;

  /**
   * Transit ID
   */
  protected long transitId;

  /**
   * Source ID
   */
  protected long sourceId;

  /**
   * alpha (deg, real value)
   */
  protected double alpha;

  /**
   * delta (deg, real value)
   */
  protected double delta;

  /**
   * G magnitude (mags)
   */
  protected float gMag;

  /**
   * G-band flux (e/s)
   */
  protected float gFlux;

  /**
   * Window and Nominal background levels (e/s/pix) for each CCD row in AC
   */
  protected float[] bg;

  /**
   * Line of sight attenuation (mag/year)
   */
  protected double lineOfSight;

  /**
   * Nominal gate flag (0-6=Fovea, 7-9=RP, 10-12=BP)
   */
  protected byte[] gate;

  /**
   * Observation times (TCG in ns)
   */
  protected long[] observationTime;

  /**
   * Scene rotation anglefrom the ecliptic plane, (0-2112) 30ths of 1/1800 of a rev. (0=ecl, 528=fov1f
   */
  protected float[] observationMu;

  /**
   * Unit vector from satellite to object in satellite X direction
   */
  protected double[] observationEta;

  /**
   * Unit vector from satellite to object in satellite Y direction
   */
  protected double[] observationZeta;

  /**
   * XP Status flag (0=off/fail, 1=ok)
   */
  protected byte hasXp;

  /**
   * True (post-IFOV) BP (B') flux (photo-e/s), computed for all XP runs regardless of status
   */
  protected double bpFlux;

  /**
   * True (post-IFOV) RP (R')flux (photo-e/s), computed for all XP runs regardless of status
   */
  protected double rpFlux;

  /**
   * RVS status flag (0=off/fail, 1=ok)
   */
  protected byte hasRvs;

  /**
   * True (post-IFOV) RVS flux (photo-e/s), computed for all RVS runs regardless of status
   */
  protected double rvsFlux;

  /**
   * Effective wavelength (nm) of simulated source
   */
  protected double lambdaEff;

  /**
   * Pseudo colour (V-I) : pseudo XP MCMC chain reduction only (mags)
   */
  protected float colorVminusI;

  /**
   * Source state changes during the day ; only non-zero for Sources of Interest and Input Catalogue White Dwarfs. (0) Source has
   *         stable position and brightness ; (-1) Source abruptly brightened on the focal plane at initial lauch, but has been
   *         bright and stable ever since, (1) An abrupt change on the focal plan occured at some time down-link today,
   *         post-occurance position stable, (-2)Source has rapidly oscillating position on the focal-plane starting some time before
   *         down-link, ceasing now, (2) Source has rapidly oscillating position on the focal-plane starting anytime with
   *         post-occurance position unknown
   */
  protected float[] ssc;

  /**
   * LSF Weighted/Unweighted Estimated Fraction of total flux in wing of exposure for each window
   */
  protected float[] lsfBandWeight;

  /**
   * Miscellaneous Bit Flags (0)OBAF:0=isolated, 1=Blended
   */
  protected int miscInfo;

    /**
     * Default constructor
     */
    public TrueValuesImpl() {
    }

    /**
     * Constructor by fields
     * @param objectType Object type (cf. gaia.cu9.ast.dm.CoordinateObject)
     * @param transitId Transit ID
     * @param sourceId Source ID
     * @param alpha alpha (deg, real value)
     * @param delta delta (deg, real value)
     * @param gMag G magnitude (mags)
     * @param gFlux G-band flux (e/s)
     * @param bg Window and Nominal background levels (e/s/pix) for each CCD row in AC
     * @param lineOfSight Line of sight attenuation (mag/year)
     * @param gate Nominal gate flag (0-6=Fovea, 7-9=RP, 10-12=BP)
     * @param observationTime Observation times (TCG in ns)
     * @param observationMu Scene rotation anglefrom the ecliptic plane, (0-2112) 30ths of 1/1800 of a rev. (0=ecl, 528=fov1f
     * @param observationEta Unit vector from satellite to object in satellite X direction
     * @param observationZeta Unit vector from satellite to object in satellite Y direction
     * @param hasXp XP Status flag (0=off/fail, 1=ok)
     * @param bpFlux True (post-IFOV) BP (B') flux (photo-e/s), computed for all XP runs regardless of status
     * @param rpFlux True (post-IFOV) RP (R')flux (photo-e/s), computed for all XP runs regardless of status
     * @param hasRvs RVS status flag (0=off/fail, 1=ok)
     * @param rvsFlux True (post-IFOV) RVS flux (photo-e/s), computed for all RVS runs regardless of status
     * @param lambdaEff Effective wavelength (nm) of simulated source
     * @param colorVminusI Pseudo colour (V-I) : pseudo XP MCMC chain reduction only (mags)
     * @param ssc Source state changes during the day ; only non-zero for Sources of Interest and Input Catalogue White Dwarfs.
     *            (0) Source has stable position and brightness ; (-1) Source abruptly brightened on the focal plane at initial
     *            lauch, but has been bright and stable ever since, (1) An abrupt change on the focal plan occured at some time
     *            down-link today, post-occurance position stable, (-2)Source has rapidly oscillating position on the focal-plane
     *            starting some time before down-link, ceasing now, (2) Source has rapidly oscillating position on the focal-plane
     *            starting anytime with post-occurance position unknown
     * @param lsfBandWeight LSF Weighted/Unweighted Estimated Fraction of total flux in wing of exposure for each window
     * @param miscInfo Miscellaneous Bit Flags (0)OBAF:0=isolated, 1=Blended
     */
    public TrueValuesImpl(int objectType, long transitId, long sourceId, double alpha, double delta, float gMag, float gFlux, float[] bg, double lineOfSight, byte[] gate, long[] observationTime, float[] observationMu, double[] observationEta, double[] observationZeta, byte hasXp, double bpFlux, double rpFlux, byte hasRvs, double rvsFlux, double lambdaEff, float colorVminusI, float[] ssc, float[] lsfBandWeight, int miscInfo) {
        // Arrays are stored by reference, not copied, so later changes to a caller's array show
        // through this object and the reverse.
        super();
        this.objectType = objectType;
        this.transitId = transitId;
        this.sourceId = sourceId;
        this.alpha = alpha;
        this.delta = delta;
        this.gMag = gMag;
        this.gFlux = gFlux;
        this.bg = bg;
        this.lineOfSight = lineOfSight;
        this.gate = gate;
        this.observationTime = observationTime;
        this.observationMu = observationMu;
        this.observationEta = observationEta;
        this.observationZeta = observationZeta;
        this.hasXp = hasXp;
        this.bpFlux = bpFlux;
        this.rpFlux = rpFlux;
        this.hasRvs = hasRvs;
        this.rvsFlux = rvsFlux;
        this.lambdaEff = lambdaEff;
        this.colorVminusI = colorVminusI;
        this.ssc = ssc;
        this.lsfBandWeight = lsfBandWeight;
        this.miscInfo = miscInfo;
    }

    /**
     * Copy constructor from interface type
     * @param source Instance to copy from
     */
    public TrueValuesImpl(gaia.cu1.mdb.cu2.sd.dm.TrueValues source) {
        // Every value comes through the source's getters, so arrays are shared with whatever those
        // getters return. A null source throws NullPointerException before any field is set.
        this(source.getObjectType(), source.getTransitId(), source.getSourceId(), source.getAlpha(), source.getDelta(), source.getGMag(), source.getGFlux(), source.getBg(), source.getLineOfSight(), source.getGate(), source.getObservationTime(), source.getObservationMu(), source.getObservationEta(), source.getObservationZeta(), source.getHasXp(), source.getBpFlux(), source.getRpFlux(), source.getHasRvs(), source.getRvsFlux(), source.getLambdaEff(), source.getColorVminusI(), source.getSsc(), source.getLsfBandWeight(), source.getMiscInfo());
    }

    /**
     * Maps a uniform float in [0,1) onto min..max as min + val*(max-min), written as val*max + min
     * - val*min. That form never builds max-min as a long, which would overflow for
     * Long.MIN_VALUE..Long.MAX_VALUE. The arithmetic runs in float, so only about 24 bits of the
     * result vary. Example: min 0, max 12 and val 0.5 give 6. Because val stays below 1 and the
     * cast truncates toward zero, that range yields 0 to 11.
     */
    private long getNextRandomLong(long min, long max) {
        float val = ran.nextFloat();
        return (long)(val*max + min - val*min);
    }

    /**
     * Object type (cf. gaia.cu9.ast.dm.CoordinateObject)
     * @return objectType
     */
    @Override
    public int getObjectType() {
        return objectType;
    }

    /**
     * Object type (cf. gaia.cu9.ast.dm.CoordinateObject)
     * @param objectType to set
     */
    @Override
    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    /**
     * Transit ID
     * @return transitId
     */
    @Override
    public long getTransitId() {
        return transitId;
    }

    /**
     * Transit ID
     * @param transitId to set
     */
    @Override
    public void setTransitId(long transitId) {
        this.transitId = transitId;
    }

    /**
     * Source ID
     * @return sourceId
     */
    @Override
    public long getSourceId() {
        return sourceId;
    }

    /**
     * Source ID
     * @param sourceId to set
     */
    @Override
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * alpha (deg, real value)
     * @return alpha
     */
    @Override
    public double getAlpha() {
        return alpha;
    }

    /**
     * alpha (deg, real value)
     * @param alpha to set
     */
    @Override
    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    /**
     * delta (deg, real value)
     * @return delta
     */
    @Override
    public double getDelta() {
        return delta;
    }

    /**
     * delta (deg, real value)
     * @param delta to set
     */
    @Override
    public void setDelta(double delta) {
        this.delta = delta;
    }

    /**
     * G magnitude (mags)
     * @return gMag
     */
    @Override
    public float getGMag() {
        return gMag;
    }

    /**
     * G magnitude (mags)
     * @param gMag to set
     */
    @Override
    public void setGMag(float gMag) {
        this.gMag = gMag;
    }

    /**
     * G-band flux (e/s)
     * @return gFlux
     */
    @Override
    public float getGFlux() {
        return gFlux;
    }

    /**
     * G-band flux (e/s)
     * @param gFlux to set
     */
    @Override
    public void setGFlux(float gFlux) {
        this.gFlux = gFlux;
    }

    /**
     * Window and Nominal background levels (e/s/pix) for each CCD row in AC
     * @return bg
     */
    @Override
    public float[] getBg() {
        return bg;
    }

    /**
     * Window and Nominal background levels (e/s/pix) for each CCD row in AC
     * @param bg to set
     */
    @Override
    public void setBg(float[] bg) {
        this.bg = bg;
    }

    /**
     * Line of sight attenuation (mag/year)
     * @return lineOfSight
     */
    @Override
    public double getLineOfSight() {
        return lineOfSight;
    }

    /**
     * Line of sight attenuation (mag/year)
     * @param lineOfSight to set
     */
    @Override
    public void setLineOfSight(double lineOfSight) {
        this.lineOfSight = lineOfSight;
    }

    /**
     * Nominal gate flag (0-6=Fovea, 7-9=RP, 10-12=BP)
     * @return gate
     */
    @Override
    public byte[] getGate() {
        return gate;
    }

    /**
     * Nominal gate flag (0-6=Fovea, 7-9=RP, 10-12=BP)
     * @param gate to set
     */
    @Override
    public void setGate(byte[] gate) {
        this.gate = gate;
    }

    /**
     * Observation times (TCG in ns)
     * @return observationTime
     */
    @Override
    public long[] getObservationTime() {
        return observationTime;
    }

    /**
     * Observation times (TCG in ns)
     * @param observationTime to set
     */
    @Override
    public void setObservationTime(long[] observationTime) {
        this.observationTime = observationTime;
    }

    /**
     * Scene rotation anglefrom the ecliptic plane, (0-2112) 30ths of 1/1800 of a rev. (0=ecl, 528=fov1f
     * @return observationMu
     */
    @Override
    public float[] getObservationMu() {
        return observationMu;
    }

    /**
     * Scene rotation anglefrom the ecliptic plane, (0-2112) 30ths of 1/1800 of a rev. (0=ecl, 528=fov1f
     * @param observationMu to set
     */
    @Override
    public void setObservationMu(float[] observationMu) {
        this.observationMu = observationMu;
    }

    /**
     * Unit vector from satellite to object in satellite X direction
     * @return observationEta
     */
    @Override
    public double[] getObservationEta() {
        return observationEta;
    }

    /**
     * Unit vector from satellite to object in satellite X direction
     * @param observationEta to set
     */
    @Override
    public void setObservationEta(double[] observationEta) {
        this.observationEta = observationEta;
    }

    /**
     * Unit vector from satellite to object in satellite Y direction
     * @return observationZeta
     */
    @Override
    public double[] getObservationZeta() {
        return observationZeta;
    }

    /**
     * Unit vector from satellite to object in satellite Y direction
     * @param observationZeta to set
     */
    @Override
    public void setObservationZeta(double[] observationZeta) {
        this.observationZeta = observationZeta;
    }

    /**
     * XP Status flag (0=off/fail, 1=ok)
     * @return hasXp
     */
    @Override
    public byte getHasXp() {
        return hasXp;
    }

    /**
     * XP Status flag (0=off/fail, 1=ok)
     * @param hasXp to set
     */
    @Override
    public void setHasXp(byte hasXp) {
        this.hasXp = hasXp;
    }

    /**
     * True (post-IFOV) BP (B') flux (photo-e/s), computed for all XP runs regardless of status
     * @return bpFlux
     */
    @Override
    public double getBpFlux() {
        return bpFlux;
    }

    /**
     * True (post-IFOV) BP (B') flux (photo-e/s), computed for all XP runs regardless of status
     * @param bpFlux to set
     */
    @Override
    public void setBpFlux(double bpFlux) {
        this.bpFlux = bpFlux;
    }

    /**
     * True (post-IFOV) RP (R')flux (photo-e/s), computed for all XP runs regardless of status
     * @return rpFlux
     */
    @Override
    public double getRpFlux() {
        return rpFlux;
    }

    /**
     * True (post-IFOV) RP (R')flux (photo-e/s), computed for all XP runs regardless of status
     * @param rpFlux to set
     */
    @Override
    public void setRpFlux(double rpFlux) {
        this.rpFlux = rpFlux;
    }

    /**
     * RVS status flag (0=off/fail, 1=ok)
     * @return hasRvs
     */
    @Override
    public byte getHasRvs() {
        return hasRvs;
    }

    /**
     * RVS status flag (0=off/fail, 1=ok)
     * @param hasRvs to set
     */
    @Override
    public void setHasRvs(byte hasRvs) {
        this.hasRvs = hasRvs;
    }

    /**
     * True (post-IFOV) RVS flux (photo-e/s), computed for all RVS runs regardless of status
     * @return rvsFlux
     */
    @Override
    public double getRvsFlux() {
        return rvsFlux;
    }

    /**
     * True (post-IFOV) RVS flux (photo-e/s), computed for all RVS runs regardless of status
     * @param rvsFlux to set
     */
    @Override
    public void setRvsFlux(double rvsFlux) {
        this.rvsFlux = rvsFlux;
    }

    /**
     * Effective wavelength (nm) of simulated source
     * @return lambdaEff
     */
    @Override
    public double getLambdaEff() {
        return lambdaEff;
    }

    /**
     * Effective wavelength (nm) of simulated source
     * @param lambdaEff to set
     */
    @Override
    public void setLambdaEff(double lambdaEff) {
        this.lambdaEff = lambdaEff;
    }

    /**
     * Pseudo colour (V-I) : pseudo XP MCMC chain reduction only (mags)
     * @return colorVminusI
     */
    @Override
    public float getColorVminusI() {
        return colorVminusI;
    }

    /**
     * Pseudo colour (V-I) : pseudo XP MCMC chain reduction only (mags)
     * @param colorVminusI to set
     */
    @Override
    public void setColorVminusI(float colorVminusI) {
        this.colorVminusI = colorVminusI;
    }

    /**
     * Source state changes during the day ; only non-zero for Sources of Interest and Input Catalogue White Dwarfs. (0) Source has
     * stable position and brightness ; (-1) Source abruptly brightened on the focal plane at initial lauch, but has been bright and
     * stable ever since, (1) An abrupt change on the focal plan occured at some time down-link today, post-occurance position
     * stable, (-2)Source has rapidly oscillating position on the focal-plane starting some time before down-link, ceasing now, (2)
     * Source has rapidly oscillating position on the focal-plane starting anytime with post-occurance position unknown
     * @return ssc
     */
    @Override
    public float[] getSsc() {
        return ssc;
    }

    /**
     * Source state changes during the day ; only non-zero for Sources of Interest and Input Catalogue White Dwarfs. (0) Source has
     * stable position and brightness ; (-1) Source abruptly brightened on the focal plane at initial lauch, but has been bright and
     * stable ever since, (1) An abrupt change on the focal plan occured at some time down-link today, post-occurance position
     * stable, (-2)Source has rapidly oscillating position on the focal-plane starting some time before down-link, ceasing now, (2)
     * Source has rapidly oscillating position on the focal-plane starting anytime with post-occurance position unknown
     * @param ssc to set
     */
    @Override
    public void setSsc(float[] ssc) {
        this.ssc = ssc;
    }

    /**
     * LSF Weighted/Unweighted Estimated Fraction of total flux in wing of exposure for each window
     * @return lsfBandWeight
     */
    @Override
    public float[] getLsfBandWeight() {
        return lsfBandWeight;
    }

    /**
     * LSF Weighted/Unweighted Estimated Fraction of total flux in wing of exposure for each window
     * @param lsfBandWeight to set
     */
    @Override
    public void setLsfBandWeight(float[] lsfBandWeight) {
        this.lsfBandWeight = lsfBandWeight;
    }

    /**
     * Miscellaneous Bit Flags (0)OBAF:0=isolated, 1=Blended
     * @return miscInfo
     */
    @Override
    public int getMiscInfo() {
        return miscInfo;
    }

    /**
     * Miscellaneous Bit Flags (0)OBAF:0=isolated, 1=Blended
     * @param miscInfo to set
     */
    @Override
    public void setMiscInfo(int miscInfo) {
        this.miscInfo = miscInfo;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public java.util.Map<String,Double> getParamMinValues() {
        // Lower bounds exist only for the bounded array fields, and 0x0p0 is 0.0. A field with no
        // entry has no lower limit. A new map is built on every call, so callers may change it
        // freely.
        java.util.Map<String,Double> paramMinVals = new java.util.HashMap<String,Double>();
        paramMinVals.put("gate", 0x0p0);
        paramMinVals.put("observationMu", 0x0p0);
        paramMinVals.put("ssc", 0x0p0);
        paramMinVals.put("lsfBandWeight", 0x0p0);
        return paramMinVals;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public java.util.Map<String,Double> getParamMaxValues() {
        java.util.Map<String,Double> paramMaxVals = new java.util.HashMap<String,Double>();
        // Upper bounds are written as hex floats: 0xcp0 = 12.0 for gate, 0x840p0 = 2112.0 for
        // observationMu, and 0x1p0 = 1.0 for ssc and lsfBandWeight. These must agree with the
        // limits tested in getParamOutOfRangeValues and the ranges drawn in fillWithRandomValues.
        paramMaxVals.put("gate", 0xcp0);
        paramMaxVals.put("observationMu", 0x840p0);
        paramMaxVals.put("ssc", 0x1p0);
        paramMaxVals.put("lsfBandWeight", 0x1p0);
        return paramMaxVals;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public java.util.Map<String,Double> getParamOutOfRangeValues() {
        // At most one value is reported per field. Each put replaces the previous one, so the
        // entry holds the last offending element. The above-max loop runs after the below-min
        // loop, so an above-max value wins over a below-min one. Null arrays are skipped and empty
        // arrays add nothing. NaN elements never compare true, so they are never reported. An
        // empty result means every checked element lies within its bounds.
        java.util.Map<String,Double> paramOORVals = new java.util.HashMap<String,Double>();
        if (gate != null) {
            for(int i=0; i<gate.length; i++) {
                // The byte is widened to double for the comparison. For example, a gate of 13
                // exceeds 12.0 and is reported as 13.0.
                if (gate[i] < 0x0p0) {
                    paramOORVals.put("gate", (double)gate[i]);
                }
            }
        }
        if (gate != null) {
            for(int i=0; i<gate.length; i++) {
                if (gate[i] > 0xcp0) {
                    paramOORVals.put("gate", (double)gate[i]);
                }
            }
        }
        if (observationMu != null) {
            for(int i=0; i<observationMu.length; i++) {
                if (observationMu[i] < 0x0p0) {
                    paramOORVals.put("observationMu", (double)observationMu[i]);
                }
            }
        }
        if (observationMu != null) {
            for(int i=0; i<observationMu.length; i++) {
                // Both bounds are inclusive: 2112.0 passes, while 2112.5 is reported.
                if (observationMu[i] > 0x840p0) {
                    paramOORVals.put("observationMu", (double)observationMu[i]);
                }
            }
        }
        if (ssc != null) {
            for(int i=0; i<ssc.length; i++) {
                if (ssc[i] < 0x0p0) {
                    paramOORVals.put("ssc", (double)ssc[i]);
                }
            }
        }
        if (ssc != null) {
            for(int i=0; i<ssc.length; i++) {
                if (ssc[i] > 0x1p0) {
                    paramOORVals.put("ssc", (double)ssc[i]);
                }
            }
        }
        if (lsfBandWeight != null) {
            for(int i=0; i<lsfBandWeight.length; i++) {
                if (lsfBandWeight[i] < 0x0p0) {
                    paramOORVals.put("lsfBandWeight", (double)lsfBandWeight[i]);
                }
            }
        }
        if (lsfBandWeight != null) {
            for(int i=0; i<lsfBandWeight.length; i++) {
                if (lsfBandWeight[i] > 0x1p0) {
                    paramOORVals.put("lsfBandWeight", (double)lsfBandWeight[i]);
                }
            }
        }
        return paramOORVals;
    }

    /**
    * Fill all simple type attributes with random values. References to other Gaia DM objects have to be allocated and filled via
    * the appropriate native factory.
    */
    @Override
    public void fillWithRandomValues() {
         objectType = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
         transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
         sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
         // Unbounded double and float fields get plain nextFloat values in [0,1), not their full
         // type range.
         alpha = ran.nextFloat();
         delta = ran.nextFloat();
         gMag = ran.nextFloat();
         gFlux = ran.nextFloat();
         // Array lengths are fixed here at 8, 11 or 15. Each call allocates new arrays, so arrays
         // obtained earlier from getters keep their old contents.
         bg = new float[8];
         for (int i = 0; i < bg.length; i++) {
             bg[i] = ran.nextFloat();
         }
         lineOfSight = ran.nextFloat();
         gate = new byte[11];
         for (int i = 0; i < gate.length; i++) {
             // Draws over 0..12 to match the gate bounds; with the truncating cast, the values
             // produced run 0 to 11.
             gate[i] = (byte)getNextRandomLong(0L, 12L);
         }
         observationTime = new long[15];
         for (int i = 0; i < observationTime.length; i++) {
             observationTime[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
         }
         observationMu = new float[15];
         for (int i = 0; i < observationMu.length; i++) {
             // Scales [0,1) to [0, 2112), inside the observationMu bounds. For example, 0.25 gives
             // 528.0.
             observationMu[i] = (float)(ran.nextFloat() * (0x840p0 - 0x0p0) + 0x0p0);
         }
         observationEta = new double[15];
         for (int i = 0; i < observationEta.length; i++) {
             observationEta[i] = ran.nextFloat();
         }
         observationZeta = new double[15];
         for (int i = 0; i < observationZeta.length; i++) {
             observationZeta[i] = ran.nextFloat();
         }
         // hasXp and hasRvs are drawn across the whole byte range -128..127, not only the 0 and 1
         // flag values.
         hasXp = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
         bpFlux = ran.nextFloat();
         rpFlux = ran.nextFloat();
         hasRvs = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
         rvsFlux = ran.nextFloat();
         lambdaEff = ran.nextFloat();
         colorVminusI = ran.nextFloat();
         ssc = new float[8];
         for (int i = 0; i < ssc.length; i++) {
             // [0,1) scaled by 1.0 stays within the 0..1 bounds of ssc; lsfBandWeight below is
             // drawn the same way.
             ssc[i] = (float)(ran.nextFloat() * (0x1p0 - 0x0p0) + 0x0p0);
         }
         lsfBandWeight = new float[11];
         for (int i = 0; i < lsfBandWeight.length; i++) {
             lsfBandWeight[i] = (float)(ran.nextFloat() * (0x1p0 - 0x0p0) + 0x0p0);
         }
         miscInfo = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrueValuesImpl [");
        sb.append("objectType=");
        sb.append(objectType);
        sb.append(",transitId=");
        sb.append(transitId);
        sb.append(",sourceId=");
        sb.append(sourceId);
        sb.append(",alpha=");
        sb.append(alpha);
        sb.append(",delta=");
        sb.append(delta);
        sb.append(",gMag=");
        sb.append(gMag);
        sb.append(",gFlux=");
        sb.append(gFlux);
        sb.append(",bg=");
        // Each array prints as at most its first 20 elements. Shorter arrays appear whole, and a
        // null array prints as null.
        sb.append(bg==null?null:java.util.Arrays.toString(java.util.Arrays.copyOf(bg, Math.min(bg.length, 20))));
        sb.append(",lineOfSight=");
        sb.append(lineOfSight);
        sb.append(",gate=");
        sb.append(gate==null?null:java.util.Arrays.toString(java.util.Arrays.copyOf(gate, Math.min(gate.length, 20))));
        sb.append(",observationTime=");
        sb.append(observationTime==null?null:java.util.Arrays.toString(java.util.Arrays.copyOf(observationTime, Math.min(observationTime.length, 20))));
        sb.append(",observationMu=");
        sb.append(observationMu==null?null:java.util.Arrays.toString(java.util.Arrays.copyOf(observationMu, Math.min(observationMu.length, 20))));
        sb.append(",observationEta=");
        sb.append(observationEta==null?null:java.util.Arrays.toString(java.util.Arrays.copyOf(observationEta, Math.min(observationEta.length, 20))));
        sb.append(",observationZeta=");
        sb.append(observationZeta==null?null:java.util.Arrays.toString(java.util.Arrays.copyOf(observationZeta, Math.min(observationZeta.length, 20))));
        sb.append(",hasXp=");
        sb.append(hasXp);
        sb.append(",bpFlux=");
        sb.append(bpFlux);
        sb.append(",rpFlux=");
        sb.append(rpFlux);
        sb.append(",hasRvs=");
        sb.append(hasRvs);
        sb.append(",rvsFlux=");
        sb.append(rvsFlux);
        sb.append(",lambdaEff=");
        sb.append(lambdaEff);
        sb.append(",colorVminusI=");
        sb.append(colorVminusI);
        sb.append(",ssc=");
        sb.append(ssc==null?null:java.util.Arrays.toString(java.util.Arrays.copyOf(ssc, Math.min(ssc.length, 20))));
        sb.append(",lsfBandWeight=");
        sb.append(lsfBandWeight==null?null:java.util.Arrays.toString(java.util.Arrays.copyOf(lsfBandWeight, Math.min(lsfBandWeight.length, 20))));
        sb.append(",miscInfo=");
        sb.append(miscInfo);
        sb.append("]");
        return sb.toString();
    }
}
