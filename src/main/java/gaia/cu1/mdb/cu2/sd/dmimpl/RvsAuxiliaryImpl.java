package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.RvsAuxiliary;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the RvsAuxiliary data model object.
 */
public class RvsAuxiliaryImpl extends GaiaRootImpl implements RvsAuxiliary, Serializable {

    /**
     * Data model version
     */
    public static final String dmVersion = "21.0.0";
    /**
     * Version ID
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Fixed at 1, so streams written before a field change still deserialize only as far as Java's
     * default serialization compatibility rules allow.
     */
    public static final long serialVersionUID = 1L;
    
    // Random generator used in fillWithRandomValues
    static Random ran = new Random();
    
    protected long transitId;
    
    protected float radialVelocity;
    
    /**
     * All five arrays are kept by reference. The constructor and setters store the caller's array,
     * and the getters return the internal one, so the caller and this object share it.
     */
    protected float[] rvsLambdaRef;
    
    protected float[] rvsLambdaRefPos;
    
    protected float[] rvs1SampleLambda;
    
    protected float[] rvs2SampleLambda;
    
    protected float[] rvs3SampleLambda;
    
    /**
     * Constructor without any value
     */
    public RvsAuxiliaryImpl() {
        // nothing to do
    }
    
    /**
     * Constructor with all values
     * 
     * @param transitId
     * @param radialVelocity
     * @param rvsLambdaRef
     * @param rvsLambdaRefPos
     * @param rvs1SampleLambda
     * @param rvs2SampleLambda
     * @param rvs3SampleLambda
     */
    public RvsAuxiliaryImpl(long transitId,
                            float radialVelocity,
                            float[] rvsLambdaRef,
                            float[] rvsLambdaRefPos,
                            float[] rvs1SampleLambda,
                            float[] rvs2SampleLambda,
                            float[] rvs3SampleLambda) {
        super();
        this.transitId = transitId;
        this.radialVelocity = radialVelocity;
        this.rvsLambdaRef = rvsLambdaRef;
        this.rvsLambdaRefPos = rvsLambdaRefPos;
        this.rvs1SampleLambda = rvs1SampleLambda;
        this.rvs2SampleLambda = rvs2SampleLambda;
        this.rvs3SampleLambda = rvs3SampleLambda;
    }
    
    /**
     * Constructor with values of the object to copy
     * @param toCopy
     */
    public RvsAuxiliaryImpl(RvsAuxiliary toCopy) {
        // When toCopy is an RvsAuxiliaryImpl, its getters return its own arrays, so the copy and
        // the original share all five of them.
        this(toCopy.getTransitId(),
             toCopy.getRadialVelocity(),
             toCopy.getRvsLambdaRef(),
             toCopy.getRvsLambdaRefPos(),
             toCopy.getRvs1SampleLambda(),
             toCopy.getRvs2SampleLambda(),
             toCopy.getRvs3SampleLambda());
    }

    /**
     * A method that computes a long between min and max randomly.
     * 
     * @param min minimal value
     * @param max maximal value
     * @return the value
     */
    private long getNextRandomLong(long min, long max) {
        // min + r*max - r*min equals min + r*(max - min). It is computed in float, so max - min is
        // never formed in long arithmetic, where it overflows for Long.MIN_VALUE to
        // Long.MAX_VALUE. With r = 0.5 over that range, -2^63 + 2^62 + 2^62 gives 0.
        float randomFloat = ran.nextFloat(); // value between [0, 1[
        // The long cast truncates toward zero. Float keeps only about 24 significant bits, so
        // full-range results are coarse.
        return (long)((min + randomFloat * max) - (randomFloat * min));
    }

    /**
     * @return the transitId
     */
    @Override
    public long getTransitId() {
        return this.transitId;
    }

    /**
     * @param transitId the transitId to set
     */
    @Override
    public void setTransitId(long transitId) {
        this.transitId = transitId;
    }

    /**
     * @return the radialVelocity
     */
    @Override
    public float getRadialVelocity() {
        return this.radialVelocity;
    }

    /**
     * @param radialVelocity the radialVelocity to set
     */
    @Override
    public void setRadialVelocity(float radialVelocity) {
        this.radialVelocity = radialVelocity;
    }

    /**
     * @return the rvsLambdaRef
     */
    @Override
    public float[] getRvsLambdaRef() {
        return this.rvsLambdaRef;
    }

    /**
     * @param rvsLambdaRef the rvsLambdaRef to set
     */
    @Override
    public void setRvsLambdaRef(float[] rvsLambdaRef) {
        this.rvsLambdaRef = rvsLambdaRef;
    }

    /**
     * @return the rvsLambdaRefPos
     */
    @Override
    public float[] getRvsLambdaRefPos() {
        return this.rvsLambdaRefPos;
    }

    /**
     * @param rvsLambdaRefPos the rvsLambdaRefPos to set
     */
    @Override
    public void setRvsLambdaRefPos(float[] rvsLambdaRefPos) {
        this.rvsLambdaRefPos = rvsLambdaRefPos;
    }

    /**
     * @return the rvs1SampleLambda
     */
    @Override
    public float[] getRvs1SampleLambda() {
        return this.rvs1SampleLambda;
    }

    /**
     * @param rvs1SampleLambda the rvs1SampleLambda to set
     */
    @Override
    public void setRvs1SampleLambda(float[] rvs1SampleLambda) {
        this.rvs1SampleLambda = rvs1SampleLambda;
    }

    /**
     * @return the rvs2SampleLambda
     */
    @Override
    public float[] getRvs2SampleLambda() {
        return this.rvs2SampleLambda;
    }

    /**
     * @param rvs2SampleLambda the rvs2SampleLambda to set
     */
    @Override
    public void setRvs2SampleLambda(float[] rvs2SampleLambda) {
        this.rvs2SampleLambda = rvs2SampleLambda;
    }

    /**
     * @return the rvs3SampleLambda
     */
    @Override
    public float[] getRvs3SampleLambda() {
        return this.rvs3SampleLambda;
    }

    /**
     * @param rvs3SampleLambda the rvs3SampleLambda to set
     */
    @Override
    public void setRvs3SampleLambda(float[] rvs3SampleLambda) {
        this.rvs3SampleLambda = rvs3SampleLambda;
    }

    /**
     * @return a Map that contains all the parameters and their associated minimal value
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map =  new HashMap<String, Double>();
        
        return map;
    }

    /**
     * @return a Map that contains all the parameters and their associated max value
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map =  new HashMap<String, Double>();
        
        return map;
    }
    
    /**
     * @return a Map that contains the parameters out of their range
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Always empty. An ObservationPacketImpl holding an RvsAuxiliaryImpl therefore adds no
        // "rvsAuxiliary." entries to its own out-of-range map.
        Map<String, Double> map =  new HashMap<String, Double>();
        
        return map;
    }
    
    /**
     * Initialize parameters with random values. Useful for test purpose.
     */
    @Override
    public void fillWithRandomValues() {
        // Only transitId goes through getNextRandomLong. Every float field below comes straight
        // from nextFloat.
        this.transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // nextFloat gives a value in [0, 1), so the random radial velocity is never negative and
        // is always below 1.
        this.radialVelocity = ran.nextFloat();
        // The two reference arrays get exactly 3 elements each, every one in [0, 1).
        this.rvsLambdaRef = new float[3];
        for (int i = 0; i < this.rvsLambdaRef.length; i++) {
            this.rvsLambdaRef[i] = ran.nextFloat();
        }
        this.rvsLambdaRefPos = new float[3];
        for (int i = 0; i < this.rvsLambdaRefPos.length; i++) {
            this.rvsLambdaRefPos[i] = ran.nextFloat();
        }
        // The three sample arrays are created with length zero, so their loops never run and they
        // end up empty rather than null.
        this.rvs1SampleLambda = new float[0];
        for (int i = 0; i < this.rvs1SampleLambda.length; i++) {
            this.rvs1SampleLambda[i] = ran.nextFloat();
        }
        this.rvs2SampleLambda = new float[0];
        for (int i = 0; i < this.rvs2SampleLambda.length; i++) {
            this.rvs2SampleLambda[i] = ran.nextFloat();
        }
        this.rvs3SampleLambda = new float[0];
        for (int i = 0; i < this.rvs3SampleLambda.length; i++) {
            this.rvs3SampleLambda[i] = ran.nextFloat();
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RvsAuxiliaryImpl [");
        builder.append("transitId=");
        builder.append(this.transitId);
        builder.append(",radialVelocity=");
        builder.append(this.radialVelocity);
        builder.append(",rvsLambdaRef=");
        // At most the first 20 elements are shown, and arrays of 20 or fewer, such as the
        // 3-element ones from fillWithRandomValues, appear whole. A null array prints as "null".
        builder.append(this.rvsLambdaRef!=null?Arrays.toString(Arrays.copyOf(this.rvsLambdaRef, Math.min(this.rvsLambdaRef.length, 20))):null);
        builder.append(",rvsLambdaRefPos=");
        builder.append(this.rvsLambdaRefPos!=null?Arrays.toString(Arrays.copyOf(this.rvsLambdaRefPos, Math.min(this.rvsLambdaRefPos.length, 20))):null);
        builder.append(",rvs1SampleLambda=");
        builder.append(this.rvs1SampleLambda!=null?Arrays.toString(Arrays.copyOf(this.rvs1SampleLambda, Math.min(this.rvs1SampleLambda.length, 20))):null);
        builder.append(",rvs2SampleLambda=");
        builder.append(this.rvs2SampleLambda!=null?Arrays.toString(Arrays.copyOf(this.rvs2SampleLambda, Math.min(this.rvs2SampleLambda.length, 20))):null);
        builder.append(",rvs3SampleLambda=");
        builder.append(this.rvs3SampleLambda!=null?Arrays.toString(Arrays.copyOf(this.rvs3SampleLambda, Math.min(this.rvs3SampleLambda.length, 20))):null);
        builder.append("]");
        return builder.toString();
    }
}
