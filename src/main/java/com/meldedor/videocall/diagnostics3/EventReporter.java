/*
 * Declares seven callbacks, each taking its values as separate primitive or string arguments
 * rather than one object. The interface holds no state and sets no call order of its own.
 */
package com.meldedor.videocall.diagnostics3;

/**
 * Diagnostic events that FillerActivity receives, passed as separate primitive and string values.
 */
public interface EventReporter {
    void reportMixedEvent(boolean flag, String name, long timestamp, String label, double value, float ratio, float scale);

    /**
     * start and end are longs, so they hold whatever pair of moments or counts the caller passes.
     */
    void reportTimedValues(long start, long end, float value);

    void reportScoredEvent(int code, double score, double weight, String label, double value, boolean flag, boolean done);

    void reportStatusEvent(String status, float ratio, int code, String label, boolean flag, long start, long end);

    void reportTriple(int first, int second, int third);

    void reportDetailedEvent(double value, long timestamp, float ratio, double weight, String name, String label, String detail, double limit);

    void reportLabeledMetrics(String name, long start, long end, float ratio, String label, long count, long total);
}
