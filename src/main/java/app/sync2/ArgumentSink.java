package app.sync2;

/**
 * The target type of app.notify.DispatchTask kind 12, which only casts to it and copies its
 * payload of argument strings; it declares no members.
 */
public interface ArgumentSink {
}
