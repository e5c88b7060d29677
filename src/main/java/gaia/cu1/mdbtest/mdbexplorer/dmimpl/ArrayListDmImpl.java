/*
 * Pairs two long identifiers, solutionId and id, with a list of BasicType entries, all reached
 * through plain getters and setters. The list is stored and returned by reference, so edits made
 * through getInfo show up in this object. The three parameter-map methods each build a new empty
 * HashMap. fillWithRandomValues redraws only the two identifiers, from a Random shared by every
 * instance of the class.
 */
package gaia.cu1.mdbtest.mdbexplorer.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.mdbexplorer.dm.ArrayListDm;
import gaia.cu1.mdbtest.mdbexplorer.dm.BasicType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Implementation class for gaia.cu1.mdbtest.mdbexplorer.dm.ArrayListDm
 */
public class ArrayListDmImpl extends GaiaRootImpl implements ArrayListDm, Serializable {

    // Version info
    public static final String dmVersion = "15.1.0";
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;
    public static final long serialVersionUID = 1L;

    protected long solutionId;
    protected long id;
    protected List<BasicType> info;
   
    // Constructors
    public ArrayListDmImpl() {
    }
    public ArrayListDmImpl(long solutionId, long id, List<BasicType> info) {
        this.solutionId = solutionId;
        this.id = id;
        // The caller's list is kept as is, not copied. It may be null, and getInfo then returns
        // null.
        this.info = info;
    }
    
    // Component getters/setters
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
    @Override
    public long getId() {
        return this.id;
    }
    @Override
    public void setId(long id) {
        this.id = id;
    }
    @Override
    public List<BasicType> getInfo() {
        return this.info;
    }
    @Override
    public void setInfo(List<BasicType> info) {
        this.info = info;
    }
    

    
    // Obtain min parameters from this object
    @Override
    public Map<String, Double> getParamMinValues() {
        // Each call returns a new map with no entries.
        Map<String, Double> params = new java.util.HashMap<String, Double>();
        
        
        return params;
    }
    
    // Obtain max parameters from this object
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> params = new java.util.HashMap<String, Double>();
        
        
        return params;
    }
    
    // Obtain out of range parameter count from this object
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> params = new java.util.HashMap<String, Double>();
        
        
        return params;
    }
    
    // Add test data to the object
    static java.util.Random ran = new java.util.Random();
    /**
     * Only the two ids change, and each may be any long, negatives included. info keeps its
     * current list, which is null on an object made by the no-argument constructor.
     */
    @Override
    public void fillWithRandomValues() {
        solutionId = ran.nextLong();
        id = ran.nextLong();
        
    }
}
