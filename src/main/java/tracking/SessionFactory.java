package tracking;

import counting.ConnectionTracker;

/** Makes the connection tracker that measures the requests of one scene. */
public interface SessionFactory {
    ConnectionTracker createSession(String scene);
}
