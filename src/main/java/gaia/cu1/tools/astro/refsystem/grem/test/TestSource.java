/*
 * An in-memory AstrometricSource that tests build with fixed astrometric values and hand to the
 * relativity model. The six parameters and the reference epoch live in plain fields. They are read
 * and written either one by one or as a six-element array indexed by the AstroParam constants. All
 * error getters return 0 and all error setters discard their argument. Table, persistence,
 * field-access, id and range methods do nothing and return null, 0 or false.
 */
package gaia.cu1.tools.astro.refsystem.grem.test;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.tools.astro.AstroParam;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.table.GaiaTableHeader;
import gaia.cu1.tools.dal.table.WriteableGaiaTable;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.time.GaiaTime;

import java.util.Map;

public class TestSource extends GaiaRootImpl implements AstrometricSource {
	
	 /**
     * Auto generated serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The <i>right ascension</i> (&alpha;) coordinate, [rad].
     */
    private double alpha;
    
    /**
     * The <i>declination</i> (&delta;) coordinate, in [rad].
     */
    private double delta;

    /**
     * The <i>parallax</i> (&varpi;).
     */
    private double varPi;
    
    /**
     * The <i>proper motion in right ascension</i> (&mu;<sub>&alpha;*</sub>), in
     * [mas/yr].
     */
    private double muAlphaStar;
    
    /**
     * The <i>proper motion in declination</i> (&mu;<sub>&delta;</sub>), in
     * [mas/yr].
     */
    private double muDelta;

    /**
     * The <i>radial velocity</i>, in [km/s].
     */
    private double radVel;

    /**
     * The reference epoch.
     */
    private GaiaTime refEpoch;

    /**
     * Leaves every parameter at 0 and refEpoch null.
     */
    TestSource(){}
    /**
     * Arguments are stored as given with no unit conversion; the test in this package passes the
     * parallax in mas and the motions in mas/yr.
     */
    TestSource(
    		double alpha, 
    		double delta, 
    		double varPi, 
    		double muAlphaStar,
    		double muDelta,
    		double radVel,
    		GaiaTime refEpoch
    		){
    	this.alpha=alpha;
    	this.delta=delta;
    	this.varPi=varPi;
    	this.muAlphaStar=muAlphaStar;
    	this.muDelta=muDelta;
    	this.refEpoch=refEpoch;
    	this.radVel=radVel;
    }

	@Override
	public double getAlpha() {
		return alpha;
	}

	@Override
	public double getAlphaStarError() {
		return 0;
	}

	/**
	 * Returns null, not an array of zero errors, so callers must not index it.
	 */
	public double[] getAstroParamErrors() {
		return null;
	}

	public double[] getAstroParams() {
		// A new array is built on each call, so later changes to the fields do not reach an array
		// already returned.
		double[] pars=new double[6];
		pars[AstroParam.ALPHA_IDX]=alpha;
		pars[AstroParam.DELTA_IDX]=delta;
		pars[AstroParam.VARPI_IDX]=varPi;
		pars[AstroParam.MUALPHASTAR_IDX]=muAlphaStar;
		pars[AstroParam.MUDELTA_IDX]=muDelta;
		// The MUR_IDX slot carries the radial velocity exactly as stored, in km/s.
		pars[AstroParam.MUR_IDX]=radVel;
		return  pars;
		}

	@Override
	public double getDelta() {
		return delta;
	}

	@Override
	public double getDeltaError() {
		return 0;
	}

	@Override
	public double getMuAlphaStar() {
		return muAlphaStar;
	}

	@Override
	public double getMuAlphaStarError() {
		return 0;
	}

	@Override
	public double getMuDelta() {
		return muDelta;
	}

	@Override
	public double getMuDeltaError() {
		return 0;
	}

	@Override
	public double getRadialVelocity() {
		return radVel;
	}

	@Override
	public double getRadialVelocityError() {
		return 0;
	}

	@Override
	public GaiaTime getRefEpoch() {
		return refEpoch;
	}

	@Override
	public double getVarpi() {
		return varPi;
	}

	@Override
	public double getVarpiError() {
		return 0;
	}

	@Override
	public void setAlpha(double alpha) {
		this.alpha=alpha;
	}

	/**
	 * Error setters keep nothing; the matching getters still return 0.
	 */
	@Override
	public void setAlphaStarError(double alphaStarError) {
		
	}

	public void setAstroParamErrors(double[] astroParamErrors) {
		
	}

	/**
	 * The array must reach every AstroParam index used here, or an ArrayIndexOutOfBoundsException
	 * is thrown. It reads the same six slots that getAstroParams writes, so a round trip restores
	 * the values. refEpoch is left unchanged.
	 */
	public void setAstroParams(double[] astroParams) {
		alpha=astroParams[AstroParam.ALPHA_IDX];
		delta=astroParams[AstroParam.DELTA_IDX];
		varPi=astroParams[AstroParam.VARPI_IDX];
		muAlphaStar=astroParams[AstroParam.MUALPHASTAR_IDX];
		muDelta=astroParams[AstroParam.MUDELTA_IDX];
		radVel=astroParams[AstroParam.MUR_IDX];
	}

	@Override
	public void setDelta(double delta) {
		this.delta=delta;
	}

	@Override
	public void setDeltaError(double deltaError) {
	}

	@Override
	public void setMuAlphaStar(double muAlphaStar) {
		this.muAlphaStar=muAlphaStar;
	}

	@Override
	public void setMuAlphaStarError(double muAlphaStarError) {
	}

	@Override
	public void setMuDelta(double muDelta) {
		this.muDelta=muDelta;
	}

	@Override
	public void setMuDeltaError(double muDeltaError) {
	}

	@Override
	public void setRadialVelocity(double radVel) {
		this.radVel=radVel;
	}

	@Override
	public void setRadialVelocityError(double radVelError) {
	}

	@Override
	public void setRefEpoch(GaiaTime refEpoch) {
		this.refEpoch=refEpoch;
	}

	@Override
	public void setVarpi(double varPi) {
		this.varPi=varPi;
	}

	@Override
	public void setVarpiError(double varPiError) {
	}
	/**
	 * Table-style field access is not backed by any data: lookups return null or 0 and writes are
	 * ignored.
	 */
	@Override
	public Object getField(String colName) throws GaiaException {
		return null;
	}
	@Override
	public String[] getFieldNames() {
		return null;
	}
	@Override
	public GaiaTableHeader getGTDescription() {
		return null;
	}
	/**
	 * Persistence and population do nothing, so a TestSource is never written to or filled from a
	 * table.
	 */
	@Override
	public void persist(WriteableGaiaTable tab) throws GaiaException {
	}
	@Override
	public void persist() throws GaiaException {		
	}
	@Override
	public void populate(GaiaTable tab) throws GaiaException {		
	}
	@Override
	public Class<?> getFieldType(int index) {
		return null;
	}
	@Override
	public Object getField(int index) throws GaiaException {
		return null;
	}
	@Override
	public void setField(int index, Object value) throws GaiaException {		
	}
	@Override
	public void setField(String name, Object value) throws GaiaException {
	}
	@Override
	public int getFieldDimension(int index) throws GaiaException {
		return 0;
	}
	/**
	 * Every instance reports id 0, is never valid for any key, and never reports coming from the
	 * cache.
	 */
	public long getId() {
		return 0;
	}
	public boolean isValid(Object key) {
		return false;
	}
	public boolean readFromCache() {
		return false;
	}
	public void setFromCache(boolean flag) {
	}
	/**
	 * The source id is 0 whatever is passed to setSourceId.
	 */
	@Override
	public long getSourceId() {
		return 0;
	}
	@Override
	public void setSourceId(long sourceId) {
	}
	/**
	 * The parameter range maps are null, not empty, so callers that iterate them would hit a
	 * NullPointerException.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		return null;
	}
	@Override
	public Map<String, Double> getParamMaxValues() {
		return null;
	}
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		return null;
	}
	/**
	 * Leaves all values unchanged.
	 */
	@Override
	public void fillWithRandomValues() {
	}
	/**
	 * No normals are stored; the getter returns null and the setter discards its input.
	 */
	@Override
	public double[] getLinDecompNormals() {
		return null;
	}
	@Override
	public void setLinDecompNormals(double[] linDecompNormals) {
	}
	

	
}
