package gaia.cu1.maindb.dictionary.expr;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.expr.parse.CalculationException;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringReplacer;
import gaia.cu1.maindb.dictionary.expr.parse.Expression;
import gaia.cu1.maindb.dictionary.expr.replacers.Replacers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility Class holding methods to help parse a multiplicity string.
 */
public class MultiplicityParser
{
    /**
     * Code for when a method takes an integer default argument, but that argument is not applicable
     * (i.e. there is no default to return).
     */
    public static final int NO_DEFAULT_MULTIPLICITY = -1;
    
    /**
     * Split the specified string into component multiplicity expressions
     * and return them as a List of Strings. The string must be in the
     * form [X][Y][Z].... (can be spread over multiple lines).
     * @param multiplicity the string to be split.
     * @return a ArrayList, with one element per component expression. 
     * Will be empty if multiplicity was null.
     * @throws MultiplicityParseException if the string is not formed correctly.
     */
    public static List<String> splitMultiplicity(String multiplicity) throws MultiplicityParseException
    {
        ArrayList<String> result = new ArrayList<String>();
        if (multiplicity == null)
            return result;

        // count the nesting depth of brackets
        int currentDepth = 0;
        int start = 0; // start of the current top level expression

        // Example: "[a][b[2]]" gives ["a", "b[2]"], and "[]" gives a single empty string.
        // Whitespace inside brackets stays in the part because substring uses raw positions.
        for (int i = 0; i < multiplicity.length(); i++)
        {
            char c = multiplicity.charAt(i);
            int delta = 0;

            // Whitespace is skipped before the switch, so it is allowed between components and
            // across lines.
            if (Character.isWhitespace(c))
            	continue;
            
            switch (c)
            {
                case '[':
                    delta = 1;
                    // Only a top-level '[' moves start, so nested brackets stay inside the
                    // enclosing component.
                    if (currentDepth == 0)
                        start = i + 1;
                    break;
                case ']':
                    delta = -1;
                    // closed a top level entity, make an array entry
                    if (currentDepth + delta == 0)
                    {
                        result.add(multiplicity.substring(start, i));
                    }else if (currentDepth <= 0){
                    	throw new MultiplicityParseException("] bracket encountered outside a multiplicity expression");
                    }
                    	
                    break;
                default:                	
                    if (currentDepth == 0) // characters potentially allowed only outside brackets
                        throw new MultiplicityParseException("Only '[' or whitespace expected outside a multiplicity expression");
            }
            currentDepth += delta;
        }
        // An unbalanced string such as "[a" or "[a[b]" ends here.
        if (currentDepth != 0)
        	throw new MultiplicityParseException("Unterminated multiplicity expression - closing ']' expected");
        
        return result;
    }

    
    /**
     * Returns the number of dimensions represented by the given multiplicity string.
     * @param multiplicity - A string in the form "[a][b][c]...". The expressions within the brackets can be
     *        anything.
     * @return the number of expressions inside square brackets.
     * @throws MultiplicityParseException if there is a format error in the multiplicity string.
     */
    public static int getMultiplicityNumberDimensions(String multiplicity) throws MultiplicityParseException
    {
        return splitMultiplicity(multiplicity).size();
    }

    /**
     * Rebuild a string from the specified lists of component parts.
     * 
     * @param parts to add to the multiplicity string
     */
    public static String rebuildMultiplicityString(List<? extends Object> parts)
    {
        // Each part is written with String.valueOf, so a null part becomes "[null]". An empty list
        // gives "".
        StringBuilder output = new StringBuilder();

        for (Object o : parts)
        {
            output.append("[");
            output.append(String.valueOf(o));
            output.append("]");
        }
        return output.toString();
    }

    /**
     * Strips statements of the form "Var :" (case-insensitive, with optional spaces or tabs
     * before and after the colon) from the multiplicity string.
     * 
     * @param multiplicity the multiplicity string.
     * @return the multiplicity string without the Var prefixes.
     */
    public static String replaceVarExpressions(String multiplicity)
    {

        // Example: "[VAR : n][m]" becomes "[n][m]". Prefixes are removed wherever they match, not
        // only at the start of a component.
        Pattern pattern = Pattern.compile("[vV][aA][rR][ \\t]*:[ \\t]*");
        Matcher m = pattern.matcher(multiplicity);

        StringBuffer sb = new StringBuffer();

        while (m.find())
        {
            // The empty replacement contains no '$' or '\', so appendReplacement has nothing to
            // interpret.
            m.appendReplacement(sb, "");
        }
        m.appendTail(sb);

        return sb.toString();
    }

    /**
     * Expand all expressions in the passed multiplicity string. That is, in each component expression replace
     * the tokens it contains using the Gaia parameter expander.
     * @param multiplicity the multiplicity string to expand.
     * @return a string with the same number of components, but with the new expansions.
     * @throws MultiplicityParseException if the multiplicity string is not in the required format.
     */
    public static String getExpandedMultiplicity(String multiplicity) throws MultiplicityParseException
    {
        List<String> parts = splitMultiplicity(multiplicity);

        ConstantStringReplacer replacer = Replacers.paramExpander(GaiaParamUtils.getInstance());

        for (int i = 0; i < parts.size(); i++)
        {
            String s = parts.get(i);
            String resolvedPart;
            // Blank components are not parsed as expressions. "[ ]" is rebuilt as "[]".
            if( s.trim().length() == 0)
            	resolvedPart = "";
            else {
	            Expression expression = new Expression(s);
	            resolvedPart = expression.replaceTokens(replacer);
            }
            parts.set(i, resolvedPart);
        }
        return rebuildMultiplicityString(parts);
    }



    /**
     * Calculate an estimate of the multiplicity, taking into account DM and file entry information, and
     * calculate an integer value for it. 
     * This can call Expression.calculateUnresolvedString.
     * @param multiplicity the multiplicity string to estimate.
     * @param dm an optional data model for extracting extra values from. Can be null.
     * @param fe an optional file entry for extracting extra values from. Can be null.
     * @param defaultIfCalculable If a CalculationException occurs when resolving a component, this is the value to
     * use in its place.
     * @return the calculated estimate.
     * @throws CalculationException if one of the component calculations fails.
     * @throws MultiplicityParseException if the string is not formed correctly.
     */
    public static List<Integer> getEstimatedMultiplicityAsIntegerList(
        String multiplicity, DataModel dm, FileEntry fe, int defaultIfCalculable) 
        throws CalculationException, MultiplicityParseException
    {
        // Var prefixes are removed before splitting, so they never reach the expression evaluator.
        multiplicity = MultiplicityParser.replaceVarExpressions(multiplicity);
        // ...deal with the other constants.
        ConstantStringReplacer constantReplacer = Replacers.maxAndParamReplacer(GaiaParamUtils.getInstance(), dm, fe);
        return getResolvedMultiplicityAsIntegerList(multiplicity, constantReplacer, defaultIfCalculable);
    }
    
    /**
     * Convert the passed multiplicity to an integer array, resolving it with the Gaia parameter values.
     * This throws an exception if any part of the calculation of an entity fails.
     * @throws MultiplicityParseException if the string is not formed correctly.
     */
    public static List<Integer> getResolvedMultiplicityAsIntegerList(String multiplicity) 
        throws CalculationException, MultiplicityParseException
    {
        ConstantStringReplacer constantReplacer = Replacers.paramReplacer(GaiaParamUtils.getInstance());
        // NO_DEFAULT_MULTIPLICITY makes every uncalculable component throw instead of being
        // defaulted.
        return getResolvedMultiplicityAsIntegerList(multiplicity, constantReplacer, NO_DEFAULT_MULTIPLICITY);
    }

    /**
     * Convert the passed multiplicity string into a list of integers, resolving it using the given replacer. 
     * The return value will thus be a list of the evaluated individual multiplicities.
     * 
     * @param multiplicity the multiplicity string to resolve.
     * @param constantReplacer the tool for replacing the string constants.
     * @param defaultIfUncalculable if, under the replacer, the resolution of one or more components fails, its value
     * will be replaced by this. Pass {@link #NO_DEFAULT_MULTIPLICITY} to prevent this. 
     * @return a List of Integers, one for the size of each dimension calculated.
     * @throws MultiplicityParseException if the string is not formed correctly.
     */
    public static List<Integer> getResolvedMultiplicityAsIntegerList(String multiplicity, 
        ConstantStringReplacer constantReplacer, int defaultIfUncalculable) 
        throws CalculationException, MultiplicityParseException
    {
    	List<String> parts = splitMultiplicity(multiplicity);
        ArrayList<Integer> intArray = new ArrayList<Integer>();
        
         for (String part : parts)
        {
            int resolvedInteger;
            try {
            	// A blank component is treated like a failed calculation, so it takes the default
            	// or rethrows.
            	if( part.trim().length() == 0)
            		throw new CalculationException("The multiplicity is undefined");
            	
                Number number = Expression.calculateUnresolvedString(part, constantReplacer);
                // non-integral results are rounded up to the next whole number
                if (number instanceof Integer || number instanceof Long || number instanceof Byte || number instanceof Short)
                    resolvedInteger = number.intValue();
                else {
                    // Examples: 2.1 gives 3, 2.0 gives 2, -1.5 gives -1. Math.round returns a
                    // long, which is then cast to int.
                    double nextInteger = Math.ceil(number.doubleValue());
                    resolvedInteger = (int) Math.round(nextInteger);
                }
            } catch (CalculationException e) {
                // Because -1 is the sentinel, a caller cannot use -1 itself as a real default;
                // passing it always rethrows.
                if (defaultIfUncalculable == NO_DEFAULT_MULTIPLICITY)
                    throw e;
                resolvedInteger = defaultIfUncalculable;
            }
            intArray.add(Integer.valueOf(resolvedInteger));
        }

        return intArray;
    }
    

    /**
     * Evaluates a multiplicity string as completely as possible (see the algorithm below) and returns an evaluated
     * multiplicity String.
     * <p>
     * 1. Iterate over all the component strings. 2. Try and calculate a value for each. 3. If all
     * sub-elements can be calculated, update that component with the calculated value. If a crash
     * occurs at any stage, leave the component alone and move to the next. 
     * Can call Expression.calculateUnresolvedString.
     * @param multiplicity the multiplicity string to calculate.
     * @return a multiplicity string with some components calculated.
     * @throws MultiplicityParseException if the string is not formed correctly.
     */
    public static String getResolvedMultiplicityForDisplay(String multiplicity) throws MultiplicityParseException
    {
        // Checked before replaceVarExpressions, which hands the string straight to
        // Pattern.matcher. A null input gives "" here rather than an exception.
        if (multiplicity == null)
            return "";
        // remove Var expressions
        multiplicity = MultiplicityParser.replaceVarExpressions(multiplicity);

        List<String> parts = splitMultiplicity(multiplicity);
        ConstantStringReplacer constantReplacer;
        for (int i = 0; i < parts.size(); i++)
        {
            String s = parts.get(i);
            String resolvedPart;

            if( s.trim().length() == 0)
            {
            	resolvedPart = "";
            } else {
                try {
                    constantReplacer = Replacers.paramReplacer(GaiaParamUtils.getInstance());
                    Number number = Expression.calculateUnresolvedString(s, constantReplacer);
                    // Shown as the Number's own toString, so a Double result keeps its decimal
                    // point, e.g. "6.0".
                    resolvedPart = String.valueOf(number);
                } catch (CalculationException e) {
                    // Only CalculationException is absorbed. The unresolved part is kept as
                    // written, minus its Var prefixes.
                    resolvedPart = s;
                }
            }
            parts.set(i, resolvedPart);
        }
        return rebuildMultiplicityString(parts);
    }



      
}
