/*
 * Package-private contract whose single method hands out the EventService used for reporting
 * events.
 */
package app.event2;

interface EventSource {
    EventService getService();
}
