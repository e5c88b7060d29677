package gaia.cu1.mdbutilities.testinfra.rules;

import gaia.cu1.mdbutilities.cmdline.console.CommandLineConsole;
import gaia.cu1.mdbutilities.cmdline.console.SelectableTestConsole;
import gaia.cu1.mdbutilities.cmdline.console.UtilityConsole;

import java.util.ArrayList;

import org.junit.rules.ExternalResource;

/**
 * Test console that is more permissive than TestConsoleResource - set 'types' to a constructor
 * value or after production to specify the type of output to capture.
 *
 */
public class SelectableTestConsoleResource extends ExternalResource {

  private SelectableTestConsole console = new SelectableTestConsole();

  /**
   * Default constructor - accepts all OutputTypes
   */
  public SelectableTestConsoleResource() {
    // All output types are captured unless the caller narrows them.
    this(CommandLineConsole.OutputType.values());
  }

  /**
   * Set allowed types in the initial state
   *
   * @param types
   */
  public SelectableTestConsoleResource(CommandLineConsole.OutputType... types) {
    console.setTypes(types);
  }

  @Override
  protected void before() throws Throwable {
    super.before();
    // The console is set globally, so output from any code under test is captured while the test
    // runs.
    UtilityConsole.setConsole(console);

  }

  @Override
  protected void after() {
    super.after();
    console = null;
    // The global console is cleared after the test. From here on getOutput and reset fail because
    // console is null.
    UtilityConsole.setConsole(null);
  }

  public ArrayList<String> getOutput() {
    return console.getOutput();
  }

  public void reset() {
    // discard the output captured so far
    console.getOutput().clear();
  }

}
