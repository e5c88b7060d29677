package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.LongPeriodVariable;
import gaia.cu1.mdb.cu7.sos.dm.SpecificObjectAttributes;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Long-period-variable attributes: a subclass label, a bolometric magnitude and a bolometric
 * correction with their errors, an RSG flag and a nullable isCstar flag. Only the two error fields
 * add limits, each with a minimum of 0.0. All other limits come from the parent.
 */
public class LongPeriodVariableImpl
    extends SpecificObjectAttributesImpl
    implements LongPeriodVariable, Serializable
{
//-------------------------------- CLASS DATA 

    public static final String   dmVersion      = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;


//-------------------------------- STATIC DATA 

    static Random ran = new Random();


//-------------------------------- INSTANCE DATA 

protected String lpvSubClass;
protected double mBol;
protected double mBolError;
protected boolean rsgFlag;
protected double bolometricCorr;
protected double bolometricCorrError;
/**
 * Boxed, so it can hold null, unlike rsgFlag. fillWithRandomValues always leaves it null.
 */
protected Boolean isCstar;


//-------------------------------- CONSTRUCTORS 

    public LongPeriodVariableImpl(){
	super();
    }


    public LongPeriodVariableImpl(long sourceId, 
				  long solutionId, 
				  String[] timeSeriesResultTypeNames, 
				  double membershipScore, 
				  String lpvSubClass, 
				  double mBol, 
				  double mBolError, 
				  boolean rsgFlag, 
				  double bolometricCorr, 
				  double bolometricCorrError, 
				  Boolean isCstar){
        super(sourceId, 
	      solutionId, 
	      timeSeriesResultTypeNames, 
	      membershipScore);
        this.lpvSubClass=lpvSubClass;
        this.mBol=mBol;
        this.mBolError=mBolError;
        this.rsgFlag=rsgFlag;
        this.bolometricCorr=bolometricCorr;
        this.bolometricCorrError=bolometricCorrError;
        this.isCstar=isCstar;
    }


    public LongPeriodVariableImpl(LongPeriodVariable solutionAttributes){
        // getIsCstar is passed on as a Boolean, so a null flag survives without unboxing. A null
        // argument throws NullPointerException.
        this(solutionAttributes.getSourceId(), 
	     solutionAttributes.getSolutionId(), 
	     solutionAttributes.getTimeSeriesResultTypeNames(), 
	     solutionAttributes.getMembershipScore(), 
	     solutionAttributes.getLpvSubClass(), 
	     solutionAttributes.getMBol(), 
	     solutionAttributes.getMBolError(), 
	     solutionAttributes.getRsgFlag(), 
	     solutionAttributes.getBolometricCorr(), 
	     solutionAttributes.getBolometricCorrError(), 
	     solutionAttributes.getIsCstar());
    }


    public LongPeriodVariableImpl(SpecificObjectAttributes specificObjectAttributes, 
				  String lpvSubClass, 
				  double mBol, 
				  double mBolError, 
				  boolean rsgFlag, 
				  double bolometricCorr, 
				  double bolometricCorrError, 
				  Boolean isCstar){
        // Parent fields come from the given object, and the remaining fields are stored exactly as
        // passed, with no range check.
        super(specificObjectAttributes);
        this.lpvSubClass=lpvSubClass;
        this.mBol=mBol;
        this.mBolError=mBolError;
        this.rsgFlag=rsgFlag;
        this.bolometricCorr=bolometricCorr;
        this.bolometricCorrError=bolometricCorrError;
        this.isCstar=isCstar;
    }


//-------------------------------- PRIVATE METHODS 

    private long getNextRandomLong(long min, long max){
       // Rand(min,max) = min + x*(max-min), evaluated as x*max + min - x*min with x=Rand(0,1)
       float x = ran.nextFloat();
       return ((long)(x*max + min - x*min));

    }


//-------------------------------- METHODS 

    public String getLpvSubClass(){
        return lpvSubClass;
    }


    /**
     * Setter for the lpvSubClass.
     */
    public void setLpvSubClass(String lpvSubClass){
        this.lpvSubClass=lpvSubClass;
    }


    public double getMBol(){
        return mBol;
    }


    /**
     * Setter for the mBol.
     */
    public void setMBol(double mBol){
        this.mBol=mBol;
    }


    public double getMBolError(){
        return mBolError;
    }


    /**
     * Setter for the mBolError.
     */
    public void setMBolError(double mBolError){
        this.mBolError=mBolError;
    }


    public boolean getRsgFlag(){
        return rsgFlag;
    }


    /**
     * Setter for the rsgFlag.
     */
    public void setRsgFlag(boolean rsgFlag){
        this.rsgFlag=rsgFlag;
    }


    public double getBolometricCorr(){
        return bolometricCorr;
    }


    /**
     * Setter for the bolometricCorr.
     */
    public void setBolometricCorr(double bolometricCorr){
        this.bolometricCorr=bolometricCorr;
    }


    public double getBolometricCorrError(){
        return bolometricCorrError;
    }


    /**
     * Setter for the bolometricCorrError.
     */
    public void setBolometricCorrError(double bolometricCorrError){
        this.bolometricCorrError=bolometricCorrError;
    }


    public Boolean getIsCstar(){
        return isCstar;
    }


    /**
     * Setter for the isCstar.
     */
    public void setIsCstar(Boolean isCstar){
        this.isCstar=isCstar;
    }


   /**
    * Returns the minimum values of acceptable parameter values if any for the instance.
    * If there are some parameter values in the instance violating the limits given,
    * they can be found with the getParamOutOfRangeValues() method. 
    * The returned map contains the parameter name in the key and the minimum value in Double
    * as the value, if some limits are found.
    * Otherwise it is empty. 
    *
    *@return the minimum values of acceptable parameter values if any, of this instance.
    */
    public Map<String, Double> getParamMinValues(){
       Map<String, Double> map = super.getParamMinValues();
       Map<String, Double> res = new HashMap<String, Double>();
       if( map != null ){
           res.putAll( map );
       }
// Added after the parent's entries, so these two keys replace any parent entries of the same name.
res.put( "mBolError",0.0 );
res.put( "bolometricCorrError",0.0 );
       return res;
    }


   /**
    * Returns the maximum values of acceptable parameter values if any for the instance.
    * If there are some parameter values in the instance violating the limits given,
    * they can be found with the getParamOutOfRangeValues() method. 
    * The returned map contains the parameter name in the key and the maximum value in Double
    * as the value, if some limits are found.
    * Otherwise it is empty. 
    *
    *@return the maximum values of acceptable parameter values if any, of this instance.
    */
    public Map<String, Double> getParamMaxValues(){
       // No upper limits of its own. The parent's map is copied, and a null from the parent
       // becomes an empty map.
       Map<String, Double> map = super.getParamMaxValues();
       Map<String, Double> res = new HashMap<String, Double>();
       if( map != null ){
           res.putAll( map );
       }
       return res;
    }


   /**
    * Returns the value and names of parameters in the instance that have 
    * values out of the configured range, if any.
    * 
    * The map contains the parameter name in the key and the value in Double
    * as the value, if some values are outside the configured range.
    * 
    * Otherwise, it is empty. 
    *
    * @return a map of the parameters in the object that have values out of the configured range.
    */
    public Map<String, Double> getParamOutOfRangeValues(){
       Map<String, Double> map = super.getParamOutOfRangeValues();
       Map<String, Double> res = new HashMap<String, Double>();
       if( map != null ){
           res.putAll( map );
       }
// The comparison is strict, so an error of exactly 0.0 is in range. A NaN is never reported.
// Parent entries come first and may be replaced by these keys.
if( mBolError < 0.0 ){
    res.put( "mBolError",mBolError );
}
if( bolometricCorrError < 0.0 ){
    res.put( "bolometricCorrError",bolometricCorrError );
}
       return res;
    }


    public void fillWithRandomValues() {
       super.fillWithRandomValues();
       // The label is the decimal text of a random long, which may be negative; for example, -42
       // becomes "-42".
       lpvSubClass=ran.nextLong()+"";
       mBol=ran.nextFloat();
       // The multiplier 0.0 always gives 0.0, the error minimum, so randomly filled objects stay
       // within limits.
       mBolError = 0.0 * ran.nextFloat()  + 0.0; 		
       rsgFlag=ran.nextBoolean();
       bolometricCorr=ran.nextFloat();
       bolometricCorrError = 0.0 * ran.nextFloat()  + 0.0; 		
       // Always null after filling, so code reading a randomly filled object must handle a null
       // isCstar.
       isCstar=null;

    }


    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("LongPeriodVariableImpl [");
       sb.append(super.toString()).append(",");
sb.append("lpvSubClass=").append(lpvSubClass);
sb.append(",").append("mBol=").append(mBol);
sb.append(",").append("mBolError=").append(mBolError);
sb.append(",").append("rsgFlag=").append(rsgFlag);
sb.append(",").append("bolometricCorr=").append(bolometricCorr);
sb.append(",").append("bolometricCorrError=").append(bolometricCorrError);
// A null flag prints as "isCstar=null".
sb.append(",").append("isCstar=").append(isCstar); sb.append("]");
       return sb.toString();
    }


}
