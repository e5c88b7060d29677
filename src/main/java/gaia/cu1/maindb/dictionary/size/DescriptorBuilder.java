/*
 * Builds simulated Java serialization class descriptors from data-model file entries so their
 * serialized size can be estimated. The two static entry points each create a throwaway builder
 * bound to one DataModel, which is used to resolve parent names and type names to qualified class
 * names. For a file entry, the builder makes a descriptor with one field per parameter. It then
 * follows parent names upward, linking each descriptor to its parent's, and ends the chain with an
 * Enum or GaiaRootImpl descriptor. Bad types or multiplicities are raised inside as
 * IllegalArgumentException and rethrown to callers as SizeUncalculableException.
 */
package gaia.cu1.maindb.dictionary.size;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParseException;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParser;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("nls")
public class DescriptorBuilder {

    /**
     * The builder's only state, looked up to resolve parent names and parameter types; each
     * builder serves a single public call.
     */
    private final DataModel dataModel;

    // Prevent direct instantiation
    private DescriptorBuilder(final DataModel dataModel) {
        this.dataModel = dataModel;
    }


    /**
     * Returns the descriptor for the entry itself, with its superclass descriptors reachable
     * through getSuperDesc; the last link has a null field list.
     */
    public static ObjectStreamClassSim buildObjectStreamClass(final FileEntry fileEntry, final DataModel dataModel) throws SizeUncalculableException {
        return new DescriptorBuilder(dataModel).buildObjectStreamClasses(fileEntry);
    }


    /**
     * Produces a descriptor with no fields whose name is the array class name, e.g. type "double"
     * with dimensionCount 3 gives "[[[D".
     */
    public static ObjectStreamClassSim buildArrayObjectStreamClass(final String type, final int dimensionCount, final DataModel dataModel)
                                                                                                 throws SizeUncalculableException {
        return new DescriptorBuilder(dataModel).buildArrayObjectStreamClass(type, dimensionCount);
    }


    private ObjectStreamClassSim buildObjectStreamClasses(final FileEntry fileEntry) throws SizeUncalculableException {
        final ObjectStreamClassSim[] result = new ObjectStreamClassSim[1];

        ObjectStreamClassSim currentClass;
        FileEntry currentEntry;

        try {
            final ObjectStreamClassSim objectStreamClass = getObjectStreamClass(fileEntry);
            result[0] = objectStreamClass;
            currentClass = objectStreamClass;
            currentEntry = fileEntry;
        } catch (final IllegalArgumentException ae) {
            // Keeps the message and cause of the wrapped exception, not the exception itself.
            throw new SizeUncalculableException(ae.getMessage(), ae.getCause());
        }

        do {
            // Each pass either links the current descriptor to its parent's and moves up, or
            // attaches the fixed root and sets currentEntry to null, which ends the loop.
            if (DataModel.hasParent(currentEntry.getParentName())) {
                final FileEntry parentEntry = dataModel.getEntry(currentEntry.getParentName());
                if (parentEntry == null) {
                    // A parent name the data model cannot resolve makes the whole size
                    // uncalculable instead of cutting the chain short.
                    throw new SizeUncalculableException(String.format(ErrorStrings.errUnknownParent, currentEntry.getParentName()));
                } else {
                    try {
                        final ObjectStreamClassSim parentClass = getObjectStreamClass(parentEntry);
                        currentClass.setSuperDesc(parentClass);
                        currentClass = parentClass;
                        currentEntry = parentEntry;
                    } catch (final IllegalArgumentException ae) {
                        throw new SizeUncalculableException(ae.getMessage(), ae.getCause());
                    }
                }
            } else {
                // The root is chosen from the starting entry's enumeration flag, not from the
                // topmost ancestor's.
                if (fileEntry.getEnumeration()) {
                    currentClass.setSuperDesc(new ObjectStreamClassSim(Enum.class.getName(), null));
                }
                else {
                    currentClass.setSuperDesc(new ObjectStreamClassSim(GaiaRootImpl.class.getName(), null));
                }
                currentEntry = null;
            }
        } while (currentEntry != null);


        return result[0];
    }


    private ObjectStreamClassSim buildArrayObjectStreamClass(final String type, final int dimensionCount) throws SizeUncalculableException {
        String javaBinaryName;
        try {
            javaBinaryName = getJavaArrayBinaryName(type, dimensionCount);
        } catch (final IllegalArgumentException e) {
            throw new SizeUncalculableException(e.getMessage());
        }
        return new ObjectStreamClassSim(javaBinaryName, null);
    }


    /**
     * Class descriptors use the implementation class name for non-enumeration entries;
     * enumerations get an empty, non-null field list, other entries one field per parameter in
     * list order.
     */
    private ObjectStreamClassSim getObjectStreamClass(final FileEntry fileEntry) throws IllegalArgumentException {
        List<ObjectStreamFieldSim> fieldsList;
        final String javaBinaryName = getJavaBinaryComponentClassName(fileEntry.getName(), true);

        if (!fileEntry.getEnumeration()) {
            final ArrayList<ParameterEntry> parameterEntries = fileEntry.getParameterList();
            fieldsList = new ArrayList<ObjectStreamFieldSim>(parameterEntries.size());

            for (final ParameterEntry pEntry : parameterEntries) {
                final ObjectStreamFieldSim objectStreamField = getObjectStreamField(pEntry);
                fieldsList.add(objectStreamField);
            }

        }
        else {
            fieldsList = new ArrayList<ObjectStreamFieldSim>();
        }

        return new ObjectStreamClassSim(javaBinaryName, fieldsList);
    }


    private ObjectStreamFieldSim getObjectStreamField(final ParameterEntry pEntry) throws IllegalArgumentException {
        String name;
        String typeString;
        boolean noFieldSignatureRequired;

        name = pEntry.getName().trim();

        final boolean isPrimitive = isPrimitive(pEntry.getType());
        // A primitive scalar needs no type string; a non-primitive, or a primitive with a
        // multiplicity, is an object or array field and needs a signature.
        final boolean hasTypeString = !isPrimitive || GeneratorUtility.hasMultiplicity(pEntry);

        if (hasTypeString) // a primitive with multiplicity or non-primitive
        {
            noFieldSignatureRequired = false;
            // Field types resolve to the interface name (isImplementation false), whereas class
            // descriptors use the implementation name.
            final String binaryName = getJavaBinaryComponentClassName(pEntry.getType(), false);
            int multiplicityNumberDimensions = 0;

            try {
                // The dimension count becomes the number of leading '[' characters; a parse
                // failure is reported with the parameter name.
                multiplicityNumberDimensions = MultiplicityParser.getMultiplicityNumberDimensions(pEntry.getMultiplicity());
            } catch (final MultiplicityParseException e) {
                throw new IllegalArgumentException(String.format(ErrorStrings.errParameterEntry, e.getMessage(), pEntry.getName()), e);
            }

            typeString = getClassSignature(binaryName, multiplicityNumberDimensions, isPrimitive);
        }
        else {
            noFieldSignatureRequired = true;
            typeString = null;
        }

        // The third argument is true only in the primitive-scalar branch, where the signature is
        // null.
        return new ObjectStreamFieldSim(name, typeString, noFieldSignatureRequired);
    }


    /**
     * Builds a JVM field signature, e.g. "int" at depth 2 gives "[[I", "a.b.C" at depth 1 gives
     * "[La/b/C;", and "a.b.C" at depth 0 gives "La/b/C;".
     */
    private static String getClassSignature(final String javaBinaryClassName, final int arrayDepth, final boolean isPrimitive) {
        final StringBuilder sbuf = new StringBuilder();
        for (int i = 0; i < arrayDepth; i++) {
            sbuf.append('[');
        }
        if (isPrimitive) {
            sbuf.append(getPrimitiveTypeCode(javaBinaryClassName));
        }
        else {
            sbuf.append('L' + javaBinaryClassName.replace('.', '/') + ';');
        }
        return sbuf.toString();
    }


    // Assumption is that arrays will always have at least one dimension
    private String getJavaArrayBinaryName(final String type, final int arrayDepth) throws IllegalArgumentException {
        assert arrayDepth > 0;

        // Unlike getClassSignature, dots are kept in the component name, as Class.getName writes
        // array names: "a.b.C" at depth 2 gives "[[La.b.C;".
        final String javaComponentTypeClassName = getJavaBinaryComponentClassName(type, true);

        String arrayPrefix = "";
        for (int j = 0; j < arrayDepth; j++) {
            arrayPrefix = "[" + arrayPrefix;
        }

        if (isPrimitive(type)) {
            return arrayPrefix + getPrimitiveTypeCode(type);
        }
        else {
            return arrayPrefix + "L" + javaComponentTypeClassName + ";";
        }

    }


    /**
     * Tried in order: a null or blank type throws, primitive names return as given, any case of
     * "string" becomes "String", a known entry maps to its implementation or interface name, and
     * anything else has '/' turned into '.', so "x/y/Z" gives "x.y.Z"; enumerations get the
     * interface name even when isImplementation is true.
     */
    private String getJavaBinaryComponentClassName(final String type, final boolean isImplementation) throws IllegalArgumentException {
        String result;
        if (((type == null)) || (type.trim().length() == 0)) {
            throw new IllegalArgumentException(ErrorStrings.errTypeMissing);
        }
        else if (isPrimitive(type)) {
            result = type;
        }
        else if ("String".equalsIgnoreCase(type)) {
            result = "String";
        }
        else {
            final FileEntry fileEntry = dataModel.getEntry(type);
            if (fileEntry == null) {
                result = type.replaceAll("/", ".");
            }
            else if (isImplementation && !fileEntry.getEnumeration()) {
                result = GeneratorUtility.getImplementationQualifiedClassName(fileEntry);
            }
            else {
                result = GeneratorUtility.getInterfaceQualifiedClassName(fileEntry);
            }
        }
        return result;
    }


    /**
     * Matches names case-insensitively, so "INT" yields 'I'; the class and code arrays are
     * parallel and must keep the same order, and an unmatched name throws with the type as
     * message.
     */
    private static char getPrimitiveTypeCode(final String type) throws IllegalArgumentException {
        final Class<?>[] primClasses = new Class[] { Boolean.TYPE, Integer.TYPE, Double.TYPE, Float.TYPE, Byte.TYPE, Short.TYPE, Long.TYPE, Character.TYPE };
        final char[] typeCodes = new char[] { 'Z', 'I', 'D', 'F', 'B', 'S', 'J', 'C' };

        for (int i = 0; i < primClasses.length; i++) {
            if (primClasses[i].getName().equalsIgnoreCase(type)) {
                return typeCodes[i];
            }
        }

        throw new IllegalArgumentException(type);
    }


    /**
     * Case-insensitive, so "Double" counts as primitive, while "void" and "String" do not.
     */
    private static boolean isPrimitive(final String type) {
        final Class<?>[] primClasses = new Class[] { Boolean.TYPE, Integer.TYPE, Double.TYPE, Float.TYPE, Byte.TYPE, Short.TYPE, Long.TYPE, Character.TYPE };

        for (final Class<?> c : primClasses) {
            if (c.getName().equalsIgnoreCase(type)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Simulated serialised class descriptor, linked to its superclass descriptor.
     */
    @SuppressWarnings("nls")
    public class ObjectStreamClassSim {
        String javaBinaryName; // the class name that appears in descriptors
        /**
         * Null for root and array descriptors; the size calculator then counts no field
         * descriptors.
         */
        List<ObjectStreamFieldSim> fields;

        // relation to super is after this one
        ObjectStreamClassSim superDesc;


        public ObjectStreamClassSim getSuperDesc() {
            return superDesc;
        }


        public void setSuperDesc(final ObjectStreamClassSim superDesc) {
            this.superDesc = superDesc;
        }


        public ObjectStreamClassSim(final String binaryName, final List<ObjectStreamFieldSim> fields) {
            javaBinaryName = binaryName;
            this.fields = fields;
        }

    }


    public class ObjectStreamFieldSim {
        String name; // property name
        /**
         * JVM type signature, or null when isPrimitive is true.
         */
        String signature;
        /**
         * Filled from the builder's noFieldSignatureRequired flag, so it is true only for scalar
         * primitives; a primitive array field has it false.
         */
        boolean isPrimitive;


        public ObjectStreamFieldSim(final String name, final String signature, final boolean isPrimitive) {
            this.name = name;
            this.signature = signature;
            this.isPrimitive = isPrimitive;
        }
    }

}
