package gaia.cu1.mdb.cu1.integrated.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * MDB data model interface for AbC of integrated, short version.<BR>
 * This interface contains parameter getter/setter methods.
 * 
 */
public interface EpcSourceShort extends GaiaRoot 
{
    /**
     * MDB data model machine version
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    // 
    // --------------------------------------------------------------------------
    // Parameter getters and setters.
    //
	
    /**
     * The source solution ID
     * 
     * @return
     */
    public long getSolutionId();
    
    /**
     * @see #getSolutionId()
     * @param solutionId
     */
    public void setSolutionId(long solutionId);
    
	/**
     * The Gaia source ID
     * 
     * @return
     */
    public long getSourceId();
    
    /**
     * @see #getSourceId()
     * @param sourceId
     */
    public void setSourceId(long sourceId);
    
    
	/**
     * ICRS right ascension
     * 
     * @return
     */
    public double getAlpha();
    
    /**
     * @see #getAlpha()
     * @param alpha
     */
    public void setAlpha(double alpha);
	
    
	/**
     * ICRS declination
     * 
     * @return
     */
    public double getDelta();
    
    /**
     * @see #getDelta()
     * @param delta
     */
    public void setDelta(double delta);
    
	/**
     * Mean G band magnitude
     * 
     * @return
     */
    public float getMagG();
    
    /**
     * @see #getMagG()
     * @param magG
     */
    public void setMagG(float magG);
	
    
    
    /**
     * Returns lower bounds keyed by parameter name. EpcSourceShortImpl puts "alpha" at 0 and
     * "delta" at -PI/2, in radians; parameters without a key have no lower bound.
     */
    public Map<String,Double> getParamMinValues();
    /**
     * Returns upper bounds under the same keys as getParamMinValues, e.g. "alpha" at 2*PI and
     * "delta" at PI/2.
     */
    public Map<String,Double> getParamMaxValues();
    /**
     * Holds only the parameters whose current value lies outside its bounds, keyed like the bounds
     * maps. The map is empty when every value is in range.
     */
    public Map<String,Double> getParamOutOfRangeValues();
    /**
     * Overwrites the parameter fields with generated values. In EpcSourceShortImpl, alpha and
     * delta stay inside their bounds.
     */
    public void fillWithRandomValues();
    
}
