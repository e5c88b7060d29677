/*
 * Implements Transit433 as a mutable bean over GaiaRootImpl. Constructors and setters keep the
 * caller's arrays by reference, and the copy constructor reuses the source's arrays, so both
 * objects share them. No transit field has a declared bound, and each of the three range methods
 * returns a new empty map. fillWithRandomValues draws only the observation time; every array is
 * replaced by an empty one.
 */
package gaia.cu1.mdb.cu4.du433.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu4.du433.dm.Transit433;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Transit433Impl extends GaiaRootImpl implements Transit433, Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    /**
     * Shared by all instances and unseeded, so random fills are not repeatable between runs.
     */
    static Random ran = new Random();

    protected double obsTime;
    protected double[] gFlux;
    protected double[] gFluxError;
    protected double[] bpFlux;
    protected double[] bpFluxError;
    protected double[] rpFlux;
    protected double[] rpFluxError;

    public Transit433Impl()
    {
    }

    /**
     * super() sets up the GaiaRootImpl state. Each array is then stored as given, null included.
     */
    public Transit433Impl(double obsTime, double[] gFlux, double[] gFluxError, double[] bpFlux,
            double[] bpFluxError, double[] rpFlux, double[] rpFluxError)
    {
        super();

        this.obsTime = obsTime;
        this.gFlux = gFlux;
        this.gFluxError = gFluxError;
        this.bpFlux = bpFlux;
        this.bpFluxError = bpFluxError;
        this.rpFlux = rpFlux;
        this.rpFluxError = rpFluxError;
    }

    /**
     * Shallow copy through the main constructor: obsTime is copied by value and the six arrays are
     * shared.
     */
    public Transit433Impl(Transit433 outputTransit)
    {
        this(outputTransit.getObsTime()
                ,outputTransit.getGFlux()
                ,outputTransit.getGFluxError()
                ,outputTransit.getBpFlux()
                ,outputTransit.getBpFluxError()
                ,outputTransit.getRpFlux()
                ,outputTransit.getRpFluxError());
    }

    /**
     * Computes min + norm * (max - min) in float without forming max - min. For min 0, max 100 and
     * norm 0.25 it yields 25.
     */
    private long getNextRandomLong(long min, long max)
    {
        float norm = ran.nextFloat();
        return (long)(norm * max + min - norm * min);
    }

    public double getObsTime()
    {
        return obsTime;
    }

    public void setObsTime(double obsTime)
    {
        this.obsTime = obsTime;
    }

    public double[] getGFlux()
    {
        return gFlux;
    }

    public void setGFlux(double[] gFlux)
    {
        this.gFlux = gFlux;
    }

    public double[] getGFluxError()
    {
        return gFluxError;
    }

    public void setGFluxError(double[] gFluxError)
    {
        this.gFluxError = gFluxError;
    }

    public double[] getBpFlux()
    {
        return bpFlux;
    }

    public void setBpFlux(double[] bpFlux)
    {
        this.bpFlux = bpFlux;
    }

    public double[] getBpFluxError()
    {
        return bpFluxError;
    }

    public void setBpFluxError(double[] bpFluxError)
    {
        this.bpFluxError = bpFluxError;
    }

    public double[] getRpFlux()
    {
        return rpFlux;
    }

    public void setRpFlux(double[] rpFlux)
    {
        this.rpFlux = rpFlux;
    }

    public double[] getRpFluxError()
    {
        return rpFluxError;
    }

    public void setRpFluxError(double[] rpFluxError)
    {
        this.rpFluxError = rpFluxError;
    }


    /**
     * Builds a fresh empty map on each call, so a caller may add to it without affecting later
     * results.
     */
    public Map<String, Double> getParamMinValues()
    {
        Map<String, Double> myParams = new HashMap<String, Double>();

        return myParams;
    }

    public Map<String, Double> getParamMaxValues()
    {
        Map<String, Double> myParams = new HashMap<String, Double>();

        return myParams;
    }


    /**
     * Always empty, since no field here has bounds to check against.
     */
    public Map<String, Double> getParamOutOfRangeValues()
    {
        Map<String, Double> myParams = new HashMap<String, Double>();

        return myParams;
    }

    /**
     * obsTime gets a float in [0, 1) widened to double. Each array is allocated with length zero,
     * so the loops never execute and the arrays come out empty rather than null.
     */
    public void fillWithRandomValues()
    {
        obsTime = (double)(ran.nextFloat());
        gFlux = new double[0];
        for ( int i = 0 ; i < gFlux.length ; i++) {
            gFlux[i] = (double)(ran.nextFloat());
        }
        gFluxError = new double[0];
        for ( int i = 0 ; i < gFluxError.length ; i++) {
            gFluxError[i] = (double)(ran.nextFloat());
        }
        bpFlux = new double[0];
        for ( int i = 0 ; i < bpFlux.length ; i++) {
            bpFlux[i] = (double)(ran.nextFloat());
        }
        bpFluxError = new double[0];
        for ( int i = 0 ; i < bpFluxError.length ; i++) {
            bpFluxError[i] = (double)(ran.nextFloat());
        }
        rpFlux = new double[0];
        for ( int i = 0 ; i < rpFlux.length ; i++) {
            rpFlux[i] = (double)(ran.nextFloat());
        }
        rpFluxError = new double[0];
        for ( int i = 0 ; i < rpFluxError.length ; i++) {
            rpFluxError[i] = (double)(ran.nextFloat());
        }
    }


    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("Transit433Impl [");
        builder.append("obsTime=");
        builder.append(obsTime);
        builder.append(",gFlux=");
        // Prints at most the first 20 elements of each array; a null array prints as null.
        builder.append(gFlux != null ? Arrays.toString(Arrays.copyOf(gFlux, Math.min(gFlux.length, 20))) : null);
        builder.append(",gFluxError=");
        builder.append(gFluxError != null ? Arrays.toString(Arrays.copyOf(gFluxError, Math.min(gFluxError.length, 20))) : null);
        builder.append(",bpFlux=");
        builder.append(bpFlux != null ? Arrays.toString(Arrays.copyOf(bpFlux, Math.min(bpFlux.length, 20))) : null);
        builder.append(",bpFluxError=");
        builder.append(bpFluxError != null ? Arrays.toString(Arrays.copyOf(bpFluxError, Math.min(bpFluxError.length, 20))) : null);
        builder.append(",rpFlux=");
        builder.append(rpFlux != null ? Arrays.toString(Arrays.copyOf(rpFlux, Math.min(rpFlux.length, 20))) : null);
        builder.append(",rpFluxError=");
        builder.append(rpFluxError != null ? Arrays.toString(Arrays.copyOf(rpFluxError, Math.min(rpFluxError.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
