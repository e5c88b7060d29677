package gaia.cu1.tools.satellite.attitude.impl;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.time.Secs;

public class MuUtils {

    public final int dimension = 3;
    public int nGates = 0;                            // Total number of accumulated gates
    private int[] exposureTime = null;            // Vector of exposure time for each gate
    private long tdi = 0;

    /**
     * Index 0 holds the full light-sensitive area in pixels, and 1..13 hold the TDI gate lengths.
     * A shorter gate array leaves trailing zeros; a longer one throws.
     */
    public MuUtils() {
        // gate 0 is the full light-sensitive area, followed by the TDI gates
        int[] gate1to12 = BasicParam.Satellite.CCD_TDIGATE_LENGTH;
        int gate0 = BasicParam.Satellite.CCD_LIGHTSENSITIVEAREA_AL_PIXEL;
        int[] values = new int[14];
        values[0] = gate0;
        for (int i = 0; i < gate1to12.length; i++) {
            values[i + 1] = gate1to12[i];
        }
        setValues(values, new Secs(BasicParam.Satellite.CCD_TDIPERIOD / 1000.0).asNanoSecs());
        nGates = values.length;
    }

    /**
     * Set exposureTime and tdi 
     * 
     * @param exposureTime
     * @param tdi
     */
    public void setValues(int[] exposureTime, long tdi) {
        // Keeps the caller's array, so later changes to it alter the exposure times.
        this.nGates = exposureTime.length;
        this.exposureTime = exposureTime;
        this.tdi = tdi;
    }

    /**
     * Get array of exposureTimes 
     * 
     * @return the exposure times
     */
    public int[] getExposureTimes() {
        return exposureTime;
    }

    /**
     * Return the TDI period
     * 
     * @return the TDI period
     */
    public long getTdi() {
        return tdi;
    }

    /**
     * Return the exposure time for the specified gate number
     * 
     * @param gateNum
     * @return the exposure time
     */
    public long getTauG(int gateNum) {
        // int times long is evaluated in long, giving nanoseconds without int overflow.
        return exposureTime[gateNum] * tdi;

    }

}
