package gaia.cu1.tools.satellite.calibration.astro.test;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.OddTimeAxis;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.TimeAxis;
import gaia.cu1.tools.satellite.calibration.astro.model.L0t;
import gaia.cu1.tools.satellite.coordtrafo.impl.WrsEventImpl;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.apache.commons.lang3.Range;
import org.junit.Assert;
import org.junit.Test;

public class ModelFunctionTest extends GaiaJunit4TestCase {

	@Test
	public void L0tTest() throws GaiaException {
		L0t f = new L0t();
		// create time axis object
		TimeAxis tA = this.getOddTimeAxis();
		
		Object o = tA;
		
		// set the time axis into the model function
		f.extraSetup(o);
		// create a fake observation data object
		WrsEventImpl astroObs = new WrsEventImpl();
		
		// get the start time of a time range
		// and another one just before its end
		long t0 = tA.getTime(4);
		// One nanosecond before the next axis time, so t0 and t1 should fall in the same range.
		long t1 = tA.getTime(5) - 1;
		
		// apply function to the fake astrometric observation date object
		// at the time t0
		astroObs.setObmt(t0);
		double x0 = f.eval( astroObs );
		// at the time t1
		astroObs.setObmt(t1);
		double x1 = f.eval( astroObs );

		System.out.println(t0 + "," + x0);
		System.out.println(t1 + "," + x1);
		
		// first two validations that the time range is the same
		// both for the time can be expected to fall into the same range 
		Range<Long> r0 = tA.rangeWhen(t0);
		Range<Long> r1 = tA.rangeWhen(t1);
		// Same bounds for both times mean both scaled values share one midpoint and length.
		Assert.assertEquals(r0.getMaximum(), r1.getMaximum());
		Assert.assertEquals(r0.getMinimum(), r1.getMinimum());

		// range length
		double timeLength =
			r0.getMaximum().longValue() - r0.getMinimum().longValue();
		// mid time of the range
		double tMidle = r0.getMinimum().longValue() + timeLength/2d;
		
		//scale time
		double x0B = (t0 - tMidle) * 2.0 / timeLength;
		// Recomputes the scaling by hand. It must agree with L0t.eval within 1e-12.
		double x1B = (t1 - tMidle) * 2.0 / timeLength;

		Assert.assertEquals(x0, x0B, 1e-12);
		Assert.assertEquals(x1, x1B, 1e-12);
	}

    /**
     * Generate OddTimeAxis
     */

	private TimeAxis getOddTimeAxis() throws GaiaException {

	      // Parameters for defining time axis	      
        String o = "0ns"; // origin; 0
        String t0 = "5ns"; // start time of the axis
        String t1 = "17ns"; // end time of the axis
        String d = "2ns"; // the delta to tStart or tEnd
        String d2 = "3ns"; // the delta to tStart or tEnd

        Duration origin = TimeFactory.newDuration(o);
        Duration tBeg = TimeFactory.newDuration(t0);
        TimeFactory.newDuration(t1);
        Duration delta = TimeFactory.newDuration(d);
        
        // ax1 only supplies the number of ranges. The axis returned is built from the explicit
        // times.
        TimeAxis ax1 =
            new OddTimeAxis(o, t0, t1, d);

	// FIXME what is intended here?
        long[] times = new long[ax1.getLength()+1];
        // times[i] = 0 + 5 + i*i*2 ns, giving 5, 7, 13, 23, 37, … so ranges widen with i. For
        // example, range 4 spans 37 to 55 ns.
        for (int i=0; i<times.length; i++) {
            // odd (i.e. x^2)
            times[i] = origin.asNanoSecs() +
                       tBeg.asNanoSecs() +
                       (i*i) * delta.asNanoSecs();
        }

        // Builds the axis from the explicit, growing times computed above.
        return new OddTimeAxis(times);
}

}
