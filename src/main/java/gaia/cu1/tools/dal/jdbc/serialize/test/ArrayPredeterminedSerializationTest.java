/*
 * Builds a fixed table of array shapes and alterations for every class in
 * TestArrayGenerator.primClassesAndString, then round-trips each generated array through
 * DalSerialization and requires the result to equal the input. data() passes each dims array,
 * change list and label to ArrayPredetSerTestParamCollector, which turns them into
 * TestArraySpecification objects up front. JUnit then creates one test instance per row, injects
 * label and tas, and runs test(). The cases cover 2-, 3- and 4-level dims, zero-length levels, and
 * changes addressed at the outermost and deeper levels.
 */
package gaia.cu1.tools.dal.jdbc.serialize.test;

import gaia.cu1.tools.dal.jdbc.serialize.DalSerialization;
import gaia.cu1.tools.dal.jdbc.serialize.DefaultTypeMap;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * Enumerates predetermined array cases, including arrays where some sub-arrays are null or differently sized, and
 * checks that they survive serialization and deserialization.
 */
@RunWith(Parameterized.class)
public class ArrayPredeterminedSerializationTest extends GaiaJunit4TestCase {

    /**
     * Display name of the case. It is not unique, because the three "Empty array" rows of each
     * class share a label, so the "{index}" prefix in the parameter name keeps runs apart.
     */
    @Parameterized.Parameter(0)
    public String label;

    /**
     * Specification consumed by test(). It fills the second slot of each Object[] built by the
     * collector.
     */
    @Parameterized.Parameter(1)
    public TestArrayGenerator.TestArraySpecification tas;

    @Parameterized.Parameters(name = "{index}: {0}")
    public static Collection<Object[]> data() {
        // Collects rows in insertion order, so the order of the add calls below is the order in
        // which JUnit assigns indexes.
        ArrayPredetSerTestParamCollector params = new ArrayPredetSerTestParamCollector();

        // Each class gets the same 51 cases, so the total row count is 51 times the number of
        // classes in this array.
        for (Class<?> clazz: TestArrayGenerator.primClassesAndString) {
            // Dims list sizes from the outermost level inward, and an empty change list leaves the
            // shape as given. The 0,2 and 7,0 rows put a zero length at the outer and inner level
            // respectively.
            params.add(clazz, new int[]{7, 2}, new int[0][], clazz.getSimpleName() + " 7,2 No changes");
            params.add(clazz, new int[]{0, 2}, new int[0][], clazz.getSimpleName() + " 0,2 No changes");
            params.add(clazz, new int[]{7, 0}, new int[0][], clazz.getSimpleName() + " 7,0 No changes");

            // Each change row is an index path followed by one value. Rows labelled null end in -1
            // and rows labelled diff size end in a positive number. Every index stays below its
            // matching dims entry; for example, {6, -1} on 7,2 addresses outer index 6, the last
            // of 7.
            params.add(clazz, new int[]{7, 2}, new int[][]{{0, -1}}, clazz.getSimpleName() + " 7,2 First elem null");
            params.add(clazz, new int[]{7, 2}, new int[][]{{1, -1}}, clazz.getSimpleName() + " 7,2 Mid elem null");
            params.add(clazz, new int[]{7, 2}, new int[][]{{6, -1}}, clazz.getSimpleName() + " 7,2 Last elem null");

            // In every diff-size row the final value differs from the dims entry one level below
            // the addressed index; here 1 differs from the inner size 2.
            params.add(clazz, new int[]{7, 2}, new int[][]{{0, 1}},
                clazz.getSimpleName() + " 7,2 First elem diff size");
            params.add(clazz, new int[]{7, 2}, new int[][]{{1, 1}},
                clazz.getSimpleName() + " 7,2 Mid elem diff size");
            params.add(clazz, new int[]{7, 2}, new int[][]{{6, 1}},
                clazz.getSimpleName() + " 7,2 Last elem diff size");
            // All dims are zero, the degenerate case at this rank. The same label recurs for the
            // 3- and 4-level versions.
            params.add(clazz, new int[]{0, 0}, new int[0][], clazz.getSimpleName() + " Empty array");

            // ragged, 1D
            params.add(clazz, new int[]{4, 7, 2}, new int[0][], clazz.getSimpleName() + " 4,7,2 R no changes");
            // A zero is placed in turn at each level (outer, middle and inner) to cover empty
            // arrays nested at every depth.
            params.add(clazz, new int[]{0, 7, 2}, new int[0][], clazz.getSimpleName() + " 0,7,2 R no changes");
            params.add(clazz, new int[]{4, 0, 2}, new int[0][], clazz.getSimpleName() + " 4,0,2 R no changes");
            params.add(clazz, new int[]{4, 7, 0}, new int[0][], clazz.getSimpleName() + " 4,7,0 R no changes");

            // The "Nd" in the label equals the change row length minus two. This 1d row has the
            // two-index path {0, 0} before -1, so it reaches one level deeper than the 0d rows.
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{0, 0, -1}},
                clazz.getSimpleName() + " 4,7,2 1d First elem null");
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{0, 1, -1}},
                clazz.getSimpleName() + " 4,7,2 1d Mid elem null");
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{0, 6, -1}},
                clazz.getSimpleName() + " 4,7,2 1d Last elem null");

            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{0, 0, 1}},
                clazz.getSimpleName() + " 4,7,2 1d First elem diff size");
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{0, 1, 1}},
                clazz.getSimpleName() + " 4,7,2 1d Mid elem diff size");
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{0, 6, 1}},
                clazz.getSimpleName() + " 4,7,2 1d Last elem diff size");

            params.add(clazz, new int[]{0, 0, 0}, new int[0][], clazz.getSimpleName() + " Empty array");

            // ragged, 0 D
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{0, -1}},
                clazz.getSimpleName() + " 4,7,2 0d First elem null");
            // Single-index paths address the outermost level of 4 entries, so "Last" uses index 3
            // rather than the 6 used where the addressed level has 7 entries.
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{1, -1}},
                clazz.getSimpleName() + " 4,7,2 0d Mid elem null");
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{3, -1}},
                clazz.getSimpleName() + " 4,7,2 0d Last elem null");

            // The value 4 differs from 7, the size of the level below the addressed index.
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{0, 4}},
                clazz.getSimpleName() + " 4,7,2 0d First elem diff size");
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{1, 4}},
                clazz.getSimpleName() + " 4,7,2 0d Mid elem diff size");
            params.add(clazz, new int[]{4, 7, 2}, new int[][]{{3, 4}},
                clazz.getSimpleName() + " 4,7,2 0d Last elem diff size");

            // test ragged 3d
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[0][], clazz.getSimpleName() + " 3,4,7,2 R no changes");
            params.add(clazz, new int[]{0, 4, 7, 2}, new int[0][], clazz.getSimpleName() + " 0,4,7,2 R no changes");
            params.add(clazz, new int[]{3, 0, 7, 2}, new int[0][], clazz.getSimpleName() + " 3,0,7,2 R no changes");
            params.add(clazz, new int[]{3, 4, 0, 2}, new int[0][], clazz.getSimpleName() + " 3,4,0,2 R no changes");
            params.add(clazz, new int[]{3, 4, 7, 0}, new int[0][], clazz.getSimpleName() + " 3,4,7,0 R no changes");

            params.add(clazz, new int[]{0, 0, 0, 0}, new int[0][], clazz.getSimpleName() + " Empty array");

            // 2d rows use a three-index path on dims 3,4,7,2, so they alter the innermost level of
            // sub-arrays.
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 0, 0, -1}},
                clazz.getSimpleName() + " 3,4,7,2 2d First elem null");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 0, 1, -1}},
                clazz.getSimpleName() + " 3,4,7,2 2d Mid elem null");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 0, 6, -1}},
                clazz.getSimpleName() + " 3,4,7,2 2d Last elem null");

            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 0, 0, 1}},
                clazz.getSimpleName() + " 3,4,7,2 2d First elem diff size");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 0, 1, 1}},
                clazz.getSimpleName() + " 3,4,7,2 2d Mid elem diff size");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 0, 6, 1}},
                clazz.getSimpleName() + " 3,4,7,2 2d Last elem diff size");

            // Shorter paths on the same 4-level dims alter higher levels; here "Last" is index 3
            // because the addressed level has 4 entries.
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 0, -1}},
                clazz.getSimpleName() + " 3,4,7,2 1d First elem null");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 1, -1}},
                clazz.getSimpleName() + " 3,4,7,2 1d Mid elem null");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 3, -1}},
                clazz.getSimpleName() + " 3,4,7,2 1d Last elem null");

            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 0, 1}},
                clazz.getSimpleName() + " 3,4,7,2 1d First elem diff size");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 1, 1}},
                clazz.getSimpleName() + " 3,4,7,2 1d Mid elem diff size");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 3, 1}},
                clazz.getSimpleName() + " 3,4,7,2 1d Last elem diff size");

            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, -1}},
                clazz.getSimpleName() + " 3,4,7,2 0d First elem null");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{1, -1}},
                clazz.getSimpleName() + " 3,4,7,2 0d Mid elem null");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{2, -1}},
                clazz.getSimpleName() + " 3,4,7,2 0d Last elem null");

            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{0, 3}},
                clazz.getSimpleName() + " 3,4,7,2 0d First elem diff size");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{1, 3}},
                clazz.getSimpleName() + " 3,4,7,2 0d Mid elem diff size");
            params.add(clazz, new int[]{3, 4, 7, 2}, new int[][]{{2, 3}},
                clazz.getSimpleName() + " 3,4,7,2 0d Last elem diff size");

        }

        // Each Object[] is {label, specification}, matching the Parameter(0) and Parameter(1)
        // slots.
        return params.getParams();
    }

    @Test
    public void test() throws IOException, InstantiationException, IllegalAccessException, ClassNotFoundException {
        // The array is built here, in each test run, from the specification created in data().
        TestArrayGenerator tag = new TestArrayGenerator();
        Object sampleObject = tag.generateArray(tas);

        // A new serializer with the default type map is created per run, so no serializer state
        // carries over between cases.
        DalSerialization dSer = new DalSerialization(DefaultTypeMap.defaultTypeMap());

        // The bytes from serializeObject are fed straight back to deserializeObject to complete
        // the round trip.
        byte[] bytes = dSer.serializeObject(sampleObject);
        Object o = dSer.deserializeObject(bytes);

        // EqualsBuilder.append on arrays compares element by element and descends into nested
        // arrays, so nulls, element values and sub-array lengths all have to match.
        boolean isEquals = new EqualsBuilder().append(sampleObject, o).isEquals();

        // Both arrays are printed before failing so the differing element can be found in the log,
        // since the assertion message carries only the label.
        if (!isEquals) {
            System.out.println(label);
            System.out.println("input:  " + ReflectionToStringBuilder.toString(sampleObject));
            System.out.println("output: " + ReflectionToStringBuilder.toString(o));
            Assert.fail("Not equal: " + label);
        }

    }

    /**
     * Wraps TestArrayGenerator.randomRectangularArray so that each row in data() stays a single
     * call taking class, dims, changes and label.
     */
    public static class ArrayPredetSerTestParamCollector {

        /**
         * getParams returns this list itself, so data() hands JUnit the same list without copying
         * it.
         */
        private ArrayList<Object[]> params = new ArrayList<>();

        public ArrayList<Object[]> getParams() {
            return params;
        }

        public void add(Class<?> clazz, int[] dims, int[][] changes, String label) {
            // The specification is created at collection time, before any test runs. The label
            // only goes into the row and is not passed to the generator.
            TestArrayGenerator.TestArraySpecification tas = TestArrayGenerator.randomRectangularArray(clazz, dims,
                changes);
            params.add(new Object[] { label, tas });
        }

    }

}
