/*
 * Extends SolarLikeVarDetection with per-segment arrays and single summary values. The arrays hold
 * rotation period with error and FAP, cos, sin and A0 terms, activity index, and unspotted G, Bp
 * and Rp levels per segment. The summary values are a best rotation period, a maximum activity
 * index and overall unspotted G, Bp and Rp values, each with an error.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface RotationModulation extends SolarLikeVarDetection {
    
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * All segment accessors exchange bare double[] values, and the interface sets no common length
     * across them. Index alignment between, for example, the period array and its error array
     * rests on implementers.
     */
    double[] getSegmentsRotationPeriod();
    
    void setSegmentsRotationPeriod(double[] segmentsRotationPeriod);
    
    double[] getSegmentsRotationPeriodError();
    
    void setSegmentsRotationPeriodError(double[] segmentsRotationPeriodError);
    
    double[] getSegmentsRotationPeriodFap();
    
    void setSegmentsRotationPeriodFap(double[] segmentsRotationPeriodFap);
    
    double[] getSegmentsCosTerm();
    
    void setSegmentsCosTerm(double[] segmentsCosTerm);
    
    double[] getSegmentsCosTermError();
    
    void setSegmentsCosTermError(double[] segmentsCosTermError);
    
    double[] getSegmentsSinTerm();
    
    void setSegmentsSinTerm(double[] segmentsSinTerm);
    
    double[] getSegmentsSinTermError();
    
    void setSegmentsSinTermError(double[] segmentsSinTermError);
    
    double[] getSegmentsA0Term();
    
    void setSegmentsA0Term(double[] segmentsA0Term);
    
    double[] getSegmentsA0TermError();
    
    void setSegmentsA0TermError(double[] segmentsA0TermError);
    
    /**
     * The best period is a separate scalar. Nothing here derives it from the segment arrays or
     * checks that it appears among them.
     */
    double getBestRotationPeriod();
    
    void setBestRotationPeriod(double bestRotationPeriod);
    
    double getBestRotationPeriodError();
    
    void setBestRotationPeriodError(double bestRotationPeriodError);
    
    double[] getSegmentsActivityIndex();
    
    void setSegmentsActivityIndex(double[] segmentsActivityIndex);
    
    double[] getSegmentsActivityIndexError();
    
    void setSegmentsActivityIndexError(double[] segmentsActivityIndexError);
    
    /**
     * The maximum activity index is likewise stored on its own, with no declared computation from
     * segmentsActivityIndex.
     */
    double getMaxActivityIndex();
    
    void setMaxActivityIndex(double maxActivityIndex);
    
    double getMaxActivityIndexError();
    
    void setMaxActivityIndexError(double maxActivityIndexError);
    
    double[] getSegmentsGUnspotted();
    
    void setSegmentsGUnspotted(double[] segmentsGUnspotted);
    
    double[] getSegmentsGUnspottedError();
    
    void setSegmentsGUnspottedError(double[] segmentsGUnspottedError);
    
    double[] getSegmentsBpUnspotted();
    
    void setSegmentsBpUnspotted(double[] segmentsBpUnspotted);
    
    double[] getSegmentsBpUnspottedError();
    
    void setSegmentsBpUnspottedError(double[] segmentsBpUnspottedError);
    
    double[] getSegmentsRpUnspotted();
    
    void setSegmentsRpUnspotted(double[] segmentsRpUnspotted);
    
    double[] getSegmentsRpUnspottedError();
    
    void setSegmentsRpUnspottedError(double[] segmentsRpUnspottedError);
    
    /**
     * The scalar unspotted values sit beside the per-segment arrays of the same band, and the
     * interface keeps the two independent.
     */
    double getGUnspotted();
    
    void setGUnspotted(double gUnspotted);
    
    double getGUnspottedError();
    
    void setGUnspottedError(double gUnspottedError);
    
    double getBpUnspotted();
    
    void setBpUnspotted(double bpUnspotted);
    
    double getBpUnspottedError();
    
    void setBpUnspottedError(double bpUnspottedError);
    
    double getRpUnspotted();
    
    void setRpUnspotted(double rpUnspotted);
    
    double getRpUnspottedError();
    
    void setRpUnspottedError(double rpUnspottedError);
    
    /**
     * The keys of the three maps are not fixed by the interface, so callers cannot rely on the
     * min, max and out-of-range maps sharing a key set.
     */
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}
