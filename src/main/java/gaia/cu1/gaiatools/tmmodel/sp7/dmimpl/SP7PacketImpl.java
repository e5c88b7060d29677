/*
 * Holds the field values of one SP7 packet on top of the header and synchro word kept by
 * PacketRootImpl, with plain getters and setters that store arrays by reference. The three
 * getParam* methods each build a fresh map that starts from the superclass map and adds this
 * class's entries: fixed lower and upper limits, and the current values that break those same
 * limits. fillWithRandomValues calls the superclass first, then draws each field from a range that
 * matches those limits, so a filled packet reports no out-of-range fields. toString chains to the
 * superclass and shortens the two arrays.
 */
package gaia.cu1.gaiatools.tmmodel.sp7.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;
import gaia.cu1.gaiatools.tmmodel.sp7.dm.SP7Packet;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SP7PacketImpl extends PacketRootImpl implements SP7Packet, Serializable {

	public static final String dmVersion = "21.0.0";	

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class; 

	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded generator shared by every instance, so random fills differ from run to run and
	 * draws from different packets come from the same sequence.
	 */
	static Random ran = new Random();

	protected long refAcquisitionTime;

	protected byte fov;

	protected byte spare1;

	protected byte extendedAl;

	protected short ac;

	protected byte ccdRow;

	protected byte objectType;

	protected short gMag;

	protected short gPriority;

	protected byte spare2;

	/**
	 * Expected to hold 240 samples; fillWithRandomValues allocates exactly that many, but the
	 * constructors and setter accept any length or null.
	 */
	protected int[] smData;

	/**
	 * Expected to hold 288 samples, under the same rules as smData.
	 */
	protected int[] af1Data;

	/**
	 * Leaves every field at its Java default, so ccdRow is 0 and both arrays are null;
	 * getParamOutOfRangeValues would then report ccdRow as 0.0 because its lower limit is 1.
	 */
	public SP7PacketImpl() {
	}

	public SP7PacketImpl(MainHeader mainHeader, int synchroWord, long refAcquisitionTime, byte fov, byte spare1, byte extendedAl, short ac, byte ccdRow, byte objectType, short gMag, short gPriority, byte spare2, int[] smData, int[] af1Data) {
		super(mainHeader,synchroWord);
		this.refAcquisitionTime = refAcquisitionTime;
		this.fov = fov;
		this.spare1 = spare1;
		this.extendedAl = extendedAl;
		this.ac = ac;
		this.ccdRow = ccdRow;
		this.objectType = objectType;
		this.gMag = gMag;
		this.gPriority = gPriority;
		this.spare2 = spare2;
		this.smData = smData;
		this.af1Data = af1Data;
	}

	/**
	 * Copies field values from any SP7Packet; the two arrays end up shared with the source, not
	 * duplicated.
	 */
	public SP7PacketImpl(SP7Packet iface) {
		this(iface.getMainHeader(),iface.getSynchroWord(),iface.getRefAcquisitionTime(),iface.getFov(),iface.getSpare1(),iface.getExtendedAl(),iface.getAc(),iface.getCcdRow(),iface.getObjectType(),iface.getGMag(),iface.getGPriority(),iface.getSpare2(),iface.getSmData(),iface.getAf1Data());
	}

	public SP7PacketImpl(PacketRoot root, long refAcquisitionTime, byte fov, byte spare1, byte extendedAl, short ac, byte ccdRow, byte objectType, short gMag, short gPriority, byte spare2, int[] smData, int[] af1Data) {
		super(root);
		this.refAcquisitionTime = refAcquisitionTime;
		this.fov = fov;
		this.spare1 = spare1;
		this.extendedAl = extendedAl;
		this.ac = ac;
		this.ccdRow = ccdRow;
		this.objectType = objectType;
		this.gMag = gMag;
		this.gPriority = gPriority;
		this.spare2 = spare2;
		this.smData = smData;
		this.af1Data = af1Data;
	}

	/**
	 * Interpolates as lower + x*(upper - lower) with x from nextFloat in [0,1), computed in float
	 * and truncated toward zero by the cast. For bounds 0..2 with x = 0.7 this gives 1.4, so 1;
	 * for bounds -128..127 with x = 0.3 it gives -51.5, so -51.
	 */
	private long getNextRandomLong(long lowerBoundIncl, long upperBoundIncl) {
		float x = ran.nextFloat();
		return (long) (x*upperBoundIncl+lowerBoundIncl-x*lowerBoundIncl);
	}

	public long getRefAcquisitionTime() {
		return refAcquisitionTime;
	}

	public void setRefAcquisitionTime(long value) {
		refAcquisitionTime = value;
	}

	public byte getFov() {
		return fov;
	}

	public void setFov(byte value) {
		fov = value;
	}

	public byte getSpare1() {
		return spare1;
	}

	public void setSpare1(byte value) {
		spare1 = value;
	}

	public byte getExtendedAl() {
		return extendedAl;
	}

	public void setExtendedAl(byte value) {
		extendedAl = value;
	}

	public short getAc() {
		return ac;
	}

	public void setAc(short value) {
		ac = value;
	}

	public byte getCcdRow() {
		return ccdRow;
	}

	public void setCcdRow(byte value) {
		ccdRow = value;
	}

	public byte getObjectType() {
		return objectType;
	}

	public void setObjectType(byte value) {
		objectType = value;
	}

	public short getGMag() {
		return gMag;
	}

	public void setGMag(short value) {
		gMag = value;
	}

	public short getGPriority() {
		return gPriority;
	}

	public void setGPriority(short value) {
		gPriority = value;
	}

	public byte getSpare2() {
		return spare2;
	}

	public void setSpare2(byte value) {
		spare2 = value;
	}

	public int[] getSmData() {
		return smData;
	}

	public void setSmData(int[] smData) {
		this.smData = smData;
	}

	public int[] getAf1Data() {
		return af1Data;
	}

	public void setAf1Data(int[] af1Data) {
		this.af1Data = af1Data;
	}

	/**
	 * The limits here must match both the checks in getParamOutOfRangeValues and the draws in
	 * fillWithRandomValues, since each is written out separately. spare1, spare2, gMag and
	 * refAcquisitionTime have no entry, because they may take any value of their type. For arrays
	 * the limit applies to every element.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superParamMinValues = super.getParamMinValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (superParamMinValues != null) {
			result.putAll(superParamMinValues);
		}
		result.put("fov", 0.0);
		result.put("extendedAl", 0.0);
		result.put("ac", 0.0);
		result.put("ccdRow", 1.0);
		result.put("objectType", 0.0);
		result.put("gPriority", 0.0);
		result.put("smData", 0.0);
		result.put("af1Data", 0.0);
		return result;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> superParamMaxValues = super.getParamMaxValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (superParamMaxValues != null) {
			result.putAll(superParamMaxValues);
		}
		result.put("fov", 2.0);
		result.put("extendedAl", 3.0);
		result.put("ac", 2112.0);
		result.put("ccdRow", 7.0);
		result.put("objectType", 6.0);
		result.put("gPriority", 255.0);
		result.put("smData", 65535.0);
		result.put("af1Data", 65535.0);
		return result;
	}

	/**
	 * A key appears only when its field breaks a limit, and it maps to the offending value. For
	 * arrays, a later offending element replaces an earlier one, and the above-maximum loop runs
	 * after the below-minimum loop. So for smData holding -3 at index 5 and 70000 at index 9, the
	 * result is 70000.0. Null arrays are skipped.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> superParamOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (superParamOutOfRangeValues != null) {
			result.putAll(superParamOutOfRangeValues);
		}
		// The byte and short fields are signed, so negative values can occur even though every
		// lower limit is zero or one.
		if (fov < 0.0) {
			result.put("fov", (double) fov);
		}
		if (fov > 2.0) {
			result.put("fov", (double) fov);
		}
		if (extendedAl < 0.0) {
			result.put("extendedAl", (double) extendedAl);
		}
		if (extendedAl > 3.0) {
			result.put("extendedAl", (double) extendedAl);
		}
		if (ac < 0.0) {
			result.put("ac", (double) ac);
		}
		if (ac > 2112.0) {
			result.put("ac", (double) ac);
		}
		if (ccdRow < 1.0) {
			result.put("ccdRow", (double) ccdRow);
		}
		if (ccdRow > 7.0) {
			result.put("ccdRow", (double) ccdRow);
		}
		if (objectType < 0.0) {
			result.put("objectType", (double) objectType);
		}
		if (objectType > 6.0) {
			result.put("objectType", (double) objectType);
		}
		if (gPriority < 0.0) {
			result.put("gPriority", (double) gPriority);
		}
		if (gPriority > 255.0) {
			result.put("gPriority", (double) gPriority);
		}
		if (smData != null) {
			for(int i=0; i<smData.length;++i) {
				if (smData[i] < 0.0) {
					result.put("smData", (double) smData[i]);
				}
			}
		}
		if (smData != null) {
			for(int i=0; i<smData.length;++i) {
				if (smData[i] > 65535.0) {
					result.put("smData", (double) smData[i]);
				}
			}
		}
		if (af1Data != null) {
			for(int i=0; i<af1Data.length;++i) {
				if (af1Data[i] < 0.0) {
					result.put("af1Data", (double) af1Data[i]);
				}
			}
		}
		if (af1Data != null) {
			for(int i=0; i<af1Data.length;++i) {
				if (af1Data[i] > 65535.0) {
					result.put("af1Data", (double) af1Data[i]);
				}
			}
		}
		return result;
	}

	public void fillWithRandomValues() {
		// The superclass fill must run first, so that its random header values are in place before
		// this class's own fields are drawn.
		super.fillWithRandomValues();
		// Fields with no limits in getParamMinValues, such as this one, spare1, spare2 and gMag,
		// are drawn across the whole range of their Java type. All the others use the same bounds
		// as the limit maps.
		refAcquisitionTime = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		fov = (byte) getNextRandomLong(0L,2L);

		spare1 = (byte) getNextRandomLong(-128L,127L);

		extendedAl = (byte) getNextRandomLong(0L,3L);

		ac = (short) getNextRandomLong(0L,2112L);

		ccdRow = (byte) getNextRandomLong(1L,7L);

		objectType = (byte) getNextRandomLong(0L,6L);

		gMag = (short) getNextRandomLong(-32768L,32767L);

		gPriority = (short) getNextRandomLong(0L,255L);

		spare2 = (byte) getNextRandomLong(-128L,127L);

		//list with 240 elements of type int (16 bits)
		smData = new int[240];
		// Each element is an unsigned 16-bit sample, so int is used to hold 0..65535, which a Java
		// short cannot.
		for (int i=0;i<smData.length;i++) {
			smData[i] = (int) getNextRandomLong(0L,65535L);
		}
		//list with 288 elements of type int (16 bits)
		af1Data = new int[288];
		for (int i=0;i<af1Data.length;i++) {
			af1Data[i] = (int) getNextRandomLong(0L,65535L);
		}
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("SP7PacketImpl [");
		b.append(super.toString());
		b.append(",");
		b.append("refAcquisitionTime");
		b.append("=");
		b.append(refAcquisitionTime);
		b.append(",");
		b.append("fov");
		b.append("=");
		b.append(fov);
		b.append(",");
		b.append("spare1");
		b.append("=");
		b.append(spare1);
		b.append(",");
		b.append("extendedAl");
		b.append("=");
		b.append(extendedAl);
		b.append(",");
		b.append("ac");
		b.append("=");
		b.append(ac);
		b.append(",");
		b.append("ccdRow");
		b.append("=");
		b.append(ccdRow);
		b.append(",");
		b.append("objectType");
		b.append("=");
		b.append(objectType);
		b.append(",");
		b.append("gMag");
		b.append("=");
		b.append(gMag);
		b.append(",");
		b.append("gPriority");
		b.append("=");
		b.append(gPriority);
		b.append(",");
		b.append("spare2");
		b.append("=");
		b.append(spare2);
		b.append(",");
		b.append("smData");
		b.append("=");
		// Only the first 20 elements are printed, so long arrays do not swamp the output; null
		// prints as "null".
		b.append((smData != null ? Arrays.toString(Arrays.copyOf(smData,Math.min(smData.length,20))) : null));
		b.append(",");
		b.append("af1Data");
		b.append("=");
		b.append((af1Data != null ? Arrays.toString(Arrays.copyOf(af1Data,Math.min(af1Data.length,20))) : null));
		b.append("]");
		return b.toString();
	}
}
