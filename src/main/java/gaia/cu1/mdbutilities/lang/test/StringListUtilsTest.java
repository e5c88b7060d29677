/*
 * Pins down StringListUtils behaviour: case-insensitive, order-free comparison of a list with
 * varargs; order-sensitive array comparison with null handling; and element-wise trimming,
 * upper-casing and number parsing that pass null arrays and null elements through.
 */
package gaia.cu1.mdbutilities.lang.test;

import gaia.cu1.mdbutilities.lang.StringListUtils;

import java.util.Arrays;
import java.util.List;

import org.fest.assertions.Assertions;
import org.junit.Test;

public class StringListUtilsTest {

    /**
     * Comparison ignores both case and order but not size. For example, ["c","A","B"] equals a, B,
     * C, yet ["a","b"] against a, b, c is false. Two empty inputs count as equal, while empty
     * against non-empty is false in either direction.
     */
    @Test
    public void test() {

        // true case 1
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList("a", "b", "c"), "a", "b", "c")).isTrue();

        // true case 2
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList("A", "b", "c"), "a", "B", "C")).isTrue();

        // true case 3 other order
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList("a", "b", "c"), "c", "a", "b")).isTrue();

        // true case 4 other order
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList("c", "a", "b"), "a", "b", "c")).isTrue();

        // true case 5 other order
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList("c", "A", "B"), "a", "B", "C")).isTrue();

        // false case sizes don't match
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList("a", "b"), "a", "b", "c")).isFalse();

        // false case sizes don't match
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList("a", "b", "c"), "a", "b")).isFalse();

        // false case sizes don't match
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList("a", "b", "c", "d"), "a", "b", "c")).isFalse();

        // false case sizes don't match
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList("a", "b", "c"), "a", "b", "c", "d")).isFalse();

        // empty list and empty arguments
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList(new String[] {}))).isTrue();

        // empty list and nonempty arguments
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList(new String[] {}), "a", "b", "c")).isFalse();

        // empty arguments and nonempty list
        Assertions.assertThat(StringListUtils.areSameCaseInsensitive(Arrays.asList("a", "b", "c"))).isFalse();
    }

    /**
     * Unlike the list variant, position matters: the same letters in another order are not equal,
     * though case is still ignored.
     */
    @Test
    public void testAreSame() {

        // true case deterministic order
        Assertions.assertThat(StringListUtils.areSameCaseInsensitiveRespectOrder(new String[] {"a", "b", "c"}, new String[] {
                "a", "b", "c"})).isTrue();

        // false case different order
        Assertions.assertThat(StringListUtils.areSameCaseInsensitiveRespectOrder(new String[] {"a", "b", "c"}, new String[] {
                "a", "c", "b"})).isFalse();

        // true case all uppercase
        Assertions.assertThat(StringListUtils.areSameCaseInsensitiveRespectOrder(new String[] {"a", "b", "c"}, new String[] {
                "A", "B", "C"})).isTrue();

        // false case
        Assertions.assertThat(StringListUtils.areSameCaseInsensitiveRespectOrder(new String[] {"a", "b", "c"}, new String[] {
                "A", "C", "B"})).isFalse();

        // false case sizes don't match
        Assertions.assertThat(StringListUtils.areSameCaseInsensitiveRespectOrder(new String[] {"a", "b", "c"}, new String[] {
                "a", "b"})).isFalse();

        // null cases
        Assertions.assertThat(StringListUtils.areSameCaseInsensitiveRespectOrder(null, new String[] {"a", "b"})).isFalse();
        Assertions.assertThat(StringListUtils.areSameCaseInsensitiveRespectOrder(new String[] {"a", "b"}, null)).isFalse();
        // Two null arrays count as the same, while exactly one null makes the result false.
        Assertions.assertThat(StringListUtils.areSameCaseInsensitiveRespectOrder(null, null)).isTrue();

    }

    /**
     * Only leading and trailing spaces are removed, so " c " becomes "c". A null element stays
     * null in its slot, and a null array yields null rather than an empty array.
     */
    @Test
    public void testStripArray() {
        // elements trimmed, null elements kept
        Assertions.assertThat(StringListUtils.stripAndTrimArray(new String[] {"a", "b ", " c ", null})).isEqualTo(new String[] {
                "a", "b", "c", null});

        // null case
        Assertions.assertThat(StringListUtils.stripAndTrimArray(null)).isNull();
    }
    
    /**
     * Upper-casing leaves whitespace untouched, so "b " becomes "B " rather than "B".
     */
    @Test
    public void testToUpperCase() {
        // all uppercase, null elements kept
        Assertions.assertThat(StringListUtils.toUpperCase(new String[] {"a", "b ", "D ", null})).isEqualTo(new String[] {
                "A", "B ", "D ", null});

        // null case
        Assertions.assertThat(StringListUtils.toUpperCase((String[]) null)).isNull();
        // The List overload keeps element order, nulls and whitespace the same way as the array
        // overload; the casts on the null calls select which overload runs.
        Assertions.assertThat(StringListUtils.toUpperCase(Arrays.asList("a", "b ", "D ", null))).isEqualTo(Arrays.asList("A", "B ", "D ", null));

        // null case
        Assertions.assertThat(StringListUtils.toUpperCase((List<String>) null)).isNull();
    }
    
    /**
     * Each string is parsed as a decimal number into the matching slot of a primitive int array,
     * so "123" becomes 123; a null array yields null.
     */
    @Test
    public void testParseStringToInt() {
        // parse each element
        Assertions.assertThat(StringListUtils.parseStringToInt(new String[] {"1", "123", "789"})).isEqualTo(new int[] {
                1, 123, 789});

        // null case
        Assertions.assertThat(StringListUtils.parseStringToInt(null)).isNull();
    }
    
    /**
     * Same contract as the int variant, producing a long array.
     */
    @Test
    public void testParseStringToLong() {
        // parse each element
        Assertions.assertThat(StringListUtils.parseStringToLong(new String[] {"1", "123", "789"})).isEqualTo(new long[] {
                1, 123, 789});

        // null case
        Assertions.assertThat(StringListUtils.parseStringToLong(null)).isNull();
    }
    
    /**
     * Only exercises the default constructor, which no other test reaches.
     */
    @Test
    public void coverage(){
        // coverage
        new StringListUtils();
    }
}
