package gaia.cu1.maindb.dictionary.expr;

/**
 * Thrown if there is an error while parsing a multiplicity string.
 */
public class MultiplicityParseException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Keeps the underlying failure as the cause, so its stack trace travels with this exception.
     */
    public MultiplicityParseException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public MultiplicityParseException(String message)
    {
        super(message);
    }
    
}
