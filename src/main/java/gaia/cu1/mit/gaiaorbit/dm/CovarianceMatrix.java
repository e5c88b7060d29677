/*
 * Declares the accessors of a covariance record: a solutionId, a creationDate held as a double, a
 * blockid, an epoch held as a long, a sourceFileId, and 21 double elements. The element names pair
 * each of the six components X, Y, Z, Xdot, Ydot and Zdot with every component at or before it in
 * that order. Each unordered pair therefore appears once, which matches the lower triangle,
 * diagonal included, of a symmetric 6 by 6 matrix. The interface also carries the parameter-range
 * and random-fill methods shared with the other GaiaRoot beans.
 */
package gaia.cu1.mit.gaiaorbit.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface CovarianceMatrix extends GaiaRoot {

    /**
     * The interface package version of the generated code.
     *
     *
     **/
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    public long getSolutionId();

    public void setSolutionId(long solutionId);

    public double getCreationDate();

    public void setCreationDate(double creationDate);

    public long getBlockid();

    public void setBlockid(long blockid);

    public long getEpoch();

    public void setEpoch(long epoch);

    /**
     * The first six elements cover pairs among X, Y and Z. After them come the Xdot, Ydot and Zdot
     * rows, each of which ends with its diagonal term.
     */
    public double getCXX();

    public void setCXX(double CXX);

    public double getCYX();

    public void setCYX(double CYX);

    public double getCYY();

    public void setCYY(double CYY);

    public double getCZX();

    public void setCZX(double CZX);

    public double getCZY();

    public void setCZY(double CZY);

    public double getCZZ();

    public void setCZZ(double CZZ);

    public double getCXdotX();

    public void setCXdotX(double CXdotX);

    public double getCXdotY();

    public void setCXdotY(double CXdotY);

    public double getCXdotZ();

    public void setCXdotZ(double CXdotZ);

    public double getCXdotXdot();

    public void setCXdotXdot(double CXdotXdot);

    public double getCYdotX();

    public void setCYdotX(double CYdotX);

    public double getCYdotY();

    public void setCYdotY(double CYdotY);

    public double getCYdotZ();

    public void setCYdotZ(double CYdotZ);

    public double getCYdotXdot();

    public void setCYdotXdot(double CYdotXdot);

    public double getCYdotYdot();

    public void setCYdotYdot(double CYdotYdot);

    public double getCZdotX();

    public void setCZdotX(double CZdotX);

    public double getCZdotY();

    public void setCZdotY(double CZdotY);

    public double getCZdotZ();

    public void setCZdotZ(double CZdotZ);

    public double getCZdotXdot();

    public void setCZdotXdot(double CZdotXdot);

    public double getCZdotYdot();

    public void setCZdotYdot(double CZdotYdot);

    public double getCZdotZdot();

    public void setCZdotZdot(double CZdotZdot);

    public long getSourceFileId();

    public void setSourceFileId(long sourceFileId);

    /**
     * The map keys are strings and the values are doubles, and each implementation decides which
     * keys it fills.
     */
    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

}
