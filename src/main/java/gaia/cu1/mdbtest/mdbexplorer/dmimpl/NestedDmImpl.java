/*
 * Pairs two long identifiers, solutionId and id, with a single nested BasicType held by reference
 * and exposed through getters and setters. The three parameter-map methods each return a new empty
 * HashMap. fillWithRandomValues redraws the two identifiers from a Random shared by every instance
 * and leaves the nested object as it is.
 */
package gaia.cu1.mdbtest.mdbexplorer.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.mdbexplorer.dm.BasicType;
import gaia.cu1.mdbtest.mdbexplorer.dm.NestedDm;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Map;

/**
 * Implementation class for gaia.cu1.mdbtest.mdbexplorer.dm.NestedDm
 */
public class NestedDmImpl extends GaiaRootImpl implements NestedDm, Serializable {

    // Version info
    public static final String dmVersion = "15.1.0";
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;
    public static final long serialVersionUID = 1L;

    protected long solutionId;
    protected long id;
    /**
     * Null until set through the constructor or setInfo. The object passed in is shared, not
     * copied, so later changes to it show through getInfo.
     */
    protected BasicType info;
   
    // Constructors
    public NestedDmImpl() {
    }
    public NestedDmImpl(long solutionId, long id, BasicType info) {
        this.solutionId = solutionId;
        this.id = id;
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
    public BasicType getInfo() {
        return this.info;
    }
    @Override
    public void setInfo(BasicType info) {
        this.info = info;
    }
    

    
    // Obtain min parameters from this object
    @Override
    public Map<String, Double> getParamMinValues() {
        // Each call gives a separate map with no entries, so adding to one does not affect later
        // results.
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
     * Only solutionId and id are drawn, and each can be any long, negatives included. info is
     * neither replaced nor filled.
     */
    @Override
    public void fillWithRandomValues() {
        solutionId = ran.nextLong();
        id = ran.nextLong();
        
    }
}
