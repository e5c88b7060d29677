package gaia.cu1.mdbutilities.testinfra.rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used for method or type to indicate modified property keys for
 * ResetPropertyRule.
 *
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface ModifiesProperty {
  /**
   * @return array of property keys that needs resetting
   */
  String[] modifiedKeys();
}
