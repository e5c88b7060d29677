/*
 * Hands out start, start+increment, start+2·increment and so on, one step per call, counting
 * across all fields and objects it is used for. For example, start 10 and increment 5 give 10, 15,
 * 20. The values are boxed Integers.
 */
package gaia.cu1.maindb.utilities.generate;

import gaia.cu1.tools.dm.GaiaRoot;

public class IncreasingValuePopulator<E extends GaiaRoot> implements AbstractGaiaRootTestObjectGenerator.FieldPopulator<E> {
    
    private int value;
    private int increment;

    public IncreasingValuePopulator(int start, int increment) {
       this.value = start;
       this.increment = increment;
    }

    @Override
    public Object getFieldValue(String field, Class<?> fieldType, E object) {
        Object result = value;
        value += increment;
        return result;
    }
}
