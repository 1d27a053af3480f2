/*
 * Tracks jobs, host-bound tasks and pending items, each with an id, a completion flag and
 * dependency ids, and decides which jobs may start. Before start is called, enqueueJob and
 * enqueueTask add straight to the lists; after that they post work to the executor instead. When a
 * job finishes, one-shot jobs are dropped, processQueue resolves dependency order and sets nodes
 * active or inactive, and startReadyJobs then starts eligible jobs. The static helpers work only
 * on state maps that the instance methods build from the lists.
 */
package jobs;

import app.billing.flow.SwitchRunnable;
import app.call4.ActionRunnable;
import app.job.JobHost;
import app.job.state.Job;
import app.job.state.JobListener;
import app.job.state.JobType;
import app.job2.JobData;


import pending.PendingItem;

import java.util.concurrent.Executor;
import executor.ExecutorQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ro.JobManagerHost;

public final class JobManager<JobHostParametersType extends Timestamp> implements JobListener<JobHostParametersType> {
    /**
     * The three lists are raw ArrayLists, so every read casts its elements; enqueueJob,
     * enqueueTask and onJobFinished change them while holding lock.
     */
    public final ArrayList pendingItems = new ArrayList<PendingItem<JobHostParametersType>>();
    public final ArrayList jobs = new ArrayList<Job<JobHostParametersType>>();
    public final ArrayList tasks = new ArrayList<JobHost<JobHostParametersType>>();
    public final Object lock = new Object();
    public final JobManagerHost host;
    /**
     * start sets this to true and nothing in this class clears it. While it is false, the enqueue
     * calls fill the lists directly and onJobFinished does nothing.
     */
    public volatile boolean running = false;

    public JobManager(
            final Executor executor,
            final JobData jobData
    ) {
        host = new JobManagerHost(executor, jobData, this);
    }

    /**
     * An id blocks only if one of the three maps holds false for it. Ids missing from every map,
     * or mapped to null, count as met, and an empty list returns true. Example: "a" with
     * taskStates {a=true} and persistentState {a=false} returns false.
     */
    public static boolean dependenciesMet(List dependencies, HashMap taskStates,
            HashMap persistentState, HashMap pendingItems
    ) {
        for (final Object dep : dependencies) {
            String dependencyId = (String) dep;

            Boolean completed;

            if (taskStates.containsKey(dependencyId)) {
                completed = (Boolean) taskStates.get(dependencyId);

                //if not completed
                if (completed != null && !completed) return false;
            }

            if (persistentState.containsKey(dependencyId)) {
                completed = (Boolean) persistentState.get(dependencyId);

                //if not completed
                if (completed != null && !completed) return false;
            }

            if (pendingItems.containsKey(dependencyId)) {
                completed = (Boolean) pendingItems.get(dependencyId);

                //if not completed
                if (completed != null && !completed) return false;
            }
        }

        return true;
    }

    /**
     * One resolution pass. A node is left out of the result, so it stays queued, if a dependency
     * is known in allJobs but has no state in persistentFilter yet. Otherwise it is set active
     * unless a known dependency is recorded false. Its own completion is then recorded for later
     * nodes. Every entry must implement JobNode, or the loop throws ClassCastException.
     */
    public static ArrayList collectReady(HashMap allJobs, HashMap persistentFilter, ArrayList jobs) {
        ArrayList readyJobs = new ArrayList<>();

        next_job:

        for (final JobNode job : (ArrayList<JobNode>) jobs)
        {
            boolean canRun = true;

            for (final String id : (List<String>) job.getDependencies())
            {
                if (allJobs.containsKey(id) && !persistentFilter.containsKey(id))
                {
                    continue next_job;
                }
                //if any known dependency has failed, deactivate it
                else if (allJobs.containsKey(id) && Boolean.FALSE.equals(persistentFilter.get(id)))
                {
                    canRun = false;
                }
            }

            job.setActive(canRun);
            persistentFilter.put(job.getId(), job.isCompleted());
            readyJobs.add(job);
        }

        return readyJobs;
    }

    public void queueJob(Job<JobHostParametersType> job) {

        // Types other than OneShot and Persistent are not queued.
        switch(job.getType())
        {
            case OneShot:

                jobs.add(job);

                break;

            case Persistent:
                // The backward index loop removes every earlier job with this id without skipping
                // entries, and the new job goes last.
                String id = job.getId();

                // replace any earlier job with the same id
                for (int i = jobs.size(); --i >= 0; ) {
                    Job<JobHostParametersType> j = (Job<JobHostParametersType>) jobs.get(i);
                    if (id.equals(j.getId())) {
                        jobs.remove(i);
                    }
                }

                jobs.add(job);
                break;
        }
    }

    public void removeTask(final String id)
    {
        // Drops every task with this id, walking backwards so removals do not shift entries not
        // yet visited.
        for (int i = tasks.size(); --i >= 0; ) {
            JobHost<JobHostParametersType> t = (JobHost<JobHostParametersType>) tasks.get(i);
            if (id.equals(t.getId())) {
                tasks.remove(i);
            }
        }
    }

    public void refreshAll()
    {
        synchronized (lock) {
            for (JobHost<JobHostParametersType> task : (ArrayList<JobHost<JobHostParametersType>>)tasks) {
                task.bindHost(host);
            }

            for (PendingItem<JobHostParametersType> pi : (ArrayList<PendingItem<JobHostParametersType>>)pendingItems) {
                pi.bindHost(host);
            }

            for (Job<JobHostParametersType> job : (ArrayList<Job<JobHostParametersType>>)jobs) {
                job.bindHost(host);
            }
        }
    }

    public void enqueueJob(final Job<JobHostParametersType> job)
    {
        synchronized (lock) {
            // After start, the post happens outside the lock, and the executor passed to the
            // constructor must be an ExecutorQueue for the cast to succeed.
            if (!running) {
                queueJob(job);
                return;
            }
        }

        ((ExecutorQueue) host.executor).post(new SwitchRunnable(24, this, job));
    }

    public void processQueue() {
        synchronized (lock) {
            HashMap allJobs = new HashMap<String, Boolean>();//map of all jobs
            HashMap persistentFilter = new HashMap<String, Boolean>();//map of persistent job record
            ArrayList<Job<JobHostParametersType>> queuedJobs = new ArrayList<Job<JobHostParametersType>>();
            ArrayList<Job<JobHostParametersType>> readyJobs;
            int i = 0;

            // Tasks get their state recorded at once. Pending items and persistent jobs form the
            // queue, and one-shot jobs are recorded as incomplete but never queued.
            collectDependencies(allJobs, persistentFilter, queuedJobs);

            //Collect all jobs available at this iteration
            while (queuedJobs.size() > 0 && i < 100)
            {
                // Example: if persistent job B, depending on A, comes before A, pass 1 defers B
                // and resolves A, and pass 2 resolves B. Passes stop at 100 even if nodes remain,
                // as with two nodes that depend on each other. The resolved lists are discarded,
                // so only the setActive calls carry the result.
                readyJobs = collectReady(allJobs, persistentFilter, queuedJobs);

                queuedJobs.removeAll(readyJobs);

                i++;
            }
        }
    }

    public void enqueueTask(final JobHost<JobHostParametersType> task)
    {
        synchronized (lock) {
            if (!running) {
                removeTask(task.getId());
                tasks.add(task);
                return;
            }
        }
        ((ExecutorQueue) host.executor).post(new SwitchRunnable(24, this, task));
    }

    /**
     * One-shot jobs always report false, so a job depending on one waits until onJobFinished
     * removes it and its id becomes unknown, unless a task or pending item shares that id. With
     * duplicate ids the last job in the list wins.
     */
    public HashMap getJobCompletionStates() {
        HashMap result = new HashMap<String, Boolean>();

        for (final Job<JobHostParametersType> job : (ArrayList<Job<JobHostParametersType>>)jobs) {
            if (job.getType() == JobType.Persistent) {
                result.put(job.getId(), job.isCompleted());
            }
            else if (job.getType() == JobType.OneShot) {
                result.put(job.getId(), false);
            }
        }

        return result;
    }

    /**
     * allJobs marks each known id true whatever its completion, so collectReady uses it only to
     * tell known ids from unknown ones.
     */
    public void collectDependencies(HashMap allJobs, HashMap persistentFilter, ArrayList jobs) {
        //iterate all host bound tasks
        for (final JobHost<JobHostParametersType> task : (ArrayList<JobHost<JobHostParametersType>>)tasks)
        {
            task.setActive(true);
            allJobs.put(task.getId(), true);
            persistentFilter.put(task.getId(), task.isCompleted());
        }

        //iterate all pending jobs
        for (final PendingItem<JobHostParametersType> jobItem : (ArrayList<PendingItem<JobHostParametersType>>)pendingItems)
        {
            allJobs.put(jobItem.getId(), true);
            jobs.add(jobItem);
        }

        //iterate all jobs
        for (final Job<JobHostParametersType> job : (ArrayList<Job<JobHostParametersType>>)this.jobs)
        {
            allJobs.put(job.getId(), true);

            if (job.getType() == JobType.OneShot) {
                persistentFilter.put(job.getId(), false);
            } else if (job.getType() == JobType.Persistent) {
                jobs.add(job);
            }
        }
    }

    public HashMap getItemStates() {
        HashMap allJobs = new HashMap<String, Boolean>();

        //iterate all pending jobs
        for (final PendingItem<JobHostParametersType> queuedJob : (ArrayList<PendingItem<JobHostParametersType>>)pendingItems)
        {
            allJobs.put(queuedJob.getId(), queuedJob.isCompleted());
        }

        return allJobs;
    }

    /**
     * This method and getItemStates take no lock themselves; startReadyJobs and canRun call them
     * while holding lock.
     */
    public HashMap getTaskStates()
    {
        HashMap taskStates = new HashMap<String, Boolean>();

        for (final JobHost task : (ArrayList<JobHost<JobHostParametersType>>)tasks) {
            taskStates.put(task.getId(), task.isCompleted());
        }

        return taskStates;
    }

    public void startReadyJobs()
    {
        synchronized (lock) {
            HashMap idStates = new HashMap<String, Boolean>();
            HashMap nameStates = new HashMap<String, Boolean>();
            ArrayList<Job<JobHostParametersType>> scheduledJobs = new ArrayList<Job<JobHostParametersType>>();

            // Picks, in list order, at most one incomplete job per id and per non-empty name.
            // Empty names are not recorded, so such jobs clash only by id.
            for (final Job<JobHostParametersType> job : (ArrayList<Job<JobHostParametersType>>)jobs) {
                if (job.isCompleted()) continue;

                String id = job.getId();
                String name = job.getName();

                if (idStates.containsKey(id) || nameStates.containsKey(name)) {
                    continue;
                }

                scheduledJobs.add(job);
                idStates.put(id, true);

                if (!name.isEmpty()) {
                    nameStates.put(name, true);
                }
            }

            HashMap taskStates = getTaskStates();
            HashMap persistentState = getJobCompletionStates();
            HashMap pendingItems = getItemStates();

            // A job whose dependencies pass is executed if already done, otherwise started only if
            // its active flag is set; the rest wait for a later call.
            for (final Job<JobHostParametersType> job : scheduledJobs) {
                if (dependenciesMet(
                        job.getDependencies(),
                        taskStates,
                        persistentState,
                        pendingItems))
                {
                    if (job.isDone()) {
                        job.execute();
                    } else if (job.isActive()) {
                        job.start();
                    }
                }
            }
        }
    }

    public void onJobFinished(final Job<JobHostParametersType> job) {
        synchronized (lock) {

            if (!running) return;

            // Removing the job first lets the rebuilt dependency maps treat its id as finished.
            if (job.getType() == JobType.OneShot) {
                jobs.remove(job);
            }

            // processQueue must run first so that the active flags it sets are current when
            // startReadyJobs reads them.
            processQueue();
            startReadyJobs();
        }
    }

    public void start() {
        synchronized (lock) {
            // A second call returns without posting again, and the post is made after the lock is
            // released.
            if (running) return;

            running = true;
        }

        ((ExecutorQueue) host.executor).post(new ActionRunnable(this, 4));
    }

    /**
     * Applies the check startReadyJobs uses to a single job, with maps rebuilt while lock is held.
     */
    public boolean canRun(final Job<JobHostParametersType> job) {
        synchronized (lock) {
            return dependenciesMet(job.getDependencies(), getTaskStates(),
                    getJobCompletionStates(), getItemStates());
        }
    }

    /**
     * Unlike start, posts whether or not the manager is running.
     */
    public void scheduleRefresh()
    {
        ((ExecutorQueue) host.executor).post(new ActionRunnable(this, 4));
    }
}
