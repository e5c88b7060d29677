package gaia.cu1.mdb.cu3.agis.aux.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 * Interface representation of the LpcResidualsSample XML element.
 * 
 */
public interface LpcResidualsSample extends GaiaRoot {

    /**
     * An interface field is implicitly public static final, and sub-interfaces may hide it with
     * their own. Unlike FieldAngleResidualsSample, this type has no ccdStrip and no faSigma. It
     * keeps two residual and sigma pairs, one named Al and one named Ac, each with its own
     * accessors. Fov and ccdRow are Java bytes, so only -128 to 127 can be stored and wider values
     * need an explicit cast. The range maps hold Double values, so longs such as sourceId or
     * transitId are exact there only up to 2^53, about 9.0e15. An implementation reporting a long
     * out of range may therefore show a rounded value.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the Solution ID
     */
    public long getSolutionId ();

    /**
     * Setter
     * 
     * @param solutionId
     *            the new solution ID for the attribute
     */
    public void setSolutionId (long solutionId);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the OBMT
     */
    public double getObmt ();

    /**
     * Setter
     * 
     * @param obmt
     *            the new OBMT for the attribute
     */
    public void setObmt (double obmt);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the TransitID
     */
    public long getTransitId ();

    /**
     * Setter
     * 
     * @param transitId
     *            the new TransitID for the attribute
     */
    public void setTransitId (long transitId);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the SourceID
     */
    public long getSourceId ();

    /**
     * Setter
     * 
     * @param sourceId
     *            the new SourceID for the attribute
     */
    public void setSourceId (long sourceId);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the FOV
     */
    public byte getFov ();

    /**
     * Setter
     * 
     * @param fov
     *            the new FOV for the attribute
     */
    public void setFov (byte fov);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the CCD Row
     */
    public byte getCcdRow ();

    /**
     * Setter
     * 
     * @param ccdRow
     *            the new CCD Row for the attribute
     */
    public void setCcdRow (byte ccdRow);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the Residual Al
     */
    public double getResidualAl ();

    /**
     * Setter
     * 
     * @param residualAl
     *            the new Residual Al for the attribute
     */
    public void setResidualAl (double residualAl);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the LPC Sigma Al
     */
    public double getLpcSigmaAl ();

    /**
     * Setter
     * 
     * @param lpcSigmaAl
     *            the new LPC Sigma Al for the attribute
     */
    public void setLpcSigmaAl (double lpcSigmaAl);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the Residual Ac
     */
    public double getResidualAc ();

    /**
     * Setter
     * 
     * @param residualAc
     *            the new Residual Ac for the attribute
     */
    public void setResidualAc (double residualAc);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the LPC Sigma Ac
     */
    public double getLpcSigmaAc ();

    /**
     * Setter
     * 
     * @param lpcSigmaAc
     *            the new LPC Sigma Ac for the attribute
     */
    public void setLpcSigmaAc (double lpcSigmaAc);

    /**
     * 
     * Returns a mapping with parameters associated to corresponding lower limits.
     * 
     * @return the corresponding mapping
     */
    public Map<String, Double> getParamMinValues ();

    /**
     * 
     * Returns a mapping with parameters associated to corresponding upper limits.
     * 
     * @return the corresponding mapping
     */
    public Map<String, Double> getParamMaxValues ();

    /**
     * 
     * Returns a mapping with parameters that are outside their allowable ranges and the corresponding wrong values.
     * 
     * @return the corresponding mapping
     */
    public Map<String, Double> getParamOutOfRangeValues ();

    /**
     * Fills the attributes of the object with random valid values
     * 
     */
    public void fillWithRandomValues ();

}
