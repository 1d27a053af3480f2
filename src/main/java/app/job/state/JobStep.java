/*
 * Step values a StepResult can report: Start, Complete and TimedOut, plus Go steps for delay,
 * async and dependency waits, each with matching Resume steps.
 */
package app.job.state;

public enum JobStep { Start,
                      Complete,
                      GoDelay, ResumeDelay,
                      GoAsync, ResumeAsync, ResumeAsyncTimeOut,
                      GoWaitForDependencies, ResumeWaitForDependencies, 
                      TimedOut }
