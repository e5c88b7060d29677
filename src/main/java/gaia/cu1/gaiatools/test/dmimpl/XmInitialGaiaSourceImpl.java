/*
 * Holds one record of 32 primitive fields (two ids, a position pair alpha/delta with errors and
 * epochs, proper motions, five magnitudes each with an error and a byte source flag, two booleans
 * and idxm) behind plain getters and setters for the XmInitialGaiaSource interface. Three
 * constructors build it empty, from every value, or by copying any other XmInitialGaiaSource
 * through its getters. The parameter-range methods declare alpha to lie in [0, 2·PI_CONSTANT] and
 * delta in [-PI_CONSTANT/2, PI_CONSTANT/2], and report stored values that fall outside those
 * bounds. fillWithRandomValues draws every field from one static Random and keeps alpha and delta
 * inside those bounds. toString prints every field in declaration order.
 */
package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.XmInitialGaiaSource;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class XmInitialGaiaSourceImpl extends GaiaRootImpl implements XmInitialGaiaSource, Serializable {
    /**
     * Java serialization compares this value when reading a stream, so instances written under
     * value 1 only deserialize while it stays 1.
     */
    public static final long serialVersionUID = 1l;
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
    public static final String dmVersion = "21.0.0";
    protected long solutionId;
    protected long sourceId;
    protected double alpha;
    protected double delta;
    protected float alphaError;
    protected float deltaError;
    protected float alphaEpoch;
    protected float deltaEpoch;
    protected byte sourcePosition;
    protected float muAlpha;
    protected float muDelta;
    protected float muAlphaError;
    protected float muDeltaError;
    protected byte sourceMu;
    protected float magBJ;
    protected float magBJError;
    protected byte sourceMagBJ;
    protected float magV;
    protected float magVError;
    protected byte sourceMagV;
    protected float magRF;
    protected float magRFError;
    protected byte sourceMagRF;
    protected float maglN;
    protected float maglNError;
    protected byte sourceMaglN;
    protected float magG;
    protected float magGError;
    protected byte sourceMagG;
    protected boolean classification;
    protected boolean auxQSO;
    protected long idxm;

    /**
     * One unseeded generator shared by every instance, so each run and each call of
     * fillWithRandomValues yields different values.
     */
    static Random ran = new Random();

    /**
     * Leaves every field at its Java default (0, 0.0 or false) until setters or
     * fillWithRandomValues assign them.
     */
    public XmInitialGaiaSourceImpl() { }

    /**
     * Parameters follow field declaration order; since long runs of float and byte parameters sit
     * side by side, swapped arguments still compile and silently land in the wrong field.
     */
    public XmInitialGaiaSourceImpl(long solutionId, long sourceId, double alpha, double delta, float alphaError, float deltaError, float alphaEpoch, float deltaEpoch, byte sourcePosition, float muAlpha, float muDelta, float muAlphaError, float muDeltaError, byte sourceMu, float magBJ, float magBJError, byte sourceMagBJ, float magV, float magVError, byte sourceMagV, float magRF, float magRFError, byte sourceMagRF, float maglN, float maglNError, byte sourceMaglN, float magG, float magGError, byte sourceMagG, boolean classification, boolean auxQSO, long idxm) {
        this();
        this.solutionId=solutionId;
        this.sourceId=sourceId;
        this.alpha=alpha;
        this.delta=delta;
        this.alphaError=alphaError;
        this.deltaError=deltaError;
        this.alphaEpoch=alphaEpoch;
        this.deltaEpoch=deltaEpoch;
        this.sourcePosition=sourcePosition;
        this.muAlpha=muAlpha;
        this.muDelta=muDelta;
        this.muAlphaError=muAlphaError;
        this.muDeltaError=muDeltaError;
        this.sourceMu=sourceMu;
        this.magBJ=magBJ;
        this.magBJError=magBJError;
        this.sourceMagBJ=sourceMagBJ;
        this.magV=magV;
        this.magVError=magVError;
        this.sourceMagV=sourceMagV;
        this.magRF=magRF;
        this.magRFError=magRFError;
        this.sourceMagRF=sourceMagRF;
        this.maglN=maglN;
        this.maglNError=maglNError;
        this.sourceMaglN=sourceMaglN;
        this.magG=magG;
        this.magGError=magGError;
        this.sourceMagG=sourceMagG;
        this.classification=classification;
        this.auxQSO=auxQSO;
        this.idxm=idxm;
    }

    /**
     * Reads each of the 32 values through the other object's getters, so any XmInitialGaiaSource
     * implementation can be copied; a null argument throws NullPointerException at the first
     * getter call.
     */
    public XmInitialGaiaSourceImpl(XmInitialGaiaSource other){
        this(other.getSolutionId(), other.getSourceId(), other.getAlpha(), other.getDelta(), other.getAlphaError(), other.getDeltaError(), other.getAlphaEpoch(), other.getDeltaEpoch(), other.getSourcePosition(), other.getMuAlpha(), other.getMuDelta(), other.getMuAlphaError(), other.getMuDeltaError(), other.getSourceMu(), other.getMagBJ(), other.getMagBJError(), other.getSourceMagBJ(), other.getMagV(), other.getMagVError(), other.getSourceMagV(), other.getMagRF(), other.getMagRFError(), other.getSourceMagRF(), other.getMaglN(), other.getMaglNError(), other.getSourceMaglN(), other.getMagG(), other.getMagGError(), other.getSourceMagG(), other.getClassification(), other.getAuxQSO(), other.getIdxm());
    }
    
    // Random value interpolated between min and max
    private long getNextRandomLong(long min, long max){
        // The return expression equals min + r*(max - min) rearranged; because the long bounds are
        // widened to float when multiplied by the float r, the whole sum is computed in float.
        // Example with min -128, max 127, r 0.5: 63.5 + -128 = -64.5, minus 0.5*-128 = -64 gives
        // -0.5, which the long cast truncates toward zero to 0; r 0 gives exactly min.
        float ranDouble = ran.nextFloat();
        return (long)((ranDouble*max + min) - (ranDouble*min));
    }

    /**
     * The getters and setters below only read or write their same-named field, with no checks;
     * range limits on alpha and delta are reported by getParamOutOfRangeValues, not enforced here.
     */
    public long getSolutionId()
    {
        return this.solutionId;
    }

    public void setSolutionId(long solutionId)
    {
        this.solutionId = solutionId;
    }

    public long getSourceId()
    {
        return this.sourceId;
    }

    public void setSourceId(long sourceId)
    {
        this.sourceId = sourceId;
    }

    public double getAlpha()
    {
        return this.alpha;
    }

    public void setAlpha(double alpha)
    {
        this.alpha = alpha;
    }

    public double getDelta()
    {
        return this.delta;
    }

    public void setDelta(double delta)
    {
        this.delta = delta;
    }

    public float getAlphaError()
    {
        return this.alphaError;
    }

    public void setAlphaError(float alphaError)
    {
        this.alphaError = alphaError;
    }

    public float getDeltaError()
    {
        return this.deltaError;
    }

    public void setDeltaError(float deltaError)
    {
        this.deltaError = deltaError;
    }

    public float getAlphaEpoch()
    {
        return this.alphaEpoch;
    }

    public void setAlphaEpoch(float alphaEpoch)
    {
        this.alphaEpoch = alphaEpoch;
    }

    public float getDeltaEpoch()
    {
        return this.deltaEpoch;
    }

    public void setDeltaEpoch(float deltaEpoch)
    {
        this.deltaEpoch = deltaEpoch;
    }

    public byte getSourcePosition()
    {
        return this.sourcePosition;
    }

    public void setSourcePosition(byte sourcePosition)
    {
        this.sourcePosition = sourcePosition;
    }

    public float getMuAlpha()
    {
        return this.muAlpha;
    }

    public void setMuAlpha(float muAlpha)
    {
        this.muAlpha = muAlpha;
    }

    public float getMuDelta()
    {
        return this.muDelta;
    }

    public void setMuDelta(float muDelta)
    {
        this.muDelta = muDelta;
    }

    public float getMuAlphaError()
    {
        return this.muAlphaError;
    }

    public void setMuAlphaError(float muAlphaError)
    {
        this.muAlphaError = muAlphaError;
    }

    public float getMuDeltaError()
    {
        return this.muDeltaError;
    }

    public void setMuDeltaError(float muDeltaError)
    {
        this.muDeltaError = muDeltaError;
    }

    public byte getSourceMu()
    {
        return this.sourceMu;
    }

    public void setSourceMu(byte sourceMu)
    {
        this.sourceMu = sourceMu;
    }

    public float getMagBJ()
    {
        return this.magBJ;
    }

    public void setMagBJ(float magBJ)
    {
        this.magBJ = magBJ;
    }

    public float getMagBJError()
    {
        return this.magBJError;
    }

    public void setMagBJError(float magBJError)
    {
        this.magBJError = magBJError;
    }

    public byte getSourceMagBJ()
    {
        return this.sourceMagBJ;
    }

    public void setSourceMagBJ(byte sourceMagBJ)
    {
        this.sourceMagBJ = sourceMagBJ;
    }

    public float getMagV()
    {
        return this.magV;
    }

    public void setMagV(float magV)
    {
        this.magV = magV;
    }

    public float getMagVError()
    {
        return this.magVError;
    }

    public void setMagVError(float magVError)
    {
        this.magVError = magVError;
    }

    public byte getSourceMagV()
    {
        return this.sourceMagV;
    }

    public void setSourceMagV(byte sourceMagV)
    {
        this.sourceMagV = sourceMagV;
    }

    public float getMagRF()
    {
        return this.magRF;
    }

    public void setMagRF(float magRF)
    {
        this.magRF = magRF;
    }

    public float getMagRFError()
    {
        return this.magRFError;
    }

    public void setMagRFError(float magRFError)
    {
        this.magRFError = magRFError;
    }

    public byte getSourceMagRF()
    {
        return this.sourceMagRF;
    }

    public void setSourceMagRF(byte sourceMagRF)
    {
        this.sourceMagRF = sourceMagRF;
    }

    public float getMaglN()
    {
        return this.maglN;
    }

    public void setMaglN(float maglN)
    {
        this.maglN = maglN;
    }

    public float getMaglNError()
    {
        return this.maglNError;
    }

    public void setMaglNError(float maglNError)
    {
        this.maglNError = maglNError;
    }

    public byte getSourceMaglN()
    {
        return this.sourceMaglN;
    }

    public void setSourceMaglN(byte sourceMaglN)
    {
        this.sourceMaglN = sourceMaglN;
    }

    public float getMagG()
    {
        return this.magG;
    }

    public void setMagG(float magG)
    {
        this.magG = magG;
    }

    public float getMagGError()
    {
        return this.magGError;
    }

    public void setMagGError(float magGError)
    {
        this.magGError = magGError;
    }

    public byte getSourceMagG()
    {
        return this.sourceMagG;
    }

    public void setSourceMagG(byte sourceMagG)
    {
        this.sourceMagG = sourceMagG;
    }

    public boolean getClassification()
    {
        return this.classification;
    }

    public void setClassification(boolean classification)
    {
        this.classification = classification;
    }

    public boolean getAuxQSO()
    {
        return this.auxQSO;
    }

    public void setAuxQSO(boolean auxQSO)
    {
        this.auxQSO = auxQSO;
    }

    public long getIdxm()
    {
        return this.idxm;
    }

    public void setIdxm(long idxm)
    {
        this.idxm = idxm;
    }
    
    /**
     * Builds a new HashMap on each call, so callers may modify it freely; only alpha and delta
     * have lower bounds, and all other fields carry none.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = new HashMap<String, Double> ();
        map.put("alpha",0.0);
        map.put("delta",-BasicParam.Nature.PI_CONSTANT/2.0);
        return map;
    }
    
    /**
     * Upper bounds pair with getParamMinValues key for key: alpha up to 2·PI_CONSTANT, delta up to
     * PI_CONSTANT/2.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String,Double> map = new HashMap<String, Double>();
        map.put("alpha", 2.0 * BasicParam.Nature.PI_CONSTANT) ;
        map.put("delta", BasicParam.Nature.PI_CONSTANT/2.0);
        return map;
    }
    
    /**
     * Returns an empty map when both values lie within the bounds of getParamMinValues and
     * getParamMaxValues, endpoints included; otherwise it maps each offending key to its stored
     * value. A NaN alpha or delta fails every comparison and so is not reported.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        // Both alpha checks write the same key, but a value cannot be both below 0 and above
        // 2·PI_CONSTANT, so at most one fires; e.g. alpha -0.1 yields {alpha=-0.1}.
        if (this.alpha < 0.0 ) {
            map.put("alpha", this.alpha) ;
        }
        if (this.alpha > 2.0 * BasicParam.Nature.PI_CONSTANT) {
            map.put("alpha", this.alpha) ;
        }
        // Same pattern for delta: e.g. delta 2.0 exceeds PI_CONSTANT/2 and yields {delta=2.0},
        // while delta exactly -PI_CONSTANT/2 is in range.
        if (this.delta < -BasicParam.Nature.PI_CONSTANT/2.0) {
            map.put("delta", this.delta) ;
        }
        if (this.delta > BasicParam.Nature.PI_CONSTANT/2.0) {
            map.put("delta", this.delta) ;
        }
        return map;
    }
    
    @Override
    public void fillWithRandomValues(){
        // The long fields use the full Long range as bounds, passed through the float arithmetic
        // of getNextRandomLong.
        this.solutionId=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.sourceId=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // nextFloat returns a value in [0, 1), so alpha lands in [0, 2·PI_CONSTANT) and passes
        // getParamOutOfRangeValues.
        this.alpha=ran.nextFloat()*(2*BasicParam.Nature.PI_CONSTANT - 0) + 0;
        // Scales [0, 1) onto the width PI_CONSTANT and shifts it down by PI_CONSTANT/2; e.g. a
        // draw of 0.25 gives 0.25·PI_CONSTANT - PI_CONSTANT/2 = -PI_CONSTANT/4.
        this.delta=ran.nextFloat()*((BasicParam.Nature.PI_CONSTANT/2) - (-BasicParam.Nature.PI_CONSTANT/2)) + (-BasicParam.Nature.PI_CONSTANT/2);
        // The error, epoch, motion and magnitude floats below are raw nextFloat draws in [0, 1),
        // with no scaling.
        this.alphaError=ran.nextFloat();
        this.deltaError=ran.nextFloat();
        this.alphaEpoch=ran.nextFloat();
        this.deltaEpoch=ran.nextFloat();
        // Each byte source flag is drawn over the byte bounds -128..127 and narrowed with a cast;
        // e.g. a draw of 0.5 gives 0 as traced in getNextRandomLong.
        this.sourcePosition=(byte)getNextRandomLong(-128, 127);
        this.muAlpha=ran.nextFloat();
        this.muDelta=ran.nextFloat();
        this.muAlphaError=ran.nextFloat();
        this.muDeltaError=ran.nextFloat();
        this.sourceMu=(byte)getNextRandomLong(-128, 127);
        this.magBJ=ran.nextFloat();
        this.magBJError=ran.nextFloat();
        this.sourceMagBJ=(byte)getNextRandomLong(-128, 127);
        this.magV=ran.nextFloat();
        this.magVError=ran.nextFloat();
        this.sourceMagV=(byte)getNextRandomLong(-128, 127);
        this.magRF=ran.nextFloat();
        this.magRFError=ran.nextFloat();
        this.sourceMagRF=(byte)getNextRandomLong(-128, 127);
        this.maglN=ran.nextFloat();
        this.maglNError=ran.nextFloat();
        this.sourceMaglN=(byte)getNextRandomLong(-128, 127);
        this.magG=ran.nextFloat();
        this.magGError=ran.nextFloat();
        this.sourceMagG=(byte)getNextRandomLong(-128, 127);
        // Each boolean is an independent draw of nextBoolean.
        this.classification=ran.nextBoolean();
        this.auxQSO=ran.nextBoolean();
        this.idxm=getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }
    
    /**
     * Writes fields in declaration order as name=value pairs separated by commas with no spaces,
     * e.g. "XmInitialGaiaSourceImpl [solutionId=1,sourceId=2,...,idxm=0]"; byte flags print as
     * signed numbers and booleans as true or false.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("XmInitialGaiaSourceImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",sourceId=");
        sb.append(sourceId);
        sb.append(",alpha=");
        sb.append(alpha);
        sb.append(",delta=");
        sb.append(delta);
        sb.append(",alphaError=");
        sb.append(alphaError);
        sb.append(",deltaError=");
        sb.append(deltaError);
        sb.append(",alphaEpoch=");
        sb.append(alphaEpoch);
        sb.append(",deltaEpoch=");
        sb.append(deltaEpoch);
        sb.append(",sourcePosition=");
        sb.append(sourcePosition);
        sb.append(",muAlpha=");
        sb.append(muAlpha);
        sb.append(",muDelta=");
        sb.append(muDelta);
        sb.append(",muAlphaError=");
        sb.append(muAlphaError);
        sb.append(",muDeltaError=");
        sb.append(muDeltaError);
        sb.append(",sourceMu=");
        sb.append(sourceMu);
        sb.append(",magBJ=");
        sb.append(magBJ);
        sb.append(",magBJError=");
        sb.append(magBJError);
        sb.append(",sourceMagBJ=");
        sb.append(sourceMagBJ);
        sb.append(",magV=");
        sb.append(magV);
        sb.append(",magVError=");
        sb.append(magVError);
        sb.append(",sourceMagV=");
        sb.append(sourceMagV);
        sb.append(",magRF=");
        sb.append(magRF);
        sb.append(",magRFError=");
        sb.append(magRFError);
        sb.append(",sourceMagRF=");
        sb.append(sourceMagRF);
        sb.append(",maglN=");
        sb.append(maglN);
        sb.append(",maglNError=");
        sb.append(maglNError);
        sb.append(",sourceMaglN=");
        sb.append(sourceMaglN);
        sb.append(",magG=");
        sb.append(magG);
        sb.append(",magGError=");
        sb.append(magGError);
        sb.append(",sourceMagG=");
        sb.append(sourceMagG);
        sb.append(",classification=");
        sb.append(classification);
        sb.append(",auxQSO=");
        sb.append(auxQSO);
        sb.append(",idxm=");
        sb.append(idxm);
        sb.append("]");
        return sb.toString();
    }
    
}
