/*
 * Checks MiscUtil.formatDuration on millisecond inputs, comparing the whole string: seconds with
 * two decimals and, for larger values, a day, hour, minute and second breakdown with singular or
 * plural unit words.
 */
package gaia.cu1.mdbutilities.util.test;

import gaia.cu1.mdbutilities.util.MiscUtil;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

public class MiscUtilTest {


    @Test
    public void formatDurationTest() {
        check(7002900000L, "7002900.00 seconds or 81 days 1 hour 15 minutes 0 seconds");
        check(107002900000L, "107002900.00 seconds or 1238 days 11 hours 1 minute 40 seconds");
        check(7002901000L, "7002901.00 seconds or 81 days 1 hour 15 minutes 1 second");
        // The extra 234 ms shows as .23 in the decimal part, while the breakdown still says 1
        // second.
        check(7002901234L, "7002901.23 seconds or 81 days 1 hour 15 minutes 1 second");
        check(86400000L, "86400.00 seconds or 1 day 0 hours 0 minutes 0 seconds");
        check(6998400000L, "6998400.00 seconds or 81 days 0 hours 0 minutes 0 seconds");
        check(86400000L, "86400.00 seconds or 1 day 0 hours 0 minutes 0 seconds");
        check(3600000L, "3600.00 seconds or 1 hour 0 minutes 0 seconds");
        check(3608000L, "3608.00 seconds or 1 hour 0 minutes 8 seconds");
        // Short inputs give only the decimal form, so 10 ms becomes 0.01 seconds.
        check(10L, "0.01 seconds");
        check(1000L, "1.00 seconds");

        check(0L, "0.00 seconds");
    }


	public static void check(long val, String expected) {
		String output = MiscUtil.formatDuration(val);
		Assertions.assertThat(output).isEqualTo(expected);
	}

}
