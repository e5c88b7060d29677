/*
 * Stores one creation date as a long on top of GaiaRootImpl. It declares no bounds: each map
 * method returns a new empty map, so no creationDate value is ever reported as out of range.
 */
package gaia.cu1.mdb.cu1.basictypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicCreation;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BasicCreationImpl extends GaiaRootImpl implements BasicCreation, Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * Shared by every instance of this class and separate from the generator in
     * BSplineFittedAttitudeDataImpl.
     */
    static Random ran = new Random();
    protected long creationDate;
    public BasicCreationImpl()
    {
    }
    public BasicCreationImpl(
        long creationDate
    )
    {
        super();
        this.creationDate = creationDate;
    }
    public BasicCreationImpl(BasicCreation basicCreation)
    {
        this(basicCreation.getCreationDate());
    }
    
    /**
     * Same float interpolation as in BSplineFittedAttitudeDataImpl. Example: Long.MIN_VALUE to
     * Long.MAX_VALUE with r 0.25 gives 2^61 - 2^63 + 2^61 = -2^62.
     */
    private long getNextRandomLong(long min, long max)
    {
    	float r = ran.nextFloat();
    	return (long) (r * max + min - r * min);
    }

	public long getCreationDate()
	{
		return(this.creationDate);
	}
	
	public void setCreationDate(long creationDate)
	{
		this.creationDate = creationDate;
	}
	public Map<String, Double> getParamMinValues()
	{
		Map<String, Double> map = new HashMap<String, Double>();
        return map;
	}
	public Map<String, Double> getParamMaxValues()
	{
		Map<String, Double> map = new HashMap<String, Double>();
        return map;
	}
	public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> map = new HashMap<String, Double>();
        return map;
	}
	/**
	 * Sets only creationDate, across nearly the whole long range.
	 */
	public void fillWithRandomValues() 
	{
		this.creationDate = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}
	/**
	 * Prints only creationDate, with no text from the parent's toString.
	 */
	public String toString()
	{
      StringBuilder sb = new StringBuilder();
  	  sb.append("BasicCreationImpl [");
      sb.append("creationDate=");
      sb.append(this.creationDate);
      sb.append("]");
      return sb.toString();
	}
}
