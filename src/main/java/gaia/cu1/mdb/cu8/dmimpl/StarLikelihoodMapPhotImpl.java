package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.RegularDataGrid;
import gaia.cu1.mdb.cu8.dm.StarLikelihoodMapPhot;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default implementation of {@link StarLikelihoodMapPhot}. The class
 * realises the behaviour defined by the interface and provides setters and
 * getters for all attributes.
 */
public class StarLikelihoodMapPhotImpl extends BasicSourceImpl implements StarLikelihoodMapPhot, Serializable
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

  /**
   * Kept at 1; changing it stops previously serialized instances from being deserialized.
   */
  public static final long serialVersionUID = 1L;

  // static attributes declaration

  static Random ran = new Random();

  // attributes declarations
  protected long solutionId;

  /**
   * This may be null after the default constructor or a setter; getParamOutOfRangeValues and
   * toString both allow that.
   */
  protected RegularDataGrid likelihoodMap;



  // constructors

  /**
   * Default constructor
   */
  public StarLikelihoodMapPhotImpl()
    {
      // Leaves solutionId at 0 and likelihoodMap null.
      super();
    }

  /**
   * Constructor for all attributes
   * 
   * @parameter sourceId see {@link StarLikelihoodMapPhot#getSourceId() sourceId}
   * @parameter solutionId see {@link StarLikelihoodMapPhot#getSolutionId() solutionId}
   * @parameter likelihoodMap see {@link StarLikelihoodMapPhot#getLikelihoodMap() likelihoodMap}
   */
  public StarLikelihoodMapPhotImpl(long sourceId, long solutionId, RegularDataGrid likelihoodMap)
    {
      super(sourceId);
      this.solutionId = solutionId;
      this.likelihoodMap = likelihoodMap;
    }


  /**
   * Constructor to copy objects
   * 
   * @param src source object to copy
   */
  public StarLikelihoodMapPhotImpl(StarLikelihoodMapPhot src)
    {
      // Stores the grid object that src returns rather than a new one, so both instances can refer
      // to the same grid.
      this(src.getSourceId(),
           src.getSolutionId(),
           src.getLikelihoodMap());
    }


  /**
   * Constructor to build from one @BasicSource object and all other attributes 
   * 
   * @parameter source the @BasicSource object
   * @parameter solutionId see {@link StarLikelihoodMapPhot#getSolutionId() solutionId}
   * @parameter likelihoodMap see {@link StarLikelihoodMapPhot#getLikelihoodMap() likelihoodMap}
   */
  public StarLikelihoodMapPhotImpl(BasicSource source, long solutionId, RegularDataGrid likelihoodMap)
    {
      super(source);
      this.solutionId = solutionId;
      this.likelihoodMap = likelihoodMap;
    }


  // methods for methods interface implementation
  
  /*
   * Returns a random long interpolated between min and max.
   */
  private long getNextRandomLong(long min, long max)
    {
      float r = ran.nextFloat();
      // Equals min + r*(max-min) without forming max-min, which would overflow a long for the full
      // range. The sum is evaluated in float, so results are coarse, and the cast clamps to the
      // long range. With min=Long.MIN_VALUE and max=Long.MAX_VALUE, r=0 gives Long.MIN_VALUE and
      // r=0.5 gives 0.
      return (long)(r*max+min-r*min);
    }


  // methods declared in interface

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarLikelihoodMapPhot#getSolutionId()
   */
  @Override
  public long getSolutionId()
    {
      return solutionId;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarLikelihoodMapPhot#setSolutionId(long)
   */
  @Override
  public void setSolutionId(long solutionId)
    {
      this.solutionId = solutionId;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarLikelihoodMapPhot#getLikelihoodMap()
   */
  @Override
  public RegularDataGrid getLikelihoodMap()
    {
      return likelihoodMap;
    }

  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu8.dm.StarLikelihoodMapPhot#setLikelihoodMap(gaia.cu1.mdb.cu8.dm.RegularDataGrid)
   */
  @Override
  public void setLikelihoodMap(RegularDataGrid likelihoodMap)
    {
      this.likelihoodMap = likelihoodMap;
    }
  
  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#getParamMinValues()
   */
  @Override
  public Map<String,Double> getParamMinValues()
    {
      Map<String,Double> valuesSuper = super.getParamMinValues();

      // This is always a fresh map, even when the superclass returns null. Callers may modify it
      // without affecting the superclass. This class adds no limits of its own.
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

      if(likelihoodMap!=null)
        {
          // Nested keys get the "likelihoodMap." prefix, so they stay apart from plain superclass
          // keys. A null grid contributes nothing.
          for(String key : likelihoodMap.getParamOutOfRangeValues().keySet())
            values.put("likelihoodMap." + key, likelihoodMap.getParamOutOfRangeValues().get(key));
        }

      return values;
    }
  
  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#fillWithRandomValues()
   */
  @Override
  public void fillWithRandomValues()
    {
      // Superclass fields are filled first, then this class's own fields are overwritten.
      super.fillWithRandomValues();
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

      // A new grid is created instead of refilling the current one, so a grid shared with another
      // object is left unchanged.
      likelihoodMap = new RegularDataGridImpl();
      likelihoodMap.fillWithRandomValues();
    }

  
  /* (non-Javadoc)
   * @see gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl#toString()
   */
  @Override
  public String toString()
    {
      StringBuilder sb = new StringBuilder();

      sb.append("StarLikelihoodMapPhotImpl [");
      sb.append(super.toString());
      sb.append(",solutionId=");
      sb.append(solutionId);
      sb.append(",likelihoodMap=");
      // A null grid prints as "null".
      sb.append(likelihoodMap);
      sb.append("]");

      return sb.toString();
    }
}
