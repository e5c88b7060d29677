/*
 * An ExceptionChecker that allows skipping an object when its failure is a unique-constraint
 * violation. It scans the exception's whole cause chain and tests each trimmed message against the
 * patterns known for Oracle, Derby, MySQL and HSQL. If any pattern matches, it logs the violated
 * index name and answers true; otherwise it answers false.
 */
package gaia.cu1.mdbutilities.dal.store;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UniqueIndexChecker<G> implements ExceptionChecker<G> {

    private static final Logger logger = LoggerFactory.getLogger(UniqueIndexChecker.class);
   
    /**
     * Each pattern must match a whole message and captures the violated constraint or index name
     * as group 1; the HSQL pattern uses DOTALL so that it can span several lines.
     */
    private static final Pattern[] exceptions = new Pattern[] {
        // Oracle.
        Pattern.compile("ORA-00001: unique constraint \\(\\w+.(\\w+)\\) violated"),
        // Derby
        Pattern.compile("The statement was aborted because it would have caused a duplicate key value in a unique or primary key constraint or unique index identified by '(\\w+)' defined on '\\w+'."),
        // MySQL
        Pattern.compile("Duplicate entry '[^']+' for key '(\\w+)'"),
        // HSQL
        Pattern.compile(".* failed uniqueness check .* Constraint '(\\w+)' .*", Pattern.DOTALL)
    };

    @Override
    public boolean canSkipObjectWithException(Exception exception, G object) {

        // Try to get the constraint index that has been violated
        String indexName = getConstraintViolationIndexName(exception);

        if (indexName != null) {

            // This means that we have a duplicate so discard this item as
            // we can't add it.
            logger.info("Skipping duplicate record following constraint violation on {}", indexName);

            return true;
        } else {
            // This is not a duplicate.
            return false;
        }

    }

    /**
     * Get the constraint violation index name from the exception.
     * @param cause
     * @return
     */
    private String getConstraintViolationIndexName(Throwable cause) {

        String indexName = null;

        Throwable childCause = cause;
        // Hunt through the exception causes
        while (childCause != null) {

            String message = childCause.getMessage();

            if(message == null) {
            	childCause = childCause.getCause();
            	continue;
            }
            
            message = message.trim();
            
            // Try to match against each possible format
            for (Pattern pattern : exceptions) {

                Matcher matcher = pattern.matcher(message);

                if (matcher.matches() && matcher.groupCount() == 1) {
                    indexName = matcher.group(1).toUpperCase();
                }
            }

            // Finally, lets go up the chain to the cause.
            childCause = childCause.getCause();
        }

        return indexName;
    }
}
