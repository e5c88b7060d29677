/*
 * Tells whether a Java version is at or above a given one. It parses the version string into four
 * numbers and compares them field by field. The no-argument checks both test the running JVM's
 * java.version against 1.7.0_06. The five-argument form takes the string directly, so any version
 * text can be compared.
 */
package gaia.cu1.mdbutilities.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.builder.CompareToBuilder;

public class VersionUtil {

    /** Returns true if the current Java version is 1.7.0_06 or later */
    public static boolean isNewStringImplementation() {
        return compareJavaVersion(1,7,0,6) >= 0;
    }


    /** Returns true if the current Java version is 1.7.0_06 or later */
    public static boolean isNewArrayListHashMap() {
        return compareJavaVersion(1,7,0,6) >= 0;
    }

    /**
     * Compare the given Java version to the given test version.
     * 
     * @param testMajor - Java version major number (e.g. 1 for version 1.6.0)
     * @param testMinor - Java version minor number (e.g. 6 for version 1.6.0)
     * @param testRev - Java version revision number (e.g. 0 for version 1.6.0)
     * @param testLastpart - Java version last part (e.g. 13 for version 1.6.0_13)
     * @return -1 if the current java version is less than the test, 0 if equal to, or +1 if the current is greater than the test 
     */
    public static int compareJavaVersion(int testMajor, int testMinor, int testRev, int testLastpart) {
        String javaVersion = System.getProperty("java.version");
        return compareJavaVersion(testMajor, testMinor, testRev, testLastpart, javaVersion);
    }

    /**
     * Compare the given Java version string to the given test version.
     */
    public static int compareJavaVersion(int testMajor, int testMinor, int testRev, int testLastpart,
            String javaVersion) {
        // Accepts forms such as 1.6.0_13, 1.8.0_292-b10, 11.0.2 or 17. A missing part counts as 0,
        // and anything after a following '.', '-' or '+' is ignored. Text with a letter straight
        // after the digits matches none of these and gives IllegalArgumentException.
        Pattern versionPattern = Pattern.compile("^(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?(?:_(\\d+))?(?:[.\\-+].*)?$");
        Matcher matcher = versionPattern.matcher(javaVersion);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Unexpected java version string: " + javaVersion);
        }
        int major = Integer.parseInt(matcher.group(1));
        int minor = matcher.group(2) == null ? 0 : Integer.parseInt(matcher.group(2));
        int rev = matcher.group(3) == null ? 0 : Integer.parseInt(matcher.group(3));
        int lastpart = matcher.group(4) == null ? 0 : Integer.parseInt(matcher.group(4));
        // The first differing field decides. 1.7.0_05 against 1.7.0_06 gives -1, while 11.0.2
        // gives +1 because 11 > 1 in the major field.
        return new CompareToBuilder().append(major, testMajor).append(minor, testMinor)
                .append(rev, testRev).append(lastpart, testLastpart).toComparison();
    }
}
