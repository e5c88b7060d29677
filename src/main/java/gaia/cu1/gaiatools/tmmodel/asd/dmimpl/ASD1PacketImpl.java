/*
 * Holds an ASD1 packet's fields on top of the common packet root: an update time, a CCD row, a
 * spare sub-header value and three byte arrays for SM AC smearing and two FOV shift blocks. Values
 * arrive through constructors or setters. The range methods add limits for ccdRow (1 to 7) and
 * each smAcSmearing element (0 to 15) to the parent's maps, and getParamOutOfRangeValues reports
 * current values that break those limits. fillWithRandomValues fills every field, and toString
 * prints them all with each array cut to 20 elements.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD1Packet;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the ASD1 packet
 *
 */
public class ASD1PacketImpl extends PacketRootImpl implements ASD1Packet, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public final static long serialVersionUID = 1l;

	/**
	 * One generator shared by all instances of this class; getNextRandomLong draws from it.
	 */
	static Random ran = new Random();

	protected long updateTime;
	protected byte ccdRow;
	protected short subHeaderSpare;
	/**
	 * Holds 2 elements after fillWithRandomValues, each element limited to 0 to 15 by the range
	 * maps.
	 */
	protected byte[] smAcSmearing;
	/**
	 * shiftFov1 and shiftFov2 hold 14 random bytes each after fillWithRandomValues; no range
	 * limits are declared for them.
	 */
	protected byte[] shiftFov1;
	protected byte[] shiftFov2;

	/**
	 * Leaves every field at its Java default, with the arrays null, until setters or
	 * fillWithRandomValues run.
	 */
	public ASD1PacketImpl() {}

	/**
	 * Arrays are stored as given, not copied, so later changes to the caller's arrays show through
	 * this packet.
	 */
	public ASD1PacketImpl(MainHeader mainHeader, int synchroWord, long updateTime, byte ccdRow, short subHeaderSpare, byte[] smAcSmearing, byte[] shiftFov1, byte[] shiftFov2) {
		super(mainHeader, synchroWord);
		this.updateTime = updateTime;
		this.ccdRow = ccdRow;
		this.subHeaderSpare = subHeaderSpare;
		this.smAcSmearing = smAcSmearing;
		this.shiftFov1 = shiftFov1;
		this.shiftFov2 = shiftFov2;
	}

	/**
	 * Reads every value through the interface getters, so the new packet holds whatever array
	 * references p returns.
	 */
	public ASD1PacketImpl(ASD1Packet p) {
		this(p.getMainHeader(), p.getSynchroWord(), p.getUpdateTime(), p.getCcdRow(), p.getSubHeaderSpare(), p.getSmAcSmearing(), p.getShiftFov1(), p.getShiftFov2());
	}

	/**
	 * Header values come from an existing packet root through the parent constructor; the ASD1
	 * fields are set as in the constructor above.
	 */
	public ASD1PacketImpl(PacketRoot packetRoot, long updateTime, byte ccdRow, short subHeaderSpare, byte[] smAcSmearing, byte[] shiftFov1, byte[] shiftFov2) {
		super(packetRoot);
		this.updateTime = updateTime;
		this.ccdRow = ccdRow;
		this.subHeaderSpare = subHeaderSpare;
		this.smAcSmearing = smAcSmearing;
		this.shiftFov1 = shiftFov1;
		this.shiftFov2 = shiftFov2;
	}

	/**
	 * Computes min + f*(max-min) in float arithmetic, with f uniform in [0,1), then truncates
	 * toward zero. For min 1, max 7 and f 0.5 this gives 3.5+1-0.5 = 4.0, so 4.
	 */
	private long getNextRandomLong(long min, long max) {
		float f = ran.nextFloat();
		return (long)((f*max)+min-(f*min));
	}

	/**
        * Update time
        */
        @Override
        public long getUpdateTime() {
            return updateTime;
        }

        @Override
        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

	/**
        * CCD Row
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
        * Sub-header spare
        */
        @Override
        public short getSubHeaderSpare() {
            return subHeaderSpare;
        }

        @Override
        public void setSubHeaderSpare(short subHeaderSpare) {
            this.subHeaderSpare = subHeaderSpare;
        }

	/**
        * SM AC smearing data
        */
        @Override
        public byte[] getSmAcSmearing() {
            return smAcSmearing;
        }

        @Override
        public void setSmAcSmearing(byte[] smAcSmearing) {
            this.smAcSmearing = smAcSmearing;
        }

	/**
        * SHIFTFOV1 data
        */
        @Override
        public byte[] getShiftFov1() {
            return shiftFov1;
        }

        @Override
        public void setShiftFov1(byte[] shiftFov1) {
            this.shiftFov1 = shiftFov1;
        }

	/**
        * SHIFTFOV2 data
        */
        @Override
        public byte[] getShiftFov2() {
            return shiftFov2;
        }

        @Override
        public void setShiftFov2(byte[] shiftFov2) {
            this.shiftFov2 = shiftFov2;
        }



	/**
	 * Starts from a copy of the parent's minima, if there are any, so keys added here replace
	 * same-named parent entries without changing the parent's map.
	 */
	@Override
	public Map<String,Double> getParamMinValues() {
		Map<String,Double> parentMap = super.getParamMinValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		map.put("ccdRow", 1.0);
		map.put("smAcSmearing", 0.0);
		return map;
	}

	/**
	 * Merges with the parent's maxima in the same way; the maxima 7 and 15 pair with the minima 1
	 * and 0.
	 */
	@Override
	public Map<String,Double> getParamMaxValues() {
		Map<String,Double> parentMap = super.getParamMaxValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		map.put("ccdRow", 7.0);
		map.put("smAcSmearing", 15.0);
		return map;
	}

	@Override
	public Map<String,Double> getParamOutOfRangeValues() {
		Map<String,Double> parentMap = super.getParamOutOfRangeValues();
		Map<String,Double> map = new HashMap<String,Double>();
		if (parentMap != null)
			map.putAll(parentMap);
		// The byte is widened for the comparison, so a ccdRow of 0 or 8 is reported with its value
		// as a double.
		if (this.ccdRow < 1.0)
			map.put("ccdRow", (double)this.ccdRow);
		if (this.ccdRow > 7.0)
			map.put("ccdRow", (double)this.ccdRow);
		// Both loops write one shared key, so only the last offending element stays: for {-2, 20}
		// the first loop stores -2 and the second overwrites it with 20. A null array adds
		// nothing.
		if (this.smAcSmearing != null)
			for(int i=0; i<smAcSmearing.length; i++)
				if (this.smAcSmearing[i] < 0.0)
					map.put("smAcSmearing", (double)this.smAcSmearing[i]);
		if (this.smAcSmearing != null)
			for(int i=0; i<smAcSmearing.length; i++)
				if (this.smAcSmearing[i] > 15.0)
					map.put("smAcSmearing", (double)this.smAcSmearing[i]);
		return map;
	}

	@Override
	public void fillWithRandomValues() {
		// Parent fields are filled first, then each ASD1 field gets a fresh draw.
		super.fillWithRandomValues();
		this.updateTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The bounds 1 and 7 here, and 0 and 15 for smAcSmearing below, match the limits declared
		// in the range maps.
		this.ccdRow = (byte) getNextRandomLong(1L, 7L);
		this.subHeaderSpare = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		// Array sizes are fixed at 2 smearing values and then 14 bytes for each FOV shift array.
		// Each new array replaces the old reference, so arrays shared with a caller are not
		// written into.
		this.smAcSmearing = new byte[2];
		for (int i=0;i<this.smAcSmearing.length;i++) 
			this.smAcSmearing[i] = (byte) getNextRandomLong(0L, 15L);
		this.shiftFov1 = new byte[14];
		for (int i=0;i<this.shiftFov1.length;i++) 
			this.shiftFov1[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		this.shiftFov2 = new byte[14];
		for (int i=0;i<this.shiftFov2.length;i++) 
			this.shiftFov2[i] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ASD1PacketImpl [");
		builder.append(super.toString());
		builder.append(",updateTime=");
		builder.append(updateTime);
		builder.append(",ccdRow=");
		builder.append(ccdRow);
		builder.append(",subHeaderSpare=");
		builder.append(subHeaderSpare);
		builder.append(",smAcSmearing=");
		// Each array prints at most its first 20 elements, so all 14 shift bytes show. A null
		// array prints as null.
		builder.append(smAcSmearing != null ? Arrays.toString(Arrays.copyOf(smAcSmearing, Math.min(smAcSmearing.length, 20))) : null);
		builder.append(",shiftFov1=");
		builder.append(shiftFov1 != null ? Arrays.toString(Arrays.copyOf(shiftFov1, Math.min(shiftFov1.length, 20))) : null);
		builder.append(",shiftFov2=");
		builder.append(shiftFov2 != null ? Arrays.toString(Arrays.copyOf(shiftFov2, Math.min(shiftFov2.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}
}
