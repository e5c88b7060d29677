/*
 * Checks that a SampledSpec hands back the flux and error arrays it was built from.
 */
package gaia.cu1.tools.dmutils.spec.dm.test;

import gaia.cu1.tools.dmutils.spec.dm.SampledSpec;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public class SampledSpecTest {
    
    @Test
    public void testSampledSpec() {
        
        Random rg = new Random(2000);
        
        // n lies in [0, 99], so the arrays may be empty.
        int n = rg.nextInt(100);
        
        double[] f = new double[n];
        double[] e = new double[n];
        
        for (int i = 1; i < n; i++) {
            f[i] = rg.nextDouble();
            e[i] = rg.nextDouble();
        }
        
        SampledSpec s = new SampledSpec(f, e);
        
        // assertEquals on arrays uses Object equality, which for arrays is identity, so this
        // passes only if the same array instances are returned.
        Assert.assertEquals(f, s.getFlux());
        Assert.assertEquals(e, s.getFluxError());

    }

}
