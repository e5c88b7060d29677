/*
 * Groups the calibrator solutions that share one solution id and one tStart–tEnd range. It has no
 * value bounds of its own, so the minimum and maximum maps come back empty. Out-of-range values
 * are gathered from every contained calibrator into one flat map. fillWithRandomValues draws the
 * three longs over the full long range and sets up the calibrator array; toString prints the
 * scalars and at most 20 calibrators.
 */
package gaia.cu5.du10.cti.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.cti.dm.CdmCalibrator;
import gaia.cu5.du10.cti.dm.CdmCalibratorBatch;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 *   Calibrator solutions for a given time interval
 *
 */
public class CdmCalibratorBatchImpl extends GaiaRootImpl implements CdmCalibratorBatch, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = DU10DmVersion.class;

    public static final long serialVersionUID = 1L;
    /**
     * One generator is shared by every instance and used by getNextRandomLong.
     */
    static Random ran = new Random();

    protected long solutionId;
    protected long tStart;
    protected long tEnd;
    /**
     * Kept by reference as given, and elements may be null; getParamOutOfRangeValues skips null
     * entries.
     */
    protected CdmCalibrator[] cdmCalibrators;

    public CdmCalibratorBatchImpl() {
    }

    public CdmCalibratorBatchImpl(long solutionId, long tStart, long tEnd, CdmCalibrator[] cdmCalibrators) {
        this.solutionId 	= solutionId;
        this.tStart 		= tStart;
        this.tEnd 			= tEnd;
        this.cdmCalibrators = cdmCalibrators;
    }

    /**
     * Copies the scalars and assigns whatever calibrator array the source's getter returns,
     * without copying the array or its elements.
     */
    public CdmCalibratorBatchImpl(CdmCalibratorBatch aCdmCalibratorBatch) {
        this(aCdmCalibratorBatch.getSolutionId(), aCdmCalibratorBatch.getTStart(), aCdmCalibratorBatch.getTEnd(), aCdmCalibratorBatch.getCdmCalibrators());
    }

    /**
     * Returns min + value1*(max-min) for a float value1 in [0,1), worked in floating point and
     * then cast to long. For example, min 0, max 1000 and value1 0.25 give 250.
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

    public CdmCalibrator[] getCdmCalibrators() {
        return cdmCalibrators;
    }

    public void setCdmCalibrators(CdmCalibrator[] cdmCalibrators) {
        this.cdmCalibrators 	= cdmCalibrators;
    }

    /**
     * This type sets no bounds, so each call returns a new empty mutable map.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> localMap = new HashMap<>();
        return localMap;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> localMap = new HashMap<>();
        return localMap;
    }

    /**
     * Merges each non-null calibrator's out-of-range map into one map keyed only by parameter
     * name, with no calibrator index in the key. If calibrators 0 and 2 both report "beta", the
     * value from calibrator 2 is kept. A null array gives an empty map.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> retMap = new HashMap<>();
        if (cdmCalibrators != null) {
	        for (int i=0; i<cdmCalibrators.length; i++) {
	        	if (cdmCalibrators[i] == null) {
	        		continue;
	        	}
	        	for (Iterator<String> iter = cdmCalibrators[i].getParamOutOfRangeValues().keySet().iterator(); iter.hasNext();) {
	        		String key = iter.next();
	        		Double value = cdmCalibrators[i].getParamOutOfRangeValues().get(key);
	        		retMap.put(key, value);
	        	}
	        }
        }
        return retMap;
    }

    @Override
	public void fillWithRandomValues() {
    	// The three longs are drawn independently, so nothing keeps tEnd at or after tStart.
    	solutionId 	= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	tStart 	= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	tEnd 	= getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    	cdmCalibrators 	= new CdmCalibrator[]{};
        for (int i=0; i<cdmCalibrators.length; i++) {
        	cdmCalibrators[i] = new CdmCalibratorImpl();
        	cdmCalibrators[i].fillWithRandomValues();
        }
	}

	/**
	 * The calibrator array is printed through each element's own toString, limited to the first 20
	 * elements; a null array prints "null".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CdmCalibratorBatchImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",tStart=");
		builder.append(tStart);
		builder.append(",tEnd=");
		builder.append(tEnd);
		builder.append(",cdmCalibrators=");
		builder.append(cdmCalibrators != null ? Arrays.toString(Arrays.copyOf(cdmCalibrators, Math.min(cdmCalibrators.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}
