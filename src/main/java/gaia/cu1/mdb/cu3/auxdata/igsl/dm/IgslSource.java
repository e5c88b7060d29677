/*
 * Declares the accessors of one IGSL catalogue source as getter and setter pairs. It holds a
 * double position, float errors and epochs, proper motions, galactic and ecliptic coordinates, and
 * several magnitudes. Each magnitude has a float error and a byte provenance field. A
 * classification and ten catalogue flags follow, whose names match the identifier fields of
 * SourceCatalogIDs.
 */
package gaia.cu1.mdb.cu3.auxdata.igsl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface IgslSource extends GaiaRoot {
    
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The source identifier, separate from the GaiaRoot solution identifier declared below.
     */
    long getSourceId();

    void setSourceId(long source_id);

    double getAlpha();

    void setAlpha(double alpha);

    double getDelta();

    void setDelta(double delta);

    /**
     * Errors are floats although the coordinates are doubles, so they carry less precision than
     * the values they describe.
     */
    float getAlphaError();

    void setAlphaError(float alphaError);

    float getDeltaError();

    void setDeltaError(float deltaError);

    /**
     * Each coordinate has its own epoch, so the two epochs can differ for one source.
     */
    float getAlphaEpoch();

    void setAlphaEpoch(float alpha_epoch);

    float getDeltaEpoch();

    void setDeltaEpoch(float delta_epoch);

    /**
     * Byte codes like this one accompany the position, proper motion, each magnitude and the
     * classification.
     */
    byte getSourcePosition();

    void setSourcePosition(byte source_position);

    float getMuAlpha();

    void setMuAlpha(float mu_alpha);

    float getMuDelta();

    void setMuDelta(float mu_delta);

    float getMuAlphaError();

    void setMuAlphaError(float mu_alpha_error);

    float getMuDeltaError();

    void setMuDeltaError(float mu_delta_error);

    byte getSourceMu();

    void setSourceMu(byte source_mu);

    float getGalacticLon();

    void setGalacticLon(float galactic_lon);

    float getGalacticLat();

    void setGalacticLat(float galactic_lat);

    float getEclipticLon();

    void setEclipticLon(float ecliptic_lon);

    float getEclipticLat();

    void setEclipticLat(float ecliptic_lat);

    float getMagBJ();

    void setMagBJ(float mag_BJ);

    float getMagBJError();

    void setMagBJError(float mag_BJ_error);

    byte getSourceMagBJ();

    void setSourceMagBJ(byte source_mag_BJ);

    float getMagRF();

    void setMagRF(float mag_RF);

    float getMagRFError();

    void setMagRFError(float mag_RF_error);

    byte getSourceMagRF();

    void setSourceMagRF(byte source_mag_RF);

    float getMagG();

    void setMagG(float mag_G);

    float getMagGError();

    void setMagGError(float mag_G_error);

    byte getSourceMagG();

    void setSourceMagG(byte source_mag_G);

    float getMagGrvs();

    void setMagGrvs(float mag_Grvs);

    float getMagGrvsError();

    void setMagGrvsError(float mag_Grvs_error);

    byte getSourceMagGrvs();

    void setSourceMagGrvs(byte source_mag_Grvs);

    /**
     * The classification is a boolean with its own byte provenance field following it.
     */
    boolean getClassification();

    void setClassification(boolean classification);

    byte getSourceClassification();

    void setSourceClassification(byte source_classification);

    /**
     * Unlike the catalogue flags that follow, this toggle has no matching identifier in
     * SourceCatalogIDs.
     */
    boolean getToggleASC();

    void setToggleASC(boolean toggle_asc);

    boolean getAuxGSC23();

    void setAuxGSC23(boolean aux_gsc23);

    boolean getAuxSDSS();

    void setAuxSDSS(boolean aux_sdss);

    boolean getAuxUCAC();

    void setAuxUCAC(boolean aux_ucac);

    boolean getAuxLQRF();

    void setAuxLQRF(boolean aux_lqrf);

    boolean getAuxTYCHO();

    void setAuxTYCHO(boolean aux_tycho);

    boolean getAuxHIP();

    void setAuxHIP(boolean aux_hip);

    boolean getAuxPPMXL();

    void setAuxPPMXL(boolean aux_ppmxl);

    boolean getAuxOGLE();

    void setAuxOGLE(boolean aux_ogle);

    boolean getAuxTMASS();

    void setAuxTMASS(boolean aux_tmass);

    boolean getAuxEPC();

    void setAuxEPC(boolean aux_epc);

    /**
     * These GaiaRoot methods are redeclared with unchanged signatures, so implementers face the
     * same contract as before.
     */
    @Override
    Map<String, Double> getParamMinValues();

    @Override
    Map<String, Double> getParamMaxValues();

    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();

    /**
     * The solution identifier comes from GaiaRoot and is independent of the source identifier.
     */
    @Override
    long getSolutionId();

    /* (non-Javadoc)
     * @see gaia.cu1.tools.dm.GaiaRoot#setSolutionId(long)
     */
    @Override
    void setSolutionId(long solutionId);

}
