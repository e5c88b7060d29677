package gaia.cu1.mdb.cu4.du470.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

/**
 * Interface for LensObject
 */

public interface LensObject extends BasicSource {
	
	/**
	 * DM version.
	 */
	Class<?> dmVersionClass = MdbDmVersion.class;

	/*
	 * Field 'solutionId'
	 * Solution identifier.
	 */
	/** Getter */
	long getSolutionId();
	
	/** Setter */
	void setSolutionId(long solutionId);

	/*
	 * Field 'alphaQso'
	 */
	/** Getter */
	double getAlphaQso();
	
	/** Setter */
	void setAlphaQso(double alphaQso);

	/*
	 * Field 'deltaQso'
	 */
	/** Getter */
	double getDeltaQso();
	
	/** Setter */
	void setDeltaQso(double deltaQso);

	/*
	 * Field 'alphaDeflector'
	 */
	/** Getter */
	double getAlphaDeflector();
	
	/** Setter */
	void setAlphaDeflector(double alphaDeflector);

	/*
	 * Field 'deltaDeflector'
	 */
	/** Getter */
	double getDeltaDeflector();
	
	/** Setter */
	void setDeltaDeflector(double deltaDeflector);

	/*
	 * Field 'eccentricityDeflector'
	 */
	/** Getter */
	float getEccentricityDeflector();
	
	/** Setter */
	void setEccentricityDeflector(float eccentricityDeflector);

	/*
	 * Field 'positionAngleDeflector'
	 */
	/** Getter */
	float getPositionAngleDeflector();
	
	/** Setter */
	void setPositionAngleDeflector(float positionAngleDeflector);

	/*
	 * Field 'einsteinRadius'
	 */
	/** Getter */
	double getEinsteinRadius();
	
	/** Setter */
	void setEinsteinRadius(double einsteinRadius);

	/*
	 * Field 'coreSize'
	 */
	/** Getter */
	double getCoreSize();
	
	/** Setter */
	void setCoreSize(double coreSize);

	/*
	 * Field 'shearIntensity'
	 */
	/** Getter */
	double getShearIntensity();
	
	/** Setter */
	void setShearIntensity(double shearIntensity);

	/*
	 * Field 'shearOrientation'
	 */
	/** Getter */
	double getShearOrientation();
	
	/** Setter */
	void setShearOrientation(double shearOrientation);

	/*
	 * Field 'componentsNumber'
	 */
	/** Getter */
	int getComponentsNumber();
	
	/** Setter */
	void setComponentsNumber(int componentsNumber);

	/*
	 * Field 'componentsInfo'
	 */
	/** Getter */
	ComponentObject[] getComponentsInfo();
	
	/** Setter */
	void setComponentsInfo(ComponentObject[] componentsInfo);

	/**
	 * Returns the map containing parameter lower bounds as tested by BasicDmTester.
	 * @return Returns the map containing parameter lower bounds as tested by BasicDmTester
	 */
	Map<String,Double> getParamMinValues();

	/**
	 * Returns the map containing parameter upper bounds as tested by BasicDmTester.
	 * @return Returns the map containing parameter upper bounds as tested by BasicDmTester
	 */
	Map<String,Double> getParamMaxValues();

	/**
	 * Returns the map containing parameters and values that are expected to fail test.
	 * @return Returns the map containing parameters whose values are out of range
	 */
	Map<String,Double> getParamOutOfRangeValues();
	
	/**
	 * This method is used to fill the DM with random values.
	 */	
	void fillWithRandomValues();
}
