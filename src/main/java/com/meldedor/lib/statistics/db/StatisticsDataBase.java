package com.meldedor.lib.statistics.db;

import app.analytics2.StatBatch;
import app.analytics2.StatsHub;
import app.stats3.StatPayload;

/**
 * Keeps statistics events that could not be sent. The tree has no statistics database; the events
 * go back to StatsHub's queue, which sends them with the next batch.
 */
public final class StatisticsDataBase {
    public static final Companion Companion = new Companion();

    private StatisticsDataBase() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Queues the batch's events again. */
        public void saveBatch(StatBatch batch) {
            for (StatPayload payload : batch.payloads) {
                StatsHub.Companion.getInstance().enqueue(payload);
            }
        }
    }
}
