package state;

/** The shared instance that utils.CommonUtils keeps (sharedInstance / getInstance()); nothing reads its members. */
public final class SharedState {
}
