package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtTime;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtTimeImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.WfsPkt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Wave Front sensor Packet
 */
public class WfsPktImpl extends BasicObmtTimeImpl implements WfsPkt, Serializable {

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
	protected byte telescope;
	protected byte ccdRow;
	protected short ac;
	protected int[] wfsData;

	public WfsPktImpl() {
	}

	public WfsPktImpl(long time,
			long solutionId,
			byte telescope,
			byte ccdRow,
			short ac,
			int[] wfsData
	) {
		super(time);
		this.solutionId = solutionId;
		this.telescope = telescope;
		this.ccdRow = ccdRow;
		this.ac = ac;
		this.wfsData = wfsData;
	}

	/**
	 * The array from other is stored without copying, so both packets may share it.
	 */
	public WfsPktImpl(WfsPkt other) {
		this(other.getTime(),
				other.getSolutionId(),
				other.getTelescope(),
				other.getCcdRow(),
				other.getAc(),
				other.getWfsData()
		);
	}

	public WfsPktImpl(
			BasicObmtTime parent0,
			long solutionId,
			byte telescope,
			byte ccdRow,
			short ac,
			int[] wfsData
	) {
		super(parent0);
		this.solutionId = solutionId;
		this.telescope = telescope;
		this.ccdRow = ccdRow;
		this.ac = ac;
		this.wfsData = wfsData;
	}

	/*
	 * Returns a random value between lower and upper, computed in float precision.
	 */
	private long getNextRandomLong(long lower,long upper) {
		float r=ran.nextFloat();
		// r lies in [0,1), so this moves from lower toward upper and the cast truncates. For lower
		// 1, upper 7 and r 0.5 it gives 3.5 + 1 - 0.5 = 4.
		return (long) (upper*r+lower-r*lower);
	}

	/**
	 * Getter for solutionId
	 *
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * Setter for solutionId
	 * 
	 * @param solutionId new value for attribute
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	/**
	 * Getter for telescope
	 */
	@Override
	public byte getTelescope() {
		return telescope;
	}

	/**
	 * Setter for telescope
	 * @param telescope new value for attribute
	 */
	@Override
	public void setTelescope(byte telescope) {
		this.telescope = telescope;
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
	 * Getter for wfsData
	 */
	@Override
	public int[] getWfsData() {
		return wfsData;
	}

	/**
	 * Setter for wfsData
	 * @param wfsData new value for attribute
	 */
	@Override
	public void setWfsData(int[] wfsData) {
		this.wfsData = wfsData;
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
			// replace any parent entry of the same name. solutionId gets no bound.
			features.put("telescope", 0.0);
			features.put("ccdRow", 1.0);
			features.put("ac", 0.0);
			features.put("wfsData", 0.0);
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
			features.put("telescope", 1.0);
			features.put("ccdRow", 7.0);
			features.put("ac", 2112.0);
			features.put("wfsData", 65535.0);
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
		// parent's entries.
		if (telescope < 0)
			features.put("telescope", (double) telescope);
		if (telescope > 1)
			features.put("telescope", (double) telescope);
		if (ccdRow < 1)
			features.put("ccdRow", (double) ccdRow);
		if (ccdRow > 7)
			features.put("ccdRow", (double) ccdRow);
		if (ac < 0)
			features.put("ac", (double) ac);
		if (ac > 2112)
			features.put("ac", (double) ac);
		// Each array key keeps a single value. The last element below range is stored first, then
		// replaced by the last element above range if there is one. A null array adds nothing.
		if (wfsData!=null)
			for (int index = 0; index < wfsData.length; index++) {
			if (wfsData[index] < 0) 
				features.put("wfsData", (double) wfsData[index]);
			}
		if (wfsData!=null)
			for (int index = 0; index < wfsData.length; index++) {
			if (wfsData[index] > 65535) 
				features.put("wfsData", (double) wfsData[index]);
			}
		return features;
	}

	 /**
	 * Fill all properties with new random values within the range.
	 */
	@Override
	public void fillWithRandomValues() {
		// Parent fields are filled first. The fields below are drawn within the same bounds that
		// getParamMinValues and getParamMaxValues report.
		super.fillWithRandomValues(); 
		this.solutionId=getNextRandomLong (Long.MIN_VALUE,Long.MAX_VALUE); 
		this.telescope=(byte) getNextRandomLong (0,1); 
		this.ccdRow=(byte) getNextRandomLong (1,7); 
		this.ac=(short) getNextRandomLong (0,2112); 
		// A new array replaces the old one, and its length is always 81840, whatever length was
		// set before.
		this.wfsData=new int [81840]; 
		for (int index = 0; index < wfsData.length; index++) {
			wfsData[index]= (int) getNextRandomLong (0,65535);
		}
	}


	@Override
	public String toString() {
		 StringBuilder toStringBuffer = new StringBuilder();
		 toStringBuffer.append("WfsPktImpl [");
		 toStringBuffer.append(super.toString());
		 toStringBuffer.append(",solutionId="); 
		 toStringBuffer.append(this.solutionId);
		 toStringBuffer.append(",telescope="); 
		 toStringBuffer.append(this.telescope);
		 toStringBuffer.append(",ccdRow="); 
		 toStringBuffer.append(this.ccdRow);
		 toStringBuffer.append(",ac="); 
		 toStringBuffer.append(this.ac);
		 toStringBuffer.append(",wfsData="); 
		 // At most the first 20 elements are printed, so an 81840-element array shows 20.
		 toStringBuffer.append(this.wfsData==null?null:Arrays.toString(Arrays.copyOf(this.wfsData, Math.min(this.wfsData.length, 20))));
		 toStringBuffer.append("]");
		 return toStringBuffer.toString();
	}

}
