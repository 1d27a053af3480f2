package app.job.state;

/** Stan pracy zadania */
public enum JobStatus { Pending, Complete, Running, RunningDelay, RunningAsync, RunningWaitForDependencies }
