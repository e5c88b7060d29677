/*
 * A mutable record of one command, holding two identifiers, a description, transmit timing, a
 * sample count and four identical groups of six per-sample integer settings. Values arrive through
 * the field-by-field constructor, a copy from any other SifCommand, the setters, or
 * fillWithRandomValues. None of these checks ranges. Bounds are published separately as name-keyed
 * maps by getParamMinValues and getParamMaxValues, and getParamOutOfRangeValues tests the current
 * fields against the same hard-coded limits. Map keys are the field names spelled exactly, so
 * renaming a field means updating every string literal that mirrors it.
 */
package gaia.cu1.pos.dmimpl;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.dm.SifCommand;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
* SifCommand Java implementation of model SifCommand.
*/

public class SifCommandImpl extends GaiaRootImpl implements SifCommand, Serializable {

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = POSDmVersion.class;

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize into this class.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One unseeded generator shared by every instance and by getNextRandomLong, so random fills
     * differ between runs and cannot be replayed.
     */
    static Random ran = new Random();
	
	//-------------------------------------------
	// The attributes
	//-------------------------------------------
	
	//identifier
	protected long solutionId;
	
	//identifier
	protected long sifCommandId;
	
	protected String description;
	
	/**
	 * Appears in none of the bound maps, so any short value, negative included, is accepted and
	 * never reported.
	 */
	protected short transmitPeriod;
	
	/**
	 * Held as a byte, but getParamMinValues and getParamMaxValues give it the range 0 to 4, the
	 * only field with an upper bound.
	 */
	protected byte numberOfSamples;
	
	protected int transmitDuration;
	
	protected long sample1BaseAddress;
	
	protected int sample1Period;
	
	protected int sample1TdiOffset;
	
	protected int sample1Step;
	
	protected int sample1NTdi;
	
	protected int sample1Length;
	
	protected long sample2BaseAddress;
	
	protected int sample2Period;
	
	protected int sample2TdiOffset;
	
	protected int sample2Step;
	
	protected int sample2NTdi;
	
	protected int sample2Length;
	
	protected long sample3BaseAddress;
	
	protected int sample3Period;
	
	protected int sample3TdiOffset;
	
	protected int sample3Step;
	
	protected int sample3NTdi;
	
	protected int sample3Length;
	
	protected long sample4BaseAddress;
	
	protected int sample4Period;
	
	protected int sample4TdiOffset;
	
	protected int sample4Step;
	
	protected int sample4NTdi;
	
	protected int sample4Length;
	
	public SifCommandImpl() {
	}
	
	/**
	 * Stores each argument directly without validation, so out-of-range values are accepted here
	 * and surface only when getParamOutOfRangeValues is called; the parameter order must stay in
	 * step with the copy constructor below.
	 */
	public SifCommandImpl(
			long solutionId, long sifCommandId, String description, short transmitPeriod, byte numberOfSamples, int transmitDuration, long sample1BaseAddress, int sample1Period, int sample1TdiOffset, int sample1Step, int sample1NTdi, int sample1Length, long sample2BaseAddress, int sample2Period, int sample2TdiOffset, int sample2Step, int sample2NTdi, int sample2Length, long sample3BaseAddress, int sample3Period, int sample3TdiOffset, int sample3Step, int sample3NTdi, int sample3Length, long sample4BaseAddress, int sample4Period, int sample4TdiOffset, int sample4Step, int sample4NTdi, int sample4Length) {
		this.solutionId = solutionId;
		this.sifCommandId = sifCommandId;
		this.description = description;
		this.transmitPeriod = transmitPeriod;
		this.numberOfSamples = numberOfSamples;
		this.transmitDuration = transmitDuration;
		this.sample1BaseAddress = sample1BaseAddress;
		this.sample1Period = sample1Period;
		this.sample1TdiOffset = sample1TdiOffset;
		this.sample1Step = sample1Step;
		this.sample1NTdi = sample1NTdi;
		this.sample1Length = sample1Length;
		this.sample2BaseAddress = sample2BaseAddress;
		this.sample2Period = sample2Period;
		this.sample2TdiOffset = sample2TdiOffset;
		this.sample2Step = sample2Step;
		this.sample2NTdi = sample2NTdi;
		this.sample2Length = sample2Length;
		this.sample3BaseAddress = sample3BaseAddress;
		this.sample3Period = sample3Period;
		this.sample3TdiOffset = sample3TdiOffset;
		this.sample3Step = sample3Step;
		this.sample3NTdi = sample3NTdi;
		this.sample3Length = sample3Length;
		this.sample4BaseAddress = sample4BaseAddress;
		this.sample4Period = sample4Period;
		this.sample4TdiOffset = sample4TdiOffset;
		this.sample4Step = sample4Step;
		this.sample4NTdi = sample4NTdi;
		this.sample4Length = sample4Length;
	}
	
	/**
	 * Pulls every value through the interface getters and forwards them positionally, so the
	 * getter order must match the thirty parameters of the constructor above; a null argument
	 * throws NullPointerException at the first getter call.
	 */
	public SifCommandImpl(SifCommand sifCommand) {
		this(
				sifCommand.getSolutionId(),
				sifCommand.getSifCommandId(),
				sifCommand.getDescription(),
				sifCommand.getTransmitPeriod(),
				sifCommand.getNumberOfSamples(),
				sifCommand.getTransmitDuration(),
				sifCommand.getSample1BaseAddress(),
				sifCommand.getSample1Period(),
				sifCommand.getSample1TdiOffset(),
				sifCommand.getSample1Step(),
				sifCommand.getSample1NTdi(),
				sifCommand.getSample1Length(),
				sifCommand.getSample2BaseAddress(),
				sifCommand.getSample2Period(),
				sifCommand.getSample2TdiOffset(),
				sifCommand.getSample2Step(),
				sifCommand.getSample2NTdi(),
				sifCommand.getSample2Length(),
				sifCommand.getSample3BaseAddress(),
				sifCommand.getSample3Period(),
				sifCommand.getSample3TdiOffset(),
				sifCommand.getSample3Step(),
				sifCommand.getSample3NTdi(),
				sifCommand.getSample3Length(),
				sifCommand.getSample4BaseAddress(),
				sifCommand.getSample4Period(),
				sifCommand.getSample4TdiOffset(),
				sifCommand.getSample4Step(),
				sifCommand.getSample4NTdi(),
				sifCommand.getSample4Length()
			);
	}

 	/**
 	 * Interpolates min + rand * (max - min) with rand from nextFloat in [0, 1), then truncates
 	 * toward zero. Example: min 0, max 4, rand 0.6 gives 2.4, cast to 2. For the full long range
 	 * with rand 0.5, 0.5 * MAX plus MIN is about -4.61e18, and subtracting 0.5 * MIN adds it back
 	 * to 0.
 	 */
 	private long getNextRandomLong(long min, long max){
    	float rand = ran.nextFloat() ; // returns float value between 0 and 1
    	// The arithmetic runs in float, with about 24 bits of precision, so over wide ranges such
    	// as a full long the results fall only on values a float can hold, not on every long in
    	// between.
    	return (long) (rand * max + min - rand * min)  ;
           	
    }	

	public long getSolutionId() {
		return solutionId;
	}
	
    /**
     * Setters overwrite without range checks, matching the constructors; validation is left to
     * getParamOutOfRangeValues.
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
	public long getSifCommandId() {
		return sifCommandId;
	}
	
    public void setSifCommandId(long sifCommandId) {
        this.sifCommandId = sifCommandId;
    }
	public String getDescription() {
		return description;
	}
	
    /**
     * The String reference is stored as given, null included; toString then prints it as the word
     * null.
     */
    public void setDescription(String description) {
        this.description = description;
    }
	public short getTransmitPeriod() {
		return transmitPeriod;
	}
	
    public void setTransmitPeriod(short transmitPeriod) {
        this.transmitPeriod = transmitPeriod;
    }
	public byte getNumberOfSamples() {
		return numberOfSamples;
	}
	
    /**
     * Values outside 0 to 4, negatives among them, are stored and only flagged later by
     * getParamOutOfRangeValues.
     */
    public void setNumberOfSamples(byte numberOfSamples) {
        this.numberOfSamples = numberOfSamples;
    }
	public int getTransmitDuration() {
		return transmitDuration;
	}
	
    public void setTransmitDuration(int transmitDuration) {
        this.transmitDuration = transmitDuration;
    }
	public long getSample1BaseAddress() {
		return sample1BaseAddress;
	}
	
    /**
     * Each sample group is set through its own six setters; nothing keeps the four groups
     * consistent with numberOfSamples.
     */
    public void setSample1BaseAddress(long sample1BaseAddress) {
        this.sample1BaseAddress = sample1BaseAddress;
    }
	public int getSample1Period() {
		return sample1Period;
	}
	
    public void setSample1Period(int sample1Period) {
        this.sample1Period = sample1Period;
    }
	public int getSample1TdiOffset() {
		return sample1TdiOffset;
	}
	
    public void setSample1TdiOffset(int sample1TdiOffset) {
        this.sample1TdiOffset = sample1TdiOffset;
    }
	public int getSample1Step() {
		return sample1Step;
	}
	
    public void setSample1Step(int sample1Step) {
        this.sample1Step = sample1Step;
    }
	public int getSample1NTdi() {
		return sample1NTdi;
	}
	
    public void setSample1NTdi(int sample1NTdi) {
        this.sample1NTdi = sample1NTdi;
    }
	public int getSample1Length() {
		return sample1Length;
	}
	
    public void setSample1Length(int sample1Length) {
        this.sample1Length = sample1Length;
    }
	public long getSample2BaseAddress() {
		return sample2BaseAddress;
	}
	
    public void setSample2BaseAddress(long sample2BaseAddress) {
        this.sample2BaseAddress = sample2BaseAddress;
    }
	public int getSample2Period() {
		return sample2Period;
	}
	
    public void setSample2Period(int sample2Period) {
        this.sample2Period = sample2Period;
    }
	public int getSample2TdiOffset() {
		return sample2TdiOffset;
	}
	
    public void setSample2TdiOffset(int sample2TdiOffset) {
        this.sample2TdiOffset = sample2TdiOffset;
    }
	public int getSample2Step() {
		return sample2Step;
	}
	
    public void setSample2Step(int sample2Step) {
        this.sample2Step = sample2Step;
    }
	public int getSample2NTdi() {
		return sample2NTdi;
	}
	
    public void setSample2NTdi(int sample2NTdi) {
        this.sample2NTdi = sample2NTdi;
    }
	public int getSample2Length() {
		return sample2Length;
	}
	
    public void setSample2Length(int sample2Length) {
        this.sample2Length = sample2Length;
    }
	public long getSample3BaseAddress() {
		return sample3BaseAddress;
	}
	
    public void setSample3BaseAddress(long sample3BaseAddress) {
        this.sample3BaseAddress = sample3BaseAddress;
    }
	public int getSample3Period() {
		return sample3Period;
	}
	
    public void setSample3Period(int sample3Period) {
        this.sample3Period = sample3Period;
    }
	public int getSample3TdiOffset() {
		return sample3TdiOffset;
	}
	
    public void setSample3TdiOffset(int sample3TdiOffset) {
        this.sample3TdiOffset = sample3TdiOffset;
    }
	public int getSample3Step() {
		return sample3Step;
	}
	
    public void setSample3Step(int sample3Step) {
        this.sample3Step = sample3Step;
    }
	public int getSample3NTdi() {
		return sample3NTdi;
	}
	
    public void setSample3NTdi(int sample3NTdi) {
        this.sample3NTdi = sample3NTdi;
    }
	public int getSample3Length() {
		return sample3Length;
	}
	
    public void setSample3Length(int sample3Length) {
        this.sample3Length = sample3Length;
    }
	public long getSample4BaseAddress() {
		return sample4BaseAddress;
	}
	
    public void setSample4BaseAddress(long sample4BaseAddress) {
        this.sample4BaseAddress = sample4BaseAddress;
    }
	public int getSample4Period() {
		return sample4Period;
	}
	
    public void setSample4Period(int sample4Period) {
        this.sample4Period = sample4Period;
    }
	public int getSample4TdiOffset() {
		return sample4TdiOffset;
	}
	
    public void setSample4TdiOffset(int sample4TdiOffset) {
        this.sample4TdiOffset = sample4TdiOffset;
    }
	public int getSample4Step() {
		return sample4Step;
	}
	
    public void setSample4Step(int sample4Step) {
        this.sample4Step = sample4Step;
    }
	public int getSample4NTdi() {
		return sample4NTdi;
	}
	
    public void setSample4NTdi(int sample4NTdi) {
        this.sample4NTdi = sample4NTdi;
    }
	public int getSample4Length() {
		return sample4Length;
	}
	
    public void setSample4Length(int sample4Length) {
        this.sample4Length = sample4Length;
    }
	

	/**
	 * Builds a fresh map on every call, so callers may modify it without affecting later calls.
	 * Every bound is 0.0. Keys left out, here the identifiers, description and transmitPeriod,
	 * have no lower bound at all.
	 */
	public Map<String, Double> getParamMinValues() {
        Map<String, Double> minMap = new HashMap<String, Double>();


		minMap.put("numberOfSamples", 0d);
		minMap.put("transmitDuration", 0d);
		minMap.put("sample1BaseAddress", 0d);
		minMap.put("sample1Period", 0d);
		minMap.put("sample1TdiOffset", 0d);
		minMap.put("sample1Step", 0d);
		minMap.put("sample1NTdi", 0d);
		minMap.put("sample1Length", 0d);
		minMap.put("sample2BaseAddress", 0d);
		minMap.put("sample2Period", 0d);
		minMap.put("sample2TdiOffset", 0d);
		minMap.put("sample2Step", 0d);
		minMap.put("sample2NTdi", 0d);
		minMap.put("sample2Length", 0d);
		minMap.put("sample3BaseAddress", 0d);
		minMap.put("sample3Period", 0d);
		minMap.put("sample3TdiOffset", 0d);
		minMap.put("sample3Step", 0d);
		minMap.put("sample3NTdi", 0d);
		minMap.put("sample3Length", 0d);
		minMap.put("sample4BaseAddress", 0d);
		minMap.put("sample4Period", 0d);
		minMap.put("sample4TdiOffset", 0d);
		minMap.put("sample4Step", 0d);
		minMap.put("sample4NTdi", 0d);
		minMap.put("sample4Length", 0d);
        
		return minMap;
	}
	
	/**
	 * Only numberOfSamples has an upper bound, 4.0; every other field is unbounded above, and a
	 * fresh map is returned each time.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxMap = new HashMap<String, Double>();
		maxMap.put("numberOfSamples", 4d);
        return maxMap;
	}
	
	/**
	 * Rechecks each field against limits written out again here rather than read from the min and
	 * max maps, so a changed bound must be edited in both places. Returns an empty map when
	 * everything is in range. Example: numberOfSamples 5 and sample2Step -3 give
	 * {numberOfSamples=5.0, sample2Step=-3.0}.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
	
		Map<String, Double> outOfRangeMap = new HashMap<String, Double>();
		
		// The two numberOfSamples checks write the same key, but a value cannot be both below 0
		// and above 4, so at most one entry is made.
		if ((double)numberOfSamples < 0) {
			outOfRangeMap.put("numberOfSamples", (double)numberOfSamples);
		}
		if ((double)numberOfSamples > 4) {
			outOfRangeMap.put("numberOfSamples", (double) numberOfSamples);
		}
		if ((double)transmitDuration < 0) {
			outOfRangeMap.put("transmitDuration", (double)transmitDuration);
		}
		// Casting a long to double can round large magnitudes, but it keeps the sign, so the test
		// against zero stays exact.
		if ((double)sample1BaseAddress < 0) {
			outOfRangeMap.put("sample1BaseAddress", (double)sample1BaseAddress);
		}
		if ((double)sample1Period < 0) {
			outOfRangeMap.put("sample1Period", (double)sample1Period);
		}
		if ((double)sample1TdiOffset < 0) {
			outOfRangeMap.put("sample1TdiOffset", (double)sample1TdiOffset);
		}
		if ((double)sample1Step < 0) {
			outOfRangeMap.put("sample1Step", (double)sample1Step);
		}
		if ((double)sample1NTdi < 0) {
			outOfRangeMap.put("sample1NTdi", (double)sample1NTdi);
		}
		if ((double)sample1Length < 0) {
			outOfRangeMap.put("sample1Length", (double)sample1Length);
		}
		if ((double)sample2BaseAddress < 0) {
			outOfRangeMap.put("sample2BaseAddress", (double)sample2BaseAddress);
		}
		if ((double)sample2Period < 0) {
			outOfRangeMap.put("sample2Period", (double)sample2Period);
		}
		if ((double)sample2TdiOffset < 0) {
			outOfRangeMap.put("sample2TdiOffset", (double)sample2TdiOffset);
		}
		if ((double)sample2Step < 0) {
			outOfRangeMap.put("sample2Step", (double)sample2Step);
		}
		if ((double)sample2NTdi < 0) {
			outOfRangeMap.put("sample2NTdi", (double)sample2NTdi);
		}
		if ((double)sample2Length < 0) {
			outOfRangeMap.put("sample2Length", (double)sample2Length);
		}
		if ((double)sample3BaseAddress < 0) {
			outOfRangeMap.put("sample3BaseAddress", (double)sample3BaseAddress);
		}
		if ((double)sample3Period < 0) {
			outOfRangeMap.put("sample3Period", (double)sample3Period);
		}
		if ((double)sample3TdiOffset < 0) {
			outOfRangeMap.put("sample3TdiOffset", (double)sample3TdiOffset);
		}
		if ((double)sample3Step < 0) {
			outOfRangeMap.put("sample3Step", (double)sample3Step);
		}
		if ((double)sample3NTdi < 0) {
			outOfRangeMap.put("sample3NTdi", (double)sample3NTdi);
		}
		if ((double)sample3Length < 0) {
			outOfRangeMap.put("sample3Length", (double)sample3Length);
		}
		if ((double)sample4BaseAddress < 0) {
			outOfRangeMap.put("sample4BaseAddress", (double)sample4BaseAddress);
		}
		if ((double)sample4Period < 0) {
			outOfRangeMap.put("sample4Period", (double)sample4Period);
		}
		if ((double)sample4TdiOffset < 0) {
			outOfRangeMap.put("sample4TdiOffset", (double)sample4TdiOffset);
		}
		if ((double)sample4Step < 0) {
			outOfRangeMap.put("sample4Step", (double)sample4Step);
		}
		if ((double)sample4NTdi < 0) {
			outOfRangeMap.put("sample4NTdi", (double)sample4NTdi);
		}
		if ((double)sample4Length < 0) {
			outOfRangeMap.put("sample4Length", (double)sample4Length);
		}
		return outOfRangeMap;
	}
	
	/**
	 * Assigns every field from the shared generator, using the same ranges the bound maps publish,
	 * so a filled instance normally yields an empty map from getParamOutOfRangeValues. The values
	 * come from the shared Random, so a second call overwrites them all with new ones.
	 */
	public void fillWithRandomValues() {
		// The identifiers span the entire long range, negatives included, which matches their
		// absence from the bound maps.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		sifCommandId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The description is just the decimal text of a random long, such as a string of digits
		// with an optional leading minus sign.
		description = String.valueOf(ran.nextLong());
		// The bounds equal the short range and the interpolated value stays between them, so the
		// narrowing cast back to short keeps the value unchanged.
		transmitPeriod = (short)getNextRandomLong((long) Short.MIN_VALUE, (long) Short.MAX_VALUE);
		// Follows the 0 to 4 bounds of the max and min maps; since rand stays below 1, the float
		// product stays under 4 before truncation.
		numberOfSamples = (byte)getNextRandomLong(0L, 4L);
		// Integer fields draw from 0 up to Integer.MAX_VALUE, the non-negative range
		// getParamOutOfRangeValues accepts, so the int cast does not wrap.
		transmitDuration = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		// Base addresses are longs drawn from 0 to Long.MAX_VALUE, again only non-negative, in
		// line with the zero lower bound.
		sample1BaseAddress = getNextRandomLong(0L, Long.MAX_VALUE);
		sample1Period = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample1TdiOffset = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample1Step = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample1NTdi = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample1Length = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample2BaseAddress = getNextRandomLong(0L, Long.MAX_VALUE);
		sample2Period = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample2TdiOffset = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample2Step = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample2NTdi = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample2Length = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample3BaseAddress = getNextRandomLong(0L, Long.MAX_VALUE);
		sample3Period = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample3TdiOffset = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample3Step = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample3NTdi = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample3Length = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample4BaseAddress = getNextRandomLong(0L, Long.MAX_VALUE);
		sample4Period = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample4TdiOffset = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample4Step = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample4NTdi = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		sample4Length = (int)getNextRandomLong(0L, (long) Integer.MAX_VALUE);
		return;
	}
	
	/**
	 * Lists every field in declaration order as name=value pairs separated by commas, with no
	 * comma after the last, inside SifCommandImpl [ ... ]. A null description appears as null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append( "SifCommandImpl [" );
	// Each pair is appended by hand, so a new or renamed field must be added here separately or it
	// will be missing from the text.
	sb.append( "solutionId=" ).append( solutionId ).append( "," );		sb.append( "sifCommandId=" ).append( sifCommandId ).append( "," );		sb.append( "description=" ).append( description ).append( "," );		sb.append( "transmitPeriod=" ).append( transmitPeriod ).append( "," );		sb.append( "numberOfSamples=" ).append( numberOfSamples ).append( "," );		sb.append( "transmitDuration=" ).append( transmitDuration ).append( "," );		sb.append( "sample1BaseAddress=" ).append( sample1BaseAddress ).append( "," );		sb.append( "sample1Period=" ).append( sample1Period ).append( "," );		sb.append( "sample1TdiOffset=" ).append( sample1TdiOffset ).append( "," );		sb.append( "sample1Step=" ).append( sample1Step ).append( "," );		sb.append( "sample1NTdi=" ).append( sample1NTdi ).append( "," );		sb.append( "sample1Length=" ).append( sample1Length ).append( "," );		sb.append( "sample2BaseAddress=" ).append( sample2BaseAddress ).append( "," );		sb.append( "sample2Period=" ).append( sample2Period ).append( "," );		sb.append( "sample2TdiOffset=" ).append( sample2TdiOffset ).append( "," );		sb.append( "sample2Step=" ).append( sample2Step ).append( "," );		sb.append( "sample2NTdi=" ).append( sample2NTdi ).append( "," );		sb.append( "sample2Length=" ).append( sample2Length ).append( "," );		sb.append( "sample3BaseAddress=" ).append( sample3BaseAddress ).append( "," );		sb.append( "sample3Period=" ).append( sample3Period ).append( "," );		sb.append( "sample3TdiOffset=" ).append( sample3TdiOffset ).append( "," );		sb.append( "sample3Step=" ).append( sample3Step ).append( "," );		sb.append( "sample3NTdi=" ).append( sample3NTdi ).append( "," );		sb.append( "sample3Length=" ).append( sample3Length ).append( "," );		sb.append( "sample4BaseAddress=" ).append( sample4BaseAddress ).append( "," );		sb.append( "sample4Period=" ).append( sample4Period ).append( "," );		sb.append( "sample4TdiOffset=" ).append( sample4TdiOffset ).append( "," );		sb.append( "sample4Step=" ).append( sample4Step ).append( "," );		sb.append( "sample4NTdi=" ).append( sample4NTdi ).append( "," );		sb.append( "sample4Length=" ).append( sample4Length );
		sb.append( "]" );
		return sb.toString();
	}
}
