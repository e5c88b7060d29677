/*
 * Holds one library record as a serializable data-model object: two ids, a cycle number, a name, a
 * class label, three flags, two nested cluster objects and free-text comments. Range checking is
 * delegated to the nested objects: min/max maps are always empty, and out-of-range values come
 * only from oaCluster and ocaCluster, re-keyed under their field names. fillWithRandomValues sets
 * every field, creating fresh nested instances and filling them too, and draws from a Random
 * shared by all instances.
 */
package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.DscLibrary;
import gaia.cu1.mdb.cu8.dm.SourceType;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DscLibraryImpl extends GaiaRootImpl implements DscLibrary, Serializable
 {

	/**
	 * Public constants, read nowhere in this class, exposed alongside dmVersionClass.
	 */
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	
	/**
	 * Static, so every instance of this class draws from one generator; java.util.Random is safe
	 * to share across threads.
	 */
	static Random ran = new Random();
		
	public static final long serialVersionUID = 1L;
	
	protected long solutionId;

	protected long libraryId;

	protected int cycleNumber;

	protected String libraryName;

	protected gaia.cu1.mdb.cu8.dm.SourceType classLabel;

	protected boolean gaiaData;

	protected boolean fromOa;

	protected boolean fromOca;

	/**
	 * May be null; getParamOutOfRangeValues skips it in that case.
	 */
	protected gaia.cu1.mdb.cu8.dm.OutlierCluster oaCluster;

	protected gaia.cu1.mdb.cu8.dm.ClusterDescription ocaCluster;

	protected String comments;
	
	/** Contructs a default object. */
	public DscLibraryImpl() {
	}
	
	/** Contructs a fully-loaded object. */
	public DscLibraryImpl(
		long solutionId,
		long libraryId,
		int cycleNumber,
		String libraryName,
		gaia.cu1.mdb.cu8.dm.SourceType classLabel,
		boolean gaiaData,
		boolean fromOa,
		boolean fromOca,
		gaia.cu1.mdb.cu8.dm.OutlierCluster oaCluster,
		gaia.cu1.mdb.cu8.dm.ClusterDescription ocaCluster,
		String comments) {
		// Stores references as given, so the nested cluster objects stay shared with the caller
		// and are not copied.
		this.solutionId = solutionId;
		this.libraryId = libraryId;
		this.cycleNumber = cycleNumber;
		this.libraryName = libraryName;
		this.classLabel = classLabel;
		this.gaiaData = gaiaData;
		this.fromOa = fromOa;
		this.fromOca = fromOca;
		this.oaCluster = oaCluster;
		this.ocaCluster = ocaCluster;
		this.comments = comments;
	}	
	
	/** Copies an existing object. */
	public DscLibraryImpl(DscLibrary src) {
			// Shallow copy: oaCluster and ocaCluster end up as the same objects as in src, so
			// changing one through either record changes both. A null src throws
			// NullPointerException.
			this(
			src.getSolutionId(),
			src.getLibraryId(),
			src.getCycleNumber(),
			src.getLibraryName(),
			src.getClassLabel(),
			src.getGaiaData(),
			src.getFromOa(),
			src.getFromOca(),
			src.getOaCluster(),
			src.getOcaCluster(),
			src.getComments());
	}

	/**
	 * Produces a random long in the range <code>min</code> to 
	 * <code>max</code> inclusive.
	 *
	 * @param min smallest possible returned value
	 * @param max largest possible returned value
	 * @return number between <code>min</code> and 
	 * <code>max</code> inclusive
	 */
	private long getNextRandomLong(long min, long max) {
		// nextFloat returns a value in [0, 1), used as the interpolation weight between min and
		// max.
		float randf = ran.nextFloat();
		// Computes randf*max + (1 - randf)*min in float arithmetic, since long operands are
		// promoted to float, then truncates toward zero. Example: min 0, max 10, randf 0.25 gives
		// 2.5, cast to 2.
		return (long)((randf*max) + min - (randf*min));
	}

	/** Returns solutionId. */
	public long getSolutionId() { return solutionId; }

	/** Sets solutionId.
	 * @param solutionId value
	 */
	public void setSolutionId(long solutionId) { this.solutionId = solutionId; }

	/** Returns libraryId. */
	public long getLibraryId() { return libraryId; }

	/** Sets libraryId.
	 * @param libraryId value
	 */
	public void setLibraryId(long libraryId) { this.libraryId = libraryId; }

	/** Returns cycleNumber. */
	public int getCycleNumber() { return cycleNumber; }

	/** Sets cycleNumber.
	 * @param cycleNumber value
	 */
	public void setCycleNumber(int cycleNumber) { this.cycleNumber = cycleNumber; }

	/** Returns libraryName. */
	public String getLibraryName() { return libraryName; }

	/** Sets libraryName.
	 * @param libraryName value
	 */
	public void setLibraryName(String libraryName) { this.libraryName = libraryName; }

	/** Returns classLabel. */
	public gaia.cu1.mdb.cu8.dm.SourceType getClassLabel() { return classLabel; }

	/** Sets classLabel.
	 * @param classLabel value
	 */
	public void setClassLabel(gaia.cu1.mdb.cu8.dm.SourceType classLabel) { this.classLabel = classLabel; }

	/** Returns gaiaData. */
	public boolean getGaiaData() { return gaiaData; }

	/** Sets gaiaData.
	 * @param gaiaData value
	 */
	public void setGaiaData(boolean gaiaData) { this.gaiaData = gaiaData; }

	/** Returns fromOa. */
	public boolean getFromOa() { return fromOa; }

	/** Sets fromOa.
	 * @param fromOa value
	 */
	public void setFromOa(boolean fromOa) { this.fromOa = fromOa; }

	/** Returns fromOca. */
	public boolean getFromOca() { return fromOca; }

	/** Sets fromOca.
	 * @param fromOca value
	 */
	public void setFromOca(boolean fromOca) { this.fromOca = fromOca; }

	/** Returns oaCluster. */
	public gaia.cu1.mdb.cu8.dm.OutlierCluster getOaCluster() { return oaCluster; }

	/** Sets oaCluster.
	 * @param oaCluster value
	 */
	public void setOaCluster(gaia.cu1.mdb.cu8.dm.OutlierCluster oaCluster) { this.oaCluster = oaCluster; }

	/** Returns ocaCluster. */
	public gaia.cu1.mdb.cu8.dm.ClusterDescription getOcaCluster() { return ocaCluster; }

	/** Sets ocaCluster.
	 * @param ocaCluster value
	 */
	public void setOcaCluster(gaia.cu1.mdb.cu8.dm.ClusterDescription ocaCluster) { this.ocaCluster = ocaCluster; }

	/** Returns comments. */
	public String getComments() { return comments; }

	/** Sets comments.
	 * @param comments value
	 */
	public void setComments(String comments) { this.comments = comments; }
	
	
	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		// No lower bounds are declared for this record; a new map is returned on each call, so
		// callers may modify it.
		return new HashMap<String, Double>();
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// Nested out-of-range entries are copied in with the field name as prefix, so a nested key
		// "x" becomes "oaCluster.x".
		Map<String, Double> ret = new HashMap<String, Double>();
		
		if (oaCluster != null) {
			// The nested map is fetched again for each key's value, so this relies on the nested
			// method returning the same keys on every call.
			for (String key: oaCluster.getParamOutOfRangeValues().keySet()) {
				ret.put("oaCluster." + key, oaCluster.getParamOutOfRangeValues().get(key));
			}
		}

		// A ClusterDescriptionImpl returns an empty map here, so such an ocaCluster adds no
		// entries.
		if (ocaCluster != null) {
			for (String key: ocaCluster.getParamOutOfRangeValues().keySet()) {
				ret.put("ocaCluster." + key, ocaCluster.getParamOutOfRangeValues().get(key));
			}
		}

		return ret;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		libraryId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Integer bounds are widened to long, and the interpolated result is narrowed back to int.
		cycleNumber = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		libraryName = String.valueOf(ran.nextLong());
		// Always takes the first enum constant rather than a random one; an empty SourceType would
		// throw ArrayIndexOutOfBoundsException.
		SourceType[] modelValues = SourceType.values();
		classLabel = modelValues[0];
		gaiaData = ran.nextBoolean();
		fromOa = ran.nextBoolean();
		fromOca = ran.nextBoolean();
		// Fresh nested instances replace any existing ones, so earlier nested objects are dropped
		// rather than refilled; a filled ClusterDescriptionImpl has a null centroid.
		oaCluster = new OutlierClusterImpl();
		oaCluster.fillWithRandomValues();
		ocaCluster = new ClusterDescriptionImpl();
		ocaCluster.fillWithRandomValues();
		comments = String.valueOf(ran.nextLong());
	}
	
	/**
	 * Returns String representation.
	 */
	public String toString() {
		// Nested objects are appended through their own toString, so their output is embedded
		// inline; a null nested field prints as "null".
		StringBuffer sb = new StringBuffer(1000);
		sb.append("DscLibraryImpl [");
		sb.append("solutionId=").append(solutionId);		
		sb.append(",libraryId=").append(libraryId);		
		sb.append(",cycleNumber=").append(cycleNumber);		
		sb.append(",libraryName=").append(libraryName);		
		sb.append(",classLabel=").append(classLabel);		
		sb.append(",gaiaData=").append(gaiaData);		
		sb.append(",fromOa=").append(fromOa);		
		sb.append(",fromOca=").append(fromOca);		
		sb.append(",oaCluster=").append(oaCluster);		
		sb.append(",ocaCluster=").append(ocaCluster);		
		sb.append(",comments=").append(comments);		
		sb.append("]");
    	return sb.toString();
	}		
}
