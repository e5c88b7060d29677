/*
 * Declares a data-model record as an interface extending GaiaRoot, made of getter and setter pairs
 * for scalar settings, flag booleans, two-dimensional grids, strip, row and fov bytes, and start
 * and end times. It adds no behaviour of its own, so every rule about sizes or ranges rests in the
 * implementing class.
 */
package gaia.cu1.mdb.cu5.psfandrateanalysis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface PsfRawMap extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    @Override
    long getSolutionId();

    @Override
    void setSolutionId(long solutionId);

    short getAcDriftLow();

    void setAcDriftLow(short acDriftLow);

    short getAcDriftHigh();

    void setAcDriftHigh(short acDriftHigh);

    short getNDependencies();

    void setNDependencies(short nDependencies);

    boolean getColDependencyPresent();

    void setColDependencyPresent(boolean colDependencyPresent);

    boolean getAcDriftlDependencyPresent();

    void setAcDriftlDependencyPresent(boolean acDriftlDependencyPresent);

    boolean getAcDependencyPresent();

    void setAcDependencyPresent(boolean acDependencyPresent);

    boolean getAcSqDependencyPresent();

    void setAcSqDependencyPresent(boolean acSqDependencyPresent);

    short getSizeAl();

    void setSizeAl(short sizeAl);

    short getSizeAc();

    void setSizeAc(short sizeAc);

    short getOversampling();

    void setOversampling(short oversampling);

    short getMargin();

    void setMargin(short margin);

    float getOffsetAl();

    void setOffsetAl(float offsetAl);

    float getOffsetAc();

    void setOffsetAc(float offsetAc);

    /**
     * nObs is an int grid while the other grids are float grids; the interface ties none of their
     * shapes to sizeAl, sizeAc or oversampling.
     */
    int[][] getNObs();

    void setNObs(int[][] nObs);

    float[][] getResponse();

    void setResponse(float[][] response);

    float[][] getColDependency();

    void setColDependency(float[][] colDependency);

    float[][] getAcDependency();

    void setAcDependency(float[][] acDependency);

    float[][] getAcSqDependency();

    void setAcSqDependency(float[][] acSqDependency);

    float[][] getAcDrifDependency();

    void setAcDrifDependency(float[][] acDrifDependency);

    byte getStrip();

    void setStrip(byte strip);

    byte getRow();

    void setRow(byte row);

    byte getFov();

    void setFov(byte fov);

    long getStartTime();

    void setStartTime(long startTime);

    long getEndTime();

    void setEndTime(long endTime);

    /**
     * These range maps come from GaiaRoot; in the implementations shown they map field names to
     * limits and may be empty.
     */
    @Override
    Map<String, Double> getParamMinValues();

    @Override
    Map<String, Double> getParamMaxValues();

    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * The implementations shown overwrite every field with fresh random values, discarding earlier
     * state.
     */
    @Override
    void fillWithRandomValues();

}
