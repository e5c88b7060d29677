package gaia.cu1.maindb.utilities.cmdline;

import gaia.cu1.mdbutilities.io.ConfigurationDescription;
import gaia.cu1.tools.dal.jdbc.JdbcConnectionInformation;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.io.FileUtils;

/**
 * Add the information about the context in which the program is running.
 */
public class EnvironmentInformation {
    /**
     * Add information about the environment into the configuration description.
     * @param desc to add to
     */
    public static void addEnvironmentInfo(ConfigurationDescription desc) {
        desc.add("classpath", System.getProperty("java.class.path"));
        desc.add("user", System.getProperty("user.name"));
        desc.add("working dir", System.getProperty("user.dir"));
        String hostname;
        try {
            // The lookup can fail, so the HOSTNAME environment variable is used instead. The "env:
            // " prefix shows where the value came from, and an unset variable shows as "env:
            // null".
            hostname = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            hostname = "env: " + System.getenv("HOSTNAME");
        }
        desc.add("host", hostname);

        String osInfo = System.getProperty("os.name") + " " + System.getProperty("os.arch") + " " + System.getProperty("os.version");
        String procInfo = Integer.toString(Runtime.getRuntime().availableProcessors());
        String javaInfo = System.getProperty("java.vendor") + " " + System.getProperty("java.version");
        String jvmInfo = System.getProperty("java.vm.vendor") + " " + System.getProperty("java.vm.name") + " "
                + System.getProperty("java.vm.version");
        String jHome = System.getProperty("java.home");

        desc.add("O/S", osInfo);
        desc.add("Processors", procInfo);
        desc.add("Java", javaInfo);

        desc.add("JVM", jvmInfo);
        desc.add("Java Home", jHome);
        desc.add("Heap", getHeapString());

    }

    /**
     * Add information about the database env being worked with.
     * @param databaseLabel label for it
     * @param jdbcInfo jdbc info about the connection params
     * @param desc to add to
     */
    public static void addDatabaseInfo(String databaseLabel, JdbcConnectionInformation jdbcInfo,
            ConfigurationDescription desc) {
        // Only the url and username are recorded; the password never goes into the description.
        desc.add(databaseLabel, jdbcInfo.getUrl() + " as user \'" + jdbcInfo.getUsername() + "\'");
    }

    /**
     * Describe the current heap memory usage in MB.
     * @return a string holding the init, used, committed and max heap sizes
     */
    public static String getHeapString() {
        // This is a snapshot taken at call time, so repeated calls can report different used and
        // committed sizes.
        StringBuilder heapStr = new StringBuilder();
        MemoryMXBean mbean = ManagementFactory.getMemoryMXBean();
        MemoryUsage h = mbean.getHeapMemoryUsage();

        // Integer division truncates to whole MB, so 1.5 MB shows as "1 MB". Init and max can be
        // -1 when undefined, and these show as "0 MB".
        heapStr.append("init = ")
                .append(BigInteger.valueOf(h.getInit()).divide(FileUtils.ONE_MB_BI) + " MB");
        heapStr.append(", used = ")
                .append(BigInteger.valueOf(h.getUsed()).divide(FileUtils.ONE_MB_BI) + " MB");
        heapStr.append(", committed = ")
                .append(BigInteger.valueOf(h.getCommitted()).divide(FileUtils.ONE_MB_BI) + " MB");
        heapStr.append(", max = ")
                .append(BigInteger.valueOf(h.getMax()).divide(FileUtils.ONE_MB_BI) + " MB");

        return heapStr.toString();
    }


}
