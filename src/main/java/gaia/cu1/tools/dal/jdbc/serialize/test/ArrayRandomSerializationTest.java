/*
 * Round-trips arrays through DalSerialization for every combination of class in
 * TestArrayGenerator.primClassesAndString, dims layout listed in data() and
 * TestArrayGenerator.LayoutOption value. Every row uses NO_CHANGES and a RandomDataFiller.
 * ArrayRandomSerTestParamCollector turns each combination into one {label, specification} row.
 * test() builds the array, serializes and deserializes it, and fails with both arrays printed if
 * they differ.
 */
package gaia.cu1.tools.dal.jdbc.serialize.test;

import gaia.cu1.tools.dal.jdbc.serialize.DalSerialization;
import gaia.cu1.tools.dal.jdbc.serialize.DefaultTypeMap;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * Performs serialization/deserialization of multidimensional arrays with various layouts with the random data filler.
 */
@RunWith(Parameterized.class)
public class ArrayRandomSerializationTest extends GaiaJunit4TestCase {

    @Parameterized.Parameter(0)
    public String label;

    @Parameterized.Parameter(1)
    public TestArrayGenerator.TestArraySpecification tas;

    @Parameterized.Parameters(name = "{index}: {0}")
    public static Collection<Object[]> data() {

        // Each entry lists sizes from the outermost level inward. The 1-level sizes climb from 0
        // to 100000 to cover large flat arrays, and each rank from 2 to 4 includes an all-zero
        // layout.
        ArrayList<int[]> arraySetups = new ArrayList<>();
        arraySetups.add(new int[] { 0 });

        arraySetups.add(new int[] { 8 });
        arraySetups.add(new int[] { 11 });

        arraySetups.add(new int[] { 200 });
        arraySetups.add(new int[] { 4000 });
        arraySetups.add(new int[] { 100000 });

        arraySetups.add(new int[] { 0, 0 });
        arraySetups.add(new int[] { 7, 2 });
        arraySetups.add(new int[] { 4, 4 });

        arraySetups.add(new int[] { 0, 0, 0 });
        arraySetups.add(new int[] { 7, 2, 2 });
        arraySetups.add(new int[] { 7, 2, 100 });
        arraySetups.add(new int[] { 100, 7, 2 });

        arraySetups.add(new int[] { 0, 0, 0, 0 });
        arraySetups.add(new int[] { 7, 2, 2, 4 });
        arraySetups.add(new int[] { 7, 2, 100, 2 });
        arraySetups.add(new int[] { 100, 7, 2, 4 });

        ArrayRandomSerTestParamCollector collector = new ArrayRandomSerTestParamCollector();

        for (Class<?> clazz: TestArrayGenerator.primClassesAndString) {
            for (int[] layout: arraySetups) {
                // The row count is the number of classes times 17 layouts times the number of
                // LayoutOption values.
                for (TestArrayGenerator.LayoutOption at: TestArrayGenerator.LayoutOption.values()) {

                    // The label joins the class name, the dims as printed by Arrays.toString (for
                    // example "[7, 2]") and the layout option.
                    String label = clazz.getSimpleName() + " " + Arrays.toString(layout) + " " + at;

                    collector.add(clazz, layout, at, label);

                }
            }
        }

        return collector.getParams();
    }

    @Test
    public void test() throws IOException, InstantiationException, IllegalAccessException, ClassNotFoundException {
        TestArrayGenerator tag = new TestArrayGenerator();
        Object sampleObject = tag.generateArray(tas);

        // A new serializer is created per run with the default type map, so no serializer state is
        // shared between rows.
        DalSerialization dSer = new DalSerialization(DefaultTypeMap.defaultTypeMap());

        byte[] bytes = dSer.serializeObject(sampleObject);
        Object o = dSer.deserializeObject(bytes);

        // Deep comparison: nested arrays are compared element by element, so lengths, nulls and
        // values must all survive the round trip.
        boolean isEquals = new EqualsBuilder().append(sampleObject, o).isEquals();

        if (!isEquals) {
            System.out.println(label);
            System.out.println("input:  " + ReflectionToStringBuilder.toString(sampleObject));
            System.out.println("output: " + ReflectionToStringBuilder.toString(o));
            Assert.fail("Not equal: " + label);
        }

    }

    public static class ArrayRandomSerTestParamCollector {

        /**
         * getParams returns this list itself rather than a copy.
         */
        private ArrayList<Object[]> params = new ArrayList<>();

        public ArrayList<Object[]> getParams() {
            return params;
        }

        public void add(Class<?> clazz, int[] dims, TestArrayGenerator.LayoutOption rt, String label) {
            // NO_CHANGES applies no change list, so rows with the same class and dims differ only
            // in the layout option.
            TestArrayGenerator.TestArraySpecification tas = TestArrayGenerator.rectangularArray(clazz, dims,
                    TestArrayGenerator.NO_CHANGES, rt, new TestArrayGenerator.RandomDataFiller());
            params.add(new Object[] { label, tas });
        }

    }

}
