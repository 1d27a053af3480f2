package app.media.cache;

/** How a caching node of the media graph holds the stream back; the transcode audio link uses DEFAULT. */
public enum CachePolicy {
    DEFAULT
}
