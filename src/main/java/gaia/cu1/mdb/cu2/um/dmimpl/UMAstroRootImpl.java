/*
 * Holds six double fields behind the UMAstroRoot getters and setters. An instance is built empty,
 * from all six values, or by copying another UMAstroRoot. The three bound calls each return a new
 * empty map. fillWithRandomValues overwrites every field from a class-wide Random, and toString
 * prints the fields in declaration order. Nothing here validates input, so any double, including
 * NaN or infinity, is stored as given.
 */
package gaia.cu1.mdb.cu2.um.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMAstroRoot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class UMAstroRootImpl  extends GaiaRootImpl implements 
UMAstroRoot
, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * An explicit serialVersionUID makes deserialization compare against this constant instead of
     * a hash computed from the class shape.
     */
    public static final long serialVersionUID = 1L;
    /**
     * It is shared by all instances and has no fixed seed, so random fills differ between runs;
     * because it is static, it is never written out with a serialized instance.
     */
    static Random ran = new Random();
    
protected  double  alpha;
protected  double  delta;
protected  double  distance;
protected  double  muAlpha;
protected  double  muDelta;
protected  double  radialVelocity;

    /**
     * Every field stays at 0.0 until a setter or fillWithRandomValues runs.
     */
    public UMAstroRootImpl() {
    }
    
    /**
     * Arguments map to fields by position, so swapping two doubles at a call site compiles
     * silently.
     */
    public UMAstroRootImpl( double  alpha,  double  delta,  double  distance,  double  muAlpha,  double  muDelta,  double  radialVelocity) {
 
        this.alpha = alpha;
 
        this.delta = delta;
 
        this.distance = distance;
 
        this.muAlpha = muAlpha;
 
        this.muDelta = muDelta;
 
        this.radialVelocity = radialVelocity;
      
    }

    /**
     * It reads through the getters, so root must not be null. The six primitives are copied by
     * value, and later changes to root do not reach this object.
     */
    public UMAstroRootImpl(UMAstroRoot root) {
        this(
            root.getAlpha(),root.getDelta(),root.getDistance(),root.getMuAlpha(),root.getMuDelta(),root.getRadialVelocity());
    }
    
    
    private long getNextRandomLong(long min, long max){
        float fr = UMAstroRootImpl.ran.nextFloat();
        return (long) ((fr*max)+min - (fr*min))  ;
    }

    public  double  getAlpha(){
        return this.alpha;
    }
    
    public  void  setAlpha( double  alpha){
            this.alpha = alpha;
    }
    
    public  double  getDelta(){
        return this.delta;
    }
    
    public  void  setDelta( double  delta){
            this.delta = delta;
    }
    
    public  double  getDistance(){
        return this.distance;
    }
    
    public  void  setDistance( double  distance){
            this.distance = distance;
    }
    
    public  double  getMuAlpha(){
        return this.muAlpha;
    }
    
    public  void  setMuAlpha( double  muAlpha){
            this.muAlpha = muAlpha;
    }
    
    public  double  getMuDelta(){
        return this.muDelta;
    }
    
    public  void  setMuDelta( double  muDelta){
            this.muDelta = muDelta;
    }
    
    public  double  getRadialVelocity(){
        return this.radialVelocity;
    }
    
    public  void  setRadialVelocity( double  radialVelocity){
            this.radialVelocity = radialVelocity;
    }
    
    /**
     * A fresh empty HashMap is returned on every call, so no bounds are defined for these fields,
     * and a caller may change the returned map without touching this object.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> retMap = new HashMap<String, Double> ();
        return retMap;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> retMap = new HashMap<String, Double> ();
        return retMap;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> retMap = new HashMap<String, Double> ();
        return retMap;
    }

    
    /**
     * Each field gets Random.nextFloat() widened to double, so every value lies in [0.0, 1.0)
     * whatever the field stands for; draws follow field order on the shared generator.
     */
    public void fillWithRandomValues() {
            this.alpha = UMAstroRootImpl.ran.nextFloat();
        
            this.delta = UMAstroRootImpl.ran.nextFloat();
        
            this.distance = UMAstroRootImpl.ran.nextFloat();
        
            this.muAlpha = UMAstroRootImpl.ran.nextFloat();
        
            this.muDelta = UMAstroRootImpl.ran.nextFloat();
        
            this.radialVelocity = UMAstroRootImpl.ran.nextFloat();
        
    }

    /**
     * For example, a default-built instance prints UMAstroRootImpl
     * [alpha=0.0,delta=0.0,distance=0.0,muAlpha=0.0,muDelta=0.0,radialVelocity=0.0], with each
     * double rendered as Double.toString renders it.
     */
    public String toString(){

        StringBuilder retVal = new StringBuilder();

        retVal.append("UMAstroRootImpl [");
                   
        retVal.append("alpha="); retVal.append(this.alpha);
        
        retVal.append(",delta="); retVal.append(this.delta);
        
        retVal.append(",distance="); retVal.append(this.distance);
        
        retVal.append(",muAlpha="); retVal.append(this.muAlpha);
        
        retVal.append(",muDelta="); retVal.append(this.muDelta);
        
        retVal.append(",radialVelocity="); retVal.append(this.radialVelocity);
        
        retVal.append("]");

        return(retVal.toString());        

    }


}
