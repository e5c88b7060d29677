/*
 * Implements EpochPhotometry as a mutable bean over TwoBodySolutionImpl, which holds the source
 * and solution ids. Constructors and setters store arrays and the transit list by reference, so
 * every holder shares them. Each range method starts from the parent's map and adds or overwrites
 * the varInd entries, giving callers one merged view. The out-of-range check tests the varInd
 * arrays against the same 0 to 1 range the min and max maps declare. fillWithRandomValues calls
 * the parent first and then resets this class's arrays.
 */
package gaia.cu1.mdb.cu4.du433.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du433.dm.EpochPhotometry;
import gaia.cu1.mdb.cu4.du433.dm.Transit433;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;
import gaia.cu1.mdb.cu4.du439.dmimpl.TwoBodySolutionImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class EpochPhotometryImpl extends TwoBodySolutionImpl implements EpochPhotometry, Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    /**
     * Shared by every instance and unseeded, so random fills differ from run to run and draws from
     * all instances interleave on one generator.
     */
    static Random ran = new Random();

    protected long[] componentId;
    protected float[] varIndGFlux;
    protected float[] varIndBPFlux;
    protected float[] varIndRPFlux;
    /**
     * Each list element is an array of Transit433; neither the list nor the arrays are copied on
     * get or set.
     */
    protected List<Transit433[]> transits;

    public EpochPhotometryImpl()
    {
    }

    public EpochPhotometryImpl(long sourceId, long solutionId, long[] componentId, float[] varIndGFlux,
            float[] varIndBPFlux, float[] varIndRPFlux, List<Transit433[]> transits)
    {
        super(sourceId, solutionId);

        this.componentId = componentId;
        this.varIndGFlux = varIndGFlux;
        this.varIndBPFlux = varIndBPFlux;
        this.varIndRPFlux = varIndRPFlux;
        this.transits = transits;
    }

    /**
     * Shallow copy: the new object shares the source's arrays and transit list, so changing an
     * element through one is seen by the other.
     */
    public EpochPhotometryImpl(EpochPhotometry outputEpochPhotometry)
    {
        this(outputEpochPhotometry.getSourceId()
                ,outputEpochPhotometry.getSolutionId()
                ,outputEpochPhotometry.getComponentId()
                ,outputEpochPhotometry.getVarIndGFlux()
                ,outputEpochPhotometry.getVarIndBPFlux()
                ,outputEpochPhotometry.getVarIndRPFlux()
                ,outputEpochPhotometry.getTransits());
    }

    public EpochPhotometryImpl(TwoBodySolution tbs, long[] componentId, float[] varIndGFlux, float[] varIndBPFlux,
            float[] varIndRPFlux, List<Transit433[]> transits)
    {
        super(tbs);

        this.componentId = componentId;
        this.varIndGFlux = varIndGFlux;
        this.varIndBPFlux = varIndBPFlux;
        this.varIndRPFlux = varIndRPFlux;
        this.transits = transits;
    }

    /**
     * Interpolates min + norm * (max - min) in float, written so that max - min is never formed,
     * which would overflow long for the full range. Example: min 10, max 20, norm 0.5 gives 10 +
     * 10 - 5 = 15. Float precision makes large results approximate.
     */
    private long getNextRandomLong(long min, long max)
    {
        float norm = ran.nextFloat();
        return (long)(norm * max + min - norm * min);
    }

    public long[] getComponentId()
    {
        return componentId;
    }

    public void setComponentId(long[] componentId)
    {
        this.componentId = componentId;
    }

    public float[] getVarIndGFlux()
    {
        return varIndGFlux;
    }

    public void setVarIndGFlux(float[] varIndGFlux)
    {
        this.varIndGFlux = varIndGFlux;
    }

    public float[] getVarIndBPFlux()
    {
        return varIndBPFlux;
    }

    public void setVarIndBPFlux(float[] varIndBPFlux)
    {
        this.varIndBPFlux = varIndBPFlux;
    }

    public float[] getVarIndRPFlux()
    {
        return varIndRPFlux;
    }

    public void setVarIndRPFlux(float[] varIndRPFlux)
    {
        this.varIndRPFlux = varIndRPFlux;
    }

    public List<Transit433[]> getTransits()
    {
        return transits;
    }

    public void setTransits(List<Transit433[]> transits)
    {
        this.transits = transits;
    }


    /**
     * Copies the parent's bounds into a fresh map, treating a null parent map as empty. It then
     * sets a lower bound of 0.0 for the three varInd fields, replacing any parent entry with the
     * same key. componentId and transits get no bound.
     */
    public Map<String, Double> getParamMinValues()
    {
        Map<String, Double> returnValue = super.getParamMinValues();
        Map<String, Double> myParams = new HashMap<String, Double>();
        if (returnValue != null) {myParams.putAll(returnValue);}
        myParams.put("varIndGFlux",0.0); myParams.put("varIndBPFlux",0.0); myParams.put("varIndRPFlux",0.0);
        return myParams;
    }

    /**
     * Same merge as getParamMinValues, with an upper bound of 1.0 for each varInd field.
     */
    public Map<String, Double> getParamMaxValues()
    {
        Map<String, Double> returnValue = super.getParamMaxValues();
        Map<String, Double> myParams = new HashMap<String, Double>();
        if (returnValue != null) {myParams.putAll(returnValue);}
        myParams.put("varIndGFlux",1.0); myParams.put("varIndBPFlux",1.0); myParams.put("varIndRPFlux",1.0);
        return myParams;
    }


    /**
     * Reports at most one offending element per varInd field; null arrays are skipped.
     */
    public Map<String, Double> getParamOutOfRangeValues()
    {
        Map<String, Double> returnValue = super.getParamOutOfRangeValues();
        Map<String, Double> myParams = new HashMap<String, Double>();
        if (returnValue != null) {myParams.putAll(returnValue);}
        // put overwrites, so each key ends with the last offending element seen, and the above-1.0
        // scan runs after the below-0.0 scan. Example: varIndGFlux [-0.2, 0.5, 1.3] first stores
        // -0.2, then 1.3 replaces it. NaN fails both comparisons and is never reported.
        if (varIndGFlux != null) {
            for (int i = 0; i < varIndGFlux.length ; i++) {
                if (varIndGFlux[i]<0.0) {
                    myParams.put("varIndGFlux",(double)varIndGFlux[i]);
                }
            }
        }
        if (varIndGFlux != null) {
            for (int i = 0; i < varIndGFlux.length ; i++) {
                if (varIndGFlux[i]>1.0) {
                    myParams.put("varIndGFlux",(double)varIndGFlux[i]);
                }
            }
        }
        if (varIndBPFlux != null) {
            for (int i = 0; i < varIndBPFlux.length ; i++) {
                if (varIndBPFlux[i]<0.0) {
                    myParams.put("varIndBPFlux",(double)varIndBPFlux[i]);
                }
            }
        }
        if (varIndBPFlux != null) {
            for (int i = 0; i < varIndBPFlux.length ; i++) {
                if (varIndBPFlux[i]>1.0) {
                    myParams.put("varIndBPFlux",(double)varIndBPFlux[i]);
                }
            }
        }
        if (varIndRPFlux != null) {
            for (int i = 0; i < varIndRPFlux.length ; i++) {
                if (varIndRPFlux[i]<0.0) {
                    myParams.put("varIndRPFlux",(double)varIndRPFlux[i]);
                }
            }
        }
        if (varIndRPFlux != null) {
            for (int i = 0; i < varIndRPFlux.length ; i++) {
                if (varIndRPFlux[i]>1.0) {
                    myParams.put("varIndRPFlux",(double)varIndRPFlux[i]);
                }
            }
        }
        return myParams;
    }

    /**
     * Parent fields are filled first. Each array here is created with length zero, so its loop
     * body never runs and the arrays end up empty; transits is left as it was.
     */
    public void fillWithRandomValues()
    {
        super.fillWithRandomValues();

        componentId = new long[0];
        for (int i = 0; i < componentId.length ; i++) {
            componentId[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
        varIndGFlux = new float[0];
        for ( int i = 0 ; i < varIndGFlux.length ; i++) {
            // nextFloat lies in [0, 1), which sits inside the 0.0 to 1.0 range the bound maps
            // declare.
            varIndGFlux[i] = (float)(ran.nextFloat() * (1.0 - 0.0) + 0.0);
        }
        varIndBPFlux = new float[0];
        for ( int i = 0 ; i < varIndBPFlux.length ; i++) {
            varIndBPFlux[i] = (float)(ran.nextFloat() * (1.0 - 0.0) + 0.0);
        }
        varIndRPFlux = new float[0];
        for ( int i = 0 ; i < varIndRPFlux.length ; i++) {
            varIndRPFlux[i] = (float)(ran.nextFloat() * (1.0 - 0.0) + 0.0);
        }
    }


    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("EpochPhotometryImpl [");
        builder.append(super.toString());
        builder.append(",componentId=");
        // Each array prints at most its first 20 elements, and a null field prints as null.
        builder.append(componentId != null ? Arrays.toString(Arrays.copyOf(componentId, Math.min(componentId.length, 20))) : null);
        builder.append(",varIndGFlux=");
        builder.append(varIndGFlux != null ? Arrays.toString(Arrays.copyOf(varIndGFlux, Math.min(varIndGFlux.length, 20))) : null);
        builder.append(",varIndBPFlux=");
        builder.append(varIndBPFlux != null ? Arrays.toString(Arrays.copyOf(varIndBPFlux, Math.min(varIndBPFlux.length, 20))) : null);
        builder.append(",varIndRPFlux=");
        builder.append(varIndRPFlux != null ? Arrays.toString(Arrays.copyOf(varIndRPFlux, Math.min(varIndRPFlux.length, 20))) : null);
        builder.append(",transits=");
        // transits goes through List.toString, so each inner Transit433 array appears as its
        // default identity string, not as its elements.
        builder.append(transits);
        builder.append("]");
        return builder.toString();
    }
}
