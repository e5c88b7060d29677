/*
 * Renders a DataQualifier as an indented, multi-line text block. It shows the status, then a
 * bordered two-column table of the qualified data sets (solution id and class, plus the field list
 * when present), then the generation time, qualifying DPC, solution id and comment. Both toString
 * methods delegate to generateString, which reads the qualifier's getters again on every call.
 */
package gaia.cu1.tools.util.solutionid.qualify;

import gaia.cu1.mdb.cu1.solutionid.dm.DataQualifier;
import gaia.cu1.mdb.cu1.solutionid.dm.DataSet;

import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * Class that converts a DataQualifier object to a string.
 */
public class DataQualifierToString {

    private final DataQualifier dataQualifier;

    public DataQualifierToString(DataQualifier dataQualifier) {
        this.dataQualifier = dataQualifier;
    }

    /**
     * Generates the string to be displayed.
     *
     * @return The string.
     */
    public String generateString() {
        StringBuilder sb = new StringBuilder();
        sb.append("  Status:           ").append(dataQualifier.getStatus()).append("\n");
        sb.append("  Qualified Data:   +").append(StringUtils.repeat('-', 59)).append("\n");
        // %-22s pads the header to 22 columns so that it lines up with the %-22d solution ids in
        // the rows below.
        sb.append("                    | " + String.format("%-22s | %s","SolutionId", "Class")).append("\n");
        sb.append("                    +").append(StringUtils.repeat('-', 59)).append("\n");
        boolean first = true;
        for (DataSet dt : dataQualifier.getQualifiedData()) {
            // A newline is added only between rows, and the newline after the loop ends the last
            // row. With no data sets, an empty line therefore sits between the two borders.
            if (!first) sb.append("\n");
            first = false;
            sb.append("                    | ");
            sb.append(String.format("%-22d | %s", dt.getSolutionId(), dt.getMdbDataType()));
            if (dt.getFields() != null) {
                sb.append("  (fields: ").append(Arrays.toString(dt.getFields())).append(")");
            }
        }
        sb.append("\n");
        sb.append("                    +").append(StringUtils.repeat('-', 59)).append("\n");
        // Date.toString formats the millisecond timestamp in the JVM's default time zone.
        sb.append("  Generation Time:  ").append(new Date(dataQualifier.getGenerationTimeMillis()).toString()).append("\n");
        sb.append("  Qualifying DPC:   ").append(dataQualifier.getQualifierDpc()).append("\n");
        sb.append("  SolutionId:       ").append(dataQualifier.getSolutionId()).append("\n");
        sb.append("  Comment:          ").append(dataQualifier.getComment()).append("\n");
        return sb.toString();
    }

    @Override
    public String toString() {
        return generateString();
    }

    public static String toString(DataQualifier dq) {
        return new DataQualifierToString(dq).toString();
    }
}
