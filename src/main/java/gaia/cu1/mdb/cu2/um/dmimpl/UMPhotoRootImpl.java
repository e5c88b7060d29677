/*
 * Holds seven double fields behind the UMPhotoRoot getters and setters. An instance is built
 * empty, from all seven values, or by copying another UMPhotoRoot. The three bound calls each
 * return a new empty map. fillWithRandomValues overwrites every field from a class-wide Random,
 * and toString prints the fields in declaration order. Values are stored exactly as passed, with
 * no range or NaN checks.
 */
package gaia.cu1.mdb.cu2.um.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMPhotoRoot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class UMPhotoRootImpl  extends GaiaRootImpl implements 
UMPhotoRoot
, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Deserialization checks this fixed id instead of one derived from the class layout.
     */
    public static final long serialVersionUID = 1L;
    /**
     * One generator with no fixed seed serves every instance, so fills are not repeatable across
     * runs; static fields are not serialized with an instance.
     */
    static Random ran = new Random();
    
protected  double  magG;
protected  double  magGBp;
protected  double  magGRp;
protected  double  magGRvs;
/**
 * Av, Ag and Rv are capitalized fields. Their setters take lowercase parameters, while the
 * seven-argument constructor reuses the capitalized names and needs this. to reach the fields.
 */
protected  double  Av;
protected  double  Ag;
protected  double  Rv;

    /**
     * All seven fields start at 0.0.
     */
    public UMPhotoRootImpl() {
    }
    
    /**
     * The order of the seven arguments must match magG, magGBp, magGRp, magGRvs, Av, Ag, Rv; the
     * compiler cannot catch a swap between doubles.
     */
    public UMPhotoRootImpl( double  magG,  double  magGBp,  double  magGRp,  double  magGRvs,  double  Av,  double  Ag,  double  Rv) {
 
        this.magG = magG;
 
        this.magGBp = magGBp;
 
        this.magGRp = magGRp;
 
        this.magGRvs = magGRvs;
 
        this.Av = Av;
 
        this.Ag = Ag;
 
        this.Rv = Rv;
      
    }

    /**
     * It copies via the seven getters in constructor order; a null root throws
     * NullPointerException on the first getter, and the copy shares no state with root afterwards.
     */
    public UMPhotoRootImpl(UMPhotoRoot root) {
        this(
            root.getMagG(),root.getMagGBp(),root.getMagGRp(),root.getMagGRvs(),root.getAv(),root.getAg(),root.getRv());
    }
    
    
    private long getNextRandomLong(long min, long max){
        float fr = UMPhotoRootImpl.ran.nextFloat();
        return (long) ((fr*max)+min - (fr*min))  ;
    }

    public  double  getMagG(){
        return this.magG;
    }
    
    public  void  setMagG( double  magG){
            this.magG = magG;
    }
    
    public  double  getMagGBp(){
        return this.magGBp;
    }
    
    public  void  setMagGBp( double  magGBp){
            this.magGBp = magGBp;
    }
    
    public  double  getMagGRp(){
        return this.magGRp;
    }
    
    public  void  setMagGRp( double  magGRp){
            this.magGRp = magGRp;
    }
    
    public  double  getMagGRvs(){
        return this.magGRvs;
    }
    
    public  void  setMagGRvs( double  magGRvs){
            this.magGRvs = magGRvs;
    }
    
    public  double  getAv(){
        return this.Av;
    }
    
    public  void  setAv( double  av){
            this.Av = av;
    }
    
    public  double  getAg(){
        return this.Ag;
    }
    
    public  void  setAg( double  ag){
            this.Ag = ag;
    }
    
    public  double  getRv(){
        return this.Rv;
    }
    
    public  void  setRv( double  rv){
            this.Rv = rv;
    }
    
    /**
     * No bounds are declared, so this returns a new empty map each call, and changes to it do not
     * affect this instance.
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
     * Each of the seven fields receives a nextFloat() draw in [0.0, 1.0), taken in field order
     * from the generator that all instances share.
     */
    public void fillWithRandomValues() {
            this.magG = UMPhotoRootImpl.ran.nextFloat();
        
            this.magGBp = UMPhotoRootImpl.ran.nextFloat();
        
            this.magGRp = UMPhotoRootImpl.ran.nextFloat();
        
            this.magGRvs = UMPhotoRootImpl.ran.nextFloat();
        
            this.Av = UMPhotoRootImpl.ran.nextFloat();
        
            this.Ag = UMPhotoRootImpl.ran.nextFloat();
        
            this.Rv = UMPhotoRootImpl.ran.nextFloat();
        
    }

    /**
     * Keys keep the field capitalization. For example, a fresh instance yields UMPhotoRootImpl
     * [magG=0.0,magGBp=0.0,magGRp=0.0,magGRvs=0.0,Av=0.0,Ag=0.0,Rv=0.0].
     */
    public String toString(){

        StringBuilder retVal = new StringBuilder();

        retVal.append("UMPhotoRootImpl [");
                   
        retVal.append("magG="); retVal.append(this.magG);
        
        retVal.append(",magGBp="); retVal.append(this.magGBp);
        
        retVal.append(",magGRp="); retVal.append(this.magGRp);
        
        retVal.append(",magGRvs="); retVal.append(this.magGRvs);
        
        retVal.append(",Av="); retVal.append(this.Av);
        
        retVal.append(",Ag="); retVal.append(this.Ag);
        
        retVal.append(",Rv="); retVal.append(this.Rv);
        
        retVal.append("]");

        return(retVal.toString());        

    }


}
