// Stand-in for an internal class of the Kochava tracker SDK (not served): the tracker's data store.
package app.storage;

public final class StoreImpl implements Store {
}
