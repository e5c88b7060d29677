/*
 * Declares the accessors of one residual record, plus the parameter-range and random-fill methods
 * shared with the other GaiaRoot beans. The record holds a solutionId, obsDate and gmdbObsType as
 * strings, obsCodeTra and obsCodeRec as ints, a residual with its gmdbStDev, and a sourceFileId.
 */
package gaia.cu1.mit.gaiaorbit.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface ResidualFile extends GaiaRoot {

    /**
     * The interface package version of the generated code.
     *
     *
     **/
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    public long getSolutionId();

    public void setSolutionId(long solutionId);

    /**
     * obsDate is a String, so any date format is left to callers and implementations.
     */
    public String getObsDate();

    public void setObsDate(String obsDate);

    public String getGmdbObsType();

    public void setGmdbObsType(String gmdbObsType);

    public int getObsCodeTra();

    public void setObsCodeTra(int obsCodeTra);

    public int getObsCodeRec();

    public void setObsCodeRec(int obsCodeRec);

    public double getResidual();

    public void setResidual(double residual);

    public double getGmdbStDev();

    public void setGmdbStDev(double gmdbStDev);

    public long getSourceFileId();

    public void setSourceFileId(long sourceFileId);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

}
