package gaia.cu1.tools.astro.coordinate;

import gaia.cu1.mdb.cu3.agis.dm.Source;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.astro.AstroParam;
import gaia.cu1.tools.numeric.algebra.GVector3d;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.JulianYears;

/**
 * SMOK algorithm helper class
 */

public class Smok {

    /** source position at epoch */
    protected GVector3d sEp;

    /** source velocity */
    protected GVector3d sDot;

    /** source parallax */
    protected double varpiC;

    /** approximate position at ref. epoch */
    protected double alphaC, deltaC;

    /** triad components */
    protected GVector3d pC, qC, rC;

    /** epoch */
    protected GaiaTime tEp;

    /** for angles in milliarcseconds */
    protected final double angleUnit = BasicParam.Nature.MILLIARCSECOND_RADIAN;

    /** for times in Julian years */
    protected final Duration timeUnit = new JulianYears(1);

    /** for change of triad */
    protected Triad triad = new Triad();

    /**
     * Constructor
     * 
     * @param alphaComparison Right ascension of the triad at which to compare parameters, in radian
     * @param deltaComparison Declination of the triad at which to compare parameters, in radian
     */
    public Smok(double alphaComparison, double deltaComparison) {
        // pC, qC and rC must exist before any position or velocity getter or setter runs.
        setComparisonPoint(alphaComparison, deltaComparison);
    }

    /**
     * Set position and local triad in which parameters will be compared
     * 
     * @param alphaComparison Right ascension of the triad at which to compare parameters, in radian
     * @param deltaComparison Declination of the triad at which to compare parameters, in radian
     */
    public Smok setComparisonPoint(double alphaComparison, double deltaComparison) {
        this.alphaC = alphaComparison;
        this.deltaC = deltaComparison;
        // Only the comparison triad changes. sEp and sDot stay as they are, so getSmokPos and
        // getSmokVel return new components afterwards.
        computeComparisonTriad();
        return this;
    }

    /**
     * Set current source position, proper motion and parallax for SMOK
     * 
     * @param src Source whose parameters to use, compared to the reference source
     */
    public Smok setSrc(Source src) {
        setEpoch(src.getRefEpoch());
        setSrcParam(src.getAlpha(), src.getDelta(), src.getVarpi(), src.getMuAlphaStar(), src.getMuDelta(), src.getMuR());
        return this;
    }

    /**
     * Set current source position, proper motion and parallax for SMOK
     * 
     * @param param Astrometric parameters array (alpha,delta,varpi,aDot,dDot,rDot), in standard units, compared to the
     *            reference source
     */
    public Smok setSrcParam(double[] param) {
        setSrcParam(param[AstroParam.ALPHA_IDX], param[AstroParam.DELTA_IDX], param[AstroParam.VARPI_IDX], param[AstroParam.MUALPHASTAR_IDX],
                    param[AstroParam.MUDELTA_IDX], param[AstroParam.MUR_IDX]);
        return this;
    }

    /**
     * Set current source position, proper motion and parallax for SMOK
     * 
     * @param alpha Right ascension in radian, compared to the reference source
     * @param delta Declination in radian, compared to the reference source
     * @param varpi Parallax in arcsec, compared to the reference source
     * @param muA Proper motion in right ascension * cos(dec) (arcsec/year), compared to the reference source
     * @param muD Proper motion in declination (arcsec/year), compared to the reference source
     * @param muR Radial velocity (km/s), compared to the reference source
     * @return this object to use for chaining
     */
    public Smok setSrcParam(double alpha, double delta, double varpi, double muA, double muD, double muR) {
        // Every call overwrites the one shared triad, which getDiffParam and getSrcParam also
        // overwrite.
        triad.set(alpha, delta);
        // sEp starts as a unit vector. Parallax is kept separately in varpiC rather than in the
        // length of sEp.
        sEp = triad.r();
        sDot = triad.getVector(muA, muD, muR);
        varpiC = varpi;
        return this;
    }

    /**
     * Add source differential parameters to SMOK without time propagation
     * 
     * @param adrp Array of 6 astrometric parameters differences (in standard units) between an off-reference and reference source
     *            at ref. epoch i.e. {deltaAlpha*cos(delta), deltaDelta, deltaVarpi, deltaMuA, deltaMuD, deltaMuR}
     * @return this object to use for chaining
     */
    public Smok addDiffParam(double[] adrp) {
        return addDiffParam(adrp, 1);
    }

    /**
     * Add a fraction of the source differential parameters to SMOK without time propagation
     * 
     * @param adrp Array of 6 astrometric parameters differences (in standard units) between an off-reference and reference source
     *            at ref. epoch i.e. {deltaAlpha*cos(delta), deltaDelta, deltaVarpi, deltaMuA, deltaMuD, deltaMuR}
     * @param beta Fraction (0 to 1) of the astrometric parameter differences to add to the reference
     * @return this object to use for chaining
     */
    public Smok addDiffParam(double[] adrp, double beta) {
        // Current SMOK parameters
        double[] adr = this.getSmokPos();
        double[] adrDot = this.getSmokVel();
        double varpi = this.getVarpiC();
        // Get differences
        adr[0] += adrp[AstroParam.ALPHA_IDX] * angleUnit * beta;
        adr[1] += adrp[AstroParam.DELTA_IDX] * angleUnit * beta;
        varpi += adrp[AstroParam.VARPI_IDX] * beta;
        adrDot[0] += adrp[AstroParam.MUALPHASTAR_IDX] * beta;
        adrDot[1] += adrp[AstroParam.MUDELTA_IDX] * beta;
        adrDot[2] += adrp[AstroParam.MUR_IDX] * beta;
        // Update SMOK
        this.setSmokPos(adr[0], adr[1], adr[2]).setSmokVel(adrDot[0], adrDot[1], adrDot[2]).setVarpiC(varpi);
        return this;
    }

    /**
     * Get differential parameters between SMOK and a source
     * 
     * @param alpha Right ascension in radian of the source to compare to SMOK
     * @param delta Declination in radian of the source to compare to SMOK
     * @param varpi Parallax in arcsec of the source to compare to SMOK
     * @param muA Proper motion in right ascension * cos(dec) (arcsec/year) of the source to compare to SMOK
     * @param muD Proper motion in declination (arcsec/year) of the source to compare to SMOK
     * @param muR Radial velocity (km/s) of the source to compare to SMOK
     * @return diffOtherSmok
     */
    public double[] getDiffParam(double alpha, double delta, double varpi, double muA, double muD, double muR) {
        // move position and velocity to comparison triad
        triad.set(alpha, delta);
        // This rescales the source direction so that its component along rC equals that of sEp.
        // diffPos then has no rC component. The denominator is zero for a source perpendicular to
        // rC.
        double factor = sEp.dot(rC) / triad.r().dot(rC);
        GVector3d diffPos = triad.r().scale(factor).sub(sEp);
        GVector3d diffVel = triad.getVector(muA, muD, muR).scale(factor).sub(sDot);
        // projection to triad
        // NOTE we get angles in angleUnit = mas/rad to avoid big numbers
        double[] diff = new double[AstroParam.MAX_N];
        // Divides by angleUnit, the inverse of the multiplication in addDiffParam.
        diff[AstroParam.ALPHA_IDX] = diffPos.dot(pC) / angleUnit;
        diff[AstroParam.DELTA_IDX] = diffPos.dot(qC) / angleUnit;
        // The parallax is scaled by the same factor as the position and velocity.
        diff[AstroParam.VARPI_IDX] = varpi * factor - varpiC;
        diff[AstroParam.MUALPHASTAR_IDX] = diffVel.dot(pC);
        diff[AstroParam.MUDELTA_IDX] = diffVel.dot(qC);
        diff[AstroParam.MUR_IDX] = diffVel.dot(rC);
        return diff;
    }

    /**
     * Get differential parameters between SMOK and a source
     * 
     * @param param Astrometric parameters array (alpha,delta,varpi,aDot,dDot,rDot), in standard units, of the source to compare
     *            to SMOK
     * @return diffOtherSmok
     */
    public double[] getDiffParam(double[] param) {
        return getDiffParam(param[AstroParam.ALPHA_IDX], param[AstroParam.DELTA_IDX], param[AstroParam.VARPI_IDX],
                            param[AstroParam.MUALPHASTAR_IDX], param[AstroParam.MUDELTA_IDX], param[AstroParam.MUR_IDX]);
    }

    /**
     * Convert SMOK to a status vector in the reference triad
     * 
     * @return {alpha, delta, varpi, Adot, Ddot, Rdot} in standard units ( rad, rad, rad, rad/s, rad/s, rad/s).
     */
    public double[] getSrcParam() {
        // The 1/norm factor undoes the length that addDiffParam or setSmokPos give sEp, so
        // parallax and motions refer to a unit direction.
        double f = 1 / sEp.norm();
        double[] srcParam = new double[AstroParam.MAX_N];
        // position
        srcParam[AstroParam.ALPHA_IDX] = sEp.getLongitude();
        srcParam[AstroParam.DELTA_IDX] = sEp.getLatitude();
        // The motion is projected onto the triad at the SMOK's own direction, not onto the
        // comparison triad.
        triad.set(srcParam[AstroParam.ALPHA_IDX], srcParam[AstroParam.DELTA_IDX]);
        // proper motion, parallax and radial velocity
        srcParam[AstroParam.VARPI_IDX] = varpiC * f;
        srcParam[AstroParam.MUALPHASTAR_IDX] = triad.p().dot(sDot) * f;
        srcParam[AstroParam.MUDELTA_IDX] = triad.q().dot(sDot) * f;
        srcParam[AstroParam.MUR_IDX] = triad.r().dot(sDot) * f;
        return srcParam;
    }

    /**
     * Convert SMOK position and velocity in a reference triad to input src
     * 
     * @param src Source to fill with the SMOK epoch and astrometric parameters
     * @return src updated with the SMOK astrometric parameters in standard units
     */
    public Source getSrc(Source src) {
        src.setRefEpoch(this.getEpoch());
        double[] param = getSrcParam();
        src.setAlpha(param[AstroParam.ALPHA_IDX]);
        src.setDelta(param[AstroParam.DELTA_IDX]);
        src.setVarpi(param[AstroParam.VARPI_IDX]);
        src.setMuAlphaStar(param[AstroParam.MUALPHASTAR_IDX]);
        src.setMuDelta(param[AstroParam.MUDELTA_IDX]);
        src.setMuR(param[AstroParam.MUR_IDX]);
        return src;
    }

    /**
     * Get epoch (TCB) of the SMOK
     * 
     * @return SMOK epoch
     */
    public GaiaTime getEpoch() {
        // tEp is null until setEpoch or setSrc has been called.
        return tEp.clone();
    }

    /**
     * Get parallax of the SMOK
     * 
     * @return varpi parallax in arcsec
     */
    public double getVarpiC() {
        return varpiC;
    }

    /**
     * Get position of the SMOK
     * 
     * @return sArray position in radian, in terms of triad components
     */
    public double[] getSmokPos() {
        // This is a fresh array; editing it changes nothing until it is passed to setSmokPos.
        return new double[] {sEp.dot(pC), sEp.dot(qC), sEp.dot(rC)};
    }

    /**
     * Get velocity of the SMOK
     * 
     * @return sArray velocity in radian/year, in terms of triad components
     */
    public double[] getSmokVel() {
        return new double[] {sDot.dot(pC), sDot.dot(qC), sDot.dot(rC)};
    }

    /**
     * Set epoch TCB of the SMOK
     * 
     * @param epoch SMOK epoch
     * @return this object to use for chaining
     */
    public Smok setEpoch(GaiaTime epoch) {
        this.tEp = epoch.clone();
        return this;
    }

    /**
     * Set parallax of the SMOK
     * 
     * @param varpi parallax of the SMOK, in arcsec
     * @return this object to use for chaining
     */
    public Smok setVarpiC(double varpi) {
        this.varpiC = varpi;
        return this;
    }

    /**
     * Set position of the SMOK from its components in the comparison triad
     * 
     * @param a component along p
     * @param d component along q
     * @param r component along r
     * @return this object to use for chaining
     */
    public Smok setSmokPos(double a, double d, double r) {
        // Starts from a copy so the chained scale and scaleAdd calls leave pC unchanged.
        sEp = pC.clone().scale(a).scaleAdd(d, qC).scaleAdd(r, rC);
        return this;
    }

    /**
     * Set velocity of the SMOK from its components in the comparison triad
     * 
     * @param aDot component along p
     * @param dDot component along q
     * @param rDot component along r
     * @return this object to use for chaining
     */
    public Smok setSmokVel(double aDot, double dDot, double rDot) {
        sDot = pC.clone().scale(aDot).scaleAdd(dDot, qC).scaleAdd(rDot, rC);
        return this;
    }

    /**
     * Get the unit of angles used for the algorithm
     * 
     * @return angleUnit Unit of angles in the SMOK
     */
    public double getAngleUnit() {
        return angleUnit;
    }

    /**
     * Get the unit of times used for the algorithm
     * 
     * @return timeUnit this.timeUnit.asJulianYears()
     */
    public double getTimeUnit() {
        // Always 1.0, since timeUnit is one Julian year.
        return timeUnit.asJulianYears();
    }

    /** *******************************************
     * Protected methods 
     */

    protected void computeComparisonTriad() {
        triad.set(alphaC, deltaC);
        pC = triad.p();
        qC = triad.q();
        rC = triad.r();
    }

    /**
     * Construct and manage a triad
     */
    protected class Triad {

        protected GVector3d[] pqr;

        /**
         * Initialize triad
         * 
         * @param alpha Longitude of the triad, in radian
         * @param delta Latitude of the triad, in radian
         */
        public void set(double alpha, double delta) {
            // The vectors are stored in p, q, r order at indices 0, 1, 2.
            pqr = GVector3d.localTriad(alpha, delta);
        }

        /**
         * Get the pqr p vector
         * 
         * @return p in spherical cartesian coordinates
         */
        public GVector3d p() {
            // Each accessor returns a copy, so callers cannot alter the stored triad.
            return pqr[0].clone();
        }

        /**
         * Get the pqr q vector
         * 
         * @return q in spherical cartesian coordinates
         */
        public GVector3d q() {
            return pqr[1].clone();
        }

        /**
         * Get the pqr r vector
         * 
         * @return r in spherical cartesian coordinates
         */
        public GVector3d r() {
            return pqr[2].clone();
        }

        /**
         * Get a vector constructed from components in the triad
         * 
         * @param x value in the p direction
         * @param y value in the q direction
         * @param z value in the r direction
         * @return a vector in spherical cartesian ICRS coordinates such that easting = x * p northing = y * q scaleAdd = z * r
         */
        public GVector3d getVector(double x, double y, double z) {
            // p() is already a copy, so scaling it leaves pqr[0] unchanged.
            return p().scale(x).scaleAdd(y, pqr[1]).scaleAdd(z, pqr[2]);
        }
    };
}
