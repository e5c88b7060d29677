/*
 * Collects many result groups for one source under a solution id. These include an activity index,
 * spectral lines, a star type with a free-text subtype, two emission flags, an index set and mBol.
 * Six blocks then repeat teff, logg, feH, vRot and a0 under the suffixes HS, CS and UCD1 to UCD4.
 * The record ends with comment strings and likelihood and consistency arrays.
 */
package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

public interface StarParamsEsp extends BasicSource {
	Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	long getSolutionId();

	void setSolutionId(long solutionId);

	AstroParam getActivityIndex();

	void setActivityIndex(AstroParam activityIndex);

	/**
	 * spectralLine and indexSet are arrays of nested components, and the interface fixes no length
	 * for either.
	 */
	SpectralLine[] getSpectralLine();

	void setSpectralLine(SpectralLine[] spectralLine);

	StarType getStarType();

	void setStarType(StarType starType);

	String getSubStarType();

	void setSubStarType(String subStarType);

	/**
	 * This flag and cu8BpRpEmission further down are separate booleans, each set on its own.
	 */
	boolean getCu8RvsEmission();

	void setCu8RvsEmission(boolean cu8RvsEmission);

	long getTransitId();

	void setTransitId(long transitId);

	boolean getMultiEpochFlag();

	void setMultiEpochFlag(boolean multiEpochFlag);

	Index[] getIndexSet();

	void setIndexSet(Index[] indexSet);

	boolean getCu8BpRpEmission();

	void setCu8BpRpEmission(boolean cu8BpRpEmission);

	AstroParam getMBol();

	void setMBol(AstroParam mBol);

	AstroParam getTeffHS();

	void setTeffHS(AstroParam teffHS);

	AstroParam getLoggHS();

	void setLoggHS(AstroParam loggHS);

	AstroParam getFeHHS();

	void setFeHHS(AstroParam feHHS);

	/**
	 * vRot is a plain double in each of the six blocks, while its four neighbours are AstroParam
	 * values.
	 */
	double getVRotHS();

	void setVRotHS(double vRotHS);

	AstroParam getA0HS();

	void setA0HS(AstroParam a0HS);

	AstroParam getTeffCS();

	void setTeffCS(AstroParam teffCS);

	AstroParam getLoggCS();

	void setLoggCS(AstroParam loggCS);

	AstroParam getFeHCS();

	void setFeHCS(AstroParam feHCS);

	double getVRotCS();

	void setVRotCS(double vRotCS);

	AstroParam getA0CS();

	void setA0CS(AstroParam a0CS);

	/**
	 * UCD1 to UCD4 repeat the same five getter/setter pairs, with the same types and order, as the
	 * HS and CS blocks.
	 */
	AstroParam getTeffUCD1();

	void setTeffUCD1(AstroParam teffUCD1);

	AstroParam getLoggUCD1();

	void setLoggUCD1(AstroParam loggUCD1);

	AstroParam getFeHUCD1();

	void setFeHUCD1(AstroParam feHUCD1);

	double getVRotUCD1();

	void setVRotUCD1(double vRotUCD1);

	AstroParam getA0UCD1();

	void setA0UCD1(AstroParam a0UCD1);

	AstroParam getTeffUCD2();

	void setTeffUCD2(AstroParam teffUCD2);

	AstroParam getLoggUCD2();

	void setLoggUCD2(AstroParam loggUCD2);

	AstroParam getFeHUCD2();

	void setFeHUCD2(AstroParam feHUCD2);

	double getVRotUCD2();

	void setVRotUCD2(double vRotUCD2);

	AstroParam getA0UCD2();

	void setA0UCD2(AstroParam a0UCD2);

	AstroParam getTeffUCD3();

	void setTeffUCD3(AstroParam teffUCD3);

	AstroParam getLoggUCD3();

	void setLoggUCD3(AstroParam loggUCD3);

	AstroParam getFeHUCD3();

	void setFeHUCD3(AstroParam feHUCD3);

	double getVRotUCD3();

	void setVRotUCD3(double vRotUCD3);

	AstroParam getA0UCD3();

	void setA0UCD3(AstroParam a0UCD3);

	AstroParam getTeffUCD4();

	void setTeffUCD4(AstroParam teffUCD4);

	AstroParam getLoggUCD4();

	void setLoggUCD4(AstroParam loggUCD4);

	AstroParam getFeHUCD4();

	void setFeHUCD4(AstroParam feHUCD4);

	double getVRotUCD4();

	void setVRotUCD4(double vRotUCD4);

	AstroParam getA0UCD4();

	void setA0UCD4(AstroParam a0UCD4);

	/**
	 * Four comment strings cover CS, HS, ELS and UCD; ELS has no matching parameter block in this
	 * interface.
	 */
	String getCommentsCS();

	void setCommentsCS(String commentsCS);

	String getCommentsHS();

	void setCommentsHS(String commentsHS);

	String getCommentsELS();

	void setCommentsELS(String commentsELS);

	String getCommentsUCD();

	void setCommentsUCD(String commentsUCD);

	/**
	 * likelihoods is a two-level array and consistency a one-level array; no shape or link to the
	 * parameter blocks is declared.
	 */
	double[][] getLikelihoods();

	void setLikelihoods(double[][] likelihoods);

	double[] getConsistency();

	void setConsistency(double[] consistency);

	Map<String, Double> getParamMinValues();

	Map<String, Double> getParamMaxValues();

	Map<String, Double> getParamOutOfRangeValues();

	void fillWithRandomValues();

}
