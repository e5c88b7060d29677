/*
 * Checks that MapList groups values under keys, appends single values and collections, merges two
 * maps and removes keys.
 */
package gaia.cu1.maindb.utilities.util.test;

import gaia.cu1.maindb.utilities.util.MapList;

import java.util.Arrays;
import java.util.List;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

/**
 * Test for {@link MapList}
 */
public class MapListTest {

	/**
	 * Test for adding, merging, querying and removing lists
	 */
	@Test
	public void test() {
		
		MapList<String,Integer> list = new MapList<String,Integer>();
		list.add("FOO",1);
		list.add("FOO",10);
		list.add("FEE",2);
		list.add("FEE",20);
		List<Integer> more = Arrays.asList(3,30);
		// addAll appends to the list FEE already has, so FEE ends with four values.
		list.addAll("FEE",more);
		
		Assertions.assertThat(list.getList("FOO")).containsOnly(1,10);
		Assertions.assertThat(list.getList("FEE")).containsOnly(2,20,3,30);
		
		
		MapList<String,Integer> list2 = new MapList<String,Integer>();
		list2.add("FOO", 40);
		
		// putAll merges per key: FOO keeps its 40 and gains 1 and 10 instead of being replaced.
		list2.putAll(list);
		
		Assertions.assertThat(list2.getList("FOO")).containsOnly(1,10,40);
		Assertions.assertThat(list2.getList("FEE")).containsOnly(2,20,3,30);
		Assertions.assertThat(list2.containsKey("FOO")).isTrue();
		Assertions.assertThat(list2.containsKey("BAR")).isFalse();
		
		// Removing a key returns its whole list and drops only that key.
		List<Integer> out = list2.remove("FOO");
		Assertions.assertThat(out).containsOnly(1,10,40);
		Assertions.assertThat(list2.containsKey("FOO")).isFalse();
		Assertions.assertThat(list2.containsKey("FEE")).isTrue();
		// A key that was never added gives null, not an empty list.
		out = list2.remove("BAR");
		Assertions.assertThat(out).isNull();
		
	}

}
