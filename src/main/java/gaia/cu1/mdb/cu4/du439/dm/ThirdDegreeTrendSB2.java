/*
 * Declares the record contract for a third degree trend solution on top of TwoBodySolution: eight
 * double values, each read and written through its own get/set pair, plus the inherited min, max,
 * out-of-range and random-fill methods, which are re-declared here without changes.
 */
package gaia.cu1.mdb.cu4.du439.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Interface that represents a third degree trend orbital solution for a SB2. It extends the
 * base two body solution.
 */
public interface ThirdDegreeTrendSB2 extends TwoBodySolution {
	/**
	 * Refers to the same MdbDmVersion class as the constant in TwoBodySolution, and hides that
	 * field for code that names ThirdDegreeTrendSB2.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public double getMeanVelocity();
	public void setMeanVelocity(double meanVelocity);
	public double getFirstAcceleration();
	public void setFirstAcceleration(double firstAcceleration);
	public double getSecondAcceleration();
	public void setSecondAcceleration(double secondAcceleration);
	public double getThirdAcceleration();
	public void setThirdAcceleration(double thirdAcceleration);
	public double getMassRatio();
	public void setMassRatio(double massRatio);
	public double getVelocityOffset();
	public void setVelocityOffset(double velocityOffset);
	public double getPrimaryRMS();
	public void setPrimaryRMS(double primaryRMS);
	public double getSecondaryRMS();
	public void setSecondaryRMS(double secondaryRMS);
	@Override
	public Map<String, Double> getParamMinValues();
	@Override
	public Map<String, Double> getParamMaxValues();
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	@Override
	public void fillWithRandomValues();
}
