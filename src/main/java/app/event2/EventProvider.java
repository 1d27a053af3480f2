/*
 * Public interface that exposes EventSource's getService accessor and declares nothing further.
 */
package app.event2;

public interface EventProvider extends EventSource {
}
