/*
 * Estimates the bytes Java serialization spends on the class descriptors of a chain built by
 * DescriptorBuilder. Each instance remembers which class names and field type strings it has
 * already counted. The first call that meets a name pays its full size, and later calls on the
 * same instance pay only a back-reference. Byte amounts are passed through SizeDebug.logCalc,
 * which also supplies the debug flag and indentation.
 */
package gaia.cu1.maindb.dictionary.size;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("nls")
public class DescriptorSizeCalculator {

    private final Set<String> descriptorsWritten = new HashSet<String>(); // records the written descriptor handles

    private static final Logger logger = LoggerFactory.getLogger(JavaSizeCalculator.class);

    private final SizeDebug sizeDebug;


    public DescriptorSizeCalculator(final SizeDebug sizeDebug){
        this.sizeDebug = sizeDebug;
    }

    /**
     * Descriptor size as serialised class descriptor
     */
    public int getDescriptorsLength(final DescriptorBuilder.ObjectStreamClassSim objectStreamClass, final boolean isOptimizedOutputStream) {
        DescriptorBuilder.ObjectStreamClassSim classSim= objectStreamClass;
        int total= 0;

        do {
            // An already counted descriptor costs TC_REF plus a 4-byte handle and ends the walk at
            // once, because its superclasses were counted with it, so no TC_NULL is added.
            if (hasHandle('C', classSim.javaBinaryName)) {
                total+= writeHandle(classSim.javaBinaryName);
                return total;
            }
            else {
                total+= sizeDebug.logCalc(1, "TC_CLASSDESC:byte at start of class descriptor", classSim.javaBinaryName);
                // Optimized streams count only the opening and closing marker bytes for each
                // class.
                if (!isOptimizedOutputStream)
                {
                    final int totalStart = total;
                    // For name "a.B" with no fields and no superclass, a first call on a plain
                    // stream passes 1, 5, 8, 1 and 2, then 1 for TC_ENDBLOCKDATA and 1 for
                    // TC_NULL, 19 bytes in all.
                    total+= sizeDebug.logCalc(classSim.javaBinaryName.length() + 2, "name as UTF + 2 bytes length", classSim.javaBinaryName); // UTF String
                    total+= sizeDebug.logCalc(8, "SerializeId:long", classSim.javaBinaryName);
                    total+= sizeDebug.logCalc(1, "flags:byte", classSim.javaBinaryName);
                    total+= sizeDebug.logCalc(2, "fields.length: short", classSim.javaBinaryName);// short nb fields
                    if (classSim.fields != null) {
                        for (final DescriptorBuilder.ObjectStreamFieldSim pField : classSim.fields) {
                            total+= getFieldDescriptorLength(pField);
                        }
                    }
                    final int descBytes = total - totalStart;
                    if (sizeDebug.isDebug) logger.debug("Calculated descriptor size: " + descBytes + " bytes for " + classSim.javaBinaryName);
                }
                else {
                    if (sizeDebug.isDebug) logger.debug(sizeDebug.getIndent() + "(class descriptor skipped)");
                }
                total+= sizeDebug.logCalc(1, "TC_ENDBLOCKDATA:byte at end of class descriptor", classSim.javaBinaryName);
                // Recorded only after counting, so the same class met later in this call or a
                // later one is counted as a reference.
                assignHandle('C', classSim.javaBinaryName);
            }
            classSim= classSim.getSuperDesc();
        }
        while (classSim != null);

        total+= sizeDebug.logCalc(1, "TC_NULL:byte marks the end of class descriptors", ""); // end of descriptors
        return total;
    }


    /**
     * Every field costs a type code byte plus its name and 2; fields marked isPrimitive stop
     * there, and others add their signature either as a new string (TC_STRING, text, 2-byte
     * length) or, if seen before, as a 5-byte reference.
     */
    private int getFieldDescriptorLength(final DescriptorBuilder.ObjectStreamFieldSim fieldSim) {
        int total= 0;
        // per ObjectStreamField.getTypeCode() and ObjectStreamField.getTypeString() for the files produced
        total+= sizeDebug.logCalc(1, "typecode:byte for field descriptor", fieldSim.name); // field typecode byte 'L', 'B', 'I' etc.
        total+= sizeDebug.logCalc(fieldSim.name.length() + 2, "utf name + 2 bytes length for field descriptor name", fieldSim.name); // field utf name

        if (!fieldSim.isPrimitive) {
            if (hasHandle('F', fieldSim.signature)) {
                total+= writeHandle(fieldSim.signature);
            }
            else {
                total+= sizeDebug.logCalc(1, "TC_STRING:byte for field descriptor type string", fieldSim.name); // type String starting marker
                total+= sizeDebug.logCalc(fieldSim.signature.length() + 2, "field descriptor type string \'"+fieldSim.signature+"\' + 2 bytes length", fieldSim.name);
                assignHandle('F', fieldSim.signature);
            }
        }
        return total;
    }


    private int writeHandle(final String name) {
        int total= 0;
        // TC_REF followed by a 4 byte handle
        total+= sizeDebug.logCalc(1, "TC_REF:byte", name);
        total+= sizeDebug.logCalc(4, "ref:int after TC_REF", name);
        return total;
    }


    private void assignHandle(final char type, final String name) {
        descriptorsWritten.add(type + "@" + name);
    }


    private boolean hasHandle(final char type, final String name) {
        return descriptorsWritten.contains(type + "@" + name);
    }

}
