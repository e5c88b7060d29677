/*
 * Checks the sign convention of compareJavaVersion: 0 when the versions are equal, 1 when the
 * numeric version is older than the string, and -1 when it is newer.
 */
package gaia.cu1.mdbutilities.util.test;

import gaia.cu1.mdbutilities.util.VersionUtil;

import org.fest.assertions.Assertions;
import org.junit.Test;

public class VersionUtilTest {

    @Test
    public void testJava(){
        int val = VersionUtil.compareJavaVersion(1, 7, 0, 45, "1.7.0_45");
        Assertions.assertThat(val).isEqualTo(0);
        val = VersionUtil.compareJavaVersion(1, 7, 0, 40, "1.7.0_45");
        Assertions.assertThat(val).isEqualTo(1);
        val = VersionUtil.compareJavaVersion(1, 7, 0, 46, "1.7.0_45");
        Assertions.assertThat(val).isEqualTo(-1);
   }


    
}
