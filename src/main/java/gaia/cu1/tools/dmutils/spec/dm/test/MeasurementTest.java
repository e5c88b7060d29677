/*
 * Checks that a Measurement built from a random value and error returns both unchanged.
 */
package gaia.cu1.tools.dmutils.spec.dm.test;

import gaia.cu1.tools.dmutils.spec.dm.Measurement;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public class MeasurementTest {
    
    private Random rg = new Random(2000);
    
    @Test
    public void testMeasurement() {
        double v = rg.nextDouble();
        double e = rg.nextDouble();
        
        Measurement m = new Measurement(v, e);
        
        // A delta of Double.MIN_VALUE accepts, in practice, only an exact match.
        Assert.assertEquals(v, m.getValue(), Double.MIN_VALUE);
        Assert.assertEquals(e, m.getError(), Double.MIN_VALUE);
        
    }
}
