package gaia.cu1.mdbutilities.sensors;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.PreparedStatement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sensor used to monitor usage made in a PreparedStatement.
 * 
 * Measuring memory use in JDBC is tricky because each driver could implement the same interface differently and
 * allocate different amounts of memory. A safe bet is to monitor the number of fields and data contents.
 * 
 * NOTE: the proxy returned by {@link PreparedStatementMemorySensor#forStatement(PreparedStatement)} must be used in
 * place of the statement. This sensor should be used on very low volume operations as it uses a dynamic proxy which
 * can be relatively expensive.
 * 
 * 
 */
public class PreparedStatementMemorySensor extends AbstractMemorySensor implements InvocationHandler {

	private static final Logger logger = LoggerFactory.getLogger(PreparedStatementMemorySensor.class);
	private final boolean isTrace = logger.isTraceEnabled();

	private int numFields;

	private PreparedStatement target;
	private PreparedStatement proxy;

	/**
	 * Only calls made through getProxy() are counted. Calls made on ps directly bypass the sensor.
	 */
	public static PreparedStatementMemorySensor forStatement(PreparedStatement ps) {
		PreparedStatementMemorySensor newCounter = new PreparedStatementMemorySensor();
		newCounter.target = ps;
		PreparedStatement proxyInstance = (PreparedStatement) Proxy.newProxyInstance(
				PreparedStatement.class.getClassLoader(), new Class[] { PreparedStatement.class }, newCounter);
		newCounter.proxy = proxyInstance;
		return newCounter;
	}

	/**
	 * @return the proxy instance of the PreparedStatement.
	 */
	public PreparedStatement getProxy() {
		return proxy;
	}

	// parameter storage overhead - guess;
	public static int LEN_PARAM = 48;
	// boolean field size - guess
	public static int LEN_BOOLEAN = 16;
	// byte field size - guess
	public static int LEN_BYTE = 16;
	// string object overhead - estimate; the characters are counted at 2 bytes each.
	public static int LEN_STRING = 32;
	// size of null value
	public static int LEN_NULL = 16;
	// double field size - guess
	public static int LEN_DOUBLE = 24;
	// float field size - guess
	public static int LEN_FLOAT = 24;
	// int field size - guess
	public static int LEN_INT = 24;
	// long field size - guess
	public static int LEN_LONG = 24;
	// byte[] object overhead - estimate; the data is counted at 1 byte per element.
	public static int LEN_BYTES = 32;
	// short field size - guess
	public static int LEN_SHORT = 16;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String methodName = method.getName();
		if (isTrace) {
			logger.trace("Called {}", methodName);
		}
		switch (methodName) {
		case "setBoolean":
			addField(LEN_BOOLEAN, 0);
			break;
		case "setByte":
			addField(LEN_BYTE, 0);
			break;
		case "setString":
			// A null or non-String value adds nothing. For example, "abc" adds 48 + 32 + 6 = 86.
			if (args.length > 1 && args[1] instanceof String) {
				addField(LEN_STRING, 2 * ((String) args[1]).length());
			}
			break;
		case "setNull":
			addField(LEN_NULL, 0);
			break;
		case "setDouble":
			addField(LEN_DOUBLE, 0);
			break;
		case "setFloat":
			addField(LEN_FLOAT, 0);
			break;
		case "setInt":
			addField(LEN_INT, 0);
			break;
		case "setLong":
			addField(LEN_LONG, 0);
			break;
		case "setBytes":
			// For example, a 100-element array adds 48 + 32 + 100 = 180.
			if (args.length > 1 && args[1] instanceof byte[]) {
				addField(LEN_BYTES, ((byte[]) args[1]).length);
			}
			break;
		case "setShort":
			addField(LEN_SHORT, 0);
			break;
		case "setObject":
			// Every setObject value is counted as a long, whatever its type.
			if (args[1] instanceof Short) {

			} else if (args[1] instanceof Byte) {

			}
			// just add a long
			addField(LEN_LONG, 0);
			break;

		case "addBatch":
			addBatchItem();
			break;
		}
		// Counting happens before the call is forwarded, so it stays counted even if the target
		// throws. Methods not listed above are forwarded without being counted.
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			// The cause is unwrapped so that callers see the driver's own exception, such as an
			// SQLException, rather than the reflection wrapper.
			throw e.getCause();
		}
	}

	private void addField(int valueObjectLength, int dataLength) {
		// guess value
		int paramMemoryUsed = LEN_PARAM + valueObjectLength + dataLength;
		if (isTrace) {
			logger.trace("Add {} to total", paramMemoryUsed);
		}
		add(paramMemoryUsed);
		numFields++;
	}

	/**
	 * Records the memory used by one batch item and starts counting fields for the next one. Called when addBatch is
	 * invoked through the proxy.
	 * 
	 */
	public void addBatchItem() {
		// array overhead plus an 8 byte reference per parameter.
		int parameterArraySize = 16 + numFields * 8;
		if (isTrace) {
			logger.trace("Add {} to total for {} fields", parameterArraySize, numFields);
		}
		add(parameterArraySize);
		numFields = 0;
	}

}
