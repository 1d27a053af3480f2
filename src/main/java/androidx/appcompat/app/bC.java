package androidx.appcompat.app;

/**
 * The program's merged holder that R8 placed in this package: one value, read back as n_10 (the
 * video range's start and end Timestamps of VideoCompressConfig / PreviewHost).
 * The pay query callback merged into the same class (bC(service, 7 | 8), passed to
 * query.QueryDispatcher.create) is not written here: its interface belongs to QueryDispatcher.
 */
public final class bC {
    public final Object n_10;

    public bC(Object value) {
        this.n_10 = value;
    }
}
