package gaia.cu1.mdbtest.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.dm.TcTransitIdType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Plain row of three properties with no declared bounds, so all three bound maps are always empty.
 */
@SuppressWarnings({"all"})
public  class TcTransitIdTypeImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements TcTransitIdType, Serializable {
    
    /**
     * DM version.
     */
    public static final String dmVersion = "15.1.0";

    /**
     * DM version class
     */
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;

	/** Generated serial version UID, required for Serializable classes */
    public static final long serialVersionUID = 1L;

    /**
     * Member variable <code>transitId</code>: Transit identifier. 

     */
    protected long transitId;

    /**
     * Member variable <code>arrayType</code>: test for any numeric type (double is just taken). 

     */
    protected double[] arrayType;

    /**
     * Member variable <code>solutionId</code>: Solution identifier of the solution. 

     */
    protected long solutionId;

    /** Default constructor. */
    public TcTransitIdTypeImpl() {
    }

    /** Full constructor
     * @param transitId Transit identifier
     * @param arrayType Array type
     * @param solutionId Solution identifier
     */
    public TcTransitIdTypeImpl (long transitId, double[] arrayType, long solutionId) {
        
        // arrayType is kept by reference, not copied.
        this.transitId = transitId;
        this.arrayType = arrayType;
        this.solutionId = solutionId;
        
    }

    /** {@inheritDoc} */
    public Map<String, Double>  getParamMinValues() {
        // No property has a lower bound, so this always returns an empty new map.
        Map<String, Double> ret = new HashMap<String, Double>();
        
        return ret;
    }

    /** {@inheritDoc} */
    public Map<String, Double>  getParamMaxValues() {
        Map<String, Double> ret = new HashMap<String, Double>();

        return ret;
    }

    /** {@inheritDoc} */
    public Map<String, Double>  getParamOutOfRangeValues() {
        // With no bounds declared, nothing is ever reported out of range, whatever the field
        // values.
        Map <String, Double> ret  = new HashMap<String, Double>();
        
        return ret;
    }

    /**
     * Getter of propery transitId
     * @return Returns the transitId.
     */
    public long getTransitId() {
        return transitId;
    } // transitId
    
    /**
     * Setter of propery transitId
     * @param transitId the transitId to set.
     */
    public void setTransitId(long transitId) {
        this.transitId = transitId;
    } // transitId
    
    /**
     * Getter of propery arrayType
     * @return Returns the arrayType.
     */
    public double[] getArrayType() {
        // Returns the stored array itself, so writes into it change this object.
        return arrayType;
    } // arrayType
    
    /**
     * Setter of propery arrayType
     * @param arrayType the arrayType to set.
     */
    public void setArrayType(double[] arrayType) {
        this.arrayType = arrayType;
    } // arrayType
    
    /**
     * Getter of propery solutionId
     * @return Returns the solutionId.
     */
    public long getSolutionId() {
        return solutionId;
    } // solutionId
    
    /**
     * Setter of propery solutionId
     * @param solutionId the solutionId to set.
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    } // solutionId
    
    /** Utility random number generator. */
    static Random ran = new Random();


    /** {@inheritDoc} */
    public void fillWithRandomValues() {

	

/** Transit identifier. */
	transitId =  ran.nextLong();
/** Array type. 

 */
	arrayType =  new double[0];
	// The array has length 0, so this loop never runs and a filled object always has an empty
	// arrayType.
	for (int i=0; i<arrayType.length; i++) arrayType[i] =  ran.nextDouble();
/** Solution identifier. */
	solutionId =  ran.nextLong();
} // fillWithRandomValues()

} // TcTransitIdTypeImpl
