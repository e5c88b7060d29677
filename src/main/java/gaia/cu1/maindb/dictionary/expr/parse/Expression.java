package gaia.cu1.maindb.dictionary.expr.parse;

import java.util.ArrayList;
import java.util.List;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenRewriteStream;
import org.antlr.runtime.tree.CommonTree;
import org.antlr.runtime.tree.CommonTreeNodeStream;

/**
 * Expression class. This class handles expressions, parses them, and allows some 
 * operations on the expression text itself.
 */
public class Expression {

	/**
	 * Source text as given, used only to build the error messages in calculateExpression.
	 */
	private String text;
	
	/**
	 * Result of replacing identifiers in the tokens: the replaced text and the number of replacements
	 */
	public class ReplaceResult {
		/**
		 * Counts only identifiers whose text the replacer actually changed, not every identifier
		 * seen.
		 */
		public final int count;
		public final String replaced;
		
		public ReplaceResult(String replaced, int count) {
			this.replaced = replaced;
			this.count = count;
		}
	}
	
	private final ArrayList<String> errors = new ArrayList<String>();
	/**
	 * Holds the original tokens plus any pending rewrites; toString renders the rewritten text,
	 * but the parser still reads the original tokens.
	 */
	private TokenRewriteStream tokens;
	
	/**
	 * Build an expression (creates a token list for it).
	 * @param expressionString the expression as text
	 */
	public Expression(String expressionString) {
		text = expressionString;
		ANTLRStringStream input = new ANTLRStringStream(expressionString);
		ExprLexer lexer = new ExprLexer(input);
		// Lexer errors go into the shared errors list instead of being thrown, so the constructor
		// always succeeds.
		lexer.setExceptionCollector(new ExceptionCollector(errors));
		tokens = new TokenRewriteStream(lexer);
		// Lexes the whole input at once, so getFirstError is meaningful straight after
		// construction and getTokens covers every token.
		tokens.fill();
	}
	
	/**
	 * @return the first lexer error, or null if there were no errors
	 */
	public String getFirstError() {
		// Only lexer errors are present unless calculateExpression has already run and added
		// parser errors.
		if (errors.size() > 0)
			return errors.get(0);
		
		return null;
	}
	
	/** 
	 * Replace the tokens, one by one, passing the whole identifier to the replaceIdentifier function.
	 * The identifiers are replaced in the token stream, and the resulting text is returned.
	 * The function assumes that the tokens array was previously retrieved, and that no relevant variation occurred.
	 * 
	 * @param replacer the replacer to use
	 * @return the possibly replaced string
	 */
	public String replaceTokens(ConstantStringReplacer replacer) {
		
		@SuppressWarnings("unchecked")
		List<Token> list = (List<Token>)tokens.getTokens();
		
		
		// Consecutive identifier-type tokens are merged and handed to the replacer as one
		// identifier.
		boolean inIdentifier = false;
		Token identifierStart = null;
		
		for (int i=0; i<list.size(); ++i) {
			Token token = list.get(i);
			boolean isIdentifierPart = token.getType() == ExprLexer.IDENTIFIER || token.getType() == ExprLexer.PERIOD;
			// An identifier running to the end of input has no following token to close it, so the
			// last token closes it too.
			boolean isLastToken = i == list.size()-1;
			
			if (isIdentifierPart) {
				if (!inIdentifier) identifierStart = token;
				inIdentifier = true;
			}
			
			boolean endOfIdentifier = !isIdentifierPart || isLastToken;
			
			// Example: identifier tokens 2-4 followed by an operator at 5 give the range 2..4,
			// replaced as one unit.
			if (endOfIdentifier && inIdentifier) {			
				// end of an identifier
				inIdentifier = false;
				
				// if this is the last token, end of the identifier is the end of this token, otherwise the previous token
				int endTokenIndex = isIdentifierPart ? token.getTokenIndex() : token.getTokenIndex()-1;
				
				// get the whole string
				String fullIdentifierString = tokens.toString(identifierStart.getTokenIndex(), endTokenIndex);
				
				// replace it with the (possible) new one
				String replacement = replacer.replaceIdentifier(fullIdentifierString);
				
				// Unchanged identifiers get no rewrite operation, so the output text keeps them
				// exactly as written.
				if (!fullIdentifierString.equals(replacement)) {
					// if it changed, apply to token array
					tokens.replace(identifierStart.getTokenIndex(), endTokenIndex, replacement);
				}
			}
		}
		

		// return the (possibly) replaced string
		return tokens.toString();
	}
	
	/**
	 * Replaces the identifiers using the given segment replacer, and returns the replaced text
	 * together with how many identifiers were replaced
	 * @param replacer the replacer to use
	 * @param segmentId the segment passed to the replacer
	 * @return the replaced text and the number of replacements
	 */
	public ReplaceResult replaceTokensCount(ConstantStringSegmentReplacer replacer, int segmentId) {
		
		@SuppressWarnings("unchecked")
		List<Token> list = (List<Token>)tokens.getTokens();
		
		boolean inIdentifier = false;
		Token identifierStart = null;
		int counter = 0;
		
		for (int i=0; i<list.size(); ++i) {
			Token token = list.get(i);
			boolean isIdentifierPart = token.getType() == ExprLexer.IDENTIFIER || token.getType() == ExprLexer.PERIOD;
			boolean isLastToken = i == list.size()-1;
			
			if (isIdentifierPart) {
				if (!inIdentifier) identifierStart = token;
				inIdentifier = true;
			}
			
			boolean endOfIdentifier = !isIdentifierPart || isLastToken;
			
			if (endOfIdentifier && inIdentifier) {			
				// end of an identifier
				inIdentifier = false;
				
				// if this is the last token, end of the identifier is the end of this token, otherwise the previous token
				int endTokenIndex = isIdentifierPart ? token.getTokenIndex() : token.getTokenIndex()-1;
				
				// get the whole string
				String fullIdentifierString = tokens.toString(identifierStart.getTokenIndex(), endTokenIndex);
				
				// replace it with the (possible) new one
				String replacement = replacer.replaceIdentifier(fullIdentifierString, segmentId);
				
				// Only real changes are counted, so a count of 0 means the text is unchanged.
				if (!fullIdentifierString.equals(replacement)) {
					// if it changed, apply to token array
					tokens.replace(identifierStart.getTokenIndex(), endTokenIndex, replacement);
					counter++;
				}
			}
		}
		
		// return the (possibly) replaced string and the replacement count
		return new ReplaceResult(tokens.toString(), counter);
	}
	
	/**
	 * Calculate the expression value
	 * @return the calculated value
	 * @throws CalculationException if the expression could not be parsed or if an unknown constant is found
	 */
	public Number calculateExpression() throws CalculationException {		
		
		// make the parser and parse the expressions and operators
		try {

			// Rewrites from replaceTokens are not visible here, which is why
			// calculateUnresolvedString builds a new Expression from the replaced text.
			ExprParser parser = new ExprParser(tokens);
			parser.setExceptionCollector(new ExceptionCollector(errors));
			ExprParser.expr_return parseResult = parser.expr();

			// The list also holds lexer errors from the constructor, so any lexer error makes the
			// calculation fail too.
			if (errors.size() > 0) {
				throw new CalculationException(String.format(errParseFailed, text, errors.get(0)));
			}

			// make the tree walker and walk the tree, evaluating expressions
			CommonTree tree = parseResult.getTree();
			CommonTreeNodeStream nodes = new CommonTreeNodeStream(tree);
			Eval walker = new Eval(nodes);
			walker.setEvaluator(new Evaluator());
			return walker.expr();
			
		} catch (RecognitionException e) {
			throw new CalculationException("Failed to interpret expression: " + text, e);
		} catch (UnknownConstantException e) {
			// UnknownConstantException is unchecked, so it has to be caught explicitly to surface
			// as a CalculationException.
			throw new CalculationException(String.format(errUnknownConstant, e.getMessage()), e);
		}
	}
	
	
	/**
	 * Convenience static method to build an expression from a string, replace its identifiers and calculate it
	 * @param expressionString the expression as text
	 * @param constantReplacer the replacer to use for the identifiers
	 * @return the calculated value
	 * @throws CalculationException if the expression has errors or could not be calculated
	 */
	public static Number calculateUnresolvedString(String expressionString, ConstantStringReplacer constantReplacer) 
	throws CalculationException {
		
		// build expression
		Expression e = new Expression(expressionString);

		// Lexer errors are reported before replacing, so replacers never see tokens from broken
		// input.
		String firstLexerError = e.getFirstError();
		if (firstLexerError != null) {
			throw new CalculationException("There is an error in the expression '" + expressionString + "' - at " + firstLexerError);
		}

		// replace everything that can be replaced now
		String replaced = e.replaceTokens(constantReplacer);

		// rebuild expression with the replaced string
		e = new Expression(replaced);

		// calculate result		
		return e.calculateExpression();

	}
	
	/*** ERROR HANDLING CLASS ***/
	
	public class ExceptionCollector implements RecognitionExceptionCollector {

		private ArrayList<String> list;
		
		public ExceptionCollector(ArrayList<String> list) {
			this.list = list;
		}
		
		@Override
		public void handleRecognitionException(BaseRecognizer lexer,
				RecognitionException ex) {
			// The position is the column within the line, for example "character 4: ...".
			list.add("character " + ex.charPositionInLine + ": " + lexer.getErrorMessage(ex, lexer.getTokenNames()));
		}
		
	}

	/*** CONSTANTS ***/
	
	public static final String errUnknownConstant = "Unknown constant: %1$s";
	/**
	 * %1$s is the expression text and %2$s is the first collected error.
	 */
	public static final String errParseFailed = "Failed to parse expression '%1$s': %2$s";
}
