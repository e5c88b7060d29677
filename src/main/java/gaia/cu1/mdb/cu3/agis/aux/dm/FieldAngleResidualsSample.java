package gaia.cu1.mdb.cu3.agis.aux.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 * Interface representation of the FieldAngleResidualsSample XML element.
 * 
 */
public interface FieldAngleResidualsSample extends GaiaRoot {

    /**
     * An interface field is implicitly public static final, and sub-interfaces may hide it with
     * their own. The subtypes FieldAngleResidualSampleAc and FieldAngleResidualSampleAl share
     * every accessor declared here. Fov, ccdRow and ccdStrip are Java bytes, so each setter
     * accepts only -128 to 127 and wider values must be cast by the caller. The range maps hold
     * Double values, so longs such as sourceId or transitId are exact there only up to 2^53,
     * roughly 9.0e15. Obmt, residual and faSigma are plain doubles with no range stated in this
     * contract.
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
     * @return the attribute that represents the CCD Strip
     */
    public byte getCcdStrip ();

    /**
     * Setter
     * 
     * @param ccdStrip
     *            the new CCD Strip for the attribute
     */
    public void setCcdStrip (byte ccdStrip);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the Residual
     */
    public double getResidual ();

    /**
     * Setter
     * 
     * @param residual
     *            the new Residual for the attribute
     */
    public void setResidual (double residual);

    /**
     * 
     * Getter
     * 
     * @return the attribute that represents the FA Sigma
     */
    public double getFaSigma ();

    /**
     * Setter
     * 
     * @param faSigma
     *            the new FA Sigma for the attribute
     */
    public void setFaSigma (double faSigma);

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
