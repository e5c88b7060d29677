/*
 * JUnit rule that starts a DpceMessageBroker on a fixed localhost address before the test and
 * stops it afterwards. The broker keeps its files under temp/junit/broker/ and listens on a
 * concentrator channel given to the constructor, defaulting to DPCE_QUEUE.
 */
package gaia.cu1.mdbutilities.testinfra.rules;

import gaia.dpce.infra.DpceMessageBroker;

import org.junit.rules.ExternalResource;

public class TestBroker extends ExternalResource {
  private DpceMessageBroker broker;
  /**
   * Static so tests can read the address without a rule instance; getConnectionString returns the
   * same value.
   */
  public static final String connectionString = "tcp://localhost:61616";
  private final String concentratorChannel;

  public TestBroker() {
    concentratorChannel = "DPCE_QUEUE";
  }

  public TestBroker(String concentratorChannel) {
    this.concentratorChannel = concentratorChannel;
  }

  @Override
  protected void before() throws Throwable {
    super.before();
    broker =
        new DpceMessageBroker(TestBroker.connectionString, "temp/junit/broker/",
            concentratorChannel);
    broker.setSendTimeout(1000);
    broker.startBroker();
  }

  @Override
  protected void after() {
    super.after();
    broker.stopBroker();
    // before() builds a new broker on each run, so the field only holds the running one.
    broker = null;
  }

  public String getConnectionString() {
    return TestBroker.connectionString;
  }
}
