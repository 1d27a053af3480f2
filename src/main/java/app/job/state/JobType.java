package app.job.state;

/** Typ zadania */
public enum JobType { Persistent, OneShot }
