package gaia.cu1.mdb.cu1.ear.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * DPCT report kind with no attributes beyond BasicEventAnomalyReport. It only redeclares the
 * parameter-bound and random-fill methods, which gives DPCT reports their own type while they
 * carry exactly the same data as any other event anomaly report.
 */
public interface DPCTEventAnomalyReport extends BasicEventAnomalyReport {
    
    
    /**
     * The dmVersion class
     */    
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Returns a map with the lower bound of every parameter. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     * 
     * @return Returns a map with the lower bound of every parameter.
     */
    public Map<String,Double> getParamMinValues();
    
    /**
     * Returns a map with the upper bound of every parameter. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     * 
     * @return Returns a map with the upper bound of every parameter.
     */
    public Map<String,Double> getParamMaxValues();
    
    /**
     * Returns a map with the value of every parameter that is out of bounds. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     * 
     * @return Returns a map with the value of every parameter that is out of bounds.
     */
    public Map<String,Double> getParamOutOfRangeValues();

    /**
     * Creates a data model object which is filled with random data.
     */
    public void fillWithRandomValues();

}
