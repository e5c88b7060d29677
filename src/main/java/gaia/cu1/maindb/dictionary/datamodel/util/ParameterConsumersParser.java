package gaia.cu1.maindb.dictionary.datamodel.util;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Utility for parsing the dpc.cu.freq information in a parameter consumer
 * column.
 */
public class ParameterConsumersParser {

    /**
     * parseConsumers does not check the frequency against these values; any text before the '/' is
     * kept.
     */
    public static final String freqDaily = "Daily";
    public static final String freqWeekly = "Weekly";
    public static final String freqDRC = "DRC";

    /**
     * Parse a space separated string of the form "dpc[freq/cu{,freq/cu}]" e.g.
     * "SCIENCE[Daily/CU2,Weekly/CU1] CALIBRATION[Daily/CU4]" into a list of
     * parameter consumers
     * 
     * @param in_strParmConsumers
     *            the line to be parsed
     * @return the array of parameter consumers
     * @throws ParseException
     *             If a consumer entry is not of the form freq/cu
     */
    public static ArrayList<ConsumerInfo> parseConsumers(final String in_strParmConsumers) throws ParseException {
        ArrayList<ConsumerInfo> parmConsumers = new ArrayList<ConsumerInfo>();

        // Null or blank input gives an empty list, not an exception.
        if ((in_strParmConsumers != null)&&(in_strParmConsumers.toString().trim().length()!=0)){
            // Every space-separated part must contain '['. Otherwise indexOf returns -1 and
            // substring throws StringIndexOutOfBoundsException, so a leading space or a doubled
            // space in the input is rejected that way.
            String[] parts = in_strParmConsumers.split(" ");
            
            for (String part:parts){
                int i=part.indexOf('[');
                String dpcName = part.substring(0,i).trim();
                part = part.substring(i+1);
                
                // The closing bracket is optional and only one is removed.
                if (part.endsWith("]"))
                    part = part.substring(0,part.length()-1);
                String[] subParts = part.split(",");

                for (String sp:subParts){
                    
                    // "Daily/CU2" gives freq "Daily" and cu "CU2". The constructor takes (dpc, cu,
                    // freq), hence indices 1 then 0. "Daily" or "Daily/CU2/X" throws
                    // ParseException with error offset -1.
                    String [] freqCu = sp.split("/");
                    if (freqCu.length != 2)
                        throw new ParseException("Invalid format: " + in_strParmConsumers, -1);
                    ConsumerInfo consumer = new ConsumerInfo(dpcName, freqCu[1], freqCu[0]);

                    parmConsumers.add(consumer);
                }
            }
        }
        
        return parmConsumers;
    }

    /**
     * Parameter consumer data structure
     */
    public static class ConsumerInfo {

        /**
         * DPC name
         */
        public final String dpcName;
        /**
         * CU or DRC
         */
        public final String cuName;
        /**
         * Consumption frequency (daily, weekly, etc)
         */
        public final String freq;

        /**
         * Constructor.
         * 
         * @param dpcName
         * @param cuName
         * @param freq
         */
        public ConsumerInfo(String dpcName, String cuName, String freq) {
            super();
            this.dpcName = dpcName;
            this.cuName = cuName;
            this.freq = freq;
        }
    }
}
