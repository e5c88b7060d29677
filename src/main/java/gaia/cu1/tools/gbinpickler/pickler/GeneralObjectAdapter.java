/*
 * Writes any general Java object to pickle output as an instance of its class. It writes the
 * instance header and an empty dictionary, then handles each reflected field in turn: the field
 * name goes in as a key, the value is pickled recursively through JavaPickler, and the pair is
 * added. A build instruction finishes the object. Any failure is rethrown as an AdaptorException.
 */
package gaia.cu1.tools.gbinpickler.pickler;

import gaia.cu1.tools.gbinpickler.PickleUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class GeneralObjectAdapter implements PickleOutputAdaptor {

    @Override
    public void adapt(Object o, PickleOutput po) {
        try {
            convertObjectToPython(o, po);
        } catch (Exception e) {
            throw new AdaptorException("Exception converting object to a PyObject", e);
        }
    }

    @Override
    public boolean canAdapt(Object o) {
        return PickleUtil.isGeneralObject(o);
    }

    private void convertObjectToPython(Object o, PickleOutput po) throws IllegalArgumentException, IllegalAccessException,
            InvocationTargetException, ClassNotFoundException {

        Class<?> clazz = o.getClass();
        po.writeInst("__main__", clazz);
        po.writeEmptyDictionary();
        Field[] fieldList = PickleUtil.getFields(clazz);
        // Keyed by field name, so fields sharing a name keep only the last one from the array, and
        // the write order follows the map rather than the declaration order.
        ConcurrentHashMap<String, Field> map = new ConcurrentHashMap<String, Field>();
        for (Field field : fieldList) {
            map.put(field.getName(), field);
        }
        String key = "";
        Object value = null;
        for (Iterator<String> iter = map.keySet().iterator(); iter.hasNext();) {
            key = iter.next();
            value = map.get(key).get(o);
            po.writeStringAndPut(key);
            JavaPickler.addToPickle(value, po);
            po.addPreviousPairToDictionary();
        }
        po.writeBuildObjectWithDictionary();
    }
}
