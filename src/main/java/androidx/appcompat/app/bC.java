package androidx.appcompat.app;

/**
 * The program's merged holder that R8 placed in this package: one value (the
 * video range's start and end Timestamps of VideoCompressConfig / PreviewHost).
 * The pay query callback merged into the same class is bC(service, kind): kind 7 holds an
 * IpuServiceImpl, 8 a WebServiceImpl (passed to query.QueryDispatcher.create).
 */
public final class bC {
    public final Object value;
    public final int kind;

    public bC(Object value) {
        this(value, 0);
    }

    public bC(Object target, int kind) {
        this.value = target;
        this.kind = kind;
    }
}
