package gaia.cu1.maindb.dictionary.generators.latex;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Support for latex specific things.
 */
public class LatexSupport {
    /** goto next line. */
    public static final String LATEX_NEWLINE = "\\newline";
    /** goto next page. */
    public static final String LATEX_NEWPAGE = "\\newpage";

    /** Command begin itemize. */
    public static final String LATEX_BEGIN_ITEMIZE = "\\begin{itemize}";
    /** Command end itemize. */
    public static final String LATEX_END_ITEMIZE = "\\end{itemize}";
    /** Command latex item. */
    public static final String LATEX_ITEM = "\\item";
    /** Command latex item with space. */
    public static final String LATEX_ITEM_SP = "\\item ";

    /** Command to define small fonts. */
    public static final String LATEX_FONT_SMALL = "\\small";
    /** Command to define small fonts with a space in the end. */
    public static final String LATEX_FONT_SMALL_SP = "\\small ";
    /** Command to define normal fonts. */
    public static final String LATEX_FONT_NORMAL = "\\normalsize";
    /** Command to define normal fonts with space. */
    public static final String LATEX_FONT_NORMAL_SP = "\\normalsize ";
    /** Command to define scriptsize fonts. */
    public static final String LATEX_FONT_SCRIPT = "\\scriptsize";
    /** Command to define scriptsize fonts with a space in the end. */
    public static final String LATEX_FONT_SCRIPT_SP = "\\scriptsize ";

    /** Column separator for latex table. */
    public static final String LATEX_COL_SEP = " & ";
    /** Line end for Latex table. */
    public static final String LATEX_ROW_END_WITH_LINE = "\\\\\\hline";

    /** Latex command begin table. */
    public static final String LATEX_BEGIN_LONGTABLE = "\\begin{longtable}";
    /** Latex command end table. */
    public static final String LATEX_END_LONGTABLE = "\\end{longtable}";

    /** Document starts. */
    public static final String LATEX_BEGIN_DOCUMENT = "\\begin{document}";
    /** Document ends. */
    public static final String LATEX_END_DOCUMENT = "\\end{document}";

    /** Latex command section heading. */
    public static final String LATEX_SECTION = "\\section";
    /** Latex command sub-section heading. */
    public static final String LATEX_SUBSECTION = "\\subsection";
    /** Latex command sub-sub-section heading. */
    public static final String LATEX_SUBSUBSECTION = "\\subsubsection";

    /** Regex pattern that detects ends with an environment end tag.  E.g. "\end{tabular}" */
    private static final Pattern ENDS_WITH_ENVIRONMENT_REGEX = Pattern.compile("\\\\\\s*end\\{\\w+\\}$");

    /**
     * Private constructor, prevents class instantiation.
     */
    private LatexSupport() {
    }

    /**
     * Enables latex breaking of file entry name (used in FileEntry name section, where long names are not getting broken in two lines).
     * 
     * @param inputString
     *            input string
     * @return latex modified output string
     */
    public static String breakFileEntryName(final String inputString) {
        // Spaces around each slash give latex a break point between path segments, e.g. "a/b/c"
        // becomes "a / b / c". A null input comes back as null.
        return StringUtils.replace(inputString, "/", " / ");
    }

    /**
     * Replace "/" with "/\-"
     * 
     * @param inputString
     *            input string
     * @return latex modified output string
     */
    public static String hyphenateForwardSlashes(final String inputString) {
        // "\-" is the latex discretionary hyphen, so a line may break right after each slash, e.g.
        // "a/b" becomes "a/\-b". A null input comes back as null.
        return StringUtils.replace(inputString, "/", "/\\-");
    }

    /**
     * Returns true if the text ends with an "end{xxx}" tag. E.g. "\end{tabular}"
     * 
     * @param text
     *            text to examine
     * @return true if the text ends with an "end{xxx}" tag
     */
    public static boolean endsWithEnvironmentEndTag(String text) {
        // Trimming first keeps trailing spaces or newlines from defeating the "$" anchor. A null
        // text becomes "", which never matches, so the result is false.
        String trimmed = StringUtils.trimToEmpty(text);
        // The pattern allows whitespace between the backslash and "end". The name must be word
        // characters only, so "\end{table*}" does not count as an end tag.
        return ENDS_WITH_ENVIRONMENT_REGEX.matcher(trimmed).find();
    }

    /**
     * Creates columns and their titles for a latex table.
     * 
     * @param columnTitles
     *            The arguments for column titles
     * @return The string containing all columns separated by a latex column separator
     */
    public static String makeHeaderColumns(String... columnTitles) {
        StringBuilder sb = new StringBuilder();
        for (String string : columnTitles) {
            // The separator goes before every title but the first. ("A", "B") gives "{\bf A} &
            // {\bf B}", and no titles give "".
            if (sb.length() > 0) {
                sb.append(LatexSupport.LATEX_COL_SEP);
            }
            sb.append("{\\bf ");
            sb.append(string);
            sb.append("}");
        }
        return sb.toString();
    }

    /**
     * Makes a LATEX text verbatim. Used for showing '_' exactly as is.
     * 
     * @param text
     *            text to put in a latex verbatim structure
     * @return String verbatim string
     */
    public static String makeVerb(String text) {
        // The text must not contain "!", because the first "!" inside it closes the verbatim.
        return "\\verb!" + text + "!";
    }

    /**
     * Fixes the accent issue of some dpac user names.
     * 
     * @param inputString
     *            input name or text to fix.
     * @return the same string with the desired properties
     */
    public static String fixDpacUsernameAccents(final String inputString) {
        String output = inputString;

        // Name containing the replacement character left by a broken encoding.
        output = StringUtils.replace(output, "Ana Ordo\ufffdez", "Ana Ordo\\~nez");
        // Name written without the accent.
        output = StringUtils.replace(output, "Ana Ordonez", "Ana Ordo\\~nez");

        return output;
    }

    /**
     * Inserts spaces around the given character wherever it sits between two non-space characters, so that latex can break the line
     * there.
     * 
     * @param txt
     *            txt to patch
     * @param character
     *            the character (used as a regular expression) that facilitates a paragraph break
     * @return patched text
     */
    public static String addSpacesAround(String txt, String character) {
        // The character is a regular expression, so special characters must be escaped by the
        // caller. Matches do not overlap: with "_", "a_b" becomes "a _ b", but "a_b_c" becomes "a
        // _ b_c".
        return txt.replaceAll("(\\S)" + character + "(\\S)", "$1 " + character + " $2");
    }
}
