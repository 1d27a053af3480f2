/*
 * Metric sinks that turn a reported int into a task posted on CallClient's dispatcher handler,
 * tagged with the sink's key. CounterSink posts a ResponseBodyTask and GaugeSink a
 * RequestBodyTask. Both drop the value without posting while MobileStatsStore.alive is 0.
 */
package app.metrics;

import app.traffic.ResponseBodyTask;
import app.traffic.MobileStatsStore;
import app.traffic.RequestBodyTask;
import app.util3.CallClient;

public abstract class MetricSink {

    public static final class CounterSink extends MetricSink {


        @Override
        public final void report(int value) {
            String key = this.key;
            if (0 != MobileStatsStore.alive) {
                CallClient.dispatcher.getHandler().post(new ResponseBodyTask(key, value));
            }
        }

        /**
         * Set once in the constructor, so every report from this sink carries the same key.
         */
        public final String key;

        public CounterSink(String key) {
            this.key = key;
        }
    }


    public static final class GaugeSink extends MetricSink {

        @Override
        public final void report(int value) {
            String key = this.key;

            if (0 != MobileStatsStore.alive) {
                CallClient.dispatcher.getHandler().post(new RequestBodyTask(key, value));
            }
        }

        public final String key;
        public GaugeSink(String key) {
            this.key = key;
        }
    }

    public abstract void report(int value);

    public int level;
    public boolean enabled;
}
