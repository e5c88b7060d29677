/*
 * Exercises SampledSpecWavelengthScaleBuilder, which is sized up front and then filled by append
 * calls. The tests cover building after too few appends, appending beyond the size, and building a
 * full scale whose values are read back.
 */
package gaia.cu1.tools.dmutils.spec.dm.test;

import gaia.cu1.tools.dmutils.spec.dm.SampledSpecWavelengthScale;
import gaia.cu1.tools.dmutils.spec.dm.SampledSpecWavelengthScaleBuilder;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit tests for {@link SampledSpecWavelengthScaleBuilder}.
 * 
 */
public class SampledSpecWavelengthScaleBuilderTest extends GaiaJunit4TestCase {

    /**
     * Tolerance for reading back the appended integers 0 to 9 as doubles.
     */
    private static final double TOL = 1.E-10;
    
    @Test
    public void testBuilderWithWrongNumberOfEntries() {
        int n = 10;
        SampledSpecWavelengthScaleBuilder builder = new SampledSpecWavelengthScaleBuilder(n);
        // Appends nine of the ten declared entries before calling build.
        for (int i = 0; i < (n - 1); i++) {
            builder.append(i);
        }
        try {
            builder.build();
        } catch (RuntimeException e) {
            Assert.assertTrue(true);
        }
    }
    
    @Test
    public void testBuilderWithTooManyEntries() {
        int n = 10;
        SampledSpecWavelengthScaleBuilder builder = new SampledSpecWavelengthScaleBuilder(n);
        // Makes eleven appends into a builder sized for ten; an ArrayIndexOutOfBoundsException is
        // accepted only on the last one, i = 10.
        for (int i = 0; i < (n + 1); i++) {
            try {
                builder.append(i);
            } catch (ArrayIndexOutOfBoundsException e) {
                Assert.assertTrue(i>=n);
            }
        }
    }
    
    @Test
    public void testBuild() {
        int n = 10;
        SampledSpecWavelengthScaleBuilder builder = new SampledSpecWavelengthScaleBuilder(n);
        for (int i = 0; i < n; i++) {
            builder.append(i);
        }
        SampledSpecWavelengthScale s = builder.build();
        // A full builder should yield exactly n entries, in append order.
        Assert.assertEquals(n, s.get().length);
        for (int i = 0; i < n; i++) {
            Assert.assertEquals(i, s.get()[i], TOL);
        }
    }
    
    
}
