package gaia.cu3.idtfl.fl.dfle.dmimpl;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Small-scale CCD calibration parameters (class and gate dependent)
 * 
 */
public class SmallScaleCcdCalibrationImpl extends GaiaRootImpl
        implements
            SmallScaleCcdCalibration,
            Serializable {

    /**
     * Version of the DM
     */
    public static final String dmVersion = "21.0.0";
    /**
     * Class representing the version of the DM
     */
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    /**
     * Changing this value makes objects serialized with the current value fail to deserialize.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Unique ID that records in which solution this entry was inserted
     */
    protected long solutionId;

    /**
     * Time (SOLUTION) The beginning of the data window used to compute these calibrations for one class and gate (ccdRow, ccdStrip) is
     * a rectangle in the (time,deltaEta) plane computed onboard and shared with the onboard Patrol team. In this piecewise linear
     * function, the number of time-points to define the curve depends on the WINDOW_ID. pointId=1,2 when the window class is 0 (full),
     * pointId=1,2,3 when the window class is 1 or 2. This time stamp is the origin time.
     */
    protected long startTime;

    /**
     * Time (SOLUTION) The end of the data window used to compute these calibrations for one class and gate (ccdRow, ccdStrip) is a
     * rectangle in the (time,deltaEta) plane computed onboard and shared with the onboard Patrol team. In this piecewise linear
     * function, the number of time points used to define the curve depends on the WINDOW_ID. pointId=1,2 when the window class is 0
     * (full), pointId=1,2,3 when the window class is 1 or 2. This time stamp is the final time.
     */
    protected long endTime;

    /**
     * Patrol CCD row.
     */
    protected byte ccdRow;

    /**
     * Patrol CCD strip.
     */
    protected byte ccdStrip;

    /**
     * Window class ID, there are three window classes: 0 = optimum signal to noise ratio of 200-6500 e- 1 = typical signal to noise
     * ratio of 70-330 e- 2 = signal to noise ratio of 30-110 e-.
     */
    protected int windowClass;

    /**
     * Gate ID: cycle of 13 time gates of the BP sampling period.
     */
    protected int gate;

    /**
     * Difference between the true spectroscopic order (rank of occurrence within one eight-strip group, ranging between 1 and 239)
     * and the tentative order using the feature tracing polynomial B1 centre. The entries are listed by class, strip, gate, and
     * position along the dispersion direction.
     */
    protected double[] deltaEta;

    /**
     * Error estimate on the spectroscopic order correction deltaEta.
     */
    protected double[] deltaEtaError;

    /**
     * Number of transits on which the computation is based.
     */
    protected long[] nTransits;

    /**
     * Default constructor.
     */
    public SmallScaleCcdCalibrationImpl() {
        // Leaves numbers at zero and the three arrays null. The range check skips null arrays, so
        // a default instance reports nothing out of range.
        super();
    }

    /**
     * Constructor with initial data.
     * 
     * @param solutionId
     *            Unique ID that records in which solution this entry was inserted.
     * @param startTime
     *            Time (SOLUTION) The beginning of the data window used to compute these calibrations for one class and gate (ccdRow,
     *            ccdStrip) is a rectangle in the (time,deltaEta) plane computed onboard and shared with the onboard Patrol team. In
     *            this piecewise linear function, the number of time-points to define the curve depends on the WINDOW_ID. pointId=1,2
     *            when the window class is 0 (full), pointId=1,2,3 when the window class is 1 or 2. This time stamp is the origin time.
     * @param endTime
     *            Time (SOLUTION) The end of the data window used to compute these calibrations for one class and gate (ccdRow,
     *            ccdStrip) is a rectangle in the (time,deltaEta) plane computed onboard and shared with the onboard Patrol team. In
     *            this piecewise linear function, the number of time points used to define the curve depends on the WINDOW_ID.
     *            pointId=1,2 when the window class is 0 (full), pointId=1,2,3 when the window class is 1 or 2. This time stamp is the
     *            final time.
     * @param ccdRow
     *            Patrol CCD row.
     * @param ccdStrip
     *            Patrol CCD strip.
     * @param windowClass
     *            Window class ID, there are three window classes: 0 = optimum signal to noise ratio of 200-6500 e- 1 = typical signal
     *            to noise ratio of 70-330 e- 2 = signal to noise ratio of 30-110 e-.
     * @param gate
     *            Gate ID: cycle of 13 time gates of the BP sampling period.
     * @param deltaEta
     *            Difference between the true spectroscopic order (rank of occurrence within one eight-strip group, ranging between 1
     *            and 239) and the tentative order using the feature tracing polynomial B1 centre. The entries are listed by class,
     *            strip, gate, and position along the dispersion direction.
     * @param deltaEtaError
     *            Error estimate on the spectroscopic order correction deltaEta.
     * @param nTransits
     *            Number of transits on which the computation is based.
     */
    public SmallScaleCcdCalibrationImpl(final long solutionId,
            final long startTime, final long endTime,
            final byte ccdRow, final byte ccdStrip,
            final int windowClass, final int gate,
            final double[] deltaEta, final double[] deltaEtaError,
            final long[] nTransits) {
        // The arrays are stored by reference, not copied. Later changes made by the caller to
        // those arrays show up in this object.
        super();
        this.solutionId = solutionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.windowClass = windowClass;
        this.gate = gate;
        this.deltaEta = deltaEta;
        this.deltaEtaError = deltaEtaError;
        this.nTransits = nTransits;
    }

    /**
     * Constructor from the interface.
     * 
     * @param anotherSmallScaleCcdCalibration
     *            The object to copy.
     */
    public SmallScaleCcdCalibrationImpl(final SmallScaleCcdCalibration anotherSmallScaleCcdCalibration) {
        // Takes whatever arrays the other object's getters return, without copying them. When the
        // source is another instance of this class, both objects share the same deltaEta,
        // deltaEtaError and nTransits arrays.
        this(anotherSmallScaleCcdCalibration.getSolutionId(),
                anotherSmallScaleCcdCalibration.getStartTime(),
                anotherSmallScaleCcdCalibration.getEndTime(),
                anotherSmallScaleCcdCalibration.getCcdRow(),
                anotherSmallScaleCcdCalibration.getCcdStrip(),
                anotherSmallScaleCcdCalibration.getWindowClass(),
                anotherSmallScaleCcdCalibration.getGate(),
                anotherSmallScaleCcdCalibration.getDeltaEta(),
                anotherSmallScaleCcdCalibration.getDeltaEtaError(),
                anotherSmallScaleCcdCalibration.getNTransits());
    }

    /**
     * One static generator is shared by all instances and is not seeded. Random fills therefore
     * differ from run to run.
     */
    static Random ran = new Random();

    /**
     * Returns a value between min and max, computed as min + f*(max - min) with f taken from
     * nextFloat().
     */
    private long getNextRandomLong(long min, long max) {
        float nextFloat = ran.nextFloat();
        // The terms are rearranged so that max - min is never computed in long arithmetic. For min
        // = Long.MIN_VALUE and max = Long.MAX_VALUE that subtraction would overflow. The products
        // are float, so the result has only float precision, and the cast truncates toward zero.
        // With min=0 and max=6, the largest f gives 5.9999995, which becomes 5, so max itself is
        // not produced for small ranges.
        return (long) (nextFloat * max + min - nextFloat * min);
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#getSolutionId ()
     */
    public long getSolutionId() {
        return solutionId;
    }

    /*
     * (non-Javadoc)
     * @see
     * gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#setSolutionId(long
     * solutionId)
     */
    public void setSolutionId(final long solutionId) {
        this.solutionId = solutionId;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#getStartTime ()
     */
    public long getStartTime() {
        return startTime;
    }

    /*
     * (non-Javadoc)
     * @see
     * gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#setStartTime(long startTime
     * )
     */
    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#getEndTime ()
     */
    public long getEndTime() {
        return endTime;
    }

    /*
     * (non-Javadoc)
     * @see
     * gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#setEndTime(long endTime)
     */
    public void setEndTime(final long endTime) {
        this.endTime = endTime;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#getCcdRow ()
     */
    public byte getCcdRow() {
        return ccdRow;
    }

    /*
     * (non-Javadoc)
     * @see
     * gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#setCcdRow(byte ccdRow)
     */
    public void setCcdRow(final byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#getCcdStrip ()
     */
    public byte getCcdStrip() {
        return ccdStrip;
    }

    /*
     * (non-Javadoc)
     * @see
     * gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#setCcdStrip(byte ccdStrip
     * )
     */
    public void setCcdStrip(final byte ccdStrip) {
        this.ccdStrip = ccdStrip;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#getWindowClass ()
     */
    public int getWindowClass() {
        return windowClass;
    }

    /*
     * (non-Javadoc)
     * @see
     * gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#setWindowClass(int
     * windowClass)
     */
    public void setWindowClass(final int windowClass) {
        this.windowClass = windowClass;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#getGate ()
     */
    public int getGate() {
        return gate;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#setGate(int gate)
     */
    public void setGate(final int gate) {
        this.gate = gate;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#getDeltaEta ()
     */
    public double[] getDeltaEta() {
        return deltaEta;
    }

    /*
     * (non-Javadoc)
     * @see
     * gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#setDeltaEta(double[]
     * deltaEta)
     */
    public void setDeltaEta(final double[] deltaEta) {
        this.deltaEta = deltaEta;
    }

    /*
     * (non-Javadoc)
     * @see
     * gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#getDeltaEtaError()
     */
    public double[] getDeltaEtaError() {
        return deltaEtaError;
    }

    /*
     * (non-Javadoc)
     * @see
     * gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#setDeltaEtaError(double
     * [] deltaEtaError)
     */
    public void setDeltaEtaError(final double[] deltaEtaError) {
        this.deltaEtaError = deltaEtaError;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#getNTransits ()
     */
    public long[] getNTransits() {
        return nTransits;
    }

    /*
     * (non-Javadoc)
     * @see
     * gaia.cu3.idtfl.fl.dfle.dm.SmallScaleCcdCalibration#setNTransits(long[]
     * nTransits)
     */
    public void setNTransits(final long[] nTransits) {
        this.nTransits = nTransits;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     */
    public Map<String, Double> getParamMinValues() {
        // Keys must match the field names, because getParamOutOfRangeValues reports under the same
        // keys. solutionId and deltaEtaError have no lower bound here.
        Map<String, Double> result = new HashMap<String, Double>();
        result.put("startTime", (double) 0);
        result.put("endTime", (double) 0);
        result.put("ccdRow", (double) 0);
        result.put("ccdStrip", (double) 0);
        result.put("windowClass", (double) 0);
        result.put("gate", (double) 0);
        // The bound applies to every element of deltaEta: -PI/100, about -0.0314.
        result.put("deltaEta", -BasicParam.Nature.PI_CONSTANT / 100);
        result.put("nTransits", (double) 0);
        return result;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
     */
    public Map<String, Double> getParamMaxValues() {
        // startTime, endTime, solutionId and deltaEtaError have no upper bound. Only the entries
        // listed here are limited from above.
        Map<String, Double> result = new HashMap<String, Double>();
        result.put("ccdRow", (double) 6);
        result.put("ccdStrip", (double) 9);
        result.put("windowClass", (double) 2);
        result.put("gate", (double) 12);
        result.put("deltaEta", BasicParam.Nature.PI_CONSTANT / 100);
        // 2000000000000 needs the L suffix because it exceeds the int range.
        result.put("nTransits", (double) 2000000000000L);
        return result;
    }

    /*
     * (non-Javadoc)
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // The result holds at most one entry per field. Each bound here must be kept in step with
        // getParamMinValues and getParamMaxValues, because the limits are written out again rather
        // than read from those maps.
        Map<String, Double> result = new HashMap<String, Double>();
        // For the times, only the sign is checked. The order of startTime and endTime is not
        // compared.
        if (startTime < 0) {
            result.put("startTime", (double) startTime);
        }
        if (endTime < 0) {
            result.put("endTime", (double) endTime);
        }
        if (ccdRow < 0) {
            result.put("ccdRow", (double) ccdRow);
        }
        if (ccdRow > 6) {
            result.put("ccdRow", (double) ccdRow);
        }
        if (ccdStrip < 0) {
            result.put("ccdStrip", (double) ccdStrip);
        }
        if (ccdStrip > 9) {
            result.put("ccdStrip", (double) ccdStrip);
        }
        if (windowClass < 0) {
            result.put("windowClass", (double) windowClass);
        }
        if (windowClass > 2) {
            result.put("windowClass", (double) windowClass);
        }
        if (gate < 0) {
            result.put("gate", (double) gate);
        }
        if (gate > 12) {
            result.put("gate", (double) gate);
        }
        // Null arrays are skipped. When several elements are out of range, the last one found
        // overwrites earlier ones under the same key. NaN elements fail both comparisons and are
        // never reported.
        if (deltaEta != null) {
            for (int i = 0; i < deltaEta.length; i++) {
                if (deltaEta[i] < -BasicParam.Nature.PI_CONSTANT / 100) {
                    result.put("deltaEta", deltaEta[i]);
                }
            }
        }
        // This loop runs after the lower-bound loop. If the array has values both below and above
        // the range, the value reported is the last one above it.
        if (deltaEta != null) {
            for (int i = 0; i < deltaEta.length; i++) {
                if (deltaEta[i] > BasicParam.Nature.PI_CONSTANT / 100) {
                    result.put("deltaEta", deltaEta[i]);
                }
            }
        }
        // Same rules as deltaEta. The single nTransits entry holds the last offending element, and
        // a value above the maximum wins over one below zero.
        if (nTransits != null) {
            for (int i = 0; i < nTransits.length; i++) {
                if (nTransits[i] < 0) {
                    result.put("nTransits", (double) nTransits[i]);
                }
            }
        }
        if (nTransits != null) {
            for (int i = 0; i < nTransits.length; i++) {
                if (nTransits[i] > 2000000000000L) {
                    result.put("nTransits", (double) nTransits[i]);
                }
            }
        }
        return result;
    }

    /**
     * solutionId spans the full long range. startTime and endTime are drawn independently of each
     * other, so endTime can come out earlier than startTime.
     */
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        startTime = getNextRandomLong(0, Long.MAX_VALUE);
        endTime = getNextRandomLong(0, Long.MAX_VALUE);
        // Because of the truncation in getNextRandomLong, the filled values stay below the upper
        // bounds: ccdRow 0..5, ccdStrip 0..8, windowClass 0..1, gate 0..11.
        ccdRow = (byte) getNextRandomLong(0, 6);
        ccdStrip = (byte) getNextRandomLong(0, 9);
        windowClass = (int) getNextRandomLong(0, 2);
        gate = (int) getNextRandomLong(0, 12);
        // All three arrays get the same length, 1966, so index i refers to the same entry in each.
        deltaEta = new double[1966];
        for (int i = 0; i < deltaEta.length; i++) {
            // This is min + f*(max - min) with min = -PI/100 and max = PI/100, which gives values
            // in [-0.0314, 0.0314). Every value lies inside the range that
            // getParamOutOfRangeValues accepts.
            deltaEta[i] = ran.nextFloat()
                    * ((BasicParam.Nature.PI_CONSTANT / 100) - (-BasicParam.Nature.PI_CONSTANT / 100))
                    + (-BasicParam.Nature.PI_CONSTANT / 100);
        }
        deltaEtaError = new double[1966];
        for (int i = 0; i < deltaEtaError.length; i++) {
            // Values fall in [0, 1). deltaEtaError has no declared bounds to respect.
            deltaEtaError[i] = ran.nextFloat();
        }
        nTransits = new long[1966];
        for (int i = 0; i < nTransits.length; i++) {
            // Values fall below 2e12, at float precision, so they stay within the nTransits
            // maximum.
            nTransits[i] = getNextRandomLong(0, 2000000000000L);
        }
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SmallScaleCcdCalibrationImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",");
        builder.append("startTime=");
        builder.append(startTime);
        builder.append(",");
        builder.append("endTime=");
        builder.append(endTime);
        builder.append(",");
        builder.append("ccdRow=");
        builder.append(ccdRow);
        builder.append(",");
        builder.append("ccdStrip=");
        builder.append(ccdStrip);
        builder.append(",");
        builder.append("windowClass=");
        builder.append(windowClass);
        builder.append(",");
        builder.append("gate=");
        builder.append(gate);
        builder.append(",");
        builder.append("deltaEta=");
        // Only the first 20 elements of each array are printed, so a 1966-element array shows
        // elements 0 to 19. A null array is printed as "null".
        builder.append((deltaEta != null)
                ? Arrays.toString(Arrays.copyOf(deltaEta,
                        Math.min(deltaEta.length, 20))) : null);
        builder.append(",");
        builder.append("deltaEtaError=");
        builder.append((deltaEtaError != null)
                ? Arrays.toString(Arrays.copyOf(deltaEtaError,
                        Math.min(deltaEtaError.length, 20))) : null);
        builder.append(",");
        builder.append("nTransits=");
        builder.append((nTransits != null) ? Arrays.toString(Arrays.copyOf(
                nTransits, Math.min(nTransits.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

}
