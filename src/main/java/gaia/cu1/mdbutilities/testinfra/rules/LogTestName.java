package gaia.cu1.mdbutilities.testinfra.rules;

import org.junit.rules.TestName;
import org.junit.runner.Description;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper for the existing TestName functionality that also logs the name of the started and
 * finished test to the logfile.
 *
 */
public class LogTestName extends TestName {

  private static final Logger logger = LoggerFactory.getLogger(LogTestName.class);

  @Override
  protected void starting(Description d) {
    // This must come first, so that getMethodName returns the test that is just starting.
    super.starting(d);
    logger.info("-");
    logger.info("-=-=-=-=-=-=-=- Starting test '{}' -=-=-=-=-=-=-=-", getMethodName());
    logger.info("-");
  }

  @Override
  protected void finished(Description description) {
    // Logged whether the test passed or failed, so each start line has a matching end line.
    logger.info("-=-=-=-=-=-=-=- Finished test '{}' -=-=-=-=-=-=-=-", getMethodName());
  }
}
