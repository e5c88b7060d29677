/*
 * Drives a TaskSelector<String> through small scripts of add, fin and get steps, then checks each
 * type's available, running and finished counts. assertSequence plays a script against the shared
 * selector field. assertStatus asserts the final counts for each listed type and that getTypes
 * holds no other type. The traces show the expected bookkeeping: add raises available, get moves
 * one task of the returned type from available to running, fin moves one from running to finished,
 * and get returns null once nothing is available.
 */
package gaia.cu1.mdbutilities.concurrent.test;

import static org.fest.assertions.api.Assertions.assertThat;
import static org.fest.assertions.api.Assertions.failBecauseExceptionWasNotThrown;

import gaia.cu1.mdbutilities.concurrent.TaskSelector;

import java.util.Collection;

import org.junit.Test;

public class TaskSelectorTest {
	
	private TaskSelector<String> selector = new TaskSelector<String>();
	
	
	@Test
	public void test1() {
		assertSequence("add A 5",
				"add B 3",
				"get=A", "get=B",
				"fin A",
				"get=A");
		// Worked trace: A starts with 5, two gets leave 3 available, and after fin A it has one
		// running and one finished. B starts with 3, and one get leaves 2,1,0.
		assertStatus("A 3,1,1", "B 2,1,0");
	}

	@Test
	public void test2() {
		assertSequence("add A 5",
				"add B 3",
				"add C 2",
				"get=A", "get=B", "get=C",
				"fin A",
				"get=A");
		assertSequence("fin B", "get=B");
		assertSequence("fin C", "get=C");
		assertStatus("A 3,1,1", "B 1,1,1", "C 0,1,1");
	}
	
	@Test
	public void test3() {
		assertSequence("add A 5",
				"add B 3",
				"add C 2",
				"get=A", "get=B", "get=C",
				"fin C", "fin B");
		// After C and B finish, the selector is expected to hand out C, then B, ahead of A, which
		// still has a task running.
		assertSequence("get=C", "get=B");
		assertStatus("A 4,1,0", "B 1,1,1", "C 0,1,1");
	}
	
	@Test
	public void test4() {
		assertSequence("add A 1",
				"add B 2",
				"get=A", "get=B",
				"fin A", "fin B",
				"add A 1",
				"get=B");
		assertSequence("get=A");
		assertStatus("A 0,1,1", "B 0,1,1");
	}
	
	@Test
	public void test5() {
		// Each type is handed out twice in rotation, so the default selector lets several tasks of
		// one type run at once.
		assertSequence("add A 5",
				"add B 5",
				"add C 5",
				"get=A", "get=B", "get=C",
				"get=A", "get=B", "get=C");
		assertSequence("fin B", "get=B");
		assertStatus("A 3,2,0", "B 2,2,1", "C 3,2,0");
	}
	
	@Test
	public void test7() {
		try {
			// The second fin C finds none running and throws. The status below shows that the
			// failed call left C at 4,0,1.
			assertSequence("add A 5",
					"add B 5",
					"add C 5",
					"get=A", "get=B", "get=C",
					"fin C", "fin C");
			failBecauseExceptionWasNotThrown(IllegalArgumentException.class);
		} catch (IllegalArgumentException e) {
			assertThat(e).hasMessageContaining("No tasks running");
		}
		assertStatus("A 4,1,0", "B 4,1,0", "C 4,0,1");
	}
	
	@Test
	public void test6() {
		assertSequence("add A 1",
				"add B 1",
				"get=A", "get=B",
				"get=null");
		assertStatus("A 0,1,0", "B 0,1,0");
	}
	
	@Test
	public void testCoverage() {
		assertSequence("add A 1",
				"add B 1",
				"get=A", "get=B",
				"get=null");
		// Asking about a type never added returns zeros, and the final assertStatus shows D was
		// not added to getTypes.
		assertThat(selector.getAvailable("D")).isEqualTo(0);
		assertThat(selector.getRunning("D")).isEqualTo(0);
		assertThat(selector.getFinished("D")).isEqualTo(0);
		assertStatus("A 0,1,0", "B 0,1,0");
	}

	
	//format is TYPE av, run, fin
	public void assertStatus(String...stat) {
		Collection<String> keys = selector.getTypes();
		for (String s : stat) {
			String[] bits = s.split(" ");
			String key = bits[0];
			String[] vals = bits[1].split(",");
			int expectedAvailable = Integer.parseInt(vals[0]);
			int expectedRunning = Integer.parseInt(vals[1]);
			int expectedFinished = Integer.parseInt(vals[2]);
			assertThat(selector.getAvailable(key)).as("Expected available of type " + key)
				.isEqualTo(expectedAvailable);
			assertThat(selector.getRunning(key)).as("Expected running of type " + key)
				.isEqualTo(expectedRunning);
			assertThat(selector.getFinished(key)).as("Expected finished of type " + key)
				.isEqualTo(expectedFinished);
			// A type listed twice fails here on the second remove; removing each type lets the
			// empty check below catch any type that was not listed.
			assertThat(keys.remove(key)).isTrue();
		}
		assertThat(keys).isEmpty();
	}
	
	//format is "add/fin TYPE #/get=TYPE"
	public void assertSequence(String... seq) {
		for (String s : seq) {
			if (s.startsWith("add")) {
				String[] bits = s.split(" ");
				// For "add A 5", bits[1] is the type and bits[2] the count.
				int num = Integer.parseInt(bits[2]);
				String arg = bits[1];
				System.out.println("addAvailableTaskType(" + arg + ", " + num + ")");
				selector.addAvailableTaskType(arg, num);
			} else if (s.startsWith("fin")) {
				String[] bits = s.split(" ");
				String arg = bits[1];
				System.out.println("taskFinished(" + arg + ")");
				selector.taskFinished(arg);
			} else if (s.startsWith("get")) {
				String[] bits = s.split("=");
				String expected = bits[1];
				String v = selector.getTaskTypeToExecute();
				System.out.println("getTaskTypeToExecute() --> " + v);
				// The literal text null in a script means an expected null result.
				if ("null".equals(expected)) {
					assertThat(v).isNull();
				} else {
					assertThat(v).isEqualTo(expected);
				}
			} else {
				// A step with any other prefix is rejected rather than skipped.
				throw new IllegalArgumentException();
			}
			System.out.println("======================================================\n"
					+ selector.getStatus() + "\n======================================================");
		}
	}

}
