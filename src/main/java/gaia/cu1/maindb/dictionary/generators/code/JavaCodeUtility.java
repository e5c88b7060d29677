package gaia.cu1.maindb.dictionary.generators.code;

import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParseException;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParser;
import gaia.cu1.tools.exception.GaiaException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.lang.WordUtils;

import uk.ac.ed.ph.snuggletex.SnuggleEngine;
import uk.ac.ed.ph.snuggletex.SnuggleInput;
import uk.ac.ed.ph.snuggletex.SnuggleSession;
import uk.ac.ed.ph.snuggletex.WebPageOutputOptions;
import uk.ac.ed.ph.snuggletex.WebPageOutputOptionsTemplates;

/**
 * Code generator utility class
 */
public class JavaCodeUtility
{

    public static final String[] boxedTypes = { "Short", "Integer", "Long", "Float", "Double", "Byte", "Boolean",
            "Character", "String" };

    /**
     * This array is index-aligned with boxedTypes. Lowercase "string" is included, so isPrimitive
     * and isPrimitiveOrBoxedPrimitive accept it even though Java has no such primitive.
     */
    public static final String[] primitiveTypes = { "short", "int", "long", "float", "double", "byte",
            "boolean", "char", "string" };

    /**
     * For conditional statement generation and code analysis purposes.
     */
    public static final String LONG_TYPE_NAME = long.class.getName();


    public static final String DOUBLE_TYPE_NAME = double.class.getName();

    /**
     * The JVM allows at most 255 parameter slots per method, and long and double each take two
     * slots.
     */
    public static final int MAX_METHOD_PARAMS = 255;

    /**
     * <p>Add javadoc indent lines and include start and end separate lines tags</p>
     * 
     * @param indent the indent text (for alignment): used only for indent not for lines length
     * @param javadoc the text to format
     * 
     * @return the nicely formated text
     */
    public static String makeJavadoc(final String indent, final String javadoc)
    {
        String indented = addJavadocIndent(indent, javadoc);

        //Now full format it and send output
        return addJavadocStartEnd(indent, indented);
    }


    /**
     * Check if the given multiplicity string corresponds to an array.
     *
     * @param multiplicityString multiplicity string to be checked
     * @return true  if the string corresponds to an array, false otherwise
     */
    public static boolean isAnArray(final String multiplicityString)
    {
        // Null, empty or bracket-free multiplicities are not arrays.
        return ((multiplicityString != null) && (multiplicityString.length() > 0) && (multiplicityString.contains("[")));
    }


    /**
     * Check if the given type is one of the allowed primitive types.
     *
     * @param typeString type to be checked
     * @return true  if the string corresponds to an allowed primitive type
     */
    public static boolean isPrimitive(final String typeString)
    {
        for (String s : primitiveTypes)
        {
            if (s.equals(typeString))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if the given type is one of the allowed primitive or boxed primitive types.
     *
     * @param typeString type to be checked
     * @return true  if the string corresponds to an allowed primitive type
     */
    public static boolean isPrimitiveOrBoxedPrimitive(final String typeString)
    {
        for (String s : primitiveTypes)
        {
            if (s.equals(typeString))
            {
                return true;
            }
        }

        for (String s : boxedTypes)
        {
            // A null typeString gets through the primitive loop but throws NullPointerException
            // here.
            if (s.equals(typeString) || typeString.equals("java.lang." + s))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if the given type is one of the boxed primitive types.
     *
     * @param typeString type to be checked
     * @return true  if the string corresponds to an allowed boxed primitive type
     */
    public static boolean isBoxedType(final String typeString)
    {
        for (String s : boxedTypes)
        {
            if (s.equals(typeString) || typeString.equals("java.lang." + s))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * <p>Test if the parameter is the same type as the parameter clazz.</p>
     * <p>int versus Integer is ok at this point, as is long, string, char.</p>
     * 
     * @param type the type to test: may be a boxed primitive or a primitive or String
     * @param clazz the class to test for
     */
    public static boolean isType(final String type, final Class<?> clazz)
    {
        //Note String has no Java primitive equivalent but handle this one anyway to be safe
        if (clazz.equals(Double.class))
        {
            // The type must not be null. Each known class accepts its primitive, simple and
            // java.lang. names. Other classes are compared by Class.getName, so a nested class
            // must be given as "Outer$Inner" to match.
            return type.equals("double") || type.equals("Double") || type.equals("java.lang.Double");
        }
        else if (clazz.equals(Float.class))
        {
            return type.equals("float") || type.equals("Float") || type.equals("java.lang.Float");
        }
        else if (clazz.equals(Long.class))
        {
            return type.equals("long") || type.equals("Long") || type.equals("java.lang.Long");
        }
        else if (clazz.equals(Integer.class))
        {
            return type.equals("int") || type.equals("Integer") || type.equals("java.lang.Integer");
        }
        else if (clazz.equals(Short.class))
        {
            return type.equals("short") || type.equals("Short") || type.equals("java.lang.Short");
        }
        else if (clazz.equals(Byte.class))
        {
            return type.equals("byte") || type.equals("Byte") || type.equals("java.lang.Byte");
        }
        else if (clazz.equals(Boolean.class))
        {
            return type.equals("boolean") || type.equals("Boolean") || type.equals("java.lang.Boolean");
        }
        else if (clazz.equals(Character.class))
        {
            return type.equals("char") || type.equals("Character") || type.equals("java.lang.Character");
        }
        else if (clazz.equals(String.class))
        {
            return type.equals("string") || type.equals("String") || type.equals("java.lang.String");
        }
        //Other classes are compared by their fully qualified name
        return type.equals(clazz.getName());
    }

    /**
     * <p>Wrap the text to the maximum line length and enclose it in a javadoc comment.</p>
     */
    public static String formatComment(String indent, String text)
    {
        String wrappedText = formatIntermediateComment(indent, text);

        return addJavadocStartEnd(indent, wrappedText);
    }

    public static String addJavadocStartEnd(String indent, String text)
    {
        // The text is placed between the markers without further indentation, so it must already
        // carry its " * " prefixes.
        return indent + "/**\n" + text + "\n" + indent + " */";
    }

    /**
     * <p>Add a javadoc line start to every line within text</p>
     */
    public static String addJavadocIndent(String indent, String text)
    {

        String linestart = indent + " * ";

        return indentText(linestart, text);
    }

    /**
     * <p>Indent all lines within text with indent</p>
     */
    public static String indentText(String indent, String text)
    {

        String niceText;

        // The indent goes at the start and after every "\n". A trailing newline therefore ends
        // with an indent-only line, and empty text gives the indent alone.
        niceText = indent + text.replace("\n", "\n" + indent);

        return niceText;

    }

    /**
     * <p>Format nicely and make lines less than the maximum acceptable length.  The result has no
     * comment start and end lines, so it can be contained within another javadoc comment.</p>
     */
    public static String formatIntermediateComment(String indent, String text)
    {

        int maxLength = 80;
        // This leaves room for the indent and the three characters of " * "; for example an indent
        // of four spaces gives 73 characters of text per line.
        int length = maxLength - indent.length() - 3;
        String niceText = WordUtils.wrap(text, length);

        return addJavadocIndent(indent, niceText);

    }

    /**
     * @param latexInput the LaTeX text to convert
     * @return the HTML body of the rendered LaTeX
     * @throws GaiaException if the conversion fails
     */
    public static String convertLatex2Html(String latexInput)
            throws GaiaException
    {
        try
        {
            // Setup engine.
            final SnuggleEngine engine = new SnuggleEngine();

            // Create a session for parsing the LaTeX input
            final SnuggleSession session = engine.createSession();

            // Parse the LaTeX input
            final SnuggleInput input = new SnuggleInput(latexInput);
            session.parseInput(input);

            // Render to XHTML
            final String charset = StandardCharsets.US_ASCII.name();
            final WebPageOutputOptions options = WebPageOutputOptionsTemplates.createWebPageOptions(WebPageOutputOptions.WebPageType.MOZILLA);
            options.setAddingTitleHeading(true);
            options.setIndenting(true);
            options.setAddingMathSourceAnnotations(true);
            options.setIncludingStyleElement(false);
            options.setEncoding(charset);

            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            session.writeWebPage(options, output);
            // The bytes are decoded with the same charset the page was written in; the two must
            // stay equal.
            String outputString = new String(output.toByteArray(), charset);

            // Remove the heading of the generated HTML.
            outputString = outputString.replaceFirst("(?s)<html.*<body>", "");

            // Remove the ending tags of the generated HTML.
            outputString = outputString.replaceFirst("(?s)</body>.*", "");

            // Escape the slash of every "*/" so the output does not close the enclosing comment
            outputString = outputString.replace("*/", "*&#47;");

            // Remove leading and trailing whitespace.
            outputString = outputString.trim();

            return outputString;
        }
        catch (IOException e)
        {
            // Only IOException is wrapped; runtime exceptions from the engine propagate unchanged.
            throw new GaiaException("Exception converting LaTeX to HTML: " + e.getMessage(), e);
        }
    }

    public static boolean hasTooManyParameters(final List<ParameterEntry> list) throws GaiaException
    {
        // Counts the list plus the one slot set up below, with no extra parameters.
        return hasTooManyParameters(0, list);
    }

    /**
     * Tell if the number of parameters is too high for a method signature.
     * 
     * @param otherParameters the number of other parameter (not in this list) to add to the list length
     * @param list the list of parameters
     * @return true if the number is too high
     * @throws GaiaException if the multiplicities have troubles parsing
     */
    public static boolean hasTooManyParameters(int otherParameters, final List<ParameterEntry> list) throws GaiaException
    {
        //Set to one for the id
        int total = 1 + otherParameters;
        for (ParameterEntry e : list)
        {
            final String typeName = e.getType();
            // Only scalar long and double fields count twice; arrays are passed as one reference.
            // The multiplicity is parsed only for long and double types, so parse errors are
            // raised only for them. For example, 127 scalar doubles give 1 + 254 = 255, which is
            // still allowed, while 128 give 257.
            if ((LONG_TYPE_NAME.equals(typeName) || DOUBLE_TYPE_NAME.equals(typeName)) && isScalarField(e))
            {
                //We have to add 2 parameter for double/long
                total += 2;
            }
            else
            {
                //Just add 1
                total++;
            }
        }

        // The limit itself is allowed; only a total above 255 counts as too many.
        return total > MAX_METHOD_PARAMS;
    }

    /**
     * <p>Check if the parameter applies to a simple scalar field regarding multiplicity</p>
     * 
     * @param pEntry the field for which we want to check the multiplicity
     * @return true if the multiplicity is for scalar field
     */
    private static boolean isScalarField(final ParameterEntry pEntry) throws GaiaException
    {
        try
        {
            int multiplicityDims = MultiplicityParser.getMultiplicityNumberDimensions(pEntry.getMultiplicity());
            return multiplicityDims == 0;
        }
        catch (MultiplicityParseException e)
        {
            throw new GaiaException("Failed to parse the multiplicity '" + pEntry.getMultiplicity() + "' for the field '" + pEntry.getName() + "'");
        }
    }
}
