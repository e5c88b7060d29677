/*
 * Holds the part every packet shares: a main header object and an int synchro word. The word's
 * only accepted value is 1197566305, given as both its minimum and its maximum.
 * getParamOutOfRangeValues merges the header's own out-of-range entries, under a mainHeader.
 * prefix, with a synchroWord entry when the word differs. fillWithRandomValues builds a new random
 * header and sets the word to that single value. Subclasses such as AttPacketImpl call these
 * methods first and then extend the results.
 */
package gaia.cu1.gaiatools.tmmodel.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

@SuppressWarnings("unused")
public class PacketRootImpl extends GaiaRootImpl implements PacketRoot, Serializable
{

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public static final long serialVersionUID = 1L;
	
	static Random ran = new Random();
	
  protected MainHeader mainHeader;
  
  protected int synchroWord;
  
  public PacketRootImpl()
  {
      super();
      
  }
      
  public PacketRootImpl( MainHeader mainHeader, int synchroWord) { 
			super(); 
			this.mainHeader = mainHeader; 
			this.synchroWord = synchroWord; 
    }
  
  /**
   * Shares the source's header object instead of copying it; only the int is copied by value.
   */
  public PacketRootImpl(PacketRoot packetRoot)
  {
      this(packetRoot.getMainHeader(),packetRoot.getSynchroWord());
      
  }
	/**
	 * Adds alpha times the span to lowerLimit, so equal limits give exactly lowerLimit: 1197566305
	 * + (long)(alpha * 0) = 1197566305.
	 */
	private long getNextRandomLong(long lowerLimit, long upperLimit)
	{
		float alpha = ran.nextFloat();
		return lowerLimit + (long) ((double) alpha * (upperLimit - lowerLimit));
	}

  public MainHeader getMainHeader() {
			return mainHeader; 
    } 
  public void setMainHeader(MainHeader mainHeader) {
    this.mainHeader = mainHeader; 
  }
  
  public int getSynchroWord() {
			return synchroWord; 
    } 
  public void setSynchroWord(int synchroWord) {
    this.synchroWord = synchroWord; 
  }
  public Map<String,Double> getParamMinValues()
	{
		Map<String, Double> minValues = new HashMap<String, Double>(); 
		minValues.put("synchroWord",1197566305.00); 
		return minValues;
	}
  public Map<String, Double> getParamMaxValues() 
	{
		Map<String, Double> maxValues = new HashMap<String, Double>(); 
    maxValues.put("synchroWord",1197566305.00); 
		return maxValues;
	}
  public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();

    // A null header adds nothing; otherwise each header key k is stored as mainHeader.k with the
    // header's value.
    if(mainHeader != null)
    {
      for(String key : mainHeader.getParamOutOfRangeValues().keySet()){
            outOfRangeValues.put("mainHeader." + key, mainHeader.getParamOutOfRangeValues().get(key));
      }
    }
    
    // Together the two checks flag any word other than 1197566305 and store its actual value as a
    // double; the exact value adds no entry.
    if(synchroWord < 1197566305)
    {
      outOfRangeValues.put("synchroWord",(double)synchroWord); 
    }

    if(synchroWord > 1197566305)
    {
      outOfRangeValues.put("synchroWord",(double)synchroWord); 
    }

		return outOfRangeValues;
	}
  
public void fillWithRandomValues() {
    // Replaces any existing header with a new one, so a header set earlier is dropped.
    mainHeader = new MainHeaderImpl(); 
    mainHeader.fillWithRandomValues(); 
    // Yields exactly 1197566305, so a freshly filled packet reports no synchroWord entry as out of
    // range.
    synchroWord = (int) getNextRandomLong(1197566305, 1197566305); 
}
  
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PacketRootImpl [");
		builder.append("mainHeader=");
		builder.append(this.mainHeader);
		builder.append(",synchroWord=");
		builder.append(this.synchroWord);
		builder.append("]");
		return builder.toString();
	}
}
