package gaia.cu1.mdb.cu4.du470.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;

import java.util.Map;

/**
 * Interface for ComponentObject
 */

public interface ComponentObject extends BasicSource {
	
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
	 * Field 'alpha'
	 * Component's sky position.
	 */
	/** Getter */
	double getAlpha();
	
	/** Setter */
	void setAlpha(double alpha);

	/*
	 * Field 'delta'
	 * Component's sky position.
	 */
	/** Getter */
	double getDelta();
	
	/** Setter */
	void setDelta(double delta);

	/*
	 * Field 'g'
	 * Component's G.
	 */
	/** Getter */
	double getG();
	
	/** Setter */
	void setG(double g);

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
