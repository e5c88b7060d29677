package gaia.cu1.maindb.utilities.gaiaroot;

import gaia.cu1.tools.dm.GaiaRoot;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.HashMap;

import org.apache.commons.jexl2.Expression;
import org.apache.commons.jexl2.JexlContext;
import org.apache.commons.jexl2.JexlEngine;
import org.apache.commons.jexl2.ObjectContext;
import org.apache.commons.lang3.StringUtils;

/**
 * Evaluation of JEXL expressions against GaiaRoot objects.
 * <p>
 * The expression is evaluated against objects that implement {@link GaiaRoot}.  An instance of {@link ObjectContext} is 
 * employed to allow direct bean-like the use of expressions on object field 
 * data.
 * <p>
 * Additionally, a special string-valued GaiaRoot pseudo-field <code>$dmClassName</code> is available that
 * records the name of the GaiaRoot implementation.  This returns the "official" DM name by 
 * stripping out "Impl" and "impl" (package) from the implementation class name.
 */
public class GaiaRootExpression {
    private final Expression    expression;
    private final JexlEngine jexl;
    
    /**
     * Getter maps keyed by runtime class, built on the first object of each class and reused for
     * every later one.
     */
    private final HashMap<Class<?>, HashMap<String, Method>> methodCache = new HashMap<Class<?>, HashMap<String,Method>>();
    
    /**
     * Initializes with the filter expression to test with.  This should be obtained using the
     * <code>jexl</code> engine that is also supplied.  For testing, objects are applied with
     * the {@link #evaluate(GaiaRoot)} method.
     * @param filterExpression Expression to apply
     * @param engine Engine used to create <code>filterExpression</code>
     */
    public GaiaRootExpression(Expression filterExpression, JexlEngine engine)
    {        
        this.expression = filterExpression;
        this.jexl = engine;
        
    }
    
    
    /**
     * Evaluates the expression for this filter for the supplied object.
     * 
     * @param object Object to check
     * @return value of the expression (may be {@code null}).
     */
    public Object evaluate(GaiaRoot object)
    {
        Class<? extends GaiaRoot> clazz = object.getClass();
        HashMap<String, Method> methods = methodCache.get(clazz);
        if(methods == null)
        {
            methods = new HashMap<String, Method>();
            Method[] methodArray = clazz.getMethods();
            for(Method m : methodArray)
            {
                // Takes every public no-argument method starting with "get", inherited ones
                // included, so getClass becomes "class". Example: getRaDeg is stored under
                // "raDeg".
                if(m.getParameterTypes().length == 0 && m.getName().startsWith("get"))
                {
                    methods.put(StringUtils.uncapitalize(m.getName().substring(3)), m);
                }
            }
            methodCache.put(clazz, methods);
        }
        
        // A fresh context is made per call; names with no cached getter are passed on to the
        // ObjectContext.
        JexlContext context = new GaiaRootContext(object, methods, new ObjectContext<GaiaRoot>(jexl, object));
        return expression.evaluate(context);
    }

    
    /**
     * Uses previously obtained getter methods of a GaiaRoot object, so that field access
     * may be done quickly.
     * 
     */
    public static class GaiaRootContext implements JexlContext
    {
        private final ObjectContext<GaiaRoot> objectContext; 
        private final GaiaRoot gaiaRoot;
        private final HashMap<String, Method> methods;
        
        public GaiaRootContext(GaiaRoot in_gaiaRoot, HashMap<String, Method> in_methods, ObjectContext<GaiaRoot> in_objectContext)
        {
            this.gaiaRoot = in_gaiaRoot;
            this.methods = in_methods;
            this.objectContext = in_objectContext;
        }
        
        public Method getMethod(String fieldName)
        {
            return methods.get(fieldName);
        }
        
        public Object get(String name)
        {
        	if("$dmClassName".equals(name)) {
        		// Return a special $dmClassName attribute that records the class name
        		String className = gaiaRoot.getClass().getName();
        		
                // replaceAll takes regular expressions and removes "Impl" anywhere in the name,
                // not just at its end. Example: gaia.cu1.mdbtest.dmimpl.TcSourceImpl becomes
                // gaia.cu1.mdbtest.dmimpl.TcSource, then gaia.cu1.mdbtest.dm.TcSource. The first
                // step is case-sensitive, so "dmimpl" survives it and is handled here.
                className = className.replaceAll("Impl","");
                className = className.replaceAll("impl\\.",".");
                
        		return className;
        	}
            
            Method m = getMethod(name);
            if(m == null)
            {
                return objectContext.get(name);
            }
            
            try {
                return m.invoke(gaiaRoot);
            } catch (IllegalAccessException | IllegalArgumentException
                    | InvocationTargetException e) {
                // JexlContext.get declares no checked exceptions, so reflection failures are
                // rethrown unchecked; an exception from the getter itself is the cause of the
                // InvocationTargetException.
                throw new UndeclaredThrowableException(e);
            }
            
            
        }

        /**
         * Assignments always go to the ObjectContext, never through the cached getters.
         */
        public void set(String name, Object value)
        {
            objectContext.set(name, value);
        }

        public boolean has(String name)
        {
            // A cached getter answers without asking the ObjectContext; "$dmClassName" is not
            // listed here, since it is only recognised in get.
            if(getMethod(name) != null)
                return true;
            return objectContext.has(name);
        }
        
        
    }

}
