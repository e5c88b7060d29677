/*
 * Checks that OddTimeAxis, built from origin, begin and end strings plus either one step or a
 * comma-separated list of boundaries, or from an array of boundary times, gives the same bins as
 * TimeAxis or NonUniformelyDiscreteTimeAxis built from the same values. Each test compares
 * lengths, getTime per index and the lower bound of rangeWhen at a probe time that starts at
 * origin plus begin. Several tests also assert that the first bin starts at origin plus begin. The
 * last test probes across several bins and compares both bounds of each range.
 */
package gaia.cu1.tools.satellite.calibration.astro.test;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.NonUniformelyDiscreteTimeAxis;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.OddTimeAxis;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.TimeAxis;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.TimeFactory;

import junit.framework.TestCase;

import org.apache.commons.lang3.Range;
import org.junit.Test;

/**
 * As a junit.framework.TestCase subclass its methods run because their names start with test.
 */
public class OddTimeAxisTest extends TestCase {

	@Test
	public void test0() throws GaiaException {

		// simplest case
                String o = "0yr";
		String t0 = "1yr";
		String t1 = "5yr";
		String d  = "5yr";
		String d2 = "1yr";
                // Boundary list of just begin and end, one bin over the 4yr span, which the test
                // expects to match the uniform axis whose 5yr step is larger than that span.
                String ds = t0 + ","+t1;

		Duration origin = TimeFactory.newDuration(o);
		Duration tBeg   = TimeFactory.newDuration(t0);
		Duration tEnd   = TimeFactory.newDuration(t1);
		Duration delta  = TimeFactory.newDuration(d);
                
                TimeAxis ax1 = new TimeAxis(origin,tBeg,tEnd,delta);
                TimeAxis ax2 = new OddTimeAxis(o,t0,t1,ds);
                
                assertTrue(ax1.getLength() == ax2.getLength());
                assertTrue(ax1.getMinVal() == ax2.getMinVal());
                assertTrue(ax1.getMaxVal() == ax2.getMaxVal());

                // Probe time: begin shifted by the origin, the start of the first bin.
                Duration a = TimeFactory.newDuration(t0).add(origin);
                Duration delta2 = TimeFactory.newDuration(d2);

                // test time axis after initialisation
                for (int i=0; i<ax1.getMaxVal(); i++){
                  long i1 = ax1.getTime(i);
                  long i2 = ax2.getTime(i);
                  assertTrue(i1 == i2);
                  // getMinimum gives a Long that is unboxed into a long, so the comparison below
                  // is on values.
                  long v1 = ax1.rangeWhen(a.asNanoSecs()).getMinimum();
                  long v2 = ax2.rangeWhen(a.asNanoSecs()).getMinimum();
                  assertTrue(v1 == v2);
                  if (i==0) {
                    // With origin 0yr and begin 1yr the first bin must start at 1yr.
                    assertTrue(v1 == tBeg.asNanoSecs() + origin.asNanoSecs());
                  }
                  a.add(delta2);
                }

	}

	@Test
	public void test1() throws GaiaException {

		// non-integer bounds and division remainder
                String o  = "0yr";
		// The 5yr span from 0.5yr to 5.5yr need not be a whole number of 30d bins, so both axes
		// must handle any leftover part the same way.
		String t0 = "0.5yr";
		String t1 = "5.5yr";
		String d  = "30d";
		String d2 = "40d";

		Duration origin = TimeFactory.newDuration(o);
		Duration tBeg   = TimeFactory.newDuration(t0);
		Duration tEnd   = TimeFactory.newDuration(t1);
		Duration delta  = TimeFactory.newDuration(d);
                
                TimeAxis ax1 = new TimeAxis(origin,tBeg,tEnd,delta);
                // The fourth argument is a single step here, while test0 and test4 pass a
                // comma-separated list of boundaries.
                TimeAxis ax2 = new OddTimeAxis(o,t0,t1,d);
                
                assertTrue(ax1.getLength() == ax2.getLength());

                Duration a = TimeFactory.newDuration(t0).add(origin);
                Duration delta2 = TimeFactory.newDuration(d2);

                // test time axis after initialisation
                for (int i=0; i<10; i++){
                  long i1 = ax1.getTime(i);
                  long i2 = ax2.getTime(i);
                  assertTrue(i1 == i2);
                  long v1 = ax1.rangeWhen(a.asNanoSecs()).getMinimum();
                  long v2 = ax2.rangeWhen(a.asNanoSecs()).getMinimum();
                  assertTrue(v1 == v2);
                  if (i==0) {
                    assertTrue(v1 == tBeg.asNanoSecs() + origin.asNanoSecs());
                  }
                  a.add(delta2);
                }

	}

	@Test
	public void test2() throws GaiaException {

		// non-zero origin and divison remainder
                String o  = "1ns";
		String t0 = "5ns";
		String t1 = "17ns";
		String d  = "2ns";
		String d2 = "3ns";

		Duration origin = TimeFactory.newDuration(o);
		Duration tBeg   = TimeFactory.newDuration(t0);
		Duration tEnd   = TimeFactory.newDuration(t1);
		Duration delta  = TimeFactory.newDuration(d);
                
                TimeAxis ax1 = new TimeAxis(origin,tBeg,tEnd,delta);
                TimeAxis ax2 = new OddTimeAxis(o,t0,t1,d);
                
                assertTrue(ax1.getLength() == ax2.getLength());

                Duration a = TimeFactory.newDuration(t0).add(origin);
                Duration delta2 = TimeFactory.newDuration(d2);

                // test time axis after initialisation
                for (int i=0; i<3; i++){
                  long i1 = ax1.getTime(i);
                  long i2 = ax2.getTime(i);
                  assertTrue(i1 == i2);
                  long v1 = ax1.rangeWhen(a.asNanoSecs()).getMinimum();
                  long v2 = ax2.rangeWhen(a.asNanoSecs()).getMinimum();
                  assertTrue(v1 == v2);
                  if (i==0) {
                    // For these values the first lower bound must be 1 + 5 = 6 ns.
                    assertTrue(v1 == tBeg.asNanoSecs() + origin.asNanoSecs());
                  }
                  a.add(delta2);
                }

	}

	@Test
	public void test3() throws GaiaException {

		// crossing OddTimeAxis to array of times
                String o  = "1ns";
		String t0 = "5ns";
		String t1 = "17ns";
		String d  = "2ns";
		String d2 = "3ns";

		Duration origin = TimeFactory.newDuration(o);
		Duration tBeg   = TimeFactory.newDuration(t0);
		Duration tEnd   = TimeFactory.newDuration(t1);
		Duration delta  = TimeFactory.newDuration(d);
                
                TimeAxis ax1 = new OddTimeAxis(o,t0,t1,d);

                // n bins need n + 1 boundaries, so the array is one longer than the axis; here
                // they are 6, 8, 10 ns and so on, the same boundaries as ax1.
                long[] times = new long[ax1.getLength()+1];
                for (int i=0; i<times.length; i++) times[i] = origin.asNanoSecs() + tBeg.asNanoSecs() + i*delta.asNanoSecs();
                
                // Built from explicit boundaries instead of a step, so it must reproduce ax1.
                TimeAxis ax2 = new OddTimeAxis(times);
                
                assertTrue(ax1.getLength() == ax2.getLength());

                Duration a = TimeFactory.newDuration(t0).add(origin);
                Duration delta2 = TimeFactory.newDuration(d2);

                // test time axis after initialisation
                for (int i=0; i<3; i++){
                  long i1 = ax1.getTime(i);
                  long i2 = ax2.getTime(i);
                  assertTrue(i1 == i2);
                  long v1 = ax1.rangeWhen(a.asNanoSecs()).getMinimum();
                  long v2 = ax2.rangeWhen(a.asNanoSecs()).getMinimum();
                  assertTrue(v1 == v2);
                  a.add(delta2);
                }

	}

	@Test
	public void test4() throws GaiaException {

		// explicit list of bin boundaries starting at the origin
                String o  = "0d";
		String t0 = "0d";
		String t1 = "5d";
		String d  = "3d";
		String d2 = "2d";
                String ds = "0d,3d,5d";

		Duration origin = TimeFactory.newDuration(o);
		Duration tBeg   = TimeFactory.newDuration(t0);
		Duration tEnd   = TimeFactory.newDuration(t1);
		Duration delta  = TimeFactory.newDuration(d);
                
                TimeAxis ax1 = new TimeAxis(origin,tBeg,tEnd,delta);
                TimeAxis ax2 = new OddTimeAxis(o,t0,t1,ds);
                
                assertTrue(ax1.getLength() == ax2.getLength());
                assertTrue(ax1.getMinVal() == ax2.getMinVal());
                assertTrue(ax1.getMaxVal() == ax2.getMaxVal());

                Duration a = TimeFactory.newDuration(t0).add(origin);
                Duration delta2 = TimeFactory.newDuration(d2);

                // test time axis after initialisation
                for (int i=0; i<ax1.getMaxVal(); i++){
                  long i1 = ax1.getTime(i);
                  long i2 = ax2.getTime(i);
                  assertTrue(i1 == i2);
                  long v1 = ax1.rangeWhen(a.asNanoSecs()).getMinimum();
                  long v2 = ax2.rangeWhen(a.asNanoSecs()).getMinimum();
                  assertTrue(v1 == v2);
                  if (i==0) {
                    assertTrue(v1 == tBeg.asNanoSecs() + origin.asNanoSecs());
                  }
                  a.add(delta2);
                }

	}

	@Test
	public void test5() throws GaiaException {

		// crossing OddTimeAxis to NonUniformelyDiscreteTimeAxis with quadratic time
                String o  = "0ns";
		String t0 = "5ns";
		String t1 = "17ns";
		String d  = "2ns";
		String d2 = "3ns";

		Duration origin = TimeFactory.newDuration(o);
		Duration tBeg   = TimeFactory.newDuration(t0);
		Duration tEnd   = TimeFactory.newDuration(t1);
		Duration delta  = TimeFactory.newDuration(d);
                
                TimeAxis ax1 = new OddTimeAxis(o,t0,t1,d);

                long[] times = new long[ax1.getLength()+1];
                // Boundaries grow quadratically: 5 + 2i² gives 5, 7, 13, 23, 37 ns and so on, so
                // bin widths are 2, 6, 10, 14 ns and no single step describes them.
                for (int i=0; i<times.length; i++) times[i] = origin.asNanoSecs() + tBeg.asNanoSecs() + i*i*delta.asNanoSecs();
                
                TimeAxis ax2 = new OddTimeAxis(times);
                // Both axes are built from the same array, so every lookup below must agree.
                TimeAxis ax3 = new NonUniformelyDiscreteTimeAxis(times);
                
                assertTrue(ax3.getLength() == ax2.getLength());

                Duration a = TimeFactory.newDuration(t0).add(origin);
                Duration delta2 = TimeFactory.newDuration(d2);

                // test time axis after initialisation
                for (int i=0; i<5; i++){
                  long i1 = ax3.getTime(i);
                  long i2 = ax2.getTime(i);
                  assertTrue(i1 == i2);
                  long v1 = ax3.rangeWhen(a.asNanoSecs()).getMinimum();
                  long v2 = ax2.rangeWhen(a.asNanoSecs()).getMinimum();
                  assertTrue(v1 == v2);
                  a.add(delta2);
                }

                // Probes 5, 7, 9, 11, 13 and 15 ns fall into the bins [5,7), [7,13) and [13,23);
                // origin is 0ns here, so begin alone gives the probe times.
                for (long i=tBeg.asNanoSecs(); i < tEnd.asNanoSecs(); i+=delta.asNanoSecs()){
                  Range<Long> r2 = ax2.rangeWhen(i);
                  Range<Long> r3 = ax3.rangeWhen(i);
                  // assertEquals compares the Long bounds with equals, and both ends of each range
                  // must match.
                  assertEquals (r2.getMinimum(), r3.getMinimum());
                  assertEquals (r2.getMaximum(), r3.getMaximum()); 
                }

	}

}
