package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface TotalGalacticExtinctionMap extends GaiaRoot {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	// nested healpix ordering
	long getHealpixId();

	void setHealpixId(long healpixId);

	int getHealpixLevel();

	void setHealpixLevel(int healpixLevel);

	// reddening at r_ref [mas^-1]
	double getA0Tge();

	void setA0Tge(double a0Tge);

	// [mas^-1]
	double getA0TgeUncertainty();

	void setA0TgeUncertainty(double a0TgeUncertainty);

	// parameter range from golden section search
	double[] getA0TgeRange();

	void setA0TgeRange(double[] a0TgeRange);

	// dimensionless quantity
	double getA0TgeChiSqr();

	void setA0TgeChiSqr(double a0TgeChiSqr);

	// degree of radial z-dependence [dimensionless]
	double getR0Tge();

	void setR0Tge(double r0Tge);

	// [dimensionless]
	double getR0TgeUncertainty();

	void setR0TgeUncertainty(double r0TgeUncertainty);

	// parameter range from golden section search
	double[] getR0TgeRange();

	void setR0TgeRange(double[] r0TgeRange);

	// dimensionless quantity
	double getR0TgeChiSqr();

	void setR0TgeChiSqr(double r0TgeChiSqr);

	// id of tracer star used for r=0
	long getSourceIdNearestTracer();

	void setSourceIdNearestTracer(long sourceIdNearestTracer);

	// number of tracers used for this bin
	int getNbrTracersUsed();

	void setNbrTracersUsed(int nbrTracersUsed);

	// status bit array. LSB refers to bit_0
	// bit info.
	// bit_0: sparse (0:ok,1:sparse)
	// bit_1: input uncertainty is below threshold (0: ok, 1: less than thr.)
	// bit_2: input uncertainty is above threshold (0: ok, 1: greater than thr)
	// bit_3: no tracers were used
	short getStatus();

	void setStatus(short status);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
