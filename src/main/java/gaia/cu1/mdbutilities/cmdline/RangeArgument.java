package gaia.cu1.mdbutilities.cmdline;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.ParseException;
import com.martiansoftware.jsap.StringParser;

import gaia.cu1.gaiatools.wb.dm.DataRange;
import gaia.cu1.gaiatools.wb.dmimpl.DataRangeImpl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * A range argument to the command line.
 */
public class RangeArgument {

    /**
     * The option is parsed with STRING_PARSER, so it arrives as text. The default "0-" selects
     * every row from 0 onward.
     */
    public static final FlaggedOption rangeOption =
        new FlaggedOption("range", JSAP.STRING_PARSER, "0-", false, 'r', "range",
            "Select range of rows.  e.g. '0-10' is rows 0 to 10 inclusive. '5-' means row 5 onwards. '-10' means rows 0 to 10.  '10' means row 10 only.");

    /**
     * This method takes the argument of the 'range' command-line argument and tries to create a data range from it.
     * 
     * @param rangeArgument the argument to the range command-line argument.
     * @return the data range, or null if the rangeArgument could not be parsed.
     */
    public static DataRange parseRangeArgument(String rangeArgument) {
        // try the easiest format first: single number
        if (rangeArgument.matches("\\d+")) {
            // A digit string too large for a long throws NumberFormatException here instead of
            // returning null. "10" gives 10 to 10.
            long singleRow = Long.parseLong(rangeArgument);
            return new DataRangeImpl(0L, 0L, singleRow, singleRow);
        }

        // next, try a range: number-number
        Pattern rangeRow = Pattern.compile("(\\d+)?-(\\d+)?");
        Matcher matcher = rangeRow.matcher(rangeArgument);
        if (matcher.matches()) {
            String firstPart = matcher.group(1);
            long firstNum;

            // An absent group is null, and isBlank treats null as blank. So "-10" gives 0 to 10.
            if (StringUtils.isBlank(firstPart)) {
                firstNum = 0;
            } else {
                firstNum = Long.parseLong(firstPart);
            }

            String secondPart = matcher.group(2);
            long secondNum;

            if (StringUtils.isBlank(secondPart)) {
                // An open end becomes Long.MAX_VALUE. For example, "5-" gives 5 to Long.MAX_VALUE.
                secondNum = Long.MAX_VALUE;
            } else {
                secondNum = Long.parseLong(secondPart);
            }

            return new DataRangeImpl(0L, 0L, firstNum, secondNum);
        }

        // couldn't parse
        return null;
    }
    
    public static final DataRangeParser DATA_RANGE_PARSER = new DataRangeParser();

    public static class DataRangeParser extends StringParser {

        @Override
        public Object parse(String arg) throws ParseException {
            // A null result is turned into ParseException so that JSAP reports the bad value.
            DataRange result = parseRangeArgument(arg);
            if (result == null) {
            	throw new ParseException("Failed to parse the range " + arg);
            }
            return result;
        }
    }
}
