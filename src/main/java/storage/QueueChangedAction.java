package storage;

/** What changed in a tracker queue (tracking.TrackerQueue tells its listeners). */
public enum QueueChangedAction {
    Add,
    Remove,
    RemoveAll
}
