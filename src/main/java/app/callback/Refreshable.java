package app.callback;

/** Something that reloads its content when asked (app.dispatch.DispatchRunnable type 7 posts it). */
public interface Refreshable {
    void refresh();
}
