/*
 * Extends the astro observation value object without adding instance fields or checks, and its
 * constructors and overrides pass straight through to the superclass. The three limit methods copy
 * whatever map the superclass returns into a new HashMap. Callers therefore always get a separate
 * mutable map, which is empty when the superclass returns null. toString wraps the superclass text
 * in this class's name.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObsSpecialVo;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservationVo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AstroObsSpecialVoImpl extends AstroObservationVoImpl implements AstroObsSpecialVo, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
       public static final long serialVersionUID = 1L;
     static Random ran = new Random();
     
     
     
     public AstroObsSpecialVoImpl() {
            super();
        }

     /**
      * All twenty values go to the superclass constructor in the same order; any checking or
      * copying is left to the superclass.
      */
     public AstroObsSpecialVoImpl(long transitId, long solutionId, short fileId, byte ccdRow, short resRefTime,
             byte objectType, byte gClass, short gPriority, short gMag, byte[] af19Centring, byte[] shapeAf, 
             byte[] aocsUpdate, short transitAcqFlags, byte[] ccdAcqFlags, byte[] gates,
             short[] alWinCoord, byte[] acWinCoord, int[] smSamples, int[] afSamples, short[] distToLastCi) {
         super(transitId, solutionId, fileId, ccdRow, resRefTime, objectType, gClass, gPriority, gMag,
                 af19Centring, shapeAf, aocsUpdate, transitAcqFlags, ccdAcqFlags, gates,
                 alWinCoord, acWinCoord, smSamples, afSamples, distToLastCi);
     }
     
     /**
      * Reads each value through the source's getters and chains to the full constructor; a null
      * source throws NullPointerException.
      */
     public AstroObsSpecialVoImpl(AstroObsSpecialVo obs) {
         this(obs.getTransitId(), obs.getSolutionId(), obs.getFileId(), obs.getCcdRow(), obs.getResRefTime(), 
                 obs.getObjectType(), obs.getGClass(), obs.getGPriority(), obs.getGMag(), obs.getAf19Centring(),
                 obs.getShapeAf(), obs.getAocsUpdate(), obs.getTransitAcqFlags(), obs.getCcdAcqFlags(), 
                 obs.getGates(), obs.getAlWinCoord(), obs.getAcWinCoord(), obs.getSmSamples(), 
                 obs.getAfSamples(), obs.getDistToLastCi());
     }
     
     /**
      * Builds this object from a plain observation and leaves the copying to the superclass copy
      * constructor.
      */
     public AstroObsSpecialVoImpl(AstroObservationVo obs) {
         super(obs);
     }
     
     
     // Value between rangeMin and rangeMax, placed by a random float fraction
     private long getNextRandomLong(long rangeMin, long rangeMax) {
         float r = ran.nextFloat();
         return (long) (rangeMax * r  + rangeMin - (rangeMin*r));
     }


     @Override
     public Map<String,Double> getParamMinValues() {
         // The copy keeps the returned map separate from the superclass's map, and the null check
         // turns a null result into an empty map.
         Map<String,Double> allMap = super.getParamMinValues(); 
         Map<String,Double> map = new HashMap<String,Double>();
         if (allMap != null) {
             map.putAll(allMap);
         }
         return map;
     }

     @Override
     public Map<String, Double> getParamMaxValues() {
         Map<String,Double> allMap = super.getParamMaxValues();
         Map<String,Double> map = new HashMap<String,Double>();
         if (allMap != null) {
             map.putAll(allMap);
         }
         return map;
     }
     
     
     /**
      * Reports exactly the superclass's out-of-range entries, since this class has no values of
      * its own to check.
      */
     @Override
     public Map<String, Double> getParamOutOfRangeValues() {
         Map<String,Double> allMap = super.getParamOutOfRangeValues();
         Map<String,Double> map = new HashMap<String,Double>();
         if (allMap != null) {
             map.putAll(allMap);
         }
         return map;
     }   
     

     @Override
     public void fillWithRandomValues() {
         // Only the superclass fields exist to be randomised, so this delegates entirely.
         super.fillWithRandomValues();
     }

 
     
     

     @Override
     public String toString() {
         // Output reads AstroObsSpecialVoImpl [ followed by the superclass text and a closing
         // bracket.
         StringBuilder builder = new StringBuilder();
         builder.append("AstroObsSpecialVoImpl [");
         builder.append(super.toString());
         builder.append("]");
         return builder.toString();
     }
     

}
