package gaia.cu1.mdbutilities.concurrent;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class provides the code to allow a set of tasks to be created and the
 * order of tasks to be controlled by the number of the ticket. It's analagous
 * to the ticket machine's found in the deli section of supermarkets with the
 * tasks then trying to exchange the ticket for an order before it can proceed.
 * Only after the ticket has been received can the task proceed going past the
 * waiting stage.
 * 
 */
public class TicketMachine {
	/**
	 * Guards both counters. Both start at 0.
	 */
	final ReentrantLock lock = new ReentrantLock();
	private final Condition notEmpty = lock.newCondition();
	private final Condition notFull  = lock.newCondition();

	/**
	 * The ticket allowed through now. issuedTickets is the next ticket to hand out.
	 */
	private int currentTicket;
	private int issuedTickets;
	
	/**
	 * This method returns the next available ticket number, its exact number is unknown but it
	 * must be used as an argument to {@link #ticketUsed(int)} and {@link #waitForTicket(int)}
	 * either the same time or at a time after when the ticket was issued. The ticket value
	 * can be used to determine the order of tasks but as some tasks could be waiting for critical sections
	 * this may not be exactly in ticket order.
	 * 
	 * @return int a ticket number.
	 */
	public int takeTicket()
	{
		final ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// Post-increment hands out 0, 1, 2 and so on, one per caller.
			return issuedTickets++;
		} finally {
			lock.unlock();
		}
	}
	
	/**
	 * This method blocks the calling task and only returns when the input ticket number has
	 * been reached. If the ticket was used before the value was provided then <code>false</code>
	 * will be returned without actually halting code execution.
	 *  
	 * @param ticketNumber to wait to be reached.
	 * @return boolean true if waited for the specific ticket, false if the ticket number has already been used.
	 */
	public boolean waitForTicket(int ticketNumber) throws InterruptedException
	{
		final ReentrantLock lock = this.lock;
		lock.lockInterruptibly();
		try {
			// Tickets below currentTicket were already used. Waiting for one would never end.
			if(ticketNumber < currentTicket)
			{
				// this ticket has already been used, so return false immediately (can't wait for it, would wait forever)
				return false;
			}
			
			// signalAll wakes every waiter, so each re-checks and only the one equal to
			// currentTicket proceeds. This also covers spurious wakeups.
			while (ticketNumber > currentTicket) {
				notFull.await();
			}
		} finally {
			lock.unlock();
		}
		
		return true;
	}
	
	/**
	 * This method stops further calls to {@link #waitForTicket(int)} calls which are trying to use the
	 * input variable as a ticket number and only proceeds when the correct ticket number is provided
	 * to what the expected next value should be and so can be used multiple times.
	 * 
	 * @param ticketNumber to use to advance the value on this class, should be unique.
	 * @return boolean true if this is the ticket number set at the time of the call, otherwise no ticket is wasted and false is returned.
	 */
	public boolean ticketUsed(int ticketNumber) throws InterruptedException
	{
		final ReentrantLock lock = this.lock;
		lock.lockInterruptibly();
		try {
			// Only the current ticket advances the count. An early or repeated number changes
			// nothing, so no ticket is skipped.
			if(ticketNumber != currentTicket)
			{
				return false;
			}
			
			currentTicket++;
			notFull.signalAll();
		} finally {
			lock.unlock();
		}		
		
		return true;
	}
	
	/**
	 * This method causes a call to first {@link #waitForTicket(int)} and then {@link #ticketUsed(int)}.
	 * 
	 * @param ticketNumber to use.
	 * @return boolean ticket used properly.
	 */
	public boolean waitForTicketAndReturn(int ticketNumber) throws InterruptedException
	{
		// waitForTicket's false result is ignored. For a ticket already passed, ticketUsed then
		// returns false.
		waitForTicket(ticketNumber);
		return ticketUsed(ticketNumber);
	}
}
