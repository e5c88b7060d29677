/*
 * Checks that a GateAxis built from eight gate values maps each listed gate to its index in the
 * list. Every other gate from 0 to CCD_NUMBEROFTDIGATES must make getCoordinate throw a
 * GaiaException. AstroObsGate overrides only the gate number, so the proxy is built with a null
 * elementary.
 */
package gaia.cu1.tools.satellite.calibration.astro.test;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.GateAxis;

import org.apache.commons.lang3.ArrayUtils;
import org.junit.Assert;
import org.junit.Test;

/**
 * Tests related to {@link GateAxis} and its subclasses.
 *
 */
public class GateAxisTest {

	public class AstroObsGate extends AstroObservationProxy {
		
		private byte gate;
		
		public AstroObsGate(byte g) {
			super(null);
			gate = g;
		}
	
	    @Override
	    public byte getGateNumber() {
	        return gate;
	    }
		
	}
	
	@Test
	public void testGetCoordinate() throws GaiaException {
		//positive case
		double[] axisvals = {0.0, 4.0, 7.0, 8.0, 9.0, 10.0, 11.0, 12.0};
		//negative case;
		byte gMax = (byte) BasicParam.Satellite.CCD_NUMBEROFTDIGATES;
		byte gMin = 0;
		
		GateAxis sa = new GateAxis();
		sa.setup(axisvals);
		
		//positive tests
		for (int i=0; i<axisvals.length; i++) {
			AstroObsGate ao = new AstroObsGate((byte)axisvals[i]);
			int gIdx = sa.getCoordinate(ao);
			
			Assert.assertTrue( gIdx >= sa.getMinVal() && gIdx <= sa.getMaxVal() );
			// The coordinate must equal the value's position in the list; for example, gate 7
			// gives 2.
			Assert.assertTrue( gIdx == i );
		}
		
		// negative case tests
		for (int i=gMin; i<=gMax; i++) {
			// The int gate is compared against the double array entries, so the eight valid gates
			// are skipped here.
			if (ArrayUtils.contains(axisvals, i))
				continue;
			
			AstroObsGate ao = new AstroObsGate((byte)i);
			try {
				sa.getCoordinate(ao);
				Assert.fail("getCoordinate("+ao.getGateNumber()+")" +
						" did not fail as expected - something is wrong");
			} catch (GaiaException e) {
			}
		}
	}

}
