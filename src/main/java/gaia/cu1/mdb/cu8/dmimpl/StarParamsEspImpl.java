/*
 * Holds one source's record of ids, flags, a star type, free-text comments, arrays of SpectralLine
 * and Index objects, likelihood and consistency arrays, and many AstroParam values in groups with
 * the suffixes HS, CS and UCD1 to UCD4. This record sits on top of the source state kept by
 * BasicSourceImpl. Three constructors fill it by reference: from explicit values, from another
 * StarParamsEsp, or from a BasicSource plus values. Getters and setters pass references in and out
 * without copying. getParamOutOfRangeValues merges the parent's out-of-range map with the maps of
 * the non-null nested objects, while the min and max maps only copy the parent's.
 * fillWithRandomValues rebuilds every field from one Random shared by all instances, and toString
 * prints all fields with arrays cut to twenty elements.
 */
package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.AstroParam;
import gaia.cu1.mdb.cu8.dm.Index;
import gaia.cu1.mdb.cu8.dm.SpectralLine;
import gaia.cu1.mdb.cu8.dm.StarParamsEsp;
import gaia.cu1.mdb.cu8.dm.StarType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of StarParamsEsp
 * 
 */
public class StarParamsEspImpl extends BasicSourceImpl implements StarParamsEsp , Serializable 
{

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
   /**
    * Java serialization compares this value when reading a stream back, so changing it makes
    * objects written under the old value fail to deserialize with InvalidClassException.
    */
   public static final long serialVersionUID = 1L;
   /**
    * Static, so one generator serves every instance and is never part of the serialized state; it
    * is default-seeded, so random fills differ from run to run and cannot be replayed.
    */
   static Random ran = new Random();
   
   
   /**
    * Set at random over the whole long range by fillWithRandomValues through getNextRandomLong.
    */
   protected  long  solutionId ;
   protected  AstroParam  activityIndex ;
   /**
    * Both the array and its elements may be null; getParamOutOfRangeValues and toString check each
    * level before use.
    */
   protected  SpectralLine  []  spectralLine ;
   protected  StarType  starType ;
   protected  String  subStarType ;
   protected  boolean  cu8RvsEmission ;
   protected  long  transitId ;
   protected  boolean  multiEpochFlag ;
   /**
    * Treated the same way as spectralLine: a null array or null elements are skipped when merging
    * out-of-range values.
    */
   protected  Index  []  indexSet ;
   protected  boolean  cu8BpRpEmission ;
   protected  AstroParam  mBol ;
   protected  AstroParam  teffHS ;
   protected  AstroParam  loggHS ;
   protected  AstroParam  feHHS ;
   /**
    * A plain double, unlike the AstroParam fields around it, so it has no out-of-range map and
    * getParamOutOfRangeValues leaves it out; the other vRot fields behave the same.
    */
   protected  double  vRotHS ;
   protected  AstroParam  a0HS ;
   protected  AstroParam  teffCS ;
   protected  AstroParam  loggCS ;
   protected  AstroParam  feHCS ;
   protected  double  vRotCS ;
   protected  AstroParam  a0CS ;
   protected  AstroParam  teffUCD1 ;
   protected  AstroParam  loggUCD1 ;
   protected  AstroParam  feHUCD1 ;
   protected  double  vRotUCD1 ;
   protected  AstroParam  a0UCD1 ;
   protected  AstroParam  teffUCD2 ;
   protected  AstroParam  loggUCD2 ;
   protected  AstroParam  feHUCD2 ;
   protected  double  vRotUCD2 ;
   protected  AstroParam  a0UCD2 ;
   protected  AstroParam  teffUCD3 ;
   protected  AstroParam  loggUCD3 ;
   protected  AstroParam  feHUCD3 ;
   protected  double  vRotUCD3 ;
   protected  AstroParam  a0UCD3 ;
   protected  AstroParam  teffUCD4 ;
   protected  AstroParam  loggUCD4 ;
   protected  AstroParam  feHUCD4 ;
   protected  double  vRotUCD4 ;
   protected  AstroParam  a0UCD4 ;
   /**
    * The four comment strings are only stored, printed and randomized; no range checks touch them.
    */
   protected  String  commentsCS ;
   protected  String  commentsHS ;
   protected  String  commentsELS ;
   protected  String  commentsUCD ;
   /**
    * A two-level array whose rows may have different lengths; fillWithRandomValues gives it four
    * rows of length zero.
    */
   protected  double  [ ]  [ ]  likelihoods ;
   protected  double  [ ]  consistency ;


   /** default constructor */
   public StarParamsEspImpl() { }

   /**
    * Constructor with all field (except join list) values.
    *  All non-scalar fields are copied by references.
    * @param _sourceId
    * @param _solutionId
    * @param _activityIndex
    * @param _spectralLine
    * @param _starType
    * @param _subStarType
    * @param _cu8RvsEmission
    * @param _transitId
    * @param _multiEpochFlag
    * @param _indexSet
    * @param _cu8BpRpEmission
    * @param _mBol
    * @param _teffHS
    * @param _loggHS
    * @param _feHHS
    * @param _vRotHS
    * @param _a0HS
    * @param _teffCS
    * @param _loggCS
    * @param _feHCS
    * @param _vRotCS
    * @param _a0CS
    * @param _teffUCD1
    * @param _loggUCD1
    * @param _feHUCD1
    * @param _vRotUCD1
    * @param _a0UCD1
    * @param _teffUCD2
    * @param _loggUCD2
    * @param _feHUCD2
    * @param _vRotUCD2
    * @param _a0UCD2
    * @param _teffUCD3
    * @param _loggUCD3
    * @param _feHUCD3
    * @param _vRotUCD3
    * @param _a0UCD3
    * @param _teffUCD4
    * @param _loggUCD4
    * @param _feHUCD4
    * @param _vRotUCD4
    * @param _a0UCD4
    * @param _commentsCS
    * @param _commentsHS
    * @param _commentsELS
    * @param _commentsUCD
    * @param _likelihoods
    * @param _consistency
    */
   public StarParamsEspImpl (
      long  _sourceId,
      long  _solutionId,
      AstroParam  _activityIndex,
      SpectralLine  []  _spectralLine,
      StarType  _starType,
      String  _subStarType,
      boolean  _cu8RvsEmission,
      long  _transitId,
      boolean  _multiEpochFlag,
      Index  []  _indexSet,
      boolean  _cu8BpRpEmission,
      AstroParam  _mBol,
      AstroParam  _teffHS,
      AstroParam  _loggHS,
      AstroParam  _feHHS,
      double  _vRotHS,
      AstroParam  _a0HS,
      AstroParam  _teffCS,
      AstroParam  _loggCS,
      AstroParam  _feHCS,
      double  _vRotCS,
      AstroParam  _a0CS,
      AstroParam  _teffUCD1,
      AstroParam  _loggUCD1,
      AstroParam  _feHUCD1,
      double  _vRotUCD1,
      AstroParam  _a0UCD1,
      AstroParam  _teffUCD2,
      AstroParam  _loggUCD2,
      AstroParam  _feHUCD2,
      double  _vRotUCD2,
      AstroParam  _a0UCD2,
      AstroParam  _teffUCD3,
      AstroParam  _loggUCD3,
      AstroParam  _feHUCD3,
      double  _vRotUCD3,
      AstroParam  _a0UCD3,
      AstroParam  _teffUCD4,
      AstroParam  _loggUCD4,
      AstroParam  _feHUCD4,
      double  _vRotUCD4,
      AstroParam  _a0UCD4,
      String  _commentsCS,
      String  _commentsHS,
      String  _commentsELS,
      String  _commentsUCD,
      double  [ ]  [ ]  _likelihoods,
      double  [ ]  _consistency )

   {
      // Java requires the parent constructor first; only the source id reaches BasicSourceImpl
      // here, and the assignments that follow run in declaration order with no checks, so nulls
      // and empty arrays are kept as given.
      super ( _sourceId );  

     this.solutionId  = _solutionId;
     this.activityIndex  = _activityIndex;
     // The caller's array itself is stored, so writes to its elements made later through the
     // caller's reference are seen by this object, and the reverse.
     this.spectralLine  = _spectralLine;
     this.starType  = _starType;
     this.subStarType  = _subStarType;
     this.cu8RvsEmission  = _cu8RvsEmission;
     this.transitId  = _transitId;
     this.multiEpochFlag  = _multiEpochFlag;
     this.indexSet  = _indexSet;
     this.cu8BpRpEmission  = _cu8BpRpEmission;
     this.mBol  = _mBol;
     this.teffHS  = _teffHS;
     this.loggHS  = _loggHS;
     this.feHHS  = _feHHS;
     this.vRotHS  = _vRotHS;
     this.a0HS  = _a0HS;
     this.teffCS  = _teffCS;
     this.loggCS  = _loggCS;
     this.feHCS  = _feHCS;
     this.vRotCS  = _vRotCS;
     this.a0CS  = _a0CS;
     this.teffUCD1  = _teffUCD1;
     this.loggUCD1  = _loggUCD1;
     this.feHUCD1  = _feHUCD1;
     this.vRotUCD1  = _vRotUCD1;
     this.a0UCD1  = _a0UCD1;
     this.teffUCD2  = _teffUCD2;
     this.loggUCD2  = _loggUCD2;
     this.feHUCD2  = _feHUCD2;
     this.vRotUCD2  = _vRotUCD2;
     this.a0UCD2  = _a0UCD2;
     this.teffUCD3  = _teffUCD3;
     this.loggUCD3  = _loggUCD3;
     this.feHUCD3  = _feHUCD3;
     this.vRotUCD3  = _vRotUCD3;
     this.a0UCD3  = _a0UCD3;
     this.teffUCD4  = _teffUCD4;
     this.loggUCD4  = _loggUCD4;
     this.feHUCD4  = _feHUCD4;
     this.vRotUCD4  = _vRotUCD4;
     this.a0UCD4  = _a0UCD4;
     this.commentsCS  = _commentsCS;
     this.commentsHS  = _commentsHS;
     this.commentsELS  = _commentsELS;
     this.commentsUCD  = _commentsUCD;
     // Only the outer array reference is stored; its rows stay shared with the caller as well.
     this.likelihoods  = _likelihoods;
     this.consistency  = _consistency;

   }

   /**
    * Constructor with field values.
    * Non-scalar fields are copied by references.
    * @param o
    */
   public StarParamsEspImpl ( StarParamsEsp o )
   {
      // Reads every getter of o in argument order and hands the values to the first constructor,
      // so a null o throws NullPointerException at getSourceId before any field is set. From the
      // BasicSource side only the source id is passed on. The new object shares every array and
      // nested object with o.
      this (
      o.getSourceId(),
      o.getSolutionId(),
      o.getActivityIndex(),
      o.getSpectralLine(),
      o.getStarType(),
      o.getSubStarType(),
      o.getCu8RvsEmission(),
      o.getTransitId(),
      o.getMultiEpochFlag(),
      o.getIndexSet(),
      o.getCu8BpRpEmission(),
      o.getMBol(),
      o.getTeffHS(),
      o.getLoggHS(),
      o.getFeHHS(),
      o.getVRotHS(),
      o.getA0HS(),
      o.getTeffCS(),
      o.getLoggCS(),
      o.getFeHCS(),
      o.getVRotCS(),
      o.getA0CS(),
      o.getTeffUCD1(),
      o.getLoggUCD1(),
      o.getFeHUCD1(),
      o.getVRotUCD1(),
      o.getA0UCD1(),
      o.getTeffUCD2(),
      o.getLoggUCD2(),
      o.getFeHUCD2(),
      o.getVRotUCD2(),
      o.getA0UCD2(),
      o.getTeffUCD3(),
      o.getLoggUCD3(),
      o.getFeHUCD3(),
      o.getVRotUCD3(),
      o.getA0UCD3(),
      o.getTeffUCD4(),
      o.getLoggUCD4(),
      o.getFeHUCD4(),
      o.getVRotUCD4(),
      o.getA0UCD4(),
      o.getCommentsCS(),
      o.getCommentsHS(),
      o.getCommentsELS(),
      o.getCommentsUCD(),
      o.getLikelihoods(),
      o.getConsistency());

    };

   /**
    * Constructor with field values.
    *  All non-scalar fields are copied by references.
    * @param bsi
    * @param _solutionId
    * @param _activityIndex
    * @param _spectralLine
    * @param _starType
    * @param _subStarType
    * @param _cu8RvsEmission
    * @param _transitId
    * @param _multiEpochFlag
    * @param _indexSet
    * @param _cu8BpRpEmission
    * @param _mBol
    * @param _teffHS
    * @param _loggHS
    * @param _feHHS
    * @param _vRotHS
    * @param _a0HS
    * @param _teffCS
    * @param _loggCS
    * @param _feHCS
    * @param _vRotCS
    * @param _a0CS
    * @param _teffUCD1
    * @param _loggUCD1
    * @param _feHUCD1
    * @param _vRotUCD1
    * @param _a0UCD1
    * @param _teffUCD2
    * @param _loggUCD2
    * @param _feHUCD2
    * @param _vRotUCD2
    * @param _a0UCD2
    * @param _teffUCD3
    * @param _loggUCD3
    * @param _feHUCD3
    * @param _vRotUCD3
    * @param _a0UCD3
    * @param _teffUCD4
    * @param _loggUCD4
    * @param _feHUCD4
    * @param _vRotUCD4
    * @param _a0UCD4
    * @param _commentsCS
    * @param _commentsHS
    * @param _commentsELS
    * @param _commentsUCD
    * @param _likelihoods
    * @param _consistency
    */
   public StarParamsEspImpl (
      BasicSource  bsi,
      long  _solutionId,
      AstroParam  _activityIndex,
      SpectralLine  []  _spectralLine,
      StarType  _starType,
      String  _subStarType,
      boolean  _cu8RvsEmission,
      long  _transitId,
      boolean  _multiEpochFlag,
      Index  []  _indexSet,
      boolean  _cu8BpRpEmission,
      AstroParam  _mBol,
      AstroParam  _teffHS,
      AstroParam  _loggHS,
      AstroParam  _feHHS,
      double  _vRotHS,
      AstroParam  _a0HS,
      AstroParam  _teffCS,
      AstroParam  _loggCS,
      AstroParam  _feHCS,
      double  _vRotCS,
      AstroParam  _a0CS,
      AstroParam  _teffUCD1,
      AstroParam  _loggUCD1,
      AstroParam  _feHUCD1,
      double  _vRotUCD1,
      AstroParam  _a0UCD1,
      AstroParam  _teffUCD2,
      AstroParam  _loggUCD2,
      AstroParam  _feHUCD2,
      double  _vRotUCD2,
      AstroParam  _a0UCD2,
      AstroParam  _teffUCD3,
      AstroParam  _loggUCD3,
      AstroParam  _feHUCD3,
      double  _vRotUCD3,
      AstroParam  _a0UCD3,
      AstroParam  _teffUCD4,
      AstroParam  _loggUCD4,
      AstroParam  _feHUCD4,
      double  _vRotUCD4,
      AstroParam  _a0UCD4,
      String  _commentsCS,
      String  _commentsHS,
      String  _commentsELS,
      String  _commentsUCD,
      double  [ ]  [ ]  _likelihoods,
      double  [ ]  _consistency )
   {
      // Lets the parent take its state from an existing BasicSource instead of a bare id; which
      // parts it takes over is decided by BasicSourceImpl.
      super( bsi );

     // Repeats the assignments of the first constructor. A field added to this class needs an
     // assignment in both bodies and an argument in the copy constructor's delegation, since the
     // three do not share code.
     this.solutionId  = _solutionId;
     this.activityIndex  = _activityIndex;
     this.spectralLine  = _spectralLine;
     this.starType  = _starType;
     this.subStarType  = _subStarType;
     this.cu8RvsEmission  = _cu8RvsEmission;
     this.transitId  = _transitId;
     this.multiEpochFlag  = _multiEpochFlag;
     this.indexSet  = _indexSet;
     this.cu8BpRpEmission  = _cu8BpRpEmission;
     this.mBol  = _mBol;
     this.teffHS  = _teffHS;
     this.loggHS  = _loggHS;
     this.feHHS  = _feHHS;
     this.vRotHS  = _vRotHS;
     this.a0HS  = _a0HS;
     this.teffCS  = _teffCS;
     this.loggCS  = _loggCS;
     this.feHCS  = _feHCS;
     this.vRotCS  = _vRotCS;
     this.a0CS  = _a0CS;
     this.teffUCD1  = _teffUCD1;
     this.loggUCD1  = _loggUCD1;
     this.feHUCD1  = _feHUCD1;
     this.vRotUCD1  = _vRotUCD1;
     this.a0UCD1  = _a0UCD1;
     this.teffUCD2  = _teffUCD2;
     this.loggUCD2  = _loggUCD2;
     this.feHUCD2  = _feHUCD2;
     this.vRotUCD2  = _vRotUCD2;
     this.a0UCD2  = _a0UCD2;
     this.teffUCD3  = _teffUCD3;
     this.loggUCD3  = _loggUCD3;
     this.feHUCD3  = _feHUCD3;
     this.vRotUCD3  = _vRotUCD3;
     this.a0UCD3  = _a0UCD3;
     this.teffUCD4  = _teffUCD4;
     this.loggUCD4  = _loggUCD4;
     this.feHUCD4  = _feHUCD4;
     this.vRotUCD4  = _vRotUCD4;
     this.a0UCD4  = _a0UCD4;
     this.commentsCS  = _commentsCS;
     this.commentsHS  = _commentsHS;
     this.commentsELS  = _commentsELS;
     this.commentsUCD  = _commentsUCD;
     this.likelihoods  = _likelihoods;
     this.consistency  = _consistency;

   }

   /**
    * @param a
    * @param b
    * @return a random long obtained by interpolating between a and b with a random float factor.
    */
   private long getNextRandomLong(long a, long b) {
	   // nextFloat gives a value in [0, 1) from the shared generator, so alpha weights b and (1 -
	   // alpha) weights a.
	   float alpha = ran.nextFloat();   
	   
	   // The expression is a + alpha*(b - a) rearranged so that no long subtraction b - a is done,
	   // which would overflow for the full long range. Every operand is promoted to float, so the
	   // sum keeps only 24 bits of precision, and the cast truncates toward zero and clamps to the
	   // long range. Example a=0, b=100, alpha=0.25: 25 + 0 - 0 gives 25. With a=Long.MIN_VALUE,
	   // b=Long.MAX_VALUE and alpha=0.5: 2^62 - 2^63 gives -2^62, minus -2^62 gives 0.
	   return (long)( alpha * b + a  - (alpha * a ));
   }
   
   
    /**
     * Getters and setters below pass values straight through with no validation. Object and array
     * references are handed over as they are, so a caller holding one sees later changes made
     * through this object, and the reverse.
     */
    public long getSolutionId()  {
	      return this.solutionId;
	  }
    public void setSolutionId( long _solutionId )  {
	   this.solutionId  = _solutionId;
 }
    public AstroParam getActivityIndex()  {
	      return this.activityIndex;
	  }
    public void setActivityIndex( AstroParam _activityIndex )  {
	   this.activityIndex  = _activityIndex;
 }
    /**
     * Returns the stored array itself, so setting an element in the result changes what
     * getParamOutOfRangeValues and toString see on this object.
     */
    public SpectralLine [] getSpectralLine()  {
	      return this.spectralLine;
	  }
    /**
     * Accepts null; later readers treat a null array as having no lines.
     */
    public void setSpectralLine( SpectralLine [] _spectralLine )  {
	   this.spectralLine  = _spectralLine;
 }
    /**
     * May return null, for example after the default constructor; toString then prints "null".
     */
    public StarType getStarType()  {
	      return this.starType;
	  }
    public void setStarType( StarType _starType )  {
	   this.starType  = _starType;
 }
    public String getSubStarType()  {
	      return this.subStarType;
	  }
    public void setSubStarType( String _subStarType )  {
	   this.subStarType  = _subStarType;
 }
    public boolean getCu8RvsEmission()  {
	      return this.cu8RvsEmission;
	  }
    public void setCu8RvsEmission( boolean _cu8RvsEmission )  {
	   this.cu8RvsEmission  = _cu8RvsEmission;
 }
    public long getTransitId()  {
	      return this.transitId;
	  }
    public void setTransitId( long _transitId )  {
	   this.transitId  = _transitId;
 }
    public boolean getMultiEpochFlag()  {
	      return this.multiEpochFlag;
	  }
    public void setMultiEpochFlag( boolean _multiEpochFlag )  {
	   this.multiEpochFlag  = _multiEpochFlag;
 }
    /**
     * Same sharing as getSpectralLine: the returned array is the live field.
     */
    public Index [] getIndexSet()  {
	      return this.indexSet;
	  }
    public void setIndexSet( Index [] _indexSet )  {
	   this.indexSet  = _indexSet;
 }
    public boolean getCu8BpRpEmission()  {
	      return this.cu8BpRpEmission;
	  }
    public void setCu8BpRpEmission( boolean _cu8BpRpEmission )  {
	   this.cu8BpRpEmission  = _cu8BpRpEmission;
 }
    public AstroParam getMBol()  {
	      return this.mBol;
	  }
    public void setMBol( AstroParam _mBol )  {
	   this.mBol  = _mBol;
 }
    public AstroParam getTeffHS()  {
	      return this.teffHS;
	  }
    public void setTeffHS( AstroParam _teffHS )  {
	   this.teffHS  = _teffHS;
 }
    public AstroParam getLoggHS()  {
	      return this.loggHS;
	  }
    public void setLoggHS( AstroParam _loggHS )  {
	   this.loggHS  = _loggHS;
 }
    public AstroParam getFeHHS()  {
	      return this.feHHS;
	  }
    public void setFeHHS( AstroParam _feHHS )  {
	   this.feHHS  = _feHHS;
 }
    /**
     * Returns 0.0 until a constructor, setter or random fill assigns it, because Java defaults
     * double fields to zero.
     */
    public double getVRotHS()  {
	      return this.vRotHS;
	  }
    public void setVRotHS( double _vRotHS )  {
	   this.vRotHS  = _vRotHS;
 }
    public AstroParam getA0HS()  {
	      return this.a0HS;
	  }
    public void setA0HS( AstroParam _a0HS )  {
	   this.a0HS  = _a0HS;
 }
    public AstroParam getTeffCS()  {
	      return this.teffCS;
	  }
    public void setTeffCS( AstroParam _teffCS )  {
	   this.teffCS  = _teffCS;
 }
    public AstroParam getLoggCS()  {
	      return this.loggCS;
	  }
    public void setLoggCS( AstroParam _loggCS )  {
	   this.loggCS  = _loggCS;
 }
    public AstroParam getFeHCS()  {
	      return this.feHCS;
	  }
    public void setFeHCS( AstroParam _feHCS )  {
	   this.feHCS  = _feHCS;
 }
    public double getVRotCS()  {
	      return this.vRotCS;
	  }
    public void setVRotCS( double _vRotCS )  {
	   this.vRotCS  = _vRotCS;
 }
    public AstroParam getA0CS()  {
	      return this.a0CS;
	  }
    public void setA0CS( AstroParam _a0CS )  {
	   this.a0CS  = _a0CS;
 }
    public AstroParam getTeffUCD1()  {
	      return this.teffUCD1;
	  }
    public void setTeffUCD1( AstroParam _teffUCD1 )  {
	   this.teffUCD1  = _teffUCD1;
 }
    public AstroParam getLoggUCD1()  {
	      return this.loggUCD1;
	  }
    public void setLoggUCD1( AstroParam _loggUCD1 )  {
	   this.loggUCD1  = _loggUCD1;
 }
    public AstroParam getFeHUCD1()  {
	      return this.feHUCD1;
	  }
    public void setFeHUCD1( AstroParam _feHUCD1 )  {
	   this.feHUCD1  = _feHUCD1;
 }
    public double getVRotUCD1()  {
	      return this.vRotUCD1;
	  }
    public void setVRotUCD1( double _vRotUCD1 )  {
	   this.vRotUCD1  = _vRotUCD1;
 }
    public AstroParam getA0UCD1()  {
	      return this.a0UCD1;
	  }
    public void setA0UCD1( AstroParam _a0UCD1 )  {
	   this.a0UCD1  = _a0UCD1;
 }
    public AstroParam getTeffUCD2()  {
	      return this.teffUCD2;
	  }
    public void setTeffUCD2( AstroParam _teffUCD2 )  {
	   this.teffUCD2  = _teffUCD2;
 }
    public AstroParam getLoggUCD2()  {
	      return this.loggUCD2;
	  }
    public void setLoggUCD2( AstroParam _loggUCD2 )  {
	   this.loggUCD2  = _loggUCD2;
 }
    public AstroParam getFeHUCD2()  {
	      return this.feHUCD2;
	  }
    public void setFeHUCD2( AstroParam _feHUCD2 )  {
	   this.feHUCD2  = _feHUCD2;
 }
    public double getVRotUCD2()  {
	      return this.vRotUCD2;
	  }
    public void setVRotUCD2( double _vRotUCD2 )  {
	   this.vRotUCD2  = _vRotUCD2;
 }
    public AstroParam getA0UCD2()  {
	      return this.a0UCD2;
	  }
    public void setA0UCD2( AstroParam _a0UCD2 )  {
	   this.a0UCD2  = _a0UCD2;
 }
    public AstroParam getTeffUCD3()  {
	      return this.teffUCD3;
	  }
    public void setTeffUCD3( AstroParam _teffUCD3 )  {
	   this.teffUCD3  = _teffUCD3;
 }
    public AstroParam getLoggUCD3()  {
	      return this.loggUCD3;
	  }
    public void setLoggUCD3( AstroParam _loggUCD3 )  {
	   this.loggUCD3  = _loggUCD3;
 }
    public AstroParam getFeHUCD3()  {
	      return this.feHUCD3;
	  }
    public void setFeHUCD3( AstroParam _feHUCD3 )  {
	   this.feHUCD3  = _feHUCD3;
 }
    public double getVRotUCD3()  {
	      return this.vRotUCD3;
	  }
    public void setVRotUCD3( double _vRotUCD3 )  {
	   this.vRotUCD3  = _vRotUCD3;
 }
    public AstroParam getA0UCD3()  {
	      return this.a0UCD3;
	  }
    public void setA0UCD3( AstroParam _a0UCD3 )  {
	   this.a0UCD3  = _a0UCD3;
 }
    public AstroParam getTeffUCD4()  {
	      return this.teffUCD4;
	  }
    public void setTeffUCD4( AstroParam _teffUCD4 )  {
	   this.teffUCD4  = _teffUCD4;
 }
    public AstroParam getLoggUCD4()  {
	      return this.loggUCD4;
	  }
    public void setLoggUCD4( AstroParam _loggUCD4 )  {
	   this.loggUCD4  = _loggUCD4;
 }
    public AstroParam getFeHUCD4()  {
	      return this.feHUCD4;
	  }
    public void setFeHUCD4( AstroParam _feHUCD4 )  {
	   this.feHUCD4  = _feHUCD4;
 }
    public double getVRotUCD4()  {
	      return this.vRotUCD4;
	  }
    public void setVRotUCD4( double _vRotUCD4 )  {
	   this.vRotUCD4  = _vRotUCD4;
 }
    public AstroParam getA0UCD4()  {
	      return this.a0UCD4;
	  }
    public void setA0UCD4( AstroParam _a0UCD4 )  {
	   this.a0UCD4  = _a0UCD4;
 }
    public String getCommentsCS()  {
	      return this.commentsCS;
	  }
    public void setCommentsCS( String _commentsCS )  {
	   this.commentsCS  = _commentsCS;
 }
    public String getCommentsHS()  {
	      return this.commentsHS;
	  }
    public void setCommentsHS( String _commentsHS )  {
	   this.commentsHS  = _commentsHS;
 }
    public String getCommentsELS()  {
	      return this.commentsELS;
	  }
    public void setCommentsELS( String _commentsELS )  {
	   this.commentsELS  = _commentsELS;
 }
    public String getCommentsUCD()  {
	      return this.commentsUCD;
	  }
    public void setCommentsUCD( String _commentsUCD )  {
	   this.commentsUCD  = _commentsUCD;
 }
    /**
     * The outer array and its rows are both the live objects held by this instance.
     */
    public double [ ] [ ] getLikelihoods()  {
	      return this.likelihoods;
	  }
    public void setLikelihoods( double [ ] [ ] _likelihoods )  {
	   this.likelihoods  = _likelihoods;
 }
    public double [ ] getConsistency()  {
	      return this.consistency;
	  }
    /**
     * Stores the reference only; a null here is printed as "null" by toString.
     */
    public void setConsistency( double [ ] _consistency )  {
	   this.consistency  = _consistency;
 }

    /**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMinValues() {
		// The parent may return null, so that case is guarded.
		Map<String, Double> map = super.getParamMinValues();
		// A fresh HashMap is filled, so callers can add or remove entries without touching the map
		// the parent returned. This class adds no minimums of its own, so the content equals the
		// parent's entries, or is empty if the parent gave null.
		Map<String, Double> tmp = new HashMap<String, Double>();
		if (map != null) {
			tmp.putAll(map);
		}
		
		return tmp;
	}

    /**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamMaxValues() {
		// Same pattern as getParamMinValues: the parent's maxima copied into a new map, with no
		// entries added here.
		Map<String, Double> map = super.getParamMaxValues();
		Map<String, Double> tmp = new HashMap<String, Double>();
		if (map != null) {
			tmp.putAll(map);
		}
		return tmp;
	}

    /**
	 * {@inheritDoc}
	 */
	public Map<String, Double> getParamOutOfRangeValues() {

		// The parent's entries go in first, so any nested entry below whose full key matches one
		// of them replaces the parent's value.
		Map<String, Double> map = super.getParamOutOfRangeValues();
		Map<String, Double> tmp = new HashMap<String, Double>();

		if (map != null) {
			tmp.putAll(map);
		}

		// With an empty prefix the keys are just the field name, a dot and the nested key: if
		// teffHS reports {"k": 3.0}, the result gains "teffHS.k" mapped to 3.0.
		String prefix = "";

		// Null AstroParam fields add nothing. A non-null one must return a non-null map, because
		// keySet is called on it directly.
		if (activityIndex != null) {
		for (String key : activityIndex
				.getParamOutOfRangeValues().keySet()) {
			// The nested map is fetched again for each key, so the lookup relies on the nested
			// object returning the same entries on every call.
			tmp.put(prefix + "activityIndex." + key, activityIndex.getParamOutOfRangeValues().get(key));
		}
		}

		// Spectral line keys are added unchanged, with no field name or index in front. If two
		// elements report the same key, the element with the higher index wins: when
		// spectralLine[0] and spectralLine[3] both report "k", the value from [3] is kept. Such
		// keys can also replace parent entries with the same text.
		if (spectralLine != null) {
		for (int i = 0; i < spectralLine.length; i++) {
			if (spectralLine[i] != null) {
				for (String key : spectralLine[i]
						.getParamOutOfRangeValues().keySet()) {
					// Appending the empty string leaves the key unchanged, so the bare nested key
					// is stored.
					tmp.put(prefix + key + "",
							spectralLine[i]
									.getParamOutOfRangeValues().get(key));
				}
			}
		}
		}

		// Index entries use bare keys in the same way and are merged after the spectral lines, so
		// on a key clash an indexSet value replaces a spectralLine value.
		if (indexSet != null) {
		for (int i = 0; i < indexSet.length; i++) {
			if (indexSet[i] != null) {
				for (String key : indexSet[i]
						.getParamOutOfRangeValues().keySet()) {
					tmp.put(prefix + key + "",
							indexSet[i]
									.getParamOutOfRangeValues().get(key));
				}
			}
		}
		}

		// From here each AstroParam field is merged in a fixed order under its own field-name
		// prefix. These keys cannot collide with each other, only with parent or bare array keys
		// that have the same text.
		if (mBol != null) {
		for (String key : mBol
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "mBol." + key, mBol.getParamOutOfRangeValues().get(key));
		}
		}

		// The HS group covers teff, logg, feH and a0; its vRot value is a double and is skipped.
		if (teffHS != null) {
		for (String key : teffHS
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "teffHS." + key, teffHS.getParamOutOfRangeValues().get(key));
		}
		}

		if (loggHS != null) {
		for (String key : loggHS
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "loggHS." + key, loggHS.getParamOutOfRangeValues().get(key));
		}
		}

		if (feHHS != null) {
		for (String key : feHHS
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "feHHS." + key, feHHS.getParamOutOfRangeValues().get(key));
		}
		}

		if (a0HS != null) {
		for (String key : a0HS
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "a0HS." + key, a0HS.getParamOutOfRangeValues().get(key));
		}
		}

		// The CS group follows the HS pattern; the prefixes keep teffCS.k and teffHS.k as separate
		// entries.
		if (teffCS != null) {
		for (String key : teffCS
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "teffCS." + key, teffCS.getParamOutOfRangeValues().get(key));
		}
		}

		if (loggCS != null) {
		for (String key : loggCS
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "loggCS." + key, loggCS.getParamOutOfRangeValues().get(key));
		}
		}

		if (feHCS != null) {
		for (String key : feHCS
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "feHCS." + key, feHCS.getParamOutOfRangeValues().get(key));
		}
		}

		if (a0CS != null) {
		for (String key : a0CS
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "a0CS." + key, a0CS.getParamOutOfRangeValues().get(key));
		}
		}

		// The UCD groups follow in numeric order, UCD1 to UCD4. A new AstroParam field needs a
		// matching block here, or its out-of-range values never reach callers.
		if (teffUCD1 != null) {
		for (String key : teffUCD1
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "teffUCD1." + key, teffUCD1.getParamOutOfRangeValues().get(key));
		}
		}

		if (loggUCD1 != null) {
		for (String key : loggUCD1
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "loggUCD1." + key, loggUCD1.getParamOutOfRangeValues().get(key));
		}
		}

		if (feHUCD1 != null) {
		for (String key : feHUCD1
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "feHUCD1." + key, feHUCD1.getParamOutOfRangeValues().get(key));
		}
		}

		if (a0UCD1 != null) {
		for (String key : a0UCD1
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "a0UCD1." + key, a0UCD1.getParamOutOfRangeValues().get(key));
		}
		}

		// The UCD2 block uses the same prefix rule; teffUCD2.k and teffUCD1.k stay distinct.
		if (teffUCD2 != null) {
		for (String key : teffUCD2
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "teffUCD2." + key, teffUCD2.getParamOutOfRangeValues().get(key));
		}
		}

		if (loggUCD2 != null) {
		for (String key : loggUCD2
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "loggUCD2." + key, loggUCD2.getParamOutOfRangeValues().get(key));
		}
		}

		if (feHUCD2 != null) {
		for (String key : feHUCD2
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "feHUCD2." + key, feHUCD2.getParamOutOfRangeValues().get(key));
		}
		}

		if (a0UCD2 != null) {
		for (String key : a0UCD2
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "a0UCD2." + key, a0UCD2.getParamOutOfRangeValues().get(key));
		}
		}

		// The UCD3 block is merged after UCD2 and behaves like the other UCD blocks.
		if (teffUCD3 != null) {
		for (String key : teffUCD3
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "teffUCD3." + key, teffUCD3.getParamOutOfRangeValues().get(key));
		}
		}

		if (loggUCD3 != null) {
		for (String key : loggUCD3
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "loggUCD3." + key, loggUCD3.getParamOutOfRangeValues().get(key));
		}
		}

		if (feHUCD3 != null) {
		for (String key : feHUCD3
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "feHUCD3." + key, feHUCD3.getParamOutOfRangeValues().get(key));
		}
		}

		if (a0UCD3 != null) {
		for (String key : a0UCD3
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "a0UCD3." + key, a0UCD3.getParamOutOfRangeValues().get(key));
		}
		}

		// The UCD4 group is the last to be merged; a0UCD4 closes the sequence.
		if (teffUCD4 != null) {
		for (String key : teffUCD4
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "teffUCD4." + key, teffUCD4.getParamOutOfRangeValues().get(key));
		}
		}

		if (loggUCD4 != null) {
		for (String key : loggUCD4
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "loggUCD4." + key, loggUCD4.getParamOutOfRangeValues().get(key));
		}
		}

		if (feHUCD4 != null) {
		for (String key : feHUCD4
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "feHUCD4." + key, feHUCD4.getParamOutOfRangeValues().get(key));
		}
		}

		if (a0UCD4 != null) {
		for (String key : a0UCD4
				.getParamOutOfRangeValues().keySet()) {
			tmp.put(prefix + "a0UCD4." + key, a0UCD4.getParamOutOfRangeValues().get(key));
		}
		}

		// A new map is built on every call. With all nested fields null or reporting empty maps,
		// it holds just the parent's entries.
		return tmp;
	}


   /**
    * Fill all fields with random values.  
    *  Requires {@link AstroParam#fillWithRandomValues()} for AstroParam fields.  
    *  Requires {@link SpectralLine#fillWithRandomValues()} for SpectralLine collection fields.  
    *  Requires {@link Index#fillWithRandomValues()} for Index collection fields.  
    *  Requires BasicSourceImpl#fillWithRandomValues() for BasicSource fields.
    */
   
   public void fillWithRandomValues() {
      // The parent randomizes its own state first; the lines after this one overwrite only this
      // class's fields.
      super.fillWithRandomValues();
   
     // Covers the whole long range; with alpha=0.5 the interpolation returns 0, and values near
     // the ends come out in coarse float steps.
     this.solutionId  = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

     // Each nested object is newly created rather than refilled, so an AstroParam shared with
     // another holder through a constructor is left unchanged and only detached from this object.
     this.activityIndex = new AstroParamImpl();
     this.activityIndex .fillWithRandomValues();

     // Twenty elements, all non-null, so getParamOutOfRangeValues visits each one and toString's
     // twenty-element cap shows all of them.
     this.spectralLine = new SpectralLine[20];
     for (int i=0; i < spectralLine.length; i++) {
         this.spectralLine[i] = new SpectralLineImpl();
         this.spectralLine[i] .fillWithRandomValues();
     }

     // The first constant declared in StarType is always used; the star type is not drawn at
     // random.
     this.starType = StarType.values()[0];

     // The decimal text of a random long, for example -42 becomes "-42".
     this.subStarType  = ran.nextLong() + "";
     this.cu8RvsEmission  = ran.nextBoolean();

     this.transitId  = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

     this.multiEpochFlag  = ran.nextBoolean();

     // Thirty elements, so toString shows only indexSet[0] to indexSet[19].
     this.indexSet = new Index[30];
     for (int i=0; i < indexSet.length; i++) {
         this.indexSet[i] = new IndexImpl();
         this.indexSet[i] .fillWithRandomValues();
     }

     this.cu8BpRpEmission  = ran.nextBoolean();

     this.mBol = new AstroParamImpl();
     this.mBol .fillWithRandomValues();

     this.teffHS = new AstroParamImpl();
     this.teffHS .fillWithRandomValues();

     this.loggHS = new AstroParamImpl();
     this.loggHS .fillWithRandomValues();

     this.feHHS = new AstroParamImpl();
     this.feHHS .fillWithRandomValues();

     // nextFloat gives [0, 1) widened to double, so every random vRot value is below 1.
     this.vRotHS  = ran.nextFloat();

     this.a0HS = new AstroParamImpl();
     this.a0HS .fillWithRandomValues();

     this.teffCS = new AstroParamImpl();
     this.teffCS .fillWithRandomValues();

     this.loggCS = new AstroParamImpl();
     this.loggCS .fillWithRandomValues();

     this.feHCS = new AstroParamImpl();
     this.feHCS .fillWithRandomValues();

     this.vRotCS  = ran.nextFloat();

     this.a0CS = new AstroParamImpl();
     this.a0CS .fillWithRandomValues();

     this.teffUCD1 = new AstroParamImpl();
     this.teffUCD1 .fillWithRandomValues();

     this.loggUCD1 = new AstroParamImpl();
     this.loggUCD1 .fillWithRandomValues();

     this.feHUCD1 = new AstroParamImpl();
     this.feHUCD1 .fillWithRandomValues();

     this.vRotUCD1  = ran.nextFloat();

     this.a0UCD1 = new AstroParamImpl();
     this.a0UCD1 .fillWithRandomValues();

     this.teffUCD2 = new AstroParamImpl();
     this.teffUCD2 .fillWithRandomValues();

     this.loggUCD2 = new AstroParamImpl();
     this.loggUCD2 .fillWithRandomValues();

     this.feHUCD2 = new AstroParamImpl();
     this.feHUCD2 .fillWithRandomValues();

     this.vRotUCD2  = ran.nextFloat();

     this.a0UCD2 = new AstroParamImpl();
     this.a0UCD2 .fillWithRandomValues();

     this.teffUCD3 = new AstroParamImpl();
     this.teffUCD3 .fillWithRandomValues();

     this.loggUCD3 = new AstroParamImpl();
     this.loggUCD3 .fillWithRandomValues();

     this.feHUCD3 = new AstroParamImpl();
     this.feHUCD3 .fillWithRandomValues();

     this.vRotUCD3  = ran.nextFloat();

     this.a0UCD3 = new AstroParamImpl();
     this.a0UCD3 .fillWithRandomValues();

     this.teffUCD4 = new AstroParamImpl();
     this.teffUCD4 .fillWithRandomValues();

     this.loggUCD4 = new AstroParamImpl();
     this.loggUCD4 .fillWithRandomValues();

     this.feHUCD4 = new AstroParamImpl();
     this.feHUCD4 .fillWithRandomValues();

     this.vRotUCD4  = ran.nextFloat();

     this.a0UCD4 = new AstroParamImpl();
     this.a0UCD4 .fillWithRandomValues();

     // Each comment field gets the decimal text of its own random long, drawn in field order from
     // the shared generator.
     this.commentsCS  = ran.nextLong() + "";

     this.commentsHS  = ran.nextLong() + "";

     this.commentsELS  = ran.nextLong() + "";

     this.commentsUCD  = ran.nextLong() + "";

     // Four rows of length zero are created, so the inner loop never runs and no values are drawn.
     // The row length given here decides how many floats in [0, 1) each row would receive.
     this.likelihoods = new double[4][0]; 
     for (int i=0; i < likelihoods.length; i++) {
         for (int j=0; j < likelihoods[i].length; j++) {
             this.likelihoods[i][j] = ran.nextFloat();
         }
     }

     // A zero-length array, not null, so the loop is skipped and toString prints "[]".
     this.consistency = new double[0]; 
     for (int i=0; i < consistency.length; i++) {
         this.consistency[i] = ran.nextFloat();
     }

    }

   // Object methods

   /**
    * @return a string containing the values for each field
    */
   public String toString ( ) {
      // The output has the form "StarParamsEspImpl [<parent text>,solutionId=7,...]", with fields
      // in declaration order and separated by commas without spaces.
      StringBuilder s = new StringBuilder();
      s.append ( "StarParamsEspImpl [" );
      // The parent's own toString text is nested inside this class's brackets.
      s.append (super.toString());
         
      s.append (",");
      s.append ( "solutionId=" );
      s.append ( solutionId );
   
      s.append (",");
      s.append ( "activityIndex=" );
      // Nested objects print through their own toString, and null prints as "null".
      s.append ( activityIndex );
   
      s.append (",");
      s.append ( "spectralLine=" );
      // copyOf with min(length, 20) caps the output at twenty elements without touching the field;
      // a null array prints as "null".
      s.append ( spectralLine == null ? null :
                 Arrays.toString( Arrays.copyOf( spectralLine, Math.min(spectralLine.length, 20 ))));
   
      s.append (",");
      s.append ( "starType=" );
      s.append ( starType );
   
      s.append (",");
      s.append ( "subStarType=" );
      s.append ( subStarType );
   
      s.append (",");
      s.append ( "cu8RvsEmission=" );
      s.append ( cu8RvsEmission );
   
      s.append (",");
      s.append ( "transitId=" );
      s.append ( transitId );
   
      s.append (",");
      s.append ( "multiEpochFlag=" );
      s.append ( multiEpochFlag );
   
      s.append (",");
      s.append ( "indexSet=" );
      // The same twenty-element cap is used, so a thirty-element indexSet from
      // fillWithRandomValues is cut after element 19.
      s.append ( indexSet == null ? null :
                 Arrays.toString( Arrays.copyOf( indexSet, Math.min(indexSet.length, 20 ))));
   
      s.append (",");
      s.append ( "cu8BpRpEmission=" );
      s.append ( cu8BpRpEmission );
   
      s.append (",");
      s.append ( "mBol=" );
      s.append ( mBol );
   
      s.append (",");
      s.append ( "teffHS=" );
      s.append ( teffHS );
   
      s.append (",");
      s.append ( "loggHS=" );
      s.append ( loggHS );
   
      s.append (",");
      s.append ( "feHHS=" );
      s.append ( feHHS );
   
      s.append (",");
      s.append ( "vRotHS=" );
      // The double is printed by Double.toString, so 0.5 appears as "0.5" and an unset value as
      // "0.0".
      s.append ( vRotHS );
   
      s.append (",");
      s.append ( "a0HS=" );
      s.append ( a0HS );
   
      s.append (",");
      s.append ( "teffCS=" );
      s.append ( teffCS );
   
      s.append (",");
      s.append ( "loggCS=" );
      s.append ( loggCS );
   
      s.append (",");
      s.append ( "feHCS=" );
      s.append ( feHCS );
   
      s.append (",");
      s.append ( "vRotCS=" );
      s.append ( vRotCS );
   
      s.append (",");
      s.append ( "a0CS=" );
      s.append ( a0CS );
   
      s.append (",");
      s.append ( "teffUCD1=" );
      s.append ( teffUCD1 );
   
      s.append (",");
      s.append ( "loggUCD1=" );
      s.append ( loggUCD1 );
   
      s.append (",");
      s.append ( "feHUCD1=" );
      s.append ( feHUCD1 );
   
      s.append (",");
      s.append ( "vRotUCD1=" );
      s.append ( vRotUCD1 );
   
      s.append (",");
      s.append ( "a0UCD1=" );
      s.append ( a0UCD1 );
   
      s.append (",");
      s.append ( "teffUCD2=" );
      s.append ( teffUCD2 );
   
      s.append (",");
      s.append ( "loggUCD2=" );
      s.append ( loggUCD2 );
   
      s.append (",");
      s.append ( "feHUCD2=" );
      s.append ( feHUCD2 );
   
      s.append (",");
      s.append ( "vRotUCD2=" );
      s.append ( vRotUCD2 );
   
      s.append (",");
      s.append ( "a0UCD2=" );
      s.append ( a0UCD2 );
   
      s.append (",");
      s.append ( "teffUCD3=" );
      s.append ( teffUCD3 );
   
      s.append (",");
      s.append ( "loggUCD3=" );
      s.append ( loggUCD3 );
   
      s.append (",");
      s.append ( "feHUCD3=" );
      s.append ( feHUCD3 );
   
      s.append (",");
      s.append ( "vRotUCD3=" );
      s.append ( vRotUCD3 );
   
      s.append (",");
      s.append ( "a0UCD3=" );
      s.append ( a0UCD3 );
   
      s.append (",");
      s.append ( "teffUCD4=" );
      s.append ( teffUCD4 );
   
      s.append (",");
      s.append ( "loggUCD4=" );
      s.append ( loggUCD4 );
   
      s.append (",");
      s.append ( "feHUCD4=" );
      s.append ( feHUCD4 );
   
      s.append (",");
      s.append ( "vRotUCD4=" );
      s.append ( vRotUCD4 );
   
      s.append (",");
      s.append ( "a0UCD4=" );
      s.append ( a0UCD4 );
   
      s.append (",");
      s.append ( "commentsCS=" );
      s.append ( commentsCS );
   
      s.append (",");
      s.append ( "commentsHS=" );
      s.append ( commentsHS );
   
      s.append (",");
      s.append ( "commentsELS=" );
      s.append ( commentsELS );
   
      s.append (",");
      s.append ( "commentsUCD=" );
      s.append ( commentsUCD );
   
      s.append (",");
      s.append ( "likelihoods=" );
      // Arrays.asList wraps the outer array as a list of rows and subList keeps at most twenty of
      // them. Each row is a double[], which prints with Object's toString, a type code and hash,
      // so row values do not appear.
      s.append ( likelihoods == null ? null :
                 Arrays.asList(likelihoods).subList(0, Math.min(likelihoods.length, 20)));
   
      s.append (",");
      s.append ( "consistency=" );
      // The consistency array is capped at twenty values like the other one-level arrays, and a
      // null one prints as "null".
      s.append ( consistency == null ? null :
                 Arrays.toString( Arrays.copyOf( consistency, Math.min(consistency.length, 20 ))));
   
      // The closing bracket matches the opening "StarParamsEspImpl [" so the nested parent text
      // stays enclosed.
      s.append ("]");
         
      return s.toString();
   }

}
