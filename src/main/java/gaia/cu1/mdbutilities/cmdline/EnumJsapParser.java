package gaia.cu1.mdbutilities.cmdline;

import com.martiansoftware.jsap.ParseException;
import com.martiansoftware.jsap.StringParser;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * A parser for enum values, taken from an {@link EnumSet}, from command line arguments
 * 
 */
public class EnumJsapParser<E extends Enum<E>> extends StringParser {

    private boolean isCaseSensitive;

    private final EnumSet<E> enumSet;

    /**
     * Create a JSAPParser for all values of the specified enum class type.
     * 
     * @param enumClass the class which the parser should parse
     * @param isCaseSensitive case sensitivity setting for parsing
     */
    public static <E extends Enum<E>> EnumJsapParser<E> getEnumJsapParser(Class<E> enumClass, boolean isCaseSensitive) {
        return new EnumJsapParser<E>(EnumSet.allOf(enumClass), isCaseSensitive);
    }

    /**
     * Only the constants in enumSet are accepted, so an empty set rejects every value.
     */
    public static <E extends Enum<E>> EnumJsapParser<E> getEnumJsapParser(EnumSet<E> enumSet, boolean isCaseSensitive) {
        return new EnumJsapParser<E>(enumSet, isCaseSensitive);
    }

    /**
     * Create a JSAPParser for the specified enum values
     * 
     * @param enumSet the values which the parser should accept, not null
     * @param isCaseSensitive case sensitivity setting for parsing
     */
    private EnumJsapParser(EnumSet<E> enumSet, boolean isCaseSensitive) {
        this.enumSet = enumSet;
        this.isCaseSensitive = isCaseSensitive;
        // A null set fails here with a NullPointerException.
        Objects.requireNonNull(enumSet);
    }

    @Override
    public E parse(String arg) throws ParseException {
        // A null argument yields null, not a parse error.
        if (arg == null) {
            return null;
        }
        // EnumSet iterates in declaration order. So when case is ignored and two constants differ
        // only in case, the earlier one wins.
        for (Iterator<E> it = enumSet.iterator(); it.hasNext();) {
            E value = it.next();
            final boolean match;
            // Case sensitivity 
            if (isCaseSensitive) {
                match = StringUtils.equals(arg, value.name());
            } else {
                match = StringUtils.equalsIgnoreCase(arg, value.name());
            }
            if (match) {
                return value;
            }
        }
        // The message lists every accepted value, for example "[A, B]" for a set of two constants.
        throw new ParseException("Option has wrong value '" + arg + "'" + "; valid values are: " + Arrays.asList(enumSet.toArray()), new IllegalArgumentException());
    }
}
