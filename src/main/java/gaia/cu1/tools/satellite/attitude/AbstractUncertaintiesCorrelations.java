package gaia.cu1.tools.satellite.attitude;

abstract public class AbstractUncertaintiesCorrelations {
    /*
     * Entries sigma2[][] are stored in a table indexed by UncertaintyType
     * and AttitudeComponent.
     */
    protected double[][] sigma2 = new double[UncertaintiesCorrelations.UncertaintyType
	    .values().length][UncertaintiesCorrelations.AttitudeComponent
	    .values().length];
    
    /*
     * Correlation coefficients.
     */
    protected double[] corrCoeffs = new double[3];

    /*
     * Set an entry in sigma2[][].
     */
    public void setSigma2(UncertaintiesCorrelations.UncertaintyType type, double sigma2al,
            double sigm2acp, double sigm2acf) {
        // The row is the enum ordinal, so reordering UncertaintyType moves stored values; columns
        // are AL, ACp, ACf.
        sigma2[type.ordinal()][0] = sigma2al;
        sigma2[type.ordinal()][1] = sigm2acp;
        sigma2[type.ordinal()][2] = sigm2acf;
    }

    /*
     * Set the correlation coefficients AL/ACp, AL/ACf and ACp/ACf.
     */
    public void setCorrCoeffs(double cAlAcp, double cAlAcf, double cAcpAcf) {
        // Slots are pairwise in the order AL/ACp, AL/ACf, ACp/ACf.
        corrCoeffs[0] = cAlAcp;
        corrCoeffs[1] = cAlAcf;
        corrCoeffs[2] = cAcpAcf;
    }
}
