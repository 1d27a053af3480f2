package model;

/** The data item that sync steps process and progress listeners receive (sync.SyncStep, listener.ProgressListener); nothing reads its members. */
public final class Payload {
}
