package common;

/**
 * Two values under a small int tag. The transcode graph builder uses tag 5 with first the
 * LinkInfo of a link step and second the node it linked, or null on failure.
 */
public final class TaggedPair {
    public final int tag;
    public final Object first;
    public final Object second;

    public TaggedPair(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
