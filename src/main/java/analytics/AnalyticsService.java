package analytics;

import app.analytics2.EventLogBuilder;

/** AppJoint service that starts the app's statistics events; each call gives a new event builder. */
public interface AnalyticsService {

    default EventLogBuilder newEvent(String eventName) {
        return new EventLogBuilder(eventName);
    }

    default EventLogBuilder createEvent(String eventName) {
        return newEvent(eventName);
    }

    default EventLogBuilder event(String eventName) {
        return newEvent(eventName);
    }
}
