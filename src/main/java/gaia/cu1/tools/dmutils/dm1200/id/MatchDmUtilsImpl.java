/*
 * Decodes the packed fields of a Match record: the low three flag bits give the candidate count,
 * higher flag bits mark new-source, merge, split and double-detection cases, the distance short is
 * scaled to a double, and the transit id yields the reference OBMT. Each accessor reads only the
 * object passed in. The base class's getRefAcquisitionTime builds its time from
 * getRefAcquisitionTimeObmt here.
 */
package gaia.cu1.tools.dmutils.dm1200.id;

import gaia.cu1.mdb.cu3.id.dm.Match;
import gaia.cu1.tools.dmutils.dm1200.raw.BaseObservationDmUtilsImpl;
import gaia.cu1.tools.dmutils.id.MatchDmUtils;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;

public class MatchDmUtilsImpl extends BaseObservationDmUtilsImpl<Match> 
                                 implements MatchDmUtils {
  
  // Decode the match distance.   
   protected static double decodeMatchDistance(short codedDistance) {
        if (codedDistance==Short.MAX_VALUE) {
            return Double.MAX_VALUE;
        } else {
            return 0.2*codedDistance;
        }
    }
    
    public MatchDmUtilsImpl() {
        super(Match.class);
    }

    @Override
    public int getCandidatesNumber(Match obj) {
        // The low three bits hold the count minus one, so the result lies in 1..8. For example,
        // flags 0x52 give (0x52 & 0x07) + 1 = 2 + 1 = 3.
        final byte CANDIDATES_NUMBER = (byte)0x07;        
        return (obj.getFlags() & CANDIDATES_NUMBER)+1;
    }

    @Override
    public double getMatchDistance(Match obj) {
        return decodeMatchDistance(obj.getDistance());
    }

    @Override
    public long getRefAcquisitionTimeObmt(Match obj) {
        return TransitIdParser.getAf1Obmt50(obj.getTransitId(), 0L);
    }

    @Override
    public boolean isAmbiguous(Match obj) {
        return getCandidatesNumber(obj) > 1 ? true : false;
    }

    @Override
    public boolean isNewSource(Match obj) {
        final byte NEW_SOURCE = (byte)0x40;
        return checkBitMask(obj.getFlags(), NEW_SOURCE);
    }

    @Override
    public boolean isNewSourceByMerging(Match obj) {
        final byte NEW_SOURCE_BY_MERGING = (byte)0x20;
        return checkBitMask(obj.getFlags(), NEW_SOURCE_BY_MERGING);
    }

    @Override
    public boolean isNewSourceBySpliting(Match obj) {
        final byte NEW_SOURCE_BY_SPLITING = (byte)0x10;
        return checkBitMask(obj.getFlags(), NEW_SOURCE_BY_SPLITING);
    }
    
    @Override
    public boolean isMatchOfDoubleDetection(Match obj) {
        final int DOUBLE_DETECTION = 0x80;
        return checkBitMask(obj.getFlags(), DOUBLE_DETECTION);
    }

    @Override
    public boolean isHighPrioMatchOfDoubleDetection(Match obj) {
        // The priority bit 0x08 is read only when the double-detection bit 0x80 is set. Otherwise
        // both priority queries return false, whatever 0x08 holds.
        if (!isMatchOfDoubleDetection(obj)) {
            return false;
        }
        final byte DOUBLE_DETECTION_LOW_PRIO = (byte)0x08;
        return checkBitMask(obj.getFlags(), DOUBLE_DETECTION_LOW_PRIO) ? false : true;
    }
  
    @Override
    public boolean isLowPrioMatchOfDoubleDetection(Match obj) {
        if (!isMatchOfDoubleDetection(obj)) {
            return false;
        }
        final byte DOUBLE_DETECTION_LOW_PRIO = (byte)0x08;
        return checkBitMask(obj.getFlags(), DOUBLE_DETECTION_LOW_PRIO) ? true : false;
    }
}
