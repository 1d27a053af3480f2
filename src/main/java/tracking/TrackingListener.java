package tracking;

import storage.QueueChangedAction;

/** Told when a tracker queue changes (job/queue/PayloadQueueEventsJob refreshes on additions). */
public interface TrackingListener {
    void onQueueChanged(QueueChangedAction update);
}
