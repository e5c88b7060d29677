package gaia.cu1.maindb.dictionary.client.guitest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for GUI tests - identifies the main POSITIVE parameters checked by
 * the test.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ChecksThat {

	/**
	 * The parameters checked by the method
	 * 
	 * @return The parameters checked by the method
	 */
	String[] value();
}
