/*
 * Holds one outlier cluster: three long identifiers, a ProbVector, four double arrays of spectral
 * data, eight OutlierStats summaries, three scalar doubles, and an expert feedback flag with a
 * comment. The 21-argument constructor stores each value as given, and the copy constructor feeds
 * it the results of another OutlierCluster's getters. getParamOutOfRangeValues merges the
 * out-of-range maps of the ProbVector and the eight OutlierStats under field-name prefixes, while
 * the min and max maps are always empty. fillWithRandomValues replaces every field with draws from
 * the shared static Random and builds fresh nested objects, and toString prints every field with
 * arrays cut to twenty entries.
 */
package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.OutlierCluster;
import gaia.cu1.mdb.cu8.dm.OutlierStats;
import gaia.cu1.mdb.cu8.dm.ProbVector;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link OutlierCluster}.
 *
 */
public class OutlierClusterImpl extends GaiaRootImpl implements OutlierCluster, Serializable {

    /** 
     * DM version 
     */
    static final public String dmVersion = "21.0.0";
    
    /** 
     * DM version class.
     */
    static final public Class<?> dmVersionClass = MdbDmVersion.class;
    
    /** Required for serialisable classes. */
	public static final long serialVersionUID = 1L;
	/**
	 * Because this is static, all instances share one unseeded sequence for getNextRandomLong and
	 * fillWithRandomValues. Separate runs produce different values, and two objects filled one
	 * after the other receive consecutive draws, not equal ones.
	 */
	static Random ran = new Random ();
	
    /** The identifier of the solution this solution is part of */
    protected long solutionId;
    
    /** the unique identifier of the cluster */
    protected long clusterId;
    
    /** the identifier of the som program */
    protected long somId;
    
    /** the template parameters estimated from the cluster */
    protected ProbVector estimatedProbs;
    
    /** the template for low-resolution, BP or RP spectra (trained from BP/RP spectrum reduction pipeline) */
    protected double [] xpSpecPrototype;
    
    /** the standard error template for low-resolution, BP or RP spectra (trained from BP/RP spectrum reduction pipeline) */
    protected double [] xpSpecPrototypeError;
    
    /** the wavelength Template Grid */
    protected double [] xpSpecPrototypeWavelengths;
    
    /** the mean and dispersion of G magnitude for the sources belonging to the cluster */
    protected OutlierStats gMagStats;
    
    /** the mean and dispersion of Proper motion in alpha for the sources belonging to the cluster */
    protected OutlierStats pMotionAlphaStats;
    
    /** the mean and dispersion of Proper motion in delta for the sources belonging to the cluster */
    protected OutlierStats pMotionDeltaStats;
    
    /** the mean and dispersion of parallax for the sources belonging to the cluster */
    protected OutlierStats parStats;
    
    /** the average sky radius of the sources that collapse to the cluster */
    protected double skyRadius;
    
    /** the mean and dispersion of Galactic latitude for the sources belonging to the cluster */
    protected OutlierStats galacticLatitude;
    
    /** the BP-RP colour */
    protected double bprpColor;
    
    /** the mean and dispersion of BP magnitude for the sources belonging to the cluster */
    protected OutlierStats bpMagStats;
    
    /** the mean and dispersion of RP magnitude for the sources belonging to the cluster */
    protected OutlierStats rpMagStats;
    
    /** the spatial homogeneity of the sources belonging to the cluster */
    protected OutlierStats homogeneity;
    
    /** the signal closest template from the library of clean templates */
    protected double [] matchedTemplate;
    
    /** the goodness of the fit of the templateMatched to the measured mean spectrum */
    protected double goodnessOfFit;
    
    /** whether expert feedback is given or not */
    protected boolean feedback;
    
    /** expert feedback comment */
    protected String comment;
	
    /**
     * Leaves the longs and doubles at zero, feedback false, and every array, nested object and the
     * comment null. getParamOutOfRangeValues and toString cope with those nulls, but callers of
     * the getters must expect them.
     */
    public OutlierClusterImpl () {
 	   super ();
    }
 	
    /**
     * Assigns each argument directly, so the arrays, ProbVector and OutlierStats passed in are
     * shared, not copied. Writing into a caller's array later also changes this cluster. Nothing
     * is range-checked or null-checked here.
     */
    public OutlierClusterImpl (long solutionid, long clusterid, long somid, ProbVector estimatedprobs, 
    							double [] xpspecprototype, double [] xpspecprototypeerror, double [] xpspecprototypewavelengths, 
    							OutlierStats gmagstats, OutlierStats  pmotionalphastats, OutlierStats  pmotiondeltastats, 
    							OutlierStats parstats, double skyradius, OutlierStats galacticlatitude, double  bprpcolor, 
    							OutlierStats bpmagstats, OutlierStats rpmagstats, OutlierStats homogeneity, 
    							double [] matchedTemplate, double goodnessofFit, boolean feedback, String comment) {
 		  	   super ();
 		  	   
 		  	   this.solutionId = solutionid;
 		  	   this.clusterId = clusterid;
 		  	   this.somId = somid;
 		  	   this.estimatedProbs = estimatedprobs;
 		  	   this.xpSpecPrototype = xpspecprototype;
 		  	   this.xpSpecPrototypeError = xpspecprototypeerror;
 		  	   this.xpSpecPrototypeWavelengths = xpspecprototypewavelengths;
 		  	   this.gMagStats = gmagstats ;
 		  	   this.pMotionAlphaStats = pmotionalphastats;
 		  	   this.pMotionDeltaStats = pmotiondeltastats;
 		  	   this.parStats = parstats;
 		  	   this.skyRadius = skyradius;
 		  	   this.galacticLatitude = galacticlatitude;
 		  	   this.bprpColor = bprpcolor;
 		  	   this.bpMagStats = bpmagstats;
 		  	   this.rpMagStats = rpmagstats;
 		  	   this.homogeneity = homogeneity;
 		  	   this.matchedTemplate = matchedTemplate;
 		  	   this.goodnessOfFit = goodnessofFit;
 		  	   this.feedback = feedback;
 		  	   this.comment = comment;
    } 

     
    /**
     * Constructor
     * 
     * @param outliercluster
     */
    public OutlierClusterImpl(OutlierCluster outliercluster){
 	   // This is a shallow copy: the source's arrays and nested objects end up shared by both
 	   // clusters. The arguments must follow the 21-argument order exactly. skyRadius, bprpColor
 	   // and goodnessOfFit are all doubles and several neighbours are OutlierStats, so a swapped
 	   // pair would still compile.
 	   this (outliercluster.getSolutionId(),outliercluster.getClusterId(), outliercluster.getSomId(), 
        	  outliercluster.getEstimatedProbs(), outliercluster.getXpSpecPrototype(),
          	  outliercluster.getXpSpecPrototypeError(), outliercluster.getXpSpecPrototypeWavelengths(), 
          	  outliercluster.getGMagStats(), outliercluster. getPMotionAlphaStats(), outliercluster.getPMotionDeltaStats(),
          	  outliercluster.getParStats(), outliercluster.getSkyRadius(), outliercluster.getGalacticLatitude(), 
          	  outliercluster.getBprpColor(), outliercluster.getBpMagStats(), outliercluster.getRpMagStats(), 
          	  outliercluster.getHomogeneity(), outliercluster.getMatchedTemplate(), outliercluster.getGoodnessOfFit(),
          	  outliercluster.getFeedback(), outliercluster.getComment());
    }
    
    /** Returns a random number between minValue and maxValue */
    private long getNextRandomLong(long minValue, long maxValue) {
        // Computes minValue + rand * (maxValue - minValue) without ever forming maxValue -
        // minValue as a long, which for the full long range would overflow; the arithmetic is done
        // in float. For minValue 0 and maxValue 100, rand 0.25 gives 25. For Long.MIN_VALUE and
        // Long.MAX_VALUE, rand 0 gives Long.MIN_VALUE and rand 0.5 gives roughly zero. Float
        // precision leaves large gaps between possible results, and the cast to long saturates at
        // the long limits.
        float rand = ran.nextFloat();
        return (long) (rand*maxValue + minValue - rand*minValue);
    }
    
	@Override
	public long getSolutionId () {
		return solutionId;
	}

	@Override
	public void setSolutionId (long solutionid) {
		this.solutionId = solutionid;
	}

	@Override
	public long getClusterId () {
		return clusterId;
	}

	@Override
	public void setClusterId (long clusterid) {
		this.clusterId = clusterid;
	}

	@Override
	public long getSomId () {
		return somId;
	}

	@Override
	public void setSomId (long somid) {
		this.somId = somid;
	}

	@Override
	public ProbVector getEstimatedProbs () {
		return estimatedProbs;
	}

	@Override
	public void setEstimatedProbs (ProbVector estimatedprobs) {
		this.estimatedProbs = estimatedprobs;
	}

	/**
	 * Array getters return the stored array itself, and array setters keep the caller's array, so
	 * element writes on either side are visible to the other. The same sharing holds for the
	 * ProbVector and OutlierStats accessors.
	 */
	@Override
	public double [] getXpSpecPrototype () {
		return xpSpecPrototype;
	}

	@Override
	public void setXpSpecPrototype (double [] xpspecprototype) {
		this.xpSpecPrototype = xpspecprototype;
	}

	@Override
	public double [] getXpSpecPrototypeError () {
		return xpSpecPrototypeError;
	}

	@Override
	public void setXpSpecPrototypeError (double [] xpspecprototypeError) {
		this.xpSpecPrototypeError = xpspecprototypeError;
	}

	@Override
	public double [] getXpSpecPrototypeWavelengths () {
		return xpSpecPrototypeWavelengths;
	}

	@Override
	public void setXpSpecPrototypeWavelengths (double [] xpspecprototype) {
		this.xpSpecPrototypeWavelengths = xpspecprototype;
	}

	@Override
	public OutlierStats getGMagStats () {
		return gMagStats;
	}

	@Override
	public void setGMagStats (OutlierStats gmagstats) {
		this.gMagStats = gmagstats;
	}

	@Override
	public OutlierStats getPMotionAlphaStats () {
		return pMotionAlphaStats;
	}

	@Override
	public void setPMotionAlphaStats (OutlierStats pmotionalphastats) {
		this.pMotionAlphaStats = pmotionalphastats;
	}

	@Override
	public OutlierStats getPMotionDeltaStats () {
		return pMotionDeltaStats;
	}

	@Override
	public void setPMotionDeltaStats (OutlierStats pmotiondeltastats) {
		this.pMotionDeltaStats = pmotiondeltastats;
	}

	@Override
	public OutlierStats getParStats () {
		return parStats;
	}

	@Override
	public void setParStats (OutlierStats parstats) {
		this.parStats = parstats;
	}

	@Override
	public double getSkyRadius () {
		return skyRadius;
	}

	@Override
	public void setSkyRadius (double skyradius) {
		this.skyRadius = skyradius;
	}

	/**
	 * Unlike the scalar fields, the galactic latitude is held as an OutlierStats summary, not as a
	 * double.
	 */
	@Override
	public OutlierStats getGalacticLatitude () {
		return galacticLatitude;
	}

	@Override
	public void setGalacticLatitude (OutlierStats galacticlatitude) {
		this.galacticLatitude = galacticlatitude;
	}

	@Override
	public double getBprpColor () {
		return bprpColor;
	}

	@Override
	public void setBprpColor (double bprpcolor) {
		this.bprpColor = bprpcolor;
	}

	@Override
	public OutlierStats getBpMagStats () {
		return bpMagStats;
	}

	@Override
	public void setBpMagStats (OutlierStats bpmagstats) {
		this.bpMagStats = bpmagstats;
	}

	@Override
	public OutlierStats getRpMagStats () {
		return rpMagStats;
	}

	@Override
	public void setRpMagStats (OutlierStats rpmagstats) {
		this.rpMagStats = rpmagstats;
	}

	@Override
	public OutlierStats getHomogeneity() {
		return homogeneity;
	}

	@Override
	public void setHomogeneity (OutlierStats homogeneity) {
		this.homogeneity = homogeneity;
	}

	@Override
	public double [] getMatchedTemplate () {
		return matchedTemplate;
	}

	@Override
	public void setMatchedTemplate (double [] matchedtemplate) {
		this.matchedTemplate = matchedtemplate;
	}

	@Override
	public double getGoodnessOfFit () {
		return goodnessOfFit;
	}

	@Override
	public void setGoodnessOfFit (double goodnessoffit) {
		this.goodnessOfFit = goodnessoffit;
	}

	@Override
	public boolean getFeedback () {
		return feedback;
	}

	@Override
	public void setFeedback (boolean feedback) {
		this.feedback = feedback;
	}

	@Override
	public String getComment () {
		return comment;
	}

	@Override
	public void setComment (String comment) {
		this.comment = comment;
	}
 	
 	
	/**
	 * Always returns a new empty map. Unlike getParamOutOfRangeValues, it gathers nothing from the
	 * nested ProbVector or OutlierStats objects.
	 */
	@Override
	public Map<String, Double> getParamMinValues () {
      Map<String, Double> list = new HashMap<String, Double>();
		return list;
	}

	/**
	 * Same as getParamMinValues: a new empty map on every call.
	 */
	@Override
	public Map<String, Double> getParamMaxValues () {
      Map<String, Double> list = new HashMap<String, Double>();
		return list;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues () {

		// A new map is built on each call, so callers may modify the result freely.
		Map<String, Double> list = new HashMap<String, Double>();
	
		// Each nested entry is copied under the field name plus a dot, so entries from different
		// nested objects with the same key stay apart; for example, key x reported by
		// estimatedProbs becomes estimatedProbs.x. A null member is skipped. The nested
		// getParamOutOfRangeValues is called once for the key set and again for each key, so it
		// must return the same content each time.
		if ( estimatedProbs != null ) {
			for (String key: estimatedProbs.getParamOutOfRangeValues().keySet()) {
			    list.put ("estimatedProbs." + key, estimatedProbs.getParamOutOfRangeValues().get(key));
			}
    	}

		// The eight OutlierStats blocks from here on repeat that pattern. Each prefix is a string
		// literal matching the field name, so renaming a field leaves the old key prefix in place
		// unless the literal is edited too.
		if ( gMagStats != null ) {
			for (String key: gMagStats.getParamOutOfRangeValues().keySet()) {
			    list.put ("gMagStats." + key, gMagStats.getParamOutOfRangeValues().get(key));
			}
    	}

		if ( pMotionAlphaStats != null ) {
			for (String key: pMotionAlphaStats.getParamOutOfRangeValues().keySet()) {
			    list.put ("pMotionAlphaStats." + key, pMotionAlphaStats.getParamOutOfRangeValues().get(key));
			}
    	}

		if ( pMotionDeltaStats != null ) {
			for (String key: pMotionDeltaStats.getParamOutOfRangeValues().keySet()) {
			    list.put ("pMotionDeltaStats." + key, pMotionDeltaStats.getParamOutOfRangeValues().get(key));
			}
    	}
	
		if ( parStats != null ) {
			for (String key: parStats.getParamOutOfRangeValues().keySet()) {
			    list.put ("parStats." + key, parStats.getParamOutOfRangeValues().get(key));
			}
    	}
		
		// The prefix here is galacticLatitude, without the Stats suffix that the other summaries
		// carry.
		if ( galacticLatitude != null ) {
			for (String key: galacticLatitude.getParamOutOfRangeValues().keySet()) {
			    list.put ("galacticLatitude." + key, galacticLatitude.getParamOutOfRangeValues().get(key));
			}
    	}

		if ( bpMagStats != null ) {
			for (String key: bpMagStats.getParamOutOfRangeValues().keySet()) {
			    list.put ("bpMagStats." + key, bpMagStats.getParamOutOfRangeValues().get(key));
			}
    	}

		if ( rpMagStats != null ) {
			for (String key: rpMagStats.getParamOutOfRangeValues ().keySet ()) {
			    list.put ("rpMagStats." + key, rpMagStats.getParamOutOfRangeValues().get(key));
			}
    	}

		if ( homogeneity != null ) {
			for (String key: homogeneity.getParamOutOfRangeValues().keySet()) {
			    list.put ("homogeneity." + key, homogeneity.getParamOutOfRangeValues().get(key));
			}
    	}
    	
		// An empty map comes back when every nested member is null or reports nothing out of
		// range.
		return list;
	}

	@Override
	public void fillWithRandomValues () {
			
		// Each identifier spans the full long range through getNextRandomLong, so a negative
		// identifier is about as likely as a positive one.
		solutionId = getNextRandomLong (Long.MIN_VALUE,  Long.MAX_VALUE);
		clusterId = getNextRandomLong (Long.MIN_VALUE,  Long.MAX_VALUE);
		somId = getNextRandomLong (Long.MIN_VALUE,  Long.MAX_VALUE);
		// A fresh ProbVectorImpl replaces the old reference instead of refilling it, so a cluster
		// copied earlier with the copy constructor keeps its previous vector.
		estimatedProbs = new ProbVectorImpl ();
		estimatedProbs.fillWithRandomValues ();
		// All four arrays get 120 elements, each a nextFloat value in [0, 1) widened to double.
		// The wavelength grid is filled the same way, so its values come in no particular order.
		xpSpecPrototype = new double[120];
		for (int i = 0; i < xpSpecPrototype.length; i++) {
		    xpSpecPrototype[i] = ran.nextFloat ();
		}
		xpSpecPrototypeError = new double[120];
		for (int i = 0; i < xpSpecPrototypeError.length; i++) {
		    xpSpecPrototypeError[i] = ran.nextFloat();
		}
		xpSpecPrototypeWavelengths = new double[120];
		for (int i = 0; i < xpSpecPrototypeWavelengths.length; i++) {
		    xpSpecPrototypeWavelengths[i] = ran.nextFloat();
		}
		// Each OutlierStats summary is a new OutlierStatsImpl filled by its own
		// fillWithRandomValues, which again drops any reference shared with a copy.
		gMagStats = new OutlierStatsImpl ();
		gMagStats.fillWithRandomValues ();
		pMotionAlphaStats = new OutlierStatsImpl ();
		pMotionAlphaStats.fillWithRandomValues ();
		pMotionDeltaStats = new OutlierStatsImpl ();
		pMotionDeltaStats.fillWithRandomValues ();
		parStats = new OutlierStatsImpl ();
		parStats.fillWithRandomValues ();
		// The three scalar doubles (skyRadius here, bprpColor and goodnessOfFit) all land in [0,
		// 1).
		skyRadius = ran.nextFloat ();
		galacticLatitude = new OutlierStatsImpl ();
		galacticLatitude.fillWithRandomValues ();
		bprpColor = ran.nextFloat ();
		bpMagStats = new OutlierStatsImpl ();
		bpMagStats.fillWithRandomValues ();
		rpMagStats = new OutlierStatsImpl ();
		rpMagStats.fillWithRandomValues ();
		homogeneity = new OutlierStatsImpl ();
		homogeneity.fillWithRandomValues();
		matchedTemplate = new double[120];
		for (int i = 0; i < matchedTemplate.length; i++) {
		    matchedTemplate[i] = ran.nextFloat();
		}
		goodnessOfFit = ran.nextFloat ();
		// feedback and comment are drawn independently, so a true flag may pair with any comment.
		// The comment is the decimal text of a random long and may be negative.
		feedback = ran.nextBoolean();
		comment = String.valueOf (ran.nextLong ());
		
	}

	@Override
	public String toString () {
	    StringBuilder builder = new StringBuilder ();
	    // Produces a single line such as OutlierClusterImpl
	    // [solutionId=1,clusterId=2,...,comment=null], with fields in declaration order. The
	    // parent's toString is not included.
	    builder.append ("OutlierClusterImpl [");
        builder.append ("solutionId=");
        builder.append (solutionId);
        builder.append (",");
        builder.append ("clusterId=");
        builder.append (clusterId);
        builder.append (",");
        builder.append ("somId=");
        builder.append (somId);
        builder.append (",");
        builder.append ("estimatedProbs=");
        // Nested objects print through their own toString, and a null reference prints as null.
        builder.append (estimatedProbs);
        builder.append (",");
        builder.append ("xpSpecPrototype=");
        // Only the first twenty elements are shown. Math.min stops copyOf from padding shorter
        // arrays, so a 5-element array prints all 5, while a 120-element one prints 20 with no
        // sign of the rest. The ternary has type String, so a null array appends as null.
        builder.append ( xpSpecPrototype != null ? Arrays.toString (java.util.Arrays.copyOf(xpSpecPrototype,Math.min(xpSpecPrototype.length,20))) : null);
        builder.append (",");
        builder.append ("xpSpecPrototypeError=");
        builder.append (xpSpecPrototypeError != null ? Arrays.toString (java.util.Arrays.copyOf(xpSpecPrototypeError,Math.min(xpSpecPrototypeError.length,20))) : null);
        builder.append (",");
        builder.append ("xpSpecPrototypeWavelengths=");
        builder.append (xpSpecPrototypeWavelengths != null ? Arrays.toString (java.util.Arrays.copyOf(xpSpecPrototypeWavelengths,Math.min(xpSpecPrototypeWavelengths.length,20))) : null);
        builder.append (",");
        builder.append ("gMagStats=");
        builder.append (gMagStats);
        builder.append (",");
        builder.append ("pMotionAlphaStats=");
        builder.append (pMotionAlphaStats);
        builder.append (",");
        builder.append ("pMotionDeltaStats=");
        builder.append (pMotionDeltaStats);
        builder.append (",");
        builder.append ("parStats=");
        builder.append (parStats);
        builder.append (",");
        builder.append ("skyRadius=");
        builder.append (skyRadius);
        builder.append (",");
        builder.append ("galacticLatitude=");
        builder.append (galacticLatitude);
        builder.append (",");
        builder.append ("bprpColor=");
        builder.append (bprpColor);
        builder.append (",");
        builder.append ("bpMagStats=");
        builder.append (bpMagStats);
        builder.append (",");
        builder.append ("rpMagStats=");
        builder.append (rpMagStats);
        builder.append (",");
        builder.append ("homogeneity=");
        builder.append (homogeneity);
        builder.append (",");
        builder.append ("matchedTemplate=");
        builder.append (matchedTemplate != null ? Arrays.toString (java.util.Arrays.copyOf(matchedTemplate,Math.min(matchedTemplate.length,20))) : null);
        builder.append (",");
        builder.append ("goodnessOfFit=");
        builder.append (goodnessOfFit);
        builder.append (",");
        builder.append ("feedback=");
        builder.append (feedback);
        builder.append (",");
        builder.append ("comment=");
        builder.append (comment);
	    builder.append ("]");
	    
	    return builder.toString ();
	}

	
}
