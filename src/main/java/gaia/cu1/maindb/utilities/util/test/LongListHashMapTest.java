/*
 * Checks that LongListHashMap groups records by long key, with or without an initial list size.
 */
package gaia.cu1.maindb.utilities.util.test;

import gaia.cu1.maindb.utilities.util.LongListHashMap;
import gaia.cu1.mdb.cu3.agis.dm.Source;
import gaia.cu1.mdb.cu3.agis.dmimpl.SourceImpl;

import org.fest.assertions.api.Assertions;
import org.junit.Test;

public class LongListHashMapTest {

	@Test
	public void test(){
		
		LongListHashMap<Source> list = new LongListHashMap<Source>();
		list.add(100000L, new SourceImpl());
		// This add finds the list the first one created and appends to it, giving two records.
		list.add(100000L, new SourceImpl());
		list.add(200000L, new SourceImpl());
		Assertions.assertThat(list.get(100000L)).hasSize(2);
		Assertions.assertThat(list.get(200000L)).hasSize(1);
		
		// The size 5 only presizes new lists and does not change how many records they hold.
		list = new LongListHashMap<Source>(5);
		list.add(100000L, new SourceImpl());
		Assertions.assertThat(list.get(100000L)).hasSize(1);
	}
}
