package gaia.cu1.mdb.cu7.sos.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.sos.dm.EclipsingBinariesModelParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Model parameters: two Gaussians (phase, sigma, depth each), two cosine amplitudes and a flag.
 * Both phases are limited to [0.0, 1.0]. The sigmas, the depths and cosineAmplitudeHalfPeriod must
 * not be negative. referenceTime, referenceLevel and cosineAmplitudeFullPeriod have no limits at
 * all.
 */
public class EclipsingBinariesModelParamImpl 
    extends GaiaRootImpl
    implements EclipsingBinariesModelParam, Serializable
{
//-------------------------------- CLASS DATA 

    public static final String   dmVersion      = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;


//-------------------------------- STATIC DATA 

    static Random ran = new Random();


//-------------------------------- INSTANCE DATA 

protected double referenceTime;
protected double referenceLevel;
protected double primaryGaussianPhase;
protected double primaryGaussianSigma;
protected double primaryGaussianDepth;
protected double secondaryGaussianPhase;
protected double secondaryGaussianSigma;
protected double secondaryGaussianDepth;
protected double cosineAmplitudeFullPeriod;
protected double cosineAmplitudeHalfPeriod;
protected boolean isCosineOnPrimaryPhase;


//-------------------------------- CONSTRUCTORS 

    public EclipsingBinariesModelParamImpl(){
	super();
    }


    public EclipsingBinariesModelParamImpl(double referenceTime, 
					   double referenceLevel, 
					   double primaryGaussianPhase, 
					   double primaryGaussianSigma, 
					   double primaryGaussianDepth, 
					   double secondaryGaussianPhase, 
					   double secondaryGaussianSigma, 
					   double secondaryGaussianDepth, 
					   double cosineAmplitudeFullPeriod, 
					   double cosineAmplitudeHalfPeriod, 
					   boolean isCosineOnPrimaryPhase){
        // No range checking is done here. Out-of-range values are only reported later by
        // getParamOutOfRangeValues.
        super();
        this.referenceTime=referenceTime;
        this.referenceLevel=referenceLevel;
        this.primaryGaussianPhase=primaryGaussianPhase;
        this.primaryGaussianSigma=primaryGaussianSigma;
        this.primaryGaussianDepth=primaryGaussianDepth;
        this.secondaryGaussianPhase=secondaryGaussianPhase;
        this.secondaryGaussianSigma=secondaryGaussianSigma;
        this.secondaryGaussianDepth=secondaryGaussianDepth;
        this.cosineAmplitudeFullPeriod=cosineAmplitudeFullPeriod;
        this.cosineAmplitudeHalfPeriod=cosineAmplitudeHalfPeriod;
        this.isCosineOnPrimaryPhase=isCosineOnPrimaryPhase;
    }


    public EclipsingBinariesModelParamImpl(EclipsingBinariesModelParam solutionAttributes){
        // A null argument throws NullPointerException. Every field is copied through its getter in
        // the same order as the full constructor's parameters.
        this(solutionAttributes.getReferenceTime(), 
	     solutionAttributes.getReferenceLevel(), 
	     solutionAttributes.getPrimaryGaussianPhase(), 
	     solutionAttributes.getPrimaryGaussianSigma(), 
	     solutionAttributes.getPrimaryGaussianDepth(), 
	     solutionAttributes.getSecondaryGaussianPhase(), 
	     solutionAttributes.getSecondaryGaussianSigma(), 
	     solutionAttributes.getSecondaryGaussianDepth(), 
	     solutionAttributes.getCosineAmplitudeFullPeriod(), 
	     solutionAttributes.getCosineAmplitudeHalfPeriod(), 
	     solutionAttributes.getIsCosineOnPrimaryPhase());
    }


//-------------------------------- PRIVATE METHODS 

    private long getNextRandomLong(long min, long max){
       // Rand(min,max) = min + x*(max-min), evaluated as x*max + min - x*min with x=Rand(0,1)
       float x = ran.nextFloat();
       return ((long)(x*max + min - x*min));

    }


//-------------------------------- METHODS 

    public double getReferenceTime(){
        return referenceTime;
    }


    public void setReferenceTime(double referenceTime){
        this.referenceTime=referenceTime;
    }


    public double getReferenceLevel(){
        return referenceLevel;
    }


    public void setReferenceLevel(double referenceLevel){
        this.referenceLevel=referenceLevel;
    }


    public double getPrimaryGaussianPhase(){
        return primaryGaussianPhase;
    }


    public void setPrimaryGaussianPhase(double primaryGaussianPhase){
        this.primaryGaussianPhase=primaryGaussianPhase;
    }


    public double getPrimaryGaussianSigma(){
        return primaryGaussianSigma;
    }


    public void setPrimaryGaussianSigma(double primaryGaussianSigma){
        this.primaryGaussianSigma=primaryGaussianSigma;
    }


    public double getPrimaryGaussianDepth(){
        return primaryGaussianDepth;
    }


    public void setPrimaryGaussianDepth(double primaryGaussianDepth){
        this.primaryGaussianDepth=primaryGaussianDepth;
    }


    public double getSecondaryGaussianPhase(){
        return secondaryGaussianPhase;
    }


    public void setSecondaryGaussianPhase(double secondaryGaussianPhase){
        this.secondaryGaussianPhase=secondaryGaussianPhase;
    }


    public double getSecondaryGaussianSigma(){
        return secondaryGaussianSigma;
    }


    public void setSecondaryGaussianSigma(double secondaryGaussianSigma){
        this.secondaryGaussianSigma=secondaryGaussianSigma;
    }


    public double getSecondaryGaussianDepth(){
        return secondaryGaussianDepth;
    }


    public void setSecondaryGaussianDepth(double secondaryGaussianDepth){
        this.secondaryGaussianDepth=secondaryGaussianDepth;
    }


    public double getCosineAmplitudeFullPeriod(){
        return cosineAmplitudeFullPeriod;
    }


    public void setCosineAmplitudeFullPeriod(double cosineAmplitudeFullPeriod){
        this.cosineAmplitudeFullPeriod=cosineAmplitudeFullPeriod;
    }


    public double getCosineAmplitudeHalfPeriod(){
        return cosineAmplitudeHalfPeriod;
    }


    public void setCosineAmplitudeHalfPeriod(double cosineAmplitudeHalfPeriod){
        this.cosineAmplitudeHalfPeriod=cosineAmplitudeHalfPeriod;
    }


    public boolean getIsCosineOnPrimaryPhase(){
        return isCosineOnPrimaryPhase;
    }


    public void setIsCosineOnPrimaryPhase(boolean isCosineOnPrimaryPhase){
        this.isCosineOnPrimaryPhase=isCosineOnPrimaryPhase;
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
       // Keys must match the names used in getParamOutOfRangeValues. A field absent here has no
       // lower limit. Each call builds a new map, so callers may modify it.
       Map<String, Double> res = new HashMap<String, Double>();
res.put( "primaryGaussianPhase",0.0 );
res.put( "primaryGaussianSigma",0.0 );
res.put( "primaryGaussianDepth",0.0 );
res.put( "secondaryGaussianPhase",0.0 );
res.put( "secondaryGaussianSigma",0.0 );
res.put( "secondaryGaussianDepth",0.0 );
res.put( "cosineAmplitudeHalfPeriod",0.0 );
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
       // Only the two phases have an upper limit. Together with the minimum this gives the closed
       // range [0.0, 1.0].
       Map<String, Double> res = new HashMap<String, Double>();
res.put( "primaryGaussianPhase",1.0 );
res.put( "secondaryGaussianPhase",1.0 );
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
       Map<String, Double> res = new HashMap<String, Double>();
// The bounds are strict, so exactly 0.0 or 1.0 counts as in range. A NaN fails every comparison
// and is never reported. A value cannot be both below 0 and above 1, so each key is put at most
// once.
if( primaryGaussianPhase < 0.0 ){
    res.put( "primaryGaussianPhase",primaryGaussianPhase );
}
if( primaryGaussianPhase > 1.0 ){
    res.put( "primaryGaussianPhase",primaryGaussianPhase );
}
if( primaryGaussianSigma < 0.0 ){
    res.put( "primaryGaussianSigma",primaryGaussianSigma );
}
if( primaryGaussianDepth < 0.0 ){
    res.put( "primaryGaussianDepth",primaryGaussianDepth );
}
if( secondaryGaussianPhase < 0.0 ){
    res.put( "secondaryGaussianPhase",secondaryGaussianPhase );
}
if( secondaryGaussianPhase > 1.0 ){
    res.put( "secondaryGaussianPhase",secondaryGaussianPhase );
}
if( secondaryGaussianSigma < 0.0 ){
    res.put( "secondaryGaussianSigma",secondaryGaussianSigma );
}
if( secondaryGaussianDepth < 0.0 ){
    res.put( "secondaryGaussianDepth",secondaryGaussianDepth );
}
// cosineAmplitudeFullPeriod has no check, so any value of it passes.
if( cosineAmplitudeHalfPeriod < 0.0 ){
    res.put( "cosineAmplitudeHalfPeriod",cosineAmplitudeHalfPeriod );
}
       return res;
    }


    public void fillWithRandomValues() {
       // Fields without limits get nextFloat values in [0.0, 1.0).
       referenceTime=ran.nextFloat();
       referenceLevel=ran.nextFloat();
       // 1.0 * x + 0.0 spans [0.0, 1.0), which stays inside the phase limits; for example, x =
       // 0.25 gives 0.25.
       primaryGaussianPhase = 1.0 * ran.nextFloat()  + 0.0; 		
       // The multiplier 0.0 yields exactly 0.0 for any x, which is the lower limit. A randomly
       // filled object therefore reports nothing out of range. The nextFloat call still advances
       // the shared generator.
       primaryGaussianSigma = 0.0 * ran.nextFloat()  + 0.0; 		
       primaryGaussianDepth = 0.0 * ran.nextFloat()  + 0.0; 		
       secondaryGaussianPhase = 1.0 * ran.nextFloat()  + 0.0; 		
       secondaryGaussianSigma = 0.0 * ran.nextFloat()  + 0.0; 		
       secondaryGaussianDepth = 0.0 * ran.nextFloat()  + 0.0; 		
       cosineAmplitudeFullPeriod=ran.nextFloat();
       cosineAmplitudeHalfPeriod = 0.0 * ran.nextFloat()  + 0.0; 		
       isCosineOnPrimaryPhase=ran.nextBoolean();

    }


    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("EclipsingBinariesModelParamImpl [");
       sb.append("referenceTime=").append(referenceTime);
sb.append(",").append("referenceLevel=").append(referenceLevel);
sb.append(",").append("primaryGaussianPhase=").append(primaryGaussianPhase);
sb.append(",").append("primaryGaussianSigma=").append(primaryGaussianSigma);
sb.append(",").append("primaryGaussianDepth=").append(primaryGaussianDepth);
sb.append(",").append("secondaryGaussianPhase=").append(secondaryGaussianPhase);
sb.append(",").append("secondaryGaussianSigma=").append(secondaryGaussianSigma);
sb.append(",").append("secondaryGaussianDepth=").append(secondaryGaussianDepth);
sb.append(",").append("cosineAmplitudeFullPeriod=").append(cosineAmplitudeFullPeriod);
sb.append(",").append("cosineAmplitudeHalfPeriod=").append(cosineAmplitudeHalfPeriod);
sb.append(",").append("isCosineOnPrimaryPhase=").append(isCosineOnPrimaryPhase); sb.append("]");
       return sb.toString();
    }


}
