/*
 * Groups a solution id, a photometric system value and three passbands under the G, BP and RP
 * names. The out-of-range check visits the three passbands in turn and copies their reports into
 * one map, prefixing each key with the field name so that the same name from different passbands
 * stays separate. fillWithRandomValues draws a random solution id through the private range
 * helper, takes the first PhotometricSystem constant and creates three new ExtPhotPassbandImpl
 * objects, filling each one. toString hands each passband to its own toString.
 */
package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtPhotPassband;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.ExtPhotSystem;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.PhotometricSystem;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/*______________________________________________________________________________
 * ExtPhotSystemImpl 
 * 
 *   This class implements the interface ExtPhotSystem.
 *   It represents the photometric system with the
 *   passbands for the G, BP and RP band.
 ____________________________________________________________________________*/
public class ExtPhotSystemImpl extends GaiaRootImpl implements ExtPhotSystem, Serializable {

   public static final String    dmVersion      = "21.0.0";
   public static final Class<?>  dmVersionClass = MdbDmVersion.class;
   public static final long      serialVersionUID = 1L;
   /**
    * This unseeded generator is shared by all instances and is used only through the range helper
    * for the solution id.
    */
   static Random ran = new Random();

   protected long solutionId;
   protected PhotometricSystem photometricSystem;
   protected ExtPhotPassband gPassband;
   protected ExtPhotPassband bpPassband;
   protected ExtPhotPassband rpPassband;

	/**
	 * Constructor for ExtPhotSystemImpl.
	 */
	public ExtPhotSystemImpl() {	
	}
	
	/**
	 * Constructor for ExtPhotSystemImpl using all attribute values as
	 * input.
	 * 
	 */	
	public ExtPhotSystemImpl(long solutionId, PhotometricSystem photometricSystem, ExtPhotPassband gPassband, ExtPhotPassband bpPassband,
			ExtPhotPassband rpPassband) {
		this.solutionId = solutionId;
		this.photometricSystem = photometricSystem;
		this.gPassband = gPassband;
		this.bpPassband = bpPassband;
		this.rpPassband = rpPassband;
	}

	/**
	 * Copy constructor using interface.
	 * 
	 * @param otherObject the object whose attribute values are copied
	 */
	public ExtPhotSystemImpl(ExtPhotSystem otherObject) {
		// The passband objects are shared with the other object rather than duplicated, so a
		// change made through one system's passband is visible through the other.
		this(otherObject.getSolutionId(), otherObject.getPhotometricSystem(), otherObject.getGPassband(), otherObject.getBpPassband(), otherObject.getRpPassband());
	}
	
	/**
	 * Get the next random long which can also be negative.
	 * 
	 * @param floor lowest possible value of returned long.
	 * @param ceiling highest possible value of returned long.
	 * @return random long value between floor and ceiling
	 */
   private long getNextRandomLong(long floor, long ceiling) {
       
       // Computes floor + f * (ceiling - floor) for a float f in [0, 1), written as f*ceiling +
       // floor - f*floor. With floor 10, ceiling 20 and f 0.5 this gives 10 + 10 - 5 = 15. The sum
       // is computed in float and then cast to long.
       float val1 = ran.nextFloat();
       float val2 = val1;
       val2 *= floor;
       val1 *= ceiling; 
       return (long) (val1 + floor - val2);
   }



	@Override
	public long getSolutionId() {
		return solutionId;
	}

	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public PhotometricSystem getPhotometricSystem() {
		return photometricSystem;
	}

	@Override
	public void setPhotometricSystem(PhotometricSystem photometricSystem) {
		this.photometricSystem = photometricSystem;
	}

	@Override
	public ExtPhotPassband getGPassband() {
		return gPassband;
	}

	@Override
	public void setGPassband(ExtPhotPassband gPassband) {
		this.gPassband = gPassband;
	}

	@Override
	public ExtPhotPassband getBpPassband() {
		return bpPassband;
	}

	@Override
	public void setBpPassband(ExtPhotPassband bpPassband) {
		this.bpPassband = bpPassband;
	}

	@Override
	public ExtPhotPassband getRpPassband() {
		return rpPassband;
	}

	@Override
	public void setRpPassband(ExtPhotPassband rpPassband) {
		this.rpPassband = rpPassband;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// The keys carry the passband they came from: a name x reported by the BP passband is
		// stored as bpPassband.x.
		Map<String, Double> outsideRange = new HashMap<String, Double>();
		// A null passband is skipped, so a system with no passbands set yields an empty map.
		if (gPassband !=null)
			for (String namePass : gPassband.getParamOutOfRangeValues().keySet())
				outsideRange.put("gPassband."+namePass, gPassband.getParamOutOfRangeValues().get(namePass));
		if (bpPassband !=null)
			for (String namePass : bpPassband.getParamOutOfRangeValues().keySet())
				outsideRange.put("bpPassband."+namePass, bpPassband.getParamOutOfRangeValues().get(namePass));
		if (rpPassband !=null)
			for (String namePass : rpPassband.getParamOutOfRangeValues().keySet())
				outsideRange.put("rpPassband."+namePass, rpPassband.getParamOutOfRangeValues().get(namePass));
		return outsideRange;
	}

	@Override
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// values()[0] is the first declared PhotometricSystem constant, so every random fill picks
		// the same system.
		photometricSystem = PhotometricSystem.values()[0];
		// Each passband is a new object filled independently; the only thing the three share is
		// ExtPhotPassbandImpl's class-wide generator.
		gPassband = new ExtPhotPassbandImpl();
		gPassband.fillWithRandomValues();
		bpPassband = new ExtPhotPassbandImpl();
		bpPassband.fillWithRandomValues();
		rpPassband = new ExtPhotPassbandImpl();
		rpPassband.fillWithRandomValues();		
	}

    @Override
    public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ExtPhotSystemImpl [");
		builder.append("solutionId=");
		builder.append(this.solutionId);
		builder.append(",");
		builder.append("photometricSystem=");
		builder.append(this.photometricSystem);
		builder.append(",");
		builder.append("gPassband=");
		// Passbands print through their own toString, which truncates their arrays to 20 entries;
		// a null passband prints as null.
		builder.append(this.gPassband);
		builder.append(",");
		builder.append("bpPassband=");
		builder.append(this.bpPassband);
		builder.append(",");
		builder.append("rpPassband=");
		builder.append(this.rpPassband);
		builder.append("]");
		return builder.toString();
	}

	
}
