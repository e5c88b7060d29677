/*
 * Holds one fitted CDM03 parameter set: per-trap arrays of densities, cross sections and time
 * constants, each with an error array, plus a scalar beta and its error. These sit on top of the
 * common solution fields kept by CdmParametersDtImpl. Values come in through the constructors or
 * setters and are stored as given. The range maps start from the superclass maps and add entries
 * for the trap arrays. fillWithRandomValues and toString handle the superclass part first, then
 * the fields declared here.
 */
package gaia.cu5.du10.cti.dmimpl;

import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.cti.dm.CDM03ParametersDt;
import gaia.cu5.du10.cti.dm.CdmParametersDt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *   CDM03 model parameters
 *
 */
public class CDM03ParametersDtImpl extends CdmParametersDtImpl implements CDM03ParametersDt, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = DU10DmVersion.class;

    public static final long serialVersionUID = 1L;
    /**
     * One generator is shared by every instance of this class and used by fillWithRandomValues.
     */
    static Random ran = new Random();

    /**
     * The constructors, setters and getters keep array references as they are, without copying or
     * checking lengths, so a caller that changes an array it passed in or got back changes this
     * object too.
     */
    protected double[] trapDensities;
    protected double[] trapDensityErrs;
    protected double[] trapCrossSections;
    protected double[] trapCrossSectionErrs;
    protected double[] trapTimeConstants;
    protected double[] trapTimeConstantErrs;
    protected double beta;
    protected double betaErr;

    public CDM03ParametersDtImpl() {
    }

    /**
     * The first nine arguments go to the CdmParametersDtImpl constructor, and the rest are
     * assigned unchanged to the fields declared here.
     */
    public CDM03ParametersDtImpl(long solutionId, byte ccdRow, byte ccdStrip, long tStart, long tEnd, double gof,
            int dof, int numCalibrators, int numCandidatesRej,
            double[] trapDensities, double[] trapDensityErrs, double[] trapCrossSections, double[] trapCrossSectionErrs,
            double[] trapTimeConstants, double[] trapTimeConstantErrs, double beta, double betaErr) {
        super(solutionId, ccdRow, ccdStrip, tStart, tEnd, gof, dof, numCalibrators, numCandidatesRej);
        this.trapDensities 		= trapDensities;
        this.trapDensityErrs 	= trapDensityErrs;
        this.trapCrossSections 	= trapCrossSections;
        this.trapCrossSectionErrs 	= trapCrossSectionErrs;
        this.trapTimeConstants 		= trapTimeConstants;
        this.trapTimeConstantErrs 	= trapTimeConstantErrs;
        this.beta 					= beta;
        this.betaErr 				= betaErr;
    }

    /**
     * Reads every value through the source's interface getters and assigns whatever arrays those
     * getters return without copying them, so with getters like the ones below both objects share
     * the same arrays.
     */
    public CDM03ParametersDtImpl(CDM03ParametersDt aCDM03ParametersDt) {
        this(aCDM03ParametersDt.getSolutionId(), aCDM03ParametersDt.getCcdRow(), aCDM03ParametersDt.getCcdStrip(), aCDM03ParametersDt.getTStart(), aCDM03ParametersDt.getTEnd(),
                aCDM03ParametersDt.getGof(), aCDM03ParametersDt.getDof(), aCDM03ParametersDt.getNumCalibrators(),
                aCDM03ParametersDt.getNumCandidatesRej(), aCDM03ParametersDt.getTrapDensities(), aCDM03ParametersDt.getTrapDensityErrs(), aCDM03ParametersDt.getTrapCrossSections(),
                aCDM03ParametersDt.getTrapCrossSectionErrs(), aCDM03ParametersDt.getTrapTimeConstants(), aCDM03ParametersDt.getTrapTimeConstantErrs(), aCDM03ParametersDt.getBeta(),
                aCDM03ParametersDt.getBetaErr());
    }

    /**
     * Takes the common solution fields from an existing parameter object through the superclass
     * copy constructor, then sets the CDM03 values from the remaining arguments.
     */
    public CDM03ParametersDtImpl(CdmParametersDt aCdmParametersDt, double[] trapDensities, double[] trapDensityErrs, double[] trapCrossSections, double[] trapCrossSectionErrs,
    		double[] trapTimeConstants, double[] trapTimeConstantErrs, double beta, double betaErr) {
    	super(aCdmParametersDt);
    	this.trapDensities 		= trapDensities;
        this.trapDensityErrs 	= trapDensityErrs;
        this.trapCrossSections 	= trapCrossSections;
        this.trapCrossSectionErrs 	= trapCrossSectionErrs;
        this.trapTimeConstants 		= trapTimeConstants;
        this.trapTimeConstantErrs 	= trapTimeConstantErrs;
        this.beta 					= beta;
        this.betaErr 				= betaErr;
    }

    /**
     * value1*max + min - value1*min equals min + value1*(max-min), where value1 is a float in
     * [0,1), which interpolates between the bounds. For example, min 10, max 110 and value1 0.5
     * give 60; the cast to long then truncates toward zero.
     */
    private long getNextRandomLong(long min, long max) {
        float value1 = ran.nextFloat();
        return (long) (value1 * max + min - (value1 * min));
    }

    public double[] getTrapDensities() {
        return trapDensities;
    }

    public void setTrapDensities(double[] trapDensities) {
        this.trapDensities 	= trapDensities;
    }

    public double[] getTrapDensityErrs() {
        return trapDensityErrs;
    }

    public void setTrapDensityErrs(double[] trapDensityErrs) {
        this.trapDensityErrs 	= trapDensityErrs;
    }

    public double[] getTrapCrossSections() {
        return trapCrossSections;
    }

    public void setTrapCrossSections(double[] trapCrossSections) {
        this.trapCrossSections 	= trapCrossSections;
    }

    public double[] getTrapCrossSectionErrs() {
        return trapCrossSectionErrs;
    }

    public void setTrapCrossSectionErrs(double[] trapCrossSectionErrs) {
        this.trapCrossSectionErrs 	= trapCrossSectionErrs;
    }

    public double[] getTrapTimeConstants() {
        return trapTimeConstants;
    }

    public void setTrapTimeConstants(double[] trapTimeConstants) {
        this.trapTimeConstants 	= trapTimeConstants;
    }

    public double[] getTrapTimeConstantErrs() {
        return trapTimeConstantErrs;
    }

    public void setTrapTimeConstantErrs(double[] trapTimeConstantErrs) {
        this.trapTimeConstantErrs 	= trapTimeConstantErrs;
    }

	public double getBeta() {
		return beta;
	}

	public void setBeta(double beta) {
		this.beta = beta;
	}

	public double getBetaErr() {
		return betaErr;
	}

	public void setBetaErr(double betaErr) {
		this.betaErr = betaErr;
	}

    /**
     * Copies the superclass minima into a new map so the keys added here leave the map returned by
     * super untouched; a null superclass map gives just the four keys below.
     */
    public Map<String, Double> getParamMinValues() {
    	Map<String, Double> retVal = super.getParamMinValues();
        Map<String, Double> localMap = new HashMap<>();
        if (retVal != null) {
        	localMap.putAll(retVal);
        }
       	// Lower bound 0 for four of the array fields, under the same key names that
       	// getParamOutOfRangeValues reports.
       	localMap.put("trapDensities", 0d);
       	localMap.put("trapDensityErrs", 0d);
       	localMap.put("trapCrossSections", 0d);
       	localMap.put("trapTimeConstants", 0d);
        return localMap;
    }

    /**
     * Adds no bounds of its own and returns a new copy of the superclass maxima, or an empty map
     * when that is null.
     */
    public Map<String, Double> getParamMaxValues() {
    	Map<String, Double> retVal = super.getParamMaxValues();
        Map<String, Double> localMap = new HashMap<>();
        if (retVal != null) {
        	localMap.putAll(retVal);
        }
        return localMap;
    }

    /**
     * Starts from a copy of the superclass out-of-range entries so the array checks below add to
     * them without changing the superclass map.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
    	Map<String, Double> retVal = super.getParamOutOfRangeValues();
        Map<String, Double> localMap = new HashMap<>();
        if (retVal != null) {
        	localMap.putAll(retVal);
        }
        // Any negative element records the field name with that element, and a later negative
        // overwrites an earlier one. For example, {1.0, -2.0, -0.5} leaves "trapDensities" mapped
        // to -0.5. A null array or one with no negatives adds nothing, and the three checks that
        // follow work the same way.
        if (trapDensities != null) {
	        for (int i=0; i<trapDensities.length; i++) {
	        	if (trapDensities[i] < 0E0)
	            	localMap.put("trapDensities", trapDensities[i]);
	        }
        }
        if (trapDensityErrs != null) {
	        for (int i=0; i<trapDensityErrs.length; i++) {
	        	if (trapDensityErrs[i] < 0E0)
	            	localMap.put("trapDensityErrs", trapDensityErrs[i]);
	        }
        }
        if (trapCrossSections != null) {
	        for (int i=0; i<trapCrossSections.length; i++) {
	        	if (trapCrossSections[i] < 0E0)
	            	localMap.put("trapCrossSections", trapCrossSections[i]);
	        }
        }
        if (trapTimeConstants != null) {
	        for (int i=0; i<trapTimeConstants.length; i++) {
	        	if (trapTimeConstants[i] < 0E0)
	            	localMap.put("trapTimeConstants", trapTimeConstants[i]);
	        }
        }
        return localMap;
    }

    /**
     * Fills the inherited fields first through the superclass, then resets each array here; beta
     * and betaErr each get a float in [0,1) from the shared generator.
     */
    @Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
    	trapDensities 	= new double[]{};
        for (int i=0; i<trapDensities.length; i++) {
        	trapDensities[i] = ran.nextFloat() * (0D - 0D) + 0D;
        }
    	trapDensityErrs 	= new double[]{};
        for (int i=0; i<trapDensityErrs.length; i++) {
        	trapDensityErrs[i] = ran.nextFloat() * (0D - 0D) + 0D;
        }
    	trapCrossSections 	= new double[]{};
        for (int i=0; i<trapCrossSections.length; i++) {
        	trapCrossSections[i] = ran.nextFloat() * (0D - 0D) + 0D;
        }
    	trapCrossSectionErrs 	= new double[]{};
        for (int i=0; i<trapCrossSectionErrs.length; i++) {
        	trapCrossSectionErrs[i] = ran.nextFloat();
        }
    	trapTimeConstants 	= new double[]{};
        for (int i=0; i<trapTimeConstants.length; i++) {
        	trapTimeConstants[i] = ran.nextFloat() * (0D - 0D) + 0D;
        }
    	trapTimeConstantErrs 	= new double[]{};
        for (int i=0; i<trapTimeConstantErrs.length; i++) {
        	trapTimeConstantErrs[i] = ran.nextFloat();
        }
    	beta 	= ran.nextFloat();
    	betaErr 	= ran.nextFloat();
	}

	/**
	 * Each array is printed from an Arrays.copyOf capped at 20 elements, so a 25-element array
	 * shows only its first 20 and a null field prints "null". The superclass text comes first
	 * inside the brackets.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CDM03ParametersDtImpl [");
		builder.append(super.toString());
		builder.append(",trapDensities=");
		builder.append(trapDensities != null ? Arrays.toString(Arrays.copyOf(trapDensities, Math.min(trapDensities.length, 20))) : null);
		builder.append(",trapDensityErrs=");
		builder.append(trapDensityErrs != null ? Arrays.toString(Arrays.copyOf(trapDensityErrs, Math.min(trapDensityErrs.length, 20))) : null);
		builder.append(",trapCrossSections=");
		builder.append(trapCrossSections != null ? Arrays.toString(Arrays.copyOf(trapCrossSections, Math.min(trapCrossSections.length, 20))) : null);
		builder.append(",trapCrossSectionErrs=");
		builder.append(trapCrossSectionErrs != null ? Arrays.toString(Arrays.copyOf(trapCrossSectionErrs, Math.min(trapCrossSectionErrs.length, 20))) : null);
		builder.append(",trapTimeConstants=");
		builder.append(trapTimeConstants != null ? Arrays.toString(Arrays.copyOf(trapTimeConstants, Math.min(trapTimeConstants.length, 20))) : null);
		builder.append(",trapTimeConstantErrs=");
		builder.append(trapTimeConstantErrs != null ? Arrays.toString(Arrays.copyOf(trapTimeConstantErrs, Math.min(trapTimeConstantErrs.length, 20))) : null);
		builder.append(",beta=");
		builder.append(beta);
		builder.append(",betaErr=");
		builder.append(betaErr);
		builder.append("]");
		return builder.toString();
	}
}
