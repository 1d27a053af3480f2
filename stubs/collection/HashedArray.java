// Stand-in for the storage of androidx.collection's ArraySet as the app's collection version exposes it (the served 1.1.0 keeps it package-private), under the name app.internal.c4 uses.
package collection;

/** Keys sorted by hash: hashes[i] is the hash of keys[i]; size entries are in use. */
public class HashedArray {
    public int size;
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
}
