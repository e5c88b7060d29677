package gaia.cu1.mdbutilities.concurrent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class represents a store of tasks for a set of defined types and allows splitting the tasks across those types in a manner which adds new types if they fit the
 * criteria (ie not been run at the same time by any queues managed by this object). This class is not the queues themselves but rather the task numbers for the
 * queues.
 * 
 *
 */
public class TaskSelector<K>
{
    private boolean allowMultiple = true;
    private LinkedHashMap<K, TaskInfo> status = new LinkedHashMap<K, TaskInfo>();
    /**
     * Keys whose running count just reached zero while work remained. They are served before the
     * scan so such a type does not sit idle behind busier ones.
     */
    private ArrayDeque<K> preferredList = new ArrayDeque<K>();
    /**
     * Always equals the sum of numRunning over all entries, because every change to numRunning
     * changes this as well.
     */
    private int totalRunning = 0;

    /**
     * For each type, numAvailable + numRunning + numFinished equals all tasks ever added. The
     * fields are ints, so the shallow clone gives an independent copy.
     */
    public static class TaskInfo implements Cloneable
    {
        // note that the total is not stored here as this can be calculate the three individual components above
        private int numAvailable = 0;
        private int numRunning = 0;
        private int numFinished = 0;

        public TaskInfo()
        {
        }

        public TaskInfo(int av, int ru, int fi)
        {
            numAvailable = av;
            numRunning = ru;
            numFinished = fi;
        }

        public StringBuilder addStatus(StringBuilder sb)
        {
            sb.append("TaskInfo: numAvailable = ");
            sb.append(numAvailable);
            sb.append(", numRunning = ");
            sb.append(numRunning);
            sb.append(", numFinished = ");
            sb.append(numFinished);

            return sb;
        }

        /**
         * @return number of available tasks for the type.
         */
        public int getNumAvailable()
        {
            return numAvailable;
        }

        /**
         * @return number of finished tasks for the type.
         */
        public int getNumFinished()
        {
            return numFinished;
        }

        /**
         * @return number of running tasks for the type.
         */
        public int getNumRunning()
        {
            return numRunning;
        }

        @Override
        public TaskInfo clone() throws CloneNotSupportedException
        {
            return (TaskInfo)super.clone();
        }
    }

    public TaskSelector()
    {
        this(true);
    }

    /**
     * 
     * @param allowMultiple where if false the splitter will never schedule multiple tasks from the same type at the same time, if true then if all tasks in the same
     * type are running at the same time new tasks can be screduled in parallel.
     */
    public TaskSelector(boolean allowMultiple)
    {
        this.allowMultiple = allowMultiple;
    }

    public synchronized String getStatus()
    {
        StringBuilder sb = new StringBuilder();

        for(Map.Entry<K, TaskInfo> entry: status.entrySet())
        {
            sb.append("Type: ").append(entry.getKey()).append("  ");
            entry.getValue().addStatus(sb);
            sb.append("\n");
        }

        sb.append("PreferredList: ").append(preferredList);

        return sb.toString();
    }

    /**
     * Returns the number of tasks available for execution for the provided task type, or zero if the type is not known.
     * 
     * @param key to query.
     * @return int number of tasks waiting for processing.
     */
    public synchronized int getAvailable(K key)
    {
        if(status.containsKey(key))
        {
            return status.get(key).numAvailable;
        }
        else
        {
            return 0;
        }
    }

    /**
     * Return the number of tasks running for the provided key, or zero if the key is not recognised.
     * 
     * @param key to use.
     * @return number of running tasks for the key.
     */
    public synchronized int getRunning(K key)
    {
        if(status.containsKey(key))
        {
            return status.get(key).numRunning;
        }
        else
        {
            return 0;
        }
    }

    /**
     * Returns the number of tasks which have finished for the task type, or zero if the type is not recognised.
     * 
     * @param key to query.
     * @return int number of tasks completed.
     */
    public synchronized int getFinished(K key)
    {
        if(status.containsKey(key))
        {
            return status.get(key).numFinished;
        }
        else
        {
            return 0;
        }
    }

    /**
     * This returns the combination of running and waiting tasks (those not completed yet).
     * 
     * @return int with the number of tasks not completed yet.
     */
    public synchronized int getUnfinished()
    {
        int total = 0;

        for(Map.Entry<K, TaskInfo> entry: status.entrySet())
        {
            // Finished tasks are excluded. Example: 2 running and 3 available give 5.
            total += entry.getValue().numRunning + entry.getValue().numAvailable;
        }

        return total;
    }

    /**
     * Return a collection with all the task types recognised by this class.
     * 
     * @return collection of keys.
     */
    public synchronized Collection<K> getTypes()
    {
        // Returns a copy of the keys taken under the lock, so later new types do not show up in it.
        return new ArrayList<K>(status.keySet());
    }

    /**
     * This method adds a number of new tasks of a given type to this selector. The keys of the task will not be checked for correctness, and if it isn't present in the
     * set of known types it is added, if it is present in the types it is added to the number of existing tasks of that type, so for instance if you have 10 tasks of
     * type A this method is called with type A 10 times the task will have 20 tasks. See the method {@link #getAvailable(Object)}.
     * 
     * @param key of the task to register.
     * @param number of available tasks added, must be at least 1.
     */
    public synchronized void addAvailableTaskType(K key, int number)
    {
        TaskInfo ti = getTaskInfo(key);
        // number is added as given; 0 only registers the type.
        ti.numAvailable += number;
    }

    /**
     * This method is called to get you the next task type to run for, the decision making processed uses:
     * <ol>
     * <li>If any task type which had it's last running task finished and has more tasks waiting (see {@link #preferredList}).</li>
     * <li>If there is a task type with no running task waiting it will have the highest priority.</li>
     * <li>If all tasks have already received a task then the task type with the least running tasks is given the next one.</li>
     * </ol>
     * 
     * <br>
     * Note that if the task type is the same as another one current running, one of the tasks will have to finish before another one can start for that type.
     * 
     * @return returns the type or null if no type applicable according to the decision above.
     */
    public synchronized K getTaskTypeToExecute()
    {
        K type = identifyNextType();
        if(type == null)
        {
            return null;
        }
        else
        {
            TaskInfo ti = status.get(type);
            // Moves one task from available to running. The caller must later call taskFinished or
            // returnUnfinishedTask for this type.
            ti.numAvailable--;
            ti.numRunning++;
            totalRunning++;

            return type;
        }
    }

    /**
     * Actual decision making process on what to run next, without updating the numbers. The rules are:
     * <ol>
     * <li>If any task type which had it's last running task finished and has more tasks waiting (see {@link #preferredList}).</li>
     * <li>If there is a task type with no running task waiting it will have the highest priority.</li>
     * <li>If all tasks have already received a task then the task type with the least running tasks is given the next one.</li>
     * </ol>
     * 
     * @return type which should be run next or null if no tasks can be run.
     */
    private synchronized K identifyNextType()
    {
        // The preferred list has priority over the scan below. An empty deque returns null here.
        K prefNext = preferredList.pollFirst();
        if(prefNext != null)
        {
            // then it **should** have numRunning == 0 and numAvailable > 0, but check that just in case if everything
            // has gone wrong.
            TaskInfo ti = status.get(prefNext);
            // An entry is only ever added when numRunning is 0 and numAvailable > 0. Only a
            // getTaskTypeToExecute call can take work from that type, and it serves this list
            // first.
            if(ti.numRunning != 0 || ti.numAvailable <= 0)
            {
                throw new IllegalStateException("Item " + prefNext + " in the preferred list has numRunning != 0 or numAvailable <= 0!");
            }

            return prefNext;
        }

        // if the names not been seen before then allow it to be executed because it is obviously different! Otherwise select the one with
        // the least number of tasks allocated to it.
        TaskInfo leastRunning = null;
        K leastRunningKey = null;
        // Scans in the order each type was first seen. The first idle type with work wins. Among
        // busy types, the strict > gives ties to the earlier type. Example: A with 2 running and B
        // with 1 running picks B.
        for(Map.Entry<K, TaskInfo> entry: status.entrySet())
        {
            TaskInfo ti = entry.getValue();
            if(ti.numAvailable > 0)
            {
                if(ti.numRunning == 0)
                {
                    return entry.getKey();
                }
                else if((leastRunning == null) || (leastRunning.numRunning > ti.numRunning))
                {
                    leastRunning = ti;
                    leastRunningKey = entry.getKey();
                }
            }
        }

        // With allowMultiple false, no type gets a second concurrent task: null is returned even
        // though work waits. The idle and preferred paths above still return, since those types
        // have nothing running.
        if(allowMultiple)
        {
            return leastRunningKey;
        }
        else
        {
            return null;
        }
    }

    /**
     * This method is called to indicate that a task has finished and takes the key of the task to accept that.
     * 
     * @param key of the completed task.
     */
    public synchronized void taskFinished(K key)
    {
        // An unknown key is registered with zero counts before the check throws. The counters
        // themselves stay unchanged.
        TaskInfo ti = getTaskInfo(key);
        if(ti.numRunning == 0)
        {
            throw new IllegalArgumentException("No tasks running for " + key);
        }

        ti.numRunning--;
        totalRunning--;
        ti.numFinished++;

        // then if no more tasks to run and more available add to the preferred list.
        if(ti.numRunning == 0 && ti.numAvailable > 0)
        {
            preferredList.add(key);
        }
    }

    /**
     * Puts a task back as being one of the available and not running. Used if something has gone wrong in the execution of the task.
     * 
     * @param key of processing which was not completed fully.
     */
    public synchronized void returnUnfinishedTask(K key)
    {
        TaskInfo ti = getTaskInfo(key);
        if(ti.numRunning == 0)
        {
            throw new IllegalArgumentException("No tasks running for " + key);
        }

        ti.numRunning--;
        totalRunning--;
        // The task goes back to available, not finished, so getUnfinished is unchanged.
        ti.numAvailable++;

        // then if no more tasks to run and more available add to the preferred list.
        if(ti.numRunning == 0 && ti.numAvailable > 0)
        {
            preferredList.add(key);
        }
    }

    /**
     * Protected method which returns the task info and creates an entry for the key provided.
     * 
     * @param key to query, lookup, etc.
     * @return the TaskInfo for the key provided, which may change if the topology changes).
     */
    private synchronized TaskInfo getTaskInfo(K key)
    {
        // Creates the entry on first use, so any key passed to add, finish or return becomes a
        // known type.
        TaskInfo ti = status.get(key);
        if(ti == null)
        {
            ti = new TaskInfo();
            status.put(key, ti);
        }
        return ti;
    }

    /**
     * Returns the total number of running tasks at the current time to indicate how many we have waiting or in processing.
     * 
     * @return int an integer greater than or equal to zero with the number of tasks running.
     */
    public synchronized int getTotalRunning()
    {
        return totalRunning;
    }

    /**
     * Returns a LinkedHashMap with the same configuration as the current map rather than full access to the task splitting mechanism, this allows displaying the current
     * state. The values are clones of the TaskInfo values within the class.
     * 
     * @return LinkedHashMap with the same structure as the status variable but a clone of the TaskInfo objects.
     */
    public synchronized LinkedHashMap<K, TaskInfo> getSummary()
    {
        // Keeps the insertion order of status. Each value is a separate copy that does not follow
        // later count changes.
        LinkedHashMap<K, TaskInfo> result = new LinkedHashMap<K, TaskInfo>(status.size());

        // take a copy of the map, but connect it to a new task info so they're independent
        for(Map.Entry<K, TaskInfo> entry: status.entrySet())
        {
            try
            {
                result.put(entry.getKey(), entry.getValue().clone());
            }
            catch(CloneNotSupportedException e)
            {
                // should never occur
                throw new IllegalStateException("Should never occur", e);
            }
        }

        return result;
    }
}
