/*
 * Forwards events and global properties to CallClient's dispatcher handler as tasks, and hands out
 * counter and gauge sinks bound to its key. Each post happens only while MobileStatsStore.alive is
 * nonzero.
 */
package app.metrics;

import app.traffic.ResponseHeadersTask;
import app.traffic.ConnectTask;
import app.traffic.MobileStatsStore;
import app.util3.CallClient;

import java.util.Map;

public final class MetricsReporter implements MetricsFacade {


    @Override
    public final void trackEvent(String eventName, Map properties) {
        // Unlike setGlobalProperties, the event task carries no key, only the event name and
        // properties.
        if (0 != MobileStatsStore.alive) {
            ConnectTask task = new ConnectTask(eventName, properties);
            CallClient.dispatcher.getHandler().post(task);
        }
    }

    @Override
    public final MetricSink.GaugeSink newGauge() {
        // Each call returns a new sink that shares this reporter's key.
        String key = this.key;
        return new MetricSink.GaugeSink(key);
    }

    @Override
    public final MetricSink.CounterSink newCounter() {
        String key = this.key;
        return new MetricSink.CounterSink(key);
    }

    public final String key;

    @Override
    public final void setGlobalProperties(Map properties) {
        String key = this.key;
        if (0 != MobileStatsStore.alive) {
            ResponseHeadersTask task = new ResponseHeadersTask(key, properties);
            CallClient.dispatcher.getHandler().post(task);
        }
    }

    public MetricsReporter(String key) {
        this.key = key;
    }

}
