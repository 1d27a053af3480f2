/*
 * Base for reported events: a name plus params. shouldReport defaults to true, and BiReporter
 * sends an event only when it is true.
 */
package app.valtalio;

import java.util.Map;

public abstract class ReportEvent {
    public abstract String getEventName();

    public abstract Map<String, String> getParams();

    public boolean shouldReport() { return true; }

    @Override
    public String toString() { return getEventName() + " -> " + getParams(); }
}
