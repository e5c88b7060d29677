package gaia.cu1.maindb.utilities.gaiaroot;

import gaia.cu1.tools.dm.GaiaRoot;

import org.apache.commons.jexl2.Expression;
import org.apache.commons.jexl2.JexlEngine;

/**
 * 
 * 
 * Filtering using JexlExpressions (subclasses of JEXL {@link Expression}) and objects that
 * implement {@link GaiaRoot},
 * The expression is evaluated against objects that implement {@link GaiaRoot}.  An instance of {@link ObjectContext} is 
 * employed to allow direct bean-like the use of expressions on object field 
 * data.
 * <p>
 * Additionally, a special string-valued GaiaRoot pseudo-field <code>$dmClassName</code> is available that
 * records the name of the GaiaRoot implementation.  This returns the "official" DM name by 
 * stripping out "Impl" and "impl" (package) from the implementation class name.
 */
public class GaiaRootFilter extends GaiaRootExpression {
    
    
    /**
     * Initializes with the filter expression to test with.  This should be obtained using the
     * <code>jexl</code> engine that is also supplied.  For testing, objects are applied with
     * the {@link #accept} method.
     * @param filterExpression Expression to accept  
     * @param engine Engine used to create <code>filterExpression</code>
     */
    public GaiaRootFilter(Expression filterExpression, JexlEngine engine)
    {
        // The getter cache and the "$dmClassName" handling are inherited unchanged; this class
        // only reads the result as a predicate.
        super(filterExpression, engine);
    }
    
    
    /**
     * Indicates whether the predicate accepted this object.
     * <p>
     * The specified expression is expected to evaluate to a Boolean.  
     * @param object Object to check
     * @return true if the object is accepted by the filter
     */
    public boolean accept(GaiaRoot object)
    {
        // Precondition: the expression must yield a Boolean. A null result fails with a
        // NullPointerException when unboxed on return, and any other type fails with a
        // ClassCastException.
        return (Boolean)evaluate(object);
    }

}
