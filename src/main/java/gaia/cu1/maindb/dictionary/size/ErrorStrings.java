/*
 * Holds the message templates for size-calculation errors, filled in with String.format using
 * positional or plain %s arguments.
 */
package gaia.cu1.maindb.dictionary.size;

@SuppressWarnings("nls")
public class ErrorStrings {


    public static final String errCannotDetermineStringSizeInAdvance = "Cannot determine size of string parameter in advance";
    public static final String errCannotDetermineEnumerationSizeInAdvance = "Storage size for enumeration type %1$s cannot be established in advance - it depends on the values stored";

    public static final String errUnknownParent = "Unable to identify the parent with id %s";

    public static final String errTypeMissing = "The type is missing";

    /**
     * Wrapping templates: the first argument is an inner message and the second the entry or
     * parameter name, as DescriptorBuilder does with a multiplicity parse error.
     */
    public static final String errFileEntry = "%1$s for the file entry %2$s";


    public static final String errMultiplicityUndefined = "The multiplicity is undefined";

    public static final String errParameterEntry = "%1$s for parameter '%2$s'";

    public static final String errMultiplicityNotInteger = "The multiplicity '%1$s' could not be resolved to an integer";
    /**
     * Templates with a single %1$s take the offending multiplicity or type text as their only
     * argument.
     */
    public static final String errMultiplicityBadFormat = "The multiplicity '%1$s' was not in the expected format [xxx][xxx]...";

    public static final String errParameterTypeMissing = "The parameter type has not been specified";

    public static final String errCannotDetermineSizeOfUnknownType = "Cannot determine size of unknown type %1$s";

    public static final String errRightBracketOutsideExpression = "] bracket encountered outside a multiplicity expression";
    public static final String errOnlyLeftBracketOrWhitespaceExpected = "Only '[' or whitespace expected outside a multiplicity expression";
    public static final String errClosingRightBracketExpected = "Unterminated multiplicity expression - closing ']' expected";

}
