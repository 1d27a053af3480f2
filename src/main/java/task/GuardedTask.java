package task;

/**
 * A task started by a click (app.dispatch.ClickDispatcher kind 9), which runs it under CrashGuard.
 */
public interface GuardedTask {
    void execute();
}
