/*
 * Writes generated test objects of one GaiaRoot class to a GBIN file through GbinFactory's writer.
 * The first write after construction or after setFile passes false as the writer's flag, and every
 * later write passes true. random() returns an inner generator whose write(num) builds num objects
 * and sends them through the enclosing writer, then returns that writer for chaining.
 */
package gaia.cu1.maindb.utilities.generate;

import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.List;

public class TestObjectGbinWriter<E extends GaiaRoot> {
    
    private File file;
    private final Class<E> clazz;
    boolean isMultipleWrite = false;
    
    public TestObjectGbinWriter(File file, Class<E> clazz) {
        this.file = file; 
        this.clazz = clazz;
    }
    
    /**
     * The file stays null until setFile is called.
     */
    public TestObjectGbinWriter(Class<E> clazz) {
        this.clazz = clazz;
    }
    
    /**
     * Set a new file; reset the isMultipleWrite flag.
     */
    public TestObjectGbinWriter<E> setFile(File file) {
        this.file = file; 
        isMultipleWrite = false;
        return this;
    }

    public GbinGaiaRootTestObjectGenerator random() {
        return new GbinGaiaRootTestObjectGenerator(clazz);
    }
 
    public TestObjectGbinWriter<E> write(List<E> objects) throws GaiaException {
        // The flag is false only on the first write for the current file.
        GbinFactory.getGbinWriter().writeToFile(file, objects, isMultipleWrite);
        isMultipleWrite = true;
        return this;
    }
    
    /**
     * An inner class, so it shares the enclosing writer's file, class and flag.
     */
    public class GbinGaiaRootTestObjectGenerator extends AbstractGaiaRootTestObjectGenerator<E, GbinGaiaRootTestObjectGenerator>{

        public GbinGaiaRootTestObjectGenerator(Class<E> clazz) {
            super(clazz);
        }
        
        public TestObjectGbinWriter<E> write(int num) throws GaiaException {
            // buildList uses the generator's own modifiers and random settings, then the batch
            // goes to the outer write, which updates the shared flag.
            TestObjectGbinWriter.this.write(buildList(num));
            return TestObjectGbinWriter.this;
        }
    }
}
