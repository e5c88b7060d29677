/*
 * Holds three text values, user, time and purpose, set through the constructor or the setters and
 * read back through the getters. The three parameter-map methods each hand back a new empty
 * HashMap. fillWithRandomValues overwrites all three fields with the decimal text of random longs,
 * drawn from one Random shared by every instance of the class.
 */
package gaia.cu1.mdbtest.mdbexplorer.dmimpl;

import gaia.cu1.mdbtest.MdbTestDmVersion;
import gaia.cu1.mdbtest.mdbexplorer.dm.AccessLog;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Map;

/**
 * Implementation class for gaia.cu1.mdbtest.mdbexplorer.dm.AccessLog
 */
public class AccessLogImpl extends GaiaRootImpl implements AccessLog, Serializable {

    // Version info
    public static final String dmVersion = "15.1.0";
    public static final Class<?> dmVersionClass = MdbTestDmVersion.class;
    /**
     * Fixed at 1 rather than computed by Java serialization from the class shape, so field changes
     * do not by themselves make older streams fail with an ID mismatch.
     */
    public static final long serialVersionUID = 1L;

    protected String user;
    protected String time;
    protected String purpose;
   
    // Constructors
    public AccessLogImpl() {
    }
    public AccessLogImpl(String user, String time, String purpose) {
        this.user = user;
        this.time = time;
        this.purpose = purpose;
    }
    
    // Component getters/setters
    @Override
    public String getUser() {
        return this.user;
    }
    @Override
    public void setUser(String user) {
        this.user = user;
    }
    @Override
    public String getTime() {
        return this.time;
    }
    @Override
    public void setTime(String time) {
        this.time = time;
    }
    @Override
    public String getPurpose() {
        return this.purpose;
    }
    @Override
    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
    

    
    // Obtain min parameters from this object
    @Override
    public Map<String, Double> getParamMinValues() {
        // Each call makes a separate map, so a caller may add to it without affecting other
        // callers' maps. It stays empty because nothing is put in it.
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
    @Override
    public void fillWithRandomValues() {
        // nextLong spans the full signed range, so the text may carry a leading minus sign; for
        // example -42 becomes "-42".
        user = String.valueOf(ran.nextLong());
        time = String.valueOf(ran.nextLong());
        purpose = String.valueOf(ran.nextLong());
        
    }
}
