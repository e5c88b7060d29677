/*
 * Checks that GaiaRootFilter reads the $dmClassName pseudo-field from a test source object and
 * accepts only when the expression matches its interface-style class name.
 */
package gaia.cu1.maindb.utilities.gaiaroot.test;

import gaia.cu1.maindb.utilities.gaiaroot.GaiaRootFilter;
import gaia.cu1.mdbtest.dm.TcSource;
import gaia.cu1.mdbtest.dmimpl.TcSourceImpl;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.util.Arrays;

import org.apache.commons.jexl2.Expression;
import org.apache.commons.jexl2.JexlEngine;
import org.fest.assertions.api.Assertions;
import org.junit.Test;

public class GaiaRootFilterTest extends GaiaJunit4TestCase {


    @Test
    public void test() throws GaiaInvalidDataException {


        TcSource source = new TcSourceImpl();
        JexlEngine jexl = new JexlEngine();
        Expression expr;
        GaiaRootFilter filter;


        jexl.setCache(512);
        // A strict, non-silent engine makes evaluation errors throw; otherwise a null result would
        // fail when accept unboxes it to boolean.
        jexl.setLenient(false);
        jexl.setSilent(false);

        expr = jexl.createExpression("$dmClassName == \"foo\"");
        filter = new GaiaRootFilter(expr, jexl);
        Assertions.assertThat(filter.accept(source)).isFalse();

        // The implementation class gaia.cu1.mdbtest.dmimpl.TcSourceImpl loses "Impl" and then
        // "impl." to give gaia.cu1.mdbtest.dm.TcSource, so this regex match holds.
        expr = jexl.createExpression("$dmClassName =~ \"gaia.cu1.mdbtest.dm.TcSource\"");
        filter = new GaiaRootFilter(expr, jexl);
        Assertions.assertThat(filter.accept(source)).isTrue();

        expr = jexl.createExpression("$dmClassName =~ \"gaia.cu1.mdb.cu3.agis.dm.Attitude\"");
        filter = new GaiaRootFilter(expr, jexl);
        System.out.println(Arrays.toString(TransitIdParser.fromTimeToTransitIdRange(23292998211919880l, 26097849998208300l)));
        Assertions.assertThat(filter.accept(source)).isFalse();

    }

}
