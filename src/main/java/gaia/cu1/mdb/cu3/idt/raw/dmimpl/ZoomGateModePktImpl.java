package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.ZoomGateModePkt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Zoom Gate Mode Packet
 */
public class ZoomGateModePktImpl extends BasicObmtTimeImpl implements ZoomGateModePkt, Serializable {

	/**
	 * dmVersion of the class.
	 */
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Serial version UID for this class.
	 */
	public static final long serialVersionUID = 1L;
	/**
	 * One instance is shared by every packet and created without a seed, so random fills are not
	 * repeatable between runs.
	 */
	static Random ran = new Random();
	protected long solutionId;
	protected byte fov;
	protected byte ccdRow;
	protected short ac;
	protected long transitId;
	protected byte extendedAl;
	protected byte objectType;
	protected short gMag;
	protected short gPriority;
	protected int[] smData;
	protected int[] af1Data;

	public ZoomGateModePktImpl() {
	}

	public ZoomGateModePktImpl(long time,
			long solutionId,
			byte fov,
			byte ccdRow,
			short ac,
			long transitId,
			byte extendedAl,
			byte objectType,
			short gMag,
			short gPriority,
			int[] smData,
			int[] af1Data
	) {
		super(time);
		this.solutionId = solutionId;
		this.fov = fov;
		this.ccdRow = ccdRow;
		this.ac = ac;
		this.transitId = transitId;
		this.extendedAl = extendedAl;
		this.objectType = objectType;
		this.gMag = gMag;
		this.gPriority = gPriority;
		this.smData = smData;
		this.af1Data = af1Data;
	}

	/**
	 * The arrays from other are stored without copying, so both packets may share them.
	 */
	public ZoomGateModePktImpl(ZoomGateModePkt other) {
		this(other.getTime(),
				other.getSolutionId(),
				other.getFov(),
				other.getCcdRow(),
				other.getAc(),
				other.getTransitId(),
				other.getExtendedAl(),
				other.getObjectType(),
				other.getGMag(),
				other.getGPriority(),
				other.getSmData(),
				other.getAf1Data()
		);
	}

	public ZoomGateModePktImpl(
			BasicObmtTime parent0,
			long solutionId,
			byte fov,
			byte ccdRow,
			short ac,
			long transitId,
			byte extendedAl,
			byte objectType,
			short gMag,
			short gPriority,
			int[] smData,
			int[] af1Data
	) {
		super(parent0);
		this.solutionId = solutionId;
		this.fov = fov;
		this.ccdRow = ccdRow;
		this.ac = ac;
		this.transitId = transitId;
		this.extendedAl = extendedAl;
		this.objectType = objectType;
		this.gMag = gMag;
		this.gPriority = gPriority;
		this.smData = smData;
		this.af1Data = af1Data;
	}

	/*
	 * Returns a random value between lower and upper, computed in float precision.
	 */
	private long getNextRandomLong(long lower,long upper) {
		float r=ran.nextFloat();
		// r lies in [0,1), so this moves from lower toward upper and the cast truncates. For lower
		// 0, upper 6 and r 0.5 it gives 3 + 0 - 0 = 3.
		return (long) (upper*r+lower-r*lower);
	}

	/**
	 * Getter for solutionId
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * Setter for solutionId
	 * @param solutionId new value for attribute
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	/**
	 * Getter for fov
	 */
	@Override
	public byte getFov() {
		return fov;
	}

	/**
	 * Setter for fov
	 * @param fov new value for attribute
	 */
	@Override
	public void setFov(byte fov) {
		this.fov = fov;
	}
	/**
	 * Getter for ccdRow
	 */
	@Override
	public byte getCcdRow() {
		return ccdRow;
	}

	/**
	 * Setter for ccdRow
	 * @param ccdRow new value for attribute
	 */
	@Override
	public void setCcdRow(byte ccdRow) {
		this.ccdRow = ccdRow;
	}
	/**
	 * Getter for ac
	 */
	@Override
	public short getAc() {
		return ac;
	}

	/**
	 * Setter for ac
	 * @param ac new value for attribute
	 */
	@Override
	public void setAc(short ac) {
		this.ac = ac;
	}
	/**
	 * Getter for transitId
	 */
	@Override
	public long getTransitId() {
		return transitId;
	}

	/**
	 * Setter for transitId
	 * @param transitId new value for attribute
	 */
	@Override
	public void setTransitId(long transitId) {
		this.transitId = transitId;
	}
	/**
	 * Getter for extendedAl
	 */
	@Override
	public byte getExtendedAl() {
		return extendedAl;
	}

	/**
	 * Setter for extendedAl
	 * @param extendedAl new value for attribute
	 */
	@Override
	public void setExtendedAl(byte extendedAl) {
		this.extendedAl = extendedAl;
	}
	/**
	 * Getter for objectType
	 */
	@Override
	public byte getObjectType() {
		return objectType;
	}

	/**
	 * Setter for objectType
	 * @param objectType new value for attribute
	 */
	@Override
	public void setObjectType(byte objectType) {
		this.objectType = objectType;
	}
	/**
	 * Getter for gMag
	 */
	@Override
	public short getGMag() {
		return gMag;
	}

	/**
	 * Setter for gMag
	 * @param gMag new value for attribute
	 */
	@Override
	public void setGMag(short gMag) {
		this.gMag = gMag;
	}
	/**
	 * Getter for gPriority
	 */
	@Override
	public short getGPriority() {
		return gPriority;
	}

	/**
	 * Setter for gPriority
	 * @param gPriority new value for attribute
	 */
	@Override
	public void setGPriority(short gPriority) {
		this.gPriority = gPriority;
	}
	/**
	 * Getter for smData
	 */
	@Override
	public int[] getSmData() {
		return smData;
	}

	/**
	 * Setter for smData
	 * @param smData new value for attribute
	 */
	@Override
	public void setSmData(int[] smData) {
		this.smData = smData;
	}
	/**
	 * Getter for af1Data
	 */
	@Override
	public int[] getAf1Data() {
		return af1Data;
	}

	/**
	 * Setter for af1Data
	 * @param af1Data new value for attribute
	 */
	@Override
	public void setAf1Data(int[] af1Data) {
		this.af1Data = af1Data;
	}
	 /**
	 * Gets min range values for the numeric parameters of the package.
	 *
	 * @return Map containing names of numeric parameters and their min range values.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superFeatures = super.getParamMinValues(); 
		Map<String, Double> features=new HashMap<String, Double>();
		if (superFeatures!=null)
			features.putAll(superFeatures);
			// These puts sit outside the if and always run. They come after putAll, so they
			// replace any parent entry of the same name. solutionId, transitId and gMag get no
			// bounds here.
			features.put("fov", 0.0);
			features.put("ccdRow", 1.0);
			features.put("ac", 0.0);
			features.put("extendedAl", 0.0);
			features.put("objectType", 0.0);
			features.put("gPriority", 0.0);
			features.put("smData", 0.0);
			features.put("af1Data", 0.0);
		return features;
	}

	 /**
	 * Gets max range values for the numeric parameters of the package.
	 *
	 * @return Map containing names of numeric parameters and their max range values.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> superFeatures = super.getParamMaxValues(); 
		Map<String, Double> features=new HashMap<String, Double>();
		if (superFeatures!=null)
			features.putAll(superFeatures);
			// The keys must stay in line with getParamMinValues so that every bounded field has
			// both limits.
			features.put("fov", 2.0);
			features.put("ccdRow", 7.0);
			features.put("ac", 2112.0);
			features.put("extendedAl", 1.0);
			features.put("objectType", 6.0);
			features.put("gPriority", 255.0);
			features.put("smData", 65535.0);
			features.put("af1Data", 65535.0);
		return features;
	}

	 /**
	 * Gets the values of the numeric parameters of the package that lie outside
	 * their min and max range values.
	 *
	 * @return Map containing names of numeric parameters and their out of range values.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> superFeatures = super.getParamOutOfRangeValues(); 
		Map<String, Double> features=new HashMap<String, Double>();
		if (superFeatures!=null)
			features.putAll(superFeatures);
		// An in-range field adds no entry, so a packet with every field in range returns only the
		// parent's entries. gMag and transitId are never checked.
		if (fov < 0)
			features.put("fov", (double) fov);
		if (fov > 2)
			features.put("fov", (double) fov);
		if (ccdRow < 1)
			features.put("ccdRow", (double) ccdRow);
		if (ccdRow > 7)
			features.put("ccdRow", (double) ccdRow);
		if (ac < 0)
			features.put("ac", (double) ac);
		if (ac > 2112)
			features.put("ac", (double) ac);
		if (extendedAl < 0)
			features.put("extendedAl", (double) extendedAl);
		if (extendedAl > 1)
			features.put("extendedAl", (double) extendedAl);
		if (objectType < 0)
			features.put("objectType", (double) objectType);
		if (objectType > 6)
			features.put("objectType", (double) objectType);
		if (gPriority < 0)
			features.put("gPriority", (double) gPriority);
		if (gPriority > 255)
			features.put("gPriority", (double) gPriority);
		// Each array key keeps a single value. The last element below range is stored first, then
		// replaced by the last element above range if there is one. A null array adds nothing.
		if (smData!=null)
			for (int index = 0; index < smData.length; index++) {
			if (smData[index] < 0) 
				features.put("smData", (double) smData[index]);
			}
		if (smData!=null)
			for (int index = 0; index < smData.length; index++) {
			if (smData[index] > 65535) 
				features.put("smData", (double) smData[index]);
			}
		if (af1Data!=null)
			for (int index = 0; index < af1Data.length; index++) {
			if (af1Data[index] < 0) 
				features.put("af1Data", (double) af1Data[index]);
			}
		if (af1Data!=null)
			for (int index = 0; index < af1Data.length; index++) {
			if (af1Data[index] > 65535) 
				features.put("af1Data", (double) af1Data[index]);
			}
		return features;
	}

	 /**
	 * Fill all properties with new random values within the range.
	 */
	@Override
	public void fillWithRandomValues() {
		// Parent fields are filled first. The fields below are drawn within the bounds the range
		// maps report.
		super.fillWithRandomValues(); 
		this.solutionId=getNextRandomLong (Long.MIN_VALUE,Long.MAX_VALUE); 
		this.fov=(byte) getNextRandomLong (0,2); 
		this.ccdRow=(byte) getNextRandomLong (1,7); 
		this.ac=(short) getNextRandomLong (0,2112); 
		this.transitId=getNextRandomLong (Long.MIN_VALUE,Long.MAX_VALUE); 
		this.extendedAl=(byte) getNextRandomLong (0,1); 
		this.objectType=(byte) getNextRandomLong (0,6); 
		// gMag has no range entry, so it is drawn across the whole short range, -32768 to 32767.
		this.gMag=(short) getNextRandomLong (-32768,32767); 
		this.gPriority=(short) getNextRandomLong (0,255); 
		// New arrays replace the old ones, with fixed lengths of 240 here and 4600 for af1Data,
		// whatever lengths were set before.
		this.smData=new int [240]; 
		for (int index = 0; index < smData.length; index++) {
			smData[index]= (int) getNextRandomLong (0,65535);
		}
		this.af1Data=new int [4600]; 
		for (int index = 0; index < af1Data.length; index++) {
			af1Data[index]= (int) getNextRandomLong (0,65535);
		}
	}


	@Override
	public String toString() {
		 StringBuilder toStringBuffer = new StringBuilder();
		 toStringBuffer.append("ZoomGateModePktImpl [");
		 toStringBuffer.append(super.toString());
		 toStringBuffer.append(",solutionId="); 
		 toStringBuffer.append(this.solutionId);
		 toStringBuffer.append(",fov="); 
		 toStringBuffer.append(this.fov);
		 toStringBuffer.append(",ccdRow="); 
		 toStringBuffer.append(this.ccdRow);
		 toStringBuffer.append(",ac="); 
		 toStringBuffer.append(this.ac);
		 toStringBuffer.append(",transitId="); 
		 toStringBuffer.append(this.transitId);
		 toStringBuffer.append(",extendedAl="); 
		 toStringBuffer.append(this.extendedAl);
		 toStringBuffer.append(",objectType="); 
		 toStringBuffer.append(this.objectType);
		 toStringBuffer.append(",gMag="); 
		 toStringBuffer.append(this.gMag);
		 toStringBuffer.append(",gPriority="); 
		 toStringBuffer.append(this.gPriority);
		 toStringBuffer.append(",smData="); 
		 // At most the first 20 elements of each array are printed, so 240 or 4600 samples show 20
		 // each.
		 toStringBuffer.append(this.smData==null?null:Arrays.toString(Arrays.copyOf(this.smData, Math.min(this.smData.length, 20))));
		 toStringBuffer.append(",af1Data="); 
		 toStringBuffer.append(this.af1Data==null?null:Arrays.toString(Arrays.copyOf(this.af1Data, Math.min(this.af1Data.length, 20))));
		 toStringBuffer.append("]");
		 return toStringBuffer.toString();
	}

}
