package gaia.cu1.mdbutilities.testinfra.rules;

import java.util.Properties;

import org.junit.rules.ExternalResource;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

/**
 * Utility rule to reset <code>System.property</code>-values after a single test
 * or a unit test class. If the name of the keys the user wants to reset are not
 * added as {@link ModifiesProperty} annotations in the description, the
 * <code>before()</code> and <code>after()</code> methods will do nothing.
 *
 */
public class ResetPropertyRule extends ExternalResource {
  private ModifiesProperty propertyAnnot;
  private Properties backupProps = new Properties();

  @Override
  public Statement apply(Statement base, Description description) {
    // The annotation is read here because apply runs before before(). Used as a class rule this
    // picks up the class annotation, and as a method rule the method annotation.
    propertyAnnot = description.getAnnotation(ModifiesProperty.class);
    return super.apply(base, description);
  }

  @Override
  protected void before() throws Throwable {
    if (propertyAnnot == null) {
      super.before();
      return;
    }
    for (String s : propertyAnnot.modifiedKeys()) {
      String val = System.getProperty(s);
      // Keys that were unset are not stored, so after() clears them instead of restoring them.
      if (val != null) {
        backupProps.put(s, val);
      }
    }
  }

  @Override
  protected void after() {
    if (propertyAnnot == null) {
      super.after();
      return;
    }
    // Every key is either restored to its saved value or removed. This undoes both changes and
    // additions made by the test.
    for (String s : propertyAnnot.modifiedKeys()) {
      String oldVal = backupProps.getProperty(s);
      if (oldVal != null) {
        System.setProperty(s, oldVal);
      } else {
        System.clearProperty(s);
      }
    }
  }
}
