package gaia.cu1.maindb.utilities.gaiaroot;

import gaia.cu1.tools.dm.GaiaRoot;

/**
 * Various utility methods for working with GaiaRoot classes, interfaces and implementations.
 * 
 */
public class GaiaRootClassUtils {

    
    /**
     * Obtains the GaiaRoot DM data interface for the given data class implementation.  If the
     * class is already an interface, this is returned.
     * <p>
     * This method should be used for reflection with class objects.
     * @param clazz GaiaRoot implementation or interface
     * @return The DM interface
     */
    public static Class<? extends GaiaRoot> getInterface(Class<? extends GaiaRoot> clazz)
    {
        if(clazz.isInterface())
            return clazz;
        
        // Only interfaces declared directly on this class are checked, not those inherited from
        // superclasses; the first match in declaration order wins.
        for(Class<?> i : clazz.getInterfaces())
            if(i.getName().startsWith("gaia.cu1.mdb."))    /* yes, we are hardwiring a rule */
                return i.asSubclass(GaiaRoot.class);
        
        // Reached when no directly declared interface lies under the required package prefix.
        throw new IllegalArgumentException(clazz.toString());
    }

}
