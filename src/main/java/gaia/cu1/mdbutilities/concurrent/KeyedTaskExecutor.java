package gaia.cu1.mdbutilities.concurrent;

import gaia.cu1.mdbutilities.util.NamingThreadFactory;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class allows a set of tasks to be created which aim to do the same job but on different data and allow splitting the tasks based on the key in all task (eg a
 * server name where multiple current connections cause overall performance issues) whereas other tasks do not care about the key and would allow many tasks (eg
 * different key) to run in parallel.
 * 
 * This task executor has a ThreadPoolExecutor which is created with (task limit) threads which can be used to execute the tasks. The actual decision on whether a task
 * should run or not should be taking in the controlling thread and then submitted to this thread executor so tasks are not kept in the thread queue for long periods
 * of time (this hiding information and losing the ability serve tasks approriately).
 * 
 * The aim of this is to allow better serving tasks of the same type which are aimed at different systems to better serve all the systems and not just one key (eg
 * hostname) when all the others have finished.
 * 
 *
 */
public class KeyedTaskExecutor
{
    private static final Logger logger = LoggerFactory.getLogger(KeyedTaskExecutor.class);

    /**
     * Per-key FIFO of runnables not yet handed to the executor, guarded by taskLock. Each deque's
     * size equals that key's numAvailable in taskSelector.
     */
    private HashMap<String, ArrayDeque<Runnable>> queue = new HashMap<String, ArrayDeque<Runnable>>();
    private final TaskSelector<String> taskSelector;

    private final ThreadPoolExecutor executor;

    /**
     * Fair lock that guards the queue map, the selector counts and the termination condition, so
     * counters and deques change together.
     */
    private final ReentrantLock taskLock = new ReentrantLock(true);
    private Condition termination;
    private final ScheduledExecutorService seService = Executors.newSingleThreadScheduledExecutor(NamingThreadFactory.namingThreadFactory("check-thread"));

    /**
     * Constructor which allows the configuration of the number of threads used to execute the task.
     * 
     * @param nThreads to use in the thread executor service.
     */
    public KeyedTaskExecutor(int nThreads)
    {
        this(nThreads, new TaskSelector<String>());
    }

    public KeyedTaskExecutor(int nThreads, TaskSelector<String> taskSelector)
    {
        this.taskSelector = taskSelector;

        termination = taskLock.newCondition();

        // Fixed pool of nThreads with a work queue bounded to nThreads. reviewTasks never hands
        // out more than core size minus running tasks, so work waits in the per-key deques where
        // the selector can still choose between keys. A full queue makes execute reject, which
        // reviewTasks handles.
        executor = new ThreadPoolExecutor(nThreads, nThreads, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(nThreads),
                NamingThreadFactory.namingThreadFactory("execute-thread"))
        {
            @Override
            protected void afterExecute(Runnable r, Throwable t)
            {
                super.afterExecute(r, t);

                // The cast holds because reviewTasks only submits KeyedRunnable. afterExecute also
                // runs when the task threw, so the running count always drops. It runs on the
                // worker thread.
                KeyedRunnable kRunnable = (KeyedRunnable)r;

                itemFinished(kRunnable.getKey(), kRunnable.runnable);
            }
        };

        // add a process to check every 100ms that whatever new tasks could be added, this may help in
        // situations where the tasks finish at different times and the system is not recalling one.
        seService.scheduleWithFixedDelay(new ReviewTask(), 100, 100, TimeUnit.MILLISECONDS);
    }

    /**
     * Starts every worker thread now instead of on the first task.
     */
    public void preStartExecutor()
    {
        executor.prestartAllCoreThreads();
    }

    /**
     * Allows a new job to be submitted and executed at the provided identifier. Note that if the same item is submitted for execution repeatedly (to the same key) it is
     * guaranteed that they will be called serially based on the order they are submitted. Also if not interupted in the execution of a task at time t in the item
     * argument the task will have completed when the next task kicks off, but the task to kick off is not always the one at t+1 as other tasks of another type may have
     * been kicked off (such as based on item b in the key identified as b so x may run now even though there may be another task waiting at x+1).
     * 
     * @param key used to manage how tasks are allowed to be run, note that this should be <b>exactly</b> the same if you are trying to setup a specific type
     * @param newItem
     */
    public void submitItem(String key, Runnable newItem)
    {
        // The counter and the deque entry are both updated under the lock, so no review sees one
        // without the other.
        taskLock.lock();

        try
        {
            // update the total length
            taskSelector.addAvailableTaskType(key, 1);

            // then add to the queue
            ArrayDeque<Runnable> list = queue.get(key);
            if(list == null)
            {
                list = new ArrayDeque<Runnable>();
                queue.put(key, list);
            }

            // Reviewed while still holding the lock, so the new item may start at once if a slot
            // is free.
            list.add(newItem);

            // now call a review to assign it out for execution if possible
            reviewTasks();
        }
        finally
        {
            taskLock.unlock();
        }
    }

    /**
     * Finishes a task and then re-review the tasks, this may result in the same task being kicked off again in parallel if there is an object available for it in the
     * queue and no tasks waiting for start up.
     * 
     * @param key this is assigned to and the item that was running
     * @param finishedItem the item which has finished
     */
    public void itemFinished(String key, Runnable finishedItem)
    {
        // signalAll below wakes waitForCompletion so it re-checks getUnfinished after every
        // finish.
        taskLock.lock();

        try
        {
            // add to finished that the item is done
            taskSelector.taskFinished(key);

            // now break down this finished item
            reviewTasks();

            // completed
            termination.signalAll();
        }
        finally
        {
            taskLock.unlock();
        }
    }

    /**
     * Protected method once the task lock is locked which rates the next taks type to kick off.
     */
    protected void reviewTasks()
    {
        // find out how many tasks are not in the executor queue and create them accordingly
        int spareSlots = executor.getCorePoolSize() - taskSelector.getTotalRunning();
        // Example: 4 core threads and 3 tasks running leave 1 slot. Zero or fewer slots run no
        // iterations. Tasks sitting in the executor's queue count as running.
        for(int i = 0; i < spareSlots; i++)
        {
            // for each spare slot select the correct task to kick off based on the current selection logic, if no appropriate tasks have
            // been selected then we're done
            String nextType = taskSelector.getTaskTypeToExecute();
            // null means no key is eligible, either because nothing is available or because
            // allowMultiple is off and every key with work is busy.
            if(nextType != null)
            {
                // A non-null type has numAvailable > 0, and that count matches this deque's size,
                // so pop finds an item.
                Runnable next = queue.get(nextType).pop();

                try
                {
                    // kick off the task in the executor.
                    executor.execute(new KeyedRunnable(nextType, next));
                }
                catch(RejectedExecutionException e)
                {
                    logger.warn("Rejected task " + nextType, e);

                    // task rejected so put back on queue and mark as failed
                    taskSelector.returnUnfinishedTask(nextType);
                    // push puts the item back at the front so it is still next for its key,
                    // keeping per-key submission order. returnUnfinishedTask may also put the key
                    // on the preferred list.
                    queue.get(nextType).push(next);
                }
            }
        }
    }

    /**
     * Periodic review every 100ms. Throwable is caught because scheduleWithFixedDelay stops all
     * later runs once a run throws.
     */
    public class ReviewTask implements Runnable
    {
        @Override
        public void run()
        {
            taskLock.lock();
            try
            {
                reviewTasks();
            }
            catch(Throwable t)
            {
                logger.error("Exception reviewing tasks", t);
            }
            finally
            {
                taskLock.unlock();
            }
        }
    }

    /**
     * Carries the key so afterExecute can report the finish against the right key.
     */
    public static class KeyedRunnable implements Runnable
    {
        private final Runnable runnable;
        private final String key;

        public KeyedRunnable(String key, Runnable runnable)
        {
            this.key = key;
            this.runnable = runnable;
        }

        @Override
        public void run()
        {
            runnable.run();
        }

        public String getKey()
        {
            return key;
        }
    }

    /**
     * Returns true if the Executor terminates before the waiting time and false if the wait passes without the termination. This command blocks until the termination
     * is completed and this behaviour relies on the user to submit all jobs that are going to be executed before they wait for completion.
     * 
     * @param timeout time to allow for the completion
     * @param unit to use
     * @return boolean indicating the true on the completion or if the thread timed out.
     */
    public boolean waitForCompletion(long timeout, TimeUnit unit) throws InterruptedException
    {
        // Waits until no task is running or waiting. The time left over is then the whole budget
        // for both shutdown waits.
        long nanos = unit.toNanos(timeout);
        final ReentrantLock mainLock = taskLock;
        mainLock.lock();
        try
        {
            // getUnfinished is 0 when nothing has been submitted, so the wait ends at once. All
            // jobs must be submitted before calling. The loop also absorbs spurious wakeups.
            while(taskSelector.getUnfinished() != 0)
            {
                if(nanos <= 0)
                    return false;
                nanos = termination.awaitNanos(nanos);
            }
        }
        finally
        {
            mainLock.unlock();
        }

        // all threads completed so shutdown, this is done here in order to
        // prevent false-positive termination without any submitted tasks.
        seService.shutdown();

        // wait for the schedule executor shutdown too.
        if(!seService.awaitTermination(nanos, TimeUnit.NANOSECONDS))
        {
            return false;
        }

        // shutdown the main executor
        executor.shutdown();
        // Uses the nanos left after the task wait, not the original timeout.
        return executor.awaitTermination(nanos, TimeUnit.NANOSECONDS);
    }

    /**
     * Returns a list of all tasks assigned through this executor and the details of their current state (finished, running, etc).
     * 
     * @return LinkedHashMap<String, TaskInfo> returning the list of all tasks types, such as per hostname.
     */
    public LinkedHashMap<String, TaskSelector.TaskInfo> getSummary()
    {
        // Taken under taskLock so the snapshot matches a consistent point between queue and
        // counter updates.
        taskLock.lock();
        try
        {
            return taskSelector.getSummary();
        }
        finally
        {
            taskLock.unlock();
        }
    }

}
