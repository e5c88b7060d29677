/*
 * Holds two long identifiers plus two plotting data sets, a UniformlyBinnedHistogramImpl and an
 * OrderedXYDataSet, each kept by reference behind getters and setters. The three parameter-map
 * methods each return a new empty HashMap. fillWithRandomValues draws fresh random identifiers
 * from a Random shared by every instance and sets both data sets to null. Code that reads them
 * after that call must handle null.
 */
package gaia.cu1.mdbtest.mdbexplorer.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.mdbexplorer.dm.PlottableType;
import gaia.cu1.tools.dataset.OrderedXYDataSet;
import gaia.cu1.tools.dataset.UniformlyBinnedHistogramImpl;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Map;

/**
 * Implementation class for gaia.cu1.mdbtest.mdbexplorer.dm.PlottableType
 */
public class PlottableTypeImpl extends GaiaRootImpl implements PlottableType, Serializable {

    // Version info
    public static final String dmVersion = "15.1.0";
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;
    public static final long serialVersionUID = 1L;

    protected long solutionId;
    protected long id;
    protected UniformlyBinnedHistogramImpl histogram;
    /**
     * Declared with the OrderedXYDataSet type, while histogram uses the concrete
     * UniformlyBinnedHistogramImpl class, so setHistogram accepts only that class or its
     * subclasses.
     */
    protected OrderedXYDataSet ordered2;
   
    // Constructors
    public PlottableTypeImpl() {
    }
    /**
     * All four values are stored as passed, with no null checks and no copying of the data sets.
     */
    public PlottableTypeImpl(long solutionId, long id, UniformlyBinnedHistogramImpl histogram, OrderedXYDataSet ordered2) {
        this.solutionId = solutionId;
        this.id = id;
        this.histogram = histogram;
        this.ordered2 = ordered2;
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
    public UniformlyBinnedHistogramImpl getHistogram() {
        return this.histogram;
    }
    @Override
    public void setHistogram(UniformlyBinnedHistogramImpl histogram) {
        this.histogram = histogram;
    }
    @Override
    public OrderedXYDataSet getOrdered2() {
        return this.ordered2;
    }
    @Override
    public void setOrdered2(OrderedXYDataSet ordered2) {
        this.ordered2 = ordered2;
    }
    

    
    // Obtain min parameters from this object
    @Override
    public Map<String, Double> getParamMinValues() {
        // Each call returns a new, empty map.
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
     * Calling this on an object that held data sets drops them, since both references end as null.
     * The ids take any long value, negatives included.
     */
    @Override
    public void fillWithRandomValues() {
        solutionId = ran.nextLong();
        id = ran.nextLong();
        histogram = null;
        ordered2 = null;
        
    }
}
