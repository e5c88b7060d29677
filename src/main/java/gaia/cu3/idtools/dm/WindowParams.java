/*
 * Base of the window chain ObservedWindow, MatchedWindow, CompleteWindow, built on
 * BasicObservation and holding a short GMag, byte SpClass, SwsInfo, a long WinAlCoord, a short[]
 * WinAcCoord, byte[] Gating and Truncation, a short CiDist and short flags.
 */
package gaia.cu3.idtools.dm;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.tools.satellite.sws.SwsInfo;
import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

/**
 * IDTools interface of the WindowParams class.
 */
public interface WindowParams extends BasicObservation {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long value);
    
    
    short getGMag();
    void setGMag(short value);
            
    byte getSpClass();
    void setSpClass(byte value);
     
    SwsInfo getSwsInfo();
    void setSwsInfo(SwsInfo value);
    
    long getWinAlCoord();
    void setWinAlCoord(long value);
    
    /**
     * WinAlCoord is a single long while WinAcCoord is a short array, so the two are set with
     * different types and counts.
     */
    short[] getWinAcCoord();
    void setWinAcCoord(short[] value);
    
    byte[] getGating();
    void setGating(byte[] value);
    
    byte[] getTruncation();
    void setTruncation(byte[] value);
    
    short getCiDist();
    void setCiDist(short value);
    
    short getFlags();
    void setFlags(short value);
    
    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}
