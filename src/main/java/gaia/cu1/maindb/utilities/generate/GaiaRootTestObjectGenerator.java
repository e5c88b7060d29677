/*
 * Concrete generator that binds the self type to itself, so chained with calls return this class.
 * create gives a plain generator, and createRandom gives one that fills each object with random
 * values before the modifiers run.
 */
package gaia.cu1.maindb.utilities.generate;

import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;

import java.lang.reflect.UndeclaredThrowableException;

import org.apache.commons.lang3.reflect.FieldUtils;

public class GaiaRootTestObjectGenerator<E extends GaiaRoot> extends AbstractGaiaRootTestObjectGenerator<E, GaiaRootTestObjectGenerator<E>>{

    public GaiaRootTestObjectGenerator(Class<E> clazz) {
        super(clazz);
    }
    
    public static <T extends GaiaRoot> GaiaRootTestObjectGenerator<T> create(Class<T> clazz) {
        return new GaiaRootTestObjectGenerator<T>(clazz);
    }
    
    public static <T extends GaiaRoot> GaiaRootTestObjectGenerator<T> createRandom(Class<T> clazz) {
        GaiaRootTestObjectGenerator<T> gen = new GaiaRootTestObjectGenerator<T>(clazz);
        gen.setFillRandom(true);
        try {
            // Forces the shared seeded Random into the static field named ran of the class the
            // factory resolves for clazz. Being static, this affects every later use of that
            // class, not only this generator.
            FieldUtils.writeStaticField(ObjectFactory.getImplementingClass(clazz), "ran", random, true);
        } catch (IllegalAccessException | GaiaException e) {
            throw new UndeclaredThrowableException(e);
        }
        return gen;
    }
}
