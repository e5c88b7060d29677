/*
 * Declares the largest record here: identifiers, double quantities each paired with an Err
 * counterpart, ten nested SpssMag values, float parameters with errors, sample arrays and two
 * nested SpssConstancyInfo values. The nested members are themselves interfaces, so filling one
 * record means creating and setting those parts as well. Like its siblings, it offers parameter
 * min, max and out-of-range maps and a random fill.
 */
package gaia.cu1.mdb.cu5.spss.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SpssRefData extends GaiaRoot {

    /**
     * The identifiers use two integer widths: long for the solution and source ids and short for
     * the spss id, so a wider value must be narrowed before it is passed to setSpssId.
     */
    long getSolutionId();

    void setSolutionId(long solutionId);

    short getSpssId();

    void setSpssId(short spssId);

    String getSpssName();

    void setSpssName(String spssName);

    long getSourceId();

    void setSourceId(long sourceId);

    double getAlpha();

    void setAlpha(double alpha);

    double getAlphaErr();

    void setAlphaErr(double alphaErr);

    double getDelta();

    void setDelta(double delta);

    double getDeltaErr();

    void setDeltaErr(double deltaErr);

    /**
     * The epoch is held as a String, unlike the numeric fields around it, so nothing at this level
     * parses or checks its form.
     */
    String getEpoch();

    void setEpoch(String epoch);

    double getMuAlpha();

    void setMuAlpha(double muAlpha);

    double getMuAlphaErr();

    void setMuAlphaErr(double muAlphaErr);

    double getMuDelta();

    void setMuDelta(double muDelta);

    double getMuDeltaErr();

    void setMuDeltaErr(double muDeltaErr);

    double getParallax();

    void setParallax(double parallax);

    double getParallaxErr();

    void setParallaxErr(double parallaxErr);

    double getRadVel();

    void setRadVel(double radVel);

    double getRadVelErr();

    void setRadVelErr(double radVelErr);

    /**
     * There are five Lit magnitudes and five plain magnitudes, one for each letter U, B, V, R and
     * I, and each is a separate SpssMag reference.
     */
    SpssMag getLitMagU();

    void setLitMagU(SpssMag litMagU);

    SpssMag getLitMagB();

    void setLitMagB(SpssMag litMagB);

    SpssMag getLitMagV();

    void setLitMagV(SpssMag litMagV);

    SpssMag getLitMagR();

    void setLitMagR(SpssMag litMagR);

    SpssMag getLitMagI();

    void setLitMagI(SpssMag litMagI);

    SpssMag getMagU();

    void setMagU(SpssMag magU);

    SpssMag getMagB();

    void setMagB(SpssMag magB);

    SpssMag getMagV();

    void setMagV(SpssMag magV);

    SpssMag getMagR();

    void setMagR(SpssMag magR);

    SpssMag getMagI();

    void setMagI(SpssMag magI);

    String getSpType();

    void setSpType(String spType);

    float getEffTemp();

    void setEffTemp(float effTemp);

    float getEffTempErr();

    void setEffTempErr(float effTempErr);

    float getGravity();

    void setGravity(float gravity);

    float getGravityErr();

    void setGravityErr(float gravityErr);

    float getFeH();

    void setFeH(float feH);

    float getFeHErr();

    void setFeHErr(float feHErr);

    float getEBv();

    void setEBv(float eBv);

    float getEBvErr();

    void setEBvErr(float eBvErr);

    /**
     * The sample count and the three arrays are separate members, and nothing in this interface
     * ties specNumSamples to the array lengths; wlErr is a single float rather than an array.
     */
    int getSpecNumSamples();

    void setSpecNumSamples(int specNumSamples);

    float[] getWlSamples();

    void setWlSamples(float[] wlSamples);

    float getWlErr();

    void setWlErr(float wlErr);

    double[] getFluxSamples();

    void setFluxSamples(double[] fluxSamples);

    double[] getFluxSamplesErr();

    void setFluxSamplesErr(double[] fluxSamplesErr);

    SpssConstancyInfo getShortConstFlag();

    void setShortConstFlag(SpssConstancyInfo shortConstFlag);

    SpssConstancyInfo getLongConstFlag();

    void setLongConstFlag(SpssConstancyInfo longConstFlag);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

    public static final Class<?> dmVersionClass = MdbDmVersion.class;
}
