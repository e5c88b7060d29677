package gaia.cu1.mdb.cu3.auxdata.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * EclPoleCat represents ecliptic pole sources catalogue in QSO. It is primarily intended 
 * for describing ecliptic pole sources in the output files of CU3 FL.
 */
public interface EclPoleCat extends GaiaRoot {

    /** Get solutionId. Gaia global iteration scheme
     * @return a long
     */
    @Override long getSolutionId();

    /** Set solutionId. Gaia global iteration scheme
     * @param solutionId a long
     */
    @Override void setSolutionId(long solutionId);

    /** Get fieldEpc. Field letter of the source in the ecliptic pole catalogue
     * @return a char
     */
    char getFieldEpc();

    /** Set fieldEpc. Field letter of the source in the ecliptic pole catalogue
     * @param fieldEpc a char
     */
    void setFieldEpc(char fieldEpc);

    /** Get idEpc. ID number of the source in the ecliptic pole catalogue
     * @return an int
     */
    int getIdEpc();

    /** Set idEpc. ID number of the source in the ecliptic pole catalogue
     * @param idEpc an int
     */
    void setIdEpc(int idEpc);

    /** Get refEpochDouble. Gaia reference epoch of the astrometric parameters of the source in MJD [Julian days]. Note Julian and Barycentric Dynamical Time have the same value except for a fixed offset which is a result of an historical origin. Julian Time is defined as 2455197.5. is the transformation between TCG and TGB (and TCB and TDB) See GaiaRoot.ToBarycentricTime() and GaiaRoot.ToDynamicalTime().
     * @return a double
     */
    double getRefEpochDouble();

    /** Set refEpochDouble. Gaia reference epoch of the astrometric parameters of the source in MJD [Julian days]. Note Julian and Barycentric Dynamical Time have the same value except for a fixed offset which is a result of an historical origin. Julian Time is defined as 2455197.5. is the transformation between TCG and TGB (and TCB and TDB) See GaiaRoot.ToBarycentricTime() and GaiaRoot.ToDynamicalTime().
     * @param refEpochDouble a double
     */
    void setRefEpochDouble(double refEpochDouble);

    /** Get alpha. Right ascension
     * @return a double
     */
    double getAlpha();

    /** Set alpha. Right ascension
     * @param alpha a double
     */
    void setAlpha(double alpha);

    /** Get alphaError. Standard error of alpha
     * @return a double
     */
    double getAlphaError();

    /** Set alphaError. Standard error of alpha
     * @param alphaError a double
     */
    void setAlphaError(double alphaError);

    /** Get delta. Declination
     * @return a double
     */
    double getDelta();

    /** Set delta. Declination
     * @param delta a double
     */
    void setDelta(double delta);

    /** Get deltaError. Standard error of Delta
     * @return a double
     */
    double getDeltaError();

    /** Set deltaError. Standard error of Delta
     * @param deltaError a double
     */
    void setDeltaError(double deltaError);

    /** Get sourcePosition. Reference to the source of position (1: HIPPARCOS [ESA 1997], 2: TYCHO-2 [HOG 2000], 3: LEDA [PAT 2003], 4: CMC [CAR 2006], 5: UCAC2 [ZAC 2004], 6: Positions APMPM [BAC 2002], 7: 2MASS IRSF [NAK 2010])
     * @return a byte
     */
    byte getSourcePosition();

    /** Set sourcePosition. Reference to the source of position (1: HIPPARCOS [ESA 1997], 2: TYCHO-2 [HOG 2000], 3: LEDA [PAT 2003], 4: CMC [CAR 2006], 5: UCAC2 [ZAC 2004], 6: Positions APMPM [BAC 2002], 7: 2MASS IRSF [NAK 2010])
     * @param sourcePosition a byte
     */
    void setSourcePosition(byte sourcePosition);

    /** Get varPi. Trigonometric parallax
     * @return a double
     */
    double getVarPi();

    /** Set varPi. Trigonometric parallax
     * @param varPi a double
     */
    void setVarPi(double varPi);

    /** Get varPiError. Standard deviation of varPi
     * @return a double
     */
    double getVarPiError();

    /** Set varPiError. Standard deviation of varPi
     * @param varPiError a double
     */
    void setVarPiError(double varPiError);

    /** Get sourcevarPi. Reference to the source of the parallax (1: HIPPARCOS [ESA 1997], 2: TYCHO-2 [HOG 2000], 3: LEDA [PAT 2003], 4: CMC [CAR 2006], 5: UCAC2 [ZAC 2004], 6: Positions APMPM [BAC 2002], 7: 2MASS IRSF [NAK 2010], 8: USNO Parallaxes [MON 2009], 9: USNO-B Parallaxes [MON 2007], 10: Yale Parallaxes [1995], 11: ECL [ESA 2007])
     * @return a byte
     */
    byte getSourcevarPi();

    /** Set sourcevarPi. Reference to the source of the parallax (1: HIPPARCOS [ESA 1997], 2: TYCHO-2 [HOG 2000], 3: LEDA [PAT 2003], 4: CMC [CAR 2006], 5: UCAC2 [ZAC 2004], 6: Positions APMPM [BAC 2002], 7: 2MASS IRSF [NAK 2010], 8: USNO Parallaxes [MON 2009], 9: USNO-B Parallaxes [MON 2007], 10: Yale Parallaxes [1995], 11: ECL [ESA 2007])
     * @param sourcevarPi a byte
     */
    void setSourcevarPi(byte sourcevarPi);

    /** Get muAlpha. Proper motion in right ascension
     * @return a double
     */
    double getMuAlpha();

    /** Set muAlpha. Proper motion in right ascension
     * @param muAlpha a double
     */
    void setMuAlpha(double muAlpha);

    /** Get muAlphaError. Standard deviation of MuAlpha
     * @return a double
     */
    double getMuAlphaError();

    /** Set muAlphaError. Standard deviation of MuAlpha
     * @param muAlphaError a double
     */
    void setMuAlphaError(double muAlphaError);

    /** Get muDelta. Proper motion in declination
     * @return a double
     */
    double getMuDelta();

    /** Set muDelta. Proper motion in declination
     * @param muDelta a double
     */
    void setMuDelta(double muDelta);

    /** Get muDeltaError. Standard deviation of MuDelta
     * @return a double
     */
    double getMuDeltaError();

    /** Set muDeltaError. Standard deviation of MuDelta
     * @param muDeltaError a double
     */
    void setMuDeltaError(double muDeltaError);

    /** Get sourceMu. Reference to the source of proper motions (1: HIPPARCOS [ESA 1997], 2: TYCHO-2 [HOG 2000], 3: LEDA [PAT 2003], 4: CMC [CAR 2006], 5: UCAC2 [ZAC 2004], 6: Positions APMPM [BAC 2002], 7: 2MASS IRSF [NAK 2010], 9: ECL [ESA 2007])
     * @return a byte
     */
    byte getSourceMu();

    /** Set sourceMu. Reference to the source of proper motions (1: HIPPARCOS [ESA 1997], 2: TYCHO-2 [HOG 2000], 3: LEDA [PAT 2003], 4: CMC [CAR 2006], 5: UCAC2 [ZAC 2004], 6: Positions APMPM [BAC 2002], 7: 2MASS IRSF [NAK 2010], 9: ECL [ESA 2007])
     * @param sourceMu a byte
     */
    void setSourceMu(byte sourceMu);

    /** Get astrmFlag. Astrometry flag (e=extended source, r=reflection nebulae, d=double, q=Herbig-Haro objects, c=GCVS variable)
     * @return a byte
     */
    byte getAstrmFlag();

    /** Set astrmFlag. Astrometry flag (e=extended source, r=reflection nebulae, d=double, q=Herbig-Haro objects, c=GCVS variable)
     * @param astrmFlag a byte
     */
    void setAstrmFlag(byte astrmFlag);

    /** Get magU. Johnson U magnitude (HIP2 [ESA 2007], if available, otherwise derived)
     * @return a float
     */
    float getMagU();

    /** Set magU. Johnson U magnitude (HIP2 [ESA 2007], if available, otherwise derived)
     * @param magU a float
     */
    void setMagU(float magU);

    /** Get magUError. Standard deviation of magU
     * @return a float
     */
    float getMagUError();

    /** Set magUError. Standard deviation of magU
     * @param magUError a float
     */
    void setMagUError(float magUError);

    /** Get magUFlag. Flag of magU (C: if available in HIP2 [ESA 2007], otherwise empty)
     * @return a byte
     */
    byte getMagUFlag();

    /** Set magUFlag. Flag of magU (C: if available in HIP2 [ESA 2007], otherwise empty)
     * @param magUFlag a byte
     */
    void setMagUFlag(byte magUFlag);

    /** Get magB. Johnson B magnitude (HIP2 [ESA 2007], if available, otherwise derived)
     * @return a float
     */
    float getMagB();

    /** Set magB. Johnson B magnitude (HIP2 [ESA 2007], if available, otherwise derived)
     * @param magB a float
     */
    void setMagB(float magB);

    /** Get magBError. Standard deviation of magB
     * @return a float
     */
    float getMagBError();

    /** Set magBError. Standard deviation of magB
     * @param magBError a float
     */
    void setMagBError(float magBError);

    /** Get magBFlag. Flag of magB (C: if available in HIP2 [ESA 1997], D: if available in CMC [CAR 2006], otherwise empty)
     * @return a byte
     */
    byte getMagBFlag();

    /** Set magBFlag. Flag of magB (C: if available in HIP2 [ESA 1997], D: if available in CMC [CAR 2006], otherwise empty)
     * @param magBFlag a byte
     */
    void setMagBFlag(byte magBFlag);

    /** Get magV. Johnson V magnitude (HIP2 [ESA 2007], if available, otherwise derived)
     * @return a float
     */
    float getMagV();

    /** Set magV. Johnson V magnitude (HIP2 [ESA 2007], if available, otherwise derived)
     * @param magV a float
     */
    void setMagV(float magV);

    /** Get magVError. Standard deviation of magV
     * @return a float
     */
    float getMagVError();

    /** Set magVError. Standard deviation of magV
     * @param magVError a float
     */
    void setMagVError(float magVError);

    /** Get magVFlag. Flag of magV (C: if available in HIP2 [ESA 1997], D: if available in CMC [CAR 2006], otherwise empty)
     * @return a byte
     */
    byte getMagVFlag();

    /** Set magVFlag. Flag of magV (C: if available in HIP2 [ESA 1997], D: if available in CMC [CAR 2006], otherwise empty)
     * @param magVFlag a byte
     */
    void setMagVFlag(byte magVFlag);

    /** Get magR. Johnson R magnitude (HIP2 [ESA 2007], if available, otherwise derived from CMC [CAR 2006])
     * @return a float
     */
    float getMagR();

    /** Set magR. Johnson R magnitude (HIP2 [ESA 2007], if available, otherwise derived from CMC [CAR 2006])
     * @param magR a float
     */
    void setMagR(float magR);

    /** Get magRError. Standard deviation of magR
     * @return a float
     */
    float getMagRError();

    /** Set magRError. Standard deviation of magR
     * @param magRError a float
     */
    void setMagRError(float magRError);

    /** Get magRFlag. Flag of magR (C: if available in HIP2 [ESA 1997], D: if available in CMC [CAR 2006], otherwise empty)
     * @return a byte
     */
    byte getMagRFlag();

    /** Set magRFlag. Flag of magR (C: if available in HIP2 [ESA 1997], D: if available in CMC [CAR 2006], otherwise empty)
     * @param magRFlag a byte
     */
    void setMagRFlag(byte magRFlag);

    /** Get magI. Johnson I magnitude (HIP2 [ESA 2007], if available, otherwise derived from CMC [CAR 2006])
     * @return a float
     */
    float getMagI();

    /** Set magI. Johnson I magnitude (HIP2 [ESA 2007], if available, otherwise derived from CMC [CAR 2006])
     * @param magI a float
     */
    void setMagI(float magI);

    /** Get magIError. Standard deviation of magI
     * @return a float
     */
    float getMagIError();

    /** Set magIError. Standard deviation of magI
     * @param magIError a float
     */
    void setMagIError(float magIError);

    /** Get magIFlag. Flag of magR (C: if available in HIP2 [ESA 1997], D: if available in CMC [CAR 2006], otherwise empty)
     * @return a byte
     */
    byte getMagIFlag();

    /** Set magIFlag. Flag of magR (C: if available in HIP2 [ESA 1997], D: if available in CMC [CAR 2006], otherwise empty)
     * @param magIFlag a byte
     */
    void setMagIFlag(byte magIFlag);

    /** Get photFlag. Photometry flag (w=wide pair, m=optical multiples, b=SB eclipsing binary, d=double, m=variable colors, q=Herbig-Haro objects, c=GCVS variables, p=possible planetary nebulae)
     * @return a byte
     */
    byte getPhotFlag();

    /** Set photFlag. Photometry flag (w=wide pair, m=optical multiples, b=SB eclipsing binary, d=double, m=variable colors, q=Herbig-Haro objects, c=GCVS variables, p=possible planetary nebulae)
     * @param photFlag a byte
     */
    void setPhotFlag(byte photFlag);

    /** Get radVel. Radial velocity in [km/s]
     * @return a float
     */
    float getRadVel();

    /** Set radVel. Radial velocity in [km/s]
     * @param radVel a float
     */
    void setRadVel(float radVel);

    /** Get radVelError. Standard deviation of radVel
     * @return a float
     */
    float getRadVelError();

    /** Set radVelError. Standard deviation of radVel
     * @param radVelError a float
     */
    void setRadVelError(float radVelError);

    /** Get radVelFlag. Flag of the radial velocity (c=GCVS variable star, v=GCVS variable star, S=in which radial velocities are given in HIP [ESA 1997], v=those in which an invalid GSC2.3 magnitude is set in HIP [ESA 1997], V=those in which a valid GSC2.3 magnitude was corrected [ESA 1997], s=those which concern spectroscopic binary stars (N, SB1, SB2, SB3 in HIP [ESA 1997]), B=those which are described as spectroscopic binary stars in HIP [ESA 1997]))
     * @return a byte
     */
    byte getRadVelFlag();

    /** Set radVelFlag. Flag of the radial velocity (c=GCVS variable star, v=GCVS variable star, S=in which radial velocities are given in HIP [ESA 1997], v=those in which an invalid GSC2.3 magnitude is set in HIP [ESA 1997], V=those in which a valid GSC2.3 magnitude was corrected [ESA 1997], s=those which concern spectroscopic binary stars (N, SB1, SB2, SB3 in HIP [ESA 1997]), B=those which are described as spectroscopic binary stars in HIP [ESA 1997]))
     * @param radVelFlag a byte
     */
    void setRadVelFlag(byte radVelFlag);

    /** Get effTemp. Effective temperature in [K]
     * @return a float
     */
    float getEffTemp();

    /** Set effTemp. Effective temperature in [K]
     * @param effTemp a float
     */
    void setEffTemp(float effTemp);

    /** Get effTempError. Standard deviation of effTemp
     * @return a float
     */
    float getEffTempError();

    /** Set effTempError. Standard deviation of effTemp
     * @param effTempError a float
     */
    void setEffTempError(float effTempError);

    /** Get effTempFlag. Flag of the effective temperature (0: no estimate, 1: bad (no estimate), 2: unusable spectra, 3: too many peculiarities, 4: too few spectral lines, 5: too poor a spectrum, 6: the reddening was badly taken into account or not at all, 7: confusion with SC-LC broadening, 8: atmospheric parameters too tight, 9: published for a large part of the G-M stars to which these atmospheric parameters are given, 10: bin-bin comparison plots show irregularities in certain regions of the spectrum, 11: error (internal) in the calculation of the effective temperature, 12: S stars are reinjected into the mesh without modifying the modelling, 13: insufficiently precise, effective temperature, temporary solution, 14: internal error corresponding to no solution but for ambiguous reasons, 15: internal error corresponding to no solution but for reasons not clear to me :), 16: calculations diverge but with reasonable values for Teff, 40: estimate and classification, 70: DC classes)
     * @return a byte
     */
    byte getEffTempFlag();

    /** Set effTempFlag. Flag of the effective temperature (0: no estimate, 1: bad (no estimate), 2: unusable spectra, 3: too many peculiarities, 4: too few spectral lines, 5: too poor a spectrum, 6: the reddening was badly taken into account or not at all, 7: confusion with SC-LC broadening, 8: atmospheric parameters too tight, 9: published for a large part of the G-M stars to which these atmospheric parameters are given, 10: bin-bin comparison plots show irregularities in certain regions of the spectrum, 11: error (internal) in the calculation of the effective temperature, 12: S stars are reinjected into the mesh without modifying the modelling, 13: insufficiently precise, effective temperature, temporary solution, 14: internal error corresponding to no solution but for ambiguous reasons, 15: internal error corresponding to no solution but for reasons not clear to me :), 16: calculations diverge but with reasonable values for Teff, 40: estimate and classification, 70: DC classes)
     * @param effTempFlag a byte
     */
    void setEffTempFlag(byte effTempFlag);

    /** Get logSurfGrav. Logarithm of the surface gravity
     * @return a float
     */
    float getLogSurfGrav();

    /** Set logSurfGrav. Logarithm of the surface gravity
     * @param logSurfGrav a float
     */
    void setLogSurfGrav(float logSurfGrav);

    /** Get logSurfGravError. Standard deviation of LogSurfGrav
     * @return a float
     */
    float getLogSurfGravError();

    /** Set logSurfGravError. Standard deviation of LogSurfGrav
     * @param logSurfGravError a float
     */
    void setLogSurfGravError(float logSurfGravError);

    /** Get logSurfGravFlag. Flag of the surface gravity (0: no estimate, 1: unusable spectra, 2: no estimate attempted but there should be one, 3: mass approximate, 4: rotationally broadened spectrum, 5: abundant peculiarities, 6: spectra very close to Class 9, 7: SC-LC confusion, 8: accepted with uncertainties, 9: printer's error, 10: Marked as too L, will no longer be processed, 11: computed in the region of the tangent, OPMM temporary solution, 12: erroneous Teff estimates due to equivalent width problems, 13: internal error corresponding to no decision but for no good reason, 14: internal error corresponding to no decision but for a less bad reason, 15: in my opinion, the surface gravity could not be computed, or only wrongly, 16: blend, obvious templates disruption, 17: reddening worth nothing at all, 18: presumably runway star with no reason, 60: stars with no logG, 70: DC classes, 80: estimated logG outside mesh range, 800: estimated logG IN the mesh range, 900: logG from Balmer +++ Mgb lines fit, 9000: reliable log gravities based solely on the pressure-sensitive blue wings of the Balmer profiles)
     * @return a byte
     */
    byte getLogSurfGravFlag();

    /** Set logSurfGravFlag. Flag of the surface gravity (0: no estimate, 1: unusable spectra, 2: no estimate attempted but there should be one, 3: mass approximate, 4: rotationally broadened spectrum, 5: abundant peculiarities, 6: spectra very close to Class 9, 7: SC-LC confusion, 8: accepted with uncertainties, 9: printer's error, 10: Marked as too L, will no longer be processed, 11: computed in the region of the tangent, OPMM temporary solution, 12: erroneous Teff estimates due to equivalent width problems, 13: internal error corresponding to no decision but for no good reason, 14: internal error corresponding to no decision but for a less bad reason, 15: in my opinion, the surface gravity could not be computed, or only wrongly, 16: blend, obvious templates disruption, 17: reddening worth nothing at all, 18: presumably runway star with no reason, 60: stars with no logG, 70: DC classes, 80: estimated logG outside mesh range, 800: estimated logG IN the mesh range, 900: logG from Balmer +++ Mgb lines fit, 9000: reliable log gravities based solely on the pressure-sensitive blue wings of the Balmer profiles)
     * @param logSurfGravFlag a byte
     */
    void setLogSurfGravFlag(byte logSurfGravFlag);

    /** Get abundance. Abundance
     * @return a float
     */
    float getAbundance();

    /** Set abundance. Abundance
     * @param abundance a float
     */
    void setAbundance(float abundance);

    /** Get abundanceError. Standard deviation of Abundance
     * @return a float
     */
    float getAbundanceError();

    /** Set abundanceError. Standard deviation of Abundance
     * @param abundanceError a float
     */
    void setAbundanceError(float abundanceError);

    /** Get abundanceFlag. Flag of the abundance (1: no estimate, 2: no estimate attempted, 3: approximate mass Mgb, 4: no estimate attempted, 5: abundant peculiarities, 6: not a Smethod star because not in the right domain (1.1 < B-R< 2.1), 9: no estimate attempted, 10: no estimate attempted, 11: no estimate attempted, 12: no estimate attempted, 13: no estimate attempted, 15: no estimate attempted, 16: blend, obvious templates disruption, 17: no estimate attempted, 18: no estimate attempted, 20: marginally acceptable, 25: marked as possibly acceptable but do not trust me :), 30: template mesh interpolation, 35: template mesh interpolation, 40: LSF, 45: LSF, 50: mesh interpolation, 55: same as 50, except intrinsic errors=163 km/s, 60: Teff<=4100K is pushed down (lack of S class), 70: I removed DC classes from the metallicity estimation, 80: estimated metallicity is outside mesh range, 800: estimated metallicity IN the mesh range, 80000: estimated metallicity is at the mesh lower border, 800000: estimated metallicity is at the mesh upper border)
     * @return a byte
     */
    byte getAbundanceFlag();

    /** Set abundanceFlag. Flag of the abundance (1: no estimate, 2: no estimate attempted, 3: approximate mass Mgb, 4: no estimate attempted, 5: abundant peculiarities, 6: not a Smethod star because not in the right domain (1.1 < B-R< 2.1), 9: no estimate attempted, 10: no estimate attempted, 11: no estimate attempted, 12: no estimate attempted, 13: no estimate attempted, 15: no estimate attempted, 16: blend, obvious templates disruption, 17: no estimate attempted, 18: no estimate attempted, 20: marginally acceptable, 25: marked as possibly acceptable but do not trust me :), 30: template mesh interpolation, 35: template mesh interpolation, 40: LSF, 45: LSF, 50: mesh interpolation, 55: same as 50, except intrinsic errors=163 km/s, 60: Teff<=4100K is pushed down (lack of S class), 70: I removed DC classes from the metallicity estimation, 80: estimated metallicity is outside mesh range, 800: estimated metallicity IN the mesh range, 80000: estimated metallicity is at the mesh lower border, 800000: estimated metallicity is at the mesh upper border)
     * @param abundanceFlag a byte
     */
    void setAbundanceFlag(byte abundanceFlag);

    /** Get specFlag. Flag of the spectrophotometry (I: star missing in HIP [ESA 1997], N: non single star (binary, multiple) [ESA 1997], V: star with variable photometry [ESA 1997], v: probable variable star or non single star [ESA 1997], H: star with magnitude fainter than 7.9 in V at a temperature lower than 5000K [ESA 1997], h: star with a magnitude fainter than 7.9 in V and a temperature higher than 5000K [ESA 1997])
     * @return a byte
     */
    byte getSpecFlag();

    /** Set specFlag. Flag of the spectrophotometry (I: star missing in HIP [ESA 1997], N: non single star (binary, multiple) [ESA 1997], V: star with variable photometry [ESA 1997], v: probable variable star or non single star [ESA 1997], H: star with magnitude fainter than 7.9 in V at a temperature lower than 5000K [ESA 1997], h: star with a magnitude fainter than 7.9 in V and a temperature higher than 5000K [ESA 1997])
     * @param specFlag a byte
     */
    void setSpecFlag(byte specFlag);

    /** Get gMagDerived. G mean magnitude in [mag] (Derived from best present set of ECP photometry)
     * @return a float
     */
    float getGMagDerived();

    /** Set gMagDerived. G mean magnitude in [mag] (Derived from best present set of ECP photometry)
     * @param gMagDerived a float
     */
    void setGMagDerived(float gMagDerived);

    /** Get gRvsMagDerived. Mean G_RVS magnitude (Derived)
     * @return a float
     */
    float getGRvsMagDerived();

    /** Set gRvsMagDerived. Mean G_RVS magnitude (Derived)
     * @param gRvsMagDerived a float
     */
    void setGRvsMagDerived(float gRvsMagDerived);

    /** Get gBpMagDerived. Mean G_BP magnitude (Derived)
     * @return a float
     */
    float getGBpMagDerived();

    /** Set gBpMagDerived. Mean G_BP magnitude (Derived)
     * @param gBpMagDerived a float
     */
    void setGBpMagDerived(float gBpMagDerived);

    /** Get gRpMagDerived. Mean G_RP magnitude (Derived)
     * @return a float
     */
    float getGRpMagDerived();

    /** Set gRpMagDerived. Mean G_RP magnitude (Derived)
     * @param gRpMagDerived a float
     */
    void setGRpMagDerived(float gRpMagDerived);

    /**
     * Implicitly public, static and final like every interface field, so this is one constant
     * shared by all catalogue entries and not one of the per-source values that the getters and
     * setters carry. EclPoleCat.dmVersionClass always reads this field, even where an implementing
     * class declares its own dmVersionClass that hides it. A class literal is not a compile-time
     * constant, so callers read it at run time rather than inlining it. Its place between the
     * accessors and the parameter-map methods has no effect on its meaning.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * An inclusive minimum values for the double parameters.
     *
     * @return the minimum values
     */
    @Override Map<String, Double> getParamMinValues();

    /**
     * An inclusive maximum values for the double parameters.
     *
     * @return the maximum values
     */
    @Override Map<String, Double> getParamMaxValues();

    /**
     * Out of range values for the double parameters.
     *
     * @return the out of range values
     */
    @Override Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills the DM class with random values.
     */
    @Override void fillWithRandomValues();

}
