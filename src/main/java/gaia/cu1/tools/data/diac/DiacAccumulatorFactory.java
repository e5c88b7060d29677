/*
 * Creates accumulator instances by reflection through one shared enum constant. Class.newInstance
 * needs an accessible no-argument constructor; on InstantiationException or IllegalAccessException
 * the error is logged and null is returned, so callers must check the result.
 */
package gaia.cu1.tools.data.diac;

import gaia.cu1.tools.data.diac.accumulators.DiacAccumulator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton class that creates DiacAccumulator instances
 * @see DiacAccumulator
 */
public enum DiacAccumulatorFactory {

	INSTANCE;

	private static final Logger logger = LoggerFactory.getLogger(DiacAccumulatorFactory.class);

	/**
	 * @return DiacAccumulatorFactory instance
	 */
	public static DiacAccumulatorFactory getInstance() {
		return INSTANCE;
	}

	public <T extends DiacAccumulator> T createAccumulator(Class<T> clazz) {
		T diacAccumulator = null;
		try {
			diacAccumulator = clazz.newInstance();
		}
		catch (InstantiationException | IllegalAccessException e) {
			logger.error("Error creating instance of Accumulator class " + clazz.getName(), e);
		}
		return diacAccumulator;
	}
}
