/*
 * Contract for tracking events, setting global properties and creating gauge and counter sinks.
 */
package app.metrics;

import java.util.Map;

public interface MetricsFacade {
    public void setGlobalProperties(Map properties);
    public MetricSink.GaugeSink newGauge();
    public MetricSink.CounterSink newCounter();

    void trackEvent(String eventName, Map properties);
}
