package app.analytics2;

import app.stats3.StatPayload;

import java.util.List;

/** A batch of statistics events handed to StatisticsDataBase to keep for a later send. */
public final class StatBatch {
    public final List<StatPayload> payloads;

    public StatBatch(List<StatPayload> payloads) {
        this.payloads = payloads;
    }
}
