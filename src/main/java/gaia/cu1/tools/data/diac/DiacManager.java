package gaia.cu1.tools.data.diac;

import gaia.cu1.gaiatools.diac.dm.DiacData;
import gaia.cu1.gaiatools.diac.dm.DiacRoot;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;
import gaia.cu1.tools.data.diac.accumulators.DiacAccumulator;
import gaia.cu1.tools.data.diac.clients.DiacClient;
import gaia.cu1.tools.data.diac.clients.JmsDiacClient;
import gaia.cu1.tools.data.diac.clients.LogDiacClient;
import gaia.cu1.tools.data.diac.models.DiacBasicItem;
import gaia.cu1.tools.data.diac.models.DiacCacheKey;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaResourceAccessException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DiacManager class manages sending {@link DiacData} and {@link DiacTrace} objects to a
 * timeline service through a {@link DiacClient}. The client is either passed to the
 * constructor or created from properties by the {@link DiacClientFactory}.
 * 
 * Data and traces are queued and sent by background threads.
 * DiacManager provides a startDiacClient() and stopDiacClient() to start and stop
 * the DiacClient. stopDiacClient() sends any pending data before closing the client.
 * If sending through a {@link JmsDiacClient} fails, the data is written to a gbin file,
 * and as a last resort to the log.
 *
 * <pre>{@code
 * 
 * // Create the DiacManager instance with the given DiacClient
 * DiacManager diacManager = new DiacManager(diacClient);
 * diacManager.startDiacClient();
 * 
 * // Send the data from an accumulator
 * diacManager.sendAccumulated(accum);
 * 
 * // After processing has finished the DiacClient is closed
 * diacManager.stopDiacClient();
 * }</pre>
 */
public class DiacManager {

	private static final Logger logger = LoggerFactory.getLogger(DiacManager.class);

	private LinkedBlockingDeque<List<? extends DiacRoot>> dataQueue;
	private LinkedBlockingDeque<List<? extends DiacRoot>> traceQueue;

	private DiacClient client = null; // The DiacClient interface implementation
	private ExecutorService diacClientExecutor;
	/**
	 * Shutdown sentinel, matched by identity in the worker loop. A caller's empty list never ends
	 * a worker; only this instance does.
	 */
	private final List<? extends DiacRoot> shutdownItem = new ArrayList<>();

	private Runnable createDiacThread(String threadName, LinkedBlockingDeque<List<? extends DiacRoot>> queue) {

		Runnable thread = () -> {

			Thread.currentThread().setName(threadName);
 
			List<? extends DiacRoot> item=null;

			try {
				
				// take() blocks until an item arrives. Items are handled in queue order until the
				// sentinel.
				while ((item = queue.take()) != shutdownItem) {
					
					try {
						client.sendData(item);
					} catch (GaiaResourceAccessException grae) {
						logger.warn("Error sending data to DiacClient.", grae);
						// A failed send does not stop the thread; the batch goes to the fallback
						// chain instead.
						retryDataDelivery(item);
					} catch (RuntimeException re) {
						logger.warn("Error sending data to DiacClient.", re);
						retryDataDelivery(item);
					}
				}
				
				//----------------------------------
				// Send any data left in list
				//----------------------------------
				checkQueue(queue);

				logger.debug(threadName + " ended.");
				
			} catch (InterruptedException ie) {
				logger.debug("Exitting " + threadName + " (interrupted)");
			}
		};

		return thread;
	}

	/**
	 * Create a DiacManager. The <code>DiacClient</code> is created from the
	 * properties by the {@link DiacClientFactory}.
	 */
	public DiacManager() {
		client = DiacClientFactory.getInstance().createDefaultDiacClient();
		dataQueue = new LinkedBlockingDeque<>();
		traceQueue = new LinkedBlockingDeque<>();
	}

	/**
	 * Configuration for directly providing a timeline client
	 * instance. This provides a mechanism for configuring additional
	 * details that are not available from defaults and properties.
	 */
	public DiacManager(DiacClient client) {
		this.client = client;
		dataQueue = new LinkedBlockingDeque<>();
		traceQueue = new LinkedBlockingDeque<>();
	}

	/**
	 * Starts the threads for {@link DiacClient}
	 * 
	 * @see DiacClient#startNetworkClient()
	 * @throws GaiaException
	 */
	public void startDiacClient() throws GaiaException {
		// The client is started before the workers, so the first item taken can be sent.
		client.startNetworkClient();
		diacClientExecutor = Executors
				.newCachedThreadPool();
		diacClientExecutor.execute(createDiacThread("diacdata-thread", dataQueue));
		diacClientExecutor.execute(createDiacThread("diactrace-thread", traceQueue));
	}

	/**
	 * Stops all threads within the {@link DiacClient} and pending queues
	 * intermediate structures.
	 * 
	 */
	public void stopDiacClient() {
		logger.debug("Stopping DiacManager ... Ordered shutdown.");

		try {

			// put() appends at the tail, so everything already queued is sent before a worker sees
			// the sentinel.
			dataQueue.put(shutdownItem);
			traceQueue.put(shutdownItem);
			
			// shutdown() does not interrupt; workers end only when they reach the sentinel.
			diacClientExecutor.shutdown();

			
			// There is no overall timeout; this waits as long as sending takes.
			while (!diacClientExecutor.awaitTermination(10, TimeUnit.SECONDS))
				logger.debug("Waiting for pending data to be sent...");
		}
		catch (InterruptedException e) {
			logger.warn("Error stoping DiacClient thread. It received a termination signal when waiting for an ordered-end", e);
		}

		try {
			// Closed only after the workers have ended, so no send overlaps the close.
			client.stopNetworkClient();
		}
		catch (Exception e) {
			logger.debug("Error stoping DiacClient thread.");
		}

		// Anything queued after the workers ended is discarded.
		dataQueue.clear();
		traceQueue.clear();

	}

	/**
	 * Send all accumulated results to the time line service.
	 * 
	 * This method will clear the cache after storing all relevant the data
	 * object.
	 *
	 * @param accumulator
	 *            The accumulator to pull data from before clearing.
	 * @return the number of messages queued
	 * @throws GaiaFailure
	 */
	public synchronized int sendAccumulated(DiacAccumulator accumulator) throws GaiaFailure {

		int nMessages = 0;
		
		try {

			Map<DiacCacheKey, DiacData> map = new HashMap<>();

			for (DiacBasicItem item : accumulator.getDiacCache().values()) {

				// Items with an equal DiacCacheKey are combined into one message. For a duplicate,
				// the freshly built data is discarded and the item's count and total are added
				// into the existing message at this item's own bin.
				int binNumber = DiacDataUtility.getBinNumber(item.obmtSeconds);
				DiacData data = DiacDataUtility.buildDiacData(item);

				map.merge(new DiacCacheKey(data), data,

						(v1, v2) -> {
							v1.getCounts()[binNumber] += item.count;
							v1.setNTotal(v1.getNTotal() + item.totalCounts);
							return v1;
						});

			}

			nMessages = map.values().size();

			logger.debug("sendAccumulated - DiacAccumulatorCache To DiacManagerQueue :: {} items to {} messages.", accumulator.getDiacCache().size(), nMessages); 

			// One batch per call, queued even when the cache is empty.
			dataQueue.add(new ArrayList<DiacRoot>(map.values()));
			
			// Cleared only after queuing. On a RuntimeException the cache is left intact and
			// GaiaFailure is thrown.
			accumulator.getDiacCache().clear();

		}
		catch (RuntimeException e) {
			logger.warn("Error when processing DiacAccumulator data [check your accumulator implementation].", e);
			throw new GaiaFailure(e);
		}

		return nMessages;
	}

	/**
	 * Send <code>DiacTrace</code> object to time line manager.
	 * 
	 * @param diacTrace
	 */
	public void sendTrace(DiacTrace diacTrace) {

		List<DiacTrace> list = new ArrayList<DiacTrace>();
		list.add(diacTrace);
		sendTrace(list);
	}

	/**
	 * Send Collection of <code>DiacTrace</code> object to time line manager.
	 * 
	 * @param diacTraceList
	 */
	public synchronized void sendTrace(List<DiacTrace> diacTraceList) {

		// The caller's list itself is queued, not a copy.
		traceQueue.add(diacTraceList);
	}

	/**
	 * Fallback chain: a JMS client falls back to a new gbin file, then to the log. Any other
	 * client goes straight to the log.
	 */
	private void retryDataDelivery(List<? extends DiacRoot> dataList) {

		logger.debug("Retrying data delivery ... Num Objects: " + dataList.size());

		DiacClient localClient = client;
		boolean totalCrash = true;

		if (localClient instanceof JmsDiacClient) {

			// ----------
			// Retry 1
			// ----------
			localClient = DiacClientFactory.getInstance().createGbinDiacClient();

			try {
				if (dataList != null && localClient != null) {
					localClient.sendData(dataList);
					totalCrash = false;
				}
			} catch (GaiaResourceAccessException e) {
				logger.error("Error dumping DiacData to Gbin file.", e);
			}
		}

		// ----------
		// Retry 2
		// ----------
		if (localClient == null || totalCrash) {
			logger.error("Diac Objects will be dump to log ... Please Check !");

			localClient = new LogDiacClient();

			try {

				if (dataList != null)
					localClient.sendData(dataList);
			} catch (Exception e) {
				logger.error("DiacData definitely lost.", e);
			}
		}
	}

	/**
	 * Last check to send any remaining enqueued messages.
	 */
	private void checkQueue(LinkedBlockingDeque<List<? extends DiacRoot>> queue) {

		List<List<? extends DiacRoot>> listData = new ArrayList<>();
		queue.drainTo(listData);

		// Merge the list
		List<? extends DiacRoot> listToSend = new ArrayList<>();
		// The raw type allows adding to the wildcard-typed list.
		for (Collection list : listData)
			listToSend.addAll(list);

		if (!listToSend.isEmpty()) {

			logger.debug("Diac message queue still have data ... sending");

			try {
				client.sendData(listToSend);
			} catch (GaiaResourceAccessException | RuntimeException e) {
				retryDataDelivery(listToSend);
			}
		}

	}
}
