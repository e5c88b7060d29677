/*
 * Summary record for one batch of calibrator solutions: its solution id, time range, an array of
 * rejection counts and a calibrator count. None of these fields has a declared range, so every
 * range map is a new empty map on each call. fillWithRandomValues draws each long over the full
 * long range through getNextRandomLong and rebuilds the count array. toString prints every field,
 * with the array cut to its first 20 entries.
 */
package gaia.cu5.du10.cti.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.cti.dm.CdmCalibratorBatchMetadata;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *   Calibrator solution metadata
 *
 */
public class CdmCalibratorBatchMetadataImpl extends GaiaRootImpl implements CdmCalibratorBatchMetadata, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = DU10DmVersion.class;

    public static final long serialVersionUID = 1L;
    /**
     * One generator is shared by every instance of this class.
     */
    static Random ran = new Random();

    protected long solutionId;
    protected long tStart;
    protected long tEnd;
    /**
     * Stored by reference; the constructor and setter neither copy the array nor check its
     * contents.
     */
    protected long[] numRejCount;
    protected long numCalibrators;

    public CdmCalibratorBatchMetadataImpl() {
    }

    public CdmCalibratorBatchMetadataImpl(long solutionId, long tStart, long tEnd, long[] numRejCount, long numCalibrators) {
        this.solutionId 	= solutionId;
        this.tStart 		= tStart;
        this.tEnd 			= tEnd;
        this.numRejCount 	= numRejCount;
        this.numCalibrators = numCalibrators;
    }

    /**
     * Copies every field through the source's interface getters and keeps the returned
     * rejection-count array as is, without copying it.
     */
    public CdmCalibratorBatchMetadataImpl(CdmCalibratorBatchMetadata aCdmCalibratorBatchMetadata) {
        this(aCdmCalibratorBatchMetadata.getSolutionId(), aCdmCalibratorBatchMetadata.getTStart(), aCdmCalibratorBatchMetadata.getTEnd(), aCdmCalibratorBatchMetadata.getNumRejCount(), aCdmCalibratorBatchMetadata.getNumCalibrators());
    }

    /**
     * Interpolates as min + value1*(max-min) with value1 a float in [0,1), then casts to long. For
     * example, min 100, max 200 and value1 0.5 give 150.
     */
    private long getNextRandomLong(long min, long max) {
        float value1 = ran.nextFloat();
        return (long) (value1 * max + min - (value1 * min));
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long solutionId) {
        this.solutionId 	= solutionId;
    }

    public long getTStart() {
        return tStart;
    }

    public void setTStart(long tStart) {
        this.tStart 	= tStart;
    }

    public long getTEnd() {
        return tEnd;
    }

    public void setTEnd(long tEnd) {
        this.tEnd 	= tEnd;
    }

    public long[] getNumRejCount() {
        return numRejCount;
    }

    public void setNumRejCount(long[] numRejCount) {
        this.numRejCount 	= numRejCount;
    }

    public long getNumCalibrators() {
        return numCalibrators;
    }

    public void setNumCalibrators(long numCalibrators) {
        this.numCalibrators 	= numCalibrators;
    }

    public Map<String, Double> getParamMinValues() {
        Map<String, Double> localMap = new HashMap<>();
        return localMap;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> localMap = new HashMap<>();
        return localMap;
    }

    /**
     * No field here is range-checked, so the result is an empty map on every call.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> retMap = new HashMap<>();
        return retMap;
    }

    /**
     * solutionId, tStart, tEnd and numCalibrators are each drawn on their own, so tEnd can come
     * out before tStart and numCalibrators can be negative.
     */
    public void fillWithRandomValues() {
    	solutionId 	= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	tStart 		= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	tEnd 		= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	numRejCount = new long[]{};
        for (int i=0; i<numRejCount.length; i++) {
        	numRejCount[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        }
    	numCalibrators 	= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

	/**
	 * numRejCount is shown through Arrays.copyOf capped at 20 entries, and a null array prints
	 * "null"; the scalar fields print as plain numbers.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CdmCalibratorBatchMetadataImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",tStart=");
		builder.append(tStart);
		builder.append(",tEnd=");
		builder.append(tEnd);
		builder.append(",numRejCount=");
		builder.append(numRejCount != null ? Arrays.toString(Arrays.copyOf(numRejCount, Math.min(numRejCount.length, 20))) : null);
		builder.append(",numCalibrators=");
		builder.append(numCalibrators);
		builder.append("]");
		return builder.toString();
	}
}
