package model;

/** The settings a sync.SyncTracker hands to each of its steps (FrameSyncer, FallbackSyncStep); no caller reads a member. */
public class Config {
}
