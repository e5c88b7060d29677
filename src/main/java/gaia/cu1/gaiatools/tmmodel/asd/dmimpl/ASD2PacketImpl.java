/*
 * Holds an ASD2 packet's fields on top of the common packet root: a prescan time, two samples, CCD
 * row, PEM number, a spare, a TDI6 phase, a duration and an int array of prescan data. Only ccdRow
 * has declared limits (1 to 7). Those limits are merged into the parent's min and max maps, and
 * getParamOutOfRangeValues checks them against the current value. fillWithRandomValues fills the
 * parent and then every field here, sizing prescanData at 2048 elements. toString prints all
 * fields, with the array cut to its first 20 entries.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD2Packet;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the ASD2 packet
 *
 */
public class ASD2PacketImpl extends PacketRootImpl implements ASD2Packet, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public final static long serialVersionUID = 1l;

	/**
	 * One generator shared by all instances of this class; getNextRandomLong draws from it.
	 */
	static Random ran = new Random();

	protected long prescanTime;
	protected short sample1;
	protected short sample2;
	protected byte ccdRow;
	protected byte pemNumber;
	protected short spare;
	protected byte tdi6Phase;
	protected short duration;
	/**
	 * Stays null until set; a random fill makes it 2048 ints, and no range limits are declared for
	 * its elements.
	 */
	protected int[] prescanData;

	/**
	 * Leaves every field at its Java default, with prescanData null, until setters or
	 * fillWithRandomValues run.
	 */
	public ASD2PacketImpl() {}

	/**
	 * prescanData is stored as given, not copied, so later changes to the caller's array show
	 * through this packet.
	 */
	public ASD2PacketImpl(MainHeader mainHeader, int synchroWord, long prescanTime, short sample1, short sample2, byte ccdRow, byte pemNumber, short spare, byte tdi6Phase, short duration, int[] prescanData) {
		super(mainHeader, synchroWord);
		this.prescanTime = prescanTime;
		this.sample1 = sample1;
		this.sample2 = sample2;
		this.ccdRow = ccdRow;
		this.pemNumber = pemNumber;
		this.spare = spare;
		this.tdi6Phase = tdi6Phase;
		this.duration = duration;
		this.prescanData = prescanData;
	}

	/**
	 * Reads every value through the interface getters, so the new packet holds whatever array
	 * reference p returns.
	 */
	public ASD2PacketImpl(ASD2Packet p) {
		this(p.getMainHeader(), p.getSynchroWord(), p.getPrescanTime(), p.getSample1(), p.getSample2(), p.getCcdRow(), p.getPemNumber(), p.getSpare(), p.getTdi6Phase(), p.getDuration(), p.getPrescanData());
	}

	/**
	 * Header values come from an existing packet root through the parent constructor; the ASD2
	 * fields are set as in the constructor above.
	 */
	public ASD2PacketImpl(PacketRoot packetRoot, long prescanTime, short sample1, short sample2, byte ccdRow, byte pemNumber, short spare, byte tdi6Phase, short duration, int[] prescanData) {
		super(packetRoot);
		this.prescanTime = prescanTime;
		this.sample1 = sample1;
		this.sample2 = sample2;
		this.ccdRow = ccdRow;
		this.pemNumber = pemNumber;
		this.spare = spare;
		this.tdi6Phase = tdi6Phase;
		this.duration = duration;
		this.prescanData = prescanData;
	}

	/**
	 * Computes min + f*(max-min) in float arithmetic, with f uniform in [0,1), then truncates
	 * toward zero. For the short range -32768 to 32767 with f 0.5, this gives 16383.5-32768+16384
	 * = -0.5, which truncates to 0.
	 */
	private long getNextRandomLong(long min, long max) {
		float f = ran.nextFloat();
		return (long)((f*max)+min-(f*min));
	}

	/**
        * Prescan time
        */
        @Override
        public long getPrescanTime() {
            return prescanTime;
        }

        @Override
        public void setPrescanTime(long prescanTime) {
            this.prescanTime = prescanTime;
        }

	/**
        * Sample 1
        */
        @Override
        public short getSample1() {
            return sample1;
        }

        @Override
        public void setSample1(short sample1) {
            this.sample1 = sample1;
        }

	/**
        * Sample 2
        */
        @Override
        public short getSample2() {
            return sample2;
        }

        @Override
        public void setSample2(short sample2) {
            this.sample2 = sample2;
        }

	/**
        * CCD row
        */
        @Override
        public byte getCcdRow() {
            return ccdRow;
        }

        @Override
        public void setCcdRow(byte ccdRow) {
            this.ccdRow = ccdRow;
        }

	/**
        * PEM number
        */
        @Override
        public byte getPemNumber() {
            return pemNumber;
        }

        @Override
        public void setPemNumber(byte pemNumber) {
            this.pemNumber = pemNumber;
        }

	/**
        * Spare
        */
        @Override
        public short getSpare() {
            return spare;
        }

        @Override
        public void setSpare(short spare) {
            this.spare = spare;
        }

	/**
        * TDI6 phase
        */
        @Override
        public byte getTdi6Phase() {
            return tdi6Phase;
        }

        @Override
        public void setTdi6Phase(byte tdi6Phase) {
            this.tdi6Phase = tdi6Phase;
        }

	/**
        * Duration
        */
        @Override
        public short getDuration() {
            return duration;
        }

        @Override
        public void setDuration(short duration) {
            this.duration = duration;
        }

	/**
        * Pre-scan data
        */
        @Override
        public int[] getPrescanData() {
            return prescanData;
        }

        @Override
        public void setPrescanData(int[] prescanData) {
            this.prescanData = prescanData;
        }



	@Override
	public Map<String,Double> getParamMinValues() {
		// Starts from a copy of the parent's minima, if there are any, so the ccdRow entry
		// replaces a same-named parent entry without changing the parent's map.
		Map<String,Double> parentMap = super.getParamMinValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		map.put("ccdRow", 1.0);
		return map;
	}

	@Override
	public Map<String,Double> getParamMaxValues() {
		// Merges with the parent's maxima in the same way; the maximum 7 pairs with the minimum 1.
		Map<String,Double> parentMap = super.getParamMaxValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		map.put("ccdRow", 7.0);
		return map;
	}

	@Override
	public Map<String,Double> getParamOutOfRangeValues() {
		Map<String,Double> parentMap = super.getParamOutOfRangeValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		// The byte is widened for the comparison, so a ccdRow of -3 is below 1.0 and is reported
		// as -3.0. Both checks write the same key, so there is at most one ccdRow entry.
		if (this.ccdRow < 1.0)
			map.put("ccdRow", (double)this.ccdRow);
		if (this.ccdRow > 7.0)
			map.put("ccdRow", (double)this.ccdRow);
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		// Parent fields are filled first, then each ASD2 field gets a fresh draw.
		super.fillWithRandomValues();
		// Fields without declared limits draw over their type's full range, and each cast narrows
		// the long to the field's type.
		this.prescanTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.sample1 = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		this.sample2 = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		// The bounds 1 and 7 match the ccdRow limits declared in the range maps.
		this.ccdRow = (byte) getNextRandomLong(1L, 7L);
		this.pemNumber = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.spare = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		this.tdi6Phase = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.duration = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		// A new 2048-element array replaces any earlier one, so an array shared with a caller is
		// not written into.
		this.prescanData = new int[2048];
		for (int i=0;i<this.prescanData.length;i++) 
			this.prescanData[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public String toString() {
		// The parent's text is embedded first, so header fields print before the ASD2 fields.
		StringBuilder builder = new StringBuilder();
		builder.append("ASD2PacketImpl [");
		builder.append(super.toString());
		builder.append(",prescanTime=");
		builder.append(prescanTime);
		builder.append(",sample1=");
		builder.append(sample1);
		builder.append(",sample2=");
		builder.append(sample2);
		builder.append(",ccdRow=");
		builder.append(ccdRow);
		builder.append(",pemNumber=");
		builder.append(pemNumber);
		builder.append(",spare=");
		builder.append(spare);
		builder.append(",tdi6Phase=");
		builder.append(tdi6Phase);
		builder.append(",duration=");
		builder.append(duration);
		builder.append(",prescanData=");
		// Only the first 20 of the prescan values print, which keeps the output short for a
		// 2048-element array. A null array prints as null.
		builder.append(prescanData != null ? Arrays.toString(Arrays.copyOf(prescanData, Math.min(prescanData.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}
