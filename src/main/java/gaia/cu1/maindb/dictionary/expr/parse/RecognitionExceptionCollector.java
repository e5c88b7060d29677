package gaia.cu1.maindb.dictionary.expr.parse;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.RecognitionException;

/**
 * Interface for a collector for recognition exceptions for the lexer/parser
 */
public interface RecognitionExceptionCollector {
	/**
	 * Called once per recognition error, by the lexer and by the parser alike.
	 */
	public void handleRecognitionException(BaseRecognizer lexer, RecognitionException ex);
}
