package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.AstroParam;
import gaia.cu1.mdb.cu8.dm.StarParamsFlame;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default implementation of {@link StarParamsFlame}. The class
 * realises the behaviour defined by the interface and provides setters and
 * getters for all attributes.
 */
public class StarParamsFlameImpl extends BasicSourceImpl implements StarParamsFlame, Serializable
{
  // class attributes
  /**
   * The version of the DM.
   */
  public final static String dmVersion = "21.0.0";

  /**
   * The class of the data model version.
   */
  public final static Class<?> dmVersionClass = MdbDmVersion.class;

  public static final long serialVersionUID = 1L;

  // static attributes declaration

  static Random ran = new Random();

  // attributes declarations
  protected long solutionId;

  /**
   * This and every reference field below it may be null. getParamOutOfRangeValues skips null ones,
   * and toString prints them as "null".
   */
  protected String algoId;

  protected AstroParam intG;

  protected AstroParam lum;

  protected AstroParam mass;

  protected AstroParam radius;

  protected AstroParam radVelCorGrav;

  protected AstroParam age;

  protected AstroParam loggModel;

  protected AstroParam teffModel;

  protected AstroParam luminosityModel;

  /**
   * This is a primitive, so it is 0.0 rather than null when never set. It has no entry in
   * getParamOutOfRangeValues.
   */
  protected double bc;



  // constructors

  /**
   * Default constructor
   */
  public StarParamsFlameImpl()
    {
      // Leaves solutionId and bc at zero and all reference fields null.
      super();
    }

  /**
   * Constructor for all attributes
   * 
   * @parameter sourceId see {@link StarParamsFlame#getSourceId() sourceId}
   * @parameter solutionId see {@link StarParamsFlame#getSolutionId() solutionId}
   * @parameter algoId see {@link StarParamsFlame#getAlgoId() algoId}
   * @parameter intG see {@link StarParamsFlame#getIntG() intG}
   * @parameter lum see {@link StarParamsFlame#getLum() lum}
   * @parameter mass see {@link StarParamsFlame#getMass() mass}
   * @parameter radius see {@link StarParamsFlame#getRadius() radius}
   * @parameter radVelCorGrav see {@link StarParamsFlame#getRadVelCorGrav() radVelCorGrav}
   * @parameter age see {@link StarParamsFlame#getAge() age}
   * @parameter loggModel see {@link StarParamsFlame#getLoggModel() loggModel}
   * @parameter teffModel see {@link StarParamsFlame#getTeffModel() teffModel}
   * @parameter luminosityModel see {@link StarParamsFlame#getLuminosityModel() luminosityModel}
   * @parameter bc see {@link StarParamsFlame#getBc() bc}
   */
  public StarParamsFlameImpl(long sourceId, long solutionId, String algoId, AstroParam intG, AstroParam lum, AstroParam mass, AstroParam radius, AstroParam radVelCorGrav, AstroParam age, AstroParam loggModel, AstroParam teffModel, AstroParam luminosityModel, double bc)
    {
      // Arguments are stored exactly as given, with no null checks and no new objects.
      super(sourceId);
      this.solutionId = solutionId;
      this.algoId = algoId;
      this.intG = intG;
      this.lum = lum;
      this.mass = mass;
      this.radius = radius;
      this.radVelCorGrav = radVelCorGrav;
      this.age = age;
      this.loggModel = loggModel;
      this.teffModel = teffModel;
      this.luminosityModel = luminosityModel;
      this.bc = bc;
    }


  /**
   * Constructor to copy objects
   * 
   * @param src source object to copy
   */
  public StarParamsFlameImpl(StarParamsFlame src)
    {
      // The AstroParam objects returned by src's getters are stored directly, not recreated. The
      // new instance therefore refers to the same objects that src returned.
      this(src.getSourceId(),
           src.getSolutionId(),
           src.getAlgoId(),
           src.getIntG(),
           src.getLum(),
           src.getMass(),
           src.getRadius(),
           src.getRadVelCorGrav(),
           src.getAge(),
           src.getLoggModel(),
           src.getTeffModel(),
           src.getLuminosityModel(),
           src.getBc());
    }


  /**
   * Constructor to build from one @BasicSource object and all other attributes 
   * 
   * @parameter source the @BasicSource object
   * @parameter solutionId see {@link StarParamsFlame#getSolutionId() solutionId}
   * @parameter algoId see {@link StarParamsFlame#getAlgoId() algoId}
   * @parameter intG see {@link StarParamsFlame#getIntG() intG}
   * @parameter lum see {@link StarParamsFlame#getLum() lum}
   * @parameter mass see {@link StarParamsFlame#getMass() mass}
   * @parameter radius see {@link StarParamsFlame#getRadius() radius}
   * @parameter radVelCorGrav see {@link StarParamsFlame#getRadVelCorGrav() radVelCorGrav}
   * @parameter age see {@link StarParamsFlame#getAge() age}
   * @parameter loggModel see {@link StarParamsFlame#getLoggModel() loggModel}
   * @parameter teffModel see {@link StarParamsFlame#getTeffModel() teffModel}
   * @parameter luminosityModel see {@link StarParamsFlame#getLuminosityModel() luminosityModel}
   * @parameter bc see {@link StarParamsFlame#getBc() bc}
   */
  public StarParamsFlameImpl(BasicSource source, long solutionId, String algoId, AstroParam intG, AstroParam lum, AstroParam mass, AstroParam radius, AstroParam radVelCorGrav, AstroParam age, AstroParam loggModel, AstroParam teffModel, AstroParam luminosityModel, double bc)
    {
      // The BasicSource part comes from source; the other fields are set as in the all-attributes
      // constructor.
      super(source);
      this.solutionId = solutionId;
      this.algoId = algoId;
      this.intG = intG;
      this.lum = lum;
      this.mass = mass;
      this.radius = radius;
      this.radVelCorGrav = radVelCorGrav;
      this.age = age;
      this.loggModel = loggModel;
      this.teffModel = teffModel;
      this.luminosityModel = luminosityModel;
      this.bc = bc;
    }


  // methods for methods interface implementation
  
  /*
   * Returns a random long interpolated between min and max.
   */
  private long getNextRandomLong(long min, long max)
    {
      float r = ran.nextFloat();
      // Equals min + r*(max-min) without forming max-min, which would overflow a long for the full
      // range. The arithmetic is in float, so results are coarse, and the cast clamps to the long
      // range. For the full long range, r=0 gives Long.MIN_VALUE and r=0.5 gives 0.
      return (long)(r*max+min-r*min);
    }


  // methods declared in interface

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getSolutionId()
   */
  @Override
  public long getSolutionId()
    {
      return solutionId;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setSolutionId(long)
   */
  @Override
  public void setSolutionId(long solutionId)
    {
      this.solutionId = solutionId;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getAlgoId()
   */
  @Override
  public String getAlgoId()
    {
      return algoId;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setAlgoId(java.lang.String)
   */
  @Override
  public void setAlgoId(String algoId)
    {
      this.algoId = algoId;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getIntG()
   */
  @Override
  public AstroParam getIntG()
    {
      return intG;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setIntG(gaia.cu1.mdb.cu8.dm.AstroParam)
   */
  @Override
  public void setIntG(AstroParam intG)
    {
      this.intG = intG;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getLum()
   */
  @Override
  public AstroParam getLum()
    {
      return lum;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setLum(gaia.cu1.mdb.cu8.dm.AstroParam)
   */
  @Override
  public void setLum(AstroParam lum)
    {
      this.lum = lum;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getMass()
   */
  @Override
  public AstroParam getMass()
    {
      return mass;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setMass(gaia.cu1.mdb.cu8.dm.AstroParam)
   */
  @Override
  public void setMass(AstroParam mass)
    {
      this.mass = mass;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getRadius()
   */
  @Override
  public AstroParam getRadius()
    {
      return radius;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setRadius(gaia.cu1.mdb.cu8.dm.AstroParam)
   */
  @Override
  public void setRadius(AstroParam radius)
    {
      this.radius = radius;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getRadVelCorGrav()
   */
  @Override
  public AstroParam getRadVelCorGrav()
    {
      return radVelCorGrav;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setRadVelCorGrav(gaia.cu1.mdb.cu8.dm.AstroParam)
   */
  @Override
  public void setRadVelCorGrav(AstroParam radVelCorGrav)
    {
      this.radVelCorGrav = radVelCorGrav;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getAge()
   */
  @Override
  public AstroParam getAge()
    {
      return age;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setAge(gaia.cu1.mdb.cu8.dm.AstroParam)
   */
  @Override
  public void setAge(AstroParam age)
    {
      this.age = age;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getLoggModel()
   */
  @Override
  public AstroParam getLoggModel()
    {
      return loggModel;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setLoggModel(gaia.cu1.mdb.cu8.dm.AstroParam)
   */
  @Override
  public void setLoggModel(AstroParam loggModel)
    {
      this.loggModel = loggModel;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getTeffModel()
   */
  @Override
  public AstroParam getTeffModel()
    {
      return teffModel;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setTeffModel(gaia.cu1.mdb.cu8.dm.AstroParam)
   */
  @Override
  public void setTeffModel(AstroParam teffModel)
    {
      this.teffModel = teffModel;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getLuminosityModel()
   */
  @Override
  public AstroParam getLuminosityModel()
    {
      return luminosityModel;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setLuminosityModel(gaia.cu1.mdb.cu8.dm.AstroParam)
   */
  @Override
  public void setLuminosityModel(AstroParam luminosityModel)
    {
      this.luminosityModel = luminosityModel;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#getBc()
   */
  @Override
  public double getBc()
    {
      return bc;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarParamsFlame#setBc(double)
   */
  @Override
  public void setBc(double bc)
    {
      this.bc = bc;
    }
  
  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#getParamMinValues()
   */
  @Override
  public Map<String,Double> getParamMinValues()
    {
      Map<String,Double> valuesSuper = super.getParamMinValues();

      // This is always a fresh map, never null even when the superclass returns null. Callers may
      // change it freely. No limits are added for this class's fields.
      Map<String,Double> values = new HashMap<String,Double>();
      if (valuesSuper!=null)
        values.putAll(valuesSuper);

      return values;
    }
  
  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#getParamMaxValues()
   */
  @Override
  public Map<String,Double> getParamMaxValues()
    {
      Map<String,Double> valuesSuper = super.getParamMaxValues();

      // As in getParamMinValues, this is a fresh, non-null map with no entries of its own.
      Map<String,Double> values = new HashMap<String,Double>();
      if (valuesSuper!=null)
        values.putAll(valuesSuper);

      return values;
    }
  
  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#getParamOutOfRangeValues()
   */
  @Override
  public Map<String,Double> getParamOutOfRangeValues()
    {
      Map<String,Double> valuesSuper = super.getParamOutOfRangeValues();

      Map<String,Double> values = new HashMap<String,Double>();
      if(valuesSuper!=null)
        values.putAll(valuesSuper);

      // Each nested parameter's keys get its field name and "." as a prefix, for example "mass." +
      // key, so the nine AstroParam fields cannot overwrite each other's entries. A null field is
      // skipped. Superclass entries go in first, so a nested entry under an equal key would
      // replace a superclass one.
      if(intG!=null)
        {
          for(String key : intG.getParamOutOfRangeValues().keySet())
            values.put("intG." + key, intG.getParamOutOfRangeValues().get(key));
        }
      
      if(lum!=null)
        {
          for(String key : lum.getParamOutOfRangeValues().keySet())
            values.put("lum." + key, lum.getParamOutOfRangeValues().get(key));
        }
      
      if(mass!=null)
        {
          for(String key : mass.getParamOutOfRangeValues().keySet())
            values.put("mass." + key, mass.getParamOutOfRangeValues().get(key));
        }
      
      if(radius!=null)
        {
          for(String key : radius.getParamOutOfRangeValues().keySet())
            values.put("radius." + key, radius.getParamOutOfRangeValues().get(key));
        }
      
      if(radVelCorGrav!=null)
        {
          for(String key : radVelCorGrav.getParamOutOfRangeValues().keySet())
            values.put("radVelCorGrav." + key, radVelCorGrav.getParamOutOfRangeValues().get(key));
        }
      
      if(age!=null)
        {
          for(String key : age.getParamOutOfRangeValues().keySet())
            values.put("age." + key, age.getParamOutOfRangeValues().get(key));
        }
      
      if(loggModel!=null)
        {
          for(String key : loggModel.getParamOutOfRangeValues().keySet())
            values.put("loggModel." + key, loggModel.getParamOutOfRangeValues().get(key));
        }
      
      if(teffModel!=null)
        {
          for(String key : teffModel.getParamOutOfRangeValues().keySet())
            values.put("teffModel." + key, teffModel.getParamOutOfRangeValues().get(key));
        }
      
      if(luminosityModel!=null)
        {
          for(String key : luminosityModel.getParamOutOfRangeValues().keySet())
            values.put("luminosityModel." + key, luminosityModel.getParamOutOfRangeValues().get(key));
        }

      // The result holds the superclass entries plus the prefixed nested ones. solutionId, algoId
      // and bc add no entries.
      return values;
    }
  
  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#fillWithRandomValues()
   */
  @Override
  public void fillWithRandomValues()
    {
      // Superclass fields are filled first, then this class's fields are overwritten.
      super.fillWithRandomValues();
      // Draws across the full long range using the float-based interpolation above.
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

      // This is the decimal text of a random long, so it may begin with "-".
      algoId = String.valueOf(ran.nextLong());

      // Each AstroParam is replaced by a new instance rather than refilled, so objects shared
      // through the constructors are not changed.
      intG = new AstroParamImpl();
      intG.fillWithRandomValues();

      lum = new AstroParamImpl();
      lum.fillWithRandomValues();

      mass = new AstroParamImpl();
      mass.fillWithRandomValues();

      radius = new AstroParamImpl();
      radius.fillWithRandomValues();

      radVelCorGrav = new AstroParamImpl();
      radVelCorGrav.fillWithRandomValues();

      age = new AstroParamImpl();
      age.fillWithRandomValues();

      loggModel = new AstroParamImpl();
      loggModel.fillWithRandomValues();

      teffModel = new AstroParamImpl();
      teffModel.fillWithRandomValues();

      luminosityModel = new AstroParamImpl();
      luminosityModel.fillWithRandomValues();

      // nextFloat returns a value in [0, 1), so bc is never negative here.
      bc = ran.nextFloat();
    }

  
  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#toString()
   */
  @Override
  public String toString()
    {
      StringBuilder sb = new StringBuilder();

      sb.append("StarParamsFlameImpl [");
      // The superclass text is embedded inside the brackets. The fields follow in the same order
      // as the constructor parameters.
      sb.append(super.toString());
      sb.append(",solutionId=");
      sb.append(solutionId);
      sb.append(",algoId=");
      sb.append(algoId);
      sb.append(",intG=");
      sb.append(intG);
      sb.append(",lum=");
      sb.append(lum);
      sb.append(",mass=");
      sb.append(mass);
      sb.append(",radius=");
      sb.append(radius);
      sb.append(",radVelCorGrav=");
      sb.append(radVelCorGrav);
      sb.append(",age=");
      sb.append(age);
      sb.append(",loggModel=");
      sb.append(loggModel);
      sb.append(",teffModel=");
      sb.append(teffModel);
      sb.append(",luminosityModel=");
      sb.append(luminosityModel);
      sb.append(",bc=");
      sb.append(bc);
      sb.append("]");

      return sb.toString();
    }
}
