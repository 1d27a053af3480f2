/*
 * Orders records by (category + 1) * size, largest first: category 2 with size 150 (450) precedes
 * category 0 with size 300 (300).
 */
package app.stats.order;

import app.stats.TrafficRecord;

import java.util.Comparator;

public final class RecordComparator implements Comparator<TrafficRecord> {


    @Override
    public final int compare(TrafficRecord trafficRecord, TrafficRecord trafficRecord2) {
        return Integer.compare((trafficRecord2.category + 1) * trafficRecord2.size, (trafficRecord.category + 1) * trafficRecord.size);
    }
}
