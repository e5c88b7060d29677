/*
 * Checks that TicketMachine serves tickets in the order they were taken. The first test takes 100
 * tickets up front and runs their waiters in shuffled order on a thread pool. It records the order
 * in which each waiter gets past waitForTicket. The second test shows that waiting on the current
 * ticket returns true repeatedly, and that waiting on a used ticket returns false.
 */
package gaia.cu1.mdbutilities.concurrent.test;

import static org.fest.assertions.api.Assertions.assertThat;

import gaia.cu1.mdbutilities.concurrent.TicketMachine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TicketMachineTest {

	@Test
	public void test() throws InterruptedException {
		final TicketMachine ticketMachine = new TicketMachine();
		final AtomicInteger integer = new AtomicInteger();
		// Only its length is used, as the number of tickets.
		int[] tickets = new int[100];
		class TicketWaiter implements Runnable {
			private final int ticketNumber;
			private int executionOrder = -1;

			public TicketWaiter(int ticket) {
				this.ticketNumber = ticket;
			}

			@Override
			public void run() {
				try {
					System.out.println("Waiting for ticket " + ticketNumber);
					boolean value = ticketMachine.waitForTicket(ticketNumber);
					if (value != true) {
						throw new IllegalStateException("We should get true");
					}
					try {
						System.out.println("Got my ticket! " + ticketNumber);
						// The shared counter starts at 0, so the final assertion expects ticket
						// numbers 0, 1, 2 and so on, in the order they were taken.
						executionOrder = integer.getAndIncrement();
					} finally {
						// Returned in finally so that the next ticket holder is released even if
						// recording fails.
						value = ticketMachine.ticketUsed(ticketNumber);
						if (value != true) {
							throw new IllegalStateException("We should get true");
						}
						System.out.println("Returned my ticket! " + ticketNumber);
					}
				}
				catch (Exception e) {
					// Failures are only printed; a waiter that failed keeps executionOrder -1 and
					// fails the assertion at the end.
					e.printStackTrace();
				}
			}

		}

		ArrayList<TicketWaiter> waiters = new ArrayList<TicketWaiter>();

		for (int i = 0; i < tickets.length; i++) {
			int t = ticketMachine.takeTicket();
			waiters.add(new TicketWaiter(t));
		}

		Collections.shuffle(waiters);

		// A cached pool gives each blocked waiter its own thread, whereas a bounded pool could
		// leave the holder of the next ticket queued behind blocked waiters.
		ExecutorService eService = Executors.newCachedThreadPool();
		for (TicketWaiter waiter : waiters) {
			eService.submit(waiter);
		}

		eService.shutdown();
		eService.awaitTermination(1, TimeUnit.DAYS);

		for (TicketWaiter waiter : waiters) {
			assertThat(waiter.executionOrder).isEqualTo(waiter.ticketNumber);
		}
	}

	@Test
	public void testReused() throws InterruptedException {
		TicketMachine ticketMachine = new TicketMachine();

		int ticket1 = ticketMachine.takeTicket();
		int ticket2 = ticketMachine.takeTicket();

		boolean result = ticketMachine.waitForTicket(ticket1);
		assertThat(result).isTrue();

		// Waiting again on the current, unused ticket still returns true.
		result = ticketMachine.waitForTicket(ticket1);
		assertThat(result).isTrue();

		ticketMachine.ticketUsed(ticket1);

		// Once a ticket has been used, waiting on it returns false.
		result = ticketMachine.waitForTicket(ticket1);
		assertThat(result).isFalse();

		result = ticketMachine.waitForTicket(ticket2);
		assertThat(result).isTrue();

		ticketMachine.ticketUsed(ticket2);

		result = ticketMachine.waitForTicket(ticket1);
		assertThat(result).isFalse();

		result = ticketMachine.waitForTicket(ticket2);
		assertThat(result).isFalse();


	}

}
