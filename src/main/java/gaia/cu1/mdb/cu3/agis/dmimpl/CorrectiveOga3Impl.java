package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.cu3.agis.dm.CorrectiveOga3;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * CorrectiveOga3: Corrective Object Geometric Astrometry for Act-3
 */
public class CorrectiveOga3Impl extends GaiaRootImpl implements gaia.cu1.mdb.cu3.agis.dm.CorrectiveOga3, java.io.Serializable {
	/** Data Model version tag */
    public static final String dmVersion = "21.0.0";

    /** Master Data Model version class - used for serialisation management */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
    

	/** SerialVersionUID */
    public static final long serialVersionUID = 1L;

	/** Random generator for filling data model randomly */
	static Random ran = new Random();

	/** solution identifier */
	protected long solutionId;
	
	/** list of corrective clanks for rotational updates */
	protected gaia.cu1.mdb.cu3.agis.dm.Clank[] clankList;
	
	/** list of hit corrections */
	protected gaia.cu1.mdb.cu3.agis.dm.Hit[] hitList;
	
	/** Integrated satellite rate correction (Start/end times are initial revolution) */
	protected gaia.cu1.mdb.cu3.agis.dm.BSplineData integratedRate;
	

	/** Empty constructor */
	public CorrectiveOga3Impl() {
		// Leaves solutionId at 0 and all three references null; getParamOutOfRangeValues and
		// toString both accept those nulls.
		super();
	}

	/** Constructor with all data fields */
	public CorrectiveOga3Impl(long solutionId,  gaia.cu1.mdb.cu3.agis.dm.Clank[] clankList,  gaia.cu1.mdb.cu3.agis.dm.Hit[] hitList,  gaia.cu1.mdb.cu3.agis.dm.BSplineData integratedRate) {
		// Arrays and the spline are stored by reference, so later changes made by the caller to
		// those objects show through here.
		this.solutionId = solutionId;
		this.clankList = clankList;
		this.hitList = hitList;
		this.integratedRate = integratedRate;
	}
	
	/**
	 * Copy constructor
	 * copies data fields
	 * @param other instance to be cloned
	 */
	public CorrectiveOga3Impl(CorrectiveOga3 other) {
		// What the other instance's getters return is shared, not copied; a null from any getter
		// stays null.
		this(other.getSolutionId(), other.getClankList(), other.getHitList(), other.getIntegratedRate());
	}
	
	/** Function to provide random values */
	private long getNextRandomLong(long min, long max) {
		// Picks a point between min and max as min + rand*(max - min), with rand in [0,1). For
		// example, min 0, max 100 and rand 0.25 give 25. The arithmetic is done in float, so only
		// float-representable values can come out, and the (long) cast clamps anything beyond the
		// long range.
		float rand = ran.nextFloat();
		return (long)(rand*max+min-rand*min);
	}

	/** solution identifier */
	public long getSolutionId() {
		return this.solutionId;
	};

	/** solution identifier */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	};

	/** list of corrective clanks for rotational updates */
	public gaia.cu1.mdb.cu3.agis.dm.Clank[] getClankList() {
		return this.clankList;
	};

	/** list of corrective clanks for rotational updates */
	public void setClankList(gaia.cu1.mdb.cu3.agis.dm.Clank[] clankList) {
		this.clankList = clankList;
	};

	/** list of hit corrections */
	public gaia.cu1.mdb.cu3.agis.dm.Hit[] getHitList() {
		return this.hitList;
	};

	/** list of hit corrections */
	public void setHitList(gaia.cu1.mdb.cu3.agis.dm.Hit[] hitList) {
		this.hitList = hitList;
	};

	/** Integrated satellite rate correction (Start/end times are initial revolution) */
	public gaia.cu1.mdb.cu3.agis.dm.BSplineData getIntegratedRate() {
		return this.integratedRate;
	};

	/** Integrated satellite rate correction (Start/end times are initial revolution) */
	public void setIntegratedRate(gaia.cu1.mdb.cu3.agis.dm.BSplineData integratedRate) {
		this.integratedRate = integratedRate;
	};

	
	/**
	 * Getters for min values of parameters
	 * If the minimum value is not specified for a parameter, will not be reported here.
	 * @return map of parameter names with minimum values
	 */
	public Map<String, Double> getParamMinValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	

	/**
	 * Getters for max values of parameters
	 * If the maximum value is not specified for a parameter, will not be reported here.
	 * @return map of parameter names with maximum values
	 */
	public Map<String, Double> getParamMaxValues() {
		final Map<String, Double> ret = new HashMap<>();
		
		return ret;
	}	

	/**
	 * Getters for out of range parameter values
	 * @return map of parameter names with values out of range
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		final Map<String, Double> ret = new HashMap<>();
		
			// Clank and hit keys are put without a prefix. Equal keys from different elements
			// therefore collapse to one entry, and the last one put wins, with hits after clanks.
			// Null arrays and null elements are skipped.
			if(this.clankList!=null){
				for (int i1_itr=0;i1_itr<this.clankList.length;i1_itr++){
					if(this.clankList[i1_itr]!=null){
						for (final String prv_itr: this.clankList[i1_itr].getParamOutOfRangeValues().keySet()) {
							ret.put(prv_itr , this.clankList[i1_itr].getParamOutOfRangeValues().get(prv_itr));
						}
					}
				}
			}
		
			if(this.hitList!=null){
				for (int i1_itr=0;i1_itr<this.hitList.length;i1_itr++){
					if(this.hitList[i1_itr]!=null){
						for (final String prv_itr: this.hitList[i1_itr].getParamOutOfRangeValues().keySet()) {
							ret.put(prv_itr , this.hitList[i1_itr].getParamOutOfRangeValues().get(prv_itr));
						}
					}
				}
			}
		
			// Spline keys get the "integratedRate." prefix, so a key "x" is stored as
			// "integratedRate.x" and kept apart from the unprefixed clank and hit keys.
			if(this.integratedRate!=null){
				
				for (final String prv_itr: this.integratedRate.getParamOutOfRangeValues().keySet()) {
					ret.put("integratedRate." + prv_itr , this.integratedRate.getParamOutOfRangeValues().get(prv_itr));
				}
			
			}
			
		return ret;
	}	
	
	/** Sets the fields with random data */
	public void fillWithRandomValues() {
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		
		// The length is 0, so the loop never runs and the list ends up empty but non-null. The
		// same holds for hitList below.
		this.clankList = new gaia.cu1.mdb.cu3.agis.dm.Clank[0];
		for (int i=0; i<this.clankList.length;i++){
			this.clankList[i] = new gaia.cu1.mdb.cu3.agis.dmimpl.ClankImpl();
			this.clankList[i].fillWithRandomValues();
		}
		
		this.hitList = new gaia.cu1.mdb.cu3.agis.dm.Hit[0];
		for (int i=0; i<this.hitList.length;i++){
			this.hitList[i] = new gaia.cu1.mdb.cu3.agis.dmimpl.HitImpl();
			this.hitList[i].fillWithRandomValues();
		}
		
		// The spline is the only nested object that receives random content here, through its own
		// fill method.
		this.integratedRate = new gaia.cu1.mdb.cu3.agis.dmimpl.BSplineDataImpl();
		
		this.integratedRate.fillWithRandomValues();
	}

    public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CorrectiveOga3Impl [");
		builder.append("solutionId");
		builder.append("=");
		builder.append(this.solutionId);
		builder.append(",");
		builder.append("clankList");
		builder.append("=");
		// Only the first 20 elements are printed: 3 clanks show all 3, while 50 show 20. A null
		// array prints as null.
		builder.append((this.clankList != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.clankList, Math.min(this.clankList.length, 20))): null);
		builder.append(",");
		builder.append("hitList");
		builder.append("=");
		builder.append((this.hitList != null) ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.hitList, Math.min(this.hitList.length, 20))): null);
		builder.append(",");
		builder.append("integratedRate");
		builder.append("=");
		builder.append(this.integratedRate);
		builder.append("]");
		return builder.toString();
	}
}
