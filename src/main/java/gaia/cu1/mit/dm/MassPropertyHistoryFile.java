/*
 * Declares the accessors of one record: a reference-time string, four double masses, double X, Y
 * and Z values, six double IXx to IYz values, a comment string and the long id of its source file.
 * The solution id and the parameter-map and random-fill methods override GaiaRoot members.
 */
package gaia.cu1.mit.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * MassPropertyHistoryFile data model entity interface.
 */
public interface MassPropertyHistoryFile extends GaiaRoot {

	/**
	 * Data Model Version
	 */
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/*********************************************************************
	 * Getters and setters definition of basic sub data-model elements
	 *********************************************************************/

	@Override
	long getSolutionId();

	@Override
	void setSolutionId(long solutionId);

	String getReferenceTime();

	void setReferenceTime(String referenceTime);

	double getTotalMass();

	void setTotalMass(double totalMass);

	double getMmhMass();

	void setMmhMass(double mmhMass);

	double getNtoMass();

	void setNtoMass(double ntoMass);

	double getNitrogenMass();

	void setNitrogenMass(double nitrogenMass);

	double getX();

	void setX(double X);

	double getY();

	void setY(double Y);

	double getZ();

	void setZ(double Z);

	/**
	 * IXx, IYy and IZz come first and the mixed IXy, IXz and IYz follow, giving six independent
	 * doubles; nothing here ties one of them to a mirrored name such as IYx.
	 */
	double getIXx();

	void setIXx(double iXx);

	double getIYy();

	void setIYy(double iYy);

	double getIZz();

	void setIZz(double iZz);

	double getIXy();

	void setIXy(double iXy);

	double getIXz();

	void setIXz(double iXz);

	double getIYz();

	void setIYz(double iYz);

	String getComments();

	void setComments(String comments);

	long getSourceFileId();

	void setSourceFileId(long sourceFileId);

	/*********************************************************************
	 * General Extended Data Model methods
	 *********************************************************************/

	@Override
	Map<String, Double> getParamMinValues();

	@Override
	Map<String, Double> getParamMaxValues();

	@Override
	Map<String, Double> getParamOutOfRangeValues();

	@Override
	void fillWithRandomValues();
}
