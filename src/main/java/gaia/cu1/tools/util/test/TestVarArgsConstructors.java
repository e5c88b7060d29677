/*
 * Logs which of five constructor overloads ran, with its argument, through one shared logger; no
 * state is kept.
 */
package gaia.cu1.tools.util.test;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestVarArgsConstructors implements TestFactoryTestIf {

	private static Logger LOGGER = LoggerFactory
			.getLogger(TestVarArgsConstructors.class);

	public TestVarArgsConstructors() {

		LOGGER.info("called default constructor");

	}

	public TestVarArgsConstructors(Boolean val) {

		LOGGER.info("called boolean constructor with " + val);

	}

	public TestVarArgsConstructors(String val) {

		LOGGER.info("called string constructor with " + val);

	}

	/**
	 * A plain int argument picks this overload, while a boxed Integer picks the next one.
	 */
	public TestVarArgsConstructors(int val) {

		LOGGER.info("called primitive int constructor with " + val);

	}
	
	public TestVarArgsConstructors(Integer val) {

		LOGGER.info("called Integer constructor with " + val);

	}

}
