/*
 * Times how long the generic data provider takes to load all records of a calibration class named
 * in a configuration property, and logs the elapsed seconds. Any exception is logged and fails the
 * test.
 */
package gaia.cu1.tools.satellite.calibration.astro.test;

import gaia.cu1.mdb.cu1.dm.AstroCalibration;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.junit.Assert;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CombinedGenericAstroCalDataServerLoadingPerfTest extends GaiaJunit4TestCase {
	
	private static Logger logger = LoggerFactory
			.getLogger(CombinedGenericAstroCalDataServerLoadingPerfTest.class);

	
	
	@Test
	public void performaceTest(){
		try {
			
			// The property holds space-separated class names, and only the first is loaded and
			// timed.
			String[] dmCalibration=PropertyLoader.getProperty("gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer.dmCalibrationClass").split(" ");
			Class<? extends AstroCalibration> calCls = getCalClass(dmCalibration[0]);
			
			long previousTime=System.nanoTime();
			GaiaFactory.getGenericDataProvider().loadData(calCls);
			long execTime=System.nanoTime()-previousTime;
			
			logger.info("Time taken to execute the second calibration data loading in seconds: "+execTime/1E09); 
			
		}
		catch (Exception ex){
			logger.error("", ex);
			Assert.fail(ex.getMessage());
		}
	}
	
	/**
	 * Resolves the class by name and narrows it to an AstroCalibration subtype. A missing class or
	 * one outside that hierarchy becomes a GaiaException carrying the name but not the cause.
	 */
	private Class<? extends AstroCalibration> getCalClass(String dmClassName) throws GaiaException {
		Class<? extends AstroCalibration> calCls = null;
		try {
			Class<?> dmClass = (Class<?>) Class.forName(dmClassName);
			calCls = dmClass.asSubclass(AstroCalibration.class);
		} catch (Exception e) {
			throw new GaiaException("Failed to get class " + dmClassName);
		}
		return calCls;
	}
}
