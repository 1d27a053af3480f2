package app.data;

import app.media.MediaInfo;

/** A post shown by the detail layouts; they read its media (whose text is the subtitle). */
public final class PostData {
    public MediaInfo media;
}
