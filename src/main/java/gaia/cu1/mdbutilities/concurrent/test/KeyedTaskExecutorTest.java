/*
 * Times seven sleeping tasks, keyed A, B or C, through a KeyedTaskExecutor built with 3, and
 * checks when each task starts compared with the others. submitTasks builds the tasks, pre-starts
 * the executor, submits them in a fixed order and blocks until completion. Each test then compares
 * the recorded timestamps with its expected schedule, within a 50 ms tolerance. One test uses the
 * executor's default selector and the other a TaskSelector built with false.
 */
package gaia.cu1.mdbutilities.concurrent.test;

import static org.fest.assertions.api.Assertions.assertThat;

import gaia.cu1.mdbutilities.concurrent.KeyedTaskExecutor;
import gaia.cu1.mdbutilities.concurrent.TaskSelector;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class KeyedTaskExecutorTest {

	/**
	 * Filled by submitTasks, so each test must set keyedEx before calling it.
	 */
	private KeyedTaskExecutor keyedEx;
	
	TimedRunnable a1, b1, c1, a2, a3, a4, b2;

	
	
	@Test
	public void testAllowMultiple() throws InterruptedException {
		keyedEx = new KeyedTaskExecutor(3);
		long tol = 50;
		submitTasks();
		assertThat(a1.start - a1.submit).isLessThan(tol).isNotNegative();
		assertThat(b1.start - b1.submit).isLessThan(tol).isNotNegative();
		assertThat(c1.start - c1.submit).isLessThan(tol).isNotNegative();
		// Expected timeline with the default selector, in ms: a1 runs 0–200, b1 0–500 and c1 0–50.
		// So a2 takes c1's slot at about 50, a3 starts when a1 ends at 200, a4 when a2 ends at
		// 250, and b2 only when a3 ends at 400, while b1 is still running.
		assertThat(a2.start - c1.end).isLessThan(tol).isNotNegative();
		assertThat(a3.start - a1.end).isLessThan(tol).isNotNegative();
		assertThat(a4.start - a2.end).isLessThan(tol).isNotNegative();
		assertThat(b2.start - a3.end).isLessThan(tol).isNotNegative();	
	}
	
	
	@Test
	public void testOnlySingle() throws InterruptedException {
		keyedEx = new KeyedTaskExecutor(3, new TaskSelector<String>(false));
		submitTasks();
		long tol = 50;
		assertThat(a1.start - a1.submit).isLessThan(tol).isNotNegative();
		assertThat(b1.start - b1.submit).isLessThan(tol).isNotNegative();
		assertThat(c1.start - c1.submit).isLessThan(tol).isNotNegative();
		// With TaskSelector(false) the test expects one task per key at a time: a2 at 200, a3 at
		// 400, a4 at 600, and b2 at 500 when b1 ends, even though c1 frees a slot at 50.
		assertThat(a2.start - a1.end).isLessThan(tol).isNotNegative();
		assertThat(a3.start - a2.end).isLessThan(tol).isNotNegative();
		assertThat(a4.start - a3.end).isLessThan(tol).isNotNegative();
		assertThat(b2.start - b1.end).isLessThan(tol).isNotNegative();
		
	}
	
	public void submitTasks() throws InterruptedException {
		a1 = new TimedRunnable("A", 200);
		b1 = new TimedRunnable("B", 500);
		c1 = new TimedRunnable("C", 50);
		a2 = new TimedRunnable("A", 200);
		a3 = new TimedRunnable("A", 200);
		a4 = new TimedRunnable("A", 200);
		b2 = new TimedRunnable("B", 500);
		keyedEx.preStartExecutor();
		// b2 is submitted before a4, yet the default-selector test expects a4 to start first.
		List<TimedRunnable> list = Arrays.asList(a1, b1, c1, a2, a3, b2, a4);
		for (TimedRunnable tr : list) {
			keyedEx.submitItem(tr.key, tr);
		}
		keyedEx.waitForCompletion(1, TimeUnit.DAYS);
	}
	

	public static class TimedRunnable implements Runnable {
		
		private String key;
		private long time;
		private long submit;
		private long start;
		private long end;
		
		public TimedRunnable(String key, long time) {
			this.time = time;
			this.key = key;
			// Stamped at construction, so submit also counts the time spent in preStartExecutor
			// and in the submit loop.
			submit = System.currentTimeMillis();
		}
		
		@Override
		public void run() {
			try {
				start = System.currentTimeMillis();
				Thread.sleep(time);
				end = System.currentTimeMillis();
				System.out.println(key + " Start: " + (start - submit) + " End: " + (end - submit));
			} catch (InterruptedException e) {
				// On interrupt, end stays 0 and the thread's interrupt flag is restored.
				Thread.currentThread().interrupt();
			}
		}
		
	}
	
	

}
