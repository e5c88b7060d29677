/*
 * A DataTaker for Source objects that counts and logs every object passed to take and records that
 * take was called. tearDown logs the final count, and setUp does nothing.
 */
package gaia.cu1.tools.infra.test;

import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.tools.infra.DataTaker;
import gaia.cu1.tools.infra.exceptions.ConfigurationFailure;
import gaia.cu1.tools.infra.exceptions.DataAccessFailure;
import gaia.cu1.tools.infra.exceptions.ProcessingFailedException;
import gaia.cu1.tools.test.dm.Source;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MockTaker implements DataTaker<Source> {

    private static Logger logger     = LoggerFactory.getLogger(MockTaker.class);

    /**
     * Incremented once per object by check.
     */
    int                   seen       = 0;

    boolean               called     = false;

    List<Long>            ids        = new ArrayList<Long>();
    long                  curId      = -1;
    long                  repeats    = 0;

    public MockTaker() {
    }

    @Override
    public void take(Source obj) throws ProcessingFailedException, DataAccessFailure {
        try {
            // Any exception from check is swallowed, so called is still set and take never
            // propagates it.
            check(obj);
        } catch (Exception e) {

        }
        called = true;
    }

    @Override
    public void tearDown() throws ProcessingFailedException, DataAccessFailure {
        logger.info(" Saw " + seen + " Objs");
    }

    public long getRepeats() {
        return repeats;
    }

    public long countSourcesSeen() {
        return ids.size();
    }

    /**
     * A subclass that overrides check without calling this version leaves seen unchanged.
     */
    protected void check(Source obj) {
        seen++;
        logger.info("Mock taker: got source " + obj.getId() + " alpha: " + obj.getAlpha() + " " + obj);
    }

    boolean wasCalled() {
        return called;
    }

    @Override
    public void setUp(SimpleJob job) throws DataAccessFailure, ConfigurationFailure {
    }
}
