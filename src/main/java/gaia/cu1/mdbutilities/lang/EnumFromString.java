/*
 * Resolves an enum constant by comparing text with each constant's name, ignoring case.
 */
package gaia.cu1.mdbutilities.lang;

/**
 * Allows to get an Enum from a String.
 */
@SuppressWarnings("PMD.UncommentedEmptyConstructor")
public class EnumFromString {

    /**
     * Get an enum value corresponding to a String irrespective of case.
     * @param <E> Enum type
     * @param enumClass the enum class
     * @param text the text to parse
     * @return enum value corresponding to the provided String.
     */
    public static <E extends Enum<E>> E valueOfIgnoreCase(Class<E> enumClass, String text) {
        // Constants are scanned in declaration order, so the first case-insensitive match wins.
        for (E val : enumClass.getEnumConstants()) {
            if (val.name().equalsIgnoreCase(text)) {
                return val;
            }
        }
        // The unmatched text becomes the message; a null text matches nothing and also ends here.
        throw new IllegalArgumentException(text);
    }
}
